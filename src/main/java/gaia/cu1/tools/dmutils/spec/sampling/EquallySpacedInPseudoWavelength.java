package gaia.cu1.tools.dmutils.spec.sampling;

import org.apache.commons.lang.math.DoubleRange;

/**
 * A sampling scheme where the task is to sample a spectral interval equally spaced
 * in pseudo wavelength where the assumption is that the pseudo wavelength is proportional to the physical wavelength.
 * 
 */
public class EquallySpacedInPseudoWavelength implements SamplingScheme {

    private final int nSamples;
    private final DoubleRange range;

    /**
     * Constructor.
     * 
     * @param nSamples The number of samples to compute.
     * @param range Range of pseudo wavelengths to sample over.
     */
    public EquallySpacedInPseudoWavelength(int nSamples, DoubleRange range) {
        this.nSamples = nSamples;
        this.range = range;
    }
    
    /**
     * Constructor.
     * 
     * @param nSamples The number of samples to compute.
     * @param min Range of pseudo wavelengths to sample over: minimum value.
     * @param max Range of pseudo wavelengths to sample over: maximum value.
     */
    public EquallySpacedInPseudoWavelength(int nSamples, double min, double max) {
        this.nSamples = nSamples;
        this.range = new DoubleRange(min, max);
    }

    /**
     * Both ends are included: idx 0 gives min and idx nSamples - 1 gives max. For example, 5
     * samples over [400, 800] step by 400 / 4 = 100, giving 400, 500, ..., 800.
     */
    @Override
    public double getPseudoWavelength(int idx) {
        // Needs nSamples of at least 2; with 1 the divisor is zero.
        return range.getMinimumDouble() + 
            (idx * (range.getMaximumDouble() - range.getMinimumDouble()))/(nSamples - 1);
    }

    @Override
    public int getNumSamples() {
        return nSamples;
    }

}
