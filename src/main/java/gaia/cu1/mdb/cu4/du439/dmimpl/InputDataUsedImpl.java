package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds no fields to the same-named class in the solutionid package; every value and check comes
 * from there.
 */
@SuppressWarnings(value = { "serial" })
public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements InputDataUsed, Serializable {
	/**
	 * The serial version UID.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * The DM version as String in the Linux Relase format (major.minor.micro).
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * The class containing the String dm version.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	static Random ran = new Random();

	public InputDataUsedImpl() {
	}

	public InputDataUsedImpl(long solutionId, String outputDmType, String inputDmType, long inputSolutionId,
			long generationTime, boolean automaticallyGenerated) {
		super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
	}

	/**
	 * Copy constructor.
	 */
	public InputDataUsedImpl(InputDataUsed data) {
		// Reads through the getters of this package's InputDataUsed. A null argument throws
		// NullPointerException.
		this(data.getSolutionId(), data.getOutputDmType(), data.getInputDmType(), data.getInputSolutionId(), data
				.getGenerationTime(), data.getAutomaticallyGenerated());
	}

	public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed InputDataUsed) {
		// Takes the solutionid-package interface instead; the superclass decides what is taken
		// from it.
		super(InputDataUsed);
	}

	/**
	 * Gets the next long random within range (min inclusive and max exclusive)
	 */
	private long getNextRandomLong(long min, long max) {
		final float rand = ran.nextFloat();

		return (long) (min + rand * max - rand * min);
	}
	
	/**
	 * Gets the key-value map containing the minimum values for each numeric
	 * field of the DM.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a new HashMap and never null. A null from the superclass becomes an empty map,
		// and the caller's changes stay in the copy.
		Map<String, Double> siup,mine;
		siup = super.getParamMinValues();
		mine = new HashMap<String,Double>();
		if (siup!=null) mine.putAll(siup);
		return mine;
	}

	/**
	 * Gets the key-value map containing the maximum values for each numeric
	 * field of the DM.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> siup,mine;
		siup = super.getParamMaxValues();
		mine = new HashMap<String,Double>();
		if (siup!=null) mine.putAll(siup);
		return mine;
	}

	/**
	 * Gets the key-value map containing the out of range values for each
	 * numeric field of the DM.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> siup,mine;
		siup = super.getParamOutOfRangeValues();
		mine = new HashMap<String,Double>();
		if (siup!=null) mine.putAll(siup);
		return mine;
	}

	/**
	 * Fills all fields with random values.
	 */
	@Override
	public void fillWithRandomValues() {
		// No fields of its own, so all random values come from the superclass.
		super.fillWithRandomValues();
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Produces "InputDataUsedImpl [<superclass text>]".
		StringBuilder builder = new StringBuilder();
		builder.append("InputDataUsedImpl [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
