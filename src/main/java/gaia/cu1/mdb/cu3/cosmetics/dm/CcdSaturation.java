package gaia.cu1.mdb.cu3.cosmetics.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * <p>
 * <em><strong>Data type</strong></em> that contains the attributes representing a <code>CCD saturation level (threshold)</code> according to its definition.
 * </p>
 *
 *
 * @see gaia.cu1.mdb.cu3.cosmetics
 *
 */
public interface CcdSaturation extends FpaParameter {

	/**

	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>combined flux value</code> column has been normalized.
	 */
	public abstract long getSolutionId();

	/**
	 *
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>combined flux value</code> column has been normalized.
	 * @param solutionId the value to set.
	 */
	public abstract void setSolutionId(long solutionId);

	/**

	 * Field representing the <code>saturation level</code>, i.e. the ADC count at which a pixel is considered to be saturated. This number is a fixed number independent of the
applied gain or ADC count.

	 */
	public abstract int getAdcSat();

	/**
	 *
	 * Field representing the <code>saturation level</code>, i.e. the ADC count at which a pixel is considered to be saturated. This number is a fixed number independent of the
applied gain or ADC count.
	 * @param adcSat the value to set.
	 */
	public abstract void setAdcSat(int adcSat);

	/**

	 * Field representing the <code>saturation level</code> ( conversion factor from ADC units to charge units), to derive the charge handling capacity.

	 */
	public abstract float getSatCf();

	/**
	 *
	 * Field representing the <code>saturation level</code> ( conversion factor from ADC units to charge units), to derive the charge handling capacity.
	 * @param satCf the value to set.
	 */
	public abstract void setSatCf(float satCf);

	/**

	 * Parameter of the composition of a gain and an ADC region (at the position/time of validity), to determine the effective charge-handling capacity in charge units.

	 */
	public abstract int getChargeHandlingCapacity();

	/**
	 *
	 * Parameter of the composition of a gain and an ADC region (at the position/time of validity), to determine the effective charge-handling capacity in charge units.
	 * @param chargeHandlingCapacity the value to set.
	 */
	public abstract void setChargeHandlingCapacity(int chargeHandlingCapacity);

	/**

	 * Parameter to determine the effective saturation of a specific gain-ADC region compos

	 */
	public abstract int getEffectiveAdcSat();

	/**
	 *
	 * Parameter to determine the effective saturation of a specific gain-ADC region compos
	 * @param effectiveAdcSat the value to set.
	 */
	public abstract void setEffectiveAdcSat(int effectiveAdcSat);

	/**

	 * Field format for 1D array attributes, representing the <code>combined flux value</code>, i.e. the sample limiting values in the magnitude calibration

	 */
	public abstract float[] getCombinedFluxValue();

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>combined flux value</code>, i.e. the sample limiting values in the magnitude calibration
	 * @param combinedFluxValue the value to set.
	 */
	public abstract void setCombinedFluxValue(float[] combinedFluxValue);

	/**
	 * Returns Map of minimum values for parameters for this DataType.
	 * @return the min values.
	 */
	public abstract Map<String, Double> getParamMinValues();

	/**
	 * Returns Map of maximum values for parameters for this DataType.
	 * @return the max values.
	 */
	public abstract Map<String, Double> getParamMaxValues();

	/**
	 * Returns Map of out of range values for parameters for this DataType.
	 * @return the out of range values.
	 */
	public abstract Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill Data attributes with random values.
	 */
	public abstract void fillWithRandomValues();

	/**
	 * Interface fields are always public, static and final, and a same-named field in an
	 * implementing class hides this one rather than overriding it. In CcdSaturationImpl only
	 * combinedFluxValue gets bounds, 0 to 4. adcSat, satCf, chargeHandlingCapacity and
	 * effectiveAdcSat are stored as given, with no range check. The parent here is FpaParameter,
	 * and that class's constructors pass only start and end time, CCD row and CCD strip upward,
	 * with no gate or gClass.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
