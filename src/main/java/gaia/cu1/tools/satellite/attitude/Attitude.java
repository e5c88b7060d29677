package gaia.cu1.tools.satellite.attitude;

import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.numeric.algebra.Quaternion;

/**
 * The attitude of the satellite at one time: the orientation of the Scanning Reference System
 * (SRS) and its rate of change.
 */
public interface Attitude {

    /**
     * @return the time context of the time of the attitude
     */
    TimeContext getTimeContext();

    /**
     * @return the attitude quaternion (ICRS to SRS)
     */
    Quaternion getQuaternion();

    /**
     * @return the time derivative of the attitude quaternion [1/day]
     */
    Quaternion getQuaternionDot();

    /**
     * @return the x, y and z axes of the SRS, in ICRS
     */
    GVector3d[] getSrsAxes();

    /**
     * @return the directions of the fields of view, in ICRS
     */
    GVector3d[] getFovDirections();

    /**
     * @return the spin vector in SRS [rad/day]
     */
    GVector3d getSpinVectorInSrs();

    /**
     * @return the spin vector in ICRS [rad/day]
     */
    GVector3d getSpinVectorInIcrs();

    /**
     * @return the heliotropic angles xi, nu, Omega [rad] and their rates [rad/day]
     */
    HeliotropicAnglesRates getHeliotropicAnglesRates();

    /**
     * @return the equatorial angles of the SRS [rad] and their rates [rad/day]
     */
    EquatorialAnglesRates getEquatorialAnglesRates();

    /**
     * @return the uncertainties and correlations, all zero if there are none
     */
    UncertaintiesCorrelations getUncertaintiesCorrelations();

    /**
     * @param fov
     *            a field of view
     * @param eta
     *            the along-scan field angle [rad]
     * @param zeta
     *            the across-scan field angle [rad]
     * @return the along-scan and across-scan rates of an image at that position of the field
     */
    double[] getAlAcRates(FOV fov, double eta, double zeta);
}
