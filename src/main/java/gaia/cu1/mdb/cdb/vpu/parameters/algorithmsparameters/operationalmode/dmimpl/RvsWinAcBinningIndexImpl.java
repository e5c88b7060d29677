package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsWinAcBinningIndex;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the RvsWinAcBinningIndex interface.
 */

public class RvsWinAcBinningIndexImpl extends VpuParameterImpl implements RvsWinAcBinningIndex, Serializable {

	/** The specific version of the MDB_DM maintained by this class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/** The specific version of the MDB_DM maintained by this class */
	public static final String dmVersion = "21.0.0";

	/**
	 * Serialized instances carry this value. Changing it makes objects already written unreadable
	 * by this class.
	 */
	public static final long serialVersionUID = 1L;

	// Used for generation of random values.
	static Random ran = new Random();

	/** RvsWinAcBinningIndex */
	protected short[][][] rvsWinAcBinningIndex;


	/** Default no args constructor */
	public RvsWinAcBinningIndexImpl() {
		super();
	}

	/** Constructor including all fields as parameters */
	public RvsWinAcBinningIndexImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow,
		short[][][] rvsWinAcBinningIndex) {

		super(solutionId, validity, timeStart, timeEnd, ccdRow);

		// The three-level array is stored by reference, so later changes made by the caller show
		// through this object.
		this.rvsWinAcBinningIndex = rvsWinAcBinningIndex;

	}

	/**
	 * Copy constructor
	 *
	 * @param rvsWinAcBinningIndexParam
	 *            the object we want to copy from
	 */

	public RvsWinAcBinningIndexImpl(RvsWinAcBinningIndex rvsWinAcBinningIndexParam) {
		// The array is passed on exactly as getRvsWinAcBinningIndex() returns it and is not copied
		// here.
		this(rvsWinAcBinningIndexParam.getSolutionId(), rvsWinAcBinningIndexParam.getValid(),
			rvsWinAcBinningIndexParam.getTimeStart(), rvsWinAcBinningIndexParam.getTimeEnd(),
			rvsWinAcBinningIndexParam.getCcdRow(), rvsWinAcBinningIndexParam.getRvsWinAcBinningIndex());
	}

	/** Constructor that initializes only the partial parameters */
	public RvsWinAcBinningIndexImpl(VpuParameter parentParam, short[][][] rvsWinAcBinningIndex) {
		super(parentParam);
		this.rvsWinAcBinningIndex = rvsWinAcBinningIndex;
	}


	/*
	 * Private method used for generation of random long values.
	 */
	private long getNextRandomLong(final long start, final long end) {
		final float randomFrac = ran.nextFloat();
		// This equals start + frac * (end - start), with frac in [0, 1) and computed in float. For
		// example, start -32768, end 32767 and frac 0.5 give -0.5, which the cast truncates to 0.
		return (long) (randomFrac * end + start - randomFrac * start);
	}


	/**
	 * Gets the RvsWinAcBinningIndex.
	 *
	 * @return the RvsWinAcBinningIndex.
	 */
	@Override
	public short[][][] getRvsWinAcBinningIndex() {
		return this.rvsWinAcBinningIndex;
	}

	/**
	 * Sets the RvsWinAcBinningIndex.
	 *
	 * @param rvsWinAcBinningIndexVal	the RvsWinAcBinningIndex
	 */
	@Override
	public void setRvsWinAcBinningIndex(short[][][] rvsWinAcBinningIndexVal) {
		this.rvsWinAcBinningIndex = rvsWinAcBinningIndexVal;
	}



/*
 * (non-Javadoc)
 *
 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
 */
	@Override
	public Map<String, Double> getParamMinValues() {

		final Map<String, Double> super_params = super.getParamMinValues();

		// A fresh map is returned, so callers can modify it without touching the parent's map.
		// This class adds no entries, and a null parent map yields an empty one.
		final Map<String, Double> ret_val = new HashMap<>();

		if (super_params != null)
			ret_val.putAll(super_params);

		return ret_val;
	}

/*
 * (non-Javadoc)
 *
 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMaxValues()
 */
	@Override
	public Map<String, Double> getParamMaxValues() {

		final Map<String, Double> super_params = super.getParamMaxValues();

		final Map<String, Double> ret_val = new HashMap<>();

		if (super_params != null)
			ret_val.putAll(super_params);

		return ret_val;
	}

/*
 * (non-Javadoc)
 *
 * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#
 * getParamOutOfRangeValues()
 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		final Map<String, Double> super_params = super.getParamOutOfRangeValues();

		final Map<String, Double> ret_val = new HashMap<>();

		if (super_params != null)
			ret_val.putAll(super_params);

		return ret_val;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {

		// Parent fields are randomized first. The array is then replaced, and an array held
		// elsewhere is left unchanged.
		super.fillWithRandomValues();

		// The new array holds 128 x 16 x 8 = 16384 short entries.
		rvsWinAcBinningIndex = new short[128][16][8];

		for (int int_iter = 0; int_iter < rvsWinAcBinningIndex.length; int_iter++) {

			for (int int_iter2 = 0; int_iter2 < rvsWinAcBinningIndex[int_iter].length; int_iter2++) {

				for (int int_iter3 = 0; int_iter3 < rvsWinAcBinningIndex[int_iter][int_iter2].length; int_iter3++) {

					// The bounds are the short limits, so the long result already fits before it
					// is narrowed to short.
					rvsWinAcBinningIndex[int_iter][int_iter2][int_iter3] = (short) (getNextRandomLong(Short.MIN_VALUE,
						Short.MAX_VALUE));
				}
			}
		}

	}


	@Override
	public String toString() {
		final StringBuilder ret_val = new StringBuilder();
		ret_val.append("RvsWinAcBinningIndexImpl [");
		ret_val.append(super.toString());
		ret_val.append(",rvsWinAcBinningIndex=");
		// Only the outermost level is listed, and at most its first 20 of the 128 planes. Each
		// plane prints through the array's default toString, not its contents.
		ret_val.append(this.rvsWinAcBinningIndex != null
			? Arrays.asList(this.rvsWinAcBinningIndex).subList(0, Math.min(this.rvsWinAcBinningIndex.length, 20))
			: null);
		ret_val.append("]");
		return ret_val.toString();
	}

}
