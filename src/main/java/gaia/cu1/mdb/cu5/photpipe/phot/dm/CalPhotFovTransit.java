package gaia.cu1.mdb.cu5.photpipe.phot.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * CalPhotFovTransit interface.
 *
 * (CalPhotTransit specified to FOV telescope)
 */
public interface CalPhotFovTransit extends GaiaRoot {
	/** Reference to MDB DM version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * @return the solutionId
	 */
	public long getSolutionId();

	/**
	 * @param solutionId the solutionId to set
	 */
	public void setSolutionId(long solutionId);

	/**
	 * @return the sourceId
	 */
	public long getSourceId();

	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId(long sourceId);

	/**
	 * @return the transId
	 */
	public long getTransitId();

	/**
	 * @param transId the transId to set
	 */
	public void setTransitId(long transId);

	/**
	 * @return number of observations (transits)
	 */
	public byte getNObs();

	/**
	 * @param nObs the number of observations to set
	 */
	public void setNObs(byte nObs);

	/**
	 * @return G flux
	 */
	public double getGFlux();

	/**
	 * @param gFlux the G flux to set
	 */
	public void setGFlux(double gFlux);

	/**
	 * @return G flux error
	 */
	public double getGFluxError();

	/**
	 * @param gFluxError the G flux error to set
	 */
	public void setGFluxError(double gFluxError);

	/**
	 * @return G image obs.time
	 */
	public long getGObsTime();

	/**
	 * @param gObsTime the G image obs.time to set
	 */
	public void setGObsTime(long gObsTime);

	/**
	 * @return Bp flux
	 */
	public double getBpFlux();

	/**
	 * @param bpFlux the Bp flux to set
	 */
	public void setBpFlux(double bpFlux);

	/**
	 * @return Bp flux error
	 */
	public double getBpFluxError();

	/**
	 * @param bpFluxError the Bp flux error to set
	 */
	public void setBpFluxError(double bpFluxError);

	/**
	 * @return Bp image obs.time
	 */
	public long getBpObsTime();

	/**
	 * @param bpObsTime the Bp image obs.time to set
	 */
	public void setBpObsTime(long bpObsTime);

	/**
	 * @return Rp flux
	 */
	public double getRpFlux();

	/**
	 * @param rpFlux the Rp flux to set
	 */
	public void setRpFlux(double rpFlux);

	/**
	 * @return Rp flux error
	 */
	public double getRpFluxError();

	/**
	 * @param rpFluxError the Rp flux error to set
	 */
	public void setRpFluxError(double rpFluxError);

	/**
	 * @return Rp image obs.time
	 */
	public long getRpObsTime();

	/**
	 * @param rpObsTime the Rp image obs.time to set
	 */
	public void setRpObsTime(long rpObsTime);

	/**
	 * @return CCD photoprocessing flag
	 */
	public int getCcdPhotFlag();

	/**
	 * @param ccdPhotFlag the CCD photoprocessing flag to set
	 */
	public void setCcdPhotFlag(int ccdPhotFlag);

	/**
	 * @return the G calibration procedure . TBD
	 */
	public CalibrationProcedure getGCalType();

	/**
	 * @param gCalType the G calibration procedure to set .TBD
	 */
	public void setGCalType(CalibrationProcedure gCalType);

	/**
	 * @return the Bp calibration procedure . TBD
	 */
	public CalibrationProcedure getBpCalType();

	/**
	 * @param bpCalType the Bp calibration procedure to set . TBD
	 */
	public void setBpCalType(CalibrationProcedure bpCalType);

	/**
	 * @return the Rp calibration procedure . TBD
	 */
	public CalibrationProcedure getRpCalType();

	/**
	 * @param rpCalType the Rp calibration procedure to set . TBD
	 */
	public void setRpCalType(CalibrationProcedure rpCalType);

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
