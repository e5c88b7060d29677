/*
 * Declares a timeline record that adds one boolean transitRelated flag, with a getter and setter,
 * to AccountingData, and re-declares the inherited parameter-range and random-fill methods.
 */
package gaia.cu1.gaiatools.timeline.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.dm.AccountingData;

import java.util.Map;

public interface Data extends AccountingData {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public boolean getTransitRelated();

	public void setTransitRelated(boolean transitRelated);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();

}
