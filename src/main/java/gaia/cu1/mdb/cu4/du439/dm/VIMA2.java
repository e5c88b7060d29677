/*
 * Declares a record contract on top of BarycenterAstrometricSolution with one float and six double
 * values, each behind a get/set pair, and re-declares the inherited range-map and random-fill
 * methods without changing their signatures.
 */
package gaia.cu1.mdb.cu4.du439.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface VIMA2 extends BarycenterAstrometricSolution {
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * The flux is the only float value here, so callers holding a double must narrow it before
	 * calling the setter.
	 */
	public float getRefFluxG();
	public void setRefFluxG(float refFluxG);
	public double getDAlphaStarVarBary();
	public void setDAlphaStarVarBary(double dAlphaStarVarBary);
	public double getDDeltaVarBary();
	public void setDDeltaVarBary(double dDeltaVarBary);
	public double getMuAlphaStarVarBary();
	public void setMuAlphaStarVarBary(double muAlphaStarVarBary);
	public double getMuDeltaVarBary();
	public void setMuDeltaVarBary(double muDeltaVarBary);
	public double getAccelRho();
	public void setAccelRho(double accelRho);
	public double getFCmsVIM();
	public void setFCmsVIM(double fCmsVIM);
	@Override
	public Map<String, Double> getParamMinValues();
	@Override
	public Map<String, Double> getParamMaxValues();
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	@Override
	public void fillWithRandomValues();
}
