package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM RgcsDefiningQuaternion. The quaternions
 * defining the RGCS are a by-product of the LSGC procedure and measure the
 * asinus distortion induced by the TGCS heritage. They are used to correct the
 * RAs given in the alLarge, acLarge, alMedium and acMedium tables.
 * 
 */
public interface RgcsDefiningQuaternion extends GaiaRoot {

	/**
	 * The name and version of the datamodel.
	 */
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getSolutionId
	 */
	@Override
	public long getSolutionId();

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#setSolutionId
	 */
	@Override
	public void setSolutionId(long solutionId);

	/**
	 * Return the attribute 'startTime'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Beginning of the interval of the correction, transited in UTC.
	 * 
	 * @return attribute value
	 * 
	 */
	public long getStartTime();

	/**
	 * Set the attribute 'startTime'.
	 * 
	 * @see #getStartTime
	 * @param startTime
	 *            new attribute value
	 * 
	 */
	public void setStartTime(long startTime);

	/**
	 * Return the attribute 'endTime'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * End of interval of the correction, transited in UTC.
	 * 
	 * @return attribute value
	 * 
	 */
	public long getEndTime();

	/**
	 * Set the attribute 'endTime'.
	 * 
	 * @see #getEndTime
	 * @param endTime
	 *            new attribute value
	 * 
	 */
	public void setEndTime(long endTime);

	/**
	 * Return the attribute 'quaternion'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Defining quaternion For each interval for which a quaternion is computed,
	 * the procedure gets "9" TGCS LR table healpix indices neighbouring table
	 * healpix index (and itself). The table healpix index is computed from the
	 * table center RA and Dec: 12*Nside*Nside indices are used, where 1024
	 * means Nside=1024. If index is 89,107,90,124,89,89,107,75,91 this means
	 * that the central index is 89 (and the index 89 appearing more than once
	 * is taken only once), neighbour good LR data is contained in indices
	 * 107,90,124 and so on.
	 * 
	 * @return attribute value
	 * 
	 */
	public double[] getQuaternion();

	/**
	 * Set the attribute 'quaternion'.
	 * 
	 * @see #getQuaternion
	 * @param quaternion
	 *            new attribute value
	 * 
	 */
	public void setQuaternion(double[] quaternion);

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues
	 */
	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues
	 */
	@Override
	public void fillWithRandomValues();

}
