package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists names of commands defined in command definition database.
 */
public interface cdf extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. Element length is held in bits, as its column description says, so a value of
	 * 16 means two bytes.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * ELEMENT NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_CNAME>
	 */
	public String getCdfCname();
	
	/**
	 * ELEMENT NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_CNAME>
	 */
	public void setCdfCname(String cdfCname);

	/**
	 * ELEMENT TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_ELTYPE>
	 */
	public String getCdfEltype();
	
	/**
	 * ELEMENT TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_ELTYPE>
	 */
	public void setCdfEltype(String cdfEltype);

	/**
	 * ELEMENT DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_DESCR>
	 */
	public String getCdfDescr();
	
	/**
	 * ELEMENT DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_DESCR>
	 */
	public void setCdfDescr(String cdfDescr);

	/**
	 * ELEMENT LENGTH (BITS) Source: ODB. Type: long.
	 * EGSE-UM18: <CDF_ELLEN>
	 */
	public long getCdfEllen();
	
	/**
	 * ELEMENT LENGTH (BITS) Source: ODB. Type: long.
	 * EGSE-UM18: <CDF_ELLEN>
	 */
	public void setCdfEllen(long cdfEllen);

	/**
	 * BIT NUMBER Source: ODB. Type: long.
	 * EGSE-UM18: <CDF_BIT>
	 */
	public long getCdfBit();
	
	/**
	 * BIT NUMBER Source: ODB. Type: long.
	 * EGSE-UM18: <CDF_BIT>
	 */
	public void setCdfBit(long cdfBit);

	/**
	 * GROUP SIZE Source: ODB. Type: long.
	 * EGSE-UM18: <CDF_GRPSIZE>
	 */
	public long getCdfGrpsize();
	
	/**
	 * GROUP SIZE Source: ODB. Type: long.
	 * EGSE-UM18: <CDF_GRPSIZE>
	 */
	public void setCdfGrpsize(long cdfGrpsize);

	/**
	 * PAR NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_PNAME>
	 */
	public String getCdfPname();
	
	/**
	 * PAR NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_PNAME>
	 */
	public void setCdfPname(String cdfPname);

	/**
	 * FUNCTION/INTERFACE Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_INTER>
	 */
	public String getCdfInter();
	
	/**
	 * FUNCTION/INTERFACE Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_INTER>
	 */
	public void setCdfInter(String cdfInter);

	/**
	 * ELEMENT VALUE Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_VALUE>
	 */
	public String getCdfValue();
	
	/**
	 * ELEMENT VALUE Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_VALUE>
	 */
	public void setCdfValue(String cdfValue);

	/**
	 * TELEMETRY ID Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_TMID>
	 */
	public String getCdfTmid();
	
	/**
	 * TELEMETRY ID Source: ODB. Type: String.
	 * EGSE-UM18: <CDF_TMID>
	 */
	public void setCdfTmid(String cdfTmid);

	@Override
	public long getSolutionId();

	/**
	 * The primitive parameter means a solution id can never be null. Length, bit number and group
	 * size are likewise primitive longs with no null state.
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
