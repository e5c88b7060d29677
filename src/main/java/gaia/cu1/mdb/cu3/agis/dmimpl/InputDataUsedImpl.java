package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.cu3.agis.dm.InputDataUsed;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * InputDataUsed: Definition of input data used information
 */
public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements gaia.cu1.mdb.cu3.agis.dm.InputDataUsed, java.io.Serializable {
	/** Data Model version tag */
    public static final String dmVersion = "21.0.0";

    /** Master Data Model version class - used for serialisation management */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
    

	/** SerialVersionUID */
    public static final long serialVersionUID = 1L;

	/** Random generator for filling data model randomly */
	static Random ran = new Random();

	/** Empty constructor */
	public InputDataUsedImpl() {
		// All state lives in the superclass; this class adds no fields of its own.
		super();
	}

	/** 
	 * Constructor with all data fields 
	 * @param solutionId identifier of the solution
	 * @param outputDmType solution type of the output (e.g. AIM)
	 * @param inputDmType solution type of the input (e.g. Raw data)
	 * @param inputSolutionId specific id of the inputDmType (can be a solutionId or an input id)
	 * @param generationTime generation time of the output
	 */
	public InputDataUsedImpl(long solutionId, String outputDmType, String inputDmType, long inputSolutionId, long generationTime, boolean automaticallyGenerated) {
			// Passes all six values through unchanged; nothing is checked or converted here.
			super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
		
	}
	
	/**
	 * Copy constructor
	 * copies data fields
	 * @param other instance to be cloned
	 */
	public InputDataUsedImpl(InputDataUsed other) {
		// Reads the six fields through the cu3 interface and routes them through the full
		// constructor.
		this(other.getSolutionId(), other.getOutputDmType(), other.getInputDmType(), other.getInputSolutionId(), other.getGenerationTime(), other.getAutomaticallyGenerated());
	}
	
	/**
	 * Copy constructor from the base data model type
	 * copies data fields
	 * @param other instance to be cloned
	 */
	public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed other) {
		// Accepts any base-type instance, so a base record can be turned into this cu3 type.
		super(other);
	}
	
	/** Function to provide random values */
	private long getNextRandomLong(long min, long max) {
		float rand = ran.nextFloat();
		return (long)(rand*max+min-rand*min);
	}

	
	/**
	 * Getters for min values of parameters
	 * If the minimum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with minimum values
	 */
	public Map<String, Double> getParamMinValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		// Copies into a fresh map, so callers can change the result without touching the
		// superclass map. A null from the superclass yields an empty map; the same holds for max
		// and out-of-range values.
		final Map<String, Double> superret = super.getParamMinValues();
		if(superret!=null)
			ret.putAll(superret);
	return ret;
	}	

	/**
	 * Getters for max values of parameters
	 * If the maximum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with maximum values
	 */
	public Map<String, Double> getParamMaxValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		final Map<String, Double> superret = super.getParamMaxValues();
		if(superret!=null)
			ret.putAll(superret);
	return ret;
	}	

	/**
	 * Getters for out of range parameter values
	 * @return map of parameter names with values out of range
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		final Map<String, Double> superret = super.getParamOutOfRangeValues();
		if(superret!=null)
			ret.putAll(superret);
	return ret;
	}	
	
	/** Sets the fields with random data */
	public void fillWithRandomValues() {
		// There are no own fields, so only the superclass state is filled.
		super.fillWithRandomValues();
	}

    public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InputDataUsedImpl [");
		// Output has the form "InputDataUsedImpl [" + superclass text + "]", so the superclass
		// format appears nested inside.
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
