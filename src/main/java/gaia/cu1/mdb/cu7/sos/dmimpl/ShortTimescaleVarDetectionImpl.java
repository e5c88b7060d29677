/*
 * Holds one source's short-timescale variability detection results on top of the attributes kept
 * by SpecificObjectAttributesImpl, and reports the range each attribute may take. An object is
 * built from a full field list, copied from any ShortTimescaleVarDetection, or built from an
 * existing SpecificObjectAttributes plus the fields added here. After that, plain getters and
 * setters read and write the fields with no checks. getParamMinValues and getParamMaxValues
 * publish fixed bounds merged over the superclass's, and getParamOutOfRangeValues tests the
 * current values against the same bounds, written again as literals. fillWithRandomValues and
 * toString also run the superclass part first.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.ShortTimescaleVarDetection;
import gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default Java implementation offering user methods specific for the {@link ShortTimescaleVarDetection} data model.
 * 
 */
public class ShortTimescaleVarDetectionImpl extends SpecificObjectAttributesImpl implements 
ShortTimescaleVarDetection,
Serializable
 {
	
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * Part of the Java serialization contract for this Serializable class: changing it makes
	 * streams written with the old value fail to deserialize.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * One unseeded generator shared by every instance for fillWithRandomValues and
	 * getNextRandomLong, so values differ from run to run and calls on different objects draw from
	 * the same sequence.
	 */
	static Random ran = new Random();
	
	protected double amplitudeEstimate;
	protected double meanOfSquaredFovSlopes;
	protected double meanOfSquaredFovSlopesError;
	protected int numberOfFovTransits;
	protected boolean slopeVariabilityFlag;
	protected boolean variogramVariabilityFlag;
	protected double meanOfFovAbbeValues;
	/**
	 * Stored as given; nothing in this class compares it with the lengths of the three variogram
	 * arrays.
	 */
	protected int variogramNumPoints;
	/**
	 * The three variogram arrays are held by reference, may be null, and are checked element by
	 * element in getParamOutOfRangeValues.
	 */
	protected double[] variogramCharTimescales;
	protected double[] variogramValues;
	protected double[] variogramValuesError;
	protected String frequencyMethodName;
	/**
	 * Boxed, unlike the other numeric fields, so it can hold null; fillWithRandomValues sets it to
	 * null.
	 */
	protected Double frequency;
	protected int shortTimescaleVariabilityType;

        
    /**
     * Default constructor.
     */
	public ShortTimescaleVarDetectionImpl() {
		
	}
	
	/**
	 * Constructor with the same fields as in this dataModel.  Calls the constructor of the
	 * first super class in inheritance order.
	 * 
	 * @param sourceId
	 * @param solutionId
	 * @param timeSeriesResultTypeNames
	 * @param membershipScore
	 * @param amplitudeEstimate
	 * @param meanOfSquaredFovSlopes
	 * @param meanOfSquaredFovSlopesError
	 * @param numberOfFovTransits
	 * @param slopeVariabilityFlag
	 * @param variogramVariabilityFlag
	 * @param meanOfFovAbbeValues
	 * @param variogramNumPoints
	 * @param variogramCharTimescales
	 * @param variogramValues
	 * @param variogramValuesError
	 * @param frequencyMethodName
	 * @param frequency
	 * @param shortTimescaleVariabilityType
	 */
	public ShortTimescaleVarDetectionImpl(
		long sourceId,
		long solutionId,
		String[] timeSeriesResultTypeNames,
		double membershipScore,
		double amplitudeEstimate,
		double meanOfSquaredFovSlopes,
		double meanOfSquaredFovSlopesError,
		int numberOfFovTransits,
		boolean slopeVariabilityFlag,
		boolean variogramVariabilityFlag,
		double meanOfFovAbbeValues,
		int variogramNumPoints,
		double[] variogramCharTimescales,
		double[] variogramValues,
		double[] variogramValuesError,
		String frequencyMethodName,
		Double frequency,
		int shortTimescaleVariabilityType
	) {
		// The superclass part (source, solution, result type names, membership score) is set
		// before any field of this class.
		super( 
			sourceId, 
			solutionId, 
			timeSeriesResultTypeNames, 
			membershipScore 
		);
		this.amplitudeEstimate = amplitudeEstimate;
		this.meanOfSquaredFovSlopes = meanOfSquaredFovSlopes;
		this.meanOfSquaredFovSlopesError = meanOfSquaredFovSlopesError;
		this.numberOfFovTransits = numberOfFovTransits;
		this.slopeVariabilityFlag = slopeVariabilityFlag;
		this.variogramVariabilityFlag = variogramVariabilityFlag;
		this.meanOfFovAbbeValues = meanOfFovAbbeValues;
		this.variogramNumPoints = variogramNumPoints;
		// The caller's array is stored, not copied, so later writes to it by the caller show up in
		// this object.
		this.variogramCharTimescales = variogramCharTimescales;
		this.variogramValues = variogramValues;
		this.variogramValuesError = variogramValuesError;
		this.frequencyMethodName = frequencyMethodName;
		this.frequency = frequency;
		this.shortTimescaleVariabilityType = shortTimescaleVariabilityType;
	}
	
	/**
	 * Copies through the interface getters into the full-field constructor, so it works for any
	 * implementation, not only this class.
	 */
	public ShortTimescaleVarDetectionImpl(ShortTimescaleVarDetection aShortTimescaleVarDetection) {
		
		// The array and Double values are passed on exactly as the source's getters return them,
		// so whether the two objects end up sharing arrays depends on those getters.
		this(
			aShortTimescaleVarDetection.getSourceId(),
			aShortTimescaleVarDetection.getSolutionId(),
			aShortTimescaleVarDetection.getTimeSeriesResultTypeNames(),
			aShortTimescaleVarDetection.getMembershipScore(),
			aShortTimescaleVarDetection.getAmplitudeEstimate(),
			aShortTimescaleVarDetection.getMeanOfSquaredFovSlopes(),
			aShortTimescaleVarDetection.getMeanOfSquaredFovSlopesError(),
			aShortTimescaleVarDetection.getNumberOfFovTransits(),
			aShortTimescaleVarDetection.getSlopeVariabilityFlag(),
			aShortTimescaleVarDetection.getVariogramVariabilityFlag(),
			aShortTimescaleVarDetection.getMeanOfFovAbbeValues(),
			aShortTimescaleVarDetection.getVariogramNumPoints(),
			aShortTimescaleVarDetection.getVariogramCharTimescales(),
			aShortTimescaleVarDetection.getVariogramValues(),
			aShortTimescaleVarDetection.getVariogramValuesError(),
			aShortTimescaleVarDetection.getFrequencyMethodName(),
			aShortTimescaleVarDetection.getFrequency(),
			aShortTimescaleVarDetection.getShortTimescaleVariabilityType()
		);
	}

	/**
	 * Lets the superclass part come from an existing object while the fields added here are given
	 * one by one; array arguments are stored by reference as in the other constructors.
	 */
	public ShortTimescaleVarDetectionImpl(    		
    	SpecificObjectAttributes specificObjectAttributes,
		double amplitudeEstimate,
		double meanOfSquaredFovSlopes,
		double meanOfSquaredFovSlopesError,
		int numberOfFovTransits,
		boolean slopeVariabilityFlag,
		boolean variogramVariabilityFlag,
		double meanOfFovAbbeValues,
		int variogramNumPoints,
		double[] variogramCharTimescales,
		double[] variogramValues,
		double[] variogramValuesError,
		String frequencyMethodName,
		Double frequency,
		int shortTimescaleVariabilityType)
    {
    	super(specificObjectAttributes);
		this.amplitudeEstimate = amplitudeEstimate;
		this.meanOfSquaredFovSlopes = meanOfSquaredFovSlopes;
		this.meanOfSquaredFovSlopesError = meanOfSquaredFovSlopesError;
		this.numberOfFovTransits = numberOfFovTransits;
		this.slopeVariabilityFlag = slopeVariabilityFlag;
		this.variogramVariabilityFlag = variogramVariabilityFlag;
		this.meanOfFovAbbeValues = meanOfFovAbbeValues;
		this.variogramNumPoints = variogramNumPoints;
		this.variogramCharTimescales = variogramCharTimescales;
		this.variogramValues = variogramValues;
		this.variogramValuesError = variogramValuesError;
		this.frequencyMethodName = frequencyMethodName;
		this.frequency = frequency;
		this.shortTimescaleVariabilityType = shortTimescaleVariabilityType;
    }
	
	/**
	 * Gives a value from min up toward max. Since rn is a float, the whole expression is evaluated
	 * in float precision, so with bounds near Integer.MAX_VALUE results fall on a grid with steps
	 * of 128.
	 */
	private long getNextRandomLong(long min, long max) {
        
        // min + rn * (max - min), computed without subtracting max - min first
        float rn = ran.nextFloat();
        // The long cast truncates toward zero: with min 0, max 10 and rn 0.57 the sum is 5.7 and
        // the result 5; because rn stays below 1, these bounds give values from 0 to 9.
        return (long) (rn * max + min - (rn * min));
    }

	@Override
	public double getAmplitudeEstimate() {
		return amplitudeEstimate;
	}

	@Override
	public void setAmplitudeEstimate(double amplitudeEstimate) {
		this.amplitudeEstimate = amplitudeEstimate;
	}

	@Override
	public double getMeanOfSquaredFovSlopes() {
		return meanOfSquaredFovSlopes;
	}

	@Override
	public void setMeanOfSquaredFovSlopes(double meanOfSquaredFovSlopes) {
		this.meanOfSquaredFovSlopes = meanOfSquaredFovSlopes;
	}

	@Override
	public double getMeanOfSquaredFovSlopesError() {
		return meanOfSquaredFovSlopesError;
	}

	@Override
	public void setMeanOfSquaredFovSlopesError(double meanOfSquaredFovSlopesError) {
		this.meanOfSquaredFovSlopesError = meanOfSquaredFovSlopesError;
	}

	@Override
	public int getNumberOfFovTransits() {
		return numberOfFovTransits;
	}

	@Override
	public void setNumberOfFovTransits(int numberOfFovTransits) {
		this.numberOfFovTransits = numberOfFovTransits;
	}

	@Override
	public boolean getSlopeVariabilityFlag() {
		return slopeVariabilityFlag;
	}

	@Override
	public void setSlopeVariabilityFlag(boolean slopeVariabilityFlag) {
		this.slopeVariabilityFlag = slopeVariabilityFlag;
	}

	@Override
	public boolean getVariogramVariabilityFlag() {
		return variogramVariabilityFlag;
	}

	@Override
	public void setVariogramVariabilityFlag(boolean variogramVariabilityFlag) {
		this.variogramVariabilityFlag = variogramVariabilityFlag;
	}
	
	@Override
	public double getMeanOfFovAbbeValues() {
		return meanOfFovAbbeValues;
	}

	@Override
	public void setMeanOfFovAbbeValues(double meanOfFovAbbeValues) {
		this.meanOfFovAbbeValues = meanOfFovAbbeValues;
	}

	@Override
	public int getVariogramNumPoints() {
		return variogramNumPoints;
	}

	@Override
	public void setVariogramNumPoints(int variogramNumPoints) {
		this.variogramNumPoints = variogramNumPoints;
	}

	/**
	 * Returns the internal array itself, so writes through it change this object and what
	 * getParamOutOfRangeValues reports.
	 */
	@Override
	public double[] getVariogramCharTimescales() {
		return variogramCharTimescales;
	}

	/**
	 * Accepts null, which getParamOutOfRangeValues skips and toString prints as null.
	 */
	@Override
	public void setVariogramCharTimescales(double[] variogramCharTimescales) {
		this.variogramCharTimescales = variogramCharTimescales;
	}

	@Override
	public double[] getVariogramValues() {
		return variogramValues;
	}

	@Override
	public void setVariogramValues(double[] variogramValues) {
		this.variogramValues = variogramValues;
	}

	@Override
	public double[] getVariogramValuesError() {
		return variogramValuesError;
	}

	@Override
	public void setVariogramValuesError(double[] variogramValuesError) {
		this.variogramValuesError = variogramValuesError;
	}

	@Override
	public String getFrequencyMethodName() {
		return frequencyMethodName;
	}

	@Override
	public void setFrequencyMethodName(String frequencyMethodName) {
		this.frequencyMethodName = frequencyMethodName;
	}

	/**
	 * May return null; unboxing the result straight into a double would throw
	 * NullPointerException.
	 */
	@Override
	public Double getFrequency() {
		return frequency;
	}

	@Override
	public void setFrequency(Double frequency) {
		this.frequency = frequency;
	}

	@Override
	public int getShortTimescaleVariabilityType() {
		return shortTimescaleVariabilityType;
	}

	@Override
	public void setShortTimescaleVariabilityType(int shortTimescaleVariabilityType) {
		this.shortTimescaleVariabilityType = shortTimescaleVariabilityType;
	}

    /**
     * Returns a Map of the minimum values of the attributes of this data model.
     * @return a Map of the minimum values of the attributes of this data model.
     */
	@Override
	public Map<String, Double> getParamMinValues() {

		// A null map from the superclass is tolerated and simply adds no entries.
		Map<String, Double> dataModelMinValues = super.getParamMinValues();

		// A fresh map is filled so that the superclass's map is never modified by the put calls
		// below.
		Map<String, Double> minValues = new HashMap<String, Double>();

		if (dataModelMinValues != null) {
			minValues.putAll(dataModelMinValues);
		}
		
        // Keys here replace any superclass entry of the same name. For array fields the bound
        // applies to each element, while the two flags and frequencyMethodName get no entry.
        minValues.put("amplitudeEstimate", (double) 0.0f);
        minValues.put("meanOfSquaredFovSlopes", (double) 0.0f);
        minValues.put("meanOfSquaredFovSlopesError", (double) 0.0f);
        minValues.put("numberOfFovTransits", (double) 0.0f);
		        minValues.put("meanOfFovAbbeValues", (double) 0.0f);
        minValues.put("variogramNumPoints", (double) 0.0f);
        minValues.put("variogramCharTimescales", (double) 0.0f);
        minValues.put("variogramValues", (double) 0.0f);
        minValues.put("variogramValuesError", (double) 0.0f);
		        minValues.put("frequency", (double) 0.0f);
		        minValues.put("shortTimescaleVariabilityType", (double) 0.0f);
         
        return minValues;

	}
	
	
    /**
     * Returns a Map of the maximum values of the attributes of this data model.
     * @return a Map of the maximum values of the attributes of this data model.
     */
	@Override
	public Map<String, Double> getParamMaxValues() {

		// Merged the same way as the minimum values: superclass entries first, then the keys of
		// this class.
		Map<String, Double> dataModelMaxValues = super.getParamMaxValues();

		Map<String, Double> maxValues = new HashMap<String, Double>();

		if (dataModelMaxValues != null) {
			maxValues.putAll(dataModelMaxValues);
		}

		// Only these three attributes have an upper bound here; an attribute with no key has none
		// at this level. The float literals 2, 100 and 10 widen to double exactly.
		maxValues.put("variogramCharTimescales", (double) 2.0f);

		maxValues.put("variogramValues", (double) 100.0f);

		maxValues.put("shortTimescaleVariabilityType", (double) 10.0f);

        return maxValues;
		
	}

	
    /**
     * Returns a Map of the out of range values of the attributes of this data model.
     * @return a Map of the out of range values of the attributes of this data model.
     */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		// Result maps each attribute name that breaks a bound to one offending value, starting
		// from whatever the superclass reported.
		Map<String, Double> dataModelOutOfRangeValues = super.getParamOutOfRangeValues();

		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();

		if (dataModelOutOfRangeValues != null) {
			outOfRangeValues.putAll(dataModelOutOfRangeValues);
		}

		 // Each bound below repeats a literal from getParamMinValues or getParamMaxValues, so a
		 // changed bound must be changed in both places. A NaN field compares false both ways and
		 // is never reported.
		 if (this.amplitudeEstimate < (double) 0.0f) {
            outOfRangeValues.put("amplitudeEstimate", this.amplitudeEstimate);
        }
        
		 if ( this.meanOfSquaredFovSlopes < (double) 0.0f) {
            outOfRangeValues.put("meanOfSquaredFovSlopes", this.meanOfSquaredFovSlopes);
        }
        
		 if (this.meanOfSquaredFovSlopesError < (double) 0.0f) {
            outOfRangeValues.put("meanOfSquaredFovSlopesError", this.meanOfSquaredFovSlopesError);
        }
        
		 // Int fields are widened to double for both the comparison and the stored value, e.g. -3
		 // is reported as -3.0.
		 if (this.numberOfFovTransits < (double) 0.0f) {
            outOfRangeValues.put("numberOfFovTransits", (double) this.numberOfFovTransits);
        }
        
		if (this.meanOfFovAbbeValues < (double) 0.0f) {
			outOfRangeValues.put("meanOfFovAbbeValues", this.meanOfFovAbbeValues);
		}
		
		 if (this.variogramNumPoints < (double) 0.0f) {
            outOfRangeValues.put("variogramNumPoints", (double) this.variogramNumPoints);
        }
        
		 // Null arrays are skipped and empty ones add nothing. Each offending element overwrites
		 // the previous entry, so the map keeps the last one found.
		 if (this.variogramCharTimescales != null) {
            for(int i=0; i<this.variogramCharTimescales.length; i++) {
                if (this.variogramCharTimescales[i] < (double) 0.0f) {
                    outOfRangeValues.put("variogramCharTimescales", this.variogramCharTimescales[i]);
                }
            }
        }
        
		 // Runs after the lower-bound loop on the same key, so an element above 2 replaces an
		 // earlier negative one. For example, {-1.0, 3.0, 0.5} ends with 3.0 stored.
		 if (this.variogramCharTimescales != null) {
            for(int i=0; i<this.variogramCharTimescales.length; i++) {
                if (this.variogramCharTimescales[i] > (double) 2.0f) {
                    outOfRangeValues.put("variogramCharTimescales", this.variogramCharTimescales[i]);
                }
            }
        }
        
		 if (this.variogramValues != null) {
            for(int i=0; i<this.variogramValues.length; i++) {
                if (this.variogramValues[i] < (double) 0.0f) {
                    outOfRangeValues.put("variogramValues", this.variogramValues[i]);
                }
            }
        }
        
		 // Same order as for the timescales: with variogramValues {-1, 150, 5}, the first loop
		 // stores -1, this loop replaces it with 150, and 150 is returned.
		 if (this.variogramValues != null) {
            for(int i=0; i<this.variogramValues.length; i++) {
                if (this.variogramValues[i] > (double) 100.0f) {
                    outOfRangeValues.put("variogramValues", this.variogramValues[i]);
                }
            }
        }
        
		 if (this.variogramValuesError != null) {
            for(int i=0; i<this.variogramValuesError.length; i++) {
                if (this.variogramValuesError[i] < (double) 0.0f) {
                    outOfRangeValues.put("variogramValuesError", this.variogramValuesError[i]);
                }
            }
        }
        
		 // Both bounds of the type share one key; since one int cannot break both, at most one of
		 // these puts runs.
		 if (this.shortTimescaleVariabilityType < (double) 0.0f) {
            outOfRangeValues.put("shortTimescaleVariabilityType", (double) this.shortTimescaleVariabilityType);
        }
        
		 if (this.shortTimescaleVariabilityType > (double) 10.0f) {
            outOfRangeValues.put("shortTimescaleVariabilityType", (double) this.shortTimescaleVariabilityType);
        }
        
		 // Holds only attributes that break a bound; an object with all values in range returns
		 // just the superclass's entries, or an empty map.
		 return outOfRangeValues;
		 
	}

    
    /**
     * Fills the attributes of this data model with random values (for testing purpose).
     */
	@Override
	public void fillWithRandomValues() {
		
		// The superclass fills its fields first, using its own generator.
		super.fillWithRandomValues();

	    this.amplitudeEstimate = ( ran.nextFloat() * ((double) 0.0f) ) + (double) 0.0f;
	    this.meanOfSquaredFovSlopes = ( ran.nextFloat() * ((double) 0.0f) ) + (double) 0.0f;
	    this.meanOfSquaredFovSlopesError = ( ran.nextFloat() * ((double) 0.0f) ) + (double) 0.0f;
	    // With bounds 0 and Integer.MAX_VALUE the result stays below 2^31, so the int cast cannot
	    // wrap to a negative number.
	    this.numberOfFovTransits = (int) getNextRandomLong(0, Integer.MAX_VALUE);
	    this.slopeVariabilityFlag = ran.nextBoolean();
	    this.variogramVariabilityFlag = ran.nextBoolean();
	    this.meanOfFovAbbeValues = ( ran.nextFloat() * ((double) 0.0f) ) + (double) 0.0f;
	    this.variogramNumPoints = (int) getNextRandomLong(0, Integer.MAX_VALUE);

	    this.variogramCharTimescales = new double[0];
	    for(int i=0; i<this.variogramCharTimescales.length; i++) {
	        this.variogramCharTimescales[i] = ( ran.nextFloat() * ((double) 2.0f) ) + (double) 0.0f;
	    }

	    this.variogramValues = new double[0];
	    for(int i=0; i<this.variogramValues.length; i++) {
	        this.variogramValues[i] = ( ran.nextFloat() * ((double) 100.0f) ) + (double) 0.0f;
	    }

	    this.variogramValuesError = new double[0];
	    for(int i=0; i<this.variogramValuesError.length; i++) {
	        this.variogramValuesError[i] = ( ran.nextFloat() * ((double) 0.0f) ) + (double) 0.0f;
	    }
	    // The name is the decimal text of a random long and may start with a minus sign.
	    this.frequencyMethodName = String.valueOf(ran.nextLong());
	    // Leaves frequency absent, which the boxed Double allows.
	    this.frequency = null;
	    // Gives 0 to 9 (see getNextRandomLong), inside the bounds 0 and 10, so
	    // getParamOutOfRangeValues never reports this field after a random fill.
	    this.shortTimescaleVariabilityType = (int) getNextRandomLong(0, 10);
	    
	}
	
	/**
	 * Returns a String with the values of this data model
	 * 
	 * @return a String with the values of this data model
	 */
	@Override
	public String toString() {
		
		// Output has the form ShortTimescaleVarDetectionImpl [<superclass text>,name=value,...].
		final StringBuilder builder = new StringBuilder();
		builder.append("ShortTimescaleVarDetectionImpl [");
		// The superclass text is placed inside the brackets as its own toString returns it, before
		// the fields of this class.
		builder.append( super.toString() );
		builder.append(",amplitudeEstimate=");
		builder.append(this.amplitudeEstimate);
		builder.append(",meanOfSquaredFovSlopes=");
		builder.append(this.meanOfSquaredFovSlopes);
		builder.append(",meanOfSquaredFovSlopesError=");
		builder.append(this.meanOfSquaredFovSlopesError);
		builder.append(",numberOfFovTransits=");
		builder.append(this.numberOfFovTransits);
		builder.append(",slopeVariabilityFlag=");
		builder.append(this.slopeVariabilityFlag);
		builder.append(",variogramVariabilityFlag=");
		builder.append(this.variogramVariabilityFlag);
		builder.append(",meanOfFovAbbeValues=");
		builder.append(this.meanOfFovAbbeValues);
		builder.append(",variogramNumPoints=");
		builder.append(this.variogramNumPoints);
		builder.append(",variogramCharTimescales=");
		// Only the first 20 elements are printed: a 50-element array shows elements 0 to 19, a
		// 3-element array shows all three, and a null array prints as null.
		builder.append(variogramCharTimescales != null ? 
						Arrays.toString(Arrays.copyOf(variogramCharTimescales, Math.min(variogramCharTimescales.length, 20))) : 
						null);
		builder.append(",variogramValues=");
		builder.append(variogramValues != null         ? 
				Arrays.toString(Arrays.copyOf(variogramValues, Math.min(variogramValues.length, 20)))         : 
						null);
		builder.append(",variogramValuesError=");
		builder.append(variogramValuesError != null    ? 
				Arrays.toString(Arrays.copyOf(variogramValuesError, Math.min(variogramValuesError.length, 20))) : 
						null);
		builder.append(",frequencyMethodName=");
		builder.append(this.frequencyMethodName);
		builder.append(",frequency=");
		// A null frequency appears as the text null.
		builder.append(this.frequency);
		builder.append(",shortTimescaleVariabilityType=");
		builder.append(this.shortTimescaleVariabilityType);
		builder.append("]");
		return builder.toString();
	}
	
}
