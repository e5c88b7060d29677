package gaia.cu1.mdb.cu1.integrated.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.integrated.dm.SolutionIdMetaData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * MDB data model implementation for SolutionId metadata.
 * This class also implements setter and getter methods.
 * 
 */
public class SolutionIdMetaDataImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl 
implements SolutionIdMetaData, Serializable
{
    // 
    // -------------------------------------------------------------------------
    // member variables
    //
    /**
     * MDB data model version 
     */
    public static final String dmVersion = "21.0.0";
    /**
     * MDB data model version 
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Kept at 1L. Changing it makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    // Random numbers generator
    static Random ran = new Random();

    // 
    // -------------------------------------------------------------------------
    // Constructors
    //
    /**
     * Default constructor.
     */
    public SolutionIdMetaDataImpl ()
    {
        super();
    }

    /**
     * Full constructor, just completely passing all relevant variables.
     * @param solutionId                    Identifier of the solution
     * @param generationTime                The solution generation time
     * @param solutionEndTime               The solution end time
     * @param swId                          The software Id of the pipeline assigned to this solution
     * @param swVersion                     Version of the pipeline that produced it
     * @param mdbDmVersion                  Version MDB data model used in this solution
     * @param gaiaToolsVersion              Version of the gaia-tools library used
     * @param gpdbVersion                   Version of the GPDB used
     * @param classpath                     Classpath used
     * @param javaVersion                   Java version
     * @param runTimeOptions                Options passed to run the JVM, e.g. Xms or Xmx
     * @param logFilesLocation              Location of the log files
     * @param properties                    Properties used
     * @param description           
     * @param svnInfoUrl                    Subversion info URL
     * @param svnStatus                     Subversion status
     * @param environment                   Environment information
     * @param baseValue                     Base value
     * @param nBitsBaseValue                Number of bits in the base value
     * @param generatorImpl                 Generator implementation
     */
    public SolutionIdMetaDataImpl (
        long solutionId,
        long generationTime,
        long solutionEndTime,
        short swId,
        String swVersion, 
        String mdbDmVersion,
        String gaiaToolsVersion,
        String gpdbVersion,
        String classpath,
        String javaVersion,
        String runTimeOptions,
        String logFilesLocation,
        Properties properties,
        String description,
        String svnInfoUrl,
        String svnStatus,
        String environment,
        long baseValue,
        int nBitsBaseValue,
        String generatorImpl)
    {
        // Arguments pass positionally to the solutionid constructor. Most are Strings and several
        // are longs, so an argument out of order still compiles. The order here must follow the
        // superclass signature exactly.
        super(
            solutionId, generationTime, solutionEndTime,
            swId, swVersion, mdbDmVersion, gaiaToolsVersion, gpdbVersion,
            classpath, javaVersion, runTimeOptions,
            logFilesLocation, properties, description, svnInfoUrl, svnStatus, environment,
            baseValue, nBitsBaseValue, generatorImpl);
    }
    
    /**
     * Copy constructor.
     * 
     * @param source 
     */
    public SolutionIdMetaDataImpl (SolutionIdMetaData source)
    {
        // Getter order mirrors the parameter list above, one for one. properties is passed on as
        // returned, with no copy made here, so the Properties object may be shared with source.
        this(source.getSolutionId(), source.getGenerationTime(), source.getSolutionEndTime(),
             source.getSwId(), source.getSwVersion(), source.getMdbDmVersion(), 
             source.getGaiaToolsVersion(), source.getGpdbVersion(),
             source.getClasspath(), source.getJavaVersion(), source.getRunTimeOptions(),
             source.getLogFilesLocation(), source.getProperties(), source.getDescription(),
             source.getSvnInfoUrl(), source.getSvnStatus(), source.getEnvironment(),
             source.getBaseValue(), source.getNBitsBaseValue(), source.getGeneratorImpl());
    }

    /**
     * Copy constructor, from the solutionid data model.
     * 
     * @param source 
     */
    public SolutionIdMetaDataImpl (gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData source)
    {
        // Copies from the solutionid model through that model's own copy constructor.
        super(source);
    }

    // 
    // -------------------------------------------------------------------------
    // Getters/setters interface methods
    //
    private long getNextRandomLong (long min, long max)
    {
        float r1 = ran.nextFloat();
        return (long)(r1*max + min - r1*min);
    }

    public Map<String, Double> getParamMinValues ()
    {
        // Returns a new map on each call, so callers may change it without touching the superclass
        // bounds. A null from the superclass gives an empty map.
        Map<String,Double> superMap = super.getParamMinValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public Map<String, Double> getParamMaxValues ()
    {
        // Same copying as getParamMinValues, applied to the upper bounds.
        Map<String,Double> superMap = super.getParamMaxValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public Map<String, Double> getParamOutOfRangeValues ()
    {
        // Same copying as the bounds maps. No out-of-range checks are added here.
        Map<String,Double> superMap = super.getParamOutOfRangeValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public void fillWithRandomValues ()
    {
        // No fields are added here, so all random filling happens in the superclass.
        super.fillWithRandomValues();
    }

    // 
    // -------------------------------------------------------------------------
    // Utility methods
    //

    @Override
    public String toString ()
    {
        StringBuilder s = new StringBuilder();
        s.append("SolutionIdMetaDataImpl [");
        // Wraps the superclass text inside "SolutionIdMetaDataImpl [...]".
        s.append(super.toString());
        s.append("]");
        return s.toString();
    }

}
