/*
 * Whether a CrfParameter value is raw or in engineering units.
 */
package gaia.cu1.pos.dm;

public enum CrfParameterRepresentation {
    Raw,
    Engineering;

}
