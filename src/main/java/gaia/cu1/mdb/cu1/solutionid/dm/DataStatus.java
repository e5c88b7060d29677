package gaia.cu1.mdb.cu1.solutionid.dm;

/**
 * The state used to indicate is data has been retracted or superseded.
 */
public enum DataStatus {

  /**
   * Only two states exist. A qualifier whose status is neither is left null.
   */
  RETRACTED, SUPERSEDED
}
