package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionSetConfig;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionType;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SplineConfig;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Spline settings, an order and a knot array, layered on the basis-function type held by the
 * parent class.
 */
public class SplineConfigImpl extends BasisFunctionSetConfigImpl implements SplineConfig, Serializable {

// Data
    protected int order;

    protected double[] knots;

    /**
     * Kept at 1 so serialized instances stay readable. A field change that breaks old streams
     * needs a new value here.
     */
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    static Random ran = new Random();

    public SplineConfigImpl() {
        super();
    }

    public SplineConfigImpl(BasisFunctionType type, int order, double[] knots) {
        super(type);
        this.order = order;
        // The knot array is stored by reference, with no check of its length against order.
        this.knots = knots;
    }

    /**
     * Copy constructor.
     */

    public SplineConfigImpl(SplineConfig dmObject) {
        // Copies type, order and knots through the getters. knots is passed on as the reference
        // the source returns.
        this(dmObject.getType(), dmObject.getOrder(), dmObject.getKnots());
    }

    /**
     * Copy constructor, also performing the copy up the hierarchy.
     *
     * @param superDmObject  the &apos;Java instance&apos; of the super-class object.
     * @param order          the value for &apos;order&apos;.
     * @param knots          the value for &apos;knots&apos;.
     */

    public SplineConfigImpl(BasisFunctionSetConfig superDmObject, int order, double[] knots) {
        // Takes the parent-class part from an existing object and adds the spline-only values.
        super(superDmObject);
        this.order = order;
        this.knots = knots;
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
        // Gives min + eps*(max - min) with eps in [0, 1), worked in float. For min=0 it is just
        // eps*max truncated.
        float eps = ran.nextFloat();
        return ((long) (eps * (float) max + (float) min - eps * (float) min));
    }

    /**
     * The get &apos;order&apos; method.
     *
     *
     * This is the order of the spline which characterises the internal continuity of the
     * basis functions (splines) forming the spline kernel. An order of&nbsp;2
     * corresponds to a cubic spline. Higher order splines are constructed
     * recursively. We implicitly assume that the order of the spline kernel is the
     * same throughout the calibration stages.
     *
     */

    @Override
    public int getOrder() {
        return (this.order);
    }

    /**
     * The set &apos;order&apos; method.
     *
     * @param order is the new value for &apos;order&apos;
     */

    @Override
    public void setOrder(final int order) {
        this.order = order;
    }

    /**
     * The get &apos;knots&apos; method.
     *
     *
     * These are the knots used when the spline kernel was packed. The actual interior
     * knot[] input to the XPowerSpline are only the non-unique ones within the limits.
     * The knots[] associated to this spline knot set must be thus those found in the
     * range spanning the interior knot[], and within its boundaries, plus the number of
     * spline order times the lowest and highest limits. For instance, if we have:
     *
     * order = 2
     *
     * knots = [1000,3000,6000]
     *
     * limits = [1000,6000]
     *
     * ninternalKnots = 3
     *
     * nknots = 7
     *
     * knots = [1000,1000,1000,3000,6000,6000,6000]
     *
     *
     * where the first order+1=3 knots are the lowest limit, followed by the actual set of
     * the knots within the limits, and the last order+1=3 ones are the highest limit.
     *
     *
     */

    @Override
    public double[] getKnots() {
        return (this.knots);
    }

    /**
     * The set &apos;knots&apos; method.
     *
     * @param knots is the new value for &apos;knots&apos;
     */

    @Override
    public void setKnots(final double[] knots) {
        this.knots = knots;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // The parent's bounds are copied first, so an entry put afterwards for the same key
        // replaces the parent's.
        Map<String, Double> superResultmin = super.getParamMinValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (superResultmin != null) {
            result.putAll(superResultmin);
        }
        // order has a lower bound of 0 and no upper bound, which is why getParamMaxValues adds
        // nothing of its own.
        result.put("order", 0d);
        return result;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superResultmax = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (superResultmax != null) {
            result.putAll(superResultmax);
        }
        return result;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superResultor = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (superResultor != null) {
            result.putAll(superResultor);
        }

        // This matches the minimum of 0 set above: only a negative order is reported, with its own
        // value.
        if (this.order < 0d) {
            result.put("order", (double) this.order);
        }
        return result;
    }

    @Override
    public void fillWithRandomValues() {
        // The parent fills its fields first. Then order is drawn from [0, Integer.MAX_VALUE],
        // which passes the lower bound of 0.
        super.fillWithRandomValues();

        this.order = (int) getNextRandomLong(0L, (long) Integer.MAX_VALUE);
        this.knots = new double[0];
        for (int knotsIdx = 0; knotsIdx < knots.length; knotsIdx++) {
            this.knots[knotsIdx] = ran.nextFloat();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SplineConfigImpl [");
        // The parent's text is nested inside this one's brackets. Knots are cut to the first 20,
        // as in the other classes.
        builder.append(super.toString());
        builder.append(",order=");
        builder.append(order);
        builder.append(",knots=");
        builder.append(knots != null ? Arrays.toString(Arrays.copyOf(knots, Math.min(knots.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
