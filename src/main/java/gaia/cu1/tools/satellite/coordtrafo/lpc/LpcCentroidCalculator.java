package gaia.cu1.tools.satellite.coordtrafo.lpc;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu3.agis.dm.Oga3;
import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.mdb.cu3.localplanecoords.dm.FovTransitInfo;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcCentroid;
import gaia.cu1.mdb.cu3.localplanecoords.dmimpl.FovTransitInfoImpl;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GVectorNd;
import gaia.cu1.tools.numeric.leastsquares.Normals;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeDataServer;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.utils.AstroTransitFilter;
import gaia.cu1.tools.satellite.coordtrafo.utils.CoordTrafoUtil;
import gaia.cu1.tools.satellite.definitions.FprsDirection;
import gaia.cu1.tools.satellite.fieldangles.FieldAngleUtils;
import gaia.cu1.tools.satellite.performance.ObsDownweighter;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.DecompositionSolver;
import org.apache.commons.math3.linear.DiagonalMatrix;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixDimensionMismatchException;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.SingularMatrixException;
import org.apache.commons.math3.util.Pair;

/**
 * Class for calculating local plane coordinates from given AstroElementary.
 * 
 * 
 */
public class LpcCentroidCalculator extends BaseLpcCalculator {

	/** completely configured (linear) decomposition normals */
	protected Normals decompN = null;

	/**
	 * combined attitude data server, obtained from the global coordinate
	 * central, which in turn can in principle serve more than one AttitudeDataServer.
	 */
	protected CombinedAttitudeDataServer ogaAttServer = null;

	/** attitude data object from OGA data server */
	protected Oga3 attitudeData;

	/** utility for converting AstroElementary transits into WrsEvents */
	protected CoordTrafoUtil coordTrafoUtil = null;

	/** downweights observations according to their goodness of fit */
	protected ObsDownweighter obsDownweighter = null;

	/** flag to avoid repeated loading of this property as it doesnt change */
	private static boolean useSigmas;
	
	/**
	 * Constructor, initializing the calculator object with the given
	 * GaiaCoordinateCentral object.
	 * 
	 * @param myGcc
	 *            the GCC instance of the current pipeline run.
	 * @throws GaiaException
	 */
	public LpcCentroidCalculator(GaiaCoordinateCentral myGcc)
			throws GaiaException {
		super(myGcc);
		try {
			ogaAttServer = (CombinedAttitudeDataServer) gcc.getAttitudeDataServer();
      if (ogaAttServer != null && getOga3AttitudeDataServer()!=null) {
        // useSigmas is static, so each constructor call overwrites it for all instances. It is
        // false whenever no server holds Oga3 data.
        useSigmas = PropertyLoader.getPropertyAsBoolean(LpcCentroidCalculator.class.getName() + ".useSigmas");
      } else {
        useSigmas = false;
      }
			if (ogaAttServer == null) {
				throw new GaiaException("Cannot retrieve any attitude server - this is fatal");
			}
			if (getOga3AttitudeDataServer() != null) {
				logger.info("Using OGA data with solutionId"
						+ getOga3AttitudeDataServer().getAttitudeData().getSolutionId()
						+ " to compute weighted LPCs");
			}
			if (useSigmas) {
				float[] linU = ((Oga3) ogaAttServer
						.getOgaAttitudeDataServerList().get(0).getAttitudeData())
						.getLinDecompNormals();
				// decompN is only built when sigmas are requested and linear decomposition normals
				// exist. A null decompN disables weighted merging everywhere.
				if (linU != null)
					
					decompN = new Normals(
							linU,
							((Oga3) getOga3AttitudeDataServer().getAttitudeData())
									.getColProfLinDecompNormals(), true);
			}
			// attitudeData is only taken when the first server in the list holds Oga3 data.
			// Otherwise attitude fit errors stay at zero.
			if (attitudeData == null
					&& ogaAttServer
					.getOgaAttitudeDataServerList().get(0).getAttitudeData() instanceof Oga3) {
				attitudeData = (Oga3) getOga3AttitudeDataServer().getAttitudeData();
			}
		} catch (ClassCastException ccException) {
    } catch (GaiaException e) {
    }
		// check for some issues
		if (decompN == null) {
			logger.warn("No OGA attitude has been configured for use in this run or "
					+ "the OGA attitude does not contain sufficient statistical information"
					+ " to derive weighted LPC coordinates");
		}
		// These are set after the try block, so they exist even when attitude setup failed.
		obsDownweighter = GaiaFactory.getInstance(false, ObsDownweighter.class);
		coordTrafoUtil = new CoordTrafoUtil();
		AstroTransitFilter atf = GaiaFactory.getInstance(false,
				AstroTransitFilter.class);
		coordTrafoUtil.setAstroTransitFilter(atf);
	}
	
  private OgaAttitudeDataServer getOga3AttitudeDataServer() {
    OgaAttitudeDataServer oga3AttitudeDataServer = null;
    // This returns the first server whose data is Oga3, or null if there is none.
    for (OgaAttitudeDataServer s: ogaAttServer.getOgaAttitudeDataServerList()) {
      if (s.getAttitudeData() instanceof Oga3) {
        oga3AttitudeDataServer = s;
        break;
      }
    }
    return oga3AttitudeDataServer;
  }
	/**
	 * Constructor, initializing the calculator object.
	 * @throws GaiaException
	 */
	public LpcCentroidCalculator() throws GaiaException {
		try {
			ogaAttServer = (CombinedAttitudeDataServer) gcc.getAttitudeDataServer();
      if (ogaAttServer != null && getOga3AttitudeDataServer()!=null) {
        useSigmas = PropertyLoader.getPropertyAsBoolean(LpcCentroidCalculator.class.getName() + ".useSigmas");
      } else {
        useSigmas = false;
      }
			if (ogaAttServer == null) {
				throw new GaiaException("Cannot retrieve any attitude server - this is fatal");
			}
			if (getOga3AttitudeDataServer() != null) {
				logger.info("Using OGA data with solutionId"
						+ getOga3AttitudeDataServer().getAttitudeData().getSolutionId()
						+ " to compute weighted LPCs");
			}
			if (useSigmas && ogaAttServer
					.getOgaAttitudeDataServerList().get(0).getAttitudeData() instanceof Oga3) {
				float[] linU = ((Oga3) getOga3AttitudeDataServer().getAttitudeData())
						.getLinDecompNormals();
				if (linU != null) {
					decompN = new Normals(
							linU,
							((Oga3) getOga3AttitudeDataServer().getAttitudeData())
									.getColProfLinDecompNormals(), true);
				}
			}
			if (attitudeData == null
					&& ogaAttServer
					.getOgaAttitudeDataServerList().get(0).getAttitudeData() instanceof Oga3) {
				attitudeData = (Oga3) getOga3AttitudeDataServer().getAttitudeData();
			}
		} catch (ClassCastException ccException) {
			ccException.printStackTrace();
		} catch (GaiaException e) {
			e.printStackTrace();
		}
		if (decompN == null) {
			logger.warn("No OGA attitude has been configured for use in this run or "
					+ "the OGA attitude does not contain sufficient statistical information"
					+ " to derive weighted LPC coordinates");
		}

		obsDownweighter = GaiaFactory.getInstance(false, ObsDownweighter.class);
		AstroTransitFilter atf = GaiaFactory.getInstance(false,
				AstroTransitFilter.class);
		coordTrafoUtil = new CoordTrafoUtil();
		coordTrafoUtil.setAstroTransitFilter(atf);
	}

	/**
	 * Sets the astro transit filter
	 * @param astroFilter
	 */
	public void setAstroTransitFilter(AstroTransitFilter astroFilter) {
		coordTrafoUtil.setAstroTransitFilter(astroFilter);
	}
	
	/**
	 * Internal class to hold all relevant data of the weighted local plane
	 * coordinates:
	 * <ul>
	 * <li><i>c</i>: local plane position coordinates in radians AL and AC</li>
	 * <li><i>sigma</i>: uncertainty range [&sigma;(AL), &sigma;(AC)] in
	 * radians</li>
	 * <li><i>tTilde</i>: effective &quot;AL-position weighted average
	 * transit time&quot;</li>
	 * </ul>
	 */
	private class WeightedLpcCoords {
		
		/**
		 * Array for local plane position coordinates in radians
		 */
		public double c[] = new double[2];

		/**
		 * Array for uncertainty range in AL and AC in radians.
		 */
		public double sigma[] = new double[2];

		/**
		 * Effective &quot;AL-position weighted average transit time&quot;.
		 */
		public GaiaTime tTilde;
	}

	/**
	 * Computes the combined local plane coordinates of the transits of a
	 * single astrometric source.
	 * 
	 * @param aeList
	 *            list of AstroElementary's with the observations for the
	 *            calculation of a single LPC coordinate.
	 * @return result LPC coordinates with corresponding error ranges for AL and
	 *         AC
	 * @throws GaiaException 
	 *             if the given list is empty or no LPCs can be calculated
	 *             for any of its AstroElementary objects.
	 */
	@SuppressWarnings("unchecked")
	public LpcCentroid computeLpcCentroid(AstrometricSource source,
			List<AstroElementary> aeList, long solutionId) throws GaiaException {
		// An empty list is rejected before the source is set or a centroid is created.
		if (aeList.isEmpty()) {
			throw new GaiaException("Empty list of AstroElementaries passed - nothing to compute");
		}

		// set source 
		setSource(source);
		LpcCentroid lpcCentr = GaiaFactory.getInstance(false, LpcCentroid.class);
    lpcCentr.setAlpha0(alpha0);
    lpcCentr.setDelta0(delta0);
		lpcCentr.setSourceId(source.getSourceId());
		lpcCentr.setSolutionId(solutionId);
		int maxNtr = aeList.size();
		FovTransitInfo[] fovTr = new FovTransitInfo[maxNtr];
		int nTr = 0;
		// A transit that fails is logged and skipped. Only successful results are packed at the
		// front of fovTr.
		for (AstroElementary ae : aeList) {
			try {
				fovTr[nTr] = getEffectiveLpcObservation(ae);
				nTr++;
			} catch (GaiaException e) {
				logger.warn(e.getMessage());
			}
		}

		if (nTr == 0) {
			throw new GaiaException("No LPCs for any of the " + maxNtr
					+ " AstroElementaris in the list starting with transit ID = "
					+ aeList.get(0).getTransitId() + " can be calculated.");
		}

		lpcCentr.setNTransits(nTr);
		FovTransitInfo newFovTr [] = fovTr;
		// The array is trimmed to nTr so that no null slots reach setTransits.
		if (nTr < maxNtr) {
			newFovTr = new FovTransitInfo[nTr];
			System.arraycopy(fovTr, 0, newFovTr, 0, nTr);
		}
		lpcCentr.setTransits(newFovTr);
		return lpcCentr;
	}
	
	/**
	 * Calculates the effective local plane coordinates for a given
	 * AstroElementary object. Each usable transit is converted into a
	 * WrsEvent, its local plane coordinates are computed, and the results
	 * are merged into a weighted average.
	 * 
	 * @param ae
	 *            AstroElementary object containing all observations from one
	 *            CCD in one window switching on/off cycle in the nominal
	 *            science mode, which is needed for computing the effective LPC
	 *            of an FOV transit.
	 * @return calculated WRS transform result
	 * 
	 */
	private FovTransitInfo getEffectiveLpcObservation(AstroElementary ae)
			throws GaiaException {
		Pair<ArrayList<WrsEvent>, int []> wrsEvents = coordTrafoUtil.convertIdAstroElementrary(ae);
		ArrayList<WrsEvent> obs = wrsEvents.getFirst();
		int [] transitIdx = wrsEvents.getSecond();	
		if ((transitIdx == null) || (transitIdx.length == 0)) {
			throw new GaiaException(
					"None of the transits of the AstroElementary with transit ID = "
							+ ae.getTransitId()
							+ " can be meaningfully converted into a WrsEvent. No LPCs can be calculated");
		}
		// convert to lpc coords
		final int N = obs.size();
		double lpcCoords[][] = new double[N][];
		for (int i = 0; i < N; i++) {
			// Row i of lpcCoords lines up with transitIdx[i], which indexes the AstroElementary
			// arrays in the merge.
			lpcCoords[i] = computeWandZ(obs.get(i));
		}

		FovTransitInfo lpc = new FovTransitInfoImpl();
		lpc.setTransitId(ae.getTransitId());
		WeightedLpcCoords lpcMerged = mergeObservations(ae, transitIdx, lpcCoords);
		for (FprsDirection dir : FprsDirection.values()) {
			int dirIdx = dir.getIndex();
			float c = (float) GMath.radToMas(lpcMerged.c[dirIdx]);
			// Without decompN the weights are unity rather than inverse variances, so the merged
			// sigma is not in radians and is replaced by NaN.
			float sigma = (float) (decompN != null ? GMath.radToMas(lpcMerged.sigma[dirIdx]) : Float.NaN);

			if (dir.isAl()) {
				lpc.setCentroidPosAl(c);
				lpc.setCentroidPosErrorAl(sigma);
				// Parallax factors and the observation time both refer to the weighted transit
				// time tTilde, not to any single CCD reading.
				double[] varPiFactTheta = getParallaxFactorsTheta(lpcMerged.tTilde);
				lpc.setObsTime(lpcMerged.tTilde.toObmt());
				lpc.setVarPiFactorAl((float) varPiFactTheta[0]);
				lpc.setVarPiFactorAc((float) varPiFactTheta[1]);
				lpc.setScanPosAngle(varPiFactTheta[2]);
				
			} else {
				lpc.setCentroidPosAc(c);
				lpc.setCentroidPosErrorAc(sigma);
				
			}
		}
		return lpc;
	}

	private WeightedLpcCoords mergeObservations(AstroElementary ae, int [] transitIdx, double[][] lpcCoords)
			throws GaiaException {
		// get weight matrix
		RealMatrix pMat[] = getWeightMatrix(transitIdx, ae);
		// calculate weighted average of the coordinates:
		// loop over each of the two directions independently
		WeightedLpcCoords res = new WeightedLpcCoords();
		for (FprsDirection dir : FprsDirection.values()) {
			int dirIdx = dir.getIndex();
			final int N = lpcCoords.length;
			double weightI[] = new double[N];

			// compute the inverse variance of the merged coordinate
			double sigmaInvSq = 0.0;
			for (int i = 0; i < N; i++) {
				weightI[i] = 0.0;
				for (int j = 0; j < N; j++) {
					// The weight of observation i is the sum of column i of P. The merged value is
					// sum(w_i c_i) / sum(w_i), and its variance is 1 / (sum of all entries of P).
					// With a 3x3 unity matrix each weight is 1, sigmaInvSq is 3, c is the plain
					// mean and sigma is 1/sqrt(3).
					weightI[i] += pMat[dirIdx].getEntry(j, i);
				}
				// weight i corresponds to all col sums of the matrix
				
				sigmaInvSq += weightI[i];
			}
			double sigma2 = 1 / sigmaInvSq;

			// compute the weighted sum of the coordinates
			double c = 0;
			for (int i = 0; i < N; i++) {
				c += weightI[i] * lpcCoords[i][dirIdx];
			}

			res.c[dirIdx] = sigma2 * c;

			res.sigma[dirIdx] = Math.sqrt(sigma2);

			if (dir == FprsDirection.AL) {
				double tDays = 0.0;
				for (int i = 0; i < N; i++) {
					GaiaTime tObs = TimeFactory
							.newGaiaTimeTcbFromObmt(ae.getObservingTime()[transitIdx[i]]);
					// The time uses the same AL weights and the same sigma2 normalisation as the
					// AL position, so tTilde is the AL-weighted mean observing time. It is only
					// set for AL, and only the AL branch of the caller reads it.
					tDays += weightI[i]
							* (new NanoSecs(tObs.getElapsedNanoSecs())).asDays();
				}
				GaiaTime tTilde = TimeFactory.newGaiaTimeFromNsTcb(Days
						.asNanoSecs(tDays * sigma2));
				res.tTilde = tTilde;
			}

		}

		return res;
	}

	// ---------- covariances ----------//

	/**
	 * Calculates the weight matrices as the inverse of the summed covariance
	 * matrices.
	 * 
	 * @param transitIdx 
	 *            indices of observations to include in the merging
	 * @param ae
	 *            AstroElementary data object of one source.
	 */
	protected RealMatrix[] getWeightMatrix(int[] transitIdx, AstroElementary ae) {
		final int nValidTransits = transitIdx.length;
		RealMatrix[] pMat;
	
		// We will scale the covariance matrix and then rescale the result of
		// the inverting to avoid losing accuracy
		final double scaleFactor = 1e17;
		if (decompN != null) {
			try {
				// compute weight matrix in radians^(-2)
				pMat = getObsCovariance(transitIdx, ae);
				RealMatrix[] covarStat = getAttitudeStatCovariance(transitIdx, ae);
				RealMatrix[] covarFit = getAttitudeFitCovariance(transitIdx, ae);
			
				for (int i = 0; i < pMat.length; i++) {
					pMat[i] = pMat[i].add(covarStat[i]).add(covarFit[i]);

					// scale up the matrix
					pMat[i] = pMat[i].scalarMultiply(scaleFactor);

					// create inverse matrix
					DecompositionSolver solver = (new LUDecomposition(pMat[i])).getSolver();
					try {
						// Inverting the scaled matrix gives the true inverse divided by 1e17, so
						// multiplying by 1e17 again restores radians^(-2). A 1 mas sigma is about
						// 4.85e-9 rad, a variance of about 2.35e-17 rad^2, which scaling lifts to
						// about 2.35, so the LU decomposition works near unity.
						pMat[i] = solver.getInverse().scalarMultiply(scaleFactor);
					} catch (SingularMatrixException e) {
						// if weight matrix cannot be calculated
						// continue with all weights set to 1 in this direction
						logger.warn("Cannot construct weight matrix for AstroElementary "
										+ ae.getTransitId()
										+ " - continue with unity matrix. "
										+ e.getMessage());
						// Only this direction falls back to unity weights. The other direction
						// keeps its inverted covariance.
						pMat[i] = getUnityMatrix(nValidTransits);
					}
				}
				return pMat; 
			} catch (MatrixDimensionMismatchException | GaiaException e) {
				logger.warn("Trying to add covariance matrices of different dimensions - "
						+ "something is very wrong - will continue with unity matrices: "
						+ e.getMessage());
			}
		} 
		// This is reached when decompN is null or a covariance step failed. Both directions then
		// use equal weights, which is why sigmas are reported as NaN.
		return new RealMatrix[] { getUnityMatrix(nValidTransits), getUnityMatrix(nValidTransits)};

	}

	/**
	 * Calculate the observation covariance, assuming the observational errors at
	 * CCD level are independent
	 * @param transitIdx 
	 *            array of indices of observations to include in the merging
	 * @param ae
	 *            AstroElementary data object of one source.
	 * @return RealMatrix[] an array of 2 matrices with the observation
	 *         covariance for each direction
	 */
	 protected RealMatrix[] getObsCovariance(int[] transitIdx, AstroElementary ae) {
		final int nValidTransits = transitIdx.length;
		RealMatrix[] covarObs = getEmptyMatrices(nValidTransits);

		// loop over individual transits to build the matrix
		// (each LPC in generic direction, assumed to be sampled by an OBMT reading,
		// "belongs" to an individual FoV crossing and therefore takes into account only basic
		// and scan-related errors of the measurement in the given direction)
		double [] sigma = new double[2];
		for (int i = 0; i < nValidTransits; i++) {	
		  int idx = transitIdx[i];
		  // The product of scan rate, 0.001, TDI period and the centroid error gives arcseconds,
		  // as arcsecToRad expects.
		  sigma[0] = GMath.arcsecToRad(BasicParam.Satellite.SCANRATE*.001*BasicParam.Satellite.CCD_TDIPERIOD*ae.getAlCentroidError()[idx]);
		  sigma[0] = scaleObsSigma(sigma[0], ae.getGof()[idx], ae.getDof()[idx]);
			// if the AC field is 1D the mu array has length 1
			boolean have1D = ae.getMu().length <= 1;
			if (have1D) {
				// AL has already used the real index, so this reset must stay after the AL sigma.
				// It makes every transit share the single AC value.
				idx = 0;
			} 
			// The AC error is scaled by 1000 and by the AC pixel size in mas, giving
			// micro-arcseconds before conversion to radians.
			sigma[1] = GMath.microasToRad(ae.getMuError()[idx]*1000.0*BasicParam.Satellite.CCD_PIXELANGULARAREA_AC_MILLIARCSECOND);	
			for (int j = 0; j < 2; j++) {
				// Observation errors are taken as independent, so only the diagonal is filled.
				covarObs[j].setEntry(i, i, sigma[j] * sigma[j]);
			}
		}
		return covarObs;
	}

	 protected double scaleObsSigma(double sigmaObs, double gof, short numDegFree) {
	   // Dividing by the square root of the downweighter's weight inflates the error of poorly
	   // fitting observations. A weight of 0.25 doubles sigma.
	   return  sigmaObs/Math.sqrt(obsDownweighter.getWeight(gof, numDegFree));
	 }
	 
	 
	protected RealMatrix[] getAttitudeStatCovariance(int[] transitIdx, AstroElementary ae) throws GaiaException {
		final int nValidTransits = transitIdx.length;
		RealMatrix[] covarAstat = getEmptyMatrices(nValidTransits);
		int L = 12;
		int M = (ogaAttServer
				.getOgaAttitudeDataServerList().get(0).getAttitudeData()).getSplineOrder();
		GVectorNd[][] hVecs = new GVectorNd[nValidTransits][2];
		int telIdx = (TransitIdParser.getFovEnum(ae.getTransitId()).getTelescopeNumber());

		// AL derivative is taken from index 0, AC from the telescope index
		int[] alac = {0, telIdx};
		for (int i = 0; i < nValidTransits; i++) {
			int idx = transitIdx[i];
			GaiaTime t = TimeFactory.newGaiaTimeTcbFromObmt(ae.getObservingTime()[idx]);
			BSplineAttitude att = ogaAttServer.getAttitude(t, (short) ae.getGates()[idx]);
			GVectorNd[] d = FieldAngleUtils.computePartialDerivVectors(L, M, att, faCalc);
			// data are ordered by quaternion component!
			int firstNonZeroIdx = 4 * (att.getLeftIndex() - M + 1);
			for (int j = 0; j < 2; j++) {
				hVecs[i][j] = decompN.reduceVector(firstNonZeroIdx, d[alac[j]]);
			}
		}
		// compute the covariances	
		for (int iRow = 0; iRow < nValidTransits; iRow++) {
			for (int iCol = iRow; iCol < nValidTransits; iCol++) {
				for (int di = 0; di < 2; di++) {
					// The covariance is the dot product of the reduced derivative vectors. Only
					// the upper triangle is computed and then mirrored, keeping the matrix
					// symmetric.
					double coVar = hVecs[iRow][di].dot(hVecs[iCol][di]);
					covarAstat[di].setEntry(iRow, iCol, coVar);
					covarAstat[di].setEntry(iCol, iRow, coVar);
				}
			}
		}
		return covarAstat;
	}

	protected RealMatrix[] getAttitudeFitCovariance(int[] transitIdx, AstroElementary ae) throws GaiaException {
		final int nValidTransits = transitIdx.length;
		RealMatrix[] covarAfit = getEmptyMatrices(nValidTransits);
		// Without attitudeData the returned zero matrices add nothing to the total covariance.
		if (attitudeData == null) {
			logger.info("Unable to compute attitude modelling errors since no attitudeData for this attitude data server");
		} else {
			int telNum = (int) TransitIdParser.getFovEnum(ae.getTransitId()).getTelescopeNumber();
			double[] stdAl = attitudeData.getExcessNoiseAl();
			double[] stdAc;
			// Telescope number 1 uses the AcP noise and any other number uses AcF.
			if (telNum == 1) {
				stdAc = attitudeData.getExcessNoiseAcP();
			} else {
				stdAc = attitudeData.getExcessNoiseAcF();
			}
			int nBuckets = attitudeData.getNBucket();
			long bucketSize = (ogaAttServer.getStopTime() - ogaAttServer.getStartTime())
					/ nBuckets;
			for (int i = 0; i < nValidTransits; i++) {
				int idx = transitIdx[i];
				long t = ae.getObservingTime()[idx];
				// Buckets split the server time span evenly. For example, a span of 1000 with 10
				// buckets gives a bucketSize of 100, so t = start + 250 falls in bucket 2.
				int ind = (int) ((t - ogaAttServer.getStartTime()) / bucketSize);
				double[] var = new double[2];
				var[0] =  stdAl[ind] *  stdAl[ind];
				var[1] =  stdAc[ind] *  stdAc[ind];
				for (int j = 0; j < 2; j++) {
					covarAfit[j].setEntry(i, i, var[j]);
				}
			}
			// fill the off-diagonal elements as fully correlated errors
			for (int i = 0; i < nValidTransits; i++) {
				for (int j = i+1; j < nValidTransits; j++) {
					for (int k = 0; k < 2; k++) {
					  // sqrt(var_i * var_j) = sigma_i * sigma_j, which gives correlation 1 between
					  // all transits in a direction, as for one shared attitude error.
					  double covar = Math.sqrt(covarAfit[k].getEntry(i, i)*covarAfit[k].getEntry(j,j));
						covarAfit[k].setEntry(i, j, covar);
						covarAfit[k].setEntry(j, i, covar);
					}
				}
			}
		}
		return covarAfit;
	}

	/** returns a [2] size array filled with nxn matrices */
	protected RealMatrix[] getEmptyMatrices(int dim) {
		// Both matrices start as all zeros, with index 0 used for AL and index 1 for AC.
		return new RealMatrix[] { new Array2DRowRealMatrix(dim, dim),
				new Array2DRowRealMatrix(dim, dim) };
	}

	/** returns a simple unity weight matrix */
	protected RealMatrix getUnityMatrix(int dim) {
		// With identity weights the merge reduces to an unweighted mean.
		RealMatrix oneMat = new DiagonalMatrix(dim);
		for (int i = 0; i < dim; i++) {
			oneMat.setEntry(i, i, 1.0);
		}
		return oneMat;
	}

}
