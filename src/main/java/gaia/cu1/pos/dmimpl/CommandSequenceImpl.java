package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.dm.CommandSequence;
import gaia.cu1.pos.dm.CommandSequenceType;
import gaia.cu1.pos.dm.PatchMode;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * @see gaia/cu1/pos/dm/CommandSequence
 */

public class CommandSequenceImpl extends GaiaRootImpl implements CommandSequence, Serializable {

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
    protected long commandSequenceId;
    protected String description;
    protected CommandSequenceType type;
    protected long executionTime;
    protected byte ccdRow;
    protected String onboardDataClass;
    protected String mocName;
    protected List<String> mocParameters;
    protected List<String> mocParameterValues;
    protected PatchMode patchMode;
    protected boolean patchFull;
    protected int patchByteOffset;
    protected int patchByteLength;
    protected boolean patchToDefault;
    protected String dumpChecksumType;
    protected int dumpChecksumByteLength;
    protected String modeChangeType;
    protected long sifCommandId;
    protected String sifCommandType;
    protected byte voStorageIndex;

    /**
     * Construct a data model with unspecified content.
     */
    public CommandSequenceImpl() {
    }

    /**
     * Construct a CommandSequence data model with the given attribute values.
     *
     * @param solutionId   
     *     Solution Id as defined by Mission Database.
     * @param commandSequenceId   
     *     The id of an individual command or mode change as defined by MDB
     * @param description   
     *     Comment or description of the command sequence.
     * @param type   
     *     The type of the command (individual command or mode change).
     * @param executionTime   
     *     The CCDCmd execution time in milliseconds.
     * @param ccdRow   
     *     The number of the CCDCmd execution time window in the range [1, 7].
     * @param onboardDataClass   
     *     The class of the OnboardData as defined by MDB used in the CCDCmd when a OnboardData subclass.
     * @param mocName   
     *     The file name of the executed command present on the MOC ground station.
     * @param mocParameters   
     *     The MOC parameters of the executed command present on the MOC ground station.
     * @param mocParameterValues   
     *     The MOC parameter values of the executed command present on the MOC ground station. Each element in this list should be formatted as $parameterId:$parameterValue.
     * @param patchMode   
     *     The SIF patch mode setting.
     * @param patchFull   
     *     The SIF patch flag.
     * @param patchByteOffset   
     *     The byte offset within the MEM (Memory) where the parameter needs to be patched.
     * @param patchByteLength   
     *     The number of bytes to patch.
     * @param patchToDefault   
     *     The SIF patch flag.
     * @param dumpChecksumType   
     *     The SIF dump checksum type.
     * @param dumpChecksumByteLength   
     *     The byte length of the SIF dump checksum.
     * @param modeChangeType   
     *     The SIF mode change type.
     * @param sifCommandId   
     *     The SIF command Id.
     * @param sifCommandType   
     *     The SIF command type.
     * @param voStorageIndex  
     *     This byte indicates the volatile object storage location on HSDE where to put the object.
     *     It is set to -1 for all commands but those of type VO_storage.
     */
    public CommandSequenceImpl(long solutionId, long commandSequenceId, String description, CommandSequenceType type, long executionTime, byte ccdRow, String onboardDataClass, String mocName, List<String> mocParameters, List<String> mocParameterValues, PatchMode patchMode, boolean patchFull, int patchByteOffset, int patchByteLength, boolean patchToDefault, String dumpChecksumType, int dumpChecksumByteLength, String modeChangeType, long sifCommandId, String sifCommandType, byte voStorageIndex )
    {
        super();
        this.solutionId = solutionId;
        this.commandSequenceId = commandSequenceId;
        this.description = description;
        this.type = type;
        this.executionTime = executionTime;
        this.ccdRow = ccdRow;
        this.onboardDataClass = onboardDataClass;
        this.mocName = mocName;
        // Both lists are stored as given, not copied, so the caller and this object share them.
        this.mocParameters = mocParameters;
        this.mocParameterValues = mocParameterValues;
        this.patchMode = patchMode;
        this.patchFull = patchFull;
        this.patchByteOffset = patchByteOffset;
        this.patchByteLength = patchByteLength;
        this.patchToDefault = patchToDefault;
        this.dumpChecksumType = dumpChecksumType;
        this.dumpChecksumByteLength = dumpChecksumByteLength;
        this.modeChangeType = modeChangeType;
        this.sifCommandId = sifCommandId;
        this.sifCommandType = sifCommandType;
        this.voStorageIndex = voStorageIndex;
    }

    /**
     * Copy constructor.
     * 
     * @param source
     *        instance to be copied
     */
    public CommandSequenceImpl(CommandSequence source)
    {
        // Shallow copy: mocParameters and mocParameterValues are shared with source, not
        // duplicated.
        this(source.getSolutionId(), source.getCommandSequenceId(), source.getDescription(), source.getType(), source.getExecutionTime(), source.getCcdRow(), source.getOnboardDataClass(), source.getMocName(), source.getMocParameters(), source.getMocParameterValues(), source.getPatchMode(), source.getPatchFull(), source.getPatchByteOffset(), source.getPatchByteLength(), source.getPatchToDefault(), source.getDumpChecksumType(), source.getDumpChecksumByteLength(), source.getModeChangeType(), source.getSifCommandId(), source.getSifCommandType(), source.getVoStorageIndex() );
    }

    /**
     * Interpolates min + r*(max - min) with r in [0, 1), rearranged and evaluated in float so max
     * - min cannot overflow long for full-range bounds. Example: min 1, max 7, r 0.5 gives 3.5 + 1
     * - 0.5 = 4.0, so 4. The cast truncates toward zero.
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
    public long getCommandSequenceId()
    {
        return commandSequenceId;
    }

    @Override
    public void setCommandSequenceId(long commandSequenceId)
    {
        this.commandSequenceId = commandSequenceId;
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
    public CommandSequenceType getType()
    {
        return type;
    }

    @Override
    public void setType(CommandSequenceType type)
    {
        this.type = type;
    }

    @Override
    public long getExecutionTime()
    {
        return executionTime;
    }

    @Override
    public void setExecutionTime(long executionTime)
    {
        this.executionTime = executionTime;
    }

    @Override
    public byte getCcdRow()
    {
        return ccdRow;
    }

    @Override
    public void setCcdRow(byte ccdRow)
    {
        this.ccdRow = ccdRow;
    }

    @Override
    public String getOnboardDataClass()
    {
        return onboardDataClass;
    }

    @Override
    public void setOnboardDataClass(String onboardDataClass)
    {
        this.onboardDataClass = onboardDataClass;
    }

    @Override
    public String getMocName()
    {
        return mocName;
    }

    @Override
    public void setMocName(String mocName)
    {
        this.mocName = mocName;
    }

    @Override
    public List<String> getMocParameters()
    {
        return mocParameters;
    }

    @Override
    public void setMocParameters(List<String> mocParameters)
    {
        this.mocParameters = mocParameters;
    }

    @Override
    public List<String> getMocParameterValues()
    {
        return mocParameterValues;
    }

    @Override
    public void setMocParameterValues(List<String> mocParameterValues)
    {
        this.mocParameterValues = mocParameterValues;
    }

    @Override
    public PatchMode getPatchMode()
    {
        return patchMode;
    }

    @Override
    public void setPatchMode(PatchMode patchMode)
    {
        this.patchMode = patchMode;
    }

    @Override
    public boolean getPatchFull()
    {
        return patchFull;
    }

    @Override
    public void setPatchFull(boolean patchFull)
    {
        this.patchFull = patchFull;
    }

    @Override
    public int getPatchByteOffset()
    {
        return patchByteOffset;
    }

    @Override
    public void setPatchByteOffset(int patchByteOffset)
    {
        this.patchByteOffset = patchByteOffset;
    }

    @Override
    public int getPatchByteLength()
    {
        return patchByteLength;
    }

    @Override
    public void setPatchByteLength(int patchByteLength)
    {
        this.patchByteLength = patchByteLength;
    }

    @Override
    public boolean getPatchToDefault()
    {
        return patchToDefault;
    }

    @Override
    public void setPatchToDefault(boolean patchToDefault)
    {
        this.patchToDefault = patchToDefault;
    }

    @Override
    public String getDumpChecksumType()
    {
        return dumpChecksumType;
    }

    @Override
    public void setDumpChecksumType(String dumpChecksumType)
    {
        this.dumpChecksumType = dumpChecksumType;
    }

    @Override
    public int getDumpChecksumByteLength()
    {
        return dumpChecksumByteLength;
    }

    @Override
    public void setDumpChecksumByteLength(int dumpChecksumByteLength)
    {
        this.dumpChecksumByteLength = dumpChecksumByteLength;
    }

    @Override
    public String getModeChangeType()
    {
        return modeChangeType;
    }

    @Override
    public void setModeChangeType(String modeChangeType)
    {
        this.modeChangeType = modeChangeType;
    }

    @Override
    public long getSifCommandId()
    {
        return sifCommandId;
    }

    @Override
    public void setSifCommandId(long sifCommandId)
    {
        this.sifCommandId = sifCommandId;
    }

    @Override
    public String getSifCommandType()
    {
        return sifCommandType;
    }

    @Override
    public void setSifCommandType(String sifCommandType)
    {
        this.sifCommandType = sifCommandType;
    }

    @Override
    public byte getVoStorageIndex()
    {
        return voStorageIndex;
    }

    @Override
    public void setVoStorageIndex(byte voStorageIndex)
    {
        this.voStorageIndex = voStorageIndex;
    }

    @Override
    public Map<String,Double> getParamMinValues() {
        Map<String,Double> minVals = new HashMap<String,Double>();
        // Keys are field names and must match those tested in getParamOutOfRangeValues. The -1
        // minimum for voStorageIndex is the value carried by every command not of type VO_storage.
        minVals.put("executionTime", new Double(0));
        minVals.put("ccdRow", new Double(1));
        minVals.put("voStorageIndex", new Double(-1));
        return minVals;       
    }
    
    @Override
    public Map<String,Double> getParamMaxValues() {
        Map<String,Double> maxVals = new HashMap<String,Double>();
        // Only ccdRow has an upper bound. voStorageIndex needs none because a byte cannot exceed
        // 127.
        maxVals.put("ccdRow", new Double(7));
        return maxVals;       
    }

    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        Map<String,Double> outOfRangeVals = new HashMap<String,Double>();
        if (executionTime < 0) {
            outOfRangeVals.put("executionTime", new Double(executionTime));
        }
        // Both ccdRow checks write the same key, but a row cannot be both below 1 and above 7, so
        // at most one fires. Row 0, for example, is reported as 0.0.
        if (ccdRow < 1) {
            outOfRangeVals.put("ccdRow", new Double(ccdRow));
        }
        if (ccdRow > 7) {
            outOfRangeVals.put("ccdRow", new Double(ccdRow));
        }
        // -1 itself is accepted; anything lower is reported.
        if (voStorageIndex < -1) {
            outOfRangeVals.put("voStorageIndex", new Double(voStorageIndex));
        }
        return outOfRangeVals;       
    }
   
    /**
     * Fills this object with random attribute values
     */
    @Override
    public void fillWithRandomValues()
    {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        commandSequenceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        description = String.valueOf(ran.nextLong());
        // Always the first declared constant, so randomly filled objects never vary in type or
        // patchMode. Reordering the enum changes what they get.
        type = CommandSequenceType.values()[0];
        executionTime = getNextRandomLong(0, Long.MAX_VALUE);
        // 1 + 6r stays below 7 and is truncated, so the drawn row is 1 to 6. Example: r 0.99 gives
        // 6.94, so 6.
        ccdRow = (byte) getNextRandomLong(1, 7);
        onboardDataClass = String.valueOf(ran.nextLong());
        mocName = String.valueOf(ran.nextLong());
        // Lists are left null, not filled; toString prints them as "null".
        mocParameters = null;
        mocParameterValues = null;
        patchMode = PatchMode.values()[0];
        patchFull = ran.nextBoolean();
        // Full int range, negatives included, since no bounds are declared for the patch and
        // checksum lengths.
        patchByteOffset = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        patchByteLength = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        patchToDefault = ran.nextBoolean();
        dumpChecksumType = String.valueOf(ran.nextLong());
        dumpChecksumByteLength = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        modeChangeType = String.valueOf(ran.nextLong());
        sifCommandId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sifCommandType = String.valueOf(ran.nextLong());
        // Works out to 128r - 1 truncated toward zero. For example, r 0.5 gives 63. Any r below
        // 1/128 gives a fraction between -1 and 0 that truncates to 0, so -1 comes out only when r
        // is exactly 0.
        voStorageIndex = (byte) getNextRandomLong(-1, Byte.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CommandSequenceImpl [");

        builder.append("solutionId=");
        builder.append(solutionId);
        
        builder.append(",commandSequenceId=");
        builder.append(commandSequenceId);
        
        builder.append(",description=");
        builder.append(description);
        
        builder.append(",type=");
        builder.append(type);
        
        builder.append(",executionTime=");
        builder.append(executionTime);
        
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        
        builder.append(",onboardDataClass=");
        builder.append(onboardDataClass);
        
        builder.append(",mocName=");
        builder.append(mocName);
        
        builder.append(",mocParameters=");
        // Lists use their own toString; null prints as "null".
        builder.append(mocParameters);
        
        builder.append(",mocParameterValues=");
        builder.append(mocParameterValues);
        
        builder.append(",patchMode=");
        builder.append(patchMode);
        
        builder.append(",patchFull=");
        builder.append(patchFull);
        
        builder.append(",patchByteOffset=");
        builder.append(patchByteOffset);
        
        builder.append(",patchByteLength=");
        builder.append(patchByteLength);
        
        builder.append(",patchToDefault=");
        builder.append(patchToDefault);
        
        builder.append(",dumpChecksumType=");
        builder.append(dumpChecksumType);
        
        builder.append(",dumpChecksumByteLength=");
        builder.append(dumpChecksumByteLength);
        
        builder.append(",modeChangeType=");
        builder.append(modeChangeType);
        
        builder.append(",sifCommandId=");
        builder.append(sifCommandId);
        
        builder.append(",sifCommandType=");
        builder.append(sifCommandType);
        
        builder.append(",voStorageIndex=");
        builder.append(voStorageIndex);

        builder.append("]");
        return builder.toString();
    }

}
