/*
 * Extends the one-dimensional outlier record with a y value. Solution id, object id and x stay in
 * Histogram1DOutlierImpl, and only yValue is kept here. An instance can be built from all four
 * values, copied from another Histogram2DOutlier through its getters, or made from an existing
 * Histogram1DOutlier plus a y. The range maps and the random fill start from the parent's result,
 * and toString wraps the parent's text.
 */
package gaia.cu3.idtools.dmimpl;

import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.Histogram1DOutlier;
import gaia.cu3.idtools.dm.Histogram2DOutlier;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Histogram2DOutlierImpl extends Histogram1DOutlierImpl implements Histogram2DOutlier, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = IDToolsDmVersion.class;

	/** serialVersionUID required for serializable classes - need to adapt if fields are changed. */
	public static final long serialVersionUID = 1l;

    // random number generator
    static Random ran = new Random();
  
	// fields of Histogram2DOutlier (excluding mother class fields)

    protected double yValue;

    public Histogram2DOutlierImpl() {

    }

    public Histogram2DOutlierImpl(long solutionId, long objectId, double xValue, double yValue) {

        super(solutionId, objectId, xValue);
        this.yValue = yValue;
    }

    public Histogram2DOutlierImpl(Histogram2DOutlier h2do) {

        this(h2do.getSolutionId(), h2do.getObjectId(), h2do.getXValue(), h2do.getYValue());
    }

    /**
     * The parent copy constructor copies solution id, object id and x from h1do; only y comes from
     * the argument.
     */
    public Histogram2DOutlierImpl(Histogram1DOutlier h1do, double yValue) {

        super(h1do);
        this.yValue = yValue;
    }

    private long getNextRandomLong(long min, long max) {
        float aux = ran.nextFloat();
        return (long)(aux * max + min - aux * min);
    }
  
    @Override
    public double getYValue() {
        return yValue;
    }

    @Override
    public void setYValue(double yValue) {
        this.yValue = yValue;
    }

    // business methods

    @Override
    public Map<String, Double> getParamMinValues() {
        // Copies the parent's minimum map into a new HashMap. Histogram1DOutlierImpl always
        // returns an empty map, so the result is new and empty; a null from the parent would also
        // give an empty map.
        Map<String, Double> pmv = super.getParamMinValues();
        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        if (pmv != null) {
            paramMinValues.putAll(pmv);
        }

        return paramMinValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same copy-the-parent pattern for maxima; no y bound is added.
        Map<String, Double> pmv = super.getParamMaxValues();
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        if (pmv != null) {
            paramMaxValues.putAll(pmv);
        }

        return paramMaxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Same pattern for out-of-range values; y contributes no key.
        Map<String, Double> poorv = super.getParamOutOfRangeValues();
        final Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
        if (poorv != null) {
            paramOutOfRangeValues.putAll(poorv);
        }

        return paramOutOfRangeValues;
    }

    /**
     * Fill instance attributes with random values in the domain range.
     * Useful for testing.
     */
    @Override
    public void fillWithRandomValues() {

        // The parent fills solution id, object id and x first, using its own static ran. yValue
        // then comes from this class's ran, a separate Random instance that hides the parent's
        // field, and lies in [0, 1).
        super.fillWithRandomValues();
        this.yValue = ran.nextFloat();

    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Histogram2DOutlierImpl [");
        // Nests the parent's form, for example Histogram2DOutlierImpl [Histogram1DOutlierImpl
        // [solutionId=1,objectId=2,xValue=0.5],yValue=0.25].
        builder.append(super.toString());
        builder.append(",yValue=");
        builder.append(yValue);
        builder.append("]");
        return builder.toString();
    }
}
