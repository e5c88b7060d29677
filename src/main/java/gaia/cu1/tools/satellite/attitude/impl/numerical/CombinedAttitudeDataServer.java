/*
 * Serves B-spline attitude for an OBMT time by searching, under a read/write lock, one
 * OverlappingAdsProvider per attitude data model class, with the classes tried in their configured
 * order. Initialisation reads a space-separated list of class names from a property and creates an
 * empty provider for each class. Optionally, it fills each provider with servers that wrap every
 * record the GenericDataProvider returns, keyed by solution id and by the record's [start, end]
 * range. Lookups, listing and gap checks take the read lock, while initialise and refitAndReplace
 * take the write lock to rebuild or add to the shared map and ordered class list. refitAndReplace
 * samples this server through generateGaps and the spline fit generator, then registers the fitted
 * result, and reloadData rebuilds everything before notifying registered observers.
 */
package gaia.cu1.tools.satellite.attitude.impl.numerical;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu3.agis.dm.Oga3;
import gaia.cu1.tools.data.DataReloadedEvent;
import gaia.cu1.tools.data.DataReloader;
import gaia.cu1.tools.data.DataReloaderObservable;
import gaia.cu1.tools.data.DataReloaderObserver;
import gaia.cu1.tools.data.GenericDataProvider;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.fitting.TimeInterval;
import gaia.cu1.tools.satellite.attitude.impl.BaseAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.utils.AttitudeSplineFitGenerator;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.Range;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/***
  <h3>CombinedAttitudeDataServer</h3>
  <p>
  Takes care of serving attitude data contained in
  BSplineFittedAttitudeData-objects.
  For every configured attitude data model class an <code>OverlappingAdsProvider</code>
  holds the ADS objects of that class.
  The classes are searched in their configured order and the first ADS that
  covers the requested time outside of a gap is used.
  </p>

  Contains a lock that avoids data being accessed while it is being reloaded.
*/
public class CombinedAttitudeDataServer extends BaseAttitudeDataServer<BSplineAttitude> implements DataReloader {

    //~ Instance fields ......................................................................................

    /** Overlapping ADS providers, one per attitude data model class. */
    protected Map<Class<?>, OverlappingAdsProvider> overlappingAdsProviderList;

    /** Attitude data model classes, in the order in which they are searched. */
    protected List<Class<? extends BSplineFittedAttitudeData>> dmAttitudeClassList;

    /** Reentrant Lock: ensures that there can be several readers or one thread which
     *  can write. */
    protected ReadWriteLock attServerLock = new ReentrantReadWriteLock();

    /**
     * Holds the observers that reloadData notifies once a rebuild has completed.
     */
    private DataReloaderObservable observable = new DataReloaderObservable();

    /**
     * Source of attitude records for initialise; if it is still null when initialise runs, the
     * GaiaFactory default is assigned there.
     */
    private GenericDataProvider provider = null;


    //~ Constructors .........................................................................................

    /**
     Constructor.

     @throws GaiaException in case of any problem, probably connected to the configuration.
     */
    public CombinedAttitudeDataServer() throws GaiaException {
        // The provider is assigned before initialise, because initialise loads every configured
        // class through it.
        this.provider = GaiaFactory.getGenericDataProvider();
        this.initialise(true);
        // OBMT is the native context, so times given to getAttitudeNative and the lookup methods
        // are OBMT.
        this.nativeTimeContext = TimeContext.OBMT;
        this.setTimeContext(this.nativeTimeContext);

    }

    /**
     * Does not set the provider, so initialise falls back to the GaiaFactory default; with
     * loadInitialData false each class gets an empty provider and no records are read.
     */
    public CombinedAttitudeDataServer(boolean loadInitialData) throws GaiaException {
        this.initialise(loadInitialData);
        this.nativeTimeContext = TimeContext.OBMT;
        this.setTimeContext(this.nativeTimeContext);
    }
    //~ Methods ..............................................................................................

    public void initialise() throws GaiaException {
        initialise(true);
    }


    /**
     * Rebuilds all state under the write lock, replacing the map and class list with new
     * instances, so every previously held server is dropped. The property key uses getClass(), so
     * a subclass reads its own key; names must be separated by exactly one space because the value
     * is split on a single space.
     */
    private void initialise(boolean loadInitialData) throws GaiaException {
        if (this.provider==null){
            logger.debug("Provider not set. Will assign default GaiaFactory provider");
            this.provider = GaiaFactory.getGenericDataProvider();
        }

        // Taken only after the provider check, so the default lookup happens outside the lock.
        attServerLock.writeLock().lock();

        try {

            overlappingAdsProviderList = new HashMap<Class<?>, OverlappingAdsProvider>();
            dmAttitudeClassList = new ArrayList<Class<? extends BSplineFittedAttitudeData>>();
            String[] dmAttitude = PropertyLoader.getProperty(getClass().getName() + ".attitude").split(" ");

            for (String attClassName : dmAttitude) {
                try {

                    Class<? extends BSplineFittedAttitudeData> attClass
                            = (Class<? extends BSplineFittedAttitudeData>) Class.forName(attClassName);
                    this.dmAttitudeClassList.add(attClass);

                    OverlappingAdsProvider oap = new OverlappingAdsProvider();

                    // The provider is registered before any loading, so a class with no loadable
                    // records is still searched and simply yields no server.
                    overlappingAdsProviderList.put(attClass, oap);
                    if (loadInitialData) {

                        List<Pair<Long, OgaAttitudeDataServer>> data = loadAttitude(attClass);
                        for (Pair<Long, OgaAttitudeDataServer> pair : data) {
                            OgaAttitudeDataServer server = pair.getValue();
                            // The server is initialised before its attitude data is read, because
                            // the range below comes from that data's start and end times.
                            server.initialize();
                            BSplineFittedAttitudeData attitude = server.getAttitudeData();
                            Range<Long> range = Range.between(attitude.getStartTime(), attitude.getEndTime());
                            // The key is the record's solution id and the range is inclusive at
                            // both ends.
                            oap.add(pair.getKey(), range, server);
                        }

                    }
                } catch (ClassNotFoundException |ClassCastException e) {
                    // A name that cannot be loaded as a class is reported as a configuration
                    // error; the finally block still releases the write lock.
                    throw new GaiaConfigurationException(e);
                }

            }

            /* Everything initialized. */
            setInitialized(true);
        } finally {
            attServerLock.writeLock().unlock();
        }
    }

    @Override
    public void reloadData() throws GaiaException {
        // Observers are notified only after initialise returns normally; if it throws, no event is
        // sent.
        initialise(true);
        observable.dataReloaded(new DataReloadedEvent());
    }

    /**
     * Load failures, whether checked or runtime, are logged and turned into an empty list, so a
     * class with no data contributes no servers instead of failing initialisation. Oga3 records
     * are wrapped in Oga3AttitudeDataServer and all other records in OgaAttitudeDataServer. A
     * record whose server cannot be built is logged and skipped, so the remaining records still
     * load.
     */
    private List<Pair<Long, OgaAttitudeDataServer>> loadAttitude(Class<? extends BSplineFittedAttitudeData> dmClass)
            throws GaiaException {
        Collection<? extends BSplineFittedAttitudeData> attData = null;
        try {
            attData = provider.loadData(dmClass);
        } catch (GaiaException ge) {
            logger.info("Couldn't load attitude of class " + dmClass.getName() + ": " + ge.getMessage(), ge);
        } catch (RuntimeException e) {
            logger.error("Unexpected exception loading attitude of class " + dmClass.getName() + ": "
                    + e.getMessage(), e);
        }
        if (attData == null) {
            return Collections.emptyList();
        }
        List<Pair<Long, OgaAttitudeDataServer>> result = new ArrayList<Pair<Long, OgaAttitudeDataServer>>();

        for (BSplineFittedAttitudeData att : attData) {
            boolean isSwallowException = true;
            try {
                if (att instanceof Oga3) {
                    Pair<Long, OgaAttitudeDataServer> pair = new ImmutablePair<Long, OgaAttitudeDataServer>(
                            att.getSolutionId(), new Oga3AttitudeDataServer((Oga3) att));
                    result.add(pair);
                } else {
                    Pair<Long, OgaAttitudeDataServer> pair = new ImmutablePair<Long, OgaAttitudeDataServer>(
                            att.getSolutionId(), new OgaAttitudeDataServer(att));
                    result.add(pair);
                }
            } catch (final Exception e) {
                if (isSwallowException) {
                    // Log and grab next data
                    logger.warn(e.getMessage() + " The next data will be loaded.");
                    continue;
                } else {
                    // Rethrow
                    throw e;
                }
            }

            // Logs the interval both in days and in raw nanoseconds.
            logger.debug(new StringBuilder().append("Loaded attitude of type ").append(dmClass.getName())
                    .append(" for interval [").append(new NanoSecs(att.getStartTime()).asDays()).append(", ")
                    .append(new NanoSecs(att.getEndTime()).asDays()).append("]").append(" = ")
                    .append(att.getStartTime()).append(" ").append(att.getEndTime()).toString());
        }
        return result;
    }

    /**
     * Native interface, returns the attitude data.
     *
     * @param time
     *            attitude time coordinate (OBMT).
     * @return requested BSplineAttitude.
     * @throws GaiaException
     *             in case of error.
     */
    @Override
    public BSplineAttitude getAttitudeNative(long time) throws GaiaException {
        // The lookup throws GaiaInvalidDataException when no class covers the time outside a gap;
        // surface index 0 is used.
        OgaAttitudeDataServer as = getOgaAttitudeDataServer(time);

        if (as != null) {
            // Records the attitude record that was actually used as input data.
            InputDataTracker.recordInputDataUsed(as.getAttitudeData());

            return as.getAttitude(time, (short) 0);
        }

        return null;
    }

    /**
     * Native interface, returns the attitude data.
     *
     * @param time
     *            attitude time coordinate (OBMT).
     * @param surfaceIndex
     *            optional surface index.
     * @return requested BSplineAttitude.
     * @throws GaiaException
     *             in case of error.
     */
    @Override
    public BSplineAttitude getAttitudeNative(long time, short surfaceIndex) throws GaiaException {
        OgaAttitudeDataServer as = getOgaAttitudeDataServer(time);

        if (as != null) {
            InputDataTracker.recordInputDataUsed(as.getAttitudeData());
            return as.getAttitude(time, surfaceIndex);
        }

        return null;
    }

    /**
     * Convenience method to get the used AttitudeDataServer. Every read or write access
     * opens an new read lock and closes it after leaving this method. Method should be
     * used carefully avoiding a massive amount of read locks.
     *
     * @param time
     * @return OgaAttitudeDataServer
     * @throws GaiaException
     */
    protected OgaAttitudeDataServer getOgaAttitudeDataServer(long time) throws GaiaInvalidDataException {
        // Classes are tried in configured order and the first server that covers the time and is
        // not in a gap wins. For example, with classes [A, B], if A's server is in a gap at t and
        // B's covers t, then B's server is returned. The read lock is released before the
        // exception is thrown.
        attServerLock.readLock().lock();
        try {
            for (Class<?> dmClass : this.dmAttitudeClassList) {
                OverlappingAdsProvider oap = overlappingAdsProviderList.get(dmClass);
                // A null result is treated as no coverage by this class, and the search moves on
                // to the next class.
                OgaAttitudeDataServer as = (OgaAttitudeDataServer) oap.get(time);
                if (as != null && !as.inGap(time)) {
                    return as;
                }
            }
        } finally {
            attServerLock.readLock().unlock();
        }
        throw new GaiaInvalidDataException("No attitude available for the given obmt time " + time);
    }

    /**
     * Per-class variant that returns null instead of throwing; dmClass must be a key of the map,
     * since the provider is used without a null check.
     */
    protected OgaAttitudeDataServer getOgaAttitudeDataServer(long time, Class<?> dmClass)
            throws GaiaInvalidDataException {
        attServerLock.readLock().lock();
        try {
            OverlappingAdsProvider oap = overlappingAdsProviderList.get(dmClass);
            OgaAttitudeDataServer as = (OgaAttitudeDataServer) oap.get(time);
            if (as != null && !as.inGap(time)) {
                return as;
            }
        } finally {
            attServerLock.readLock().unlock();
        }
        return null;
    }

    /**
     * Returns the attitude solution type
     *
     * @param time
     *            obmt
     * @return BSplineFittedAttitudeData type
     * @throws GaiaException
     */
    public Class<? extends BSplineFittedAttitudeData> getAttitudeType(long time) throws GaiaException {
        // Resolves through the ordered search, so the type reported is that of the first class
        // serving the time outside a gap.
        OgaAttitudeDataServer as = getOgaAttitudeDataServer(time);

        if (as != null) {
            return as.getDmAttitudeType();
        }

        throw new GaiaInvalidDataException("Didn't find any attitude server for obmt time " + time);
    }

    /**
     * Generate a new B-spline fitted attitude data. If replace is set, all previously
     * held attitude data is dropped.
     *
     * @param attClass
     * @param startTime
     * @param endTime
     * @param sampleTime
     * @param knotSeparation
     * @param splineOrder
     * @param endKnotMult
     * @param maxGapSize
     * @param replace
     *            replacing existing data fits
     * @param solutionId
     *
     * @throws GaiaException
     */
    public void refitAndReplace(Class<? extends BSplineFittedAttitudeData> attClass,
            long startTime, long endTime, long sampleTime, long knotSeparation, int splineOrder, int[] endKnotMult,
            long maxGapSize, boolean replace, long solutionId) throws GaiaException {
        // The fit reads existing attitude through this server, so it runs before the write lock is
        // taken, and other readers can proceed meanwhile.
        AttitudeSplineFitGenerator spf = new AttitudeSplineFitGenerator();
        // Gaps are probed at a hundredth of the sample time; for example, sampleTime 1,000,000
        // gives a step of 10,000. sampleTime must be at least 100, or the step is 0 and
        // generateGaps never advances.
        TimeInterval[] inputGapArr = generateGaps(startTime, endTime, sampleTime / 100);
        ArrayList<TimeInterval> gapList = new ArrayList<TimeInterval>();
        for (TimeInterval ti : inputGapArr) {
            // Only gaps longer than maxGapSize go into gapArr, while all gaps are still passed as
            // inputGapArr; with maxGapSize 5 and a gap of length 3, that gap appears only in the
            // input array.
            if ((ti.getEndTime() - ti.getStartTime()) > maxGapSize) {
                gapList.add(ti);
            }
        }
        TimeInterval[] gapArr = new TimeInterval[gapList.size()];
        gapArr = gapList.toArray(gapArr);


        BSplineFittedAttitudeData attitude = spf
                .fittAttitude(this, attClass, startTime, endTime, sampleTime, knotSeparation, splineOrder,
                        endKnotMult, inputGapArr, gapArr);

        attServerLock.writeLock().lock();
        try {
        // Replace drops every class, including configured ones, so afterwards only attClass is
        // searched.
        if (replace) {
            this.overlappingAdsProviderList.clear();
            this.dmAttitudeClassList.clear();
        }

        // A newly added class is appended, so it is searched after all existing classes.
        if (!this.dmAttitudeClassList.contains(attClass)) {
            this.dmAttitudeClassList.add(attClass);
        }

        if (overlappingAdsProviderList.get(attClass) == null) {
            overlappingAdsProviderList.put(attClass, new OverlappingAdsProvider());
        }

        Range<Long> range = Range.between(attitude.getStartTime(), attitude.getEndTime());
        OverlappingAdsProvider oap = overlappingAdsProviderList.get(attClass);
        // Chooses the server type the same way loadAttitude does, keyed by the given solution id.
        if (attitude instanceof Oga3) {
            oap.add(solutionId, range, new Oga3AttitudeDataServer((Oga3) attitude));
        } else {
            oap.add(solutionId, range, new OgaAttitudeDataServer(attitude));
        }
        } finally {
            attServerLock.writeLock().unlock();
        }

    }

    /**
     * Generates arrays of gaps for a certain time interval.
     *
     * @param startTime
     *            OBMT time.
     * @param endTime
     *            OBMT time.
     * @param stepTime
     *            time usd for stepping between two times.
     * @return array of gaps.
     * @throws GaiaException
     *             in case of error.
     */
    public TimeInterval[] generateGaps(long startTime, long endTime, long stepTime) throws GaiaException {
        // Walks from startTime to endTime in steps of stepTime, which must be positive. A failed
        // or null sample opens a gap at the previous sample time (clamped to startTime), and the
        // first good sample closes it at the next step (clamped to endTime). For example, with
        // start 0, end 100 and step 10, where 30 and 40 fail and 50 succeeds, the gap is [20, 60].
        logger.debug(new StringBuilder().append("Generating gaps in Time Interval[").append(startTime).append(", ")
                .append(endTime).append("] `").append("' ...").toString());

        ArrayList<TimeInterval> gapList = new ArrayList<TimeInterval>();
        TimeInterval gap = null;

        for (long t = startTime; t <= endTime; t += stepTime) {
            BSplineAttitude att = null;

            try {
                // Any failure counts as missing attitude; through dynamic dispatch, in
                // IncrementalCombinedAttitudeDataServer this call may load data from the store.
                att = getAttitude(t, (short) 0);
            } catch (Throwable e) {
                // do nothing, att is already reset to null
            }
            if (att == null) {
                if (gap == null) {
                    // The end time 0 is provisional and is set when a good sample is found or the
                    // walk ends.
                    gap = new TimeInterval(Math.max(startTime, t - stepTime), 0);
                    gapList.add(gap);
                }
            } else {
                if (gap != null) {
                    gap.setEndTime(Math.min(t + stepTime, endTime));
                    gap = null;
                }
            }
        }

        // A gap still open after the last sample extends to endTime.
        if (gap != null) {
            gap.setEndTime(endTime);
        }
        TimeInterval[] gapArr = new TimeInterval[gapList.size()];

        gapList.toArray(gapArr);
        logger.debug("Number of Gaps:" + gapArr.length);

        for (TimeInterval ti : gapArr) {
            logger.debug("Gap " + (new NanoSecs(ti.getStartTime()).asHours() / 6.0) + " "
                    + (new NanoSecs(ti.getEndTime()).asHours() / 6.0) + " = " + ti.getStartTime() + " "
                    + ti.getEndTime() + " = " + new NanoSecs(ti.getStartTime()).asDays() + " "
                    + new NanoSecs(ti.getEndTime()).asDays());
        }

        return gapArr;
    }

    /**
     * Builds a snapshot under the read lock, ordered by configured class, so callers iterate it
     * without holding the lock.
     */
    public List<OgaAttitudeDataServer> getOgaAttitudeDataServerList() {
        List<OgaAttitudeDataServer> serverList = new ArrayList<OgaAttitudeDataServer>();
        attServerLock.readLock().lock();

        try {
            for (Class<? extends BSplineFittedAttitudeData> dmClass : this.dmAttitudeClassList) {
                OverlappingAdsProvider oap = overlappingAdsProviderList.get(dmClass);
                for (AttitudeDataServer<?> as : oap.getServers()) {
                    serverList.add((OgaAttitudeDataServer) as);
                }

            }
        } finally {
            attServerLock.readLock().unlock();
        }

        return serverList;
    }

    public long getStartTime() {
        // With no servers, Long.MAX_VALUE is returned.
        long startTime = Long.MAX_VALUE;
        for (OgaAttitudeDataServer s : getOgaAttitudeDataServerList()) {
            long tStart = s.getAttitudeData().getStartTime();
            if (tStart < startTime) {
                startTime = tStart;
            }
        }
        return startTime;
    }

    public long getStopTime() {
        // With no servers, Long.MIN_VALUE is returned.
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
		// With no classes, the time is never reported as a gap.
		if(overlappingAdsProviderList.size() == 0){
			return false;
		}
		boolean [] ogaGap = new boolean[overlappingAdsProviderList.size()];
		for(int i = 0; i < ogaGap.length; i++){
			ogaGap[i] = false;
		}
		// Index into ogaGap, advanced in step with the configured class order.
		int i = 0;
		attServerLock.readLock().lock();
		try {
			for (Class<? extends BSplineFittedAttitudeData> dmClass : this.dmAttitudeClassList) {
				OverlappingAdsProvider oap = overlappingAdsProviderList.get(dmClass);
				OgaAttitudeDataServer as = (OgaAttitudeDataServer) oap.get(time);
	            // A class with no server at the time leaves its flag false.
	            if (as != null && as.inGap(time)) {
	            	ogaGap[i] = true;
	            }
	            i++;
            
            }
			
		} finally {
            attServerLock.readLock().unlock();
        }
		
		// True only if every class reports a gap; for example, with A in a gap and B having no
		// server at t, the result is false.
		boolean gapAll = true;
    	for(boolean g : ogaGap){
    		gapAll = gapAll && g;
    	}
    	return gapAll;
	}

    /**
     * Registration is delegated to the observable that reloadData notifies.
     */
    @Override
    public boolean registerObserver(DataReloaderObserver obs) { return observable.registerObserver(obs) ;}

    @Override
    public boolean unregisterObserver(DataReloaderObserver obs) { return observable.unregisterObserver(obs); }

    public GenericDataProvider getProvider() {
        return provider;
    }

    /**
     * Affects only later loads through initialise or reloadData; servers already held are
     * unchanged.
     */
    public void setProvider(GenericDataProvider provider) {
        this.provider = provider;
    }




}
