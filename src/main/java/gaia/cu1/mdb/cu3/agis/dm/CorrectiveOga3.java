package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 * The set of Attitude parameter corrections
 *
 */
public interface CorrectiveOga3 extends GaiaRoot {

    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * The version of the input to AGIS
	 * 
	 * @return solutionId
	 */
	@Override
	public long getSolutionId();

	/**
	 * @param solutionId
	 */
	@Override
	public void setSolutionId(final long solutionId);

	/**
	 * A list of clanks
	 * 
	 * @return clankList
	 */
	public Clank[] getClankList();

	/**
	 * @param clankList
	 */
	public void setClankList(final Clank[] clankList);

	/**
	 * A list of hits
	 * 
	 * @return hitList
	 */
	public Hit[] getHitList();

	/**
	 * @param hitList
	 */
	public void setHitList(final Hit[] hitList);

	/**
	 * An estimate of the AMB bias BSpline
	 * 
	 * @return integratedRate
	 */
	public BSplineData getIntegratedRate();

	/**
	 * Setter
	 * 
	 * @param integratedRate
	 */
	public void setIntegratedRate(final BSplineData integratedRate);
	

	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * Each key maps to a single Double, while every field here apart from solutionId is an array
	 * or a nested object.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * integratedRate has the BSplineData type, which declares its own limit maps.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Re-declared from GaiaRoot with an unchanged signature; every CorrectiveOga3 implementation
	 * must supply it.
	 */
	@Override
	public void fillWithRandomValues();

}
