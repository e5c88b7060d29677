package gaia.cu1.mdb.cu3.localplanecoords.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * FOV Data structure: The input structure for gathering all information neccessary for the calculation
 * of the local plane coordinates.
 *
 */
public interface FovTransitInfo extends GaiaRoot {

	/**
	 * Interface fields are implicitly public, static and final, so this is a shared constant.
	 */
	public Class<?> dmVersionClass = MdbDmVersion.class;

	long getTransitId();

	void setTransitId(long transitId);

	/**
	 * Held as a long, like refObsTime in CcdTransitInfo.
	 */
	long getObsTime();

	void setObsTime(long obsTime);

	double getScanPosAngle();

	void setScanPosAngle(double scanPosAngle);

	float getVarPiFactorAl();

	void setVarPiFactorAl(float varPiFactorAl);

	float getVarPiFactorAc();

	void setVarPiFactorAc(float varPiFactorAc);

	double getCentroidPosAl();

	void setCentroidPosAl(double centroidPosAl);

	double getCentroidPosAc();

	void setCentroidPosAc(double centroidPosAc);

	float getCentroidPosErrorAl();

	void setCentroidPosErrorAl(float centroidPosErrorAl);

	float getCentroidPosErrorAc();

	void setCentroidPosErrorAc(float centroidPosErrorAc);

	/**
	 * Held as a short here, while CcdTransitInfo uses a byte.
	 */
	short getNCcdTrans();

	void setNCcdTrans(short nCcdTrans);

	/**
	 * Exchanged as a whole array; no length is passed separately.
	 */
	short[] getStrips();

	void setStrips(short[] strips);

	// ------------------------------------------------------------------------
	// Generic methods for parameter checks etc.
	// ------------------------------------------------------------------------

	/**
	 * Returns a map of minimum values of the parameters (for value range checks).
	 * @return Map of min values
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * Returns a map of maximum values of the parameters (for value range checks).
	 * @return Map of max values
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * Companion of the min and max maps above for value range checks.
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();

}
