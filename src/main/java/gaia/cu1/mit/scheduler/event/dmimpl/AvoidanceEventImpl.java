package gaia.cu1.mit.scheduler.event.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.EventType;
import gaia.cu1.mit.scheduler.event.dm.AvoidanceEvent;
import gaia.cu1.mit.scheduler.event.dm.SocEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *  Default implementation of  gaia.cu1.mit.scheduler.event.dm.AvoidanceEvent
 *  @version MITDmVersion
 */
//--Start protected region <USER_IMPORTS>
//--End protected region <USER_IMPORTS>
public class AvoidanceEventImpl extends SocEventImpl implements AvoidanceEvent, Serializable {

    /**
     * The version of the DM package from which this class was generated.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The version of the DM MITDmVersion class from which this class was generated.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * Hides any solutionId field inherited from the superclass. getSolutionId and setSolutionId
     * use only this copy, and toString appends it separately after the superclass text.
     */
    protected long solutionId;

    protected String level;

    public AvoidanceEventImpl() {
      super();
      //--Start protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
      //--End protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
    }

    /**
     * The same solutionId goes to the superclass and to this class's own field, so both copies
     * start out equal.
     */
    public AvoidanceEventImpl(long solutionId, long startTime, long duration, long count, String comments, String classification, EventType type, long version, boolean active, String level) {
      super(solutionId, startTime, duration, count, comments, classification, type, version, active);
      this.solutionId = solutionId;
      this.level = level;
      //--Start protected region <USER_FULL_CONSTRUCTOR_CODE>
      //--End protected region <USER_FULL_CONSTRUCTOR_CODE>
    }

    /**
     * Copies through the AvoidanceEvent getters, so any implementation can be the source. A null
     * base throws NullPointerException.
     */
    public AvoidanceEventImpl(AvoidanceEvent base) {
        this(base.getSolutionId(),
             base.getStartTime(),
             base.getDuration(),
             base.getCount(),
             base.getComments(),
             base.getClassification(),
             base.getType(),
             base.getVersion(),
             base.getActive(),
             base.getLevel());
      //--Start protected region <USER_COPY_CONSTRUCTOR_CODE>
      //--End protected region <USER_COPY_CONSTRUCTOR_CODE>
    }

    /**
     * The superclass part is copied from base, while solutionId and level come from the arguments.
     * This class's solutionId can therefore differ from base.getSolutionId().
     */
    public AvoidanceEventImpl(SocEvent base, long solutionId, String level) {
        super(base);
        this.solutionId = solutionId;
        this.level = level;
        //--Start protected region <USER_COPY_CONSTRUCTOR_CODE>
        //--End protected region <USER_COPY_CONSTRUCTOR_CODE>
    }

    //--Start protected region <USER_METHODS>
    static Random ran = new Random();
    /**
     * Float interpolation start + r * (stop - start), with r in [0, 1), arranged to avoid a long
     * subtraction that overflows for the full long range.
     */
    private long getNextRandomLong(long startRange, long stopRange) {
    	float r = ran.nextFloat();
    	return (long) (r * stopRange + startRange - r * startRange);
    }
    //--End protected region <USER_METHODS>

    /**
     * @return the solutionId
     */
    @Override
    public long getSolutionId() {
        //--Start protected region <getSolutionId>
        return this.solutionId;
        //--End protected region <getSolutionId>
    }

    /**
     * @param solutionId the solutionId to set
     */
    @Override
    public void setSolutionId(long solutionId) {
        //--Start protected region <setSolutionId>
        this. solutionId = solutionId;
        //--End protected region <setSolutionId>
    }

    /**
     * @return the level
     */
    @Override
    public String getLevel() {
        //--Start protected region <getLevel>
        return this.level;
        //--End protected region <getLevel>
    }

    /**
     * @param level the level to set
     */
    @Override
    public void setLevel(String level) {
        //--Start protected region <setLevel>
        this. level = level;
        //--End protected region <setLevel>
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        //--Start protected region <USER_PARAM_MIN_VALUES>
    	Map<String, Double> paramMinValues = super.getParamMinValues();
    	// A fresh map is returned each call, so callers may modify it freely. A null superclass
    	// map gives an empty result.
    	Map<String, Double> newParamMinValues = new HashMap<String, Double>();
    	// Add Param Min values to paramMinValues map
    	if(paramMinValues != null){
    		newParamMinValues.putAll(paramMinValues);
    	}
    	
        return newParamMinValues;
        //--End protected region <USER_PARAM_MIN_VALUES>
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        //--Start protected region <USER_PARAM_MAX_VALUES>
    	Map<String, Double> paramMaxValues = super.getParamMaxValues();
    	// Same copy rule: new map, empty on a null superclass map.
    	Map<String, Double>	newParamMaxValues = new HashMap<String, Double>();
    	// Add Param Max values to paramMaxValues map
    	if(paramMaxValues != null){
    		newParamMaxValues.putAll(paramMaxValues);
    	}
        return newParamMaxValues;
        //--End protected region <USER_PARAM_MAX_VALUES>
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        //--Start protected region <USER_PARAM_OOR_VALUES>
    	Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
    	// Same copy rule: new map, empty on a null superclass map.
    	Map<String, Double> newParamOutOfRangeValues = new HashMap<String, Double>();
    	// Add Param out-of-range values to paramOutOfRangeValues map
    	if(paramOutOfRangeValues != null){
    		newParamOutOfRangeValues.putAll(paramOutOfRangeValues);
    	}
        return newParamOutOfRangeValues;
        //--End protected region <USER_PARAM_OOR_VALUES>
    }
    
    /**
     * Fills attributes with random values.
     */
    @Override
    public void fillWithRandomValues() {
        //--Start protected region <USER_FILLWITHRANDOMVALUES>
    	super.fillWithRandomValues();
    	// Drawn after the superclass fill and independently of it, so this field and any inherited
    	// solutionId usually end up with different values.
    	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	// Level becomes the decimal text of a random long, not a value from any fixed set.
    	level = String.valueOf(ran.nextLong());
        //--End protected region <USER_FILLWITHRANDOMVALUES>
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Output form: AvoidanceEventImpl [<superclass text>,solutionId=5,level=abc].
        builder.append("AvoidanceEventImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",level=");
        builder.append(level);
        builder.append("]");
        return builder.toString();
    }        

}
