/*
 * Validity status held by MdmVersion, with exactly two states: invalid or valid.
 */
package gaia.cu1.mdbdatamanager.dm;

public enum MdmVersionStatus {
  INVALID,
  VALID
}
