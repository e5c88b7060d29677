package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsDeadLut;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the RvsDeadLut interface.
 */

public class RvsDeadLutImpl extends VpuParameterImpl implements RvsDeadLut, Serializable {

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

	/** RvsDeadLut */
	protected int[] rvsDeadLut;


	/** Default no args constructor */
	public RvsDeadLutImpl() {
		super();
	}

	/** Constructor including all fields as parameters */
	public RvsDeadLutImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow,
		int[] rvsDeadLut) {

		super(solutionId, validity, timeStart, timeEnd, ccdRow);

		// The array is stored by reference, not copied, so later changes made by the caller show
		// through this object.
		this.rvsDeadLut = rvsDeadLut;

	}

	/**
	 * Copy constructor
	 *
	 * @param rvsDeadLutParam
	 *            the object we want to copy from
	 */

	public RvsDeadLutImpl(RvsDeadLut rvsDeadLutParam) {
		// The array is passed on exactly as getRvsDeadLut() returns it and is not copied here.
		this(rvsDeadLutParam.getSolutionId(), rvsDeadLutParam.getValid(), rvsDeadLutParam.getTimeStart(),
			rvsDeadLutParam.getTimeEnd(), rvsDeadLutParam.getCcdRow(), rvsDeadLutParam.getRvsDeadLut());
	}

	/** Constructor that initializes only the partial parameters */
	public RvsDeadLutImpl(VpuParameter parentParam, int[] rvsDeadLut) {
		super(parentParam);
		this.rvsDeadLut = rvsDeadLut;
	}


	/*
	 * Private method used for generation of random long values.
	 */
	private long getNextRandomLong(final long start, final long end) {
		final float randomFrac = ran.nextFloat();
		// This equals start + frac * (end - start), with frac in [0, 1) and computed in float. For
		// example, start 0, end 100 and frac 0.25 give 25.
		return (long) (randomFrac * end + start - randomFrac * start);
	}


	/**
	 * Gets the RvsDeadLut.
	 *
	 * @return the RvsDeadLut.
	 */
	@Override
	public int[] getRvsDeadLut() {
		// This returns the internal array itself, so writing into it changes this object.
		return this.rvsDeadLut;
	}

	/**
	 * Sets the RvsDeadLut.
	 *
	 * @param rvsDeadLutVal	the RvsDeadLut
	 */
	@Override
	public void setRvsDeadLut(int[] rvsDeadLutVal) {
		this.rvsDeadLut = rvsDeadLutVal;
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

		// Parent fields are randomized first. The table is then replaced by a new 1980-entry
		// array, and an array held elsewhere is left unchanged.
		super.fillWithRandomValues();

		rvsDeadLut = new int[1980];

		for (int int_iter = 0; int_iter < rvsDeadLut.length; int_iter++) {

			// Each entry spans the whole int range, taken from the long result and narrowed to
			// int.
			rvsDeadLut[int_iter] = (int) (getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE));

		}

	}


	@Override
	public String toString() {
		final StringBuilder ret_val = new StringBuilder();
		ret_val.append("RvsDeadLutImpl [");
		ret_val.append(super.toString());
		ret_val.append(",rvsDeadLut=");
		// Only the first 20 entries are printed, which keeps long tables short in the output. A
		// null table prints as "null".
		ret_val.append(this.rvsDeadLut != null
			? Arrays.toString(Arrays.copyOf(this.rvsDeadLut, Math.min(this.rvsDeadLut.length, 20)))
			: null);
		ret_val.append("]");
		return ret_val.toString();
	}

}
