/*
 * Holds one statistics query record (solution ID, creation date, name, query text and its value)
 * in mutable fields behind the DbStatistic accessors. Instances come from the empty constructor
 * plus setters, from the full constructor, or from the copy constructor, which reads another
 * DbStatistic through its getters. fillWithRandomValues fills every field from one class-wide
 * Random.
 */
package gaia.cu3.idtfl.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.dm.DbStatistic;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class exists in the model for DB queries needed to collect statistics.
 */
public class DbStatisticImpl extends GaiaRootImpl implements DbStatistic, Serializable {
	
  // A reference to the version of this implementation of the data model
  public static final String dmVersion = IDTFLDmVersion.dmReleaseName;
  // A reference to the version of the data model used
  public static final Class<?> dmVersionClass = IDTFLDmVersion.class;


	/** 
	 * @see java.io.Serializable
	 */
	public static final long serialVersionUID = 1L;


	/**
	 * Shared by every instance and unseeded, so random fills differ from run to run.
	 */
	static Random ran = new Random();
	
  /**
	 * Empty constructor.
	 */
	public DbStatisticImpl() {
		super();
	}
	
  /**
	 * Full constructor.
	 */
	public DbStatisticImpl(final long solutionId, final double creationDate, final String name, final String query, final String value) {
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.name = name;
		this.query = query;
		this.value = value;
	}
	
  /**
	 * Partial copy constructor.
	 */
	public DbStatisticImpl(final DbStatistic oldobj) {
		// Only the five getter values are carried over. The full constructor calls the no-argument
		// super(), so none of oldobj's superclass state is copied.
		this(oldobj.getSolutionId(), oldobj.getCreationDate(), oldobj.getName(), oldobj.getQuery(), oldobj.getValue());
	}

	private long getNextRandomLong(final long min, final long max) {
		final float r = ran.nextFloat();
		// Equals min + r*(max - min) for r in [0,1), worked in float. With Long.MIN_VALUE and
		// Long.MAX_VALUE, r = 0 gives Long.MIN_VALUE, and r = 0.5 gives 4.61e18 - 9.22e18 +
		// 4.61e18 = 0.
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


	public double getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(final double creationDate) {
		this.creationDate = creationDate;
	}

	protected double creationDate;


	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	protected String name;


	public String getQuery() {
		return query;
	}

	public void setQuery(final String query) {
		this.query = query;
	}

	protected String query;


	public String getValue() {
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	protected String value;



	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a new empty map on each call, so callers may fill it without touching this
		// object.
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
		// nextFloat lies in [0,1), so random creation dates stay below 1.
		this.creationDate = ran.nextFloat();
		this.name = String.valueOf(ran.nextLong());
		this.query = String.valueOf(ran.nextLong());
		this.value = String.valueOf(ran.nextLong());
	}
	
	@Override
	public String toString() {
		// Yields, for example, DbStatisticImpl
		// [solutionId=7,creationDate=0.5,name=n,query=q,value=v]; null strings are shown as null.
		final StringBuilder builder = new StringBuilder();
		builder.append("DbStatisticImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",creationDate=");
		builder.append(this.creationDate);
		builder.append(",name=");
		builder.append(this.name);
		builder.append(",query=");
		builder.append(this.query);
		builder.append(",value=");
		builder.append(this.value);

		builder.append("]");
		return builder.toString();
	}

}
