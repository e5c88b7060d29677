package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GRpRiceParameterClass0A;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds one short vector per VPU parameter record. Its documented length is 720, but only
 * fillWithRandomValues creates that length. The constructors and the setter accept any length, or
 * null.
 */
public class GRpRiceParameterClass0AImpl extends VpuParameterImpl implements GRpRiceParameterClass0A, Serializable {

    /** the version of the class implementation (package cu1.mdb.xxx). */
	public static final String dmVersion = "21.0.0";
	/** the version of the package descriptor (package cu1.mdb). */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** serialVersionUID for interface Serializable */
    public static final long serialVersionUID = 1L;

    /*  Attributes	*/
    /*!*****************************************************************
    *   Attribute gRpRiceParameterClass0A
    *   
    *   @element-type short
    *   
    *   Dimension int[720]
    *   
    *
    *   (Internal Name:G_RP_Rice_parameter_class0A_parameter;external Name:)
    *   Unit: N/A --- Range LowerBound:-32768 Range UpperBound:32767
    *   Constant/parameter data for the AF Red Fast windows compression
    *   
    ******************************************************************!*/
    protected short gRpRiceParameterClass0A[];

    /**
     * Shared by all instances and created without a seed, so random fills differ between runs and
     * between objects.
     */
    static Random ran = new Random();
	
    /**
     * Constructs an empty <code>GRpRiceParameterClass0AImpl</code>
     */
    public GRpRiceParameterClass0AImpl() {
    }
    
    /**
     * Constructs an <code>GRpRiceParameterClass0AImpl</code>.
     * with the given parameters.
     */
	public GRpRiceParameterClass0AImpl(
        long solutionId,
        boolean valid,
        long timeStart,
        long timeEnd,
        byte ccdRow,
        short[] gRpRiceParameterClass0A) {
        super(solutionId,valid,timeStart,timeEnd,ccdRow);

        // Keeps the caller's array reference, so later changes to that array show through this
        // object.
        this.gRpRiceParameterClass0A = gRpRiceParameterClass0A;

    }
	
    /**
     * Constructs an <code>GRpRiceParameterClass0AImpl</code>.
     * with the given parameters. Same as above but, passingVpuParameter object
     */
	public GRpRiceParameterClass0AImpl(VpuParameter vpuParameter, short[] gRpRiceParameterClass0A) {
        super(vpuParameter);

        this.gRpRiceParameterClass0A = gRpRiceParameterClass0A;

    }

	/**
     * Constructs an <code>GRpRiceParameterClass0AImpl</code>.
     * with the given parameters copied from another instance.
     */
	public GRpRiceParameterClass0AImpl(GRpRiceParameterClass0A otherInstance) {
        // The vector is used as the other instance's getter returns it and is not cloned here, so
        // both objects may share one array.
        this(
               otherInstance.getSolutionId(),
           otherInstance.getValid(),
           otherInstance.getTimeStart(),
           otherInstance.getTimeEnd(),
           otherInstance.getCcdRow(),
        otherInstance.getGRpRiceParameterClass0A());

    }

    /**
     * Returns lower + p*(upper - lower) for p in [0,1), computed in float and truncated toward
     * zero. For the short range, p=0 gives -32768, and p=0.5 gives -0.5, which truncates to 0.
     */
    private long getNextRandomLong(long lower, long upper) {
        float p = ran.nextFloat();
		return (long) (p*upper + lower - p*lower);
	}

	/**
     * Get the value of attribute gRpRiceParameterClass0A<br>
     * Constant/parameter data for the AF Red Fast windows compression
     * @return the value
     */
	public short[] getGRpRiceParameterClass0A() {
        return this.gRpRiceParameterClass0A;
    }

    /**
     * Set the value of attribute gRpRiceParameterClass0A<br>
     * Constant/parameter data for the AF Red Fast windows compression
     * @param gRpRiceParameterClass0A
     */
    public void setGRpRiceParameterClass0A(short[] gRpRiceParameterClass0A) {
        this.gRpRiceParameterClass0A = gRpRiceParameterClass0A;
    }
     
    
    
    /**
	 * @inheritDoc
	 */
	public Map<String, Double> getParamMinValues() {
	    // Returns a new map the caller may change without touching the superclass map. It is empty
	    // when the superclass gives null, and no entry is added for this attribute.
	    Map<String, Double> superMap = super.getParamMinValues();
	    Map<String, Double> localMap = new HashMap<String, Double>();
	    if (superMap != null){
	        localMap.putAll(superMap);
	    }
	    return localMap;
	    
	}
	
	/**
	 * @inheritDoc
	 */
	public Map<String, Double> getParamMaxValues() {
	    Map<String, Double> superMap = super.getParamMaxValues();
	    Map<String, Double> localMap = new HashMap<String, Double>();
	    if (superMap != null){
	        localMap.putAll(superMap);
	    }
	    return localMap;
		
	}
	
	/**
	 * @inheritDoc
	 */
	
	public Map<String, Double> getParamOutOfRangeValues() {
	    
	    Map<String, Double> superMap = super.getParamOutOfRangeValues();
	    Map<String, Double> localMap = new HashMap<String, Double>();
	    if (superMap != null){
	        localMap.putAll(superMap);
	    }
	    return localMap;
	    
	}
	
    public void fillWithRandomValues(){
        super.fillWithRandomValues();
    	
    	// A new array of 720 values replaces any earlier one, so arrays handed out before keep
    	// their old values.
    	gRpRiceParameterClass0A = new short[720];
    	for (int i =0; i < gRpRiceParameterClass0A.length; i++) {
    		gRpRiceParameterClass0A[i] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    	}
    }
	
	public String toString() {
	    StringBuffer result = new StringBuffer();
	    result.append("GRpRiceParameterClass0AImpl");
		result.append(" [");
		result.append(super.toString());
        
        result.append(",gRpRiceParameterClass0A=");
        // Prints the values of the first 20 elements only, since 20 of 720. A shorter vector
        // prints whole, and null prints as null.
        result.append(gRpRiceParameterClass0A != null ? Arrays.toString(Arrays. copyOf(gRpRiceParameterClass0A, Math.min(gRpRiceParameterClass0A.length, 20))) : null);
	    result.append("]");
	    return result.toString();
	}

}
