/*
 * Loads attitude records from the database store on demand, so it starts with empty per-class
 * providers. Every getAttitude and getAttitudeType call goes through getAttitudeServerLoadData.
 * That method first does the ordered lookup under the read lock and accepts a hit only from the
 * first configured class; otherwise it takes the write lock, repeats the lookup and calls
 * checkAndLoadAttitude. For each class in order, checkAndLoadAttitude queries records whose
 * interval contains the time, registers them by solution id, and returns the first class that now
 * covers the time outside a gap.
 */
package gaia.cu1.tools.satellite.attitude.impl.numerical;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.pool.GaiaObjectPool;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.Range;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/***
 * 
 * Encapsulates all attitudeServer and limits the need to initialize all server
 * right after creation of this server class. Attitude data is loaded from the
 * store the first time this server needs to provide time dependent data
 * that is not yet held.
 *
 */

public class IncrementalCombinedAttitudeDataServer extends CombinedAttitudeDataServer {


    /**
     * Constructor.
     *
     * @throws GaiaException
     *             in case of any problem, probably connected to the
     *             configuration.
     */
    public IncrementalCombinedAttitudeDataServer() throws GaiaException {
        // Builds the empty providers for the configured classes without reading any records.
        super(false);
    }

    // Loads and registers the attitudes covering the given time for every data model class
    private void loadAttitude(long time) throws GaiaException {
        // Takes no lock itself, so concurrent readers are excluded only if the caller holds the
        // write lock.
        for (Class<? extends  BSplineFittedAttitudeData> dmClass : dmAttitudeClassList) {
            List<Pair<Long, OgaAttitudeDataServer>> serverList = loadAttitude(dmClass, time);
            for(Pair<Long, OgaAttitudeDataServer> p : serverList){
                OgaAttitudeDataServer ads = p.getValue();
                BSplineFittedAttitudeData attitude = ads.getAttitudeData();

                Range<Long> range = Range.between(attitude.getStartTime(), attitude.getEndTime());
                OverlappingAdsProvider serverMap = overlappingAdsProviderList.get(dmClass);
                // Replaces any entry with the same solution id, so reloading the same record does
                // not add a duplicate.
                serverMap.replace(p.getKey(), range, ads);
            }

        }
    }

    /**
     * Runs under the write lock from getAttitudeServerLoadData; the per-class lookup takes the
     * read lock, which a ReentrantReadWriteLock allows the write holder to acquire. Only classes
     * with no usable server at the time are queried. For example, with [A, B], if A has no record
     * in the store and B already covers t, then B's existing server is returned.
     */
    private OgaAttitudeDataServer checkAndLoadAttitude(long time) throws GaiaException {
        for (Class<? extends BSplineFittedAttitudeData> dmClass : dmAttitudeClassList) {
            OgaAttitudeDataServer server = getOgaAttitudeDataServer(time, dmClass);
            if (server == null){
                List<Pair<Long, OgaAttitudeDataServer>> serverList = loadAttitude(dmClass, time);
                for(Pair<Long, OgaAttitudeDataServer> p : serverList){
                    OgaAttitudeDataServer ads = p.getValue();
                    BSplineFittedAttitudeData attitude = ads.getAttitudeData();

                    Range<Long> range = Range.between(attitude.getStartTime(), attitude.getEndTime());
                    OverlappingAdsProvider serverMap = overlappingAdsProviderList.get(dmClass);
                    serverMap.replace(p.getKey(), range, ads);
                }
            }
            // Looked up again after loading, because a newly registered server may still be in a
            // gap at this time, in which case the next class is tried.
            server = getOgaAttitudeDataServer(time, dmClass);
            if (server != null){
                return server;
            }

        }

        throw new GaiaInvalidDataException("No attitude available for the given obmt time " + time);
    }

    /**
     * Load attitudes for the given model type.
     *
     */
    private List<Pair<Long, OgaAttitudeDataServer>> loadAttitude(Class<? extends BSplineFittedAttitudeData> dmClass, long time) throws GaiaException {

        // Load from store
        List<BSplineFittedAttitudeData> attList = loadAttitudeFromStore(dmClass, time);
        // Every record is wrapped in a plain OgaAttitudeDataServer, whatever its concrete type;
        // store failures arrive here as an empty list.
        List<Pair<Long, OgaAttitudeDataServer>> serverList = new ArrayList<Pair<Long, OgaAttitudeDataServer>>();
        // Wrap them in servers
        for (BSplineFittedAttitudeData att : attList) {
            serverList.add(new ImmutablePair<Long, OgaAttitudeDataServer>(att.getSolutionId(),
                    new OgaAttitudeDataServer(att)));
            logger.info("Loaded attitude of type " + dmClass.getName() + " for interval ["
                    + new NanoSecs(att.getStartTime()).asDays() + ", " + new NanoSecs(att.getEndTime()).asDays()
                    + "]");
        }

        return serverList;
    }

    /**
     * The bound time selects records with startTime ≤ time ≤ endTime, since BETWEEN is inclusive.
     * Any exception, including failure to borrow a store, is logged and gives an empty list.
     */
    private List<BSplineFittedAttitudeData> loadAttitudeFromStore(Class<?> dmClass,
                                                                      long time) {
        List<BSplineFittedAttitudeData> attList;
        try {

            GaiaObjectPool<DatabaseStore> pool = StorePools.getDefaultPool();
            DatabaseStore store = pool.borrowObject();

            try {
                store.setWhereProperty(dmClass, "? between startTime and endTime");
                ObjectFactory<BSplineFittedAttitudeData> attFact = new ObjectFactory<BSplineFittedAttitudeData>(dmClass);
                // Arrays.asList wraps the lookup result as a fixed-size list.
                attList =  Arrays.asList(attFact.lookup(store, time));
            } finally {
                // The borrowed store goes back to the pool whether or not the lookup succeeds.
                pool.returnObject(store);
            }
        } catch (Exception e) {
            logger.error("Couldn't load attitude of class " + dmClass.getName() + " for time "+time+".", e);
            attList = Collections.emptyList();
        }

        return attList;
    }

    /**
     * Returns the attitude server for the given time. If no server of the first
     * attitude data model class is found, attitude data is loaded from the
     * store while holding the write lock.
     *
     * @param time
     * @return OgaAttitudeDataServer
     * @throws GaiaException
     */
    protected OgaAttitudeDataServer getAttitudeServerLoadData(long time) throws GaiaException {
        OgaAttitudeDataServer as = null;
        // At least one class must be configured, otherwise get(0) throws
        // IndexOutOfBoundsException.
        Class<? extends BSplineFittedAttitudeData> oga1 = this.dmAttitudeClassList.get(0);

        // -- first try, then we don't use write lock

        try{
            as = getOgaAttitudeDataServer(time);
            // A hit from a later class is not accepted here, so the store is queried first to give
            // the first class a chance to cover the time; classes are compared by identity.
            if (as == null || (as.getDmAttitudeType()!=oga1)){
                // do nothing
            } else {
                return as;
            }
        } catch (GaiaInvalidDataException e) {
            logger.debug("Exception during normal program flow: " + e.getMessage(), e);
        }

        // ----- second try

        // acquiring the write lock
        try {
            // Holding the write lock blocks all lookups by other threads while records are loaded
            // and registered.
            attServerLock.writeLock().lock();

            // maybe someone else already loaded data that includes the given
            // time
            try {
                as = getOgaAttitudeDataServer(time);
                if (as == null || (as.getDmAttitudeType()!=oga1)){
                    // do nothing
                } else {
                    return as;
                }
            } catch (GaiaInvalidDataException e) {
                logger.debug("Exception occurred, ignoring: " + e.getMessage(), e);
            }
            as = checkAndLoadAttitude(time);
            // This may be a server of a later class when the first class still has no coverage; if
            // no class covers the time, an exception is thrown.
            return as;
        }

        finally {
            attServerLock.writeLock().unlock();
        }
    }


	@Deprecated
    @Override
    public BSplineAttitude getAttitude(GaiaTime gaiaTime) throws GaiaException {
    	// Converts to the coordinate time via timeMediator, then takes the loading path.
    	long coordTime = timeMediator.get().convert(gaiaTime);
        return getAttitude(coordTime);

    }
    /**
     * {@inheritDoc}
     */
    @Deprecated
    @Override
    public BSplineAttitude getAttitude(long time) throws GaiaException {
        // The server is resolved through the loading path, so missing data is fetched from the
        // store before the attitude is evaluated.
        OgaAttitudeDataServer as = getAttitudeServerLoadData(time);

        if (as != null) {
            InputDataTracker.recordInputDataUsed(as.getAttitudeData());
            return as.getAttitude(time);
        } else {
            throw new GaiaDataAccessException("Didn't find attitude available for OBMT " + time);
        }
    }

	@Override
	public BSplineAttitude getAttitude(GaiaTime gaiaTime, short surfaceIndex)
			throws GaiaException {
		// Converts to the coordinate time and delegates to the loading overload with the same
		// surface index.
		long coordTime = timeMediator.get().convert(gaiaTime);
        return getAttitude(coordTime, surfaceIndex);
	}
	
    @Override
    public BSplineAttitude getAttitude(long time, short gate)
            throws GaiaException {
        OgaAttitudeDataServer as = getAttitudeServerLoadData(time);

        if (as != null) {
            InputDataTracker.recordInputDataUsed(as.getAttitudeData());
            // Records the attitude record used, then evaluates it for the given gate.
            return as.getAttitude(time, gate);
        } else {
            throw new GaiaDataAccessException("Didn't find attitude available for OBMT " + time);
        }
    }

    /**
     * Returns the attitude solution type
     */
    @Override
    public Class<? extends BSplineFittedAttitudeData> getAttitudeType(long time) throws GaiaException {
        // Uses the loading lookup, so the reported type reflects data fetched from the store if it
        // was not already held.
        OgaAttitudeDataServer as = getAttitudeServerLoadData(time);

        if (as != null) {
            return as.getDmAttitudeType();
        }

        throw new GaiaInvalidDataException("Didn't find attitude available for obmt time " + time);
    }

}
