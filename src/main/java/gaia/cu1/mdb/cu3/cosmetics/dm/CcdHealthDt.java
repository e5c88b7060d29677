package gaia.cu1.mdb.cu3.cosmetics.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * <p>
 * <em><strong>Data type</strong></em> that contains the attributes representing a <code>CCD Health Determination</code> according to its definition.
 * </p>
 *
 *
 * @see gaia.cu1.mdb.cu3.cosmetics
 *
 */
public interface CcdHealthDt extends FpaConfiguration {

	/**

	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>CRNU</code> and <code>dark signal</code> columns have been normalized.
	 */
	public abstract long getSolutionId();

	/**
	 *
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>CRNU</code> and <code>dark signal</code> columns have been normalized.
	 * @param solutionId the value to set.
	 */
	public abstract void setSolutionId(long solutionId);

	/**

	 * Field format for 1D array attributes, representing the <code>dead pixel LUT</code>, i.e. pixels
considered as 'dead' or defect or damaged.

	 */
	public abstract boolean[] getDeadLut();

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>dead pixel LUT</code>, i.e. pixels
considered as 'dead' or defect or damaged.
	 * @param deadLut the value to set.
	 */
	public abstract void setDeadLut(boolean[] deadLut);

	/**

	 * Field format for 1D array attributes, representing the <code>CRNU, cold read-out noise
level</code>.

	 */
	public abstract double[] getCrnu();

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>CRNU, cold read-out noise
level</code>.
	 * @param crnu the value to set.
	 */
	public abstract void setCrnu(double[] crnu);

	/**

	 * Field format for 1D array attributes, representing the <code>dark signal</code>, i.e.
image-spectral responses for each pixel at each position and time.

	 */
	public abstract double[] getDarkSignal();

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>dark signal</code>, i.e.
image-spectral responses for each pixel at each position and time.
	 * @param darkSignal the value to set.
	 */
	public abstract void setDarkSignal(double[] darkSignal);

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
	 * Fields declared in an interface are always public, static and final, so this is a constant
	 * linking the data type to MdbDmVersion. The implementing class declares a field with the same
	 * name. That field hides this one rather than overriding it, so code reading through the
	 * implementation type sees the class's own field. Taking a class literal does not run
	 * MdbDmVersion's static initialisation. Because the value is static, it is never part of a
	 * serialised instance.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
}
