/*
 * Declares a root data-model type carrying one creation date as a long, plus the shared
 * bound-reporting maps and random-fill method; BasicCreationImpl implements it.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface BasicCreation extends GaiaRoot
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getCreationDate();
	public void setCreationDate(long creationDate);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
