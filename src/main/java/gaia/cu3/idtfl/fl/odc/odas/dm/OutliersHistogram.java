package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM OutliersHistogram. OUTLIERS_HISTOGRAM is
 * used to store the histogram of residuals values and configuration when the
 * outliers were detected. MDB data.
 * 
 */
public interface OutliersHistogram extends GaiaRoot {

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
	 * Return the attribute 'histogram'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Histogram of residuals.
	 * 
	 * @return attribute value
	 * 
	 */
	public int[] getHistogram();

	/**
	 * Set the attribute 'histogram'.
	 * 
	 * @see #getHistogram
	 * @param histogram
	 *            new attribute value
	 * 
	 */
	public void setHistogram(int[] histogram);

	/**
	 * Return the attribute 'lowerLimit'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Lower limit of the histogram.
	 * 
	 * @return attribute value
	 * 
	 */
	public float getLowerLimit();

	/**
	 * Set the attribute 'lowerLimit'.
	 * 
	 * @see #getLowerLimit
	 * @param lowerLimit
	 *            new attribute value
	 * 
	 */
	public void setLowerLimit(float lowerLimit);

	/**
	 * Return the attribute 'upperLimit'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Upper limit of the histogram.
	 * 
	 * @return attribute value
	 * 
	 */
	public float getUpperLimit();

	/**
	 * Set the attribute 'upperLimit'.
	 * 
	 * @see #getUpperLimit
	 * @param upperLimit
	 *            new attribute value
	 * 
	 */
	public void setUpperLimit(float upperLimit);

	/**
	 * Return the attribute 'sigma'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Standard deviation of fit gaussian.
	 * 
	 * @return attribute value
	 * 
	 */
	public float getSigma();

	/**
	 * Set the attribute 'sigma'.
	 * 
	 * @see #getSigma
	 * @param sigma
	 *            new attribute value
	 * 
	 */
	public void setSigma(float sigma);

	/**
	 * Return the attribute 'norm'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Maximum number of fit gaussian.
	 * 
	 * @return attribute value
	 * 
	 */
	public float getNorm();

	/**
	 * Set the attribute 'norm'.
	 * 
	 * @see #getNorm
	 * @param norm
	 *            new attribute value
	 * 
	 */
	public void setNorm(float norm);

	/**
	 * Return the attribute 'alFlag'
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
	public boolean getAlFlag();

	/**
	 * Set the attribute 'alFlag'.
	 * 
	 * @see #getAlFlag
	 * @param alFlag
	 *            new attribute value
	 * 
	 */
	public void setAlFlag(boolean alFlag);

	/**
	 * Return the attribute 'acceptedFlag'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Time passed (true) or not (false) statistical tests defined in the
	 * OutliersGuardian configuration.
	 * 
	 * @return attribute value
	 * 
	 */
	public boolean getAcceptedFlag();

	/**
	 * Set the attribute 'acceptedFlag'.
	 * 
	 * @see #getAcceptedFlag
	 * @param acceptedFlag
	 *            new attribute value
	 * 
	 */
	public void setAcceptedFlag(boolean acceptedFlag);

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
