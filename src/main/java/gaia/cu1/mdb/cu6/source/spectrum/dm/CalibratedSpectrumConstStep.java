package gaia.cu1.mdb.cu6.source.spectrum.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM intended to store the results of CU6 Calibration of the spectra
 */

public interface CalibratedSpectrumConstStep extends GaiaRoot {

    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation. The spectrum is sampled on a constant wavelength step. nbWavelengths is the
     * length of the fluxes and fluxesError arrays, and the centre of pixel i is wavelength0 + i *
     * wavelengthStep, in nm. For example, wavelength0 = 400, wavelengthStep = 0.5 and
     * nbWavelengths = 3 give pixels centred on 400, 400.5 and 401 nm, and both flux arrays then
     * hold three entries. fluxes and fluxesError are float, while the wavelength terms are double.
     * fluxUnit says how the flux numbers are to be read, so a flux array is not meaningful without
     * it. status is a short and so stays within -32768 to 32767.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    // Attributes

    /**
     * Getter for solutionId.
     * 
     * @return the calibration ID
     */
    public long getSolutionId();

    /**
     * Setter for solutionId.
     * 
     * @param solutionId
     *            the calibration ID
     */
    public void setSolutionId(long solutionId);

    /**
     * Getter for sourceId.
     * 
     * @return the Gaia Source ID
     */
    public long getSourceId();

    /**
     * Setter for sourceId.
     * 
     * @param sourceId
     *            the Gaia Source ID
     */
    public void setSourceId(long sourceId);

    /**
     * Getter for transitId.
     * 
     * @return the Gaia transit ID
     */
    public long getTransitId();

    /**
     * Setter for transitId.
     * 
     * @param transitId
     *            the Gaia transit ID
     */
    public void setTransitId(long transitId);

    /**
     * Getter for nbWavelengths.
     * 
     * @return length of wavelengths, fluxes and uncertainties arrays
     */
    public int getNbWavelengths();

    /**
     * Setter for nbWavelengths.
     * 
     * @param nbWavelengths
     *            length of wavelengths, fluxes and uncertainties arrays
     */
    public void setNbWavelengths(int nbWavelengths);

    /**
     * Getter for wavelength0.
     * 
     * @return central wavelength of the first pixel (in nm)
     */
    public double getWavelength0();

    /**
     * Setter for wavelength0.
     * 
     * @param wavelength0
     *            central wavelength of the first pixel (in nm)
     */
    public void setWavelength0(double wavelength0);

    /**
     * Getter for wavelengthStep.
     * 
     * @return the wavelength step
     */
    public double getWavelengthStep();

    /**
     * Setter for wavelengthStep.
     * 
     * @param wavelengthStep
     *            the wavelength step
     */
    public void setWavelengthStep(double wavelengthStep);

    /**
     * Getter for wavelengthsError.
     * 
     * @return the combined wavelength error
     */
    public double getWavelengthsError();

    /**
     * Setter for wavelengthsError.
     * 
     * @param wavelengthsError
     *            the combined wavelength error
     */
    public void setWavelengthsError(double wavelengthsError);

    /**
     * Getter for fluxes.
     * 
     * @return the calibrated fluxes, always present
     */
    public float[] getFluxes();

    /**
     * Setter for fluxes.
     * 
     * @param fluxes
     *            the calibrated fluxes, always present
     */
    public void setFluxes(float[] fluxes);

    /**
     * Getter for fluxesError.
     * 
     * @return fluxes uncertainty
     */
    public float[] getFluxesError();

    /**
     * Setter for fluxesError.
     * 
     * @param fluxesError
     *            fluxes uncertainty
     */
    public void setFluxesError(float[] fluxesError);

    /**
     * Getter for fluxUnit.
     * 
     * @return flux unit to be defined in the calibration module
     */
    public FluxUnit getFluxUnit();

    /**
     * Setter for fluxUnit.
     * 
     * @param fluxUnit
     *            flux unit to be defined in the calibration module
     */
    public void setFluxUnit(FluxUnit fluxUnit);

    /**
     * Getter for nbCombinedCcd.
     * 
     * @return number of independant CCDs that contributed to the mean
     */
    public int getNbCombinedCcd();

    /**
     * Setter for nbCombinedCcd.
     * 
     * @param nbCombinedCcd
     *            number of independant CCDs that contributed to the mean
     */
    public void setNbCombinedCcd(int nbCombinedCcd);

    /**
     * Getter for nbCombinedTransit.
     * 
     * @return number of transits that have been combined
     */
    public int getNbCombinedTransit();

    /**
     * Setter for nbCombinedTransit.
     * 
     * @param nbCombinedTransit
     *            number of transits that have been combined
     */
    public void setNbCombinedTransit(int nbCombinedTransit);

    /**
     * Getter for nbDeblendedCcd.
     * 
     * @return number of individual CCDs that have been deblended
     */
    public int getNbDeblendedCcd();

    /**
     * Setter for nbDeblendedCcd.
     * 
     * @param nbDeblendedCcd
     *            number of individual CCDs that have been deblended
     */
    public void setNbDeblendedCcd(int nbDeblendedCcd);

    /**
     * Getter for status.
     * 
     * @return status flag, integer value
     */
    public short getStatus();

    /**
     * Setter for status.
     * 
     * @param status
     *            status flag, integer value
     */
    public void setStatus(short status);

    /**
     * Get a Map containing all parameters of this class with the corresponding
     * minimal authorized values.
     * 
     * @return Map containing parameters and minimal values.
     */
    public Map<String, Double> getParamMinValues();

    /**
     * Get a Map containing all parameters of this class with the corresponding
     * maximal authorized values.
     * 
     * @return Map containing parameters and maximal values.
     */
    public Map<String, Double> getParamMaxValues();

    /**
     * Get a Map containing all parameters of this class whose actual values are
     * out of the authorized intervals with the corresponding actual values.
     * 
     * @return Map containing parameters and their out of range values.
     */
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill the object with random values valid for all attributes.
     */
    public void fillWithRandomValues();

}
