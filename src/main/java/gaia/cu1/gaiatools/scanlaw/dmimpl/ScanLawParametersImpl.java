package gaia.cu1.gaiatools.scanlaw.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Scan law parameters describing Gaia's attitude around the Sun on different timescales.
 */
public class ScanLawParametersImpl extends GaiaRootImpl implements ScanLawParameters, Serializable {

    /**
     * The dmVersion value: {@value}.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Hides the interface constant of the same name.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Changing this breaks deserialization of previously written instances.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared, unseeded and package-private, like the Random in the other scan law implementations.
     */
    static Random ran = new Random();

    /** 
     * Satellite precession angle (phi1) at time zero of the mission.
     */
    protected double precessPhase;

    /** 
     * Satellite scan angle at time zero of the mission.
     */
    protected double scanPhase;

    /** 
     * zero point of the mission.
     */
    protected GaiaTime refEpoch;

    /** 
     * Satellite precession rate, period of precession in revolutions per day. It follows Kepler's 3rd law, where P_{revs/day} equal to P_{days} ^ [-2/3].
     */
    protected double precessionRate;

    /** 
     * Satellite spin rate in revolutions per nominal spin period of 6 hrs. The variation is 1% maximum in order to ensure coverage.
     */
    protected double scanRate;

    /** 
     * Solar aspect angle (Z) in degrees, it really doesn't change, but is important for calculation.
     */
    protected double solarAspectAngle;

    /** 
     * Reduced Precession Factor which is defined as H = 3rd_root(P_{precession} rev/day). It is used in the algorithm but is simply an alternate form of the precession rate.
     */
    protected double redPrecFactor;

    /** 
     * The scan law parameters are defined relative to the plane perpendicular to the scan axis, called the ecliptic plane X or Y coordinate. In particular AC is defined positive out of the plane toward the Sun. The maximum ecliptic plane X coordinate for a scan law segment. The scan law algorithm constructs the precession and spin phases, bracketing the boundary values of the ecliptic plane coordinate.
     */
    protected double maxCoordAC;

    /** 
     * The minimum ecliptic plane coordinate for a scan law segment.
     */
    protected double minCoordAC;

    /** 
     * The tangent point depends on the orientation of Gaia's optical axes. Half of the scan angle may be either the maximum or minimum coverage zone latitude measured relative to the anti-Solar point, which influences the gridding.
     */
    protected double s1min;

    /**
     * Empty constructor
     */
    public ScanLawParametersImpl() {
        // NOP
    }

    /**
     * Construct and initialize a ScanLawParameters
     * @param precessPhase the precessPhase
     * @param scanPhase the scanPhase
     * @param refEpoch the refEpoch
     * @param precessionRate the precessionRate
     * @param scanRate the scanRate
     * @param solarAspectAngle the solarAspectAngle
     * @param redPrecFactor the redPrecFactor
     * @param maxCoordAC the maxCoordAC
     * @param minCoordAC the minCoordAC
     * @param s1min the s1min
     */
    public ScanLawParametersImpl(double precessPhase, double scanPhase, GaiaTime refEpoch, double precessionRate,
                                 double scanRate, double solarAspectAngle, double redPrecFactor, double maxCoordAC,
                                 double minCoordAC, double s1min) {
        // ScanLawParameters
        this.precessPhase = precessPhase;
        this.scanPhase = scanPhase;
        // May be null; no check is made here.
        this.refEpoch = refEpoch;
        // Stored as given. Nothing derives redPrecFactor from it.
        this.precessionRate = precessionRate;
        this.scanRate = scanRate;
        this.solarAspectAngle = solarAspectAngle;
        // Taken as given, not computed as the cube root of precessionRate. A caller passing 0.125
        // for the rate should pass 0.5 here.
        this.redPrecFactor = redPrecFactor;
        // maxCoordAC comes before minCoordAC in the parameter list, and both are double, so
        // swapped arguments compile without error.
        this.maxCoordAC = maxCoordAC;
        // No check that minCoordAC is at most maxCoordAC.
        this.minCoordAC = minCoordAC;
        this.s1min = s1min;
    }

    /**
     * Copy constructor
     * @param scanLawParameters the scanLawParameters
     */
    public ScanLawParametersImpl(ScanLawParameters scanLawParameters) {
        // Copies the nine doubles by value. The refEpoch reference is shared with the source, not
        // duplicated.
        this(scanLawParameters.getPrecessPhase(), scanLawParameters.getScanPhase(), scanLawParameters
                .getRefEpoch(), scanLawParameters.getPrecessionRate(), scanLawParameters.getScanRate(),
                scanLawParameters.getSolarAspectAngle(), scanLawParameters.getRedPrecFactor(), scanLawParameters
                        .getMaxCoordAC(), scanLawParameters.getMinCoordAC(), scanLawParameters.getS1min());
    }

    // Interpolates between pMin and pMax with a random float factor.
    private long getNextRandomLong(long pMin, long pMax) {
        float tRandNdx = ran.nextFloat();
        return (long) (tRandNdx * pMax + pMin - tRandNdx * pMin);
    }

    /**
     * Returns the Satellite precession angle (phi1) at time zero of the mission.
     * @return this precessPhase
     */
    @Override
    public double getPrecessPhase() {
        return precessPhase;
    }

    /**
     * Sets a value to the precessPhase property.
     * 
     * @param precessPhase
     *            a double value.
     */
    @Override
    public void setPrecessPhase(double precessPhase) {
        this.precessPhase = precessPhase;
    }

    /**
     * Returns the Satellite scan angle at time zero of the mission.
     * @return this scanPhase
     */
    @Override
    public double getScanPhase() {
        return scanPhase;
    }

    /**
     * Sets a value to the scanPhase property.
     * 
     * @param scanPhase
     *            a double value.
     */
    @Override
    public void setScanPhase(double scanPhase) {
        this.scanPhase = scanPhase;
    }

    /**
     * Returns the zero point of the mission.
     * @return this refEpoch
     */
    @Override
    public GaiaTime getRefEpoch() {
        return refEpoch;
    }

    /**
     * Sets a value to the refEpoch property.
     * 
     * @param refEpoch
     *            a GaiaTime value.
     */
    @Override
    public void setRefEpoch(GaiaTime refEpoch) {
        this.refEpoch = refEpoch;
    }

    /**
     * Returns the Satellite precession rate, period of precession in revolutions per day. It follows Kepler's 3rd law, where P_{revs/day} equal to P_{days} ^ [-2/3].
     * @return this precessionRate
     */
    @Override
    public double getPrecessionRate() {
        return precessionRate;
    }

    /**
     * Sets a value to the precessionRate property.
     * 
     * @param precessionRate
     *            a double value.
     */
    @Override
    public void setPrecessionRate(double precessionRate) {
        // Leaves redPrecFactor unchanged; callers that change the rate must update the factor too.
        this.precessionRate = precessionRate;
    }

    /**
     * Returns the Satellite spin rate in revolutions per nominal spin period of 6 hrs. The variation is 1% maximum in order to ensure coverage.
     * @return this scanRate
     */
    @Override
    public double getScanRate() {
        return scanRate;
    }

    /**
     * Sets a value to the scanRate property.
     * 
     * @param scanRate
     *            a double value.
     */
    @Override
    public void setScanRate(double scanRate) {
        this.scanRate = scanRate;
    }

    /**
     * Returns the Solar aspect angle (Z) in degrees, it really doesn't change, but is important for calculation.
     * @return this solarAspectAngle
     */
    @Override
    public double getSolarAspectAngle() {
        return solarAspectAngle;
    }

    /**
     * Sets a value to the solarAspectAngle property.
     * 
     * @param solarAspectAngle
     *            a double value.
     */
    @Override
    public void setSolarAspectAngle(double solarAspectAngle) {
        this.solarAspectAngle = solarAspectAngle;
    }

    /**
     * Returns the Reduced Precession Factor which is defined as H = 3rd_root(P_{precession} rev/day). It is used in the algorithm but is simply an alternate form of the precession rate.
     * @return this redPrecFactor
     */
    @Override
    public double getRedPrecFactor() {
        return redPrecFactor;
    }

    /**
     * Sets a value to the redPrecFactor property.
     * 
     * @param redPrecFactor
     *            a double value.
     */
    @Override
    public void setRedPrecFactor(double redPrecFactor) {
        // Leaves precessionRate unchanged; the cube-root relation to it is kept only by callers.
        this.redPrecFactor = redPrecFactor;
    }

    /**
     * Returns the maximum ecliptic plane X coordinate for a scan law segment. The scan law algorithm constructs the precession and spin phases, bracketing the boundary values of the ecliptic plane coordinate.
     * @return this maxCoordAC
     */
    @Override
    public double getMaxCoordAC() {
        return maxCoordAC;
    }

    /**
     * Sets a value to the maxCoordAC property.
     * 
     * @param maxCoordAC
     *            a double value.
     */
    @Override
    public void setMaxCoordAC(double maxCoordAC) {
        // Not compared with minCoordAC; an inverted pair is stored as given.
        this.maxCoordAC = maxCoordAC;
    }

    /**
     * Returns the minimum ecliptic plane coordinate for a scan law segment.
     * @return this minCoordAC
     */
    @Override
    public double getMinCoordAC() {
        return minCoordAC;
    }

    /**
     * Sets a value to the minCoordAC property.
     * 
     * @param minCoordAC
     *            a double value.
     */
    @Override
    public void setMinCoordAC(double minCoordAC) {
        // Not compared with maxCoordAC.
        this.minCoordAC = minCoordAC;
    }

    /**
     * Returns the s1min. The tangent point depends on the orientation of Gaia's optical axes. Half of the scan angle may be either the maximum or minimum coverage zone latitude measured relative to the anti-Solar point, which influences the gridding.
     * @return this s1min
     */
    @Override
    public double getS1min() {
        return s1min;
    }

    /**
     * Sets a value to the s1min property.
     * 
     * @param s1min
     *            a double value.
     */
    @Override
    public void setS1min(double s1min) {
        this.s1min = s1min;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters#getParamMinValues()
     * A map containing only properties with min
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        // A new empty map on each call; no property has a minimum.
        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters#getParamMaxValues()
     * A map containing only properties with max
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // No property declares a maximum, so this is always empty.
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters#getParamOutOfRangeValues()
     * A map containing only properties that are < min or > max
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        // With no bounds declared, this is always empty. ScanLawModelImpl therefore never adds
        // "scanLaw."-prefixed keys for this class.
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters#fillWithRandomValues
     */
    @Override
    public void fillWithRandomValues() {

        // All values below come from nextFloat, so they lie in [0, 1).
        precessPhase = ran.nextFloat();
        scanPhase = ran.nextFloat();
        // refEpoch is left null; code reading random instances must handle a null epoch.
        refEpoch = null;
        precessionRate = ran.nextFloat();
        scanRate = ran.nextFloat();
        // Random instances therefore have a solar aspect angle below one degree.
        solarAspectAngle = ran.nextFloat();
        // Drawn independently of precessionRate, so random instances do not satisfy the cube-root
        // relation.
        redPrecFactor = ran.nextFloat();
        maxCoordAC = ran.nextFloat();
        // Drawn independently of maxCoordAC, so about half of random instances have minCoordAC
        // above maxCoordAC.
        minCoordAC = ran.nextFloat();
        s1min = ran.nextFloat();

    }

    /**
     * Doubles print in full Double.toString form, and a null refEpoch prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScanLawParametersImpl [");
        builder.append("precessPhase=");
        builder.append(precessPhase);
        builder.append(",scanPhase=");
        builder.append(scanPhase);
        builder.append(",refEpoch=");
        builder.append(refEpoch);
        builder.append(",precessionRate=");
        builder.append(precessionRate);
        builder.append(",scanRate=");
        builder.append(scanRate);
        builder.append(",solarAspectAngle=");
        builder.append(solarAspectAngle);
        builder.append(",redPrecFactor=");
        builder.append(redPrecFactor);
        builder.append(",maxCoordAC=");
        builder.append(maxCoordAC);
        builder.append(",minCoordAC=");
        builder.append(minCoordAC);
        builder.append(",s1min=");
        builder.append(s1min);
        builder.append("]");
        return builder.toString();
    }
}
