/*
 * Carries solution-identifier metadata by extending the class of the same simple name in the cu1
 * solutionid package, which holds all twenty attributes. The constructors forward every value to
 * that superclass, and the three parameter-range methods copy the superclass maps into new
 * HashMaps. fillWithRandomValues and toString delegate to the superclass, with toString wrapping
 * the inherited text.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.SolutionIdMetaData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/***
 * A direct implementation of the {@link gaia.cu1.mdb.cu4.du439.dm.SolutionIdMetaData SolutionIdMetaData} DataModel.
 * 
 */
public class SolutionIdMetaDataImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl implements SolutionIdMetaData, Serializable {
	
	/** Current version of the Data Model implementation */
	static public final String dmVersion = "21.0.0";
	/** Current version of the Data Model class */
	static public final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/** Serial Version UID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * One generator is shared by every instance of this class and is read only through
	 * getNextRandomLong.
	 */
	static Random ran = new Random();
	
	/**
	 * Default constructor.
	 */
	public SolutionIdMetaDataImpl() {
		
	}
	
	/**
	 * Constructor where all attributes are given.
	 */
	public SolutionIdMetaDataImpl(long solutionId, long generationTime, long solutionEndTime, short swId, String swVersion, String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion, String classpath, String javaVersion, String runTimeOptions, String logFilesLocation, Properties properties, String description, String svnInfoUrl, String svnStatus, String environment, long baseValue, int nBitsBaseValue, String generatorImpl) {
		// The order of the twenty arguments must match the superclass constructor, because several
		// adjacent parameters share a type (longs, Strings) and a swap would still compile.
		super(solutionId, generationTime, solutionEndTime, swId, swVersion, mdbDmVersion, gaiaToolsVersion, gpdbVersion, classpath, javaVersion, runTimeOptions, logFilesLocation, properties, description, svnInfoUrl, svnStatus, environment, baseValue, nBitsBaseValue, generatorImpl);
	}
	
	/**
	 * Copy constructor.
	 */
	public SolutionIdMetaDataImpl(SolutionIdMetaData m) {
		// Each attribute is read through the getters of this package's interface and passed
		// positionally to the all-attribute constructor above, in that same order.
		this(m.getSolutionId(), m.getGenerationTime(), m.getSolutionEndTime(), m.getSwId(), m.getSwVersion(), m.getMdbDmVersion(), m.getGaiaToolsVersion(), m.getGpdbVersion(), m.getClasspath(), m.getJavaVersion(), m.getRunTimeOptions(), m.getLogFilesLocation(), m.getProperties(), m.getDescription(), m.getSvnInfoUrl(), m.getSvnStatus(), m.getEnvironment(), m.getBaseValue(), m.getNBitsBaseValue(), m.getGeneratorImpl());
	}
	
	/**
	 * Takes the cu1 interface type and hands the whole object to the superclass copy constructor.
	 */
	public SolutionIdMetaDataImpl(gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData m) {
		// Call copy constructor of the superclass.
		super(m);
	}
	
	/**
	 * Computes min + r*(max - min) for r in [0, 1), truncated toward zero; for example min=0,
	 * max=8, r=0.3 gives 2.
	 */
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> minValues = super.getParamMinValues();
		// A new map is returned on every call, empty when the superclass yields null.
		Map<String, Double> result = new HashMap<String, Double>();
		if (minValues != null) {
			result.putAll(minValues);
		}
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxValues = super.getParamMaxValues();
		// A new map is returned on every call, empty when the superclass yields null.
		Map<String, Double> result = new HashMap<String, Double>();
		if (maxValues != null) {
			result.putAll(maxValues);
		}
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeValues = super.getParamOutOfRangeValues();
		// A new map is returned on every call, empty when the superclass yields null.
		Map<String, Double> result = new HashMap<String, Double>();
		if (outOfRangeValues != null) {
			result.putAll(outOfRangeValues);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu4.du439.dm.SolutionIdMetaData#fillWithRandomValues() */
	public void fillWithRandomValues() {
		// There are no extra fields here, so only the inherited attributes are randomized.
		super.fillWithRandomValues();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		
		StringBuilder b = new StringBuilder();
		
		// The prefix names this subclass, so the text tells it apart from the superclass output it
		// wraps.
		b.append("SolutionIdMetaDataImpl [");
		b.append(super.toString());
		b.append("]");
		
		return b.toString();
	}
	
}
