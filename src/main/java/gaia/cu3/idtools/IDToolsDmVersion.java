package gaia.cu3.idtools;

/**
 * <code>DmVersion</code> contains the version and build info for IDTools.
 */
public class IDToolsDmVersion {

    //same as referenceMdbDmReleaseName
    public static final String dmReleaseName = "21.0.0";

    //package of this class
    public static final String dmPackage = "gaia.cu3.idtools";

    /**
     * Revision of this package's DM within dmReleaseName. It counts separately from
     * referenceMdbDmRevision, which tracks the referenceMdb this package depends upon, so the two
     * values need not match.
     */
    public static final int dmRevision = 0;

    /** Same value as dmReleaseName. */
    public static final String VERSION = "21.0.0";

    /** The dmReleaseName of the referenceMdb which this version of the DM depends upon. */
    public static final String referenceMdbDmReleaseName = "21.0.0";

    /** The effective revision of the referenceMdb which this version of the DM depends upon. */
    public static final int referenceMdbDmRevision = 8;

    /** The dmVersion of the referenceMdb which this version of the DM depends upon. */
    public static final String referenceMdbDmVersion = "21.0.0";

    //version of the dictionary tool
    public static final String dictionaryToolVersion = "20.1.0";

    //GaiaTools version compiled against
    public static final String compiledGaiaToolsVersion = "20.0.0";

    //GPDB version compiled against
    public static final String compiledGpdbVersion = "20.0.0";

    /** Generation time in milliseconds since the epoch, for information only. */
    public static final long generatedTimestamp = 1495712315244L;

    /** Generation date as text, for information only. */
    public static final String generatedDate = "Thu May 25 13:38:35 CEST 2017";
}
