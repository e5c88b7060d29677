package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GRvsRiceParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the gRvsRiceParameter short table next to the fields inherited from VpuParameterImpl.
 */
public class GRvsRiceParameterImpl extends VpuParameterImpl
	implements GRvsRiceParameter, Serializable
{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;     
	
	protected short[][] gRvsRiceParameter;
	/**
	 * Kept at 1L. Changing it stops previously serialized instances from deserializing.
	 */
	public static final long serialVersionUID = 1L;
    static Random ran = new Random();
	
	public GRvsRiceParameterImpl()
	{
	}
	
	/**
	 * Stores the outer array reference only. Both the row arrays and the outer array stay shared
	 * with the caller.
	 */
	public GRvsRiceParameterImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, short[][] gRvsRiceParameter)
	{
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gRvsRiceParameter = gRvsRiceParameter;
	}    
	
    public GRvsRiceParameterImpl(GRvsRiceParameter original)
	{
		this(original.getSolutionId(), original.getValid(), original.getTimeStart(), original.getTimeEnd(), original.getCcdRow(), original.getGRvsRiceParameter());
	}
	 
	public GRvsRiceParameterImpl(VpuParameter original, short[][] gRvsRiceParameter)
    {
        super(original);
        this.gRvsRiceParameter = gRvsRiceParameter;
    }

    /**
     * Interpolates between min and max with r in [0, 1). For example, min -32768, max 32767 and r
     * 0.5 give -32768 + 16383.5 + 16384 = -0.5, which the long cast truncates to 0.
     */
    private long getNextRandomLong(long min, long max) {
      float r = ran.nextFloat();
      return (long)(min + (max * r) - (min * r));
    }
	
    
	/**
	 * Returns the GRvsRiceParameter
	 * @return const short[25][3] GRvsRiceParameter
	 */
	public short[][] getGRvsRiceParameter() {
		return this.gRvsRiceParameter;
	}
		
	/**
	 * Sets the GRvsRiceParameter
	 * @param gRvsRiceParameter
	 */
	public void setGRvsRiceParameter(short[][] gRvsRiceParameter) {
		this.gRvsRiceParameter = gRvsRiceParameter;
	}
		
	/**
	 * Copies only the superclass entries into a new HashMap. A null from the superclass yields an
	 * empty map.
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
		
        // Always allocates 25 rows of 3, discarding any earlier table of another shape.
        this.gRvsRiceParameter = new short[25][3];
        for (int i = 0; i < this.gRvsRiceParameter.length; i++) {
            for (int j = 0; j < this.gRvsRiceParameter[i].length; j++) {
            // Draws every cell independently over the full short range.
            this.gRvsRiceParameter[i][j] = (short) this.getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);                
            }
        }
		
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GRvsRiceParameterImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("gRvsRiceParameter=");
		// Only the first 20 rows are listed, so after fillWithRandomValues the last five of the 25
		// rows are not printed.
		sb.append((this.gRvsRiceParameter == null) ? null : Arrays.asList(this.gRvsRiceParameter).subList(0, Math.min(this.gRvsRiceParameter.length, 20)));
		sb.append("]");
		return sb.toString();
	}
	
}
