/*
 * Holds one parameter record whose value is a single double, alongside the base fields that
 * VpuParameterImpl holds. The value is set by a constructor or the setter, or drawn at random by
 * fillWithRandomValues after the superclass has filled its own fields. The three range maps only
 * hand back copies of the superclass entries, and toString wraps the superclass text with the
 * double appended.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsMagZero;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This defines the implementation of data model capturing the
 * grvsMagZero.
 * 
 *         DMVersion: 21.0.0
 * 
 */
public class GrvsMagZeroImpl extends VpuParameterImpl implements GrvsMagZero, Serializable {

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
	 * Unseeded and static, so all instances draw from one sequence and values change from run to
	 * run.
	 */
	static Random ran = new Random();

	/* Attribute fields */
	protected double grvsMagZero;

	/** No argument constructor */
	public GrvsMagZeroImpl() {
		// The double keeps its default of 0.0 until it is set or filled.
		super();
	}

	/** Full value constructor */
	public GrvsMagZeroImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, double grvsMagZero) {
		super(solutionId, valid, timeStart, timeEnd, ccdRow);

		this.grvsMagZero = grvsMagZero;
	}

	/** Copy constructor - clone from already built object */
	public GrvsMagZeroImpl(GrvsMagZero obj) {
		// Reads every base field and the double from the source through its getters; a null source
		// throws NullPointerException.
		this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getCcdRow(), obj.getGrvsMagZero());
	}

	/** Limited value constructor */
	public GrvsMagZeroImpl(VpuParameter parent, double grvsMagZero) {
		// The base fields come from the parent through the superclass constructor; only the double
		// is set here.
		super(parent);

		this.grvsMagZero = grvsMagZero;
	}

	/** getter for grvsMagZero */
	@Override
	public double getGrvsMagZero() {
		return this.grvsMagZero;
	}

	/** setter for grvsMagZero */
	@Override
	public void setGrvsMagZero(double toCopy) {
		this.grvsMagZero = toCopy;
	}

	/**
	 * Copies the superclass minimums into a new map, giving an empty map when those are null; no
	 * entry for the double is added.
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
	 * Scales a float r in [0, 1) into the range from min toward max, with the arithmetic in float.
	 */
	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		return (long) (r * max + min - r * min);
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// nextFloat lies in [0, 1), so the widened double is never negative and never reaches 1.0.
		this.grvsMagZero = (double) ran.nextFloat();

	}

	/** Basic string representation */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GrvsMagZeroImpl [");
		sb.append(super.toString());
		sb.append(",grvsMagZero=");
		sb.append(grvsMagZero);
		sb.append("]");

		return sb.toString();
	}

}
