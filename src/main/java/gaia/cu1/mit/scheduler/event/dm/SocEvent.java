package gaia.cu1.mit.scheduler.event.dm;

import gaia.cu1.mit.MITDmVersion;

import java.util.Map;

/**
 *  Interface of  gaia.cu1.mit.scheduler.event.dm.SocEvent
 *  SOC event
 *  @version MITDmVersion
 */
//--Start protected region <USER_IMPORTS>
//--End protected region <USER_IMPORTS>
public interface SocEvent extends SchedEvent {


    /**
     * The version of the DM MITDmVersion class from which this class was generated.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * The unique identifier of the solution that this event belongs to.
     * @return the solutionId
     */
    @Override
    public long getSolutionId();

    /**
     * Sets the unique identifier of the solution that this event belongs to.
     * @param solutionId the solutionId to set
     */
    @Override
    public void setSolutionId(long solutionId);

    /**
     * The user revision of this particular event
     * @return the version
     */
    public long getVersion();

    /**
     * Sets  the user revision of this particular event
     * @param version the version to set
     */
    public void setVersion(long version);

    /**
     * Indicates whether the event is enabled or marked to be disabled
     * @return the active
     */
    public boolean getActive();

    /**
     * Sets  indicates whether the event is enabled or marked to be disabled
     * @param active the active to set
     */
    public void setActive(boolean active);
    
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
