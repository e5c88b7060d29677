/*
 * Extends AstrometricSource with a solution identifier, a photoFlux array, gMag, nuEff, a qsoFlag,
 * a short sourceType and a deprecated unitWeightError array. It also declares the parameter-map
 * and random-fill methods.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;

import java.util.Map;

public interface AgisSource extends AstrometricSource {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	public double[] getPhotoFlux();
	
	public void  setPhotoFlux(double[] photoFlux);
	
	public double getGMag();
	
	public void  setGMag(double gMag);
	
	public double getNuEff();
	
	public void  setNuEff(double nuEff);
	
	public boolean getQsoFlag();
	
	public void  setQsoFlag(boolean qsoFlag);
	
	public short getSourceType();
	
	public void  setSourceType(short sourceType);
	
	/**
	 * Marked deprecated, so calls through this type draw a compiler warning, yet implementers must
	 * still provide both accessors.
	 */
	@Deprecated
	public double[] getUnitWeightError();
	
	@Deprecated
	public void  setUnitWeightError(double[] unitWeightError);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
