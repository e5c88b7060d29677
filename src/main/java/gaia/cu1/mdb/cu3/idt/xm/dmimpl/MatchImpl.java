package gaia.cu1.mdb.cu3.idt.xm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.xm.dm.Match;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/* 
 * Implementation of the Match data model object.
 */
public class MatchImpl extends gaia.cu1.mdb.cu3.id.dmimpl.MatchImpl implements Match, Serializable {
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

    /**
     * Constructs a new object with all zero primitive attributes
     */
    public MatchImpl() {

    }


    /**
     * Constructs a new object with the given parameters.
     */
    public MatchImpl(long transitId, long solutionId, long sourceId, byte flags,
            int healPixFov, short distance) {
        super(transitId, solutionId, sourceId, flags, healPixFov, distance);
    }
    

    /**
     * Constructs a new object from the same data model version of the object for conversion.
     */
    public MatchImpl (Match dm) {
        // Every value comes from the getters of dm, so dm must not be null. transitId, solutionId
        // and sourceId are all long, so keep their order.
        this(dm.getTransitId(), dm.getSolutionId(), dm.getSourceId(), dm.getFlags(),
             dm.getHealPixFov(), dm.getDistance());
    }
    

    /**
     * Constructs a new object from the base data model object for conversion.
     */
    public MatchImpl (gaia.cu1.mdb.cu3.id.dm.Match dm) {
        super (dm);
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
        // This class adds no fields, so the parent fills everything.
        super.fillWithRandomValues();
    }
    @Override
    public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("MatchImpl [");
		stringBuilder.append(super.toString());
		stringBuilder.append("]");
		return stringBuilder.toString();

    }
    

}
