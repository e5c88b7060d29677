/*
 * Deprecated set of eight anomaly codes; each trailing number equals that constant's ordinal, so
 * reordering changes them.
 */
package gaia.cu1.mdb.cu1.solutionid.dm;

/**
 * Anomaly code table.
 */
@Deprecated
public enum AnomalyCode {

  EMPTY, // 0
  UNDEFINED, // 1
  OTHER, // 2
  BRIGHT_STAR_TRANSIT, // 3
  POOR_QUALITY, // 4
  INSTRUMENT_CHANGE, /* 5 */
  ORBIT_MANOUVRE, /* 6 */
  HARDWARE_PROBLEM /* 7 */
  ;
}
