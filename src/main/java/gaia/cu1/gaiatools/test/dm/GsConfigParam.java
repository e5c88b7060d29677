/*
 * Adds only the parameter-map and random-fill methods to the same-named interface of another
 * package, which is why the parent is written fully qualified.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

public interface GsConfigParam extends gaia.cu1.mdb.cu1.basictypes.dm.GsConfigParam {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
