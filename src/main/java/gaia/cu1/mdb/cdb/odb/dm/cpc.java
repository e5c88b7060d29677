package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists TM parameters with their display specifications.
 */
public interface cpc extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. The PTC, PFC and OBT id columns are primitive longs and cannot be null. The
	 * three curve references are Strings, and this type does not check them against any curve
	 * table.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * PARAMETER NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_PNAME>
	 */
	public String getCpcPname();
	
	/**
	 * PARAMETER NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_PNAME>
	 */
	public void setCpcPname(String cpcPname);

	/**
	 * PARAMETER DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_DESCR>
	 */
	public String getCpcDescr();
	
	/**
	 * PARAMETER DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_DESCR>
	 */
	public void setCpcDescr(String cpcDescr);

	/**
	 * TELEMETRY CODE Source: ODB. Type: long.
	 * EGSE-UM18: <CPC_PTC>
	 */
	public long getCpcPtc();
	
	/**
	 * TELEMETRY CODE Source: ODB. Type: long.
	 * EGSE-UM18: <CPC_PTC>
	 */
	public void setCpcPtc(long cpcPtc);

	/**
	 * TELEMETRY FORMAT CODE Source: ODB. Type: long.
	 * EGSE-UM18: <CPC_PFC>
	 */
	public long getCpcPfc();
	
	/**
	 * TELEMETRY FORMAT CODE Source: ODB. Type: long.
	 * EGSE-UM18: <CPC_PFC>
	 */
	public void setCpcPfc(long cpcPfc);

	/**
	 * DISPLAY FORMAT Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_DISPFMT>
	 */
	public String getCpcDispfmt();
	
	/**
	 * DISPLAY FORMAT Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_DISPFMT>
	 */
	public void setCpcDispfmt(String cpcDispfmt);

	/**
	 * BASE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_RADIX>
	 */
	public String getCpcRadix();
	
	/**
	 * BASE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_RADIX>
	 */
	public void setCpcRadix(String cpcRadix);

	/**
	 * UNIT Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_UNIT>
	 */
	public String getCpcUnit();
	
	/**
	 * UNIT Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_UNIT>
	 */
	public void setCpcUnit(String cpcUnit);

	/**
	 * DATA TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_CATEG>
	 */
	public String getCpcCateg();
	
	/**
	 * DATA TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_CATEG>
	 */
	public void setCpcCateg(String cpcCateg);

	/**
	 * CALIBRATION CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_PRFREF>
	 */
	public String getCpcPrfref();
	
	/**
	 * CALIBRATION CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_PRFREF>
	 */
	public void setCpcPrfref(String cpcPrfref);

	/**
	 * CONVERSION CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_CCAREF>
	 */
	public String getCpcCcaref();
	
	/**
	 * CONVERSION CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_CCAREF>
	 */
	public void setCpcCcaref(String cpcCcaref);

	/**
	 * ANALOG/DIGITAL CONVERSION CURVE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_PAFREF>
	 */
	public String getCpcPafref();
	
	/**
	 * ANALOG/DIGITAL CONVERSION CURVE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_PAFREF>
	 */
	public void setCpcPafref(String cpcPafref);

	/**
	 * FUNCTION/INTERFACE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_INTER>
	 */
	public String getCpcInter();
	
	/**
	 * FUNCTION/INTERFACE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_INTER>
	 */
	public void setCpcInter(String cpcInter);

	/**
	 * DEFAULT VALUE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_DEFVAL>
	 */
	public String getCpcDefval();
	
	/**
	 * DEFAULT VALUE Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_DEFVAL>
	 */
	public void setCpcDefval(String cpcDefval);

	/**
	 * PARAMETER CORRELATION Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_CORR>
	 */
	public String getCpcCorr();
	
	/**
	 * PARAMETER CORRELATION Source: ODB. Type: String.
	 * EGSE-UM18: <CPC_CORR>
	 */
	public void setCpcCorr(String cpcCorr);

	/**
	 * OBT CORRELATION PARAGRAPH Source: TCDEF. Type: long.
	 * EGSE-UM18: <CPC_OBTID>
	 */
	public long getCpcObtid();
	
	/**
	 * OBT CORRELATION PARAGRAPH Source: TCDEF. Type: long.
	 * EGSE-UM18: <CPC_OBTID>
	 */
	public void setCpcObtid(long cpcObtid);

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
