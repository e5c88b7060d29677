/*
 * Holds a flat record of metadata for one solution id: timestamps, a short software id, version
 * and environment strings, a Properties object, and a base value with a bit count. An instance can
 * be filled in three ways: the no-argument constructor followed by setters, the all-field
 * constructor, or a copy of any other SolutionIdMetaData read through its getters.
 * fillWithRandomValues overwrites every field with pseudo-random content drawn from one Random
 * shared by all instances, and it uses getNextRandomLong for the numeric fields. The three
 * parameter-range maps are always empty, and toString prints each field in declaration order.
 */
package gaia.cu1.mdb.cu1.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

public class SolutionIdMetaDataImpl extends GaiaRootImpl implements SolutionIdMetaData, Serializable {

    /**
     * These version constants are static, so every instance shares them and they are not written
     * out when an instance is serialized.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;
    /**
     * One generator is shared by every instance of this class and is not serialized because it is
     * static. Each fillWithRandomValues call advances its sequence for all instances, and
     * java.util.Random tolerates concurrent use.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected long generationTime;
    protected long solutionEndTime;
    protected short swId;
    protected String swVersion;
    protected String mdbDmVersion;
    protected String gaiaToolsVersion;
    protected String gpdbVersion;
    protected String classpath;
    protected String javaVersion;
    protected String runTimeOptions;
    protected String logFilesLocation;
    /**
     * constructors and setProperties store the reference they are given, and getProperties returns
     * that same object, so a caller who changes it also changes this record.
     */
    protected Properties properties;
    protected String description;
    protected String svnInfoUrl;
    protected String svnStatus;
    protected String environment;
    /**
     * No check here ties nBitsBaseValue to baseValue; both are stored as given, and a random fill
     * draws them independently.
     */
    protected long baseValue;
    protected int nBitsBaseValue;
    protected String generatorImpl;

    /**
     * Every field stays at its Java default (0, or null for references) until a setter assigns it.
     */
    public SolutionIdMetaDataImpl() {
        super();
    }

    /**
     * Each argument is stored unchanged with no null or range checks, so any numbers and null
     * strings or Properties are accepted.
     */
    public SolutionIdMetaDataImpl(long solutionId, long generationTime, long solutionEndTime, short swId, String swVersion, String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion, String classpath, String javaVersion,
            String runTimeOptions, String logFilesLocation, Properties properties, String description, String svnInfoUrl, String svnStatus, String environment, long baseValue, int nBitsBaseValue, String generatorImpl) {
        super();
        this.solutionId = solutionId;
        this.generationTime = generationTime;
        this.solutionEndTime = solutionEndTime;
        this.swId = swId;
        this.swVersion = swVersion;
        this.mdbDmVersion = mdbDmVersion;
        this.gaiaToolsVersion = gaiaToolsVersion;
        this.gpdbVersion = gpdbVersion;
        this.classpath = classpath;
        this.javaVersion = javaVersion;
        this.runTimeOptions = runTimeOptions;
        this.logFilesLocation = logFilesLocation;
        this.properties = properties;
        this.description = description;
        this.svnInfoUrl = svnInfoUrl;
        this.svnStatus = svnStatus;
        this.environment = environment;
        this.baseValue = baseValue;
        this.nBitsBaseValue = nBitsBaseValue;
        this.generatorImpl = generatorImpl;
    }

    /**
     * Copies field by field through the interface getters, so any SolutionIdMetaData
     * implementation can be the source. This constructor does not itself copy the Properties
     * object, and a null source throws NullPointerException at the first getter.
     */
    public SolutionIdMetaDataImpl(SolutionIdMetaData solutionIdMetaData) {
        super();
        this.solutionId = solutionIdMetaData.getSolutionId();
        this.generationTime = solutionIdMetaData.getGenerationTime();
        this.solutionEndTime = solutionIdMetaData.getSolutionEndTime();
        this.swId = solutionIdMetaData.getSwId();
        this.swVersion = solutionIdMetaData.getSwVersion();
        this.mdbDmVersion = solutionIdMetaData.getMdbDmVersion();
        this.gaiaToolsVersion = solutionIdMetaData.getGaiaToolsVersion();
        this.gpdbVersion = solutionIdMetaData.getGpdbVersion();
        this.classpath = solutionIdMetaData.getClasspath();
        this.javaVersion = solutionIdMetaData.getJavaVersion();
        this.runTimeOptions = solutionIdMetaData.getRunTimeOptions();
        this.logFilesLocation = solutionIdMetaData.getLogFilesLocation();
        this.properties = solutionIdMetaData.getProperties();
        this.description = solutionIdMetaData.getDescription();
        this.svnInfoUrl = solutionIdMetaData.getSvnInfoUrl();
        this.svnStatus = solutionIdMetaData.getSvnStatus();
        this.environment = solutionIdMetaData.getEnvironment();
        this.baseValue = solutionIdMetaData.getBaseValue();
        this.nBitsBaseValue = solutionIdMetaData.getNBitsBaseValue();
        this.generatorImpl = solutionIdMetaData.getGeneratorImpl();
    }

    /**
     * Maps r from nextFloat, which lies in [0,1), to min + r*max - r*min, which equals min +
     * r*(max - min). Because r is a float, every term is computed in float, so max - min is never
     * formed as a long and cannot overflow even over the whole long range. For short bounds, r =
     * 0.5 gives -32768 + 16383.5 + 16384 = -0.5, and the cast truncates that toward zero to 0.
     * Over long bounds, float keeps about 24 significant bits, so the result is rounded to that
     * precision before the cast.
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (min + r * max - r * min);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public long getGenerationTime() {
        return generationTime;
    }

    @Override
    public void setGenerationTime(long generationTime) {
        this.generationTime = generationTime;
    }

    @Override
    public long getSolutionEndTime() {
        return solutionEndTime;
    }

    @Override
    public void setSolutionEndTime(long solutionEndTime) {
        this.solutionEndTime = solutionEndTime;
    }

    @Override
    public short getSwId() {
        return swId;
    }

    @Override
    public void setSwId(short swId) {
        this.swId = swId;
    }

    @Override
    public String getSwVersion() {
        return swVersion;
    }

    @Override
    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    @Override
    public String getMdbDmVersion() {
        return mdbDmVersion;
    }

    @Override
    public void setMdbDmVersion(String mdbDmVersion) {
        this.mdbDmVersion = mdbDmVersion;
    }

    @Override
    public String getGaiaToolsVersion() {
        return gaiaToolsVersion;
    }

    @Override
    public void setGaiaToolsVersion(String gaiaToolsVersion) {
        this.gaiaToolsVersion = gaiaToolsVersion;
    }

    @Override
    public String getGpdbVersion() {
        return gpdbVersion;
    }

    @Override
    public void setGpdbVersion(String gpdbVersion) {
        this.gpdbVersion = gpdbVersion;
    }

    @Override
    public String getClasspath() {
        return classpath;
    }

    @Override
    public void setClasspath(String classpath) {
        this.classpath = classpath;
    }

    @Override
    public String getJavaVersion() {
        return javaVersion;
    }

    @Override
    public void setJavaVersion(String javaVersion) {
        this.javaVersion = javaVersion;
    }

    @Override
    public String getRunTimeOptions() {
        return runTimeOptions;
    }

    @Override
    public void setRunTimeOptions(String runTimeOptions) {
        this.runTimeOptions = runTimeOptions;
    }

    @Override
    public String getLogFilesLocation() {
        return logFilesLocation;
    }

    @Override
    public void setLogFilesLocation(String logFilesLocation) {
        this.logFilesLocation = logFilesLocation;
    }

    @Override
    public Properties getProperties() {
        return properties;
    }

    @Override
    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getSvnInfoUrl() {
        return svnInfoUrl;
    }

    @Override
    public void setSvnInfoUrl(String svnInfoUrl) {
        this.svnInfoUrl = svnInfoUrl;
    }

    @Override
    public String getSvnStatus() {
        return svnStatus;
    }

    @Override
    public void setSvnStatus(String svnStatus) {
        this.svnStatus = svnStatus;
    }

    @Override
    public String getEnvironment() {
        return environment;
    }

    @Override
    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    @Override
    public long getBaseValue() {
        return baseValue;
    }

    @Override
    public void setBaseValue(long baseValue) {
        this.baseValue = baseValue;
    }

    @Override
    public int getNBitsBaseValue() {
        return nBitsBaseValue;
    }

    @Override
    public void setNBitsBaseValue(int nBitsBaseValue) {
        this.nBitsBaseValue = nBitsBaseValue;
    }

    @Override
    public String getGeneratorImpl() {
        return generatorImpl;
    }

    @Override
    public void setGeneratorImpl(String generatorImpl) {
        this.generatorImpl = generatorImpl;
    }

    /**
     * Each call builds a new, empty HashMap, so no parameter declares a minimum, and callers can
     * modify the returned map without affecting this object.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minVals = new HashMap<String, Double>();
        return minVals;
    }

    /**
     * As with the minimum map, a fresh empty map is returned on every call, so no maximum is
     * declared.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxVals = new HashMap<String, Double>();
        return maxVals;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> rangeVals = new HashMap<String, Double>();
        return rangeVals;
    }

    @Override
    public void fillWithRandomValues() {

        // The long fields draw from the whole long range, while swId and nBitsBaseValue pass their
        // own type's bounds before the narrowing cast.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        generationTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionEndTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        swId = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // String fields get the decimal text of a random long, which may be negative and may have
        // up to 19 digits, rather than a real version, path or URL.
        swVersion = String.valueOf(ran.nextLong());
        mdbDmVersion = String.valueOf(ran.nextLong());
        gaiaToolsVersion = String.valueOf(ran.nextLong());
        gpdbVersion = String.valueOf(ran.nextLong());
        classpath = String.valueOf(ran.nextLong());
        javaVersion = String.valueOf(ran.nextLong());
        runTimeOptions = String.valueOf(ran.nextLong());
        logFilesLocation = String.valueOf(ran.nextLong());
        // properties is set to null rather than randomised, so after a fill getProperties returns
        // null and toString prints properties=null.
        properties = null;
        description = String.valueOf(ran.nextLong());
        svnInfoUrl = String.valueOf(ran.nextLong());
        svnStatus = String.valueOf(ran.nextLong());
        environment = String.valueOf(ran.nextLong());
        baseValue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        nBitsBaseValue = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        generatorImpl = String.valueOf(ran.nextLong());
    }

    /**
     * Fields are written as name=value pairs, separated by commas with no spaces and wrapped in
     * the class name and brackets.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SolutionIdMetaDataImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",generationTime=");
        builder.append(generationTime);
        builder.append(",solutionEndTime=");
        builder.append(solutionEndTime);
        builder.append(",swId=");
        builder.append(swId);
        builder.append(",swVersion=");
        builder.append(swVersion);
        builder.append(",mdbDmVersion=");
        builder.append(mdbDmVersion);
        builder.append(",gaiaToolsVersion=");
        builder.append(gaiaToolsVersion);
        builder.append(",gpdbVersion=");
        builder.append(gpdbVersion);
        builder.append(",classpath=");
        builder.append(classpath);
        builder.append(",javaVersion=");
        builder.append(javaVersion);
        builder.append(",runTimeOptions=");
        builder.append(runTimeOptions);
        builder.append(",logFilesLocation=");
        builder.append(logFilesLocation);
        // append(Object) goes through String.valueOf, so a null Properties prints as null instead
        // of throwing.
        builder.append(",properties=");
        builder.append(properties);
        builder.append(",description=");
        builder.append(description);
        builder.append(",svnInfoUrl=");
        builder.append(svnInfoUrl);
        builder.append(",svnStatus=");
        builder.append(svnStatus);
        builder.append(",environment=");
        builder.append(environment);
        builder.append(",baseValue=");
        builder.append(baseValue);
        builder.append(",nBitsBaseValue=");
        builder.append(nBitsBaseValue);
        builder.append(",generatorImpl=");
        builder.append(generatorImpl);
        builder.append("]");
        return builder.toString();
    }

}
