package gaia.cu1.tools.satellite.attitude;

import gaia.cu1.tools.exception.GaiaException;

/**
 * Extension of an 'ordinary' AttitudeDataServer to include methods to support
 * the attitude corrections used in AGIS.
 * 
 * 
 */
public interface CorrectiveAttitudeDataServer {

    /**
     * Get an object which will provide a correction for a primary attitude.
     */
    public CorrectiveAttitude getCorrectiveAttitude();

    /**
     * Get the primary attitude without correction for the given time.
     */
    public BSplineAttitude getPrimaryAttitude(long time) throws GaiaException;
}
