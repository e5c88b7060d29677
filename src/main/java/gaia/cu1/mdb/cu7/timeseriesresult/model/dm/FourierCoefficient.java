package gaia.cu1.mdb.cu7.timeseriesresult.model.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Calculating the Fourier coefficients based on harmonic analysis is totally optional and should thus been seen as an asset. 
 * 
 * Amplitude of each harmonic after the fit is performed. The type of the amplitude is given by the Flux enum.
 * 
 * Error in the amplitude.
 * 
 * Phase of each harmonic as returned by the harmonic analysis. The type of the amplitude is given by the Flux enum.
 * 
 * Error in the phase.
 * 
 * Frequency on which the fit model is based. The type of the frequency is given by the Flux enum. {0, ..., n}.
 * 
 * Frequency of the harmonic and fundamental. And also daughter frequencies and sidelobes suppressed by a pre-whitening using the main model frequency give. {0, ..., >= n}
 * 
 * Error in the frequency.
 * 
 * 0 corresponds to the main model frequency and fundamental frequencies (or fundamental frequency in case only one fundamental frequency is fitted); values {1, ..., n} correspond to first harmonic, second harmonic, ...; negative values {-1, ..., -n} correspond to results after application of the lowest frequency...; so 0 corresponds to the lowest main fundamental frequency, 1 to the first harmonic, -1 to the result after application of the second lowest main fundamental frequency (if fundamental frequencies were used).
 */
public interface FourierCoefficient extends GaiaRoot {

    /**
     * Amplitude of each harmonic after the fit is performed. The type of the amplitude is given by the Flux enum.
     * @return the amplitude attribute
     */
    public abstract double getAmplitude();

    /**
     * Amplitude of each harmonic after the fit is performed. The type of the amplitude is given by the Flux enum.
     * @param amplitude the amplitude attribute to set
     */
    public abstract void setAmplitude(double amplitude);

    /**
     * Error in the amplitude.
     * @return the amplitudeError attribute
     */
    public abstract double getAmplitudeError();

    /**
     * Error in the amplitude.
     * @param amplitudeError the amplitudeError attribute to set
     */
    public abstract void setAmplitudeError(double amplitudeError);

    /**
     * Phase of each harmonic as returned by the harmonic analysis. The type of the amplitude is given by the Flux enum.
     * @return the phase attribute
     */
    public abstract double getPhase();

    /**
     * Phase of each harmonic as returned by the harmonic analysis. The type of the amplitude is given by the Flux enum.
     * @param phase the phase attribute to set
     */
    public abstract void setPhase(double phase);

    /**
     * Error in the phase.
     * @return the phaseError attribute
     */
    public abstract double getPhaseError();

    /**
     * Error in the phase.
     * @param phaseError the phaseError attribute to set
     */
    public abstract void setPhaseError(double phaseError);

    /**
     * Frequency on which the fit model is based. The type of the frequency is given by the Flux enum. {0, ..., n}.
     * @return the fundamentalFrequency attribute
     */
    public abstract double getFundamentalFrequency();

    /**
     * Frequency on which the fit model is based. The type of the frequency is given by the Flux enum. {0, ..., n}.
     * @param fundamentalFrequency the fundamentalFrequency attribute to set
     */
    public abstract void setFundamentalFrequency(double fundamentalFrequency);

    /**
     * Frequency of the harmonic and fundamental. And also daughter frequencies and sidelobes suppressed by a pre-whitening using the main model frequency give. {0, ..., >= n}
     * @return the frequency attribute
     */
    public abstract double getFrequency();

    /**
     * Frequency of the harmonic and fundamental. And also daughter frequencies and sidelobes suppressed by a pre-whitening using the main model frequency give. {0, ..., >= n}
     * @param frequency the frequency attribute to set
     */
    public abstract void setFrequency(double frequency);

    /**
     * Error in the frequency.
     * @return the frequencyError attribute
     */
    public abstract double getFrequencyError();

    /**
     * Error in the frequency.
     * @param frequencyError the frequencyError attribute to set
     */
    public abstract void setFrequencyError(double frequencyError);

    /**
     * 0 corresponds to the main model frequency and fundamental frequencies (or fundamental frequency in case only one fundamental frequency is fitted); values {1, ..., n} correspond to first harmonic, second harmonic, ...; negative values {-1, ..., -n} correspond to results after application of the lowest frequency...; so 0 corresponds to the lowest main fundamental frequency, 1 to the first harmonic, -1 to the result after application of the second lowest main fundamental frequency (if fundamental frequencies were used).
     * @return the harmonic attribute
     */
    public abstract int getHarmonic();

    /**
     * 0 corresponds to the main model frequency and fundamental frequencies (or fundamental frequency in case only one fundamental frequency is fitted); values {1, ..., n} correspond to first harmonic, second harmonic, ...; negative values {-1, ..., -n} correspond to results after application of the lowest frequency...; so 0 corresponds to the lowest main fundamental frequency, 1 to the first harmonic, -1 to the result after application of the second lowest main fundamental frequency (if fundamental frequencies were used).
     * @param harmonic the harmonic attribute to set
     */
    public abstract void setHarmonic(int harmonic);

    /**
     * Implicitly public, static and final, like every interface field, and inherited by
     * implementing classes. FourierCoefficientImpl declares its own field of the same name, which
     * hides this one when accessed through that class. The getters and setters above carry plain
     * doubles and an int, and the interface places no range on them. FourierCoefficientImpl
     * returns empty min, max and out-of-range maps, so no bounds are declared for these values
     * there. Its random fill puts harmonic anywhere in the int range, including the negative
     * values described above.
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
