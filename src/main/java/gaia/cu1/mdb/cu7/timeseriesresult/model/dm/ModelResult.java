package gaia.cu1.mdb.cu7.timeseriesresult.model.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.FrequencySearchMethodName;
import gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyElementary;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * Parameter of the Fourier fit model used in the iteration of each model fit. 
 */
public interface ModelResult extends GaiaRoot {

    /**
     * Reference time for the model results and coefficients. The type of the reference time is given by the Flux enum.
     * @return the referenceTime attribute
     */
    public abstract double getReferenceTime();

    /**
     * Reference time for the model results and coefficients. The type of the reference time is given by the Flux enum.
     * @param referenceTime the referenceTime attribute to set
     */
    public abstract void setReferenceTime(double referenceTime);

    /**
     * Fequency search method used for this time series.
     * @return the frequencySearchMethodName attribute
     */
    public abstract FrequencySearchMethodName getFrequencySearchMethodName();

    /**
     * Fequency search method used for this time series.
     * @param frequencySearchMethodName the frequencySearchMethodName attribute to set
     */
    public abstract void setFrequencySearchMethodName(FrequencySearchMethodName frequencySearchMethodName);

    /**
     * The set of polynomial terms (with coefficients) of the Fourier fit model for each part of the time series. 
     * An empty list indicates that no fit was computed. Computed fits should have at least degree 0, i.e. a constant offset in the light curve.
     * @return the polynomialCoefficients attribute
     */
    public abstract List<PolynomialCoefficient> getPolynomialCoefficients();

    /**
     * The set of polynomial terms (with coefficients) of the Fourier fit model for each part of the time series. 
     * An empty list indicates that no fit was computed. Computed fits should have at least degree 0, i.e. a constant offset in the light curve.
     * @param polynomialCoefficients the polynomialCoefficients attribute to set
     */
    public abstract void setPolynomialCoefficients(List<PolynomialCoefficient> polynomialCoefficients);

    /**
     * Frequencies of the fit. This element holds the iteration iteratively up to the 0: fourther result.
     * @return the fundamentalFrequencies attribute
     */
    public abstract List<FrequencyElementary> getFundamentalFrequencies();

    /**
     * Frequencies of the fit. This element holds the iteration iteratively up to the 0: fourther result.
     * @param fundamentalFrequencies the fundamentalFrequencies attribute to set
     */
    public abstract void setFundamentalFrequencies(List<FrequencyElementary> fundamentalFrequencies);

    /**
     * Fourier coefficients represent the amplitudes and phases of individual harmonics in the Fourier representation of the time series. 
     * They are the product of the harmonical analysis. The following elements are related to this and hold the Fourier coefficient iteration iteratively until the 0: fourther result.
     * @return the fourierCoefficients attribute
     */
    public abstract List<FourierCoefficient> getFourierCoefficients();

    /**
     * Fourier coefficients represent the amplitudes and phases of individual harmonics in the Fourier representation of the time series. 
     * They are the product of the harmonical analysis. The following elements are related to this and hold the Fourier coefficient iteration iteratively until the 0: fourther result.
     * @param fourierCoefficients the fourierCoefficients attribute to set
     */
    public abstract void setFourierCoefficients(List<FourierCoefficient> fourierCoefficients);

    /**
     * Reduced Chi^2<sub>r </sub>of the model fit and the flux time series. Definition is (number of data points): -3.
     * No error defined.
     * @return the reducedChi2 attribute
     */
    public abstract double getReducedChi2();

    /**
     * Reduced Chi^2<sub>r </sub>of the model fit and the flux time series. Definition is (number of data points): -3.
     * No error defined.
     * @param reducedChi2 the reducedChi2 attribute to set
     */
    public abstract void setReducedChi2(double reducedChi2);

    /**
     * Time at the minimum value from the fit function. The type of the time is given by the Flux enum.
     * @return the timeAtModelMin attribute
     */
    public abstract double getTimeAtModelMin();

    /**
     * Time at the minimum value from the fit function. The type of the time is given by the Flux enum.
     * @param timeAtModelMin the timeAtModelMin attribute to set
     */
    public abstract void setTimeAtModelMin(double timeAtModelMin);

    /**
     * Time at the maximum value from the fit function. The type of the time is given by the Flux enum.
     * @return the timeAtModelMax attribute
     */
    public abstract double getTimeAtModelMax();

    /**
     * Time at the maximum value from the fit function. The type of the time is given by the Flux enum.
     * @param timeAtModelMax the timeAtModelMax attribute to set
     */
    public abstract void setTimeAtModelMax(double timeAtModelMax);

    /**
     * Peak-to-peak amplitude of the model. The type of the peak-to-peak amplitude is given by the Flux enum.

    The peak-to-peak amplitude is calculated from the main fequencies fit model. It is given by the distance of the maximum and minimum flux values from the fit.

     * @return the modelPeakToPeakAmplitude attribute
     */
    public abstract double getModelPeakToPeakAmplitude();

    /**
     * Peak-to-peak amplitude of the model. The type of the peak-to-peak amplitude is given by the Flux enum.

    The peak-to-peak amplitude is calculated from the main fequencies fit model. It is given by the distance of the maximum and minimum flux values from the fit.

     * @param modelPeakToPeakAmplitude the modelPeakToPeakAmplitude attribute to set
     */
    public abstract void setModelPeakToPeakAmplitude(double modelPeakToPeakAmplitude);

    /**
     * Fraction of phase covered with respect to the phase covered by the time series.
     * @return the phaseCoverage attribute
     */
    public abstract double getPhaseCoverage();

    /**
     * Fraction of phase covered with respect to the phase covered by the time series.
     * @param phaseCoverage the phaseCoverage attribute to set
     */
    public abstract void setPhaseCoverage(double phaseCoverage);

    /**
     * Maximum gap in phase with respect to the time series.
     * @return the maxGapInPhaseCoverage attribute
     */
    public abstract double getMaxGapInPhaseCoverage();

    /**
     * Maximum gap in phase with respect to the time series.
     * @param maxGapInPhaseCoverage the maxGapInPhaseCoverage attribute to set
     */
    public abstract void setMaxGapInPhaseCoverage(double maxGapInPhaseCoverage);

    /**
     * Implicitly public, static and final, like every interface field.
     * TimeSeriesResultImpl.getParamOutOfRangeValues copies each key of this interface's
     * out-of-range map under the prefix "modelResult.", so key "x" becomes "modelResult.x". It
     * reads that map without a null check, so implementations must return a map, possibly empty,
     * rather than null. TimeSeriesResultImpl's min and max maps do not include this object's
     * entries at all. TimeSeriesResultImpl.fillWithRandomValues creates a ModelResultImpl and at
     * once calls fillWithRandomValues on it, so that method must work on a freshly constructed
     * instance with no other setup.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Returns a Map containing either the default min values for the object or
     * including the min values of its contained objects in the correct object hierarchy order.
     * @return Map containing the min values
     */
    @Override
    public Map<String, Double> getParamMinValues();

    /**
     * Returns a Map containing either the default max values for the object or
     * including the max values of its contained objects in the correct object hierarchy order.
     * @return Map containing the max values
     */
    @Override
    public Map<String, Double> getParamMaxValues();

    /**
     * Returns a Map containing either the default out of range values for the object or
     * including the out of range values of its contained objects in the correct object hierarchy order.
     * @return Map containing the out of range values
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill attributes with random stuff.
     */
    @Override
    public void fillWithRandomValues();

}
