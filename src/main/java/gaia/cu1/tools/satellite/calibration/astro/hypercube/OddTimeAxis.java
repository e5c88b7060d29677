/*
 * Maps observation times onto an index axis whose cells are the intervals between sorted time
 * stamps, which may be unequally spaced. When the configured delta string holds a single value,
 * every overridden method hands off to the evenly spaced behaviour of TimeAxis. Otherwise the
 * stamps are loaded into a KnotSequence and each lookup bisects it. Cell l covers knot l up to
 * just before knot l+1, so n stamps give n-1 cells indexed 0 to n-2. The isDeltaConstant flag, set
 * by the constructors or by setup, decides the branch for every later call.
 */
package gaia.cu1.tools.satellite.calibration.astro.hypercube;

import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.satellite.attitude.fitting.KnotSequence;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;

import java.util.Arrays;

import org.apache.commons.lang3.Range;
import org.apache.log4j.Logger;

/**
 * <p>
 * Title: OddTimeAxis
 * </p>
 * <p>
 * Description: A time axis where time stamp intervals can be of non-constant size.
 * </p>
 *
 */
public class OddTimeAxis extends TimeAxis
{

    /**
     * These hide the superclass fields of the same names, so TimeAxis methods keep using their own
     * origin and tBeg. On the irregular path, getOrigin returns this origin, which stays zero for
     * axes built here.
     */
    long origin, tBeg, tEnd;

    private static final Logger logger =
        Logger.getLogger(OddTimeAxis.class);

    private String axisValues;

    /**
     * True when the axis is evenly spaced and every query is delegated to TimeAxis; false when the
     * knot sequence answers.
     */
    private boolean isDeltaConstant;

    /**
     * Built only on the irregular path, so it stays null when the axis delegates to TimeAxis.
     */
    private KnotSequence ks;

    public OddTimeAxis()
    {
        super();
    }

    public OddTimeAxis(long[] times)
    {
        // Sorts the caller's own array in place before it becomes the knot list, so the knots
        // ascend.
        Arrays.sort(times);
        this.origin = 0;
        this.isDeltaConstant = false;
        flattenAndSet(times);
        this.axisValues = Arrays.toString(times);
    }

    /**
     * Creates an OddTimeAxis based on a list of time instants in a String.
     */
    public OddTimeAxis(String origin, String tBeg, String tEnd, String delta)
        throws GaiaException
    {
        super();
        setup(origin, tBeg, tEnd, delta);
    }

    @Override
    public void setup(String origin, String minVal, String maxVal, String deltas)
    {
        this.axisValues = deltas;
        // A delta string without commas counts as one spacing and gives the regular axis, while
        // three comma-separated durations give an irregular axis with three knots and two cells.
        this.isDeltaConstant = (axisValues.split(",").length == 1);

        if (!isDeltaConstant) // irregularly spaced time stamps
        {

            long o = TimeFactory.newDuration(origin).asNanoSecs();
            // Irregular stamps are taken as given, and a non-zero origin stops setup with a
            // GaiaFailure.
            if (o != 0L)
            {
                throw new GaiaFailure("Check configuration, the origin should be set to zero.");
            }
            long[] times = getAxisValues(axisValues);
            for (int i = 0; i < times.length; i++)
            {
                times[i] += o;
            }
            Arrays.sort(times);
            flattenAndSet(times);
        }
        else
        {
            // this case is taken care by the super class
            // NOTE: it means delta has one element only!
            super.setup(origin, minVal, maxVal, deltas);            
        }
    }

    /**
     * Converts each comma-separated entry, trimmed, to nanoseconds through TimeFactory; entries
     * keep their input order and are sorted by the caller.
     */
    private long[] getAxisValues(String axisValue)
    {
        String vals[] = axisValue.trim().split(",");
        long[] times = new long[vals.length];
        for (int i = 0; i < times.length; i++)
        {
            times[i] = TimeFactory.newDuration(vals[i].trim()).asNanoSecs();
        }
        return times;
    }

    /**
     * Expects already sorted times; getMinVal, getMaxVal and getLength are overridden to read the
     * knots directly on the irregular path.
     */
    protected void flattenAndSet(long[] times)
    {
        int nElements = 0;
        this.ks = new KnotSequence(times, 1);
        setMinVal(0);
        setMaxVal(nElements - 1);
        setDelta(1);
    }

    @Override
    public Range<Long> rangeWhen(long t)
        throws GaiaException
    {
        if (isDeltaConstant)
        {
            return super.rangeWhen(t);
        }
        // Cell l runs from knot l to one nanosecond before knot l+1, so with knots 0, 100 and 250
        // and l equal to 1 the range is [100, 249]; a negative l or a time at or past the end time
        // is outside the axis.
        int l = ks.findLeftIndexBisection(t);
        if (l >= 0 && t < ks.getEndTime())
        {
            return Range.between(ks.getKnots()[l], ks.getKnots()[l+1]-1L); 
        }
        // The time is formatted as a TG-scale ISO date only for the error message, whose bounds
        // come from the overridden getMinVal and getMaxVal.
        String timeStr = (new GaiaTime(TimeScale.TG, t)).asIsoDate();
        throw new GaiaException("Observation with obmt=" + t + "[" + timeStr + "] " + "cannot be found in " + "interval [" + getMinVal() + ", "
                + getMaxVal() + "] of this " + getName());

    }

    /**
     * Returns the coordinate of the observation on this axis.
     * @param astroObs {@link CalibratableAstroObservation}
     * @return int
     * @throws GaiaException
     */
    @Override
    public int getCoordinate(CalibratableAstroObservation astroObs)
        throws GaiaException
    {
        long t = astroObs.getTime();

        // On the irregular path the coordinate is the cell index found by bisection, checked by
        // getRangeCheckedCoordinate.
        if (!isDeltaLengthConstant())
        {
            int l = ks.findLeftIndexBisection(t);
            return getRangeCheckedCoordinate(l, astroObs);
        }
        else
        {
            return super.getCoordinate(astroObs);
        }
    }

    @Override
    public int getRangeCheckedCoordinate(int l, CalibratableAstroObservation astroObs)
            throws GaiaException
    {
        long t = astroObs.getTime();

        // Accepts l only if it is non-negative and the observation time lies before the end time
        // of the knot sequence, the same test rangeWhen applies.
        if (l >= 0 && t < ks.getEndTime())
        {
            return l;
        }
        String timeStr = (new GaiaTime(TimeScale.TG, t)).asIsoDate();
        throw new GaiaException("Observation with obmt=" + t + "[" + timeStr + "] " + "cannot be found in " + "interval [" + getMinVal() + ", "
                + getMaxVal() + "] of this " + getName());
    }

    private boolean isDeltaLengthConstant()
    {
        return isDeltaConstant;
    }

    @Override
    public long getTime(int iTime)
    {
        if (isDeltaConstant)
        {
            return super.getTime(iTime);
        }
        // Valid indices run up to the last knot, one more than getMaxVal, so getTime(getMaxVal() +
        // 1) gives the end of the last cell; larger indices throw ArrayIndexOutOfBoundsException.
        return ks.getKnots()[iTime];
    }

    @Override
    public long getOrigin()
    {
        if (isDeltaConstant)
        {
            return super.getOrigin();
        }
        return origin;
    }

    @Override
    public int getLength()
    {
        if (isDeltaConstant)
        {
            return super.getLength();
        }
        // 0-indexed (and there's one more knot...)
        return ks.getKnots().length-1; 
    }

    @Override
    public int getMinVal()
    {
        if (isDeltaConstant)
        {
            return super.getMinVal();
        }
        else
        {
            return 0; 
        }
    }

    @Override
    public int getMaxVal()
    {
        if (isDeltaConstant)
        {
            return super.getMaxVal();
        }
        else
        {
            // The last cell starts at the second-to-last knot, so three knots give cells 0 and 1
            // and a maximum of 1.
            return ks.getKnots().length-2; 
        }
    }

}
