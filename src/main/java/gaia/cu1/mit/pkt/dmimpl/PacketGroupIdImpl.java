package gaia.cu1.mit.pkt.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.pkt.dm.PacketGroupId;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *  Default implementation of  gaia.cu1.mit.pkt.dm.PacketGroupId
 */
//--Start protected region <USER_IMPORTS>
//--End protected region <USER_IMPORTS>
public class PacketGroupIdImpl extends GaiaRootImpl implements PacketGroupId, Serializable {

    /**
     * The version of the DM package from which this class was generated.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The version of the DM MITDmVersion class from which this class was generated.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    protected long id;

    protected long solutionId;

    protected long creationDate;

    protected String comments;

    public PacketGroupIdImpl() {
      super();
      //--Start protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
      //--End protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
    }

    /**
     * Stores the arguments as given, without checks; comments may be null, and toString then
     * prints "null".
     */
    public PacketGroupIdImpl(long id, long solutionId, long creationDate, String comments) {
      super();
      this.id = id;
      this.solutionId = solutionId;
      this.creationDate = creationDate;
      this.comments = comments;
      //--Start protected region <USER_FULL_CONSTRUCTOR_CODE>
      //--End protected region <USER_FULL_CONSTRUCTOR_CODE>
    }

    /**
     * Copies field by field through the PacketGroupId getters, so any implementation can be the
     * source. A null base throws NullPointerException.
     */
    public PacketGroupIdImpl(PacketGroupId base) {
        this(base.getId(),
             base.getSolutionId(),
             base.getCreationDate(),
             base.getComments());
      //--Start protected region <USER_COPY_CONSTRUCTOR_CODE>
      //--End protected region <USER_COPY_CONSTRUCTOR_CODE>
    }

    //--Start protected region <USER_METHODS>
    static Random ran = new Random();
    /**
     * Computes startRange + r * (stopRange - startRange) for r in [0, 1), rearranged so that no
     * long subtraction is done; for Long.MIN_VALUE..Long.MAX_VALUE that difference would overflow
     * a long. The arithmetic runs in float, so r = 0 gives startRange and r = 0.5 gives roughly 0
     * over the full long range. Casting a float at or above 2^63 back to long yields
     * Long.MAX_VALUE.
     */
    private long getNextRandomLong(long startRange, long stopRange) {
    	float r = ran.nextFloat();
    	return (long) (r * stopRange + startRange - r * startRange);
    }
    //--End protected region <USER_METHODS>

    /**
     * @return the id
     */
    @Override
    public long getId() {
        //--Start protected region <getId>
        return this.id;
        //--End protected region <getId>
    }

    /**
     * @param id the id to set
     */
    @Override
    public void setId(long id) {
        //--Start protected region <setId>
        this. id = id;
        //--End protected region <setId>
    }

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
     * @return the creationDate
     */
    @Override
    public long getCreationDate() {
        //--Start protected region <getCreationDate>
        return this.creationDate;
        //--End protected region <getCreationDate>
    }

    /**
     * @param creationDate the creationDate to set
     */
    @Override
    public void setCreationDate(long creationDate) {
        //--Start protected region <setCreationDate>
        this. creationDate = creationDate;
        //--End protected region <setCreationDate>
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
     * Always a new, empty map, because this class declares no parameter limits; callers may modify
     * the result freely.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        //--Start protected region <USER_PARAM_MIN_VALUES>
    	Map<String, Double> newParamMinValues = new HashMap<String, Double>();
        return newParamMinValues;
        //--End protected region <USER_PARAM_MIN_VALUES>
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        //--Start protected region <USER_PARAM_MAX_VALUES>
    	Map<String, Double>	newParamMaxValues = new HashMap<String, Double>();
        return newParamMaxValues;
        //--End protected region <USER_PARAM_MAX_VALUES>
    }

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
    	id = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	// Each long field is drawn independently over the whole long range, so negative ids and
    	// dates are normal here. Comments gets the decimal text of a random long, for example
    	// "-4962768465676381896".
    	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	creationDate = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	comments = String.valueOf(ran.nextLong());
        //--End protected region <USER_FILLWITHRANDOMVALUES>
    }
    
    @Override
    public String toString() {
        // Output form: PacketGroupIdImpl [id=1,solutionId=2,creationDate=3,comments=null].
        StringBuilder builder = new StringBuilder();
        builder.append("PacketGroupIdImpl [");
        builder.append("id=");
        builder.append(id);
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",creationDate=");
        builder.append(creationDate);
        builder.append(",comments=");
        builder.append(comments);
        builder.append("]");
        return builder.toString();
    }        

}
