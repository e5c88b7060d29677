/*
 * Holds one source record's astrometric and photometric values on top of TcSourceImpl and
 * describes the allowed range of selected fields. The two bound methods return fresh maps keyed by
 * field name, partly derived from BasicParam.Nature.PI_CONSTANT. getParamOutOfRangeValues repeats
 * those bounds as its own expressions to flag offending values. fillWithRandomValues overwrites
 * the fields for test data from a class-wide Random.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcExtSource1;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TcExtSource1Impl extends gaia.cu1.mdbtest.dmimpl.TcSourceImpl implements TcExtSource1, Serializable {

	public static final String dmVersion = "15.1.0";
	public static final Class<?> dmVersionClass = MdbTestDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * Leaves fields as the superclass constructor sets them. getParamOutOfRangeValues reads
	 * unitWeightError.length, so that array must be non-null before it is called.
	 */
	public TcExtSource1Impl() {
		super();
	}

	/**
	 * Array arguments and refEpoch are stored by reference, not copied.
	 */
	public TcExtSource1Impl(long solutionId, long[] arrayType, long sourceId, GaiaTime refEpoch, double alpha, double alphaError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar,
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
	 * A fresh map is built per call. unitWeightError is the only key here that has no counterpart
	 * in the maximum map.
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
	 * The bounds of alpha, alphaError, delta and deltaError scale with PI_CONSTANT. The others are
	 * fixed literals.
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
	 * Each scalar is tested against both bounds, and out-of-range values are stored unchanged
	 * under the field's name. For example, varpi 1200.0 exceeds 1000.0 and yields "varpi" →
	 * 1200.0. photoFlux, sourceType and intField are not checked.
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
		// A later negative element overwrites an earlier one, so the last negative value is the
		// one reported.
		for (int i=0; i<this.unitWeightError.length; i++) {
			if (this.unitWeightError[i] < 0.0) map.put("unitWeightError", this.unitWeightError[i]);
		}
		return map;
	}

	/**
	 * Static and unseeded, so it is shared by every instance of this class and gives different
	 * values on each run.
	 */
	static Random ran = new Random(); 
	public void fillWithRandomValues() {
		// refEpoch is cleared rather than randomised.
		this.refEpoch = null;
		// nextDouble returns values in [0, 1), which keeps every field with a fixed literal bound
		// (varpi, the proper motions, the radial velocity and their errors) inside its range.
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
		// The cast keeps the low 16 bits, so sourceType can take any short value, including
		// negatives.
		this.sourceType = (short) ran.nextInt();
		this.unitWeightError = new double[2];
		for (int i=0; i < this.unitWeightError.length; i++) {
			this.unitWeightError[i] = ran.nextDouble();
		}
		this.intField = ran.nextInt();
		this.solutionId = ran.nextLong();
		// arrayType gets 20 random longs, while photoFlux and unitWeightError get 2 values each.
		this.arrayType = new long[20];
		for (int i=0; i < this.arrayType.length; i++) {
			this.arrayType[i] = ran.nextLong();
		}
		this.sourceId = ran.nextLong();
	}
}
