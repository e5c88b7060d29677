/*
 * Declares a record with a solution identifier, two ints nInt and nOrder, and a two-dimensional
 * double array t, plus the parameter-map and random-fill methods.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface TcbTcg extends GaiaRoot {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	public int getNInt();
	
	public void  setNInt(int nInt);
	
	public int getNOrder();
	
	public void  setNOrder(int nOrder);
	
	/**
	 * t is an array of arrays, so its rows may differ in length, and nothing here links them to
	 * nInt or nOrder.
	 */
	public double[][] getT();
	
	public void  setT(double[][] t);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
