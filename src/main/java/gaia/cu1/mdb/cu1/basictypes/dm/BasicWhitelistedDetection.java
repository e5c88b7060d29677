/*
 * Extends BasicObservation, so it keeps the transit id, and adds an int healPix value while
 * redeclaring the bound-reporting maps and random fill.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface BasicWhitelistedDetection extends BasicObservation
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public int getHealPix();
	public void setHealPix(int healPix);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
