package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GRvsCcdOffset;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the gRvsCcdOffset int array next to the fields inherited from VpuParameterImpl.
 */
public class GRvsCcdOffsetImpl extends VpuParameterImpl
	implements GRvsCcdOffset, Serializable
{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;     
	
	protected int[] gRvsCcdOffset;
	/**
	 * Kept at 1L. Changing it stops previously serialized instances from deserializing.
	 */
	public static final long serialVersionUID = 1L;
    static Random ran = new Random();
	
	public GRvsCcdOffsetImpl()
	{
	}
	
	/**
	 * Stores the caller's array reference without copying it, so later changes by the caller show
	 * through this object. A null array is accepted.
	 */
	public GRvsCcdOffsetImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int[] gRvsCcdOffset)
	{
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gRvsCcdOffset = gRvsCcdOffset;
	}    
	
    public GRvsCcdOffsetImpl(GRvsCcdOffset original)
	{
		this(original.getSolutionId(), original.getValid(), original.getTimeStart(), original.getTimeEnd(), original.getCcdRow(), original.getGRvsCcdOffset());
	}
	 
	/**
	 * All inherited fields come from original. Only the array is supplied separately.
	 */
	public GRvsCcdOffsetImpl(VpuParameter original, int[] gRvsCcdOffset)
    {
        super(original);
        this.gRvsCcdOffset = gRvsCcdOffset;
    }

    /**
     * Interpolates from min towards max using a float r in [0, 1). For example, min -10, max 10
     * and r 0.25 give -10 + 2.5 + 2.5 = -5.
     */
    private long getNextRandomLong(long min, long max) {
      float r = ran.nextFloat();
      return (long)(min + (max * r) - (min * r));
    }
	
    
	/**
	 * Returns the GRvsCcdOffset
	 * @return const int[3] GRvsCcdOffset
	 */
	public int[] getGRvsCcdOffset() {
		return this.gRvsCcdOffset;
	}
		
	/**
	 * Sets the GRvsCcdOffset
	 * @param gRvsCcdOffset
	 */
	public void setGRvsCcdOffset(int[] gRvsCcdOffset) {
		this.gRvsCcdOffset = gRvsCcdOffset;
	}
		
	/**
	 * Returns a new HashMap on each call that holds only the superclass entries, or an empty map
	 * if the superclass returns null. No entry is added for the offset array.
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
		super.fillWithRandomValues();
		
        // Replaces any existing array, so the result always has three elements whatever the
        // previous length was.
        this.gRvsCcdOffset = new int[3];
        for (int i = 0; i < this.gRvsCcdOffset.length; i++) {
            this.gRvsCcdOffset[i] = (int) this.getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
        }
		
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GRvsCcdOffsetImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("gRvsCcdOffset=");
		// Prints at most the first 20 elements. A null array prints as "null".
		sb.append((this.gRvsCcdOffset == null) ? null : Arrays.toString(Arrays.copyOf(this.gRvsCcdOffset, Math.min(this.gRvsCcdOffset.length, 20))));
		sb.append("]");
		return sb.toString();
	}
	
}
