package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.pic;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM type pic
 */

public class picImpl extends GaiaRootImpl implements pic, Serializable {

	public static final String dmVersion = "21.0.0";

	/**
	 * Names the class that holds the data-model version that dmVersion refers to.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Fixed at 1L. Changing it breaks deserialization of instances stored under the old value.
	 */
	public static final long serialVersionUID = 1L;
	
	// Auxiliar parameter used as a simple random number generator to fill the fields of the DM samples with random numbers.
	static Random ran = new Random();
	
	/**
	 * Tipo (TM TC) de paquete.
	 */
	protected long picType;
	/**
	 * Tipo de servicio.
	 */
	protected long picStype;
	/**
	 * Primer campo de Metadato.
	 */
	protected long picPi1Off;
	/**
	 * Si se encuentra definido picPi1Off, longitud de palabra del primer metadato (bits).
	 */
	protected long picPi1Wid;
	/**
	 * Segundo campo de Metadato.
	 */
	protected long picPi2Off;
	/**
	 * Si se encuentra definido picPi2Off, longitud de palabra del segundo metadato (bits).
	 */
	protected long picPi2Wid;
	/**
	 * Valor de Apid.
	 */
	protected long picApid;
	/**
	 * numeric identifier of the catalogue + version that contains this entry.
	 */
	protected long solutionId;
	
    /**
     * 
     * Empty constructor.
     *  
     */

	public picImpl() {
		super();
	}
	
    /**
     * 
      * Full constructor.
      * 
      */
	public picImpl(long picType, long picStype, long picPi1Off, long picPi1Wid, long picPi2Off, 
			long picPi2Wid, long picApid, long solutionId) {

		// Stored as given, with no check that the widths are positive or that picPi1Wid and
		// picPi2Wid are paired with a set offset.
		this.picType = picType;
		this.picStype = picStype;
		this.picPi1Off = picPi1Off;
		this.picPi1Wid = picPi1Wid;
		this.picPi2Off = picPi2Off;
		this.picPi2Wid = picPi2Wid;
		this.picApid = picApid;
		this.solutionId = solutionId;
	}
	
    /**
     * 
     * Copy constructor.
     * @param other
     *  	the instance to copy
     *  
     */
	public picImpl(pic other) {
		
	    // other must not be null. All eight parameters are long, so a reordered getter still
	    // compiles and silently puts, for example, an offset into a width field.
	    this(other.getPicType(), other.getPicStype(), other.getPicPi1Off(), other.getPicPi1Wid(), other.getPicPi2Off(), other.getPicPi2Wid(), other.getPicApid(),
				other.getSolutionId());
		
	}
	
	
	/**
	 * 
	 * Auxiliar method to obtain randomized Longs between the given limits.
	 * 
	 * @param minLimit
	 * @param maxLimit
	 * @return A randomized long.
	 */

	private long getNextRandomLong(long minLimit, long maxLimit) {
		
		
		// nextFloat lies in [0, 1), and a float-to-long cast clamps instead of wrapping, so the
		// result stays within the long range.
		float random = ran.nextFloat();
		// Same as minLimit + random * (maxLimit - minLimit) without forming maxLimit - minLimit,
		// which overflows for the full range. Only 24 significant bits survive the float
		// arithmetic. With the full range, random 0.75 gives 2^62.
		return  (long) ((random * maxLimit) + minLimit - (random * minLimit));

		}		
	
	
	@Override
	public long getPicType() {
		return this.picType;
	}

	@Override
	public void setPicType(long picType) {
		this.picType = picType;
	}
	
	@Override
	public long getPicStype() {
		return this.picStype;
	}

	@Override
	public void setPicStype(long picStype) {
		this.picStype = picStype;
	}
	
	@Override
	public long getPicPi1Off() {
		return this.picPi1Off;
	}

	@Override
	public void setPicPi1Off(long picPi1Off) {
		this.picPi1Off = picPi1Off;
	}
	
	@Override
	public long getPicPi1Wid() {
		return this.picPi1Wid;
	}

	@Override
	public void setPicPi1Wid(long picPi1Wid) {
		this.picPi1Wid = picPi1Wid;
	}
	
	@Override
	public long getPicPi2Off() {
		return this.picPi2Off;
	}

	@Override
	public void setPicPi2Off(long picPi2Off) {
		this.picPi2Off = picPi2Off;
	}
	
	@Override
	public long getPicPi2Wid() {
		return this.picPi2Wid;
	}

	@Override
	public void setPicPi2Wid(long picPi2Wid) {
		this.picPi2Wid = picPi2Wid;
	}
	
	@Override
	public long getPicApid() {
		return this.picApid;
	}

	@Override
	public void setPicApid(long picApid) {
		this.picApid = picApid;
	}
	
	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	
	/**
	 * Returns the parameters whose minimum value differs from the default value; none for this type.
	 */
	
	@Override
	public Map<String, Double> getParamMinValues() {
		
		Map<String, Double> minMap = new HashMap<String, Double>();
		
		
		return minMap;
	}
	
	/**
	 * Returns the parameters whose maximum value differs from the default value; none for this type.
	 */
	
	@Override
	public Map<String, Double> getParamMaxValues() {
		
		Map<String, Double> maxMap = new HashMap<String, Double>();
		
		
		return maxMap;
		
	}
	
	/**
	 * Returns the parameters whose minimum or maximum values are overridden; none for this type.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		Map<String, Double> maxMap = new HashMap<String, Double>();
		
		
		return maxMap;
	}
	
	
	/**
	 * Fills the DM sample with random values.
	 */
	@Override
	public void fillWithRandomValues() {
				
		// Every field, including the offsets, widths and picApid, is drawn over the whole signed
		// long range. Samples are therefore often negative and not limited to realistic packet
		// values.
		this.picType = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.picStype = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.picPi1Off = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.picPi1Wid = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.picPi2Off = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.picPi2Wid = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.picApid = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

	}
	
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// Output reads picImpl [picType=...,picStype=...,...,solutionId=...] with fields in
		// declaration order.
		sb.append("picImpl [");
 		
		sb.append("picType=");
 	  	sb.append(this.picType);
		sb.append(",picStype=");
 	  	sb.append(this.picStype);
		sb.append(",picPi1Off=");
 	  	sb.append(this.picPi1Off);
		sb.append(",picPi1Wid=");
 	  	sb.append(this.picPi1Wid);
		sb.append(",picPi2Off=");
 	  	sb.append(this.picPi2Off);
		sb.append(",picPi2Wid=");
 	  	sb.append(this.picPi2Wid);
		sb.append(",picApid=");
 	  	sb.append(this.picApid);
		sb.append(",solutionId=");
 	  	sb.append(this.solutionId);
		sb.append("]");

		return sb.toString();

	}
	
}
