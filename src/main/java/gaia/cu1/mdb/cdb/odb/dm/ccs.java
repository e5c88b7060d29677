package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists nominal conversion curve numbers referenced by commands.
 */
public interface ccs extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CCS_NUMBR>
	 */
	public String getCcsNumbr();
	
	/**
	 * CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CCS_NUMBR>
	 */
	public void setCcsNumbr(String ccsNumbr);

	/**
	 * X VALUES Source: ODB. Type: String.
	 * EGSE-UM18: <CCS_XVALS>
	 */
	public String getCcsXvals();
	
	/**
	 * X VALUES Source: ODB. Type: String.
	 * EGSE-UM18: <CCS_XVALS>
	 */
	public void setCcsXvals(String ccsXvals);

	/**
	 * Y VALUES Source: ODB. Type: String.
	 * EGSE-UM18: <CCS_YVALS>
	 */
	public String getCcsYvals();
	
	/**
	 * Y VALUES Source: ODB. Type: String.
	 * EGSE-UM18: <CCS_YVALS>
	 */
	public void setCcsYvals(String ccsYvals);

	@Override
	public long getSolutionId();

	/**
	 * The X and Y values are held as two independent Strings, and this type keeps no rule that
	 * they hold the same number of points.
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
