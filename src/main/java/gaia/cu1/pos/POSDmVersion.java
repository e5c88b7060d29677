package gaia.cu1.pos;

/**
 * Data model version and generation parameters information
 * <p>
 */
public class POSDmVersion {

    /**
     * Version number of this DM
     */
    public final static String dmReleaseName = "21.0.0";

    /**
     * Package of this DM 
     */
    public final static String dmPackage = "gaia.cu1.pos";

    /**
     * Revision of this DM
     */
    public final static int dmRevision = 0;

    /**
     * Version of this DM (DATA_MODEL_VERSION)
     */
    public final static String VERSION = dmReleaseName;

    /**
     * Version number of the reference mdb DM
     */
    public final static String referenceMdbDmReleaseName = "21.0.0";

    /**
     * Revision of the reference mdb DM
     */
    public final static int referenceMdbDmRevision = 8;

    /**
     * Version of the reference mdb DM (REFERENCE_DM_VERSION)
     */
    public final static String referenceMdbDmVersion = referenceMdbDmReleaseName;

    /**
     * Version of the dictionary tool
     */
    public final static String dictionaryToolVersion = "20.1.0";

    /**
     * Version of the GaiaTools (GAIATOOLS_VERSION)
     */
    public final static String compiledGaiaToolsVersion = "15.0.0";

    /**
     * Version of the GPDB (GPDB_VERSION)
     */
    public final static String compiledGpdbVersion = "10.0.0";

    /**
     * This DM Version generation timestamp
     */
    public final static long generatedTimestamp = 1495712228024L;

    /**
     * This DM Version generation date
     */
    public final static String generatedDate = "Thu May 25 13:37:08 CEST 2017";

}
