package gaia.cu1.mdbdatamanager.dm;

/**
 * Enum showing whether the constraint check values for one constraint are stored in a table or in a separate file.
 * 
 */

public enum MdmConstraintType
{
  /**
   * Code that switches on this enum must handle both constants, and adding a third adds a case.
   */
  TABLE,
  FILE
}
