package gaia.cu1.mdb.cu1.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** 
 * An astrometric solution, including observed data and calculated astrometric
 * parameters.
 */
public class AstrometricSourceImpl extends BasicSourceImpl implements
		AstrometricSource, Serializable {

    /* The DM Version used when generating the class */
    public static final String dmVersion ="21.0.0"; 

    /* single Java class which declares the DM version. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial version UID.
	 */
	public static final long serialVersionUID = 1L;
           
    /**
	 * Used to generate random column values
	 */
	static Random ran = new Random();
	
    /**
     * Reference epoch
     */
    protected GaiaTime refEpoch;
    /**
     * Right ascension
     */
    protected double alpha;
    /**
     * Standard uncertainty of alpha * cos(delta)
     */
    protected double alphaStarError;
    /**
     * Declination
     */
    protected double delta;
    /**
     * Standard uncertainty of delta
     */
    protected double deltaError;
    /**
     * Parallax
     */
    protected double varpi;
    /**
     * Standard uncertainty of the parallax
     */
    protected double varpiError;
    /**
     * Proper motion in alpha * cos(delta)
     */
    protected double muAlphaStar;
    /**
     * Standard uncertainty of the proper motion in alpha*cos(delta)
     */
    protected double muAlphaStarError;
    /**
     * Proper motion in delta
     */
    protected double muDelta;
    /**
     * Standard uncertainty of the proper motion in delta
     */
    protected double muDeltaError;
    /**
     * Radial velocity
     */
    protected double radialVelocity;
    /**
     * Uncertainty on radial velocity
     */
    protected double radialVelocityError;
    /**
     * Normal decomposition coefficients
     */
    protected double[] linDecompNormals;


	/**
	 * Default constructor
	 */
	public AstrometricSourceImpl() {
		// Leaves every field at its Java default: the doubles are 0.0, and refEpoch and
		// linDecompNormals are null.
		super();
	}
	
				
	/**
	 * Basic constructor
	 *
	 * @param sourceId
	 * @param refEpoch
	 * @param alpha
	 * @param alphaStarError
	 * @param delta
	 * @param deltaError
	 * @param varpi
	 * @param varpiError
	 * @param muAlphaStar
	 * @param muAlphaStarError
	 * @param muDelta
	 * @param muDeltaError
	 * @param radialVelocity
	 * @param radialVelocityError
	 * @param linDecompNormals
	 */
	public AstrometricSourceImpl(final long sourceId, 
			GaiaTime refEpoch,
			double alpha,
			double alphaStarError,
			double delta,
			double deltaError,
			double varpi,
			double varpiError,
			double muAlphaStar,
			double muAlphaStarError,
			double muDelta,
			double muDeltaError,
			double radialVelocity,
			double radialVelocityError,
			double[] linDecompNormals ) {
		
		// Goes through BasicSourceImpl(long), which sets only sourceId.
		super(sourceId);
		this.refEpoch = refEpoch;
		this.alpha = alpha;
		this.alphaStarError = alphaStarError;
		this.delta = delta;
		this.deltaError = deltaError;
		this.varpi = varpi;
		this.varpiError = varpiError;
		this.muAlphaStar = muAlphaStar;
		this.muAlphaStarError = muAlphaStarError;
		this.muDelta = muDelta;
		this.muDeltaError = muDeltaError;
		this.radialVelocity = radialVelocity;
		this.radialVelocityError = radialVelocityError;
		// The array is kept by reference, not copied, so later writes through the caller's array
		// show up in this object and the other way round.
		this.linDecompNormals = linDecompNormals;
	}

	/**
	 * Copy constructor
	 * 
	 * @param source
	 */
	public AstrometricSourceImpl(AstrometricSource source) {
		// Dereferences source at once, so a null source throws NullPointerException. Whatever
		// refEpoch and array the getters return are stored here without copying.
		this(source.getSourceId(), 
			 source.getRefEpoch(),
			 source.getAlpha(),
			 source.getAlphaStarError(),
			 source.getDelta(),
			 source.getDeltaError(),
			 source.getVarpi(),
			 source.getVarpiError(),
			 source.getMuAlphaStar(),
			 source.getMuAlphaStarError(),
			 source.getMuDelta(),
			 source.getMuDeltaError(),
			 source.getRadialVelocity(),
			 source.getRadialVelocityError(),
			 source.getLinDecompNormals());
	}

	/**
	 * Inheritance constructor. Pass all values from parent class.
	 *
	 * @param source
	 * @param refEpoch
	 * @param alpha
	 * @param alphaStarError
	 * @param delta
	 * @param deltaError
	 * @param varpi
	 * @param varpiError
	 * @param muAlphaStar
	 * @param muAlphaStarError
	 * @param muDelta
	 * @param muDeltaError
	 * @param radialVelocity
	 * @param radialVelocityError
	 * @param linDecompNormals
	 */
	public AstrometricSourceImpl(
			BasicSource source, 
			GaiaTime refEpoch,
			double alpha,
			double alphaStarError,
			double delta,
			double deltaError,
			double varpi,
			double varpiError,
			double muAlphaStar,
			double muAlphaStarError,
			double muDelta,
			double muDeltaError,
			double radialVelocity,
			double radialVelocityError,
			double[] linDecompNormals ) {
		
		// Only the sourceId of the given BasicSource is taken over, through
		// BasicSourceImpl(BasicSource); every other value comes from the arguments.
		super(source);
		this.refEpoch = refEpoch;
		this.alpha = alpha;
		this.alphaStarError = alphaStarError;
		this.delta = delta;
		this.deltaError = deltaError;
		this.varpi = varpi;
		this.varpiError = varpiError;
		this.muAlphaStar = muAlphaStar;
		this.muAlphaStarError = muAlphaStarError;
		this.muDelta = muDelta;
		this.muDeltaError = muDeltaError;
		this.radialVelocity = radialVelocity;
		this.radialVelocityError = radialVelocityError;
		this.linDecompNormals = linDecompNormals;
	}

	/**
	 * Maps a float d in [0, 1) onto the span from lower to upper as d*upper + lower - d*lower.
	 * This equals lower + d*(upper - lower) but never forms upper - lower in long arithmetic,
	 * where Long.MAX_VALUE - Long.MIN_VALUE would overflow. The sum is evaluated in float and the
	 * cast truncates toward zero; e.g. lower -10, upper 10, d 0.25 gives 2.5 - 10 + 2.5 = -5.
	 */
	private long getNextRandomLong( final long lower, final long upper ) {
		final float d = ran.nextFloat();
		return (long) ( d * upper + lower - d * lower );
	}
			
	/**
     * Reference epoch
     */
	@Override
    public GaiaTime getRefEpoch( ) {
		return refEpoch;
	}
	/**
     * Reference epoch
     */
	@Override
    public void setRefEpoch( final GaiaTime refEpoch ) {
		this.refEpoch = refEpoch;
	}
	
				
	/**
     * Right ascension
     */
	@Override
    public double getAlpha( ) {
		return alpha;
	}
	/**
     * Right ascension
     */
	@Override
    public void setAlpha( final double alpha ) {
		this.alpha = alpha;
	}
	
				
	/**
     * Standard uncertainty of alpha * cos(delta)
     */
	@Override
    public double getAlphaStarError( ) {
		return alphaStarError;
	}
	/**
     * Standard uncertainty of alpha * cos(delta)
     */
	@Override
    public void setAlphaStarError( final double alphaStarError ) {
		this.alphaStarError = alphaStarError;
	}
	
				
	/**
     * Declination
     */
	@Override
    public double getDelta( ) {
		return delta;
	}
	/**
     * Declination
     */
	@Override
    public void setDelta( final double delta ) {
		this.delta = delta;
	}
	
				
	/**
     * Standard uncertainty of delta
     */
	@Override
    public double getDeltaError( ) {
		return deltaError;
	}
	/**
     * Standard uncertainty of delta
     */
	@Override
    public void setDeltaError( final double deltaError ) {
		this.deltaError = deltaError;
	}
	
				
	/**
     * Parallax
     */
	@Override
    public double getVarpi( ) {
		return varpi;
	}
	/**
     * Parallax
     */
	@Override
    public void setVarpi( final double varpi ) {
		this.varpi = varpi;
	}
	
				
	/**
     * Standard uncertainty of the parallax
     */
	@Override
    public double getVarpiError( ) {
		return varpiError;
	}
	/**
     * Standard uncertainty of the parallax
     */
	@Override
    public void setVarpiError( final double varpiError ) {
		this.varpiError = varpiError;
	}
	
				
	/**
     * Proper motion in alpha * cos(delta)
     */
	@Override
    public double getMuAlphaStar( ) {
		return muAlphaStar;
	}
	/**
     * Proper motion in alpha * cos(delta)
     */
	@Override
    public void setMuAlphaStar( final double muAlphaStar ) {
		this.muAlphaStar = muAlphaStar;
	}
	
				
	/**
     * Standard uncertainty of the proper motion in alpha*cos(delta)
     */
	@Override
    public double getMuAlphaStarError( ) {
		return muAlphaStarError;
	}
	/**
     * Standard uncertainty of the proper motion in alpha*cos(delta)
     */
	@Override
    public void setMuAlphaStarError( final double muAlphaStarError ) {
		this.muAlphaStarError = muAlphaStarError;
	}
	
				
	/**
     * Proper motion in delta
     */
	@Override
    public double getMuDelta( ) {
		return muDelta;
	}
	/**
     * Proper motion in delta
     */
	@Override
    public void setMuDelta( final double muDelta ) {
		this.muDelta = muDelta;
	}
	
				
	/**
     * Standard uncertainty of the proper motion in delta
     */
	@Override
    public double getMuDeltaError( ) {
		return muDeltaError;
	}
	/**
     * Standard uncertainty of the proper motion in delta
     */
	@Override
    public void setMuDeltaError( final double muDeltaError ) {
		this.muDeltaError = muDeltaError;
	}
	
				
	/**
     * Radial velocity
     */
	@Override
    public double getRadialVelocity( ) {
		return radialVelocity;
	}
	/**
     * Radial velocity
     */
	@Override
    public void setRadialVelocity( final double radialVelocity ) {
		this.radialVelocity = radialVelocity;
	}
	
				
	/**
     * Uncertainty on radial velocity
     */
	@Override
    public double getRadialVelocityError( ) {
		return radialVelocityError;
	}
	/**
     * Uncertainty on radial velocity
     */
	@Override
    public void setRadialVelocityError( final double radialVelocityError ) {
		this.radialVelocityError = radialVelocityError;
	}
	
				
	/**
     * Normal decomposition coefficients
     */
	@Override
    public double[] getLinDecompNormals( ) {
		// Returns the internal array itself, so writes by the caller change this object.
		return linDecompNormals;
	}
	/**
     * Normal decomposition coefficients
     */
	@Override
    public void setLinDecompNormals( final double[] linDecompNormals ) {
		// Stores the reference as given; null is accepted and toString prints it as null.
		this.linDecompNormals = linDecompNormals;
	}
	

	/**
	 * Get a map of the minimum values for all parameters of this class.
	 * Should only be used to generate valid random data for the attributes. No
	 * other use is supported!
	 * 
	 * @return a Map of parameter names -> minimum values for this object
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// The parent's entries are copied into a fresh map, so adding this class's bounds never
		// alters the map the parent handed back; a key present in both takes this class's value.
		Map<String, Double> parentMinValues = super.getParamMinValues();
		Map<String, Double> minValuesMap = new HashMap<String, Double>();

		// A parent that returns null is treated as an empty map.
		if (parentMinValues != null) {
			minValuesMap.putAll(parentMinValues);
		}

		
		// These bounds are repeated as literals in getParamMaxValues, getParamOutOfRangeValues and
		// fillWithRandomValues, so a change to one must be made in all four. refEpoch and
		// linDecompNormals have no bounds. alpha spans 0 to 2*PI_CONSTANT and delta spans
		// -PI_CONSTANT/2 to PI_CONSTANT/2.
		minValuesMap.put("alpha", 0D );
		minValuesMap.put("alphaStarError", 0D );
		minValuesMap.put("delta", -BasicParam.Nature.PI_CONSTANT/2 );
		minValuesMap.put("deltaError", 0D );
		minValuesMap.put("varpi", -10D );
		minValuesMap.put("varpiError", 0D );
		minValuesMap.put("muAlphaStar", -20000D );
		minValuesMap.put("muAlphaStarError", 0D );
		minValuesMap.put("muDelta", -20000D );
		minValuesMap.put("muDeltaError", 0D );
		minValuesMap.put("radialVelocity", -1000D );
		minValuesMap.put("radialVelocityError", 0D );

		return minValuesMap;
	}  

	/**
	 * Get a map of the maximum values for all parameters of this class.
	 * Should only be used to generate valid random data for the attributes. No
	 * other use is supported!
	 * 
	 * @return a Map of parameter names -> maximum values for this object
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMaxValues = super.getParamMaxValues();
		Map<String, Double> maxValuesMap = new HashMap<String, Double>();

		if (parentMaxValues != null) {
			maxValuesMap.putAll(parentMaxValues);
		}

		
		maxValuesMap.put("alpha", 2*BasicParam.Nature.PI_CONSTANT );
		// The alphaStarError maximum is exactly twice the deltaError maximum, 1296000000 against
		// 648000000.
		maxValuesMap.put("alphaStarError", 1296000000D );
		maxValuesMap.put("delta", BasicParam.Nature.PI_CONSTANT/2 );
		maxValuesMap.put("deltaError", 648000000D );
		maxValuesMap.put("varpi", 2000D );
		maxValuesMap.put("varpiError", 1000D );
		maxValuesMap.put("muAlphaStar", 20000D );
		maxValuesMap.put("muAlphaStarError", 10000D );
		maxValuesMap.put("muDelta", 20000D );
		maxValuesMap.put("muDeltaError", 10000D );
		maxValuesMap.put("radialVelocity", 1000D );
		maxValuesMap.put("radialVelocityError", 100D );

		return maxValuesMap;
	}
	
	/**
	 * Get a map of values outside the set minimum and maximum ranges.
	 * 
	 * @return a Map of parameter names -> values outside the defined ranges
	 *         for this object
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Only this class's fields are checked below; out-of-range entries from the parent arrive
		// through its map.
		Map<String, Double> parentOutOfRangeParams = super
				.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeMap = new HashMap<String, Double>();

		if (parentOutOfRangeParams != null) {
			outOfRangeMap.putAll(parentOutOfRangeParams);
		}

		// Bounds are inclusive, since the strict comparisons let a value equal to its limit pass.
		// A NaN fails every comparison and is never reported. At most one check of each pair can
		// fire, so each key is put at most once.
		if ((this.alpha < 0D )) {
			outOfRangeMap.put("alpha", this.alpha );
		}

		if ((this.alpha > 2*BasicParam.Nature.PI_CONSTANT )) {
			outOfRangeMap.put("alpha", this.alpha );
		}

		if ((this.alphaStarError < 0D )) {
			outOfRangeMap.put("alphaStarError", this.alphaStarError );
		}

		if ((this.alphaStarError > 1296000000D )) {
			outOfRangeMap.put("alphaStarError", this.alphaStarError );
		}

		if ((this.delta < -BasicParam.Nature.PI_CONSTANT/2 )) {
			outOfRangeMap.put("delta", this.delta );
		}

		if ((this.delta > BasicParam.Nature.PI_CONSTANT/2 )) {
			outOfRangeMap.put("delta", this.delta );
		}

		if ((this.deltaError < 0D )) {
			outOfRangeMap.put("deltaError", this.deltaError );
		}

		if ((this.deltaError > 648000000D )) {
			outOfRangeMap.put("deltaError", this.deltaError );
		}

		if ((this.varpi < -10D )) {
			outOfRangeMap.put("varpi", this.varpi );
		}

		if ((this.varpi > 2000D )) {
			outOfRangeMap.put("varpi", this.varpi );
		}

		if ((this.varpiError < 0D )) {
			outOfRangeMap.put("varpiError", this.varpiError );
		}

		if ((this.varpiError > 1000D )) {
			outOfRangeMap.put("varpiError", this.varpiError );
		}

		if ((this.muAlphaStar < -20000D )) {
			outOfRangeMap.put("muAlphaStar", this.muAlphaStar );
		}

		if ((this.muAlphaStar > 20000D )) {
			outOfRangeMap.put("muAlphaStar", this.muAlphaStar );
		}

		if ((this.muAlphaStarError < 0D )) {
			outOfRangeMap.put("muAlphaStarError", this.muAlphaStarError );
		}

		if ((this.muAlphaStarError > 10000D )) {
			outOfRangeMap.put("muAlphaStarError", this.muAlphaStarError );
		}

		if ((this.muDelta < -20000D )) {
			outOfRangeMap.put("muDelta", this.muDelta );
		}

		if ((this.muDelta > 20000D )) {
			outOfRangeMap.put("muDelta", this.muDelta );
		}

		if ((this.muDeltaError < 0D )) {
			outOfRangeMap.put("muDeltaError", this.muDeltaError );
		}

		if ((this.muDeltaError > 10000D )) {
			outOfRangeMap.put("muDeltaError", this.muDeltaError );
		}

		if ((this.radialVelocity < -1000D )) {
			outOfRangeMap.put("radialVelocity", this.radialVelocity );
		}

		if ((this.radialVelocity > 1000D )) {
			outOfRangeMap.put("radialVelocity", this.radialVelocity );
		}

		if ((this.radialVelocityError < 0D )) {
			outOfRangeMap.put("radialVelocityError", this.radialVelocityError );
		}

		if ((this.radialVelocityError > 100D )) {
			outOfRangeMap.put("radialVelocityError", this.radialVelocityError );
		}

		return outOfRangeMap;
	}
	
	/**
	 * <b>DO NOT USE IN PRODUCTION CODE!</b>
	 * 
	 * Fills this DataModelVO with random values, first calling the parent
	 * class version and then drawing each parameter within its defined range.
	 * 
	 */
	@Override
	public void fillWithRandomValues() {
		// super call must always be called first!
		super.fillWithRandomValues();
		
		// refEpoch gets no random value and is left null, unlike every other field.
		this.refEpoch = null;
	    // Each draw is min + f*(max - min) with f from nextFloat() in [0, 1), so values stay
	    // within the getParamMinValues and getParamMaxValues bounds. For example, varpi with f =
	    // 0.5 gives 0.5*2010 - 10 = 995.
	    this.alpha = (((double) ran.nextFloat())*(2*BasicParam.Nature.PI_CONSTANT-0D)+0D);
	    this.alphaStarError = (((double) ran.nextFloat())*(1296000000D-0D)+0D);
	    this.delta = (((double) ran.nextFloat())*(BasicParam.Nature.PI_CONSTANT/2-(-BasicParam.Nature.PI_CONSTANT/2))+(-BasicParam.Nature.PI_CONSTANT/2));
	    this.deltaError = (((double) ran.nextFloat())*(648000000D-0D)+0D);
	    this.varpi = (((double) ran.nextFloat())*(2000D-(-10D))+(-10D));
	    this.varpiError = (((double) ran.nextFloat())*(1000D-0D)+0D);
	    this.muAlphaStar = (((double) ran.nextFloat())*(20000D-(-20000D))+(-20000D));
	    this.muAlphaStarError = (((double) ran.nextFloat())*(10000D-0D)+0D);
	    this.muDelta = (((double) ran.nextFloat())*(20000D-(-20000D))+(-20000D));
	    this.muDeltaError = (((double) ran.nextFloat())*(10000D-0D)+0D);
	    this.radialVelocity = (((double) ran.nextFloat())*(1000D-(-1000D))+(-1000D));
	    this.radialVelocityError = (((double) ran.nextFloat())*(100D-0D)+0D);


		// A new 21-element array replaces the old one, so an array shared with another holder
		// keeps its contents. Each entry comes from nextFloat() and lies in [0, 1).
		linDecompNormals = new double[21];

		for( int i=0; i< linDecompNormals.length; i++) {
			linDecompNormals[i] = ran.nextFloat();
		}

	}
	
	/**
	 * Generate string representation of this Object
	 * 
	 * @return A string representation of this DataModelVO
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("AstrometricSourceImpl [");
		// Nests the parent text, giving AstrometricSourceImpl [BasicSourceImpl
		// [sourceId=...],refEpoch=...].
		builder.append(super.toString());
		builder.append(",refEpoch=");
		builder.append(this.refEpoch);
		builder.append(",alpha=");
		builder.append(this.alpha);
		builder.append(",alphaStarError=");
		builder.append(this.alphaStarError);
		builder.append(",delta=");
		builder.append(this.delta);
		builder.append(",deltaError=");
		builder.append(this.deltaError);
		builder.append(",varpi=");
		builder.append(this.varpi);
		builder.append(",varpiError=");
		builder.append(this.varpiError);
		builder.append(",muAlphaStar=");
		builder.append(this.muAlphaStar);
		builder.append(",muAlphaStarError=");
		builder.append(this.muAlphaStarError);
		builder.append(",muDelta=");
		builder.append(this.muDelta);
		builder.append(",muDeltaError=");
		builder.append(this.muDeltaError);
		builder.append(",radialVelocity=");
		builder.append(this.radialVelocity);
		builder.append(",radialVelocityError=");
		builder.append(this.radialVelocityError);
		builder.append(",linDecompNormals=");
		// Prints at most the first 20 entries, so with the 21 entries of fillWithRandomValues the
		// last one is left out. A null array prints as null.
		builder.append(this.linDecompNormals!=null?Arrays.toString(Arrays.copyOf(this.linDecompNormals, Math.min(this.linDecompNormals.length, 20))):null);
		builder.append("]");
		return builder.toString();
	}
	
	
}
