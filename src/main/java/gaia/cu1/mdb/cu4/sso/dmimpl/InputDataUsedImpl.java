package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Object to represent an input data set used in a processing workflow. The compiler version is 21.0.0.
 */
public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements InputDataUsed, Serializable {
    
    /** Version of the data model used by this implementation. */
    public static final String dmVersion = "21.0.0";

    /** Version of the product containing this Data Model implementation. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serial UID */
    public static final long serialVersionUID = 1L;

    /** The random number generator. */
    static Random ran = new Random();

    /**
     * Default constructor, only to be used for serialisation purposes.
     */
    public InputDataUsedImpl() {
    }

    /**
     * Full constructor, providing values for all modifiable fields.
     *
     * @param solutionId
     *           Id of the solution in which this object is involved.
     * @param outputDmType
     *           Data model type of the output product that depends on the input.
     * @param inputDmType
     *           Data model type of the input used.
     * @param inputSolutionId
     *           Id of the input solution.
     * @param generationTime
     *           Time of generation of the output data.
     * @param automaticallyGenerated
     *           True if the object has been automatically generated, false otherwise.
     */
    public InputDataUsedImpl(long solutionId, String outputDmType, String inputDmType, long inputSolutionId, long generationTime, boolean automaticallyGenerated) {
        // All six values go to the parent constructor in the same order. This class adds no fields
        // of its own.
        super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
    }

    /**
     * Clone/copy constructor.
     *
     * @param gaiaRoot
     *           object to clone.
     */
    public InputDataUsedImpl(InputDataUsed gaiaRoot) {
        // Reads each value through this package's interface getters and goes through the full
        // constructor. The overload below instead hands the whole object to the parent's copy
        // constructor.
        this(gaiaRoot.getSolutionId(), gaiaRoot.getOutputDmType(), gaiaRoot.getInputDmType(), gaiaRoot.getInputSolutionId(), gaiaRoot.getGenerationTime(), gaiaRoot.getAutomaticallyGenerated());
    }

    /**
     * Clone/copy constructor.
     *
     * @param gaiaRoot
     *           object to clone.
     */
    public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed gaiaRoot) {
        super(gaiaRoot);
    }

    /**
     * Returns a random long number between the two values passed in input.
     * @param minValue min value
     * @param maxValue max value
     * @return the random number.
     */
    private long getNextRandomLong(long minValue, long maxValue) {
        float f = ran.nextFloat();
        return (long)(f*maxValue+minValue-f*minValue);
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamMinValues() {
        // Copies the parent's bounds into a new map, so the result is never null and changing it
        // does not touch the parent's map. A null from the parent gives an empty map. No bounds
        // are added here.
        Map<String, Double> paramMinValues = super.getParamMinValues();
        Map<String, Double> myParamMinValues = new HashMap<String, Double>();
        if (paramMinValues != null) {
            myParamMinValues.putAll(paramMinValues);
        }
        return myParamMinValues;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamMaxValues() {
        // Same as getParamMinValues: a fresh copy of the parent's maxima, empty if the parent
        // returns null.
        Map<String, Double> paramMaxValues = super.getParamMaxValues();
        Map<String, Double> myParamMaxValues = new HashMap<String, Double>();
        if (paramMaxValues != null) {
            myParamMaxValues.putAll(paramMaxValues);
        }
        return myParamMaxValues;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Out-of-range reporting is left entirely to the parent. Its result is copied into a new
        // map, empty if the parent returns null.
        Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> myParamOutOfRangeValues = new HashMap<String, Double>();
        if (paramOutOfRangeValues != null) {
            myParamOutOfRangeValues.putAll(paramOutOfRangeValues);
        }
        return myParamOutOfRangeValues;
    }

    /** {@inheritDoc} */
    public void fillWithRandomValues() {
        // There are no fields of its own to fill, so every value comes from the parent.
        super.fillWithRandomValues();
    }

    /** {@inheritDoc} */
    public String toString() {
        // The output is "InputDataUsedImpl [", then the parent's string, then "]".
        StringBuilder builder = new StringBuilder();
        builder.append("InputDataUsedImpl [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
