package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM LogEntryPrimaries. Different from other
 * DMs, LogEntry is always a primary dataset. The LogEntry datamodel has been
 * designed to store in a compact way the information on quality.
 * 
 */
public interface LogEntryPrimaries extends GaiaRoot {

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
	 * Return the attribute 'sourceId'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Unique source Id (values between 2^34 and 2^35-1) provided by the
	 * AlsomHelper method when the generation is launched. In case of
	 * 
	 * SolutionId = -1, "zooming_diagnosis" process, then sourceId is
	 * particular, i.e. sources in the mixed case.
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
	 * Return the attribute 'transitId'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Unique Transit Id. Default value is -1, meaning not assigned or not
	 * relevant, (e.g. for CSA Monitoring, for Primary Source Management
	 * processes or if alResidual is NaN).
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
	 * Return the attribute 'ccdStrip'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * CCD strip (1 to 7). Default value is -1, meaning not assigned or not
	 * relevant.
	 * 
	 * @return attribute value
	 * 
	 */
	public short getCcdStrip();

	/**
	 * Set the attribute 'ccdStrip'.
	 * 
	 * @see #getCcdStrip
	 * @param ccdStrip
	 *            new attribute value
	 * 
	 */
	public void setCcdStrip(short ccdStrip);

	/**
	 * Return the attribute 'processingFault'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Processing fault.
	 * 
	 * @return attribute value
	 * 
	 */
	public short getProcessingFault();

	/**
	 * Set the attribute 'processingFault'.
	 * 
	 * @see #getProcessingFault
	 * @param processingFault
	 *            new attribute value
	 * 
	 */
	public void setProcessingFault(short processingFault);

	/**
	 * Return the attribute 'processingItem'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Processing item. If null, the value of this field is -1. -1= N/A
	 * 
	 * @return attribute value
	 * 
	 */
	public int getProcessingItem();

	/**
	 * Set the attribute 'processingItem'.
	 * 
	 * @see #getProcessingItem
	 * @param processingItem
	 *            new attribute value
	 * 
	 */
	public void setProcessingItem(int processingItem);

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
