package gaia.cu3.agis.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.AgisClank;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Implementation of the AGIS clank entity
 *
 *  @version 18.3.0
 *  
 */
public class AgisClankImpl extends GaiaRootImpl implements AgisClank, Serializable{

/**
 * These fields are declared in this class; AgisClankImpl defines no range limits for any of them.
 */
protected long solutionId;
protected long time;
protected double sizeX;
protected double sizeY;
protected double sizeZ;
protected double dChi2;
protected double sigmaZ;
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
	public AgisClankImpl() {
		// Do nothing
	}

	/** Constructor taking all parameters as arguments
	*/
	public AgisClankImpl(
		long solutionId, long time, double sizeX, double sizeY, double sizeZ, double dChi2, double sigmaZ) {

		// The explicit super() call does the same as the implicit one that the other
		// implementations rely on.
		super();

		this.solutionId = solutionId;
		this.time = time;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.dChi2 = dChi2;
		this.sigmaZ = sigmaZ;
	}
	/**
	* Returns the solutionId.
	* @return long
	*/
	public long getSolutionId() {
		return solutionId;
	}

	/**
	* Sets the solutionId.
	* @param solutionId The solutionId to set
	*/
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	* Returns the time.
	* @return long
	*/
	public long getTime() {
		return time;
	}

	/**
	* Sets the time.
	* @param time The time to set
	*/
	public void setTime(long time) {
		this.time = time;
	}

	/**
	* Returns the sizeX.
	* @return double
	*/
	public double getSizeX() {
		return sizeX;
	}

	/**
	* Sets the sizeX.
	* @param sizeX The sizeX to set
	*/
	public void setSizeX(double sizeX) {
		this.sizeX = sizeX;
	}

	/**
	* Returns the sizeY.
	* @return double
	*/
	public double getSizeY() {
		return sizeY;
	}

	/**
	* Sets the sizeY.
	* @param sizeY The sizeY to set
	*/
	public void setSizeY(double sizeY) {
		this.sizeY = sizeY;
	}

	/**
	* Returns the sizeZ.
	* @return double
	*/
	public double getSizeZ() {
		return sizeZ;
	}

	/**
	* Sets the sizeZ.
	* @param sizeZ The sizeZ to set
	*/
	public void setSizeZ(double sizeZ) {
		this.sizeZ = sizeZ;
	}

	/**
	* Returns the dChi2.
	* @return double
	*/
	public double getDChi2() {
		return dChi2;
	}

	/**
	* Sets the dChi2.
	* @param dChi2 The dChi2 to set
	*/
	public void setDChi2(double dChi2) {
		this.dChi2 = dChi2;
	}

	/**
	* Returns the sigmaZ.
	* @return double
	*/
	public double getSigmaZ() {
		return sigmaZ;
	}

	/**
	* Sets the sigmaZ.
	* @param sigmaZ The sigmaZ to set
	*/
	public void setSigmaZ(double sigmaZ) {
		this.sigmaZ = sigmaZ;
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

		// No minimum limits are defined, so the map is always empty. Callers must accept an empty
		// map rather than null.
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

		// Always empty because no maximum limits are defined for this entity.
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

		// Always empty: no field is checked, so every value, NaN included, is accepted.
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();

		return paramOutOfRangeValues;
	}


	/**
	 * Fill all attributes of this DM entity with randomly generated values.
	 *
	 * @genfillwithrandomvalues
	 */
	public void fillWithRandomValues() {

			// Attributes
			this.solutionId = ran.nextLong();
			// time is an unconstrained random long, with no relation to any other field.
			this.time = ran.nextLong();
			// The double fields are drawn from [0, 1), so negative sizes or dChi2 never occur in
			// the random fill.
			this.sizeX = ran.nextDouble();
			this.sizeY = ran.nextDouble();
			this.sizeZ = ran.nextDouble();
			this.dChi2 = ran.nextDouble();
			this.sigmaZ = ran.nextDouble();

	}
}
