package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.DarknessProfileSM;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the {@link DarknessProfileSM} data model entity.
 */ 
public class DarknessProfileSMImpl extends GaiaRootImpl implements DarknessProfileSM, Serializable {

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
	 *  <p>Description: Starting across column</p>
	 */
	protected short startAc;

	/**
	 *  
	 *  <p>Description: Offset value</p>
	 */
	protected float[] offset;

	/**
	 *  
	 *  <p>Description: Noise value</p>
	 */
	protected float[] noise;

	/** Creates a new instance of DarknessProfileSMImpl */
	public DarknessProfileSMImpl() {
	}

	/**
 	 * Creates a new instance of DarknessProfileSMImpl 
 	 * @param solutionId Id of solution
 	 * @param coupleId Identifier for the couple of CCDs
 	 * @param startAc Starting across column
 	 * @param offset Offset value
 	 * @param noise Noise value
 	 */ 
	public DarknessProfileSMImpl(long solutionId, String coupleId, short startAc, float[] offset, float[] noise){
		this.solutionId = solutionId;
		this.coupleId = coupleId;
		this.startAc = startAc;
		// The arrays are stored by reference, not copied. Later writes through the caller's array
		// show up in this object, and the reverse.
		this.offset = offset;
		this.noise = noise;
	}

	/** 
	 * Copy constructor 
 	 * @param dpsm source object to copy
 	 */ 
	public DarknessProfileSMImpl(DarknessProfileSM dpsm){
		// Passes on whatever the source getters return, without copying, so arrays may be shared
		// with the source. A null source throws NullPointerException.
		this(dpsm.getSolutionId(), dpsm.getCoupleId(), dpsm.getStartAc(), dpsm.getOffset(), dpsm.getNoise());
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
	 * Get the 'Starting across column' value.
	 * Description: Starting across column
	 * @return the Starting across column
	 */
	public short getStartAc() {
		return this.startAc;
	}

	/**
	 * Set the 'Starting across column' value.
	 * @param startAc the Starting across column
	 */
	public void setStartAc(short startAc) {
 		this.startAc = startAc;

	}

	/**
	 * Get the 'Offset value' value.
	 * Description: Offset value
	 * @return the Offset value
	 */
	public float[] getOffset() {
		return this.offset;
	}

	/**
	 * Set the 'Offset value' value.
	 * @param offset the Offset value
	 */
	public void setOffset(float[] offset) {
 		this.offset = offset;

	}

	/**
	 * Get the 'Noise value' value.
	 * Description: Noise value
	 * @return the Noise value
	 */
	public float[] getNoise() {
		return this.noise;
	}

	/**
	 * Set the 'Noise value' value.
	 * @param noise the Noise value
	 */
	public void setNoise(float[] noise) {
 		this.noise = noise;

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
		startAc = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// Both arrays get 990 elements, each in [0, 1).
		offset = new float[990];
		for(int i=0; i<offset.length; i++) offset[i] = ran.nextFloat();
		noise = new float[990];
		for(int i=0; i<noise.length; i++) noise[i] = ran.nextFloat();
	}

	public String toString(){
		StringBuilder b = new StringBuilder();
		b.append("DarknessProfileSMImpl [");
		b.append("solutionId=");
		b.append(solutionId);
		b.append(",coupleId=");
		b.append(coupleId);
		b.append(",startAc=");
		b.append(startAc);
		b.append(",offset=");
		// Prints at most the first 20 elements, so a 990-element array shows 20 values. A null
		// array prints as "null".
		b.append(offset!=null?Arrays.toString(Arrays.copyOf(offset, Math.min(offset.length, 20))):null);
		b.append(",noise=");
		b.append(noise!=null?Arrays.toString(Arrays.copyOf(noise, Math.min(noise.length, 20))):null);
		b.append("]");
		return b.toString();
	}

} // DarknessProfileSMImpl class
