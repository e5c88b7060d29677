package gaia.cu1.tools.satellite.calibration.astro.hypercube;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.TimeFactory;

import org.apache.commons.lang3.Range;

/**
 * <p>
 * Title: TimeAxis
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */

public class TimeAxis extends DiscreteCoordinateAxis
{
    protected long origin;
    protected long tBeg;
    long duration, timeDelta;
    private int N;

    public TimeAxis()
    {
        super();
    }

    public TimeAxis(Duration origin, Duration tBeg, Duration tEnd, Duration delta)
    {
        setup(origin, tBeg, tEnd, delta);
    }

    public void setup(Duration origin, Duration tBeg, Duration tEnd, Duration delta)
    {

        this.origin = origin.asNanoSecs();
        this.tBeg = tBeg.asNanoSecs();
        this.duration = tEnd.asNanoSecs() - tBeg.asNanoSecs();
        this.timeDelta = delta.asNanoSecs();
        setUnitLength(timeDelta);
        // Long division truncates, so ceil has no effect here; the check below adds the cell for a
        // remainder. Duration 25 and delta 10 give 2, then 3. A zero duration still gives one
        // cell.
        this.N = (int) Math.ceil(duration / timeDelta);
        if (N < 1)
        {
            N = 1;
        }
        // need an extra index if time range doesn't divide evenly:
        if (N * timeDelta < duration)
        {
            N++;
        }

        setMinVal(0);
        setMaxVal(N - 1);
        setDelta(1);
    }
    
    @Override
    public int getLength()
    {
        // the minimum index may be non-zero, so the length is kept explicitly
        return N;
    }

    @Override
    public void setup(String origin, String tBeg, String tEnd, String delta)
    {
        setup(TimeFactory.newDuration(origin), TimeFactory.newDuration(tBeg),
                TimeFactory.newDuration(tEnd), TimeFactory.newDuration(delta));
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
        long t = astroObs.getTime() - origin;
        // Floor division rounds toward negative infinity, and the range check below rejects any
        // index outside the axis.
        int coord = (int) Math.floorDiv(t - tBeg, timeDelta);
        return getRangeCheckedCoordinate(coord,astroObs);
    }

    public long getTime(int iTime)
    {
        // Start instant of cell iTime, the inverse of getCoordinate.
        return iTime * timeDelta + tBeg + origin;
    }

    public long getOrigin()
    {
        return origin;
    }

    /**
     * Returns the range of time for which the calibration is valid, as a function of
     * observation time.
     */
    public Range<Long> rangeWhen(long t)
        throws GaiaException
    {
        int coord = (int) Math.floorDiv(t - tBeg - origin, timeDelta);
        // Indices outside 0..maxVal are rejected before a range is built.
        if (coord > maxVal || coord < 0)
        {
            throw new GaiaException(String.valueOf(t) + " is out of range");
        }
        // Both ends are inclusive, so neighbouring cells share their boundary instant.
        return Range.between(getTime(coord), getTime(coord + 1));
    }
}
