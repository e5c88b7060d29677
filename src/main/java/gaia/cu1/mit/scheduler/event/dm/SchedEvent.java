package gaia.cu1.mit.scheduler.event.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.EventType;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 *  Interface of  gaia.cu1.mit.scheduler.event.dm.SchedEvent
 *  Abstraction of a scheduler event that the GDS works with , Solution, SocEvent and SocActivity
 *  @version MITDmVersion
 */
//--Start protected region <USER_IMPORTS>
//--End protected region <USER_IMPORTS>
public interface SchedEvent extends GaiaRoot {


    /**
     * The version of the DM MITDmVersion class from which this class was generated.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * Unique identification of the solution.
     * @return the solutionId
     */
    @Override
    public long getSolutionId();

    /**
     * Sets  unique identification of the solution.
     * @param solutionId the solutionId to set
     */
    @Override
    public void setSolutionId(long solutionId);

    /**
     * THe start on time in binary fine format (aka fileTime)
     * @return the startTime
     */
    public long getStartTime();

    /**
     * Sets  the start on time in binary fine format (aka fileTime)
     * @param startTime the startTime to set
     */
    public void setStartTime(long startTime);

    /**
     * The duration in ticks of the event
     * @return the duration
     */
    public long getDuration();

    /**
     * Sets the duration in ticks of the e vent.
     * @param duration the duration to set
     */
    public void setDuration(long duration);

    /**
     * The number of SocEvent entries  being representeed by this event , used for  run length encoding
     *  
     * @return the count
     */
    public long getCount();

    /**
     * Sets  the number of SocEvent entries  being representeed by this event , used for  run length encoding
     * 
     * @param count the count to set
     */
    public void setCount(long count);

    /**
     * A short user comment illustrating the purpose of the event
     * @return the comments
     */
    public String getComments();

    /**
     * Sets  a short user comment illustrating the purpose of the event
     * @param comments the comments to set
     */
    public void setComments(String comments);

    /**
     * Additional clssification used to record parameters dynamically set for the solution.
     * @return the classification
     */
    public String getClassification();

    /**
     * Sets  additional clssification used to record parameters dynamically set for the solution.
     * @param classification the classification to set
     */
    public void setClassification(String classification);

    /**
     * Type of event
     * @return the type
     */
    public EventType getType();

    /**
     * Sets  type of event
     * @param type the type to set
     */
    public void setType(EventType type);

    /**
     * Returns a map containing all the minimum values of this object.
     * @return param min values
     */
    @Override
    public Map<String, Double> getParamMinValues();
    
    /**
     * Returns a map containing all the maximum values of this object
     * @return param max values
     */
    @Override
    public Map<String, Double> getParamMaxValues();
    
    /**
     * Returns a map containing all the out-of-range values of this object.
     * @return param out-of-range values
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    /**
     * Fills attributes with random values.
     */
    @Override
    public void fillWithRandomValues();
}
