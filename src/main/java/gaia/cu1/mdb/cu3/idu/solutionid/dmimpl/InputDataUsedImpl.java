/*
 * Adapts the shared input-data-used record to this package's InputDataUsed type. Every constructor
 * and the random fill defer to the parent class, and toString wraps the parent's text in brackets.
 * The three parameter-range getters each return a new map filled from the parent's map.
 */
package gaia.cu1.mdb.cu3.idu.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idu.solutionid.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements InputDataUsed, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;

	public InputDataUsedImpl() {}
	
	public InputDataUsedImpl(long solId, String outputDmType, String inputDMType, long inputSolId, long generationTime, boolean automaticEntry)
	{
		super(solId, outputDmType, inputDMType, inputSolId, generationTime, automaticEntry);
	}
	
	/**
	 * Copies from this package's interface by reading the six values and passing them, in the
	 * parent constructor's order, through the six-argument constructor.
	 */
	public InputDataUsedImpl(InputDataUsed iDU) 
	{
		this(iDU.getSolutionId(), iDU.getOutputDmType(), iDU.getInputDmType(), iDU.getInputSolutionId(), iDU.getGenerationTime(), iDU.getAutomaticallyGenerated());
	}

	/**
	 * Takes the parent package's interface type and leaves the whole copy to the parent
	 * constructor.
	 */
	public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed iDU) 
	{
		super(iDU);
	}
	
	/**
	 * An easy random generator
	 */
	static Random ran = new Random();
	
	// computed in float arithmetic so the full long range does not overflow
	private long getNextRandomLong(long min, long max) {
		float rand = ran.nextFloat();
		// rand*max + min - rand*min equals min + rand*(max - min) without forming max - min as a
		// long; over the full long range rand 0 gives exactly Long.MIN_VALUE and rand 0.5 gives
		// about 0.
		return (long) ( rand*max + min - rand*min );
	}
	
	public Map<String,Double> getParamMinValues() {
		final Map<String,Double> prmMinV = super.getParamMinValues();
		final Map<String,Double> result = new HashMap<String,Double>();
		// A null map from the parent yields an empty map rather than null, and because the result
		// is a new HashMap, callers may change it without touching the map the parent returned.
		if (prmMinV!=null) {
			result.putAll(prmMinV);
		}
		return result;
	}

	
	public Map<String,Double> getParamMaxValues() {
		final Map<String,Double> prmMaxV = super.getParamMaxValues();
		final Map<String,Double> result = new HashMap<String,Double>();
		if (prmMaxV!=null) {
			result.putAll(prmMaxV);
		}
		return result;
	}

	
	public Map<String,Double> getParamOutOfRangeValues() {
		final Map<String,Double> prmOutOfRangeV = super.getParamOutOfRangeValues();
		final Map<String,Double> result = new HashMap<String,Double>();
		if (prmOutOfRangeV!=null) {
			result.putAll(prmOutOfRangeV);
		}
		return result;
	}
	
	
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InputDataUsedImpl [");
		builder.append(super.toString()); 
		builder.append("]");
		return builder.toString();
	}
}
