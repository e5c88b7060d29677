package gaia.cu1.mdb.cu5.photpipe.phot.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * MEANPHOT interface.
 * (Mean photometry in a pass band)
 */
public interface MeanPhot extends GaiaRoot {
	/** Reference to MDB DM version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * @return the number of observations used for that mean
	 */
	public int getNObs();

	/**
	 * @param nObs the number of observations used for that mean to set
	 */
	public void setNObs(int nObs);

	/**
	 * @return the mean flux in band
	 */
	public double getFluxMean();

	/**
	 * @param fluxMean the mean flux in band  to set
	 */
	public void setFluxMean(double fluxMean);

	/**
	 * @return the error on the mean flux in band, including all effects
	 */
	public double getFluxErr();

	/**
	 * @param fluxErr the error on the mean flux in band, including all effects to set
	 */
	public void setFluxErr(double fluxErr);

	/**
	 * @return the error on the mean flux in band, without any underestimated noise added.
	 */
	public double getFluxUwv();

	/**
	 * @param fluxUwv the error on the mean flux in band, without any underestimated noise added to set
	 */
	public void setFluxUwv(double fluxUwv);

	/**
	 * @return the photometric constancy flag
	 */
	public byte getConstFlag();

	/**
	 * @param constFlag the photometric constancy flag to set
	 */
	public void setConstFlag(byte constFlag);

	/**
	 * @return  the photometric constancy significance
	 */
	public float getConstLevel();

	/**
	 * @param constLevel the photometric constancy significance to set
	 */
	public void setConstLevel(float constLevel);

	/**
	 * TBD
	 * @return the calibration procedure
	 */
	public CalibrationProcedure getCalType();

	/**
	 * TBD
	 * @param calType the calibration procedure to set
	 */
	public void setCalType(CalibrationProcedure calType);

	/**
	 * @return map of parameters and minimal values
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * @return map of parameters and maximal values
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * @return map of parameters and out of range values
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill the data model with random values.
	 */
	public void fillWithRandomValues();

}
