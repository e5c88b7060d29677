package gaia.cu1.mdb.cu1.integrated.dm;

/**
 * This enumeration lists the fields that are being traced by meta-data<BR>
 * The values in this list must be refreshed whenever a field is added or<BR>
 * removed in ConflictSource
 *  
 */
public enum OriginatorField {
    /**
     * Corresponds to <CODE>{@link ConflictSource#getRefEpoch()}</CODE> field. 
     */
    REF_EPOCH,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getAlpha()}</CODE> field. 
     */
    ALPHA,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getDelta()}</CODE> field.
     */
    DELTA,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getVarpi()}</CODE> field.
     */
    VARPI,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getMuAlphaStar()}</CODE> field. 
     */
    MU_ALPHA_STAR,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getMuDelta()}</CODE> field.
     */
    MU_DELTA,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getRadialVelocity()}</CODE> field.
     */
    RADIAL_VELOCITY,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getLinDecompNormals()}</CODE> field. 
     */
    LIN_DECOMP_NORMALS,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getGMean()}</CODE> field.
     */
    G_MEAN,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getRpMean()}</CODE> field.
     */
    RP_MEAN,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getBpMean()}</CODE> field.
     */
    BP_MEAN,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getColConstLevel()}</CODE> field.
     */
    COL_CONST_LEVEL,

    /**
     * Corresponds to <CODE>{@link ConflictSource#getNoiseFlag()}</CODE> field.
     */
    NOISE_FLAG,

    /**
     * Last constant. EnumMap keys, such as ConflictSourceImpl.fieldOriginators, iterate and print
     * in declaration order. Inserting a constant above this one shifts the order and ordinals of
     * everything after it. As the type comment requires, keep the list in step with the
     * ConflictSource fields.
     */
    SPEC_SHAPE
}
