package gaia.cu1.mdb.cu5.photpipe.processing.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.processing.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The implementation for the photometric pipelines input data used metadata
 */
public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements InputDataUsed, Serializable {

    /**
     * Fixed at 1. Changing it stops instances serialized before the change from deserializing.
     */
    public static final long serialVersionUID = 1L;

    /** To handle the DM version, a reference to the DM version class */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Version of the DM this code implements */
    public static final String dmVersion = "21.0.0";

    /** Local randomizer (used by the fillWithRandomValues method) */
    static Random ran = new Random();

    /** Empty constructor */
    public InputDataUsedImpl() {
        super();
    }

    /** Short constructor */
    public InputDataUsedImpl(long solutionId, String outputDmType, String inputDmType, long inputSolutionId, long generationTime,
            boolean automaticallyGenerated) {
        // Every field lives in the superclass; this class adds no state of its own.
        super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
    }

    /** Copy constructor */
    public InputDataUsedImpl(InputDataUsed obj) {
        // Copy constructor that reads through the InputDataUsed getters of this package and passes
        // them to the short constructor in the same order.
        this(obj.getSolutionId(), obj.getOutputDmType(), obj.getInputDmType(), obj.getInputSolutionId(), obj.getGenerationTime(), obj
                .getAutomaticallyGenerated());
    }

    /** Wrapping the generic solution id input data used */
    public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed obj) {
        // Takes the InputDataUsed type from the solution-id package and hands it straight to the
        // superclass.
        super(obj);
    }

    /** Private method to get a random long value */
    private long getNextRandomLong(long minValue, long maxValue) {
        float tmpRan = ran.nextFloat();
        // This equals min + r * (max - min) with r in [0, 1), worked in float so that max - min
        // never overflows as a long. The cast truncates toward zero.
        return (long) (tmpRan * maxValue + minValue - tmpRan * minValue);
    }

    /**
     * The method that retrieves the expected valid minimum values for
     * parameters in the object
     * 
     * @return a Map mapping parameter names to minimum allowed values.
     */
    @SuppressWarnings("unchecked")
	public Map<String, Double> getParamMinValues() {
        Map<String, Double> parentMap = super.getParamMinValues();

        // Each call returns a new map holding the superclass entries, or an empty map when the
        // superclass gives null.
        Map<String, Double> res = new HashMap<String, Double>();
        if (parentMap != null) {
            res.putAll(parentMap);
        }

        // no need to add new entries for this DM here

        return res;
    }

    /**
     * The method that retrieves the expected valid maximum values for
     * parameters in the object
     * 
     * @return a Map mapping parameter names to maximum allowed values.
     */
    @SuppressWarnings("unchecked")
	public Map<String, Double> getParamMaxValues() {
        Map<String, Double> parentMap = super.getParamMaxValues();

        Map<String, Double> res = new HashMap<String, Double>();
        if (parentMap != null) {
            res.putAll(parentMap);
        }

        // no need to add new entries for this DM here

        return res;
    }

    /**
     * The method that retrieves the list of <code>Field</code>s whose values in
     * the object are outside the valid range.
     * 
     * @return a Map mapping <code>Field</code> names to allowed values.
     */
    @SuppressWarnings("unchecked")
	public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> parentMap = super.getParamOutOfRangeValues();

        Map<String, Double> res = new HashMap<String, Double>();
        if (parentMap != null) {
            res.putAll(parentMap);
        }

        // no need to add new entries for this DM here

        return res;
    }

    /**
     * Fills all the fields of this object with random values within the valid
     * range
     */
    public void fillWithRandomValues() {
        // call the method in the parent class
        super.fillWithRandomValues();

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InputDataUsedImpl [");
        // The output is "InputDataUsedImpl [" followed by the superclass text and a closing "]".
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
