/*
 * Carries one configuration parameter record: four longs (solutionId, configId, activationTime,
 * startTime), an enabled flag, and name, value and description strings, each reachable through a
 * getter and setter with no validation. The full constructor assigns every field, and the copy
 * constructor feeds it from another GsConfigParam's getters in the same order.
 * fillWithRandomValues fills every field from a class-wide Random, the parameter-range methods
 * return new empty maps, and toString lists all eight fields in declaration order.
 */
package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.GsConfigParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GsConfigParamImpl extends GaiaRootImpl implements GsConfigParam, Serializable
{

    //-------------------------------------------------------------------------
    // Static members
    //-------------------------------------------------------------------------

    public static final String dmVersion = "21.0.0";
    /**
     * Static, so these version constants travel with the class and not with serialized instances.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Shared across all instances; feeds getNextRandomLong for the four long fields and is also
     * called directly for enabled and the three strings.
     */
    static Random ran = new Random();

    //-------------------------------------------------------------------------
    // Serializable implementation
    //-------------------------------------------------------------------------

    public static final long serialVersionUID = 1L;

    //-------------------------------------------------------------------------
    // Members
    //-------------------------------------------------------------------------

    protected long solutionId;
    protected long configId;
    protected long activationTime;
    protected long startTime;
    protected boolean enabled;
    protected String name;
    protected String value;
    /**
     * The three strings are null after the no-argument constructor until set; toString prints a
     * null one as the text null.
     */
    protected String description;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public GsConfigParamImpl()
    {
    }

    /**
     * Parameters are positional with four longs in a row, so swapping activationTime and startTime
     * still compiles; the strings are stored by reference, which cannot change their text since
     * String is immutable.
     */
    public GsConfigParamImpl(final long solutionId,
                             final long configId,
                             final long activationTime,
                             final long startTime,
                             final boolean enabled,
                             final String name,
                             final String value,
                             final String description)
    {
        this.solutionId = solutionId;
        this.configId = configId;
        this.activationTime = activationTime;
        this.startTime = startTime;
        this.enabled = enabled;
        this.name = name;
        this.value = value;
        this.description = description;
    }

    public GsConfigParamImpl(final GsConfigParam gsconfigparam)
    {
        // The getters are read in the constructor's parameter order; a null source throws
        // NullPointerException, while null strings inside it are copied as null.
        this(gsconfigparam.getSolutionId(), gsconfigparam.getConfigId(), gsconfigparam.getActivationTime(), gsconfigparam.getStartTime(), gsconfigparam.getEnabled(), gsconfigparam.getName(), gsconfigparam.getValue(), gsconfigparam.getDescription());
    }

    //-------------------------------------------------------------------------
    // Private methods
    //-------------------------------------------------------------------------

    private long getNextRandomLong(final long min,
                                   final long max)
    {
        float fraction = ran.nextFloat();
        // Interpolates min + fraction*(max - min) in float with fraction in [0, 1); for the full
        // Long range fraction = 0.75 gives about -9.22e18 + 6.92e18 + 6.92e18, roughly 4.61e18.
        return (long)(min + fraction * max - fraction * min);
    }

    //-------------------------------------------------------------------------
    // Methods' implementation
    //-------------------------------------------------------------------------

    @Override
    public long getSolutionId()
    {
        return solutionId;
    }

    @Override
    public void setSolutionId(final long solutionId)
    {
        this.solutionId = solutionId;
    }

    @Override
    public long getConfigId()
    {
        return configId;
    }

    @Override
    public void setConfigId(final long configId)
    {
        this.configId = configId;
    }

    @Override
    public long getActivationTime()
    {
        return activationTime;
    }

    @Override
    public void setActivationTime(final long activationTime)
    {
        this.activationTime = activationTime;
    }

    @Override
    public long getStartTime()
    {
        return startTime;
    }

    @Override
    public void setStartTime(final long startTime)
    {
        this.startTime = startTime;
    }

    @Override
    public boolean getEnabled()
    {
        return enabled;
    }

    @Override
    public void setEnabled(final boolean enabled)
    {
        this.enabled = enabled;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName(final String name)
    {
        this.name = name;
    }

    @Override
    public String getValue()
    {
        return value;
    }

    @Override
    public void setValue(final String value)
    {
        this.value = value;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public void setDescription(final String description)
    {
        this.description = description;
    }

	/**
	 * Each call builds a new empty map, so a caller can modify the result without affecting any
	 * other call.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		/* Minimum values: */
	    Map<String,Double> minValues = new HashMap<String,Double>();
	    return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		/* Maximum values: */
	    Map<String,Double> maxValues = new HashMap<String,Double>();
	    return maxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		/* Out of range values: */
	    Map<String,Double> outOfRangeValues = new HashMap<String,Double>();
	    return outOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		// Each long is drawn independently, so activationTime and startTime bear no relation to
		// each other after filling.
		this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.configId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.activationTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.startTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.enabled = ran.nextBoolean();
		// Each string becomes the decimal text of a random long, for example -42 gives "-42", so
		// none of the three is null after filling.
		this.name = String.valueOf(ran.nextLong());
		this.value = String.valueOf(ran.nextLong());
		this.description = String.valueOf(ran.nextLong());
	}

	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("GsConfigParamImpl [");
	    builder.append("solutionId=");
	    builder.append(solutionId);
	    builder.append(",configId=");
	    builder.append(configId);
	    builder.append(",activationTime=");
	    builder.append(activationTime);
	    builder.append(",startTime=");
	    builder.append(startTime);
	    builder.append(",enabled=");
	    builder.append(enabled);
	    builder.append(",name=");
	    builder.append(name);
	    builder.append(",value=");
	    builder.append(value);
	    builder.append(",description=");
	    builder.append(description);
	    builder.append("]");
	    return builder.toString();
	}
}
