package gaia.cu1.mdb.cu5.photpipe.cal.dm;

/**
 * Enum describing the possible photometric systems.
 */
public enum PhotometricSystem {

  /**
   * AB magnitude system
   */
  AB,

  /**
   * Vega magnitude system
   */
  Vega;


}
