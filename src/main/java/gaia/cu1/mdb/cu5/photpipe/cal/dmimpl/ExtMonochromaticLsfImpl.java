/*
 * Holds the data for one wavelength: a wavelength value, an array of basis-function objects and
 * two arrays of tail values. Getters and setters store and return the given references without
 * validation. The parameter checks define no limits of their own and only gather the out-of-range
 * entries that the basis functions report. fillWithRandomValues gives the wavelength a random
 * value and sets every array to an empty one, and toString prints at most the first 20 entries of
 * each array.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtBasisFunction;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtMonochromaticLsf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/*______________________________________________________________________________
 * ExtMonochromaticLsfImpl
 *
 *   This class implements the interface ExtMonochromaticLsf. It represents the
 *   extended line spread function model at a single wavelength.
 ____________________________________________________________________________*/
public class ExtMonochromaticLsfImpl extends GaiaRootImpl implements ExtMonochromaticLsf, Serializable {

   public static final String    dmVersion      = "21.0.0";
   public static final Class<?>  dmVersionClass = MdbDmVersion.class;
   public static final long       serialVersionUID = 1L;
   /**
    * One unseeded generator is shared by all instances of this class, so random fills differ from
    * run to run.
    */
   static Random ran = new Random();

   protected double wavelength;
   protected ExtBasisFunction[] bases;
   protected double[] tailsNeg;
   protected double[] tailsPos;

	/**
	 * Constructor for ExtMonochromaticLsfImpl.
	 */
	public ExtMonochromaticLsfImpl() {
	}
	
	/**
	 * Constructor for ExtMonochromaticLsfImpl using all attribute values as
	 * input.
	 * 
	 */
	public ExtMonochromaticLsfImpl(double wavelength, ExtBasisFunction[] bases, double[] tailsNeg, double[] tailsPos) {
		this.wavelength = wavelength;
		this.bases = bases;
		this.tailsNeg = tailsNeg;
		this.tailsPos = tailsPos;
	}

	/**
	 * Copy constructor using interface.
	 * 
	 * @param otherObject the object whose attribute values are copied
	 */
	public ExtMonochromaticLsfImpl(ExtMonochromaticLsf otherObject) {
		// The other object's arrays are passed straight through without being copied here, so both
		// objects hold whatever references its getters return.
		this(otherObject.getWavelength(), otherObject.getBases(), otherObject.getTailsNeg(), otherObject.getTailsPos());
	}
	
	/**
	 * Get the next random long which can also be negative.
	 * 
	 * @param floor lowest possible value of returned long.
	 * @param ceiling highest possible value of returned long.
	 * @return random long value between floor and ceiling
	 */
   private long getNextRandomLong(long floor, long ceiling) {
       
       float val1 = ran.nextFloat();
       float val2 = val1;
       val2 *= floor;
       val1 *= ceiling; 
       return (long) (val1 + floor - val2);
   }

	@Override
	public double getWavelength() {
		return wavelength;
	}

	@Override
	public void setWavelength(double wavelength) {
		this.wavelength = wavelength;
	}

	@Override
	public ExtBasisFunction[] getBases() {
		return bases;
	}

	@Override
	public void setBases(ExtBasisFunction[] bases) {
		this.bases = bases;
	}

	@Override
	public double[] getTailsNeg() {
		return tailsNeg;
	}

	@Override
	public void setTailsNeg(double[] tailsNeg) {
		this.tailsNeg = tailsNeg;
	}

	@Override
	public double[] getTailsPos() {
		return tailsPos;
	}

	@Override
	public void setTailsPos(double[] tailsPos) {
		this.tailsPos = tailsPos;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
	   // No lower limits are defined, so each call builds and returns a new, empty map that the
	   // caller may change freely.
	   return new HashMap<String, Double>();
	}
	   
	@Override
	public Map<String, Double> getParamMaxValues() {
	   return new HashMap<String, Double>();
	}
	   
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
	   // Merges the reports of all basis functions into one map without prefixing the names; if
	   // two bases report the same name, the base with the higher index wins because its put runs
	   // later.
	   Map<String, Double> outsideRange = new HashMap<String, Double>();
	   // A null array or a null element is skipped, so an object that was never filled yields an
	   // empty map instead of throwing.
	   if (bases!=null)
	     for (int i=0; i<bases.length; i++) {
	      if (bases[i]!=null)
	       for (String name : bases[i].getParamOutOfRangeValues().keySet())
	         outsideRange.put(name, bases[i].getParamOutOfRangeValues().get(name));
	     }
	   return outsideRange;
	}

	@Override
	public void fillWithRandomValues() {
		// nextFloat returns a value in [0, 1), which is widened to double.
		wavelength = ((double) ran.nextFloat());
		// Each array is created with length 0, so the loops do not run and the object ends with
		// empty, non-null arrays.
		bases = new ExtBasisFunction[0];
		for (int i=0; i<bases.length; i++) {
			bases[i] = new ExtBasisFunctionImpl();
			bases[i].fillWithRandomValues();
		}
		tailsNeg = new double[0];
		for (int i=0; i< tailsNeg.length; i++) {
			tailsNeg[i] = ((double) ran.nextFloat());
		}
		tailsPos = new double[0];
		for (int i=0; i< tailsPos.length; i++) {
			tailsPos[i] = ((double) ran.nextFloat());
		}
	}
	
   @Override
   public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ExtMonochromaticLsfImpl [");
		builder.append("wavelength=");
		builder.append(this.wavelength);
		builder.append(",");
		builder.append("bases=");
		builder.append(this.bases != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.bases,
				Math.min(this.bases.length, 20))) : null);
		builder.append(",");
		builder.append("tailsNeg=");
		// Arrays.copyOf with min(length, 20) keeps at most 20 entries, so 35 tail values print as
		// the first 20; a null array prints as null.
		builder.append(this.tailsNeg != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.tailsNeg,
				Math.min(this.tailsNeg.length, 20))) : null);
		builder.append(",");
		builder.append("tailsPos=");
		builder.append(this.tailsPos != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.tailsPos,
				Math.min(this.tailsPos.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
	
}
