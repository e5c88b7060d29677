/*
 * Nine kinds of command sequence, as returned by CommandSequence.getType.
 */
package gaia.cu1.pos.dm;

public enum CommandSequenceType {
    PATCH,
    DUMP,
    CHECKSUM,
    MODE_CHANGE,
    SIF_COMMAND,
    PATCH_FROM_VO_STORE,
    CONTINGENCY,
    SIF_COMMAND_VPU_USED,
    CONFIGURABLE;

}
