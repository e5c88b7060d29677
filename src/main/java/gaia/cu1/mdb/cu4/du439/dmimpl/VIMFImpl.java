/*
 * Holds an astrometric solution record that adds a reference G flux and two double offsets,
 * vimDAlphaStar and VimDDelta, to the barycentric base record. The constructors, copying, range
 * maps and random fill each do the base class work first and then handle these three fields.
 * refFluxG is bounded on both sides, from 0.0 to 22.0, and the min, max and out-of-range methods
 * all use the same two numbers.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.VIMF;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VIMFImpl extends BarycenterAstrometricSolutionImpl implements VIMF, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator shared by all instances of this class.
	 */
	static Random ran = new Random();

	protected float refFluxG;

	protected double vimDAlphaStar;

	protected double VimDDelta;

	/**
	 * Returns l1 + r*(l2 - l1) truncated to long, with r in [0, 1). For example, limits 0 and 8
	 * with r=0.5 give 4.
	 */
	private long getNextRandomLong(long limitVal1, long limitVal2) {
		float ranFloat = VIMFImpl.ran.nextFloat();
		return (long) (ranFloat * limitVal2 + limitVal1 - ranFloat * limitVal1);
	}

	public VIMFImpl() {
		super();
	}

	public VIMFImpl(long sourceId, long solutionId, double alpha, double delta, double varpi, double muAlphaStar,
			double muDelta, float refFluxG, double vimDAlphaStar, double VimDDelta) {
		super(sourceId, solutionId, alpha, delta, varpi, muAlphaStar, muDelta);
		this.refFluxG = refFluxG;
		this.vimDAlphaStar = vimDAlphaStar;
		this.VimDDelta = VimDDelta;
	}

	/**
	 * Copies rhs through its getters into the full-value constructor. A null rhs throws
	 * NullPointerException.
	 */
	public VIMFImpl(VIMF rhs) {
		this(rhs.getSourceId(), rhs.getSolutionId(), rhs.getAlpha(), rhs.getDelta(), rhs.getVarpi(),
				rhs.getMuAlphaStar(), rhs.getMuDelta(), rhs.getRefFluxG(), rhs.getVimDAlphaStar(), rhs.getVimDDelta());
	}

	public VIMFImpl(BarycenterAstrometricSolution parent, float refFluxG, double vimDAlphaStar, double VimDDelta) {
		super(parent);
		this.refFluxG = refFluxG;
		this.vimDAlphaStar = vimDAlphaStar;
		this.VimDDelta = VimDDelta;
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
		return this.VimDDelta;
	}

	@Override
	public void setVimDDelta(double VimDDelta) {
		this.VimDDelta = VimDDelta;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a new map containing the base minima, or no base entries when the base returns
		// null. refFluxG is then set to 0.0, overriding any base value for that key.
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
		// Adds 22.0 for refFluxG. Together with the 0.0 minimum, this gives the closed range [0.0,
		// 22.0].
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
		// At most one of the two checks can hold. For example, 22.5 is reported as 22.5, while
		// 22.0 itself passes. NaN fails both comparisons and is not reported.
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
		super.fillWithRandomValues();
		// nextFloat is in [0, 1), so refFluxG lands in [0, 22) and always passes the range checks;
		// a draw of 0.5 gives 11.0. The two offsets get raw [0, 1) draws.
		this.refFluxG = (float) (ran.nextFloat() * 22.0 + 0.0);
		this.vimDAlphaStar = ran.nextFloat();
		this.VimDDelta = ran.nextFloat();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Wraps the base class text inside this class's brackets, followed by the three own
		// fields.
		builder.append("VIMFImpl [");
		builder.append(super.toString());
		builder.append(",refFluxG=");
		builder.append(this.refFluxG);
		builder.append(",vimDAlphaStar=");
		builder.append(this.vimDAlphaStar);
		builder.append(",VimDDelta=");
		builder.append(this.VimDDelta);
		builder.append("]");
		return builder.toString();
	}
}
