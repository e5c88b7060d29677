/*
 * Holds one WfsObservation record: two identifiers, a field-of-view byte, three flags and an int
 * array of samples. It has direct getters and setters, plus constructors that set all seven fields
 * or copy them from another WfsObservation. getParamMinValues and getParamMaxValues publish bounds
 * keyed by field name, and getParamOutOfRangeValues tests the current values against those same
 * bounds, checking samples element by element against 0 and 65535. fillWithRandomValues draws new
 * values from a class-wide Random, and toString prints the fields with samples cut to 20 elements.
 */
package gaia.cu1.mdb.cdb.optics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.optics.dm.WfsObservation;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WfsObservationImpl 
extends
  GaiaRootImpl
implements
  WfsObservation,
  Serializable  {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  public static final long serialVersionUID = 1L;


  /**
   * One unseeded-by-caller generator, static, so it is shared by all instances and left out of
   * serialization.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected long wfsId;
  protected byte fieldOfView;
  protected boolean inOrbit;
  protected boolean nominal;
  protected boolean calibration;
  /**
   * Held by reference; the constructors, setter and getter hand out the same array object.
   */
  protected int[] samples;


  public WfsObservationImpl() {
  }

  public WfsObservationImpl(long solutionId, long wfsId, byte fieldOfView, boolean inOrbit, boolean nominal, boolean calibration, int[] samples) {
    this.solutionId = solutionId;
    this.wfsId = wfsId;
    this.fieldOfView = fieldOfView;
    this.inOrbit = inOrbit;
    this.nominal = nominal;
    this.calibration = calibration;
    this.samples = samples;
  }

  /**
   * Arrays are shared with o rather than copied; a null o throws NullPointerException.
   */
  public WfsObservationImpl(WfsObservation o) {
    this(
    o.getSolutionId(), o.getWfsId(), o.getFieldOfView(), o.getInOrbit(), o.getNominal(), o.getCalibration(), o.getSamples()
    );
  }



  /**
   * Returns min + f*(max - min) for a float f in [0,1), truncated toward zero; bounds 0 and 1
   * always give 0.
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

  public long getWfsId() {
    return wfsId;
  }

  public void setWfsId(long wfsId) {
    this.wfsId = wfsId;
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

  public int[] getSamples() {
    return samples;
  }

  public void setSamples(int[] samples) {
    this.samples = samples;
  }



    /**
     * Method returning the minimum values for the parameters on WfsObservation
     * 
     * @return {@link Map} with parameter names and minimum values. Parameters not validated against minimum will not be present
     */
    public Map<String, Double> getParamMinValues()
    {
        Map<String, Double> result = new HashMap<String, Double>();
            // solutionId and wfsId have a lower bound only.
            result.put("solutionId", 0d);
            result.put("wfsId", 0d);
            result.put("fieldOfView", 0d);
            result.put("samples", 0d);
    return result;
    }


    /**
     * Method returning the maximum values for the parameters on WfsObservation
     * 
     * @return {@link Map} with parameter names and maximum values. Parameters not validated against maximum will not be present
     */
    public Map<String, Double> getParamMaxValues()
    {
        Map<String, Double> result = new HashMap<String, Double>();
            result.put("fieldOfView", 1d);
            // The samples bound applies to each element of the array.
            result.put("samples", 65535d);
    return result;
    }


    /**
     * Method checking out-of-range parameters for WfsObservation.
     * 
     * @return {@link Map} with parameter names and their offending inputs for all out-of-range parameters. Within range parameters will not be present in this map
     */
    public Map<String, Double> getParamOutOfRangeValues()
    {
		// Each field name appears at most once; a later failing value replaces an earlier one.
		Map<String, Double> result = new HashMap<String, Double>();

		/* solutionId in db:[0,*] */
		if (this.solutionId < 0)
			result.put("solutionId", (double) this.solutionId);

		/* wfsId in db:[0,*] */
		if (this.wfsId < 0)
			result.put("wfsId", (double) this.wfsId);

		/* fieldOfView in db:[0,1] */
		if (this.fieldOfView < 0)
			result.put("fieldOfView", (double) this.fieldOfView);

		// A byte fails at most one of the two fieldOfView checks.
		if (this.fieldOfView > 1)
			result.put("fieldOfView", (double) this.fieldOfView);

		/* samples in db:[0,65535] */
		if (this.samples != null)
			for (int i = 0; i < this.samples.length; i++)
            {
				// A null samples array is skipped by both loops, and an empty array passes.
				if (this.samples[i] < 0)
					result.put("samples", (double) this.samples[i]);

        }


		// This loop runs after the negative check, so an over-limit value overwrites a negative
		// one: {-2, 70000} yields samples=70000.0.
		if (this.samples != null)
			for (int i = 0; i < this.samples.length; i++)
            {
			if (this.samples[i] > 65535)
				result.put("samples", (double) this.samples[i]);

        }


        return result;

    }


    /**
     * Method filling each parameter of WfsObservation with a random value.
     */
    public void fillWithRandomValues() 
    {
        // With min 0, the result is f*Long.MAX_VALUE truncated, which is never negative and so
        // passes the solutionId check.
        this.solutionId = getNextRandomLong(0L, Long.MAX_VALUE);

        this.wfsId = getNextRandomLong(0L, Long.MAX_VALUE);

        // Always 0, as traced in getNextRandomLong.
        this.fieldOfView = (byte)(int) getNextRandomLong(0L, 1L);

        this.inOrbit = ran.nextBoolean();

        this.nominal = ran.nextBoolean();

        this.calibration = ran.nextBoolean();

        // The array has length zero, so the loop runs no iterations and samples ends empty rather
        // than null.
        this.samples = new int[0];
        for (int i = 0; i < samples.length; i++) {
            this.samples[i] = (int) getNextRandomLong(0L, 65535L);
        }
    }



  /**
   * A null samples prints "null"; otherwise at most the first 20 elements are shown.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("WfsObservationImpl [");
      sb.append("solutionId=");
      sb.append(solutionId);
      sb.append(",wfsId=");
      sb.append(wfsId);
      sb.append(",fieldOfView=");
      sb.append(fieldOfView);
      sb.append(",inOrbit=");
      sb.append(inOrbit);
      sb.append(",nominal=");
      sb.append(nominal);
      sb.append(",calibration=");
      sb.append(calibration);
      sb.append(",samples=");
      sb.append(samples != null ? Arrays.toString( Arrays.copyOf(samples, Math.min(samples.length, 20)))  : null);
    sb.append("]");
    return sb.toString();
  }



}
