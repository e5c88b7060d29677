package gaia.cu1.mdb.cu3.avu.infra.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.infra.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @see gaia.cu1.mdb.cu3.avu.infra.dm.InputDataUsed
 */
public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements
        gaia.cu1.mdb.cu3.avu.infra.dm.InputDataUsed, Serializable {

    /** Version string of this class. */
    public static final String dmVersion = "21.0.0";

    /** Data Model Class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Used for serialisation. */
    public static final long serialVersionUID = 1L;

    /** Random generator. */
    static Random ran = new Random();

    /**
     * Constructor.
     */
    public InputDataUsedImpl() {

    }

    /**
     * Constructor with parameters.
     *
     * @param solutionId Solution Id
     * @param outputDmType Output data model type
     * @param inputDmType Input data model type
     * @param inputSolutionId Input Solution Id
     * @param generationTime Generation time
     * @param automaticallyGenerated Flag to show if automatically generated
     */
    public InputDataUsedImpl(long solutionId, String outputDmType, String inputDmType, long inputSolutionId,
            long generationTime, boolean automaticallyGenerated) {
        // All fields belong to the parent. This class adds no state of its own.
        super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
    }

    /**
     * Constructor with parameters.
     *
     * @param inputDataUsed Input Data Used model to be copied
     */
    public InputDataUsedImpl(InputDataUsed inputDataUsed) {
        // A null argument raises NullPointerException. The values pass through the field
        // constructor in the same order as its parameters.
        this(inputDataUsed.getSolutionId(), inputDataUsed.getOutputDmType(), inputDataUsed.getInputDmType(),
                inputDataUsed.getInputSolutionId(), inputDataUsed.getGenerationTime(), inputDataUsed
                        .getAutomaticallyGenerated());
    }

    /**
     * Constructor with parameters.
     *
     * @param cu1InputDataUsed Input Data Used (CU1) model to be copied
     */
    public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed cu1InputDataUsed) {
        // Accepts the parent interface type, so any CU1 object can be turned into this type. The
        // parent copy constructor does the copying.
        super(cu1InputDataUsed);
    }

    /**
     * Returns a long type random number.
     *
     * @param min Minimum value
     * @param max Maximum value
     * @return The long random value
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) ((r * max) + min - (r * min));
    }

    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> mimValues = new HashMap<String, Double>();

        // The parent limits are carried over unchanged and this class adds none. Copying into a
        // new map leaves the parent's map unchanged.
        Map<String, Double> mimParentValues = super.getParamMinValues();

        if (mimParentValues != null) {
            mimValues.putAll(mimParentValues);
        }

        // no minimum values

        return mimValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> maxValues = new HashMap<String, Double>();
        Map<String, Double> maxParentValues = super.getParamMaxValues();

        if (maxParentValues != null) {
            maxValues.putAll(maxParentValues);
        }

        // no maximum values

        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // The parent entries are copied into a new map, so a caller changing the result does not
        // change the parent's map.
        Map<String, Double> parentOutRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outRangeValues = new HashMap<String, Double>();

        if (parentOutRangeValues != null) {
            outRangeValues.putAll(parentOutRangeValues);
        }

        // no out of range values

        return outRangeValues;
    }

    @Override
    public void fillWithRandomValues() {

        // Only parent fields exist, so the parent fills everything.
        super.fillWithRandomValues();

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InputDataUsedImpl [");
        // The parent text is nested inside the brackets, as "InputDataUsedImpl [<parent text>]".
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
