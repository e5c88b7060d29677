package gaia.cu3.agis.dmimpl;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.AstroCalibration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Implementation of the AstroCalibration entity
 *
 *  @version 18.3.0
 */
public class AstroCalibrationImpl extends gaia.cu1.mdb.cu1.dmimpl.AstroCalibrationImpl implements AstroCalibration,Serializable{

/**
 * This id is declared here; startTime, endTime, solutionId, metaData and the rawData arrays are
 * inherited from the parent AstroCalibrationImpl.
 */
protected long id;
    /**
     * Version of the DM entity impl, i.e. the version when this entity was last modified
     */
    public static final String dmVersion = "18.3.0";
	/**
 	 * Version of the DM entity impl class
 	 */
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
	/**
	 * Add serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random generator used by fillWithRandomValues
	 */
	static Random ran = new Random();

	/** Creates a new empty (no argument) instance
	*/
	public AstroCalibrationImpl() {
		// Do nothing
	}

	/** Constructor taking all parameters as arguments
	*/
	public AstroCalibrationImpl(
		long startTime, long endTime, long id, long solutionId, double[] rawDataAl, String metaData, double[] rawDataAlError, double[] rawDataAcError, double[] rawDataAc) {

		// The arrays and metaData are stored by reference. Null is kept as given, since no check
		// is made here.
		this.startTime = startTime;
		this.endTime = endTime;
		this.id = id;
		this.solutionId = solutionId;
		this.rawDataAl = rawDataAl;
		this.metaData = metaData;
		this.rawDataAlError = rawDataAlError;
		this.rawDataAcError = rawDataAcError;
		this.rawDataAc = rawDataAc;
	}
	/**
	* Returns the id.
	* @return long
	*/
	public long getId() {
		return id;
	}

	/**
	* Sets the id.
	* @param id The id to set
	*/
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Get the minimum values of the attributes of this entity.
	 * This entity defines no minimum values, so the map is empty.
	 * 
	 * @return A Map of numeric attribute names and their minimum values.
	 *
	 * @gengetminvalues
	 */
	public Map<String, Double> getParamMinValues() {

		// No minimum limits are defined, so the map is always empty, and inherited fields are not
		// listed.
		Map<String, Double> paramMinValues = new HashMap<String, Double>();

		return paramMinValues;
	}


	/**
	 * Get the maximum values of the attributes of this entity.
	 * This entity defines no maximum values, so the map is empty.
	 * 
	 * @return A Map of numeric attribute names and their maximum values.
	 *
	 * @gengetmaxvalues
	 */
	public Map<String, Double> getParamMaxValues() {

		// Always empty: no maximum limits are defined for this entity.
		Map<String, Double> paramMaxValues = new HashMap<String, Double>();

		return paramMaxValues;
	}


	/**
	 * Return a Map of property names and out of range values.
	 * This entity has no range checks, so the map is empty.
	 * 
	 * @return Map of parameter name - value for all parameters that are out of range
	 *
	 * @genvalidation
	 */
	public Map<String, Double> getParamOutOfRangeValues() {

		// Always empty, so no field of this entity is ever reported as out of range.
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();

		return paramOutOfRangeValues;
	}


	/**
	 * Fill all attributes of this DM entity with randomly generated values.
	 *
	 * @genfillwithrandomvalues
	 */
	public void fillWithRandomValues() {

		this.id = ran.nextLong();
		this.id = ran.nextLong();
		// Only the id field of this class is set; a solutionId field of the same name in the
		// parent gets the random value.
		this.solutionId = ran.nextLong();
	
		// Attributes
		this.rawDataAl = new double[(int)0L];
		for (int i = 0; i < rawDataAl.length; i++) {
			this.rawDataAl[i] = ran.nextDouble();
		}
		// metaData is the decimal text of a random long, which may start with a minus sign.
		this.metaData = String.valueOf(ran.nextLong());
		this.rawDataAlError = new double[(int)0L];
		for (int i = 0; i < rawDataAlError.length; i++) {
			this.rawDataAlError[i] = ran.nextDouble();
		}
		this.rawDataAcError = new double[(int)0L];
		for (int i = 0; i < rawDataAcError.length; i++) {
			this.rawDataAcError[i] = ran.nextDouble();
		}
		this.rawDataAc = new double[(int)0L];
		for (int i = 0; i < rawDataAc.length; i++) {
			this.rawDataAc[i] = ran.nextDouble();
		}

		// Times
		this.startTime = ran.nextLong();
		this.endTime = ran.nextLong();
	}
}
