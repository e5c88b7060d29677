package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.dm.CommandSequenceGroup;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * @see gaia/cu1/pos/dm/CommandSequenceGroup
 */

public class CommandSequenceGroupImpl extends GaiaRootImpl implements CommandSequenceGroup, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = POSDmVersion.class;
    /**
     * Fixed explicitly; streams written with this value can only be read back by a class declaring
     * the same one.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * One unseeded generator shared by every instance, used only by fillWithRandomValues.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected long commandSequenceGroupId;
    protected String description;
    protected long offset;
    protected List<Long> commandSequenceIds;
    protected List<Long> commandSequencePaddings;

    /**
     * Construct a data model with unspecified content.
     */
    public CommandSequenceGroupImpl() {
    }

    /**
     * Construct a CommandSequenceGroup data model with the given attribute values.
     *
     * @param solutionId   
     *     Solution Id as defined by Mission Database.
     * @param commandSequenceGroupId   
     *     The id of an ordered group of CommandSequence(s) as defined by MDB.
     * @param description   
     *     Comment or description of this group of command sequences.
     * @param offset   
     *     The total amount of bytes representing the number of bytes of OBSM contents up to and including an onboard command 
     *     and associated data belonging to the next command,if there is one, aligned to 4 bytes. 
     *     In case of a group of command(s)/mode change it represents the total size of such group of commands.
     * @param commandSequenceIds   
     *     The list of commandSequenceIds belonging to the same group.
     * @param commandSequencePaddings   
     *     The CommandSequencePadding dimension.
     */
    public CommandSequenceGroupImpl(long solutionId, long commandSequenceGroupId, String description, long offset, List<Long> commandSequenceIds,
            List<Long> commandSequencePaddings )
    {
        super();
        this.solutionId = solutionId;
        this.commandSequenceGroupId = commandSequenceGroupId;
        this.description = description;
        this.offset = offset;
        // Both lists are stored as given, not copied, so the caller and this object share them.
        this.commandSequenceIds = commandSequenceIds;
        this.commandSequencePaddings = commandSequencePaddings;
    }

    /**
     * Copy constructor.
     * 
     * @param source
     *        instance to be copied
     */
    public CommandSequenceGroupImpl(CommandSequenceGroup source)
    {
        // Shallow copy: both lists are shared with source, not duplicated.
        this(source.getSolutionId(), source.getCommandSequenceGroupId(), source.getDescription(), source.getOffset(), source.getCommandSequenceIds(), source.getCommandSequencePaddings() );
    }

    /**
     * Interpolates min + r*(max - min) with r in [0, 1), evaluated in float so max - min cannot
     * overflow long. Example: min -10, max 10, r 0.25 gives 2.5 - 10 + 2.5 = -5.0, so -5. Wide
     * ranges come out in coarse float steps.
     */
    private long getNextRandomLong(long min, long max)
    {
        float r = ran.nextFloat();
        return (long) ((r * max) + min - (r * min));

    }      
   
    @Override
    public long getSolutionId()
    {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId)
    {
        this.solutionId = solutionId;
    }

    @Override
    public long getCommandSequenceGroupId()
    {
        return commandSequenceGroupId;
    }

    @Override
    public void setCommandSequenceGroupId(long commandSequenceGroupId)
    {
        this.commandSequenceGroupId = commandSequenceGroupId;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public long getOffset()
    {
        return offset;
    }

    @Override
    public void setOffset(long offset)
    {
        this.offset = offset;
    }

    @Override
    public List<Long> getCommandSequenceIds()
    {
        return commandSequenceIds;
    }

    @Override
    public void setCommandSequenceIds(List<Long> commandSequenceIds)
    {
        this.commandSequenceIds = commandSequenceIds;
    }

    @Override
    public List<Long> getCommandSequencePaddings()
    {
        return commandSequencePaddings;
    }

    @Override
    public void setCommandSequencePaddings(List<Long> commandSequencePaddings)
    {
        this.commandSequencePaddings = commandSequencePaddings;
    }

    @Override
    public Map<String,Double> getParamMinValues() {
        // No attribute declares a bound, so all three range maps are always empty. Nothing in this
        // class is ever reported out of range.
        Map<String,Double> minVals = new HashMap<String,Double>();       
        return minVals;       
    }
    
    @Override
    public Map<String,Double> getParamMaxValues() {
        Map<String,Double> maxVals = new HashMap<String,Double>();
        return maxVals;       
    }

    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        Map<String,Double> outOfRangeVals = new HashMap<String,Double>();
        return outOfRangeVals;       
    }
   
    /**
     * Fills this object with random attribute values
     */
    @Override
    public void fillWithRandomValues()
    {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        commandSequenceGroupId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        description = String.valueOf(ran.nextLong());
        // Drawn over the full long range, negatives included, since offset has no declared
        // minimum.
        offset = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The lists are set to null rather than filled. Code reading a randomly filled group must
        // handle null lists, which toString prints as "null".
        commandSequenceIds = null;
        commandSequencePaddings = null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CommandSequenceGroupImpl [");

        builder.append("solutionId=");
        builder.append(solutionId);
        
        builder.append(",commandSequenceGroupId=");
        builder.append(commandSequenceGroupId);
        
        builder.append(",description=");
        builder.append(description);
        
        builder.append(",offset=");
        builder.append(offset);
        
        builder.append(",commandSequenceIds=");
        builder.append(commandSequenceIds);
        
        builder.append(",commandSequencePaddings=");
        builder.append(commandSequencePaddings);

        builder.append("]");
        return builder.toString();
    }

}
