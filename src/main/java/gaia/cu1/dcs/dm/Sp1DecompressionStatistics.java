package gaia.cu1.dcs.dm;

import gaia.cu1.dcs.DCSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Per-packet decompression figures. The header runs from fileId to status, followed by global and
 * h2 length pairs, the gClass and gMag pair, and one compressed/uncompressed length pair for each
 * of af2 through af9. Sp2DecompressionStatistics shares everything up to h2.
 */
public interface Sp1DecompressionStatistics extends GaiaRoot {
	/*
	 * Class with versioning information
	 */
	static final Class<?> dmVersionClass = DCSDmVersion.class;
	/*
	 * Set / get methods for attribute fileId
	 */
	short getFileId(  );
	/**
	 * Java shorts are signed, so a value above 32767 reads back negative. Mask the value with
	 * 0xFFFF if it is meant as unsigned.
	 */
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
	/**
	 * This is a long, unlike the other header fields, so it must not be narrowed to int when
	 * copied.
	 */
	void setRefAcquisitionTime( long refAcquisitionTime );
	/*
	 * Set / get methods for attribute fov
	 */
	byte getFov(  );
	/**
	 * Java bytes are signed, so a value above 127 reads back negative; for example, 200 reads back
	 * as -56. Mask the value with 0xFF if it is meant as unsigned.
	 */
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
	/**
	 * These lengths are plain ints with no declared bound. A ratio built from a pair must handle
	 * an uncompressed length of zero. For example, 300 compressed over 1200 uncompressed gives
	 * 0.25.
	 */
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
	 * Set / get methods for attribute gClass
	 */
	byte getGClass(  );
	void setGClass( byte gClass );
	/*
	 * Set / get methods for attribute gMag
	 */
	short getGMag(  );
	void setGMag( short gMag );
	/*
	 * Set / get methods for attribute af2CompressedLength
	 */
	int getAf2CompressedLength(  );
	/**
	 * The af pairs start at af2 and end at af9, and no af1 attribute exists. Code that walks the
	 * pairs by index must run from 2 to 9, which is eight pairs.
	 */
	void setAf2CompressedLength( int af2CompressedLength );
	/*
	 * Set / get methods for attribute af2UncompressedLength
	 */
	int getAf2UncompressedLength(  );
	void setAf2UncompressedLength( int af2UncompressedLength );
	/*
	 * Set / get methods for attribute af3CompressedLength
	 */
	int getAf3CompressedLength(  );
	void setAf3CompressedLength( int af3CompressedLength );
	/*
	 * Set / get methods for attribute af3UncompressedLength
	 */
	int getAf3UncompressedLength(  );
	void setAf3UncompressedLength( int af3UncompressedLength );
	/*
	 * Set / get methods for attribute af4CompressedLength
	 */
	int getAf4CompressedLength(  );
	void setAf4CompressedLength( int af4CompressedLength );
	/*
	 * Set / get methods for attribute af4UncompressedLength
	 */
	int getAf4UncompressedLength(  );
	void setAf4UncompressedLength( int af4UncompressedLength );
	/*
	 * Set / get methods for attribute af5CompressedLength
	 */
	int getAf5CompressedLength(  );
	void setAf5CompressedLength( int af5CompressedLength );
	/*
	 * Set / get methods for attribute af5UncompressedLength
	 */
	int getAf5UncompressedLength(  );
	void setAf5UncompressedLength( int af5UncompressedLength );
	/*
	 * Set / get methods for attribute af6CompressedLength
	 */
	int getAf6CompressedLength(  );
	void setAf6CompressedLength( int af6CompressedLength );
	/*
	 * Set / get methods for attribute af6UncompressedLength
	 */
	int getAf6UncompressedLength(  );
	void setAf6UncompressedLength( int af6UncompressedLength );
	/*
	 * Set / get methods for attribute af7CompressedLength
	 */
	int getAf7CompressedLength(  );
	void setAf7CompressedLength( int af7CompressedLength );
	/*
	 * Set / get methods for attribute af7UncompressedLength
	 */
	int getAf7UncompressedLength(  );
	void setAf7UncompressedLength( int af7UncompressedLength );
	/*
	 * Set / get methods for attribute af8CompressedLength
	 */
	int getAf8CompressedLength(  );
	void setAf8CompressedLength( int af8CompressedLength );
	/*
	 * Set / get methods for attribute af8UncompressedLength
	 */
	int getAf8UncompressedLength(  );
	void setAf8UncompressedLength( int af8UncompressedLength );
	/*
	 * Set / get methods for attribute af9CompressedLength
	 */
	int getAf9CompressedLength(  );
	void setAf9CompressedLength( int af9CompressedLength );
	/*
	 * Set / get methods for attribute af9UncompressedLength
	 */
	int getAf9UncompressedLength(  );
	void setAf9UncompressedLength( int af9UncompressedLength );
	/*
	 * Set / get methods for attribute solutionId
	 */
	long getSolutionId(  );
	/**
	 * Same long solutionId as the other types in this model.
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
