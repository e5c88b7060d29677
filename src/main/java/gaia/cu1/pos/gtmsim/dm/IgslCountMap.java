package gaia.cu1.pos.gtmsim.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
* DM type for IGSL Sky Map
 */

public interface IgslCountMap  extends GaiaRoot  {

	/**
	 * Interface fields are implicitly public static final, so this constant is shared by all
	 * implementations.
	 */
	public final static Class<?> dmVersionClass = POSDmVersion.class;

   	public abstract long getSolutionId();
	public abstract void setSolutionId(long solutionId);
   	/**
   	 * Raw Map, so this contract fixes neither key nor value types.
   	 */
   	public abstract Map getCountMap();
	public abstract void setCountMap(Map countMap);
   	public abstract double[] getMagRange();
	public abstract void setMagRange(double[] magRange);
   	public abstract int getHpixLevel();
	public abstract void setHpixLevel(int hpixLevel);
   	public abstract MAPBAND getBand();
	public abstract void setBand(MAPBAND band);
   
// return Map with Minimum allowed values for all numerical attributes specified in the DPIE (minInclusive)

	public Map<String,Double> getParamMinValues();

// return Map with Maximum allowed values for all numerical attributes specified in the DPIE (maxInclusive)

	public Map<String,Double> getParamMaxValues();

// return Map with Minimum allowed values for all numerical attributes specified in the DPIE (minExclusive)
// Values not in the returned Map are allowed

	public Map<String,Double> getParamOutOfRangeValues();

// Method to set all objects attributes with valid random values if possible.

	public void fillWithRandomValues();

}
