package gaia.cu1.gaiatools.scanlaw.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.time.GaiaTime;

import java.util.Map;

/**
 * Scan law parameters describing Gaia's attitude around the Sun on different timescales.
 */
public interface ScanLawParameters extends GaiaRoot {

    /**
     * In ScanLawParametersImpl every field is stored on its own. Setting precessionRate does not
     * update redPrecFactor, and setting minCoordAC or maxCoordAC does not check it against the
     * other. A caller that changes one of these must keep the pair consistent itself. By the
     * definition below, redPrecFactor is the cube root of precessionRate. For example, a
     * precessionRate of 0.125 pairs with a redPrecFactor of 0.5, and 0.008 pairs with 0.2. Only
     * solarAspectAngle has a unit stated here, degrees. The constructor takes maxCoordAC before
     * minCoordAC, and both are double, so swapped arguments still compile. refEpoch is an object
     * reference and may be null; random instances always leave it null.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Satellite precession angle (phi1) at time zero of the mission.
     * 
     * @return this precessPhase
     */
    double getPrecessPhase();

    /**
     * Sets the value for the precessPhase property.
     * 
     * @param pPrecessPhase
     *            a double value.
     */
    void setPrecessPhase(final double pPrecessPhase);

    /**
     * Satellite scan angle at time zero of the mission.
     * 
     * @return this scanPhase
     */
    double getScanPhase();

    /**
     * Sets the value for the scanPhase property.
     * 
     * @param pScanPhase
     *            a double value.
     */
    void setScanPhase(final double pScanPhase);

    /**
     * zero point of the mission.
     * 
     * @return this refEpoch
     */
    GaiaTime getRefEpoch();

    /**
     * Sets the value for the refEpoch property.
     * 
     * @param pRefEpoch
     *            a GaiaTime value.
     */
    void setRefEpoch(final GaiaTime pRefEpoch);

    /**
     * Satellite precession rate, period of precession in revolutions per day. It follows Kepler's 3rd law, where P_{revs/day} equal to P_{days} ^ [-2/3].
     * 
     * @return this precessionRate
     */
    double getPrecessionRate();

    /**
     * Sets the value for the precessionRate property.
     * 
     * @param pPrecessionRate
     *            a double value.
     */
    void setPrecessionRate(final double pPrecessionRate);

    /**
     * Satellite spin rate in revolutions per nominal spin period of 6 hrs. The variation is 1% maximum in order to ensure coverage.
     * 
     * @return this scanRate
     */
    double getScanRate();

    /**
     * Sets the value for the scanRate property.
     * 
     * @param pScanRate
     *            a double value.
     */
    void setScanRate(final double pScanRate);

    /**
     * Solar aspect angle (Z) in degrees, it really doesn't change, but is important for calculation.
     * 
     * @return this solarAspectAngle
     */
    double getSolarAspectAngle();

    /**
     * Sets the value for the solarAspectAngle property.
     * 
     * @param pSolarAspectAngle
     *            a double value.
     */
    void setSolarAspectAngle(final double pSolarAspectAngle);

    /**
     * Reduced Precession Factor which is defined as H = 3rd_root(P_{precession} rev/day). It is used in the algorithm but is simply an alternate form of the precession rate.
     * 
     * @return this redPrecFactor
     */
    double getRedPrecFactor();

    /**
     * Sets the value for the redPrecFactor property.
     * 
     * @param pRedPrecFactor
     *            a double value.
     */
    void setRedPrecFactor(final double pRedPrecFactor);

    /**
     * The scan law parameters are defined relative to the plane perpendicular to the scan axis, called the ecliptic plane X or Y coordinate. In particular AC is defined positive out of the plane toward the Sun. The maximum ecliptic plane X coordinate for a scan law segment. The scan law algorithm constructs the precession and spin phases, bracketing the boundary values of the ecliptic plane coordinate.
     * 
     * @return this maxCoordAC
     */
    double getMaxCoordAC();

    /**
     * Sets the value for the maxCoordAC property.
     * 
     * @param pMaxCoordAC
     *            a double value.
     */
    void setMaxCoordAC(final double pMaxCoordAC);

    /**
     * The minimum ecliptic plane coordinate for a scan law segment.
     * 
     * @return this minCoordAC
     */
    double getMinCoordAC();

    /**
     * Sets the value for the minCoordAC property.
     * 
     * @param pMinCoordAC
     *            a double value.
     */
    void setMinCoordAC(final double pMinCoordAC);

    /**
     * The tangent point depends on the orientation of Gaia's optical axes. Half of the scan angle may be either the maximum or minimum coverage zone latitude measured relative to the anti-Solar point, which influences the gridding.
     * 
     * @return this s1min
     */
    double getS1min();

    /**
     * Sets the value for the s1min property.
     * 
     * @param pS1min
     *            a double value.
     */
    void setS1min(final double pS1min);

    /**
     * Call this method to return a {@link java.util.Map Map} containing the names of the
     * attributes as the keys and their minimum accepted values as the values when applicable. This includes all
     * attributes including those from extending classes.
     *
     * @return a Map containing the minimum values
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * Call this method to return a {@link java.util.Map Map} containing the names of the
     * attributes as the keys and their maximum accepted values as the values when applicable. This includes all
     * attributes including those from extending classes.
     *
     * @return a Map containing the maximum values
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * This method returns a map of the attributes with values bigger/smaller than
     * the recommended min/max values for the attribute.
     * If all values are within the recommended range, then the map will be empty.
     *
     * @return a map of all attributes with out-of-range values
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills this bean with random values. May be used during tests.
     */
    @Override
    void fillWithRandomValues();
}
