/*
 * Two-valued tag for whether an item was added or removed.
 */
package gaia.cu1.mdbdatamanager.dm;

public enum MdmVersionChangeType {
  ADDED,
  REMOVED
}
