package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists conversion factors for nominal curves.
 */
public interface caf extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. The ncurve column is a primitive long and cannot be null, unlike the String
	 * columns of this table.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_NUMBR>
	 */
	public String getCafNumbr();
	
	/**
	 * CURVE NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_NUMBR>
	 */
	public void setCafNumbr(String cafNumbr);

	/**
	 * CURVE DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_DESCR>
	 */
	public String getCafDescr();
	
	/**
	 * CURVE DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_DESCR>
	 */
	public void setCafDescr(String cafDescr);

	/**
	 * CURVE ENGFMT Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_ENGFMT>
	 */
	public String getCafEngfmt();
	
	/**
	 * CURVE ENGFMT Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_ENGFMT>
	 */
	public void setCafEngfmt(String cafEngfmt);

	/**
	 * CURVE RAWFMT Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_RAWFMT>
	 */
	public String getCafRawfmt();
	
	/**
	 * CURVE RAWFMT Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_RAWFMT>
	 */
	public void setCafRawfmt(String cafRawfmt);

	/**
	 * CURVE RADIX Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_RADIX>
	 */
	public String getCafRadix();
	
	/**
	 * CURVE RADIX Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_RADIX>
	 */
	public void setCafRadix(String cafRadix);

	/**
	 * CURVE UNIT Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_UNIT>
	 */
	public String getCafUnit();
	
	/**
	 * CURVE UNIT Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_UNIT>
	 */
	public void setCafUnit(String cafUnit);

	/**
	 * CURVE NCURVE Source: ODB. Type: long.
	 * EGSE-UM18: <CAF_NCURVE>
	 */
	public long getCafNcurve();
	
	/**
	 * CURVE NCURVE Source: ODB. Type: long.
	 * EGSE-UM18: <CAF_NCURVE>
	 */
	public void setCafNcurve(long cafNcurve);

	/**
	 * CURVE INTER Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_INTER>
	 */
	public String getCafInter();
	
	/**
	 * CURVE INTER Source: ODB. Type: String.
	 * EGSE-UM18: <CAF_INTER>
	 */
	public void setCafInter(String cafInter);

	@Override
	public long getSolutionId();

	/**
	 * Redeclared from GaiaRoot. The primitive parameter means a solution id can never be null.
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
