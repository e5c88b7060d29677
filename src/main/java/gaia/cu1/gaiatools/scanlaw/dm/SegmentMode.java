package gaia.cu1.gaiatools.scanlaw.dm;

/**
 * An enumeration for the names of the segments of the Rubber Band Smoothed Scanning Law.
 */
public enum SegmentMode {

    /**
     * A smoothed version of the EPSL.
     */
    EPSL_SMOOTH,

    /**
     * A smoothed version of the NSL.
     */
    NSL_SMOOTH,

    /**
     * A nominal scan law smoothly transitioned from the MSL alignment.
     */
    NSL,

    /**
     * A notional alignment chosen to promote the grid to the apparent magnitude of "P", for the Galactic plane.
     */
    EPSL_P,

    /**
     * A notional alignment chosen to promote the grid to the apparent magnitude of "F", for the Galactic plane.
     */
    EPSL_F,

    /**
     * Measurement Scan Law, which is performed in the first 12 weeks of the mission with all optical axes in the field of view.
     */
    MSL,
}
