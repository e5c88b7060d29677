package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GSmCcdOffsetPerMag;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the gSmCcdOffsetPerMag int table next to the fields inherited from VpuParameterImpl.
 */
public class GSmCcdOffsetPerMagImpl extends VpuParameterImpl
	implements GSmCcdOffsetPerMag, Serializable
{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;     
	
	protected int[][] gSmCcdOffsetPerMag;
	/**
	 * Kept at 1L. Changing it stops previously serialized instances from deserializing.
	 */
	public static final long serialVersionUID = 1L;
    static Random ran = new Random();
	
	public GSmCcdOffsetPerMagImpl()
	{
	}
	
	/**
	 * Keeps the table by reference, so edits to its rows through either holder show in both.
	 */
	public GSmCcdOffsetPerMagImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int[][] gSmCcdOffsetPerMag)
	{
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gSmCcdOffsetPerMag = gSmCcdOffsetPerMag;
	}    
	
    public GSmCcdOffsetPerMagImpl(GSmCcdOffsetPerMag original)
	{
		// Builds the copy from original's getters. The table is not cloned here.
		this(original.getSolutionId(), original.getValid(), original.getTimeStart(), original.getTimeEnd(), original.getCcdRow(), original.getGSmCcdOffsetPerMag());
	}
	 
	public GSmCcdOffsetPerMagImpl(VpuParameter original, int[][] gSmCcdOffsetPerMag)
    {
        super(original);
        this.gSmCcdOffsetPerMag = gSmCcdOffsetPerMag;
    }

    /**
     * Moves from min towards max by the fraction r in [0, 1). For example, min 100, max 200 and r
     * 0.5 give 100 + 100 - 50 = 150.
     */
    private long getNextRandomLong(long min, long max) {
      float r = ran.nextFloat();
      return (long)(min + (max * r) - (min * r));
    }
	
    
	/**
	 * Returns the GSmCcdOffsetPerMag
	 * @return const int[25][2] GSmCcdOffsetPerMag
	 */
	public int[][] getGSmCcdOffsetPerMag() {
		return this.gSmCcdOffsetPerMag;
	}
		
	/**
	 * Sets the GSmCcdOffsetPerMag
	 * @param gSmCcdOffsetPerMag
	 */
	public void setGSmCcdOffsetPerMag(int[][] gSmCcdOffsetPerMag) {
		this.gSmCcdOffsetPerMag = gSmCcdOffsetPerMag;
	}
		
	/**
	 * Always returns a new map containing the superclass entries only, or no entries when the
	 * superclass returns null.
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
		// Inherited fields are randomised before the table is replaced.
		super.fillWithRandomValues();
		
        // Fixed shape of 25 rows by 2 columns, independent of any table set earlier.
        this.gSmCcdOffsetPerMag = new int[25][2];
        for (int i = 0; i < this.gSmCcdOffsetPerMag.length; i++) {
            for (int j = 0; j < this.gSmCcdOffsetPerMag[i].length; j++) {
            this.gSmCcdOffsetPerMag[i][j] = (int) this.getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);                
            }
        }
		
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GSmCcdOffsetPerMagImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("gSmCcdOffsetPerMag=");
		// Lists at most 20 rows, so a 25-row table loses its last five rows in this output.
		sb.append((this.gSmCcdOffsetPerMag == null) ? null : Arrays.asList(this.gSmCcdOffsetPerMag).subList(0, Math.min(this.gSmCcdOffsetPerMag.length, 20)));
		sb.append("]");
		return sb.toString();
	}
	
}
