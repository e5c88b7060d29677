/*
 * Units a time-series value can carry, with UNDEFINED when none applies.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum TimeSeriesValueUnit {
    MAGNITUDE,      
    FLUX,           
    RADIAL_VELOCITY,
    ROTATIONAL_VELOCITY,
    UNDEFINED       
}
