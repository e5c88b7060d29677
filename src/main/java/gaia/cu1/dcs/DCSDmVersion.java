/*
 * Public constants recording the data model release, package and revision, the reference database
 * model release and revision, the tool versions used, and when the code was generated.
 */
package gaia.cu1.dcs;

public class DCSDmVersion {
	public static final String dmReleaseName = "19.0.0";
	public static final String dmPackage = "gaia.cu1.dcs";
	public static final int dmRevision = 0;
	/**
	 * The implementation classes copy this into their dmVersion field, so changing it changes what
	 * they report.
	 */
	public static final String VERSION = "19.0.0";
	public static final String referenceMdbDmReleaseName = "19.0.0";
	public static final int referenceMdbDmRevision = 4;
	public static final String referenceMdbDmVersion = "19.0.0";
	public static final String dictionaryToolVersion = "17.0.0";
	public static final String compiledGaiaToolsVersion = "15.0.0";
	public static final String compiledGpdbVersion = "10.0.0";
	public static final long generatedTimestamp = 1442576065571L;
	public static final String generatedDate = "Fri Sep 18 13:34:25 CEST 2015";
}
