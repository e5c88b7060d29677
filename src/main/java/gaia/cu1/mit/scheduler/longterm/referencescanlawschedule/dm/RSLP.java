package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedFile;

import java.util.Map;

/**
 * <p>   Reference Scan Law Schedule (:RSLP:) file data model </p>
 * <p>
 * This interface is the Reference Scan Law Schedule (:RSLP:) files, this format is used in the MIT_INPUT_RSL.
 * The main goal is to define the requirements for the optimal generation of a reference final version file and
 * a reference operating version file for the GSR. The reference frame can be split into several equal time intervals
 * to simplify the calculation of the alphas_i, deltas_i and the reference spin ratereference rate ωref.
 * </p>
 */
public interface RSLP extends MissionSchedFile {
    

    /**
     * Implicitly public static final and shared by every implementation. The epoch exists twice,
     * as a Modified Julian Date and as a UTC string, each with its own setter, so nothing here
     * keeps them in agreement. spinRate is in rad/s. In the range maps -Double.MAX_VALUE and
     * Double.MAX_VALUE mean unbounded, and NaN means undefined.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;
    
    
    /**
     * Gets the solutionId value for this RSLP.
     * 
     * @return solutionId
     */
    public abstract long getSolutionId();

    /**
     * Sets the solutionId value for this RSLP.
     * 
     * @param solutionId
     */
    public abstract void setSolutionId(long solutionId);

    /**
     * Gets the creationDate value for this RSLP.
     * Modified Julian  Date (TAI scale)
     * 
     * @return creationDate
     */
    public abstract double getCreationDate();

    /**
     * Sets the creationDate value for this RSLP.
     * 
     * @param creationDate
     */
    public abstract void setCreationDate(double creationDate);

    /**
     * Gets the epoch value for this RSLP.
     * Modified Julian  Date (TAI scale)
     * 
     * @return epoch
     */
    public abstract double getEpoch();

    /**
     * Sets the epoch value for this RSLP.
     * 
     * @param epoch
     */
    public abstract void setEpoch(double epoch);

    /**
     * Gets the epochUtc value for this RSLP.
     * 
     * @return epochUtc
     */
    public abstract String getEpochUtc();

    /**
     * Sets the epochUtc value for this RSLP.
     * 
     * @param epochUtc
     */
    public abstract void setEpochUtc(String epochUtc);

    /**
     * Gets the psi value for this RSLP.
     * Right ascension (alpha) and declination (delta) of the spin axis of the spacecraft
     * 
     * @return psi
     */
    public abstract double getPsi();

    /**
     * Sets the psi value for this RSLP.
     * 
     * @param psi
     */
    public abstract void setPsi(double psi);

    /**
     * Gets the spinRate value for this RSLP.
     * rad/s
     * 
     * @return spinRate
     */
    public abstract double getSpinRate();

    /**
     * Sets the spinRate value for this RSLP.
     * 
     * @param spinRate
     */
    public abstract void setSpinRate(double spinRate);

    /**
     * Gets the comment value for this RSLP.
     * 
     * @return comment
     */
    public abstract String getComment();

    /**
     * Sets the comment value for this RSLP.
     * 
     * @param comment
     */
    public abstract void setComment(String comment);

    /**
     * Gets a map of parameters axis names and their minimum value for data interpretation. A value
     * of -{@link Double#MAX_VALUE} is considered as the minimum possible value and implies that the
     * axis must not be considered.
     * 
     * @return A map of parameters axis names and their minimum value for data interpretation. A
     *         {@link Double#NaN} maximum value indicates that the minimum value is not defined.
     */
    public abstract Map<String, Double> getParamMinValues();

    /**
     * Gets a map of parameters axis names and their maximum value for data interpretation. A value
     * of {@link Double#MAX_VALUE} is considered as the maximum possible value and implies that the
     * axis may not be considered.
     * 
     * @return A map of parameters axis names and their maximum value for data interpretation. A
     *         {@link Double#NaN} maximum value indicates that the minimum value is not defined.
     */
    public abstract Map<String, Double> getParamMaxValues();

    /**
     *<p>
     * Gets a map of parameters axis names and their 'out of range' value for data
     * interpretation. A value of parameter axis maximum value is less than the minimum value.
     * </p>
     * <p>
     * This method should be redefined for each subclass to change it to a static method
     * </p>
     * 
     * @return A map of parameters axis names and their maximum value for data interpretation. A
     *         {@link Double#NaN} or NULL maximum value indicates that the parameter does not define
     *         "out of range" value.
     */
    public abstract Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill the object with random values, for unit test purpose.
     */
    public abstract void fillWithRandomValues();
    

}
