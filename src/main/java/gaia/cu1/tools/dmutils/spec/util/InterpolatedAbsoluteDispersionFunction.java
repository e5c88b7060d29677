package gaia.cu1.tools.dmutils.spec.util;

/**
 * An interpolated absolute dispersion function is derived from an
 * {@link InterpolatedRelativeDispersionFunction} and one wavelength/position
 * pair, that is taken as a zero point.
 */
public class InterpolatedAbsoluteDispersionFunction {

    /** The relative dispersion function. */
    private final InterpolatedRelativeDispersionFunction relativeDf;

    /** The position of the zero point. */
    private final double alPosZeroPoint;

    /** The references wavelength. */
    private final double refWl;
    
    /** The references al position. */
    private final double refAlPos;

    /**
     * Creates a dispersion function with an arbitrary zero point.
     * 
     * @param relativeDf A dispersion function (shape only).
     * @param refPos The AL position of the zero point.
     * @param refWav The wavelength of the zero point.
     */
    public InterpolatedAbsoluteDispersionFunction(InterpolatedRelativeDispersionFunction relativeDf,
            double refPos, double refWav) {
        this.relativeDf = relativeDf;
        this.refAlPos = refPos;
        this.refWl = refWav;
        // The offset makes refWav map exactly to refPos. If the relative position of refWav is 12
        // and refPos is 100, the offset is 88, and every absolute position is the relative one
        // plus 88.
        this.alPosZeroPoint = refPos - relativeDf.getAlPosition(refWav);
    }

    /**
     * Returns the wavelength -- given the along-scan position -- according to
     * the dispersion function.
     * 
     * @param alPos AL position
     */
    public double getWavelength(double alPos) {
        // Subtracting the offset brings alPos back to the relative scale, so getWavelength(refPos)
        // returns refWav up to interpolation error.
        return this.relativeDf.getWavelength(alPos - this.alPosZeroPoint);
    }

    /**
     * Returns the wavelengths -- given the along-scan position -- according to
     * the dispersion function.
     * 
     * @param alPos AL position
     */
    public double[] getWavelength(double[] alPos) {
        int n = alPos.length;
        double wl[] = new double[n];
        for (int i = 0; i < n; i++) {
            wl[i] = this.relativeDf.getWavelength(alPos[i] - this.alPosZeroPoint);
        }
        return wl;
    }
    
    /**
     * Returns the along-scan position -- given the wavelength -- according to
     * the dispersion function.
     * 
     * @param wavelength Wavelength.
     */
    public double getAlPosition(double wavelength) {
        return this.relativeDf.getAlPosition(wavelength) + this.alPosZeroPoint;
    }

    /**
     * Returns the along-scan positions -- given the wavelengths -- according to
     * the dispersion function.
     * 
     * @param wavelength Wavelengths.
     */
    public double[] getAlPosition(double[] wavelength) {
        int n = wavelength.length;
        double alPos[] = new double[n];
        for (int i = 0; i < n; i++) {
            // Same offset as the single-value form. An empty array gives an empty result.
            alPos[i] = this.relativeDf.getAlPosition(wavelength[i]) + this.alPosZeroPoint;
        }
        return alPos;
    }
    
    /**
     * Returns the reference wavelength.
     * 
     * @return the reference wavelength.
     */
    public double getReferenceWavelength() {
       return this.refWl;
    }
    
    /**
     * Returns the reference AL position.
     * 
     * @return the refefence AL position.
     */
    public double getReferenceAlPos() {
       return this.refAlPos;
    }
}
