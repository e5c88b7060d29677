package gaia.cu1.mdb.cu5.photpipe.conf.dmimpl;

import gaia.cu1.mdb.cu5.photpipe.conf.dm.SplineDef;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Random;

/**
 * Definition of the source spline
 *
 * <dmversion>
 *   <major>21</major>
 *   <minor>0</minor>
 *   <patch>0</patch>
 * </dmversion>
 */
@Deprecated
public class SplineDefImpl extends GaiaRootImpl implements SplineDef, Serializable {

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
	protected byte bpSplineOrder; 
	protected byte rpSplineOrder; 
	protected double[] bpSplineKnots; 
	protected double[] rpSplineKnots; 

    public SplineDefImpl() {
    }

    /**
     * Knot arrays are stored by reference, not copied; the caller's later edits show through this
     * object.
     */
    public SplineDefImpl(long solutionId, byte bpSplineOrder, byte rpSplineOrder, double[] bpSplineKnots, double[] rpSplineKnots) {
    	this.solutionId = solutionId;
    	this.bpSplineOrder = bpSplineOrder;
    	this.rpSplineOrder = rpSplineOrder;
    	this.bpSplineKnots = bpSplineKnots;
    	this.rpSplineKnots = rpSplineKnots;
    }
    
    /**
     * Shallow copy sharing both knot arrays with the source; a null source throws
     * NullPointerException.
     */
    public SplineDefImpl(SplineDef splinedef) {
    	this(splinedef.getSolutionId(), splinedef.getBpSplineOrder(), splinedef.getRpSplineOrder(), splinedef.getBpSplineKnots(), splinedef.getRpSplineKnots());
    }        
        
    /**
     * Gives min + f*(max - min) for f in [0, 1), computed in float so the long subtraction max -
     * min, which overflows for the full long range, never happens. Byte limits with f = 0.5: 63.5
     * - 128 + 64 = -0.5, truncated to 0.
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

	/** Getter for blue spline order */
    @Override
	public byte getBpSplineOrder() {
		return bpSplineOrder;
	}

	/** Setter for blue spline order */ 
    @Override
	public void setBpSplineOrder(byte bpSplineOrder) {
    	this.bpSplineOrder = bpSplineOrder; 
	}

	/** Getter for red spline order */
    @Override
	public byte getRpSplineOrder() {
		return rpSplineOrder;
	}

	/** Setter for red spline order */ 
    @Override
	public void setRpSplineOrder(byte rpSplineOrder) {
    	this.rpSplineOrder = rpSplineOrder; 
	}

	/** Getter for blue knot separation */
    @Override
	public double[] getBpSplineKnots() {
		// The internal array is returned, not a copy; writes to it alter this object.
		return bpSplineKnots;
	}

	/** Setter for blue knot separation */ 
    @Override
	public void setBpSplineKnots(double[] bpSplineKnots) {
    	this.bpSplineKnots = bpSplineKnots; 
	}

	/** Getter for red knot separation */
    @Override
	public double[] getRpSplineKnots() {
		return rpSplineKnots;
	}

	/** Setter for red knot separation */ 
    @Override
	public void setRpSplineKnots(double[] rpSplineKnots) {
    	this.rpSplineKnots = rpSplineKnots; 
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
    	// Covers the long range at float precision only, so large results have their low bits
    	// zero.
    	solutionId = getNextRandomLong(java.lang.Long.MIN_VALUE, java.lang.Long.MAX_VALUE);
    	// Yields -128..126, since f is below 1 and the cast truncates toward zero.
    	bpSplineOrder = (byte) getNextRandomLong(java.lang.Byte.MIN_VALUE, java.lang.Byte.MAX_VALUE);
    	rpSplineOrder = (byte) getNextRandomLong(java.lang.Byte.MIN_VALUE, java.lang.Byte.MAX_VALUE);
    	bpSplineKnots = new double[0]; 
    	for (int i = 0; i<bpSplineKnots.length; i++){
    		bpSplineKnots[i] = ran.nextFloat();
    	}
    	rpSplineKnots = new double[0]; 
    	for (int i = 0; i<rpSplineKnots.length; i++){
    		rpSplineKnots[i] = ran.nextFloat();
    	}
    }
       
    /** returns contents as string, arrays shortened to at most 20 elements */
    @Override
	public String toString(){
 	  StringBuilder builder = new StringBuilder();
	  builder.append("SplineDefImpl [");
	  builder.append("solutionId="); builder.append(solutionId); builder.append(",");
	  builder.append("bpSplineOrder="); builder.append(bpSplineOrder); builder.append(",");
	  builder.append("rpSplineOrder="); builder.append(rpSplineOrder); builder.append(",");
	  // Prints at most the first 20 entries; a null array prints as null.
	  builder.append("bpSplineKnots="); builder.append(bpSplineKnots != null ?  java.util.Arrays.toString(java.util.Arrays.copyOf(bpSplineKnots, Math.min(bpSplineKnots.length, 20))) : null); builder.append(",");
	  builder.append("rpSplineKnots="); builder.append(rpSplineKnots != null ?  java.util.Arrays.toString(java.util.Arrays.copyOf(rpSplineKnots, Math.min(rpSplineKnots.length, 20))) : null); 
	  builder.append("]");
	  return builder.toString();
	}
	
}
