package gaia.cu1.mdb.cu1.integrated.dm;

/**
 * Enumeration of the fields that can be updated in a ConflictSource object or 
 * ABC object.
 * This enumeration is based on the MDB ABC interface, and the actual 
 * data model has to be taken into account if fields are added, removed, 
 * modified in the interface.
 *
 */
public enum UpdatedFields 
{
    /**
     * Corresponds to <CODE>{@link AstrometricSource#getSourceId()}</CODE> field
     */
    SOURCE_ID,

    /**
     * Corresponds to <CODE>{@link AstrometricSource#getRefEpoch()}</CODE> and
     * <CODE>{@link AstrometricSource#getAlpha()}</CODE> and
     * <CODE>{@link AstrometricSource#getDelta()}</CODE> fields  
     */
    ALPHA_DELTA_REF_EPOCH, 
    
    /**
     * Corresponds to <CODE>{@link AstrometricSource#getVarpi()}</CODE> field
     */
    VARPI,
    
    /**
     * Corresponds to <CODE>{@link AstrometricSource#getMuAlphaStar()}</CODE> field 
     */
    MU_ALPHA_STAR, 
    
    /**
     * Corresponds to <CODE>{@link AstrometricSource#getMuDelta()}</CODE> field
     */
    MU_DELTA, 
    
    /**
     * Corresponds to <CODE>{@link AstrometricSource#getRadialVelocity()}</CODE> field
     */
    RADIAL_VELOCITY,
    
    /**
     * Corresponds to <CODE>{@link AstrometricSource#getLinDecompNormals()}</CODE> field 
     */
    LIN_DECOMP_NORMALS, 
    
    /**
     * Corresponds to <CODE>{@link ConflictSource#getGMean()}</CODE> field
     */
    G_MEAN,
    
    /**
     * Corresponds to <CODE>{@link ConflictSource#getRpMean()}</CODE> field
     */
    RP_MEAN,
    
    /**
     * Corresponds to <CODE>{@link ConflictSource#getBpMean()}</CODE> field
     */
    BP_MEAN,
    
    /**
     * Corresponds to <CODE>{@link ConflictSource#getColConstLevel()}</CODE> field
     */
    COL_CONST_LEVEL,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getNoiseFlag()}</CODE> field
     */
    NOISE_FLAG,

    /**
     * Unlike the constants above it, this one names no getter. Declaration order sets the
     * ordinals, and the ordinals fix EnumMap and EnumSet iteration order and compareTo results.
     * Add new constants at the end, not between existing ones.
     */
    SUPERSEDED,

    /**
     * Group of general fields from CU3 that can be updated by AGIS.
     */
    GENERAL_CU3_AGIS_FIELDS,
    
    /**
     * Group of general fields from CU5 that can be updated by photpipe.
     */
    GENERAL_CU5_PHOTPIPE_FIELDS,
    
    /**
     * Group of general fields from CU6 stellarsource.
     */
    GENERAL_CU6_STELLARSOURCE_FIELDS,
    
    /**
     * Group of general fields from CU7 source results.
     */
    GENERAL_CU7_SOURCE_RESULT_FIELDS,

    /**
     * Group of general fields from CU8 Star Params.
     */
    GENERAL_CU8_STAR_PARAMS_PHOT_FIELDS,

    /**
     * Group of general fields from CU8 Source Prob.
     */
    GENERAL_CU8_SOURCE_PROB_FIELDS,

    /**
     * Group of general fields from CU8 Star Params made by Flame algorithm.
     */
    GENERAL_CU8_STAR_PARAMS_FLAME_FIELDS,

    /**
     * Group of general fields from CU6 source.
     */
    GENERAL_CU6_SOURCE_FIELDS,

    /**
     * Last constant. Each single-field constant maps to one getter, as its comment shows. Each
     * GENERAL_ constant stands for a whole group of fields from one pipeline, so one update flag
     * can cover many fields.
     */
    SPEC_SHAPE
}
