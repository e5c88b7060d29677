/*
 * Extends BasicObservationImpl with an int healPix, keeping transitId in the parent and layering
 * the parent's behaviour under its own. Constructors pass either transitId or a whole
 * BasicObservation up to the parent, then set healPix. The parameter-range methods start from
 * copies of the parent's maps, fillWithRandomValues randomizes the parent field before healPix,
 * and toString wraps the parent's text.
 */
package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicWhitelistedDetection;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BasicWhitelistedDetectionImpl extends BasicObservationImpl implements BasicWhitelistedDetection, Serializable
{

    //-------------------------------------------------------------------------
    // Static members
    //-------------------------------------------------------------------------

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Hides the parent's generator of the same name; this one feeds only this class's
     * getNextRandomLong, so healPix and transitId are drawn from different Random objects.
     */
    static Random ran = new Random();

    //-------------------------------------------------------------------------
    // Serializable implementation
    //-------------------------------------------------------------------------

    public static final long serialVersionUID = 1L;

    //-------------------------------------------------------------------------
    // Members
    //-------------------------------------------------------------------------

    protected int healPix;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public BasicWhitelistedDetectionImpl()
    {
    }

    public BasicWhitelistedDetectionImpl(final long transitId,
                                         final int healPix)
    {
        super(transitId);
        this.healPix = healPix;
    }

    public BasicWhitelistedDetectionImpl(final BasicWhitelistedDetection basicwhitelisteddetection)
    {
        // Reads both values through the interface getters, so any BasicWhitelistedDetection can be
        // copied; a null argument throws NullPointerException.
        this(basicwhitelisteddetection.getTransitId(), basicwhitelisteddetection.getHealPix());
    }

    public BasicWhitelistedDetectionImpl(final BasicObservation basicobservation,
                                         final int healPix)
    {
        // Copies only transitId from the observation; healPix comes from the separate argument.
        super(basicobservation);
        this.healPix = healPix;
    }

    //-------------------------------------------------------------------------
    // Private methods
    //-------------------------------------------------------------------------

    private long getNextRandomLong(final long min,
                                   final long max)
    {
        float fraction = ran.nextFloat();
        // With the int limits as bounds, fraction = 0.25 gives about -2147483648 + 536870912 +
        // 536870912, roughly -1073741824, which the caller then casts to int.
        return (long)(min + fraction * max - fraction * min);
    }

    //-------------------------------------------------------------------------
    // Methods' implementation
    //-------------------------------------------------------------------------

    @Override
    public int getHealPix()
    {
        return healPix;
    }

    @Override
    public void setHealPix(final int healPix)
    {
        this.healPix = healPix;
    }

	@Override
	public Map<String, Double> getParamMinValues() {
		/* Minimum values: */
	    Map<String,Double> minValues = new HashMap<String,Double>();
	    // Entries are copied into a new map, so changes to the returned map never reach the
	    // parent's; the null check skips merging when the parent returns null.
	    Map<String,Double> minValuesSuper = super.getParamMinValues();
	    if(minValuesSuper != null) {
	    	minValues.putAll(minValuesSuper);
	    }
	    return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		/* Maximum values: */
	    Map<String,Double> maxValues = new HashMap<String,Double>();
	    Map<String,Double> maxValuesSuper = super.getParamMaxValues();
	    if(maxValuesSuper != null) {
	    	maxValues.putAll(maxValuesSuper);
	    }
	    return maxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		/* Out of range values: */
	    Map<String,Double> outOfRangeValues = new HashMap<String,Double>();
	    Map<String,Double> outOfRangeValuesSuper = super.getParamOutOfRangeValues();
	    if(outOfRangeValuesSuper != null) {
	    	outOfRangeValues.putAll(outOfRangeValuesSuper);
	    }
	    return outOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		// Randomizes transitId through the parent's own generator and helper before healPix is
		// drawn here.
		super.fillWithRandomValues();
		this.healPix = (int) this.getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("BasicWhitelistedDetectionImpl [");
	    // Nests the parent's text, giving for example BasicWhitelistedDetectionImpl
	    // [BasicObservationImpl [transitId=5],healPix=7].
	    builder.append(super.toString());
	    builder.append(",healPix=");
	    builder.append(healPix);
	    builder.append("]");
	    return builder.toString();
	}
}
