package gaia.cu1.mdb.cu3.cosmetics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaPosition;
import gaia.cu1.mdb.cu3.cosmetics.dm.LsCcdResponseModelDt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM interface: LsCcdResponseModelDt.
 */
public class LsCcdResponseModelDtImpl extends FpaPositionImpl implements
        LsCcdResponseModelDt, Serializable {
    /** The DM version. */
    public final static String dmVersion = "21.0.0";

    /** The DM version class. */
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    /** The serVersionId */
    public static final long serialVersionUID = 1L;

    /**
     * No bounds are published for these three fields, so getParamOutOfRangeValues never reports
     * them.
     */
    protected long solutionId;
    protected byte modelId;
    protected double[] coefficients;

    /** Random value generator */
    static Random ran = new Random();

    /**
     * No-argument constructor.
     */
    public LsCcdResponseModelDtImpl() {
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
    public LsCcdResponseModelDtImpl(long startTime, long endTime, byte ccdRow,
            byte ccdStrip, byte gate, byte gClass, byte fov, long solutionId,
            byte modelId, double[] coefficients) {
        super(startTime, endTime, ccdRow, ccdStrip, gate, gClass, fov);
        this.solutionId = solutionId;
        this.modelId = modelId;
        // Keeps the caller's array reference without copying, so the caller and this object share
        // the same coefficients.
        this.coefficients = coefficients;
    }
    
    /**
     * Constructor from a LsCcdResponseModelDt object.
     * @param source LsCcdResponseModelDt object which member values are copied from.
     */
    public LsCcdResponseModelDtImpl(LsCcdResponseModelDt source) {
        // The coefficients array from source.getCoefficients() is held as returned.
        this(source.getStartTime(), source.getEndTime(), source.getCcdRow(), source.getCcdStrip(), source.getGate(), source.getGClass(), source.getFov(), source.getSolutionId(), source.getModelId(), source.getCoefficients());
    }
    
    /**
     * Constructor using a FpaPosition DM and the main data fields of this DM.
     * @param fpaPosition The FpaPosition DM providing start and stop time, ccdRow, ccdStrip, gate, gClass, and fov.
     * @param solutionId The unique identifier of the fit yielding the solution.
     * @param modelId The flag to determine which model has been used.
     * @param coefficients The coefficients of the response model.
     */
    public LsCcdResponseModelDtImpl(FpaPosition fpaPosition, long solutionId, byte modelId, double[] coefficients) {
        // Goes through the FpaPositionImpl copy constructor, which reads the seven position fields
        // from fpaPosition.
        super(fpaPosition);
        this.solutionId = solutionId;
        this.modelId = modelId;
        this.coefficients = coefficients;
    }
    
    /** Returns a random value between min and max. */
    private long getNextRandomLong(long min, long max) {
        // This uses this class's own static generator, which hides the one in FpaPositionImpl.
        float r = ran.nextFloat();
        // Equals min + r * (max - min), truncated toward zero. For min 0, max 6 and r 0.5 this
        // gives 3.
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
        // The stored array itself is returned, so changes made through it alter this object.
        return coefficients;
    }

    @Override
    public void setCoefficients(double[] coefficients) {
        // Stores the reference given, which may be null. toString handles null.
        this.coefficients = coefficients;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> parentParamMinValues = super.getParamMinValues();
        // Returns a new map holding only the inherited bounds. Nothing is added here.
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
        // Inherited fields are filled before solutionId, modelId and coefficients.
        super.fillWithRandomValues();
        solutionId  = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The range is -128 to 127. With r 0.5 the result is -0.5, so 0 after truncation.
        modelId = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
        // Leaves coefficients as an empty, non-null array.
        coefficients = new double[0];
        for (int i=0; i < coefficients.length; i++) {
            coefficients[i] = ran.nextFloat();
        }
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LsCcdResponseModelDtImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",modelId=");
        builder.append(modelId);
        builder.append(",coefficients=");
        // Prints no more than 20 values. A null array is printed as null, not as an empty list.
        builder.append(coefficients != null ? Arrays.toString(Arrays.copyOf(
                coefficients, Math.min(coefficients.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
    
}
