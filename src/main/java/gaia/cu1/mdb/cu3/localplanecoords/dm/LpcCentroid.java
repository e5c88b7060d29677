package gaia.cu1.mdb.cu3.localplanecoords.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Centroid of all FoV transits involved in the calculation of the local plane coordinates.
 *
 */
public interface LpcCentroid extends GaiaRoot {

	/**
	 * Interface fields are implicitly public, static and final, so this is a shared constant.
	 */
	public Class<?> dmVersionClass = MdbDmVersion.class;


	/**
	 * Get ID of focal plane solution from which these local plane coordinates are derived.
	 * @return Solution ID
	 */
	long getSolutionId();

	/**
	 * Links these coordinates to the focal plane solution they were derived from.
	 */
	void setSolutionId(long solutionId);

	/**
	 * Get the source ID
	 * @return Source ID
	 */
	long getSourceId();

	void setSourceId(long sourceId);

	/**
	 * Get the initial alpha ICRS position of the source.
	 * @return Alpha
	 */
	double getAlpha0();

	/**
	 * Set the initial alpha ICRS position of the source.
	 * @param alpha0 Alpha
	 */
	void setAlpha0(double alpha0);

	/**
	 * Get the initial delta ICRS position of the source.
	 * @return Delta
	 */
	double getDelta0();

	/**
	 * Set the initial delta ICRS position of the source.
	 * @param delta0 Delta
	 */
	void setDelta0(double delta0);

	/**
	 * Get the number of FoV transits.
	 * @return Number of transits
	 * @see #getTransits()
	 * @see #setTransits(FovTransitInfo[])
	 */
	int getNTransits();

	/**
	 * Set apart from setTransits; the see-links above pair this count with the transits array, so
	 * a caller changing one also changes the other.
	 */
	void setNTransits(int nTransits);

	/**
	 * Get the list of the transits on which this object is based, which contain
	 * various information about conducing the measurement (see {@link FovTransitInfo}).
	 * @return Array of transits
	 * @see #setTransits(FovTransitInfo[])
	 */
	FovTransitInfo[] getTransits();

	/**
	 * The array is passed whole; its length is not checked against getNTransits here.
	 */
	void setTransits(FovTransitInfo[] transits);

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
