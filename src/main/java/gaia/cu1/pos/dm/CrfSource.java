/*
 * Origin of a CRF command, as returned by CrfCommandSequence.getSource.
 */
package gaia.cu1.pos.dm;

public enum CrfSource {
    GSOC,
    GFDR,
    USER,
    GAST;

}
