package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.List;

/**
 * A named size variable holding one formula record per segment id.
 */
public interface SizeVar extends GaiaRoot, Cloneable {

	/**
	 * Keys differ from the constant names: for example, propName is "varName".
	 */
	public static final String propName = "varName";
	public static final String propFormula = "formula";
	public static final String propValue = "value";
	public static final String propSegments = "segments";
	public static final String propDescription = "description";
	public static final String propRevision = "revision";
	public static final String propStatus = "status";

	public List<SizeVarRecord> getSizeVarRecords();

	public void setSizeVarRecords( List<SizeVarRecord> sizeVarRecords );

	public String getVarName();

	public void setVarName( String varName );

	public String getDescription();

	public void setDescription( String description );

	/**
	 * Long, matching Release.getSizeVarRevision and SizeVarRevision.getRevision.
	 */
	public long getRevision();

	public void setRevision( long revision );

	public boolean getStatus();

	public void setStatus( boolean status );

	/**
	 * The status is a primitive boolean, unlike the String statuses used elsewhere.
	 */
	public boolean isSegmentVariant();

	public int codedValue();
	
	//clone method returns a new SizeVar instance.
	public SizeVar clone();

	//Returns true if the SizeVar has a formula for segmentId.
	public boolean hasFormulaForSegment( int segmentId );

	//Returns true if the SizeVar has a formula for segmentName.
	public boolean hasFormulaForSegment( String segmentName );

	//Returns the SizeVarRecord for segmentId.
	public SizeVarRecord getRecordForSegment( int segmentId );

	//Returns the formula of a segment.
	public String getFormulaForSegment( int segmentId ) throws GaiaDataAccessException;

	//Computes the accumulated value of the SizeVar for a segment.
	public String getAccumulatedValueForSegment( int segmentId, ConstantStringSegmentReplacer csReplacer
			) throws GaiaDataAccessException, SizeUncalculableException;
}
