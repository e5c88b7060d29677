/*
 * Declares a GaiaRoot data-model type holding a pair of long ids, dpacSourceId and umSourceId, so
 * one record maps one id to the other.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface UmDpacSrcMatch extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getDpacSourceId();
	public void setDpacSourceId(long val);
	public long getUmSourceId();
	public void setUmSourceId(long val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
