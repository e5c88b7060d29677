/*
 * Declares the same float and two double values as VIMF, plus two derivative doubles, each behind
 * a get/set pair, on top of BarycenterAstrometricSolution. The inherited range-map and random-fill
 * methods are re-declared unchanged.
 */
package gaia.cu1.mdb.cu4.du439.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface VIML extends BarycenterAstrometricSolution {
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public float getRefFluxG();
	public void setRefFluxG(float refFluxG);
	public double getVimDAlphaStar();
	public void setVimDAlphaStar(double vimDAlphaStar);
	public double getVimDDelta();
	public void setVimDDelta(double vimDDelta);
	public double getDerivVimDAlphaStar();
	public void setDerivVimDAlphaStar(double derivVimDAlphaStar);
	public double getDerivVimDDelta();
	public void setDerivVimDDelta(double derivVimDDelta);
	@Override
	public Map<String, Double> getParamMinValues();
	@Override
	public Map<String, Double> getParamMaxValues();
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	@Override
	public void fillWithRandomValues();
}
