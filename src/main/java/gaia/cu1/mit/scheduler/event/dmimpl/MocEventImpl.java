package gaia.cu1.mit.scheduler.event.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.EventType;
import gaia.cu1.mit.scheduler.event.dm.MocEvent;
import gaia.cu1.mit.scheduler.event.dm.SchedEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *  Default implementation of  gaia.cu1.mit.scheduler.event.dm.MocEvent
 *  @version MITDmVersion
 */
//--Start protected region <USER_IMPORTS>
//--End protected region <USER_IMPORTS>
public class MocEventImpl extends SchedEventImpl implements MocEvent, Serializable {

    /**
     * The version of the DM package from which this class was generated.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The version of the DM MITDmVersion class from which this class was generated.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * Fixed stream version for Java serialization; changing it breaks reading instances serialized
     * under the old value.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Hides SchedEventImpl.solutionId. The getter and setter use only this copy, while
     * SchedEventImpl.toString prints the inherited one, so the two printed ids can differ.
     */
    protected long solutionId;

    public MocEventImpl() {
      super();
      //--Start protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
      //--End protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
    }

    public MocEventImpl(long solutionId, long startTime, long duration, long count, String comments, String classification, EventType type) {
      super(solutionId, startTime, duration, count, comments, classification, type);
      // The superclass field and this field receive the same solutionId, so both copies start out
      // equal.
      this.solutionId = solutionId;
      //--Start protected region <USER_FULL_CONSTRUCTOR_CODE>
      //--End protected region <USER_FULL_CONSTRUCTOR_CODE>
    }

    /**
     * Copies through the MocEvent getters, so any implementation can be the source. A null base
     * throws NullPointerException.
     */
    public MocEventImpl(MocEvent base) {
        this(base.getSolutionId(),
             base.getStartTime(),
             base.getDuration(),
             base.getCount(),
             base.getComments(),
             base.getClassification(),
             base.getType());
      //--Start protected region <USER_COPY_CONSTRUCTOR_CODE>
      //--End protected region <USER_COPY_CONSTRUCTOR_CODE>
    }

    /**
     * SchedEventImpl(SchedEvent) copies base.getSolutionId() into the inherited field, while this
     * field takes the argument, so the two copies can hold different ids.
     */
    public MocEventImpl(SchedEvent base, long solutionId) {
        super(base);
        this.solutionId = solutionId;
        //--Start protected region <USER_COPY_CONSTRUCTOR_CODE>
        //--End protected region <USER_COPY_CONSTRUCTOR_CODE>
    }

    //--Start protected region <USER_METHODS>
    static Random ran = new Random();
    /**
     * Float interpolation start + r * (stop - start), with r in [0, 1), arranged so no overflowing
     * long subtraction occurs.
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

    @Override
    public Map<String, Double> getParamMinValues() {
        //--Start protected region <USER_PARAM_MIN_VALUES>
    	Map<String, Double> paramMinValues = super.getParamMinValues();
    	// A fresh map is built each call; a null superclass map gives an empty result.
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
    	// SchedEventImpl.fillWithRandomValues has already drawn the inherited solutionId. This
    	// line draws a separate value for the hiding field.
    	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        //--End protected region <USER_FILLWITHRANDOMVALUES>
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: MocEventImpl [SchedEventImpl [solutionId=1,...,type=X],solutionId=2]. The inner
        // id is the inherited field and the outer id is this class's own.
        builder.append("MocEventImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append("]");
        return builder.toString();
    }        

}
