package gaia.cu1.tools.astro.ephemeris;

import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body;
import gaia.cu1.tools.data.DataReloader;
import gaia.cu1.tools.exception.GaiaException;

import java.util.List;

/**
 * An <code>EphemerisProvider</code> provides access to bodies ephemerides.
 * 
 */
public interface EphemerisProvider extends DataReloader {

    /**
     * Returns a list of the bodies for which a ephemeris is available
     * 
     * @return a list of the bodies for which a ephemeris is available
     * @throws GaiaException if any error occurs
     */
    List<Body> getAvailableBodies() throws GaiaException;

    /**
     * Returns the ephemeris for the given body.
     * 
     * @param body the body to search for
     * 
     * @return the ephemeris
     * @throws GaiaException if any error occurs
     */
    Ephemeris getEphemeris(Body body) throws GaiaException;

    /**
     * Resets the internal cache of ephemerides
     * @deprecated 
     */
    @Deprecated
    void reset();
}
