package gaia.cu1.mdb.cu7.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extension of {@linkplain GaiaRoot}: run-specific things.
 *
 */
public interface SolutionIdScienceMetadata extends GaiaRoot {

	/**
	 * Interface fields are implicitly public static final; this names MdbDmVersion as the version
	 * class.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Redeclared from GaiaRoot; the override adds no new requirement.
	 */
	@Override
	public long getSolutionId();

	@Override
	public void setSolutionId(long solutionId);

	/**
	 * Identifies the run.
	 */
	long getRunId();

	/**
	 * Matches the getRunId and setRunId of SolutionIdMetadata, so a class implementing both needs
	 * one pair.
	 */
	public void setRunId(long value);

	/**
	 * Number of bins for computing phase coverage.
	 */
	int getPhaseCoverageNumBins();

	public void setPhaseCoverageNumBins(int value);

	/**
	 * Brief description about the encoding scheme used for the flag attribute
	 * TimeSeriesTable.timeserieValueFlag, in human-readable words.
	 */
	String getTimeseriesFlagDescription();

	public void setTimeseriesFlagDescription(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * gaiaMag._GaiaTimeseries.mag field and G (band) magnitudes
	 */
	String getLookupTimeSeriesResultGMag();

	/**
	 * Each encoded-to-decoded mapping is stored as one String, with one property per band and
	 * unit.
	 */
	public void setLookupTimeSeriesResultGMag(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * gaiaMag._GaiaTimeseries.mag field and G (AF) magnitudes
	 */
	String getLookupTimeSeriesResultGCcdMag();

	public void setLookupTimeSeriesResultGCcdMag(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * gaiaMag._GaiaTimeseries.mag field and Bp magnitudes
	 */
	String getLookupTimeSeriesResultBpMag();

	public void setLookupTimeSeriesResultBpMag(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * gaiaMag._GaiaTimeseries.mag field and Rp magnitudes
	 */
	String getLookupTimeSeriesResultRpMag();

	public void setLookupTimeSeriesResultRpMag(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * Bp-Rp.gaiaMag._GaiaTimeseries.mag field and Bp-Rp array magnitudes
	 */
	String getLookupTimeSeriesResultBpMinusRpMag();

	public void setLookupTimeSeriesResultBpMinusRpMag(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * gaiaFlux._GaiaTimeseries.flux field and G fluxes (AF aggregated)
	 */
	String getLookupTimeSeriesGFlux();

	/**
	 * G, Bp and Rp each have a flux and a magnitude lookup, separate from the Result lookups
	 * above.
	 */
	public void setLookupTimeSeriesGFlux(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * gaiaMag._GaiaTimeseries.mag field and G magnitudes (AF aggregated)
	 */
	String getLookupTimeSeriesGMag();

	public void setLookupTimeSeriesGMag(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * bpFlux._GaiaTimeseries.flux field and Bp fluxes
	 */
	String getLookupTimeSeriesBpFlux();

	public void setLookupTimeSeriesBpFlux(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * bpMag._GaiaTimeseries.mag field and Bp magnitudes
	 */
	String getLookupTimeSeriesBpMag();

	public void setLookupTimeSeriesBpMag(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * rpFlux._GaiaTimeseries.flux field and Rp fluxes
	 */
	String getLookupTimeSeriesRpFlux();

	public void setLookupTimeSeriesRpFlux(String value);

	/**
	 * Mapping between the encoded values of the integer attribute
	 * rpMag._GaiaTimeseries.mag field and Rp magnitudes
	 */
	String getLookupTimeSeriesRpMag();

	public void setLookupTimeSeriesRpMag(String value);

	/**
	 * Metadata: mapping between encoded flux per CCD and decoded flux per CCD
	 * values
	 */
	String getLookupTimeSeriesGFluxPerCCD();

	public void setLookupTimeSeriesGFluxPerCCD(String value);

	/**
	 * Metadata: mapping between encoded mag per CCD and decoded mag per CCD
	 * values
	 */
	String getLookupTimeSeriesGMagPerCCD();

	public void setLookupTimeSeriesGMagPerCCD(String value);

	/**
	 * These are the same range-check methods as in SolutionIdMetadata, but this type extends
	 * GaiaRoot and so has no run names or sizes.
	 */
	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();

}
