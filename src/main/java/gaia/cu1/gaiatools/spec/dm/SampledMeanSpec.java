/*
 * Declares the accessors of a record made of two long identifiers and four double arrays: bpFlux,
 * rpFlux and their error arrays. It also declares three String-to-Double parameter maps and a
 * random-fill method. SampledMeanSpecImpl implements it, and its copy constructor reads the source
 * object only through these getters.
 */
package gaia.cu1.gaiatools.spec.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SampledMeanSpec extends GaiaRoot {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	public long getSourceId();
	
	public void  setSourceId(long sourceId);
	
	public double[] getBpFlux();
	
	public void  setBpFlux(double[] bpFlux);
	
	public double[] getBpFluxError();
	
	public void  setBpFluxError(double[] bpFluxError);
	
	public double[] getRpFlux();
	
	public void  setRpFlux(double[] rpFlux);
	
	public double[] getRpFluxError();
	
	public void  setRpFluxError(double[] rpFluxError);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
