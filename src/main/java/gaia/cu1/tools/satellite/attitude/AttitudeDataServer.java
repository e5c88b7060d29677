package gaia.cu1.tools.satellite.attitude;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.GaiaTime;

/**
 * Interface to an object providing interpolated attitude quaternions for a specified time.
 * 
 * 
 * @see gaia.cu1.tools.numeric.algebra.Quaternion
 */
public interface AttitudeDataServer<T extends Attitude> {

    /**
     * @return The {@link TimeContext} in which time values are to be interpreted.
     */
    public TimeContext getTimeContext();
    
    /**
     * Set the {@link TimeContext} in which time values are to be interpreted. If the time context changes
     * within the object's validity range, the object valid range should be contracted from the beginning or the end
     * (or both) such that the object becomes valid in only one context.
     * <p>Attempting to change the time context from one which permits interpolation (e.g. OBMT) to
     * one in which it does not (e.g. TCB), will result in a GaiaFailure.
     * 
     * @param timeContext The TimeContext to adopt.
     */
    public void setTimeContext(TimeContext timeContext);
    /**
     * Restore the {@link TimeContext} to the default for this class.
     */
    public void restoreTimeContext();
    
    /**
     * Set a flag indicating whether this object is to include uncertainties and correlations 
     * in the value it returns.
     * <p>This method will usually be provided as a convenience only to allow the many callers
     * which make no use of the uncertainty information to ignore it. 
     * Implementations may choose to return only stripped-down AttitudeQuaternion objects when 
     * uncertainties and correlations are not required.
     * @param flag true to include uncertainties and correlations
     */
    public void withUncertaintiesCorrelations(boolean flag);

    /**
     * Attempt to fetch the computed attitude for the specified time.
     * 
     * @param time
     *            in OBMT IF time context is concerned, aka {@link TimeContext}.OBMT 
     * @return T
     *            the attitude value
     * @throws GaiaException
     * @deprecated This method is left for debugging/testing purposes only.
     * Use the one with mode and GaiaTime instead (where TimeContext is concerned), or the one with mode and time in ns (when TCB is concerned)
     */
    @Deprecated
    public T getAttitude(long time) throws GaiaException;
    
    /**
     * Attempt to fetch the attitude for the specified time.
     * 
     * @param time
     *            The time in NS/TCB for which the attitude is to be fetched.
     * @return T
     *            the attitude value
     * @throws GaiaException
     * @deprecated This method is left for debugging/testing purposes only.
     * Use the one with mode instead.
     */
    @Deprecated
    public T getAttitude(GaiaTime time) throws GaiaException;
    
    /**
     * Method for checking if the given time falls in a gap, or in a non-observation period.
     * <p> Attitude data servers that may provide gap information (for example, the servers based on the scanning law)
     * must implement this method to return a suitable response.
     *  
     * @param time The {@link TimeContext} time (aka OBMT if TimeContext is concerned)
     * @return true if in a gap, false otherwise
     */
    public boolean inGap(long time);
    
    /**
     * Attempt to fetch the attitude for the specified time.
     * <p> Calls to this method while the server is initialising or has run out of data 
     * should result in the throwing of a GaiaTransientFailureException.
     * <p> If the Attitude data server indicates it is in a gap for the provided time, 
     * throws a GaiaException.
     * 
     * @param time
     *            in OBMT IF time context is concerned, aka {@link TimeContext}.OBMT 
     * @param mode
     *      The relative epoch for the returned quaternion; 0 for TCB epoch
     * @return the attitude quaternion, or null
     * @throws GaiaException
     */
    public T getAttitude(long time, short mode) throws GaiaException;
    
    /**
     * Attempt to fetch the attitude for the specified time.
     * <p> Calls to this method while the server is initialising or has run out of data 
     * should result in the throwing of a GaiaTransientFailureException.
     * <p> If the Attitude data server indicates it is in a gap for the provided time, 
     * throws a GaiaException.
     * 
     * @param time
     *            in NS/TCB
     * @param mode
     *      The relative epoch for the returned quaternion; 0 for TCB epoch
     * @return the attitude quaternion, or null
     * @throws GaiaException
     */
    public T getAttitude(GaiaTime time, short mode) throws GaiaException;

}
