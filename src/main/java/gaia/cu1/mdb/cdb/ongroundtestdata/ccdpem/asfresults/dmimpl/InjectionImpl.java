package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.Injection;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Injection DatumObject.
 * 
 * \nosubgrouping
 */
public class InjectionImpl extends GaiaRootImpl implements Injection, Serializable {

    /** dmVersion constant */
    public static final String dmVersion = "21.0.0";

    /** dmVersionClass constant */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** required for {@link Serializable} DatumObjects. */
    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by all instances. Every fillWithRandomValues call draws from it.
     */
    static Random ran = new Random();

    /** Modelled attribute <code>solutionId</code>. For ASF results */
    protected long solutionId;

    /** Modelled attribute <code>coupleId</code>. For example "[122,132]" */
    protected String coupleId;

    /** Modelled attribute <code>min</code>. Array of parallel injection input minimum values */
    protected float[] min;

    /** Modelled attribute <code>mean</code>. Array of parallel injection input average values */
    protected float[] mean;

    /** Modelled attribute <code>max</code>. Array of parallel injection input maximum values */
    protected float[] max;

    /** Modelled attribute <code>nu</code>. Array of parallel injection input nu_i values */
    protected float[] nu;

    /** Default Constructor. */
    public InjectionImpl() {
        // + constructor of 'Injection'
    }

    /** Constructor for the given composition. Expects all values for its attributes and compositions. */
    public InjectionImpl(long solutionIdIn, String coupleIdIn, float[] minIn, float[] meanIn, float[] maxIn,
            float[] nuIn) {

        // Arrays are stored by reference, so later changes by the caller show through this object.
        solutionId = solutionIdIn;
        coupleId = coupleIdIn;
        min = minIn;
        mean = meanIn;
        max = maxIn;
        nu = nuIn;

        // + constructor of 'Injection'
    }

    /** Copy-constructor for 'Injection' as interface. */
    public InjectionImpl(Injection thisObject) {
        // Keeps whatever arrays the source's getters return. No copy is made here.
        this(thisObject.getSolutionId(), thisObject.getCoupleId(), thisObject.getMin(), thisObject.getMean(),
                thisObject.getMax(), thisObject.getNu());
    }

    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    @Override
    public void setSolutionId(long solutionIdIn) {
        this.solutionId = solutionIdIn;
    }

    @Override
    public String getCoupleId() {
        return this.coupleId;
    }

    @Override
    public void setCoupleId(String coupleIdIn) {
        this.coupleId = coupleIdIn;
    }

    @Override
    public float[] getMin() {
        // Returns the internal array itself. Writing into it changes this object.
        return this.min;
    }

    @Override
    public void setMin(float[] minIn) {
        this.min = minIn;
    }

    @Override
    public float[] getMean() {
        return this.mean;
    }

    @Override
    public void setMean(float[] meanIn) {
        this.mean = meanIn;
    }

    @Override
    public float[] getMax() {
        return this.max;
    }

    @Override
    public void setMax(float[] maxIn) {
        this.max = maxIn;
    }

    @Override
    public float[] getNu() {
        return this.nu;
    }

    @Override
    public void setNu(float[] nuIn) {
        this.nu = nuIn;
    }

    @Override
    public Map<String, Double> getParamMinValues() {

        // Always a new, empty, mutable map. Callers may add to it without affecting later calls.
        final HashMap<String, Double> minValues = new HashMap<String, Double>();

        // Return
        return minValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Initialize
        final HashMap<String, Double> maxValues = new HashMap<>();

        // Return
        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Initialize
        Map<String, Double> outOfRangeValues = new HashMap<>();

        // Return
        return outOfRangeValues;
    }

    /**
     * Every array gets exactly 5 elements, each drawn independently in [0, 1). No order between
     * min, mean and max is kept.
     */
    @Override
    public void fillWithRandomValues() {
        // Modelled attribute
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Modelled attribute
        this.coupleId = String.valueOf(ran.nextLong());
        // Modelled attribute
        this.min = new float[5];
        for (int __infocus_index = 0; __infocus_index < min.length; __infocus_index++) {
            this.min[__infocus_index] = ran.nextFloat();
        }
        // Modelled attribute
        this.mean = new float[5];
        for (int __infocus_index = 0; __infocus_index < mean.length; __infocus_index++) {
            this.mean[__infocus_index] = ran.nextFloat();
        }
        // Modelled attribute
        this.max = new float[5];
        for (int __infocus_index = 0; __infocus_index < max.length; __infocus_index++) {
            this.max[__infocus_index] = ran.nextFloat();
        }
        // Modelled attribute
        this.nu = new float[5];
        for (int __infocus_index = 0; __infocus_index < nu.length; __infocus_index++) {
            this.nu[__infocus_index] = ran.nextFloat();
        }
    }

    /**
     * Returns the next random long between a uniform distribution between <b>a</b> and <b>b</b>.
     */
    private long getNextRandomLong(long a, long b) {
        // nextFloat is in [0, 1), so cutof scales the span from a toward b.
        float cutof = ran.nextFloat();

        // Computes a + cutof * (b - a) in float arithmetic, since the long operands are promoted
        // to float. With a = 0, b = 10 and cutof = 0.5 this gives 5. The cast to long truncates
        // toward zero and clamps values beyond the long range.
        return (long) (a + cutof * b - cutof * a);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InjectionImpl [");
        builder.append("solutionId=");
        builder.append(this.solutionId);
        builder.append(",");
        builder.append("coupleId=");
        builder.append(this.coupleId);
        builder.append(",");
        builder.append("min=");
        // Only the first 20 elements are printed, and a null array prints as null.
        builder.append(this.min != null ? Arrays.toString(Arrays.copyOf(this.min, Math.min(this.min.length, 20)))
                : null);
        builder.append(",");
        builder.append("mean=");
        builder.append(this.mean != null ? Arrays
                .toString(Arrays.copyOf(this.mean, Math.min(this.mean.length, 20))) : null);
        builder.append(",");
        builder.append("max=");
        builder.append(this.max != null ? Arrays.toString(Arrays.copyOf(this.max, Math.min(this.max.length, 20)))
                : null);
        builder.append(",");
        builder.append("nu=");
        builder.append(this.nu != null ? Arrays.toString(Arrays.copyOf(this.nu, Math.min(this.nu.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
