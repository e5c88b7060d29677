package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.cu3.agis.dm.Hit;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Hit: Hit information
 */
public class HitImpl extends GaiaRootImpl implements gaia.cu1.mdb.cu3.agis.dm.Hit, java.io.Serializable {
	/** Data Model version tag */
    public static final String dmVersion = "21.0.0";

    /** Master Data Model version class - used for serialisation management */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
    

	/** SerialVersionUID */
    public static final long serialVersionUID = 1L;

	/** Random generator for filling data model randomly */
	static Random ran = new Random();

	/** Time */
	protected long time;
	
	/** size (uas) */
	protected double sizeX;
	
	/** size (uas) */
	protected double sizeY;
	
	/** size (uas) */
	protected double sizeZ;
	
	/** Delta chi2 */
	protected double dChi2;
	
	/** sigma (uas) */
	protected double sigmaZ;
	
	/** sigma (um) */
	protected double sigmaAcP;
	
	/** sigma (um) */
	protected double sigmaAcF;
	

	/** Empty constructor */
	public HitImpl() {
		// Every field starts at 0 or 0.0.
		super();
	}

	/** Constructor with all data fields */
	public HitImpl(long time, double sizeX, double sizeY, double sizeZ, double dChi2, double sigmaZ, double sigmaAcP, double sigmaAcF) {
		// No check or unit conversion is made; negative, NaN or infinite values are stored as
		// given.
		this.time = time;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.dChi2 = dChi2;
		this.sigmaZ = sigmaZ;
		this.sigmaAcP = sigmaAcP;
		this.sigmaAcF = sigmaAcF;
	}
	
	/**
	 * Copy constructor
	 * copies data fields
	 * @param other instance to be cloned
	 */
	public HitImpl(Hit other) {
		// All eight fields are primitives, so the copy is fully independent of the other instance.
		this(other.getTime(), other.getSizeX(), other.getSizeY(), other.getSizeZ(), other.getDChi2(), other.getSigmaZ(), other.getSigmaAcP(), other.getSigmaAcF());
	}
	
	/** Function to provide random values */
	private long getNextRandomLong(long min, long max) {
		// Computes min + rand*(max - min) in float; the (long) cast clamps anything beyond the
		// long range.
		float rand = ran.nextFloat();
		return (long)(rand*max+min-rand*min);
	}

	/** Time */
	public long getTime() {
		return this.time;
	};

	/** Time */
	public void setTime(long time) {
		this.time = time;
	};

	/** size (uas) */
	public double getSizeX() {
		return this.sizeX;
	};

	/** size (uas) */
	public void setSizeX(double sizeX) {
		this.sizeX = sizeX;
	};

	/** size (uas) */
	public double getSizeY() {
		return this.sizeY;
	};

	/** size (uas) */
	public void setSizeY(double sizeY) {
		this.sizeY = sizeY;
	};

	/** size (uas) */
	public double getSizeZ() {
		return this.sizeZ;
	};

	/** size (uas) */
	public void setSizeZ(double sizeZ) {
		this.sizeZ = sizeZ;
	};

	/** Delta chi2 */
	public double getDChi2() {
		return this.dChi2;
	};

	/** Delta chi2 */
	public void setDChi2(double dChi2) {
		this.dChi2 = dChi2;
	};

	/** sigma (uas) */
	public double getSigmaZ() {
		return this.sigmaZ;
	};

	/** sigma (uas) */
	public void setSigmaZ(double sigmaZ) {
		this.sigmaZ = sigmaZ;
	};

	/** sigma (um) */
	public double getSigmaAcP() {
		return this.sigmaAcP;
	};

	/** sigma (um) */
	public void setSigmaAcP(double sigmaAcP) {
		this.sigmaAcP = sigmaAcP;
	};

	/** sigma (um) */
	public double getSigmaAcF() {
		return this.sigmaAcF;
	};

	/** sigma (um) */
	public void setSigmaAcF(double sigmaAcF) {
		this.sigmaAcF = sigmaAcF;
	};

	
	/**
	 * Getters for min values of parameters
	 * If the minimum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with minimum values
	 */
	public Map<String, Double> getParamMinValues() {
		// No limits are declared, so this map and the max and out-of-range maps are always empty.
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	

	/**
	 * Getters for max values of parameters
	 * If the maximum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with maximum values
	 */
	public Map<String, Double> getParamMaxValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	

	/**
	 * Getters for out of range parameter values
	 * @return map of parameter names with values out of range
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	
	
	/** Sets the fields with random data */
	public void fillWithRandomValues() {
		// Time is drawn over the whole long range, negatives included.
		this.time = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		// nextFloat gives a value in [0,1) that widens exactly to double, so every random size,
		// dChi2 and sigma is below 1.
		this.sizeX = ran.nextFloat();
		
		this.sizeY = ran.nextFloat();
		
		this.sizeZ = ran.nextFloat();
		
		this.dChi2 = ran.nextFloat();
		
		this.sigmaZ = ran.nextFloat();
		
		this.sigmaAcP = ran.nextFloat();
		
		this.sigmaAcF = ran.nextFloat();
		
	}

    public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HitImpl [");
		builder.append("time");
		builder.append("=");
		builder.append(this.time);
		builder.append(",");
		builder.append("sizeX");
		builder.append("=");
		builder.append(this.sizeX);
		builder.append(",");
		builder.append("sizeY");
		builder.append("=");
		builder.append(this.sizeY);
		builder.append(",");
		builder.append("sizeZ");
		builder.append("=");
		builder.append(this.sizeZ);
		builder.append(",");
		builder.append("dChi2");
		builder.append("=");
		builder.append(this.dChi2);
		builder.append(",");
		builder.append("sigmaZ");
		builder.append("=");
		builder.append(this.sigmaZ);
		builder.append(",");
		builder.append("sigmaAcP");
		builder.append("=");
		builder.append(this.sigmaAcP);
		builder.append(",");
		builder.append("sigmaAcF");
		builder.append("=");
		builder.append(this.sigmaAcF);
		builder.append("]");
		return builder.toString();
	}
}
