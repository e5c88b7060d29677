/*
 * Four outcomes a SectorTrace reports through getSectorStatus; ordinal order follows declaration
 * order.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dm;

public enum SectorStatus {

    PARTIAL,
    COMPLETE,
    ERROR,
    FATAL_ERROR

}
