package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.SpectralLine;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data model record for one spectral line: four numeric values and a text identification. It
 * declares no numeric bounds, so its min, max and out-of-range maps are always empty.
 */
public class SpectralLineImpl extends GaiaRootImpl implements SpectralLine, Serializable {

    /**
     * Last version of datamodel the class implements.
     */
    final public static String dmVersion = "21.0.0";

    /**
     * Java counterpart of last version of data model the class implements.
     */
    final public static Class<?> dmVersionClass = MdbDmVersion.class;

    final public static long serialVersionUID = 1L;
    /**
     * One generator shared by all instances and never seeded, so filled content changes from run
     * to run.
     */
    static Random ran = new Random();

    /**
     * wavelength
     */
    protected double wavelength;
    /**
     * intensity
     */
    protected double intensity;
    /**
     * fwhm
     */
    protected double fwhm;
    /**
     * identification
     */
    protected String identification;
    /**
     * idCertitude
     */
    protected float idCertitude;

    /**
     * Create an object with default values.
     */
    public SpectralLineImpl() {
        // use parent implementation
    }

    /**
     * Constructor
     * @param wavelength emitting wavelength
     * @param intensity intensity of the line
     * @param fwhm line full width at half maximum
     * @param identification identification of the line
     * @param idCertitude certitude probability of identification
     */
    public SpectralLineImpl(double wavelength, double intensity, double fwhm, String identification, float idCertitude) {
        // Values are taken as given, with no range check. identification may be null.
        this.wavelength = wavelength;
        this.intensity = intensity;
        this.fwhm = fwhm;
        this.identification = identification;
        this.idCertitude = idCertitude;

    }

    /**
     * Copy constructor
     * @param spectralLine object to be copied
     */
    public SpectralLineImpl(SpectralLine spectralLine) {
        // The copy holds only primitives and a String, and String is immutable, so the new
        // instance shares no mutable state with spectralLine. A null argument throws
        // NullPointerException.
        this(spectralLine.getWavelength(), spectralLine.getIntensity(),
                spectralLine.getFwhm(), spectralLine.getIdentification(),
                spectralLine.getIdCertitude());
    }

    /**
     * Provide the next longvalue in the range [min,max]
     * @param min minimum bound
     * @param max upper bound
     * @return the next random value
     */
    private long getNextRandomLong(long min, long max) {
        final float f = ran.nextFloat();

        // f is in [0,1), so this is min + f*(max - min) without forming max - min as a long, which
        // would overflow for wide ranges. Example: min=0, max=100, f=0.25 gives 25. The arithmetic
        // is done in float before truncation to long.
        return(long)(f*max+min - f*min);      // to avoid overflowing
    }

    /**
     * Access method for wavelength.
     * @return the current value of wavelength
     */
    public double getWavelength() {
        return this.wavelength;
    }

    /**
     * Setter method for wavelength.
     * @param wavelength the new value for wavelength
     */
    public void setWavelength(double wavelength) {
        this.wavelength = wavelength;
    }

    /**
     * Access method for intensity.
     * @return the current value of intensity
     */
    public double getIntensity() {
        return this.intensity;
    }

    /**
     * Setter method for intensity.
     * @param intensity the new value for intensity
     */
    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    /**
     * Access method for fwhm.
     * @return the current value of fwhm
     */
    public double getFwhm() {
        return this.fwhm;
    }

    /**
     * Setter method for fwhm.
     * @param fwhm the new value for fwhm
     */
    public void setFwhm(double fwhm) {
        this.fwhm = fwhm;
    }

    /**
     * Access method for identification.
     * @return the current value of identification
     */
    public String getIdentification() {
        return this.identification;
    }

    /**
     * Setter method for identification.
     * @param identification the new value for identification
     */
    public void setIdentification(String identification) {
        this.identification = identification;
    }

    /**
     * Access method for idCertitude.
     * @return the current value of idCertitude
     */
    public float getIdCertitude() {
        return this.idCertitude;
    }

    /**
     * Setter method for idCertitude.
     * @param idCertitude the new value for idCertitude
     */
    public void setIdCertitude(float idCertitude) {
        this.idCertitude = idCertitude;
    }

    /**
     * Returns the values of the numeric parameters lower bounds.
     * @return Parameter names and min. values in a map
     */
    public Map<String, Double> getParamMinValues() {
        // A new empty map is returned on each call, so callers may add to it without affecting
        // other calls.
        Map<String, Double> result = new HashMap<String, Double>();

        return result;
    }

    /**
     * Returns the values of the numeric parameters upper bounds.
     * @return Parameter names and max. values in a map
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = new HashMap<String, Double>();

        return result;
    }

    /**
     * Returns the values of the numeric parameters that were out of range at filling time.
     * @return Parameter names and values in a map
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Nothing is recorded as out of range at filling time, so this is always empty.
        Map<String, Double> result = new HashMap<String, Double>();

        return result;
    }

    /**
	 * Fill each field with random values
	 */
	public void fillWithRandomValues() {

		// nextFloat gives a value in [0,1), widened here to double. The three measurements and the
		// certitude therefore all fall in that interval.
		wavelength = ran.nextFloat();
		intensity = ran.nextFloat();
		fwhm = ran.nextFloat();
		// The identification is the decimal text of a random long, so it may begin with a minus
		// sign.
		identification = String.valueOf(ran.nextLong());
		idCertitude = ran.nextFloat();
	}

    /**
     * Returns a string summary of all fields contents
     * @return String of all the members with dimensions
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SpectralLineImpl [");
        stringBuilder.append("wavelength=");
        stringBuilder.append(wavelength);
        stringBuilder.append(",intensity=");
        stringBuilder.append(intensity);
        stringBuilder.append(",fwhm=");
        stringBuilder.append(fwhm);
        stringBuilder.append(",identification=");
        stringBuilder.append(identification);
        stringBuilder.append(",idCertitude=");
        stringBuilder.append(idCertitude);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
