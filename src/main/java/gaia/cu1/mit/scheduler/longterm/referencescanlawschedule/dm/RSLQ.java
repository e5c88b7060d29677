package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedFile;

import java.util.Map;

/**
 * <p>   Reference Scan Law Schedule (:RSLQ:) file data model </p>
 * <p>
 * This interface is the Reference Scan Law Schedule (:RSLQ:) files, this format is used in the MIT_INPUT_RSL.
 * The main goal is to define the requirements for the optimal generation of a reference final version file and
 * a reference operating version file for the GSR. The reference frame can be split into several equal time intervals
 * to simplify the calculation of the alphas_i, deltas_i and the reference spin ratereference rate ωref.
 * </p>
 */
public interface RSLQ extends MissionSchedFile {
    

    /**
     * Implicitly public static final and shared by every implementation. The four quaternion
     * components have independent setters, so nothing in this interface keeps q normalized. The
     * time exists twice, as a Julian date and as a UTC string, each with its own setter, so
     * nothing here keeps them in agreement. In the range maps -Double.MAX_VALUE and
     * Double.MAX_VALUE mean unbounded, NaN means undefined, and a NaN or null out-of-range value
     * means none.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;
    
    
    /**
     * Gets the solutionId value for this RSLQ.
     * 
     * @return solutionId
     */
    public abstract long getSolutionId();

    /**
     * Sets the solutionId value for this RSLQ.
     * 
     * @param solutionId
     */
    public abstract void setSolutionId(long solutionId);

    /**
     * Gets the time value for this RSLQ.
     * Mean Julian date (TAI)
     * 
     * @return time
     */
    public abstract double getTime();

    /**
     * Sets the time value for this RSLQ.
     * 
     * @param time
     */
    public abstract void setTime(double time);

    /**
     * Gets the timeUtc value for this RSLQ.
     * YYYY-MM-DDThh:mm:ss.sss
     * 
     * @return timeUtc
     */
    public abstract String getTimeUtc();

    /**
     * Sets the timeUtc value for this RSLQ.
     * 
     * @param timeUtc
     */
    public abstract void setTimeUtc(String timeUtc);

    /**
     * Gets the creationDate value for this RSLQ.
     * Modified Julian  Date (TAI scale)
     * 
     * @return creationDate
     */
    public abstract double getCreationDate();

    /**
     * Sets the creationDate value for this RSLQ.
     * 
     * @param creationDate
     */
    public abstract void setCreationDate(double creationDate);

    /**
     * Gets the q1value value for this RSLQ.
     * First component of the quaternion q
     * 
     * @return q1value
     */
    public abstract double getQ1value();

    /**
     * Sets the q1value value for this RSLQ.
     * 
     * @param q1value
     */
    public abstract void setQ1value(double q1value);

    /**
     * Gets the q2value value for this RSLQ.
     * Second component of the quaternion q
     * 
     * @return q2value
     */
    public abstract double getQ2value();

    /**
     * Sets the q2value value for this RSLQ.
     * 
     * @param q2value
     */
    public abstract void setQ2value(double q2value);

    /**
     * Gets the q3value value for this RSLQ.
     * Third component of the quaternion q
     * 
     * @return q3value
     */
    public abstract double getQ3value();

    /**
     * Sets the q3value value for this RSLQ.
     * 
     * @param q3value
     */
    public abstract void setQ3value(double q3value);

    /**
     * Gets the q4value value for this RSLQ.
     * Fourth component of the quaternion q
     * 
     * @return q4value
     */
    public abstract double getQ4value();

    /**
     * Sets the q4value value for this RSLQ.
     * 
     * @param q4value
     */
    public abstract void setQ4value(double q4value);

    /**
     * Gets the comment value for this RSLQ.
     * 
     * @return comment
     */
    public abstract String getComment();

    /**
     * Sets the comment value for this RSLQ.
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
