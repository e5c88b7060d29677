/*
 * Extends EventFile without adding new members; it redeclares inherited methods and hides
 * dmVersionClass with a constant that names the same MITDmVersion class.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;

import java.util.Map;

public interface ScienceEventFile extends EventFile {

	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();

    public void setSolutionId(long solutionId);

    public Map<String,Double> getParamMinValues();

    public Map<String,Double> getParamMaxValues();

    public Map<String,Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
