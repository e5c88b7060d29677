/*
 * Declares the array form of HouseholderSolution. Where that type holds single int counts and
 * one-dimensional left- and right-hand-side arrays, this one holds int arrays of parameter and
 * observation counts, two three-dimensional left-hand-side arrays named Tb and Rb, and a
 * two-dimensional right-hand-side array. It keeps a single squared residual and has no rejected
 * count.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface HouseholderCommonSolution extends GaiaRoot
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public int[] getNPar();
	public void setNPar(int[] nPar);
	public int[] getNObs();
	public void setNObs(int[] nObs);
	public double[][][] getTbLhsInfoArray();
	public void setTbLhsInfoArray(double[][][] tbLhsInfoArray);
	public double[][] getRhsInfoArray();
	public void setRhsInfoArray(double[][] rhsInfoArray);
	public double getSqResidual();
	public void setSqResidual(double sqResidual);
	public double[][][] getRbLhsInfoArray();
	public void setRbLhsInfoArray(double[][][] rbLhsInfoArray);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
