/*
 * Holds one VPU parameter whose value is an array of short values, alongside VpuParameterImpl's
 * base fields (solution id, validity, time start and end, CCD row). The constructors and the
 * setter store the array reference, and the getter returns it, so no defensive copies are made
 * anywhere. fillWithRandomValues fills the superclass fields, then a fresh 1024-element array
 * drawn from a Random shared by the whole class. The range maps only copy the superclass entries,
 * and toString prints up to 20 array values.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp3Fov2;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FileIdSp3Fov2Impl extends VpuParameterImpl implements FileIdSp3Fov2, Serializable {

 
  /** DM version. */
  public static final String dmVersion = "21.0.0";  
  
  /** DM version. */   
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
 

/**
 * One generator for every instance of this class, reached through getNextRandomLong.
 */
static  Random ran = new Random();

  
  /**
   * Shared by reference with whoever supplied or fetched it; null until assigned.
   */
  protected short [] fileIdSp3Fov2;

  public static final long serialVersionUID = 1L;


	/**
	 * Computes min + value*(max - min) from a float value in [0, 1) and truncates toward zero.
	 * With value 0.75 over -32768 to 32767: 24575.25 - 32768 + 24576 = 16383.25, which becomes
	 * 16383.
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
  public FileIdSp3Fov2Impl() {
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
 * @param fileIdSp3Fov2
 */
  public FileIdSp3Fov2Impl(  long solutionId,
 boolean valid,
 long timeStart,
 long timeEnd,
 byte ccdRow,
   short [] fileIdSp3Fov2) {
    super(solutionId, valid, timeStart, timeEnd, ccdRow);
    
  this.fileIdSp3Fov2 =  fileIdSp3Fov2;
  }

  /**
   * Constructor from  interface
   * @param sp
   */  
  public FileIdSp3Fov2Impl(FileIdSp3Fov2 sp) {
    // Builds from the interface getters and shares the source's array reference rather than
    // copying it.
    this(
    sp.getSolutionId(),
    sp.getValid(),
    sp.getTimeStart(),
    sp.getTimeEnd(),
    sp.getCcdRow(),
    
  sp.getFileIdSp3Fov2());
  }
  
  /**
   * Constructor from VpuParameter and  parameter
   * @param vp
   */  

  public FileIdSp3Fov2Impl(VpuParameter vp, 
   short [] fileIdSp3Fov2) {
    super(vp);
    
      			      			// The base fields come from vp, and the array is stored exactly as
      			      			// passed.
      			      			this.fileIdSp3Fov2 =  fileIdSp3Fov2; 

  }
  
  
   public short [] getFileIdSp3Fov2(){
    return this.fileIdSp3Fov2;
   }  
   

  
   public void setFileIdSp3Fov2( short []  fileIdSp3Fov2){
      this.fileIdSp3Fov2 =  fileIdSp3Fov2;
    }	

   public Map<String, Double> getParamMinValues(){
    Map<String, Double> superMap = super.getParamMinValues();
    // A new map holds the superclass minima, or stays empty if those are null; the array
    // contributes none.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

  public Map<String, Double> getParamMaxValues(){
    Map<String, Double> superMap = super.getParamMaxValues();
    // Same for maxima: a fresh copy of the superclass entries only.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superMap = super.getParamOutOfRangeValues();
    // Same for out-of-range values; nothing is added for the array.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
		
		return map;	        	
	  }
	 
  

	public void fillWithRandomValues(){
	   super.fillWithRandomValues();
	
	  	    // Called after the superclass fill, this replaces any existing array with 1024 new
	  	    // entries.
	  	    this.fileIdSp3Fov2 = new short[1024];
	  
	  	    
	  	    for( int i=0; i  < fileIdSp3Fov2.length; i++){
	// With short-limit bounds, each result fits a short before the cast.
	this.fileIdSp3Fov2[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);;					
	}
	  
	  
	}
  
	/**
	 * Override inherited toString
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileIdSp3Fov2Impl [");
		builder.append(super.toString());
		builder.append(",fileIdSp3Fov2=");
		// At most the first 20 values are printed, taken from a truncated copy; null prints as
		// null.
		builder.append(fileIdSp3Fov2 != null ? Arrays.toString(Arrays
				.copyOf(fileIdSp3Fov2,
						Math.min(fileIdSp3Fov2.length, 20))) : null);
		
		builder.append("]");
		return builder.toString();
	}  
   
  
}
