package gaia.cu1.dcs.dm;

import gaia.cu1.dcs.DCSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Holds a single solutionId. It extends GaiaRoot rather than DataSpec, so it carries no id or
 * jobId. Its shown implementation declares no bounds: all three bound maps are empty.
 */
public interface ExtractedSolutionIds extends GaiaRoot {
	/*
	 * Class with versioning information
	 */
	static final Class<?> dmVersionClass = DCSDmVersion.class;
	/*
	 * Set / get methods for attribute solutionId
	 */
	long getSolutionId(  );
	/**
	 * Any long is accepted here; the shown implementation stores it without checking.
	 */
	void setSolutionId( long solutionId );
	/**
	 * Helper method for cross-parameter validation. Returns a map with keys equal to attribute names specified in ICD 
	 * and values equal to the mininum allowed value for each attribute. Only parameters with a mininum allowed value 
	 * are returned by this method.
	 * 
	 *  @return Map<String,Double> a map from parameter names to minimum allowed values
	 */
	Map< String, Double > getParamMinValues();
	
	/**
	 * Helper method for cross-parameter validation. Returns a map with keys equal to attribute names specified in ICD 
	 * and values equal to the maximum allowed value for each attribute. Only parameters with a maximum allowed value 
	 * are returned by this method.
	 * 
	 *  @return Map<String,Double> a map from parameter names to maximum allowed values
	 */
	Map< String, Double > getParamMaxValues();
	
	/**
	 * Helper method for creating out-of-range value maps. All properties with a maximum and/or minimum specified in ICD 
	 * are returned by this method, with the corresponding minimum and maximum values.
	 * 
	 *  @return Map<String,Double> a map from parameter names to maximum and minimum allowed values
	 */
	Map< String, Double > getParamOutOfRangeValues();

	/**
	 * Fill all fields of the data specification with random values. This
	 * method is used to generate random test data.
	 */
	void fillWithRandomValues();
}
