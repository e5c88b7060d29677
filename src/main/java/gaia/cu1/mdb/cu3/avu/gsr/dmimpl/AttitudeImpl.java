package gaia.cu1.mdb.cu3.avu.gsr.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BSplineFittedAttitudeDataImpl;
import gaia.cu1.mdb.cu3.avu.gsr.dm.Attitude;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of gaia.cu1.mdb.cu3.avu.gsr.dm.Attitude, adding a solution id
 * to the B-spline fitted attitude data. Data model version: 21.0.0 (see
 * MdbDmVersion).
 */
public class AttitudeImpl extends BSplineFittedAttitudeDataImpl implements
        Attitude, Serializable {


    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Changing this makes instances already serialized under the current value unreadable.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One generator is shared by every instance and is never seeded, so the values differ from run
     * to run.
     */
    static Random ran = new Random();
    protected long solutionId;


    public AttitudeImpl() {
        super();
    }


    public AttitudeImpl(long startTime, long endTime, long solutionId,
        long intervalId, short splineOrder, short leftKnotMult,
        short leftKnotMultPos, short rightKnotMult, short rightKnotMultPos,
        long[] knotTimes, double[] coefficients0, double[] coefficients1,
        double[] coefficients2, double[] coefficients3, int nDegFree) {
        super(startTime, endTime, solutionId, intervalId, splineOrder,
                leftKnotMult, leftKnotMultPos, rightKnotMult, rightKnotMultPos,
                knotTimes, coefficients0, coefficients1, coefficients2,
                coefficients3, nDegFree);
        // The id goes to the parent and is also kept here, because getSolutionId returns only this
        // field.
        this.solutionId = solutionId;
    }


    public AttitudeImpl(Attitude data) {
        this(data.getStartTime(), data.getEndTime(), data.getSolutionId(),
                data.getIntervalId(), data.getSplineOrder(),
                data.getLeftKnotMult(), data.getLeftKnotMultPos(),
                data.getRightKnotMult(), data.getRightKnotMultPos(),
                data.getKnotTimes(), data.getCoefficients0(),
                data.getCoefficients1(), data.getCoefficients2(),
                data.getCoefficients3(), data.getNDegFree());
    }


    public AttitudeImpl(BSplineFittedAttitudeData data, long solutionId) {
        super(data);
        // The parent's copy constructor leaves this class's field untouched, so it is set here
        // from the separate argument.
        this.solutionId = solutionId;
    }


    /**
     * Interpolates between the limits with a float f in [0, 1) and never forms upper - lower,
     * which would overflow a long. With Long.MIN_VALUE and Long.MAX_VALUE and f = 0.25, the result
     * is about -4.6e18, since each term is computed in float before the truncating cast.
     */
    private long getNextRandomLong(long lowerLimit, long upperLimit) {
        float zeroToOne = ran.nextFloat();
        return (long) (((upperLimit) * zeroToOne)
                + lowerLimit - (lowerLimit * zeroToOne));
    }


    @Override
    public long getSolutionId() {
        return this.solutionId;
    }


    @Override
    public void setSolutionId(long value) {
        this.solutionId = value;
    }


    /**
     * @return a copy of the parent's map of parameter names and their minimum
     *         values, empty if the parent has none
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> m = super.getParamMinValues();

        Map<String, Double> mNew = new HashMap<String, Double>();

        if (m != null) {
            mNew.putAll(m);
        }

        return mNew;
    }


    /**
     * @return a copy of the parent's map of parameter names and their maximum
     *         values, empty if the parent has none
     */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> m = super.getParamMaxValues();

        // Each call returns a new map, so edits to the result never reach the parent's map.
        Map<String, Double> mNew = new HashMap<String, Double>();

        if (m != null) {
            mNew.putAll(m);
        }

        return mNew;
    }


    /**
     * @return a copy of the parent's map of parameter names and their out of
     *         range values, empty if the parent has none
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> m = super.getParamOutOfRangeValues();

        Map<String, Double> mNew = new HashMap<String, Double>();

        if (m != null) {
            mNew.putAll(m);
        }
        return mNew;
    }


    /**
     * Fills the object with random values, including a random solution id.
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // This runs after the parent's fill, so the random id kept by this class is drawn here and
        // is not left at whatever the parent set.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AttitudeImpl [");
        sb.append(super.toString());
        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append("]");
        return sb.toString();
    }

}
