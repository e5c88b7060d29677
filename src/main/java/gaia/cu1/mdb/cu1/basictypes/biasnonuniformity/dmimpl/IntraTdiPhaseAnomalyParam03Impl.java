/*
 * Holds one calibrated intra-TDI phase anomaly parameter set: the model identifier kept by the
 * superclass, plus an offset look-up table and a matching error table. Constructors and setters
 * store the caller's arrays by reference, and the copy constructor shares the source's arrays
 * rather than cloning them. The range-reporting methods add no entries of their own; each returns
 * a fresh map filled from the superclass result. Random filling delegates the model identifier to
 * the superclass and leaves both tables empty.
 */
package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.IntraTdiPhaseAnomalyParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.IntraTdiPhaseAnomalyParam03;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class IntraTdiPhaseAnomalyParam03Impl extends IntraTdiPhaseAnomalyParamImpl implements IntraTdiPhaseAnomalyParam03, Serializable
{
	/** DM version number. **/
	public static final String dmVersion = "21.0.0";
	
	/** DM version absolute path (relative to its jar). **/
	@SuppressWarnings("rawtypes")
	public static final java.lang.Class dmVersionClass = MdbDmVersion.class;
	
	/** Java Serial ID. */
	public static final long serialVersionUID = 1L;

	
	static Random ran = new Random();
	
	/** Intra-TDI offset look up table  **/
	protected float[] offsetLut;
	
	/** Intra-TDI offset look up table error  **/
	protected float[] offsetErrorLut;
	
	/** Constructor. **/
	public IntraTdiPhaseAnomalyParam03Impl() {
	}
	
	/** Constructor. **/
	public IntraTdiPhaseAnomalyParam03Impl(byte modelId, float[] offsetLut, float[] offsetErrorLut) {
		super(modelId);
		// Only the reference is kept, so later writes to the caller's array are visible through
		// this object and vice versa.
		this.offsetLut = offsetLut;
		this.offsetErrorLut = offsetErrorLut;
	}
	
	/** Constructor. **/
	public IntraTdiPhaseAnomalyParam03Impl(IntraTdiPhaseAnomalyParam03 param) {
		// This is a shallow copy: both objects end up sharing the same two arrays.
		this(param.getModelId(),
			 param.getOffsetLut(),
			 param.getOffsetErrorLut());
	}
	
	/** Constructor. **/
	public IntraTdiPhaseAnomalyParam03Impl(IntraTdiPhaseAnomalyParam param, float[] offsetLut, float[] offsetErrorLut) {
		super(param);
		this.offsetLut = offsetLut;
		this.offsetErrorLut = offsetErrorLut;
	}
	
	/** Returns a random value between the given bounds. **/
	private long getNextRandomLong(long range_min, long range_max){
		float fraction = ran.nextFloat();
		return (long)(fraction * range_max + range_min - fraction * range_min);
	}
	
	/**
	 * Intra-TDI offset look up table 	
	 *@return float[] offsetLut
	 */
	public float[] getOffsetLut() {
		// Returns the internal array itself, so any change the caller makes alters this object's
		// table.
		return offsetLut;
    }
	
	/** 
	 * Intra-TDI offset look up table 	
	 *@param float[] offsetLut
	 */
	public void setOffsetLut(float[] offsetLut) {
		this.offsetLut = offsetLut;
    }
	
	/**
	 * Intra-TDI offset look up table error 	
	 *@return float[] offsetErrorLut
	 */
	public float[] getOffsetErrorLut() {
		return offsetErrorLut;
    }
	
	/** 
	 * Intra-TDI offset look up table error 	
	 *@param float[] offsetErrorLut
	 */
	public void setOffsetErrorLut(float[] offsetErrorLut) {
		this.offsetErrorLut = offsetErrorLut;
    }

	public Map<String, Double> getParamMinValues() {
		// The result is a new map, so callers may modify it without affecting the superclass's
		// map; a null superclass result yields an empty map.
		Map<String, Double> params = super.getParamMinValues();
		Map<String, Double> values = new HashMap<String, Double>();
		if (params!=null) values.putAll(params);
		return values;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> params = super.getParamMaxValues();
		Map<String, Double> values = new HashMap<String, Double>();
		if (params!=null) values.putAll(params);
		return values;
	}
	
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> params = super.getParamOutOfRangeValues();
		Map<String, Double> values = new HashMap<String, Double>();
		if (params!=null) values.putAll(params);
		return values;
	}
	
	public void fillWithRandomValues() {
		// The superclass call sets modelId to a random byte; after it, this method only resets the
		// two tables.
		super.fillWithRandomValues();
		// With a zero-length array, this loop and the next one run no iterations, so both tables
		// stay empty.
		offsetLut = new float[0];
		for (int i = 0; i < offsetLut.length; i++)
			offsetLut[i] = ran.nextFloat();
		offsetErrorLut = new float[0];
		for (int i = 0; i < offsetErrorLut.length; i++)
			offsetErrorLut[i] = ran.nextFloat();
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("IntraTdiPhaseAnomalyParam03Impl [");
		builder.append(super.toString());
		builder.append(",offsetLut=");
		// Arrays.copyOf with min(length, 20) prints at most the first 20 values, so a table of 50
		// values shows only elements 0 to 19. A null table prints as null.
		builder.append(offsetLut != null ? Arrays.toString(Arrays.copyOf(offsetLut, Math.min(offsetLut.length, 20))) : null);
		builder.append(",offsetErrorLut=");
		builder.append(offsetErrorLut != null ? Arrays.toString(Arrays.copyOf(offsetErrorLut, Math.min(offsetErrorLut.length, 20)))
				: null);
		builder.append("]");
		return builder.toString();
	}
	
	
}
