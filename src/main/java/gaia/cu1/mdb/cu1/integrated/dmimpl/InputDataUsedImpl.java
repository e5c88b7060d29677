package gaia.cu1.mdb.cu1.integrated.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.integrated.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * MDB data model implementation for InputDataUsed.<BR>
 * This class implements setter and getter methods.
 * 
 */
public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl 
implements InputDataUsed, Serializable
{
    // 
    // -------------------------------------------------------------------------
    // member variables
    //
    /**
     * MDB data model version 
     */
    public static final String dmVersion = "21.0.0";
    /**
     * MDB data model version 
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Kept at 1L. Changing it makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    // Random numbers generator
    static Random ran = new Random();

    // 
    // -------------------------------------------------------------------------
    // Constructors
    //
    /**
     * Default constructor.
     */
    public InputDataUsedImpl ()
    {
        super();
    }

    /**
     * Constructor.
     * 
     * @param solutionId                    the output/current solution Id, which is 
     *                                      associated to a set of input solutions
     * @param outputDmType                  the output/current solution Dm type  
     * @param inputDmType                   the input solution Dm type
     * @param inputSolutionId               the input solution Id
     * @param generationTime                the input data generation time
     * @param automaticallyGenerated        whether the input data was automatically generated or not
     */
    public InputDataUsedImpl (
        long solutionId,
        String outputDmType, 
        String inputDmType, 
        long inputSolutionId,
        long generationTime, 
        boolean automaticallyGenerated)
    {
        // All six values are held by the solutionid implementation; this class adds no fields.
        super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
    }
    
    /**
     * Copy constructor.
     * 
     * @param source 
     */
    public InputDataUsedImpl (InputDataUsed source)
    {
        // Getter order must follow the constructor parameters. outputDmType and inputDmType are
        // adjacent Strings, and inputSolutionId and generationTime are adjacent longs, so a swap
        // would still compile.
        this(
            source.getSolutionId(),
            source.getOutputDmType(),
            source.getInputDmType(),
            source.getInputSolutionId(),
            source.getGenerationTime(),
            source.getAutomaticallyGenerated());
    }

    /**
     * Copy constructor, from the solutionid data model.
     * 
     * @param source 
     */
    public InputDataUsedImpl (
        gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed source)
    {
        // Copies from the solutionid model through that model's own copy constructor.
        super(source);
    }

    // 
    // -------------------------------------------------------------------------
    // Getters/setters interface methods
    //
    private long getNextRandomLong (long min, long max)
    {
        float r1 = ran.nextFloat();
        return (long)(r1*max + min - r1*min);
    }

    public Map<String, Double> getParamMinValues ()
    {
        // Returns a new map on each call, so callers may change it without touching the superclass
        // bounds. A null from the superclass gives an empty map.
        Map<String,Double> superMap = super.getParamMinValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public Map<String, Double> getParamMaxValues ()
    {
        Map<String,Double> superMap = super.getParamMaxValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public Map<String, Double> getParamOutOfRangeValues ()
    {
        // Same copying as the bounds maps. No out-of-range checks are added here.
        Map<String,Double> superMap = super.getParamOutOfRangeValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public void fillWithRandomValues ()
    {
        // No fields are added here, so all random filling happens in the superclass.
        super.fillWithRandomValues();
    }

    // 
    // -------------------------------------------------------------------------
    // Utility methods
    //

    @Override
    public String toString ()
    {
        // Wraps the superclass text inside "InputDataUsedImpl [...]".
        StringBuilder s = new StringBuilder();
        s.append("InputDataUsedImpl [");
        s.append(super.toString());
        s.append("]");
        return s.toString();
    }
}
