/*
 * Holds the release, revision and tool-version constants that identify this data-model package and
 * its generation. Every field is static final, so callers read them without creating an instance.
 */
package gaia.cu1.mit;

public class MITDmVersion {

    public static final String dmReleaseName = "21.0.0";
    public static final String dmPackage = "gaia.cu1.mit";
    public static final int dmRevision = 0;
	/**
	 * Same literal as dmReleaseName, kept as a separate constant, so changing one does not change
	 * the other.
	 */
	public static final String VERSION = "21.0.0";
    public static final String referenceMdbDmReleaseName = "21.0.0";
    public static final int referenceMdbDmRevision = 8;
    public static final String referenceMdbDmVersion = "21.0.0";
    public static final String dictionaryToolVersion = "20.1.0";
    public static final String compiledGaiaToolsVersion = "15.0.0";
    public static final String compiledGpdbVersion = "10.0.0";
    public static final long generatedTimestamp = 1495712166270L;
    public static final String generatedDate = "Thu May 25 13:36:06 CEST 2017";
}
