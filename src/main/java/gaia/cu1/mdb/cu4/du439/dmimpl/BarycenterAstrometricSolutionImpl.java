/*
 * Adds five astrometric doubles to the identifiers held by TwoBodySolutionImpl. Each range method
 * copies the superclass map into a fresh HashMap and then adds alpha and delta entries.
 * fillWithRandomValues fills the superclass part first, then draws alpha and delta inside those
 * bounds and the other three in [0,1). toString nests the superclass text inside its own brackets,
 * and the Acceleration subclasses nest this text the same way.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;
import gaia.cu1.params.BasicParam;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of a 5-parameter astrometric solution (position, parallax and proper motion)
 * at the barycentre of a two-body system.
 *  
 * It is extended as an implementation of the TwoBodySolution interface.
 */

public class BarycenterAstrometricSolutionImpl extends TwoBodySolutionImpl implements BarycenterAstrometricSolution,Serializable {
    

	/**
	 * Version of GaiaDM to which this file was developed against.
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Version of GaiaDM to which this file belongs to.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	// Default serial version UID
    public static final long serialVersionUID = 1L;
 
    /**
     * Shared by every instance; Acceleration7Impl and Acceleration9Impl declare their own static
     * field of this name, which hides this one inside those classes.
     */
    static Random ran = new Random();

 	// Class attributes
 	protected double alpha;
 	/**
 	 * Like alpha, delta is range-checked in getParamOutOfRangeValues; setters and constructors
 	 * store any value unchecked.
 	 */
 	protected double delta;
 	/**
 	 * varpi and the two proper-motion values below get no min, max or out-of-range entries in this
 	 * class.
 	 */
 	protected double varpi;
 	protected double muAlphaStar;
 	protected double muDelta;
 
    /**
     * Construct a default instance of this class. Note that this does not
     * initialise the primary keys.
     * 
     */
    public BarycenterAstrometricSolutionImpl() {
    }

    /**
     * Construct a fully qualified instance of the class.
     * 
     * @param sourceId
     * @param solutionId
     * @param alpha .
     * @param delta .
     * @param varpi .
     * @param muAlphaStar .
     * @param muDelta .
     * */

    public BarycenterAstrometricSolutionImpl(long sourceId, long solutionId, double alpha, double delta, double varpi,
    		double muAlphaStar, double muDelta) {
    	// Only the two identifiers go to the superclass; this class itself stores just the five
    	// astrometric values.
    	super(sourceId, solutionId);
    	
    	this.alpha = alpha;
    	this.delta = delta;
    	this.varpi = varpi;
    	this.muAlphaStar = muAlphaStar;
    	this.muDelta = muDelta;
    }
    
    /**
     * Reads all seven values through interface getters, so any BarycenterAstrometricSolution
     * implementation can serve as the source; the Acceleration subclasses reach this constructor
     * through super(solution).
     */
    public BarycenterAstrometricSolutionImpl(BarycenterAstrometricSolution source){
    	this(source.getSourceId(), source.getSolutionId(), source.getAlpha(), source.getDelta(), source.getVarpi(), source.getMuAlphaStar(), source.getMuDelta());
    }

    public BarycenterAstrometricSolutionImpl(TwoBodySolution solution,
    		double alpha, double delta, double varpi, double muAlphaStar,
    		double muDelta) {
    	// Lets the superclass take its part from an existing TwoBodySolution, while the
    	// astrometric values come from the arguments.
    	super(solution);
    	
    	this.alpha =alpha;
    	this.delta = delta;
    	this.varpi = varpi;
    	this.muAlphaStar = muAlphaStar;
    	this.muDelta = muDelta;
	}

	// Helper method to get a random long within a range
    private long getNextRandomLong(long lower, long upper) {
        float r = ran.nextFloat(); // r in [0,1) 
        // Equals lower + r*(upper-lower), truncated toward zero; for lower=10, upper=20 and r=0.5
        // it gives 15. The long operands are promoted to float here.
        return (long)(r * upper + lower - r * lower);
    }

    @Override
    public double getAlpha() {
		return alpha;
	}

	@Override
	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}

	@Override
	public double getDelta() {
		return delta;
	}

	@Override
	public void setDelta(double delta) {
		this.delta = delta;
	}

	@Override
	public double getVarpi() {
		return varpi;
	}

	@Override
	public void setVarpi(double varpi) {
		this.varpi = varpi;
	}

	@Override
	public double getMuAlphaStar() {
		return muAlphaStar;
	}

	@Override
	public void setMuAlphaStar(double muAlphaStar) {
		this.muAlphaStar = muAlphaStar;
	}

	@Override
	public double getMuDelta() {
		return muDelta;
	}

	@Override
	public void setMuDelta(double muDelta) {
		this.muDelta = muDelta;
	}
	
    @Override
    public Map<String, Double> getParamMinValues() {
    	// Copying into a new map means callers get their own HashMap; a null superclass result
    	// just leaves it empty.
    	Map<String, Double> superTemp = super.getParamMinValues();
    	Map<String, Double> map = new HashMap<String, Double>();
    	if (superTemp != null) {
    		map.putAll(superTemp);
    	}
    	// Put after putAll, so these bounds replace any alpha or delta entries coming from the
    	// superclass.
    	map.put("alpha", 0D);
        map.put("delta", -BasicParam.Nature.PI_CONSTANT/2);
        
        return map;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
    	Map<String, Double> superTemp = super.getParamMaxValues();
    	Map<String, Double> map = new HashMap<String, Double>();
    	if (superTemp != null) {
    		map.putAll(superTemp);
    	}
        map.put("alpha", 2*BasicParam.Nature.PI_CONSTANT);
        map.put("delta", BasicParam.Nature.PI_CONSTANT/2);
    	
    	return map;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
    	Map<String, Double> superTemp = super.getParamOutOfRangeValues();
    	Map<String, Double> map = new HashMap<String, Double>();
    	if (superTemp != null) {
    		map.putAll(superTemp);
    	}

    	// Entries appear only for values strictly outside the bounds, so alpha equal to 0 or
    	// 2*PI_CONSTANT passes. NaN fails every comparison and is never reported.
    	if ( alpha < 0 )
		{
			map.put("alpha",alpha);
		}
		if ( alpha > 2*BasicParam.Nature.PI_CONSTANT )
		{
			map.put("alpha",alpha);
		}
    	if ( delta < -BasicParam.Nature.PI_CONSTANT/2 )
		{
			map.put("delta",delta);
		}
		if ( delta > BasicParam.Nature.PI_CONSTANT/2 )
		{
			map.put("delta",delta);
		}
    	
    	return map;
    }

    @Override
    public void fillWithRandomValues() {
    	super.fillWithRandomValues();
    	// nextFloat is in [0,1), so alpha falls in [0, 2*PI_CONSTANT); r=0.25 gives PI_CONSTANT/2.
    	// The upper bound itself is never drawn.
    	alpha = ( ran.nextFloat() * (2*BasicParam.Nature.PI_CONSTANT - 0D) ) + 0D;
    	// Same form min + r*(max-min): r=0 gives -PI_CONSTANT/2 and r=0.5 gives 0.
    	delta = ( ran.nextFloat() * (BasicParam.Nature.PI_CONSTANT/2 - -BasicParam.Nature.PI_CONSTANT/2) ) + -BasicParam.Nature.PI_CONSTANT/2;
    	// These three draws are not tied to any bound and always land in [0,1).
    	varpi = ran.nextFloat();
    	muAlphaStar = ran.nextFloat();
    	muDelta = ran.nextFloat();
    }	
	
	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		// For a subclass the result reads like "Acceleration7Impl
		// [BarycenterAstrometricSolutionImpl [<superclass text>,alpha=...],accelAlphaStar=...]".
		buff.append("BarycenterAstrometricSolutionImpl [");
		buff.append(super.toString());
		buff.append(",alpha=");
		buff.append(alpha);
		buff.append(",delta=");
		buff.append(delta);
		buff.append(",varpi=");
		buff.append(varpi);
		buff.append(",muAlphaStar=");
		buff.append(muAlphaStar);
		buff.append(",muDelta=");
		buff.append(muDelta);
		buff.append("]");
		return buff.toString();
	}

}
