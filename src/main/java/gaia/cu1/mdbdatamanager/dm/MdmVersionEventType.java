/*
 * Event kinds held in MdmVersion's eventType value, three in all.
 */
package gaia.cu1.mdbdatamanager.dm;

public enum MdmVersionEventType {
  NEW_DATA,
  RETRACTION,
  ANTIRETRACTION
}
