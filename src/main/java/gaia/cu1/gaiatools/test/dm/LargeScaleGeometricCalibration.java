/*
 * Declares a record keyed by solution identifier and startTime, with a creationDate, fov, ccdRow,
 * ccdStrip, polyDegree, a calParams array with matching calParamsErrors, an isAL flag, windowClass
 * and quality. The parameter-map and random-fill methods complete it.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface LargeScaleGeometricCalibration extends GaiaRoot {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	public double getCreationDate();
	
	public void  setCreationDate(double creationDate);
	
	public long getStartTime();
	
	public void  setStartTime(long startTime);
	
	public byte getFov();
	
	public void  setFov(byte fov);
	
	public byte getCcdRow();
	
	public void  setCcdRow(byte ccdRow);
	
	public byte getCcdStrip();
	
	public void  setCcdStrip(byte ccdStrip);
	
	/**
	 * Nothing in the interface ties polyDegree to the length of calParams or calParamsErrors, so
	 * callers must keep them consistent.
	 */
	public byte getPolyDegree();
	
	public void  setPolyDegree(byte polyDegree);
	
	public double[] getCalParams();
	
	public void  setCalParams(double[] calParams);
	
	public double[] getCalParamsErrors();
	
	public void  setCalParamsErrors(double[] calParamsErrors);
	
	public boolean getIsAL();
	
	public void  setIsAL(boolean isAL);
	
	public int getWindowClass();
	
	public void  setWindowClass(int windowClass);
	
	public byte getQuality();
	
	public void  setQuality(byte quality);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
