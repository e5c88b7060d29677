/*
 * Holds one packet's knot count, time array and the four double arrays q1 to q4, on top of the
 * header and synchro word kept by PacketRootImpl. Constructors and setters store the given array
 * references as they are. The range-map methods return fresh copies of the parent's maps.
 * fillWithRandomValues lets the parent fill its part before generating 3600-element arrays, and
 * toString puts the parent's text first and cuts each array to 20 elements.
 */
package gaia.cu1.gaiatools.tmmodel.att.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.att.dm.AttPacket;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("unused")
public class AttPacketImpl extends PacketRootImpl implements AttPacket, Serializable
{

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;
	
	/**
	 * One generator shared by every instance of this class, used both by the helper below and by
	 * the q-array fills.
	 */
	static Random ran = new Random();

	protected int totalKnots;
	protected long[] time;
	protected double[] q1;
	protected double[] q2;
	protected double[] q3;
	protected double[] q4;

	public AttPacketImpl()
	{
		super();
	}

	public AttPacketImpl(MainHeader mainHeader, int synchroWord, int totalKnots, long[] time, double[] q1, double[] q2,
			double[] q3, double[] q4)
	{
		super(mainHeader, synchroWord);
		this.totalKnots = totalKnots;
		this.time = time;
		this.q1 = q1;
		this.q2 = q2;
		this.q3 = q3;
		this.q4 = q4;
	}

	/**
	 * Goes through the source's getters, so the new packet refers to the same header object and
	 * arrays they return; nothing is copied here.
	 */
	public AttPacketImpl(AttPacket attPacket)
	{
		this(attPacket.getMainHeader(), attPacket.getSynchroWord(), attPacket.getTotalKnots(), attPacket.getTime(),
				attPacket.getQ1(), attPacket.getQ2(), attPacket.getQ3(), attPacket.getQ4());
	}

	/**
	 * Takes the header and synchro word from packetRoot through the parent's copy constructor,
	 * then stores the arrays by reference.
	 */
	public AttPacketImpl(PacketRoot packetRoot, int totalKnots, long[] time, double[] q1, double[] q2, double[] q3,
			double[] q4)
	{
		super(packetRoot);
		this.totalKnots = totalKnots;
		this.time = time;
		this.q1 = q1;
		this.q2 = q2;
		this.q3 = q3;
		this.q4 = q4;
	}
	
	/**
	 * Interpolates linearly between the limits, with alpha from nextFloat in [0, 1). The
	 * expression equals lowerLimit + alpha*(upperLimit - lowerLimit), is evaluated in float, and
	 * is truncated toward zero by the cast; for limits 0 and 100 with alpha 0.5 it returns 50.
	 */
	private long getNextRandomLong(long lowerLimit, long upperLimit)
	{
		float alpha = ran.nextFloat();
		return (long) ((alpha*upperLimit+(lowerLimit)-(alpha*(lowerLimit))));
	}

	public int getTotalKnots()
	{
		return totalKnots;
	}

	public void setTotalKnots(int totalKnots)
	{
		this.totalKnots = totalKnots;
	}

	public long[] getTime()
	{
		return time;
	}

	public void setTime(long[] time)
	{
		this.time = time;
	}

	public double[] getQ1()
	{
		return q1;
	}

	public void setQ1(double[] q1)
	{
		this.q1 = q1;
	}

	public double[] getQ2()
	{
		return q2;
	}

	public void setQ2(double[] q2)
	{
		this.q2 = q2;
	}

	public double[] getQ3()
	{
		return q3;
	}

	public void setQ3(double[] q3)
	{
		this.q3 = q3;
	}

	public double[] getQ4()
	{
		return q4;
	}

	public void setQ4(double[] q4)
	{
		this.q4 = q4;
	}

	@Override
	public Map<String,Double> getParamMinValues() 
	{
		// Builds a new map so the caller can change it freely; this class adds no entries of its
		// own, so with PacketRootImpl as parent the map holds only synchroWord at 1197566305.0.
		Map<String, Double> parentMinValues = super.getParamMinValues(); 
		Map<String, Double> minValues = new HashMap<String, Double>(); 
		if (parentMinValues != null) 
		{ 
			minValues.putAll(parentMinValues); 
		}
		return minValues;
	}

	@Override
	public Map<String,Double> getParamMaxValues() 
	{
		Map<String, Double> parentMaxValues = super.getParamMaxValues(); 
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (parentMaxValues != null)
		{
			maxValues.putAll(parentMaxValues); 
		}
		return maxValues;
	}

	@Override
	public Map<String,Double> getParamOutOfRangeValues() 
	{
		// Carries over the parent's synchroWord check and the header entries it reports under
		// mainHeader.-prefixed keys; the array fields add no entries.
		Map<String, Double> parentOutOfRangeValues = super.getParamOutOfRangeValues(); 
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (parentOutOfRangeValues != null)
		{
			outOfRangeValues.putAll(parentOutOfRangeValues); 
		}
		return outOfRangeValues;
	}

  public void fillWithRandomValues() {
		// Runs first because it replaces the header and sets synchroWord, while the code below
		// only sets the fields of this class.
		super.fillWithRandomValues();
		
      // Drawn over the whole int range, independently of the 3600-element arrays made below.
      totalKnots = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE); 
      time = new long[3600];      
	  for(int i=0; i<time.length; i++)
	  {
		  time[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	  } 
      q1 = new double[3600]; 
      for (int i = 0; i < q1.length; i++) {
          // nextFloat gives a value in [0, 1), which is widened to double.
          q1[i] = ran.nextFloat(); 
      } 
      q2 = new double[3600]; 
      for (int i = 0; i < q2.length; i++) {
          q2[i] = ran.nextFloat(); 
      } 
      q3 = new double[3600]; 
      for (int i = 0; i < q3.length; i++) {
          q3[i] = ran.nextFloat(); 
      } 
      q4 = new double[3600]; 
      for (int i = 0; i < q4.length; i++) {
          q4[i] = ran.nextFloat(); 
      } 
  
  }
	
@Override
public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("AttPacketImpl [");
	builder.append(super.toString());
	builder.append(",totalKnots=");
	builder.append(this.totalKnots);
	builder.append(",time=");
	// copyOf with min(length, 20) prints at most the first 20 elements, so 20 of the 3600 made by
	// fillWithRandomValues; a null array prints as null.
	builder.append(this.time != null ? Arrays.toString(Arrays.copyOf(this.time, Math.min(this.time.length, 20))) : null);
	builder.append(",q1=");
	builder.append(this.q1 != null ? Arrays.toString(Arrays.copyOf(this.q1, Math.min(this.q1.length, 20))) : null);
	builder.append(",q2=");
	builder.append(this.q2 != null ? Arrays.toString(Arrays.copyOf(this.q2, Math.min(this.q2.length, 20))) : null);
	builder.append(",q3=");
	builder.append(this.q3 != null ? Arrays.toString(Arrays.copyOf(this.q3, Math.min(this.q3.length, 20))) : null);
	builder.append(",q4=");
	builder.append(this.q4 != null ? Arrays.toString(Arrays.copyOf(this.q4, Math.min(this.q4.length, 20))) : null);
	builder.append("]");
	return builder.toString();
}
  
}
