/*
 * Pairs a segment id with the formula that applies to it, as held in a size variable's record
 * list. clone builds a new instance from the two values through the copy constructor, and
 * codedValue combines the id and the formula in that order.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.SizeVarRecord;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SizeVarRecordImpl extends GaiaRootImpl implements SizeVarRecord {

	/** The dmVersion holds the version number of the Data Model (DM). */
	public static final String dmVersion = "21.0.0";
	
	private static final long serialVersionUID = 4957132271908630935L;
	
	/**Segment Id*/
	protected int segmentId; 
	
	/**Formula of size variable record*/
	protected String formula;

	public SizeVarRecordImpl() {
		
	}
	
	/**Brief Constructor*/
	public SizeVarRecordImpl(int segmentId, String formula) {
		this.segmentId = segmentId;
		this.formula = formula;
	}
	
	/**Brief Constructor from interface*/
	public SizeVarRecordImpl(SizeVarRecord iSizeVarRecord) {
		this(iSizeVarRecord.getSegmentId(), iSizeVarRecord.getFormula());
	}
	
	@Override
	public int getSegmentId() {
		return segmentId;
	}

	@Override
	public void setSegmentId(int segmentId) {
		this.segmentId = segmentId;
	}

	@Override
	public String getFormula() {
		return formula;
	}

	@Override
	public void setFormula(String formula) {
		this.formula = formula;
	}

	@Override
	public SizeVarRecord clone() {
		// Both fields are an int and an immutable String, so the copy shares no mutable state with
		// the original.
		return new SizeVarRecordImpl(this);
	}

	@Override
	public int codedValue() {
		final HashCodeBuilder b = new HashCodeBuilder()
			.append(segmentId)
			.append(formula);
		return b.build();
	}
	
}
