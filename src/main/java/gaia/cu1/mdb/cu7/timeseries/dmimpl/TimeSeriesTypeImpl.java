/*
 * Holds a time-series type record (a solution id, a name and a value unit) as a serializable bean
 * built on GaiaRootImpl. Values arrive through the field constructor, through the copy constructor
 * that reads another TimeSeriesType via its getters, or through the setters. fillWithRandomValues
 * overwrites all three fields with test data, and the three parameter-range methods report no
 * limits for this type.
 */
package gaia.cu1.mdb.cu7.timeseries.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesValueUnit;
import gaia.cu1.mdb.cu7.timeseries.dm.TimeSeriesType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TimeSeriesTypeImpl extends GaiaRootImpl implements TimeSeriesType, Serializable {
    /**
     * One generator shared by every instance in the JVM, used by getNextRandomLong and
     * fillWithRandomValues.
     */
    static Random         ran  = new Random();

    public static final String   dmVersion      = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long   serialVersionUID = 1L;



    protected long solutionId;
    protected String name;
    protected TimeSeriesValueUnit valueUnits;

    public TimeSeriesTypeImpl() {
        super();
    }

    public TimeSeriesTypeImpl(
        final long solutionId,
        final String name,
        final TimeSeriesValueUnit valueUnits) {
        super();
        this.solutionId = solutionId;
        this.name = name;
        this.valueUnits = valueUnits;
    }

    public TimeSeriesTypeImpl(final TimeSeriesType timeSeriesType) {
        this(
            timeSeriesType.getSolutionId(), 
            timeSeriesType.getName(), 
            timeSeriesType.getValueUnits());
    }

    /**
     * Maps a float r in [0,1) to min + r*(max - min), written as r*max + min - r*min and evaluated
     * in float before the cast to long; for min 0, max 10 and r 0.25 it yields 2.
     */
    private long getNextRandomLong(final long min, final long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public TimeSeriesValueUnit getValueUnits() {
        return valueUnits;
    }

    @Override
    public void setValueUnits(final TimeSeriesValueUnit valueUnits) {
        this.valueUnits = valueUnits;
    }

    /**
     * Each call builds a new empty map, so no parameter of this type has a bound, and callers may
     * modify the result freely.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<>();

        return map;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<>();

        return map;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<>();

        return map;
    }

    /**
     * The name is the decimal text of a random long, and valueUnits is always the first constant
     * of TimeSeriesValueUnit, so only two of the three fields vary between calls.
     */
    @Override
    public void fillWithRandomValues() {
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.name = String.valueOf(ran.nextLong());        
        this.valueUnits = TimeSeriesValueUnit.values()[0];
    }

    /**
     * Yields text such as TimeSeriesTypeImpl [solutionId=5,name=abc,valueUnits=null], where a null
     * field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimeSeriesTypeImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",name=");
        sb.append(name);
        sb.append(",valueUnits=");
        sb.append(valueUnits);
        sb.append("]");
        return sb.toString();
    }
}
