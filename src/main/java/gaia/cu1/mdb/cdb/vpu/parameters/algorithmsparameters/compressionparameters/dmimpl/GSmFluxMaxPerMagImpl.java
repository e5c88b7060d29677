package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GSmFluxMaxPerMag;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds the gSmFluxMaxPerMag int table next to the fields inherited from VpuParameterImpl.
 */
public class GSmFluxMaxPerMagImpl extends VpuParameterImpl
	implements GSmFluxMaxPerMag, Serializable
{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;     
	
	protected int[][] gSmFluxMaxPerMag;
	/**
	 * Kept at 1L. Changing it stops previously serialized instances from deserializing.
	 */
	public static final long serialVersionUID = 1L;
    static Random ran = new Random();
	
	public GSmFluxMaxPerMagImpl()
	{
	}
	
	/**
	 * Assigns the table reference directly. Null and any row count are accepted.
	 */
	public GSmFluxMaxPerMagImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int[][] gSmFluxMaxPerMag)
	{
		super(solutionId, valid, timeStart, timeEnd, ccdRow);
		this.gSmFluxMaxPerMag = gSmFluxMaxPerMag;
	}    
	
    public GSmFluxMaxPerMagImpl(GSmFluxMaxPerMag original)
	{
		// Shares original's table rather than duplicating it.
		this(original.getSolutionId(), original.getValid(), original.getTimeStart(), original.getTimeEnd(), original.getCcdRow(), original.getGSmFluxMaxPerMag());
	}
	 
	public GSmFluxMaxPerMagImpl(VpuParameter original, int[][] gSmFluxMaxPerMag)
    {
        super(original);
        this.gSmFluxMaxPerMag = gSmFluxMaxPerMag;
    }

    /**
     * Maps r in [0, 1) onto the span from min towards max. For example, min -4, max 4 and r 0.75
     * give -4 + 3 + 3 = 2.
     */
    private long getNextRandomLong(long min, long max) {
      float r = ran.nextFloat();
      return (long)(min + (max * r) - (min * r));
    }
	
    
	/**
	 * Returns the GSmFluxMaxPerMag
	 * @return const int[25][2] GSmFluxMaxPerMag
	 */
	public int[][] getGSmFluxMaxPerMag() {
		return this.gSmFluxMaxPerMag;
	}
		
	/**
	 * Sets the GSmFluxMaxPerMag
	 * @param gSmFluxMaxPerMag
	 */
	public void setGSmFluxMaxPerMag(int[][] gSmFluxMaxPerMag) {
		this.gSmFluxMaxPerMag = gSmFluxMaxPerMag;
	}
		
	/**
	 * Returns a fresh HashMap of the superclass entries only, or an empty map when the superclass
	 * returns null.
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
		
        // Replaces the table with 25 rows of 2 on every call, whatever its earlier shape.
        this.gSmFluxMaxPerMag = new int[25][2];
        for (int i = 0; i < this.gSmFluxMaxPerMag.length; i++) {
            for (int j = 0; j < this.gSmFluxMaxPerMag[i].length; j++) {
            // Each cell gets an independent draw across the whole int range.
            this.gSmFluxMaxPerMag[i][j] = (int) this.getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);                
            }
        }
		
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GSmFluxMaxPerMagImpl [");
		sb.append(super.toString());
		sb.append(",");
		sb.append("gSmFluxMaxPerMag=");
		// Prints the first 20 rows at most. A null table prints as "null".
		sb.append((this.gSmFluxMaxPerMag == null) ? null : Arrays.asList(this.gSmFluxMaxPerMag).subList(0, Math.min(this.gSmFluxMaxPerMag.length, 20)));
		sb.append("]");
		return sb.toString();
	}
	
}
