/*
 * Holds one astrometric solution record that adds a reference G flux and eight further double
 * quantities to the barycentric base record, each reached through a plain getter and setter. An
 * instance can be built empty, from explicit values, by copying another VIMA4 through its getters,
 * or from an existing base solution plus the extra values. Each parameter-range map is a fresh
 * copy of the base class map with this class's refFluxG rule merged in. fillWithRandomValues lets
 * the base class fill its fields first and then draws this class's fields.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.VIMA4;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VIMA4Impl extends BarycenterAstrometricSolutionImpl implements VIMA4, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public static final long serialVersionUID = 1L;
	/**
	 * One generator shared by every instance of this class. It is unseeded, so random fills differ
	 * from run to run.
	 */
	static Random ran = new Random();

	protected float refFluxG;
	protected double dAlphaStarVarBary;
	protected double dDeltaVarBary;
	protected double muAlphaVarBary;
	protected double muDeltaVarBary;
	protected double derivAccelAlphaStarVar;
	protected double derivAcceDeltaVar;
	protected double accelRho;
	protected double fCmsVIM;

	/**
	 * Interpolates between the two limits: r*l2 + l1 - r*l1 equals l1 + r*(l2 - l1), with r in [0,
	 * 1). For example, l1=10, l2=20 and r=0.25 give 12.5, which the cast truncates to 12. The
	 * result therefore stays at or above l1 and below l2 when l1 < l2. Because ranFloat is a
	 * float, the products are computed in float precision.
	 */
	private long getNextRandomLong(long limitVal1, long limitVal2) {
		float ranFloat = VIMA4Impl.ran.nextFloat();
		return (long) (ranFloat * limitVal2 + limitVal1 - ranFloat * limitVal1);
	}

	public VIMA4Impl() {
		super();
	}

	/**
	 * The seven base values go to the superclass constructor first, and then the nine extra fields
	 * are set. The argument order is the same order the copy constructor reads the getters in, so
	 * the two must change together.
	 */
	public VIMA4Impl(long sourceId, long solutionId, double alpha, double delta, double varpi, double muAlphaStar,
			double muDelta, float refFluxG, double dAlphaStarVarBary, double dDeltaVarBary, double muAlphaVarBary,
			double muDeltaVarBary, double derivAccelAlphaStarVar, double derivAcceDeltaVar, double accelRho,
			double fCmsVIM) {
		super(sourceId, solutionId, alpha, delta, varpi, muAlphaStar, muDelta);
		this.refFluxG = refFluxG;
		this.dAlphaStarVarBary = dAlphaStarVarBary;
		this.dDeltaVarBary = dDeltaVarBary;
		this.muAlphaVarBary = muAlphaVarBary;
		this.muDeltaVarBary = muDeltaVarBary;
		this.derivAccelAlphaStarVar = derivAccelAlphaStarVar;
		this.derivAcceDeltaVar = derivAcceDeltaVar;
		this.accelRho = accelRho;
		this.fCmsVIM = fCmsVIM;
	}

	/**
	 * Copies by reading each getter of rhs and delegating to the full-value constructor. A null
	 * rhs throws NullPointerException at the first getter. The extra fields are primitives, so
	 * later setter calls on either object do not affect the other.
	 */
	public VIMA4Impl(VIMA4 rhs) {
		this(rhs.getSourceId(), rhs.getSolutionId(), rhs.getAlpha(), rhs.getDelta(), rhs.getVarpi(),
				rhs.getMuAlphaStar(), rhs.getMuDelta(), rhs.getRefFluxG(), rhs.getDAlphaStarVarBary(),
				rhs.getDDeltaVarBary(), rhs.getMuAlphaVarBary(), rhs.getMuDeltaVarBary(),
				rhs.getDerivAccelAlphaStarVar(), rhs.getDerivAcceDeltaVar(), rhs.getAccelRho(), rhs.getFCmsVIM());
	}

	/**
	 * Lets the superclass constructor take the base part from parent, then sets only this class's
	 * extra fields.
	 */
	public VIMA4Impl(BarycenterAstrometricSolution parent, float refFluxG, double dAlphaStarVarBary,
			double dDeltaVarBary, double muAlphaVarBary, double muDeltaVarBary, double derivAccelAlphaStarVar,
			double derivAcceDeltaVar, double accelRho, double fCmsVIM) {
		super(parent);
		this.refFluxG = refFluxG;
		this.dAlphaStarVarBary = dAlphaStarVarBary;
		this.dDeltaVarBary = dDeltaVarBary;
		this.muAlphaVarBary = muAlphaVarBary;
		this.muDeltaVarBary = muDeltaVarBary;
		this.derivAccelAlphaStarVar = derivAccelAlphaStarVar;
		this.derivAcceDeltaVar = derivAcceDeltaVar;
		this.accelRho = accelRho;
		this.fCmsVIM = fCmsVIM;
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
	public double getDAlphaStarVarBary() {
		return this.dAlphaStarVarBary;
	}

	@Override
	public void setDAlphaStarVarBary(double dAlphaStarVarBary) {
		this.dAlphaStarVarBary = dAlphaStarVarBary;
	}

	@Override
	public double getDDeltaVarBary() {
		return this.dDeltaVarBary;
	}

	@Override
	public void setDDeltaVarBary(double dDeltaVarBary) {
		this.dDeltaVarBary = dDeltaVarBary;
	}

	@Override
	public double getMuAlphaVarBary() {
		return this.muAlphaVarBary;
	}

	@Override
	public void setMuAlphaVarBary(double muAlphaVarBary) {
		this.muAlphaVarBary = muAlphaVarBary;
	}

	@Override
	public double getMuDeltaVarBary() {
		return this.muDeltaVarBary;
	}

	@Override
	public void setMuDeltaVarBary(double muDeltaVarBary) {
		this.muDeltaVarBary = muDeltaVarBary;
	}

	@Override
	public double getDerivAccelAlphaStarVar() {
		return this.derivAccelAlphaStarVar;
	}

	@Override
	public void setDerivAccelAlphaStarVar(double derivAccelAlphaStarVar) {
		this.derivAccelAlphaStarVar = derivAccelAlphaStarVar;
	}

	@Override
	public double getDerivAcceDeltaVar() {
		return this.derivAcceDeltaVar;
	}

	@Override
	public void setDerivAcceDeltaVar(double derivAcceDeltaVar) {
		this.derivAcceDeltaVar = derivAcceDeltaVar;
	}

	@Override
	public double getAccelRho() {
		return this.accelRho;
	}

	@Override
	public void setAccelRho(double accelRho) {
		this.accelRho = accelRho;
	}

	@Override
	public double getFCmsVIM() {
		return this.fCmsVIM;
	}

	@Override
	public void setFCmsVIM(double fCmsVIM) {
		this.fCmsVIM = fCmsVIM;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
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
		Map<String, Double> parentMaxValues = super.getParamMaxValues();
		Map<String, Double> map = new HashMap<>();
		if (parentMaxValues != null) {
			map.putAll(parentMaxValues);
		}
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<>();
		if (parentOutOfRangeValues != null) {
			map.putAll(parentOutOfRangeValues);
		}
		// Only a negative refFluxG is reported, widened to double; for example -0.5F is reported
		// as -0.5. No upper check exists, which matches the empty maximum map. A NaN value fails
		// the comparison and is not reported.
		if (this.refFluxG < 0.0F) {
			map.put("refFluxG", Double.valueOf(this.refFluxG));
		}
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// The base fields are filled before this class's own fields.
		super.fillWithRandomValues();
		// Multiplying by 0.0 and adding 0.0 always yields 0.0. That value sits exactly on the
		// minimum, so getParamOutOfRangeValues never reports it after a random fill.
		this.refFluxG = (float) (ran.nextFloat() * 0.0 + 0.0);
		// Each remaining field gets a float from [0, 1) widened to double.
		this.dAlphaStarVarBary = ran.nextFloat();
		this.dDeltaVarBary = ran.nextFloat();
		this.muAlphaVarBary = ran.nextFloat();
		this.muDeltaVarBary = ran.nextFloat();
		this.derivAccelAlphaStarVar = ran.nextFloat();
		this.derivAcceDeltaVar = ran.nextFloat();
		this.accelRho = ran.nextFloat();
		this.fCmsVIM = ran.nextFloat();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Nests the base class text inside this class's brackets, so the output reads VIMA4Impl
		// [<base text>,refFluxG=...,fCmsVIM=...].
		builder.append("VIMA4Impl [");
		builder.append(super.toString());
		builder.append(",refFluxG=");
		builder.append(this.refFluxG);
		builder.append(",dAlphaStarVarBary=");
		builder.append(this.dAlphaStarVarBary);
		builder.append(",dDeltaVarBary=");
		builder.append(this.dDeltaVarBary);
		builder.append(",muAlphaVarBary=");
		builder.append(this.muAlphaVarBary);
		builder.append(",muDeltaVarBary=");
		builder.append(this.muDeltaVarBary);
		builder.append(",derivAccelAlphaStarVar=");
		builder.append(this.derivAccelAlphaStarVar);
		builder.append(",derivAcceDeltaVar=");
		builder.append(this.derivAcceDeltaVar);
		builder.append(",accelRho=");
		builder.append(this.accelRho);
		builder.append(",fCmsVIM=");
		builder.append(this.fCmsVIM);
		builder.append("]");
		return builder.toString();
	}
}
