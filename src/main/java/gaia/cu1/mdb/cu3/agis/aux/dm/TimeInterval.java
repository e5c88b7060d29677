package gaia.cu1.mdb.cu3.agis.aux.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

/**
 * 
 * Interface representation of the TimeInterval XML element.
 * 
 */
public interface TimeInterval extends BasicObmtInterval {

	/**
	 * An interface field is implicitly public static final. TimeInterval adds a free-text reason
	 * to the interval inherited from BasicObmtInterval. This contract puts no constraint on that
	 * string, including null or empty.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * 
	 * Getter
	 *
	 * @return the attribute that represents the Reason
	 */
	public String getReason ();

	/**
	 * Setter
	 * 
	 * @param reason
	 * 			the new Reason for the attribute
	 */
	public void setReason (String reason);
    
	/**
	 * 
	 * Returns a mapping with parameters associated to corresponding lower limits.
	 * 
	 * @return the corresponding mapping
	 */
    public Map<String, Double> getParamMinValues ();

	/**
	 * 
	 * Returns a mapping with parameters associated to corresponding upper limits.
	 * 
	 * @return the corresponding mapping
	 */
    public Map<String, Double> getParamMaxValues ();

	/**
	 * 
	 * Returns a mapping with parameters that are outside their allowable ranges and the corresponding wrong values.
	 * 
	 * @return the corresponding mapping
	 */
    public Map<String, Double> getParamOutOfRangeValues ();

    /**
     * Fills the attributes of the object with random valid values 
     * 
     */
    public void fillWithRandomValues ();

}
