/*
 * Holds the size data of one segment: a formula for the object size, a formula for the number of
 * records, the segment id and a size entered by the user. hasContent reports whether any of the
 * two formulas or the user size is set. codedValue, hashCode and equals all cover the same four
 * fields, with the size compared bit for bit.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Random;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SizeEntryRecordImpl extends GaiaRootImpl implements SizeEntryRecord,
		Serializable {
	public static final String dmVersion = "21.0.0";
	
	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

	/** Object size formula */
	protected String objectSizeFormula; 
	
	/** Number of records formula */
	protected String numRecordsFormula;
	
	/** Segment id*/
	protected int segmentId; 
	
	
	/** userobject size */
	protected double userObjectSize; 

	/** Default no-arg constructor */
	public SizeEntryRecordImpl() {
		super();
	}
	
	/** Brief constructor */
	public SizeEntryRecordImpl(String objectSizeFormula, String numRecodsFormula,
			int segmentId, double userObjectSize
			) {
		super();
		this.objectSizeFormula = objectSizeFormula;
		this.numRecordsFormula = numRecodsFormula;
		this.segmentId = segmentId;
		this.userObjectSize = userObjectSize;
	}
	
	/** Brief constructor from interface */
	public SizeEntryRecordImpl(SizeEntryRecord iSizeEntry) {
		// Copies the four values through the interface getters, so any SizeEntryRecord
		// implementation can be turned into this class.
		this(iSizeEntry.getObjectSizeFormula(), iSizeEntry.getNumRecordsFormula(),
				iSizeEntry.getSegmentId(), iSizeEntry.getUserObjectSize()
				);
	}

	@Override
	public String getObjectSizeFormula() {
		return objectSizeFormula;
	}

	@Override
	public void setObjectSizeFormula(String objectSizeFormula) {
		this.objectSizeFormula = objectSizeFormula;
	}
	
	@Override
	public String getNumRecordsFormula() {
		return this.numRecordsFormula;
	}


	@Override
	public void setNumRecordsFormula(String numRecodsFormula) {
		this.numRecordsFormula = numRecodsFormula;
	}

	@Override
	public int getSegmentId() {
		return this.segmentId;
	}


	@Override
	public void setSegmentId(int segmentId) {
		this.segmentId = segmentId;
	}


	@Override
	public double getUserObjectSize() {
		return this.userObjectSize;
	}


	@Override
	public void setUserObjectSize(double userObjectSize) {
		this.userObjectSize = userObjectSize;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SizeEntryImpl [");
		
		builder.append("objectSizeFormula=");
		builder.append(this.objectSizeFormula);
		
	
		builder.append(",numRecodsFormula=");
		builder.append(this.numRecordsFormula);
		
		builder.append(",segmentId=");
		builder.append(this.segmentId);
		
		builder.append(",userObjectSize=");
		builder.append(this.userObjectSize);
		
		builder.append("]");
		
		return builder.toString();
	}

	/**
	 * Checks whether any of the formulas or the user object size has been set.
	 * 
	 * @return true, if the object has been filled with data
	 */
	@Override
	public boolean hasContent() {
		// A formula counts as set only when it has a non-whitespace character; for example
		// formulas of null and "  " with a size of 0 give false, while any nonzero size, negative
		// included, gives true.
		return StringUtils.isNotBlank(this.numRecordsFormula)||
				StringUtils.isNotBlank(this.objectSizeFormula)||
				this.userObjectSize!=0;
	}

	/**
	 * Evaluates a coded value like a hash code for this object
	 * 
	 * @return the coded value of this object, guarantees to return always the
	 *         same value as long as no properties have been changed
	 */
	@Override
	public int codedValue() {
		// Fields are appended in a fixed order, segment id first, so swapping the two formula
		// strings changes the value.
		final HashCodeBuilder b = new HashCodeBuilder().append(this.segmentId)
					.append(this.numRecordsFormula).append(this.objectSizeFormula)
					.append(this.userObjectSize);
		return b.build();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((numRecordsFormula == null) ? 0 : numRecordsFormula
						.hashCode());
		result = prime * result
				+ ((objectSizeFormula == null) ? 0 : objectSizeFormula.hashCode());
		result = prime * result + segmentId;
		long temp;
		// The double is turned into its raw bit pattern and the two 32-bit halves are xored,
		// matching the bitwise comparison in equals so equal objects hash alike.
		temp = Double.doubleToLongBits(userObjectSize);
		result = prime * result + (int) (temp ^ (temp >>> 32));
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
		SizeEntryRecordImpl other = (SizeEntryRecordImpl) obj;
		if (numRecordsFormula == null) {
			if (other.numRecordsFormula != null)
				return false;
		} else if (!numRecordsFormula.equals(other.numRecordsFormula))
			return false;
		if (objectSizeFormula == null) {
			if (other.objectSizeFormula != null)
				return false;
		} else if (!objectSizeFormula.equals(other.objectSizeFormula))
			return false;
		if (segmentId != other.segmentId)
			return false;
		// Comparing bit patterns rather than using == makes NaN equal to NaN and 0.0 unequal to
		// -0.0, which keeps equals consistent with hashCode.
		if (Double.doubleToLongBits(userObjectSize) != Double
				.doubleToLongBits(other.userObjectSize))
			return false;
		return true;
	}

}
