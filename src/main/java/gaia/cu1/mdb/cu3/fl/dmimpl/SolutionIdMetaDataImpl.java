package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.SolutionIdMetaData;

/**
 * <p>
 * Metadata for the CU3 solution described by a given ID.
 * 
 * <p>
 * 
 * Data Model Implementation.
 * 
 */
public class SolutionIdMetaDataImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl
	implements SolutionIdMetaData, java.io.Serializable {
	
	/**
	 * DM version 
	 */
	public final static String dmVersion = "21.0.0";

	/**
	 * DM version class
	 */
	public final static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Version ID for serialization.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Little helper to produce random values for the fillWithRandomValues()
	 * method.
	 */
	static java.util.Random ran = new java.util.Random();


	/**
	 * Empty default constructor.
	 */
	public SolutionIdMetaDataImpl() {
		// All state lives in the parent class; this class adds no fields.
		super();
	}


	/**
	 * Filling-all-fields constructor.
	 * 
	 * @param solutionId
	 *            Solution Id
	 * @param generationTime
	 *            Creation time of this meta data object in ms since UNIX epoch
	 * @param solutionEndTime
	 *            [ms] End of the data processing associated to this solution id
	 * @param swId
	 *            Software chain id
	 * @param swVersion
	 *            CVS rev of the initial pipeline configuration
	 * @param mdbDmVersion
	 *            SVN rev of the MdbDataModel library used at creation time
	 * @param gaiaToolsVersion
	 *            CVS rev of the GaiaTools library used at creation time
	 * @param gpdbVersion
	 *            SVN rev of the gaiagpdb library used at creation time
	 * @param classpath
	 *            CLASSPATH of the JVM where processing takes place
	 * @param javaVersion
	 *            Java version for this installation
	 * @param runTimeOptions
	 *            Java runtime options
	 * @param logFilesLocation
	 *            Location of log files produced by middleware
	 * @param properties
	 *            Additional properties for this object
	 * @param description
	 *            A short description for the chain
	 * @param svnInfoUrl
	 *            URL to the SVN repository info
	 * @param svnStatus
	 *            SVN status info at creation time
	 * @param environment
	 *            Environment variables list at creation time
	 * @param baseValue
	 *            base for this description
	 * @param nBitsBaseValue
	 *            number of bits in the base value used
	 * @param generatorImpl
	 *            class name of the role generator for this description
	 */
	public SolutionIdMetaDataImpl(long solutionId, long generationTime, long solutionEndTime, short swId, String swVersion,
			String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion, String classpath, String javaVersion,
			String runTimeOptions, String logFilesLocation, java.util.Properties properties, String description,
			String svnInfoUrl, String svnStatus, String environment, long baseValue, int nBitsBaseValue, String generatorImpl) {
		// The parent shares this class's simple name, so it is written with its full package name.
		// All twenty values pass straight through in the same order. Many neighbouring String
		// arguments mean a swapped pair would still compile, so keep both lists aligned.
		super(solutionId, generationTime, solutionEndTime, swId, swVersion, mdbDmVersion, gaiaToolsVersion, gpdbVersion,
				classpath, javaVersion, runTimeOptions, logFilesLocation, properties, description, svnInfoUrl, svnStatus,
				environment, baseValue, nBitsBaseValue, generatorImpl);
	}


	/**
	 * Constructor using the interface, "clone" constructor.
	 * 
	 * @param source
	 *            Source of data to clone from
	 */
	public SolutionIdMetaDataImpl(SolutionIdMetaData source) {
		// Copies through the SolutionIdMetaData getters. The Properties object is passed on
		// exactly as getProperties returns it.
		this(
			source.getSolutionId(), 
			source.getGenerationTime(), 
			source.getSolutionEndTime(),
			source.getSwId(), 
			source.getSwVersion(), 
			source.getMdbDmVersion(), 
			source.getGaiaToolsVersion(), 
			source.getGpdbVersion(),
			source.getClasspath(), 
			source.getJavaVersion(), 
			source.getRunTimeOptions(), 
			source.getLogFilesLocation(),
			source.getProperties(), 
			source.getDescription(), 
			source.getSvnInfoUrl(), 
			source.getSvnStatus(), 
			source.getEnvironment(),
			source.getBaseValue(), 
			source.getNBitsBaseValue(),
			source.getGeneratorImpl()
		);
	}


	/**
	 * Constructor from parent class.
	 * 
	 * @param source
	 *            Parent class
	 */
	public SolutionIdMetaDataImpl(gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData source) {
		// The parameter names the parent package's SolutionIdMetaData in full, which keeps it
		// distinct from the imported interface used by the constructor above. It accepts metadata
		// that is not of the imported type.
		super(source);
	}


	/**
	 * Returns a long, random value between the values of min and max (parameters).
	 * 
	 * @param min
	 *            Minimum value the random value is allowed to have
	 * @param max
	 *            Maximum value the random value is allowed to have
	 * @return Random long in the interval [min,max)
	 */
	private long getNextRandomLong(long min, long max) {
		float tmp = ran.nextFloat();
		// Computes min + tmp*(max - min) with tmp in [0,1), truncated toward zero. Example: min 0,
		// max 10, tmp 0.25 gives 2.5, so 2.
		return (long) (tmp * max + min - tmp * min);
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		java.util.Map<String, Double> parentMap = super.getParamMinValues();
		// A copy, so callers can change the result without changing the parent's map. It is empty,
		// never null, when the parent returns null.
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMaxValues() {
		java.util.Map<String, Double> parentMap = super.getParamMaxValues();
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamOutOfRangeValues() {
		java.util.Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		// Only the parent's entries; there is no field here to check.
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (parentMap != null) {
			myMap.putAll(parentMap);
		}
		return myMap;
	}


	/**
	 * Does not add anything to the parent class method.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
	}


	/**
	 * @return All the various parameters concatenated in one string.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("SolutionIdMetaDataImpl [");
		// Nests the parent output, e.g. SolutionIdMetaDataImpl [<parent text>].
		s.append(super.toString());
		s.append("]");
		return s.toString();
	}
}
