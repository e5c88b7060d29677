package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSwHdmParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TSwHdmParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.SwHdmParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * This parameter defines the parameters associated with the Handle the HDM
 * Trigger window for the calibration sky, dead pixels and calibration sources.
 */
public class SwHdmParamImpl extends VpuParameterImpl implements SwHdmParam,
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
     * Handle the HDM Trigger window for the calibration sky, dead pixels and
     * calibration sources, one entry per CCD-row index.
     */
    protected TSwHdmParam[] swHdmParam;

    /**
     * No parameter constructor initializes all parameters to their default
     * values.
     */
    public SwHdmParamImpl() {
        // The array stays null until it is set or filled, so every method below checks it for null
        // before use.
        super();

    }

    /**
     * Constructor initialises all attributes from parameter values. The
     * attributes can also be initialized implicitly via the copy constructor or
     * via the setter methods (setAttribute).
     */
    public SwHdmParamImpl(long solutionID, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, TSwHdmParam[] swHdmParam) {

        super(solutionID, valid, timeStart, timeEnd, ccdRow);
        // The caller's array reference is stored itself, so later changes to its elements show
        // through this object.
        this.swHdmParam = swHdmParam;

    }

    /**
     * This constructor uses a reference of the Input Interface Type SwHdmParam
     * to set up the data model.
     */
    public SwHdmParamImpl(SwHdmParam swHdmParam) {
        // Each value comes from the source's getters, so a null source throws
        // NullPointerException. The array is kept as the getter returns it, and no copy is made
        // here.
        this(swHdmParam.getSolutionId(), swHdmParam.getValid(),
                swHdmParam.getTimeStart(), swHdmParam.getTimeEnd(),
                swHdmParam.getCcdRow(), swHdmParam.getSwHdmParam());
    }

    /**
     * This constructor uses a reference of the VpuParameter Interface Type to
     * set up the base data model.
     */
    public SwHdmParamImpl(VpuParameter vpuParameter, TSwHdmParam[] swHdmParam) {
        super(vpuParameter);
        this.swHdmParam = swHdmParam;

    }

    /**
     * Returns a random number.
     */
    private long getNextRandomLong(long lower, long upper) {
        // Computes lower + f * (upper - lower) in float arithmetic. nextFloat lies in [0,1), so
        // the result stays below upper, and the cast truncates toward zero. For example, f = 0.5
        // with bounds -32768 and 32767 gives -0.5, which becomes 0.
        final float floatValue = ran.nextFloat();
        return (long) (floatValue * upper + lower * 1
                - floatValue * lower);
    }

    /**
     * Returns the Handle the HDM Trigger window for the calibration sky, dead
     * pixels and calibration sources.
     */
    @Override
    public TSwHdmParam[] getSwHdmParam() {
        return this.swHdmParam;
    }

    /**
     * Sets the Handle the HDM Trigger window for the calibration sky, dead
     * pixels and calibration sources.
     */
    @Override
    public void setSwHdmParam(TSwHdmParam[] swHdmParam) {
        this.swHdmParam = swHdmParam;
    }

    /**
     * Returns min parameter values
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A new map is built on each call, so callers may change it freely. A null result from the
        // base class yields an empty map.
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
        final Map<String, Double> values = super.getParamOutOfRangeValues();
        final Map<String, Double> paramValues = new HashMap<String, Double>();
        if (values != null) {
            paramValues.putAll(values);
        }

        // Null array entries are skipped, and each remaining entry must return a non-null map.
        // Keys are copied without a prefix, so an entry's value replaces a base-class value or an
        // earlier entry's value that has the same key.
        if (this.swHdmParam != null) {
            for (int i = 0; i < this.swHdmParam.length; i++) {
                if (this.swHdmParam[i] != null) {
                    final Map<String, Double> outrangeValues = this.swHdmParam[i]
                            .getParamOutOfRangeValues();
                    Iterator<String> keyIter = outrangeValues.keySet()
                            .iterator();
                    while (keyIter.hasNext()) {
                        String key = keyIter.next();
                        paramValues.put(key, outrangeValues.get(key));
                    }
                }
            }
        }

        return paramValues;
    }

    /**
     * Fill all parameter values with random values.
     */
    @Override
    public void fillWithRandomValues() {

        // Base attributes are filled first. The array is then replaced by a new one with two fresh
        // entries, dropping any previous reference.
        super.fillWithRandomValues();/* Creates the vpu parameter base class attributes */

        this.swHdmParam = new TSwHdmParam[2];
        for (int i = 0; i < swHdmParam.length; i++) {
            this.swHdmParam[i] = new TSwHdmParamImpl();
            this.swHdmParam[i].fillWithRandomValues();

        }

    }

    /**
     * Returns all parameter values as string.
     */
    @Override
    public String toString() {

        final StringBuilder objectString = new StringBuilder();
        objectString.append("SwHdmParamImpl [");
        objectString.append(super.toString());
        // Only the first 20 entries are printed. An empty array prints as [] and a null one as
        // null.
        objectString
                .append(",swHdmParam="
                        + (this.swHdmParam != null ? Arrays.toString(Arrays
                                .copyOf(this.swHdmParam,
                                        Math.min(this.swHdmParam.length, 20)))
                                : null));
        objectString.append("]");

        return objectString.toString();
    }

}
