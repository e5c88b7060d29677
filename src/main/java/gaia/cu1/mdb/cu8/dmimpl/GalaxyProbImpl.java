package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.GalaxyProb;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyProb} interface.
 *
 */
public class GalaxyProbImpl extends BasicSourceImpl implements GalaxyProb, java.io.Serializable {

	static final public String dmVersion = "21.0.0";
	static final public Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Keep this fixed: Java serialization rejects streams written with a different
	 * serialVersionUID.
	 */
	static final public long serialVersionUID = 1L;
	/**
	 * Shared by all instances and created with the default seed, so random fills differ between
	 * runs.
	 */
	static Random ran = new Random();


    /** 
     * Unique Solution id. 
     */
    protected long solutionId; //Long
    /** 
     * Transit number. 
     */
    protected long transitId; //Long
    /** 
     * Type of Multi-Epoch Data Model. It is initially set to FALSE. 
     */
    protected boolean multiEpochFlag; //Unboxed Boolean
    /** 
     * Galaxy type probabilities. 
     */
    protected gaia.cu1.mdb.cu8.dm.ProbVector galaxyProb; //ProbVector

    /**
     * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyProb} default constructor.
     */
    public GalaxyProbImpl() {
    }
    
	/**
     * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyProb} constructor with full attributes.
     */
    public GalaxyProbImpl(long sourceId, 
 			long solutionId,
 			long transitId,
 			boolean multiEpochFlag,
 			gaia.cu1.mdb.cu8.dm.ProbVector galaxyProb) {

     	// galaxyProb is stored by reference, so later changes to the passed ProbVector show
     	// through this object. A null vector is kept as null.
     	super(sourceId);
 		this.solutionId = solutionId;
 		this.transitId = transitId;
 		this.multiEpochFlag = multiEpochFlag;
 		this.galaxyProb = galaxyProb;
    }

	/**
     * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyProb} copy constructor. 
     */
	public GalaxyProbImpl(gaia.cu1.mdb.cu8.dm.GalaxyProb galaxyProb) {
		// Shallow copy: the ProbVector is shared with the argument. A null argument throws
		// NullPointerException.
		this(galaxyProb.getSourceId(), 
			galaxyProb.getSolutionId(), 
			galaxyProb.getTransitId(), 
			galaxyProb.getMultiEpochFlag(), 
			galaxyProb.getGalaxyProb());
	}


    public GalaxyProbImpl(gaia.cu1.mdb.cu1.dm.BasicSource sourceImpl, 
 			long solutionId,
 			long transitId,
 			boolean multiEpochFlag,
 			gaia.cu1.mdb.cu8.dm.ProbVector galaxyProb) {

     	super(sourceImpl);
 		this.solutionId = solutionId;
 		this.transitId = transitId;
 		this.multiEpochFlag = multiEpochFlag;
 		this.galaxyProb = galaxyProb;
     }
     
     /**
      * Uses the same float scaling as GalaxyParamsImpl. Over the full long range, r1 = 0.5 gives
      * about -9.22e18 + 4.61e18 + 4.61e18, which is roughly 0. The cast saturates at the long
      * limits.
      */
     private long getNextRandomLong(long min, long max) {
        float r1 = ran.nextFloat();
        return (long) (min + (r1 * max) - (r1 * min));
    }
     
    //////////////////////////////////////////////////
    /**
     * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyProb} Getter and Setter methods
     */


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyProb#getSolutionId()}.
     */
    public long getSolutionId() {
    	return solutionId;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyProb#setSolutionId(long)}.
     */
    public void setSolutionId(long solutionId) {
    	this.solutionId = solutionId;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyProb#getTransitId()}.
     */
    public long getTransitId() {
    	return transitId;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyProb#setTransitId(long)}.
     */
    public void setTransitId(long transitId) {
    	this.transitId = transitId;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyProb#getMultiEpochFlag()}.
     */
    public boolean getMultiEpochFlag() {
    	return multiEpochFlag;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyProb#setMultiEpochFlag(boolean)}.
     */
    public void setMultiEpochFlag(boolean multiEpochFlag) {
    	this.multiEpochFlag = multiEpochFlag;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyProb#getGalaxyProb()}.
     */
    public gaia.cu1.mdb.cu8.dm.ProbVector getGalaxyProb() {
		return galaxyProb;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyProb#setGalaxyProb(gaia.cu1.mdb.cu8.dm.ProbVector)}.
     */
    public void setGalaxyProb(gaia.cu1.mdb.cu8.dm.ProbVector galaxyProb) {
		this.galaxyProb = galaxyProb;
    }


    
    /**
     * Returns a copy of the minimum parameter values of the superclass.
     */
	public Map<String, Double> getParamMinValues() {
		// A new map is built on each call, so callers may modify it. A null superclass map gives
		// an empty result.
		Map mapA = new HashMap();
		Map mapB = super.getParamMinValues();
		if (mapB != null) {
			mapA.putAll(mapB);
		}
		return mapA;
    }

	/**
	 * Returns a copy of the maximum parameter values of the superclass.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map mapA = new HashMap();
		Map mapB = super.getParamMaxValues();
		if (mapB != null) {
			mapA.putAll(mapB);
		}
		return mapA;
    }

	/**
	 * Returns the out-of-range values of the superclass together with those of
	 * galaxyProb, keyed by "galaxyProb.key".
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Superclass entries go in first. A nested entry overwrites a superclass entry with the
		// same key, and a null galaxyProb adds nothing.
		Map mapA = new HashMap();
		Map mapB = super.getParamOutOfRangeValues();
		if (mapB != null) {
			mapA.putAll(mapB);
		}
		if (galaxyProb != null) {
			for (Iterator i = galaxyProb.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("galaxyProb." + key, galaxyProb.getParamOutOfRangeValues().get(key));
			}
		}
		return mapA;
    }
    
    /**
     * Superclass fields are randomised first. galaxyProb is then replaced by a fresh
     * ProbVectorImpl, so a vector supplied by a caller is left unchanged.
     */
    public void fillWithRandomValues() {
		super.fillWithRandomValues();
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.multiEpochFlag = ran.nextBoolean();
		this.galaxyProb = new ProbVectorImpl();
		this.galaxyProb.fillWithRandomValues();
		
    }

    public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("GalaxyProbImpl [");
		str.append(super.toString());
		str.append(",solutionId=" + solutionId);
		str.append(",transitId=" + transitId);
		str.append(",multiEpochFlag=" + multiEpochFlag);
		str.append(",galaxyProb=" + galaxyProb);
		str.append("]");
		return str.toString();
    }
}
