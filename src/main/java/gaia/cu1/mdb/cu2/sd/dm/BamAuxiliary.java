/*
 * Declares a GaiaRoot data-model type with a long id, a long measurement time and two float
 * values, all primitives, so no field can hold null.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface BamAuxiliary extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getBamId();
	public void setBamId(long val);
	public long getMeasurementTime();
	public void setMeasurementTime(long val);
	public float getLosDev();
	public void setLosDev(float val);
	public float getLosErr();
	public void setLosErr(float val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
