package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GRvsFixedSaturatedOffset;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the gRvsFixedSaturatedOffset int array next to the fields inherited from VpuParameterImpl.
 */
public class GRvsFixedSaturatedOffsetImpl extends VpuParameterImpl
	implements GRvsFixedSaturatedOffset, Serializable
{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;     
	
	protected int[] gRvsFixedSaturatedOffset;
	/**
	 * Kept at 1L. Changing it stops previously serialized instances from deserializing.
	 */
	public static final long serialVersionUID = 1L;
    /**
     * One generator is shared by every instance of this class and is not seeded explicitly, so
     * filled values differ between runs.
     */
    static Random ran = new Random();
	
	public GRvsFixedSaturatedOffsetImpl()
	{
	}
	
	/**
	 * Keeps the given array by reference, with no copy and no null or length check.
	 */
	public GRvsFixedSaturatedOffsetImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int[] gRvsFixedSaturatedOffset)
	{
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gRvsFixedSaturatedOffset = gRvsFixedSaturatedOffset;
	}    
	
    public GRvsFixedSaturatedOffsetImpl(GRvsFixedSaturatedOffset original)
	{
		// The copy takes whatever array original's getter returns. When original is one of these
		// Impl objects, both objects share the same array.
		this(original.getSolutionId(), original.getValid(), original.getTimeStart(), original.getTimeEnd(), original.getCcdRow(), original.getGRvsFixedSaturatedOffset());
	}
	 
	public GRvsFixedSaturatedOffsetImpl(VpuParameter original, int[] gRvsFixedSaturatedOffset)
    {
        super(original);
        this.gRvsFixedSaturatedOffset = gRvsFixedSaturatedOffset;
    }

    /**
     * Scales r in [0, 1) from min towards max. For example, min 0, max 100 and r 0.5 give 0 + 50 -
     * 0 = 50.
     */
    private long getNextRandomLong(long min, long max) {
      float r = ran.nextFloat();
      return (long)(min + (max * r) - (min * r));
    }
	
    
	/**
	 * Returns the GRvsFixedSaturatedOffset
	 * @return const int[3] GRvsFixedSaturatedOffset
	 */
	public int[] getGRvsFixedSaturatedOffset() {
		return this.gRvsFixedSaturatedOffset;
	}
		
	/**
	 * Sets the GRvsFixedSaturatedOffset
	 * @param gRvsFixedSaturatedOffset
	 */
	public void setGRvsFixedSaturatedOffset(int[] gRvsFixedSaturatedOffset) {
		this.gRvsFixedSaturatedOffset = gRvsFixedSaturatedOffset;
	}
		
	/**
	 * Each call builds a fresh map, so callers can add entries without touching the superclass map
	 * object.
	 */
	public Map<String, Double> getParamMinValues() {
		Map mapValue = (Map)super.getParamMinValues();
		Map myMapValue = null;
		myMapValue = new HashMap();
		
		if (mapValue != null) {
			myMapValue.putAll(mapValue);
		}
		return myMapValue;
	}
	
	/**
	 * Returns a Map of the maximum values that properties of this object can assume.
	 * @return a Map of maximum values of this object
	 */
	public Map<String, Double> getParamMaxValues() {
		Map mapValue = (Map)super.getParamMaxValues();
		Map myMapValue = null;
		myMapValue = new HashMap();
		
		if (mapValue != null) {
			myMapValue.putAll(mapValue);
		}
		return myMapValue;
	}
	
	/**
	 * Returns a Map of values outside the range, defined by minimum and maximum values that properties of this object can assume. 
	 * @return a Map of values outside the range of this object
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map mapValue = (Map)super.getParamOutOfRangeValues();
		Map myMapValue = null;
		myMapValue = new HashMap();
		
		if (mapValue != null) {
			myMapValue.putAll(mapValue);
		}
		return myMapValue;
	}
	
	/**
	 * Sets each property of this object to a random value
	 */
	public void fillWithRandomValues() {
		// Superclass fields are randomised first, then the array is rebuilt with a fixed length of
		// three.
		super.fillWithRandomValues();
		
        this.gRvsFixedSaturatedOffset = new int[3];
        for (int i = 0; i < this.gRvsFixedSaturatedOffset.length; i++) {
            this.gRvsFixedSaturatedOffset[i] = (int) this.getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
        }
		
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GRvsFixedSaturatedOffsetImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("gRvsFixedSaturatedOffset=");
		// Output lists no more than 20 elements. A null field prints as "null".
		sb.append((this.gRvsFixedSaturatedOffset == null) ? null : Arrays.toString(Arrays.copyOf(this.gRvsFixedSaturatedOffset, Math.min(this.gRvsFixedSaturatedOffset.length, 20))));
		sb.append("]");
		return sb.toString();
	}
	
}
