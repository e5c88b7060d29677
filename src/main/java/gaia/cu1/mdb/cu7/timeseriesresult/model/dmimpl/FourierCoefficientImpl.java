package gaia.cu1.mdb.cu7.timeseriesresult.model.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dm.FourierCoefficient;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link FourierCoefficient FourierCoefficient} interface.
 * For detailed description see interface
 */
public class FourierCoefficientImpl extends GaiaRootImpl implements FourierCoefficient, Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Shared, unseeded generator for all instances of this class, separate from the one in
     * TimeSeriesResultImpl.
     */
    static Random ran = new Random();
    protected double amplitude;
    protected double amplitudeError;
    protected double phase;
    protected double phaseError;
    protected double fundamentalFrequency;
    protected double frequency;
    protected double frequencyError;
    /**
     * May be negative. See the sign convention on FourierCoefficient.getHarmonic.
     */
    protected int harmonic;

    /**
     *  Constructor.
     */
    public FourierCoefficientImpl() {
        // All fields start at 0. Harmonic 0 also denotes the fundamental, so a default instance
        // cannot be told apart from one explicitly set to all zeros.
        super();
    }

    /**
     * Constructor
     * @param amplitude
     * @param amplitudeError
     * @param phase
     * @param phaseError
     * @param fundamentalFrequency
     * @param frequency
     * @param frequencyError
     * @param harmonic
     */
    public FourierCoefficientImpl(double amplitude, double amplitudeError, double phase, double phaseError, double fundamentalFrequency, double frequency, double frequencyError, int harmonic) {
        this.amplitude = amplitude;
        this.amplitudeError = amplitudeError;
        this.phase = phase;
        this.phaseError = phaseError;
        this.fundamentalFrequency = fundamentalFrequency;
        this.frequency = frequency;
        this.frequencyError = frequencyError;
        this.harmonic = harmonic;
    }

    /**
     * Constructor
     * @param comp
     */
    public FourierCoefficientImpl(FourierCoefficient comp) {
        // Every field is a primitive, so this yields an independent copy. A null comp throws
        // NullPointerException.
        this(comp.getAmplitude(), comp.getAmplitudeError(), comp.getPhase(), comp.getPhaseError(), comp.getFundamentalFrequency(), comp.getFrequency(), comp.getFrequencyError(), comp.getHarmonic());
    }

    /**
     * Helper method. Generates random symmetric long values
     *
     * @param min - lower boundary of interval where values will be generated
     * @param max - upper boundary of interval where values will be generated
     * @return long pseudo-random value between min and max
     */
    private long getNextRandomLong(long min, long max) {
        float temp = ran.nextFloat();
        // Same formula as in TimeSeriesResultImpl: min + temp * (max - min) in float. Example: min
        // -10, max 10 and temp 0.25 give 2.5 - 10 + 2.5 = -5. The cast truncates toward zero.
        return (long) (temp * max + min - temp * min);
    }

    /**
     * Getter
     * @return the amplitude
     */
    @Override
    public double getAmplitude() {
        return amplitude;
    }

    /**
     * Setter
     * @param amplitude the amplitude to set
     */
    @Override
    public void setAmplitude(double amplitude) {
        this.amplitude = amplitude;
    }

    /**
     * Getter
     * @return the amplitudeError
     */
    @Override
    public double getAmplitudeError() {
        return amplitudeError;
    }

    /**
     * Setter
     * @param amplitudeError the amplitudeError to set
     */
    @Override
    public void setAmplitudeError(double amplitudeError) {
        this.amplitudeError = amplitudeError;
    }

    /**
     * Getter
     * @return the phase
     */
    @Override
    public double getPhase() {
        return phase;
    }

    /**
     * Setter
     * @param phase the phase to set
     */
    @Override
    public void setPhase(double phase) {
        this.phase = phase;
    }

    /**
     * Getter
     * @return the phaseError
     */
    @Override
    public double getPhaseError() {
        return phaseError;
    }

    /**
     * Setter
     * @param phaseError the phaseError to set
     */
    @Override
    public void setPhaseError(double phaseError) {
        this.phaseError = phaseError;
    }

    /**
     * Getter
     * @return the fundamentalFrequency
     */
    @Override
    public double getFundamentalFrequency() {
        return fundamentalFrequency;
    }

    /**
     * Setter
     * @param fundamentalFrequency the fundamentalFrequency to set
     */
    @Override
    public void setFundamentalFrequency(double fundamentalFrequency) {
        this.fundamentalFrequency = fundamentalFrequency;
    }

    /**
     * Getter
     * @return the frequency
     */
    @Override
    public double getFrequency() {
        return frequency;
    }

    /**
     * Setter
     * @param frequency the frequency to set
     */
    @Override
    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }

    /**
     * Getter
     * @return the frequencyError
     */
    @Override
    public double getFrequencyError() {
        return frequencyError;
    }

    /**
     * Setter
     * @param frequencyError the frequencyError to set
     */
    @Override
    public void setFrequencyError(double frequencyError) {
        this.frequencyError = frequencyError;
    }

    /**
     * Getter
     * @return the harmonic
     */
    @Override
    public int getHarmonic() {
        return harmonic;
    }

    /**
     * Setter
     * @param harmonic the harmonic to set
     */
    @Override
    public void setHarmonic(int harmonic) {
        this.harmonic = harmonic;
    }

    /**
     * Returns a Map containing either the default min values for the object or
     * including the min values of its contained objects in the correct object
     * hierarchy order.
     *
     * @return Map containing the min values
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // No bounds are declared for any field. A new empty map is returned on each call, so
        // callers may fill it.
        Map<String, Double> rParamValues = new HashMap();

        return rParamValues;
    }

    /**
     * Returns a Map containing either the default max values for the object or
     * including the max values of its contained objects in the correct object
     * hierarchy order.
     *
     * @return Map containing the max values
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> rParamValues = new HashMap();

        return rParamValues;
    }

    /**
     * Returns a Map containing either the default out of range values for the
     * object or including the out of range values of its contained objects in
     * the correct object hierarchy order.
     *
     * @return Map containing the out of range values
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> rParamValues = new HashMap();

        return rParamValues;
    }

    /**
     * Fill attributes with random stuff.
     */
    @Override
    public void fillWithRandomValues() {
        // nextFloat lies in [0, 1), so every double here is non-negative, below 1 and limited to
        // float precision.
        this.amplitude = ran.nextFloat();
        this.amplitudeError = ran.nextFloat();
        this.phase = ran.nextFloat();
        this.phaseError = ran.nextFloat();
        this.fundamentalFrequency = ran.nextFloat();
        this.frequency = ran.nextFloat();
        this.frequencyError = ran.nextFloat();
        // Spans the whole int range. With temp 0.5 the float formula gives about 0, and with temp
        // near 1 values near Integer.MAX_VALUE.
        this.harmonic = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Lists fields in declaration order. Unlike TimeSeriesResultImpl, it adds no superclass text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FourierCoefficientImpl [");
        sb.append("amplitude=").append(amplitude);
        sb.append(",amplitudeError=").append(amplitudeError);
        sb.append(",phase=").append(phase);
        sb.append(",phaseError=").append(phaseError);
        sb.append(",fundamentalFrequency=").append(fundamentalFrequency);
        sb.append(",frequency=").append(frequency);
        sb.append(",frequencyError=").append(frequencyError);
        sb.append(",harmonic=").append(harmonic);
        sb.append("]");
        return sb.toString();
    }
    public static final String dmVersion = "21.0.0";
    /**
     * Hides the dmVersionClass inherited from FourierCoefficient. Both refer to MdbDmVersion.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
}
