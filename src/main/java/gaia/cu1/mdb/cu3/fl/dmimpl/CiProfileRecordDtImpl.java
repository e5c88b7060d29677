/*
 * Holds one CI profile record: the base record's time, sampling and flag attributes kept by
 * RecordDtImpl, plus a solution id, status, CCD row and strip, three look-up arrays and the
 * injection settings. Three constructors fill the fields: from a full argument list, from an
 * existing record plus this type's values, or from another CiProfileRecordDt through its getters.
 * Arrays are stored by reference and never copied. The min, max and out-of-range methods each
 * start from the parent's map and add the ccdRow and ccdStrip bounds, so a caller sees both sets
 * in one map. fillWithRandomValues fills the parent first and then this type's fields.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.RecordDtImpl;
import gaia.cu1.mdb.cu3.fl.dm.CiProfileRecordDt;
import gaia.cu1.mdb.cu3.fl.dm.CiProfileRecordStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class implements a CI profile record object for the FL
 * Calibration CCD-row parameterisation. This is an array over CCD column. 
 *
 */

public class CiProfileRecordDtImpl extends RecordDtImpl implements CiProfileRecordDt, Serializable {

	/**
	 * ODC version number - FixedVersion 
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * dm Version class 
	 */
  	public static final Class<?> dmVersionClass = MdbDmVersion.class;
  	
	/**
	 * Fixed at 1. Changing it makes Java serialization reject instances that were written with the
	 * old value.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * One generator is shared by every instance of this class and used by getNextRandomLong and
	 * fillWithRandomValues. It has no fixed seed, so generated values differ between runs.
	 */
	static Random ran = new Random();
	
	protected long solutionId; 
	protected CiProfileRecordStatus status;
	/**
	 * Only a lower bound of 1 is checked. Because this is a signed byte, a value above 127 wraps
	 * negative, e.g. (byte)200 is -56, and is then reported as out of range.
	 */
	protected byte ccdRow;
	/**
	 * The valid range is 1 to 17, as published by getParamMinValues and getParamMaxValues and
	 * tested in getParamOutOfRangeValues.
	 */
	protected byte ccdStrip; 
	/**
	 * The three LUT arrays are kept by reference from constructors and setters, so later writes to
	 * the caller's array show up here. No matching length among them is enforced.
	 */
	protected float[] ciProfileLut;
	protected float[] ciProfileLutErrs;
	protected int[] ciProfileLutCounts;
	protected short injectionLength; 
	protected int injectionPeriod; 
	protected short lineOffset; 
	
	/**
	 * Default constructor
	 */
	public CiProfileRecordDtImpl(){
		// Leaves every field at its Java default: zeros, a null status and null arrays, which
		// toString prints as null.
		super();
	}
	
	/**
	 * Constructor using scalar- and top-level attributes as input arguments
	 * @param startTime the start time of the calibration
	 * @param endTime the end time of the calibration
	 * @param alMin the minimum allowed solution sampling
	 * @param alMax the maximum allowed solution sampling
	 * @param acMin the minimum allowed value of the condition value
	 * @param acMax the maximum allowed value of the condition value
	 * @param isNormalised the flag that indicates whether the model is normalized
	 * @param isMeasured the flag that indicates whether the model is measured (as opposed to interpolated) 
	 * @param solutionId the unique solution identifier
	 * @param status the status of the CI profile record
	 * @param ccdRow the CCD row number
	 * @param ccdStrip the CCD "strip". 
	 * Range: [1,17], uint8
	 * @param ciProfileLut the CI profile look-up table (LUT). [adu]
	 * @param ciProfileLutErrs the LUT of CI profile errors. [adu]
	 * @param ciProfileLutCounts the LUT of CI profiles counts [-]
	 * @param injectionLength the nominal CI injection length  [nPix]
	 * @param injectionPeriod the nominal CI injection period [nPix]
	 * @param lineOffset the line offset [nLines]
	 */
	public CiProfileRecordDtImpl(
			long startTime,
			long endTime,
			long alMin,
			long alMax,
			float acMin,
			float acMax,
			boolean isNormalised,
			boolean isMeasured,
			long solutionId, 
			CiProfileRecordStatus status,
			byte ccdRow,
			byte ccdStrip, 
			float[] ciProfileLut,
			float[] ciProfileLutErrs,
			int[] ciProfileLutCounts,
			short injectionLength, 
			int injectionPeriod, 
			short lineOffset){

		// The parent stores the eight base attributes before this type's own fields are assigned.
		super(startTime,endTime,alMin,alMax,acMin,acMax,isNormalised, isMeasured);
		this.solutionId = solutionId; 
		this.status = status;
		this.ccdRow = ccdRow;
		this.ccdStrip = ccdStrip; 
		this.ciProfileLut = ciProfileLut;
		this.ciProfileLutErrs = ciProfileLutErrs;
		this.ciProfileLutCounts = ciProfileLutCounts;
		this.injectionLength = injectionLength; 
		this.injectionPeriod = injectionPeriod; 
		this.lineOffset = lineOffset; 
		
	}

	/**
	 * Copy constructor
	 * @param dt1 the CI profile record to copy
	 */
	public CiProfileRecordDtImpl(CiProfileRecordDt dt1) {
		// Reads every value through the interface getters, so the source can be any
		// CiProfileRecordDt. A null source throws NullPointerException. When the source is this
		// class, its getters return its own arrays, so the copy shares them.
		this(
				dt1.getStartTime(),
				dt1.getEndTime(),
				dt1.getAlMin(),
				dt1.getAlMax(),
				dt1.getAcMin(),
				dt1.getAcMax(),
				dt1.getIsNormalised(),
				dt1.getIsMeasured(),
				dt1.getSolutionId(),
				dt1.getStatus(),
				dt1.getCcdRow(),
				dt1.getCcdStrip(),
				dt1.getCiProfileLut(),
				dt1.getCiProfileLutErrs(),
				dt1.getCiProfileLutCounts(),
				dt1.getInjectionLength(),
				dt1.getInjectionPeriod(),
				dt1.getLineOffset());
	}

	/**
	 * Constructor using a Record object as input and scalar attributes
	 * @param dt The Record object.
	 * @param solutionId the unique solution identifier
	 * @param status the status of the CI profile record
	 * @param ccdRow the CCD row number
	 * @param ccdStrip the CCD "strip". 
	 * Range: [1,17], uint8
	 * @param ciProfileLut the CI profile look-up table (LUT). [adu]
	 * @param ciProfileLutErrs the LUT of CI profile errors. [adu]
	 * @param ciProfileLutCounts the LUT of CI profiles counts [-]
	 * @param injectionLength the nominal CI injection length  [nPix]
	 * @param injectionPeriod the nominal CI injection period [nPix]
	 * @param lineOffset the line offset [nLines]
	 */
	public CiProfileRecordDtImpl(
			RecordDt dt, 
			long solutionId, 
			CiProfileRecordStatus status,
			byte ccdRow, 
			byte ccdStrip, 
			float[] ciProfileLut,
			float[] ciProfileLutErrs,
			int[] ciProfileLutCounts,
			short injectionLength, 
			int injectionPeriod, 
			short lineOffset) {

		// Takes the base attributes from an existing record instead of as separate values. What is
		// read from dt is up to the parent constructor.
		super(dt);
		this.solutionId = solutionId; 
		this.status = status;
		this.ccdRow = ccdRow;
		this.ccdStrip = ccdStrip; 
		this.ciProfileLut = ciProfileLut;
		this.ciProfileLutErrs = ciProfileLutErrs;
		this.ciProfileLutCounts = ciProfileLutCounts;
		this.injectionLength = injectionLength; 
		this.injectionPeriod = injectionPeriod; 
		this.lineOffset = lineOffset;
		
	}	
	
	/**
	 * This function generates a random long between the given minimum and maximum bounds.
	 * @param min minimum bound
	 * @param max maximum bound
	 * @return a long between the given bounds.
	 */			
	private long getNextRandomLong(long min, long max) {
		// nextFloat yields a value t in [0,1).
		float tempFloat = ran.nextFloat();
		// Computes min + t*(max-min) in float arithmetic and truncates toward zero. For example,
		// min 1, max 17 and t 0.5 give 8.5 + 1 - 0.5 = 9. The long bounds are turned into floats,
		// so wide ranges such as the full long range keep only float precision, and the cast to
		// long clamps anything beyond the long range.
		return (long)(tempFloat * max+min - tempFloat * min);
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	public long getSolutionId() {
		return solutionId;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId; 	
	}

	/** 
	 * {@inheritDoc} 
	 */
	public CiProfileRecordStatus getStatus() {
		return status;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setStatus(CiProfileRecordStatus status) {
		this.status = status;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public byte getCcdRow() {
		return ccdRow;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public byte getCcdStrip() {
		return ccdStrip;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setCcdStrip(byte ccdStrip) {
		this.ccdStrip = ccdStrip;		
	}

	/** 
	 * {@inheritDoc} 
	 */
	public float[] getCiProfileLut() {
		return ciProfileLut;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setCiProfileLut(float[] ciProfileLut) {
		this.ciProfileLut = ciProfileLut;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public float[] getCiProfileLutErrs() {
		return ciProfileLutErrs;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setCiProfileLutErrs(float[] ciProfileLutErrs) {
		this.ciProfileLutErrs = ciProfileLutErrs;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public int[] getCiProfileLutCounts() {
		return ciProfileLutCounts;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setCiProfileLutCounts(int[] ciProfileLutCounts) {
		this.ciProfileLutCounts = ciProfileLutCounts;
	}

	/**
	 * {@inheritDoc} 
	 */
	public short getInjectionLength() {
		return injectionLength;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setInjectionLength(short injectionLength) {
		this.injectionLength = injectionLength; 
	}

	/** 
	 * {@inheritDoc} 
	 */
	public int getInjectionPeriod() {
		return injectionPeriod;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setInjectionPeriod(int injectionPeriod) {
		this.injectionPeriod = injectionPeriod; 		
	}

	/** 
	 * {@inheritDoc} 
	 */
	public short getLineOffset() {
		return lineOffset;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setLineOffset(short lineOffset) {
		this.lineOffset = lineOffset; 
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Map<String,Double> getParamMinValues() {
		// Returns a new map on each call: first the parent's entries when the parent returns a
		// map, then this type's bounds, which replace parent entries of the same name.
		Map<String,Double> paramMinValues = super.getParamMinValues();
		Map<String,Double> minValues = new HashMap<String, Double>();

		// Fill Map with values already being filled by parent class:
		if(paramMinValues!=null)
			minValues.putAll(paramMinValues);
		
		// Fill the min value with the values defined by the data model:
		minValues.put("ccdRow", 1.0);
		// ccdRow gets no entry in getParamMaxValues, so only its lower bound is published.
		minValues.put("ccdStrip", 1.0);
		
		return minValues; 
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Map<String,Double> getParamMaxValues() {
		// Uses the same merge as getParamMinValues. Only ccdStrip gets an upper bound here.
		Map<String,Double> paramMaxValues = super.getParamMaxValues();
		Map<String,Double> maxValues = new HashMap<String, Double>();

		// Fill Map with values already being filled by parent class:
		if(paramMaxValues!=null)
			maxValues.putAll(paramMaxValues);
		
		// Fill the max value with the values defined by the data model:
		maxValues.put("ccdStrip", 17.0);
		
		return maxValues; 
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		// Maps each parameter whose current value breaks its bound to that value. Parent entries
		// go in first and are overwritten by this type's keys.
		Map<String,Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String,Double> numProbables  = new HashMap<String,Double>();

		// Fill Map with values already being filled by parent class:
		if(paramOutOfRangeValues!=null)
			numProbables.putAll(paramOutOfRangeValues);
		
		// Fill the out of range value with the values defined by the data model:
		if(this.ccdRow < 1.0){
			numProbables.put("ccdRow",(double)this.ccdRow);
		}
		// The two ccdStrip tests cannot both hold, so at most one entry is written. A ccdStrip of
		// 0 yields ccdStrip=0.0, 18 yields ccdStrip=18.0, and 1 to 17 adds nothing.
		if(this.ccdStrip < 1.0){
			numProbables.put("ccdStrip",(double)this.ccdStrip);
		}
		if(this.ccdStrip > 17.0){
			numProbables.put("ccdStrip",(double)this.ccdStrip);
		}
		
		return numProbables;
	}
	
	/** 
	 * {@inheritDoc} 
	 */
 	public void fillWithRandomValues(){
		
		// Base attributes are filled first; the steps below only set this type's fields.
		super.fillWithRandomValues();

		//Assign random values to the attributes that do not derive from RecordDt:
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Always the first declared status constant, not a random one. An enum with no constants
		// would throw ArrayIndexOutOfBoundsException here.
		this.status = gaia.cu1.mdb.cu3.fl.dm.CiProfileRecordStatus.values()[0];
		// Draws between 1 and 127, which fits a signed byte and meets the ccdRow minimum.
		this.ccdRow = (byte) getNextRandomLong(1, 127);
		// Draws between 1 and 17, inside the range that getParamOutOfRangeValues accepts.
		this.ccdStrip = (byte) getNextRandomLong(1, 17);
		// The LUT arrays are created with length zero, so each fill loop runs no iterations and
		// the arrays stay empty but non-null.
		this.ciProfileLut = new float[0];
        for (int i = 0; i < ciProfileLut.length; i++) {
        	ciProfileLut[i] = ran.nextFloat();
		}
		this.ciProfileLutErrs = new float[0];
        for (int i = 0; i < ciProfileLutErrs.length; i++) {
        	ciProfileLutErrs[i] = ran.nextFloat();
		}
		this.ciProfileLutCounts = new int[0];
        for (int i = 0; i < ciProfileLutCounts.length; i++) {
        	ciProfileLutCounts[i] = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
		}
		// These draws span the whole range of each target type, so negative lengths, periods and
		// offsets are expected.
		this.injectionLength = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		this.injectionPeriod = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.lineOffset = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		
		
	}

	/**
	 * Appends this type's fields after the parent's string. Each array shows at most its first 20
	 * elements, so a 300-entry LUT prints entries 0 to 19, and a null array prints as null.
	 */
	@Override
 	public String toString() {
 		StringBuilder builder = new StringBuilder();
 		builder.append("CiProfileRecordDtImpl [");
 		builder.append(super.toString());
 		builder.append(",solutionId=");
 		builder.append(solutionId);
 		builder.append(",status=");
 		builder.append(status);
 		builder.append(",ccdRow=");
 		builder.append(ccdRow);
 		builder.append(",ccdStrip=");
 		builder.append(ccdStrip);
 		builder.append(",ciProfileLut=");
 		builder.append(ciProfileLut != null ? Arrays.toString(Arrays.copyOf(ciProfileLut, Math.min(ciProfileLut.length, 20)))
 				: null);
 		builder.append(",ciProfileLutErrs=");
 		builder.append(ciProfileLutErrs != null ? Arrays.toString(Arrays.copyOf(ciProfileLutErrs, Math.min(ciProfileLutErrs.length, 20)))
 				: null);
 		builder.append(",ciProfileLutCounts=");
 		builder.append(ciProfileLutCounts != null ? Arrays.toString(Arrays.copyOf(ciProfileLutCounts, Math.min(ciProfileLutCounts.length, 20)))
 				: null);
 		builder.append(",injectionLength=");
 		builder.append(injectionLength);
 		builder.append(",injectionPeriod=");
 		builder.append(injectionPeriod);
 		builder.append(",lineOffset=");
 		builder.append(lineOffset);
 		builder.append("]");
 		return builder.toString();
 	}
	
}
