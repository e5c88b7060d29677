package gaia.cu1.mit.scheduler.event.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.EventType;
import gaia.cu1.mit.scheduler.event.dm.SchedEvent;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *  Default implementation of  gaia.cu1.mit.scheduler.event.dm.SchedEvent
 *  @version MITDmVersion
 */
//--Start protected region <USER_IMPORTS>
//--End protected region <USER_IMPORTS>
public class SchedEventImpl extends GaiaRootImpl implements SchedEvent, Serializable {

    /**
     * The version of the DM package from which this class was generated.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The version of the DM MITDmVersion class from which this class was generated.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    protected long solutionId;

    protected long startTime;

    protected long duration;

    protected long count;

    protected String comments;

    protected String classification;

    protected EventType type;

    public SchedEventImpl() {
      super();
      //--Start protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
      //--End protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
    }

    /**
     * Stores every value as given, with no range checks. Duration and count may be negative, and
     * comments, classification and type may be null.
     */
    public SchedEventImpl(long solutionId, long startTime, long duration, long count, String comments, String classification, EventType type) {
      super();
      this.solutionId = solutionId;
      this.startTime = startTime;
      this.duration = duration;
      this.count = count;
      this.comments = comments;
      this.classification = classification;
      this.type = type;
      //--Start protected region <USER_FULL_CONSTRUCTOR_CODE>
      //--End protected region <USER_FULL_CONSTRUCTOR_CODE>
    }

    /**
     * Copies through the SchedEvent getters, so any implementation can be the source. A null base
     * throws NullPointerException.
     */
    public SchedEventImpl(SchedEvent base) {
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

    //--Start protected region <USER_METHODS>
    static Random ran = new Random();
    /**
     * Returns startRange + r * (stopRange - startRange) for r from nextFloat in [0, 1), written
     * without the long subtraction that would overflow for Long.MIN_VALUE..Long.MAX_VALUE.
     * Evaluated in float: r = 0 gives startRange, and r = 0.5 gives about 0 for the full long
     * range. A float at or above 2^63 casts to Long.MAX_VALUE.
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
     * @return the startTime
     */
    @Override
    public long getStartTime() {
        //--Start protected region <getStartTime>
        return this.startTime;
        //--End protected region <getStartTime>
    }

    /**
     * @param startTime the startTime to set
     */
    @Override
    public void setStartTime(long startTime) {
        //--Start protected region <setStartTime>
        this. startTime = startTime;
        //--End protected region <setStartTime>
    }

    /**
     * @return the duration
     */
    @Override
    public long getDuration() {
        //--Start protected region <getDuration>
        return this.duration;
        //--End protected region <getDuration>
    }

    /**
     * @param duration the duration to set
     */
    @Override
    public void setDuration(long duration) {
        //--Start protected region <setDuration>
        this. duration = duration;
        //--End protected region <setDuration>
    }

    /**
     * @return the count
     */
    @Override
    public long getCount() {
        //--Start protected region <getCount>
        return this.count;
        //--End protected region <getCount>
    }

    /**
     * @param count the count to set
     */
    @Override
    public void setCount(long count) {
        //--Start protected region <setCount>
        this. count = count;
        //--End protected region <setCount>
    }

    /**
     * @return the comments
     */
    @Override
    public String getComments() {
        //--Start protected region <getComments>
        return this.comments;
        //--End protected region <getComments>
    }

    /**
     * @param comments the comments to set
     */
    @Override
    public void setComments(String comments) {
        //--Start protected region <setComments>
        this. comments = comments;
        //--End protected region <setComments>
    }

    /**
     * @return the classification
     */
    @Override
    public String getClassification() {
        //--Start protected region <getClassification>
        return this.classification;
        //--End protected region <getClassification>
    }

    /**
     * @param classification the classification to set
     */
    @Override
    public void setClassification(String classification) {
        //--Start protected region <setClassification>
        this. classification = classification;
        //--End protected region <setClassification>
    }

    /**
     * @return the type
     */
    @Override
    public EventType getType() {
        //--Start protected region <getType>
        return this.type;
        //--End protected region <getType>
    }

    /**
     * @param type the type to set
     */
    @Override
    public void setType(EventType type) {
        //--Start protected region <setType>
        this. type = type;
        //--End protected region <setType>
    }

    /**
     * Always a new, empty map. Subclasses copy this result into their own maps, so any entry added
     * here appears in every subclass's result.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        //--Start protected region <USER_PARAM_MIN_VALUES>
    	Map<String, Double> newParamMinValues = new HashMap<String, Double>();
    	
        return newParamMinValues;
        //--End protected region <USER_PARAM_MIN_VALUES>
    }

    /**
     * New, empty map each call; subclasses build their maximums from this.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        //--Start protected region <USER_PARAM_MAX_VALUES>
    	Map<String, Double>	newParamMaxValues = new HashMap<String, Double>();
    	
        return newParamMaxValues;
        //--End protected region <USER_PARAM_MAX_VALUES>
    }

    /**
     * New, empty map each call; subclasses build their out-of-range values from this.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        //--Start protected region <USER_PARAM_OOR_VALUES>
    	Map<String, Double> newParamOutOfRangeValues = new HashMap<String, Double>();
    	
        return newParamOutOfRangeValues;
        //--End protected region <USER_PARAM_OOR_VALUES>
    }
    
    /**
     * Fills attributes with random values.
     */
    @Override
    public void fillWithRandomValues() {
        //--Start protected region <USER_FILLWITHRANDOMVALUES>
    	
    	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	// Start time, duration and count are drawn over the whole long range, so negative
    	// durations and counts do occur.
    	startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	duration = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	count = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	// Comments and classification hold the decimal text of a random long.
    	comments = String.valueOf(ran.nextLong());
    	classification = String.valueOf(ran.nextLong());
    	// Not random: always the first EventType constant. If EventType declared no constants,
    	// this index would throw ArrayIndexOutOfBoundsException.
    	type = EventType.values()[0];
        //--End protected region <USER_FILLWITHRANDOMVALUES>
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Subclasses embed this text inside their own brackets, e.g. MocEventImpl [SchedEventImpl
        // [solutionId=1,startTime=2,duration=3,count=1,comments=a,classification=b,type=X],solutionId=1].
        builder.append("SchedEventImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",startTime=");
        builder.append(startTime);
        builder.append(",duration=");
        builder.append(duration);
        builder.append(",count=");
        builder.append(count);
        builder.append(",comments=");
        builder.append(comments);
        builder.append(",classification=");
        builder.append(classification);
        builder.append(",type=");
        builder.append(type);
        builder.append("]");
        return builder.toString();
    }        

}
