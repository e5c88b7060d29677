package gaia.cu1.mdb.cu6.source.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data Model containing the transit related information
 * (valid/invalid transit, CCD observation times, meanObsTime)
*/
public interface TransitDescription extends GaiaRoot {
	
	/**
	 * TransitDescriptionImpl passes isValid and ccdObsTimes by reference through its accessors and
	 * constructors. A caller that changes a returned array therefore changes the stored one. The
	 * range maps come back empty, so no parameter here has bounds.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
     * 
     * @return Solution ID
     */
	@Override
	public long getSolutionId();
	
	/**
     * 
     * @param solutionId
     */
	@Override
	public void setSolutionId(long solutionId);
	
	/**
     * 
     * @return Transit ID
     */
	public long getTransitId();
	
	/**
     * 
     * @param transitId
     */
	public void setTransitId(long transitId);
	
	/**
     * 
     * @return Source ID
     */
	public long getSourceId();
	
	/**
     * 
     * @param sourceId
     */
	public void setSourceId(long sourceId);
	
	/**
     * 
     * @return Is Valid
     */
	public boolean[] getIsValid();
	
	/**
     * 
     * @param isValid
     */
	public void setIsValid(boolean[] isValid);
	
	/**
     * 
     * @return CCD Observation Times
     */
	public long[] getCcdObsTimes();
	
	/**
     * 
     * @param ccdObsTimes
     */
	public void setCcdObsTimes(long[] ccdObsTimes);
	
	/**
     * 
     * @return Mean Observation Time
     */
	public long getMeanObsTime();
	
	/**
     * 
     * @param meanObsTime
     */
	public void setMeanObsTime(long meanObsTime);
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String,Double> getParamMinValues();
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String,Double> getParamMaxValues();
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String,Double> getParamOutOfRangeValues();	
	
	/**
     * This method initializes this instance by setting all its parameters to random values.
     */
	@Override
    public void fillWithRandomValues();	
}
