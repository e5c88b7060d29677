/*
 * Extends EventFile and adds only the sourceFileId accessors; its other methods redeclare
 * inherited ones without changing the contract.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;

import java.util.Map;

public interface MissionEventFile extends EventFile {

	/**
	 * Hides EventFile's dmVersionClass with a constant that names the same MITDmVersion class.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();
	
    public void setSolutionId(long solutionId);
    
    public long getSourceFileId();
    
    public void setSourceFileId(long sourceFileId);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}
