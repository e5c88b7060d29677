package gaia.cu1.tools.dmutils.spec.util.basis;

import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * The Hermite function server caches Hermite functions by degree. If a
 * Hermite function is requested more than once all of its corresponding
 * Hermite functions of lower degree will be obtained from the cache.
 * </p>
 */
public class HermiteFunctionServer {
	Logger log = LoggerFactory.getLogger(HermiteFunctionServer.class);
	
	/**
	 * Keyed by degree. Entries are added only through the HermiteFunction constructor calling
	 * cache, never by get itself.
	 */
	private final Map<Integer,HermiteFunction> cache = new TreeMap<Integer, HermiteFunction>();
	
	/**
	 * Get Hermite function of degree <code>deg</code>.
	 * 
	 * @param deg The requested degree.
	 * 
	 * @return The HermiteFunction of degree deg.
	 */
	public HermiteFunction get(int deg)
	{
		HermiteFunction f = cache.get(deg);
		if(f == null)
		{
			// the constructor registers the new function in this cache
			f = new HermiteFunction(deg, this);
		}
		
		return f;
	}
	
	/**
	 * Cache Hermite function.
	 * 
	 * @param f The Hermite function to be cached.
	 */
	protected void cache(HermiteFunction f) {
		// A repeated degree is overwritten after the warning. Functions built earlier keep
		// referring to the instance they looked up.
		if (cache.get(f.getDegree()) != null) {
			log.warn("Hermite function of degree {} is already available from the cache", f.getDegree());
		}
		
		cache.put(f.getDegree(), f);
	}
}
