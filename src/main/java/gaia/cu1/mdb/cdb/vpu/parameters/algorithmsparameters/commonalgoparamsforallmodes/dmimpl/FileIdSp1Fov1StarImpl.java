package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp1Fov1Star;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link FileIdSp1Fov1Star}
 */
public class FileIdSp1Fov1StarImpl extends VpuParameterImpl implements FileIdSp1Fov1Star, Serializable{

	/** Version of this class */
	public static final String dmVersion = "21.0.0";

	/** Class holding version of VPU DB */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** Serial version UID */
	public static final long serialVersionUID = 1L;

	/** Java random number generator */
	static Random ran = new Random();

	/** File IDs for Star */
    protected short [] fileIdSp1Fov1Star;


    /**
     * Default constructor.
     */
    public FileIdSp1Fov1StarImpl(){
    }

    /**
     * Constructor.
     * @param solutionId idSolution
     * @param valid      valid
     * @param timeStart  timeStart
     * @param timeEnd    timeEnd
     * @param ccdRow     ccdRow
	 * @param fileIdSp1Fov1Star fileIdSp1Fov1Star
     */
	public FileIdSp1Fov1StarImpl(long solutionId,boolean valid,long timeStart,long timeEnd,byte ccdRow, 
			short [] fileIdSp1Fov1Star) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
	    // The array is kept by reference, not copied, so later changes by the caller show through.
	    this.fileIdSp1Fov1Star=fileIdSp1Fov1Star;
	}

	/**
	 * Copy constructor
	 * @param src the object to copy
	 */
	public FileIdSp1Fov1StarImpl(FileIdSp1Fov1Star src) {
		// The array from src is passed on unchanged, so both objects may share it.
		this( src.getSolutionId(), src.getValid(), src.getTimeStart(), src.getTimeEnd(), src.getCcdRow(),
			 src.getFileIdSp1Fov1Star() );
	}

	/**
	 * Copy constructor
	 * @param srcsuper the base parameter to copy
	 * @param fileIdSp1Fov1Star fileIdSp1Fov1Star
	 */
	public FileIdSp1Fov1StarImpl(VpuParameter srcsuper, short [] fileIdSp1Fov1Star) {
		super( srcsuper );
		this.fileIdSp1Fov1Star = fileIdSp1Fov1Star;
	}


    /**
     * Method to generate a random number ranging from minVal to maxVal
     *
     * @param  minVal the minimum value
     * @param  maxVal the maximum value
     * @return a random number
     */
    private long getNextRandomLong(long minVal, long maxVal)
    {
      // Computes minVal + nextFloat * (maxVal - minVal) in float, with nextFloat in [0, 1), and
      // the cast truncates toward zero. For nextFloat 0.5 over -32768..32767 the sum is -0.5,
      // which gives 0.
      float nextFloat = ran.nextFloat();
      return (long)(nextFloat * maxVal + minVal - nextFloat * minVal);
    }
    
    
	/* GETTERS / SETTERS */


	/**
	 * @return the fileIdSp1Fov1Star
	 */
	public short[] getFileIdSp1Fov1Star() {
		// Returns the stored array itself, not a copy.
		return fileIdSp1Fov1Star;
	}

	/**
	 * @param fileIdSp1Fov1Star the fileIdSp1Fov1Star to set
	 */
	public void setFileIdSp1Fov1Star(short[] fileIdSp1Fov1Star) {
		this.fileIdSp1Fov1Star = fileIdSp1Fov1Star;
	}
	
	
	/** GETTERS FOR CONSTRAINTS VALUES  */

	/** 
	 * Returns min parameters value
	 * @return minParamValues
	 */
	public Map<String,Double> getParamMinValues(){
		Map<String,Double> minParamValues = super.getParamMinValues();
		// A new map is built each call, so the result is never null and callers may modify it
		// without touching the base map.
		Map<String,Double> map = new HashMap<String,Double>();
		
		if ( minParamValues!=null )
			map.putAll( minParamValues );
			
		
		return map;
	}

	/** 
	 * Returns max parameters value
	 * @return maxParamValues
	 */
	public Map<String,Double> getParamMaxValues(){

		Map<String,Double> maxParamValues = super.getParamMaxValues();
		Map<String,Double> map = new HashMap<String,Double>();
		
		if ( maxParamValues!=null )
		map.putAll( maxParamValues  );
			
		
		return map;
	}

	/** 
	 * Returns out of range parameters value
	 * @return outOfRangeParamValues
	 */
	public Map<String,Double> getParamOutOfRangeValues(){

		Map<String,Double> outOfRangeParamValues = super.getParamOutOfRangeValues();
		Map<String,Double> map = new HashMap<String,Double>();
		
		if ( outOfRangeParamValues!=null )
		map.putAll( outOfRangeParamValues  );
			
		
		return map;
	}



	/** 
	 * Method used to fill the Star parameter with random and in range value. 
	 */
	public void fillWithRandomValues()
	{
		// The base fields are filled first, and then the array is replaced by a new one of 1024
		// entries.
		super.fillWithRandomValues();
		
		fileIdSp1Fov1Star = new short[1024]; 
		for(int i=0; i < fileIdSp1Fov1Star.length; i++) {
			// These bounds cover every short value, so the cast below never wraps.
			long val = getNextRandomLong(-32768L, 32767L);
			fileIdSp1Fov1Star[i] = (short) val;
		}
		

	}

	
    
	  public String toString() {
		  StringBuilder builder = new StringBuilder();
		  builder.append("FileIdSp1Fov1StarImpl [");
		  builder.append(super.toString());
		  builder.append(",");
		  builder.append("fileIdSp1Fov1Star=");
		  // At most the first 20 entries are printed, and a null array prints as null.
		  builder.append(fileIdSp1Fov1Star != null ? Arrays.toString(Arrays.copyOf(
					fileIdSp1Fov1Star, Math.min(fileIdSp1Fov1Star.length,
							20))) : null);
		  builder.append("]");
		  return builder.toString();
		  }    
	
}
