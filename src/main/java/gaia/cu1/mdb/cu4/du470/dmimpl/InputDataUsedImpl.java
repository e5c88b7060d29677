/*
 * InputDataUsedImpl keeps no state of its own: each constructor hands its values to the parent
 * class with the same simple name, and each override calls the parent method. The three
 * parameter-map getters copy the parent's map into a new HashMap, so a caller gets a map of its
 * own that it can change.
 */
package gaia.cu1.mdb.cu4.du470.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du470.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * InputDataUsed datamodel class implementation.
 */

public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl
        implements InputDataUsed, Serializable {

    public static final String dmVersion = "21.0.0";
    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    
    /** Serial version UID */
    public static final long serialVersionUID = 1L;

    /** random generator used in the toolkit methods */
    static Random ran = new Random();

    /** No argument constructor */
    public InputDataUsedImpl() {
        super();
    }

    public InputDataUsedImpl(long solutionId, String outputDmType,
            String inputDmType, long inputSolutionId, long generationTime,
            boolean automaticallyGenerated) {
        super(solutionId, outputDmType, inputDmType, inputSolutionId,
                generationTime, automaticallyGenerated);
    }

    public InputDataUsedImpl(InputDataUsed d) {
        // Copies a du470 InputDataUsed through the six-argument constructor, so only the six
        // values read by these getters carry over.
        this(d.getSolutionId(), d.getOutputDmType(), d.getInputDmType(), d
                .getInputSolutionId(), d.getGenerationTime(), d
                .getAutomaticallyGenerated());
    }

    public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed d) {
        super(d);
    }

    private long getNextRandomLong(long min, long max) {
        // Interpolates between min and max as min + val*(max-min) without forming the difference.
        // For example, min=0, max=10 and val=0.5 give 5. Float precision limits how closely wide
        // ranges are covered.
        float val = ran.nextFloat();
        return (long) (val * max + min - val * min);
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> newChange = new HashMap<String, Double>();
        Map<String, Double> parent = super.getParamMinValues();
        // A null parent map leaves the result empty, so callers never receive null.
        if (parent != null) { newChange.putAll(parent); }

        return newChange;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> newChange = new HashMap<String, Double>();
        Map<String, Double> parent = super.getParamMaxValues();
        if (parent != null) { newChange.putAll(parent); }

        return newChange;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> newChange = new HashMap<String, Double>();
        Map<String, Double> parent = super.getParamOutOfRangeValues();
        if (parent != null) { newChange.putAll(parent); }

        return newChange;
    }

    @Override
    public void fillWithRandomValues() {
        // Only the superclass fields are randomised, since this class adds none.
        super.fillWithRandomValues();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Wraps the parent text, giving output like "InputDataUsedImpl [<parent text>]".
        builder.append("InputDataUsedImpl [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
