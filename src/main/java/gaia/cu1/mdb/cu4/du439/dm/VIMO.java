/*
 * Declares a record contract on top of BarycenterAstrometricSolution with one float and eight
 * double values behind get/set pairs: four ThieleInnes values, eccen, period, tPeriastron and
 * fCmsVIM. The inherited range-map and random-fill methods are re-declared unchanged.
 */
package gaia.cu1.mdb.cu4.du439.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface VIMO extends BarycenterAstrometricSolution {
	/**
	 * Version of GaiaDM to which this file belongs to.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * The flux is held as float while every other value is double.
	 */
	public float getRefFluxG();
	public void setRefFluxG(float refFluxG);
	public double getAThieleInnes();
	public void setAThieleInnes(double aThieleInnes);
	public double getBThieleInnes();
	public void setBThieleInnes(double bThieleInnes);
	public double getFThieleInnes();
	public void setFThieleInnes(double fThieleInnes);
	public double getGThieleInnes();
	public void setGThieleInnes(double gThieleInnes);
	public double getEccen();
	public void setEccen(double eccen);
	public double getPeriod();
	public void setPeriod(double period);
	public double getTPeriastron();
	public void setTPeriastron(double tPeriastron);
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
