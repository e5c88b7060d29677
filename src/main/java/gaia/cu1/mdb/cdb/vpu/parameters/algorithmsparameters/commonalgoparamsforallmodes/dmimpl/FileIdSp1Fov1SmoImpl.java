package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp1Fov1Smo;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link FileIdSp1Fov1Smo}
 */
public class FileIdSp1Fov1SmoImpl extends VpuParameterImpl implements FileIdSp1Fov1Smo, Serializable{

	/** Version of this class */
	public static final String dmVersion = "21.0.0";

	/** Class holding version of VPU DB */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** Serial version UID */
	public static final long serialVersionUID = 1L;

	/** Java random number generator */
	static Random ran = new Random();

	/** File IDs for SMO */
    protected short [] fileIdSp1Fov1Smo;


    /**
     * Default constructor.
     */
    public FileIdSp1Fov1SmoImpl(){
    }

    /**
     * Constructor.
     * @param solutionId idSolution
     * @param valid      valid
     * @param timeStart  timeStart
     * @param timeEnd    timeEnd
     * @param ccdRow     ccdRow
	 * @param fileIdSp1Fov1Smo fileIdSp1Fov1Smo 
     */
	public FileIdSp1Fov1SmoImpl(long solutionId,boolean valid,long timeStart,long timeEnd,byte ccdRow
			,short [] fileIdSp1Fov1Smo) {
		// The array is stored by reference, not copied, so later changes by the caller show
		// through.
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
	    this.fileIdSp1Fov1Smo = fileIdSp1Fov1Smo;
	}

	/**
	 * Copy constructor
	 * @param src the object to copy
	 */
	public FileIdSp1Fov1SmoImpl(FileIdSp1Fov1Smo src) {
		// The array from src is passed on as is, so both objects may share it.
		this( src.getSolutionId(), src.getValid(), src.getTimeStart(), src.getTimeEnd(), src.getCcdRow(),
			 src.getFileIdSp1Fov1Smo() );
	}

	/**
	 * Copy constructor
	 * @param srcsuper the base parameter to copy
	 * @param fileIdSp1Fov1Smo fileIdSp1Fov1Smo
	 */
	public FileIdSp1Fov1SmoImpl(VpuParameter srcsuper, short [] fileIdSp1Fov1Smo) {
		super( srcsuper );
		this.fileIdSp1Fov1Smo = fileIdSp1Fov1Smo;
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
	 * @return the fileIdSp1Fov1Smo
	 */
	public short[] getFileIdSp1Fov1Smo() {
		// Returns the stored array itself, not a copy.
		return fileIdSp1Fov1Smo;
	}

	/**
	 * @param fileIdSp1Fov1Smo the fileIdSp1Fov1Smo to set
	 */
	public void setFileIdSp1Fov1Smo(short[] fileIdSp1Fov1Smo) {
		this.fileIdSp1Fov1Smo = fileIdSp1Fov1Smo;
	}
	
	
	/** GETTERS FOR CONSTRAINTS VALUES  */

	/** 
	 * Returns min parameters value
	 * @return minParamValues
	 */
	public Map<String,Double> getParamMinValues(){
		Map<String,Double> minParamValues = super.getParamMinValues();
		// A fresh map is returned, so it is never null and callers can change it without touching
		// the base map.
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
	 * Method used to fill the SMO parameter with random and in range value. 
	 */
	public void fillWithRandomValues()
	{
		// The base fields are filled first, and then the array is replaced by a new one of 1024
		// entries.
		super.fillWithRandomValues();
		
		fileIdSp1Fov1Smo = new short[1024]; 
		for(int i=0; i < fileIdSp1Fov1Smo.length; i++) {
			// The bounds span the full short range, so the cast below never wraps.
			long val = getNextRandomLong(-32768L, 32767L);
			fileIdSp1Fov1Smo[i] = (short) val;
		}
		

	}

	
    
	  public String toString() {
		  StringBuilder builder = new StringBuilder();
		  builder.append("FileIdSp1Fov1SmoImpl [");
		  builder.append(super.toString());
		  builder.append(",");
		  builder.append("fileIdSp1Fov1Smo=");
		  // At most the first 20 entries are printed, and a null array prints as null.
		  builder.append(fileIdSp1Fov1Smo != null ? Arrays.toString(Arrays.copyOf(
					fileIdSp1Fov1Smo, Math.min(fileIdSp1Fov1Smo.length,
							20))) : null);
		  builder.append("]");
		  return builder.toString();
		  }    
	
}
