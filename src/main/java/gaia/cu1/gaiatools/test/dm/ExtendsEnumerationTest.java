/*
 * Extends EnumerationTest by adding a double creationDate. The solutionId accessors and the other
 * methods repeat inherited declarations, so an implementer still writes each one only once.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

public interface ExtendsEnumerationTest extends EnumerationTest {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	public double getCreationDate();
	
	public void  setCreationDate(double creationDate);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
