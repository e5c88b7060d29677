package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.SwHdmRandom;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This parameter defines the parameter associated with the Generate random
 * calibration records for window offsets and samples.
 */
public class SwHdmRandomImpl extends VpuParameterImpl implements SwHdmRandom,
        Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Parameter version.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Parameter version class information used for the instantiation of the parameter.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Random number generator instance.
     */
    static Random ran = new Random();

    /**
     * Generate random calibration records for window offsets and samples.
     */
    protected short[][] swHdmRandom;

    /**
     * No parameter constructor initializes all parameters to their default
     * values.
     */
    public SwHdmRandomImpl() {
        // The table stays null until it is set or filled, and toString handles the null case.
        super();

    }

    /**
     * Constructor initialises all attributes from parameter values. The
     * attributes can also be initialized implicitly via the copy constructor or
     * via the setter methods (setAttribute).
     */
    public SwHdmRandomImpl(long solutionID, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, short[][] swHdmRandom) {

        super(solutionID, valid, timeStart, timeEnd, ccdRow);
        // The caller's table reference is stored itself, so later changes to its rows show through
        // this object.
        this.swHdmRandom = swHdmRandom;

    }

    /**
     * This constructor uses a reference of the Input Interface Type
     * SwHdmRandom to set up the data model.
     */
    public SwHdmRandomImpl(SwHdmRandom swHdmRandom) {
        // Each value comes from the source's getters, so a null source throws
        // NullPointerException. The table is kept as the getter returns it, and no copy is made
        // here.
        this(swHdmRandom.getSolutionId(), swHdmRandom.getValid(),
                swHdmRandom.getTimeStart(), swHdmRandom.getTimeEnd(),
                swHdmRandom.getCcdRow(), swHdmRandom.getSwHdmRandom());
    }

    /**
     * This constructor uses a reference of the VpuParameter Interface Type to
     * set up the base data model.
     */
    public SwHdmRandomImpl(VpuParameter vpuParameter, short[][] swHdmRandom) {
        super(vpuParameter);
        this.swHdmRandom = swHdmRandom;

    }

    /**
     * Returns a random number.
     */
    private long getNextRandomLong(long lower, long upper) {
        // Computes lower + f * (upper - lower) in float. Since f is in [0,1), the result stays
        // below upper, and the cast truncates toward zero. For example, f = 0.5 with -32768 and
        // 32767 gives 0.
        final float floatValue = ran.nextFloat();
        return (long) (floatValue * upper + lower * 1
                - floatValue * lower);
    }

    /**
     * Returns the Generate random calibration records for window offsets and
     * samples.
     */
    @Override
    public short[][] getSwHdmRandom() {
        return this.swHdmRandom;
    }

    /**
     * Sets the Generate random calibration records for window offsets and
     * samples.
     */
    @Override
    public void setSwHdmRandom(short[][] swHdmRandom) {
        this.swHdmRandom = swHdmRandom;
    }

    /**
     * Returns min parameter values
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        final Map<String, Double> values = super.getParamMinValues();
        final Map<String, Double> paramValues = new HashMap<String, Double>();
        if (values != null) {
            paramValues.putAll(values);
        }

        return paramValues;
    }

    /**
     * Returns max parameter values
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> values = super.getParamMaxValues();
        final Map<String, Double> paramValues = new HashMap<String, Double>();
        if (values != null) {
            paramValues.putAll(values);
        }

        return paramValues;
    }

    /**
     * Returns out of range parameter values
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Only base-class values are reported; the table adds no out-of-range entries.
        final Map<String, Double> values = super.getParamOutOfRangeValues();
        final Map<String, Double> paramValues = new HashMap<String, Double>();
        if (values != null) {
            paramValues.putAll(values);
        }

        return paramValues;
    }

    /**
     * Fill all parameter values with random values.
     */
    @Override
    public void fillWithRandomValues() {

        // Base attributes are filled first, and then the whole table is rebuilt.
        super.fillWithRandomValues();/* Creates the vpu parameter base class attributes */

        int rowNumber = 2;
        int columnNumber = 4096;
        // The table has 2 rows of 4096 shorts, 8192 values in all, and any previous table is
        // dropped.
        this.swHdmRandom = new short[rowNumber][columnNumber];

        for (int i = 0; i < this.swHdmRandom.length; i++) {
            for (int j = 0; j < this.swHdmRandom[i].length; j++) {
                // The bounds span the full short range, so the cast to short never wraps.
                this.swHdmRandom[i][j] = (short) this.getNextRandomLong(
                        -32768L, 32767L);

            }
        }

    }

    /**
     * Returns all parameter values as string.
     */
    @Override
    public String toString() {

        final StringBuilder objectString = new StringBuilder();
        objectString.append("SwHdmRandomImpl [");
        objectString.append(super.toString());
        // At most the first 20 rows are listed, and a null table prints as null.
        objectString
                .append(",swHdmRandom="
                        + (this.swHdmRandom != null ? Arrays.asList(
                                this.swHdmRandom).subList(0,
                                Math.min(this.swHdmRandom.length, 20)) : null));
        objectString.append("]");

        return objectString.toString();
    }

}
