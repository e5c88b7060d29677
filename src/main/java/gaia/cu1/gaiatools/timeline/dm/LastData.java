/*
 * Declares a GaiaRoot that pairs an integer updateMinute with a List of Data records, each with a
 * getter and setter, and re-declares the inherited parameter-range and random-fill methods.
 */
package gaia.cu1.gaiatools.timeline.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

public interface LastData extends GaiaRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public int getUpdateMinute();

	public void setUpdateMinute(int updateMinute);

	public List<Data> getUpdates();

	public void setUpdates(List<Data> updates);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();

}
