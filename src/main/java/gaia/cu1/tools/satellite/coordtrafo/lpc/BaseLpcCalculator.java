package gaia.cu1.tools.satellite.coordtrafo.lpc;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.tools.astro.AstroParam;
import gaia.cu1.tools.astro.refsystem.BarycentricReferenceFrame;
import gaia.cu1.tools.astro.refsystem.ExtendedVector;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.coordtrafo.BcrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculator;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.GaiaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides the basic functions needed to compute the field angles W
 * (at abscissa) and Z (at ordinate) for a given source.
 * 
 */
public class BaseLpcCalculator {

	protected final Logger logger = LoggerFactory.getLogger(getClass());
	
	/** The coordinate central */
	protected GaiaCoordinateCentral gcc;

	/** The FieldAngleCalculator */
	protected FieldAngleCalculator faCalc = null;

	/** The source */
	protected AstrometricSource source; 

	/** The Barycentric right ascension of the source [radians] */
	protected double alpha0; // [radians]

	/** The Barycentric declination of the source [radians] */
	protected double delta0; // [radians]

	/**
	 * The local triad of the source; the source direction r_0 is in
	 * {@code triad[2]}.
	 */
	protected GVector3d[] triad;

	public BaseLpcCalculator(GaiaCoordinateCentral gcc) throws GaiaException {
		this.gcc = gcc;
		faCalc = GaiaFactory.getInstance(
				false, FieldAngleCalculator.class);
		
	}

	/**
	 * Uses the global coordinate central instead of a supplied one.
	 */
	public BaseLpcCalculator() throws GaiaException {
		 gcc = GaiaCoordinateCentral.get();
		 faCalc = GaiaFactory.getInstance(
			false, FieldAngleCalculator.class);
		 
	}

	protected void setSource(AstrometricSource src) throws GaiaException {

		try {
			// Works on a deep copy so the NaN defaults below never change the caller's source. Any
			// copy failure is wrapped in a GaiaException.
			source = GaiaFactory.deepCopy(src);
		} catch (Exception e) {
			throw new GaiaException(e);
		}

		// Set Varpi, mu and vrad if they are not set
		if (Double.isNaN(source.getVarpi())) {
			source.setVarpi(0.0);
		}
		// If either proper-motion component is NaN, both are set to zero, dropping a known one.
		if (Double.isNaN(source.getMuAlphaStar()) || Double.isNaN(source.getMuDelta())) {
			source.setMuAlphaStar(0.0);
			source.setMuDelta(0.0);
		}
		if (Double.isNaN(source.getRadialVelocity())) {
			source.setRadialVelocity(0.0);
		}

		// Barycentric alpha, delta and triad of the source
		alpha0 = source.getAlpha();
        delta0 = source.getDelta();
		
		// Must run before computeWandZ and getParallaxFactorsTheta, which read triad and source.
		triad = GVector3d.localTriad(alpha0, delta0);
		
	}
	
	/**
	 * Computes the (W,Z) for a {@link WrsEvent}.
	 * 
	 * @param obs
	 *            The observation
	 * @return the values of w and z.
	 * @throws GaiaException
	 */
	public double[] computeWandZ(WrsEvent obs) throws GaiaException {

		// Chain WRS → SRS → CoMRS → BCRS, using the calibration of the observation's own parent.
		BcrsEvent bcrsEvent = obs.toSrs().toComrs().toBcrs();
		
		// 3D unit vector : observed direction to the source
		GVector3d c = bcrsEvent.getDirection();
		

		// r_0 * c
		double r0c = triad[2].dot(c);

		// Put 'double' tolerance at 1.e-14 
		if (Math.abs(r0c) < 1.e-14) {
			// The projection divides by r0c, so values near zero would give unbounded w/z.
			throw new ArithmeticException(
					"The inner product r_0 * c is zero : " + Math.abs(r0c));
		}

		// A negative r0c means c lies more than 90° from r_0 and cannot be projected onto the
		// tangent plane.
		if (r0c < 0) {
			throw new GaiaException(
					"The inner product c is not in the vecinity of r_0, since the inner product r_0 * c is < 0 : "
							+ r0c + "; r_0 : " + triad[2] + "; c : " + c
							+ "; angle(deg) : "
							+ Math.toDegrees(triad[2].angleTo(c)));
		}

		// Tangential plane projection of the c vector against r_0.
		double xComp = triad[0].dot(c) / r0c;
		// Gnomonic projection: c equal to r_0 gives (0, 0).
		double yComp = triad[1].dot(c) / r0c;
		
		double theta = getTheta(bcrsEvent.getTime(), triad);
		// Rotate the projected vector by theta
		double sinTheta = Math.sin(theta);
		double cosTheta = Math.cos(theta);
		// With theta = 0, w = y and z = -x. With theta = 90°, w = x and z = y.
		double w = xComp * sinTheta + yComp * cosTheta;
		double z = -xComp * cosTheta + yComp * sinTheta;
		
		return new double[] { w, z };
		
	}

	/**
	 * Computes the angle Theta from the SRS z-axis of the attitude projected
	 * on the local triad of the source.
	 * 
	 * @param t
	 *            The BCRS time for which the orientation should be computed.
	 * @param triad
	 *            The local triad of the source.
	 * @return theta
	 * @throws GaiaException
	 */
	protected double getTheta(GaiaTime t, GVector3d[] triad) throws GaiaException {
        
		Attitude att = gcc.getAttitudeDataServer().getAttitude(t, (short) 0);
		
		GVector3d z = att.getSrsAxes()[2];
		// Angle of the SRS z-axis in the source's tangent plane, taken in the order that the
		// rotation in computeWandZ expects.
		return GMath.atan2(triad[1].dot(z), -triad[0].dot(z));
		
	}

	/**
	 * Computes the along-scan and across-scan parallax factors and the scan
	 * position angle at the given time.
	 * 
	 * @param t
	 *            The BCRS time for which the orientation should be computed.
	 * @return An array containing (parallax_al [mas], parallax_ac [mas],
	 *         scan position angle)
	 * @throws GaiaException
	 */
	protected double[] getParallaxFactorsTheta(GaiaTime t) throws GaiaException {

		// Set the proper direction in BarycentricReferenceFrame
		BarycentricReferenceFrame bcrf = gcc.getBarycentricReferenceFrame();
		// Mutates the shared frame of the central. Set the time before the proper direction is
		// requested.
		bcrf.setTime(t);
		ExtendedVector properSrcDir = bcrf.toProperSourceDirection(source, true);

		// Set the attitude in FieldAngleCalculator
		Attitude att = gcc.getAttitudeDataServer().getAttitude(t, (short) 0);
		// The compute calls below read this state, so it must be set first.
		faCalc.setProperDirAndAtt(properSrcDir, att.getQuaternion());

		// Compute DetaDs and DzetaDs, then get the parallax factors
		return new double[] {
				GMath.radToMas(faCalc.computeDetaDs()[AstroParam.VARPI_IDX]),
				GMath.radToMas(faCalc.computeDzetaDs()[AstroParam.VARPI_IDX]),
				faCalc.computeScanPositionAngle()};
	}
	
}
