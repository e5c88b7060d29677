/*
 * Extends BasicWhitelistedDetection with a solution id and an alert name string, each as a
 * getter/setter pair, and requires the parameter min, max and out-of-range maps and random-fill
 * hook shared by the other types here.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicWhitelistedDetection;

import java.util.Map;

public interface WhitelistedDetection extends BasicWhitelistedDetection {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public abstract long getSolutionId();

	public abstract void setSolutionId(long val);

	public abstract String getAlertName();

	public abstract void setAlertName(String val);

	public abstract Map<String, Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
