/*
 * Holds one VPU parameter whose value is an array of short values, next to the base fields of
 * VpuParameterImpl (solution id, validity, time start and end, CCD row). The array reference
 * passes unchanged through the constructors, the setter and the getter, so the object and its
 * callers share one array. fillWithRandomValues fills the superclass fields first, then creates
 * 1024 values from a Random shared by the whole class. The range maps carry only the superclass
 * entries, and toString lists at most the first 20 values.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp3Fov1;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FileIdSp3Fov1Impl extends VpuParameterImpl implements FileIdSp3Fov1, Serializable {

 
  /** DM version. */
  public static final String dmVersion = "21.0.0";  
  
  /** DM version. */   
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
 

/**
 * Shared by every instance of this class; only getNextRandomLong draws from it.
 */
static  Random ran = new Random();

  
  /**
   * Held by reference and null until assigned; its length is whatever the caller supplies, or 1024
   * after a random fill.
   */
  protected short [] fileIdSp3Fov1;

  public static final long serialVersionUID = 1L;


	/**
	 * Linear mix min + value*(max - min), with value from nextFloat in [0, 1) and the long cast
	 * truncating toward zero. For min -32768, max 32767 and value 0.5, the result is -0.5, so 0.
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
  public FileIdSp3Fov1Impl() {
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
 * @param fileIdSp3Fov1
 */
  public FileIdSp3Fov1Impl(  long solutionId,
 boolean valid,
 long timeStart,
 long timeEnd,
 byte ccdRow,
   short [] fileIdSp3Fov1) {
    super(solutionId, valid, timeStart, timeEnd, ccdRow);
    
  this.fileIdSp3Fov1 =  fileIdSp3Fov1;
  }

  /**
   * Constructor from  interface
   * @param sp
   */  
  public FileIdSp3Fov1Impl(FileIdSp3Fov1 sp) {
    // Takes the base fields and the array reference from the interface getters, so the copy shares
    // the source's array.
    this(
    sp.getSolutionId(),
    sp.getValid(),
    sp.getTimeStart(),
    sp.getTimeEnd(),
    sp.getCcdRow(),
    
  sp.getFileIdSp3Fov1());
  }
  
  /**
   * Constructor from VpuParameter and  parameter
   * @param vp
   */  

  public FileIdSp3Fov1Impl(VpuParameter vp, 
   short [] fileIdSp3Fov1) {
    super(vp);
    
      			      			// super(vp) copies the base fields, and the given array is kept
      			      			// without copying.
      			      			this.fileIdSp3Fov1 =  fileIdSp3Fov1; 

  }
  
  
   public short [] getFileIdSp3Fov1(){
    return this.fileIdSp3Fov1;
   }  
   

  
   public void setFileIdSp3Fov1( short []  fileIdSp3Fov1){
      this.fileIdSp3Fov1 =  fileIdSp3Fov1;
    }	

   public Map<String, Double> getParamMinValues(){
    Map<String, Double> superMap = super.getParamMinValues();
    // Each call returns a new map: the superclass entries, or nothing if the superclass gives
    // null. The array adds no minimum.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

  public Map<String, Double> getParamMaxValues(){
    Map<String, Double> superMap = super.getParamMaxValues();
    // Same pattern for maxima: a fresh copy of the superclass entries only.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superMap = super.getParamOutOfRangeValues();
    // Same pattern again; the array adds no out-of-range values.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
		
		return map;	        	
	  }
	 
  

	public void fillWithRandomValues(){
	   super.fillWithRandomValues();
	
	  	    // The superclass is filled first; a new 1024-element array then replaces the old
	  	    // reference.
	  	    this.fileIdSp3Fov1 = new short[1024];
	  
	  	    
	  	    for( int i=0; i  < fileIdSp3Fov1.length; i++){
	// Both bounds are short limits, so each value fits a short before the cast.
	this.fileIdSp3Fov1[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);;					
	}
	  
	  
	}
  
	/**
	 * Override inherited toString
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileIdSp3Fov1Impl [");
		builder.append(super.toString());
		builder.append(",fileIdSp3Fov1=");
		// A copy of at most 20 leading values is printed, so 1024 entries show 20; null prints as
		// null.
		builder.append(fileIdSp3Fov1 != null ? Arrays.toString(Arrays
				.copyOf(fileIdSp3Fov1,
						Math.min(fileIdSp3Fov1.length, 20))) : null);
		
		builder.append("]");
		return builder.toString();
	}  
   
  
}
