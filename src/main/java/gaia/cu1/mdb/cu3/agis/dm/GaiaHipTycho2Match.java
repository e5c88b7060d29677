package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 * Cross-match data between Gaia sources and HIPPARCOS and
 * Tycho-2 catalogs.
 *
 */
public interface GaiaHipTycho2Match extends GaiaRoot {

    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * Solution Id of the current GM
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
	 * Gaia Source ID of the matching AstrometricSource
	 * 
	 * @return sourceId
	 */
	public long getSourceId();

	/**
	 * @param sourceId
	 */
	public void setSourceId(final long sourceId);

	/**
	 * external catalog source ID
	 * 
	 * @return igslExtSourceId
	 */
	public long getIgslExtSourceId();

	/**
	 * @param igslExtSourceId
	 */
	public void setIgslExtSourceId(final long igslExtSourceId);

	/**
	 * original source ID in the external catalog
	 * 
	 * @return originalSourceId
	 */
	public String getOriginalSourceId();

	/**
	 * @param originalSourceId
	 */
	public void setOriginalSourceId(final String originalSourceId);

	/**
	 * solution type of the external catalog (HIP or T2)
	 * 
	 * @return extCatSolutionType
	 */
	public String getExtCatSolutionType();

	/**
	 * @param extCatSolutionType
	 */
	public void setExtCatSolutionType(final String extCatSolutionType);
	

	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * originalSourceId and extCatSolutionType are Strings, for which a Double limit has no
	 * meaning; only the ids are numeric.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * sourceId and igslExtSourceId are longs; a Double is exact only up to 2^53, so 2^53 + 1 as a
	 * limit reads back as 2^53.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * extCatSolutionType is documented as HIP or T2, but the String type itself does not restrict
	 * it to those two.
	 */
	@Override
	public void fillWithRandomValues();

}
