package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissSchedExecSummary;

import java.util.Map;

/**
 * <p>   Reference Scan Law Schedule Summary (:RSSS:) file data model </p>
 * <p>
 * This interface is the Reference Scan Law Schedule Summary (:RSSS:) files.
 * This file provides general parameters of the reference scan law schedule.
 * The goal of this format is to give the general idea of the RSLS and summary of all parameters of interest
 * you can compare between all scan law schedule proposal
 * </p>
 */
public interface RSLSsummary extends MissSchedExecSummary {
    

    /**
     * Implicitly public static final and shared by every implementation. This summary extends
     * MissSchedExecSummary, not MissionSchedFile as the file interfaces here do, and declares only
     * solutionId, creationDate and the range maps. In those maps -Double.MAX_VALUE means no lower
     * bound, Double.MAX_VALUE means no upper bound, and NaN means the bound is undefined. A NaN or
     * null out-of-range value means the parameter has none.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;
    
    
    /**
     * Gets the solutionId value for this RSLSsummary.
     * 
     * @return solutionId
     */
    public abstract long getSolutionId();

    /**
     * Sets the solutionId value for this RSLSsummary.
     * 
     * @param solutionId
     */
    public abstract void setSolutionId(long solutionId);

    /**
     * Gets the creationDate value for this RSLSsummary.
     * Modified Julian Date (TAI-scale)
     * 
     * @return creationDate
     */
    public abstract double getCreationDate();

    /**
     * Sets the creationDate value for this RSLSsummary.
     * 
     * @param creationDate
     */
    public abstract void setCreationDate(double creationDate);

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
