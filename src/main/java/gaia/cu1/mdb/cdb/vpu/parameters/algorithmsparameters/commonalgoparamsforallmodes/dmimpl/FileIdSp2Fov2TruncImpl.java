/*
 * Holds one VPU parameter whose value is an array of short values, alongside the base fields from
 * VpuParameterImpl (solution id, validity, time start and end, CCD row). The constructors and the
 * setter keep the caller's array reference, and the getter returns that same array, so changes
 * made through either side are seen by both. fillWithRandomValues fills the superclass fields,
 * then a new 1024-element array drawn from a Random shared by the whole class. The three range
 * maps pass on only the superclass entries, and toString prints at most 20 array values.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp2Fov2Trunc;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FileIdSp2Fov2TruncImpl extends VpuParameterImpl implements FileIdSp2Fov2Trunc, Serializable {

 
  /** DM version. */
  public static final String dmVersion = "21.0.0";  
  
  /** DM version. */   
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
 

/**
 * One generator shared by all instances of this class, used only through getNextRandomLong.
 */
static  Random ran = new Random();

  
  /**
   * Kept by reference, with no copy; it is null until a constructor, the setter or
   * fillWithRandomValues sets it.
   */
  protected short [] fileIdSp2Fov2Trunc;

  public static final long serialVersionUID = 1L;


	/**
	 * Returns min + value*(max - min), where value is in [0, 1) from nextFloat, truncated toward
	 * zero. With min -32768, max 32767 and value 0.25: -8191.75 + (-32768) + 8192 = -32767.75,
	 * which becomes -32767.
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
  public FileIdSp2Fov2TruncImpl() {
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
 * @param fileIdSp2Fov2Trunc
 */
  public FileIdSp2Fov2TruncImpl(  long solutionId,
 boolean valid,
 long timeStart,
 long timeEnd,
 byte ccdRow,
   short [] fileIdSp2Fov2Trunc) {
    super(solutionId, valid, timeStart, timeEnd, ccdRow);
    
  this.fileIdSp2Fov2Trunc =  fileIdSp2Fov2Trunc;
  }

  /**
   * Constructor from  interface
   * @param sp
   */  
  public FileIdSp2Fov2TruncImpl(FileIdSp2Fov2Trunc sp) {
    // Reads every base field through the interface getters and shares the source's array rather
    // than copying it.
    this(
    sp.getSolutionId(),
    sp.getValid(),
    sp.getTimeStart(),
    sp.getTimeEnd(),
    sp.getCcdRow(),
    
  sp.getFileIdSp2Fov2Trunc());
  }
  
  /**
   * Constructor from VpuParameter and  parameter
   * @param vp
   */  

  public FileIdSp2Fov2TruncImpl(VpuParameter vp, 
   short [] fileIdSp2Fov2Trunc) {
    super(vp);
    
      			      			// The base fields come from vp through super(vp), and the array
      			      			// reference is stored as given.
      			      			this.fileIdSp2Fov2Trunc =  fileIdSp2Fov2Trunc; 

  }
  
  
   public short [] getFileIdSp2Fov2Trunc(){
    return this.fileIdSp2Fov2Trunc;
   }  
   

  
   public void setFileIdSp2Fov2Trunc( short []  fileIdSp2Fov2Trunc){
      this.fileIdSp2Fov2Trunc =  fileIdSp2Fov2Trunc;
    }	

   public Map<String, Double> getParamMinValues(){
    Map<String, Double> superMap = super.getParamMinValues();
    // A new map is returned each time, so edits to it leave the superclass map unchanged. A null
    // superclass result gives an empty map, and the array contributes no bounds.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

  public Map<String, Double> getParamMaxValues(){
    Map<String, Double> superMap = super.getParamMaxValues();
    // Mirrors the minimum map: a copy of the superclass entries, or empty when those are null.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superMap = super.getParamOutOfRangeValues();
    // Only superclass entries appear here; the array adds none.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
		
		return map;	        	
	  }
	 
  

	public void fillWithRandomValues(){
	   super.fillWithRandomValues();
	
	  	    // Runs after the superclass fill and swaps in a new 1024-element array in place of any
	  	    // earlier one.
	  	    this.fileIdSp2Fov2Trunc = new short[1024];
	  
	  	    
	  	    for( int i=0; i  < fileIdSp2Fov2Trunc.length; i++){
	// The bounds are Short.MIN_VALUE and Short.MAX_VALUE, so each result already lies in short
	// range before the cast.
	this.fileIdSp2Fov2Trunc[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);;					
	}
	  
	  
	}
  
	/**
	 * Override inherited toString
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileIdSp2Fov2TruncImpl [");
		builder.append(super.toString());
		builder.append(",fileIdSp2Fov2Trunc=");
		// Prints at most the first 20 values through a truncated copy; a null array prints as
		// null.
		builder.append(fileIdSp2Fov2Trunc != null ? Arrays.toString(Arrays
				.copyOf(fileIdSp2Fov2Trunc,
						Math.min(fileIdSp2Fov2Trunc.length, 20))) : null);
		
		builder.append("]");
		return builder.toString();
	}  
   
  
}
