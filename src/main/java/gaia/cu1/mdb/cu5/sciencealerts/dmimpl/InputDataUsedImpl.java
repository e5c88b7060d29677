package gaia.cu1.mdb.cu5.sciencealerts.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sciencealerts.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Java implementation 9f the DM entity INPUT_DATA_USED.
 */
public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements InputDataUsed, Serializable {

    /** The version of the DM.*/
    public static final String dmVersion = "21.0.0";

    /**
     * Referenced only as a Class literal, which does not run MdbDmVersion's static initialisation.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Used to identify the version of the class during serialization/deserialization */
    public static final long serialVersionUID = 1L;

    /** randum number generator */
    static Random ran = new Random();

    /** empty constructor*/
    public InputDataUsedImpl() {
    // NOOP
    }

    /** constructor from basic fields*/
    public InputDataUsedImpl(long solutionId, String outputDmType, String inputDmType, long inputSolutionId, long generationTime, boolean automaticallyGenerated) {
        // This class declares no fields. All state lives in the solutionid InputDataUsedImpl
        // superclass.
        super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
    }

    /** cast constructor*/
    public InputDataUsedImpl(InputDataUsed obj) {
        // Copies through the getters into the basic-fields constructor, so a null obj throws
        // NullPointerException.
        this(obj.getSolutionId(), obj.getOutputDmType(), obj.getInputDmType(), obj.getInputSolutionId(), obj.getGenerationTime(), obj.getAutomaticallyGenerated());
    }

    /** cast constructor*/
    public InputDataUsedImpl(
        gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed obj) {
        super(obj);
    }

    /**
     * private utility method: generates a radnom long value in the admitted domain
     * @param min long
     * @param max long
     * @return long
     */
    private long getNextRandomLong(final long min, final long max) {
        // Computes min + f * (max - min) in float without forming max - min in long. f 0 gives
        // min, and f below 1 keeps the result below max.
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     */
    public Map<String, Double> getParamMinValues() {
        // Copies the superclass entries into a new map, so callers can modify the result without
        // changing the superclass map. A null superclass result yields an empty map.
        Map<String, Double> superMap = super.getParamMinValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        return map;
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     */
    public Map<String, Double> getParamMaxValues() {
        // Uses the same copy-and-null-guard pattern as getParamMinValues.
        Map<String, Double> superMap = super.getParamMaxValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        return map;
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Uses the same copy-and-null-guard pattern as getParamMinValues.
        Map<String, Double> superMap = super.getParamOutOfRangeValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        return map;
    }

    @Override
    public void fillWithRandomValues() {
        // This class has no fields of its own, so only superclass values are randomized.
        super.fillWithRandomValues();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InputDataUsedImpl [");
        // Nests the superclass text, giving InputDataUsedImpl [<superclass text>].
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
