package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TBamManagerConfig;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TBamManagerConfigImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GBamManagerConfig;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Set up the Bam manager processing mode
 */
public class GBamManagerConfigImpl extends VpuParameterImpl implements
        GBamManagerConfig, Serializable {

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
     * Set up the Bam manager processing mode.
     */
    protected TBamManagerConfig gBamManagerConfig;

    /**
     * No parameter constructor initializes all parameters to their default
     * values.
     */
    public GBamManagerConfigImpl() {
        // The nested config stays null until it is set or filled, and the out-of-range check skips
        // it while null.
        super();

    }

    /**
     * Constructor initialises all attributes from parameter values. The
     * attributes can also be initialized implicitly via the copy constructor or
     * via the setter methods (setAttribute).
     */
    public GBamManagerConfigImpl(long solutionID, boolean valid,
            long timeStart, long timeEnd, byte ccdRow,
            TBamManagerConfig gBamManagerConfig) {

        super(solutionID, valid, timeStart, timeEnd, ccdRow);
        // The caller's config object is stored by reference, so later changes to it show through
        // this parameter.
        this.gBamManagerConfig = gBamManagerConfig;

    }

    /**
     * This constructor uses a reference of the Input Interface Type
     * GBamManagerConfig to set up the data model.
     */
    public GBamManagerConfigImpl(GBamManagerConfig gBamManagerConfig) {
        // Each value comes from the source's getters, so a null source throws
        // NullPointerException. The config is kept as the getter returns it, and no copy is made
        // here.
        this(gBamManagerConfig.getSolutionId(), gBamManagerConfig.getValid(),
                gBamManagerConfig.getTimeStart(),
                gBamManagerConfig.getTimeEnd(), gBamManagerConfig.getCcdRow(),
                gBamManagerConfig.getGBamManagerConfig());
    }

    /**
     * This constructor uses a reference of the VpuParameter Interface Type to
     * set up the base data model.
     */
    public GBamManagerConfigImpl(VpuParameter vpuParameter,
            TBamManagerConfig gBamManagerConfig) {
        super(vpuParameter);
        this.gBamManagerConfig = gBamManagerConfig;

    }

    private long getNextRandomLong(long lower, long upper) {
        // Computes lower + f * (upper - lower) in float. Since f is in [0,1), the result stays
        // below upper, and the cast truncates toward zero. For example, f = 0.25 with bounds 0 and
        // 100 gives 25.
        final float floatValue = ran.nextFloat();
        return (long) (floatValue * upper + lower * 1
                - floatValue * lower);
    }

    /**
     * Returns the Set up the Bam manager processing mode.
     */
    @Override
    public TBamManagerConfig getGBamManagerConfig() {
        return this.gBamManagerConfig;
    }

    /**
     * Sets the Set up the Bam manager processing mode.
     */
    @Override
    public void setGBamManagerConfig(TBamManagerConfig gBamManagerConfig) {
        this.gBamManagerConfig = gBamManagerConfig;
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

        // Keys from the nested config are prefixed with gBamManagerConfig and a dot, so they
        // cannot clash with base-class keys. For example, key x becomes gBamManagerConfig.x. The
        // nested map must be non-null.
        if (this.gBamManagerConfig != null) {
            final Map<String, Double> outrangeValues = this.gBamManagerConfig
                    .getParamOutOfRangeValues();
            Iterator<String> keyIter = outrangeValues.keySet().iterator();
            while (keyIter.hasNext()) {
                String key = keyIter.next();
                paramValues.put("gBamManagerConfig." + key, outrangeValues.get(key));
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

        this.gBamManagerConfig = new TBamManagerConfigImpl();
        this.gBamManagerConfig.fillWithRandomValues();
    }

    /**
     * Returns all parameter values as string.
     */
    @Override
    public String toString() {

        final StringBuilder objectString = new StringBuilder();
        objectString.append("GBamManagerConfigImpl [");
        objectString.append(super.toString());
        // A null config prints as null; otherwise the nested config's own toString is used.
        objectString.append(",gBamManagerConfig=" + this.gBamManagerConfig);
        objectString.append("]");

        return objectString.toString();
    }

}
