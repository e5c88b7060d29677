/*
 * Extends a barycentric astrometric solution with a reference G flux and six further double terms
 * named by their fields. Objects come from the full list of parent and own values, from a copy of
 * any VIMA2, or from an existing BarycenterAstrometricSolution plus the seven extra values. Of the
 * seven fields, only refFluxG takes part in range handling: it has a minimum of 0.0, and a
 * negative value is reported as out of range, while the other six have no bounds. As with the
 * other classes here, each override calls the parent first and then adds this class's part.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.VIMA2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VIMA2Impl extends BarycenterAstrometricSolutionImpl implements
		VIMA2, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * Static and shared by every instance of this class, separate from any parent's generator.
	 */
	static Random ran = new Random();

	/**
	 * Stored as a float, unlike the other six fields, so it widens to double when placed in the
	 * range maps.
	 */
	protected float refFluxG;
	protected double dAlphaStarVarBary;
	protected double dDeltaVarBary;
	protected double muAlphaStarVarBary;
	protected double muDeltaVarBary;
	protected double accelRho;
	protected double fCmsVIM;

	public VIMA2Impl() {
	}

	public VIMA2Impl(long sourceId, long solutionId, double alpha,
			double delta, double varpi, double muAlphaStar, double muDelta,
			float refFluxG, double dAlphaStarVarBary, double dDeltaVarBary,
			double muAlphaStarVarBary, double muDeltaVarBary, double accelRho,
			double fCmsVIM) {
		// The parent takes the identifiers and the five astrometric values (alpha, delta, varpi
		// and the two proper motions); the seven values that follow are stored unchecked, so a
		// negative refFluxG is only detected later by getParamOutOfRangeValues.
		super(sourceId, solutionId, alpha, delta, varpi, muAlphaStar, muDelta);

		this.refFluxG = refFluxG;
		this.dAlphaStarVarBary = dAlphaStarVarBary;
		this.dDeltaVarBary = dDeltaVarBary;
		this.muAlphaStarVarBary = muAlphaStarVarBary;
		this.muDeltaVarBary = muDeltaVarBary;
		this.accelRho = accelRho;
		this.fCmsVIM = fCmsVIM;
	}

	public VIMA2Impl(VIMA2 obj) {
		// Arguments are read through the VIMA2 getters in constructor order, so a null obj throws
		// NullPointerException; the order must match the constructor's parameter list, or values
		// would be swapped.
		this(obj.getSourceId(), obj.getSolutionId(), obj.getAlpha(),
				obj.getDelta(), obj.getVarpi(), obj.getMuAlphaStar(),
				obj.getMuDelta(), obj.getRefFluxG(),
				obj.getDAlphaStarVarBary(), obj.getDDeltaVarBary(),
				obj.getMuAlphaStarVarBary(), obj.getMuDeltaVarBary(),
				obj.getAccelRho(), obj.getFCmsVIM());

	}

	public VIMA2Impl(BarycenterAstrometricSolution otherParent,
			float refFluxG, double dAlphaStarVarBary, double dDeltaVarBary,
			double muAlphaStarVarBary, double muDeltaVarBary, double accelRho,
			double fCmsVIM) {
		// All parent values come from otherParent through the parent constructor; only the seven
		// fields of this class come from the arguments.
		super(otherParent);

		this.refFluxG = refFluxG;
		this.dAlphaStarVarBary = dAlphaStarVarBary;
		this.dDeltaVarBary = dDeltaVarBary;
		this.muAlphaStarVarBary = muAlphaStarVarBary;
		this.muDeltaVarBary = muDeltaVarBary;
		this.accelRho = accelRho;
		this.fCmsVIM = fCmsVIM;
	}

	private long getNextRandomLong(long min, long max) {
		float tmp = ran.nextFloat();
		// Spreads a draw tmp in [0,1) across min to max in float: min 2, max 6 and tmp 0.5 give
		// 0.5*6 + 2 - 0.5*2 = 4.
		return (long) (tmp * max + min - tmp * min);
	}

	/**
	 * Get the refFluxG value.
	 */
	@Override
	public float getRefFluxG() {
		return this.refFluxG;
	}

	/**
	 * Set the refFluxG value.
	 */
	@Override
	public void setRefFluxG(float refFluxG) {
		this.refFluxG = refFluxG;
	}

	/**
	 * Get the dAlphaStarVarBary value.
	 */
	@Override
	public double getDAlphaStarVarBary() {
		return this.dAlphaStarVarBary;
	}

	/**
	 * Set the dAlphaStarVarBary value.
	 */
	@Override
	public void setDAlphaStarVarBary(double dAlphaStarVarBary) {
		this.dAlphaStarVarBary = dAlphaStarVarBary;
	}

	/**
	 * Get the dDeltaVarBary value.
	 */
	@Override
	public double getDDeltaVarBary() {
		return this.dDeltaVarBary;
	}

	/**
	 * Set the dDeltaVarBary value.
	 */
	@Override
	public void setDDeltaVarBary(double dDeltaVarBary) {
		this.dDeltaVarBary = dDeltaVarBary;
	}

	/**
	 * Get the muAlphaStarVarBary value.
	 */
	@Override
	public double getMuAlphaStarVarBary() {
		return this.muAlphaStarVarBary;
	}

	/**
	 * Set the muAlphaStarVarBary value.
	 */
	@Override
	public void setMuAlphaStarVarBary(double muAlphaStarVarBary) {
		this.muAlphaStarVarBary = muAlphaStarVarBary;
	}

	/**
	 * Get the muDeltaVarBary value.
	 */
	@Override
	public double getMuDeltaVarBary() {
		return this.muDeltaVarBary;
	}

	/**
	 * Set the muDeltaVarBary value.
	 */
	@Override
	public void setMuDeltaVarBary(double muDeltaVarBary) {
		this.muDeltaVarBary = muDeltaVarBary;
	}

	/**
	 * Get the accelRho value.
	 */
	@Override
	public double getAccelRho() {
		return this.accelRho;
	}

	/**
	 * Set the accelRho value.
	 */
	@Override
	public void setAccelRho(double accelRho) {
		this.accelRho = accelRho;
	}

	/**
	 * Get the fCmsVIM value.
	 */
	@Override
	public double getFCmsVIM() {
		return this.fCmsVIM;
	}

	/**
	 * Set the fCmsVIM value.
	 */
	@Override
	public void setFCmsVIM(double fCmsVIM) {
		this.fCmsVIM = fCmsVIM;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// call parent
		Map<String, Double> minMap = super.getParamMinValues();

		// A new map is returned each time, so it is never null and edits do not reach the parent's
		// map.
		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (minMap != null) {
			fields.putAll(minMap);
		}

		// Added after the parent's entries, so this lower bound of 0.0 replaces any parent entry
		// with the same key.
		fields.put("refFluxG", 0.0);

		return fields;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// call parent
		Map<String, Double> maxMap = super.getParamMaxValues();

		// No upper bound is added, so refFluxG is bounded only from below.
		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (maxMap != null) {
			fields.putAll(maxMap);
		}

		return fields;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// call parent
		Map<String, Double> outOfRangeMap = super.getParamOutOfRangeValues();

		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (outOfRangeMap != null) {
			fields.putAll(outOfRangeMap);
		}

		// Only strictly negative values are reported: -1.5 adds "refFluxG" mapped to -1.5, while
		// 0.0 adds nothing, and NaN is not reported because comparisons with NaN are false.
		if (refFluxG < 0.0) {
			fields.put("refFluxG", (double) refFluxG);
		}

		return fields;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// The draw is multiplied by 0.0 before 0.0 is added, so refFluxG is always filled with
		// 0.0, which sits on the minimum and is never reported out of range.
		refFluxG = (float) (ran.nextFloat() * (0.0) + 0.0);
		// Each of the remaining six fields gets a float in [0,1) widened to double.
		dAlphaStarVarBary = ran.nextFloat();
		dDeltaVarBary = ran.nextFloat();
		muAlphaStarVarBary = ran.nextFloat();
		muDeltaVarBary = ran.nextFloat();
		accelRho = ran.nextFloat();
		fCmsVIM = ran.nextFloat();
	}

	@Override
	public String toString() {
		// Nests the parent text and then lists the seven fields in declaration order, for example
		// "VIMA2Impl [<parent text>,refFluxG=0.0,...,fCmsVIM=0.4]".
		StringBuilder builder = new StringBuilder();
		builder.append("VIMA2Impl [");
		builder.append(super.toString());
		builder.append(",refFluxG=");
		builder.append(this.refFluxG);
		builder.append(",dAlphaStarVarBary=");
		builder.append(this.dAlphaStarVarBary);
		builder.append(",dDeltaVarBary=");
		builder.append(this.dDeltaVarBary);
		builder.append(",muAlphaStarVarBary=");
		builder.append(this.muAlphaStarVarBary);
		builder.append(",muDeltaVarBary=");
		builder.append(this.muDeltaVarBary);
		builder.append(",accelRho=");
		builder.append(this.accelRho);
		builder.append(",fCmsVIM=");
		builder.append(this.fCmsVIM);
		builder.append("]");
		return builder.toString();
	}

}
