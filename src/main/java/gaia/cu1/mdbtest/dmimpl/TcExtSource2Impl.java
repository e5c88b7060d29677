/*
 * Holds one source record's values on top of TcSourceImpl and states the allowed range of selected
 * fields. getParamMinValues and getParamMaxValues return per-call maps of bounds keyed by field
 * name, some derived from BasicParam.Nature.PI_CONSTANT. getParamOutOfRangeValues restates those
 * bounds inline to collect offending values. fillWithRandomValues replaces the record's values
 * from a Random shared across the class.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcExtSource2;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TcExtSource2Impl extends gaia.cu1.mdbtest.dmimpl.TcSourceImpl implements TcExtSource2, Serializable {

	public static final String dmVersion = "15.1.0";
	public static final Class<?> dmVersionClass = MdbTestDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * Fields keep whatever the superclass constructor gives them. unitWeightError must be a
	 * non-null array before getParamOutOfRangeValues runs, because that method reads its length.
	 */
	public TcExtSource2Impl() {
		super();
	}

	/**
	 * The arrays and refEpoch passed in are kept as references, so the caller and this object
	 * share them.
	 */
	public TcExtSource2Impl(long solutionId, long[] arrayType, long sourceId, GaiaTime refEpoch, double alpha, double alphaError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar,
			double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError, double[] photoFlux, short sourceType, double[] unitWeightError, int intField) {
		this.solutionId = solutionId;
		this.arrayType = arrayType;
		this.sourceId = sourceId;
		this.refEpoch = refEpoch;
		this.alpha = alpha;
		this.alphaError = alphaError;
		this.delta = delta;
		this.deltaError = deltaError;
		this.varpi = varpi;
		this.varpiError = varpiError;
		this.muAlphaStar = muAlphaStar;
		this.muAlphaStarError = muAlphaStarError;
		this.muDelta = muDelta;
		this.muDeltaError = muDeltaError;
		this.radialVelocity = radialVelocity;
		this.radialVelocityError = radialVelocityError;
		this.photoFlux = photoFlux;
		this.sourceType = sourceType;
		this.unitWeightError = unitWeightError;
		this.intField = intField;
	}

	/**
	 * The delta minimum is computed as the negated constant divided by 2 in double arithmetic.
	 * unitWeightError has a lower bound only.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("alpha", 0.0);
		map.put("alphaError", 0.0);
		map.put("delta", (-BasicParam.Nature.PI_CONSTANT) / 2);
		map.put("deltaError", 0.0);
		map.put("varpi", 0.0);
		map.put("varpiError", 0.0);
		map.put("muAlphaStar", -10000.0);
		map.put("muAlphaStarError", 0.0);
		map.put("muDelta", -10000.0);
		map.put("muDeltaError", 0.0);
		map.put("radialVelocity", -1000.0);
		map.put("radialVelocityError", 0.0);
		map.put("unitWeightError", 0.0);
		return map;
	}

	/**
	 * The maximum map covers the same fields as the minimum map except unitWeightError.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("alpha", 2 * BasicParam.Nature.PI_CONSTANT);
		map.put("alphaError", BasicParam.Nature.PI_CONSTANT);
		map.put("delta", BasicParam.Nature.PI_CONSTANT / 2);
		map.put("deltaError", BasicParam.Nature.PI_CONSTANT / 2);
		map.put("varpi", 1000.0);
		map.put("varpiError", 1000.0);
		map.put("muAlphaStar", 10000.0);
		map.put("muAlphaStarError", 10000.0);
		map.put("muDelta", 10000.0);
		map.put("muDeltaError", 10000.0);
		map.put("radialVelocity", 1000.0);
		map.put("radialVelocityError", 100.0);
		return map;
	}

	/**
	 * Returns an empty map when nothing is out of range. For example, radialVelocity -1500.0 is
	 * below -1000.0 and gives "radialVelocity" → -1500.0. Fields without bounds (photoFlux,
	 * sourceType, intField) are never reported.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		if (this.alpha < 0.0) map.put("alpha", this.alpha);
		if (this.alpha > 2 * BasicParam.Nature.PI_CONSTANT) map.put("alpha", this.alpha);
		if (this.alphaError < 0.0) map.put("alphaError", this.alphaError);
		if (this.alphaError > BasicParam.Nature.PI_CONSTANT) map.put("alphaError", this.alphaError);
		if (this.delta < (-BasicParam.Nature.PI_CONSTANT) / 2) map.put("delta", this.delta);
		if (this.delta > BasicParam.Nature.PI_CONSTANT / 2) map.put("delta", this.delta);
		if (this.deltaError < 0.0) map.put("deltaError", this.deltaError);
		if (this.deltaError > BasicParam.Nature.PI_CONSTANT / 2) map.put("deltaError", this.deltaError);
		if (this.varpi < 0.0) map.put("varpi", this.varpi);
		if (this.varpi > 1000.0) map.put("varpi", this.varpi);
		if (this.varpiError < 0.0) map.put("varpiError", this.varpiError);
		if (this.varpiError > 1000.0) map.put("varpiError", this.varpiError);
		if (this.muAlphaStar < -10000.0) map.put("muAlphaStar", this.muAlphaStar);
		if (this.muAlphaStar > 10000.0) map.put("muAlphaStar", this.muAlphaStar);
		if (this.muAlphaStarError < 0.0) map.put("muAlphaStarError", this.muAlphaStarError);
		if (this.muAlphaStarError > 10000.0) map.put("muAlphaStarError", this.muAlphaStarError);
		if (this.muDelta < -10000.0) map.put("muDelta", this.muDelta);
		if (this.muDelta > 10000.0) map.put("muDelta", this.muDelta);
		if (this.muDeltaError < 0.0) map.put("muDeltaError", this.muDeltaError);
		if (this.muDeltaError > 10000.0) map.put("muDeltaError", this.muDeltaError);
		if (this.radialVelocity < -1000.0) map.put("radialVelocity", this.radialVelocity);
		if (this.radialVelocity > 1000.0) map.put("radialVelocity", this.radialVelocity);
		if (this.radialVelocityError < 0.0) map.put("radialVelocityError", this.radialVelocityError);
		if (this.radialVelocityError > 100.0) map.put("radialVelocityError", this.radialVelocityError);
		// When several elements are negative, each put replaces the previous one, leaving the last
		// negative element as the reported value.
		for (int i=0; i<this.unitWeightError.length; i++) {
			if (this.unitWeightError[i] < 0.0) map.put("unitWeightError", this.unitWeightError[i]);
		}
		return map;
	}

	/**
	 * One unseeded generator for the whole class, so values vary between runs and all instances
	 * draw from the same stream.
	 */
	static Random ran = new Random(); 
	public void fillWithRandomValues() {
		// refEpoch is left null instead of getting a random time.
		this.refEpoch = null;
		// Every draw lies in [0, 1). Fields with fixed literal bounds therefore never appear in
		// getParamOutOfRangeValues after this method runs.
		this.alpha = ran.nextDouble();
		this.alphaError = ran.nextDouble();
		this.delta = ran.nextDouble();
		this.deltaError = ran.nextDouble();
		this.varpi = ran.nextDouble();
		this.varpiError = ran.nextDouble();
		this.muAlphaStar = ran.nextDouble();
		this.muAlphaStarError = ran.nextDouble();
		this.muDelta = ran.nextDouble();
		this.muDeltaError = ran.nextDouble();
		this.radialVelocity = ran.nextDouble();
		this.radialVelocityError = ran.nextDouble();
		this.photoFlux = new double[2];
		for (int i=0; i < this.photoFlux.length; i++) {
			this.photoFlux[i] = ran.nextDouble();
		}
		// Narrowing to short keeps the low 16 bits, so negative values can occur.
		this.sourceType = (short) ran.nextInt();
		this.unitWeightError = new double[2];
		for (int i=0; i < this.unitWeightError.length; i++) {
			this.unitWeightError[i] = ran.nextDouble();
		}
		this.intField = ran.nextInt();
		this.solutionId = ran.nextLong();
		// arrayType has a fixed length of 20, and the two double arrays above have length 2.
		this.arrayType = new long[20];
		for (int i=0; i < this.arrayType.length; i++) {
			this.arrayType[i] = ran.nextLong();
		}
		this.sourceId = ran.nextLong();
	}
}
