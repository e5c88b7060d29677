package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM OdasResidualsPrimarySources. ODAS
 * RESIDUALS is used to store the residuals of the transits with respect to the
 * iterative solution discrepancies and the cross-match algorithm discrepancies.
 * 
 */
public interface OdasResidualsPrimarySources extends GaiaRoot {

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
	 * Unique transit identifier. The default is -1.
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
	 * Unique source Id (values between 2^34 and 2^35-1) provided by the
	 * AlsomHelper method when the generation is launched. The default is -1.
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
	 * Return the attribute 'residualsAl'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Residual of AL measurement with respect to crossmatch.
	 * 
	 * @return attribute value
	 * 
	 */
	public float[] getResidualsAl();

	/**
	 * Set the attribute 'residualsAl'.
	 * 
	 * @see #getResidualsAl
	 * @param residualsAl
	 *            new attribute value
	 * 
	 */
	public void setResidualsAl(float[] residualsAl);

	/**
	 * Return the attribute 'residualsAlError'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Uncertainty of the residual of AL measurement with respect to crossmatch.
	 * 
	 * @return attribute value
	 * 
	 */
	public float[] getResidualsAlError();

	/**
	 * Set the attribute 'residualsAlError'.
	 * 
	 * @see #getResidualsAlError
	 * @param residualsAlError
	 *            new attribute value
	 * 
	 */
	public void setResidualsAlError(float[] residualsAlError);

	/**
	 * Return the attribute 'residualsAc'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Residual of AC measurement with respect to crossmatch.
	 * 
	 * @return attribute value
	 * 
	 */
	public float[] getResidualsAc();

	/**
	 * Set the attribute 'residualsAc'.
	 * 
	 * @see #getResidualsAc
	 * @param residualsAc
	 *            new attribute value
	 * 
	 */
	public void setResidualsAc(float[] residualsAc);

	/**
	 * Return the attribute 'residualsAcError'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Uncertainty of the residual of AC measurement with respect to crossmatch.
	 * 
	 * @return attribute value
	 * 
	 */
	public float[] getResidualsAcError();

	/**
	 * Set the attribute 'residualsAcError'.
	 * 
	 * @see #getResidualsAcError
	 * @param residualsAcError
	 *            new attribute value
	 * 
	 */
	public void setResidualsAcError(float[] residualsAcError);

	/**
	 * Return the attribute 'residualsInfo'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Residual flag info code. 0=ok, 1=ok but zero AL, 2=error forced to -1,
	 * 3=error forced to NaN.
	 * 
	 * @return attribute value
	 * 
	 */
	public byte getResidualsInfo();

	/**
	 * Set the attribute 'residualsInfo'.
	 * 
	 * @see #getResidualsInfo
	 * @param residualsInfo
	 *            new attribute value
	 * 
	 */
	public void setResidualsInfo(byte residualsInfo);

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
