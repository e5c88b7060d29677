package gaia.cu1.mdb.cu5.photpipe.cal.dm;

/**
 * Classification of the XP spectrum types.
 */
public enum XpType {

  /**
   * Blue edge of the spectrum.
   */
  BP,

  /**
   * Red edge of the spectrum.
   */
  RP;


}
