package gaia.cu1.tools.satellite.attitude.impl.numerical;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu3.agis.dm.CorrectiveOga3;
import gaia.cu1.mdb.cu3.agis.dm.Oga3;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.CorrectiveAttitude;
import gaia.cu1.tools.satellite.attitude.CorrectiveAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.fitting.Spline;
import gaia.cu1.tools.satellite.attitude.impl.IdentityCorrectiveAttitude;
import gaia.cu1.tools.satellite.attitude.impl.Oga3CorrectiveAttitude;
import gaia.cu1.tools.util.GaiaFactory;

import java.util.Collection;

/**
 * An AttitudeServer to deal with the Oga3 DM class.
 *
 *
 */
public class Oga3AttitudeDataServer extends OgaAttitudeDataServer implements
		CorrectiveAttitudeDataServer {

	/** The data holding a corrective attitude */
	protected CorrectiveAttitude correctiveAttitude;

	/** The related corrective Oga3 data */
	protected CorrectiveOga3 correctiveAttitudeData;

	/**
	 * Construct and do NOT use the property server
	 *
	 * @throws GaiaException
	 */
	public Oga3AttitudeDataServer() throws GaiaException {
		// Passing false skips the property lookup and data load, so no Oga3 is read here. The
		// corrective attitude starts as identity so that getAttitudeNative can run before any
		// corrective data is loaded.
		super(false);
		correctiveAttitude = new IdentityCorrectiveAttitude();
	}

	/**
	 * @param splineAttitudeData
	 * @throws GaiaException
	 */
	public Oga3AttitudeDataServer(Oga3 splineAttitudeData)
			throws GaiaException {
		// The correctiveAttitude field is not assigned in this constructor. It gets a value only
		// when initialize runs.
		super(splineAttitudeData, TimeContext.OBMT);
	}

	/**
	 * @param splineAttitudeData
	 * @param context
	 * @throws GaiaException
	 */
	public Oga3AttitudeDataServer(Oga3 splineAttitudeData,
			TimeContext context) throws GaiaException {
		super(splineAttitudeData, context);
	}

	/**
	 * @param spline
	 *            Attitude quaternions fitted by a spline
	 * @throws GaiaException
	 */
	public Oga3AttitudeDataServer(Spline spline) throws GaiaException {
		super(spline);
		correctiveAttitude = new IdentityCorrectiveAttitude();
	}

	/**
	 * {@inheritDoc}
	 *
	 * This implementation is finished with loading the Corrective DM OGA
	 */
	@Override
	public void initialize(BSplineFittedAttitudeData splineAttitudeData,
			final TimeContext context) throws GaiaException {
		// The base class is set up first, then init runs. init replaces attitudeData and
		// attitudeDmClass and loads the corrective attitude for the Oga3's corrective solution id.
		super.initialize(splineAttitudeData, context);
		init(splineAttitudeData);
	}

	/**
	 * Sets up the Oga3 uncertainties, correlations and the corrective
	 * attitude.
	 *
	 * @param splineAttitudeData
	 * @throws GaiaException
	 */
	private void init(BSplineFittedAttitudeData splineAttitudeData)
			throws GaiaException {

		// The DM class is fixed to Oga3 here, whatever class map entry a superclass constructor
		// may have stored.
		attitudeDmClass = Oga3.class;
		// Store the input DM to avoid querying it again and again
		attitudeData = splineAttitudeData;

		// Copy data into local arrays and set up access
		final Oga3 oga3splineAttitudeData = (Oga3) splineAttitudeData;

		// Corrective Solution ID
		correctiveSolutionId = oga3splineAttitudeData
				.getCorrectiveSolutionId();

		// Get the uncertainties and correlations
		sigma2 = new float[][][] {
				{
					oga3splineAttitudeData.getSigma2AlStat(),
					oga3splineAttitudeData.getSigma2AcpStat(),
					oga3splineAttitudeData.getSigma2AcfStat() },
				{
					oga3splineAttitudeData.getSigma2AlFit(),
					oga3splineAttitudeData.getSigma2AcpFit(),
					oga3splineAttitudeData.getSigma2AcfFit() } };

		// The rows are the AL-ACp, AL-ACf and ACp-ACf correlations, in that order. In sigma2,
		// index [0] holds the Stat variances and [1] the Fit variances, each as AL, ACp, ACf.
		corrCoeffs = new float[][] {
				oga3splineAttitudeData.getAlAcpCorr(),
				oga3splineAttitudeData.getAlAcfCorr(),
				oga3splineAttitudeData.getAcpAcfCorr() };

		kSampFact = oga3splineAttitudeData.getAStatMultiple();
		// A zero multiple switches uncertainties and correlations off. A nonzero value leaves the
		// flag as it already was; it is never set to true here.
		if (kSampFact == 0) {
			withUncertaintiesCorrelations = false;
		}

		// Get corrective attitude
		loadCorrectiveAttitude();
	}

	/**
	 * Load the corrective attitude data using the current corrective solution
	 * id from the generic data provider.
	 */
	@SuppressWarnings("unchecked")
	protected void loadCorrectiveAttitude() throws GaiaException {
		// Prepare query
		final Class<CorrectiveOga3> attClass = CorrectiveOga3.class;
		final long[] inputSolutionId = { correctiveSolutionId };
		final Collection<CorrectiveOga3> attData = GaiaFactory
				.getGenericDataProvider().loadData(attClass, inputSolutionId);

		// Process result
		if (attData.isEmpty()) {
			// Solution id 0 with no data means no correction, and the identity is used instead.
			// Any other id with no matching data is an error.
			if (correctiveSolutionId != 0) {
				throw new GaiaException(
						"no CorrectiveOga3 data with solution id "
								+ correctiveSolutionId);
			}
			logger.info("no CorrectiveOga3 data");
			correctiveAttitudeData = null;
			correctiveAttitude = new IdentityCorrectiveAttitude();
			logger.info("corrective attitude set to identity");
		} else {
			// When several records match, only the first one returned by the provider is used.
			correctiveAttitudeData = attData.iterator().next();
			correctiveAttitude = new Oga3CorrectiveAttitude(
					correctiveAttitudeData);
			logger.info("corrective attitude set with solutionId="
					+ correctiveAttitudeData.getSolutionId());
		}
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * This includes post-interpolation correction of the primary attitude,
	 * based on the time at which the given (interpolated) attitude was valid.
	 * </p>
	 */
	@Override
	public BSplineAttitude getAttitudeNative(long tNs)
			throws GaiaException {
		// The corrective rotation for gate 0 multiplies the interpolated primary quaternion of the
		// returned attitude.
		BSplineAttitude res = super.getAttitudeNative(tNs);
		res.getQuaternion().mult(
				correctiveAttitude.getQuaternion(tNs, (short) 0));
		return res;
	}

	/**
	 * Applies the corrective attitude for the given gate to the primary
	 * attitude.
	 */
	@Override
	public BSplineAttitude getAttitudeNative(long tNs, short gate)
			throws GaiaException {
		// This is the same as the one-argument form, but with the corrective term taken for the
		// given gate.
		BSplineAttitude res = super.getAttitudeNative(tNs);
		res.getQuaternion().mult(
				correctiveAttitude.getQuaternion(tNs, gate));
		return res;
	}

	/**
	 * @see gaia.cu1.tools.satellite.attitude.CorrectiveAttitudeDataServer#getCorrectiveAttitude()
	 */
	@Override
	public CorrectiveAttitude getCorrectiveAttitude() {
		return correctiveAttitude;
	}

	/**
	 * @see gaia.cu1.tools.satellite.attitude.CorrectiveAttitudeDataServer#getPrimaryAttitude(long)
	 *
	 *      Returns the attitude without the corrective part.
	 */
	@Override
	public BSplineAttitude getPrimaryAttitude(long tNs)
			throws GaiaException {
		// The corrective quaternion is never applied here. Callers get the unnormalised primary
		// attitude.
		return super.getUnnormalisedAttitude(tNs);

	}

}
