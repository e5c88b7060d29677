package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSnapshotManagerParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TSnapshotManagerParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GSnapshotManagerParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Set up the Snapshot manager treatments
 */
public class GSnapshotManagerParamImpl extends VpuParameterImpl implements
        GSnapshotManagerParam, Serializable {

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
     * Set up the Snapshot manager treatments.
     */
    protected TSnapshotManagerParam gSnapshotManagerConfig;

    /**
     * No parameter constructor initializes all parameters to their default
     * values.
     */
    public GSnapshotManagerParamImpl() {
        // The nested config stays null until it is set or filled, and the out-of-range check skips
        // it while null.
        super();

    }

    /**
     * Constructor initialises all attributes from parameter values. The
     * attributes can also be initialized implicitly via the copy constructor or
     * via the setter methods (setAttribute).
     */
    public GSnapshotManagerParamImpl(long solutionID, boolean valid,
            long timeStart, long timeEnd, byte ccdRow,
            TSnapshotManagerParam gSnapshotManagerConfig) {

        super(solutionID, valid, timeStart, timeEnd, ccdRow);
        // The caller's config object is stored by reference, so later changes to it show through
        // this parameter.
        this.gSnapshotManagerConfig = gSnapshotManagerConfig;

    }

    /**
     * This constructor uses a reference of the Input Interface Type
     * GSnapshotManagerParam to set up the data model.
     */
    public GSnapshotManagerParamImpl(
            GSnapshotManagerParam gSnapshotManagerConfig) {
        // Each value comes from the source's getters, so a null source throws
        // NullPointerException. The config is kept as the getter returns it, and no copy is made
        // here.
        this(gSnapshotManagerConfig.getSolutionId(),
                gSnapshotManagerConfig.getValid(),
                gSnapshotManagerConfig.getTimeStart(),
                gSnapshotManagerConfig.getTimeEnd(),
                gSnapshotManagerConfig.getCcdRow(),
                gSnapshotManagerConfig.getGSnapshotManagerConfig());
    }

    /**
     * This constructor uses a reference of the VpuParameter Interface Type to
     * set up the base data model.
     */
    public GSnapshotManagerParamImpl(VpuParameter vpuParameter,
            TSnapshotManagerParam gSnapshotManagerConfig) {
        super(vpuParameter);
        this.gSnapshotManagerConfig = gSnapshotManagerConfig;

    }

    private long getNextRandomLong(long lower, long upper) {
        // Computes lower + f * (upper - lower) in float. Since f is in [0,1), the result stays
        // below upper, and the cast truncates toward zero. For example, f = 0.5 with bounds 10 and
        // 20 gives 15.
        final float floatValue = ran.nextFloat();
        return (long) (floatValue * upper + lower * 1
                - floatValue * lower);
    }

    /**
     * Returns the Set up the Snapshot manager treatments.
     */
    @Override
    public TSnapshotManagerParam getGSnapshotManagerConfig() {
        return this.gSnapshotManagerConfig;
    }

    /**
     * Sets the Set up the Snapshot manager treatments.
     */
    @Override
    public void setGSnapshotManagerConfig(
            TSnapshotManagerParam gSnapshotManagerConfig) {
        this.gSnapshotManagerConfig = gSnapshotManagerConfig;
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

        // Keys from the nested config are prefixed with gSnapshotManagerConfig and a dot, so they
        // cannot clash with base-class keys. For example, key x becomes gSnapshotManagerConfig.x.
        // The nested map must be non-null. The prefix follows the field name, not the class name.
        if (this.gSnapshotManagerConfig != null) {
            final Map<String, Double> outrangeValues = this.gSnapshotManagerConfig
                    .getParamOutOfRangeValues();
            Iterator<String> keyIter = outrangeValues.keySet().iterator();
            while (keyIter.hasNext()) {
                String key = keyIter.next();
                paramValues.put("gSnapshotManagerConfig." + key,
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

        this.gSnapshotManagerConfig = new TSnapshotManagerParamImpl();
        this.gSnapshotManagerConfig.fillWithRandomValues();
    }

    /**
     * Returns all parameter values as string.
     */
    @Override
    public String toString() {

        final StringBuilder objectString = new StringBuilder();
        objectString.append("GSnapshotManagerParamImpl [");
        objectString.append(super.toString());
        // A null config prints as null; otherwise the nested config's own toString is used.
        objectString.append(",gSnapshotManagerConfig="
                + this.gSnapshotManagerConfig);
        objectString.append("]");

        return objectString.toString();
    }

}
