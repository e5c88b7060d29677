package gaia.cu1.mdb.cu3.cosmetics.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * <p>
 * <em><strong>Data type</strong></em> that contains the attributes representing a <code>CCD performance</code> according to its definition.
 * </p>
 *
 *
 * @see gaia.cu1.mdb.cu3.cosmetics
 *
 */
public interface CcdPerformance extends FpaConfiguration {

	/**

	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>linearity</code> column has been normalized.
	 */
	public abstract long getSolutionId();

	/**
	 *
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>linearity</code> column has been normalized.
	 * @param solutionId the value to set.
	 */
	public abstract void setSolutionId(long solutionId);

	/**

	 * Field format for 1D array attributes, representing the <code>linearity</code>, i.e. the shape
of the single measured response for a number of calibration unit illumination levels, for
a specific CCD, CCD row, gate and gain. Each CU illumination level corresponds to a
different linearity node.
Derived using the calibration unit light level (LED current measured using a CU
photodiode) recorded in the AOCS TM, the monitored CU aperture and the CU
temperature-dependent on-the-sky brightness.

	 */
	public abstract float[] getLinearity();

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>linearity</code>, i.e. the shape
of the single measured response for a number of calibration unit illumination levels, for
a specific CCD, CCD row, gate and gain. Each CU illumination level corresponds to a
different linearity node.
Derived using the calibration unit light level (LED current measured using a CU
photodiode) recorded in the AOCS TM, the monitored CU aperture and the CU
temperature-dependent on-the-sky brightness.
	 * @param linearity the value to set.
	 */
	public abstract void setLinearity(float[] linearity);

	/**

	 * Field format for 1D array attributes, representing the <code>saturation</code>, i.e. the calibration
unit illumination level (in TDI equivalent) at which saturation of the CCD takes place,
for a specific CCD, CCD row, gate and gain.

	 */
	public abstract int[] getSaturation();

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>saturation</code>, i.e. the calibration
unit illumination level (in TDI equivalent) at which saturation of the CCD takes place,
for a specific CCD, CCD row, gate and gain.
	 * @param saturation the value to set.
	 */
	public abstract void setSaturation(int[] saturation);

	/**

	 * Field format for 1D array attributes, representing the <code>non-linearity</code>, i.e. the difference
between the measured response and the best straight-line fit for a number of
calibration unit illumination levels, for a specific CCD, CCD row, gate and gain.

	 */
	public abstract int[] getNonLinearity();

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>non-linearity</code>, i.e. the difference
between the measured response and the best straight-line fit for a number of
calibration unit illumination levels, for a specific CCD, CCD row, gate and gain.
	 * @param nonLinearity the value to set.
	 */
	public abstract void setNonLinearity(int[] nonLinearity);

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
	 * implementing class hides this one rather than overriding it. In CcdPerformanceImpl the bound
	 * maps are keyed by attribute name. There, saturation and nonLinearity are bounded 0 to 65535
	 * and are reported by getParamOutOfRangeValues when an element falls outside. Linearity and
	 * solutionId get no bound of their own. Arrays passed to the setters are kept by reference and
	 * are not copied.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
