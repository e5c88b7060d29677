package gaia.cu1.mdb.cu3.idu.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;
import java.util.Properties;

/**
 * Solution id MetaData.
 */
public interface SolutionIdMetaData extends GaiaRoot {

	/**
	 * Links this data model type to the MdbDmVersion class it is versioned with.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * The <it>solutionId</it> field (of type <it>long</it>) traces the processing solution unique identifier.
	 * @return solutionId
	 */
	public long getSolutionId();
	public void setSolutionId(long solutionId);
	
	/**
	 * The <it>swVersion</it> field (of type <it>String</it>) identifies the software version used in the processing solution.
	 * @return swVersion
	 */
	public String getSwVersion();
	public void setSwVersion(String swVersion);

	/**
	 * The <it>creationTime</it> field (of type <it>long</it>) traces the creation time of the processing solution.
	 * @return creationTime
	 */
	public long getCreationTime();
	public void setCreationTime(long creationTime);

	/**
	 * The <it>finishTime</it> field (of type <it>long</it>) traces the finish time of the processing solution.
	 * @return finishTime
	 */
	public long getFinishTime();
	public void setFinishTime(long finishTime);

	/**
	 * The <it>envOptions</it> is the environmental options that were used in this processing solution.
	 * @return envOptions
	 */
	public Map<String,String> getEnvOptions();
	public void setEnvOptions(Map<String,String> envOptions);

	/**
	 * The <it>javaProperties</it> field is the java properties used in the processing solution, typically reserved for configuration parameters.
	 * @return javaProperties
	 */
	public Properties getJavaProperties();
	public void setJavaProperties(Properties javaProperties);

	/**
	 * The <it>healpixRegion</it> is the healpix region associated with the processing solution.
	 * @return healpixRegion
	 */
	public String[] getHealpixRegion();
	public void setHealpixRegion(String[] healpixRegion);

	/**
	 * The <it>timeInterval</it> is the time interval associated with the processing solution.
	 * @return timeInterval
	 */
	public long[] getTimeInterval();
	/**
	 * fillWithRandomValues fills this array with two values drawn independently, so they are not
	 * ordered.
	 */
	public void setTimeInterval(long[] timeInterval);
	
	/**
	 * The <it>qualifier</it> qualifies the processing solution.
	 * @return qualifier
	 */
	public SolutionQualifier getQualifier();
	public void setQualifier(SolutionQualifier qualifier);

	
	/**
	 * The three parameter maps are keyed by name; the implementations in this package build a new
	 * map on each call, so callers may change it freely.
	 */
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	
	/**
	 * Overwrites every field with generated values for testing; fields may end up null or empty,
	 * not only random.
	 */
	public void fillWithRandomValues();

}
