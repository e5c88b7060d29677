package gaia.cu1.mdb.cu3.cosmetics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaPosition;
import gaia.cu1.mdb.cu3.cosmetics.dm.LsCcdResponseDt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM interface: LsCcdResponseDt.
 */
public class LsCcdResponseDtImpl extends FpaPositionImpl implements
        LsCcdResponseDt, Serializable {
    /** The DM version. */
    public final static String dmVersion = "21.0.0";

    /** The DM version class. */
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    /** The serVersionId */
    public static final long serialVersionUID = 1L;

    /**
     * No bounds are published for solutionId, modelId or coefficients, so they never appear in the
     * range maps.
     */
    protected long solutionId;
    protected byte modelId;
    protected double[] coefficients;

    /** Random value generator */
    static Random ran = new Random();

    /**
     * No-argument constructor.
     */
    public LsCcdResponseDtImpl() {
        // Do nothing
    }

    /**
     * Constructor with all members initialized.
     * 
     * @param startTime
     *            The start time in OBMT.
     * @param endTime
     *            The end time in OBMT.
     * @param ccdRow
     *            The CCD row (FPA).
     * @param ccdStrip
     *            The CCD strip (FPA).
     * @param gate
     *            The effective gate number.
     * @param gClass
     *            The G Class.
     * @param fov
     *            The field of view identifier.
     * @param solutionId
     *            Unique identifier of the fit yielding the solution.
     * @param modelId
     *            The flag to determine which model has been used.
     * @param coefficients
     *            The coefficients of the response model.
     */
    public LsCcdResponseDtImpl(long startTime, long endTime, byte ccdRow,
            byte ccdStrip, byte gate, byte gClass, byte fov, long solutionId,
            byte modelId, double[] coefficients) {
        super(startTime, endTime, ccdRow, ccdStrip, gate, gClass, fov);
        this.solutionId = solutionId;
        this.modelId = modelId;
        // Stores the array reference given, not a copy, so later changes to the caller's array are
        // visible here.
        this.coefficients = coefficients;
    }
    
    /**
     * Constructor from a LsCcdResponseDt object.
     * @param source LsCcdResponseDt object which member values are copied from.
     */
    public LsCcdResponseDtImpl(LsCcdResponseDt source) {
        // Whatever array source.getCoefficients() returns is held as it is.
        this(source.getStartTime(), source.getEndTime(), source.getCcdRow(), source.getCcdStrip(), source.getGate(), source.getGClass(), source.getFov(), source.getSolutionId(), source.getModelId(), source.getCoefficients());
    }
    
    /**
     * Constructor using a FpaPosition DM and the main data fields of this DM.
     * @param fpaPosition The FpaPosition DM providing start and stop time, ccdRow, ccdStrip, gate, gClass, and fov.
     * @param solutionId The unique identifier of the fit yielding the solution.
     * @param modelId The flag to determine which model has been used.
     * @param coefficients The coefficients of the response model.
     */
    public LsCcdResponseDtImpl(FpaPosition fpaPosition, long solutionId, byte modelId, double[] coefficients) {
        super(fpaPosition);
        this.solutionId = solutionId;
        this.modelId = modelId;
        this.coefficients = coefficients;
    }
    
    /** Returns a random value between min and max. */
    private long getNextRandomLong(long min, long max) {
        // This uses this class's own static generator, separate from those of the parent classes.
        float r = ran.nextFloat();
        // Equals min + r * (max - min), computed in float and truncated toward zero.
        return (long) (r * max + min - r * min);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public byte getModelId() {
        return modelId;
    }

    @Override
    public void setModelId(byte modelId) {
        this.modelId = modelId;
    }

    @Override
    public double[] getCoefficients() {
        // Returns the stored array itself, so a caller that changes it changes this object.
        return coefficients;
    }

    @Override
    public void setCoefficients(double[] coefficients) {
        this.coefficients = coefficients;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> parentParamMinValues = super.getParamMinValues();
        // Adds no keys of its own and only returns a fresh copy of the inherited bounds.
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentParamMinValues != null) {
            result.putAll(parentParamMinValues);
        }
        return result;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> parentParamMaxValues = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentParamMaxValues != null) {
            result.putAll(parentParamMaxValues);
        }
        return result;
    }
    
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> parentOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentOutOfRangeValues != null) {
            result.putAll(parentOutOfRangeValues);
        }
        return result;
    }
    
    @Override
    public void fillWithRandomValues() {
        // The position fields are filled first, then the fields of this class.
        super.fillWithRandomValues();
        solutionId  = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // For min -128, max 127 and r 0.5 this gives -0.5, which truncates to 0.
        modelId = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
        // Leaves coefficients non-null with length 0, so toString prints [].
        coefficients = new double[0];
        for (int i=0; i < coefficients.length; i++) {
            coefficients[i] = ran.nextFloat();
        }
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LsCcdResponseDtImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",modelId=");
        builder.append(modelId);
        builder.append(",coefficients=");
        // Shows at most the first 20 values. Taking the minimum keeps copyOf from padding, and a
        // null array is printed as null.
        builder.append(coefficients != null ? Arrays.toString(Arrays.copyOf(
                coefficients, Math.min(coefficients.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
    
}
