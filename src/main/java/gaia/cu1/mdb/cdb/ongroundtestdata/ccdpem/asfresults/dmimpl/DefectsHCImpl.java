package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.DefectsHC;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the {@link DefectsHC} data model entity.
 */ 
public class DefectsHCImpl extends GaiaRootImpl implements DefectsHC, Serializable {

	/** The mdb dm version.*/
	public static final String dmVersion = "21.0.0";

	/** The mdb dm version class.*/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
	 * earlier streams unreadable.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator is shared by every instance of this class, so random fills differ
	 * from run to run.
	 */
	static Random ran = new Random();

	/**
	 *  
	 *  <p>Description: Id of solution</p>
	 */
	protected long solutionId;

	/**
	 *  
	 *  <p>Description: Identifier for the couple of CCDs</p>
	 */
	protected String coupleId;

	/**
	 *  
	 *  <p>Description: Column numbers of defects</p>
	 */
	protected short col;

	/**
	 *  
	 *  <p>Description: Defect critera for flatfield</p>
	 */
	protected String flatfield;

	/**
	 *  
	 *  <p>Description: Defect critera for darknoise</p>
	 */
	protected String darknoise;

	/**
	 *  
	 *  <p>Description: Defect critera for darkbary</p>
	 */
	protected String darkbary;

	/** Creates a new instance of DefectsHCImpl */
	public DefectsHCImpl() {
	}

	/**
 	 * Creates a new instance of DefectsHCImpl 
 	 * @param solutionId Id of solution
 	 * @param coupleId Identifier for the couple of CCDs
 	 * @param col Column numbers of defects
 	 * @param flatfield Defect critera for flatfield
 	 * @param darknoise Defect critera for darknoise
 	 * @param darkbary Defect critera for darkbary
 	 */ 
	public DefectsHCImpl(long solutionId, String coupleId, short col, String flatfield, String darknoise, String darkbary){
		this.solutionId = solutionId;
		this.coupleId = coupleId;
		this.col = col;
		this.flatfield = flatfield;
		this.darknoise = darknoise;
		this.darkbary = darkbary;
	}

	/** 
	 * Copy constructor 
 	 * @param hc source object to copy
 	 */ 
	public DefectsHCImpl(DefectsHC hc){
		// A null source throws NullPointerException. All fields are primitives or strings, so
		// nothing mutable is shared.
		this(hc.getSolutionId(), hc.getCoupleId(), hc.getCol(), hc.getFlatfield(), hc.getDarknoise(), hc.getDarkbary());
	}

	/**
	 * Same as min + d*(max - min) with d in [0, 1), but worked in float, so max - min is never
	 * formed and the full long range cannot overflow. Example: min -32768, max 32767, d 0.5 gives
	 * 16383.5 - 32768 + 16384 = -0.5, truncated to 0.
	 */
	private long getNextRandomLong(long min, long max){
		float d = ran.nextFloat();
		return (long)((d*max) + min - d*min);
	}

	/**
	 * Get the 'Id of solution' value.
	 * Description: Id of solution
	 * @return the Id of solution
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * Set the 'Id of solution' value.
	 * @param solutionId the Id of solution
	 */
	public void setSolutionId(long solutionId) {
 		this.solutionId = solutionId;

	}

	/**
	 * Get the 'Identifier for the couple of CCDs' value.
	 * Description: Identifier for the couple of CCDs
	 * @return the Identifier for the couple of CCDs
	 */
	public String getCoupleId() {
		return this.coupleId;
	}

	/**
	 * Set the 'Identifier for the couple of CCDs' value.
	 * @param coupleId the Identifier for the couple of CCDs
	 */
	public void setCoupleId(String coupleId) {
 		this.coupleId = coupleId;

	}

	/**
	 * Get the 'Column numbers of defects' value.
	 * Description: Column numbers of defects
	 * @return the Column numbers of defects
	 */
	public short getCol() {
		return this.col;
	}

	/**
	 * Set the 'Column numbers of defects' value.
	 * @param col the Column numbers of defects
	 */
	public void setCol(short col) {
 		this.col = col;

	}

	/**
	 * Get the 'Defect critera for flatfield' value.
	 * Description: Defect critera for flatfield
	 * @return the Defect critera for flatfield
	 */
	public String getFlatfield() {
		return this.flatfield;
	}

	/**
	 * Set the 'Defect critera for flatfield' value.
	 * @param flatfield the Defect critera for flatfield
	 */
	public void setFlatfield(String flatfield) {
 		this.flatfield = flatfield;

	}

	/**
	 * Get the 'Defect critera for darknoise' value.
	 * Description: Defect critera for darknoise
	 * @return the Defect critera for darknoise
	 */
	public String getDarknoise() {
		return this.darknoise;
	}

	/**
	 * Set the 'Defect critera for darknoise' value.
	 * @param darknoise the Defect critera for darknoise
	 */
	public void setDarknoise(String darknoise) {
 		this.darknoise = darknoise;

	}

	/**
	 * Get the 'Defect critera for darkbary' value.
	 * Description: Defect critera for darkbary
	 * @return the Defect critera for darkbary
	 */
	public String getDarkbary() {
		return this.darkbary;
	}

	/**
	 * Set the 'Defect critera for darkbary' value.
	 * @param darkbary the Defect critera for darkbary
	 */
	public void setDarkbary(String darkbary) {
 		this.darkbary = darkbary;

	}

	/** 
	 * Get the minimum values of parameters
	 * @return the minimum values
	 */ 
	public Map<String, Double> getParamMinValues(){
		// Each call returns a new empty map, so no parameter has a declared minimum here. Callers
		// may modify the result without affecting other calls.
		Map<String, Double> m = new HashMap<String, Double>();
		return m;
	}

	/** 
	 * Get the maximum values of parameters
	 * @return the maximum values
	 */ 
	public Map<String, Double> getParamMaxValues(){
		Map<String, Double> m = new HashMap<String, Double>();
		return m;
	}

	/** 
	 * Get the out of range values of parameters
	 * @return the out of range values
	 */ 
	public Map<String, Double> getParamOutOfRangeValues(){
		Map<String, Double> m = new HashMap<String, Double>();
		return m;
	}

	/** 
	 * Fill the object with random values.
	 */ 
	public void fillWithRandomValues(){
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		coupleId = String.valueOf(ran.nextLong());
		// The interpolated value stays within short bounds, so this cast does not wrap.
		col = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// The three criteria get the decimal text of a random long, for example "-42", rather than
		// any meaningful criterion value.
		flatfield = String.valueOf(ran.nextLong());
		darknoise = String.valueOf(ran.nextLong());
		darkbary = String.valueOf(ran.nextLong());
	}

	public String toString(){
		StringBuilder b = new StringBuilder();
		b.append("DefectsHCImpl [");
		b.append("solutionId=");
		b.append(solutionId);
		b.append(",coupleId=");
		b.append(coupleId);
		b.append(",col=");
		b.append(col);
		b.append(",flatfield=");
		// String fields are appended as they are, so a null criterion prints as "null".
		b.append(flatfield);
		b.append(",darknoise=");
		b.append(darknoise);
		b.append(",darkbary=");
		b.append(darkbary);
		b.append("]");
		return b.toString();
	}

} // DefectsHCImpl class
