/*
 * Declares the common GaiaRoot supertype of the payload an ASD4Packet holds; it adds no members
 * beyond the re-declared parameter-range and random-fill methods.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface ASD4DataRoot extends GaiaRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();

}
