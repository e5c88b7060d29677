package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedFile;

import java.util.Map;

/**
 * <p>   Reference Scan Law Schedule (:RSLI:) file data model </p>
 * <p>
 * This interface is the Reference Scan Law Schedule (:RSLI:) files, this format is used in the MIT_INPUT_RSL.
 * The main goal is to define the requirements for the optimal generation of a reference final version file and
 * a reference operating version file for the GSR. The reference frame can be split into several equal time intervals
 * to simplfy the calculation of the alphas_i, deltas_i and the reference spin ratereference rate ωref.
 * </p>
 */
public interface RSLI extends MissionSchedFile {
    

    /**
     * Implicitly public static final and shared by every implementation. The coefficients sit in
     * ten alpha and ten delta accessors, indices 0 to 9, and nothing here ties getDegree to how
     * many of them are used. Start and end exist twice, as Julian dates and as UTC strings, each
     * with its own setter, so nothing here keeps the two forms in agreement. In the range maps,
     * -Double.MAX_VALUE means no lower bound, Double.MAX_VALUE means no upper bound, and NaN means
     * the bound is undefined.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;
    
    
    /**
     * Gets the solutionId value for this RSLI.
     * 
     * @return solutionId
     */
    public abstract long getSolutionId();

    /**
     * Sets the solutionId value for this RSLI.
     * 
     * @param solutionId
     */
    public abstract void setSolutionId(long solutionId);

    /**
     * Gets the creationDate value for this RSLI.
     * Modified Julian Date (TAI-scale)
     * 
     * @return creationDate
     */
    public abstract double getCreationDate();

    /**
     * Sets the creationDate value for this RSLI.
     * 
     * @param creationDate
     */
    public abstract void setCreationDate(double creationDate);

    /**
     * Gets the startTime value for this RSLI.
     * Mean Julian date (TAI) corresponding to the beginning of the interval
     * 
     * @return startTime
     */
    public abstract double getStartTime();

    /**
     * Sets the startTime value for this RSLI.
     * 
     * @param startTime
     */
    public abstract void setStartTime(double startTime);

    /**
     * Gets the endTime value for this RSLI.
     * Mean Julian date (TAI) corresponding to the end of the interval
     * 
     * @return endTime
     */
    public abstract double getEndTime();

    /**
     * Sets the endTime value for this RSLI.
     * 
     * @param endTime
     */
    public abstract void setEndTime(double endTime);

    /**
     * Gets the startTimeUtc value for this RSLI.
     * YYYY-MM-DDThh:mm:ss.sss
     * 
     * @return startTimeUtc
     */
    public abstract String getStartTimeUtc();

    /**
     * Sets the startTimeUtc value for this RSLI.
     * 
     * @param startTimeUtc
     */
    public abstract void setStartTimeUtc(String startTimeUtc);

    /**
     * Gets the endTimeUtc value for this RSLI.
     * YYYY-MM-DDThh:mm:ss.sss
     * 
     * @return endTimeUtc
     */
    public abstract String getEndTimeUtc();

    /**
     * Sets the endTimeUtc value for this RSLI.
     * 
     * @param endTimeUtc
     */
    public abstract void setEndTimeUtc(String endTimeUtc);

    /**
     * Gets the degree value for this RSLI.
     * The value of the spherical harmonic expansion of the reference law
     * 
     * @return degree
     */
    public abstract int getDegree();

    /**
     * Sets the degree value for this RSLI.
     * 
     * @param degree
     */
    public abstract void setDegree(int degree);

    /**
     * Gets the alpha_0 value for this RSLI.
     * 
     * @return alpha_0
     */
    public abstract double getAlpha0();

    /**
     * Sets the alpha_0 value for this RSLI.
     * 
     * @param alpha_0
     */
    public abstract void setAlpha0(double alpha_0);

    /**
     * Gets the alpha_1 value for this RSLI.
     * 
     * @return alpha_1
     */
    public abstract double getAlpha1();

    /**
     * Sets the alpha_1 value for this RSLI.
     * 
     * @param alpha_1
     */
    public abstract void setAlpha1(double alpha_1);

    /**
     * Gets the alpha_2 value for this RSLI.
     * 
     * @return alpha_2
     */
    public abstract double getAlpha2();

    /**
     * Sets the alpha_2 value for this RSLI.
     * 
     * @param alpha_2
     */
    public abstract void setAlpha2(double alpha_2);

    /**
     * Gets the alpha_3 value for this RSLI.
     * 
     * @return alpha_3
     */
    public abstract double getAlpha3();

    /**
     * Sets the alpha_3 value for this RSLI.
     * 
     * @param alpha_3
     */
    public abstract void setAlpha3(double alpha_3);

    /**
     * Gets the alpha_4 value for this RSLI.
     * 
     * @return alpha_4
     */
    public abstract double getAlpha4();

    /**
     * Sets the alpha_4 value for this RSLI.
     * 
     * @param alpha_4
     */
    public abstract void setAlpha4(double alpha_4);

    /**
     * Gets the alpha_5 value for this RSLI.
     * 
     * @return alpha_5
     */
    public abstract double getAlpha5();

    /**
     * Sets the alpha_5 value for this RSLI.
     * 
     * @param alpha_5
     */
    public abstract void setAlpha5(double alpha_5);

    /**
     * Gets the alpha_6 value for this RSLI.
     * 
     * @return alpha_6
     */
    public abstract double getAlpha6();

    /**
     * Sets the alpha_6 value for this RSLI.
     * 
     * @param alpha_6
     */
    public abstract void setAlpha6(double alpha_6);

    /**
     * Gets the alpha_7 value for this RSLI.
     * 
     * @return alpha_7
     */
    public abstract double getAlpha7();

    /**
     * Sets the alpha_7 value for this RSLI.
     * 
     * @param alpha_7
     */
    public abstract void setAlpha7(double alpha_7);

    /**
     * Gets the alpha_8 value for this RSLI.
     * 
     * @return alpha_8
     */
    public abstract double getAlpha8();

    /**
     * Sets the alpha_8 value for this RSLI.
     * 
     * @param alpha_8
     */
    public abstract void setAlpha8(double alpha_8);

    /**
     * Gets the alpha_9 value for this RSLI.
     * 
     * @return alpha_9
     */
    public abstract double getAlpha9();

    /**
     * Sets the alpha_9 value for this RSLI.
     * 
     * @param alpha_9
     */
    public abstract void setAlpha9(double alpha_9);

    /**
     * Gets the delta_0 value for this RSLI.
     * 
     * @return delta_0
     */
    public abstract double getDelta0();

    /**
     * Sets the delta_0 value for this RSLI.
     * 
     * @param delta_0
     */
    public abstract void setDelta0(double delta_0);

    /**
     * Gets the delta_1 value for this RSLI.
     * 
     * @return delta_1
     */
    public abstract double getDelta1();

    /**
     * Sets the delta_1 value for this RSLI.
     * 
     * @param delta_1
     */
    public abstract void setDelta1(double delta_1);

    /**
     * Gets the delta_2 value for this RSLI.
     * 
     * @return delta_2
     */
    public abstract double getDelta2();

    /**
     * Sets the delta_2 value for this RSLI.
     * 
     * @param delta_2
     */
    public abstract void setDelta2(double delta_2);

    /**
     * Gets the delta_3 value for this RSLI.
     * 
     * @return delta_3
     */
    public abstract double getDelta3();

    /**
     * Sets the delta_3 value for this RSLI.
     * 
     * @param delta_3
     */
    public abstract void setDelta3(double delta_3);

    /**
     * Gets the delta_4 value for this RSLI.
     * 
     * @return delta_4
     */
    public abstract double getDelta4();

    /**
     * Sets the delta_4 value for this RSLI.
     * 
     * @param delta_4
     */
    public abstract void setDelta4(double delta_4);

    /**
     * Gets the delta_5 value for this RSLI.
     * 
     * @return delta_5
     */
    public abstract double getDelta5();

    /**
     * Sets the delta_5 value for this RSLI.
     * 
     * @param delta_5
     */
    public abstract void setDelta5(double delta_5);

    /**
     * Gets the delta_6 value for this RSLI.
     * 
     * @return delta_6
     */
    public abstract double getDelta6();

    /**
     * Sets the delta_6 value for this RSLI.
     * 
     * @param delta_6
     */
    public abstract void setDelta6(double delta_6);

    /**
     * Gets the delta_7 value for this RSLI.
     * 
     * @return delta_7
     */
    public abstract double getDelta7();

    /**
     * Sets the delta_7 value for this RSLI.
     * 
     * @param delta_7
     */
    public abstract void setDelta7(double delta_7);

    /**
     * Gets the delta_8 value for this RSLI.
     * 
     * @return delta_8
     */
    public abstract double getDelta8();

    /**
     * Sets the delta_8 value for this RSLI.
     * 
     * @param delta_8
     */
    public abstract void setDelta8(double delta_8);

    /**
     * Gets the delta_9 value for this RSLI.
     * 
     * @return delta_9
     */
    public abstract double getDelta9();

    /**
     * Sets the delta_9 value for this RSLI.
     * 
     * @param delta_9
     */
    public abstract void setDelta9(double delta_9);

    /**
     * Gets the comment value for this RSLI.
     * 
     * @return comment
     */
    public abstract String getComment();

    /**
     * Sets the comment value for this RSLI.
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
