/*
 * Represents one revision of a named size variable whose formula can differ per segment, each
 * formula held in a SizeVarRecord. Formula lookups take the record for the requested segment id
 * and fall back to the record of SizeCalcUtils.defaultSegmentId; getAccumulatedValueForSegment
 * strings these formulas, resolved through SizeFormulaResolver, into one sum over segments.
 * Records are searched in list order and the first match wins. Instances sort by name and then by
 * revision, and hashCode is the coded value of name, description, status and records, which leaves
 * the revision out.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRecord;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.maindb.dictionary.size.SizeFormulaResolver;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SizeVarImpl extends GaiaRootImpl implements SizeVar, Serializable, Comparable<SizeVar>  {

	public static final String dmVersion = "21.0.0";

	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

	/** The name of the Size Variable */
	protected String varName;
	
	/**Description of size variable*/
	protected String description;
	
	/**Revision of the size variable*/
	protected long revision;
	
	/**List of segment records*/
	protected List<SizeVarRecord> sizeVarRecords;
	
	/**Denotes whether a Size Variable is active or not*/
	protected boolean status;

	/** Default no-arg constructor */
	public SizeVarImpl() {
		super();
	}
	
	/** Brief constructor */
	public SizeVarImpl(String varName, String description,
			long revision, boolean status) {
		this();
		this.varName = varName;
		this.description = description;
		this.revision = revision;
		this.status = status;
		// Unlike the no-arg constructor, this one starts with an empty, non-null record list; the
		// interface constructor below therefore does not carry over the source's records.
		this.sizeVarRecords = new ArrayList<SizeVarRecord>();
	}
	
	/** Brief constructor from interface */
	public SizeVarImpl(SizeVar iSizeVar) {
		this(iSizeVar.getVarName(), iSizeVar.getDescription(), 
				iSizeVar.getRevision(), iSizeVar.getStatus());
	}

	@Override
	public SizeVar clone() {
		// Each record is replaced by its own clone in a new list, so editing the copy's record
		// list leaves this instance's list untouched; the scalar fields are then copied through
		// setters.
		SizeVar r = new SizeVarImpl();
		final List<SizeVarRecord> clone = new ArrayList<SizeVarRecord>(this.getSizeVarRecords().size());
        for (final SizeVarRecord item : this.getSizeVarRecords())
            clone.add(item.clone());
		r.setSizeVarRecords(clone);
		r.setDescription(description);
		r.setRevision(revision);
		r.setStatus(status);
		r.setVarName(varName);
		return r;
	}

	@Override
	public String getVarName() {
		return varName;
	}


	@Override
	public void setVarName(String varName) {
		this.varName = varName;
	}
	
	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public long getRevision() {
		return revision;
	}


	@Override
	public void setRevision(long revision) {
		this.revision = revision;
	}
	
	@Override
	public List<SizeVarRecord> getSizeVarRecords() {
		if (sizeVarRecords == null) {
			sizeVarRecords = new ArrayList<SizeVarRecord>();
		}
		return sizeVarRecords;
	}


	@Override
	public void setSizeVarRecords(List<SizeVarRecord> sizeVarRecords) {
		this.sizeVarRecords = sizeVarRecords;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SizeVarImpl [");
		
		builder.append("varName=");
		builder.append(this.varName);
		
		builder.append(",sizeVarRecords=");
		builder.append(this.sizeVarRecords);
		
		builder.append(",description=");
		builder.append(this.description);
		
		builder.append(",revision=");
		builder.append(this.revision);
		
		builder.append(",status=");
		builder.append(this.status);
		
		builder.append("]");
		
		return builder.toString();
	}

	/**
	 * True once at least one segment record exists; the getter creates a list when missing, so it
	 * never returns null here.
	 */
	@Override
	public boolean isSegmentVariant() {
		return this.getSizeVarRecords()!=null && this.getSizeVarRecords().size()>0;
	}

	@Override
	public boolean getStatus() {
		return status;
	}

	@Override
	public void setStatus(boolean status) {
		this.status = status;
	}
	
	/**
	 * With the same name the revision difference decides, e.g. revisions 5 and 3 give 2, so the
	 * later revision sorts after; with different names ordinary String ordering applies.
	 */
	@Override
	public int compareTo(SizeVar o) {
		if (this.getVarName().equals(o.getVarName())) {
			return (int)(this.getRevision()-o.getRevision());
		} else {
			return this.getVarName().compareTo(o.getVarName());
		}
	}

	@Override
	public boolean hasFormulaForSegment(int segmentId) {
		for (SizeVarRecord rec : this.getSizeVarRecords()) {
			if (rec.getSegmentId()==segmentId) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasFormulaForSegment(String segmentName) {
		return hasFormulaForSegment(SizeCalcUtils.getSegmentIdFromName(segmentName)); 
	}

	/**
	 * Returns the first record for the exact id, without the default-segment fallback that
	 * getFormulaForSegment applies, and null when none matches.
	 */
	@Override
	public SizeVarRecord getRecordForSegment(int segmentId) {
		if (this.hasFormulaForSegment(segmentId)) {
			for (SizeVarRecord rec : this.getSizeVarRecords()) {
				if (rec.getSegmentId()==segmentId) {
					return rec;
				}
			}
		}
		return null;
	}

	@Override
	public int codedValue() {
		final HashCodeBuilder b = new HashCodeBuilder()
			.append(varName)
			.append(description)
			.append(status);
		for (SizeVarRecord rec : getSizeVarRecords()) {
			b.append(rec.codedValue());
		}
		return b.build();
	}
	
	/**
	 * Built on codedValue, so changing a record's segment id or formula changes the hash, while
	 * two revisions with identical content hash alike.
	 */
	@Override
	public int hashCode() {
		return this.codedValue();
	}
	
	@Override
	public String getFormulaForSegment(int segmentId) throws GaiaDataAccessException {
		// falls back to the default segment (-2) when no formula exists for the given one
		if (this.hasFormulaForSegment(segmentId)) {
			// Parentheses keep the formula's operators grouped when it is joined into a larger
			// expression, as getAccumulatedValueForSegment does.
			return "("+this.getRecordForSegment(segmentId).getFormula()+")";
		} else if (this.hasFormulaForSegment(SizeCalcUtils.defaultSegmentId)) {
			return "("+this.getRecordForSegment(SizeCalcUtils.defaultSegmentId).getFormula()+")";
		} else {
			throw new GaiaDataAccessException(
					this.getVarName()+"does not have information for "+SizeCalcUtils.getSegmentNameFromId(segmentId));
		}
	}
	
	@Override 
	public String getAccumulatedValueForSegment(int segmentId, ConstantStringSegmentReplacer replacer)
			throws GaiaDataAccessException, SizeUncalculableException {
		// For segmentId 2 the result is "(f0+f1+f2)", where each fi is segment i's formula, or the
		// default one, resolved with i passed to the resolver. A negative id runs no iterations
		// and yields "()". Any segment in the range lacking both its own and a default formula
		// aborts the whole call with GaiaDataAccessException.
		List<String> result = new ArrayList<>();
		for (int i = 0; i <= segmentId; i++) { // add all values from segment 0 up to and including the given segmentId
			result.add(
					SizeFormulaResolver.resolveFormula(this.getFormulaForSegment(i),replacer,i).toString()
					);
		}
		return "(" + String.join("+", result) +")";
	}
}
