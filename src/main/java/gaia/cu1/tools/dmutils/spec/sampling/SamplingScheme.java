package gaia.cu1.tools.dmutils.spec.sampling;

/**
 * Describes a sampling scheme for sampling something in pseudo wavelength.
 * 
 */
public interface SamplingScheme {
    
    /**
     * Returns the sampling point with position idx in the range [0, number of samples[.
     */
    double getPseudoWavelength(int idx);
    
    /**
     * Returns the total number of samples in this scheme.
     */
    int getNumSamples();

}
