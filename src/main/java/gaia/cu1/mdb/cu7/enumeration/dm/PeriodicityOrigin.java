/*
 * Names eleven kinds of periodic signal. Some share names with SpecificObjectType constants, but
 * the two enums are separate types.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum PeriodicityOrigin {
    
    GENERIC_HARMONIC_FOURIER,
    ACTIVE_GALACTIC_NUCLEI,
    CEPHEID,
    ECLIPSING_BINARIES,
    LONG_PERIOD_VARIABLE,
    PLANETARY_TRANSIT,
    PRE_MAIN_SEQUENCE,
    RR_LYRAE,
    SHORT_TIMESCALE,
    ROTATION_MODULATION,
    BE
}
