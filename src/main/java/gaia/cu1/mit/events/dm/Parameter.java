/*
 * Declares one named parameter with a solution id and a creation date; both its name and its value
 * are strings, so a numeric value travels as text.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Parameter extends GaiaRoot {

	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();

    public void setSolutionId(long solutionId);

	public double getCreationDate();

    public void setCreationDate(double creationDate);

	public String getName();

    public void setName(String name);

	public String getValue();

    public void setValue(String value);

	public Map<String,Double> getParamMinValues();

	public Map<String,Double> getParamMaxValues();

	public Map<String,Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();

}
