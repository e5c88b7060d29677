/*
 * Patch mode that a CommandSequence carries through getPatchMode and setPatchMode.
 */
package gaia.cu1.pos.dm;

public enum PatchMode {
    BDT,
    SHORT_LOAD,
    NOT_APPLICABLE;

}
