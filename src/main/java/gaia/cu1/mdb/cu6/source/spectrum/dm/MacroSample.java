package gaia.cu1.mdb.cu6.source.spectrum.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM intended to store the results of CU6 combination of the spectra
 */

public interface MacroSample extends GaiaRoot {

    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementation. Unlike CalibratedSpectrumConstStep, fluxes and fluxesError here are
     * two-dimensional double arrays, and no wavelength grid is carried. The samples are placed by
     * the etas and zetas abscissas in mas instead, and fluxUnit says how the flux numbers are to
     * be read. statusMac is a long.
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
     * Getter for fluxes.
     * 
     * @return calibrated flux, always present
     */
    public double[][] getFluxes();

    /**
     * Setter for fluxes.
     * 
     * @param fluxes
     *            calibrated flux, always present
     */
    public void setFluxes(double[][] fluxes);

    /**
     * Getter for fluxesError.
     * 
     * @return fluxes uncertainty
     */
    public double[][] getFluxesError();

    /**
     * Setter for fluxesError.
     * 
     * @param fluxesError
     *            fluxes uncertainty
     */
    public void setFluxesError(double[][] fluxesError);

    /**
     * Getter for fluxUnit.
     * 
     * @return flux unit
     */
    public FluxUnit getFluxUnit();

    /**
     * Setter for fluxUnit.
     * 
     * @param fluxUnit
     *            flux unit
     */
    public void setFluxUnit(FluxUnit fluxUnit);

    /**
     * Getter for etas.
     * 
     * @return data vector of the abscissa eta (expressed in mas)
     */
    public double[] getEtas();

    /**
     * Setter for etas.
     * 
     * @param etas
     *            data vector of the abscissa eta (expressed in mas)
     */
    public void setEtas(double[] etas);

    /**
     * Getter for zetas.
     * 
     * @return data vector of the abscissa zeta (expressed in mas)
     */
    public double[] getZetas();

    /**
     * Setter for zetas.
     * 
     * @param zetas
     *            data vector of the abscissa zeta (expressed in mas)
     */
    public void setZetas(double[] zetas);

    /**
     * Getter for etasError.
     * 
     * @return uncertainty on etas abscissas
     */
    public double[] getEtasError();

    /**
     * Setter for etasError.
     * 
     * @param etasError
     *            uncertainty on etas abscissas
     */
    public void setEtasError(double[] etasError);

    /**
     * Getter for zetasError.
     * 
     * @return uncertainty on zetas abscissas
     */
    public double[] getZetasError();

    /**
     * Setter for zetasError.
     * 
     * @param zetasError
     *            uncertainty on zetas abscissas
     */
    public void setZetasError(double[] zetasError);

    /**
     * Getter for statusMac.
     * 
     * @return status flag
     */
    public long getStatusMac();

    /**
     * Setter for statusMac.
     * 
     * @param statusMac
     *            status flag
     */
    public void setStatusMac(long statusMac);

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
