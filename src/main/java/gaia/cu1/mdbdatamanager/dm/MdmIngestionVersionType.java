package gaia.cu1.mdbdatamanager.dm;

/**
 * Type of entry ingested.
 * 
 */

public enum MdmIngestionVersionType
{
  /**
   * Adding a constant here widens what MdmIngestionVersion.getType can return.
   */
  INGESTION,
  REGENERATION
}
