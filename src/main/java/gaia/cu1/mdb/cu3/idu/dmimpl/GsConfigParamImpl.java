package gaia.cu1.mdb.cu3.idu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idu.dm.GsConfigParam;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is an implementation class for the GsConfigParam-interface
 * 
 */
public class GsConfigParamImpl extends gaia.cu1.mdb.cu1.basictypes.dmimpl.GsConfigParamImpl implements GsConfigParam, Serializable {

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
     * Constructs a empty GsConfigParamImpl.
     */
    public GsConfigParamImpl() {
        super();
    }

    /**
     * Creates an object that implements the <code>GsConfigParam</code>
     * interface
     * 
     * @param solutionId
     *            the solution identifier
     * @param configId
     *            an identifier for the configuration
     * @param activationTime
     *            OBMT at which this configuration will be activated
     * @param startTime value, see GOST
     * @param enabled
     *            whether the configuration is enabled
     * @param name
     *            the name
     * @param value
     *            the value
     * @param description
     *            the description
     */
    public GsConfigParamImpl(long solutionId, long configId, long activationTime, long startTime, boolean enabled, String name, String value, String description) {
        super(solutionId, configId, activationTime, startTime, enabled, name, value, description);
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param gsConfigParam
     *            to copy
     */
    public GsConfigParamImpl(GsConfigParam gsConfigParam) {
        // Fields are read through the getters in the full constructor's parameter order. A null
        // argument throws NullPointerException at getSolutionId.
        this(gsConfigParam.getSolutionId(), gsConfigParam.getConfigId(), gsConfigParam.getActivationTime(), gsConfigParam.getStartTime(), gsConfigParam.getEnabled(), gsConfigParam.getName(), gsConfigParam.getValue(), gsConfigParam.getDescription());
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param gsConfigParam
     *            to copy
     */
    public GsConfigParamImpl(gaia.cu1.mdb.cu1.basictypes.dm.GsConfigParam gsConfigParam) {
        super(gsConfigParam);
    }

    /**
     * Interpolates between min and max with a float fraction proz in [0, 1).
     */
    private long getNextRandomLong(long min, long max) {
        float proz = ran.nextFloat();
        // Float arithmetic keeps max - min from being formed as a long, which would overflow for
        // the full long range. Example with min 100, max 200, proz 0.5: 100 + 100 - 50 = 150.
        long rl = (long) (proz * max + min - proz * min);
        return (rl);
    }

    /**
     * Returns a copy of the minimum-value violations reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String,Double> mv = super.getParamMinValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // A null superclass map becomes an empty map. Callers always get a new HashMap, so
        // changing it leaves the superclass map as it was.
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
        
        // Same null handling and copying as getParamMinValues.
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
        
        // Same null handling and copying as getParamMinValues.
        if (mv != null) nmv.putAll(mv);

        // no elements to check here

        return nmv;

    }

    /**
     * This class keeps no fields of its own, so randomising is all done by the superclass.
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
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

        sb.append("GsConfigParamImpl [");

        // Gives "GsConfigParamImpl [" + superclass text + "]".
        sb.append(super.toString());

        sb.append("]");

        return sb.toString();
    }

}
