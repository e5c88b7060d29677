package gaia.cu1.mdb.cu3.idt.xm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.xm.dm.DetectionRecord;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/* 
 * Implementation of the DetectionRecord data model object.
 */
public class DetectionRecordImpl extends gaia.cu1.mdb.cu3.id.dmimpl.DetectionRecordImpl implements DetectionRecord, Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed serialization id. Instances written under it stay readable as long as later field
     * changes are compatible ones.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * One unseeded generator is shared by every instance of this class, so random fills differ
     * from run to run.
     */
    static Random ran = new Random();

    /** Estimated motion of the source */
    protected float estimSourceMotion;


    /**
     * Constructs a new object with all zero primitive attributes
     */
    public DetectionRecordImpl() {

    }


    /**
     * Constructs a new object with the given parameters.
     */
    public DetectionRecordImpl(long transitId, long solutionId, double alpha,
            double delta, int healPixFov, float gMag, byte flags,
            float estimSourceMotion) {
        // The default constructor leaves estimSourceMotion at 0.0f, so only this path and the
        // copies below set it.
        super(transitId, solutionId, alpha, delta, healPixFov, gMag, flags);
        this.estimSourceMotion = estimSourceMotion;
    }
    

    /**
     * Constructs a new object from the same data model version of the object for conversion.
     */
    public DetectionRecordImpl (DetectionRecord dm) {
        // Values are passed by position, and alpha and delta are both double. Swapping them would
        // still compile, so keep this order in line with the field constructor.
        this(dm.getTransitId(), dm.getSolutionId(), dm.getAlpha(), dm.getDelta(),
             dm.getHealPixFov(), dm.getGMag(), dm.getFlags(), dm.getEstimSourceMotion());
    }
    

    /**
     * Constructs a new object from the base data model object plus the estimated source motion.
     */
    public DetectionRecordImpl (gaia.cu1.mdb.cu3.id.dm.DetectionRecord dm, float estimSourceMotion) {
        // The base record has no estimated motion, so it must be supplied separately.
        super (dm);
        this.estimSourceMotion = estimSourceMotion;
    }
    

    /**
     * Generic method to create a random long from a minimum and maximum long values
     */
    private long getNextRandomLong(long min, long max) {
    	Random rand = ran;
    	float f = rand.nextFloat();
      	// Equals min + f * (max - min) with f in [0, 1). For example, f = 0.25, min = 0 and max =
      	// 10 give 2.5, which is truncated to 2.
      	return (long) (f * max + min - f * min);
    }
    

	@Override
	public float getEstimSourceMotion() {
		return this.estimSourceMotion;
	}

	@Override
	public void setEstimSourceMotion(float estimSourceMotion) {
		this.estimSourceMotion = estimSourceMotion;
	}

    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> params = super.getParamMinValues();

        // no more minimum values from this parameter

        final Map<String, Double> upParams = new HashMap<String, Double>();
        if (params != null) {
            // A new map is returned on every call, so changes to it never reach the parent's map.
            // A null from the parent gives an empty map, never null.
            upParams.putAll(params);
        }

        return upParams;
    }


    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> params = super.getParamMaxValues();

        // no more maximum values from this parameter

        final Map<String, Double> upParams = new HashMap<String, Double>();
        if (params != null) {
            upParams.putAll(params);
        }

        return upParams;
    }
    
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> params = super.getParamOutOfRangeValues();

        // no more out of ranges values from this parameter

        final Map<String, Double> upParams = new HashMap<String, Double>();
        if (params != null) {
            upParams.putAll(params);
        }

        return upParams;
    }
    
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // This always lies in [0, 1), unlike the inherited fields filled above.
        this.estimSourceMotion = ran.nextFloat();
    }
    @Override
    public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("DetectionRecordImpl [");
		stringBuilder.append(super.toString());
		stringBuilder.append(",estimSourceMotion=");
		stringBuilder.append(estimSourceMotion);
		stringBuilder.append("]");
		return stringBuilder.toString();

    }
    

}
