/*
 * A source bean that extends TcSourceIdTypeImpl with astrometric values, their errors, photometry
 * arrays, a type code and an int. getParamMinValues and getParamMaxValues publish bounds for most
 * of the double fields, keyed by field name. getParamOutOfRangeValues tests the current values
 * against those same bounds, so the three methods must be changed together. fillWithRandomValues
 * refills both its own fields and the inherited ones.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcSource;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *      Some source fields expressed as numbers
 *      and arrays of primitive numbers
 */
public class TcSourceImpl extends TcSourceIdTypeImpl implements TcSource, Serializable  {

        public static final String dmVersion = "15.1.0";
        public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

	public static final long serialVersionUID = 1L;


	protected GaiaTime refEpoch;

	protected double alpha;

	protected double alphaError;

	protected double delta;

	protected double deltaError;

	protected double varpi;

	protected double varpiError;

	protected double muAlphaStar;

	protected double muAlphaStarError;

	protected double muDelta;

	protected double muDeltaError;

	protected double radialVelocity;

	protected double radialVelocityError;

	protected double[] photoFlux;

	protected short sourceType;

	/**
	 * This field must be non-null when getParamOutOfRangeValues runs, because that method reads
	 * its length without a check.
	 */
	protected double[] unitWeightError;

	protected int intField;


	// empty constructor
	public TcSourceImpl() {}

	public TcSourceImpl(long solutionId, long [] arrayType, long sourceId, GaiaTime refEpoch, double alpha, double alphaError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError, double[] photoFlux, short sourceType, double[] unitWeightError, int intField) {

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


	public GaiaTime getRefEpoch(){

return refEpoch;

	}

	public void setRefEpoch(GaiaTime val){

			this.refEpoch = val;

					}


	public double getAlpha(){

return alpha;

	}

	public void setAlpha(double val){

			this.alpha = val;

					}


	public double getAlphaError(){

return alphaError;

	}

	public void setAlphaError(double val){

			this.alphaError = val;

					}


	public double getDelta(){

return delta;

	}

	public void setDelta(double val){

			this.delta = val;

					}


	public double getDeltaError(){

return deltaError;

	}

	public void setDeltaError(double val){

			this.deltaError = val;

					}


	public double getVarpi(){

return varpi;

	}

	public void setVarpi(double val){

			this.varpi = val;

					}


	public double getVarpiError(){

return varpiError;

	}

	public void setVarpiError(double val){

			this.varpiError = val;

					}


	public double getMuAlphaStar(){

return muAlphaStar;

	}

	public void setMuAlphaStar(double val){

			this.muAlphaStar = val;

					}


	public double getMuAlphaStarError(){

return muAlphaStarError;

	}

	public void setMuAlphaStarError(double val){

			this.muAlphaStarError = val;

					}


	public double getMuDelta(){

return muDelta;

	}

	public void setMuDelta(double val){

			this.muDelta = val;

					}


	public double getMuDeltaError(){

return muDeltaError;

	}

	public void setMuDeltaError(double val){

			this.muDeltaError = val;

					}


	public double getRadialVelocity(){

return radialVelocity;

	}

	public void setRadialVelocity(double val){

			this.radialVelocity = val;

					}


	public double getRadialVelocityError(){

return radialVelocityError;

	}

	public void setRadialVelocityError(double val){

			this.radialVelocityError = val;

					}


	public double[] getPhotoFlux(){

return photoFlux;

	}

	public void setPhotoFlux(double[] val){

			this.photoFlux = val;

					}


	public short getSourceType(){

return sourceType;

	}

	public void setSourceType(short val){

			this.sourceType = val;

					}


	public double[] getUnitWeightError(){

return unitWeightError;

	}

	public void setUnitWeightError(double[] val){

			this.unitWeightError = val;

					}


	public int getIntField(){

return intField;

	}

	public void setIntField(int val){

			this.intField = val;

					}

/**
 * The map holds 13 keys, named after the fields they bound. The inherited fields get no entry.
 */
public Map<String,Double> getParamMinValues() {

	Map<String,Double> dd = new HashMap<String,Double>();

	dd.put("alpha", (0.0));

	dd.put("alphaError", (0.0));

	// The lower bound for delta is minus half of PI_CONSTANT, the mirror of its upper bound in
	// getParamMaxValues.
	dd.put("delta", (-(BasicParam.Nature.PI_CONSTANT)/2.0));

	dd.put("deltaError", (0.0));

	dd.put("varpi", (0.0));

	dd.put("varpiError", (0.0));

	dd.put("muAlphaStar", (-10000.0));

	dd.put("muAlphaStarError", (0.0));

	dd.put("muDelta", (-10000.0));

	dd.put("muDeltaError", (0.0));

	dd.put("radialVelocity", (-1000.0));

	dd.put("radialVelocityError", (0.0));

	// unitWeightError has only a lower bound; the max map has no entry for it.
	dd.put("unitWeightError", (0.0));

	return dd;
	}

/**
 * The map holds 12 keys: the same ones as the min map, minus unitWeightError.
 */
public Map<String,Double> getParamMaxValues() {

        Map<String,Double> dd = new HashMap<String,Double>();

        dd.put("alpha", ((2.0)*BasicParam.Nature.PI_CONSTANT));

        dd.put("alphaError", (BasicParam.Nature.PI_CONSTANT));

        dd.put("delta", ((BasicParam.Nature.PI_CONSTANT)/2.0));

        dd.put("deltaError", ((BasicParam.Nature.PI_CONSTANT)/2.0));

        dd.put("varpi", (1000.0));

        dd.put("varpiError", (1000.0));

        dd.put("muAlphaStar", (10000.0));

        dd.put("muAlphaStarError", (10000.0));

        dd.put("muDelta", (10000.0));

        dd.put("muDeltaError", (10000.0));

        dd.put("radialVelocity", (1000.0));

        dd.put("radialVelocityError", (100.0));


        return dd;
	}

/**
 * Each field is tested against the bounds in the two limit maps with strict comparisons, so a
 * value equal to a bound counts as in range. NaN fails both comparisons and is never reported. The
 * map stores the field name and its offending value: alpha = -0.5 gives {"alpha": -0.5}, while
 * alpha = 0.0 adds nothing. photoFlux, sourceType, intField, refEpoch and the inherited fields are
 * not checked.
 */
public Map<String,Double> getParamOutOfRangeValues() {

        Map<String,Double> dd = new HashMap<String,Double>();
// The low and high tests for one field can't both hold for a single value, so each scalar field
// adds at most one entry.
if ((alpha < (0.0))) {
dd.put("alpha", alpha) ;
}
if ((alpha > ((2.0)*BasicParam.Nature.PI_CONSTANT))) {
dd.put("alpha", alpha) ;
}
if ((alphaError < (0.0))) {
dd.put("alphaError", alphaError) ;
}
if ((alphaError > (BasicParam.Nature.PI_CONSTANT))) {
dd.put("alphaError", alphaError) ;
}
if ((delta < (-(BasicParam.Nature.PI_CONSTANT)/2.0))) {
dd.put("delta", delta) ;
}
if ((delta > ((BasicParam.Nature.PI_CONSTANT)/2.0))) {
dd.put("delta", delta) ;
}
if ((deltaError < (0.0))) {
dd.put("deltaError", deltaError) ;
}
if ((deltaError > ((BasicParam.Nature.PI_CONSTANT)/2.0))) {
dd.put("deltaError", deltaError) ;
}
if ((varpi < (0.0))) {
dd.put("varpi", varpi) ;
}
if ((varpi > (1000.0))) {
dd.put("varpi", varpi) ;
}
if ((varpiError < (0.0))) {
dd.put("varpiError", varpiError) ;
}
if ((varpiError > (1000.0))) {
dd.put("varpiError", varpiError) ;
}
if ((muAlphaStar < (-10000.0))) {
dd.put("muAlphaStar", muAlphaStar) ;
}
if ((muAlphaStar > (10000.0))) {
dd.put("muAlphaStar", muAlphaStar) ;
}
if ((muAlphaStarError < (0.0))) {
dd.put("muAlphaStarError", muAlphaStarError) ;
}
if ((muAlphaStarError > (10000.0))) {
dd.put("muAlphaStarError", muAlphaStarError) ;
}
if ((muDelta < (-10000.0))) {
dd.put("muDelta", muDelta) ;
}
if ((muDelta > (10000.0))) {
dd.put("muDelta", muDelta) ;
}
if ((muDeltaError < (0.0))) {
dd.put("muDeltaError", muDeltaError) ;
}
if ((muDeltaError > (10000.0))) {
dd.put("muDeltaError", muDeltaError) ;
}
if ((radialVelocity < (-1000.0))) {
dd.put("radialVelocity", radialVelocity) ;
}
if ((radialVelocity > (1000.0))) {
dd.put("radialVelocity", radialVelocity) ;
}
if ((radialVelocityError < (0.0))) {
dd.put("radialVelocityError", radialVelocityError) ;
}
if ((radialVelocityError > (100.0))) {
dd.put("radialVelocityError", radialVelocityError) ;
}
// Only negative elements are reported, all under the one key "unitWeightError", and each put
// replaces the last. So {-1.0, 0.3, -2.0} gives -2.0. No upper test is made, matching the absent
// max entry.
for (int i=0; i < unitWeightError.length; i++) {
if ((unitWeightError[i] < (0.0))) {
dd.put("unitWeightError", unitWeightError[i]) ;
}
}

        return dd;
	}


	static Random ran = new Random();

public void fillWithRandomValues(){

	// refEpoch is always null after filling.
	this.refEpoch = null;


	// Each nextDouble lies in [0, 1). That meets every lower bound, which are all zero or below,
	// and the literal upper bounds of 100, 1000 and 10000.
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



	// Both double arrays get length 2. unitWeightError is therefore non-null after filling, as
	// getParamOutOfRangeValues needs.
	this.photoFlux = new double [2];
	for (int i=0; i<this.photoFlux.length; i++) {
		this.photoFlux[i] = ran.nextDouble();
	}


	// The cast keeps the low 16 bits of the random int, as in TcSimpleImpl.
	this.sourceType = (short) ran.nextInt();



	this.unitWeightError = new double [2];
	for (int i=0; i<this.unitWeightError.length; i++) {
		this.unitWeightError[i] = ran.nextDouble();
	}


	this.intField = ran.nextInt();


	// The inherited fields are filled here directly, with this class's generator, using the same
	// scheme as TcSourceIdTypeImpl: random ids and a fresh 20-element array.
	this.solutionId = ran.nextLong();


	this.arrayType = new long [20];
	for (int i=0; i<this.arrayType.length; i++) {
		this.arrayType[i] = ran.nextLong();
	}


	this.sourceId = ran.nextLong();


	}


}
