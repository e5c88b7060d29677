package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsCrnuLut;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the RvsCrnuLut interface.
 */

public class RvsCrnuLutImpl extends VpuParameterImpl implements RvsCrnuLut, Serializable {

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

	/** RvsCrnuLut */
	protected int[] rvsCrnuLut;


	/** Default no args constructor */
	public RvsCrnuLutImpl() {
		super();
	}

	/** Constructor including all fields as parameters */
	public RvsCrnuLutImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow,
		int[] rvsCrnuLut) {

		super(solutionId, validity, timeStart, timeEnd, ccdRow);

		// The array is stored by reference, not copied, so later changes made by the caller show
		// through this object.
		this.rvsCrnuLut = rvsCrnuLut;

	}

	/**
	 * Copy constructor
	 *
	 * @param rvsCrnuLutParam
	 *            the object we want to copy from
	 */

	public RvsCrnuLutImpl(RvsCrnuLut rvsCrnuLutParam) {
		// The array is passed on exactly as getRvsCrnuLut() returns it and is not copied here.
		this(rvsCrnuLutParam.getSolutionId(), rvsCrnuLutParam.getValid(), rvsCrnuLutParam.getTimeStart(),
			rvsCrnuLutParam.getTimeEnd(), rvsCrnuLutParam.getCcdRow(), rvsCrnuLutParam.getRvsCrnuLut());
	}

	/** Constructor that initializes only the partial parameters */
	public RvsCrnuLutImpl(VpuParameter parentParam, int[] rvsCrnuLut) {
		super(parentParam);
		this.rvsCrnuLut = rvsCrnuLut;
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
	 * Gets the RvsCrnuLut.
	 *
	 * @return the RvsCrnuLut.
	 */
	@Override
	public int[] getRvsCrnuLut() {
		// This returns the internal array itself, so writing into it changes this object.
		return this.rvsCrnuLut;
	}

	/**
	 * Sets the RvsCrnuLut.
	 *
	 * @param rvsCrnuLutVal	the RvsCrnuLut
	 */
	@Override
	public void setRvsCrnuLut(int[] rvsCrnuLutVal) {
		this.rvsCrnuLut = rvsCrnuLutVal;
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

		rvsCrnuLut = new int[1980];

		for (int int_iter = 0; int_iter < rvsCrnuLut.length; int_iter++) {

			// Each entry spans the whole int range, taken from the long result and narrowed to
			// int.
			rvsCrnuLut[int_iter] = (int) (getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE));

		}

	}


	@Override
	public String toString() {
		final StringBuilder ret_val = new StringBuilder();
		ret_val.append("RvsCrnuLutImpl [");
		ret_val.append(super.toString());
		ret_val.append(",rvsCrnuLut=");
		// Only the first 20 entries are printed, which keeps long tables short in the output. A
		// null table prints as "null".
		ret_val.append(this.rvsCrnuLut != null
			? Arrays.toString(Arrays.copyOf(this.rvsCrnuLut, Math.min(this.rvsCrnuLut.length, 20)))
			: null);
		ret_val.append("]");
		return ret_val.toString();
	}

}
