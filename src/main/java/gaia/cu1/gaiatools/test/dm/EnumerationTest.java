/*
 * Declares a record with a solution identifier, an id and a MyEnumeration field. Its setter
 * therefore takes only VALUE1, VALUE2, VALUE3 or null. The parameter-map and random-fill methods
 * complete it.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface EnumerationTest extends GaiaRoot {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	public long getId();
	
	public void  setId(long id);
	
	public MyEnumeration getMyEnumField();
	
	public void  setMyEnumField(MyEnumeration myEnumField);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
