package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists parameter numbers for command procedure parameters defined in command 
 * procedure format database.
*/
public interface csp extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. The formal parameter number, PTC and PFC are primitive longs and cannot be
	 * null. The default value is a String whatever the value type says.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * SEQUENSE NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_SQNAME>
	 */
	public String getCspSqname();
	
	/**
	 * SEQUENSE NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_SQNAME>
	 */
	public void setCspSqname(String cspSqname);

	/**
	 * FORMAL PAR NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_FPNAME>
	 */
	public String getCspFpname();
	
	/**
	 * FORMAL PAR NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_FPNAME>
	 */
	public void setCspFpname(String cspFpname);

	/**
	 * FORMAL PAR NUMBER Source: ODB. Type: long.
	 * EGSE-UM18: <CSP_FPNUM>
	 */
	public long getCspFpnum();
	
	/**
	 * FORMAL PAR NUMBER Source: ODB. Type: long.
	 * EGSE-UM18: <CSP_FPNUM>
	 */
	public void setCspFpnum(long cspFpnum);

	/**
	 * PARAMETER DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_DESCR>
	 */
	public String getCspDescr();
	
	/**
	 * PARAMETER DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_DESCR>
	 */
	public void setCspDescr(String cspDescr);

	/**
	 * PARAMETER Source: ODB. Type: long.
	 * EGSE-UM18: <CSP_PTC>
	 */
	public long getCspPtc();
	
	/**
	 * PARAMETER Source: ODB. Type: long.
	 * EGSE-UM18: <CSP_PTC>
	 */
	public void setCspPtc(long cspPtc);

	/**
	 * FORMAT CODE Source: ODB. Type: long.
	 * EGSE-UM18: <CSP_PFC>
	 */
	public long getCspPfc();
	
	/**
	 * FORMAT CODE Source: ODB. Type: long.
	 * EGSE-UM18: <CSP_PFC>
	 */
	public void setCspPfc(long cspPfc);

	/**
	 * DISPLAY FORMAT Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_DISPFMT>
	 */
	public String getCspDispfmt();
	
	/**
	 * DISPLAY FORMAT Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_DISPFMT>
	 */
	public void setCspDispfmt(String cspDispfmt);

	/**
	 * DISPLAY BASE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_RADIX>
	 */
	public String getCspRadix();
	
	/**
	 * DISPLAY BASE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_RADIX>
	 */
	public void setCspRadix(String cspRadix);

	/**
	 * CSP (CHECK SET PARAMETER) TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_TYPE>
	 */
	public String getCspType();
	
	/**
	 * CSP (CHECK SET PARAMETER) TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_TYPE>
	 */
	public void setCspType(String cspType);

	/**
	 * VALUE TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_VTYPE>
	 */
	public String getCspVtype();
	
	/**
	 * VALUE TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_VTYPE>
	 */
	public void setCspVtype(String cspVtype);

	/**
	 * DEFAULT VALUE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_DEFVAL>
	 */
	public String getCspDefval();
	
	/**
	 * DEFAULT VALUE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_DEFVAL>
	 */
	public void setCspDefval(String cspDefval);

	/**
	 * DATA TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_CATEG>
	 */
	public String getCspCateg();
	
	/**
	 * DATA TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_CATEG>
	 */
	public void setCspCateg(String cspCateg);

	/**
	 * CALIBRATION CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_PRFREF>
	 */
	public String getCspPrfref();
	
	/**
	 * CALIBRATION CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_PRFREF>
	 */
	public void setCspPrfref(String cspPrfref);

	/**
	 * CONVERSION CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_CCAREF>
	 */
	public String getCspCcaref();
	
	/**
	 * CONVERSION CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_CCAREF>
	 */
	public void setCspCcaref(String cspCcaref);

	/**
	 * ANALOG/DIGITAL CONVERSION CURVE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_PAFREF>
	 */
	public String getCspPafref();
	
	/**
	 * ANALOG/DIGITAL CONVERSION CURVE Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_PAFREF>
	 */
	public void setCspPafref(String cspPafref);

	/**
	 * UNIT Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_UNIT>
	 */
	public String getCspUnit();
	
	/**
	 * UNIT Source: ODB. Type: String.
	 * EGSE-UM18: <CSP_UNIT>
	 */
	public void setCspUnit(String cspUnit);

	@Override
	public long getSolutionId();

	/**
	 * The primitive parameter means a solution id can never be null. The three curve references
	 * are Strings, and this type does not check them against any curve table.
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
