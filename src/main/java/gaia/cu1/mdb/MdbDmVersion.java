package gaia.cu1.mdb;

/**
 * This is the expected format of the MDB version class.
 */
public class MdbDmVersion {

	/** This is the actual version of the release */
	public static final String dmReleaseName="21.0.0";
	/** The package of the MDB sources */
	public static final String dmPackage="gaia.cu1.mdb";
	/** The revision number from which the releaseName came */
	public static final int dmRevision=8;
	/** The version of this MDB release */
	public static final String VERSION="21.0.0";
	/** The version of the tools used to make DM interfaces and implementations */
	public static final String dictionaryToolVersion="20.1.0";
	/** The version of the GaiaTools used in the DM project */
	public static final String compiledGaiaToolsVersion="18.0.0";
	/** The version of the Gpdb used */
	public static final String compiledGpdbVersion="11.0.0";
	/** The timestamp value when this MDB version was generated */
	public static final long generatedTimestamp=1493903175943L;
	/** The date when this MDB version was generated */
	public static final String generatedDate="Thu May 04 15:06:15 CEST 2017";

}
