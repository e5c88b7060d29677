package gaia.cu1.mdb.cu3.idu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BSplineFittedAttitudeDataImpl;
import gaia.cu1.mdb.cu3.idu.dm.SdmOga;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class holds a B-spline fitted attitude together with a quality
 * indicator.
 * 
 */
public class SdmOgaImpl extends BSplineFittedAttitudeDataImpl implements SdmOga, Serializable {

    /**
     * Version string of this object.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Version class of this object.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Version of the serialized object.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Instance of Random for creation of random values.
     */
    static Random ran = new Random();
    /**
     * Quality of data
     */
    protected byte quality;

    /**
     * Constructs a empty SdmOgaImpl.
     */
    public SdmOgaImpl() {
        super();
    }

    /**
     * Creates an object that implements the <code>SdmOga</code> interface
     * 
     * @param startTime
     *            start time
     * @param endTime
     *            end time
     * @param solutionId
     *            unique identifier of this solution
     * @param intervalId
     *            identifier of time interval in which this
     *            solution is valid
     * @param splineOrder
     *            order of the spline
     * @param leftKnotMult
     *            left knot multiplicity
     * @param leftKnotMultPos
     *            position of left knots outside time interval
     * @param rightKnotMult
     *            right knot multiplicity
     * @param rightKnotMultPos
     *            position of right knots outside time interval
     * @param knotTimes
     *            see BSplineFittedAttitudeData
     * @param coefficients0 cooefficients for the order 0 spline fit
     * @param coefficients1 cooefficients for the order 1 spline fit
     * @param coefficients2 cooefficients for the order 2 spline fit
     * @param coefficients3 cooefficients for the order 3 spline fit
     * @param nDegFree
     *            this estimate for the number of effective
     *            degrees of freedom is used for the reduced Chi^2
     * @param quality
     *            quality of data
     */
    public SdmOgaImpl(long startTime, long endTime, long solutionId,
        long intervalId, short splineOrder, short leftKnotMult,
        short leftKnotMultPos, short rightKnotMult, short rightKnotMultPos,
        long[] knotTimes, double[] coefficients0, double[] coefficients1,
        double[] coefficients2, double[] coefficients3, int nDegFree,
        byte quality) {
        // All attitude fit values go to the superclass unchanged; only quality is kept here.
        super(startTime, endTime, solutionId, intervalId, splineOrder,
            leftKnotMult, leftKnotMultPos, rightKnotMult, rightKnotMultPos,
            knotTimes, coefficients0, coefficients1, coefficients2,
            coefficients3, nDegFree);
        this.quality = quality;
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param sdmOga
     *            to copy
     */
    public SdmOgaImpl(SdmOga sdmOga) {
        // Reads all sixteen values through the getters in constructor order. A null sdmOga throws
        // NullPointerException at getStartTime.
        this(sdmOga.getStartTime(), sdmOga.getEndTime(), sdmOga.getSolutionId(),
            sdmOga.getIntervalId(), sdmOga.getSplineOrder(),
            sdmOga.getLeftKnotMult(), sdmOga.getLeftKnotMultPos(),
            sdmOga.getRightKnotMult(), sdmOga.getRightKnotMultPos(),
            sdmOga.getKnotTimes(), sdmOga.getCoefficients0(),
            sdmOga.getCoefficients1(), sdmOga.getCoefficients2(),
            sdmOga.getCoefficients3(), sdmOga.getNDegFree(),
            sdmOga.getQuality());
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param bSplineFittedAttitudeData
     *            to copy
     * @param quality
     *            quality of data
     */
    public SdmOgaImpl(BSplineFittedAttitudeData bSplineFittedAttitudeData,byte quality) {
        // Takes the fit from an existing attitude object and adds a quality value it does not
        // carry.
        super(bSplineFittedAttitudeData);
        this.quality = quality;
    }

    /**
     * Interpolates between min and max with a float fraction proz in [0, 1). The float form avoids
     * a long max - min, which overflows for the full long range.
     */
    private long getNextRandomLong(long min, long max) {
        float proz = ran.nextFloat();
        // Example with min -128, max 127, proz 0.25: 31.75 - 128 + 32 = -64.25, truncated towards
        // zero to -64.
        long rl = (long) (proz * max + min - proz * min);
        return (rl);
    }

    /**
     * {@inheritDoc}
     * 
     */
    public byte getQuality() {
        return quality;
    }

    /**
     * {@inheritDoc}
     * 
              * @param quality
     */
    public void setQuality(byte quality) {
                // Any byte is stored; quality has no range check here.
                this.quality = quality;
    }

    /**
     * Returns a copy of the minimum-value violations reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String,Double> mv = super.getParamMinValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // A null superclass map becomes an empty map. Quality adds no minimum check, so only
        // superclass entries appear. The map is always new, so callers may change it without
        // touching the superclass.
        if (mv != null) nmv.putAll(mv);

        // no elements to check here

        return nmv;

    }

    /**
     * Returns a copy of the maximum-value violations reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String,Double> mv = super.getParamMaxValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // Same null handling and copying as getParamMinValues; quality adds no maximum check.
        if (mv != null) nmv.putAll(mv);

        // no elements to check here

        return nmv;

    }

    /**
     * Returns a copy of the out-of-range values reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String,Double> mv = super.getParamOutOfRangeValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // Same null handling and copying as getParamMinValues; quality adds no range check.
        if (mv != null) nmv.putAll(mv);

        // no elements to check here

        return nmv;

    }

    @Override
    public void fillWithRandomValues() {
        // The superclass fit values are randomised first, then quality.
        super.fillWithRandomValues();
        // 255 * proz - 128 with proz below 1 keeps quality between -128 and 126.
        quality = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    /**
     * Returns this object as a string
     * 
     * @return current object as a string
     * 
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SdmOgaImpl [");

        // The superclass text comes first and quality is appended, e.g. "SdmOgaImpl [" +
        // superclass text + ",quality=3]".
        sb.append(super.toString());

        sb.append(",quality=");
        sb.append(quality);
        sb.append("]");

        return sb.toString();
    }

}
