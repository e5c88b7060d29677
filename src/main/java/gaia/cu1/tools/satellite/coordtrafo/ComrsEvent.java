package gaia.cu1.tools.satellite.coordtrafo;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.time.Duration;

/**
 * The GaiaECrsEvent interface relates to measurements expressed in the global
 * Gaia reference system (GRS or ECRS). These event are for example used to
 * drive the attitude determination and calibration processes and they are
 * instantiated with the knowledge of the 2nd order astrometric parameters as
 * well as of the attitude (directional) and orbital data (at the ICRF J2000
 * epoch). Since the underlying space-time positions of the sources and of the
 * spacecraft are known, extra space-time-angle quantities may be defined and
 * accessed, such as the coordinate patch abscissa (u), as there is extra
 * unspecified information on the event.
 */
public interface ComrsEvent
		extends
			GaiaTimedEvent,
			EventDirection
{

	/**
	 * Returns a new ECrsEvent for a rough adjustment of the time and direction.
	 * The new local time is unique for a given OBMT, therefore the adjustment
	 * may only be applied to take into account some delays due to pure
	 * electronic, optical, or algorithmic effects.
	 * 
	 * @param dt
	 *            the time offset at the motherEvent time
	 * @param k
	 *            the direction of the event
	 * @return the adjusted event
	 */
	public ComrsEvent adjust(Duration dt, GVector3d k);

	/**
	 * Writes down the data into the GaiaObservationBCrs quasi-object
	 * 
	 * @return a BCrsEvent based on the current object
	 * @throws GaiaException
	 */
	public BcrsEvent toBcrs(double tObs) throws GaiaException;
	
	/**
	 * Convenience method. Equivalent to calling {@link #toBcrs(double)} with the event's
	 * own time as argument.
	 *  
	 * @return a BcrsEvent based on the current object
	 * @throws GaiaException
	 */
	public BcrsEvent toBcrs() throws GaiaException;

	/**
	 * Returns the unit vector toward the event direction, which behaves as a
	 * linear form.
	 * 
	 * @return the event direction vector dot-product
	 * @throws GaiaException
	 */
	public GVector3d getEventDirectionDot() throws GaiaException;

	/**
	 * Writes down the data into the GaiaObservationSRS quasi-object
	 * 
	 * @return a SRsEvent based on the current object
	 * @throws GaiaException
	 */
	public SrsEvent toSrs() throws GaiaException;

	/**
	 * Writes down the data into the GaiaObservationWRS quasi-object assuming
	 * minimal information on the the event (event direction, actual time, CCD).
	 * 
	 * @param fov
	 *            the field of view (1 or 2)
	 * @param ccdRowNum
	 *            the number of the CCD row (1-7)
	 * @param ccdStripNum
	 *            the number of the CCD strip (1-9)
	 * @param gateNum
	 *            the number of the gate (1-12)
	 * @param gClass
	 *            the gClass (1-5). 0=invalid, 10=unknown
	 * @param mu
	 *            the 1-D abscissa
	 * @param gMag
	 *            the G magnitude
	 * @return a WRsEvent based on the current object
	 * @throws GaiaException
	 */
	public WrsEvent toWrs(FOV fov, byte ccdRowNum, byte ccdStripNum,
			byte gateNum, byte gClass, double mu, double gMag)
			throws GaiaException;

	/**
	 * Writes down the data into the GaiaObservationWRS quasi-object assuming
	 * minimal information on the the event (event direction, actual time, CCD).
	 * 
	 * @param fov
	 *            the field of view (1 or 2)
	 * @param ccdRowNum
	 *            the number of the CCD row (0-7). A 0-valued argument is
	 *            interpreted as an null event. The value 7 is reserved for pixel
	 *            clocking.
	 * @param ccdStripNum
	 *            the number of the CCD strip (0-9). A 0-valued argument is
	 *            interpreted as a null event. The value 9 is reserved for frame
	 *            clocking.
	 * @param gateNum
	 *            the number of the gate (0-12). A 0 value is interpretted as a
	 *            null event. The value 12 is reserved for frame clocking.
	 * @return a WRsEvent based on the current object
	 * @throws GaiaException
	 */
	public WrsEvent toWrs(FOV fov, byte ccdRowNum, byte ccdStripNum,
			byte gateNum) throws GaiaException;

}
