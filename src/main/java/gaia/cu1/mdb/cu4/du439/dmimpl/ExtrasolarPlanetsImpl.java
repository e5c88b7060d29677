/*
 * Holds a solution made of seven double arrays (aThIn, bThIn, fThIn, gThIn, per, periEpoch, ecc)
 * and an int Ncomp. These sit on top of the identifiers and the five astrometric values kept by
 * BarycenterAstrometricSolutionImpl. Constructors set the fields from explicit values, from the
 * getters of another ExtrasolarPlanets, or from an existing BarycenterAstrometricSolution plus the
 * extra values. The range methods extend the parent's maps with a lower bound of 1 for Ncomp.
 * fillWithRandomValues and toString run the parent's part before this class's.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.ExtrasolarPlanets;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ExtrasolarPlanetsImpl extends gaia.cu1.mdb.cu4.du439.dmimpl.BarycenterAstrometricSolutionImpl implements gaia.cu1.mdb.cu4.du439.dm.ExtrasolarPlanets, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = (long)1;
    /**
     * One unseeded Random shared by every instance of this class, used by fillWithRandomValues and
     * getNextRandomLong.
     */
    static Random ran = new Random();
    
    /**
     * Data members  
     */
    
  	protected double[] aThIn;
  	protected double[] bThIn;
  	protected double[] fThIn;
  	protected double[] gThIn;
  	protected double[] per;
  	protected double[] periEpoch;
  	protected double[] ecc;
  	/**
  	 * Ncomp is the only field here with a range entry, a minimum of 1 and no maximum; nothing in
  	 * this class ties it to the array lengths.
  	 */
  	protected int Ncomp;
  	
    /**
     * Construct an instance with default values.
     */
    public ExtrasolarPlanetsImpl(){
    	super();
    }
    
    
 	/**
 	 * Copy Constructor.
 	 */
	public ExtrasolarPlanetsImpl(ExtrasolarPlanets objectToCopy) {
		// Copies alpha, delta, varpi, muAlphaStar and muDelta along with the identifiers, and
		// passes the arrays on as the source's getters return them.
		this(
					objectToCopy.getSourceId(),
				objectToCopy.getSolutionId(),
				objectToCopy.getAlpha(),
			objectToCopy.getDelta(),
				objectToCopy.getVarpi(),
			objectToCopy.getMuAlphaStar(),
				objectToCopy.getMuDelta(),
			objectToCopy.getAThIn(),
				objectToCopy.getBThIn(),
			objectToCopy.getFThIn(),
				objectToCopy.getGThIn(),
			objectToCopy.getPer(),
				objectToCopy.getPeriEpoch(),
			objectToCopy.getEcc(),
				objectToCopy.getNcomp());
		
    			
	}
	/**
	 * Constructor taking parameters
	 */
	public ExtrasolarPlanetsImpl(
					long sourceId,
				long solutionId,
				double alpha,
			double delta,
				double varpi,
			double muAlphaStar,
				double muDelta,
			double[] aThIn,
				double[] bThIn,
			double[] fThIn,
				double[] gThIn,
			double[] per,
				double[] periEpoch,
			double[] ecc,
				int Ncomp){
	   	// Identifiers and astrometric values go to BarycenterAstrometricSolutionImpl before the
	   	// arrays are stored.
	   	super(
				sourceId,
				solutionId,
				alpha,
				delta,
				varpi,
				muAlphaStar,
				muDelta);

		// Arrays are kept by reference, so later edits to the caller's arrays show through this
		// object.
		this.aThIn = aThIn;
		this.bThIn = bThIn;
		this.fThIn = fThIn;
		this.gThIn = gThIn;
		this.per = per;
		this.periEpoch = periEpoch;
		this.ecc = ecc;
		this.Ncomp = Ncomp;
	}
	
	/**
	 * Constructor taking a BarycenterAstrometricSolution and parameters
	 */
	public ExtrasolarPlanetsImpl(
				BarycenterAstrometricSolution solutionToAttach,
				double[] aThIn,
			double[] bThIn,
				double[] fThIn,
			double[] gThIn,
				double[] per,
			double[] periEpoch,
				double[] ecc,
			int Ncomp){
	   	// Takes the inherited part from an existing BarycenterAstrometricSolution and then sets
	   	// the same fields as the value constructor.
	   	super(
				solutionToAttach);

		this.aThIn = aThIn;
		this.bThIn = bThIn;
		this.fThIn = fThIn;
		this.gThIn = gThIn;
		this.per = per;
		this.periEpoch = periEpoch;
		this.ecc = ecc;
		this.Ncomp = Ncomp;
		}
		
	/**
     * Generates a random number that falls anywhere in the specified range
     * 
     * @param min
     *            The lower bound of the range
     * @param max
     *            The upper bound of the range
     * @return A random number between min and max
     */
	private long getNextRandomLong(long min, long max) {
		 // Computes min + result*(max - min) in float arithmetic before the cast; for min 1, max
		 // Integer.MAX_VALUE and a draw of 0.25 the +1 and -0.25 are lost to float rounding,
		 // giving 536870912.
		 float result = ran.nextFloat();
	     return (long) (result * max + min - result * min);
	}
	
    /**
     * The getters return the stored arrays themselves, not copies.
     */
    public double[] getAThIn() {
		return aThIn;
	}
	public void setAThIn(double[] aThIn ) {
		this.aThIn  = aThIn ;
	}

    public double[] getBThIn() {
		return bThIn;
	}
	public void setBThIn(double[] bThIn ) {
		this.bThIn  = bThIn ;
	}

    public double[] getFThIn() {
		return fThIn;
	}
	public void setFThIn(double[] fThIn ) {
		this.fThIn  = fThIn ;
	}

    public double[] getGThIn() {
		return gThIn;
	}
	public void setGThIn(double[] gThIn ) {
		this.gThIn  = gThIn ;
	}

    public double[] getPer() {
		return per;
	}
	public void setPer(double[] per ) {
		this.per  = per ;
	}

    public double[] getPeriEpoch() {
		return periEpoch;
	}
	public void setPeriEpoch(double[] periEpoch ) {
		this.periEpoch  = periEpoch ;
	}

    public double[] getEcc() {
		return ecc;
	}
	public void setEcc(double[] ecc ) {
		this.ecc  = ecc ;
	}

    public int getNcomp() {
		return Ncomp;
	}
	public void setNcomp(int Ncomp ) {
		this.Ncomp  = Ncomp ;
	}

	/**
     * Get the minimum values of the parameters of this instance.
     * 
     * @return a Map<String, Double> containing the minimum values of the parameters of this instance. 
     */
	public Map<String, Double> getParamMinValues() {
		// Parent minima are copied first, then Ncomp is given a minimum of 1; a null parent map
		// leaves only that entry.
		Map<String, Double> masters = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (masters != null) {
			minValues.putAll(masters);
		}
    minValues.put("Ncomp", 1.0D);
    

		return minValues;
	}

	/**
     * Get the maximum values of the parameters of this instance.
     * 
     * @return a Map<String, Double> containing the maximum values of the parameters of this instance. 
     */
	public Map<String, Double> getParamMaxValues() {
		// Adds no keys of its own, so the result is a copy of the parent's maxima, or empty when
		// the parent returns null.
		Map<String, Double> masters = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (masters != null) {
			maxValues.putAll(masters);
		}
    

		return maxValues;
	}

	/**
     * Get the out of range values of the parameters of this instance.
     * 
     * @return a Map<String, Double> containing the out of range values of the parameters of this instance. 
     */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> masters = super.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (masters != null) {
			outOfRangeValues.putAll(masters);
		}
        // The int Ncomp is widened for the comparison with 1.0; a count of 0 or any negative is
        // recorded as a double.
        if (this.Ncomp < 1.0D) {
            outOfRangeValues.put("Ncomp", (double)this.Ncomp);
         }
 
    

		return outOfRangeValues;
	}

	/**
     * Generate an instance populated with random values.
     */
	 public void fillWithRandomValues() {
	   	// The parent's fields are randomized before this class's.
	   	super.fillWithRandomValues();
	    // Every array is created with length 0, so each fill loop below runs no iterations and the
	    // arrays stay empty.
	    this.aThIn = new double[0];
        for (int i=0; i<this.aThIn.length; i++){
        this.aThIn[i] = (double) ran.nextFloat();
        }
	    this.bThIn = new double[0];
        for (int i=0; i<this.bThIn.length; i++){
        this.bThIn[i] = (double) ran.nextFloat();
        }
	    this.fThIn = new double[0];
        for (int i=0; i<this.fThIn.length; i++){
        this.fThIn[i] = (double) ran.nextFloat();
        }
	    this.gThIn = new double[0];
        for (int i=0; i<this.gThIn.length; i++){
        this.gThIn[i] = (double) ran.nextFloat();
        }
	    this.per = new double[0];
        for (int i=0; i<this.per.length; i++){
        this.per[i] = (double) ran.nextFloat();
        }
	    this.periEpoch = new double[0];
        for (int i=0; i<this.periEpoch.length; i++){
        this.periEpoch[i] = (double) ran.nextFloat();
        }
	    this.ecc = new double[0];
        for (int i=0; i<this.ecc.length; i++){
        this.ecc[i] = (double) ran.nextFloat();
        }
      // Ncomp is drawn through getNextRandomLong between 1 and Integer.MAX_VALUE; a draw of 0
      // gives exactly 1.
      this.Ncomp = (int)getNextRandomLong((long) 1.0D, (long) Integer.MAX_VALUE);
    }

	/**
     * @see Object#toString()
     */
	public String toString() {
	   	StringBuilder sb = new StringBuilder();
	
		sb.append("ExtrasolarPlanetsImpl [");
	   	// Each array prints at most its first 20 elements, and a null array prints as null, after
	   	// the parent's text.
	   	sb.append(super.toString()).append(",aThIn=").append(aThIn!=null?Arrays.toString(Arrays.copyOf(aThIn, Math.min(aThIn.length, 20))):null).append(",bThIn=").append(bThIn!=null?Arrays.toString(Arrays.copyOf(bThIn, Math.min(bThIn.length, 20))):null).append(",fThIn=").append(fThIn!=null?Arrays.toString(Arrays.copyOf(fThIn, Math.min(fThIn.length, 20))):null).append(",gThIn=").append(gThIn!=null?Arrays.toString(Arrays.copyOf(gThIn, Math.min(gThIn.length, 20))):null).append(",per=").append(per!=null?Arrays.toString(Arrays.copyOf(per, Math.min(per.length, 20))):null).append(",periEpoch=").append(periEpoch!=null?Arrays.toString(Arrays.copyOf(periEpoch, Math.min(periEpoch.length, 20))):null).append(",ecc=").append(ecc!=null?Arrays.toString(Arrays.copyOf(ecc, Math.min(ecc.length, 20))):null).append(",Ncomp=").append(Ncomp).append("]");
	
	    return sb.toString();
    }
}
