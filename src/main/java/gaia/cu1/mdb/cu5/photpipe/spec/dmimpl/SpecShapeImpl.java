package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SpecShape;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Value holder for the BP and RP SSC arrays, their errors, and nuEff with its error. The arrays
 * are held by reference, so a caller that keeps an array it passed in or got back can change this
 * object's state.
 */
public class SpecShapeImpl extends GaiaRootImpl implements SpecShape, Serializable {

// Data
    protected float[] bpSsc;

    protected float[] bpSscError;

    protected float[] rpSsc;

    protected float[] rpSscError;

    protected float nuEff;

    protected float nuEffError;

    /**
     * Kept at 1 so serialized instances stay readable. A field change that breaks old streams
     * needs a new value here.
     */
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Shared by all instances of this class; it feeds only the random-fill helpers below.
     */
    static Random ran = new Random();

    public SpecShapeImpl() {
        super();
    }

    public SpecShapeImpl(float[] bpSsc, float[] bpSscError, float[] rpSsc, float[] rpSscError, float nuEff, float nuEffError) {
        super();
        // The arrays are stored as given, with no copy and no null or length check. The BP and RP
        // arrays need not match in length.
        this.bpSsc = bpSsc;
        this.bpSscError = bpSscError;
        this.rpSsc = rpSsc;
        this.rpSscError = rpSscError;
        this.nuEff = nuEff;
        this.nuEffError = nuEffError;
    }

    /**
     * Copy constructor.
     */

    public SpecShapeImpl(SpecShape dmObject) {
        // Passes on whatever references the source's getters return; nothing is copied in this
        // constructor.
        this(dmObject.getBpSsc(), dmObject.getBpSscError(), dmObject.getRpSsc(), dmObject.getRpSscError(),
            dmObject.getNuEff(), dmObject.getNuEffError());
    }

    /**
     * Auxiliary method to generate a random <code>long</code>.
     *
     * @param min the lowest value delivered by &quot;nextRandomLong&quot;.
     * @param max the highest value delivered by &quot;nextRandomLong&quot;.
     *
     * @return a random <code>long</code> between &quot;min&quot and &quot;max&quot;.
     */

    private long getNextRandomLong(long min, long max) {
        // Gives min + eps*(max - min) with eps in [0, 1), worked in float. For example min=10,
        // max=20, eps=0.25 gives 12.5, which truncates to 12.
        float eps = ran.nextFloat();
        return ((long) (eps * (float) max + (float) min - eps * (float) min));
    }

    /**
     * The get &apos;bpSsc&apos; method.
     *
     *
     * This is the SSC value as determined in the BP band and taken from the p(nu) of
     * Eq. (C.3),
     *
     */

    @Override
    public float[] getBpSsc() {
        return (this.bpSsc);
    }

    /**
     * The set &apos;bpSsc&apos; method.
     *
     * @param bpSsc is the new value for &apos;bpSsc&apos;
     */

    @Override
    public void setBpSsc(final float[] bpSsc) {
        this.bpSsc = bpSsc;
    }

    /**
     * The get &apos;bpSscError&apos; method.
     *
     *
     * Error on bpSsc
     *
     */

    @Override
    public float[] getBpSscError() {
        return (this.bpSscError);
    }

    /**
     * The set &apos;bpSscError&apos; method.
     *
     * @param bpSscError is the new value for &apos;bpSscError&apos;
     */

    @Override
    public void setBpSscError(final float[] bpSscError) {
        this.bpSscError = bpSscError;
    }

    /**
     * The get &apos;rpSsc&apos; method.
     *
     *
     * This is the SSC value as determined in the RP band and taken from the p(nu) of
     * Eq. (C.3).
     *
     */

    @Override
    public float[] getRpSsc() {
        return (this.rpSsc);
    }

    /**
     * The set &apos;rpSsc&apos; method.
     *
     * @param rpSsc is the new value for &apos;rpSsc&apos;
     */

    @Override
    public void setRpSsc(final float[] rpSsc) {
        this.rpSsc = rpSsc;
    }

    /**
     * The get &apos;rpSscError&apos; method.
     *
     *
     * Error on rpSsc
     *
     */

    @Override
    public float[] getRpSscError() {
        return (this.rpSscError);
    }

    /**
     * The set &apos;rpSscError&apos; method.
     *
     * @param rpSscError is the new value for &apos;rpSscError&apos;
     */

    @Override
    public void setRpSscError(final float[] rpSscError) {
        this.rpSscError = rpSscError;
    }

    /**
     * The get &apos;nuEff&apos; method.
     *
     *
     * Value of nu(eff) computed knowing bpSsc, rpSsc and the cross-checking requirement
     * (Eq. 4).
     *
     */

    @Override
    public float getNuEff() {
        return (this.nuEff);
    }

    /**
     * The set &apos;nuEff&apos; method.
     *
     * @param nuEff is the new value for &apos;nuEff&apos;
     */

    @Override
    public void setNuEff(final float nuEff) {
        this.nuEff = nuEff;
    }

    /**
     * The get &apos;nuEffError&apos; method.
     *
     *
     * Error on nuEff
     *
     */

    @Override
    public float getNuEffError() {
        return (this.nuEffError);
    }

    /**
     * The set &apos;nuEffError&apos; method.
     *
     * @param nuEffError is the new value for &apos;nuEffError&apos;
     */

    @Override
    public void setNuEffError(final float nuEffError) {
        this.nuEffError = nuEffError;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // No SSC or nuEff field has a bound, so all three range maps stay empty. Each call returns
        // a new mutable map.
        Map<String, Double> result = new HashMap<String, Double>();

        return result;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = new HashMap<String, Double>();

        return result;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> result = new HashMap<String, Double>();

        return result;
    }

    @Override
    public void fillWithRandomValues() {

        // Fills each array with 4 values in [0, 1) from nextFloat; nuEff and nuEffError get one
        // such value each.
        this.bpSsc = new float[4];
        for (int bpSscIdx = 0; bpSscIdx < bpSsc.length; bpSscIdx++) {
            this.bpSsc[bpSscIdx] = ran.nextFloat();
        }
        this.bpSscError = new float[4];
        for (int bpSscErrorIdx = 0; bpSscErrorIdx < bpSscError.length; bpSscErrorIdx++) {
            this.bpSscError[bpSscErrorIdx] = ran.nextFloat();
        }
        this.rpSsc = new float[4];
        for (int rpSscIdx = 0; rpSscIdx < rpSsc.length; rpSscIdx++) {
            this.rpSsc[rpSscIdx] = ran.nextFloat();
        }
        this.rpSscError = new float[4];
        for (int rpSscErrorIdx = 0; rpSscErrorIdx < rpSscError.length; rpSscErrorIdx++) {
            this.rpSscError[rpSscErrorIdx] = ran.nextFloat();
        }
        this.nuEff = ran.nextFloat();
        this.nuEffError = ran.nextFloat();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SpecShapeImpl [");
        builder.append("bpSsc=");
        // Prints at most the first 20 entries of each array, so a 30-entry array shows 20. A null
        // array prints as "null".
        builder.append(bpSsc != null ? Arrays.toString(Arrays.copyOf(bpSsc, Math.min(bpSsc.length, 20))) : null);
        builder.append(",bpSscError=");
        builder.append(bpSscError != null ? Arrays.toString(Arrays.copyOf(bpSscError, Math.min(bpSscError.length, 20))) : null);
        builder.append(",rpSsc=");
        builder.append(rpSsc != null ? Arrays.toString(Arrays.copyOf(rpSsc, Math.min(rpSsc.length, 20))) : null);
        builder.append(",rpSscError=");
        builder.append(rpSscError != null ? Arrays.toString(Arrays.copyOf(rpSscError, Math.min(rpSscError.length, 20))) : null);
        builder.append(",nuEff=");
        builder.append(nuEff);
        builder.append(",nuEffError=");
        builder.append(nuEffError);
        builder.append("]");
        return builder.toString();
    }

}
