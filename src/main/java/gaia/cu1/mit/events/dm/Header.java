/*
 * Declares a header with a solution id, a creation date as a double, a type, a generation time as
 * a long and an icdVersion string, plus the usual range maps and random fill.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Header extends GaiaRoot {
	
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();

    public void setSolutionId(long solutionId);
    
    public double getCreationDate();
    
    public void setCreationDate(double creationDate);
    
    /**
     * The type here is a free string, not the EventType enum that Event uses.
     */
    public String getType();
    
    public void setType(String type);
    
    public long getGenTime();
    
    public void setGenTime(long genTime);
    
    public String getIcdVersion();
    
    public void setIcdVersion(String icdVersion);
    
    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}
