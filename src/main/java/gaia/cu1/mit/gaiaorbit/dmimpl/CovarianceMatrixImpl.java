/*
 * Holds one covariance record as a mutable, serializable bean that extends GaiaRootImpl and
 * implements CovarianceMatrix. The record has solution, block and source-file identifiers, a
 * creation date, a whole-day epoch and 21 double components. An instance is filled in one of four
 * ways: the no-argument constructor plus setters, the all-fields constructor, the copy constructor
 * that reads another CovarianceMatrix through its getters, or fillWithRandomValues.
 * fillWithRandomValues draws from a static Random shared by every instance. The setters only
 * assign, so fields can be set in any order, and toString prints every field in declaration order.
 */
package gaia.cu1.mit.gaiaorbit.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.gaiaorbit.dm.CovarianceMatrix;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//
// This is an implementation of the following DM:
//
// Data Model Version: 21.0.0
// Data Model Variant: MIT
//

public class CovarianceMatrixImpl 
extends GaiaRootImpl 
implements CovarianceMatrix, Serializable {

    /**
     * Public static constants naming the data model version and its marker class, readable without
     * creating an instance.
     */
    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Fixed serialization version: changing it makes streams written with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * A single unseeded Random shared by all instances and used only by the random-fill code, so
	 * random contents differ from run to run and cannot be replayed from a seed.
	 */
	static Random ran = new Random();

	/** Solution Identifie */
	protected long solutionId;

	/** Creation Dat */
	protected double creationDate;

	/** Data Blok Identifie */
	protected long blockid;

	/** Epoch, JD - 2400000.
	    * Unit: Days */
	protected long epoch;

	/** Covariance matrix component CXX
	    * Unit: mas2 */
	protected double cXX;

	/** Covariance matrix component CYX
	    * Unit: mas2 */
	protected double cYX;

	/** Covariance matrix component CYY
	    * Unit: mas2 */
	protected double cYY;

	/** Covariance matrix component CZX
	    * Unit: mas2 */
	protected double cZX;

	/** Covariance matrix component CZY
	    * Unit: mas2 */
	protected double cZY;

	/** Covariance matrix component CZZ
	    * Unit: mas2 */
	protected double cZZ;

	/** Covariance matrix component CXdotX
	    * Unit: mas2 yr-1 */
	protected double cXdotX;

	/** Covariance matrix component CXdotY
	    * Unit: mas2 yr-1 */
	protected double cXdotY;

	/** Covariance matrix component CXdotZ
	    * Unit: mas2 yr-1 */
	protected double cXdotZ;

	/** Covariance matrix component CXdotXdot
	    * Unit: mas2 yr-2 */
	protected double cXdotXdot;

	/** Covariance matrix component CYdotX
	    * Unit: mas2 yr-1 */
	protected double cYdotX;

	/** Covariance matrix component CYdotY
	    * Unit: mas2 yr-1 */
	protected double cYdotY;

	/** Covariance matrix component CYdotZ
	    * Unit: mas2 yr-1 */
	protected double cYdotZ;

	/** Covariance matrix component CYdotXdo
	    * Unit: mas2 yr-2 */
	protected double cYdotXdot;

	/** Covariance matrix component CYdotYdo
	    * Unit: mas2 yr-2 */
	protected double cYdotYdot;

	/** Covariance matrix component CZdotX
	    * Unit: mas2 yr-1 */
	protected double cZdotX;

	/** Covariance matrix component CZdotY
	    * Unit: mas2 yr-1 */
	protected double cZdotY;

	/** Covariance matrix component CZdotZ
	    * Unit: mas2 yr-1 */
	protected double cZdotZ;

	/** Covariance matrix component CZdotXdo
	    * Unit: mas2 yr-2 */
	protected double cZdotXdot;

	/** Covariance matrix component CZdotYdo
	    * Unit: mas2 yr-2 */
	protected double cZdotYdot;

	/** Covariance matrix component CZdotZdo
	    * Unit: mas2 yr-2 */
	protected double cZdotZdot;

	/** Source File Identifie */
	protected long sourceFileId;
	
	/**
	 * Create a new CovarianceMatrix.
	 */
	public CovarianceMatrixImpl() {
	}
	
	/**
	 * Create a new CovarianceMatrix with the specified attributes
	 */
	public CovarianceMatrixImpl(
		long solutionId,
		double creationDate,
		long blockid,
		long epoch,
		double cXX,
		double cYX,
		double cYY,
		double cZX,
		double cZY,
		double cZZ,
		double cXdotX,
		double cXdotY,
		double cXdotZ,
		double cXdotXdot,
		double cYdotX,
		double cYdotY,
		double cYdotZ,
		double cYdotXdot,
		double cYdotYdot,
		double cZdotX,
		double cZdotY,
		double cZdotZ,
		double cZdotXdot,
		double cZdotYdot,
		double cZdotZdot,
		long sourceFileId
	) 
	{
		// Arguments are assigned positionally in declaration order. Twenty-one consecutive
		// parameters are doubles, so swapping two at a call site still compiles, and every caller,
		// including the copy constructor, must keep this exact order.
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.blockid = blockid;
		this.epoch = epoch;
		this.cXX = cXX;
		this.cYX = cYX;
		this.cYY = cYY;
		this.cZX = cZX;
		this.cZY = cZY;
		this.cZZ = cZZ;
		this.cXdotX = cXdotX;
		this.cXdotY = cXdotY;
		this.cXdotZ = cXdotZ;
		this.cXdotXdot = cXdotXdot;
		this.cYdotX = cYdotX;
		this.cYdotY = cYdotY;
		this.cYdotZ = cYdotZ;
		this.cYdotXdot = cYdotXdot;
		this.cYdotYdot = cYdotYdot;
		this.cZdotX = cZdotX;
		this.cZdotY = cZdotY;
		this.cZdotZ = cZdotZ;
		this.cZdotXdot = cZdotXdot;
		this.cZdotYdot = cZdotYdot;
		this.cZdotZdot = cZdotZdot;
		this.sourceFileId = sourceFileId;
	}
	
	/** 
	 * copy constructor 
	 */
	public CovarianceMatrixImpl(CovarianceMatrix data) {
		// Reads each value through the source's getters into the all-fields constructor, so later
		// changes to data do not affect this copy. A null data throws NullPointerException at the
		// first getter, and the getter order here must match the parameter order above.
		this(
			data.getSolutionId(),
			data.getCreationDate(),
			data.getBlockid(),
			data.getEpoch(),
			data.getCXX(),
			data.getCYX(),
			data.getCYY(),
			data.getCZX(),
			data.getCZY(),
			data.getCZZ(),
			data.getCXdotX(),
			data.getCXdotY(),
			data.getCXdotZ(),
			data.getCXdotXdot(),
			data.getCYdotX(),
			data.getCYdotY(),
			data.getCYdotZ(),
			data.getCYdotXdot(),
			data.getCYdotYdot(),
			data.getCZdotX(),
			data.getCZdotY(),
			data.getCZdotZ(),
			data.getCZdotXdot(),
			data.getCZdotYdot(),
			data.getCZdotZdot(),
			data.getSourceFileId()
		);
	}

	/**
	 * Maps a float rnd in [0, 1) linearly between min and max as rnd*max + min - rnd*min, which
	 * equals min + rnd*(max - min) but never forms max - min in long arithmetic, where
	 * Long.MAX_VALUE - Long.MIN_VALUE would overflow. Example: min 10, max 20, rnd 0.5 gives 10 +
	 * 10 - 5 = 15.
	 */
	private long getNextRandomLong(long min, long max) {
		// Because rnd is a float, the whole expression runs in float arithmetic and is truncated
		// toward zero only by the final cast, so wide ranges are rounded to float precision. Over
		// the full long range, rnd 0.5 gives 2^62 - 2^63 + 2^62 = 0.
		final float rnd = ran.nextFloat();
		return (long) (rnd*max + min - rnd*min);
	}
	
	// Accessors
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * Like every setter in this class, stores the value as given with no range or consistency
	 * check, so negative identifiers or NaN components are accepted.
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	public double getCreationDate() {
		return this.creationDate;
	}

	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	}

	public long getBlockid() {
		return this.blockid;
	}

	public void setBlockid(long blockid) {
		this.blockid = blockid;
	}

	public long getEpoch() {
		return this.epoch;
	}

	/**
	 * The epoch is a long, so only whole days are representable, unlike creationDate, which is a
	 * double.
	 */
	public void setEpoch(long epoch) {
		this.epoch = epoch;
	}

	/**
	 * The component accessors exist only for pairs whose second axis does not come after the first
	 * in the order X, Y, Z, Xdot, Ydot, Zdot. For example, there is getCYX but no getCXY, so code
	 * needing the mirrored entry must call the transposed getter.
	 */
	public double getCXX() {
		return this.cXX;
	}

	public void setCXX(double cXX) {
		this.cXX = cXX;
	}

	public double getCYX() {
		return this.cYX;
	}

	public void setCYX(double cYX) {
		this.cYX = cYX;
	}

	public double getCYY() {
		return this.cYY;
	}

	public void setCYY(double cYY) {
		this.cYY = cYY;
	}

	public double getCZX() {
		return this.cZX;
	}

	public void setCZX(double cZX) {
		this.cZX = cZX;
	}

	public double getCZY() {
		return this.cZY;
	}

	public void setCZY(double cZY) {
		this.cZY = cZY;
	}

	public double getCZZ() {
		return this.cZZ;
	}

	public void setCZZ(double cZZ) {
		this.cZZ = cZZ;
	}

	public double getCXdotX() {
		return this.cXdotX;
	}

	public void setCXdotX(double cXdotX) {
		this.cXdotX = cXdotX;
	}

	public double getCXdotY() {
		return this.cXdotY;
	}

	public void setCXdotY(double cXdotY) {
		this.cXdotY = cXdotY;
	}

	public double getCXdotZ() {
		return this.cXdotZ;
	}

	public void setCXdotZ(double cXdotZ) {
		this.cXdotZ = cXdotZ;
	}

	public double getCXdotXdot() {
		return this.cXdotXdot;
	}

	public void setCXdotXdot(double cXdotXdot) {
		this.cXdotXdot = cXdotXdot;
	}

	public double getCYdotX() {
		return this.cYdotX;
	}

	public void setCYdotX(double cYdotX) {
		this.cYdotX = cYdotX;
	}

	public double getCYdotY() {
		return this.cYdotY;
	}

	public void setCYdotY(double cYdotY) {
		this.cYdotY = cYdotY;
	}

	public double getCYdotZ() {
		return this.cYdotZ;
	}

	public void setCYdotZ(double cYdotZ) {
		this.cYdotZ = cYdotZ;
	}

	public double getCYdotXdot() {
		return this.cYdotXdot;
	}

	public void setCYdotXdot(double cYdotXdot) {
		this.cYdotXdot = cYdotXdot;
	}

	public double getCYdotYdot() {
		return this.cYdotYdot;
	}

	public void setCYdotYdot(double cYdotYdot) {
		this.cYdotYdot = cYdotYdot;
	}

	public double getCZdotX() {
		return this.cZdotX;
	}

	public void setCZdotX(double cZdotX) {
		this.cZdotX = cZdotX;
	}

	public double getCZdotY() {
		return this.cZdotY;
	}

	public void setCZdotY(double cZdotY) {
		this.cZdotY = cZdotY;
	}

	public double getCZdotZ() {
		return this.cZdotZ;
	}

	public void setCZdotZ(double cZdotZ) {
		this.cZdotZ = cZdotZ;
	}

	public double getCZdotXdot() {
		return this.cZdotXdot;
	}

	public void setCZdotXdot(double cZdotXdot) {
		this.cZdotXdot = cZdotXdot;
	}

	public double getCZdotYdot() {
		return this.cZdotYdot;
	}

	public void setCZdotYdot(double cZdotYdot) {
		this.cZdotYdot = cZdotYdot;
	}

	public double getCZdotZdot() {
		return this.cZdotZdot;
	}

	public void setCZdotZdot(double cZdotZdot) {
		this.cZdotZdot = cZdotZdot;
	}

	public long getSourceFileId() {
		return this.sourceFileId;
	}

	public void setSourceFileId(long sourceFileId) {
		this.sourceFileId = sourceFileId;
	}

	/**
	 * Returns a new empty HashMap on each call, so no minimum values are declared. Callers may
	 * modify the returned map without affecting this object or later calls.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}
	
	/**
	 * Same as the minimum map: a new, empty, caller-owned map on each call.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}
	
	/**
	 * Also always empty and newly allocated, so no out-of-range markers exist for this type.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}
	
	/**
	 * Overwrites every field. The identifiers and epoch come from getNextRandomLong over the full
	 * long range, so they may be negative. creationDate and all 21 components come from nextFloat,
	 * so each double lies in [0, 1) with only float precision.
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		creationDate = ran.nextFloat();
		blockid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		epoch = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		cXX = ran.nextFloat();
		cYX = ran.nextFloat();
		cYY = ran.nextFloat();
		cZX = ran.nextFloat();
		cZY = ran.nextFloat();
		cZZ = ran.nextFloat();
		cXdotX = ran.nextFloat();
		cXdotY = ran.nextFloat();
		cXdotZ = ran.nextFloat();
		cXdotXdot = ran.nextFloat();
		cYdotX = ran.nextFloat();
		cYdotY = ran.nextFloat();
		cYdotZ = ran.nextFloat();
		cYdotXdot = ran.nextFloat();
		cYdotYdot = ran.nextFloat();
		cZdotX = ran.nextFloat();
		cZdotY = ran.nextFloat();
		cZdotZ = ran.nextFloat();
		cZdotXdot = ran.nextFloat();
		cZdotYdot = ran.nextFloat();
		cZdotZdot = ran.nextFloat();
		sourceFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	/**
	 * Builds "CovarianceMatrixImpl [name=value,...]" with all 26 fields in declaration order and
	 * doubles in Double.toString form, for example cXX=0.5. The text is positional, so reordering
	 * the appends changes the output that any reader of it sees.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CovarianceMatrixImpl").append(" [");
		sb.append("solutionId=").append(solutionId);
		sb.append(",creationDate=").append(creationDate);
		sb.append(",blockid=").append(blockid);
		sb.append(",epoch=").append(epoch);
		sb.append(",cXX=").append(cXX);
		sb.append(",cYX=").append(cYX);
		sb.append(",cYY=").append(cYY);
		sb.append(",cZX=").append(cZX);
		sb.append(",cZY=").append(cZY);
		sb.append(",cZZ=").append(cZZ);
		sb.append(",cXdotX=").append(cXdotX);
		sb.append(",cXdotY=").append(cXdotY);
		sb.append(",cXdotZ=").append(cXdotZ);
		sb.append(",cXdotXdot=").append(cXdotXdot);
		sb.append(",cYdotX=").append(cYdotX);
		sb.append(",cYdotY=").append(cYdotY);
		sb.append(",cYdotZ=").append(cYdotZ);
		sb.append(",cYdotXdot=").append(cYdotXdot);
		sb.append(",cYdotYdot=").append(cYdotYdot);
		sb.append(",cZdotX=").append(cZdotX);
		sb.append(",cZdotY=").append(cZdotY);
		sb.append(",cZdotZ=").append(cZdotZ);
		sb.append(",cZdotXdot=").append(cZdotXdot);
		sb.append(",cZdotYdot=").append(cZdotYdot);
		sb.append(",cZdotZdot=").append(cZdotZdot);
		sb.append(",sourceFileId=").append(sourceFileId);
		sb.append("]");
		return sb.toString();
	}

}
