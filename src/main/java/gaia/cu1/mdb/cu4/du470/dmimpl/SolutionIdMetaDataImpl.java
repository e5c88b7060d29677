package gaia.cu1.mdb.cu4.du470.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du470.dm.SolutionIdMetaData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Implementation of the {@link SolutionIdMetaData} interface.
 */
public class SolutionIdMetaDataImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl
  implements SolutionIdMetaData, Serializable {

    /** Data Model version who last modified this class. */
    public static final String dmVersion   = "21.0.0";
    /**
     * Referencing MdbDmVersion here ties this class to that class at compile time, alongside the
     * dmVersion string above.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serialization version number. */
    public static final long serialVersionUID = 1L;

    /** Random used in fillWithRandomValues. */
    static Random ran = new Random();

    /**
     * Default constructor.
     */
    public SolutionIdMetaDataImpl() {
    }

    /**
     * Simple constructor, using primitives and primitive wrappers. Mandatory
     * parameters are solutionId.
     *
     * @param solutionId  solutionId. Must not be null.
     * @param generationTime  generationTime. May be null.
     * @param solutionEndTime  solutionEndTime. May be null.
     * @param swId  swId. May be null.
     * @param swVersion  swVersion. May be null.
     * @param mdbDmVersion  mdbDmVersion. May be null.
     * @param gaiaToolsVersion  gaiaToolsVersion. May be null.
     * @param gpdbVersion  gpdbVersion. May be null.
     * @param classpath  classpath. May be null.
     * @param javaVersion  javaVersion. May be null.
     * @param runTimeOptions  runTimeOptions. May be null.
     * @param logFilesLocation  logFilesLocation. May be null.
     * @param properties  properties. May be null.
     * @param description  description. May be null.
     * @param svnInfoUrl  URL and revision of svn info. May be null.
     * @param svnStatus  Output of svn status command. May be null.
     * @param environment  Output of environment. May be null.
     * @param baseValue  baseValue. May be null.
     * @param nBitsBaseValue  nBitsBaseValue. May be null.
     * @param generatorImpl  The generator implementation. A value of NULL is to be assigned if this meta-data does not apply to a particular generator.
     */
    public SolutionIdMetaDataImpl(long solutionId, long generationTime, long solutionEndTime, short swId, String swVersion,
            String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion, String classpath, String javaVersion, String runTimeOptions,
            String logFilesLocation, Properties properties, String description, String svnInfoUrl, String svnStatus, String environment,
            long baseValue, int nBitsBaseValue, String generatorImpl) {
        // Every value is passed unchanged to the parent, which holds all the state; this subclass
        // adds no fields of its own.
        super(solutionId, generationTime, solutionEndTime, swId, swVersion, mdbDmVersion, gaiaToolsVersion, gpdbVersion, classpath, javaVersion, runTimeOptions, logFilesLocation, properties, description, svnInfoUrl, svnStatus, environment, baseValue, nBitsBaseValue,
                generatorImpl);
    }

    /**
     * Copy-constructor, accepting an original object.
     *
     * @param original  original. Must not be null.
     */
    public SolutionIdMetaDataImpl(SolutionIdMetaData original) {
        // Arguments are positional, and several neighbours share a type (generationTime and
        // solutionEndTime are both long, and many are Strings). Swapping two getters still
        // compiles and silently swaps fields, so keep this list in the order of the constructor
        // parameters.
        this(
            original.getSolutionId(), original.getGenerationTime(), original.getSolutionEndTime(), original.getSwId(), original.getSwVersion(), original.getMdbDmVersion(), original.getGaiaToolsVersion(), original.getGpdbVersion(), original.getClasspath(), original.getJavaVersion(), original.getRunTimeOptions(), original.getLogFilesLocation(), original.getProperties(), original.getDescription(), original.getSvnInfoUrl(), original.getSvnStatus(), original.getEnvironment(), original.getBaseValue(), original.getNBitsBaseValue(), original.getGeneratorImpl()
        );
    }

    /**
      * Constructor wrapping the domain object.
      *
      * @param domainObject  domainObject
      */
    public SolutionIdMetaDataImpl(gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData domainObject) {
        // Takes the parent-package interface type, so any object of that type can be wrapped, not
        // only this package's SolutionIdMetaData. All copying is left to the parent constructor.
        super(domainObject);
    
    }

    /**
     * Returns a random long value between xmin and xmax.
     * 
     * @param xmin
     *            lower bound, inclusive
     * @param xmax
     *            upper bound, inclusive
     * @return random long between xmin and xmax
     */
    private long getNextRandomLong(long xmin, long xmax) {
        // x is in [0, 1). At x = 0 the result is exactly xmin.
        float x = ran.nextFloat();
        // This is xmin + x*(xmax - xmin) rearranged so that xmax - xmin is never formed as a long,
        // which would overflow for extreme bounds. The products are in float, and the cast
        // truncates toward zero. Example: xmin = 0, xmax = 100, x = 0.5 gives 50 + 0 - 0 = 50.
        return (long) (x * xmax + xmin - x * xmin);
    }

    // -------------------------
    // Parameter validation
    // -------------------------

    /**
     * @see gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl#getParamMinValues()
     */
     @Override
     public Map<String, Double> getParamMinValues() {
    
        // Get map with validations from the parent (SolutionIdMetaData)
        Map<String, Double> tmpDmValidationMap = super.getParamMinValues();
        // A new map lets callers change the result without altering the parent's map. No limits
        // are added beyond the inherited ones.
        Map<String, Double> dmValidationMap = new HashMap<String, Double>();
    
        // A null from the parent becomes an empty map, so this method never returns null.
        if (tmpDmValidationMap != null) {
            dmValidationMap.putAll(tmpDmValidationMap);
        }
    
        return dmValidationMap;
    }

    /**
     * @see gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Get map with validations from the parent (SolutionIdMetaData)
        Map<String, Double> tmpDmValidationMap = super.getParamMaxValues();
        // A fresh copy of the parent's maximums, with nothing added here.
        Map<String, Double> dmValidationMap = new HashMap<String, Double>();
    
        // A null from the parent becomes an empty map rather than null.
        if (tmpDmValidationMap != null) {
            dmValidationMap.putAll(tmpDmValidationMap);
        }
    
        return dmValidationMap;
    }

    /**
     * @see gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Get map with validations from the parent (SolutionIdMetaData)
        Map<String, Double> tmpDmValidationMap = super.getParamOutOfRangeValues();
        // A fresh copy of the parent's out-of-range markers, with nothing added here.
        Map<String, Double> dmValidationMap = new HashMap<String, Double>();
    
        // A null from the parent becomes an empty map rather than null.
        if (tmpDmValidationMap != null) {
            dmValidationMap.putAll(tmpDmValidationMap);
        }
    
        return dmValidationMap;
    }

    /**
     * Fill this instance with random values.
     * 
     * @see gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues() {
  
        // There are no fields at this level, so the parent's random fill covers the whole object.
        super.fillWithRandomValues();

    }

    /**
     * @see gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl#toString()
     */
    @Override
    public String toString() {
        // The parent's text is wrapped in this class's name so the subclass can be told apart in
        // output.
        StringBuilder s = new StringBuilder();
        s.append("SolutionIdMetaDataImpl [");
        s.append(super.toString());
        s.append("]");
        return s.toString();
    }

}
