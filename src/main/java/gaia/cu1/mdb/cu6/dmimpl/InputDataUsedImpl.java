package gaia.cu1.mdb.cu6.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *
 * This Class implements the Data Model <code>InputDataUsed</code>.
 *
 */
public class InputDataUsedImpl extends
        gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements InputDataUsed,
        Serializable {
    
    /**
     * The DM_VERSION of this DM interface
     *
     */
    public static final String dmVersion = "21.0.0";
    
    /**
     * The DM_VERSION class of this DM interface
     *
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Serial version UID
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Random generator
     */
    static Random ran = new Random();
    
    
    
    
    
    /** Default constructor. **/
    public InputDataUsedImpl() {
        // Adds no state of its own, so every field keeps whatever default the superclass
        // constructor sets.
        super();
    }
    
    /** Complete Constructor **/
    public InputDataUsedImpl(final long solutionId, final java.lang.String outputDmType, final java.lang.String inputDmType, final long inputSolutionId, final long generationTime, final boolean automaticallyGenerated) {
        // This class adds no fields, so the full constructor just forwards all six values to the
        // superclass.
        super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
    }

    /** Constructor with DM interface input **/
    public InputDataUsedImpl(final InputDataUsed otherDM) {
        // When the argument is statically this DM's own interface, Java overload resolution picks
        // this constructor over the inherited-interface one below, because it is more specific.
        // Values are read through otherDM's getters and stored as returned.
        this(otherDM.getSolutionId(), otherDM.getOutputDmType(), otherDM.getInputDmType(), otherDM.getInputSolutionId(), otherDM.getGenerationTime(), otherDM.getAutomaticallyGenerated());
    }
    
    
    /** Constructor with inherited DM interface input **/
    public InputDataUsedImpl(final gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed otherDM){
        // Used for any other implementation of the parent interface. Copying is left entirely to
        // the superclass constructor.
        super(otherDM);
    }

        
    /** Return a random (uniformly distributed) long value
      * within range given by parameters min, max.
      * @param min Minimum value
      * @param max Maximum value
      */
    private long getNextRandomLong(final long min, final long max)
    {
        // nextFloat is in [0, 1), so the expression is min + f*(max - min) written without the
        // subtraction. Example: min -10, max 10, f 0.25 gives -5.
        float f = ran.nextFloat();
        float fmin = (float) min;
        float fmax = (float) max;
        // The cast truncates toward zero, so f 0.99 gives 9.8 and then 9. A float result beyond
        // the long range is clamped by the cast and does not wrap.
        return (long) (f*fmax + fmin - f*fmin);
    }
    
    /**
     * This method will return the lower allowed value
     * for each integer/float/double parameter.
     * It can be used to test whether a value is
     * above a certain values.
     *
     * The resulting map will only contain items which
     * have a minimum value.
     *
     * The getter (getParamMinValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamMinValues()
    {
        // This class declares no bounded parameters, so the result holds exactly the inherited
        // entries.
        Map<String, Double> inheritedMap = super.getParamMinValues(); // Add the inherited param min values
        // A fresh map on each call lets callers modify the result without affecting later calls or
        // the superclass.
        Map<String, Double> paramMinValues = new HashMap<String,Double>();
        // A null from the superclass gives an empty map instead of a NullPointerException.
        if ( inheritedMap != null ) paramMinValues.putAll(inheritedMap);
        return paramMinValues;
    }
    
    /**
     * This method will return the upper allowed value
     * for each integer/float/double parameter.
     * It can be used to test whether a value is
     * below a certain values.
     *
     * The resulting map will only contain items which
     * have a maximum value.
     *
     * The getter (getParamMaxValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamMaxValues()
    {
        Map<String, Double> inheritedMap = super.getParamMaxValues(); // Add the inherited param max values
        Map<String, Double> paramMaxValues = new HashMap<String,Double>();
        if ( inheritedMap != null ) paramMaxValues.putAll(inheritedMap);
        return paramMaxValues;
    }
    
    /**
     * This method will return an out of range value
     * for each integer/float/double parameter.
     * It can be used to test if a value is
     * outside the allowed range.
     *
     * The resulting map will only contain items which
     * have a value outside the allowed range.
     *
     * The getter (getParamOutOfRangeValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues()
    {
        Map<String, Double> inheritedMap = super.getParamOutOfRangeValues(); // Add the inherited param out of range values
        Map<String, Double> paramOutOfRangeValues = new HashMap<String,Double>();
        if ( inheritedMap != null ) paramOutOfRangeValues.putAll(inheritedMap);
        return paramOutOfRangeValues;
    }
    
    /**
     * This method will fill all the DM parameters
     * with random values within the allowed value range.
     */
    @Override
    public void fillWithRandomValues()
    {
        // There are no fields here to fill, so all randomness comes from the superclass.
        super.fillWithRandomValues(); // Fill inherited parameters with random values   
    }
        
    
    /**
     * Output wraps the superclass text, e.g. "InputDataUsedImpl [" + super.toString() + "]".
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("InputDataUsedImpl [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
