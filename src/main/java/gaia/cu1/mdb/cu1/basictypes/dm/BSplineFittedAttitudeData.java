/*
 * Declares the fields of a spline-fit record tied to a time interval. It inherits start and end
 * times from BasicObmtInterval and adds solution and interval ids, a spline order, left and right
 * knot multiplicities with their positions, knot times, four coefficient arrays and a
 * degrees-of-freedom count. As BSplineFittedAttitudeDataImpl shows, the three map methods report
 * lower bounds, upper bounds and current out-of-range values keyed by field name, and
 * fillWithRandomValues fills the fields with random data.
 */
package gaia.cu1.mdb.cu1.basictypes.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface BSplineFittedAttitudeData extends BasicObmtInterval
{
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getSolutionId();
	public void setSolutionId(long solutionId);
	public long getIntervalId();
	public void setIntervalId(long intervalId);
	public short getSplineOrder();
	public void setSplineOrder(short splineOrder);
	public short getLeftKnotMult();
	public void setLeftKnotMult(short leftKnotMult);
	public short getLeftKnotMultPos();
	public void setLeftKnotMultPos(short leftKnotMultPos);
	public short getRightKnotMult();
	public void setRightKnotMult(short rightKnotMult);
	public short getRightKnotMultPos();
	public void setRightKnotMultPos(short rightKnotMultPos);
	public long[] getKnotTimes();
	public void setKnotTimes(long[] knotTimes);
	public double[] getCoefficients0();
	public void setCoefficients0(double[] coefficients0);
	public double[] getCoefficients1();
	public void setCoefficients1(double[] coefficients1);
	public double[] getCoefficients2();
	public void setCoefficients2(double[] coefficients2);
	public double[] getCoefficients3();
	public void setCoefficients3(double[] coefficients3);
	public int getNDegFree();
	public void setNDegFree(int nDegFree);
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
