/*
 * Holds one record of twenty-four text and integer fields behind the pcf interface, with no checks
 * on any value. Instances are built empty (strings null, numbers 0), from a full argument list, or
 * by copying another pcf through its getters, and are then read and changed through plain
 * accessors. fillWithRandomValues overwrites every field with random data drawn from one static
 * Random that all instances share, so each call advances the same sequence. The three range
 * methods always return new empty maps, and toString prints every field in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.pcf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM type pcf
 */

public class pcfImpl extends GaiaRootImpl implements pcf, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Java serialization checks this value, so changing it makes streams written with the old
	 * value fail to deserialize into this class.
	 */
	public static final long serialVersionUID = 1L;
	
	// Auxiliar parameter used as a simple random number generator to fill the fields of the DM samples with random numbers.
	static Random ran = new Random();
	
	/**
	 * Plain text field with no documented meaning in this class; it is null after the empty
	 * constructor and holds the decimal text of a random long after fillWithRandomValues.
	 */
	protected String pcfName;
	protected String pcfDescr;
	/**
	 * Packet ID.
	 */
	protected long pcfPid;
	/**
	* A unit definition.
	*/
	protected String pcfUnit;
	/**
	 * Packet Type Code.
	 */
	protected long pcfPtc;
	/**
	 * Packet Function Code.
	 */
	protected long pcfPfc;
	/**
	 * Parameter Width.
	 */
	protected long pcfWidth;
	/**
	 * Validity status.
	 */
	protected String pcfValid;
	/**
	* A list of parameters in the packet that accompanies this one.
	*/
	protected String pcfRelated;
	/**
	 * Category label.
	 */
	protected String pcfCateg;
	/**
	 * Indicates whether the engineering value equals the raw value.
	 */
	protected String pcfNatur;
	/**
	 * Text field with no documented meaning in this class; like the other strings it may be null
	 * and is copied, randomised and printed along with the rest.
	 */
	protected String pcfCurtx;
	/**
	 * Interval value.
	 */
	protected String pcfInter;
	/**
	 * Usual condition.
	 */
	protected String pcfUscon;
	/**
	 * Decimal positions for display.
	 */
	protected long pcfDecim;
	/**
	 * A list of values for (possibly calibrated) parameters.
	 */
	protected String pcfParval;
	/**
	 * Subsystem.
	 */
	protected String pcfSubsys;
	/**
	 * Default value for the parameter raw value.
	 */
	protected long pcfValpar;
	/**
	 * This text field and pcfCorr below are handled exactly like the other strings: stored as
	 * given, with no checks.
	 */
	protected String pcfSptype;
	protected String pcfCorr;
	/**
	 * Obt Type Id.
	 */
	protected long pcfObtid;
	/**
	 * Whether the parameter shall be delivered in FCP_PARAMETER packets or may be omitted
	 * when the relevant TM packet is demultiplexed.
	 */
	protected String pcfDarc;
	/**
	 * Represents bit/byte ordering.
	 */
	protected String pcfEndian;
	/**
	 * numeric identifier of the catalogue + version that contains this entry.
	 */
	protected long solutionId;
	
    /**
     * 
     * Empty constructor.
     *  
     */

	public pcfImpl() {
		// Only the superclass state is set up here, so every String field stays null and every
		// long field stays 0 until a setter or fillWithRandomValues runs.
		super();
	}
	
    /**
     * 
      * Full constructor.
      * 
      */
	public pcfImpl(String pcfName, String pcfDescr, long pcfPid, String pcfUnit, long pcfPtc, long pcfPfc, long pcfWidth, String pcfValid, String pcfRelated, String pcfCateg, 
			String pcfNatur, String pcfCurtx, String pcfInter, String pcfUscon, long pcfDecim, String pcfParval, String pcfSubsys, long pcfValpar, 
			String pcfSptype, String pcfCorr, long pcfObtid, String pcfDarc, String pcfEndian, long solutionId) {

		// Arguments are stored exactly as passed, with no checks, and nulls are kept. Many
		// neighbouring parameters share a type, so a swapped pair compiles without any error.
		this.pcfName = pcfName;
		this.pcfDescr = pcfDescr;
		this.pcfPid = pcfPid;
		this.pcfUnit = pcfUnit;
		this.pcfPtc = pcfPtc;
		this.pcfPfc = pcfPfc;
		this.pcfWidth = pcfWidth;
		this.pcfValid = pcfValid;
		this.pcfRelated = pcfRelated;
		this.pcfCateg = pcfCateg;
		this.pcfNatur = pcfNatur;
		this.pcfCurtx = pcfCurtx;
		this.pcfInter = pcfInter;
		this.pcfUscon = pcfUscon;
		this.pcfDecim = pcfDecim;
		this.pcfParval = pcfParval;
		this.pcfSubsys = pcfSubsys;
		this.pcfValpar = pcfValpar;
		this.pcfSptype = pcfSptype;
		this.pcfCorr = pcfCorr;
		this.pcfObtid = pcfObtid;
		this.pcfDarc = pcfDarc;
		this.pcfEndian = pcfEndian;
		this.solutionId = solutionId;
	}
	
    /**
     * 
     * Copy constructor.
     * @param other
     *  	the instance to copy
     *  
     */
	public pcfImpl(pcf other) {
		
	    // Delegates to the full constructor, so other must not be null, and the getter order must
	    // match that constructor's parameter order. A new field has to be added to both lists.
	    // Strings are shared rather than copied, which is harmless because String is immutable.
	    this(other.getPcfName(), other.getPcfDescr(), other.getPcfPid(), other.getPcfUnit(), other.getPcfPtc(), other.getPcfPfc(), other.getPcfWidth(), other.getPcfValid(), other.getPcfRelated(), other.getPcfCateg(), 
	    		other.getPcfNatur(), other.getPcfCurtx(), other.getPcfInter(), other.getPcfUscon(), other.getPcfDecim(), other.getPcfParval(), other.getPcfSubsys(), other.getPcfValpar(), 
	    		other.getPcfSptype(), other.getPcfCorr(), other.getPcfObtid(), other.getPcfDarc(), other.getPcfEndian(), other.getSolutionId());
		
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
		
		
		// nextFloat returns a value r with 0 <= r < 1, which is then used as an interpolation
		// weight between the two limits.
		float random = ran.nextFloat();
		// Computes min + r*(max - min) in float arithmetic, so no long overflow occurs even for
		// the full long range. For example, min=10, max=20, r=0.5 gives 10 + 10 - 5 = 15, and r=0
		// gives exactly min. The result is rounded to float precision, and the cast to long clamps
		// anything beyond the long range.
		return  (long) ((random * maxLimit) + minLimit - (random * minLimit));

		}		
	
	
	/**
	 * Every accessor pair from here on reads or writes its field directly. There is no validation,
	 * defensive copying or null check, so a setter can store null in any String field.
	 */
	@Override
	public String getPcfName() {
		return this.pcfName;
	}

	@Override
	public void setPcfName(String pcfName) {
		this.pcfName = pcfName;
	}
	
	@Override
	public String getPcfDescr() {
		return this.pcfDescr;
	}

	@Override
	public void setPcfDescr(String pcfDescr) {
		this.pcfDescr = pcfDescr;
	}
	
	@Override
	public long getPcfPid() {
		return this.pcfPid;
	}

	@Override
	public void setPcfPid(long pcfPid) {
		this.pcfPid = pcfPid;
	}
	
	@Override
	public String getPcfUnit() {
		return this.pcfUnit;
	}

	@Override
	public void setPcfUnit(String pcfUnit) {
		this.pcfUnit = pcfUnit;
	}
	
	@Override
	public long getPcfPtc() {
		return this.pcfPtc;
	}

	@Override
	public void setPcfPtc(long pcfPtc) {
		this.pcfPtc = pcfPtc;
	}
	
	@Override
	public long getPcfPfc() {
		return this.pcfPfc;
	}

	@Override
	public void setPcfPfc(long pcfPfc) {
		this.pcfPfc = pcfPfc;
	}
	
	@Override
	public long getPcfWidth() {
		return this.pcfWidth;
	}

	@Override
	public void setPcfWidth(long pcfWidth) {
		this.pcfWidth = pcfWidth;
	}
	
	@Override
	public String getPcfValid() {
		return this.pcfValid;
	}

	@Override
	public void setPcfValid(String pcfValid) {
		this.pcfValid = pcfValid;
	}
	
	@Override
	public String getPcfRelated() {
		return this.pcfRelated;
	}

	@Override
	public void setPcfRelated(String pcfRelated) {
		this.pcfRelated = pcfRelated;
	}
	
	@Override
	public String getPcfCateg() {
		return this.pcfCateg;
	}

	@Override
	public void setPcfCateg(String pcfCateg) {
		this.pcfCateg = pcfCateg;
	}
	
	@Override
	public String getPcfNatur() {
		return this.pcfNatur;
	}

	@Override
	public void setPcfNatur(String pcfNatur) {
		this.pcfNatur = pcfNatur;
	}
	
	@Override
	public String getPcfCurtx() {
		return this.pcfCurtx;
	}

	@Override
	public void setPcfCurtx(String pcfCurtx) {
		this.pcfCurtx = pcfCurtx;
	}
	
	@Override
	public String getPcfInter() {
		return this.pcfInter;
	}

	@Override
	public void setPcfInter(String pcfInter) {
		this.pcfInter = pcfInter;
	}
	
	@Override
	public String getPcfUscon() {
		return this.pcfUscon;
	}

	@Override
	public void setPcfUscon(String pcfUscon) {
		this.pcfUscon = pcfUscon;
	}
	
	@Override
	public long getPcfDecim() {
		return this.pcfDecim;
	}

	@Override
	public void setPcfDecim(long pcfDecim) {
		this.pcfDecim = pcfDecim;
	}
	
	@Override
	public String getPcfParval() {
		return this.pcfParval;
	}

	@Override
	public void setPcfParval(String pcfParval) {
		this.pcfParval = pcfParval;
	}
	
	@Override
	public String getPcfSubsys() {
		return this.pcfSubsys;
	}

	@Override
	public void setPcfSubsys(String pcfSubsys) {
		this.pcfSubsys = pcfSubsys;
	}
	
	@Override
	public long getPcfValpar() {
		return this.pcfValpar;
	}

	@Override
	public void setPcfValpar(long pcfValpar) {
		this.pcfValpar = pcfValpar;
	}
	
	@Override
	public String getPcfSptype() {
		return this.pcfSptype;
	}

	@Override
	public void setPcfSptype(String pcfSptype) {
		this.pcfSptype = pcfSptype;
	}
	
	@Override
	public String getPcfCorr() {
		return this.pcfCorr;
	}

	@Override
	public void setPcfCorr(String pcfCorr) {
		this.pcfCorr = pcfCorr;
	}
	
	@Override
	public long getPcfObtid() {
		return this.pcfObtid;
	}

	@Override
	public void setPcfObtid(long pcfObtid) {
		this.pcfObtid = pcfObtid;
	}
	
	@Override
	public String getPcfDarc() {
		return this.pcfDarc;
	}

	@Override
	public void setPcfDarc(String pcfDarc) {
		this.pcfDarc = pcfDarc;
	}
	
	@Override
	public String getPcfEndian() {
		return this.pcfEndian;
	}

	@Override
	public void setPcfEndian(String pcfEndian) {
		this.pcfEndian = pcfEndian;
	}
	
	/**
	 * solutionId is copied, randomised and printed in the same way as the pcf-prefixed fields.
	 */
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
		
		// A new empty map is built on each call, so a caller that adds entries changes neither
		// later calls nor this object.
		Map<String, Double> minMap = new HashMap<String, Double>();
		
		
		return minMap;
	}
	
	/**
	 * Returns the parameters whose maximum value differs from the default value; none for this type.
	 */
	
	@Override
	public Map<String, Double> getParamMaxValues() {
		
		// Also a fresh empty map on every call; there are no per-field maximum overrides for this
		// type.
		Map<String, Double> maxMap = new HashMap<String, Double>();
		
		
		return maxMap;
		
	}
	
	/**
	 * Returns the parameters whose minimum or maximum values are overridden; none for this type.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		// Empty on every call, so any consumer that iterates over these overrides finds nothing
		// for this type.
		Map<String, Double> maxMap = new HashMap<String, Double>();
		
		
		return maxMap;
	}
	
	
	/**
	 * Fills the DM sample with random values.
	 */
	@Override
	public void fillWithRandomValues() {
				
		// Each String field gets the decimal text of a random long, so a draw of -42 is stored as
		// "-42". The draws come from the shared unseeded generator, so values differ between runs
		// and depend on how many draws other instances made first.
		this.pcfName = String.valueOf(ran.nextLong());	
		this.pcfDescr = String.valueOf(ran.nextLong());	
		// Long fields go through getNextRandomLong over the whole long range, so any value from
		// Long.MIN_VALUE upward may appear, negative ones included.
		this.pcfPid = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pcfUnit = String.valueOf(ran.nextLong());	
		this.pcfPtc = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pcfPfc = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pcfWidth = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pcfValid = String.valueOf(ran.nextLong());	
		this.pcfRelated = String.valueOf(ran.nextLong());	
		this.pcfCateg = String.valueOf(ran.nextLong());	
		this.pcfNatur = String.valueOf(ran.nextLong());	
		this.pcfCurtx = String.valueOf(ran.nextLong());	
		this.pcfInter = String.valueOf(ran.nextLong());	
		this.pcfUscon = String.valueOf(ran.nextLong());	
		this.pcfDecim = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pcfParval = String.valueOf(ran.nextLong());	
		this.pcfSubsys = String.valueOf(ran.nextLong());	
		this.pcfValpar = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pcfSptype = String.valueOf(ran.nextLong());	
		this.pcfCorr = String.valueOf(ran.nextLong());	
		this.pcfObtid = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.pcfDarc = String.valueOf(ran.nextLong());	
		this.pcfEndian = String.valueOf(ran.nextLong());	
		// solutionId is randomised like the other fields, so a filled sample carries an arbitrary
		// identifier.
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

	}
	
	
	
	@Override
	public String toString() {
		// Output has the form pcfImpl [pcfName=a,pcfDescr=b,...,solutionId=n], with no space after
		// the commas. Fields appear in declaration order, and null strings print as the text null.
		StringBuilder sb = new StringBuilder();

		sb.append("pcfImpl [");
 		
		sb.append("pcfName=");
 	  	sb.append(this.pcfName);
		sb.append(",pcfDescr=");
 	  	sb.append(this.pcfDescr);
		sb.append(",pcfPid=");
 	  	sb.append(this.pcfPid);
		sb.append(",pcfUnit=");
 	  	sb.append(this.pcfUnit);
		sb.append(",pcfPtc=");
 	  	sb.append(this.pcfPtc);
		sb.append(",pcfPfc=");
 	  	sb.append(this.pcfPfc);
		sb.append(",pcfWidth=");
 	  	sb.append(this.pcfWidth);
		sb.append(",pcfValid=");
 	  	sb.append(this.pcfValid);
		sb.append(",pcfRelated=");
 	  	sb.append(this.pcfRelated);
		sb.append(",pcfCateg=");
 	  	sb.append(this.pcfCateg);
		sb.append(",pcfNatur=");
 	  	sb.append(this.pcfNatur);
		sb.append(",pcfCurtx=");
 	  	sb.append(this.pcfCurtx);
		sb.append(",pcfInter=");
 	  	sb.append(this.pcfInter);
		sb.append(",pcfUscon=");
 	  	sb.append(this.pcfUscon);
		sb.append(",pcfDecim=");
 	  	sb.append(this.pcfDecim);
		sb.append(",pcfParval=");
 	  	sb.append(this.pcfParval);
		sb.append(",pcfSubsys=");
 	  	sb.append(this.pcfSubsys);
		sb.append(",pcfValpar=");
 	  	sb.append(this.pcfValpar);
		sb.append(",pcfSptype=");
 	  	sb.append(this.pcfSptype);
		sb.append(",pcfCorr=");
 	  	sb.append(this.pcfCorr);
		sb.append(",pcfObtid=");
 	  	sb.append(this.pcfObtid);
		sb.append(",pcfDarc=");
 	  	sb.append(this.pcfDarc);
		sb.append(",pcfEndian=");
 	  	sb.append(this.pcfEndian);
		sb.append(",solutionId=");
 	  	sb.append(this.solutionId);
		// The closing bracket ends the list; a field added to the class must be appended before
		// this line to be printed.
		sb.append("]");

		return sb.toString();

	}
	
}
