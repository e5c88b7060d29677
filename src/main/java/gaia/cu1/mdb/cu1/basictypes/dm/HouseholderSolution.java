/*
 * Declares a solution state as parameter, observation and rejected counts held as ints, flat
 * double arrays of left- and right-hand-side information, and a squared residual. SplineSolution
 * holds one as its lsqSolution, and the bound-reporting maps and random fill are declared as in
 * the other types.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface HouseholderSolution extends GaiaRoot
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public int getNPar();
	public void setNPar(int nPar);
	public int getNObs();
	public void setNObs(int nObs);
	public int getNRejected();
	public void setNRejected(int nRejected);
	public double[] getLhsInfoArray();
	public void setLhsInfoArray(double[] lhsInfoArray);
	public double[] getRhsInfoArray();
	public void setRhsInfoArray(double[] rhsInfoArray);
	public double getSqResidual();
	public void setSqResidual(double sqResidual);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
