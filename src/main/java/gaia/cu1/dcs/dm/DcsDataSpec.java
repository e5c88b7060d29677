package gaia.cu1.dcs.dm;

import gaia.cu1.dcs.DCSDmVersion;
import gaia.cu1.gaiatools.wb.dm.DataSpec;

import java.util.Map;

/**
 * Base interface for all DcsDataSpec data model classes.
 * 
 */
public interface DcsDataSpec extends DataSpec {
	/*
	 * Class with versioning information
	 */
	static final Class<?> dmVersionClass = DCSDmVersion.class;
	/*
	 * Set / get methods for attribute CompressedPacketGroupId
	 */
	long getCompressedPacketGroupId(  );
	/**
	 * The shown implementation stores any long here, negative and zero included. Its bound maps
	 * are empty, so range validation imposes no limit.
	 */
	void setCompressedPacketGroupId( long CompressedPacketGroupId );
	/*
	 * Set / get methods for attribute FileName
	 */
	String getFileName(  );
	/**
	 * The shown implementation stores the name exactly as passed, including null, without trimming
	 * or checking the format.
	 */
	void setFileName( String FileName );
	/*
	 * Set / get methods for attribute SolutionId
	 */
	long getSolutionId(  );
	/**
	 * This is a long, matching the solutionId held by ExtractedSolutionIds and by both
	 * decompression statistics types.
	 */
	void setSolutionId( long SolutionId );
	/**
	 * Helper method for cross-parameter validation. Returns a map with keys equal to attribute names specified in ICD 
	 * and values equal to the minimum allowed value for each attribute. Only parameters with a mininum allowed value 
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
