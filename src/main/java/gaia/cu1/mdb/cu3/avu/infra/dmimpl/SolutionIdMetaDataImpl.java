package gaia.cu1.mdb.cu3.avu.infra.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.infra.dm.SolutionIdMetaData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * @see gaia.cu1.mdb.cu3.avu.infra.dm.SolutionIdMetaData
 */
public class SolutionIdMetaDataImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl implements
        gaia.cu1.mdb.cu3.avu.infra.dm.SolutionIdMetaData, Serializable {

    /** Version string of this class. */
    public static final String dmVersion = "21.0.0";

    /** Data Model Class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Used for serialisation. */
    public static final long serialVersionUID = 1L;

    /** Random generator. */
    static Random ran = new Random();

    /**
     * Constructor.
     */
    public SolutionIdMetaDataImpl() {

    }

    /**
     * Constructor with parameters.
     *
     * @param solutionId Solution Id
     * @param generationTime Generation time
     * @param solutionEndTime Solution end time
     * @param swId Software Id
     * @param swVersion Software version
     * @param mdbDmVersion MDB DM version
     * @param gaiaToolsVersion Gaia tools version
     * @param gpdbVersion GPDB version
     * @param classpath Classpath
     * @param javaVersion Java version
     * @param runTimeOptions Run time options
     * @param logFilesLocation Locations of log files
     * @param properties Properties
     * @param description Description
     * @param svnInfoUrl Svn info url
     * @param svnStatus Svn status
     * @param environment Environment
     * @param baseValue Base value for solution identifiers
     * @param nBitsBaseValue Number of bits for the base value
     * @param generatorImpl Generator implementation used
     */
    public SolutionIdMetaDataImpl(long solutionId, long generationTime, long solutionEndTime, short swId,
            String swVersion, String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion, String classpath,
            String javaVersion, String runTimeOptions, String logFilesLocation, Properties properties,
            String description, String svnInfoUrl, String svnStatus, String environment, long baseValue,
            int nBitsBaseValue, String generatorImpl) {
        // All twenty values go to the parent in the same order, and this class adds no state. Many
        // adjacent parameters are Strings, so swapping two of them still compiles and silently
        // stores values in the wrong fields.
        super(solutionId, generationTime, solutionEndTime, swId, swVersion, mdbDmVersion, gaiaToolsVersion, gpdbVersion,
                classpath, javaVersion, runTimeOptions, logFilesLocation, properties, description, svnInfoUrl,
                svnStatus, environment, baseValue, nBitsBaseValue, generatorImpl);
    }

    /**
     * Constructor with parameters.
     *
     * @param solutionIdMetaData Solution Id meta data model to be copied
     */
    public SolutionIdMetaDataImpl(SolutionIdMetaData solutionIdMetaData) {
        // The getters must follow the constructor's parameter order exactly. Adjacent String
        // values misplaced here would still compile. A null argument raises NullPointerException.
        // The Properties object is passed on as returned, with no copy made here.
        this(solutionIdMetaData.getSolutionId(), solutionIdMetaData.getGenerationTime(), solutionIdMetaData
                .getSolutionEndTime(), solutionIdMetaData.getSwId(), solutionIdMetaData.getSwVersion(),
                solutionIdMetaData.getMdbDmVersion(), solutionIdMetaData.getGaiaToolsVersion(), solutionIdMetaData
                        .getGpdbVersion(), solutionIdMetaData.getClasspath(), solutionIdMetaData.getJavaVersion(),
                solutionIdMetaData.getRunTimeOptions(), solutionIdMetaData.getLogFilesLocation(), solutionIdMetaData
                        .getProperties(), solutionIdMetaData.getDescription(), solutionIdMetaData.getSvnInfoUrl(),
                solutionIdMetaData.getSvnStatus(), solutionIdMetaData.getEnvironment(), solutionIdMetaData
                        .getBaseValue(), solutionIdMetaData.getNBitsBaseValue(), solutionIdMetaData.getGeneratorImpl());
    }

    /**
     * Constructor with parameters.
     *
     * @param cu1SolutionIdMetaData Solution Id meta data (CU1) model to be copied
     */
    public SolutionIdMetaDataImpl(gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData cu1SolutionIdMetaData) {
        // Accepts the parent interface type, so any CU1 object can be turned into this type. The
        // parent copy constructor does the copying.
        super(cu1SolutionIdMetaData);
    }

    /**
     * Returns a long type random number.
     *
     * @param min Minimum value
     * @param max Maximum value
     * @return The long random value
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) ((r * max) + min - (r * min));
    }

    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> mimValues = new HashMap<String, Double>();

        // The parent limits are carried over unchanged into a new map. This class adds none.
        Map<String, Double> mimParentValues = super.getParamMinValues();

        if (mimParentValues != null) {
            mimValues.putAll(mimParentValues);
        }

        // no minimum values

        return mimValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> maxValues = new HashMap<String, Double>();
        Map<String, Double> maxParentValues = super.getParamMaxValues();

        if (maxParentValues != null) {
            maxValues.putAll(maxParentValues);
        }

        // no maximum values

        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // The parent entries are copied into a new map, so a caller changing the result does not
        // change the parent's map.
        Map<String, Double> parentOutRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outRangeValues = new HashMap<String, Double>();

        if (parentOutRangeValues != null) {
            outRangeValues.putAll(parentOutRangeValues);
        }

        // no out of range values

        return outRangeValues;
    }

    /**
     * This class declares no fields, so the parent call fills everything.
     */
    @Override
    public void fillWithRandomValues() {

        // fill the properties defined in the parent
        super.fillWithRandomValues();

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SolutionIdMetaDataImpl [");
        // The parent text is nested inside the brackets, as "SolutionIdMetaDataImpl [<parent
        // text>]".
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
