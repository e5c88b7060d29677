package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists conversion factors for continuous piecewise linear curves.
 */
public interface cca extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. Only the ncurve column is a primitive long, which cannot be null.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_NUMBR>
	 */
	public String getCcaNumbr();
	
	/**
	 * CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_NUMBR>
	 */
	public void setCcaNumbr(String ccaNumbr);

	/**
	 * CURVE DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_DESCR>
	 */
	public String getCcaDescr();
	
	/**
	 * CURVE DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_DESCR>
	 */
	public void setCcaDescr(String ccaDescr);

	/**
	 * CURVE ENGFMT Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_ENGFMT>
	 */
	public String getCcaEngfmt();
	
	/**
	 * CURVE ENGFMT Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_ENGFMT>
	 */
	public void setCcaEngfmt(String ccaEngfmt);

	/**
	 * CURVE RAWFMT Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_RAWFMT>
	 */
	public String getCcaRawfmt();
	
	/**
	 * CURVE RAWFMT Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_RAWFMT>
	 */
	public void setCcaRawfmt(String ccaRawfmt);

	/**
	 * CURVE RADIX Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_RADIX>
	 */
	public String getCcaRadix();
	
	/**
	 * CURVE RADIX Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_RADIX>
	 */
	public void setCcaRadix(String ccaRadix);

	/**
	 * CURVE UNIT Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_UNIT>
	 */
	public String getCcaUnit();
	
	/**
	 * CURVE UNIT Source: ODB. Type: String.
	 * EGSE-UM18: <CCA_UNIT>
	 */
	public void setCcaUnit(String ccaUnit);

	/**
	 * CURVE NCURVE Source: ODB. Type: long.
	 * EGSE-UM18: <CCA_NCURVE>
	 */
	public long getCcaNcurve();
	
	/**
	 * CURVE NCURVE Source: ODB. Type: long.
	 * EGSE-UM18: <CCA_NCURVE>
	 */
	public void setCcaNcurve(long ccaNcurve);

	@Override
	public long getSolutionId();

	/**
	 * The primitive parameter means a solution id can never be null.
	 */
	@Override
	public void setSolutionId(long solutionId);

	/**
	 * Returns a Map of all parameters in this DM object with their 
	 * corresponding minimum valid value.
	 * @return a Map of parameter names and corresponding min values.
	 */
	@Override
	public Map<String, Double> getParamMinValues();
	
	/**
	 * Returns a Map of all parameters in this DM object with their 
	 * corresponding maximum valid value.
	 * @return a Map of parameter names and corresponding max values.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();
	
	/**
	 * Returns a Map of all parameters in this DM object with a value
	 * that is out of the valid range.
	 * @return a Map of parameter names and corresponding out of range values.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Fills all members of this DM Object with randomly generated values.
	 */
	@Override
	public void fillWithRandomValues();
	

}
