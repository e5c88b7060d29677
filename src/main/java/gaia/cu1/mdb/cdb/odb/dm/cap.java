package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists parameter values for discontinuous piecewise linear conversion.
 */
public interface cap extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CAP_NUMBR>
	 */
	public String getCapNumbr();
	
	/**
	 * CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CAP_NUMBR>
	 */
	public void setCapNumbr(String capNumbr);

	/**
	 * X VALUES Source: ODB. Type: String.
	 * EGSE-UM18: <CAP_XVALS>
	 */
	public String getCapXvals();
	
	/**
	 * X VALUES Source: ODB. Type: String.
	 * EGSE-UM18: <CAP_XVALS>
	 */
	public void setCapXvals(String capXvals);

	/**
	 * Y VALUES Source: ODB. Type: String.
	 * EGSE-UM18: <CAP_YVALS>
	 */
	public String getCapYvals();
	
	/**
	 * Y VALUES Source: ODB. Type: String.
	 * EGSE-UM18: <CAP_YVALS>
	 */
	public void setCapYvals(String capYvals);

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
