package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsGThreshold;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the RvsGThreshold interface.
 */

public class RvsGThresholdImpl extends VpuParameterImpl implements RvsGThreshold, Serializable {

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

	/** RvsGThreshold */
	protected int rvsGThreshold;


	/** Default no args constructor */
	public RvsGThresholdImpl() {
		super();
	}

	/** Constructor including all fields as parameters */
	public RvsGThresholdImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow,
		int rvsGThreshold) {

		super(solutionId, validity, timeStart, timeEnd, ccdRow);

		this.rvsGThreshold = rvsGThreshold;

	}

	/**
	 * Copy constructor
	 *
	 * @param rvsGThresholdParam
	 *            the object we want to copy from
	 */

	public RvsGThresholdImpl(RvsGThreshold rvsGThresholdParam) {
		// All six values are read through the interface getters, so any RvsGThreshold
		// implementation can be copied.
		this(rvsGThresholdParam.getSolutionId(), rvsGThresholdParam.getValid(), rvsGThresholdParam.getTimeStart(),
			rvsGThresholdParam.getTimeEnd(), rvsGThresholdParam.getCcdRow(), rvsGThresholdParam.getRvsGThreshold());
	}

	/** Constructor that initializes only the partial parameters */
	public RvsGThresholdImpl(VpuParameter parentParam, int rvsGThreshold) {
		super(parentParam);
		this.rvsGThreshold = rvsGThreshold;
	}


	/*
	 * Private method used for generation of random long values.
	 */
	private long getNextRandomLong(final long start, final long end) {
		final float randomFrac = ran.nextFloat();
		// This equals start + frac * (end - start), with frac in [0, 1) and computed in float. For
		// example, start 0, end 1000 and frac 0.5 give 500.
		return (long) (randomFrac * end + start - randomFrac * start);
	}


	/**
	 * Gets the RvsGThreshold.
	 *
	 * @return the RvsGThreshold.
	 */
	@Override
	public int getRvsGThreshold() {
		return this.rvsGThreshold;
	}

	/**
	 * Sets the RvsGThreshold.
	 *
	 * @param rvsGThresholdVal	the RvsGThreshold
	 */
	@Override
	public void setRvsGThreshold(int rvsGThresholdVal) {
		this.rvsGThreshold = rvsGThresholdVal;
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

		// Parent fields are randomized before the threshold, so inherited fields are refreshed as
		// well.
		super.fillWithRandomValues();

		// The threshold can take any int value, negative ones included, from the long result
		// narrowed to int.
		rvsGThreshold = (int) (getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE));

	}


	@Override
	public String toString() {
		final StringBuilder ret_val = new StringBuilder();
		ret_val.append("RvsGThresholdImpl [");
		ret_val.append(super.toString());
		ret_val.append(",rvsGThreshold=");
		// The value is printed in full because it is a single int.
		ret_val.append(this.rvsGThreshold);
		ret_val.append("]");
		return ret_val.toString();
	}

}
