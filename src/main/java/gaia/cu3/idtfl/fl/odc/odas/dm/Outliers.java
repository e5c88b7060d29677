package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM Outliers. Different from other DMs,
 * OUTLIERS is always a primary dataset. OUTLIERS is used to store the outliers
 * residuals coming from the residuals guardian.
 * 
 */
public interface Outliers extends GaiaRoot {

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
	 * Return the attribute 'transitId'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Unique Transit ID (default value=-1).
	 * 
	 * @return attribute value
	 * 
	 */
	public long getTransitId();

	/**
	 * Set the attribute 'transitId'.
	 * 
	 * @see #getTransitId
	 * @param transitId
	 *            new attribute value
	 * 
	 */
	public void setTransitId(long transitId);

	/**
	 * Return the attribute 'sourceId'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Unique Source ID (default value=-1).
	 * 
	 * @return attribute value
	 * 
	 */
	public long getSourceId();

	/**
	 * Set the attribute 'sourceId'.
	 * 
	 * @see #getSourceId
	 * @param sourceId
	 *            new attribute value
	 * 
	 */
	public void setSourceId(long sourceId);

	/**
	 * Return the attribute 'residual'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Outlier value.
	 * 
	 * @return attribute value
	 * 
	 */
	public float getResidual();

	/**
	 * Set the attribute 'residual'.
	 * 
	 * @see #getResidual
	 * @param residual
	 *            new attribute value
	 * 
	 */
	public void setResidual(float residual);

	/**
	 * Return the attribute 'residualError'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Outlier error.
	 * 
	 * @return attribute value
	 * 
	 */
	public float getResidualError();

	/**
	 * Set the attribute 'residualError'.
	 * 
	 * @see #getResidualError
	 * @param residualError
	 *            new attribute value
	 * 
	 */
	public void setResidualError(float residualError);

	/**
	 * Return the attribute 'ccdStrip'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * CCD Strip (1 to 7).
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
	 * Return the attribute 'isAl'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * "TRUE => AL FALSE => AC".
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
