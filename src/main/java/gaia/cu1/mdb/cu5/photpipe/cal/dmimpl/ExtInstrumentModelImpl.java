package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtInstrumentModel;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtXpInstrumentModel;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Description :External instrument model of the blue and red photometers.
 * 
 * 
 */
public class ExtInstrumentModelImpl extends GaiaRootImpl implements
    ExtInstrumentModel, Serializable {

    /**
     * get next random long between the bounds
     * 
     * @param start
     * @param end
     * @return
     */
    private long getNextRandomLong(long start, long end) {
        // modulate lies in [0, 1), and the expression is worked out in float before it is
        // truncated to long. For example, start 0, end 100 and modulate 0.42 give 42.
        float modulate = ran.nextFloat();
        return (long) ((modulate * end) + start - (modulate * start));
    }

    // init Random generator
    static Random ran = new Random();

    /**
     * Identification of the prior information solution on which these data
     * were based.
     */
    protected long solutionId;

    /**
     * The instrument model values for the blue photometer given the posible
     * two variables (x, p1), where rounding has already occoured.
     */
    protected ExtXpInstrumentModel bpInstrument;

    /**
     * The instrument model values for the red photometer given the posible two
     * variables (x, p1), where rounding has already occoured.
     */
    protected ExtXpInstrumentModel rpInstrument;

    /**
     * Version of the implemented dm (data model).
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Class reference of the MdbDmVersion version used to generate this dm.
     */
    public static final java.lang.Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    /**
     * Version ID for serialization.
     */
    public static final long serialVersionUID = 1L;

    /**
     * default constructor
     */
    public ExtInstrumentModelImpl() {
        super();

    }

    /**
     * Constructor
     * 
     * @param solutionId
     * @param bpInstrument
     * @param rpInstrument
     */
    public ExtInstrumentModelImpl(long solutionId,
            ExtXpInstrumentModel bpInstrument, ExtXpInstrumentModel rpInstrument) {
        // The nested models are stored by reference, so changes made through the caller's objects
        // show up here.
        this.solutionId = solutionId;
        this.bpInstrument = bpInstrument;
        this.rpInstrument = rpInstrument;
    }

    /**
     * copy constructor
     * 
     * @param template
     */
    public ExtInstrumentModelImpl(ExtInstrumentModel template) {
        // The copy shares the template's nested models rather than cloning them.
        this(template.getSolutionId(),
                template.getBpInstrument(),
                template.getRpInstrument());
    }

    /**
     * Identification of the prior information solution on which these data
     * were based.
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Identification of the prior information solution on which these data
     * were based.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * The instrument model values for the blue photometer given the posible
     * two variables (x, p1), where rounding has already occoured.
     */
    public ExtXpInstrumentModel getBpInstrument() {
        return bpInstrument;
    }

    /**
     * The instrument model values for the blue photometer given the posible
     * two variables (x, p1), where rounding has already occoured.
     */
    public void setBpInstrument(ExtXpInstrumentModel bpInstrument) {
        this.bpInstrument = bpInstrument;
    }

    /**
     * The instrument model values for the red photometer given the posible two
     * variables (x, p1), where rounding has already occoured.
     */
    public ExtXpInstrumentModel getRpInstrument() {
        return rpInstrument;
    }

    /**
     * The instrument model values for the red photometer given the posible two
     * variables (x, p1), where rounding has already occoured.
     */
    public void setRpInstrument(ExtXpInstrumentModel rpInstrument) {
        this.rpInstrument = rpInstrument;
    }

    /**
     * Returns a map of minimum allowed values.
     * 
     * The names of the parameters are the names of the fields of the
     * underlying class.
     * 
     * @return Map<String, Double>.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValues = new HashMap<String, Double>();
        return minValues;
    }

    /**
     * Returns a map of maximum allowed values.
     * 
     * The names of the parameters are the names of the fields of the
     * underlying class.
     * 
     * @return Map<String, Double>.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        return maxValues;
    }

    /**
     * Returns a map of a values that are beyond declared limits.
     * 
     * The names of the parameters are the names of the fields of the
     * underlying class.
     * 
     * @return Map<String, Double>.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Keys are prefixed with the photometer field name, so the same field failing in both
        // models gives two separate entries. A null model is skipped.
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        if (bpInstrument != null) {
            // getParamOutOfRangeValues is called again for every key. The model is not changed in
            // between, so each key finds its own value.
            for (String key : bpInstrument.getParamOutOfRangeValues()
                    .keySet()) {
                outOfRangeValues.put("bpInstrument." + key, bpInstrument
                        .getParamOutOfRangeValues().get(key));
            }
        }
        if (rpInstrument != null) {
            for (String key : rpInstrument.getParamOutOfRangeValues()
                    .keySet()) {
                outOfRangeValues.put("rpInstrument." + key, rpInstrument
                        .getParamOutOfRangeValues().get(key));
            }
        }
        return outOfRangeValues;
    }

    /**
     * Sets all the fields to random value.
     */
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // New nested objects replace the old ones, so models held elsewhere are not changed by
        // this call.
        bpInstrument = new ExtXpInstrumentModelImpl();
        bpInstrument.fillWithRandomValues();
        rpInstrument = new ExtXpInstrumentModelImpl();
        rpInstrument.fillWithRandomValues();
    }

    /**
     * 
     * @return a string containing the values of all the parameters for the
     *         class
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ExtInstrumentModelImpl" + " [");
        result.append("solutionId=").append(solutionId);
        // append(Object) prints null for a missing model. Otherwise it uses the nested model's own
        // toString.
        result.append(",bpInstrument=").append(bpInstrument);
        result.append(",rpInstrument=").append(rpInstrument);
        result.append("]");
        return result.toString();
    }
}
