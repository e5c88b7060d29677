/*
 * Declares the accessors of one event: a solution id, a creation date held as a double, an array
 * of Parameter, a description, a string id, an EventType, a time and a duration held as longs, and
 * a Header. Like the other types in this package, it also requires the three parameter range maps
 * and fillWithRandomValues.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Event extends GaiaRoot {

	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();

    public void setSolutionId(long solutionId);

	public double getCreationDate();

    public void setCreationDate(double creationDate);

	public Parameter[] getParameters();

    public void setParameters(Parameter[] parameters);

	public String getDescription();

    public void setDescription(String description);

	public String getId();

    public void setId(String id);

	public gaia.cu1.mit.events.dm.EventType getType();

    public void setType(gaia.cu1.mit.events.dm.EventType type);

	public long getTime();

    public void setTime(long time);

	public Header getHeader();

    public void setHeader(Header header);

	public long getDuration();

    public void setDuration(long duration);

	public Map<String,Double> getParamMinValues();

	public Map<String,Double> getParamMaxValues();

	public Map<String,Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();

}
