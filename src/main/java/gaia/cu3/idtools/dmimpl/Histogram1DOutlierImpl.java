/*
 * Records one outlier of a one-dimensional histogram as a solution id, an object id and an x
 * value. Values arrive through the field constructor, through setters, or through the copy
 * constructor, which reads another Histogram1DOutlier through its getters. The range maps are
 * always new empty HashMaps, and Histogram2DOutlierImpl copies them into its own.
 * fillWithRandomValues sets all three fields, and the subclass runs it before setting y.
 */
package gaia.cu3.idtools.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.Histogram1DOutlier;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Histogram1DOutlierImpl extends GaiaRootImpl implements Histogram1DOutlier, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = IDToolsDmVersion.class;

	/** serialVersionUID required for serializable classes - need to adapt if fields are changed. */
	public static final long serialVersionUID = 1l;

    // random number generator
    static Random ran = new Random();
  
	// fields of Histogram1DOutlier (excluding mother class fields)

    protected long solutionId;
    protected long objectId;
    protected double xValue;

    public Histogram1DOutlierImpl() {

    }

    /**
     * Plain assignment with no checks, so NaN or infinite x values and any id are kept as given.
     */
    public Histogram1DOutlierImpl(long solutionId, long objectId, double xValue) {

        this.solutionId = solutionId;
        this.objectId = objectId;
        this.xValue = xValue;
    }

    public Histogram1DOutlierImpl(Histogram1DOutlier h1do) {

        this(h1do.getSolutionId(), h1do.getObjectId(), h1do.getXValue());
    }

    /**
     * Linear mapping of aux in [0, 1) onto [min, max] in float. For example min -4, max 4 and aux
     * 0.75 give 3 - 4 + 3 = 2.
     */
    private long getNextRandomLong(long min, long max) {
        float aux = ran.nextFloat();
        return (long)(aux * max + min - aux * min);
    }
  
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public long getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    @Override
    public double getXValue() {
        return xValue;
    }

    @Override
    public void setXValue(double xValue) {
        this.xValue = xValue;
    }

    // business methods

    @Override
    public Map<String, Double> getParamMinValues() {
        // A fresh empty map on each call; Histogram2DOutlierImpl copies whatever this returns into
        // its own map.
        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        final Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
        return paramOutOfRangeValues;
    }

    /**
     * Fill instance attributes with random values in the domain range.
     * Useful for testing.
     */
    @Override
    public void fillWithRandomValues() {

        // Both ids span the whole long range. The sum is formed in float before the cast, so only
        // float-representable long values can come out.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.objectId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // xValue takes a float from [0, 1) widened to double, not a value from the full double
        // range.
        this.xValue = ran.nextFloat();

    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Histogram1DOutlierImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",objectId=");
        builder.append(objectId);
        builder.append(",xValue=");
        builder.append(xValue);
        builder.append("]");
        return builder.toString();
    }
}
