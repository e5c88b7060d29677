package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedHeader;

import java.util.Map;

/**
 * <p>   Reference Scan Law Schedule (:RSLP:) file Header data model </p>
 * <p>
 * Keywords used in the header of any file containing reference scan law schedules (:RSLP file type)
 * </p>
 */
public interface RSLPHeader extends MissionSchedHeader {
    

    /**
     * Implicitly public static final and shared by every implementation. This header declares only
     * solutionId, creationDate and the range maps. In those maps -Double.MAX_VALUE means no lower
     * bound, Double.MAX_VALUE means no upper bound, and NaN means the bound is undefined. A NaN or
     * null out-of-range value means the parameter has none.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;
    
    
    /**
     * Gets the solutionId value for this RSLPHeader.
     * 
     * @return solutionId
     */
    public abstract long getSolutionId();

    /**
     * Sets the solutionId value for this RSLPHeader.
     * 
     * @param solutionId
     */
    public abstract void setSolutionId(long solutionId);

    /**
     * Gets the creationDate value for this RSLPHeader.
     * Modified Julian Date (TAI-scale)
     * 
     * @return creationDate
     */
    public abstract double getCreationDate();

    /**
     * Sets the creationDate value for this RSLPHeader.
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
