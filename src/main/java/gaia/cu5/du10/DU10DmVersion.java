package gaia.cu5.du10;

/**
 * This class contains version information about the DM in the du10 package.
 * 
 */
public class DU10DmVersion {

	/** The release name of the module where this class is defined. */
	public static final String dmReleaseName = "21.0.0";

	/** The qualified package name of the DM module. */
	public static final String dmPackage = "gaia.cu5.du10";

	/**
	 * The revision number of the module for this version of the DM, e.g., 0, 1,
	 * 2, ...
	 */
	public static final int dmRevision = 0;

	/** The name of the DM version */
	public static final String VERSION = "21.0.0";

	/** The release name of the reference MDB DM version */
	public static final String referenceMdbDmReleaseName = "21.0.0";

	/** The revision number of the reference MDB DM version */
	public static final int referenceMdbDmRevision = 8;

	/** The name of the DM version of the reference MDB */
	public static final String referenceMdbDmVersion = "21.0.0";

	/** The version of the dictionary tool used during the build. */
	public static final String dictionaryToolVersion = "20.1.0";

	/** The version of gaia-tools compiled against */
	public static final String compiledGaiaToolsVersion = "15.0.0";

	/** The version of gpdb compiled against */
	public static final String compiledGpdbVersion = "10.0.0";

	/** Time this source was generated */
	public static final long generatedTimestamp = 1495712355883L;

	/** Date this source was generated */
	public static final String generatedDate = "Thu May 25 13:39:15 CEST 2017";

}
