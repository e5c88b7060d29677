package gaia.cu1.mdb.cu5.photpipe.conf.dmimpl;

import gaia.cu1.mdb.cu5.photpipe.conf.dm.SscBandKnots;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Random;

/**
 * SSC Band Knots
 *
 * <dmversion>
 *   <major>21</major>
 *   <minor>0</minor>
 *   <patch>0</patch>
 * </dmversion>
 */
public class SscBandKnotsImpl extends GaiaRootImpl implements SscBandKnots, Serializable {

	/**
	* Constant to save the DM_VERSION in which instances of this class  
     * are created.
     */
    static public final String dmVersion = "21.0.0";
    
    
    /**
     * Hides the interface constant of the same name; both name the same class.
     */
    static public final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
    /**
     * Fixed at 1, so serialized instances stay readable only while the field layout remains
     * compatible.
     */
    static public final long serialVersionUID = 1L;
    
    /**
     * One unseeded generator shared by all instances, so fill results vary between runs.
     */
    static Random ran = new Random();
    
	protected long solutionId; 
	protected double[] bpKnotsWl; 
	protected double[] rpKnotsWl; 

    public SscBandKnotsImpl() {
    }

    /**
     * Arrays are kept by reference, not copied; changes by the caller show through here.
     */
    public SscBandKnotsImpl(long solutionId, double[] bpKnotsWl, double[] rpKnotsWl) {
    	this.solutionId = solutionId;
    	this.bpKnotsWl = bpKnotsWl;
    	this.rpKnotsWl = rpKnotsWl;
    }
    
    /**
     * Shallow copy sharing both arrays with the source; a null source throws NullPointerException.
     */
    public SscBandKnotsImpl(SscBandKnots sscbandknots) {
    	this(sscbandknots.getSolutionId(), sscbandknots.getBpKnotsWl(), sscbandknots.getRpKnotsWl());
    }        
        
    /**
     * Gives min + f*(max - min) for f in [0, 1), computed in float so max - min is never formed as
     * a long, where it would overflow for the full range.
     */
    private long getNextRandomLong(long min, long max) {
    	float ranfloat = ran.nextFloat();
    	return (long)(ranfloat * max + min - ranfloat * min);
    }
        
    /** unique ID of the solution in which the parameters have been optimised */
    @Override
	public long getSolutionId() {
		return solutionId;
	}

	/** unique ID of the solution in which the parameters have been optimised */   
    @Override
	public void setSolutionId(long solutionId) {
    	this.solutionId = solutionId; 
	}

	/** Getter for blue knot separation */
    @Override
	public double[] getBpKnotsWl() {
		// The internal array is returned, so writes to it alter this object.
		return bpKnotsWl;
	}

	/** Setter for blue knot separation */ 
    @Override
	public void setBpKnotsWl(double[] bpKnotsWl) {
    	this.bpKnotsWl = bpKnotsWl; 
	}

	/** Getter for red knot separation */
    @Override
	public double[] getRpKnotsWl() {
		return rpKnotsWl;
	}

	/** Setter for red knot separation */ 
    @Override
	public void setRpKnotsWl(double[] rpKnotsWl) {
    	this.rpKnotsWl = rpKnotsWl; 
	} 

        
    /** minimum value restrictions per field (none for this type) */
    @Override
	public java.util.Map<String,Double> getParamMinValues(){
 	    // A fresh empty map each call: no limits apply and edits are not retained.
 	    return new java.util.HashMap<String, Double>();
    }

    /** maximum value restrictions per field (none for this type) */
    @Override
	public java.util.Map<String,Double> getParamMaxValues(){
    	return new java.util.HashMap<String, Double>();
    }

    /**
     * Always a fresh empty map; nothing is kept between calls.
     */
    @Override
	public java.util.Map<String,Double> getParamOutOfRangeValues(){
    	return new java.util.HashMap<String, Double>();
    }
    

    // Method to fill the fields values with random data. 
    @Override
	public void fillWithRandomValues() {
    	// Float precision only, so large results have their low bits zero.
    	solutionId = getNextRandomLong(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE);
    	// Five knots per band, each a float in [0, 1) widened to double.
    	bpKnotsWl = new double[5]; 
    	for (int i = 0; i<bpKnotsWl.length; i++){
    		bpKnotsWl[i] = ran.nextFloat();
    	}
    	rpKnotsWl = new double[5]; 
    	for (int i = 0; i<rpKnotsWl.length; i++){
    		rpKnotsWl[i] = ran.nextFloat();
    	}
    }
       
    /** returns contents as string, arrays shortened to at most 20 elements */
    @Override
	public String toString(){
 	  StringBuilder builder = new StringBuilder();
	  builder.append("SscBandKnotsImpl [");
	  builder.append("solutionId="); builder.append(solutionId); builder.append(",");
	  // Prints at most the first 20 entries; a null array prints as null.
	  builder.append("bpKnotsWl="); builder.append(bpKnotsWl != null ?  java.util.Arrays.toString(java.util.Arrays.copyOf(bpKnotsWl, Math.min(bpKnotsWl.length, 20))) : null); builder.append(",");
	  builder.append("rpKnotsWl="); builder.append(rpKnotsWl != null ?  java.util.Arrays.toString(java.util.Arrays.copyOf(rpKnotsWl, Math.min(rpKnotsWl.length, 20))) : null); 
	  builder.append("]");
	  return builder.toString();
	}
	
}
