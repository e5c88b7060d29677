package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.GalaxyParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyParams} interface.
 *
 */
public class GalaxyParamsImpl extends BasicSourceImpl implements GalaxyParams, java.io.Serializable {

	/**
	 * Both constants are static, so every instance reports the same data-model version and version
	 * class.
	 */
	static final public String dmVersion = "21.0.0";
	static final public Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Keep this fixed: Java serialization rejects streams written with a different
	 * serialVersionUID.
	 */
	static final public long serialVersionUID = 1L;
	/**
	 * Shared by all instances and created with the default seed, so fillWithRandomValues produces
	 * different data on each run.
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
    protected gaia.cu1.mdb.cu8.dm.AstroParam ag; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam a0; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam redShift; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam eSfrP1; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam eSfrP2; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam sInfall; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam sSfrP1; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam sSfrP2; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam iInfall; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam iSfrP1; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam iSfrP2; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam bInfall; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam bSfrP1; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam bSfrP2; //AstroParam
    protected gaia.cu1.mdb.cu8.dm.AstroParam bSfrP3; //AstroParam

    /**
     * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyParams} default constructor.
     */
    public GalaxyParamsImpl() {
    }
    
	/**
     * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyParams} constructor with full attributes.
     */
    public GalaxyParamsImpl(long sourceId, 
 			long solutionId,
 			long transitId,
 			boolean multiEpochFlag,
 			gaia.cu1.mdb.cu8.dm.AstroParam ag,
 			gaia.cu1.mdb.cu8.dm.AstroParam a0,
 			gaia.cu1.mdb.cu8.dm.AstroParam redShift,
 			gaia.cu1.mdb.cu8.dm.AstroParam eSfrP1,
 			gaia.cu1.mdb.cu8.dm.AstroParam eSfrP2,
 			gaia.cu1.mdb.cu8.dm.AstroParam sInfall,
 			gaia.cu1.mdb.cu8.dm.AstroParam sSfrP1,
 			gaia.cu1.mdb.cu8.dm.AstroParam sSfrP2,
 			gaia.cu1.mdb.cu8.dm.AstroParam iInfall,
 			gaia.cu1.mdb.cu8.dm.AstroParam iSfrP1,
 			gaia.cu1.mdb.cu8.dm.AstroParam iSfrP2,
 			gaia.cu1.mdb.cu8.dm.AstroParam bInfall,
 			gaia.cu1.mdb.cu8.dm.AstroParam bSfrP1,
 			gaia.cu1.mdb.cu8.dm.AstroParam bSfrP2,
 			gaia.cu1.mdb.cu8.dm.AstroParam bSfrP3) {

     	// The source id goes to the superclass. Every nested parameter below is stored by
     	// reference, so later changes to a passed AstroParam show through this object, and null
     	// arguments stay null.
     	super(sourceId);
 		this.solutionId = solutionId;
 		this.transitId = transitId;
 		this.multiEpochFlag = multiEpochFlag;
 		this.ag = ag;
 		this.a0 = a0;
 		this.redShift = redShift;
 		this.eSfrP1 = eSfrP1;
 		this.eSfrP2 = eSfrP2;
 		this.sInfall = sInfall;
 		this.sSfrP1 = sSfrP1;
 		this.sSfrP2 = sSfrP2;
 		this.iInfall = iInfall;
 		this.iSfrP1 = iSfrP1;
 		this.iSfrP2 = iSfrP2;
 		this.bInfall = bInfall;
 		this.bSfrP1 = bSfrP1;
 		this.bSfrP2 = bSfrP2;
 		this.bSfrP3 = bSfrP3;
    }

	/**
     * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyParams} copy constructor. 
     */
	public GalaxyParamsImpl(gaia.cu1.mdb.cu8.dm.GalaxyParams galaxyParams) {
		// Shallow copy: the nested AstroParam objects are shared with galaxyParams, not
		// duplicated. A null argument throws NullPointerException at the first getter call.
		this(galaxyParams.getSourceId(), 
			galaxyParams.getSolutionId(), 
			galaxyParams.getTransitId(), 
			galaxyParams.getMultiEpochFlag(), 
			galaxyParams.getAg(),
			galaxyParams.getA0(),
			galaxyParams.getRedShift(),
			galaxyParams.getESfrP1(),
			galaxyParams.getESfrP2(),
			galaxyParams.getSInfall(),
			galaxyParams.getSSfrP1(),
			galaxyParams.getSSfrP2(),
			galaxyParams.getIInfall(),
			galaxyParams.getISfrP1(),
			galaxyParams.getISfrP2(),
			galaxyParams.getBInfall(),
			galaxyParams.getBSfrP1(),
			galaxyParams.getBSfrP2(),
			galaxyParams.getBSfrP3());
	}


    /**
     * Same as the full constructor, except that the base-source attributes come from sourceImpl
     * through the superclass constructor instead of a bare source id.
     */
    public GalaxyParamsImpl(gaia.cu1.mdb.cu1.dm.BasicSource sourceImpl, 
 			long solutionId,
 			long transitId,
 			boolean multiEpochFlag,
 			gaia.cu1.mdb.cu8.dm.AstroParam ag,
 			gaia.cu1.mdb.cu8.dm.AstroParam a0,
 			gaia.cu1.mdb.cu8.dm.AstroParam redShift,
 			gaia.cu1.mdb.cu8.dm.AstroParam eSfrP1,
 			gaia.cu1.mdb.cu8.dm.AstroParam eSfrP2,
 			gaia.cu1.mdb.cu8.dm.AstroParam sInfall,
 			gaia.cu1.mdb.cu8.dm.AstroParam sSfrP1,
 			gaia.cu1.mdb.cu8.dm.AstroParam sSfrP2,
 			gaia.cu1.mdb.cu8.dm.AstroParam iInfall,
 			gaia.cu1.mdb.cu8.dm.AstroParam iSfrP1,
 			gaia.cu1.mdb.cu8.dm.AstroParam iSfrP2,
 			gaia.cu1.mdb.cu8.dm.AstroParam bInfall,
 			gaia.cu1.mdb.cu8.dm.AstroParam bSfrP1,
 			gaia.cu1.mdb.cu8.dm.AstroParam bSfrP2,
 			gaia.cu1.mdb.cu8.dm.AstroParam bSfrP3) {

     	super(sourceImpl);
 		this.solutionId = solutionId;
 		this.transitId = transitId;
 		this.multiEpochFlag = multiEpochFlag;
 		this.ag = ag;
 		this.a0 = a0;
 		this.redShift = redShift;
 		this.eSfrP1 = eSfrP1;
 		this.eSfrP2 = eSfrP2;
 		this.sInfall = sInfall;
 		this.sSfrP1 = sSfrP1;
 		this.sSfrP2 = sSfrP2;
 		this.iInfall = iInfall;
 		this.iSfrP1 = iSfrP1;
 		this.iSfrP2 = iSfrP2;
 		this.bInfall = bInfall;
 		this.bSfrP1 = bSfrP1;
 		this.bSfrP2 = bSfrP2;
 		this.bSfrP3 = bSfrP3;
     }
     
     /**
      * Maps r1 from [0, 1) onto [min, max]. The span is written as two float products because
      * computing max - min in long would overflow for the full long range.
      */
     private long getNextRandomLong(long min, long max) {
        float r1 = ran.nextFloat();
        // The whole expression is evaluated in float, so it keeps only 24 significant bits. The
        // cast to long saturates at the long limits. Example with min = Long.MIN_VALUE and max =
        // Long.MAX_VALUE: r1 = 0.25 gives about -9.22e18 + 2.31e18 + 2.31e18 = -4.61e18.
        return (long) (min + (r1 * max) - (r1 * min));
    }
     
    //////////////////////////////////////////////////
    /**
     * Java implementation of {@link gaia.cu1.mdb.cu8.dm.GalaxyParams} Getter and Setter methods
     */


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getSolutionId()}.
     */
    public long getSolutionId() {
    	return solutionId;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setSolutionId(long)}.
     */
    public void setSolutionId(long solutionId) {
    	this.solutionId = solutionId;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getTransitId()}.
     */
    public long getTransitId() {
    	return transitId;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setTransitId(long)}.
     */
    public void setTransitId(long transitId) {
    	this.transitId = transitId;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getMultiEpochFlag()}.
     */
    public boolean getMultiEpochFlag() {
    	return multiEpochFlag;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setMultiEpochFlag(boolean)}.
     */
    public void setMultiEpochFlag(boolean multiEpochFlag) {
    	this.multiEpochFlag = multiEpochFlag;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getAg()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getAg() {
		// Returns the stored reference, not a copy. The same holds for every AstroParam getter and
		// setter in this class, and none of them checks for null.
		return ag;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setAg(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setAg(gaia.cu1.mdb.cu8.dm.AstroParam ag) {
		this.ag = ag;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getA0()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getA0() {
		return a0;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setA0(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setA0(gaia.cu1.mdb.cu8.dm.AstroParam a0) {
		this.a0 = a0;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getRedShift()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getRedShift() {
		return redShift;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setRedShift(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setRedShift(gaia.cu1.mdb.cu8.dm.AstroParam redShift) {
		this.redShift = redShift;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getESfrP1()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getESfrP1() {
		return eSfrP1;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setESfrP1(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setESfrP1(gaia.cu1.mdb.cu8.dm.AstroParam eSfrP1) {
		this.eSfrP1 = eSfrP1;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getESfrP2()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getESfrP2() {
		return eSfrP2;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setESfrP2(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setESfrP2(gaia.cu1.mdb.cu8.dm.AstroParam eSfrP2) {
		this.eSfrP2 = eSfrP2;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getSInfall()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getSInfall() {
		return sInfall;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setSInfall(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setSInfall(gaia.cu1.mdb.cu8.dm.AstroParam sInfall) {
		this.sInfall = sInfall;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getSSfrP1()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getSSfrP1() {
		return sSfrP1;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setSSfrP1(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setSSfrP1(gaia.cu1.mdb.cu8.dm.AstroParam sSfrP1) {
		this.sSfrP1 = sSfrP1;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getSSfrP2()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getSSfrP2() {
		return sSfrP2;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setSSfrP2(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setSSfrP2(gaia.cu1.mdb.cu8.dm.AstroParam sSfrP2) {
		this.sSfrP2 = sSfrP2;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getIInfall()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getIInfall() {
		return iInfall;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setIInfall(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setIInfall(gaia.cu1.mdb.cu8.dm.AstroParam iInfall) {
		this.iInfall = iInfall;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getISfrP1()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getISfrP1() {
		return iSfrP1;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setISfrP1(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setISfrP1(gaia.cu1.mdb.cu8.dm.AstroParam iSfrP1) {
		this.iSfrP1 = iSfrP1;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getISfrP2()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getISfrP2() {
		return iSfrP2;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setISfrP2(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setISfrP2(gaia.cu1.mdb.cu8.dm.AstroParam iSfrP2) {
		this.iSfrP2 = iSfrP2;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getBInfall()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getBInfall() {
		return bInfall;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setBInfall(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setBInfall(gaia.cu1.mdb.cu8.dm.AstroParam bInfall) {
		this.bInfall = bInfall;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getBSfrP1()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getBSfrP1() {
		return bSfrP1;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setBSfrP1(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setBSfrP1(gaia.cu1.mdb.cu8.dm.AstroParam bSfrP1) {
		this.bSfrP1 = bSfrP1;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getBSfrP2()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getBSfrP2() {
		return bSfrP2;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setBSfrP2(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setBSfrP2(gaia.cu1.mdb.cu8.dm.AstroParam bSfrP2) {
		this.bSfrP2 = bSfrP2;
    }


    /**
     * Java implementation of getter method for getting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#getBSfrP3()}.
     */
    public gaia.cu1.mdb.cu8.dm.AstroParam getBSfrP3() {
		return bSfrP3;
    }


    /**
     * Java implementation of setter method for setting
     * {@link gaia.cu1.mdb.cu8.dm.GalaxyParams#setBSfrP3(gaia.cu1.mdb.cu8.dm.AstroParam)}.
     */
    public void setBSfrP3(gaia.cu1.mdb.cu8.dm.AstroParam bSfrP3) {
		this.bSfrP3 = bSfrP3;
    }


    
    /**
     * Returns a copy of the minimum parameter values of the superclass.
     */
	public Map<String, Double> getParamMinValues() {
		// A new HashMap is built on each call, so callers may change it without touching
		// superclass state. A null superclass map gives an empty result. Limits of the nested
		// AstroParam fields are not merged in.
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
		// Built the same way as getParamMinValues, from the superclass maximum values.
		Map mapA = new HashMap();
		Map mapB = super.getParamMaxValues();
		if (mapB != null) {
			mapA.putAll(mapB);
		}
		return mapA;
    }

	/**
	 * Returns the out-of-range values of the superclass together with those of
	 * every non-null nested parameter, keyed by "fieldName.key".
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Superclass entries go in first. Any nested entry added below with the same key
		// overwrites the superclass entry.
		Map mapA = new HashMap();
		Map mapB = super.getParamOutOfRangeValues();
		if (mapB != null) {
			mapA.putAll(mapB);
		}
		// The field-name prefix turns a key "k" from ag into "ag.k", so entries from different
		// nested parameters cannot collide with each other. A null nested parameter adds nothing.
		// The cast requires every nested key to be a String.
		if (ag != null) {
			for (Iterator i = ag.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("ag." + key, ag.getParamOutOfRangeValues().get(key));
			}
		}
		if (a0 != null) {
			for (Iterator i = a0.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("a0." + key, a0.getParamOutOfRangeValues().get(key));
			}
		}
		if (redShift != null) {
			for (Iterator i = redShift.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("redShift." + key, redShift.getParamOutOfRangeValues().get(key));
			}
		}
		if (eSfrP1 != null) {
			for (Iterator i = eSfrP1.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("eSfrP1." + key, eSfrP1.getParamOutOfRangeValues().get(key));
			}
		}
		if (eSfrP2 != null) {
			for (Iterator i = eSfrP2.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("eSfrP2." + key, eSfrP2.getParamOutOfRangeValues().get(key));
			}
		}
		if (sInfall != null) {
			for (Iterator i = sInfall.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("sInfall." + key, sInfall.getParamOutOfRangeValues().get(key));
			}
		}
		if (sSfrP1 != null) {
			for (Iterator i = sSfrP1.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("sSfrP1." + key, sSfrP1.getParamOutOfRangeValues().get(key));
			}
		}
		if (sSfrP2 != null) {
			for (Iterator i = sSfrP2.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("sSfrP2." + key, sSfrP2.getParamOutOfRangeValues().get(key));
			}
		}
		if (iInfall != null) {
			for (Iterator i = iInfall.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("iInfall." + key, iInfall.getParamOutOfRangeValues().get(key));
			}
		}
		if (iSfrP1 != null) {
			for (Iterator i = iSfrP1.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("iSfrP1." + key, iSfrP1.getParamOutOfRangeValues().get(key));
			}
		}
		if (iSfrP2 != null) {
			for (Iterator i = iSfrP2.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("iSfrP2." + key, iSfrP2.getParamOutOfRangeValues().get(key));
			}
		}
		if (bInfall != null) {
			for (Iterator i = bInfall.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("bInfall." + key, bInfall.getParamOutOfRangeValues().get(key));
			}
		}
		if (bSfrP1 != null) {
			for (Iterator i = bSfrP1.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("bSfrP1." + key, bSfrP1.getParamOutOfRangeValues().get(key));
			}
		}
		if (bSfrP2 != null) {
			for (Iterator i = bSfrP2.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("bSfrP2." + key, bSfrP2.getParamOutOfRangeValues().get(key));
			}
		}
		if (bSfrP3 != null) {
			for (Iterator i = bSfrP3.getParamOutOfRangeValues().keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();
				mapA.put("bSfrP3." + key, bSfrP3.getParamOutOfRangeValues().get(key));
			}
		}
		// A new AstroParam field needs its own block above, as well as entries in both full
		// constructors, the copy constructor, fillWithRandomValues and toString.
		return mapA;
    }
    
    /**
     * Superclass fields are randomised first, then this class's own. Each nested parameter is
     * replaced by a fresh AstroParamImpl rather than refilled in place, so objects supplied by
     * callers are left unchanged.
     */
    public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// Drawn over the full long range, so the ids may be negative or zero.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Random here, unlike the FALSE the field starts with.
		this.multiEpochFlag = ran.nextBoolean();
		this.ag = new AstroParamImpl();
		this.ag.fillWithRandomValues();
		this.a0 = new AstroParamImpl();
		this.a0.fillWithRandomValues();
		this.redShift = new AstroParamImpl();
		this.redShift.fillWithRandomValues();
		this.eSfrP1 = new AstroParamImpl();
		this.eSfrP1.fillWithRandomValues();
		this.eSfrP2 = new AstroParamImpl();
		this.eSfrP2.fillWithRandomValues();
		this.sInfall = new AstroParamImpl();
		this.sInfall.fillWithRandomValues();
		this.sSfrP1 = new AstroParamImpl();
		this.sSfrP1.fillWithRandomValues();
		this.sSfrP2 = new AstroParamImpl();
		this.sSfrP2.fillWithRandomValues();
		this.iInfall = new AstroParamImpl();
		this.iInfall.fillWithRandomValues();
		this.iSfrP1 = new AstroParamImpl();
		this.iSfrP1.fillWithRandomValues();
		this.iSfrP2 = new AstroParamImpl();
		this.iSfrP2.fillWithRandomValues();
		this.bInfall = new AstroParamImpl();
		this.bInfall.fillWithRandomValues();
		this.bSfrP1 = new AstroParamImpl();
		this.bSfrP1.fillWithRandomValues();
		this.bSfrP2 = new AstroParamImpl();
		this.bSfrP2.fillWithRandomValues();
		this.bSfrP3 = new AstroParamImpl();
		this.bSfrP3.fillWithRandomValues();
		
    }

    /**
     * Nested parameters are written with their own toString, and null fields appear as "null".
     * Output looks like "GalaxyParamsImpl [<superclass text>,solutionId=7,...,bSfrP3=null]".
     */
    public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("GalaxyParamsImpl [");
		str.append(super.toString());
		str.append(",solutionId=" + solutionId);
		str.append(",transitId=" + transitId);
		str.append(",multiEpochFlag=" + multiEpochFlag);
		str.append(",ag=" + ag);
		str.append(",a0=" + a0);
		str.append(",redShift=" + redShift);
		str.append(",eSfrP1=" + eSfrP1);
		str.append(",eSfrP2=" + eSfrP2);
		str.append(",sInfall=" + sInfall);
		str.append(",sSfrP1=" + sSfrP1);
		str.append(",sSfrP2=" + sSfrP2);
		str.append(",iInfall=" + iInfall);
		str.append(",iSfrP1=" + iSfrP1);
		str.append(",iSfrP2=" + iSfrP2);
		str.append(",bInfall=" + bInfall);
		str.append(",bSfrP1=" + bSfrP1);
		str.append(",bSfrP2=" + bSfrP2);
		str.append(",bSfrP3=" + bSfrP3);
		str.append("]");
		return str.toString();
    }
}
