package gaia.cu1.mdbdatamanager;

/**
 * Data Manager version.
 */
public class MdbDataManagerDmVersion {

    /** Data Manager release name. */
    public static final String dmReleaseName = "20.1.0";

    /** Package of the Data Manager. */
    public static final String dmPackage = "gaia.cu1.mdbdatamanager";

    /** Data Manager revision number. */
    public static final int dmRevision = 1;

    /** Data Manager version name. */
    public static final String VERSION = "20.1.0";

    // Versions of referenced data managers

    public static final String referenceMdbDmReleaseName = "20.0.1";
    /**
     * Revision of the referenced data manager, kept apart from its release name, so changing one
     * leaves the other as it was.
     */
    public static final int referenceMdbDmRevision = 26;

    /**
     * Same literal as referenceMdbDmReleaseName, not derived from it, so both need editing when
     * the reference moves.
     */
    public static final String referenceMdbDmVersion = "20.0.1";

    // Tool versions

    public static final String dictionaryToolVersion = "17.0.0";
    public static final String compiledGaiaToolsVersion = "15.0.0";
    public static final String compiledGpdbVersion = "10.0.0";

    // Timestamps

    public static final long generatedTimestamp = 1479914634609L;
    public static final String generatedDate = "Wed Nov 23 16:23:54 CET 2016";

}
