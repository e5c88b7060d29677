/*
 * Constants naming the data-model release and revision, the reference MDB data-model release and
 * revision, and the tool versions recorded at generation time. The DIA data-model interfaces and
 * implementations point their dmVersionClass at this class.
 */
package gaia.cu1.gaiatools;

/**
 * Data Model version (21.0.0).
 */
public class GaiaToolsDmVersion {
   public final static String dmReleaseName = "21.0.0";
   public final static String dmPackage = "gaia.cu1.gaiatools";
   public final static int dmRevision = 1;
   public final static String VERSION = "21.0.0";

   public final static String referenceMdbDmReleaseName = "21.0.0";
   public final static int referenceMdbDmRevision = 8;
   public final static String referenceMdbDmVersion = "21.0.0";
   
   public final static String dictionaryToolVersion = "20.1.0";
   public final static String compiledGaiaToolsVersion = "20.0.0";
   public final static String compiledGpdbVersion = "20.0.0";
   public final static long generatedTimestamp = 1494407026090L;
   public final static String generatedDate = "Wed May 10 11:03:46 CEST 2017";
}
