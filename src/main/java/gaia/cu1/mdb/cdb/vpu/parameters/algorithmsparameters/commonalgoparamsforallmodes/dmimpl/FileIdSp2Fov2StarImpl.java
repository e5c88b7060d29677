/*
 * Holds one VPU parameter whose value is an array of short values, on top of the fields kept by
 * VpuParameterImpl (solution id, validity, time start and end, CCD row). The constructors and the
 * setter store the given array reference, and the getter hands that same array back, so callers
 * share it with the object. fillWithRandomValues lets the superclass fill its fields first, then
 * builds a 1024-element array from a Random shared by the whole class. The range maps pass on only
 * the superclass entries, and toString shows at most the first 20 array values.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp2Fov2Star;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FileIdSp2Fov2StarImpl extends VpuParameterImpl implements FileIdSp2Fov2Star, Serializable {

 
  /** DM version. */
  public static final String dmVersion = "21.0.0";  
  
  /** DM version. */   
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
 

/**
 * One generator shared by every instance of this class and reached only through getNextRandomLong.
 */
static  Random ran = new Random();

  
  /**
   * Stored by reference from the constructors and the setter; it stays null until set or filled at
   * random.
   */
  protected short [] fileIdSp2Fov2Star;

  public static final long serialVersionUID = 1L;


	/**
	 * Computes min + value*(max - min) with value from nextFloat in [0, 1), and the long cast
	 * truncates toward zero. For min -32768, max 32767 and value 0.5 it gives -0.5, so 0; value 0
	 * gives min exactly.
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
  public FileIdSp2Fov2StarImpl() {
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
 * @param fileIdSp2Fov2Star
 */
  public FileIdSp2Fov2StarImpl(  long solutionId,
 boolean valid,
 long timeStart,
 long timeEnd,
 byte ccdRow,
   short [] fileIdSp2Fov2Star) {
    super(solutionId, valid, timeStart, timeEnd, ccdRow);
    
  this.fileIdSp2Fov2Star =  fileIdSp2Fov2Star;
  }

  /**
   * Constructor from  interface
   * @param sp
   */  
  public FileIdSp2Fov2StarImpl(FileIdSp2Fov2Star sp) {
    // Copies the base fields through the interface getters and takes the same array reference, so
    // both objects share one array.
    this(
    sp.getSolutionId(),
    sp.getValid(),
    sp.getTimeStart(),
    sp.getTimeEnd(),
    sp.getCcdRow(),
    
  sp.getFileIdSp2Fov2Star());
  }
  
  /**
   * Constructor from VpuParameter and  parameter
   * @param vp
   */  

  public FileIdSp2Fov2StarImpl(VpuParameter vp, 
   short [] fileIdSp2Fov2Star) {
    super(vp);
    
      			      			// super(vp) supplies the base fields, and the array is kept as
      			      			// given, not copied.
      			      			this.fileIdSp2Fov2Star =  fileIdSp2Fov2Star; 

  }
  
  
   public short [] getFileIdSp2Fov2Star(){
    return this.fileIdSp2Fov2Star;
   }  
   

  
   public void setFileIdSp2Fov2Star( short []  fileIdSp2Fov2Star){
      this.fileIdSp2Fov2Star =  fileIdSp2Fov2Star;
    }	

   public Map<String, Double> getParamMinValues(){
    Map<String, Double> superMap = super.getParamMinValues();
    // A fresh map is built, so the caller can change it without touching the superclass map. A
    // null superclass map yields an empty one, and no entries are added for the array.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

  public Map<String, Double> getParamMaxValues(){
    Map<String, Double> superMap = super.getParamMaxValues();
    // Same merge as the minimum map: superclass entries only, or empty if the superclass returns
    // null.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
	          
        return map;       
  }

public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> superMap = super.getParamOutOfRangeValues();
    // Same merge again; the array adds no out-of-range entries.
    Map<String, Double> map = new HashMap<String, Double>();
    if (superMap != null) {
      map.putAll(superMap);
    }
		
		return map;	        	
	  }
	 
  

	public void fillWithRandomValues(){
	   super.fillWithRandomValues();
	
	  	    // Superclass fields are filled first, then the array is replaced, not reused, with
	  	    // 1024 entries.
	  	    this.fileIdSp2Fov2Star = new short[1024];
	  
	  	    
	  	    for( int i=0; i  < fileIdSp2Fov2Star.length; i++){
	// Both bounds are short values, so each result lies in short range before the cast.
	this.fileIdSp2Fov2Star[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);;					
	}
	  
	  
	}
  
	/**
	 * Override inherited toString
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileIdSp2Fov2StarImpl [");
		builder.append(super.toString());
		builder.append(",fileIdSp2Fov2Star=");
		// Only the first 20 values are printed, so a 1024-element array shows 20; a null array
		// prints as null.
		builder.append(fileIdSp2Fov2Star != null ? Arrays.toString(Arrays
				.copyOf(fileIdSp2Fov2Star,
						Math.min(fileIdSp2Fov2Star.length, 20))) : null);
		
		builder.append("]");
		return builder.toString();
	}  
   
  
}
