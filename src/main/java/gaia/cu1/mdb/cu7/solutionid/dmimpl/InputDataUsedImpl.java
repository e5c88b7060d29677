/*
 * Extends the base solution-ID input-data record so that it also implements this package's
 * InputDataUsed interface, adding no state of its own. Each constructor and override hands its
 * work to the superclass. The three range-map getters copy the superclass map into a fresh
 * HashMap, so a caller can change the result without touching the superclass's map. toString wraps
 * the superclass text in this class's name.
 */
package gaia.cu1.mdb.cu7.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.solutionid.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@linkplain InputDataUsed}.
 *
 */
public class InputDataUsedImpl extends
		gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements
		InputDataUsed, Serializable {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	public static final String dmVersion="21.0.0";

	/**
	 * Required bean constructor.
	 */
	public InputDataUsedImpl() {
		super();
	}

	public InputDataUsedImpl(long solutionId, String outputDmType,
			String inputDmType, long inputSolutionId, long generationTime,
			boolean automaticallyGenerated) {
		super(solutionId, outputDmType, inputDmType, inputSolutionId,
				generationTime, automaticallyGenerated);
	}

	/**
	 * Make shallow copy of another {@linkplain InputDataUsed}.
	 */
	public InputDataUsedImpl(InputDataUsed other) {
		// Reads the six values through the other object's getters and passes them to the full
		// constructor; no value is duplicated beyond that.
		this(other.getSolutionId(), other.getOutputDmType(),
				other.getInputDmType(), other.getInputSolutionId(),
				other.getGenerationTime(), other.getAutomaticallyGenerated());
	}

	/**
	 * Make a shallow copy (upcast) of a generic {@linkplain InputDataUsed}.
	 */
	public InputDataUsedImpl(
			gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed other) {
		super(other);
	}

	static Random ran = new Random();

	/**
	 * Computes min + mx*(max-min) as mx*max + min - mx*min with mx in [0,1). For example, min 0,
	 * max 100 and mx 0.25 give 25.
	 */
	private long getNextRandomLong(long min, long max) {
		float mx = ran.nextFloat();
		return (long) ((mx * max) + min - (mx * min));
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superMins = super.getParamMinValues();
		Map<String, Double> mins = new HashMap<String, Double>();
		// A null superclass map yields an empty map here, so callers never receive null.
		if (superMins != null) {
			mins.putAll(superMins);
		}
		return mins;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> superMaxes = super.getParamMaxValues();
		Map<String, Double> maxes = new HashMap<String, Double>();
		if (superMaxes != null) {
			maxes.putAll(superMaxes);
		}
		return maxes;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> suOutRanges = super.getParamOutOfRangeValues();
		Map<String, Double> outRanges = new HashMap<String, Double>();
		if (suOutRanges != null) {
			outRanges.putAll(suOutRanges);
		}
		return outRanges;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InputDataUsedImpl [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
