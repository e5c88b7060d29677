package gaia.cu1.mdb.cu1.solutionid.dm;

/**
 * Anomaly type table.
 */
@Deprecated
public enum AnomalyType {

  /**
   * New constants belong after B so that A and B keep ordinals 0 and 1.
   */
  A, B
  ;
}
