package gaia.cu1.pos.gtmsim.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.gtmsim.dm.IgslCountMap;
import gaia.cu1.pos.gtmsim.dm.MAPBAND;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable record of one sky count map. The constructors and setters store fields as given, with no
 * checks.
 */
public class IgslCountMapImpl extends GaiaRootImpl implements IgslCountMap, Serializable {
 
	// Default constructor
	public IgslCountMapImpl() {
		// empty constructor
	}
	// Constructor using all fields except from parents
	public IgslCountMapImpl( long solutionId, Map countMap, double[] magRange,
			int hpixLevel, MAPBAND band) { 
		this.solutionId = solutionId;
		this.countMap = countMap;
		this.magRange = magRange;
		this.hpixLevel = hpixLevel;
		this.band = band;
	}


	// Constructor using another object of the same type	
	public IgslCountMapImpl(IgslCountMap obj) {
		// countMap and the magRange array are stored as returned, not copied here, so both objects
		// share them. A null obj throws NullPointerException.
		this( obj.getSolutionId(),  obj.getCountMap(),  obj.getMagRange(),
			 obj.getHpixLevel(),  obj.getBand());
	}


	public final static String dmVersion = "21.0.0";
	public final static Class<?> dmVersionClass = POSDmVersion.class;
	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

   	protected long solutionId;
   	protected Map countMap;
   	protected double[] magRange;
   	protected int hpixLevel;
   	protected MAPBAND band;
   
	/**
	 *  Generic method to return a  next random long between a minimum and a maximum.
	 */
	private long getNextRandomLong(long minimum, long maximum) {
		float rand = ran.nextFloat();
		return (long) (minimum + rand * maximum - rand * minimum);
	}

 	public long getSolutionId() {
		return solutionId;
	}
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
 	public Map getCountMap() {
		return countMap;
	}
	public void setCountMap(Map countMap) {
		this.countMap = countMap;
	}
 	public double[] getMagRange() {
		return magRange;
	}
	public void setMagRange(double[] magRange) {
		this.magRange = magRange;
	}
 	public int getHpixLevel() {
		return hpixLevel;
	}
	public void setHpixLevel(int hpixLevel) {
		this.hpixLevel = hpixLevel;
	}
 	public MAPBAND getBand() {
		return band;
	}
	public void setBand(MAPBAND band) {
		this.band = band;
	}
	

// return Map with Minimum allowed values for all numerical attributes specified in the DPIE (minInclusive)

	public Map<String,Double> getParamMinValues(){
		Map<String,Double> mp = new HashMap<String,Double>();

		return mp; 

	}

// return Map with Maximum allowed values for all numerical attributes specified in the DPIE (maxInclusive)

	public Map<String,Double> getParamMaxValues(){
		Map<String,Double> mp = new HashMap<String,Double>();

		return mp; 

	}

// return Map with Minimum allowed values for all numerical attributes specified in the DPIE (minExclusive)
// Values not in the returned Map are allowed

	public Map<String,Double> getParamOutOfRangeValues(){
		Map<String,Double> mp = new HashMap<String,Double>();

		return mp;


	}

// Method to set all objects attributes with valid random values if possible.

	public void fillWithRandomValues(){

		this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// countMap is left null.
		this.countMap = null;
		// Zero length, so the loop below never runs and no magnitudes are drawn.
		this.magRange = new double[0];
		for(int i = 0; i < magRange.length; i++)
		this.magRange[i] = ran.nextFloat();
		// The bounds span the whole int range, negatives included.
		this.hpixLevel = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
		// Always G, the first MAPBAND constant.
		this.band = MAPBAND.values()[0];

	}

// Human readable output suitable for logging 

	public String toString() {

		StringBuilder ret = new StringBuilder();

		ret.append("IgslCountMapImpl [");
		ret.append("solutionId=");
		ret.append(this.solutionId);
		ret.append(",countMap=");
		ret.append(this.countMap);
		ret.append(",magRange=");
		// Prints at most the first 20 entries, so a 50-entry array shows 20. A null array prints
		// "null".
		ret.append(this.magRange == null ? null : Arrays.toString(Arrays.copyOf(this.magRange, Math.min(this.magRange.length, 20))));
		ret.append(",hpixLevel=");
		ret.append(this.hpixLevel);
		ret.append(",band=");
		ret.append(this.band);
		ret.append("]");
		return ret.toString();
	}   

}
