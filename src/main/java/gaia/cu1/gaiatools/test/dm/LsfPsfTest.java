/*
 * Declares a test record with id and solution identifier, coefficients and metaData double arrays,
 * and int arrays acSize and alSize. It also holds general longArray and doubleArray fields and the
 * parameter-map and random-fill methods.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface LsfPsfTest extends GaiaRoot {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public double[] getCoefficients();
	
	public void  setCoefficients(double[] coefficients);
	
	public double[] getMetaData();
	
	public void  setMetaData(double[] metaData);
	
	/**
	 * acSize and alSize are int arrays whose lengths this interface does not fix.
	 */
	public int[] getAcSize();
	
	public void  setAcSize(int[] acSize);
	
	public int[] getAlSize();
	
	public void  setAlSize(int[] alSize);
	
	public long getId();
	
	public void  setId(long id);
	
	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	public long[] getLongArray();
	
	public void  setLongArray(long[] longArray);
	
	public double[] getDoubleArray();
	
	public void  setDoubleArray(double[] doubleArray);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
