/*
 * Holds a solution ID, a subsystem name, a data model class name and an IDT run number in mutable
 * fields behind the FlDataToExtract accessors. Objects are built empty and set field by field,
 * built whole, or copied from another FlDataToExtract through its getters. fillWithRandomValues
 * sets all four fields from a class-wide Random.
 */
package gaia.cu3.idtfl.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.dm.FlDataToExtract;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class describes a specific type of DM class to extract statistics for
 */
public class FlDataToExtractImpl extends GaiaRootImpl implements FlDataToExtract, Serializable {
	
  // A reference to the version of this implementation of the data model
  public static final String dmVersion = IDTFLDmVersion.dmReleaseName;
  // A reference to the version of the data model used
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;


	/** 
	 * @see java.io.Serializable
	 */
	public static final long serialVersionUID = 1L;


	/**
	 * One unseeded generator is shared by all instances of this class, so random fills vary
	 * between runs.
	 */
	static Random ran = new Random();
	
  /**
	 * Empty constructor.
	 */
	public FlDataToExtractImpl() {
		super();
	}
	
  /**
	 * Full constructor.
	 */
	public FlDataToExtractImpl(final long solutionId, final String subsystem, final String dmClass, final long idtRunNumber) {
		super();
		this.solutionId = solutionId;
		this.subsystem = subsystem;
		this.dmClass = dmClass;
		this.idtRunNumber = idtRunNumber;
	}
	
  /**
	 * Partial copy constructor.
	 */
	public FlDataToExtractImpl(final FlDataToExtract oldobj) {
		// Copies the four getter values only. oldobj's superclass state is not passed on, because
		// the full constructor calls the no-argument super().
		this(oldobj.getSolutionId(), oldobj.getSubsystem(), oldobj.getDmClass(), oldobj.getIdtRunNumber());
	}

	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		// Same as min + r*(max - min), worked in float. For r = 0.25 over the full long range this
		// is about 2.31e18 - 9.22e18 + 2.31e18 = -4.61e18, so the random solution ID and run
		// number can be negative or positive.
		final float result = r * max + min - r * min;
		return (long) result;
	}
	


	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}

	protected long solutionId;


	public String getSubsystem() {
		return subsystem;
	}

	public void setSubsystem(final String subsystem) {
		this.subsystem = subsystem;
	}

	protected String subsystem;


	public String getDmClass() {
		return dmClass;
	}

	public void setDmClass(final String dmClass) {
		this.dmClass = dmClass;
	}

	protected String dmClass;


	public long getIdtRunNumber() {
		return idtRunNumber;
	}

	public void setIdtRunNumber(final long idtRunNumber) {
		this.idtRunNumber = idtRunNumber;
	}

	protected long idtRunNumber;



	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a fresh empty map on each call, so this class reports no parameter ranges.
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}
	
	@Override
	public void fillWithRandomValues() {	
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Text fields become the decimal form of a random long, up to 20 characters including the
		// sign.
		this.subsystem = String.valueOf(ran.nextLong());
		this.dmClass = String.valueOf(ran.nextLong());
		this.idtRunNumber = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	@Override
	public String toString() {
		// Produces, for example, FlDataToExtractImpl
		// [solutionId=3,subsystem=s,dmClass=c,idtRunNumber=12].
		final StringBuilder builder = new StringBuilder();
		builder.append("FlDataToExtractImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",subsystem=");
		builder.append(this.subsystem);
		builder.append(",dmClass=");
		builder.append(this.dmClass);
		builder.append(",idtRunNumber=");
		builder.append(this.idtRunNumber);

		builder.append("]");
		return builder.toString();
	}

}
