package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BSplineFittedAttitudeDataImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.Ioga;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds no fields of its own; stored values, range checks and random filling all come from
 * BSplineFittedAttitudeDataImpl, and this class presents them under the Ioga type.
 */
public class IogaImpl extends BSplineFittedAttitudeDataImpl implements Ioga,
        Serializable {

    /**
     * For Serializable classes, UID must be specified otherwise when serializing
     * and deserializing, it will create different UIDs
     */
    public static final long serialVersionUID = 1L;

    /**
     * The DmVersion of this DM class
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * Random generator
     */
    static Random ran = new Random();

    /**
     * Default constructor
     */
    public IogaImpl() {
    }

    /**
     * Constructor from public attributes
     *
     * @param startTime Start time of interval for which the BSpline is valid
     * @param endTime End time of interval for which the BSpline is valid
     * @param solutionId Solution identifier
     * @param intervalId Interval identifier
     * @param splineOrder Order of the spline
     * @param leftKnotMult Left Knot multiplicity
     * @param leftKnotMultPos Left Knot multiplicity position
     * @param rightKnotMult Right Knot multiplicity
     * @param rightKnotMultPos Right Knot multiplicity position
     * @param knotTimes Knot times
     * @param coefficients0 First coefficient for each B-Spline interval
     * @param coefficients1 Second coefficient for each B-Spline interval
     * @param coefficients2 Third coefficient for each B-Spline interval
     * @param coefficients3 Fourth coefficient for each B-Spline interval
     * @param nDegFree Number of degree of freedom in computing the B-Spline
     */
    public IogaImpl(long startTime, long endTime, long solutionId, long intervalId, 
                         short splineOrder, short leftKnotMult, short leftKnotMultPos, 
                         short rightKnotMult, short rightKnotMultPos, long[] knotTimes, 
                         double[] coefficients0, double[] coefficients1, double[] coefficients2, 
                         double[] coefficients3, int nDegFree) {
        super(startTime, endTime, solutionId, intervalId, splineOrder, leftKnotMult, leftKnotMultPos, rightKnotMult, rightKnotMultPos, knotTimes, coefficients0, coefficients1, coefficients2, coefficients3, nDegFree);
    }

    /**
    * Constructor by copy
    *
    * @param ioga to copy
    */
    public IogaImpl(Ioga ioga) {
        // Copies field by field through the Ioga getters into the full constructor; the arrays are
        // passed on as the getters return them, with no copy made at this level.
        this(ioga.getStartTime(), ioga.getEndTime(), ioga.getSolutionId(), ioga.getIntervalId(), ioga.getSplineOrder(), ioga.getLeftKnotMult(), ioga.getLeftKnotMultPos(), ioga.getRightKnotMult(), ioga.getRightKnotMultPos(), ioga.getKnotTimes(), ioga.getCoefficients0(), ioga.getCoefficients1(), ioga.getCoefficients2(), ioga.getCoefficients3(), ioga.getNDegFree());
    }

    /**
     * Constructor by copy
     *
     * @param bSplineFittedAttitudeData to copy
     */
    public IogaImpl(BSplineFittedAttitudeData bSplineFittedAttitudeData) {
        // Lets any BSplineFittedAttitudeData, not only an Ioga, become an Ioga by handing the copy
        // to the superclass.
        super(bSplineFittedAttitudeData);
    }

    /**
     * Utility function to generate a random long in interval [min;max]
     *
     * @param min of the interval of randomness
     * @param max of the interval of randomness
     * @return the next random value
     */
    private long getNextRandomLong(long min, long max) {
        float randomFloat = ran.nextFloat();
        float randomFloatInRange = randomFloat * max + min - randomFloat * min;

        return (long) randomFloatInRange;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Returns a new HashMap on every call, so a caller that changes it leaves the superclass
        // map alone; a null from the superclass becomes an empty map.
        Map<String, Double> paramMinValues = super.getParamMinValues();
        Map<String, Double> paramMinValuesCopy = new HashMap<String, Double>();
        if (paramMinValues != null) {
            paramMinValuesCopy.putAll(paramMinValues);
        }
        return paramMinValuesCopy;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same rule as the minimum values: a new map every call, and an empty map when the
        // superclass gives null.
        Map<String, Double> paramMaxValues = super.getParamMaxValues();
        Map<String, Double> paramMaxValuesCopy = new HashMap<String, Double>();
        if (paramMaxValues != null) {
            paramMaxValuesCopy.putAll(paramMaxValues);
        }
        return paramMaxValuesCopy;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Out-of-range entries come only from the superclass checks, since this class has no
        // fields of its own to test.
        Map<String, Double> paramOutRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> paramOutRangeValuesCopy = new HashMap<String, Double>();
        if (paramOutRangeValues != null) {
            paramOutRangeValuesCopy.putAll(paramOutRangeValues);
        }
        return paramOutRangeValuesCopy;
    }

    @Override
    public void fillWithRandomValues() {
        // Only delegates, because there are no extra fields to randomise.
        super.fillWithRandomValues();
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        // Wraps the superclass text so the output names IogaImpl.
        builder.append("IogaImpl [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
