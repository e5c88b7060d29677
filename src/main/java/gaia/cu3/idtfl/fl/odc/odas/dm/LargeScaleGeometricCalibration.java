package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM LargeScaleGeometricCalibration. Different
 * from other DMs, LargeScaleGeometricCalibration is always a primary dataset.
 * The calC pipeline produced a sequence of geometric parameters and their
 * uncertainties, and associated informative flags. These parameters are used in
 * the data processing like an instrumental constant. Every calibration is
 * defined by the field of view (only field of view 1 or 2 is processed by the
 * same pipeline), the CCD row and strip.
 * 
 */
public interface LargeScaleGeometricCalibration extends GaiaRoot {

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
	 * Start time of the interval of observations processed (in JD).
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
	 * Return the attribute 'fov'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Field-of-view : 1 or 2.
	 * 
	 * @return attribute value
	 * 
	 */
	public byte getFov();

	/**
	 * Set the attribute 'fov'.
	 * 
	 * @see #getFov
	 * @param fov
	 *            new attribute value
	 * 
	 */
	public void setFov(byte fov);

	/**
	 * Return the attribute 'ccdRow'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * CCD row: 1 to 9.
	 * 
	 * @return attribute value
	 * 
	 */
	public byte getCcdRow();

	/**
	 * Set the attribute 'ccdRow'.
	 * 
	 * @see #getCcdRow
	 * @param ccdRow
	 *            new attribute value
	 * 
	 */
	public void setCcdRow(byte ccdRow);

	/**
	 * Return the attribute 'ccdStrip'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * CCD strip: 1 - 12.
	 * 
	 * @return attribute value
	 * 
	 */
	public byte getCcdStrip();

	/**
	 * Set the attribute 'ccdStrip'.
	 * 
	 * @see #getCcdStrip
	 * @param ccdStrip
	 *            new attribute value
	 * 
	 */
	public void setCcdStrip(byte ccdStrip);

	/**
	 * Return the attribute 'polyDegree'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Degree of the calibration in AL, provided so that the degree in AC is
	 * dimAc = dimParams / (polyDegree+1).
	 * 
	 * @return attribute value
	 * 
	 */
	public byte getPolyDegree();

	/**
	 * Set the attribute 'polyDegree'.
	 * 
	 * @see #getPolyDegree
	 * @param polyDegree
	 *            new attribute value
	 * 
	 */
	public void setPolyDegree(byte polyDegree);

	/**
	 * Return the attribute 'calParams'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Calibration parameters.
	 * 
	 * @return attribute value
	 * 
	 */
	public double[] getCalParams();

	/**
	 * Set the attribute 'calParams'.
	 * 
	 * @see #getCalParams
	 * @param calParams
	 *            new attribute value
	 * 
	 */
	public void setCalParams(double[] calParams);

	/**
	 * Return the attribute 'calParamsErrors'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Calibration parameter errors.
	 * 
	 * @return attribute value
	 * 
	 */
	public double[] getCalParamsErrors();

	/**
	 * Set the attribute 'calParamsErrors'.
	 * 
	 * @see #getCalParamsErrors
	 * @param calParamsErrors
	 *            new attribute value
	 * 
	 */
	public void setCalParamsErrors(double[] calParamsErrors);

	/**
	 * Return the attribute 'isAl'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * True if AL, false if AC.
	 * 
	 * @return attribute value
	 * 
	 */
	public boolean getIsAL();

	/**
	 * Set the attribute 'isAl'.
	 * 
	 * @see #getIsAL
	 * @param isAL
	 *            new attribute value
	 * 
	 */
	public void setIsAL(boolean isAL);

	/**
	 * Return the attribute 'windowClass'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Window class: 0 (mixed), 1, 2.
	 * 
	 * @return attribute value
	 * 
	 */
	public int getWindowClass();

	/**
	 * Set the attribute 'windowClass'.
	 * 
	 * @see #getWindowClass
	 * @param windowClass
	 *            new attribute value
	 * 
	 */
	public void setWindowClass(int windowClass);

	/**
	 * Return the attribute 'quality'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * "bit 0 = OK/warning 
	 * bit 1: problems in Approx1D, if AC 
	 * bit 2: not enough transits 
	 * bit 3: 0 order degeneracy not removed 
	 * bit 4: AL coranking and statistics done on the 2 fields of view
	 * together".
	 * 
	 * @return attribute value
	 * 
	 */
	public byte getQuality();

	/**
	 * Set the attribute 'quality'.
	 * 
	 * @see #getQuality
	 * @param quality
	 *            new attribute value
	 * 
	 */
	public void setQuality(byte quality);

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
