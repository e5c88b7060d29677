package gaia.cu1.mdb.cu3.localplanecoords.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * CCD Data structure: The data structure for gathering all information neccessary for the calculation
 * of the local plane coordinates.
 *
 */
public interface CcdTransitInfo extends GaiaRoot {

	/**
	 * Interface fields are implicitly public, static and final, so this is one shared constant and
	 * not per-object state.
	 */
	public Class<?> dmVersionClass = MdbDmVersion.class;

	long getTransitId();

	void setTransitId(long transitId);

	double getScanPosAngle();

	void setScanPosAngle(double scanPosAngle);

	float getVarPiFactorAl();

	void setVarPiFactorAl(float varPiFactorAl);

	float getVarPiFactorAc();

	void setVarPiFactorAc(float varPiFactorAc);

	/**
	 * Held as a byte here, while FovTransitInfo holds the same-named count as a short.
	 */
	byte getNCcdTrans();

	void setNCcdTrans(byte nCcdTrans);

	long getRefObsTime();

	void setRefObsTime(long refObsTime);

	/**
	 * The per-sample arrays are exchanged as whole array objects, with no length given alongside
	 * them.
	 */
	byte[] getNSampAl();

	void setNSampAl(byte[] nSampAl);

	byte[] getNSampAc();

	void setNSampAc(byte[] nSampAc);

	float[] getSamplePosAl();

	void setSamplePosAl(float[] samplePosAl);

	float[] getSamplePosAc();

	void setSamplePosAc(float[] samplePosAc);

	float[] getSampleSizeAl();

	void setSampleSizeAl(float[] sampleSizeAl);

	float[] getSampleSizeAc();

	void setSampleSizeAc(float[] sampleSizeAc);

	float[] getShearTermAl();

	void setShearTermAl(float[] shearTermAl);

	float[] getShearTermAc();

	void setShearTermAc(float[] shearTermAc);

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
	 * Returns only the parameters whose current value lies outside the bounds given by the min and
	 * max maps.
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Overwrites every field; meant for generating test data.
	 */
	public void fillWithRandomValues();
}
