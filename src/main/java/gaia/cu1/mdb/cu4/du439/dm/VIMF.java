/*
 * Declares a record contract on top of BarycenterAstrometricSolution holding one float and two
 * double values behind get/set pairs, with the inherited range-map and random-fill methods
 * re-declared unchanged.
 */
package gaia.cu1.mdb.cu4.du439.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface VIMF extends BarycenterAstrometricSolution {
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public float getRefFluxG();
	public void setRefFluxG(float refFluxG);
	public double getVimDAlphaStar();
	public void setVimDAlphaStar(double vimDAlphaStar);
	public double getVimDDelta();
	public void setVimDDelta(double vimDDelta);
	@Override
	public Map<String, Double> getParamMinValues();
	@Override
	public Map<String, Double> getParamMaxValues();
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	@Override
	public void fillWithRandomValues();
}
