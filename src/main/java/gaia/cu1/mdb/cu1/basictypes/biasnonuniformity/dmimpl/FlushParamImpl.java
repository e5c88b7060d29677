package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FlushParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Base of the flush parameter sets: a fit summary plus a model ID. Subclasses call these
 * constructors and this fillWithRandomValues before setting their own fields.
 */
public class FlushParamImpl
    extends GaiaRootImpl
    implements FlushParam, Serializable
{

    public static final long serialVersionUID = 1L;

    static Random ran = new Random();
    protected FitParam fitParams;
    protected byte modelId;

    public FlushParamImpl() {
    }

    /**
     * Constructor with data members.
     * 
     * @param fitParams   Fit parameters
     * @param modelId   Model ID
     */
    public FlushParamImpl(FitParam fitParams, byte modelId) {
        this.fitParams = fitParams;
        this.modelId = modelId;
    }

    /**
     * Constructor from FlushParam
     * 
     * @param data FlushParam object to be used as a template to construct the
     *        FlushParamImpl object
     */
    public FlushParamImpl(FlushParam data) {
        // Throws NullPointerException if data is null; stores what data.getFitParams() returns,
        // without copying it.
        this(data.getFitParams(), data.getModelId());
    }

    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    /**
      * Get Fit parameters
      */
    public FitParam getFitParams() {
        return fitParams;
    }

    /**
      * Set Fit parameters
      */
    public void setFitParams(FitParam fitParams) {
        this.fitParams = fitParams;
    }

    /**
      * Get Model ID
      */
    public byte getModelId() {
        return modelId;
    }

    /**
      * Set Model ID
      */
    public void setModelId(byte modelId) {
        this.modelId = modelId;
    }

    /**
     * Gets the parameter minimum values
     * 
     * @return parameter minimum values
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> res = new HashMap<String, Double>();

        return res;
    }

    /**
     * Gets the parameter maximum values
     * 
     * @return parameter maximum values
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> res = new HashMap<String, Double>();

        return res;
    }

    /**
     * Gets the parameter values that are out of min/max range
     * 
     * @return out of range values
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> res = new HashMap<String, Double>();

        if (fitParams != null) {
            // Each key of the fit's out-of-range map gets a prefix, e.g. "x" becomes
            // "fitParams.x". The fit's map is fetched again for each key.
            for (String key : fitParams.getParamOutOfRangeValues().keySet()) {
                res.put("fitParams." + key, fitParams.getParamOutOfRangeValues()
                    .get(key));
            }
        }

        return res;
    }

    public void fillWithRandomValues() {
        // Replaces any existing fitParams with a new random FitParamImpl rather than refilling the
        // old object.
        fitParams = new FitParamImpl();
        fitParams.fillWithRandomValues();

        // Never 127, since r stays below 1; r = 0.5 gives 0.
        modelId = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);

    }

    /**
     * default toString() method
     * 
     */
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append("FlushParamImpl [");

        ret.append("fitParams=");
        ret.append(this.fitParams);
        ret.append(",modelId=");
        ret.append(this.modelId);

        ret.append("]");
        return ret.toString();
    }

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
