/*
 * Declares a record that pairs one solution identifier with two double arrays, bpLambda and
 * rpLambda, plus the parameter-map and random-fill methods; SampledMeanSpecWavelengthScaleImpl
 * implements it.
 */
package gaia.cu1.gaiatools.spec.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SampledMeanSpecWavelengthScale extends GaiaRoot {
	/**
	 * Interface fields are implicitly public, static and final, so this is one constant shared by
	 * all implementers.
	 */
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	public double[] getBpLambda();
	
	public void  setBpLambda(double[] bpLambda);
	
	public double[] getRpLambda();
	
	public void  setRpLambda(double[] rpLambda);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
