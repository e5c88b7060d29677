/*
 * Declares the data model for an astrometric calibration record tied to an OBMT interval:
 * identifiers, raw AL and AC value arrays with matching error arrays, a metadata string,
 * per-parameter range maps and random filling.
 */
package gaia.cu1.mdb.cu1.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

public interface AstroCalibration extends BasicObmtInterval {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getId();
	
	public void setId(long id);
	
	public long getSolutionId();
	
	public void setSolutionId(long solutionId);
	
	public double[] getRawDataAl();
	
	public void setRawDataAl(double[] rawDataAl);
	
	public String getMetaData();
	
	public void setMetaData(String metaData);
	
	public double[] getRawDataAlError();
	
	public void setRawDataAlError(double[] rawDataAlError);
	
	public double[] getRawDataAcError();
	
	public void setRawDataAcError(double[] rawDataAcError);
	
	public double[] getRawDataAc();
	
	public void setRawDataAc(double[] rawDataAc);
		
	/**
	 * The min, max and out-of-range maps are keyed by parameter name; the shown implementation
	 * returns new maps copied from the inherited interval's maps.
	 */
	public Map<String, Double> getParamMinValues();
	
	public Map<String, Double> getParamMaxValues();
	
	public Map<String, Double> getParamOutOfRangeValues();
	
	public void fillWithRandomValues();

}
