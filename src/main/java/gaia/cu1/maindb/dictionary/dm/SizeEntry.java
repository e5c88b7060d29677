package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;

/**
 * <p>
 * Defines an entry to store all the information needed to calculate the size (in bytes)
 * of a single object (record) for a simple file.
 * <p>
 * 
 */
public interface SizeEntry extends GaiaRoot {

	/**
	 * Property key strings; for example, propSizeEntryRecords is "sizeEntryInfo", not the method
	 * name.
	 */
	public static final String propRandomObjectSize = "randomObjSize";
	public static final String propSizeEntryRecords = "sizeEntryInfo";
	public static final String propCalcStatus = "calcStatus";
	public static final String propCompute = "compute";

	/**
	 * A long byte count, while SizeEntryRecord.getUserObjectSize is a double.
	 */
	public long getRandomObjectSize();

	public void setRandomObjectSize( long randomObjSize );

	public String getUserComment();

	public void setUserComment( String userComment );

	public List<SizeEntryRecord> getSizeEntryRecords();

	public void setSizeEntryRecords( List<SizeEntryRecord> sizeEntryInfo );

	/**
	 * Segment ids are ints and match SizeEntryRecord.getSegmentId.
	 */
	public boolean hasSizeInfoForSegment( int segmentId );

	public SizeEntryRecord getSizeEntryRecordForSegment( int segmentId );

	public SizeEntryRecord getSizeEntryRecordForSegmentNonDefault( int segmentId );

	public int codedValue();
}
