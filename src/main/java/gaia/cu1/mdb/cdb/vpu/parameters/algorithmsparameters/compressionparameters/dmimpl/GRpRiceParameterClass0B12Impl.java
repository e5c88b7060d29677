package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GRpRiceParameterClass0B12;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds one 2-D short table per VPU parameter record. The documented shape is 0 x 60, but the
 * constructors and the setter accept any shape, or null.
 */
public class GRpRiceParameterClass0B12Impl extends VpuParameterImpl implements GRpRiceParameterClass0B12, Serializable {

    /** the version of the class implementation (package cu1.mdb.xxx). */
	public static final String dmVersion = "21.0.0";
	/** the version of the package descriptor (package cu1.mdb). */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** serialVersionUID for interface Serializable */
    public static final long serialVersionUID = 1L;

    /*  Attributes	*/
    /*!*****************************************************************
    *   Attribute gRpRiceParameterClass0B12
    *   
    *   @element-type short
    *   
    *   Dimension int[0] int[60]
    *   
    *
    *   (Internal Name:G_RP_Rice_parameter_class0B12_parameter;external Name:)
    *   Unit: N/A --- Range LowerBound:-32768 Range UpperBound:32767
    *   Constant/parameter data for the compressions of preferred window class 0 object
    *   
    ******************************************************************!*/
    protected short gRpRiceParameterClass0B12[][];

    /**
     * Shared by all instances and created without a seed.
     */
    static Random ran = new Random();
	
    /**
     * Constructs an empty <code>GRpRiceParameterClass0B12Impl</code>
     */
    public GRpRiceParameterClass0B12Impl() {
    }
    
    /**
     * Constructs an <code>GRpRiceParameterClass0B12Impl</code>.
     * with the given parameters.
     */
	public GRpRiceParameterClass0B12Impl(
        long solutionId,
        boolean valid,
        long timeStart,
        long timeEnd,
        byte ccdRow,
        short[][] gRpRiceParameterClass0B12) {
        super(solutionId,valid,timeStart,timeEnd,ccdRow);

        // Keeps the caller's array reference, so later changes to that array show through this
        // object.
        this.gRpRiceParameterClass0B12 = gRpRiceParameterClass0B12;

    }
	
    /**
     * Constructs an <code>GRpRiceParameterClass0B12Impl</code>.
     * with the given parameters. Same as above but, passingVpuParameter object
     */
	public GRpRiceParameterClass0B12Impl(VpuParameter vpuParameter, short[][] gRpRiceParameterClass0B12) {
        super(vpuParameter);

        this.gRpRiceParameterClass0B12 = gRpRiceParameterClass0B12;

    }

	/**
     * Constructs an <code>GRpRiceParameterClass0B12Impl</code>.
     * with the given parameters copied from another instance.
     */
	public GRpRiceParameterClass0B12Impl(GRpRiceParameterClass0B12 otherInstance) {
        // The table is used as the other instance's getter returns it and is not cloned here, so
        // both objects may share one array.
        this(
               otherInstance.getSolutionId(),
           otherInstance.getValid(),
           otherInstance.getTimeStart(),
           otherInstance.getTimeEnd(),
           otherInstance.getCcdRow(),
        otherInstance.getGRpRiceParameterClass0B12());

    }

    /**
     * Returns lower + p*(upper - lower) for p in [0,1), computed in float and truncated toward
     * zero. For the short range, p=0 gives -32768.
     */
    private long getNextRandomLong(long lower, long upper) {
        float p = ran.nextFloat();
		return (long) (p*upper + lower - p*lower);
	}

	/**
     * Get the value of attribute gRpRiceParameterClass0B12<br>
     * Constant/parameter data for the compressions of preferred window class 0 object
     * @return the value
     */
	public short[][] getGRpRiceParameterClass0B12() {
        return this.gRpRiceParameterClass0B12;
    }

    /**
     * Set the value of attribute gRpRiceParameterClass0B12<br>
     * Constant/parameter data for the compressions of preferred window class 0 object
     * @param gRpRiceParameterClass0B12
     */
    public void setGRpRiceParameterClass0B12(short[][] gRpRiceParameterClass0B12) {
        this.gRpRiceParameterClass0B12 = gRpRiceParameterClass0B12;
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
    	
    	// The first dimension is 0, matching the documented shape. The new table therefore has no
    	// rows, both loops end at once, and no random value is drawn. Any earlier table is still
    	// replaced by this empty one.
    	gRpRiceParameterClass0B12 = new short[0][60];
    	for (int i =0; i < gRpRiceParameterClass0B12.length; i++) {
    		for (int j =0; j < gRpRiceParameterClass0B12[i].length; j++) {
    			gRpRiceParameterClass0B12[i][j] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    		}
    	}
    }
	
	public String toString() {
	    StringBuffer result = new StringBuffer();
	    result.append("GRpRiceParameterClass0B12Impl");
		result.append(" [");
		result.append(super.toString());
        
        result.append(",gRpRiceParameterClass0B12=");
        // A table with no rows prints as []. Rows of a non-empty table print as a type and hash
        // code, not as their values, and at most 20 rows are shown.
        result.append(gRpRiceParameterClass0B12 != null ? Arrays.asList(gRpRiceParameterClass0B12).subList(0, Math.min(gRpRiceParameterClass0B12.length, 20)) : null);
	    result.append("]");
	    return result.toString();
	}

}
