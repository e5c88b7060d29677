package gaia.cu1.dcs.dm;

import gaia.cu1.dcs.DCSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Decompression figures for the RVS windows. The header and the global and h2 length pairs match
 * Sp1DecompressionStatistics, followed by the gRvsClass and gRvsMag pair and three rvs length
 * pairs.
 */
public interface Sp2DecompressionStatistics extends GaiaRoot {
	/*
	 * Class with versioning information
	 */
	static final Class<?> dmVersionClass = DCSDmVersion.class;
	/*
	 * Set / get methods for attribute fileId
	 */
	short getFileId(  );
	void setFileId( short fileId );
	/*
	 * Set / get methods for attribute packetType
	 */
	short getPacketType(  );
	void setPacketType( short packetType );
	/*
	 * Set / get methods for attribute refAcquisitionTime
	 */
	long getRefAcquisitionTime(  );
	void setRefAcquisitionTime( long refAcquisitionTime );
	/*
	 * Set / get methods for attribute fov
	 */
	byte getFov(  );
	void setFov( byte fov );
	/*
	 * Set / get methods for attribute ccdRow
	 */
	byte getCcdRow(  );
	void setCcdRow( byte ccdRow );
	/*
	 * Set / get methods for attribute objectType
	 */
	byte getObjectType(  );
	void setObjectType( byte objectType );
	/*
	 * Set / get methods for attribute status
	 */
	int getStatus(  );
	void setStatus( int status );
	/*
	 * Set / get methods for attribute globalCompressedLength
	 */
	int getGlobalCompressedLength(  );
	void setGlobalCompressedLength( int globalCompressedLength );
	/*
	 * Set / get methods for attribute globalUncompressedLength
	 */
	int getGlobalUncompressedLength(  );
	void setGlobalUncompressedLength( int globalUncompressedLength );
	/*
	 * Set / get methods for attribute h2CompressedLength
	 */
	int getH2CompressedLength(  );
	void setH2CompressedLength( int h2CompressedLength );
	/*
	 * Set / get methods for attribute h2UncompressedLength
	 */
	int getH2UncompressedLength(  );
	void setH2UncompressedLength( int h2UncompressedLength );
	/*
	 * Set / get methods for attribute gRvsClass
	 */
	byte getGRvsClass(  );
	/**
	 * Signed byte: values above 127 read back negative, for example 200 becomes -56.
	 */
	void setGRvsClass( byte gRvsClass );
	/*
	 * Set / get methods for attribute gRvsMag
	 */
	short getGRvsMag(  );
	/**
	 * Signed short: values above 32767 read back negative.
	 */
	void setGRvsMag( short gRvsMag );
	/*
	 * Set / get methods for attribute rvs1CompressedLength
	 */
	int getRvs1CompressedLength(  );
	void setRvs1CompressedLength( int rvs1CompressedLength );
	/*
	 * Set / get methods for attribute rvs1UnompressedLength
	 */
	int getRvs1UnompressedLength(  );
	/**
	 * The accessors are spelled Unompressed. Any name-based or reflective lookup must use that
	 * exact spelling, or it will not find these methods.
	 */
	void setRvs1UnompressedLength( int rvs1UnompressedLength );
	/*
	 * Set / get methods for attribute rvs2CompressedLength
	 */
	int getRvs2CompressedLength(  );
	void setRvs2CompressedLength( int rvs2CompressedLength );
	/*
	 * Set / get methods for attribute rvs2UnompressedLength
	 */
	int getRvs2UnompressedLength(  );
	void setRvs2UnompressedLength( int rvs2UnompressedLength );
	/*
	 * Set / get methods for attribute rvs3CompressedLength
	 */
	int getRvs3CompressedLength(  );
	void setRvs3CompressedLength( int rvs3CompressedLength );
	/*
	 * Set / get methods for attribute rvs3UnompressedLength
	 */
	int getRvs3UnompressedLength(  );
	void setRvs3UnompressedLength( int rvs3UnompressedLength );
	/*
	 * Set / get methods for attribute solutionId
	 */
	long getSolutionId(  );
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
