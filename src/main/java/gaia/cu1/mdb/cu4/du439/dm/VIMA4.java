/*
 * Declares a record contract on top of BarycenterAstrometricSolution with one float and eight
 * double values behind get/set pairs. Compared with VIMA2 it adds the two derivative values and
 * names its third value muAlphaVarBary rather than muAlphaStarVarBary. The inherited range-map and
 * random-fill methods are re-declared unchanged.
 */
package gaia.cu1.mdb.cu4.du439.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface VIMA4 extends BarycenterAstrometricSolution {
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * Float, unlike the other values, so a double argument needs an explicit cast.
	 */
	public float getRefFluxG();
	public void setRefFluxG(float refFluxG);
	public double getDAlphaStarVarBary();
	public void setDAlphaStarVarBary(double dAlphaStarVarBary);
	public double getDDeltaVarBary();
	public void setDDeltaVarBary(double dDeltaVarBary);
	public double getMuAlphaVarBary();
	public void setMuAlphaVarBary(double muAlphaVarBary);
	public double getMuDeltaVarBary();
	public void setMuDeltaVarBary(double muDeltaVarBary);
	public double getDerivAccelAlphaStarVar();
	public void setDerivAccelAlphaStarVar(double derivAccelAlphaStarVar);
	public double getDerivAcceDeltaVar();
	public void setDerivAcceDeltaVar(double derivAcceDeltaVar);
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
