/*
 * Names the eighteen statistics and classifiers used to select variable sources. The last three
 * carry a CU5 prefix and end in CONSTFLAG.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum VariabilitySelectionMethodName {

    ABBE,
    CHI_SQUARED,
    CORRELATION,
    CORRELATION_SMOOTH,
    INTER_QUARTILE_RANGE,
    KURTOSIS,
    OUTLIER_MEDIAN,
    SKEWNESS,
    STETSON_1BAND,                    
    STETSON_2BAND,                    
    GENERAL_VARIABILITY_DETECTION_CLASSIFIER,
    SHORT_TIMESCALE_SLOPE,
    SHORT_TIMESCALE_VARIOGRAM,    
    PLANETARY_TRANSIT,
    SOLAR_LIKE,
    CU5_G_CONSTFLAG,
    CU5_BP_CONSTFLAG,
    CU5_RP_CONSTFLAG
    ;
}
