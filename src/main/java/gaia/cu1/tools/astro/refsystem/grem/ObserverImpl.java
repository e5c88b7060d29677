package gaia.cu1.tools.astro.refsystem.grem;

import gaia.cu1.tools.astro.ephemeris.Ephemeris;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.GaiaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * <p> Reference implementation of the {@link Observer} interface. </p>
 *
 */
public class ObserverImpl implements Observer {

    /**
     * The Logger used for logging.
     */
    private static final Logger logger = LoggerFactory.getLogger(ObserverImpl.class);

    /**
     * The ephemeris used for computing the position and velocity of the observer.
     */
    private Ephemeris ephemeris; 


    /**
     * Creates an instance of <code>ObserverImpl</code>.
     *
     * @throws GaiaException in case of problems
     */
    public ObserverImpl() throws GaiaException {

        // initialize the ephemeris
        ephemeris = null;
        // Loads the default ephemeris at construction and lets any failure propagate, so a
        // constructed instance starts with a non-null ephemeris.
        assignEphemeris();

    }

    @Override
    public Ephemeris getEphemeris() {
        return ephemeris;
    }

    @Override
    public void setEphemeris(Ephemeris neweph) {
        // No null check; a null set here makes getPosition and getVelocity throw
        // NullPointerException.
        ephemeris = neweph;
    }

    /**
     * Assigns the default GAIA ephemeris instance to this observer instance.
     * 
     * @throws GaiaException in case of any problem.
     */
    public void assignEphemeris() throws GaiaException {
        Ephemeris eph = null;
        try {
            eph = GaiaFactory.getGaiaEphemeris();
        } catch (GaiaException e) {
            // Logs, then rethrows the same exception so the caller still sees the failure.
            logger.error("Cannot initialize ephemeris for the observer ");
            throw e;
        }
        // Assigned only after the factory call succeeds, so on failure the previous ephemeris is
        // kept.
        ephemeris = eph;
    }

    @Override
	public GVector3d getPosition(GaiaTime time) throws GaiaInvalidDataException {
		// Delegates straight to the current ephemeris; whatever range checks apply are the
		// ephemeris's own.
		return ephemeris.getPosition(time);
	}

    @Override
	public GVector3d getVelocity(GaiaTime time) throws GaiaInvalidDataException {
		return ephemeris.getVelocity(time);
	}

}
