package gaia.cu1.mdb.cu6.auxiliarydata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.auxiliarydata.dm.AuxRadVel;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data model implementation holding one radial velocity record with catalogue cross-identifiers.
 * Setters store values unchecked, and all three constraint maps are empty.
 */
public class AuxRadVelImpl extends GaiaRootImpl implements AuxRadVel, Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  /**
   * Fixed at 1L, so Java serialization accepts a stream from any build with this id. Field changes
   * must therefore stay serialization-compatible.
   */
  public static final long serialVersionUID = 1L;
   
  	/** 
  	 * Random number generator for (long) 
  	 */
	static Random ran = new Random();
  	
    protected long solutionId;
    
    protected long sourceId;
    
    protected double gbRadVelSpeBar;
    
    protected double gbRadVelSpeBarError;
    
    protected boolean isValidVrStandard;
    
    protected long id2Mass;
    
    protected long idTycho;
    
    protected long idHip;
    
    protected short origin;
    
    protected byte qualityGB;
    
    protected byte qualityRvs;
    
  	/**
  	 * Generate next random long in range [min..max]
  	 * 
  	 * @param min long
  	 * @param max long
  	 */
	private long getNextRandomLong(final long min, final long max) {
		float v = ran.nextFloat();
		// Same formula as min + v*(max - min), but each product is in float, so the full-range
		// call never forms Long.MAX_VALUE - Long.MIN_VALUE in long arithmetic. For min=-128,
		// max=127, v=0.25 it gives 31.75 - 128 + 32 = -64.25, truncated toward zero to -64.
		return  (long) (v*max + min - v*min);
	}
	
    /**
     * Constructor with no parameters.
     */
	public AuxRadVelImpl() {
		super();
	}
   
   	/**
   	 * Basic constructor.
   	 * 
   	 * @param solutionId
   	 * @param sourceId
   	 * @param gbRadVelSpeBar
   	 * @param gbRadVelSpeBarError
   	 * @param isValidVrStandard
   	 * @param id2Mass
   	 * @param idTycho
   	 * @param idHip
   	 * @param origin
   	 * @param qualityGB
   	 * @param qualityRvs
   	 */
	public AuxRadVelImpl(final long solutionId, final long sourceId, final double gbRadVelSpeBar, final double gbRadVelSpeBarError, final boolean isValidVrStandard, final long id2Mass, final long idTycho, final long idHip, final short origin, final byte qualityGB, final byte qualityRvs) {
		super();
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.gbRadVelSpeBar = gbRadVelSpeBar;
		this.gbRadVelSpeBarError = gbRadVelSpeBarError;
		this.isValidVrStandard = isValidVrStandard;
		this.id2Mass = id2Mass;
		this.idTycho = idTycho;
		this.idHip = idHip;
		this.origin = origin;
		this.qualityGB = qualityGB;
		this.qualityRvs = qualityRvs;
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param AuxRadVel
	 */
	public AuxRadVelImpl(final AuxRadVel AuxRadVel) {
		// A null argument throws NullPointerException at the first getter. Every field is
		// primitive, so the copy is fully independent of its source.
		this(AuxRadVel.getSolutionId(), AuxRadVel.getSourceId(), AuxRadVel.getGbRadVelSpeBar(), AuxRadVel.getGbRadVelSpeBarError(), AuxRadVel.getIsValidVrStandard(), AuxRadVel.getId2Mass(), AuxRadVel.getIdTycho(), AuxRadVel.getIdHip(), AuxRadVel.getOrigin(), AuxRadVel.getQualityGB(), AuxRadVel.getQualityRvs());
	}
   
     /**
      * Returns the value of @link{#solutionId plus comment}.
      * 
      * @return solutionId 
      */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }
    
    /**
     * Sets the value of @link{#solutionId plus comment}.
     * 
     * @param solutionId The solutionId to set.
     */
    @Override
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }
    
     /**
      * Returns the value of @link{#sourceId plus comment}.
      * 
      * @return sourceId 
      */
    @Override
    public long getSourceId() {
        return this.sourceId;
    }
    
    /**
     * Sets the value of @link{#sourceId plus comment}.
     * 
     * @param sourceId The sourceId to set.
     */
    @Override
    public void setSourceId(final long sourceId) {
        this.sourceId = sourceId;
    }
    
     /**
      * Returns the value of @link{#gbRadVelSpeBar plus comment}.
      * 
      * @return gbRadVelSpeBar 
      */
    @Override
    public double getGbRadVelSpeBar() {
        return this.gbRadVelSpeBar;
    }
    
    /**
     * Sets the value of @link{#gbRadVelSpeBar plus comment}.
     * 
     * @param gbRadVelSpeBar The gbRadVelSpeBar to set.
     */
    @Override
    public void setGbRadVelSpeBar(final double gbRadVelSpeBar) {
        this.gbRadVelSpeBar = gbRadVelSpeBar;
    }
    
     /**
      * Returns the value of @link{#gbRadVelSpeBarError plus comment}.
      * 
      * @return gbRadVelSpeBarError 
      */
    @Override
    public double getGbRadVelSpeBarError() {
        return this.gbRadVelSpeBarError;
    }
    
    /**
     * Sets the value of @link{#gbRadVelSpeBarError plus comment}.
     * 
     * @param gbRadVelSpeBarError The gbRadVelSpeBarError to set.
     */
    @Override
    public void setGbRadVelSpeBarError(final double gbRadVelSpeBarError) {
        this.gbRadVelSpeBarError = gbRadVelSpeBarError;
    }
    
     /**
      * Returns the value of @link{#isValidVrStandard plus comment}.
      * 
      * @return isValidVrStandard 
      */
    @Override
    public boolean getIsValidVrStandard() {
        return this.isValidVrStandard;
    }
    
    /**
     * Sets the value of @link{#isValidVrStandard plus comment}.
     * 
     * @param isValidVrStandard The isValidVrStandard to set.
     */
    @Override
    public void setIsValidVrStandard(final boolean isValidVrStandard) {
        this.isValidVrStandard = isValidVrStandard;
    }
    
     /**
      * Returns the value of @link{#id2Mass plus comment}.
      * 
      * @return id2Mass 
      */
    @Override
    public long getId2Mass() {
        return this.id2Mass;
    }
    
    /**
     * Sets the value of @link{#id2Mass plus comment}.
     * 
     * @param id2Mass The id2Mass to set.
     */
    @Override
    public void setId2Mass(final long id2Mass) {
        this.id2Mass = id2Mass;
    }
    
     /**
      * Returns the value of @link{#idTycho plus comment}.
      * 
      * @return idTycho 
      */
    @Override
    public long getIdTycho() {
        return this.idTycho;
    }
    
    /**
     * Sets the value of @link{#idTycho plus comment}.
     * 
     * @param idTycho The idTycho to set.
     */
    @Override
    public void setIdTycho(final long idTycho) {
        this.idTycho = idTycho;
    }
    
     /**
      * Returns the value of @link{#idHip plus comment}.
      * 
      * @return idHip 
      */
    @Override
    public long getIdHip() {
        return this.idHip;
    }
    
    /**
     * Sets the value of @link{#idHip plus comment}.
     * 
     * @param idHip The idHip to set.
     */
    @Override
    public void setIdHip(final long idHip) {
        this.idHip = idHip;
    }
    
     /**
      * Returns the value of @link{#origin plus comment}.
      * 
      * @return origin 
      */
    @Override
    public short getOrigin() {
        return this.origin;
    }
    
    /**
     * Sets the value of @link{#origin plus comment}.
     * 
     * @param origin The origin to set.
     */
    @Override
    public void setOrigin(final short origin) {
        this.origin = origin;
    }
    
     /**
      * Returns the value of @link{#qualityGB plus comment}.
      * 
      * @return qualityGB 
      */
    @Override
    public byte getQualityGB() {
        return this.qualityGB;
    }
    
    /**
     * Sets the value of @link{#qualityGB plus comment}.
     * 
     * @param qualityGB The qualityGB to set.
     */
    @Override
    public void setQualityGB(final byte qualityGB) {
        this.qualityGB = qualityGB;
    }
    
     /**
      * Returns the value of @link{#qualityRvs plus comment}.
      * 
      * @return qualityRvs 
      */
    @Override
    public byte getQualityRvs() {
        return this.qualityRvs;
    }
    
    /**
     * Sets the value of @link{#qualityRvs plus comment}.
     * 
     * @param qualityRvs The qualityRvs to set.
     */
    @Override
    public void setQualityRvs(final byte qualityRvs) {
        this.qualityRvs = qualityRvs;
    }
    
	/**
	 * Returns map[(tablename+)attributename,minimalallowedvalue]. 
	 * Only those members of the DM having a constraint defined on 
	 * them in this method are checked by the (re)store transformers.
	 * 
	 * @return ParamMinValues
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// A fresh empty map is built on each call, so no minimum checks apply to this type.
		// Callers may add to it without affecting later calls.
		Map<String,Double> min = new HashMap<String,Double>();
		return min;
	}
	
	/**
	 * Returns map[(tablename+)attributename, maximalallowedvalue]. 
	 * Only those members of the DM having a constraint defined on 
	 * them in this method are checked by the (re)store transformers.
	 * 
	 * @return ParamMaxValues
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// A fresh empty map, so no maximum checks apply to any field here.
		Map<String,Double> max = new HashMap<String,Double>();
		return max;
	}
	
	/**
	 * Returns map[(tablename+)attributename, exceptionvalueallowed]. 
	 * Only those parameters with an exception value defined  on them in
	 * this method are checked by the (re)store transformers.
	 * 
	 * @return ParamOutOfRangeValues
	 */
	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		Map<String,Double> exc = new HashMap<String,Double>();
		// This class holds no nested data model objects, so there are no prefixed keys to pass up
		// and the map is always empty.
		return exc;
	}
	
	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		sourceId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// nextFloat lies in [0,1) and widens to double here, so random records never carry
		// negative or large velocities.
		gbRadVelSpeBar = ran.nextFloat();
		// Drawn independently of gbRadVelSpeBar, so no relation between a value and its error is
		// kept.
		gbRadVelSpeBarError = ran.nextFloat();
		isValidVrStandard = ran.nextBoolean();
		id2Mass = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		idTycho = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		idHip = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// The generated value stays within [Short.MIN_VALUE, Short.MAX_VALUE], so the narrowing
		// cast does not wrap.
		origin = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);
		// The generated value stays within [-128, 127], so the byte cast keeps the value
		// unchanged.
		qualityGB = (byte) getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE);
		qualityRvs = (byte) getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE);
	}
	
	@Override
	public String toString() {
		StringBuilder b=new StringBuilder();
		b.append("AuxRadVelImpl [");
			b.append("solutionId=");b.append(solutionId);b.append(",");
			b.append("sourceId=");b.append(sourceId);b.append(",");
			b.append("gbRadVelSpeBar=");b.append(gbRadVelSpeBar);b.append(",");
			b.append("gbRadVelSpeBarError=");b.append(gbRadVelSpeBarError);b.append(",");
			b.append("isValidVrStandard=");b.append(isValidVrStandard);b.append(",");
			b.append("id2Mass=");b.append(id2Mass);b.append(",");
			b.append("idTycho=");b.append(idTycho);b.append(",");
			b.append("idHip=");b.append(idHip);b.append(",");
			b.append("origin=");b.append(origin);b.append(",");
			b.append("qualityGB=");b.append(qualityGB);b.append(",");
			// The last field has no trailing comma before the closing bracket.
			b.append("qualityRvs=");b.append(qualityRvs);
			b.append("]");
		return b.toString();
	}
}
