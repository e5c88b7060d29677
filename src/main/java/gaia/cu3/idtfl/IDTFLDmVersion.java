package gaia.cu3.idtfl;

public class IDTFLDmVersion {

	/**
	 * These static final String literals are compile-time constants, so classes reading them keep
	 * the value they were compiled with until they are rebuilt.
	 */
	public static final String dmReleaseName = "21.0.0";
	public static final String dmPackage = "gaia.cu3.idtfl";
	public static final int dmRevision = 0;
	/**
	 * VERSION always equals dmReleaseName.
	 */
	public static final String VERSION = dmReleaseName;

	/**
	 * The revision of the reference MDB used for generation
	 */
	public static final String referenceMdbDmReleaseName = "21.0.0";

	/**
	 * The version of the DmVersion class of the reference MDB used for generation
	 */
	public static final int referenceMdbDmRevision = 8;

	/**
	 * The complete reference MDB version chain
	 */
	public static final String referenceMdbDmVersion = referenceMdbDmReleaseName;

	public static final String dictionaryToolVersion = "20.1.0";
	public static final String compiledGaiaToolsVersion = "15.0.0";
	public static final String compiledGpdbVersion = "10.0.0";
	public static final long generatedTimestamp = 1495712268343L;
	public static final String generatedDate = "Thu May 25 13:37:48 CEST 2017";
}
