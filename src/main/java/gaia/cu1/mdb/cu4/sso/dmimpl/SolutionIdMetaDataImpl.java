package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.dm.SolutionIdMetaData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Meta-data of a solution. The compiler version is 21.0.0.
 */
public class SolutionIdMetaDataImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl implements SolutionIdMetaData, Serializable {
    
    /** Version of the data model used by this implementation. */
    public static final String dmVersion = "21.0.0";

    /** Version of the product containing this Data Model implementation. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serial UID */
    public static final long serialVersionUID = 1L;

    /** The random number generator. */
    static Random ran = new Random();

    /**
     * Default constructor, only to be used for serialisation purposes.
     */
    public SolutionIdMetaDataImpl() {
    }

    /**
     * Full constructor, providing values for all modifiable fields.
     *
     * @param solutionId
     *           Id of the solution to which the metadata refers.
     * @param generationTime
     *           Time when objects referenced by the solution start being generated.
     * @param solutionEndTime
     *           Time when objects referenced by the solution have been fully generated.
     * @param swId
     *           Software id.
     * @param swVersion
     *           Version of the software, e.g. SU version.
     * @param mdbDmVersion
     *           Version of mdb dm used.
     * @param gaiaToolsVersion
     *           Version of gaiaTools in use.
     * @param gpdbVersion
     *           Version of GPDB in use.
     * @param classpath
     *           Classpath in use.
     * @param javaVersion
     *           Java version used.
     * @param runTimeOptions
     *           Options that the software runs with.
     * @param logFilesLocation
     *           Location on disk where logs for the production are stored.
     * @param properties
     *           Any other parameter relative to the production, as "property=value" pairs.
     * @param description
     *           Description of the node Id properties.
     * @param svnInfoUrl
     *           The SVN URL and revision of the software.
     * @param svnStatus
     *           The SVN status of the software (Clean, Modified, Unknown).
     * @param environment
     *           The environment used for the production.
     * @param baseValue
     *           The base value of the range of the ids.
     * @param nBitsBaseValue
     *           The base value of nBits.
     * @param generatorImpl
     *           The generator implementation class.
     */
    public SolutionIdMetaDataImpl(long solutionId, long generationTime, long solutionEndTime, short swId, String swVersion, String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion, String classpath, String javaVersion, String runTimeOptions, String logFilesLocation, Properties properties, String description, String svnInfoUrl, String svnStatus, String environment, long baseValue, int nBitsBaseValue, String generatorImpl) {
        // All twenty values go to the parent in the same order. The mixed types (short swId, int
        // nBitsBaseValue, long times and baseValue, Properties) must match the parent signature
        // position by position. No value is copied or checked here.
        super(solutionId, generationTime, solutionEndTime, swId, swVersion, mdbDmVersion, gaiaToolsVersion, gpdbVersion, classpath, javaVersion, runTimeOptions, logFilesLocation, properties, description, svnInfoUrl, svnStatus, environment, baseValue, nBitsBaseValue, generatorImpl);
    }

    /**
     * Clone/copy constructor.
     *
     * @param gaiaRoot
     *           object to clone.
     */
    public SolutionIdMetaDataImpl(SolutionIdMetaData gaiaRoot) {
        // Reads each of the twenty values through this package's interface getters and passes them
        // through the full constructor. The overload below instead hands the whole object to the
        // parent's copy constructor. A field added to the interface must be added here and in the
        // full constructor, in the same position.
        this(gaiaRoot.getSolutionId(), gaiaRoot.getGenerationTime(), gaiaRoot.getSolutionEndTime(), gaiaRoot.getSwId(), gaiaRoot.getSwVersion(), gaiaRoot.getMdbDmVersion(), gaiaRoot.getGaiaToolsVersion(), gaiaRoot.getGpdbVersion(), gaiaRoot.getClasspath(), gaiaRoot.getJavaVersion(), gaiaRoot.getRunTimeOptions(), gaiaRoot.getLogFilesLocation(), gaiaRoot.getProperties(), gaiaRoot.getDescription(), gaiaRoot.getSvnInfoUrl(), gaiaRoot.getSvnStatus(), gaiaRoot.getEnvironment(), gaiaRoot.getBaseValue(), gaiaRoot.getNBitsBaseValue(), gaiaRoot.getGeneratorImpl());
    }

    /**
     * Clone/copy constructor.
     *
     * @param gaiaRoot
     *           object to clone.
     */
    public SolutionIdMetaDataImpl(gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData gaiaRoot) {
        super(gaiaRoot);
    }

    /**
     * Returns a random long number between the two values passed in input.
     * @param minValue min value
     * @param maxValue max value
     * @return the random number.
     */
    private long getNextRandomLong(long minValue, long maxValue) {
        float f = ran.nextFloat();
        return (long)(f*maxValue+minValue-f*minValue);
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamMinValues() {
        // Copies the parent's bounds into a new map, so the result is never null and callers may
        // change it freely. A null from the parent gives an empty map, and no bounds are added
        // here.
        Map<String, Double> paramMinValues = super.getParamMinValues();
        Map<String, Double> myParamMinValues = new HashMap<String, Double>();
        if (paramMinValues != null) {
            myParamMinValues.putAll(paramMinValues);
        }
        return myParamMinValues;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamMaxValues() {
        // Same as getParamMinValues: a fresh copy of the parent's maxima, empty if the parent
        // returns null.
        Map<String, Double> paramMaxValues = super.getParamMaxValues();
        Map<String, Double> myParamMaxValues = new HashMap<String, Double>();
        if (paramMaxValues != null) {
            myParamMaxValues.putAll(paramMaxValues);
        }
        return myParamMaxValues;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Reporting is left entirely to the parent. Its result is copied into a new map, empty if
        // the parent returns null.
        Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> myParamOutOfRangeValues = new HashMap<String, Double>();
        if (paramOutOfRangeValues != null) {
            myParamOutOfRangeValues.putAll(paramOutOfRangeValues);
        }
        return myParamOutOfRangeValues;
    }

    /** {@inheritDoc} */
    public void fillWithRandomValues() {
        // This class holds no fields of its own, so every value is filled by the parent.
        super.fillWithRandomValues();
    }

    /** {@inheritDoc} */
    public String toString() {
        // The output is "SolutionIdMetaDataImpl [", then the parent's string, then "]".
        StringBuilder builder = new StringBuilder();
        builder.append("SolutionIdMetaDataImpl [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
