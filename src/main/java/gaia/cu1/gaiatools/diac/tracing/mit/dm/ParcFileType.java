/*
 * Two constants, SCIENCE and HOUSEKEEPING, give the kind reported by ParcFileTrace.getType.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dm;

public enum ParcFileType {

    SCIENCE, HOUSEKEEPING

}
