/*
 * Combines several OGA attitude servers into one server that answers OBMT queries, grouping them
 * by data-model attitude class and keying them by covered time range. Initialisation reads a
 * space-separated list of class names from a property named after the runtime class plus
 * ".attitude". It loads each class's records through a generic data provider and wraps each record
 * in its own server. A query walks the classes in list order and returns the first server whose
 * range covers the time and that is not in a gap, so earlier classes take precedence. A read-write
 * lock guards the class list and the server maps: queries take the read lock, while initialisation
 * and refitting take the write lock.
 */
package gaia.cu1.tools.satellite.attitude.impl.numerical.test;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.tools.data.DataReloadedEvent;
import gaia.cu1.tools.data.DataReloader;
import gaia.cu1.tools.data.DataReloaderObservable;
import gaia.cu1.tools.data.DataReloaderObserver;
import gaia.cu1.tools.data.GenericDataProvider;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.fitting.TimeInterval;
import gaia.cu1.tools.satellite.attitude.impl.BaseAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.utils.AttitudeSplineFitGenerator;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.RangeTreeMap;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.Range;

/**
 *
 * Implements a <code>{@link gaia.cu1.tools.satellite.attitude.AttitudeDataServer}</code>
 * using a combination of multiple <code>{@link OgaAttitudeDataServer}</code>.
 *
 * The data to be loaded are specified via corresponding property.
 *
 */
public class OldCombinedAttitudeDataServer extends BaseAttitudeDataServer<BSplineAttitude>
        implements DataReloader {

    /**
     * Order matters: lookups try classes in this order, so the first listed class wins where
     * several cover a time.
     */
    protected List<Class<? extends BSplineFittedAttitudeData>> dmAttitudeClassList;
    /**
     * Per class, servers keyed by their inclusive [start, end] time range; lookups pass a
     * single-point range [t, t] to find the server covering t.
     */
    protected Map<Class<?>, NavigableMap<Range<Long>, OgaAttitudeDataServer>> ogaAttitudeDataServer;
    /* Lock for parallel query and reloading */
    protected ReadWriteLock attServerLock = new ReentrantReadWriteLock();

    private DataReloaderObservable observable = new DataReloaderObservable();
    /**
     * Stays null until initialise assigns the default provider.
     */
    private GenericDataProvider provider = null;

    /**
     * Creates and loads attitude server using the default provider.
     *
     * @throws GaiaException
     */
    public OldCombinedAttitudeDataServer() throws GaiaException {
        // The provider is set before initialise, and the native time context is set to OBMT after
        // the data are loaded.
        provider = GaiaFactory.getGenericDataProvider();
        initialise(true);
        nativeTimeContext = TimeContext.OBMT;
        setTimeContext(nativeTimeContext);
    }

    /**
     * Creates the attitude server using the default provider, optionally loading the data.
     *
     * @param loadInitialData
     * @throws GaiaException
     */
    public OldCombinedAttitudeDataServer(boolean loadInitialData) throws GaiaException {
        // No provider is set yet, so initialise falls back to the default one; to use another
        // provider, call setProvider and then initialise or reloadData.
        initialise(loadInitialData);
        nativeTimeContext = TimeContext.OBMT;
        setTimeContext(nativeTimeContext);
    }

    public void initialise() throws GaiaException {
        initialise(true);
    }

    private void initialise(boolean loadInitialData) throws GaiaException {

        if (provider == null) {
            logger.debug("Provider not set. Will assign default GaiaFactory provider");
            this.provider = GaiaFactory.getGenericDataProvider();
        }

        attServerLock.writeLock().lock();
        try {
            // New collections replace the old ones, so every reload drops all previously loaded or
            // refitted servers.
            ogaAttitudeDataServer = new HashMap<Class<?>, NavigableMap<Range<Long>, OgaAttitudeDataServer>>();
            this.dmAttitudeClassList = new ArrayList<Class<? extends BSplineFittedAttitudeData>>();
            String propName = getClass().getName() + ".attitude";
            String attitudeProp = PropertyLoader.getProperty(propName);

            String[] dmAttitude = attitudeProp.split(" ");
            for (String attClassName : dmAttitude) {
                try {
                    Class<? extends BSplineFittedAttitudeData> attClass =
                            (Class<? extends BSplineFittedAttitudeData>) Class.forName(attClassName);
                    dmAttitudeClassList.add(attClass);
                    // An empty map is created even when no data are loaded, so lookups for every
                    // configured class find a map.
                    ogaAttitudeDataServer.put(attClass, new RangeTreeMap<OgaAttitudeDataServer>());
                    if (loadInitialData) {
                        List<OgaAttitudeDataServer> ogaAttServer = loadAttitude(attClass);
                        for (OgaAttitudeDataServer server : ogaAttServer) {
                            // Each server is initialised before its attitude data are read to
                            // obtain the time range it is filed under.
                            server.initialize();
                            BSplineFittedAttitudeData attitude = server.getAttitudeData();
                            Range<Long> range = Range.between(attitude.getStartTime(), attitude.getEndTime());
                            NavigableMap<Range<Long>, OgaAttitudeDataServer> serverMap = ogaAttitudeDataServer.get(attClass);
                            serverMap.put(range, server);
                        }
                    }
                } catch (ClassNotFoundException | ClassCastException e) {
                    throw new GaiaConfigurationException(e);
                }
            }
            this.setInitialized(true);
        } finally {
            attServerLock.writeLock().unlock();
        }


    }

    @Override
    public void reloadData() throws GaiaException {
        // Observers are notified only after reinitialisation succeeds; an exception from
        // initialise skips the notification.
        initialise(true);
        observable.dataReloaded(new DataReloadedEvent());
    }

    private List<OgaAttitudeDataServer> loadAttitude(Class<? extends BSplineFittedAttitudeData> dmClass) throws GaiaException {
        Collection<? extends BSplineFittedAttitudeData> attData = null;
        try {
            // Load failures are logged and treated as no data, so a class that cannot be loaded
            // contributes no servers instead of failing initialisation.
            attData = provider.loadData(dmClass);
        } catch (GaiaException e) {
            logger.info("Couldn't load attitude of class " + dmClass.getName() + ": " + e.getMessage(), e);
        } catch (RuntimeException e) {
            logger.error("Unexpected exception loading attitude of class " + dmClass.getName() + ": " + e.getMessage(), e);
        }
        if (attData == null) {
            return Collections.emptyList();
        }

        List<OgaAttitudeDataServer> attServer = new ArrayList<OgaAttitudeDataServer>();
        for (BSplineFittedAttitudeData att : attData) {
            // Each new record is allocated a new attitude server so it 
            // can descide by it self if an attitude state is correct or
            // not.
            attServer.add(new OgaAttitudeDataServer(att));
            logger.info("Loaded attitude of type " + dmClass.getName()
                    + " for interval [" + new NanoSecs(att.getStartTime()).asDays() + ", "
                    + new NanoSecs(att.getEndTime()).asDays() + "]"
                    + " = " + att.getStartTime() + " " + att.getEndTime());
        }
        return attServer;
    }

    @Override
    public BSplineAttitude getAttitudeNative(long time) throws GaiaException {
        OgaAttitudeDataServer as = getOgaAttitudeDataServer(time);
        if (as != null) {
            // The record backing the chosen server is registered as input data before the attitude
            // is evaluated.
            InputDataTracker.recordInputDataUsed(as.getAttitudeData());
            return as.getAttitude(time, (short) 0);
        }
        return null;
    }

    @Override
    public BSplineAttitude getAttitudeNative(long time, short gate) throws GaiaException {
        OgaAttitudeDataServer as = getOgaAttitudeDataServer(time);
        if (as != null) {
            InputDataTracker.recordInputDataUsed(as.getAttitudeData());
            return as.getAttitude(time, gate);
        }
        return null;
    }

    /**
     * Example: with classes [A, B], where A covers t but is in a gap there and B covers t, B's
     * server is returned; if no class has a covering server outside a gap,
     * GaiaInvalidDataException is thrown.
     */
    protected OgaAttitudeDataServer getOgaAttitudeDataServer(long time) throws GaiaInvalidDataException {
        attServerLock.readLock().lock();
        try {
            Range<Long> timeRange = Range.between(time, time);
            for (Class<?> dmClass : dmAttitudeClassList) {
                NavigableMap<Range<Long>, OgaAttitudeDataServer> serverMap = ogaAttitudeDataServer.get(dmClass);
                OgaAttitudeDataServer server = serverMap.get(timeRange);
                if (server != null && !server.inGap(time)) {
                    return server;
                }
            }
        } finally {
            attServerLock.readLock().unlock();
        }

        throw new GaiaInvalidDataException("No attitude available for the given obmt time " + time);
    }

    /**
     * Uses the same priority lookup, so the class reported is that of the server getAttitudeNative
     * would use at this time.
     */
    public Class<? extends BSplineFittedAttitudeData> getAttitudeType(long time) throws GaiaException {
        OgaAttitudeDataServer as = getOgaAttitudeDataServer(time);
        if (as != null) {
            return as.getDmAttitudeType();
        }
        throw new GaiaInvalidDataException("Didn't find any attitude server for obmt time " + time);
    }

    /**
     * @param attClass
     * @param startTime
     * @param endTime
     * @param sampleTime        sampling time
     * @param knotSeparation    in nannoseconds
     * @param splineOrder
     * @param endKnotMult       end knots multiplicity
     * @param maxGapSize        max gap size
     * @param replace           whether to drop all existing attitude servers first
     * @throws GaiaException
     */
    public void refitAndReplace(
            Class<? extends BSplineFittedAttitudeData> attClass,
            long startTime,
            long endTime,
            long sampleTime,
            long knotSeparation,
            int splineOrder,
            int[] endKnotMult,
            long maxGapSize,
            boolean replace) throws GaiaException {
        AttitudeSplineFitGenerator spf = new AttitudeSplineFitGenerator();
        // Gaps in the current combination are found by sampling at one hundredth of sampleTime,
        // e.g. a 1e9 ns sample time gives a 1e7 ns probe step.
        TimeInterval[] inputGapArr = generateGaps(startTime, endTime, sampleTime / 100);

        ArrayList<TimeInterval> gapList = new ArrayList<>();

        // Only gaps longer than maxGapSize go into gapArr; the fitter receives both the full gap
        // list and this filtered one.
        for (TimeInterval ti : inputGapArr) {
            if (ti.getEndTime() - ti.getStartTime() > maxGapSize) {
                gapList.add(ti);
            }
        }
        TimeInterval[] gapArr = new TimeInterval[gapList.size()];
        gapArr = gapList.toArray(gapArr);
        // The fit queries this server while no lock is held here, so it samples the combination as
        // it stands before the new server is added.
        BSplineFittedAttitudeData attitude = spf.fittAttitude(this, attClass,
                startTime,
                endTime,
                sampleTime,
                knotSeparation,
                splineOrder,
                endKnotMult,
                inputGapArr,
                gapArr);

        attServerLock.writeLock().lock();
        try {
            // With replace, all classes and servers are dropped and only the refitted attitude
            // remains.
            if (replace) {
                ogaAttitudeDataServer.clear();
                dmAttitudeClassList.clear();
            }
            // A class not yet listed is appended, so it has the lowest priority in lookups.
            if (!dmAttitudeClassList.contains(attClass)) {
                dmAttitudeClassList.add(attClass);
            }
            if (ogaAttitudeDataServer.get(attClass) == null) {
                ogaAttitudeDataServer.put(attClass, new RangeTreeMap<OgaAttitudeDataServer>());
            }

            Range<Long> range = Range.between(attitude.getStartTime(), attitude.getEndTime());
            NavigableMap<Range<Long>, OgaAttitudeDataServer> serverMap = ogaAttitudeDataServer.get(attClass);
            // The refitted record gets its own server under its inclusive time range in the
            // class's map.
            serverMap.put(range, new OgaAttitudeDataServer(attitude));
        } finally {
            attServerLock.writeLock().unlock();
        }

    }

    /**
     * Samples from startTime to endTime inclusive. Any exception or null attitude counts as a gap.
     * A gap opens at its first bad sample and closes at the next good one, or at endTime if it is
     * still open there. stepTime must be positive; zero loops forever.
     */
    public TimeInterval[] generateGaps(long startTime, long endTime, long stepTime) throws GaiaException {
        logger.info("Generating gaps in Time Interval[" + startTime + ", " + endTime + "] `" + "' ...");

        ArrayList<TimeInterval> gapList = new ArrayList<>();


        TimeInterval gap = null;

        // Sampling includes both ends: start 0, end 10, step 5 samples 0, 5 and 10; if only 5
        // fails, the gap is recorded as [5, 10].
        for (long t = startTime; t <= endTime; t += stepTime) {
            BSplineAttitude att = null;
            try {
                // Any exception, including errors, is swallowed and counts the sample as a gap.
                att = getAttitude(t, (short) 0);
            } catch (Throwable e) {
            }
            if (att == null) {//gap!
                if (gap == null) {//new gap
                    // The end is a placeholder until a good sample or endTime closes the gap.
                    gap = new TimeInterval(t, 0);
                    gapList.add(gap);
                }
            } else if (gap != null) {//end the current gap
                // The gap ends at the first good sample, not the last bad one.
                gap.setEndTime(t);
                gap = null;
            }

        }
        // A gap still open after the last sample is closed at endTime.
        if (gap != null) {
            gap.setEndTime(endTime);
        }

        TimeInterval[] gapArr = new TimeInterval[gapList.size()];
        gapList.toArray(gapArr);
        logger.info("Number of Gaps:" + gapArr.length);
        for (TimeInterval ti : gapArr) {
            logger.info("Gap " + (new NanoSecs(ti.getStartTime())).asHours() / 6.0
                    + " " + (new NanoSecs(ti.getEndTime())).asHours() / 6.0
                    + " = " + ti.getStartTime() + " " + ti.getEndTime()
                    + " = " + (new NanoSecs(ti.getStartTime())).asDays()
                    + " " + (new NanoSecs(ti.getEndTime())).asDays());
        }
        return gapArr;
    }

    /**
     * Servers are copied in class-priority order under the read lock, so callers can iterate the
     * result without holding the lock.
     */
    public List<OgaAttitudeDataServer> getOgaAttitudeDataServerList() {
        List<OgaAttitudeDataServer> serverList = new ArrayList<OgaAttitudeDataServer>();
        attServerLock.readLock().lock();
        try {
            for (Class<? extends BSplineFittedAttitudeData> dmClass : dmAttitudeClassList) {
                NavigableMap<Range<Long>, OgaAttitudeDataServer> serverMap = ogaAttitudeDataServer.get(dmClass);
                for (OgaAttitudeDataServer as : serverMap.values()) {
                    serverList.add(as);
                }
            }
        } finally {
            attServerLock.readLock().unlock();
        }
        return serverList;
    }

    /**
     * Minimum record start time in OBMT nanoseconds over all servers; Long.MAX_VALUE when there
     * are none.
     */
    public long getStartTime() {
        long startTime = Long.MAX_VALUE;
        for (OgaAttitudeDataServer s : getOgaAttitudeDataServerList()) {
            long tStart = s.getAttitudeData().getStartTime();
            if (tStart < startTime) {
                startTime = tStart;
            }
        }
        return startTime;
    }

    /**
     * Maximum record end time over all servers; Long.MIN_VALUE when there are none.
     */
    public long getStopTime() {
        long stopTime = Long.MIN_VALUE;
        for (OgaAttitudeDataServer s : getOgaAttitudeDataServerList()) {
            long tStop = s.getAttitudeData().getEndTime();
            if (tStop > stopTime) {
                stopTime = tStop;
            }
        }
        return stopTime;
    }

    @Override
    public boolean inGap(long time) {
        attServerLock.readLock().lock();
        try {
            // With no classes configured, no time counts as a gap.
            if (ogaAttitudeDataServer.size() == 0) {
                return false;
            }

            // The map and the class list are always filled and cleared together, so the array has
            // one slot per class, indexed in list order.
            boolean ogaGap[] = new boolean[ogaAttitudeDataServer.size()];
            for (int i = 0; i < ogaGap.length; i++) {
                ogaGap[i] = false;
            }
            int i = 0;
            Range<Long> range = Range.between(time, time);
            for (Class<? extends BSplineFittedAttitudeData> dmClass : dmAttitudeClassList) {
                OgaAttitudeDataServer as = ogaAttitudeDataServer.get(dmClass).get(range);
                // A class with no server covering the time leaves its slot false, so a time is a
                // gap only if every class has a covering server and each one reports a gap; e.g. A
                // in a gap and B not covering gives false.
                if (as != null && as.inGap(time)) {
                    ogaGap[i] = true;
                }
                i++;
            }

            boolean gapAll = true;
            for (boolean g : ogaGap) {
                gapAll = gapAll && g;
            }
            return gapAll;
        } finally {
            attServerLock.readLock().unlock();
        }
    }

    @Override
    public boolean registerObserver(DataReloaderObserver obs) {
        return observable.registerObserver(obs);
    }

    @Override
    public boolean unregisterObserver(DataReloaderObserver obs) {
        return observable.unregisterObserver(obs);
    }

    public GenericDataProvider getProvider() {
        return provider;
    }

    /**
     * The new provider is used from the next initialise or reloadData onwards; data already loaded
     * are kept.
     */
    public void setProvider(GenericDataProvider provider) {
        this.provider = provider;
    }
}
