package gaia.cu1.mdb.cu6.source.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * The CU6's Source type, extending the CU1's BasicSource with the fields used by the CU6 algorithms
 */
public interface Source extends BasicSource {
	
	/**
	 * Redeclares the solutionId accessors from BasicSource and adds sourceType and nbTransits. In
	 * SourceImpl, each range map is a fresh copy of the BasicSource map, so callers may change it
	 * freely. fillWithRandomValues also fills the BasicSource fields.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
     * 
     * @return Solution ID
     * @see BasicSource
     */
	@Override
	public long getSolutionId();
	
	/**
     * 
     * @param solutionId
     * @see BasicSource
     */
	@Override
	public void setSolutionId(long solutionId);
	
	/**
     * 
     * @return Source type
     */	
	public String getSourceType();
	
	/**
     * 
     * @param sourceType
     */	
	public void setSourceType(String sourceType);
	
	/**
     * 
     * @return nb transits
     */		
	public int getNbTransits();
	
	/**
     * 
     * @param nbTransits
     */	
	public void setNbTransits(int nbTransits);
	
	/**
     * TODO Check what ranges we want to fill.
     * 
     * {@inheritDoc}
     */
	@Override
    public Map<String, Double> getParamMinValues();
    
    /**
     * TODO Check what ranges we want to fill.
     * 
     * {@inheritDoc}
     */
	@Override
    public Map<String, Double> getParamMaxValues();
    
    /**
     * TODO Check what ranges we want to fill.
     * 
     * {@inheritDoc}
     */
	@Override
    public Map<String, Double> getParamOutOfRangeValues();	
	

	/**
     * This method initializes this instance by setting all its parameters to random values.
     * It must be used for test purposes only.
     */
	@Override
    public void fillWithRandomValues();

}
