/*
 * Holds one planetary nebula record: the identifiers kept by the UMRootImpl parent, nested
 * astrometry and photometry objects, three double measures, an int type and an image string, each
 * with a getter and setter. Constructors set these from explicit identifiers, from another
 * UMPlanetaryNebulae, or from an existing root object. The min and max maps come straight from the
 * parent, while the out-of-range map adds the nested objects' entries under "astrometry." and
 * "photometry." prefixes. fillWithRandomValues fills everything with generated data, drawing the
 * type through getNextRandomLong.
 */
package gaia.cu1.mdb.cu2.um.umtypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMAstroRoot;
import gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMAstroRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMPhotoRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.mdb.cu2.um.umtypes.dm.UMPlanetaryNebulae;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation for PlanetaryNebulae data model
 * 
 * 
 */
public class UMPlanetaryNebulaeImpl extends UMRootImpl implements UMPlanetaryNebulae, Serializable {

	/**
	 * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
	 */
	public static final long serialVersionUID = 1L;
	
	public static final String dmVersion = "21.0.0";
    public static final Class<?>  dmVersionClass = MdbDmVersion.class;
	
	/**
	 * UCD representing the observed astrometry.
	 */
	protected UMAstroRoot astrometry;
	
	/**
	 * UCD representing the observed photometry.
	 */
	protected UMPhotoRoot photometry;
	
	/**
	 * UCD representing the Size.
	 */
	protected double size;
	
	/**
	 * UCD representing the Distance.
	 */
	protected double distance;
	
	/**
	 * UCD representing the apparent size.
	 */
	protected double apparentSize;
	
	/**
	 * UCD representing the type.
	 */
	protected int type;
	
	/**
	 * UCD representing the image.
	 */
	protected String image;
	
    /**
     * Generator shared by all instances of this class, unseeded and static, so it is not part of
     * the serialized state.
     */
    static Random ran = new Random();
	
    /**
     * Constructor
     */
    public UMPlanetaryNebulaeImpl() {
    }

    /**
     * Constructor
     * 
     * @param sourceExtendedId
     * @param sourceId
     * @param solutionId
     * @param astrometry
     * @param photometry 
     * @param size 
     * @param distance 
     * @param apparentSize 
     * @param type 
     * @param image
     */
    public UMPlanetaryNebulaeImpl(String sourceExtendedId, long sourceId, long solutionId, 
    		                      UMAstroRoot astrometry, UMPhotoRoot photometry, double size,
    		                      double distance, double apparentSize, int type, String image) {
        // The parent stores the identifiers before the subclass fields are assigned.
        super(sourceExtendedId, sourceId, solutionId);
        this.astrometry = astrometry;
        this.photometry = photometry;
        this.size = size;
        this.distance = distance;
        this.apparentSize = apparentSize;
        this.type = type;
        this.image = image;
    }

    /**
     * Copy-constructor
     * 
     * @param o object which values are copied
     */
    public UMPlanetaryNebulaeImpl(UMPlanetaryNebulae o) {
        // Passes the objects returned by o's astrometry and photometry getters on unchanged,
        // without copying them here; a null o throws NullPointerException.
        this(o.getSourceExtendedId(), o.getSourceId(), o.getSolutionId(), 
        	 o.getAstrometry(), o.getPhotometry(), o.getSize(), o.getDistance(), o.getApparentSize(), o.getType(), o.getImage());
    }

    /**
     * Constructor with root object copying
     * 
     * @param rootObject root object to be copied
     * @param astrometry
     * @param photometry 
     * @param size
     * @param distance
     * @param apparentSize
     * @param type
     * @param image
     */
    public UMPlanetaryNebulaeImpl(UMRoot rootObject, 
    							  UMAstroRoot astrometry, UMPhotoRoot photometry, double size,
    							  double distance, double apparentSize, int type, String image) {
        // Identifier state comes from rootObject through the parent constructor.
        super(rootObject);
        this.astrometry = astrometry;
        this.photometry = photometry;
        this.size = size;
        this.distance = distance;
        this.apparentSize = apparentSize;
        this.type = type;
        this.image = image;
    }

	
    /**
     * Computes min + rand * (max - min) in float, with rand in [0, 1), then truncates to long.
     * Example with the bounds used for type: min -2147483648, max 2147483647 (rounded to
     * 2147483648 as float), rand 0.5 gives 1073741824 - 2147483648 + 1073741824 = 0.
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        return (long) (rand * max + min - rand * min);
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

	public double getSize() {
		return size;
	}

	public void setSize(double size) {
		this.size = size;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public double getApparentSize() {
		return apparentSize;
	}

	public void setApparentSize(double apparentSize) {
		this.apparentSize = apparentSize;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMPlanetaryNebulae#getParamMinValues() 
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superMap = super.getParamMinValues();
		// A new HashMap receives the parent's entries, so changes to the returned map do not reach
		// superMap; a null parent map gives an empty result.
		Map<String, Double> minValues = new HashMap<String, Double>();
		
		if (superMap != null) {
			minValues.putAll(superMap);
		}
		
		return minValues;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMPlanetaryNebulae#getParamMaxValues() 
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
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMPlanetaryNebulae#getParamOutOfRangeValues() 
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Parent entries are added first; prefixed nested entries are put afterwards and replace
		// any equal key.
		Map<String, Double> superMap = super.getParamOutOfRangeValues();
		Map<String, Double> oorValues = new HashMap<String, Double>();
		
		if (superMap != null) {
			oorValues.putAll(superMap);
		}
		
		 
		if (astrometry != null) {
	         // A nested key k becomes "astrometry.k"; the nested map is requested once for its
	         // keys and once more per key.
	         for (String key: astrometry.getParamOutOfRangeValues().keySet()) {
	        	 oorValues.put("astrometry." + key, astrometry.getParamOutOfRangeValues().get(key));
	         }
		}		
		
		 
		if (photometry != null) {
	         // Photometry entries are merged the same way under "photometry." keys.
	         for (String key: photometry.getParamOutOfRangeValues().keySet()) {
	        	 oorValues.put("photometry." + key, photometry.getParamOutOfRangeValues().get(key));
	         }
		}		
		
		return oorValues;
	}
	
	@Override
	public void fillWithRandomValues() {
		// Randomizes the parent's fields, then replaces both nested objects with new instances,
		// dropping any earlier ones, before each fills itself.
		super.fillWithRandomValues();
		
		astrometry = new UMAstroRootImpl();
		astrometry.fillWithRandomValues();
		
		photometry = new UMPhotoRootImpl();
		photometry.fillWithRandomValues();
		
		// Each double gets a nextFloat value in [0, 1).
		size = ran.nextFloat();
		distance = ran.nextFloat();
		apparentSize = ran.nextFloat();
		
		// The long result lies within the int range, so the cast to int keeps its value.
		type = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		// Image becomes the decimal text of a random long, possibly with a leading minus sign.
		image = String.valueOf(ran.nextLong());
	}

	@Override
	public String toString() {
		// A null astrometry, photometry or image appears as "null" via StringBuilder.append.
		StringBuilder builder = new StringBuilder();
		builder.append("UMPlanetaryNebulaeImpl [");
		builder.append(super.toString());
		builder.append(",astrometry=");
		builder.append(astrometry);
		builder.append(",photometry=");
		builder.append(photometry);
		builder.append(",size=");
		builder.append(size);
		builder.append(",distance=");
		builder.append(distance);
		builder.append(",apparentSize=");
		builder.append(apparentSize);
		builder.append(",type=");
		builder.append(type);
		builder.append(",image=");
		builder.append(image);
		builder.append("]");
		return builder.toString();
	}
	
}
