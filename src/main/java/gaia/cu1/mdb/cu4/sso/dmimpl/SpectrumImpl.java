package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.dm.Spectrum;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.numeric.algebra.GMatrixNd;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * SED, contains the graph to be loaded into the SEDMatrix. The compiler version is 21.0.0.
 */
public class SpectrumImpl extends GaiaRootImpl implements Spectrum, Serializable {
    
    /** Version of the data model used by this implementation. */
    public static final String dmVersion = "21.0.0";

    /** Version of the product containing this Data Model implementation. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serial UID */
    public static final long serialVersionUID = 1L;

    /** The random number generator. */
    static Random ran = new Random();

    /** Timestamp/sifting ID used to identify the workflow execution. */
    protected long solutionId;

    /** List of wavelengths.*/
    protected double[] wavelengths;

    /** Spectrum fluxes in standardized flux units */
    protected double[] spectrum;

    /** Uncertainties on spectrum fluxes.*/
    protected double[] spectrumErr;

    /** Correlation matrix.*/
    protected GMatrixNd spectrumCorr;

    /** Number of wavelengths.*/
    protected int nbSamples;

    /**
     * Default constructor, only to be used for serialisation purposes.
     */
    public SpectrumImpl() {
    }

    /**
     * Full constructor, providing values for all modifiable fields.
     *
     * @param solutionId
     *           Timestamp/sifting ID used to identify the workflow execution.
     * @param wavelengths
     *           List of wavelengths.
     * @param spectrum
     *           Spectrum fluxes in standardized flux units
     * @param spectrumErr
     *           Uncertainties on spectrum fluxes.
     * @param spectrumCorr
     *           Correlation matrix.
     * @param nbSamples
     *           Number of wavelengths.
     */
    public SpectrumImpl(long solutionId, double[] wavelengths, double[] spectrum, double[] spectrumErr, GMatrixNd spectrumCorr, int nbSamples) {
        // Arrays and the correlation matrix are stored as given and shared with the caller.
        // nbSamples is never checked against the lengths of wavelengths, spectrum or spectrumErr,
        // so keeping them consistent is up to the caller.
        super();
        this.solutionId = solutionId;
        this.wavelengths = wavelengths;
        this.spectrum = spectrum;
        this.spectrumErr = spectrumErr;
        this.spectrumCorr = spectrumCorr;
        this.nbSamples = nbSamples;
    }

    /**
     * Clone/copy constructor.
     *
     * @param spectrum
     *           object to clone.
     */
    public SpectrumImpl(Spectrum spectrum) {
        // The parameter named spectrum is the source object, not the flux array. Every field is
        // read through its getters in the full constructor's order.
        this(spectrum.getSolutionId(), spectrum.getWavelengths(), spectrum.getSpectrum(), spectrum.getSpectrumErr(), spectrum.getSpectrumCorr(), spectrum.getNbSamples());
    }

    /**
     * Returns a random long number between the two values passed in input.
     * @param minValue min value
     * @param maxValue max value
     * @return the random number.
     */
    private long getNextRandomLong(long minValue, long maxValue) {
        // min + f*(max - min), computed in float and truncated to long. Example with the int range
        // used for nbSamples: f = 0.5 gives about 1.0737e9 - 2.1475e9 + 1.0737e9 = 0.
        float f = ran.nextFloat();
        return (long)(f*maxValue+minValue-f*minValue);
    }

    /** {@inheritDoc} */
    public long getSolutionId() {
        return this.solutionId;
    }

    /** {@inheritDoc} */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /** {@inheritDoc} */
    public double[] getWavelengths() {
        return this.wavelengths;
    }

    /** {@inheritDoc} */
    public void setWavelengths(double[] wavelengths) {
        this.wavelengths = wavelengths;
    }

    /** {@inheritDoc} */
    public double[] getSpectrum() {
        return this.spectrum;
    }

    /** {@inheritDoc} */
    public void setSpectrum(double[] spectrum) {
        this.spectrum = spectrum;
    }

    /** {@inheritDoc} */
    public double[] getSpectrumErr() {
        return this.spectrumErr;
    }

    /** {@inheritDoc} */
    public void setSpectrumErr(double[] spectrumErr) {
        this.spectrumErr = spectrumErr;
    }

    /** {@inheritDoc} */
    public GMatrixNd getSpectrumCorr() {
        return this.spectrumCorr;
    }

    /** {@inheritDoc} */
    public void setSpectrumCorr(GMatrixNd spectrumCorr) {
        this.spectrumCorr = spectrumCorr;
    }

    /** {@inheritDoc} */
    public int getNbSamples() {
        return this.nbSamples;
    }

    /** {@inheritDoc} */
    public void setNbSamples(int nbSamples) {
        this.nbSamples = nbSamples;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamMinValues() {
        // Only lower bounds are declared. spectrum and spectrumErr have no maximum, and
        // spectrumCorr and nbSamples have no bounds at all.
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        paramMinValues.put("wavelengths", 0.3);
        paramMinValues.put("spectrum", 0.0);
        paramMinValues.put("spectrumErr", 0.0);
        return paramMinValues;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamMaxValues() {
        // Only wavelengths has an upper bound, so a wavelength passes only within 0.3 to 1.0
        // inclusive.
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        paramMaxValues.put("wavelengths", 1.0);
        return paramMaxValues;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Each name is reported at most once, with the last offending element kept. The above-1.0
        // loop runs after the below-0.3 loop, so {0.2, 0.5, 1.4} reports wavelengths=1.4. NaN and
        // null arrays are never reported.
        Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
        if (wavelengths != null) {
            for (int i = 0; i < wavelengths.length; ++i) {
                if (wavelengths[i] < 0.3) paramOutOfRangeValues.put("wavelengths", wavelengths[i]);
            }
        }
        if (wavelengths != null) {
            for (int i = 0; i < wavelengths.length; ++i) {
                if (wavelengths[i] > 1.0) paramOutOfRangeValues.put("wavelengths", wavelengths[i]);
            }
        }
    
        if (spectrum != null) {
            for (int i = 0; i < spectrum.length; ++i) {
                if (spectrum[i] < 0.0) paramOutOfRangeValues.put("spectrum", spectrum[i]);
            }
        }
        if (spectrumErr != null) {
            for (int i = 0; i < spectrumErr.length; ++i) {
                if (spectrumErr[i] < 0.0) paramOutOfRangeValues.put("spectrumErr", spectrumErr[i]);
            }
        }
    
        return paramOutOfRangeValues;
    }

    /** {@inheritDoc} */
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        // The arrays are created with length zero, so the fill loops below never run and their
        // ranges have no effect.
        wavelengths = new double[0];
        for (int i = 0; i < wavelengths.length; ++i) {
            wavelengths[i] = (0.3 + ran.nextFloat()*0.7);
        }
        spectrum = new double[0];
        for (int i = 0; i < spectrum.length; ++i) {
            spectrum[i] = (0.0 + ran.nextFloat()*0.0);
        }
        spectrumErr = new double[0];
        for (int i = 0; i < spectrumErr.length; ++i) {
            spectrumErr[i] = (0.0 + ran.nextFloat()*0.0);
        }
        // The correlation matrix gets no random fill and is left null.
        spectrumCorr = null;
        // Drawn over the whole int range, so nbSamples may be negative and does not match the
        // empty arrays.
        nbSamples = (int)getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
    }

    /** {@inheritDoc} */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SpectrumImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",");
        builder.append("wavelengths=");
        // At most the first 20 elements are printed, and a null array prints as "null".
        // spectrumCorr is appended as an object, so null prints as "null".
        builder.append((wavelengths!=null)?Arrays.toString(Arrays.copyOf(wavelengths,Math.min(wavelengths.length,20))):null);
        builder.append(",");
        builder.append("spectrum=");
        builder.append((spectrum!=null)?Arrays.toString(Arrays.copyOf(spectrum,Math.min(spectrum.length,20))):null);
        builder.append(",");
        builder.append("spectrumErr=");
        builder.append((spectrumErr!=null)?Arrays.toString(Arrays.copyOf(spectrumErr,Math.min(spectrumErr.length,20))):null);
        builder.append(",");
        builder.append("spectrumCorr=");
        builder.append(spectrumCorr);
        builder.append(",");
        builder.append("nbSamples=");
        builder.append(nbSamples);
        builder.append("]");
        return builder.toString();
    }
}
