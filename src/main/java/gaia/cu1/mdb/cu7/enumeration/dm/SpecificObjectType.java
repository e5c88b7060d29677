/*
 * Names fourteen specific variable-object types in alphabetical order. Any mapping to
 * PeriodicityOrigin must go by name(), since the types differ.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum SpecificObjectType {
    
   ACTIVE_GALACTIC_NUCLEI,
   BE,
   CATACLYSMIC,
   CEPHEID,
   ECLIPSING_BINARIES,
   FLARING_STAR,
   LONG_PERIOD_VARIABLE,
   MICROLENSING,
   PLANETARY_TRANSIT,
   PRE_MAIN_SEQUENCE,
   RAPID_PHASES,
   ROTATION_MODULATION,
   RR_LYRAE,
   SHORT_TIMESCALE
}
