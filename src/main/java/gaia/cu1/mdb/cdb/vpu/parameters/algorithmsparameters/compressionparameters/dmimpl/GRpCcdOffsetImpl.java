package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GRpCcdOffset;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds one int offset per VPU parameter record. No range is documented, and the empty constructor
 * leaves the offset at 0.
 */
public class GRpCcdOffsetImpl extends VpuParameterImpl implements GRpCcdOffset, Serializable {

    /** the version of the class implementation (package cu1.mdb.xxx). */
	public static final String dmVersion = "21.0.0";
	/** the version of the package descriptor (package cu1.mdb). */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** serialVersionUID for interface Serializable */
    public static final long serialVersionUID = 1L;

    /*  Attributes	*/
    /*!*****************************************************************
    *   Attribute gRpCcdOffset
    *   
    *   Anticipated median of the selected vector focussing on the 3rd line of the RP.
    *   
    *
    *   (Internal Name:G_RP_CCD_OFFSET_PARAMETER;external Name:)
    *   Unit: N/A --- Range LowerBound: Range UpperBound:
    *   Constant/parameter data for the compressions of field and preferred windows
    *   
    ******************************************************************!*/
    protected int gRpCcdOffset;

    /**
     * Shared by all instances and created without a seed, so random fills differ between runs.
     */
    static Random ran = new Random();
	
    /**
     * Constructs an empty <code>GRpCcdOffsetImpl</code>
     */
    public GRpCcdOffsetImpl() {
    }
    
    /**
     * Constructs an <code>GRpCcdOffsetImpl</code>.
     * with the given parameters.
     */
	public GRpCcdOffsetImpl(
        long solutionId,
        boolean valid,
        long timeStart,
        long timeEnd,
        byte ccdRow,
        int gRpCcdOffset) {
        super(solutionId,valid,timeStart,timeEnd,ccdRow);

        this.gRpCcdOffset = gRpCcdOffset;

    }
	
    /**
     * Constructs an <code>GRpCcdOffsetImpl</code>.
     * with the given parameters. Same as above but, passingVpuParameter object
     */
	public GRpCcdOffsetImpl(VpuParameter vpuParameter, int gRpCcdOffset) {
        super(vpuParameter);

        this.gRpCcdOffset = gRpCcdOffset;

    }

	/**
     * Constructs an <code>GRpCcdOffsetImpl</code>.
     * with the given parameters copied from another instance.
     */
	public GRpCcdOffsetImpl(GRpCcdOffset otherInstance) {
        // Copies the superclass fields and the offset value from the other instance. No state is
        // shared afterwards.
        this(
               otherInstance.getSolutionId(),
           otherInstance.getValid(),
           otherInstance.getTimeStart(),
           otherInstance.getTimeEnd(),
           otherInstance.getCcdRow(),
        otherInstance.getGRpCcdOffset());

    }

    /**
     * Returns lower + p*(upper - lower) for p in [0,1), computed in float and truncated toward
     * zero. Float keeps 24 significant bits, so wide ranges come out coarse.
     */
    private long getNextRandomLong(long lower, long upper) {
        float p = ran.nextFloat();
		return (long) (p*upper + lower - p*lower);
	}

	/**
     * Get the value of attribute gRpCcdOffset<br>
     * Anticipated median of the selected vector focussing on the 3rd line of the RP.
     * @return the value
     */
	public int getGRpCcdOffset() {
        return this.gRpCcdOffset;
    }

    /**
     * Set the value of attribute gRpCcdOffset<br>
     * Anticipated median of the selected vector focussing on the 3rd line of the RP.
     * @param gRpCcdOffset
     */
    public void setGRpCcdOffset(int gRpCcdOffset) {
        this.gRpCcdOffset = gRpCcdOffset;
    }
     
    
    
    /**
	 * @inheritDoc
	 */
	public Map<String, Double> getParamMinValues() {
	    // Returns a new map the caller may change without touching the superclass map. It is empty
	    // when the superclass gives null, and no entry is added for the offset.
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
    	
    	// Draws over the whole int range. nextFloat yields multiples of 2^-24, so results lie
    	// about 2^32 / 2^24 = 256 apart. p=0 gives Integer.MIN_VALUE.
    	gRpCcdOffset = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
	
	public String toString() {
	    StringBuffer result = new StringBuffer();
	    result.append("GRpCcdOffsetImpl");
		result.append(" [");
		result.append(super.toString());
        
        result.append(",gRpCcdOffset=");
        result.append(gRpCcdOffset);
	    result.append("]");
	    return result.toString();
	}

}
