package gaia.cu1.mdb.cu5.photpipe.cal.dm;

/**
 * Enum describing the possible response model types.
 */
public enum ResponseModelType {

  /**
   * Response modelled using analytic functions
   */
  ANALYTIC,

  /**
   * Response modelled using a PCA based approach
   */
  PCABASED;


}
