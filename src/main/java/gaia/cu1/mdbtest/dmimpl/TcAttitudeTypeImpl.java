/*
 * A mutable, serializable record of spline-related attributes: knot counts and positions, knot
 * times, four coefficient arrays, three error arrays and a start and end time. getParamMinValues
 * and getParamMaxValues give bounds for splineOrder and nDegFree only, and
 * getParamOutOfRangeValues checks those two fields against the same literal bounds.
 * fillWithRandomValues replaces every field with random draws from a shared generator and
 * allocates very large arrays. No call order is required, since the range check reads no arrays.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.dm.TcAttitudeType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TcAttitudeTypeImpl extends GaiaRootImpl implements TcAttitudeType, Serializable
{
	public static final String dmVersion = "15.1.0";
	public static final Class<?> dmVersionClass = gaia.cu1.mdbtest.MdbTestDmVersion.class;
	/**
	 * Serial version id
	 */
	public static final long serialVersionUID = 1L;
	/** The solution id */
	protected long solutionId;
	/** The interval identifier */
	protected long intervalId;
	/**
	 * Of the knot fields, only splineOrder has a range (1 to 10), set by the bound maps below; the
	 * multiplicity and position shorts are not checked.
	 */
	protected short splineOrder;
	protected short leftKnotMult;
	protected short leftKnotMultPos;
	protected short rightKnotMult;
	protected short rightKnotMultPos;
	protected long[] knotTimes;
	protected double[] coefficients0;
	protected double[] coefficients1;
	protected double[] coefficients2;
	protected double[] coefficients3;
	protected int nDegFree;
	protected double[] alError;
	protected double[] acpError;
	protected double[] acfError;
	protected long startTime;
	protected long endTime;

	/**
	 * No args constructor
	 */
	public TcAttitudeTypeImpl()
	{
		// Leaves every number at zero and every array null; getParamOutOfRangeValues still works
		// on such an object.
		super();
	}

	/**
	 * Full args constructor
	 */
	public TcAttitudeTypeImpl(long solutionId, long intervalId, short splineOrder, short leftKnotMult,
		short leftKnotMultPos, short rightKnotMult, short rightKnotMultPos, long[] knotTimes, double[] coefficients0,
		double[] coefficients1, double[] coefficients2, double[] coefficients3, int nDegFree, double[] alError,
		double[] acpError, double[] acfError, long startTime, long endTime)
	{
		super();
		this.solutionId = solutionId;
		this.intervalId = intervalId;
		this.splineOrder = splineOrder;
		this.leftKnotMult = leftKnotMult;
		this.leftKnotMultPos = leftKnotMultPos;
		this.rightKnotMult = rightKnotMult;
		this.rightKnotMultPos = rightKnotMultPos;
		// Arrays are stored by reference, so the caller and this object share them, and the
		// getters hand out the same arrays.
		this.knotTimes = knotTimes;
		this.coefficients0 = coefficients0;
		this.coefficients1 = coefficients1;
		this.coefficients2 = coefficients2;
		this.coefficients3 = coefficients3;
		this.nDegFree = nDegFree;
		this.alError = alError;
		this.acpError = acpError;
		this.acfError = acfError;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Get the solutionId attribute.
	 */
	public long getSolutionId()
	{
		return solutionId;
	}

	/**
	 * Set the solutionId attribute.
	 */
	public void setSolutionId(long solutionId)
	{
		this.solutionId = solutionId;
	}

	/**
	 * Get the intervalId attribute.
	 */
	public long getIntervalId()
	{
		return intervalId;
	}

	/**
	 * Set the intervalId attribute.
	 */
	public void setIntervalId(long intervalId)
	{
		this.intervalId = intervalId;
	}

	/**
	 * Get the splineOrder attribute.
	 */
	public short getSplineOrder()
	{
		return splineOrder;
	}

	/**
	 * Set the splineOrder attribute.
	 */
	public void setSplineOrder(short splineOrder)
	{
		this.splineOrder = splineOrder;
	}

	/**
	 * Get the leftKnotMult attribute.
	 */
	public short getLeftKnotMult()
	{
		return leftKnotMult;
	}

	/**
	 * Set the leftKnotMult attribute.
	 */
	public void setLeftKnotMult(short leftKnotMult)
	{
		this.leftKnotMult = leftKnotMult;
	}

	/**
	 * Get the leftKnotMultPos attribute.
	 */
	public short getLeftKnotMultPos()
	{
		return leftKnotMultPos;
	}

	/**
	 * Set the leftKnotMultPos attribute.
	 */
	public void setLeftKnotMultPos(short leftKnotMultPos)
	{
		this.leftKnotMultPos = leftKnotMultPos;
	}

	/**
	 * Get the rightKnotMult attribute.
	 */
	public short getRightKnotMult()
	{
		return rightKnotMult;
	}

	/**
	 * Set the rightKnotMult attribute.
	 */
	public void setRightKnotMult(short rightKnotMult)
	{
		this.rightKnotMult = rightKnotMult;
	}

	/**
	 * Get the rightKnotMultPos attribute.
	 */
	public short getRightKnotMultPos()
	{
		return rightKnotMultPos;
	}

	/**
	 * Set the rightKnotMultPos attribute.
	 */
	public void setRightKnotMultPos(short rightKnotMultPos)
	{
		this.rightKnotMultPos = rightKnotMultPos;
	}

	/**
	 * Get the knotTimes attribute.
	 */
	public long[] getKnotTimes()
	{
		return knotTimes;
	}

	/**
	 * Set the knotTimes attribute.
	 */
	public void setKnotTimes(long[] knotTimes)
	{
		this.knotTimes = knotTimes;
	}

	/**
	 * Get the coefficients0 attribute.
	 */
	public double[] getCoefficients0()
	{
		return coefficients0;
	}

	/**
	 * Set the coefficients0 attribute.
	 */
	public void setCoefficients0(double[] coefficients0)
	{
		this.coefficients0 = coefficients0;
	}

	/**
	 * Get the coefficients1 attribute.
	 */
	public double[] getCoefficients1()
	{
		return coefficients1;
	}

	/**
	 * Set the coefficients1 attribute.
	 */
	public void setCoefficients1(double[] coefficients1)
	{
		this.coefficients1 = coefficients1;
	}

	/**
	 * Get the coefficients2 attribute.
	 */
	public double[] getCoefficients2()
	{
		return coefficients2;
	}

	/**
	 * Set the coefficients2 attribute.
	 */
	public void setCoefficients2(double[] coefficients2)
	{
		this.coefficients2 = coefficients2;
	}

	/**
	 * Get the coefficients3 attribute.
	 */
	public double[] getCoefficients3()
	{
		return coefficients3;
	}

	/**
	 * Set the coefficients3 attribute.
	 */
	public void setCoefficients3(double[] coefficients3)
	{
		this.coefficients3 = coefficients3;
	}

	/**
	 * Get the nDegFree attribute.
	 */
	public int getNDegFree()
	{
		return nDegFree;
	}

	/**
	 * Set the nDegFree attribute.
	 */
	public void setNDegFree(int nDegFree)
	{
		this.nDegFree = nDegFree;
	}

	/**
	 * Get the alError attribute.
	 */
	public double[] getAlError()
	{
		return alError;
	}

	/**
	 * Set the alError attribute.
	 */
	public void setAlError(double[] alError)
	{
		this.alError = alError;
	}

	/**
	 * Get the acpError attribute.
	 */
	public double[] getAcpError()
	{
		return acpError;
	}

	/**
	 * Set the acpError attribute.
	 */
	public void setAcpError(double[] acpError)
	{
		this.acpError = acpError;
	}

	/**
	 * Get the acfError attribute.
	 */
	public double[] getAcfError()
	{
		return acfError;
	}

	/**
	 * Set the acfError attribute.
	 */
	public void setAcfError(double[] acfError)
	{
		this.acfError = acfError;
	}

	/**
	 * Get the startTime attribute.
	 */
	public long getStartTime()
	{
		return startTime;
	}

	/**
	 * Set the startTime attribute.
	 */
	public void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}

	/**
	 * Get the endTime attribute.
	 */
	public long getEndTime()
	{
		return endTime;
	}

	/**
	 * Set the endTime attribute.
	 */
	public void setEndTime(long endTime)
	{
		this.endTime = endTime;
	}

	/**
	 * A new map on each call holds only two bounds; every other attribute, arrays included, is
	 * unbounded here.
	 */
	public Map<String, Double> getParamMinValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("splineOrder", 1D);
		map.put("nDegFree", 1D);
		return map;
	}

	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("splineOrder", 10D);
		map.put("nDegFree", 15778800D);
		return map;
	}

	/**
	 * Uses the same literals as the bound maps. On a freshly constructed object both fields are
	 * zero, below 1.0, so the map holds splineOrder mapped to 0.0 and nDegFree mapped to 0.0.
	 * nDegFree 15778801 exceeds the maximum and is reported too.
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
		if(splineOrder < 1.0D)
		{
			map.put("splineOrder", (double) splineOrder);
		}
		if(splineOrder > 10.0D)
		{
			map.put("splineOrder", (double) splineOrder);
		}
		if(nDegFree < 1.0D)
		{
			map.put("nDegFree", (double) nDegFree);
		}
		if(nDegFree > 15778800D)
		{
			map.put("nDegFree", (double) nDegFree);
		}
		return map;
	}

	/**
	 * One unseeded Random shared by every instance of this class, so values differ between runs.
	 */
	static Random ran = new Random();

	/**
	 * Allocates about 631 MB: 15778810 longs (126 MB) plus four arrays of 15778800 doubles (505
	 * MB), filled by roughly 79 million draws, so the heap must be large enough and the call is
	 * slow.
	 */
	public void fillWithRandomValues()
	{
		this.solutionId = ran.nextLong();
		this.intervalId = ran.nextLong();
		this.splineOrder = (short) ran.nextInt();
		this.leftKnotMult = (short) ran.nextInt();
		this.leftKnotMultPos = (short) ran.nextInt();
		this.rightKnotMult = (short) ran.nextInt();
		this.rightKnotMultPos = (short) ran.nextInt();
		// knotTimes gets ten more entries than each coefficient array, and the coefficient length
		// equals the nDegFree maximum of 15778800.
		this.knotTimes = new long[15778810];
		for(int i = 0; i < knotTimes.length; i++)
		{
			this.knotTimes[i] = ran.nextLong();
		}
		this.coefficients0 = new double[15778800];
		for(int i = 0; i < coefficients0.length; i++)
		{
			this.coefficients0[i] = ran.nextDouble();
		}
		this.coefficients1 = new double[15778800];
		for(int i = 0; i < coefficients1.length; i++)
		{
			this.coefficients1[i] = ran.nextDouble();
		}
		this.coefficients2 = new double[15778800];
		for(int i = 0; i < coefficients2.length; i++)
		{
			this.coefficients2[i] = ran.nextDouble();
		}
		this.coefficients3 = new double[15778800];
		for(int i = 0; i < coefficients3.length; i++)
		{
			this.coefficients3[i] = ran.nextDouble();
		}
		// Drawn from the full int range, so nDegFree usually lands outside 1 to 15778800 and is
		// reported by getParamOutOfRangeValues.
		this.nDegFree = ran.nextInt();
		// The three error arrays are made zero length, so their fill loops never run.
		this.alError = new double[0];
		for(int i = 0; i < alError.length; i++)
		{
			this.alError[i] = ran.nextDouble();
		}
		this.acpError = new double[0];
		for(int i = 0; i < acpError.length; i++)
		{
			this.acpError[i] = ran.nextDouble();
		}
		this.acfError = new double[0];
		for(int i = 0; i < acfError.length; i++)
		{
			this.acfError[i] = ran.nextDouble();
		}
		// Drawn independently, so endTime may come before startTime; nothing here enforces an
		// order between them.
		this.startTime = ran.nextLong();
		this.endTime = ran.nextLong();
	}
}
