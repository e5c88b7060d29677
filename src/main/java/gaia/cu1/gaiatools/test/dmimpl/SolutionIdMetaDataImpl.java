package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.SolutionIdMetaData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Adds six fields to the base SolutionIdMetaDataImpl; the min, max and out-of-range maps pass on
 * the base entries only.
 */
public class SolutionIdMetaDataImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl implements
                SolutionIdMetaData, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected long tBegin;

    protected long tEnd;

    protected long solutionIdTertiaryData;

    protected long solutionIdIdtData;

    protected int idtXmNumber;

    protected byte quality;

    // Used for creating random values
    static Random ran = new Random();

    /**
     * Default constructor.
     */
    public SolutionIdMetaDataImpl() {
    }

    /**
     * Full constructor. This constructor will set the fields equal to the ones from the given arguments.
     *
     * @param aSolutionId The value to set the solutionId member to
     * @param aGenerationTime The value to set the generationTime member to
     * @param aSolutionEndTime The value to set the solutionEndTime member to
     * @param aSwId The value to set the swId member to
     * @param aSwVersion The value to set the swVersion member to
     * @param aMdbDmVersion The value to set the mdbDmVersion member to
     * @param aGaiaToolsVersion The value to set the gaiaToolsVersion member to
     * @param aGpdbVersion The value to set the gpdbVersion member to
     * @param aClasspath The value to set the classpath member to
     * @param aJavaVersion The value to set the javaVersion member to
     * @param aRunTimeOptions The value to set the runTimeOptions member to
     * @param aLogFilesLocation The value to set the logFilesLocation member to
     * @param aProperties The value to set the properties member to
     * @param aDescription The value to set the description member to
     * @param aSvnInfoUrl The value to set the svnInfoUrl member to
     * @param aSvnStatus The value to set the svnStatus member to
     * @param aEnvironment The value to set the environment member to
     * @param aBaseValue The value to set the baseValue member to
     * @param aNBitsBaseValue The value to set the nBitsBaseValue member to
     * @param aGeneratorImpl The value to set the generatorImpl member to
     * @param aTBegin The value to set the tBegin member to
     * @param aTEnd The value to set the tEnd member to
     * @param aSolutionIdTertiaryData The value to set the solutionIdTertiaryData member to
     * @param aSolutionIdIdtData The value to set the solutionIdIdtData member to
     * @param aIdtXmNumber The value to set the idtXmNumber member to
     * @param aQuality The value to set the quality member to
     */
    public SolutionIdMetaDataImpl(long aSolutionId, long aGenerationTime, long aSolutionEndTime, short aSwId,
                    String aSwVersion, String aMdbDmVersion, String aGaiaToolsVersion, String aGpdbVersion,
                    String aClasspath, String aJavaVersion, String aRunTimeOptions, String aLogFilesLocation,
                    Properties aProperties, String aDescription, String aSvnInfoUrl, String aSvnStatus,
                    String aEnvironment, long aBaseValue, int aNBitsBaseValue, String aGeneratorImpl, long aTBegin,
                    long aTEnd, long aSolutionIdTertiaryData, long aSolutionIdIdtData, int aIdtXmNumber, byte aQuality) {
        // The first twenty arguments go to the base class in its parameter order; only the last
        // six are stored here.
        super(aSolutionId, aGenerationTime, aSolutionEndTime, aSwId, aSwVersion, aMdbDmVersion, aGaiaToolsVersion,
                        aGpdbVersion, aClasspath, aJavaVersion, aRunTimeOptions, aLogFilesLocation, aProperties,
                        aDescription, aSvnInfoUrl, aSvnStatus, aEnvironment, aBaseValue, aNBitsBaseValue,
                        aGeneratorImpl);
        this.tBegin = aTBegin;
        this.tEnd = aTEnd;
        this.solutionIdTertiaryData = aSolutionIdTertiaryData;
        this.solutionIdIdtData = aSolutionIdIdtData;
        this.idtXmNumber = aIdtXmNumber;
        this.quality = aQuality;
    }

    /**
     * Copy constructor. This constructor takes another object of the same type and copy its members.
     *
     * @param other A SolutionIdMetaData object to copy member attributes from
     */
    public SolutionIdMetaDataImpl(SolutionIdMetaData other) {
        // Values are passed by position, and many neighbours share a type (long, String), so a
        // swapped pair still compiles. Keep this order in step with the full constructor.
        this(other.getSolutionId(), other.getGenerationTime(), other.getSolutionEndTime(), other.getSwId(), other
                        .getSwVersion(), other.getMdbDmVersion(), other.getGaiaToolsVersion(), other.getGpdbVersion(),
                        other.getClasspath(), other.getJavaVersion(), other.getRunTimeOptions(), other
                                        .getLogFilesLocation(), other.getProperties(), other.getDescription(), other
                                        .getSvnInfoUrl(), other.getSvnStatus(), other.getEnvironment(), other
                                        .getBaseValue(), other.getNBitsBaseValue(), other.getGeneratorImpl(), other
                                        .getTBegin(), other.getTEnd(), other.getSolutionIdTertiaryData(), other
                                        .getSolutionIdIdtData(), other.getIdtXmNumber(), other.getQuality());
    }

    /**
     * Construct from a MDB SolutionIdMetaData object. This constructor receives another object from a class from another project (MDB in particular) and copies
     * the relevant information from the MDB object.
     *
     *
     * @param other A SolutionIdMetaData object to copy member attributes from
     */
    public SolutionIdMetaDataImpl(gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData other, long aTBegin, long aTEnd,
                    long aSolutionIdTertiaryData, long aSolutionIdIdtData, int aIdtXmNumber, byte aQuality) {
        // Base fields come from other; the six fields of this type come only from the extra
        // arguments.
        super(other);
        this.tBegin = aTBegin;
        this.tEnd = aTEnd;
        this.solutionIdTertiaryData = aSolutionIdTertiaryData;
        this.solutionIdIdtData = aSolutionIdIdtData;
        this.idtXmNumber = aIdtXmNumber;
        this.quality = aQuality;
    }

    /**
     * Private method to assist in filling with random values. This method returns a number between aMin and aMax.
     *
     * @param aMin Minimum value for the returned number
     * @param aMax Maximum value for the returned number
     * @return long with random number between aMin and aMax
     */
    private long getNextRandomLong(long aMin, long aMax) {
        // Summed in float so that aMax - aMin is never formed as a long, which overflows for the
        // full range. With aMin -128, aMax 127 and aux 0.5 this gives -0.5, which truncates to 0.
        float aux = ran.nextFloat();
        return (long) (aux * aMax + aMin - aux * aMin);
    }

    public long getTBegin() {
        return this.tBegin;
    }

    public void setTBegin(long aTBegin) {
        this.tBegin = aTBegin;
    }

    public long getTEnd() {
        return this.tEnd;
    }

    public void setTEnd(long aTEnd) {
        this.tEnd = aTEnd;
    }

    public long getSolutionIdTertiaryData() {
        return this.solutionIdTertiaryData;
    }

    public void setSolutionIdTertiaryData(long aSolutionIdTertiaryData) {
        this.solutionIdTertiaryData = aSolutionIdTertiaryData;
    }

    public long getSolutionIdIdtData() {
        return this.solutionIdIdtData;
    }

    public void setSolutionIdIdtData(long aSolutionIdIdtData) {
        this.solutionIdIdtData = aSolutionIdIdtData;
    }

    public int getIdtXmNumber() {
        return this.idtXmNumber;
    }

    public void setIdtXmNumber(int aIdtXmNumber) {
        this.idtXmNumber = aIdtXmNumber;
    }

    public byte getQuality() {
        return this.quality;
    }

    public void setQuality(byte aQuality) {
        this.quality = aQuality;
    }

    /**
     * Copies the base entries into a fresh map. A null from the base gives an empty map. No limits
     * are added for the six fields of this type.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> superMinValues = super.getParamMinValues();
        Map<String, Double> minValues = new HashMap<String, Double>();
        if (superMinValues != null) {
            minValues.putAll(superMinValues);
        }
        return minValues;
    }

    /**
     * Same rule as the min values: base entries copied, null treated as none.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superMaxValues = super.getParamMaxValues();
        Map<String, Double> maxValues = new HashMap<String, Double>();
        if (superMaxValues != null) {
            maxValues.putAll(superMaxValues);
        }
        return maxValues;
    }

    /**
     * Same rule as the min values: base entries copied, null treated as none.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        if (superOutOfRangeValues != null) {
            outOfRangeValues.putAll(superOutOfRangeValues);
        }
        return outOfRangeValues;
    }

    public void fillWithRandomValues() {
        // Base fields are filled first, then the six fields of this type.
        super.fillWithRandomValues();
        // tBegin and tEnd are drawn independently, so tEnd may come before tBegin.
        this.tBegin = getNextRandomLong(new Long(Long.MIN_VALUE).longValue(), new Long(Long.MAX_VALUE)
                        .longValue());
        this.tEnd =
                        getNextRandomLong(new Long(Long.MIN_VALUE).longValue(),
                                        new Long(Long.MAX_VALUE).longValue());
        this.solutionIdTertiaryData =
                        getNextRandomLong(new Long(Long.MIN_VALUE).longValue(),
                                        new Long(Long.MAX_VALUE).longValue());
        this.solutionIdIdtData =
                        getNextRandomLong(new Long(Long.MIN_VALUE).longValue(),
                                        new Long(Long.MAX_VALUE).longValue());
        this.idtXmNumber =
                        (int) getNextRandomLong(new Integer(Integer.MIN_VALUE).longValue(), new Integer(
                                        Integer.MAX_VALUE).longValue());
        // The draw stays within the byte range, so the narrowing cast keeps the value.
        this.quality =
                        (byte) getNextRandomLong(new Byte(Byte.MIN_VALUE).longValue(), new Byte(Byte.MAX_VALUE)
                                        .longValue());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SolutionIdMetaDataImpl [");
        // The base description is nested inside this object's brackets.
        builder.append(super.toString());
        builder.append(",tBegin=");
        builder.append(this.tBegin);
        builder.append(",tEnd=");
        builder.append(this.tEnd);
        builder.append(",solutionIdTertiaryData=");
        builder.append(this.solutionIdTertiaryData);
        builder.append(",solutionIdIdtData=");
        builder.append(this.solutionIdIdtData);
        builder.append(",idtXmNumber=");
        builder.append(this.idtXmNumber);
        builder.append(",quality=");
        builder.append(this.quality);
        builder.append("]");
        return builder.toString();
    }
}
