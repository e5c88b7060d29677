/*
 * Holds one Be-type result as a mutable record: seven attributes of its own on top of the ones
 * kept by SpecificObjectAttributesImpl. Constructors build it from raw values, from another Be, or
 * from a SpecificObjectAttributes plus the seven values, and each routes the shared attributes
 * through the parent constructor. The three parameter maps start from a copy of the parent's map
 * and add this class's entries. The min and max maps describe fixed bounds, while the out-of-range
 * map reports current values that break them. fillWithRandomValues and toString both run the
 * parent's part first, then this class's fields.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.Be;
import gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Reference implementation of {@link Be} and, therefore, {@link gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes}.
 *
 * @version 21.0.0
 */
public class BeImpl extends SpecificObjectAttributesImpl implements Be, Serializable {

	/**
	 * Fixed identifier used by Java serialization; it must stay compatible with the serialized
	 * field layout for stored objects to be read back.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * This data model implementation was made for the data model version.
	 */
	public static final String dmVersion = "21.0.0";
    /**
     * The version of the MDB Data Model implemented by this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * One generator is shared by every BeImpl instance, so successive fillWithRandomValues calls
	 * draw from a single sequence.
	 */
	static Random ran = new Random();

	/** Attribute <em> Abbe Value </em>. */
	protected double abbeValue;

	/** Attribute <em> Sub-type </em>. */
	protected String subType;

	/** Attribute <em> Flagging outburst events </em>. */
	protected boolean isOutburst;

	/** Attribute <em> Dynamic Time Warping distance to mean baseline </em>. */
	protected double dtwDistance;

	/** Attribute <em> Flagging periodic events </em>. */
	protected boolean isPeriodic;

	/** Attribute <em> Period </em>. */
	protected double period;

	/** Attribute <em> Amplitude </em>. */
	protected double amplitude;


	/**
	 * Create an uninitialized object of this class.
	 */
	public BeImpl() {
		super();
	}

	public BeImpl(long sourceId, long solutionId, String[] timeSeriesResultTypeNames, double membershipScore, double abbeValue, String subType, boolean isOutburst, double dtwDistance, boolean isPeriodic, double period, double amplitude) {
		// The first four arguments go to the parent in the same order its constructor declares
		// them.
		super(sourceId, solutionId, timeSeriesResultTypeNames, membershipScore);
		this.abbeValue = abbeValue;
		this.subType = subType;
		this.isOutburst = isOutburst;
		this.dtwDistance = dtwDistance;
		this.isPeriodic = isPeriodic;
		this.period = period;
		this.amplitude = amplitude;
	}

	/**
	 * Create an object of this class, copying its attribute values from an existing
	 * object implementing the {@code Be} interface.
	 * @param c the object to copy the attributes from.
	 */
	public BeImpl(Be c) {
		// The getter order must match the parameter order exactly, because swapping two
		// neighbouring doubles or booleans would still compile.
		this(c.getSourceId(), c.getSolutionId(), c.getTimeSeriesResultTypeNames(), c.getMembershipScore(), c.getAbbeValue(), c.getSubType(), c.getIsOutburst(), c.getDtwDistance(), c.getIsPeriodic(), c.getPeriod(), c.getAmplitude());
	}

	public BeImpl(SpecificObjectAttributes c, double abbeValue, String subType, boolean isOutburst, double dtwDistance, boolean isPeriodic, double period, double amplitude) {
		// The parent copies its own attributes from c, so only the seven Be-specific values come
		// from the arguments.
		super(c);
		this.abbeValue = abbeValue;
		this.subType = subType;
		this.isOutburst = isOutburst;
		this.dtwDistance = dtwDistance;
		this.isPeriodic = isPeriodic;
		this.period = period;
		this.amplitude = amplitude;
	}

	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		// Equals min + r*(max - min), truncated toward zero; for example, min=10, max=20 and r=0.5
		// give 15.
		return (long) (r * max + min - r * min);
	}

	@Override
    public double getAbbeValue() {
    	return abbeValue;
    }

	@Override
    public void setAbbeValue(double abbeValue) {
    	this.abbeValue = abbeValue;
    }

	@Override
    public String getSubType() {
    	return subType;
    }

	@Override
    public void setSubType(String subType) {
    	this.subType = subType;
    }

	@Override
    public boolean getIsOutburst() {
    	return isOutburst;
    }

	@Override
    public void setIsOutburst(boolean isOutburst) {
    	this.isOutburst = isOutburst;
    }

	@Override
    public double getDtwDistance() {
    	return dtwDistance;
    }

	@Override
    public void setDtwDistance(double dtwDistance) {
    	this.dtwDistance = dtwDistance;
    }

	@Override
    public boolean getIsPeriodic() {
    	return isPeriodic;
    }

	@Override
    public void setIsPeriodic(boolean isPeriodic) {
    	this.isPeriodic = isPeriodic;
    }

	@Override
    public double getPeriod() {
    	return period;
    }

	@Override
    public void setPeriod(double period) {
    	this.period = period;
    }

	@Override
    public double getAmplitude() {
    	return amplitude;
    }

	@Override
    public void setAmplitude(double amplitude) {
    	this.amplitude = amplitude;
    }


	@Override
	public Map<String,Double> getParamMinValues() {
		Map<String,Double> superParams = super.getParamMinValues();
		Map<String,Double> params = new HashMap<String,Double>();

		// The parent's entries are copied first, so any key put below replaces a same-named entry
		// from the parent; a null parent map just yields this class's entries alone.
		if (superParams!=null) params.putAll(superParams);

		params.put("abbeValue", 0.0);
		params.put("dtwDistance", 0.0);


		return params;
	}

	@Override
	public Map<String,Double> getParamMaxValues() {
		Map<String,Double> superParams = super.getParamMaxValues();
		Map<String,Double> params = new HashMap<String,Double>();

		if (superParams!=null) params.putAll(superParams);

		params.put("abbeValue", 1.0);


		return params;
	}

	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		Map<String,Double> superParams = super.getParamOutOfRangeValues();
		Map<String,Double> params = new HashMap<String,Double>();

		if (superParams!=null) params.putAll(superParams);

		// A NaN abbeValue fails both comparisons and is not reported; when a check does fire, the
		// offending value itself is stored under its attribute name.
		if (abbeValue < 0) params.put("abbeValue", abbeValue);
		if (abbeValue > 1) params.put("abbeValue", abbeValue);
		if (dtwDistance < 0) params.put("dtwDistance", dtwDistance);


		return params;
	}

	@Override
	public void fillWithRandomValues() {
		// The parent's attributes are filled first, so parent and subclass fields take successive
		// draws from their generators.
		super.fillWithRandomValues();
		// nextFloat lies in [0,1), so the Abbe value stays inside the 0 to 1 bounds declared
		// above.
		this.abbeValue = ran.nextFloat() * (1.0 - 0.0) + 0.0;
		// The text is the decimal form of a random long, which may be negative, for example "-42".
		this.subType = String.valueOf(ran.nextLong());
		this.isOutburst = ran.nextBoolean();
		this.dtwDistance = ran.nextFloat() * (0.0 - 0.0) + 0.0;
		this.isPeriodic = ran.nextBoolean();
		this.period = ran.nextFloat();
		this.amplitude = ran.nextFloat();

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BeImpl [");
		// The parent's own rendering is nested inside the brackets, before this class's fields.
		builder.append(super.toString());
		builder.append(",abbeValue=");
		builder.append(abbeValue);
		builder.append(",subType=");
		builder.append(subType);
		builder.append(",isOutburst=");
		builder.append(isOutburst);
		builder.append(",dtwDistance=");
		builder.append(dtwDistance);
		builder.append(",isPeriodic=");
		builder.append(isPeriodic);
		builder.append(",period=");
		builder.append(period);
		builder.append(",amplitude=");
		builder.append(amplitude);
		builder.append("]");
		return builder.toString();
	}




}
