/*
 * Holds one VPU parameter whose value is a two-dimensional grid of TSampleRequest objects, beside
 * VpuParameterImpl's base fields (solution id, validity, time start and end, CCD row). The
 * constructors and the setter keep the grid reference, and the getter returns it, so the grid is
 * shared with callers. Unlike the minimum and maximum maps, which pass on only the superclass
 * entries, the out-of-range map also collects each cell's own out-of-range entries.
 * fillWithRandomValues fills the superclass fields, then builds an 18 by 2 grid and asks each new
 * cell to fill itself. toString lists at most 20 rows.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSampleRequest;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TSampleRequestImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FpaPrescanCommand;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class FpaPrescanCommandImpl extends VpuParameterImpl implements FpaPrescanCommand, Serializable {

 
  /** DM version. */
  public static final String dmVersion = "21.0.0";  
  
  /** DM version. */   
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
 

/**
 * Shared by all instances of this class; nothing in this class calls getNextRandomLong.
 */
static  Random ran = new Random();

  
  /**
   * The grid may hold null rows or cells, which the out-of-range merge skips; after a random fill
   * it is 18 rows of 2 cells.
   */
  protected  TSampleRequest [][] fpaPrescanCommand;

  public static final long serialVersionUID = 1L;


	/**
	 * Returns min + value*(max - min), with value from nextFloat in [0, 1), truncated toward zero.
	 * With min 0, max 10 and value 0.35, the result is 3.5, so 3.
	 */
	private long getNextRandomLong( long minLong, long maxLong ) {

  		//prendo un random tra 0 e 1
		float value = ran.nextFloat();

        //controllo se maxlong inferiore o superiore a min long per conservare il segno
		//se max>min allora sottraggo un numero positivo... => maxTmp > min
		//se max<min allora sottraggo un numero negativo... => maxTmp < min
		return (long) ( value*maxLong + minLong - (value*minLong) );

	}
	
  /**
   * Default Constructor
   */
  public FpaPrescanCommandImpl() {
    super();
  }
  
  
/**
 * Constructor using fields
 * 
 * @param solutionId
 * @param valid
 * @param timeStart
 * @param timeEnd
 * @param ccdRow
 * @param fpaPrescanCommand
 */
  public FpaPrescanCommandImpl(  long solutionId,
 boolean valid,
 long timeStart,
 long timeEnd,
 byte ccdRow,
  TSampleRequest [][] fpaPrescanCommand) {
    super(solutionId, valid, timeStart, timeEnd, ccdRow);
    
  this.fpaPrescanCommand =  fpaPrescanCommand;
  }

  /**
   * Constructor from  interface
   * @param sp
   */  
  public FpaPrescanCommandImpl(FpaPrescanCommand sp) {
    // Copies the base fields through the interface getters and shares the source's grid reference,
    // rows included.
    this(
    sp.getSolutionId(),
    sp.getValid(),
    sp.getTimeStart(),
    sp.getTimeEnd(),
    sp.getCcdRow(),
    
  sp.getFpaPrescanCommand());
  }
  
  /**
   * Constructor from VpuParameter and  parameter
   * @param vp
   */  

  public FpaPrescanCommandImpl(VpuParameter vp, 
  TSampleRequest [][] fpaPrescanCommand) {
    super(vp);
    
      			      			// super(vp) supplies the base fields, and the grid is kept as
      			      			// passed, not copied.
      			      			this.fpaPrescanCommand =  fpaPrescanCommand; 

  }
  
  
   public TSampleRequest [][]
getFpaPrescanCommand(){
    return this.fpaPrescanCommand;
   }  
   

  
   public void setFpaPrescanCommand( TSampleRequest [][]
 fpaPrescanCommand){
      this.fpaPrescanCommand =  fpaPrescanCommand;
    }	

   public Map<String, Double> getParamMinValues(){
    Map<String, Double> superMap = super.getParamMinValues();
    // A fresh map holds only the superclass minima, or stays empty if those are null; the cells
    // add nothing here.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

  public Map<String, Double> getParamMaxValues(){
    Map<String, Double> superMap = super.getParamMaxValues();
    // Same for maxima: superclass entries only.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superMap = super.getParamOutOfRangeValues();
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
		
		    // Visits the grid row by row, skipping a null grid, null rows and null cells. Each
		    // cell's out-of-range entries are put into the map, so when a key repeats, the last
		    // cell visited wins over earlier cells and over the superclass value.
		    if(fpaPrescanCommand!=null)
	  	    for( int i=0; i< fpaPrescanCommand.length; i++){
	    		if(fpaPrescanCommand[i]!=null) {
	  	    for( int j=0; j< fpaPrescanCommand[i].length; j++)
	    		if(fpaPrescanCommand[i][j]!=null) {
	
	    								
	    			//add all submap to map
	    			Iterator<String> it = fpaPrescanCommand[i][j].getParamOutOfRangeValues().keySet().iterator();
	    			while(it.hasNext()) {
	    			    String k = it.next();
	    			    map.put(k, fpaPrescanCommand[i][j].getParamOutOfRangeValues().get(k));
	    			}
	    			
	    		}
	  	    }
	  	    }
	
		return map;	        	
	  }
	 
  

	public void fillWithRandomValues(){
	   super.fillWithRandomValues();
	
	      // Superclass fields are filled first, then a new 18 by 2 grid replaces the old one.
	      this.fpaPrescanCommand = new  TSampleRequest[18][2];
	    for( int i=0; i  < fpaPrescanCommand.length; i++){
	for( int j=0; j  < fpaPrescanCommand[i].length; j++){
		// Each of the 36 cells gets its own TSampleRequestImpl, which then fills itself at random.
		this.fpaPrescanCommand[i][j] = new TSampleRequestImpl();
		this.fpaPrescanCommand[i][j].fillWithRandomValues();
	}
	}
	  
	  
	  
	}
  
	/**
	 * Override inherited toString
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FpaPrescanCommandImpl [");
		builder.append(super.toString());
		builder.append(",fpaPrescanCommand=");
		// Arrays.asList wraps the rows, and at most 20 are listed, so an 18-row grid shows all 18.
		// Each row is itself an array, so it prints through Object.toString, not element by
		// element; a null grid prints as null.
		builder.append(fpaPrescanCommand != null ? Arrays.asList(
				fpaPrescanCommand).
subList(0,
						Math.min(fpaPrescanCommand.length, 20)) : null);
		builder.append("]");
		return builder.toString();
	}  
   
  
}
