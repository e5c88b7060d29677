/*
 * Holds one open cluster record: the identifiers kept by the UMRootImpl parent, nested astrometry
 * and photometry objects, and six scalar physical values, each reachable through a getter and
 * setter. Three constructors set these from explicit identifiers, from another UMOpenCluster, or
 * from an existing root object. The parameter-range methods start from the parent's maps, and the
 * out-of-range one also merges the nested objects' entries under prefixed keys.
 * fillWithRandomValues overwrites every field with generated data, and toString prints all fields
 * after the parent's text.
 */
package gaia.cu1.mdb.cu2.um.umtypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMAstroRoot;
import gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMAstroRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMPhotoRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.mdb.cu2.um.umtypes.dm.UMOpenCluster;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation for OpenClusters data model
 * 
 * 
 */
public class UMOpenClusterImpl extends UMRootImpl implements UMOpenCluster, Serializable {

	/**
	 * Fixed serial version for this Serializable class; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;
	
	public static final String dmVersion = "21.0.0";
    public static final Class<?>  dmVersionClass = MdbDmVersion.class;
	
	
	/**
	 * Nested objects whose own out-of-range maps are merged into this object's map; either may be
	 * null, which the merge skips and toString prints as "null".
	 */
	protected UMAstroRoot astrometry;
    protected UMPhotoRoot photometry;
    protected double metallicity;
    protected double alphaElements;
    protected double coreRadius;
    protected double tidalRadius;
    protected double mass;
    protected double age;
    
    /**
     * One generator shared by every instance of this class; being static it is not written when an
     * instance is serialized, and it is unseeded, so each run draws different values.
     */
    static Random ran = new Random();
	

	
    /**
     * Constructor
     */
    public UMOpenClusterImpl() {
    }

    /**
     * Constructor
     * 
     * @param sourceExtendedId
     * @param sourceId
     * @param solutionId
     * @param astrometry
     * @param photometry 	
     * @param metallicity 
     * @param alphaElements 
     * @param coreRadius 
     * @param tidalRadius 
     * @param mass 
     * @param age 
     */
    public UMOpenClusterImpl(String sourceExtendedId, long sourceId, long solutionId, UMAstroRoot astrometry, UMPhotoRoot photometry,
            double metallicity, double alphaElements, double coreRadius, double tidalRadius, double mass, double age) {
        // The parent stores the three identifiers before the subclass fields are assigned.
        super(sourceExtendedId, sourceId, solutionId);
        this.astrometry = astrometry;
        this.photometry = photometry;
        this.metallicity = metallicity;
        this.alphaElements = alphaElements;
        this.coreRadius = coreRadius;
        this.tidalRadius = tidalRadius;
        this.mass = mass;
        this.age = age;
    }

    /**
     * Copy-constructor
     * 
     * @param o object which values are copied
     */
    public UMOpenClusterImpl(UMOpenCluster o) {
    	// Delegates to the full constructor, storing whatever objects o's getAstrometry and
    	// getPhotometry return without copying them here; a null o throws NullPointerException.
    	this(o.getSourceExtendedId(), o.getSourceId(), o.getSolutionId(), o.getAstrometry(), o.getPhotometry(),
             o.getMetallicity(), o.getAlphaElements(), o.getCoreRadius(), o.getTidalRadius(), o.getMass(), o.getAge());
    }

    /**
     * Constructor with root object copying
     * 
     * @param rootObject root object to be copied
     * @param astrometry
     * @param photometry
     * @param metallicity
     * @param alphaElements
     * @param coreRadius
     * @param tidalRadius
     * @param mass
     * @param age
     */
    public UMOpenClusterImpl(UMRoot rootObject, UMAstroRoot astrometry, UMPhotoRoot photometry, double metallicity,
            double alphaElements, double coreRadius, double tidalRadius, double mass, double age) {
        // The parent takes its identifier state from rootObject; every other field comes from the
        // arguments.
        super(rootObject);
        this.astrometry = astrometry;
        this.photometry = photometry;
        this.metallicity = metallicity;
        this.alphaElements = alphaElements;
        this.coreRadius = coreRadius;
        this.tidalRadius = tidalRadius;
        this.mass = mass;
        this.age = age;
    }

	
    /**
     * Rearranges min + rand * (max - min) with rand from nextFloat in [0, 1), so the result runs
     * from min up to below max before the cast truncates it; the arithmetic is done in float.
     * Example: min 10, max 20, rand 0.5 gives 10 + 10 - 5 = 15.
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

	public double getMetallicity() {
		return metallicity;
	}

	public void setMetallicity(double metallicity) {
		this.metallicity = metallicity;
	}

	public double getAlphaElements() {
		return alphaElements;
	}

	public void setAlphaElements(double alphaElements) {
		this.alphaElements = alphaElements;
	}

	public double getCoreRadius() {
		return coreRadius;
	}

	public void setCoreRadius(double coreRadius) {
		this.coreRadius = coreRadius;
	}

	public double getTidalRadius() {
		return tidalRadius;
	}

	public void setTidalRadius(double tidalRadius) {
		this.tidalRadius = tidalRadius;
	}

	public double getMass() {
		return mass;
	}

	public void setMass(double mass) {
		this.mass = mass;
	}

	public double getAge() {
		return age;
	}

	public void setAge(double age) {
		this.age = age;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMOpenCluster#getParamMinValues() 
	 */
	public Map<String, Double> getParamMinValues() {
		// Entries are copied into a new HashMap, so callers that add to the result leave superMap
		// untouched; a null parent map yields an empty map, and no entries for this class's own
		// fields are added.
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
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMOpenCluster#getParamMaxValues() 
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
	 * @see gaia.cu1.mdb.cu2.um.umtypes.dm.UMOpenCluster#getParamOutOfRangeValues() 
	 */	
	public Map<String, Double> getParamOutOfRangeValues() {
		// Parent entries go in first, so a later put under an equal key replaces them.
		Map<String, Double> superMap = super.getParamOutOfRangeValues();
		Map<String, Double> oorValues = new HashMap<String, Double>();
		
		if (superMap != null) {
			oorValues.putAll(superMap);
		}
		
		 
		if (astrometry != null) {
	         // Each nested key k is stored as "astrometry.k"; the nested getParamOutOfRangeValues
	         // is called once for the key set and again for every key.
	         for (String key: astrometry.getParamOutOfRangeValues().keySet()) {
	        	 oorValues.put("astrometry." + key, astrometry.getParamOutOfRangeValues().get(key));
	         }
		}
		
		 
		if (photometry != null) {
	         // Same merge for photometry, with keys prefixed "photometry.".
	         for (String key: photometry.getParamOutOfRangeValues().keySet()) {
	        	 oorValues.put("photometry." + key, photometry.getParamOutOfRangeValues().get(key));
	         }
		}		

		return oorValues;		
	}
	
	@Override
	public void fillWithRandomValues() {
		// Parent fields are randomized first; then both nested objects are replaced by new
		// instances, discarding any set before, and each fills itself.
		super.fillWithRandomValues();
		
		astrometry = new UMAstroRootImpl();
		astrometry.fillWithRandomValues();
				
		photometry = new UMPhotoRootImpl();
		photometry.fillWithRandomValues();
		

		// Each scalar gets a nextFloat value in [0, 1), widened to double.
		metallicity = ran.nextFloat();
		alphaElements = ran.nextFloat();
		coreRadius = ran.nextFloat();
		tidalRadius = ran.nextFloat();
		mass = ran.nextFloat();
		age = ran.nextFloat();
	}	
	
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMOpenClusterImpl [");
		builder.append(super.toString());
		builder.append(",astrometry=");
		builder.append(astrometry);
		builder.append(",photometry=");
		builder.append(photometry);
		builder.append(",metallicity=");
		builder.append(metallicity);
		builder.append(",alphaElements=");
		builder.append(alphaElements);
		builder.append(",coreRadius=");
		builder.append(coreRadius);
		builder.append(",tidalRadius=");
		builder.append(tidalRadius);
		builder.append(",mass=");
		builder.append(mass);
		builder.append(",age=");
		builder.append(age);
		builder.append("]");
		return builder.toString();
	}


}
