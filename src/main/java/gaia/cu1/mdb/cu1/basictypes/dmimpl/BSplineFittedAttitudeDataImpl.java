/*
 * Holds a spline-fit record as plain mutable fields on top of BasicObmtIntervalImpl, which
 * supplies the start and end times. Constructors and setters store arrays by reference, and
 * getters hand back the stored arrays. The three map methods start from the parent's map and add
 * this class's fixed lower and upper bounds, or the fields whose current values break those same
 * bounds. fillWithRandomValues lets the parent fill its fields first, then draws every field here
 * from the shared Random and allocates multi-million-element arrays, while toString prints at most
 * 20 entries per array.
 */
package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Each map method copies the parent's entries first, so any key this class also puts ends up with
 * this class's value.
 */
public class BSplineFittedAttitudeDataImpl extends BasicObmtIntervalImpl implements BSplineFittedAttitudeData, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * One generator shared by every instance of this class, used by getNextRandomLong and the
     * coefficient loops; BasicCreationImpl declares its own.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected long intervalId;
    protected short splineOrder;
    protected short leftKnotMult;
    protected short leftKnotMultPos;
    protected short rightKnotMult;
    protected short rightKnotMultPos;
    /**
     * knotTimes and the four coefficient arrays may be null: the no-argument constructor leaves
     * them so, and toString prints null for them.
     */
    protected long[] knotTimes;
    protected double[] coefficients0;
    protected double[] coefficients1;
    protected double[] coefficients2;
    protected double[] coefficients3;
    protected int nDegFree;
    /**
     * Leaves every field declared here at its Java default, zero or null, until a setter or
     * fillWithRandomValues assigns it.
     */
    public BSplineFittedAttitudeDataImpl()
    {
    }
    /**
     * Start and end go to the parent constructor; each array argument is stored as given without
     * copying, so later writes through the caller's reference show up in this object.
     */
    public BSplineFittedAttitudeDataImpl(
        long startTime, long endTime, long solutionId, long intervalId, short splineOrder, short leftKnotMult, short leftKnotMultPos, short rightKnotMult, 
        short rightKnotMultPos, long[] knotTimes, double[] coefficients0, double[] coefficients1, double[] coefficients2, double[] coefficients3, 
        int nDegFree
    )
    {
        super(startTime, endTime);
        this.solutionId = solutionId;
        this.intervalId = intervalId;
        this.splineOrder = splineOrder;
        this.leftKnotMult = leftKnotMult;
        this.leftKnotMultPos = leftKnotMultPos;
        this.rightKnotMult = rightKnotMult;
        this.rightKnotMultPos = rightKnotMultPos;
        this.knotTimes = knotTimes;
        this.coefficients0 = coefficients0;
        this.coefficients1 = coefficients1;
        this.coefficients2 = coefficients2;
        this.coefficients3 = coefficients3;
        this.nDegFree = nDegFree;
    }
    /**
     * Reads values through the interface getters; when data is a BSplineFittedAttitudeDataImpl its
     * getters return its own arrays, so both objects then share the same knot and coefficient
     * arrays.
     */
    public BSplineFittedAttitudeDataImpl(BSplineFittedAttitudeData data)
    {
        this(data.getStartTime(), data.getEndTime(), data.getSolutionId(), data.getIntervalId(), data.getSplineOrder(), data.getLeftKnotMult(), data.getLeftKnotMultPos(), 
            data.getRightKnotMult(), data.getRightKnotMultPos(), data.getKnotTimes(), data.getCoefficients0(), data.getCoefficients1(), data.getCoefficients2(), data.getCoefficients3(), 
            data.getNDegFree());
    }
    /**
     * Same as the time-based constructor except that the interval object is handed to the parent
     * constructor instead of explicit times; arrays are again kept by reference.
     */
    public BSplineFittedAttitudeDataImpl(BasicObmtInterval interval, 
        long solutionId, long intervalId, short splineOrder, short leftKnotMult, short leftKnotMultPos, short rightKnotMult, 
        short rightKnotMultPos, long[] knotTimes, double[] coefficients0, double[] coefficients1, double[] coefficients2, double[] coefficients3, 
        int nDegFree
    )
    {
        super(interval);
        this.solutionId = solutionId;
        this.intervalId = intervalId;
        this.splineOrder = splineOrder;
        this.leftKnotMult = leftKnotMult;
        this.leftKnotMultPos = leftKnotMultPos;
        this.rightKnotMult = rightKnotMult;
        this.rightKnotMultPos = rightKnotMultPos;
        this.knotTimes = knotTimes;
        this.coefficients0 = coefficients0;
        this.coefficients1 = coefficients1;
        this.coefficients2 = coefficients2;
        this.coefficients3 = coefficients3;
        this.nDegFree = nDegFree;
    }
    
    /**
     * Interpolates min + r*(max - min) with r from nextFloat in [0, 1), written as r*max + min -
     * r*min so that max - min is never formed in long arithmetic, where it would overflow for the
     * full long range. The expression is evaluated in float, and the cast truncates toward zero,
     * clamping any float beyond the long range to Long.MIN_VALUE or Long.MAX_VALUE. Example: min
     * 1, max 10, r 0.5 gives 5 + 1 - 0.5 = 5.5, returned as 5; for Long.MIN_VALUE..Long.MAX_VALUE,
     * r 0.5 gives 2^62 - 2^63 + 2^62 = 0.
     */
    private long getNextRandomLong(long min, long max)
    {
    	float r = ran.nextFloat();
    	return (long) (r * max + min - r * min);
    }

	public long getSolutionId()
	{
		return(this.solutionId);
	}
	
	public void setSolutionId(long solutionId)
	{
		this.solutionId = solutionId;
	}
	
	public long getIntervalId()
	{
		return(this.intervalId);
	}
	
	public void setIntervalId(long intervalId)
	{
		this.intervalId = intervalId;
	}
	
	public short getSplineOrder()
	{
		return(this.splineOrder);
	}
	
	public void setSplineOrder(short splineOrder)
	{
		this.splineOrder = splineOrder;
	}
	
	public short getLeftKnotMult()
	{
		return(this.leftKnotMult);
	}
	
	public void setLeftKnotMult(short leftKnotMult)
	{
		this.leftKnotMult = leftKnotMult;
	}
	
	public short getLeftKnotMultPos()
	{
		return(this.leftKnotMultPos);
	}
	
	public void setLeftKnotMultPos(short leftKnotMultPos)
	{
		this.leftKnotMultPos = leftKnotMultPos;
	}
	
	public short getRightKnotMult()
	{
		return(this.rightKnotMult);
	}
	
	public void setRightKnotMult(short rightKnotMult)
	{
		this.rightKnotMult = rightKnotMult;
	}
	
	public short getRightKnotMultPos()
	{
		return(this.rightKnotMultPos);
	}
	
	public void setRightKnotMultPos(short rightKnotMultPos)
	{
		this.rightKnotMultPos = rightKnotMultPos;
	}
	
	/**
	 * Returns the stored array itself, not a copy, so a caller's writes change this object; the
	 * coefficient getters below behave the same way.
	 */
	public long[] getKnotTimes()
	{
		return(this.knotTimes);
	}
	
	public void setKnotTimes(long[] knotTimes)
	{
		this.knotTimes = knotTimes;
	}
	
	public double[] getCoefficients0()
	{
		return(this.coefficients0);
	}
	
	public void setCoefficients0(double[] coefficients0)
	{
		this.coefficients0 = coefficients0;
	}
	
	public double[] getCoefficients1()
	{
		return(this.coefficients1);
	}
	
	public void setCoefficients1(double[] coefficients1)
	{
		this.coefficients1 = coefficients1;
	}
	
	public double[] getCoefficients2()
	{
		return(this.coefficients2);
	}
	
	public void setCoefficients2(double[] coefficients2)
	{
		this.coefficients2 = coefficients2;
	}
	
	public double[] getCoefficients3()
	{
		return(this.coefficients3);
	}
	
	public void setCoefficients3(double[] coefficients3)
	{
		this.coefficients3 = coefficients3;
	}
	
	public int getNDegFree()
	{
		return(this.nDegFree);
	}
	
	public void setNDegFree(int nDegFree)
	{
		this.nDegFree = nDegFree;
	}
	/**
	 * Builds a new map on each call from the parent's bounds, then adds fixed lower bounds: 1 for
	 * splineOrder and nDegFree, and 0 for the four knot multiplicity fields; ids and arrays get no
	 * entry from this class.
	 */
	public Map<String, Double> getParamMinValues()
	{
		Map<String, Double> parentMap = super.getParamMinValues();
		Map<String, Double> map = new HashMap<String, Double>();
		// A null parent map is treated as empty rather than passed to putAll.
		if (parentMap != null)
		{
			map.putAll(parentMap);
		}
		map.put("splineOrder", 1.0d);
		map.put("leftKnotMult", 0.0d);
		map.put("leftKnotMultPos", 0.0d);
		map.put("rightKnotMult", 0.0d);
		map.put("rightKnotMultPos", 0.0d);
		map.put("nDegFree", 1.0d);
        return map;
	}
	/**
	 * Upper bounds exist only for splineOrder (10) and nDegFree (15778800), and the knot
	 * multiplicity fields have a lower bound but no upper one. The same literals recur in
	 * getParamOutOfRangeValues and fillWithRandomValues, so any change must be made in all three
	 * places.
	 */
	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> parentMap = super.getParamMaxValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null)
		{
			map.putAll(parentMap);
		}
		map.put("splineOrder", 10.0d);
		map.put("nDegFree", 15778800.0d);
        return map;
	}
	/**
	 * Reports only the fields whose current values break the bounds above, mapping each name to
	 * its value widened to double; a record within all bounds returns just the parent's entries.
	 * Example: splineOrder 0 and nDegFree 20000000 yield splineOrder=0.0 and nDegFree=2.0E7.
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (parentMap != null)
		{
			map.putAll(parentMap);
		}
		// The short and int fields widen to double for these comparisons, and every short and int
		// value is exact in double, so no check is lost to rounding.
		if (splineOrder < 1.0d)
		{
			map.put("splineOrder", (double) splineOrder);
		}
		if (splineOrder > 10.0d)
		{
			map.put("splineOrder", (double) splineOrder);
		}
		if (leftKnotMult < 0.0d)
		{
			map.put("leftKnotMult", (double) leftKnotMult);
		}
		if (leftKnotMultPos < 0.0d)
		{
			map.put("leftKnotMultPos", (double) leftKnotMultPos);
		}
		if (rightKnotMult < 0.0d)
		{
			map.put("rightKnotMult", (double) rightKnotMult);
		}
		if (rightKnotMultPos < 0.0d)
		{
			map.put("rightKnotMultPos", (double) rightKnotMultPos);
		}
		if (nDegFree < 1.0d)
		{
			map.put("nDegFree", (double) nDegFree);
		}
		if (nDegFree > 15778800.0d)
		{
			map.put("nDegFree", (double) nDegFree);
		}
        return map;
	}
	/**
	 * Every value drawn here lies within the bounds declared above, so right after this call
	 * getParamOutOfRangeValues adds no entry for this class's fields.
	 */
	public void fillWithRandomValues() 
	{
		// Lets BasicObmtIntervalImpl fill the inherited fields before this class draws its own.
		super.fillWithRandomValues();
		// Over the full long range the drawn value works out to (2r - 1) * 2^63, so r below 0.5
		// gives a negative id and r above 0.5 a positive one.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.intervalId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The upper arguments are 1..10 and Short.MAX_VALUE. The truncated values stay
		// within short range, so the casts do not wrap.
		this.splineOrder = (short)getNextRandomLong(1,10);
		this.leftKnotMult = (short)getNextRandomLong(0,Short.MAX_VALUE);
		this.leftKnotMultPos = (short)getNextRandomLong(0,Short.MAX_VALUE);
		this.rightKnotMult = (short)getNextRandomLong(0,Short.MAX_VALUE);
		this.rightKnotMultPos = (short)getNextRandomLong(0,Short.MAX_VALUE);
		// knotTimes gets 15778810 entries, 10 more than each coefficient array, and each entry is
		// drawn across the full long range. At 8 bytes per entry this array alone takes about 126
		// MB, and the five arrays together need about 631 MB of heap.
		this.knotTimes = new long[15778810];
		for (int i=0;i<this. knotTimes.length;i++)
		{
			this.knotTimes[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		this.coefficients0 = new double[15778800];
		for (int i=0;i<this.coefficients0.length;i++)
		{
			// nextFloat widens to double here, so coefficients lie in [0, 1) and carry only float
			// precision.
			this.coefficients0[i] = ran.nextFloat();
		}
		this.coefficients1 = new double[15778800];
		for (int i=0;i<this.coefficients1.length;i++)
		{
			this.coefficients1[i] = ran.nextFloat();
		}
		this.coefficients2 = new double[15778800];
		for (int i=0;i<this.coefficients2.length;i++)
		{
			this.coefficients2[i] = ran.nextFloat();
		}
		this.coefficients3 = new double[15778800];
		for (int i=0;i<this.coefficients3.length;i++)
		{
			this.coefficients3[i] = ran.nextFloat();
		}
		// The upper argument matches the nDegFree maximum; 1 + r*15778799 never exceeds 15778800,
		// and the result also fits the int cast.
		this.nDegFree = (int)getNextRandomLong(1,15778800);
	}
	/**
	 * Prefixes the parent's text and prints each array as at most its first 20 entries, so a
	 * 15778800-entry array shows 20 values with no length hint; a null array prints as null.
	 */
	public String toString()
	{
      StringBuilder sb = new StringBuilder();
  	  sb.append("BSplineFittedAttitudeDataImpl [");
   	  sb.append(super.toString());
      sb.append(",solutionId=");
      sb.append(this.solutionId);
      sb.append(",intervalId=");
      sb.append(this.intervalId);
      sb.append(",splineOrder=");
      sb.append(this.splineOrder);
      sb.append(",leftKnotMult=");
      sb.append(this.leftKnotMult);
      sb.append(",leftKnotMultPos=");
      sb.append(this.leftKnotMultPos);
      sb.append(",rightKnotMult=");
      sb.append(this.rightKnotMult);
      sb.append(",rightKnotMultPos=");
      sb.append(this.rightKnotMultPos);
      sb.append(",knotTimes=");
      sb.append(this.knotTimes != null ? Arrays.toString(Arrays.copyOf(this.knotTimes,Math.min(this.knotTimes.length, 20))): null);
      sb.append(",coefficients0=");
      sb.append(this.coefficients0 != null ? Arrays.toString(Arrays.copyOf(this.coefficients0,Math.min(this.coefficients0.length, 20))): null);
      sb.append(",coefficients1=");
      sb.append(this.coefficients1 != null ? Arrays.toString(Arrays.copyOf(this.coefficients1,Math.min(this.coefficients1.length, 20))): null);
      sb.append(",coefficients2=");
      sb.append(this.coefficients2 != null ? Arrays.toString(Arrays.copyOf(this.coefficients2,Math.min(this.coefficients2.length, 20))): null);
      sb.append(",coefficients3=");
      sb.append(this.coefficients3 != null ? Arrays.toString(Arrays.copyOf(this.coefficients3,Math.min(this.coefficients3.length, 20))): null);
      sb.append(",nDegFree=");
      sb.append(this.nDegFree);
      sb.append("]");
      return sb.toString();
	}
}
