package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists parameter bitstring values set by command modes defined in command definition database. 
 * ODB specification allows setting any parameter by a command mode,but CDC keeps this record only 
 * when such parameter(s) is controlled by bits of a single parameter.
*/
public interface cps extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. The generated value is a primitive long, so it cannot be null, unlike the two
	 * name columns.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * MODE NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CPS_NAME>
	 */
	public String getCpsName();
	
	/**
	 * MODE NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CPS_NAME>
	 */
	public void setCpsName(String cpsName);

	/**
	 * PARAMETER NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CPS_PAR>
	 */
	public String getCpsPar();
	
	/**
	 * PARAMETER NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CPS_PAR>
	 */
	public void setCpsPar(String cpsPar);

	/**
	 * GENERATED PARAMETER VALUE Source: ODB. Type: long.
	 * EGSE-UM18: <CPS_BIT>
	 */
	public long getCpsBit();
	
	/**
	 * GENERATED PARAMETER VALUE Source: ODB. Type: long.
	 * EGSE-UM18: <CPS_BIT>
	 */
	public void setCpsBit(long cpsBit);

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
