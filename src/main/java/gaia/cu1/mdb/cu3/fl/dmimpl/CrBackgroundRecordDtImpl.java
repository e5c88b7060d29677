/*
 * Holds one charge release background record: the base record attributes kept by RecordDtImpl,
 * plus a solution id, status, CCD row and strip, a response gradient, three charge release look-up
 * arrays and a nominal injection level. Constructors take every value, or an existing record plus
 * this type's values, or another CrBackgroundRecordDt through its getters. Arrays are held by
 * reference. The min, max and out-of-range methods extend the parent's maps with ccdRow and
 * ccdStrip bounds. CrBackgroundLibraryImpl merges the out-of-range map of each of its records into
 * its own. fillWithRandomValues fills the parent before this type's fields.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.RecordDtImpl;
import gaia.cu1.mdb.cu3.fl.dm.CrBackgroundRecordDt;
import gaia.cu1.mdb.cu3.fl.dm.CrBackgroundRecordStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class implements a CR background record object for the FL
 * Calibration CCD-row parameterisation. This is an array over CCD column. 
 * It can be parented to the 
 * {@link CrBackgroundLibraryImpl }.
 *
 */

public class CrBackgroundRecordDtImpl extends RecordDtImpl implements CrBackgroundRecordDt, Serializable {

	/**
	 * ODC version number - FixedVersion 
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * dm Version class 
	 */
  	public static final Class<?> dmVersionClass = MdbDmVersion.class;
  	
	/**
	 * Fixed at 1; Java serialization rejects stored instances whose value differs.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by all instances of this class and used for every generated value below; it has no
	 * fixed seed.
	 */
	static Random ran = new Random();
	
	protected long solutionId; 
	protected CrBackgroundRecordStatus status;
	/**
	 * Signed byte checked only against a minimum of 1, so a value such as (byte)130, stored as
	 * -126, is reported out of range.
	 */
	protected byte ccdRow;
	/**
	 * Valid from 1 to 17, the bounds published by getParamMinValues and getParamMaxValues.
	 */
	protected byte ccdStrip;
	protected float releaseResponseGradient; 
	/**
	 * The charge release arrays come straight from the constructors and setters and are shared
	 * with the caller. No equal length is required.
	 */
	protected float[] chargeReleaseLut;
	protected float[] chargeReleaseLutErrs;
	protected int[] chargeReleaseLutCounts;
	protected float nominalInjectionLevel; 	
	
	/**
	 * Default constructor
	 */
	public CrBackgroundRecordDtImpl(){
		// Leaves all fields at Java defaults: zero numbers, null status and null arrays.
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
	 * @param status the status of the CR Background record
	 * @param ccdRow the CCD row number
	 * @param ccdStrip the CCD "strip". 
	 * Range: [1,17], uint8
	 * @param releaseResponseGradient the charge release response gradient [ADU/s/e-]
	 * @param chargeReleaseLut the Charge release look-up table (LUT). [ADU/s]
	 * @param chargeReleaseLutErrs the LUT of charge release errors. [ADU/s]
	 * @param chargeReleaseLutCounts the LUT of charge release counts. [-]
	 * @param nominalInjectionLevel the nominal injection level [e-]
	 */
	public CrBackgroundRecordDtImpl(
			long startTime,
			long endTime,
			long alMin,
			long alMax,
			float acMin,
			float acMax,
			boolean isNormalised,
			boolean isMeasured,			
			long solutionId, 
			CrBackgroundRecordStatus status,
			byte ccdRow,
			byte ccdStrip, 
			float releaseResponseGradient, 
			float[] chargeReleaseLut,
			float[] chargeReleaseLutErrs,
			int[] chargeReleaseLutCounts,
			float nominalInjectionLevel){

		// Base attributes go to the parent first, then this type's fields are assigned.
		super(startTime,endTime,alMin,alMax,acMin,acMax,isNormalised, isMeasured);
		this.solutionId = solutionId; 
		this.status = status;
		this.ccdRow = ccdRow;
		this.ccdStrip = ccdStrip; 
		this.releaseResponseGradient = releaseResponseGradient; 
		this.chargeReleaseLut = chargeReleaseLut;
		this.chargeReleaseLutErrs = chargeReleaseLutErrs;
		this.chargeReleaseLutCounts = chargeReleaseLutCounts;
		this.nominalInjectionLevel = nominalInjectionLevel; 
	}

	/**
	 * Copy constructor
	 * @param dt1 the CR background record to copy
	 */
	public CrBackgroundRecordDtImpl(CrBackgroundRecordDt dt1) {
		// Any CrBackgroundRecordDt can be copied this way. A null argument throws
		// NullPointerException, and arrays returned by the source's getters are shared, not
		// duplicated.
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
				dt1.getReleaseResponseGradient(), 
				dt1.getChargeReleaseLut(),
				dt1.getChargeReleaseLutErrs(),
				dt1.getChargeReleaseLutCounts(),
				dt1.getNominalInjectionLevel());
	}

	/**
	 * Constructor using a Record object as input and scalar attributes
	 * @param dt the Dt for this object
	 * @param solutionId the unique solution identifier
	 * @param status the status of the CR Background record
	 * @param ccdRow the CCD row number
	 * @param ccdStrip the CCD "strip". 
	 * Range: [1,17], uint8
	 * @param releaseResponseGradient the charge release response gradient [ADU/s/e-]
	 * @param chargeReleaseLut the Charge release look-up table (LUT). [ADU/s]
	 * @param chargeReleaseLutErrs the LUT of charge release errors. [ADU/s]
	 * @param chargeReleaseLutCounts the LUT of charge release counts. [-]
	 * @param nominalInjectionLevel the nominal injection level [e-]
	 */
	public CrBackgroundRecordDtImpl(
			RecordDt dt, 
			long solutionId, 
			CrBackgroundRecordStatus status,
			byte ccdRow, 
			byte ccdStrip, 
			float releaseResponseGradient, 
			float[] chargeReleaseLut,
			float[] chargeReleaseLutErrs,
			int[] chargeReleaseLutCounts,
			float nominalInjectionLevel) {

		// The parent takes the base attributes from dt.
		super(dt);
		this.solutionId = solutionId; 
		this.status = status;
		this.ccdRow = ccdRow;
		this.ccdStrip = ccdStrip; 
		this.releaseResponseGradient = releaseResponseGradient; 		
		this.chargeReleaseLut = chargeReleaseLut;
		this.chargeReleaseLutErrs = chargeReleaseLutErrs;
		this.chargeReleaseLutCounts = chargeReleaseLutCounts;
		this.nominalInjectionLevel = nominalInjectionLevel;
	}	
	
	/**
	 * This function generates a random long between the given minimum and maximum bounds.
	 * @param min minimum bound
	 * @param max maximum bound
	 * @return a long between the given bounds.
	 */			
	private long getNextRandomLong(long min, long max) {
		// t is uniform in [0,1).
		float tempFloat = ran.nextFloat();
		// Yields min + t*(max-min) computed in float and truncated toward zero. With min 1, max
		// 127 and t 0.5 it gives 63.5 + 1 - 0.5 = 64. Wide long bounds lose precision in the float
		// conversion, and the cast to long clamps anything beyond the long range.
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
	public CrBackgroundRecordStatus getStatus() {
		return status;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setStatus(CrBackgroundRecordStatus status) {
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
	public float getReleaseResponseGradient() {
		return releaseResponseGradient;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setReleaseResponseGradient(float releaseResponseGradient) {
		this.releaseResponseGradient = releaseResponseGradient; 		
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	public float[] getChargeReleaseLut() {
		return chargeReleaseLut;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setChargeReleaseLut(float[] chargeReleaseLut) {
		this.chargeReleaseLut = chargeReleaseLut;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public float[] getChargeReleaseLutErrs() {
		return chargeReleaseLutErrs;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setChargeReleaseLutErrs(float[] chargeReleaseLutErrs) {
		this.chargeReleaseLutErrs = chargeReleaseLutErrs;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public int[] getChargeReleaseLutCounts() {
		return chargeReleaseLutCounts;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public void setChargeReleaseLutCounts(int[] chargeReleaseLutCounts) {
		this.chargeReleaseLutCounts = chargeReleaseLutCounts; 
	}

	/** 
	 * {@inheritDoc} 
	 */
	public float getNominalInjectionLevel() {
		return nominalInjectionLevel;
	}

	/** 
	 * {@inheritDoc} 
	 */	
	public void setNominalInjectionLevel(float nominalInjectionLevel) {
		this.nominalInjectionLevel = nominalInjectionLevel; 
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Map<String,Double> getParamMinValues() {
		// Builds a fresh map on every call from the parent's entries, or none if the parent
		// returns null, and then sets this type's lower bounds over them.
		Map<String,Double> paramMinValues = super.getParamMinValues();
		Map<String,Double> minValues = new HashMap<String, Double>();

		// Fill Map with values already being filled by parent class:
		if(paramMinValues!=null)
			minValues.putAll(paramMinValues);
		
		// Fill the min value with the values defined by the data model:
		minValues.put("ccdRow", 1.0);
		// ccdRow has no matching maximum in getParamMaxValues.
		minValues.put("ccdStrip", 1.0);
		
		return minValues; 
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Map<String,Double> getParamMaxValues() {
		// Same merge as getParamMinValues; ccdStrip is the only upper bound this type adds.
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
		// Maps each parameter whose current value is outside its bound to that value. This type's
		// keys overwrite parent entries of the same name.
		Map<String,Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String,Double> numProbables  = new HashMap<String,Double>();

		// Fill Map with values already being filled by parent class:
		if(paramOutOfRangeValues!=null)
			numProbables.putAll(paramOutOfRangeValues);
		
		// Fill the out of range value with the values defined by the data model:
		if(this.ccdRow < 1.0){
			numProbables.put("ccdRow",(double)this.ccdRow);
		}
		// At most one of the two ccdStrip tests can hold: a strip of 0 gives ccdStrip=0.0, 20
		// gives ccdStrip=20.0, and 1 to 17 gives no entry.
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
		
		// Base attributes are randomized first; only this type's fields follow.
		super.fillWithRandomValues();

		//Assign random values to the attributes that do not derive from RecordDt:
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Uses the first declared status constant every time; an enum with no constants would
		// throw here.
		this.status = gaia.cu1.mdb.cu3.fl.dm.CrBackgroundRecordStatus.values()[0];
		// Draws between 1 and 127, which fits the signed byte and satisfies the ccdRow minimum.
		this.ccdRow = (byte) getNextRandomLong(1, 127);
		// Draws between 1 and 17, so the result passes the ccdStrip range test.
		this.ccdStrip = (byte) getNextRandomLong(1, 17);
		// The gradient and the injection level take values in [0,1).
		this.releaseResponseGradient = ran.nextFloat(); 
		// The arrays are allocated with length zero, so the fill loops never run and each array is
		// empty but non-null.
		this.chargeReleaseLut = new float[0];
        for (int i = 0; i < chargeReleaseLut.length; i++) {
        	chargeReleaseLut[i] = ran.nextFloat();
		}
		this.chargeReleaseLutErrs = new float[0];
        for (int i = 0; i < chargeReleaseLutErrs.length; i++) {
        	chargeReleaseLutErrs[i] = ran.nextFloat();
		}
		this.chargeReleaseLutCounts = new int[0];
        for (int i = 0; i < chargeReleaseLutCounts.length; i++) {
        	chargeReleaseLutCounts[i] = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
		}
		this.nominalInjectionLevel = ran.nextFloat();
		
	}

	/**
	 * Shows this type's fields after the parent's string. Each array is cut to its first 20
	 * elements, so a 64-entry LUT prints 20 values, and a null array prints as null.
	 */
	@Override
 	public String toString() {
 		StringBuilder builder = new StringBuilder();
 		builder.append("CrBackgroundRecordDtImpl [");
 		builder.append(super.toString());
 		builder.append(",solutionId=");
 		builder.append(solutionId);
 		builder.append(",status=");
 		builder.append(status);
 		builder.append(",ccdRow=");
 		builder.append(ccdRow);
 		builder.append(",ccdStrip=");
 		builder.append(ccdStrip);
 		builder.append(",releaseResponseGradient=");
 		builder.append(releaseResponseGradient);
 		builder.append(",chargeReleaseLut=");
 		builder.append(chargeReleaseLut != null ? Arrays.toString(Arrays.copyOf(chargeReleaseLut, Math.min(chargeReleaseLut.length, 20)))
 				: null);
 		builder.append(",chargeReleaseLutErrs=");
 		builder.append(chargeReleaseLutErrs != null ? Arrays.toString(Arrays.copyOf(chargeReleaseLutErrs, Math.min(chargeReleaseLutErrs.length, 20)))
 				: null);
 		builder.append(",chargeReleaseLutCounts=");
 		builder.append(chargeReleaseLutCounts != null ? Arrays.toString(Arrays.copyOf(chargeReleaseLutCounts, Math.min(chargeReleaseLutCounts.length, 20)))
 				: null);
 		builder.append(",nominalInjectionLevel=");
 		builder.append(nominalInjectionLevel);
 		builder.append("]");
 		return builder.toString();
 	}
	
}
