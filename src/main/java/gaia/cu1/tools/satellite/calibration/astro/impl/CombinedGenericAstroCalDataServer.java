/*
 * Loads the AstroCalibrations of every class named in a configuration property, orders them by
 * start time and merges them into one calibration per direction. Each effect's hypercube gets a
 * leading time axis built from the start times. The per-calibration raw values and errors are then
 * concatenated into the effect's coefficient arrays. checkAndSort also records two lookups:
 * solution id to start time, and time range to solution id. merge runs after the superclass
 * constructor and relies on lst having been filled by loadData before then.
 */
package gaia.cu1.tools.satellite.calibration.astro.impl;

import gaia.cu1.mdb.cu1.dm.AstroCalibration;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibrationEffect;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.AstroCalHyperCube;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.CombinedTimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.DiscreteCoordinateAxis;
import gaia.cu1.tools.satellite.definitions.FprsDirection;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.RangeTreeMap;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import org.apache.commons.lang3.Range;

/**
 * This class will fetch data such that a number of AstroCalibrations will be merged
 * into one.
 * Will combine a set of calibrations DMs to build one calibration effect object per direction.
 * 
 */
public class CombinedGenericAstroCalDataServer extends DefaultGenericAstroCalDataServer
{
    /**
     * Same calibrations as lst, in start-time order; index j is the block position of calibration
     * j in every merged array.
     */
    protected AstroCalibration[] cals; // Collection of AstroCalibrations of the same class

    private long[] startTime;

    /**
     * Solution id to start time; a repeated id keeps the start time of the later entry in sorted
     * order.
     */
    private HashMap<Long, Long> solidMap;

    /**
     * Each calibration's validity range, inclusive at both ends, mapped to its solution id.
     */
    private RangeTreeMap<Long> timeMap;

    private long totalCalDuration;

    protected ArrayList<AstroCalibration> lst;


    public CombinedGenericAstroCalDataServer() throws GaiaException
    {
        super();
        try
        {
            this.merge();
        }
        catch (GaiaException ex)
        {
            throw new GaiaException("Couldn't build calibration server", ex);
        }
    }


    private void merge() throws GaiaException
    {
        // Must come first, since startTime and cals used below are built there.
        checkAndSort(); // make sure calibrations are sorted by obmt

        // create one timeAxis object for all calibration epochs.
        totalCalDuration = lst.get(lst.size() - 1).getEndTime();
        // One axis instance is prepended to every hypercube of every direction, so all of them
        // share it.
        DiscreteCoordinateAxis timeAxis = new CombinedTimeAxis(0L, startTime[0], totalCalDuration, startTime);

        // for all relevant directions...
        for (FprsDirection dir: FprsDirection.values())
        {
            // The cast fails with ClassCastException if the calibration for a direction is of
            // another type.
            ConcreteAstroCalibration cal = (ConcreteAstroCalibration) getAstroCalibration(dir);
            // Prepend the time axis to AstroCalHyperCubes
            CalibrationEffect[] effects = cal.getCalibrationEffects();
            int[] nOldCalUnits = new int[effects.length];
            int[] nCalUnits = new int[effects.length];
            for (int i = 0; i < effects.length; i++)
            {
                AstroCalHyperCube cube = effects[i].getHypercube();
                // this is also the number of unit values per calibration;
                nOldCalUnits[i] = cube.getHyperVolume() * effects[i].getCalibrationFunctions().length;
                // Sizes are read before and after prepending: the old size is the block each
                // calibration contributes, and the new one is the merged array length that
                // setCalUnits checks.
                cube.prependAxis(timeAxis);
                nCalUnits[i] = cube.getHyperVolume() * effects[i].getCalibrationFunctions().length;
            }
            // now, start merging data
            int srcPos = 0;
            // Each calibration's raw array stores effects back to back, so srcPos is the offset of
            // effect i within it. With effect sizes 4 and 6 and three calibrations, effect 0
            // copies entries 0 to 3 of each into positions 0, 4 and 8, and effect 1 copies entries
            // 4 to 9 into positions 0, 6 and 12.
            for (int i = 0; i < effects.length; i++)
            {
                double[] calUnits = new double[nCalUnits[i]];
                double[] calUnitsSigmas = new double[nCalUnits[i]];
                int destPos = 0;
                // for every Calibration instance
                for (int j = 0; j < cals.length; j++)
                {
                    double[] vals = null;
                    double[] valsSigmas = null;
                    // Only AC and AL select raw data, and the values and their errors are read for
                    // the same direction.
                    switch (dir)
                    {
                    case AC:
                        vals = cals[j].getRawDataAc();
                        valsSigmas = cals[j].getRawDataAcError();
                        break;
                    case AL:
                        vals = cals[j].getRawDataAl();
                        valsSigmas = cals[j].getRawDataAlError();
                        break;
                    default:
                        break;
                    }
                    // The copies fill cals.length blocks, so they fit only if the merged size is
                    // at least cals.length times the old size; otherwise System.arraycopy throws
                    // IndexOutOfBoundsException.
                    System.arraycopy(vals, srcPos, calUnits, destPos, nOldCalUnits[i]);
                    System.arraycopy(valsSigmas, srcPos, calUnitsSigmas, destPos, nOldCalUnits[i]);
                    // move forward with destination
                    destPos += nOldCalUnits[i];
                }
                ((ConcreteAstroCalEffect) effects[i]).setCalUnits(calUnits, calUnitsSigmas);
                // Advances only after all calibrations are copied, because effect i sits at the
                // same offset in every calibration's array.
                srcPos += nOldCalUnits[i];
            }
        }
    }


    @Override
    protected void loadData() throws GaiaException
    {
        try
        {
        	// Class names are separated by single spaces, and all their calibrations are pooled in
        	// lst, while loadAndConstruct gets only the first class; an empty name, as from two
        	// adjacent spaces, fails in getCalClass.
        	String[] dmCalibration = 
            	PropertyLoader.getProperty(
                	"gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass").split(" ");
        	lst = new ArrayList<AstroCalibration>();
        	for(String calClass : dmCalibration)
        		lst.addAll(loadCalibration(calClass));
            Class<? extends AstroCalibration> calCls = getCalClass(dmCalibration[0]);
        	loadAndConstruct(calCls);
            
            
        }
        catch (GaiaException ex)
        {
            throw new GaiaException("Couldn't build calibration server", ex);
        }
    }


    private void checkAndSort() throws GaiaException
    {
        solidMap = new HashMap<Long, Long>();
        timeMap = new RangeTreeMap<Long>();

        // Sort AstroCalibrations by startTime
        Collections.sort(lst, new StartTimeComparable());

        // startTime[t] matches lst position t after sorting, and the range loop below relies on
        // that.
        startTime = new long[lst.size()];
        int t = 0;
        for (AstroCalibration e : lst)
        {
            startTime[t] = e.getStartTime();
            solidMap.put(e.getSolutionId(), startTime[t]);
            t++;
        }

        t = 0;
        for (AstroCalibration e : lst)
        {
            Range<Long> range = null;
            // The last calibration ends at its own end time, and each earlier one ends one unit
            // before the next start, so starts 0, 100 and 300 with a final end of 500 give [0,
            // 99], [100, 299] and [300, 500].
            if (t == (startTime.length - 1))
            {
                range = Range.between(startTime[t], e.getEndTime());
            }
            else
            {
                range = Range.between(startTime[t], startTime[t + 1]-1);
            }

            timeMap.put(range, e.getSolutionId());
            t++;
        }
        
        // Filled only after sorting, so its order matches startTime.
        cals = lst.toArray(new AstroCalibration[0]);
    }


    private Collection<? extends AstroCalibration> loadCalibration(String calClass) 
    		throws GaiaException
    {
    	Class<? extends AstroCalibration> dmClass = getCalClass(calClass);
    	return GaiaFactory.getGenericDataProvider().loadData(dmClass);
    }


    public HashMap<Long, Long> getSolutionIdMap()
    {
        return solidMap;
    }


    /**
     * Wraps the time as a single-point range so it can be matched against the inclusive validity
     * ranges, giving the solution id whose range holds it.
     */
    public Long getSolutionIdUsedFromObsTime(long time)
    {
        return timeMap.get(Range.is(time));
    }


    
    private Class<? extends AstroCalibration> getCalClass(String dmClassName) 
    	throws GaiaException
    {
        Class<? extends AstroCalibration> calCls = null;
        try
        {
            // A missing class and one that is not an AstroCalibration subclass are both reported
            // as a GaiaException naming the class, with the cause not attached.
            calCls = Class.forName(dmClassName).asSubclass(AstroCalibration.class);
        }
        catch (Exception e)
        {
            throw new GaiaException("Failed to get class " + dmClassName);
        }
        return calCls;
    }

}
