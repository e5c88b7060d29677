/*
 * Holds an astrometric solution record that adds a reference G flux, two offsets and their two
 * derivatives to the barycentric base record. Each value has a plain getter and setter. The
 * constructors set up the base part through the superclass before the five extra fields. The range
 * methods copy the base maps and merge in a [0.0, 22.0] bound on refFluxG. fillWithRandomValues
 * fills the base fields first and then its own, keeping refFluxG inside that bound.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.VIML;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VIMLImpl extends BarycenterAstrometricSolutionImpl implements VIML, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator shared by all instances of this class.
	 */
	static Random ran = new Random();

	protected float refFluxG;
	protected double vimDAlphaStar;
	protected double vimDDelta;
	protected double derivVimDAlphaStar;
	protected double derivVimDDelta;

	/**
	 * Interpolates as l1 + r*(l2 - l1) with r in [0, 1), truncated toward zero by the cast. For
	 * example, limits 100 and 200 with r=0.75 give 175. The products are computed in float because
	 * ranFloat is a float.
	 */
	private long getNextRandomLong(long limitVal1, long limitVal2) {
		float ranFloat = VIMLImpl.ran.nextFloat();
		return (long) (ranFloat * limitVal2 + limitVal1 - ranFloat * limitVal1);
	}

	public VIMLImpl() {
		super();
	}

	/**
	 * The superclass receives the seven base values before the five extra fields are assigned. The
	 * parameter order must stay aligned with the getter order used by the copy constructor.
	 */
	public VIMLImpl(long sourceId, long solutionId, double alpha, double delta, double varpi, double muAlphaStar,
			double muDelta, float refFluxG, double vimDAlphaStar, double vimDDelta, double derivVimDAlphaStar,
			double derivVimDDelta) {
		super(sourceId, solutionId, alpha, delta, varpi, muAlphaStar, muDelta);
		this.refFluxG = refFluxG;
		this.vimDAlphaStar = vimDAlphaStar;
		this.vimDDelta = vimDDelta;
		this.derivVimDAlphaStar = derivVimDAlphaStar;
		this.derivVimDDelta = derivVimDDelta;
	}

	/**
	 * Reads every getter of rhs and forwards the values to the full-value constructor. A null rhs
	 * throws NullPointerException.
	 */
	public VIMLImpl(VIML rhs) {
		this(rhs.getSourceId(), rhs.getSolutionId(), rhs.getAlpha(), rhs.getDelta(), rhs.getVarpi(),
				rhs.getMuAlphaStar(), rhs.getMuDelta(), rhs.getRefFluxG(), rhs.getVimDAlphaStar(), rhs.getVimDDelta(),
				rhs.getDerivVimDAlphaStar(), rhs.getDerivVimDDelta());
	}

	/**
	 * Lets the superclass constructor take the base part from parent, then sets the five extra
	 * fields.
	 */
	public VIMLImpl(BarycenterAstrometricSolution parent, float refFluxG, double vimDAlphaStar, double vimDDelta,
			double derivVimDAlphaStar, double derivVimDDelta) {
		super(parent);
		this.refFluxG = refFluxG;
		this.vimDAlphaStar = vimDAlphaStar;
		this.vimDDelta = vimDDelta;
		this.derivVimDAlphaStar = derivVimDAlphaStar;
		this.derivVimDDelta = derivVimDDelta;
	}

	@Override
	public float getRefFluxG() {
		return this.refFluxG;
	}

	@Override
	public void setRefFluxG(float refFluxG) {
		this.refFluxG = refFluxG;
	}

	@Override
	public double getVimDAlphaStar() {
		return this.vimDAlphaStar;
	}

	@Override
	public void setVimDAlphaStar(double vimDAlphaStar) {
		this.vimDAlphaStar = vimDAlphaStar;
	}

	@Override
	public double getVimDDelta() {
		return this.vimDDelta;
	}

	@Override
	public void setVimDDelta(double vimDDelta) {
		this.vimDDelta = vimDDelta;
	}

	@Override
	public double getDerivVimDAlphaStar() {
		return this.derivVimDAlphaStar;
	}

	@Override
	public void setDerivVimDAlphaStar(double derivVimDAlphaStar) {
		this.derivVimDAlphaStar = derivVimDAlphaStar;
	}

	@Override
	public double getDerivVimDDelta() {
		return this.derivVimDDelta;
	}

	@Override
	public void setDerivVimDDelta(double derivVimDDelta) {
		this.derivVimDDelta = derivVimDDelta;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Copies the base minima into a new HashMap, treating null as empty, then sets refFluxG to
		// 0.0. Changing the result leaves the base map unchanged.
		Map<String, Double> parentMinValues = super.getParamMinValues();
		Map<String, Double> map = new HashMap<>();
		if (parentMinValues != null) {
			map.putAll(parentMinValues);
		}
		map.put("refFluxG", 0.0);
		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Adds the refFluxG upper bound of 22.0 on top of the copied base maxima.
		Map<String, Double> parentMaxValues = super.getParamMaxValues();
		Map<String, Double> map = new HashMap<>();
		if (parentMaxValues != null) {
			map.putAll(parentMaxValues);
		}
		map.put("refFluxG", 22.0);
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<>();
		if (parentOutOfRangeValues != null) {
			map.putAll(parentOutOfRangeValues);
		}
		// Both checks write the same key, but at most one can be true. For example, -1.0F is
		// reported as -1.0 and 22.0F passes. NaN is never reported because both comparisons are
		// false.
		if (this.refFluxG < 0.0F) {
			map.put("refFluxG", Double.valueOf(this.refFluxG));
		}
		if (this.refFluxG > 22.0F) {
			map.put("refFluxG", Double.valueOf(this.refFluxG));
		}
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// Base fields are filled before this class's own fields.
		super.fillWithRandomValues();
		// Scales a [0, 1) draw by 22.0, so refFluxG falls in [0, 22) and never appears in the
		// out-of-range map. A draw of 0.25 gives 5.5.
		this.refFluxG = (float) (ran.nextFloat() * 22.0 + 0.0);
		// The offsets and derivatives each get a float from [0, 1) widened to double.
		this.vimDAlphaStar = ran.nextFloat();
		this.vimDDelta = ran.nextFloat();
		this.derivVimDAlphaStar = ran.nextFloat();
		this.derivVimDDelta = ran.nextFloat();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Nests the base class text inside this class's brackets, followed by the five own fields
		// in declaration order.
		builder.append("VIMLImpl [");
		builder.append(super.toString());
		builder.append(",refFluxG=");
		builder.append(this.refFluxG);
		builder.append(",vimDAlphaStar=");
		builder.append(this.vimDAlphaStar);
		builder.append(",vimDDelta=");
		builder.append(this.vimDDelta);
		builder.append(",derivVimDAlphaStar=");
		builder.append(this.derivVimDAlphaStar);
		builder.append(",derivVimDDelta=");
		builder.append(this.derivVimDDelta);
		builder.append("]");
		return builder.toString();
	}
}
