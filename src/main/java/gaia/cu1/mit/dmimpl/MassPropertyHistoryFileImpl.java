/*
 * Holds one mass-property record of seventeen values: two long ids, a reference time and a comment
 * kept as strings, four masses, three coordinates and six second-moment values. Each interface
 * getter and setter reads or writes its field directly, with no validation, so any value,
 * including NaN or a null string, is stored as given. An instance can start empty, from all
 * seventeen values, or as a copy of any MassPropertyHistoryFile read through its getters.
 * fillWithRandomValues fills every field from one static Random shared by all instances.
 */
package gaia.cu1.mit.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.dm.MassPropertyHistoryFile;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MassPropertyHistoryFileImpl extends GaiaRootImpl implements
		MassPropertyHistoryFile, Serializable {

	
	/**
	 * Java serialization refuses to read a stream whose stored id differs from this value.
	 */
	public static final long serialVersionUID = 0x1L;
	


	protected long solutionId;

	/**
	 * Kept as a plain string, so no time format or ordering is enforced here.
	 */
	protected String referenceTime;

	/**
	 * The total and the three component masses are independent fields; totalMass is neither
	 * computed from nor checked against the others.
	 */
	protected double totalMass;

	protected double mmhMass;

	protected double ntoMass;

	protected double nitrogenMass;

	protected double x;

	protected double y;

	protected double z;

	/**
	 * Six separate moment values; nothing in this class keeps them consistent with each other or
	 * with the masses.
	 */
	protected double iXx;

	protected double iYy;

	protected double iZz;

	protected double iXy;

	protected double iXz;

	protected double iYz;

	protected String comments;

	protected long sourceFileId; 

    /**
     * Data model version string published as a constant beside dmVersionClass, which points at
     * MITDmVersion.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MITDmVersion.class;
	
	/**
	 * Constructor.
	 */
	public MassPropertyHistoryFileImpl() {
		super();
	}

	/**
	 * Constructor setting all the object's attributes.
	 *
	 */
	public MassPropertyHistoryFileImpl(long solutionId, String referenceTime, double totalMass,
									   double mmhMass, double ntoMass, double nitrogenMass, 
									   double x, double y, double z, double iXx, double iYy,
									   double iZz, double iXy, double iXz, double iYz,
									   String comments, long sourceFileId) {
		// Assigns every field from its parameter; the parameters shadow the fields, hence the
		// explicit this.
		super();
		this.solutionId = solutionId;
		this.referenceTime = referenceTime;
		this.totalMass = totalMass;
		this.mmhMass = mmhMass;
		this.ntoMass = ntoMass;
		this.nitrogenMass = nitrogenMass;
		this.x = x;
		this.y = y;
		this.z = z;
		this.iXx = iXx;
		this.iYy = iYy;
		this.iZz = iZz;
		this.iXy = iXy;
		this.iXz = iXz;
		this.iYz = iYz;
		this.comments = comments;
		this.sourceFileId = sourceFileId;
	}
	/**
	 * Copy constructor. Instantiates an object of this class using the values
	 * in the specified object.
	 *
	 * @param another The object we want to copy.
	 */
	public MassPropertyHistoryFileImpl(MassPropertyHistoryFile another) {
		// Delegates to the full constructor, reading each value through the other object's
		// getters, so any implementation of the interface can be copied; a null argument throws
		// NullPointerException before any field is set.
		this(another.getSolutionId(),
		another.getReferenceTime(),
		another.getTotalMass(),
		another.getMmhMass(),
		another.getNtoMass(),
		another.getNitrogenMass(),
		another.getX(),
		another.getY(),
		another.getZ(),
		another.getIXx(),
		another.getIYy(),
		another.getIZz(),
		another.getIXy(),
		another.getIXz(),
		another.getIYz(),
		another.getComments(),
		another.getSourceFileId());
	}

	/**
	 * Static and created with the default constructor, so all instances draw from one sequence
	 * whose values differ from run to run.
	 */
	static Random ran = new Random();
	/**
	 * Maps a float f in [0, 1) onto the span that starts at min and runs towards max.
	 */
	private long getNextRandomLong(long min, long max) {
		float f = ran.nextFloat();
		// Equals min + f*(max - min), but max - min is never formed as a long, where for the full
		// range it would overflow; the float products keep about 24 bits of precision, and the
		// cast to long clamps results outside the long range. Example: min = Long.MIN_VALUE, max =
		// Long.MAX_VALUE and f = 0.5 give about 4.6e18 - 9.2e18 + 4.6e18, so roughly 0.
		return (long) (f * max + min - f * min);
	}

	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public String getReferenceTime() {
		return referenceTime;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setReferenceTime(String referenceTime) {
		this.referenceTime = referenceTime;
	}

	@Override
	public double getTotalMass() {
		return totalMass;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTotalMass(double totalMass) {
		this.totalMass = totalMass;
	}

	@Override
	public double getMmhMass() {
		return mmhMass;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMmhMass(double mmhMass) {
		this.mmhMass = mmhMass;
	}

	@Override
	public double getNtoMass() {
		return ntoMass;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNtoMass(double ntoMass) {
		this.ntoMass = ntoMass;
	}

	@Override
	public double getNitrogenMass() {
		return nitrogenMass;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNitrogenMass(double nitrogenMass) {
		this.nitrogenMass = nitrogenMass;
	}

	@Override
	public double getX() {
		return x;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setX(double x) {
		this.x = x;
	}

	@Override
	public double getY() {
		return y;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setY(double y) {
		this.y = y;
	}

	@Override
	public double getZ() {
		return z;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setZ(double z) {
		this.z = z;
	}

	@Override
	public double getIXx() {
		return iXx;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIXx(double iXx) {
		this.iXx = iXx;
	}

	@Override
	public double getIYy() {
		return iYy;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIYy(double iYy) {
		this.iYy = iYy;
	}

	@Override
	public double getIZz() {
		return iZz;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIZz(double iZz) {
		this.iZz = iZz;
	}

	@Override
	public double getIXy() {
		return iXy;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIXy(double iXy) {
		this.iXy = iXy;
	}

	@Override
	public double getIXz() {
		return iXz;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIXz(double iXz) {
		this.iXz = iXz;
	}

	@Override
	public double getIYz() {
		return iYz;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIYz(double iYz) {
		this.iYz = iYz;
	}

	@Override
	public String getComments() {
		return comments;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setComments(String comments) {
		this.comments = comments;
	}

	@Override
	public long getSourceFileId() {
		return sourceFileId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSourceFileId(long sourceFileId) {
		this.sourceFileId = sourceFileId;
	}

	/**
	 * Returns a new empty HashMap on each call, so no lower bound is declared for any field, and a
	 * caller may modify the map without affecting this object.
	 */
	public Map<String,Double> getParamMinValues() { 
		Map<String,Double> result = new HashMap<String,Double>();
		return result;
	}
	
	/**
	 * Also a fresh empty map: no upper bounds are declared.
	 */
	public Map<String,Double> getParamMaxValues() { 
		Map<String,Double> result = new HashMap<String,Double>();
		return result;
	}

	/**
	 * Also a fresh empty map, so there are no out-of-range sample values for this record.
	 */
	public Map<String,Double> getParamOutOfRangeValues() { 
		Map<String,Double> result = new HashMap<String,Double>();
		return result;
	}

	/**
	 * Overwrites all seventeen fields; every double lands in [0, 1) because it comes from
	 * nextFloat widened to double.
	 */
	public void fillWithRandomValues() {
		// Both ids span nearly the whole long range through getNextRandomLong, so they can be
		// negative.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The strings are the decimal form of a random long, so they may start with a minus sign
		// and follow no time format.
		this.referenceTime = String.valueOf(ran.nextLong());
		this.totalMass = (double) ran.nextFloat();
		this.mmhMass = (double) ran.nextFloat();
		this.ntoMass = (double) ran.nextFloat();
		this.nitrogenMass = (double) ran.nextFloat();
		this.x = (double) ran.nextFloat();
		this.y = (double) ran.nextFloat();
		this.z = (double) ran.nextFloat();
		this.iXx = (double) ran.nextFloat();
		this.iYy = (double) ran.nextFloat();
		this.iZz = (double) ran.nextFloat();
		this.iXy = (double) ran.nextFloat();
		this.iXz = (double) ran.nextFloat();
		this.iYz = (double) ran.nextFloat();
		this.comments = String.valueOf(ran.nextLong());
		this.sourceFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// Fields print in the constructor's parameter order; a null string prints as "null".
		StringBuilder result = new StringBuilder();
		result.append("MassPropertyHistoryFileImpl [");
		result.append("solutionId=");
		result.append(this.solutionId);
		result.append(",referenceTime=");
		result.append(this.referenceTime);
		result.append(",totalMass=");
		result.append(this.totalMass);
		result.append(",mmhMass=");
		result.append(this.mmhMass);
		result.append(",ntoMass=");
		result.append(this.ntoMass);
		result.append(",nitrogenMass=");
		result.append(this.nitrogenMass);
		result.append(",x=");
		result.append(this.x);
		result.append(",y=");
		result.append(this.y);
		result.append(",z=");
		result.append(this.z);
		result.append(",iXx=");
		result.append(this.iXx);
		result.append(",iYy=");
		result.append(this.iYy);
		result.append(",iZz=");
		result.append(this.iZz);
		result.append(",iXy=");
		result.append(this.iXy);
		result.append(",iXz=");
		result.append(this.iXz);
		result.append(",iYz=");
		result.append(this.iYz);
		result.append(",comments=");
		result.append(this.comments);
		result.append(",sourceFileId=");
		result.append(this.sourceFileId);
		result.append("]");

		return result.toString();
	}
	
 }
