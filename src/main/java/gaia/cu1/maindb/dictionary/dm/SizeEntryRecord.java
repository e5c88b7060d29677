package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * <p>
 * Specify the interface for a SizeEntryRecord object.
 * A SizeEntryRecord defines all the information needed to calculate the size (in bytes)
 * of given object (record) for a simple file and/or table and/or view
 * <p>
 * 
 */
public interface SizeEntryRecord extends GaiaRoot {

	/**
	 * Property key strings; renaming a value changes the key that is used.
	 */
	public static final String propObjectSizeFormula = "objectSizeFormula";
	public static final String propNumRecordsFormula = "numRecordsFormula";
	public static final String propSegmentId = "segmentId";
	public static final String propUserObjectSize = "userObjectSize";

	/**
	 * Formulas are stored as unparsed strings, one per segment record.
	 */
	public String getObjectSizeFormula();

	public void setObjectSizeFormula( String objectSizeFormula );

	public String getNumRecordsFormula();

	public void setNumRecordsFormula( String nRecsFormula );

	public int getSegmentId();

	public void setSegmentId( int segmentId );

	/**
	 * A double, unlike SizeEntry.getRandomObjectSize, which is a long.
	 */
	public double getUserObjectSize();

	public void setUserObjectSize( double userObjectSize );

	/**
	 * Returns a primitive boolean, so callers need no null check.
	 */
	public boolean hasContent();

	public int codedValue();

}
