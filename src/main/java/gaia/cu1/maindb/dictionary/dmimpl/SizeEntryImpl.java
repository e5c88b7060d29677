/*
 * Holds the size figures of one entry: a random object size, a free-text comment and a list of
 * per-segment records, each a SizeEntryRecord keyed by segment id. Lookups scan the record list in
 * order and stop at the first record whose segment id matches, so with duplicate ids the earliest
 * record wins. getSizeEntryRecordForSegmentNonDefault adds a fallback to the record of
 * SizeCalcUtils.defaultSegmentId when the requested segment has none. codedValue folds in each
 * record's own coded value, while hashCode and equals rely on the list's own hashCode and equals.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SizeEntryImpl extends GaiaRootImpl implements SizeEntry,
		Serializable {
	public static final String dmVersion = "21.0.0";
	
	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

	/** Random object size */
	protected long randomObjectSize;
	
	/**user comments field*/
	protected String userComment = "";
	
	/** segment records*/
	protected List<SizeEntryRecord> sizeEntryRecords;
	

	/** Default no-arg constructor */
	public SizeEntryImpl() {
		super();
	}
	
	/** Brief constructor */
	public SizeEntryImpl(long randomObjectSize, String userComment,
			List<SizeEntryRecord> sizeEntryRecords
			) {
		super();
		this.randomObjectSize = randomObjectSize;
		this.userComment = userComment;
		// The list is stored as passed, not copied, so later changes to the caller's list show up
		// in this entry.
		this.sizeEntryRecords = sizeEntryRecords;
	}
	
	/** Brief constructor from interface */
	public SizeEntryImpl(SizeEntry iSizeEntry) {
		this(iSizeEntry.getRandomObjectSize(), iSizeEntry.getUserComment(),
				iSizeEntry.getSizeEntryRecords());
	}

	@Override
	public long getRandomObjectSize() {
		return randomObjectSize;
	}


	@Override
	public void setRandomObjectSize(long randomObjectSize) {
		this.randomObjectSize = randomObjectSize;
	}
	
	@Override
	public String getUserComment() {
		return userComment;
	}


	@Override
	public void setUserComment(String userComment) {
		this.userComment = userComment;
	}
	
	/**
	 * Creates and keeps an empty list on the first call when none was set, so callers can add
	 * records to the returned list directly. After this call the field is no longer null, and
	 * equals then compares it with another instance's field as an empty list rather than as null.
	 */
	@Override
	public List<SizeEntryRecord> getSizeEntryRecords() {
		if (sizeEntryRecords == null) {
			sizeEntryRecords = new ArrayList<SizeEntryRecord>();
		}
		return sizeEntryRecords;
	}


	@Override
	public void setSizeEntryRecords(List<SizeEntryRecord> sizeEntryRecords) {
		this.sizeEntryRecords = sizeEntryRecords;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SizeEntryImpl [");
		
		builder.append("randomObjectSize=");
		builder.append(this.randomObjectSize);
		
		builder.append("userComment=");
		builder.append(this.userComment);
		
		builder.append(",sizeEntryRecords=");
		builder.append(this.sizeEntryRecords);
		builder.append("]");
		
		return builder.toString();
	}

	/**
	 * Evaluates a coded value like a hash code for this object
	 * 
	 * @return the coded value of this object, guarantees to return always the
	 *         same value as long as no properties have been changed
	 */
	@Override
	public int codedValue() {
		// Reads the record field directly rather than through the getter, so no list is created
		// here; a null list and an empty list both contribute nothing and give the same value.
		// Records are appended in list order, so reordering them changes the result.
		final HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.randomObjectSize);
		b.append(this.userComment);
		if (sizeEntryRecords!=null) {
			for (SizeEntryRecord p : sizeEntryRecords) {
				b.append(p.codedValue());
			}
		}
		return b.build();
	}
	
	/**
	 * Goes through getSizeEntryRecords, so a null list is first replaced by an empty one and the
	 * answer is false.
	 */
	@Override
	public boolean hasSizeInfoForSegment(int segmentId) {
		for (SizeEntryRecord rec : this.getSizeEntryRecords()) {
			if (rec.getSegmentId() == segmentId) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public SizeEntryRecord getSizeEntryRecordForSegment(int segmentId) {
		if (this.hasSizeInfoForSegment(segmentId)) {
			for (SizeEntryRecord rec : this.getSizeEntryRecords()) {
				if (rec.getSegmentId() == segmentId) {
					return rec;
				}
			}
		}
		return null;
	}

	/**
	 * The default segment id itself is rejected with IllegalArgumentException. Otherwise, asking
	 * for segment 3 returns the record for 3 if present, else the default segment's record, else
	 * null.
	 */
	@Override
	public SizeEntryRecord getSizeEntryRecordForSegmentNonDefault(int segmentId) {
		if (segmentId==SizeCalcUtils.defaultSegmentId) {
			throw new IllegalArgumentException("This method cannot be invoked with default segment id");
		}
		if (this.hasSizeInfoForSegment(segmentId)) {
			return this.getSizeEntryRecordForSegment(segmentId);
		} else {
			if (this.hasSizeInfoForSegment(SizeCalcUtils.defaultSegmentId)) {
				return this.getSizeEntryRecordForSegment(SizeCalcUtils.defaultSegmentId);
			} else {
				return null;
			}
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The 64-bit size is folded into 32 bits by xoring its high and low halves.
		result = prime * result
				+ (int) (randomObjectSize ^ (randomObjectSize >>> 32));
		result = prime * result
				+ ((sizeEntryRecords == null) ? 0 : sizeEntryRecords.hashCode());
		result = prime * result
				+ ((userComment == null) ? 0 : userComment.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SizeEntryImpl other = (SizeEntryImpl) obj;
		if (randomObjectSize != other.randomObjectSize)
			return false;
		if (sizeEntryRecords == null) {
			if (other.sizeEntryRecords != null)
				return false;
		} else if (!sizeEntryRecords.equals(other.sizeEntryRecords))
			return false;
		if (userComment == null) {
			if (other.userComment != null)
				return false;
		} else if (!userComment.equals(other.userComment))
			return false;
		return true;
	}

}
