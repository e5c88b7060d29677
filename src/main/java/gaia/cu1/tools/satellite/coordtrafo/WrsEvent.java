package gaia.cu1.tools.satellite.coordtrafo;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.definitions.FOV;

/**
 * The {@link WrsEvent} interface relates to measurements expressed in the WRS.
 * These event are for example used to probe the instruments functioning and
 * perform instrumental calibrations. They may be the result of an easy
 * projection calculation from the known cartesian or angular quantities. They
 * are instantiated with the knowledge of the 2nd order astrometric parameters
 * as well as of the attitude (directional) and orbital data (at the ICRF J2000
 * epoch). Since the underlying space- time positions of the sources and of the
 * spacecraft are known, extra space-time- angle quantities may be defined and
 * accessed, such as the time tag or the coordinate patch abscissa (u), as there
 * is extra unspecified information on the event.
 */
public interface WrsEvent
		extends
			OnboardTimedEvent,
			StatefulCoordinateEvent,
			CalibratableAstroObservation,
			Comparable<WrsEvent>
{

	/**
	 * This is used when a rough event arrives from the CCD (FOV, CCD position,
	 * errors on the 1D abscissa). The other fields are initialized to null or
	 * 0D.
	 * 
	 * @param obmt
	 *            the onboard mission time
	 * @param mu
	 *            the 1-D abscissa (ideal event or average of (S-1)*S/2
	 *            measurements for a grouped S.N specific event)
	 * @return an adjusted {@link WrsEvent}
	 */
	public WrsEvent adjust(long obmt, double mu);

	/**
	 * @return the field of view
	 */
	public FOV getFov();

	/**
	 * @return error of obmt
	 */
	public double getObmtError();

	/**
	 * @param obmtError
	 *            the obmtError to set
	 */
	public void setObmtError(double obmtError);

	/**
	 * @return error of abscissa mu
	 */
	public double getMuError();

	/**
	 * @param muError
	 *            the muError to set
	 */
	public void setMuError(double muError);

	/**
	 * @return coefficient of correlation rho
	 */
	public double getCorrCoeff();

	/**
	 * @param corrCoeff
	 *            the corrCoeff to set
	 */
	public void setCorrCoeff(double corrCoeff);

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
	 * @return the Srs equivalent
	 * @throws GaiaException
	 */
	public SrsEvent toSrs() throws GaiaException;

}
