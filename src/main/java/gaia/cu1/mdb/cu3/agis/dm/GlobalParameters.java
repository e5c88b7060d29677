package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Global parameters for one global iteration in OGA-3.
 *
 */
public interface GlobalParameters extends GaiaRoot {
	
    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * This is the inherited solution id, separate from getId, which numbers the global parameter
     * iteration.
     */
    @Override
	public long getSolutionId();

	/**
	 * Re-declared with an unchanged signature.
	 */
	@Override
	public void setSolutionId(final long solutionId);
	
	/**
	 * The id of the global parameter iteration
	 * 
	 * @return gpId
	 */
	public long getId();

	/**
	 * @param id
	 */
	public void setId(final long id);

	/**
	 * The list of per-source, per-AGIS parameters raw data: per source: sourceUID
	 * then updateValues per source
	 * 
	 * @return rawData
	 */
	public double[] getRawData();

	/**
	 * @param rawData
	 */
	public void setRawData(final double[] rawData);

	/**
	 * The text containing information about how the data is collected into
	 * rawData
	 * 
	 * @return metaData
	 */
	public String getMetaData();

	/**
	 * @param metaData
	 */
	public void setMetaData(final String metaData);

	/**
	 * ScienceProductsCreationProcessing: this is a list of per-source sqrt of
	 * diagonal elements of the global parameter covariance of the same structure as
	 * the update values
	 * 
	 * @return rawDataError
	 */
	public double[] getRawDataError();

	/**
	 * @param rawDataError
	 */
	public void setRawDataError(final double[] rawDataError);

	/**
	 * ScienceProductsCreationProcessing: this is a list of per-source global
	 * parameter covariance matrices of the same structure as the update values the
	 * order of element in each block corresponds to the order that one of the
	 * corrections update attributes
	 * 
	 * @return rawDataCovariance
	 */
	public double[][] getRawDataCovariance();

	/**
	 * @param rawDataCovariance
	 */
	public void setRawDataCovariance(final double[][] rawDataCovariance);

	/**
	 * The dense array of correction updates for all sources having that dimension.
	 * If a source misses a particular dimension, its update value is always 0.
	 * 
	 * @return updateValues
	 */
	public double[] getUpdateValues();

	/**
	 * @param updateValues
	 */
	public void setUpdateValues(final double[] updateValues);
	

	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * rawData places a source identifier before that source's update values, and metaData
	 * describes the layout, so the array length depends on how many values each source has.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * rawDataError and rawDataCovariance follow the same per-source structure as the update
	 * values; within each covariance block the element order matches the order of the correction
	 * update attributes.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * updateValues is dense: a source lacking a dimension still holds 0 there, so a 0 does not by
	 * itself mean an estimated correction.
	 */
	@Override
	public void fillWithRandomValues();

}
