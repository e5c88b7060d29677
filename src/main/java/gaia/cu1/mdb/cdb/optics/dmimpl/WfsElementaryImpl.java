/*
 * Holds one WfsElementary record as plain mutable fields, with getters and setters that read and
 * replace them directly and two constructors that set all twenty-two fields at once or copy them
 * from another WfsElementary. Range support is split into three methods that use the field names
 * as map keys: getParamMinValues and getParamMaxValues publish fixed bounds, and
 * getParamOutOfRangeValues checks the current field values against those same bounds.
 * fillWithRandomValues overwrites every field using a class-wide Random. toString renders all
 * fields, with each array cut to its first 20 elements.
 */
package gaia.cu1.mdb.cdb.optics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.optics.dm.WfsElementary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WfsElementaryImpl 
extends
  GaiaRootImpl
implements
  WfsElementary,
  Serializable  {

  /**
   * These version constants are static, so they belong to the class and are not part of any
   * instance's serialized state.
   */
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  /**
   * A fixed serialVersionUID; changing it makes previously serialized instances fail to
   * deserialize.
   */
  public static final long serialVersionUID = 1L;


  /**
   * One generator, created without an explicit seed, is shared by all instances of this class, so
   * random fills differ from run to run. Being static, it is not serialized with an instance.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected byte fieldOfView;
  protected boolean inOrbit;
  protected boolean nominal;
  protected boolean calibration;
  protected long time;
  /**
   * Array fields are held by reference: the constructors, setters and getters pass the same array
   * objects in and out, so a caller that changes an element changes this record.
   */
  protected double[] alCenterPix;
  protected float[] alCenterPixError;
  protected double[] acCenterPix;
  protected float[] acCenterPixError;
  protected double[] electrons;
  protected float[] electronsError;
  protected double[] diameter;
  protected float[] diameterError;
  protected float sky;
  protected float skyError;
  protected int hipparcosNumber;
  protected String hipparcosSpectralType;
  protected float hipparcosMagnitude;
  protected float hipparcosColour;
  protected double hipparcosRa;
  protected double hipparcosDec;


  public WfsElementaryImpl() {
  }

  /**
   * Stores every argument as given, with no range checks; null arrays and a null spectral type are
   * accepted and kept as null.
   */
  public WfsElementaryImpl(long solutionId, byte fieldOfView, boolean inOrbit, boolean nominal, boolean calibration, long time, double[] alCenterPix, float[] alCenterPixError, double[] acCenterPix, float[] acCenterPixError, double[] electrons, float[] electronsError, double[] diameter, float[] diameterError, float sky, float skyError, int hipparcosNumber, String hipparcosSpectralType, float hipparcosMagnitude, float hipparcosColour, double hipparcosRa, double hipparcosDec) {
    this.solutionId = solutionId;
    this.fieldOfView = fieldOfView;
    this.inOrbit = inOrbit;
    this.nominal = nominal;
    this.calibration = calibration;
    this.time = time;
    this.alCenterPix = alCenterPix;
    this.alCenterPixError = alCenterPixError;
    this.acCenterPix = acCenterPix;
    this.acCenterPixError = acCenterPixError;
    this.electrons = electrons;
    this.electronsError = electronsError;
    this.diameter = diameter;
    this.diameterError = diameterError;
    this.sky = sky;
    this.skyError = skyError;
    this.hipparcosNumber = hipparcosNumber;
    this.hipparcosSpectralType = hipparcosSpectralType;
    this.hipparcosMagnitude = hipparcosMagnitude;
    this.hipparcosColour = hipparcosColour;
    this.hipparcosRa = hipparcosRa;
    this.hipparcosDec = hipparcosDec;
  }

  /**
   * Copies field by field through the getters of o, so the two objects share the same array
   * instances; a null o throws NullPointerException.
   */
  public WfsElementaryImpl(WfsElementary o) {
    this(
    o.getSolutionId(), o.getFieldOfView(), o.getInOrbit(), o.getNominal(), o.getCalibration(), o.getTime(), o.getAlCenterPix(), o.getAlCenterPixError(), o.getAcCenterPix(), o.getAcCenterPixError(), o.getElectrons(), o.getElectronsError(), o.getDiameter(), o.getDiameterError(), o.getSky(), o.getSkyError(), o.getHipparcosNumber(), o.getHipparcosSpectralType(), o.getHipparcosMagnitude(), o.getHipparcosColour(), o.getHipparcosRa(), o.getHipparcosDec()
    );
  }



  /**
   * Computes min + f*(max - min), rearranged as f*max + min - f*min, for a float f in [0,1). The
   * arithmetic is done in float and then truncated toward zero. This form never builds max - min
   * as a long, which would overflow for the full long range. With min 0 and max 1, the result is
   * f, which is below 1, so it truncates to 0.
   */
  private long getNextRandomLong(long min, long max) {
      float fmin = ran.nextFloat();
      return (long) (fmin*max + min - fmin*min);
  }


  public long getSolutionId() {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public byte getFieldOfView() {
    return fieldOfView;
  }

  public void setFieldOfView(byte fieldOfView) {
    this.fieldOfView = fieldOfView;
  }

  public boolean getInOrbit() {
    return inOrbit;
  }

  public void setInOrbit(boolean inOrbit) {
    this.inOrbit = inOrbit;
  }

  public boolean getNominal() {
    return nominal;
  }

  public void setNominal(boolean nominal) {
    this.nominal = nominal;
  }

  public boolean getCalibration() {
    return calibration;
  }

  public void setCalibration(boolean calibration) {
    this.calibration = calibration;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public double[] getAlCenterPix() {
    return alCenterPix;
  }

  public void setAlCenterPix(double[] alCenterPix) {
    this.alCenterPix = alCenterPix;
  }

  public float[] getAlCenterPixError() {
    return alCenterPixError;
  }

  public void setAlCenterPixError(float[] alCenterPixError) {
    this.alCenterPixError = alCenterPixError;
  }

  public double[] getAcCenterPix() {
    return acCenterPix;
  }

  public void setAcCenterPix(double[] acCenterPix) {
    this.acCenterPix = acCenterPix;
  }

  public float[] getAcCenterPixError() {
    return acCenterPixError;
  }

  public void setAcCenterPixError(float[] acCenterPixError) {
    this.acCenterPixError = acCenterPixError;
  }

  public double[] getElectrons() {
    return electrons;
  }

  public void setElectrons(double[] electrons) {
    this.electrons = electrons;
  }

  public float[] getElectronsError() {
    return electronsError;
  }

  public void setElectronsError(float[] electronsError) {
    this.electronsError = electronsError;
  }

  public double[] getDiameter() {
    return diameter;
  }

  public void setDiameter(double[] diameter) {
    this.diameter = diameter;
  }

  public float[] getDiameterError() {
    return diameterError;
  }

  public void setDiameterError(float[] diameterError) {
    this.diameterError = diameterError;
  }

  public float getSky() {
    return sky;
  }

  public void setSky(float sky) {
    this.sky = sky;
  }

  public float getSkyError() {
    return skyError;
  }

  public void setSkyError(float skyError) {
    this.skyError = skyError;
  }

  public int getHipparcosNumber() {
    return hipparcosNumber;
  }

  public void setHipparcosNumber(int hipparcosNumber) {
    this.hipparcosNumber = hipparcosNumber;
  }

  public String getHipparcosSpectralType() {
    return hipparcosSpectralType;
  }

  public void setHipparcosSpectralType(String hipparcosSpectralType) {
    this.hipparcosSpectralType = hipparcosSpectralType;
  }

  public float getHipparcosMagnitude() {
    return hipparcosMagnitude;
  }

  public void setHipparcosMagnitude(float hipparcosMagnitude) {
    this.hipparcosMagnitude = hipparcosMagnitude;
  }

  public float getHipparcosColour() {
    return hipparcosColour;
  }

  public void setHipparcosColour(float hipparcosColour) {
    this.hipparcosColour = hipparcosColour;
  }

  public double getHipparcosRa() {
    return hipparcosRa;
  }

  public void setHipparcosRa(double hipparcosRa) {
    this.hipparcosRa = hipparcosRa;
  }

  public double getHipparcosDec() {
    return hipparcosDec;
  }

  public void setHipparcosDec(double hipparcosDec) {
    this.hipparcosDec = hipparcosDec;
  }



    /**
     * Method returning the minimum values for the parameters on WfsElementary
     * 
     * @return {@link Map} with parameter names and minimum values. Parameters not validated against minimum will not be present
     */
    public Map<String, Double> getParamMinValues()
    {
        // Array fields such as electrons carry one bound that applies to each element. Because the
        // values are boxed doubles, the long and byte bounds are given as 0d.
        Map<String, Double> result = new HashMap<String, Double>();
            result.put("fieldOfView", 0d);
            result.put("time", 0d);
            result.put("electrons", 0d);
            result.put("electronsError", 0d);
            result.put("diameter", 0d);
            result.put("diameterError", 0d);
            result.put("hipparcosRa", 0d);
            result.put("hipparcosDec", -90d);
    return result;
    }


    /**
     * Method returning the maximum values for the parameters on WfsElementary
     * 
     * @return {@link Map} with parameter names and maximum values. Parameters not validated against maximum will not be present
     */
    public Map<String, Double> getParamMaxValues()
    {
        // Only three fields have an upper bound; time and the array fields are open above,
        // matching the checks in getParamOutOfRangeValues.
        Map<String, Double> result = new HashMap<String, Double>();
            result.put("fieldOfView", 1d);
            result.put("hipparcosRa", 24d);
            result.put("hipparcosDec", 90d);
    return result;
    }


    /**
     * Method checking out-of-range parameters for WfsElementary.
     * 
     * @return {@link Map} with parameter names and their offending inputs for all out-of-range parameters. Within range parameters will not be present in this map
     */
    public Map<String, Double> getParamOutOfRangeValues()
    {
		// Each failed check puts the value under the field name, so a field appears at most once
		// and a later failure replaces the earlier value. Any comparison with NaN is false, so NaN
		// values are never reported.
		Map<String, Double> result = new HashMap<String, Double>();

		/* fieldOfView in db:[0,1] */
		if (this.fieldOfView < 0)
			result.put("fieldOfView", (double) this.fieldOfView);

		// A byte cannot fail both tests, so at most one of the two fieldOfView checks fires; for
		// example, fieldOfView 3 yields {fieldOfView=3.0}.
		if (this.fieldOfView > 1)
			result.put("fieldOfView", (double) this.fieldOfView);

		/* time in db:[0,*] */
		if (this.time < 0)
			result.put("time", (double) this.time);

		/* electrons in db:[0,*] */
		if (this.electrons != null)
			for (int i = 0; i < this.electrons.length; i++)
            {
				// A null array is skipped and an empty array passes. For electrons {-1.0, 5.0,
				// -3.0}, the entry ends as -3.0, the last negative element.
				if (this.electrons[i] < 0)
					result.put("electrons", this.electrons[i]);

        }

		/* electronsError in db:[0,*] */
		if (this.electronsError != null)
			for (int i = 0; i < this.electronsError.length; i++)
            {
				// Float elements are widened to double so they fit the map's value type.
				if (this.electronsError[i] < 0)
					result.put("electronsError", (double) this.electronsError[i]);

        }

		/* diameter in db:[0,*] */
		if (this.diameter != null)
			for (int i = 0; i < this.diameter.length; i++)
            {
				if (this.diameter[i] < 0)
					result.put("diameter", this.diameter[i]);

        }

		/* diameterError in db:[0,*] */
		if (this.diameterError != null)
			for (int i = 0; i < this.diameterError.length; i++)
            {
				if (this.diameterError[i] < 0)
					result.put("diameterError", (double) this.diameterError[i]);

        }

		/* hipparcosRa in db:[0,24] */
		if (this.hipparcosRa < 0)
			result.put("hipparcosRa", this.hipparcosRa);

		// The upper bound is inclusive: 24.0 passes, while 24.5 is reported.
		if (this.hipparcosRa > 24)
			result.put("hipparcosRa", this.hipparcosRa);

		/* hipparcosDec in db:[-90,90] */
		if (this.hipparcosDec < -90)
			result.put("hipparcosDec", this.hipparcosDec);

		// Together with the check above, this keeps hipparcosDec within [-90, 90] inclusive at
		// both ends.
		if (this.hipparcosDec > 90)
			result.put("hipparcosDec", this.hipparcosDec);

        // An empty map means that every checked field is within its bounds.
        return result;

    }


    /**
     * Method filling each parameter of WfsElementary with a random value.
     */
    public void fillWithRandomValues() 
    {
        // Spans the full long range in float arithmetic; for example, f = 0.5 gives about 0.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // With bounds 0 and 1, the helper always returns 0, so fieldOfView is set to 0.
        this.fieldOfView = (byte)(int) getNextRandomLong(0L, 1L);

        this.inOrbit = ran.nextBoolean();

        this.nominal = ran.nextBoolean();

        this.calibration = ran.nextBoolean();

        this.time = getNextRandomLong(0L, Long.MAX_VALUE);

        // Each array here is created with length zero, so its loop runs no iterations and the
        // field ends as an empty array rather than null.
        this.alCenterPix = new double[0];
        for (int i = 0; i < alCenterPix.length; i++) {
            this.alCenterPix[i] = (double) ran.nextFloat();
        }

        this.alCenterPixError = new float[0];
        for (int i = 0; i < alCenterPixError.length; i++) {
            this.alCenterPixError[i] = ran.nextFloat();
        }

        this.acCenterPix = new double[0];
        for (int i = 0; i < acCenterPix.length; i++) {
            this.acCenterPix[i] = (double) ran.nextFloat();
        }

        this.acCenterPixError = new float[0];
        for (int i = 0; i < acCenterPixError.length; i++) {
            this.acCenterPixError[i] = ran.nextFloat();
        }

        this.electrons = new double[0];
        for (int i = 0; i < electrons.length; i++) {
            // For any element, the formula multiplies by 0.0 and adds 0.0, giving 0.0, which sits
            // on the lower bound checked for electrons.
            this.electrons[i] = ran.nextFloat()*0.0 + 0.0;
        }

        this.electronsError = new float[0];
        for (int i = 0; i < electronsError.length; i++) {
            this.electronsError[i] = (float) (ran.nextFloat()*0.0 + 0.0);
        }

        this.diameter = new double[0];
        for (int i = 0; i < diameter.length; i++) {
            this.diameter[i] = ran.nextFloat()*0.0 + 0.0;
        }

        this.diameterError = new float[0];
        for (int i = 0; i < diameterError.length; i++) {
            this.diameterError[i] = (float) (ran.nextFloat()*0.0 + 0.0);
        }

        // nextFloat yields a value in [0,1), so sky and skyError stay below 1.
        this.sky = ran.nextFloat();

        this.skyError = ran.nextFloat();

        // Draws across the int range in float arithmetic and then narrows the long result to int.
        this.hipparcosNumber = (int) getNextRandomLong(-2147483648L, 2147483647L);

        // The spectral type becomes the decimal text of a random long, which may carry a leading
        // minus sign.
        this.hipparcosSpectralType = String.valueOf(ran.nextLong());

        this.hipparcosMagnitude = ran.nextFloat();

        this.hipparcosColour = ran.nextFloat();

        // nextFloat times 24 gives a value in [0,24), inside the hipparcosRa bounds; the line
        // below maps to [-90,90) in the same way.
        this.hipparcosRa = ran.nextFloat()*24.0 + 0.0;

        this.hipparcosDec = ran.nextFloat()*180.0 + -90.0;
    }



  /**
   * For each array, null prints as "null"; otherwise only the first 20 elements are printed via
   * Arrays.copyOf. A 25-element array shows 20 values with no truncation marker.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("WfsElementaryImpl [");
      sb.append("solutionId=");
      sb.append(solutionId);
      sb.append(",fieldOfView=");
      sb.append(fieldOfView);
      sb.append(",inOrbit=");
      sb.append(inOrbit);
      sb.append(",nominal=");
      sb.append(nominal);
      sb.append(",calibration=");
      sb.append(calibration);
      sb.append(",time=");
      sb.append(time);
      sb.append(",alCenterPix=");
      sb.append(alCenterPix != null ? Arrays.toString( Arrays.copyOf(alCenterPix, Math.min(alCenterPix.length, 20)))  : null);
      sb.append(",alCenterPixError=");
      sb.append(alCenterPixError != null ? Arrays.toString( Arrays.copyOf(alCenterPixError, Math.min(alCenterPixError.length, 20)))  : null);
      sb.append(",acCenterPix=");
      sb.append(acCenterPix != null ? Arrays.toString( Arrays.copyOf(acCenterPix, Math.min(acCenterPix.length, 20)))  : null);
      sb.append(",acCenterPixError=");
      sb.append(acCenterPixError != null ? Arrays.toString( Arrays.copyOf(acCenterPixError, Math.min(acCenterPixError.length, 20)))  : null);
      sb.append(",electrons=");
      sb.append(electrons != null ? Arrays.toString( Arrays.copyOf(electrons, Math.min(electrons.length, 20)))  : null);
      sb.append(",electronsError=");
      sb.append(electronsError != null ? Arrays.toString( Arrays.copyOf(electronsError, Math.min(electronsError.length, 20)))  : null);
      sb.append(",diameter=");
      sb.append(diameter != null ? Arrays.toString( Arrays.copyOf(diameter, Math.min(diameter.length, 20)))  : null);
      sb.append(",diameterError=");
      sb.append(diameterError != null ? Arrays.toString( Arrays.copyOf(diameterError, Math.min(diameterError.length, 20)))  : null);
      sb.append(",sky=");
      sb.append(sky);
      sb.append(",skyError=");
      sb.append(skyError);
      sb.append(",hipparcosNumber=");
      sb.append(hipparcosNumber);
      sb.append(",hipparcosSpectralType=");
      sb.append(hipparcosSpectralType);
      sb.append(",hipparcosMagnitude=");
      sb.append(hipparcosMagnitude);
      sb.append(",hipparcosColour=");
      sb.append(hipparcosColour);
      sb.append(",hipparcosRa=");
      sb.append(hipparcosRa);
      sb.append(",hipparcosDec=");
      sb.append(hipparcosDec);
    sb.append("]");
    return sb.toString();
  }



}
