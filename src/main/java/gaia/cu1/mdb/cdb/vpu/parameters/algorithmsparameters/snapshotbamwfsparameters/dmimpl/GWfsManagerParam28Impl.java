package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TWfsManagerParam28;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TWfsManagerParam28Impl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GWfsManagerParam28;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Set up the Wave Front Analyser processing mode.
 */
public class GWfsManagerParam28Impl extends VpuParameterImpl implements
        GWfsManagerParam28, Serializable {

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
     * Set up the Wave Front Analyser processing mode.
     */
    protected TWfsManagerParam28 gWfsManagerParam28;

    /**
     * No parameter constructor initializes all parameters to their default
     * values.
     */
    public GWfsManagerParam28Impl() {
        // The nested config stays null until it is set or filled, and the out-of-range check skips
        // it while null.
        super();

    }

    /**
     * Constructor initialises all attributes from parameter values. The
     * attributes can also be initialized implicitly via the copy constructor or
     * via the setter methods (setAttribute).
     */
    public GWfsManagerParam28Impl(long solutionID, boolean valid,
            long timeStart, long timeEnd, byte ccdRow,
            TWfsManagerParam28 gWfsManagerParam28) {

        super(solutionID, valid, timeStart, timeEnd, ccdRow);
        // The caller's config object is stored by reference, so later changes to it show through
        // this parameter.
        this.gWfsManagerParam28 = gWfsManagerParam28;

    }

    /**
     * This constructor uses a reference of the Input Interface Type
     * GWfsManagerParam28 to set up the data model.
     */
    public GWfsManagerParam28Impl(GWfsManagerParam28 gWfsManagerParam28) {
        // Each value comes from the source's getters, so a null source throws
        // NullPointerException. The config is kept as the getter returns it, and no copy is made
        // here.
        this(gWfsManagerParam28.getSolutionId(),
                gWfsManagerParam28.getValid(),
                gWfsManagerParam28.getTimeStart(),
                gWfsManagerParam28.getTimeEnd(),
                gWfsManagerParam28.getCcdRow(),
                gWfsManagerParam28.getGWfsManagerParam28());
    }

    /**
     * This constructor uses a reference of the VpuParameter Interface Type to
     * set up the base data model.
     */
    public GWfsManagerParam28Impl(VpuParameter vpuParameter,
            TWfsManagerParam28 gWfsManagerParam28) {
        super(vpuParameter);
        this.gWfsManagerParam28 = gWfsManagerParam28;

    }

    private long getNextRandomLong(long lower, long upper) {
        // Computes lower + f * (upper - lower) in float. Since f is in [0,1), the result stays
        // below upper, and the cast truncates toward zero. For example, f = 0.9 with bounds 0 and
        // 10 gives 9.
        final float floatValue = ran.nextFloat();
        return (long) (floatValue * upper + lower * 1
                - floatValue * lower);
    }

    /**
     * Returns the Set up the Wave Front Analyser processing mode.
     */
    @Override
    public TWfsManagerParam28 getGWfsManagerParam28() {
        return this.gWfsManagerParam28;
    }

    /**
     * Sets the Set up the Wave Front Analyser processing mode.
     */
    @Override
    public void setGWfsManagerParam28(TWfsManagerParam28 gWfsManagerParam28) {
        this.gWfsManagerParam28 = gWfsManagerParam28;
    }

    /**
     * Returns min parameter values
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A new map is built on each call, so callers may change it. A null result from the base
        // class yields an empty map.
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

        // Keys from the nested config are prefixed with gWfsManagerParam28 and a dot, so they
        // cannot clash with base-class keys. For example, key x becomes gWfsManagerParam28.x. The
        // nested map must be non-null.
        if (this.gWfsManagerParam28 != null) {
            final Map<String, Double> outrangeValues = this.gWfsManagerParam28
                    .getParamOutOfRangeValues();
            Iterator<String> keyIter = outrangeValues.keySet().iterator();
            while (keyIter.hasNext()) {
                String key = keyIter.next();
                paramValues.put("gWfsManagerParam28." + key,
                        outrangeValues.get(key));
            }
        }

        return paramValues;
    }

    /**
     * Fill all parameter values with random values.
     */
    @Override
    public void fillWithRandomValues() {

        // Base attributes are filled first. A new nested config then replaces any previous one and
        // fills its own values.
        super.fillWithRandomValues();/* Creates the vpu parameter base class attributes */

        this.gWfsManagerParam28 = new TWfsManagerParam28Impl();
        this.gWfsManagerParam28.fillWithRandomValues();
    }

    /**
     * Returns all parameter values as string.
     */
    @Override
    public String toString() {

        final StringBuilder objectString = new StringBuilder();
        objectString.append("GWfsManagerParam28Impl [");
        objectString.append(super.toString());
        // A null config prints as null; otherwise the nested config's own toString is used.
        objectString.append(",gWfsManagerParam28=" + this.gWfsManagerParam28);
        objectString.append("]");

        return objectString.toString();
    }

}
