package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.SolutionIdMetaData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Solution identifier metadata.
 * 
 * 
 * Metadata added to solution ids.
 * Default implementation of the Java solutionid meta data API
 */
public class SolutionIdMetaDataImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl implements
		SolutionIdMetaData, Serializable {

	/** Constant - version of DM. */
	public static final String dmVersion = "21.0.0";
	/** Constant - version of DM. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/** Default serial version UID. */
	public static final long serialVersionUID = 1L;

	/** The random object used to set the values of the fields to a random value. */
	static Random ran = new Random();

	/** Basic constructor. */
	public SolutionIdMetaDataImpl() {
	}

	/** Constructor from the cu1 solution id meta data. */
	public SolutionIdMetaDataImpl(gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData solutionIdMetaData) {
		// This wraps cu1 metadata in the cu8 type. The superclass shares this class's simple name,
		// so the cu1 types are written fully qualified.
		super(solutionIdMetaData);
	}

	/**
	 * Constructor from simple fields.
	 * 
	 * @param solutionId
	 *          Solution identifier.
	 * @param generationTime
	 *          generation time in milliseconds elapsed since the Unix epoch.
	 * @param solutionEndTime
	 *          the old generation time, for modes in which it was recorded.
	 * 
	 * @param svnInfoUrl
	 *          the URL of the directory in the svn repository from where the package has been built
	 * @param svnStatus
	 *          the status of the source files as they were during build. It's either repository (pristine) or working_copy
	 *          (possibly modified)
	 * @param environment
	 *          string describing the environment from where this library was run
	 * @param baseValue
	 *          Base value used to generate the solution id. For SIMPLE_WORKERID_COUNTER generation mode, the leftmost (63-nbits)
	 *          will be fixed (the workerIdNumericId) and the other nbits will hold the counter. Rest of solutionId bits, will be
	 *          zero.
	 * 
	 * @param generatorImpl
	 *          classname implementing the SolutionIdGenerator supporting the application.
	 */
	public SolutionIdMetaDataImpl(long solutionId, long generationTime, long solutionEndTime, short swId,
			String swVersion, String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion, String classpath,
			String javaVersion, String runTimeOptions, String logFilesLocation, Properties properties,
			String description, String svnInfoUrl, String svnStatus, String environment, long baseValue,
			int nBitsBaseValue, String generatorImpl) {
		// All fields belong to the superclass; this class adds none, so every value is passed up
		// unchanged.
		super(solutionId, generationTime, solutionEndTime, swId, swVersion, mdbDmVersion, gaiaToolsVersion,
				gpdbVersion, classpath, javaVersion, runTimeOptions, logFilesLocation, properties, description,
				svnInfoUrl, svnStatus, environment, baseValue, nBitsBaseValue, generatorImpl);
	}

	/** Copy constructor */
	public SolutionIdMetaDataImpl(SolutionIdMetaData solutionIdMetaData) {
		// This copies field by field in the superclass constructor's parameter order. A field
		// added there must be added here too, or the copy loses it.
		this(solutionIdMetaData.getSolutionId(), solutionIdMetaData.getGenerationTime(), solutionIdMetaData
				.getSolutionEndTime(), solutionIdMetaData.getSwId(), solutionIdMetaData.getSwVersion(),
				solutionIdMetaData.getMdbDmVersion(), solutionIdMetaData.getGaiaToolsVersion(), solutionIdMetaData
						.getGpdbVersion(), solutionIdMetaData.getClasspath(), solutionIdMetaData.getJavaVersion(),
				solutionIdMetaData.getRunTimeOptions(), solutionIdMetaData.getLogFilesLocation(), solutionIdMetaData
						.getProperties(), solutionIdMetaData.getDescription(), solutionIdMetaData.getSvnInfoUrl(),
				solutionIdMetaData.getSvnStatus(), solutionIdMetaData.getEnvironment(), solutionIdMetaData
						.getBaseValue(), solutionIdMetaData.getNBitsBaseValue(),
				solutionIdMetaData.getGeneratorImpl());
	}

	/**
	 * Helper method to generate random longs.
	 * 
	 * @param MIN_VALUE
	 *          the minimum possible value to be generated.
	 * @param MAX_VALUE
	 *          the maximum possible value to be generated.
	 * @return a random value between the two bounds.
	 */
	private long getNextRandomLong(final long MIN_VALUE, final long MAX_VALUE) {
		float d;
		d = ran.nextFloat();
		// This equals MIN + d * (MAX - MIN) for d in [0, 1), computed in float and truncated
		// toward zero. Not forming MAX - MIN avoids long overflow for full-range bounds.
		return (long) (d * MAX_VALUE + MIN_VALUE - d * MIN_VALUE);
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// The result is a new map: a null from the superclass gives an empty one, and no limits
		// are added here.
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (map != null)
			result.putAll(map);
		return result;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = super.getParamMaxValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (map != null)
			result.putAll(map);
		return result;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Only base entries are reported, since this class holds no fields to check.
		Map<String, Double> map = super.getParamOutOfRangeValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (map != null)
			result.putAll(map);
		return result;
	}

	@Override
	public void fillWithRandomValues() {
		// Only superclass fields exist, so filling them covers the whole object.
		super.fillWithRandomValues();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SolutionIdMetaDataImpl [");
		// The superclass text is wrapped in this class's name.
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
