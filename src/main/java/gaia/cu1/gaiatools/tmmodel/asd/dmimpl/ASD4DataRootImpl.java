/*
 * Models a data root that declares no attributes of its own, so each method returns fixed or empty
 * results: the three parameter maps are new empty HashMaps, random filling changes nothing, and
 * toString prints only the class name in brackets.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4DataRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * ASD data root without own attributes.
 */

public class ASD4DataRootImpl extends GaiaRootImpl implements ASD4DataRoot,
		Serializable {

	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;

	/** Random number generator */
	static Random ran = new Random();
	
    /**
     * Default constructor
     */
	public ASD4DataRootImpl() {
		super();
	}
	    
    /**
     * Copy constructor
     */
	public ASD4DataRootImpl(ASD4DataRoot p) {
	}

	private long getNextRandomLong( long min, long max ) {
		float num = ran.nextFloat();
		long value = ((long) (num * max + min - num * min));
		return(value);
	}
	
   /**
    * A new map is built on each call, so a caller may add entries without affecting the maps
    * returned by later calls.
    */
   public Map<String, Double> getParamMinValues() {
       return new HashMap<String, Double>();
   }

   public Map<String, Double> getParamMaxValues() {
      return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamOutOfRangeValues() {
      return new HashMap<String, Double>();
  }

  /**
   * Returns at once without touching any state, as there are no fields here to randomise.
   */
  public void fillWithRandomValues() {
      return;
  }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
		// The result is always "ASD4DataRootImpl []", with no superclass text appended.
		StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ASD4DataRootImpl [");
		stringBuilder.append("]");
		return stringBuilder.toString();
    }
    
}
