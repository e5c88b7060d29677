/*
 * Holds one eclipsing-binary solution record on top of the source and solution identifiers kept by
 * TwoBodySolutionImpl. Its fields are an array of flags, a set of float orbital and stellar
 * parameters, a third-light array and a double time. Constructors fill the fields either from
 * explicit values or by reading every getter of another EclipsingBinary, and plain getters and
 * setters expose each field. getParamMinValues, getParamMaxValues and getParamOutOfRangeValues
 * each start from the parent's map and add this class's entries, so a caller gets the inherited
 * parameters and these together. fillWithRandomValues and toString likewise handle the parent's
 * part before this class's fields.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.EclipsingBinary;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;
import gaia.cu1.params.BasicParam;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class EclipsingBinaryImpl extends gaia.cu1.mdb.cu4.du439.dmimpl.TwoBodySolutionImpl implements gaia.cu1.mdb.cu4.du439.dm.EclipsingBinary, Serializable {

    /**
     * dmVersion and dmVersionClass record the data-model version string and the class that holds
     * it.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class dmVersionClass = MdbDmVersion.class;
    /**
     * Fixed at 1 so Java serialization does not derive an identifier from the class shape.
     */
    public static final long serialVersionUID = (long)1;
    /**
     * One unseeded Random shared by every instance of this class, used by fillWithRandomValues and
     * getNextRandomLong, so values differ between runs.
     */
    static Random ran = new Random();
    
    /**
     * Data members  
     */
    
  	protected boolean[] flagOutPhysPar;
  	protected float massRatio;
  	protected float mass1;
  	protected float luminosityRatio;
  	protected float luminosity1;
  	protected float relativeRadius1;
  	protected float relativeRadius2;
  	protected float period;
  	protected float inclination;
  	protected float eccen;
  	protected float argPeriastron;
  	protected float rotationRatio;
  	protected float rotationOrbRatio;
  	protected float teff1;
  	protected float teff2;
  	/**
  	 * Checked element by element for negatives in getParamOutOfRangeValues; fillWithRandomValues
  	 * gives it four elements.
  	 */
  	protected float[] thirdLight;
  	/**
  	 * The only double field here, and it has no entry in the min, max or out-of-range maps.
  	 */
  	protected double timeOfPeriastron;
  	
    /**
     * Construct an instance with default values.
     */
    public EclipsingBinaryImpl(){
    	super();
    }
    
    
 	/**
 	 * Copy Constructor.
 	 */
	public EclipsingBinaryImpl(EclipsingBinary objectToCopy) {
		// Delegates to the value constructor using every getter of the source; the flag and
		// third-light arrays are passed on as the source returns them, and no new arrays are made
		// here.
		this(
					objectToCopy.getSourceId(),
				objectToCopy.getSolutionId(),
				objectToCopy.getFlagOutPhysPar(),
			objectToCopy.getMassRatio(),
				objectToCopy.getMass1(),
			objectToCopy.getLuminosityRatio(),
				objectToCopy.getLuminosity1(),
			objectToCopy.getRelativeRadius1(),
				objectToCopy.getRelativeRadius2(),
			objectToCopy.getPeriod(),
				objectToCopy.getInclination(),
			objectToCopy.getEccen(),
				objectToCopy.getArgPeriastron(),
			objectToCopy.getRotationRatio(),
				objectToCopy.getRotationOrbRatio(),
			objectToCopy.getTeff1(),
				objectToCopy.getTeff2(),
			objectToCopy.getThirdLight(),
				objectToCopy.getTimeOfPeriastron());
		
    			
	}
	/**
	 * Constructor taking parameters
	 */
	public EclipsingBinaryImpl(
					long sourceId,
				long solutionId,
				boolean[] flagOutPhysPar,
			float massRatio,
				float mass1,
			float luminosityRatio,
				float luminosity1,
			float relativeRadius1,
				float relativeRadius2,
			float period,
				float inclination,
			float eccen,
				float argPeriastron,
			float rotationRatio,
				float rotationOrbRatio,
			float teff1,
				float teff2,
			float[] thirdLight,
				double timeOfPeriastron){
	   	// The identifiers go to TwoBodySolutionImpl first, since Java requires the super call
	   	// before the fields below are set.
	   	super(
				sourceId,
				solutionId);

		// Array arguments are stored by reference, so a caller that later edits its flagOutPhysPar
		// or thirdLight array changes this object too; null is accepted and is handled by
		// getParamOutOfRangeValues and toString.
		this.flagOutPhysPar = flagOutPhysPar;
		this.massRatio = massRatio;
		this.mass1 = mass1;
		this.luminosityRatio = luminosityRatio;
		this.luminosity1 = luminosity1;
		this.relativeRadius1 = relativeRadius1;
		this.relativeRadius2 = relativeRadius2;
		this.period = period;
		this.inclination = inclination;
		this.eccen = eccen;
		this.argPeriastron = argPeriastron;
		this.rotationRatio = rotationRatio;
		this.rotationOrbRatio = rotationOrbRatio;
		this.teff1 = teff1;
		this.teff2 = teff2;
		this.thirdLight = thirdLight;
		this.timeOfPeriastron = timeOfPeriastron;
	}
	
	/**
	 * Constructor taking a TwoBodySolution and parameters
	 */
	public EclipsingBinaryImpl(
				TwoBodySolution solutionToAttach,
				boolean[] flagOutPhysPar,
			float massRatio,
				float mass1,
			float luminosityRatio,
				float luminosity1,
			float relativeRadius1,
				float relativeRadius2,
			float period,
				float inclination,
			float eccen,
				float argPeriastron,
			float rotationRatio,
				float rotationOrbRatio,
			float teff1,
				float teff2,
			float[] thirdLight,
				double timeOfPeriastron){
	   	// Takes the identifying part from an existing TwoBodySolution through the parent's
	   	// constructor, then sets the same fields as the value constructor.
	   	super(
				solutionToAttach);

		this.flagOutPhysPar = flagOutPhysPar;
		this.massRatio = massRatio;
		this.mass1 = mass1;
		this.luminosityRatio = luminosityRatio;
		this.luminosity1 = luminosity1;
		this.relativeRadius1 = relativeRadius1;
		this.relativeRadius2 = relativeRadius2;
		this.period = period;
		this.inclination = inclination;
		this.eccen = eccen;
		this.argPeriastron = argPeriastron;
		this.rotationRatio = rotationRatio;
		this.rotationOrbRatio = rotationOrbRatio;
		this.teff1 = teff1;
		this.teff2 = teff2;
		this.thirdLight = thirdLight;
		this.timeOfPeriastron = timeOfPeriastron;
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
		 // result*max + min - result*min equals min + result*(max - min), a linear step from min
		 // toward max by a float draw in [0, 1), and the cast truncates. For min 1, max 11 and a
		 // draw of 0.5 this gives 1 + 0.5*10 = 6.
		 float result = ran.nextFloat();
	     return (long) (result * max + min - result * min);
	}
	
    /**
     * Returns the stored array itself rather than a copy, so edits by the caller affect this
     * object.
     */
    public boolean[] getFlagOutPhysPar() {
		return flagOutPhysPar;
	}
	public void setFlagOutPhysPar(boolean[] flagOutPhysPar ) {
		this.flagOutPhysPar  = flagOutPhysPar ;
	}

    public float getMassRatio() {
		return massRatio;
	}
	public void setMassRatio(float massRatio ) {
		this.massRatio  = massRatio ;
	}

    public float getMass1() {
		return mass1;
	}
	public void setMass1(float mass1 ) {
		this.mass1  = mass1 ;
	}

    public float getLuminosityRatio() {
		return luminosityRatio;
	}
	public void setLuminosityRatio(float luminosityRatio ) {
		this.luminosityRatio  = luminosityRatio ;
	}

    public float getLuminosity1() {
		return luminosity1;
	}
	public void setLuminosity1(float luminosity1 ) {
		this.luminosity1  = luminosity1 ;
	}

    public float getRelativeRadius1() {
		return relativeRadius1;
	}
	public void setRelativeRadius1(float relativeRadius1 ) {
		this.relativeRadius1  = relativeRadius1 ;
	}

    public float getRelativeRadius2() {
		return relativeRadius2;
	}
	public void setRelativeRadius2(float relativeRadius2 ) {
		this.relativeRadius2  = relativeRadius2 ;
	}

    public float getPeriod() {
		return period;
	}
	public void setPeriod(float period ) {
		this.period  = period ;
	}

    public float getInclination() {
		return inclination;
	}
	public void setInclination(float inclination ) {
		this.inclination  = inclination ;
	}

    public float getEccen() {
		return eccen;
	}
	public void setEccen(float eccen ) {
		this.eccen  = eccen ;
	}

    public float getArgPeriastron() {
		return argPeriastron;
	}
	public void setArgPeriastron(float argPeriastron ) {
		this.argPeriastron  = argPeriastron ;
	}

    public float getRotationRatio() {
		return rotationRatio;
	}
	public void setRotationRatio(float rotationRatio ) {
		this.rotationRatio  = rotationRatio ;
	}

    public float getRotationOrbRatio() {
		return rotationOrbRatio;
	}
	public void setRotationOrbRatio(float rotationOrbRatio ) {
		this.rotationOrbRatio  = rotationOrbRatio ;
	}

    public float getTeff1() {
		return teff1;
	}
	public void setTeff1(float teff1 ) {
		this.teff1  = teff1 ;
	}

    public float getTeff2() {
		return teff2;
	}
	public void setTeff2(float teff2 ) {
		this.teff2  = teff2 ;
	}

    /**
     * Like getFlagOutPhysPar, this hands out the stored array itself.
     */
    public float[] getThirdLight() {
		return thirdLight;
	}
	public void setThirdLight(float[] thirdLight ) {
		this.thirdLight  = thirdLight ;
	}

    public double getTimeOfPeriastron() {
		return timeOfPeriastron;
	}
	public void setTimeOfPeriastron(double timeOfPeriastron ) {
		this.timeOfPeriastron  = timeOfPeriastron ;
	}

	/**
     * Get the minimum values of the parameters of this instance.
     * 
     * @return a Map<String, Double> containing the minimum values of the parameters of this instance. 
     */
	public Map<String, Double> getParamMinValues() {
		// The parent's minima are copied first and then this class's keys are put, so an entry
		// here overrides a parent key of the same name; a null parent map just yields this class's
		// entries.
		Map<String, Double> masters = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (masters != null) {
			minValues.putAll(masters);
		}
    // Keys are field names; most lower bounds are 0, while teff1 and teff2 use 100, matching the
    // lower checks in getParamOutOfRangeValues.
    minValues.put("massRatio", 0.0D);
    minValues.put("mass1", 0.0D);
    minValues.put("luminosityRatio", 0.0D);
    minValues.put("luminosity1", 0.0D);
    minValues.put("relativeRadius1", 0.0D);
    minValues.put("relativeRadius2", 0.0D);
    minValues.put("period", 0.0D);
    minValues.put("inclination", 0.0D);
    minValues.put("eccen", 0.0D);
    minValues.put("argPeriastron", 0.0D);
    minValues.put("rotationRatio", 0.0D);
    minValues.put("rotationOrbRatio", 0.0D);
    minValues.put("teff1", 100.0D);
    minValues.put("teff2", 100.0D);
    // One bound for thirdLight stands for every element of the array.
    minValues.put("thirdLight", 0.0D);
    

		return minValues;
	}

	/**
     * Get the maximum values of the parameters of this instance.
     * 
     * @return a Map<String, Double> containing the maximum values of the parameters of this instance. 
     */
	public Map<String, Double> getParamMaxValues() {
		// Merges the parent's maxima first in the same way as getParamMinValues.
		Map<String, Double> masters = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (masters != null) {
			maxValues.putAll(masters);
		}
    // Only five parameters get an upper bound; the others have a minimum only, and
    // getParamOutOfRangeValues tests those from below alone.
    maxValues.put("inclination", BasicParam.Nature.PI_CONSTANT/2);
    maxValues.put("eccen", 1.0D);
    maxValues.put("argPeriastron", 2*BasicParam.Nature.PI_CONSTANT);
    maxValues.put("teff1", 1000000.0D);
    maxValues.put("teff2", 1000000.0D);
    

		return maxValues;
	}

	/**
     * Get the out of range values of the parameters of this instance.
     * 
     * @return a Map<String, Double> containing the out of range values of the parameters of this instance. 
     */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Starts from the parent's out-of-range entries so one map reports problems for the whole
		// record.
		Map<String, Double> masters = super.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (masters != null) {
			outOfRangeValues.putAll(masters);
		}
        // Each field below its minimum, or above its maximum where one exists, is stored under its
        // name with the value widened to double; fields in range are absent, so no key of this
        // class means all of them passed.
        if (this.massRatio < 0.0D) {
            outOfRangeValues.put("massRatio", (double)this.massRatio);
         }
 
        if (this.mass1 < 0.0D) {
            outOfRangeValues.put("mass1", (double)this.mass1);
         }
 
        if (this.luminosityRatio < 0.0D) {
            outOfRangeValues.put("luminosityRatio", (double)this.luminosityRatio);
         }
 
        if (this.luminosity1 < 0.0D) {
            outOfRangeValues.put("luminosity1", (double)this.luminosity1);
         }
 
        if (this.relativeRadius1 < 0.0D) {
            outOfRangeValues.put("relativeRadius1", (double)this.relativeRadius1);
         }
 
        if (this.relativeRadius2 < 0.0D) {
            outOfRangeValues.put("relativeRadius2", (double)this.relativeRadius2);
         }
 
        if (this.period < 0.0D) {
            outOfRangeValues.put("period", (double)this.period);
         }
 
        if (this.inclination < 0.0D) {
            outOfRangeValues.put("inclination", (double)this.inclination);
         }
        // The two inclination tests share one key and cannot both be true, so at most one value is
        // stored; an inclination of 2.0 is above PI_CONSTANT/2 and is recorded as 2.0.
        if (this.inclination > BasicParam.Nature.PI_CONSTANT/2) {
            outOfRangeValues.put("inclination", (double)this.inclination);
         }
 
        if (this.eccen < 0.0D) {
            outOfRangeValues.put("eccen", (double)this.eccen);
         }
        if (this.eccen > 1.0D) {
            outOfRangeValues.put("eccen", (double)this.eccen);
         }
 
        if (this.argPeriastron < 0.0D) {
            outOfRangeValues.put("argPeriastron", (double)this.argPeriastron);
         }
        if (this.argPeriastron > 2*BasicParam.Nature.PI_CONSTANT) {
            outOfRangeValues.put("argPeriastron", (double)this.argPeriastron);
         }
 
        if (this.rotationRatio < 0.0D) {
            outOfRangeValues.put("rotationRatio", (double)this.rotationRatio);
         }
 
        if (this.rotationOrbRatio < 0.0D) {
            outOfRangeValues.put("rotationOrbRatio", (double)this.rotationOrbRatio);
         }
 
        // The float temperatures are widened and compared with the double bounds: 50 fails the
        // lower test and 2000000 fails the upper one.
        if (this.teff1 < 100.0D) {
            outOfRangeValues.put("teff1", (double)this.teff1);
         }
        if (this.teff1 > 1000000.0D) {
            outOfRangeValues.put("teff1", (double)this.teff1);
         }
 
        if (this.teff2 < 100.0D) {
            outOfRangeValues.put("teff2", (double)this.teff2);
         }
        if (this.teff2 > 1000000.0D) {
            outOfRangeValues.put("teff2", (double)this.teff2);
         }
 
		// A null thirdLight is skipped. Every negative element writes the same key, so only the
		// last one stays: for {-1, 0.5, -3, 0} the map holds thirdLight=-3.0.
		if (this.thirdLight != null) {
			for (int i=0; i<this.thirdLight.length; i++) {			
             if (this.thirdLight[i] < 0.0D) {
                 outOfRangeValues.put("thirdLight", (double)this.thirdLight[i]);
             }
 
			}        	
        }
    

		return outOfRangeValues;
	}

	/**
     * Generate an instance populated with random values.
     */
	 public void fillWithRandomValues() {
	   	// Parent fields are randomized first, so the identifiers are set before this class's
	   	// fields.
	   	super.fillWithRandomValues();
	    // Sixteen flags, each an independent random boolean.
	    this.flagOutPhysPar = new boolean[16];
        for (int i=0; i<this.flagOutPhysPar.length; i++){
        this.flagOutPhysPar[i] = ran.nextBoolean();
        }
      // Each value is min + nextFloat()*(max - min) with the bounds of getParamMinValues and
      // getParamMaxValues; where no maximum exists the span is 0.0 - 0.0, so these fields come out
      // as 0.0.
      this.massRatio = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      this.mass1 = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      this.luminosityRatio = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      this.luminosity1 = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      this.relativeRadius1 = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      this.relativeRadius2 = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      this.period = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      // Inclination lands in [0, PI_CONSTANT/2), eccen in [0, 1) and argPeriastron in [0,
      // 2*PI_CONSTANT), all inside the range checks.
      this.inclination = (float) (0.0D + ran.nextFloat() * (BasicParam.Nature.PI_CONSTANT/2 - 0.0D));
      this.eccen = (float) (0.0D + ran.nextFloat() * (1.0D - 0.0D));
      this.argPeriastron = (float) (0.0D + ran.nextFloat() * (2*BasicParam.Nature.PI_CONSTANT - 0.0D));
      this.rotationRatio = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      this.rotationOrbRatio = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
      // Temperatures span 100 to 1000000; a draw of 0.5 gives 100 + 0.5*999900 = 500050.
      this.teff1 = (float) (100.0D + ran.nextFloat() * (1000000.0D - 100.0D));
      this.teff2 = (float) (100.0D + ran.nextFloat() * (1000000.0D - 100.0D));
	    // Four third-light values, each 0.0 by the same zero-width span.
	    this.thirdLight = new float[4];
        for (int i=0; i<this.thirdLight.length; i++){
        this.thirdLight[i] = (float) (0.0D + ran.nextFloat() * (0.0D - 0.0D));
        }
      // No bounds apply here, so timeOfPeriastron takes a raw draw in [0, 1).
      this.timeOfPeriastron = (double) ran.nextFloat();
    }

	/**
     * @see Object#toString()
     */
	public String toString() {
	   	StringBuilder sb = new StringBuilder();
	
		sb.append("EclipsingBinaryImpl [");
	   	// The parent's text comes first inside the brackets; arrays print only their first 20
	   	// elements through Arrays.copyOf, and a null array prints as null.
	   	sb.append(super.toString()).append(",flagOutPhysPar=").append(flagOutPhysPar!=null?Arrays.toString(Arrays.copyOf(flagOutPhysPar, Math.min(flagOutPhysPar.length, 20))):null).append(",massRatio=").append(massRatio).append(",mass1=").append(mass1).append(",luminosityRatio=").append(luminosityRatio).append(",luminosity1=").append(luminosity1).append(",relativeRadius1=").append(relativeRadius1).append(",relativeRadius2=").append(relativeRadius2).append(",period=").append(period).append(",inclination=").append(inclination).append(",eccen=").append(eccen).append(",argPeriastron=").append(argPeriastron).append(",rotationRatio=").append(rotationRatio).append(",rotationOrbRatio=").append(rotationOrbRatio).append(",teff1=").append(teff1).append(",teff2=").append(teff2).append(",thirdLight=").append(thirdLight!=null?Arrays.toString(Arrays.copyOf(thirdLight, Math.min(thirdLight.length, 20))):null).append(",timeOfPeriastron=").append(timeOfPeriastron).append("]");
	
	    return sb.toString();
    }
}
