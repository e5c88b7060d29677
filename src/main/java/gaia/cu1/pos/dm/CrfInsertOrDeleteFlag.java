/*
 * Marks a CRF command occurrence as an insertion or a deletion.
 */
package gaia.cu1.pos.dm;

public enum CrfInsertOrDeleteFlag {
    Insert,
    Delete;

}
