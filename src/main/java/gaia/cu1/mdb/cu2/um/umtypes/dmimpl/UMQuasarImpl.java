/*
 * Holds one quasar record: the identifiers kept by the UMRootImpl parent, a redshift, nested
 * astrometry and photometry objects, and two further doubles, each with a getter and setter. The
 * constructors take explicit identifiers, another UMQuasar, or an existing root object. The min
 * and max maps only repeat the parent's entries, whereas the out-of-range map also takes in the
 * nested objects' entries under prefixed keys. fillWithRandomValues overwrites every field with
 * generated data, and toString lists all fields after the parent's text.
 */
package gaia.cu1.mdb.cu2.um.umtypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMAstroRoot;
import gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMAstroRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMPhotoRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.mdb.cu2.um.umtypes.dm.UMQuasar;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation for Quasars data model
 * 
 * 
 */
public class UMQuasarImpl extends UMRootImpl implements UMQuasar, Serializable {

	/**
	 * Fixed serial version; altering it breaks deserialization of instances written earlier.
	 */
	public static final long serialVersionUID = 1L;
	
	public static final String dmVersion = "21.0.0";
    public static final Class<?>  dmVersionClass = MdbDmVersion.class;
    
	/**
	 * UCD representing the redShift.
	 */
	protected double redShift;
	
	/**
	 * UCD representing the observed astrometry.
	 */
	protected UMAstroRoot astrometry;
	
	/**
	 * UCD representing the observed photometry.
	 */
	protected UMPhotoRoot photometry;
	
	/**
	 * UCD representing the slope.
	 */
	protected double slope;
	
	/**
	 * UCD representing the w.
	 */
	protected double w;
	
    /**
     * Static, unseeded generator shared by every instance; it is not written when an instance is
     * serialized.
     */
    static Random ran = new Random();
		
    /**
     * Constructor
     */
    public UMQuasarImpl() {
    }

    /**
     * Constructor
     * 
     * @param sourceExtendedId
     * @param sourceId
     * @param solutionId
     * @param redShift
     * @param astrometry
     * @param photometry
     * @param slope
     * @param w
     */
    public UMQuasarImpl(String sourceExtendedId, long sourceId, long solutionId, double redShift, 
    					UMAstroRoot astrometry, UMPhotoRoot photometry, double slope, double w) {
        // Identifiers go to the parent before the quasar fields are assigned.
        super(sourceExtendedId, sourceId, solutionId);
        this.redShift = redShift;
        this.astrometry = astrometry;
        this.photometry = photometry;
        this.slope = slope;
        this.w = w;
    }

    /**
     * Copy-constructor
     * 
     * @param o object which values are copied
     */
    public UMQuasarImpl(UMQuasar o) {
        // Reuses the full constructor with o's getter results, storing the returned nested objects
        // as they are; a null o throws NullPointerException.
        this(o.getSourceExtendedId(), o.getSourceId(), o.getSolutionId(),  
        	 o.getRedShift(), o.getAstrometry(), o.getPhotometry(), o.getSlope(), o.getW());
    }

    /**
     * Constructor with root copying
     * 
     * @param rootObject root object to be copied
     * @param redShift
     * @param astrometry
     * @param photometry
     * @param slope
     * @param w
     */
    public UMQuasarImpl(UMRoot rootObject, double redShift, 
    					UMAstroRoot astrometry, UMPhotoRoot photometry, double slope, double w) {
        // Identifier state is taken from rootObject by the parent constructor.
        super(rootObject);
        this.redShift = redShift;
        this.astrometry = astrometry;
        this.photometry = photometry;
        this.slope = slope;
        this.w = w;
    }

    /**
     * Returns min + rand * (max - min), computed in float with rand in [0, 1) and then truncated;
     * e.g. min 0, max 100, rand 0.25 gives 25.
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        return (long) (rand * max + min - rand * min);
    }
		
	public double getRedShift() {
		return redShift;
	}

	public void setRedShift(double redShift) {
		this.redShift = redShift;
	}

	public UMAstroRoot getAstrometry() {
		return astrometry;
	}

	public void setAstrometry(UMAstroRoot astrometry) {
		this.astrometry = astrometry;
	}

	public UMPhotoRoot getPhotometry() {
		return photometry;
	}

	public void setPhotometry(UMPhotoRoot photometry) {
		this.photometry = photometry;
	}

	public double getSlope() {
		return slope;
	}

	public void setSlope(double slope) {
		this.slope = slope;
	}

	public double getW() {
		return w;
	}

	public void setW(double w) {
		this.w = w;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMQuasar#getParamMinValues() 
	 */
	public Map<String, Double> getParamMinValues() {
		// The result is a new HashMap filled from the parent's map, or empty if that map is null,
		// so changes by callers never affect superMap.
		Map<String, Double> superMap = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		
		if (superMap != null) {
			minValues.putAll(superMap);
		}

		
		return minValues;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMQuasar#getParamMaxValues() 
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> superMap = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		
		if (superMap != null) {
			maxValues.putAll(superMap);
		}

		
		return maxValues;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMQuasar#getParamOutOfRangeValues() 
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Parent entries are put first; nested entries added afterwards replace any equal key.
		Map<String, Double> superMap = super.getParamOutOfRangeValues();
		Map<String, Double> oorValues = new HashMap<String, Double>();
		
		if (superMap != null) {
			oorValues.putAll(superMap);
		}
		
		 
		if (astrometry != null) {
	         // Nested key k is stored as "astrometry.k"; the nested getParamOutOfRangeValues runs
	         // once for the key set and once per key.
	         for (String key: astrometry.getParamOutOfRangeValues().keySet()) {
	        	 oorValues.put("astrometry." + key, astrometry.getParamOutOfRangeValues().get(key));
	         }
		}		
		
		 
		if (photometry != null) {
	         // Photometry entries follow the same scheme with the "photometry." prefix.
	         for (String key: photometry.getParamOutOfRangeValues().keySet()) {
	        	 oorValues.put("photometry." + key, photometry.getParamOutOfRangeValues().get(key));
	         }
		}		
		
		return oorValues;
	}
	
	@Override
	public void fillWithRandomValues() {
		// Parent fields are randomized first, then redShift is drawn from [0, 1).
		super.fillWithRandomValues();
		redShift = ran.nextFloat();
		
		// Any previously set nested objects are discarded and replaced by new instances that fill
		// themselves.
		astrometry = new UMAstroRootImpl();
		astrometry.fillWithRandomValues();
		
		photometry = new UMPhotoRootImpl();
		photometry.fillWithRandomValues();
		
		// slope and w also take nextFloat values in [0, 1).
		slope = ran.nextFloat();
		w = ran.nextFloat();
	}

	@Override
	public String toString() {
		// Null nested objects print as "null" through StringBuilder.append.
		StringBuilder builder = new StringBuilder();
		builder.append("UMQuasarImpl [");
		builder.append(super.toString());
		builder.append(",redShift=");
		builder.append(redShift);
		builder.append(",astrometry=");
		builder.append(astrometry);
		builder.append(",photometry=");
		builder.append(photometry);
		builder.append(",slope=");
		builder.append(slope);
		builder.append(",w=");
		builder.append(w);
		builder.append("]");
		return builder.toString();
	}

}
