/*
 * Declares a spline solution as an int spline order, a double array of x knots and a nested
 * HouseholderSolution reached through getLsqSolution, plus the common bound and random-fill
 * methods.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SplineSolution extends GaiaRoot
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public int getSplineOrder();
	public void setSplineOrder(int splineOrder);
	public double[] getXKnots();
	public void setXKnots(double[] xKnots);
	public HouseholderSolution getLsqSolution();
	public void setLsqSolution(HouseholderSolution lsqSolution);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
