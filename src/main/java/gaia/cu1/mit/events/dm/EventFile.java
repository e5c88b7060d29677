/*
 * Declares a file of events with a solution id, a creation date as a double, an Event array, a
 * long id and contents typed only as Object, plus the range maps and random fill.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface EventFile extends GaiaRoot {

    /**
     * Although declared without public, it is public static final, because interface fields always
     * are.
     */
    static final Class<?> dmVersionClass = MITDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long solutionId);

    public double getCreationDate();

    public void setCreationDate(double creationDate);

    public Event[] getEvents();

    public void setEvents(Event[] events);

    public long getId();

    public void setId(long id);

    public Object getContents();

    public void setContents(Object contents);

    public Map<String,Double> getParamMinValues();

    public Map<String,Double> getParamMaxValues();

    public Map<String,Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}
