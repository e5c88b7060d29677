package gaia.cu1.mdb.cu3.auxdata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.auxdata.dm.AttRefSource;
import gaia.cu1.mdb.cu3.auxdata.dm.ColouredIntermSource;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * AttRefSourceImpl represents an intermediate attitude reference source. It is primarily 
 * intended for describing attitude reference sources in the input and output files of CU3 SIM.
 * 
 * @see AttRefSource
 */
public class AttRefSourceImpl extends ColouredIntermSourceImpl implements AttRefSource, Serializable {

    /** Default constructor
     */
    public AttRefSourceImpl() {
        // The inherited fields start as ColouredIntermSourceImpl leaves them, and healPix starts
        // at the int default 0. That is the inclusive lower bound, so a default instance is in
        // range.
        super();
    }

    /** Constructor setting all fields
     *
     * @param sourceId a long
     * @param refEpoch a gaia.cu1.tools.time.GaiaTime
     * @param alpha a double
     * @param alphaStarError a double
     * @param delta a double
     * @param deltaError a double
     * @param varpi a double
     * @param varpiError a double
     * @param muAlphaStar a double
     * @param muAlphaStarError a double
     * @param muDelta a double
     * @param muDeltaError a double
     * @param radialVelocity a double
     * @param radialVelocityError a double
     * @param linDecompNormals a double[]
     * @param solutionId a long
     * @param gFlux a float
     * @param gFluxError a float
     * @param waveNumber a float
     * @param waveNumberError a float
     * @param healPix an int
     */
    public AttRefSourceImpl(long sourceId, GaiaTime refEpoch, double alpha, double alphaStarError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError, double[] linDecompNormals, long solutionId, float gFlux, float gFluxError, float waveNumber, float waveNumberError, int healPix) {
        // The first twenty arguments go to the parent in its order. Several neighbours share a
        // type (double, float), so a swap still compiles.
        super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError, muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals, solutionId, gFlux, gFluxError, waveNumber, waveNumberError);
        // Set after super because the parent constructor has no healPix parameter. No range check
        // is made here.
        this.healPix = healPix;
    }

    /** Copy constructor
     *
     * @param another
     */
    public AttRefSourceImpl(AttRefSource another) {
        // Positions must match the all-fields constructor, with healPix last. A null argument
        // throws NullPointerException on the first getter call.
        this(another.getSourceId(), another.getRefEpoch(), another.getAlpha(), another.getAlphaStarError(), another.getDelta(), another.getDeltaError(), another.getVarpi(), another.getVarpiError(), another.getMuAlphaStar(), another.getMuAlphaStarError(), another.getMuDelta(), another.getMuDeltaError(), another.getRadialVelocity(), another.getRadialVelocityError(), another.getLinDecompNormals(), another.getSolutionId(), another.getGFlux(), another.getGFluxError(), another.getWaveNumber(), another.getWaveNumberError(), another.getHealPix());
    }

    /** Constructor from a coloured intermediate source and a healPix number
     *
     * @param another
     * @param healPix
     */
    public AttRefSourceImpl(ColouredIntermSource another, int healPix) {
        // Inherited fields come from the parent's constructor for a ColouredIntermSource. healPix
        // is not part of that type, so it is passed in separately.
        super(another);
        // Must follow super, since Java requires the superclass constructor to run first. Any int
        // is accepted here; out-of-range values only show up later in getParamOutOfRangeValues.
        this.healPix = healPix;
    }

    /**
     * One unseeded generator is shared by all instances, so random fills differ from run to run.
     * java.util.Random is thread-safe, but concurrent callers contend on it.
     */
    static Random ran = new Random();

    /**
     * r * max + min - r * min equals min + r * (max - min), worked in float. r lies in [0, 1), so
     * for 0 <= min < max the result is at least min and below max. The cast truncates toward zero,
     * so with min 0, max 10 and r 0.95 it gives 9.5, then 9.
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    /**
     * Protected, so subclasses read and write it directly. Being a non-transient field of a
     * Serializable class, it is written with the object, and the fixed serialVersionUID of 1L
     * means a type change breaks reading older streams.
     */
    protected int healPix;

    @Override public int getHealPix() {
        return healPix;
    }

    /**
     * Accepts any int without validation. A value outside 0..3145727 is reported by
     * getParamOutOfRangeValues rather than rejected here.
     */
    @Override public void setHealPix(int healPix) {
        this.healPix = healPix;
    }

    /**
     * Minimum values for parameters that are guaranteed by the DM class to be null or a valid double..
     *
     * @return non null map
     */
    @Override public Map<String, Double> getParamMinValues() {
        // Parent entries are copied into a new map first, so the healPix entry below overrides any
        // parent entry with the same key.
        final Map<String, Double> minParentValues = super.getParamMinValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (minParentValues != null) {
            result.putAll(minParentValues);
        }
        // Inclusive minimum. The key must match the field name "healPix" used by the maximum and
        // out-of-range maps.
        result.put("healPix", (double) 0);
        return result;
    }

    /**
     * Maximum values for parameters that are guaranteed by the DM class to be null or a valid double.
     *
     * @return non null map
     */
    @Override public Map<String, Double> getParamMaxValues() {
        // Copied into a fresh map so callers cannot change the parent's map. A null parent map
        // counts as empty.
        final Map<String, Double> maxParentValues = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (maxParentValues != null) {
            result.putAll(maxParentValues);
        }
        // Inclusive maximum. Together with the minimum of 0 this allows 3145728 distinct values.
        // fillWithRandomValues draws within the same bounds.
        result.put("healPix", (double) 3145727);
        return result;
    }

    /**
     * Out of range values for parameters that are guaranteed by the DM class to be null or a valid double.
     *
     * @return non null map
     */
    @Override public Map<String, Double> getParamOutOfRangeValues() {
        // The result is never null. Parent entries come first, then an entry for healPix only if
        // it lies outside 0..3145727.
        final Map<String, Double> parentMap = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentMap != null) {
            result.putAll(parentMap);
        }
        // Reports the current value itself under "healPix": -1 gives an entry of -1.0, while any
        // value from 0 to 3145727 leaves the key absent. At most one of these two checks can
        // match.
        if (healPix < 0) {
            result.put("healPix", (double) healPix);
        }
        // 3145728 is the first value past the inclusive maximum and is reported as 3145728.0.
        if (healPix > 3145727) {
            result.put("healPix", (double) healPix);
        }
        return result;
    }

    /**
     * The parent fills the inherited fields first. healPix is not one of them, so it is drawn
     * here.
     */
    @Override public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // With min 0 and max 3145727 this is r * 3145727 truncated. r = 0.5 gives 1572863.5, then
        // 1572863. The value stays within the bounds, so a random instance adds no healPix entry
        // to getParamOutOfRangeValues.
        healPix = (int) getNextRandomLong((long) 0, (long) 3145727);

    }

    /** Generate a string listing the fields on a single line.
     */
    @Override public String toString() {
        // The output reads "AttRefSourceImpl [<parent fields>,healPix=N]". The comma separates
        // this class's field from the parent's listing.
        StringBuilder b = new StringBuilder();
        b.append("AttRefSourceImpl [");
        b.append(super.toString());
        b.append(",");
        b.append("healPix=");
        b.append(healPix);
        b.append("]");
        return b.toString();
    }

    /**
     * <code>long</code> serialVersionUID
     */
    public static final long serialVersionUID = 1L;

    /**
     * This static field hides the same-named constants of AttRefSource and ColouredIntermSource,
     * so an unqualified dmVersionClass in this class means this field.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * A compile-time constant, so classes that reference it inline the literal and keep the old
     * value until they are recompiled.
     */
    public static final String dmVersion = "21.0.0";

}
