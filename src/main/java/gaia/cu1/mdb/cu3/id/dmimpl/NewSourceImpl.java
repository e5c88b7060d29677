package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.dmimpl.AstrometricSourceImpl;
import gaia.cu1.mdb.cu3.id.dm.NewSource;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is a Java Implementation of the Gaia common data model described by the
 * interface gaia.cu1.mdb.cu3.id.dm.NewSource.
 */
public class NewSourceImpl extends AstrometricSourceImpl implements NewSource,
    Serializable {

    /*
     * CLASS DATA
     */

    /** dmversion attribute. */
    public static final String dmVersion = "21.0.0";

    /**  dmversionClass attribute. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** serialVersionUID. */
    public static final long serialVersionUID = 1L;

    /** Random values generator. */
    static Random ran = new Random();

    /** Application specific solution identifier. */
    protected long solutionId;

    /** Number of observations. */
    protected short nObs;

    /** G- band mean magnitude. */
    protected float gMag;

    /** G- band mean magnitude error. */
    protected float gMagError;

    /** Mean BP flux. */
    protected float bpFlux;

    /** Mean BP flux error. */
    protected float bpFluxError;

    /** Mean RP flux. */
    protected float rpFlux;

    /** Mean RP flux error. */
    protected float rpFluxError;

    /** Mean RVS flux. */
    protected float rvsFlux;

    /** Mean RVS flux error. */
    protected float rvsFluxError;

    /** Wave number. */
    protected float waveNumber;

    /** Wave number error. */
    protected float waveNumberError;

    /** Source Spectrum Coefficients. */
    protected float[] ssc;

    /** Source Spectrum Coefficients error. */
    protected float[] sscErr;

    /** Our status indicator. */
    protected byte flags;

    /*
     * CLASS METHODS
     */

    /** Create an uninitialised instance. */
    public NewSourceImpl() {
        super();
    }

    /** Create an instance. */
    public NewSourceImpl(final long sourceId, final GaiaTime refEpoch,
                         final double alpha, final double alphaStarError,
                         final double delta, final double deltaError,
                         final double varpi, final double varpiError,
                         final double muAlphaStar, final double muAlphaStarError,
                         final double muDelta, final double muDeltaError,
                         final double radialVelocity, final double radialVelocityError,
                         final double[] linDecompNormals,
                         final long solutionId, final short nObs,
                         final float gMag, final float gMagError,
                         final float bpFlux, final float bpFluxError,
                         final float rpFlux, final float rpFluxError,
                         final float rvsFlux, final float rvsFluxError,
                         final float waveNumber, final float waveNumberError,
                         final float[] ssc, final float[] sscErr,
                         final byte flags) {
        // The astrometric fields and linDecompNormals go to the superclass constructor. Only the
        // fields declared here are set below.
        super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi,
            varpiError, muAlphaStar, muAlphaStarError, muDelta, muDeltaError,
            radialVelocity, radialVelocityError, linDecompNormals);
        this.solutionId = solutionId;
        this.nObs = nObs;
        this.gMag = gMag;
        this.gMagError = gMagError;
        this.bpFlux = bpFlux;
        this.bpFluxError = bpFluxError;
        this.rpFlux = rpFlux;
        this.rpFluxError = rpFluxError;
        this.rvsFlux = rvsFlux;
        this.rvsFluxError = rvsFluxError;
        this.waveNumber = waveNumber;
        this.waveNumberError = waveNumberError;
        // The arrays are stored by reference, not copied. Changes the caller makes to ssc or
        // sscErr after construction show through this instance, and the reverse.
        this.ssc = ssc;
        this.sscErr = sscErr;
        this.flags = flags;
    }

    /** Create a copy. */
    public NewSourceImpl(final NewSource  instance) {
        // When instance is a NewSourceImpl, its getters return its own array fields, so the copy
        // shares ssc, sscErr and linDecompNormals with the original instead of holding separate
        // arrays.
        this(instance.getSourceId(), instance.getRefEpoch(), instance.getAlpha(),
            instance.getAlphaStarError(), instance.getDelta(), instance.getDeltaError(),
            instance.getVarpi(), instance.getVarpiError(),
            instance.getMuAlphaStar(), instance.getMuAlphaStarError(),
            instance.getMuDelta(), instance.getMuDeltaError(),
            instance.getRadialVelocity(), instance.getRadialVelocityError(),
            instance.getLinDecompNormals(),
            instance.getSolutionId(), instance.getNObs(),
            instance.getGMag(), instance.getGMagError(),
            instance.getBpFlux(), instance.getBpFluxError(),
            instance.getRpFlux(), instance.getRpFluxError(),
            instance.getRvsFlux(), instance.getRvsFluxError(),
            instance.getWaveNumber(), instance.getWaveNumberError(),
            instance.getSsc(), instance.getSscErr(),
            instance.getFlags());
    }

    /** Create an instance. */
    public NewSourceImpl(final AstrometricSource instance,
                         final long solutionId, final short nObs,
                         final float gMag, final float gMagError,
                         final float bpFlux, final float bpFluxError,
                         final float rpFlux, final float rpFluxError,
                         final float rvsFlux, final float rvsFluxError,
                         final float waveNumber, final float waveNumberError,
                         final float[] ssc, final float[] sscErr,
                         final byte flags) {
        // The astrometric part is copied from instance by the superclass. The photometric and
        // spectral values come from the arguments, so instance need not be a NewSource.
        super(instance);
        this.solutionId = solutionId;
        this.nObs = nObs;
        this.gMag = gMag;
        this.gMagError = gMagError;
        this.bpFlux = bpFlux;
        this.bpFluxError = bpFluxError;
        this.rpFlux = rpFlux;
        this.rpFluxError = rpFluxError;
        this.rvsFlux = rvsFlux;
        this.rvsFluxError = rvsFluxError;
        this.waveNumber = waveNumber;
        this.waveNumberError = waveNumberError;
        this.ssc = ssc;
        this.sscErr = sscErr;
        this.flags = flags;
    }

    /** Generate a new random long value in a range. */
    private long getNextRandomLong(final long min, final long max) {
        // The generator is a static field shared by every instance of this class, so all instances
        // draw from one sequence.
        final float r = ran.nextFloat();
        // r is in [0,1), so the result runs from min up towards max, and the cast truncates toward
        // zero. For example, min=-128, max=127, r=0.5 gives -128 + 63.5 + 64 = -0.5, which becomes
        // 0. Because r is a float, the sum is computed in float. Over the full long range, only
        // about 24 significant bits of the result vary.
        return (long) (min + r * max - r * min);
    }

    /*
     * ACCESSOR METHODS
     */

    /** solutionId accessor. */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /** solutionId mutator. */
    @Override
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    /** nObs accessor. */
    @Override
    public short getNObs() {
        return nObs;
    }

    /** nObs mutator. */
    @Override
    public void setNObs(final short nObs) {
        this.nObs = nObs;
    }

    /** gMag accessor. */
    @Override
    public float getGMag() {
        return gMag;
    }

    /** gMag mutator. */
    @Override
    public void setGMag(final float gMag) {
        this.gMag = gMag;
    }

    /** gMagError accessor. */
    @Override
    public float getGMagError() {
        return gMagError;
    }

    /** gMagError mutator. */
    @Override
    public void setGMagError(final float gMagError) {
        this.gMagError = gMagError;
    }

    /** bpFlux accessor. */
    @Override
    public float getBpFlux() {
        return bpFlux;
    }

    /** bpFlux mutator. */
    @Override
    public void setBpFlux(final float bpFlux) {
        this.bpFlux = bpFlux;
    }

    /** bpFluxError accessor. */
    @Override
    public float getBpFluxError() {
        return bpFluxError;
    }

    /** bpFluxError mutator. */
    @Override
    public void setBpFluxError(final float bpFluxError) {
        this.bpFluxError = bpFluxError;
    }

    /** rpFlux accessor. */
    @Override
    public float getRpFlux() {
        return rpFlux;
    }

    /** rpFlux mutator. */
    @Override
    public void setRpFlux(final float rpFlux) {
        this.rpFlux = rpFlux;
    }

    /** rpFluxError accessor. */
    @Override
    public float getRpFluxError() {
        return rpFluxError;
    }

    /** rpFluxError mutator. */
    @Override
    public void setRpFluxError(final float rpFluxError) {
        this.rpFluxError = rpFluxError;
    }

    /** rvsFlux accessor. */
    @Override
    public float getRvsFlux() {
        return rvsFlux;
    }

    /** rvsFlux mutator. */
    @Override
    public void setRvsFlux(final float rvsFlux) {
        this.rvsFlux = rvsFlux;
    }

    /** rvsFluxError accessor. */
    @Override
    public float getRvsFluxError() {
        return rvsFluxError;
    }

    /** rvsFluxError mutator. */
    @Override
    public void setRvsFluxError(final float rvsFluxError) {
        this.rvsFluxError = rvsFluxError;
    }

    /** waveNumber accessor. */
    @Override
    public float getWaveNumber() {
        return waveNumber;
    }

    /** waveNumber mutator. */
    @Override
    public void setWaveNumber(final float waveNumber) {
        this.waveNumber = waveNumber;
    }

    /** waveNumberError accessor. */
    @Override
    public float getWaveNumberError() {
        return waveNumberError;
    }

    /** waveNumberError mutator. */
    @Override
    public void setWaveNumberError(final float waveNumberError) {
        this.waveNumberError = waveNumberError;
    }

    /** ssc accessor. */
    @Override
    public float[] getSsc() {
        return ssc;
    }

    /** ssc mutator. */
    @Override
    public void setSsc(final float[] ssc) {
        this.ssc = ssc;
    }

    /** sscErr accessor. */
    @Override
    public float[] getSscErr() {
        return sscErr;
    }

    /** sscErr mutator. */
    @Override
    public void setSscErr(final float[] sscErr) {
        this.sscErr = sscErr;
    }

    /** flags accessor. */
    @Override
    public byte getFlags() {
        return flags;
    }

    /** flags mutator. */
    @Override
    public void setFlags(final byte flags) {
        this.flags = flags;
    }

    /**
     * Get the minimum allowed values for all the class numerical attributes.
     * 
     * @return a Map instance keyed by the attribute name and valued of the minimum allowed
     *           value.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Call the superclass implementation.
        Map<String, Double> superMap = super.getParamMinValues();

        // The superclass entries go into a fresh map, so adding keys here never changes the map
        // the superclass returned. A null superclass map yields a map holding only this class's
        // entries.
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }

        // Only the BP and RP fluxes have a lower bound here. The other fields added by this class
        // have no lower bound.
        map.put("bpFlux", 0d);
        map.put("rpFlux", 0d);

        return map;
    }

    /**
     * Get the maximum allowed values for all the class numerical attributes.
     * 
     * @return a Map instance keyed by the attribute name and valued of the maximum allowed
     *           value.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Call the superclass implementation.
        Map<String, Double> superMap = super.getParamMaxValues();

        // This class adds no upper bounds, so the result holds only the superclass entries, or
        // nothing if those are null.
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }

        return map;
    }

    /**
     * Get the current values of the class numerical attributes which lie out of their
     * allowed range.
     * 
     * @return a Map instance keyed by the attribute name and valued of the invalid value.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Call the superclass implementation.
        Map<String, Double> superMap = super.getParamOutOfRangeValues();

        // The out-of-range checks here must stay in step with the bounds given by
        // getParamMinValues.
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }

        // A NaN flux fails the test and is not reported. A flux of exactly 0 is at the bound and
        // is valid.
        if (bpFlux < 0) {
            map.put("bpFlux", (double) bpFlux);
        }
        if (rpFlux < 0) {
            map.put("rpFlux", (double) rpFlux);
        }

        return map;
    }

    /** Fill all the attributes of instance with random values. */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();

        // The superclass fills its own fields first, and this class's fields are set afterwards.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The number of observations may come out negative, because the range starts at
        // Short.MIN_VALUE.
        nObs = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        gMag = ran.nextFloat();
        gMagError = ran.nextFloat();

        // The range runs from 0 to 0, so r * (0 - 0) is 0 and the flux is always 0.0. That sits
        // exactly on the lower bound, so getParamOutOfRangeValues never reports it.
        float from = (float) 0.0d;
        float to = (float) (from + ran.nextFloat() * (0.0d - from));
        bpFlux = to;
        bpFluxError = ran.nextFloat();
        from = (float) 0.0d;
        to = (float) (from + ran.nextFloat() * (0.0d - from));
        rpFlux = to;
        rpFluxError = ran.nextFloat();
        rvsFlux = ran.nextFloat();
        rvsFluxError = ran.nextFloat();
        waveNumber = ran.nextFloat();
        waveNumberError = ran.nextFloat();
        // Both coefficient arrays get a fixed length of 8, with each element in [0,1).
        ssc = new float[8];
        for (int i = 0; i < ssc.length; i++) {
            ssc[i] = ran.nextFloat();
        }
        sscErr = new float[8];
        for (int i = 0; i < sscErr.length; i++) {
            sscErr[i] = ran.nextFloat();
        }
        // Byte.MIN_VALUE becomes the long -128, and the result always fits in a byte, so the cast
        // loses nothing.
        flags = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    /**
     * Return a String representation of the content of this instance which includes the
     * values of all its attributes and the result of the parent class 'toString()'.
     * Null arrays print as "null", other arrays print as comma separated lists of at most
     * their first 20 elements within square brackets.
     *
     * @return a String representation of the content of this instance.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("NewSourceImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",nObs=");
        builder.append(nObs);
        builder.append(",gMag=");
        builder.append(gMag);
        builder.append(",gMagError=");
        builder.append(gMagError);
        builder.append(",bpFlux=");
        builder.append(bpFlux);
        builder.append(",bpFluxError=");
        builder.append(bpFluxError);
        builder.append(",rpFlux=");
        builder.append(rpFlux);
        builder.append(",rpFluxError=");
        builder.append(rpFluxError);
        builder.append(",rvsFlux=");
        builder.append(rvsFlux);
        builder.append(",rvsFluxError=");
        builder.append(rvsFluxError);
        builder.append(",waveNumber=");
        builder.append(waveNumber);
        builder.append(",waveNumberError=");
        builder.append(waveNumberError);
        builder.append(",ssc=");
        // The output is capped at the first 20 coefficients, so long arrays do not bloat the
        // string. Math.min keeps copyOf from padding shorter arrays with zeros.
        builder.append(ssc != null ? Arrays.toString(Arrays.copyOf(ssc, Math.min(ssc.length, 20))) : null);
        builder.append(",sscErr=");
        builder.append(sscErr != null ? Arrays.toString(Arrays.copyOf(sscErr,
            Math.min(sscErr.length, 20))) : null);
        builder.append(",flags=");
        builder.append(flags);
        builder.append("]");
        return builder.toString();
    }
}
