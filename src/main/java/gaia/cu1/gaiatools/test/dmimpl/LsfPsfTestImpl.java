package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.LsfPsfTest;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Test data-model object whose array fields are held by reference; the setters, getters and
 * constructors neither copy nor check for null.
 */
public class LsfPsfTestImpl extends GaiaRootImpl implements LsfPsfTest, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected double[] coefficients;

    protected double[] metaData;

    protected int[] acSize;

    protected int[] alSize;

    protected long id;

    protected long solutionId;

    protected long[] longArray;

    protected double[] doubleArray;

    // Used for creating random values
    static Random ran = new Random();

    /**
     * Default constructor.
     */
    public LsfPsfTestImpl() {
    }

    /**
     * Full constructor. This constructor will set the fields equal to the ones from the given arguments.
     *
     * @param aCoefficients The value to set the coefficients member to
     * @param aMetaData The value to set the metaData member to
     * @param aAcSize The value to set the acSize member to
     * @param aAlSize The value to set the alSize member to
     * @param aId The value to set the id member to
     * @param aSolutionId The value to set the solutionId member to
     * @param aLongArray The value to set the longArray member to
     * @param aDoubleArray The value to set the doubleArray member to
     */
    public LsfPsfTestImpl(double[] aCoefficients, double[] aMetaData, int[] aAcSize, int[] aAlSize, long aId,
                    long aSolutionId, long[] aLongArray, double[] aDoubleArray) {
        // Arrays are stored as given, so later changes to the caller's array show through this
        // object, and null stays null.
        this.coefficients = aCoefficients;
        this.metaData = aMetaData;
        this.acSize = aAcSize;
        this.alSize = aAlSize;
        this.id = aId;
        this.solutionId = aSolutionId;
        this.longArray = aLongArray;
        this.doubleArray = aDoubleArray;
    }

    /**
     * Copy constructor. This constructor takes another object of the same type and copy its members.
     *
     * @param other A LsfPsfTest object to copy member attributes from
     */
    public LsfPsfTestImpl(LsfPsfTest other) {
        // The arrays from other's getters go through the full constructor unchanged, so both
        // objects share them; argument order must match that constructor's parameters.
        this(other.getCoefficients(), other.getMetaData(), other.getAcSize(), other.getAlSize(), other.getId(),
                        other.getSolutionId(), other.getLongArray(), other.getDoubleArray());
    }

    /**
     * Private method to assist in filling with random values. This method returns a number between aMin and aMax.
     *
     * @param aMin Minimum value for the returned number
     * @param aMax Maximum value for the returned number
     * @return long with random number between aMin and aMax
     */
    private long getNextRandomLong(long aMin, long aMax) {
        // Each term mixes a float with a long, so the sum is worked in float and never computes
        // aMax - aMin as a long, which would overflow for the full long range. The result is
        // roughly aMin + aux * (aMax - aMin). With aMin 0, aMax 10 and aux 0.5 it gives 5. Only
        // float-precision values come out, and the cast to long truncates toward zero.
        float aux = ran.nextFloat();
        return (long) (aux * aMax + aMin - aux * aMin);
    }

    public double[] getCoefficients() {
        return this.coefficients;
    }

    public void setCoefficients(double[] aCoefficients) {
        this.coefficients = aCoefficients;
    }

    public double[] getMetaData() {
        return this.metaData;
    }

    public void setMetaData(double[] aMetaData) {
        this.metaData = aMetaData;
    }

    public int[] getAcSize() {
        return this.acSize;
    }

    public void setAcSize(int[] aAcSize) {
        this.acSize = aAcSize;
    }

    public int[] getAlSize() {
        return this.alSize;
    }

    public void setAlSize(int[] aAlSize) {
        this.alSize = aAlSize;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long aId) {
        this.id = aId;
    }

    public long getSolutionId() {
        return this.solutionId;
    }

    public void setSolutionId(long aSolutionId) {
        this.solutionId = aSolutionId;
    }

    public long[] getLongArray() {
        return this.longArray;
    }

    public void setLongArray(long[] aLongArray) {
        this.longArray = aLongArray;
    }

    public double[] getDoubleArray() {
        return this.doubleArray;
    }

    public void setDoubleArray(double[] aDoubleArray) {
        this.doubleArray = aDoubleArray;
    }

    /**
     * Returns a new, empty map on each call, since no limits are declared for this type; callers
     * may change it freely.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValues = new HashMap<String, Double>();
        return minValues;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        return maxValues;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        return outOfRangeValues;
    }

    /**
     * Overwrites every field. The four arrays built with length 0 end up empty, not null, and
     * their loops never run; only longArray and doubleArray get entries.
     */
    public void fillWithRandomValues() {
        this.coefficients = new double[0];
        for (int i = 0; i < this.coefficients.length; i++) {
            // nextFloat gives values in [0, 1), widened to double.
            this.coefficients[i] = ran.nextFloat();
        }
        this.metaData = new double[0];
        for (int i = 0; i < this.metaData.length; i++) {
            this.metaData[i] = ran.nextFloat();
        }
        this.acSize = new int[0];
        for (int i = 0; i < this.acSize.length; i++) {
            this.acSize[i] =
                            (int) getNextRandomLong(new Integer(Integer.MIN_VALUE).longValue(),
                                            new Integer(Integer.MAX_VALUE).longValue());
        }
        this.alSize = new int[0];
        for (int i = 0; i < this.alSize.length; i++) {
            this.alSize[i] =
                            (int) getNextRandomLong(new Integer(Integer.MIN_VALUE).longValue(),
                                            new Integer(Integer.MAX_VALUE).longValue());
        }
        // Drawn over the whole long range at float precision, so most long values can never
        // appear.
        this.id = getNextRandomLong(new Long(Long.MIN_VALUE).longValue(), new Long(Long.MAX_VALUE).longValue());
        this.solutionId =
                        getNextRandomLong(new Long(Long.MIN_VALUE).longValue(),
                                        new Long(Long.MAX_VALUE).longValue());
        // Fixed length of 10, unlike the empty arrays above.
        this.longArray = new long[10];
        for (int i = 0; i < this.longArray.length; i++) {
            this.longArray[i] =
                            getNextRandomLong(new Long(Long.MIN_VALUE).longValue(),
                                            new Long(Long.MAX_VALUE).longValue());
        }
        this.doubleArray = new double[10];
        for (int i = 0; i < this.doubleArray.length; i++) {
            this.doubleArray[i] = ran.nextFloat();
        }
    }

    /**
     * Each array shows at most its first 20 elements, so a 25-element array prints 20. A null
     * array prints as "null".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LsfPsfTestImpl [");
        builder.append("coefficients=");
        builder.append(this.coefficients != null ? Arrays
                        .toString(Arrays.copyOf(this.coefficients, Math.min(this.coefficients.length, 20))) : null);
        builder.append(",metaData=");
        builder.append(this.metaData != null ? Arrays.toString(Arrays.copyOf(this.metaData,
                        Math.min(this.metaData.length, 20))) : null);
        builder.append(",acSize=");
        builder.append(this.acSize != null ? Arrays.toString(Arrays.copyOf(this.acSize,
                        Math.min(this.acSize.length, 20))) : null);
        builder.append(",alSize=");
        builder.append(this.alSize != null ? Arrays.toString(Arrays.copyOf(this.alSize,
                        Math.min(this.alSize.length, 20))) : null);
        builder.append(",id=");
        builder.append(this.id);
        builder.append(",solutionId=");
        builder.append(this.solutionId);
        builder.append(",longArray=");
        builder.append(this.longArray != null ? Arrays.toString(Arrays.copyOf(this.longArray,
                        Math.min(this.longArray.length, 20))) : null);
        builder.append(",doubleArray=");
        builder.append(this.doubleArray != null ? Arrays.toString(Arrays.copyOf(this.doubleArray,
                        Math.min(this.doubleArray.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
