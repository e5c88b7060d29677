/*
 * Holds one parameter record whose value is a table of ints, on top of the base fields (solution
 * id, validity flag, start and end times, CCD row) that VpuParameterImpl keeps. The table arrives
 * through a constructor or the setter, or is generated by fillWithRandomValues, which lets the
 * superclass fill its fields first. The min, max and out-of-range maps only pass on the superclass
 * entries in fresh maps, and toString adds a short preview of the table to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsMagThreshold;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This defines the implementation of data model capturing the
 * gRvsMagThreshold.
 * 
 *         DMVersion: 21.0.0
 * 
 */
public class GrvsMagThresholdImpl extends VpuParameterImpl implements GrvsMagThreshold, Serializable {

	/**
	 * String representing the data model version.
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * Class representing the MDB version that this DM is part of.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator shared by every instance of this class, so each run draws different
	 * values.
	 */
	static Random ran = new Random();

	/* Attribute fields */
	protected int[][] gRvsMagThreshold;

	/** No argument constructor */
	public GrvsMagThresholdImpl() {
		super();
	}

	/** Full value constructor */
	public GrvsMagThresholdImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int[][] gRvsMagThreshold) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);

		// The caller's array reference is stored as is, so later changes to that array show
		// through this object.
		this.gRvsMagThreshold = gRvsMagThreshold;
	}

	/** Copy constructor - clone from already built object */
	public GrvsMagThresholdImpl(GrvsMagThreshold obj) {
		// Delegates to the full value constructor through the source's getters; a null source
		// throws NullPointerException, and the table reference it returns is shared rather than
		// copied.
		this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(), obj.getGRvsMagThreshold());
	}

	/** Limited value constructor */
	public GrvsMagThresholdImpl(VpuParameter parent, int[][] gRvsMagThreshold) {
		super(parent);

		this.gRvsMagThreshold = gRvsMagThreshold;
	}

	/** getter for gRvsMagThreshold */
	@Override
	public int[][] getGRvsMagThreshold() {
		return this.gRvsMagThreshold;
	}

	/** setter for gRvsMagThreshold */
	@Override
	public void setGRvsMagThreshold(int[][] toCopy) {
		this.gRvsMagThreshold = toCopy;
	}

	/**
	 * Builds a new HashMap from the superclass entries, or an empty map when the superclass gives
	 * null; no key of this class is added, and editing the result leaves the parent's map
	 * untouched.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parentMap = super.getParamMinValues();
		Map<String, Double> myMap = new HashMap<String, Double>();

		if (parentMap != null) {
			myMap.putAll(parentMap);
		}

		return myMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMap = super.getParamMaxValues();
		Map<String, Double> myMap = new HashMap<String, Double>();

		if (parentMap != null) {
			myMap.putAll(parentMap);
		}

		return myMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> myMap = new HashMap<String, Double>();

		if (parentMap != null) {
			myMap.putAll(parentMap);
		}

		return myMap;
	}

	/**
	 * Maps a float r in [0, 1) onto roughly min + r*(max - min), computed in float because each
	 * long operand widens to float; r = 0 gives min exactly.
	 */
	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		this.gRvsMagThreshold = new int[256][8];

		for (int i = 0; i < this.gRvsMagThreshold.length; i++) {
			for (int j = 0; j < this.gRvsMagThreshold[i].length; j++) {
				// With the int bounds, r = 0 gives Integer.MIN_VALUE and r = 0.5 gives 0 (2^30 -
				// 2^31 + 2^30).
				this.gRvsMagThreshold[i][j] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
			}
		}
	}

	/** Basic string representation */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GrvsMagThresholdImpl [");
		sb.append(super.toString());
		sb.append(",gRvsMagThreshold=");
		// Lists at most the first 20 rows; an empty table prints [] and a null one prints null.
		sb.append( (this.gRvsMagThreshold != null) ? Arrays.asList(this.gRvsMagThreshold).subList(0, Math.min(this.gRvsMagThreshold.length, 20)) : null);
		sb.append("]");

		return sb.toString();
	}

}
