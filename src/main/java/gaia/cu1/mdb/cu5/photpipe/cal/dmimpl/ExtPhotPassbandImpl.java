/*
 * Stores a photometric passband: a magnitude zero point with its error, plus three double arrays
 * for wavelength, transmissivity and error. Getters and setters pass the same references in and
 * out and never check that the arrays agree in length. The class reports no limits and no
 * out-of-range values, so a container that asks it for out-of-range values gets an empty map.
 * fillWithRandomValues gives the two scalars random values in [0, 1) and makes the arrays empty,
 * and toString truncates each array to its first 20 entries.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtPhotPassband;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/*______________________________________________________________________________
 * ExtPhotPassbandImpl 
 * 
 *   This class implements the interface ExtPhotPassband.
 *   It represents the transmissivity model of an extended
 *   photometric passband together with the magnitude zero
 *   point and its error.
 ____________________________________________________________________________*/
public class ExtPhotPassbandImpl extends GaiaRootImpl implements ExtPhotPassband, Serializable {

   public static final String    dmVersion      = "21.0.0";
   public static final Class<?>  dmVersionClass = MdbDmVersion.class;
   public static final long      serialVersionUID = 1L;
   /**
    * A single unseeded generator is shared by every passband of this class, including the three
    * that ExtPhotSystemImpl creates during its own random fill.
    */
   static Random ran = new Random();

   protected double magZeroPoint;
   protected double magZeroPointError;
   protected double[] wavelength;
   protected double[] transmissivity;
   protected double[] error;

	/**
	 * Constructor for ExtPhotPassbandImpl.
	 */
	public ExtPhotPassbandImpl() {	
	}
	
	/**
	 * Constructor for ExtPhotPassbandImpl using all attribute values as
	 * input.
	 * 
	 */	
	public ExtPhotPassbandImpl(double magZeroPoint, double magZeroPointError, double[] wavelength, double[] transmissivity,
			double[] error) {
		this.magZeroPoint = magZeroPoint;
		this.magZeroPointError = magZeroPointError;
		this.wavelength = wavelength;
		this.transmissivity = transmissivity;
		this.error = error;
	}

	/**
	 * Copy constructor using interface.
	 * 
	 * @param otherObject the object whose attribute values are copied
	 */
	public ExtPhotPassbandImpl(ExtPhotPassband otherObject) {
		// The three arrays returned by the other object's getters are stored as they are; this
		// constructor makes no copies of them.
		this(otherObject.getMagZeroPoint(), otherObject.getMagZeroPointError(), otherObject.getWavelength(), otherObject.getTransmissivity(), otherObject.getError());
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
	public double getMagZeroPoint() {
		return magZeroPoint;
	}

	@Override
	public void setMagZeroPoint(double magZeroPoint) {
		this.magZeroPoint = magZeroPoint;
	}

	@Override
	public double getMagZeroPointError() {
		return magZeroPointError;
	}

	@Override
	public void setMagZeroPointError(double magZeroPointError) {
		this.magZeroPointError = magZeroPointError;
	}

	@Override
	public double[] getWavelength() {
		return wavelength;
	}

	@Override
	public void setWavelength(double[] wavelength) {
		this.wavelength = wavelength;
	}

	@Override
	public double[] getTransmissivity() {
		return transmissivity;
	}

	@Override
	public void setTransmissivity(double[] transmissivity) {
		this.transmissivity = transmissivity;
	}

	@Override
	public double[] getError() {
		return error;
	}

	@Override
	public void setError(double[] error) {
		this.error = error;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// No minimum values are defined; a new, empty map is returned on each call.
		return new HashMap<String, Double>();
	}
	   
	@Override
	public Map<String, Double> getParamMaxValues() {
		// No maximum values are defined; a new, empty map is returned on each call.
		return new HashMap<String, Double>();
	}
	   
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// The result is always empty because neither the zero point nor the arrays are checked, so
		// ExtPhotSystemImpl collects nothing from passbands of this class.
		return new HashMap<String, Double>();
	}
	
	@Override
	public void fillWithRandomValues() {
		// Both scalars come from nextFloat, so they lie in [0, 1) after widening to double.
		magZeroPoint = ((double) ran.nextFloat());
		magZeroPointError = ((double) ran.nextFloat());
		// Each array is created with length 0, so its loop never runs and the passband ends with
		// three empty, non-null arrays.
		wavelength = new double[0];
		for (int i=0; i<wavelength.length; i++) {
			wavelength[i] = ((double) ran.nextFloat());
		}
		transmissivity = new double[0];
		for (int i=0; i<transmissivity.length; i++) {
			transmissivity[i] = ((double) ran.nextFloat());
		}
		error = new double[0];
		for (int i=0; i<error.length; i++) {
			error[i] = ((double) ran.nextFloat());
		}		
	}
	
    @Override
    public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ExtPhotPassbandImpl [");
		builder.append("magZeroPoint=");
		builder.append(this.magZeroPoint);
		builder.append(",");
		builder.append("magZeroPointError=");
		builder.append(this.magZeroPointError);
		builder.append(",");
		builder.append("wavelength=");
		// At most 20 entries are printed: a 50-point wavelength grid shows its first 20 values,
		// and a null array prints as null.
		builder.append(this.wavelength != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.wavelength,
				Math.min(this.wavelength.length, 20))) : null);
		builder.append(",");
		builder.append("transmissivity=");
		builder.append(this.transmissivity != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(
				this.transmissivity, Math.min(this.transmissivity.length, 20))) : null);
		builder.append(",");
		builder.append("error=");
		builder.append(this.error != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.error,
				Math.min(this.error.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

	
}
