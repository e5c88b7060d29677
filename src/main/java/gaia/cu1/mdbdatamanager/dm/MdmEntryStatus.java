package gaia.cu1.mdbdatamanager.dm;

/**
 * Entry status enum
 * 
 */
@Deprecated
public enum MdmEntryStatus
{
  /**
   * Deprecated together with MdmEntry.getStatus, which returns this type.
   */
  NEW,
  COMMITTED,
  ERROR,
  RETRACTED
}
