package gaia.cu1.mdb.cu3.avu.gsr.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.dmimpl.AstrometricSourceImpl;
import gaia.cu1.mdb.cu3.avu.gsr.dm.Source;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @see gaia.cu1.mdb.cu3.avu.gsr.dm.Source
 *
 */
public class SourceImpl extends AstrometricSourceImpl implements gaia.cu1.mdb.cu3.avu.gsr.dm.Source, Serializable {

    /** Version string of this class. */
    public static final String dmVersion = "21.0.0";

    /** Data Model Class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Used for serialisation. */
    public static final long serialVersionUID = 1L;

    /** Random generator. */
    static Random ran = new Random();

    /** Solution Identifier. */
    protected long solutionId;

    /**
     * Number of degrees of freedom solved: 2 (alpha and delta), 5 (astrometry
     * with parallax), 6 (astrometry with parallax and proper motion).
     */
    protected int nParamSolved;

    /** Post part for the six astrometric parameters defining the star position. */
    protected double[] astroDiff;

    /**
     * Constructor.
     */
    public SourceImpl() {

    }

    /**
     * Constructor with parameters.
     *
     * @param sourceId Source id
     * @param refEpoch reference epoch
     * @param alpha place-holder right ascension
     * @param alphaStarError error of alphaStar
     * @param delta place-holder declination
     * @param deltaError error of delta
     * @param varpi Parallax
     * @param varpiError error of parallax
     * @param muAlphaStar proper motion in right ascension
     * @param muAlphaStarError error of proper motion in right ascension
     * @param muDelta proper motion in declination
     * @param muDeltaError error of proper motion in declination
     * @param radialVelocity radial velocity in km/s
     * @param radialVelocityError uncertainty of radial velocity in km/s
     * @param linDecompNormals normal matrix, linear decomposition approximation
     * @param solutionId Solution Id
     * @param nParamSolved Number of parameters solved
     * @param astroDiff Post part for the six astrometric parameters
     */
    public SourceImpl(long sourceId, GaiaTime refEpoch, double alpha, double alphaStarError,
            double delta, double deltaError, double varpi, double varpiError, double muAlphaStar,
            double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity,
            double radialVelocityError, double[] linDecompNormals, long solutionId, int nParamSolved, double[] astroDiff) {
        // The parent constructor sets the inherited astrometric fields first. The fields of this
        // class are assigned after it returns.
        super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar,
                muAlphaStarError, muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals);
        this.solutionId = solutionId;
        this.nParamSolved = nParamSolved;
        // Stored by reference with no copy or length check, so nothing here ensures six values.
        this.astroDiff = astroDiff;
    }

    /**
     * Constructor with parameters.
     *
     * @param source Source model to be copied
     */
    public SourceImpl(Source source) {
        // A null source raises NullPointerException. refEpoch, linDecompNormals and astroDiff are
        // passed on as the getters return them, with no copy made here.
        this(source.getSourceId(), source.getRefEpoch(), source.getAlpha(), source.getAlphaStarError(), source
                .getDelta(), source.getDeltaError(), source.getVarpi(), source.getVarpiError(), source
                .getMuAlphaStar(), source.getMuAlphaStarError(), source.getMuDelta(), source.getMuDeltaError(), source
                .getRadialVelocity(), source.getRadialVelocityError(), source.getLinDecompNormals(), source
                .getSolutionId(), source.getNParamSolved(), source.getAstroDiff());
    }

    /**
     * Constructor with parameters.
     *
     * @param astrometricSource Astrometric Source model to be copied
     * @param solutionId Solution Id
     * @param nParamSolved Number of parameters solved
     * @param astroDiff Post part for the six astrometric parameters
     */
    public SourceImpl(AstrometricSource astrometricSource, long solutionId, int nParamSolved, double[] astroDiff) {
        // The parent constructor copies the astrometric fields. The solution fields come from the
        // other arguments, not from astrometricSource.
        super(astrometricSource);
        this.solutionId = solutionId;
        this.nParamSolved = nParamSolved;
        this.astroDiff = astroDiff;
    }

    /**
     * Returns a long type random number.
     *
     * @param min Minimum value
     * @param max Maximum value
     * @return The long random value
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        // This is min + r * (max - min) in float, truncated toward zero. With bounds 2 and 6 it is
        // 2 + 4r, e.g. r 0.5 gives 4.
        return (long) ((r * max) + min - (r * min));
    }

    /**
     * Returns the Solution Identifier.
     *
     * @return The Solution Id.
     */
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * Sets the Solution Identifier.
     *
     * @param solutionId The Solution Id.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns the number of degrees of freedom solved: 2 (alpha and delta), 5
     * (astrometry with parallax), 6 (astrometry with parallax and proper motion)
     *
     * @return The Number of parameters solved
     */
    public int getNParamSolved() {
        return this.nParamSolved;
    }

    /**
     * Sets the number of degrees of freedom solved: 2 (alpha and delta), 5
     * (astrometry with parallax), 6 (astrometry with parallax and proper motion)
     *
     * @param nParamSolved The Number of parameters solved
     */
    public void setNParamSolved(int nParamSolved) {
        this.nParamSolved = nParamSolved;
    }

    /**
     * Returns the post part for the six astrometric parameters defining the star position.
     *
     * @return The astrometric parameters difference
     */
    public double[] getAstroDiff() {
        return this.astroDiff;
    }

    /**
     * Sets the post part for the six astrometric parameters defining the star position.
     *
     * @param astroDiff The astrometric parameters difference
     */
    public void setAstroDiff(double[] astroDiff) {
        this.astroDiff = astroDiff;
    }

    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> mimValues = new HashMap<String, Double>();
        // The parent limits are merged first, so the nParamSolved entry put below replaces any
        // parent entry with the same key. Copying into a new map leaves the parent's map
        // unchanged.
        Map<String, Double> mimParentValues = super.getParamMinValues();
        if (mimParentValues != null) {
            mimValues.putAll(mimParentValues);
        }
        // The lower bound 2 is the smallest count (alpha and delta). It must match the check in
        // getParamOutOfRangeValues.
        mimValues.put("nParamSolved", 2d);

        return mimValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> maxValues = new HashMap<String, Double>();

        Map<String, Double> maxParentValues = super.getParamMaxValues();

        if (maxParentValues != null) {
            maxValues.putAll(maxParentValues);
        }
        // The upper bound 6 is the full astrometric set. It must match the check in
        // getParamOutOfRangeValues.
        maxValues.put("nParamSolved", 6d);
        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> parentOutRangeValues = super.getParamOutOfRangeValues();

        Map<String, Double> outRangeValues = new HashMap<String, Double>();

        if (parentOutRangeValues != null) {
            outRangeValues.putAll(parentOutRangeValues);
        }

        // The two checks exclude each other, so the key is written at most once. A value from 2 to
        // 6 adds no entry.
        if (this.nParamSolved < 2) {
            outRangeValues.put("nParamSolved", (double) this.nParamSolved);
        }
        if (this.nParamSolved > 6) {
            outRangeValues.put("nParamSolved", (double) this.nParamSolved);
        }

        return outRangeValues;

    }

    @Override
    public void fillWithRandomValues() {

        // fill the properties defined in the parent
        super.fillWithRandomValues();

        // Spans the full long range, about (2r - 1) * 2^63. For example, r = 0 gives
        // Long.MIN_VALUE.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // 2 + 4r with r below 1, truncated, gives 2 to 5, which is inside the bounds declared
        // above.
        this.nParamSolved = (int) getNextRandomLong(2, 6);
        // one value per astrometric parameter
        this.astroDiff = new double[6];
        // Each of the six entries gets a float in [0, 1).
        for (int i = 0; i < this.astroDiff.length; i++) {
            this.astroDiff[i] = ran.nextFloat();
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SourceImpl [");
        // The parent text is nested inside the brackets, as "SourceImpl [<parent
        // text>,solutionId=...]".
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(this.solutionId);
        builder.append(",nParamSolved=");
        builder.append(this.nParamSolved);
        builder.append(",astroDiff=");
        // Only the first 20 entries are printed. A null array prints as null.
        builder.append((this.astroDiff != null ? Arrays.toString(Arrays.copyOf(this.astroDiff, Math.min(
                this.astroDiff.length, 20))) : null));
        builder.append("]");
        return builder.toString();
    }
}
