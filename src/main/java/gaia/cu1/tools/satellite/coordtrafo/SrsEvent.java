package gaia.cu1.tools.satellite.coordtrafo;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.definitions.FOV;

/**
 * The SRsEvent interface relates to measurements expressed in the spacecraft
 * reference system (SRS) in a stable way. These events contains the 2
 * independent field angles eta and zeta in a right-handed system. These event
 * are for example used to be rotated to the GRS and perform attitude
 * determination and calibration processes. They may be the result of an easy
 * projection calculation from the known cartesian quantities. They are
 * instantiated while knowing the 2nd order astrometric parameters as well as
 * the attitude (directional) and orbital data (at the ICRF J2000 epoch). Since
 * the underlying space-time positions of the sources and of the spacecraft are
 * known, extra space-time-angle quantities may be defined and accessed, such as
 * the coordinate patch abscissa (u), as there is extra unspecified information
 * on the event.
 */
public interface SrsEvent
		extends
			OnboardTimedEvent
{

	/**
	 * @return the field angle uncertainties
	 */
	public FieldAngleUncertainties getUncertainties();

	/**
	 * @return true if source error is included while handling field angle
	 *         errors, false otherwise
	 */
	public boolean getSrcErrIncl();

	/**
	 * to switch on or off how the model state errors propagate through the
	 * coordinate transformation.
	 * 
	 * @param srcErrIncl
	 *            the srcErrIncl to set
	 */
	public void setSrcErrIncl(boolean srcErrIncl);

	/**
	 * to be used when a rough event arrives from the CCD (including FOV number
	 * and uncertainties (center of S area))
	 * 
	 * @param obmt
	 * @param fov
	 * @param eta
	 * @param zeta
	 */
	public void setEvent(long obmt, FOV fov, double eta, double zeta);

	/**
	 * Adjust the event with given parameters
	 * 
	 * @param obmt
	 *            the obmt
	 * @param etaCorr
	 *            the eta correction
	 * @param zetaCorr
	 *            the zeta correction
	 * @return the new adjusted event
	 */
	public SrsEvent adjust(long obmt, double etaCorr, double zetaCorr);

	/**
	 * @return the FOV number
	 */
	public FOV getFov();

	/**
	 * @return the field angle along the scan direction (due east) at the given
	 *         epoch
	 */
	public double getEta();

	/**
	 * @return the field angle along the transverse direction toward the abaft
	 *         of the spacecraft at the given epoch
	 */
	public double getZeta();

	/**
	 * @return the attitude changes between the astrometric parameters and the
	 *         current time.
	 * @throws GaiaException
	 */
	public ComrsEvent toComrs() throws GaiaException;

	/**
	 * The sigma^2 values are variances, so the sigmas are their square roots. With a correlation
	 * coefficient rho, the covariance is rho * sqrt(etaSigma2 * zetaSigma2). Example: variances 4
	 * and 9 with rho 0.5 give a covariance of 0.5 * 2 * 3 = 3.
	 */
	public static interface FieldAngleUncertainties
	{

		/**
		 * @return the eta/zeta correlation
		 */
		public double getEtaZetaCorrelation();

		/**
		 * @return the eta sigma^2
		 */
		public double getEtaSigma2();

		/**
		 * @return the zeta sigma^2
		 */
		public double getZetaSigma2();

		/**
		 * @return the data per-se
		 */
		public double[] getData();

	}

}
