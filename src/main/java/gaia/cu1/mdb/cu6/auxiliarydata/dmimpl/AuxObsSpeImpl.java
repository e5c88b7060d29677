package gaia.cu1.mdb.cu6.auxiliarydata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.auxiliarydata.dm.AuxObsSpe;
import gaia.cu1.mdb.cu6.source.spectrum.dm.CalibratedSpectrumConstStep;
import gaia.cu1.mdb.cu6.source.spectrum.dmimpl.CalibratedSpectrumConstStepImpl;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class defining spectral data used within CU6 validation of spectral
 * processing.
 */
public class AuxObsSpeImpl extends GaiaRootImpl implements AuxObsSpe, Serializable {
  /**
   * Data model version string, read together with dmVersionClass. Both are public static final, so
   * code compiled against them inlines the string value.
   */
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
    
    protected CalibratedSpectrumConstStep obsSpe;
    
    protected long id2Mass;
    
    protected long idTycho;
    
    protected long idHip;
    
    protected short origin;
    
    protected boolean isInRestFrame;
    
  	/**
  	 * Generate next random long in range [min..max]
  	 * 
  	 * @param min long
  	 * @param max long
  	 */
	private long getNextRandomLong(final long min, final long max) {
		float v = ran.nextFloat();
		// Computes min + v*(max - min) with each product done in float. This way max - min is
		// never formed in long arithmetic, where it would overflow for the full Long range. The
		// cast truncates toward zero: min=-128, max=127, v=0.5 gives 63.5 - 128 + 64 = -0.5, which
		// becomes 0.
		return  (long) (v*max + min - v*min);
	}
	
    /**
     * Constructor with no parameters.
     */
	public AuxObsSpeImpl() {
		super();
	}
   
   	/**
   	 * Basic constructor.
   	 * 
   	 * @param solutionId
   	 * @param sourceId
   	 * @param obsSpe
   	 * @param id2Mass
   	 * @param idTycho
   	 * @param idHip
   	 * @param origin
   	 */
	public AuxObsSpeImpl(final long solutionId, final long sourceId, final CalibratedSpectrumConstStep obsSpe, final long id2Mass, final long idTycho, final long idHip, final short origin, final boolean isInRestFrame) {
		super();
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.obsSpe = obsSpe;
		this.id2Mass = id2Mass;
		this.idTycho = idTycho;
		this.idHip = idHip;
		this.origin = origin;
		this.isInRestFrame = isInRestFrame;
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param AuxObsSpe
	 */
	public AuxObsSpeImpl(final AuxObsSpe AuxObsSpe) {
		// A null argument throws NullPointerException. obsSpe is stored exactly as getObsSpe
		// returns it, with no copy made here, so both objects may share one spectrum.
		this(AuxObsSpe.getSolutionId(), AuxObsSpe.getSourceId(), AuxObsSpe.getObsSpe(), AuxObsSpe.getId2Mass(), AuxObsSpe.getIdTycho(), AuxObsSpe.getIdHip(), AuxObsSpe.getOrigin(), AuxObsSpe.getIsInRestFrame());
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
      * Returns the value of @link{#obsSpe plus comment}.
      * 
      * @return obsSpe 
      */
    @Override
    public CalibratedSpectrumConstStep getObsSpe() {
        return this.obsSpe;
    }
    
    /**
     * Sets the value of @link{#obsSpe plus comment}.
     * 
     * @param obsSpe The obsSpe to set.
     */
    @Override
    public void setObsSpe(final CalibratedSpectrumConstStep obsSpe) {
        this.obsSpe = obsSpe;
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
      * Returns the value of @link{#isInRestFrame plus comment}.
      * 
      * @return isInRestFrame 
      */
    @Override
    public boolean getIsInRestFrame() {
        return this.isInRestFrame;
    }
    
    /**
     * Sets the value of @link{#isInRestFrame plus comment}.
     * 
     * @param isInRestFrame The isInRestFrame to set.
     */
    @Override
    public void setIsInRestFrame(final boolean isInRestFrame) {
        this.isInRestFrame = isInRestFrame;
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
		// A null spectrum contributes nothing, and the map stays empty.
		if (obsSpe != null) {
			for (String key:obsSpe.getParamOutOfRangeValues().keySet()) {
				// Nested keys get the "obsSpe." prefix so they name the attribute path from this
				// object; a spectrum key k becomes "obsSpe.k".
				exc.put("obsSpe."+key, obsSpe.getParamOutOfRangeValues().get(key));
			}	
		}
		return exc;
	}
	
	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		sourceId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// A new spectrum instance replaces the current one rather than filling it, so a spectrum
		// shared with another object is left untouched.
		obsSpe = new CalibratedSpectrumConstStepImpl();
		obsSpe.fillWithRandomValues();
		id2Mass = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		idTycho = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		idHip = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// The generated value stays within [Short.MIN_VALUE, Short.MAX_VALUE], so the narrowing
		// cast does not wrap.
		origin = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);
		isInRestFrame = ran.nextBoolean();
	}
	
	@Override
	public String toString() {
		StringBuilder b=new StringBuilder();
		b.append("AuxObsSpeImpl [");
			b.append("solutionId=");b.append(solutionId);b.append(",");
			b.append("sourceId=");b.append(sourceId);b.append(",");
			// StringBuilder.append(Object) writes "null" when obsSpe is null; otherwise it writes
			// the spectrum's own toString.
			b.append("obsSpe=");b.append(obsSpe);b.append(",");
			b.append("id2Mass=");b.append(id2Mass);b.append(",");
			b.append("idTycho=");b.append(idTycho);b.append(",");
			b.append("idHip=");b.append(idHip);b.append(",");
			b.append("origin=");b.append(origin);b.append(",");
			b.append("isInRestFrame=");b.append(isInRestFrame);
			b.append("]");
		return b.toString();
	}
}
