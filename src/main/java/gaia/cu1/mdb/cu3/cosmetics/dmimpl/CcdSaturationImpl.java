package gaia.cu1.mdb.cu3.cosmetics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.CcdSaturation;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaParameter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class implements the <em>CcdSaturation Basic Data Class</em> defined for the <code>Cosmetics</code> component.
 * This class encapsulates the <code>CCD saturation level (threshold)</code> data.
 */
public class CcdSaturationImpl extends FpaParameterImpl implements CcdSaturation, Serializable {

	/** Version of the DM */
	public static final String dmVersion = "21.0.0";
	/**
	 * This hides the same-named constant of CcdSaturation, and being static it is not serialised.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The UID is fixed, so older streams still deserialise after field changes, with absent fields
	 * left at their defaults.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator is shared by all instances, so random data differs between runs.
	 */
	static Random ran = new Random();

	/**
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>combined flux value</code> column has been normalized.
	 */
	protected long solutionId;

	/**
	 * Field representing the <code>saturation level</code>, i.e. the ADC count at which a pixel is considered to be saturated. This number is a fixed number independent of the
applied gain or ADC count.
	 */
	protected int adcSat;

	/**
	 * Field representing the <code>saturation level</code> ( conversion factor from ADC units to charge units), to derive the charge handling capacity.
	 */
	protected float satCf;

	/**
	 * Parameter of the composition of a gain and an ADC region (at the position/time of validity), to determine the effective charge-handling capacity in charge units.
	 */
	protected int chargeHandlingCapacity;

	/**
	 * Parameter to determine the effective saturation of a specific gain-ADC region compos
	 */
	protected int effectiveAdcSat;

	/**
	 * Field format for 1D array attributes, representing the <code>combined flux value</code>, i.e. the sample limiting values in the magnitude calibration
	 */
	protected float[] combinedFluxValue;

	/**
	 * Default constructor.
	 */
	public CcdSaturationImpl() {
	}

	/**
	 * Standard constructor that creates a new fully initialized instance
	 * starting from all the attribute values.
	 */
	public CcdSaturationImpl(long startTime, long endTime, byte ccdRow, byte ccdStrip, long solutionId, int adcSat, float satCf, int chargeHandlingCapacity, int effectiveAdcSat, float[] combinedFluxValue) {
		// The parent is FpaParameter, so only start and end time, CCD row and CCD strip go to the
		// superclass.
		super(startTime, endTime, ccdRow, ccdStrip);
		this.solutionId = solutionId;
		this.adcSat = adcSat;
		this.satCf = satCf;
		this.chargeHandlingCapacity = chargeHandlingCapacity;
		this.effectiveAdcSat = effectiveAdcSat;
		// The array is kept by reference, not copied, and neither length nor null is checked.
		this.combinedFluxValue = combinedFluxValue;
	}

	/**
	 * Copy constructor from a {@link CcdSaturation} interface.
	 */
	public CcdSaturationImpl(CcdSaturation source) {
		// Whatever array source returns is shared. With a CcdSaturationImpl source, both objects
		// hold the same combinedFluxValue array.
		this(source.getStartTime(), source.getEndTime(), source.getCcdRow(), source.getCcdStrip(), source.getSolutionId(), source.getAdcSat(), source.getSatCf(), source.getChargeHandlingCapacity(), source.getEffectiveAdcSat(), source.getCombinedFluxValue());
	}

	/**
	 * Constructor from a {@link FpaParameter} interface plus the own attribute values.
	 */
	public CcdSaturationImpl(FpaParameter source, long solutionId, int adcSat, float satCf, int chargeHandlingCapacity, int effectiveAdcSat, float[] combinedFluxValue) {
		// Inherited attributes come from source through the superclass constructor.
		super(source);
		this.solutionId = solutionId;
		this.adcSat = adcSat;
		this.satCf = satCf;
		this.chargeHandlingCapacity = chargeHandlingCapacity;
		this.effectiveAdcSat = effectiveAdcSat;
		this.combinedFluxValue = combinedFluxValue;
	}

	/**
	 * Helper method to generate a random long number in the given range.
	 * @param min lower bound.
	 * @param max upper bound.
	 * @return random long.
	 */
	private long getNextRandomLong(long min, long max) {
		float ranNum;
		ranNum = ran.nextFloat();
		// This equals min + ranNum*(max - min) without forming max - min in long arithmetic, and
		// it is evaluated in float, which keeps about 24 significant bits. Example: min 0, max 100
		// and ranNum 0.5 give 50.
		return (long)(ranNum*max + min - ranNum*min);
	}

	
	// ------------------------------------------------------------------- //
	// Attribute access methods.                                                    //
	
	/**

	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>combined flux value</code> column has been normalized.

	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 *
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>combined flux value</code> column has been normalized.
	 * @param solutionId the value to set.
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**

	 * Field representing the <code>saturation level</code>, i.e. the ADC count at which a pixel is considered to be saturated. This number is a fixed number independent of the
applied gain or ADC count.

	 */
	@Override
	public int getAdcSat() {
		return adcSat;
	}

	/**
	 *
	 * Field representing the <code>saturation level</code>, i.e. the ADC count at which a pixel is considered to be saturated. This number is a fixed number independent of the
applied gain or ADC count.
	 * @param adcSat the value to set.
	 */
	@Override
	public void setAdcSat(int adcSat) {
		this.adcSat = adcSat;
	}

	/**

	 * Field representing the <code>saturation level</code> ( conversion factor from ADC units to charge units), to derive the charge handling capacity.

	 */
	@Override
	public float getSatCf() {
		return satCf;
	}

	/**
	 *
	 * Field representing the <code>saturation level</code> ( conversion factor from ADC units to charge units), to derive the charge handling capacity.
	 * @param satCf the value to set.
	 */
	@Override
	public void setSatCf(float satCf) {
		this.satCf = satCf;
	}

	/**

	 * Parameter of the composition of a gain and an ADC region (at the position/time of validity), to determine the effective charge-handling capacity in charge units.

	 */
	@Override
	public int getChargeHandlingCapacity() {
		return chargeHandlingCapacity;
	}

	/**
	 *
	 * Parameter of the composition of a gain and an ADC region (at the position/time of validity), to determine the effective charge-handling capacity in charge units.
	 * @param chargeHandlingCapacity the value to set.
	 */
	@Override
	public void setChargeHandlingCapacity(int chargeHandlingCapacity) {
		this.chargeHandlingCapacity = chargeHandlingCapacity;
	}

	/**

	 * Parameter to determine the effective saturation of a specific gain-ADC region compos

	 */
	@Override
	public int getEffectiveAdcSat() {
		return effectiveAdcSat;
	}

	/**
	 *
	 * Parameter to determine the effective saturation of a specific gain-ADC region compos
	 * @param effectiveAdcSat the value to set.
	 */
	@Override
	public void setEffectiveAdcSat(int effectiveAdcSat) {
		this.effectiveAdcSat = effectiveAdcSat;
	}

	/**

	 * Field format for 1D array attributes, representing the <code>combined flux value</code>, i.e. the sample limiting values in the magnitude calibration

	 */
	@Override
	public float[] getCombinedFluxValue() {
		// The stored array itself is returned, so writes by the caller change this object.
		return combinedFluxValue;
	}

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>combined flux value</code>, i.e. the sample limiting values in the magnitude calibration
	 * @param combinedFluxValue the value to set.
	 */
	@Override
	public void setCombinedFluxValue(float[] combinedFluxValue) {
		this.combinedFluxValue = combinedFluxValue;
	}

	// ------------------------------------------------------------------- //
	// Methods for the validation of the entity attributes.                //
	  // ------------------------------------------------------------------- //

	/**
	 * Returns Map of minimum values for parameters for this DataType.
	 * @return the min values.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parent = super.getParamMinValues();
		Map<String, Double> min = new HashMap<String, Double>();
		if (parent != null) {
			min.putAll(parent);
		}
		// This is put after putAll, so it replaces any parent entry named combinedFluxValue. The
		// scalar attributes get no bounds here.
		min.put("combinedFluxValue", 0.0);
		return min;
	}

	/**
	 * Returns Map of maximum values for parameters for this DataType.
	 * @return the max values.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parent = super.getParamMaxValues();
		Map<String, Double> max = new HashMap<String, Double>();
		if (parent != null) {
			max.putAll(parent);
		}
		// This upper bound matches the factor 4.0 used by fillWithRandomValues.
		max.put("combinedFluxValue", 4.0);
		return max;
	}

	/**
	 * Returns Map of out of range values for parameters for this DataType.
	 * @return the out of range values.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parent = super.getParamOutOfRangeValues();
		Map<String, Double> m = new HashMap<String, Double>();
		if (parent != null) {
			m.putAll(parent);
		}
		// A null array is skipped. A NaN element fails both comparisons, so it is never reported.
		if (combinedFluxValue != null) {
			  for (int i = 0; i < combinedFluxValue.length; i++) {
				if (combinedFluxValue[i] < 0.0) {
			  	  m.put("combinedFluxValue", (double) combinedFluxValue[i]);
			    }
			  }
		}
		if (combinedFluxValue != null) {
			  for (int i = 0; i < combinedFluxValue.length; i++) {
				if (combinedFluxValue[i] > 4.0) {
			  	  // put overwrites, so the last offending element is kept, and above-max values
			  	  // replace below-min ones. Example: {-1, 5, 2} first records -1, then 5, and the
			  	  // map holds 5.
			  	  m.put("combinedFluxValue", (double) combinedFluxValue[i]);
			    }
			  }
		}
		// If every element is in range, or the array is null, there is no combinedFluxValue entry.
		return m;
	}

	/**
	 * Fill Data attributes with random values.
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();  // Call super class method first to fill up inherited attributes.
		
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// adcSat, chargeHandlingCapacity and effectiveAdcSat are drawn over the whole int range,
		// so random instances can hold negative values. Nothing here checks them.
		adcSat = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		// satCf lies in [0, 1).
		satCf = ran.nextFloat();
		chargeHandlingCapacity = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		effectiveAdcSat = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		// Four elements are created, so toString prints all of them.
		combinedFluxValue = new float[4];
		for (int i = 0; i < combinedFluxValue.length; i++) {
			// nextFloat is below 1, so every value lies in [0, 4) and passes the 0 to 4 bounds.
			combinedFluxValue[i] = (float) ((ran.nextFloat()*4.0) + 0.0);
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("CcdSaturationImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",adcSat=");
		builder.append(adcSat);
		builder.append(",satCf=");
		builder.append(satCf);
		builder.append(",chargeHandlingCapacity=");
		builder.append(chargeHandlingCapacity);
		builder.append(",effectiveAdcSat=");
		builder.append(effectiveAdcSat);
		builder.append(",combinedFluxValue=");
		// At most the first 20 elements are printed, and a null array prints as null.
		builder.append(combinedFluxValue != null ? Arrays.toString(Arrays.copyOf(combinedFluxValue, Math.min(combinedFluxValue.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

}
