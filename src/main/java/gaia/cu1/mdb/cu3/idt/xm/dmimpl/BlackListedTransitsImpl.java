package gaia.cu1.mdb.cu3.idt.xm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.id.dm.DetectionClassification;
import gaia.cu1.mdb.cu3.id.dmimpl.DetectionClassificationImpl;
import gaia.cu1.mdb.cu3.idt.xm.dm.BlackListedTransits;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/* 
 * Implementation of the BlackListedTransits data model object.
 */
public class BlackListedTransitsImpl extends DetectionClassificationImpl implements BlackListedTransits, Serializable {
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

    /** Alpha (RA) of the detection */
    protected int alpha;
    
    /** Delta (DEC) of the detection */
    protected int delta;


    /**
     * Constructs a new object with all zero primitive attributes
     */
    public BlackListedTransitsImpl() {

    }


    /**
     * Constructs a new object with the given parameters.
     */
    public BlackListedTransitsImpl(long transitId, long solutionId, int healPix,
            short gMag, long parentTransitId, long parentSourceId, short parentGMag,
            byte reason, short flags, int alpha, int delta) {
        // The parent takes flags as a short here, not a byte. alpha and delta are set only after
        // the parent is built.
        super(transitId, solutionId, healPix, gMag, parentTransitId, parentSourceId, parentGMag, reason, flags);
        this.alpha = alpha;
        this.delta = delta;
    }
    

    /**
     * Constructs a new object from the same data model version of the object for conversion.
     */
    public BlackListedTransitsImpl (BlackListedTransits dm) {
        // Values are passed by position, and alpha and delta are both int. Swapping them would
        // still compile, so keep this order in line with the field constructor.
        this(dm.getTransitId(), dm.getSolutionId(), dm.getHealPix(), dm.getGMag(),
             dm.getParentTransitId(), dm.getParentSourceId(), dm.getParentGMag(),
             dm.getReason(), dm.getFlags(), dm.getAlpha(), dm.getDelta());
    }
    

    /**
     * Constructs a new object from a detection classification plus the given position.
     */
    public BlackListedTransitsImpl (DetectionClassification dm, int alpha, int delta) {
        // alpha and delta are not read from dm, so they must be supplied here. Everything else is
        // copied from the classification.
        super (dm);
        this.alpha = alpha;
        this.delta = delta;
    }
    

    /**
     * Generic method to create a random long from a minimum and maximum long values
     */
    private long getNextRandomLong(long min, long max) {
    	Random rand = ran;
    	float f = rand.nextFloat();
      	// Equals min + f * (max - min) with f in [0, 1). For example, f = 0.25, min = 0 and max =
      	// 10 give 2.5, which is truncated to 2. The sum is done in float, so wide bounds lose
      	// their low digits.
      	return (long) (f * max + min - f * min);
    }
    

	@Override
	public int getAlpha() {
		return alpha;
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	@Override
	public int getDelta() {
		return delta;
	}

	@Override
	public void setDelta(int delta) {
		this.delta = delta;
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
        // Drawn across the whole int span. f = 0 gives exactly Integer.MIN_VALUE.
        this.alpha = (int) this.getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.delta = (int) this.getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    @Override
    public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		// Prints as "BlackListedTransitsImpl [<parent text>,alpha=<a>,delta=<d>]".
		stringBuilder.append("BlackListedTransitsImpl [");
		stringBuilder.append(super.toString());
		stringBuilder.append(",alpha=");
		stringBuilder.append(alpha);
		stringBuilder.append(",delta=");
		stringBuilder.append(delta);
		stringBuilder.append("]");
		return stringBuilder.toString();

    }
    

}
