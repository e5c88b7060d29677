package gaia.cu1.mdb.cu4.du439.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Interface that represents a basic orbital solution for a two-body (SB2) system. It 
 * extends the Basic source interface
 */
public interface TwoBodySolution extends BasicSource {
	/**
	 * Declared again so the constant is reachable through this type rather than only through
	 * BasicSource.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * The solution id accessors and range methods restate BasicSource's and add no new contract.
	 */
	@Override
	public long getSolutionId();
	@Override
	public void setSolutionId(long solutionId);
	@Override
	public Map<String, Double> getParamMinValues();
	@Override
	public Map<String, Double> getParamMaxValues();
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	@Override
	public void fillWithRandomValues();
}
