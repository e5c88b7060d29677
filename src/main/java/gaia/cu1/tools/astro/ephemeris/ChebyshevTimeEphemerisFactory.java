package gaia.cu1.tools.astro.ephemeris;

import gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData;
import gaia.cu1.tools.data.DataReloadedEvent;
import gaia.cu1.tools.data.DataReloader;
import gaia.cu1.tools.data.DataReloaderObservable;
import gaia.cu1.tools.data.DataReloaderObserver;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.util.GaiaFactory;

import java.util.Collection;
import java.util.EnumMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.LoggerFactory;

/**
 * This class gives access to the time ephemeris data.
 * 
 */
public class ChebyshevTimeEphemerisFactory implements DataReloader {

    /** Read-write lock */
    private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /** Time ephemeris. Several times are possible */
    private EnumMap<TimeEphemerisType, ChebyshevTimeEphemeris> timeEphMap;

    /** Observable for DataReloader */
    private final DataReloaderObservable observable = new DataReloaderObservable();
    
    /**
     * Default constructor. Loads the time ephemeris from the generic data provider.
     * 
     * @throws GaiaException if any error occurs
     */
    public ChebyshevTimeEphemerisFactory() throws GaiaException {
        initialise();
    }

    /**
     * Returns the Time Ephemeris with the defined type, using the shared factory
     * instance.
     * 
     * @param type the time ephemeris type defined in {@link TimeEphemerisType}
     * 
     * @return a {@linkplain ChebyshevTimeEphemeris} corresponding to the type
     * @throws gaia.cu1.tools.exception.GaiaInvalidDataException
     */
    public static ChebyshevTimeEphemeris getTimeEphemeris(TimeEphemerisType type) throws GaiaInvalidDataException {
        try {
        	// Any GaiaException from obtaining the shared factory, or from the lookup, reaches the
        	// caller as GaiaInvalidDataException.
        	ChebyshevTimeEphemerisFactory fact = GaiaFactory.getInstance(true, ChebyshevTimeEphemerisFactory.class);
            return fact.getEphemeris(type);
        } catch (GaiaException e) {
            throw new GaiaInvalidDataException(e);
        }
    }

    /**
     * Returns the Time Ephemeris with the defined type.
     * 
     * 
     * @param type the time ephemeris type defined in {@link TimeEphemerisType}
     * 
     * @return a {@linkplain ChebyshevTimeEphemeris} corresponding to the type
     * @throws gaia.cu1.tools.exception.GaiaException
     */
    public ChebyshevTimeEphemeris getEphemeris(TimeEphemerisType type) throws GaiaException {

        try {
            // The lock is static, so readers of every factory instance wait while any instance is
            // reloading.
            lock.readLock().lock();

            ChebyshevTimeEphemeris teph = timeEphMap.get(type);
            // A type that is missing from the loaded data is an error, never a null result.
            if (teph == null) {
                throw new GaiaInvalidDataException("No time ephemeris of type " + type.toString()
                        + " found");
            }

            return teph;

        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Initialises the factory: loads all the time ephemeris from the generic data
     * provider.
     * 
     * @return <code>true</code>
     * @throws GaiaException if any error occurs
     */
    private boolean initialise() throws GaiaException {

        lock.writeLock().lock();

        try {
            // A new map is assigned before loading starts. If loadData throws, the map stays
            // empty, and readers cannot see it half filled while the write lock is held.
            this.timeEphMap = new EnumMap<TimeEphemerisType, ChebyshevTimeEphemeris>(
                    TimeEphemerisType.class);

            Collection<EphemerisData> data = GaiaFactory.getGenericDataProvider().loadData(
            		EphemerisData.class);

            for (EphemerisData ephemerisData : data) {

                String typeString = ephemerisData.getType();

                // valueOf throws IllegalArgumentException for an unknown type string. That happens
                // outside the inner try, so it aborts the whole load after the lock is released.
                TimeEphemerisType type = TimeEphemerisType.valueOf(typeString);

                // An invalid entry is skipped on its own. A later entry of the same type replaces
                // an earlier one.
                try {
                    ChebyshevApproximatedFunctionEval timeEphemEval = ChebyshevApproximatedFunctionEvalFactory
                    		.createInstanceFromDm(ephemerisData.getData());

                    ChebyshevTimeEphemeris timeEphem = new ChebyshevTimeEphemeris(
                            ephemerisData.getSolutionId(), type, timeEphemEval);

                    this.timeEphMap.put(type, timeEphem);
                } catch (GaiaInvalidDataException e) {
                    LoggerFactory.getLogger(ChebyshevTimeEphemeris.class).warn(
                            "'{}' is not a valid {} name - ignoring this value", typeString,
                            TimeEphemerisType.class.getName());
                }
            }
        } finally {
            lock.writeLock().unlock();
        }

        // Observers are notified only after the write lock is released, and only if loading did
        // not throw.
        observable.dataReloaded(new DataReloadedEvent());
        return true;
    }

    /**
     * Reloads data from the current GenericDataProvider.
     */
    @Override
    public void reloadData() throws GaiaException {
        initialise();
    }

    /**
     * Registers an observer
     * 
     * @param obs the observer to register in order to be notified if there is reloading
     *        
     * @return <code>true</code> if the observer is registered and it wasn't already registered, 
     *        <code>false</code> otherwise
     *        
     * @see gaia.cu1.tools.data.DataReloader#registerObserver(gaia.cu1.tools.data.DataReloaderObserver)
     */
    @Override
    public boolean registerObserver(DataReloaderObserver obs) {
        return observable.registerObserver(obs);
    }
    
    /**
     * Unregisters an observer
     * 
     * @param obs the observer to unregister
     *        
     * @return <code>true</code> if the observer was previously registered and it is now unregistered, 
     *        <code>false</code> otherwise
     *        
     * @see gaia.cu1.tools.data.DataReloader#unregisterObserver(gaia.cu1.tools.data.DataReloaderObserver)
     */
    @Override
    public boolean unregisterObserver(DataReloaderObserver obs) {
        return observable.unregisterObserver(obs);
    }
}
