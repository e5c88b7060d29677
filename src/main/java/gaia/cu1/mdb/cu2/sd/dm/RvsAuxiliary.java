/*
 * Declares a GaiaRoot data-model type keyed by a long transit id, with a float radial velocity and
 * five float arrays, three of them named rvs1, rvs2 and rvs3 SampleLambda.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface RvsAuxiliary extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getTransitId();
	public void setTransitId(long val);
	public float getRadialVelocity();
	public void setRadialVelocity(float val);
	public float[] getRvsLambdaRef();
	public void setRvsLambdaRef(float[] val);
	public float[] getRvsLambdaRefPos();
	public void setRvsLambdaRefPos(float[] val);
	/**
	 * The three SampleLambda arrays have independent setters, and nothing in the interface makes
	 * their lengths match, so code combining them must check each one.
	 */
	public float[] getRvs1SampleLambda();
	public void setRvs1SampleLambda(float[] val);
	public float[] getRvs2SampleLambda();
	public void setRvs2SampleLambda(float[] val);
	public float[] getRvs3SampleLambda();
	public void setRvs3SampleLambda(float[] val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
