package gaia.cu1.tools.satellite.attitude.impl.numerical;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu3.agis.dm.Oga3;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.SplineFittedAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations;
import gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations.AttitudeComponent;
import gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations.UncertaintyType;
import gaia.cu1.tools.satellite.attitude.fitting.KnotSequence;
import gaia.cu1.tools.satellite.attitude.fitting.Spline;
import gaia.cu1.tools.satellite.attitude.impl.ConcreteBSplineAttitude;
import gaia.cu1.tools.satellite.attitude.utils.AttitudeUtils;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.GtiList;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.time.TimeFactory;

import org.apache.commons.lang.ArrayUtils;

/**
 * Attitude data server implementation to provide/compute attitude data via an
 * instance of <code>NumericalAttitude</code> (<code>BSplineAttitude</code>) representing 
 * an attitude as a B-spline.
 */
public class BSplineAttitudeDataServer extends NumericalAttitudeDataServer<BSplineAttitude> implements SplineFittedAttitudeDataServer {

    /** The knot sequence */
    private KnotSequence ks;

    /** Array for coefficients */
    protected double[][] coeffs;
    
    /** Estimated variances, indexed by uncertainty type and attitude component;
     * each array holds kSampFact samples per knot interval. */
    protected float [][][]sigma2;
    
    /** Correlation coefficients, indexed by attitude component (AL, ACP, ACF). */
    protected float[][] corrCoeffs;
    
    /** Subdivision factor for BSpline fitted attitude background. */
    protected int kSampFact;
   
    /** 
     * Attitude solution identifier for the corrective solution */
    protected long correctiveSolutionId;

    /**
     * Constructs an attitude server instance not initialised.
     */
    public BSplineAttitudeDataServer() {
        // Attitude requests throw until one of the initialize methods is called.
        initialized = false;
    }

    /**
     * Constructs an attitude data server instance initialised from an instance of BSplineFittedAttitudeData. The knot
     * times are assumed to be in OBMT.
     * @param splineAttitudeData
     */
    public BSplineAttitudeDataServer(BSplineFittedAttitudeData splineAttitudeData) throws GaiaException {
	// The knot times are taken to be in OBMT.
	initialize(splineAttitudeData, TimeContext.OBMT);
    }

    /**
     * Constructs an attitude data server instance initialised from an instance of BSplineFittedAttitudeData
     * and with a specified time context.
     * @param splineAttitudeData
     * @param context
     */
    public BSplineAttitudeDataServer(BSplineFittedAttitudeData splineAttitudeData, TimeContext context) throws GaiaException {
	initialize(splineAttitudeData, context);
    }

    /**
     * Constructs an attitude data server instance initialised from an instance of Spline (fitting package).
     * @param spline
     */
    public BSplineAttitudeDataServer(Spline spline) throws GaiaException {
	ks = new KnotSequence(spline.getKnotSequence());
	coeffs = spline.getBsCoeffAsArray();
	// Four dimensions are required, one per quaternion component.
	if (spline.getNDim()!=4) throw new GaiaException("The input spline has dimenstion "+spline.getNDim()+". It cannot represent an attitude spline.");
	assignDefaultSigmaCorr();
	setNativeTimeContext(TimeContext.OBMT);
	initialize();
    }


    private void assignDefaultSigmaCorr() {
	kSampFact = 1;
	// One row each for AL, ACP and ACF, left null by default.
	corrCoeffs = new float[3][];
	// The inner arrays stay null, so interpolated variances and correlations come out as NaN until
	// data is assigned.
	sigma2 = new float[UncertaintyType.values().length][AttitudeComponent.values().length][];
    }

    public void initialize(BSplineFittedAttitudeData splineAttitudeData) throws GaiaException {
	initialize(splineAttitudeData, TimeContext.OBMT);
    }
    
    public void initialize(BSplineFittedAttitudeData splineAttitudeData, TimeContext context) throws GaiaException {
	nativeTimeContext = context;
	ks = new KnotSequence(splineAttitudeData.getKnotTimes(), splineAttitudeData.getSplineOrder());
	coeffs = new double[][] {splineAttitudeData.getCoefficients0(), 
		                 splineAttitudeData.getCoefficients1(), 
		                 splineAttitudeData.getCoefficients2(), 
		                 splineAttitudeData.getCoefficients3()};

	/*
	 *  Consistency checks
	 */
	boolean ok = (coeffs[1].length==coeffs[0].length);
	ok = ok & (coeffs[2].length==coeffs[0].length);
	ok = ok & (coeffs[3].length==coeffs[0].length);
	// The coefficient count per quaternion component must equal the spline's degrees of freedom.
	// The non-short-circuit & evaluates every check.
	ok = ok & (coeffs[0].length==ks.getNDegsFreedomN());
	if (!ok) {
	    throw new GaiaException("Attitude object with ID "+splineAttitudeData.getSolutionId()+" is internally inconsistent - check size of spline coefficients and "+
	    "that the knot sequence "+
	    " length is consistent with the order and number of degrees of freedom of the spline.");
	}
	assignDefaultSigmaCorr();

	initialize();
    }

    private void checkInitialized() throws GaiaException {
	if (!initialized) throw new GaiaException("This instance of "+this.getClass().getName()+" is not properly initialized");
    }

    @Override
    public void initialize() {
	// The native context must be set before the knot times are interpreted.
	setTimeContext(nativeTimeContext);
	gtis = new GtiList<GaiaTime>();
	GaiaTime tStart=null, tStop=null;
	// OBMT knot times are converted to TCB for the GTI; in any other context the knots are taken
	// as TCB nanoseconds directly.
	if (nativeTimeContext==TimeContext.OBMT) {
	    tStart = TimeFactory.newGaiaTimeTcbFromObmt(ks.getStartTime());
	    tStop = TimeFactory.newGaiaTimeTcbFromObmt(ks.getEndTime());
	}
	else {
	    tStart = TimeFactory.newGaiaTimeFromNsTcb(ks.getStartTime());
	    tStop = TimeFactory.newGaiaTimeFromNsTcb(ks.getEndTime());
	}
	try {
	    gtis.add(tStart, tStop);
	} catch (GaiaInvalidDataException e) {
	    // On failure the GTI list stays empty, yet the instance is still marked initialized below.
	    logger.error("Cannot define start and stop time of attitude segement");
	}
	initialized = true;
    }

    @Override
    public long[] getKnotTimes() {
	return ks.getKnots();
    }

    /**
     * Returns the degrees of Freedom 
     */
    @Override
    public int getDegreesOfFreedom() {
	return ks.getNDegsFreedomN();
    }

    /**
     * Returns the order  
     */
    @Override
    public int getSplineOrder() {
	return ks.getSplineOrderM();
    }

    /**
     * Returns the spline coefficients for this segment as a 2-dim array (4,nDof). <p>
     * NOT deep copy for a fast access.
     */
    @Override
    public double[][] getSplineCoefficients() {
	// Callers get the internal array, so changing it changes every later attitude evaluation.
	return coeffs;
    }



    @Override
    public boolean inGap(long t) {
	// True only for subclasses that also implement Oga3. These use the knot sequence's own gap
	// flag; all others defer to AttitudeUtils.
	if (this instanceof Oga3) {
	    // The first and last knots are never reported as lying in a gap.
	    if (t==ks.getStartTime() || t==ks.getEndTime()) return false;
	    int left = ks.findLeftIndexBisection(t);
	    return ks.inGap(left);
	}
	else {
	    boolean insideGap = AttitudeUtils.insideGap(this, t);
	    if (insideGap) logger.debug("Gap found "+(new NanoSecs(t)).asDays());
	    return insideGap; 
	}
    }




    private boolean insideGap(int left) {
	boolean insideGap=false;
	if (left<getKnotTimes().length-getSplineOrder()-1 && left>getSplineOrder()) {
	    long dtil = getKnotTimes()[left-1]-getKnotTimes()[left];
	    long dtir = getKnotTimes()[left+2]-getKnotTimes()[left+1];
	    insideGap = dtil==0. && dtir==0;
	}
	return insideGap;
    }




    /**
     * Checks that a given time tNs (ns) is within the valid time interval [tbeg, tend] of this spline.
     * @param t (ns)
     * @throws GaiaException if this time is out of range
     */
    private void check(long t) throws GaiaException {
	// Both ends of the interval are valid.
	if ((t>=ks.getStartTime()) && (t<=ks.getEndTime())) return;
	else throw new GaiaException("Given time t="+t+" is out of interval ["+ks.getStartTime()+", "+ks.getEndTime()+"]");
    }


    @Override
    public BSplineAttitude getUnnormalisedAttitude(long tNs) throws GaiaException {
	
	checkInitialized();
	
	// The gap test runs before the range check, so a time inside a gap raises
	// GaiaInvalidDataException instead of the range error.
	if (inGap(tNs)) throw new GaiaInvalidDataException("The given obmt time "+tNs+" is inside an attitude gap");

	check(tNs);

	// Left index for given time t
	int leftIndex = ks.findLeftIndexBisection(tNs);

	double[] attQuat = new double[4];
	double[] attQuatDot = new double[4];

	// Fill quaternion and quaternion derivative arrays
	double[][] functions = ks.bSplinesDerivs(tNs, leftIndex);

	for (int j = 0; j < 4; j++) {
	    double sum0 = 0;
	    double sum1 = 0;
	    for (int i = 0; i < ks.getSplineOrderM(); i++) {
	    	// Only the M B-splines of order M are non-zero on [tau[left], tau[left+1]), so only
	    	// coefficients left-M+1..left are summed; with order 4 and leftIndex 10 these are
	    	// coefficients 7 to 10.
	    	double s = coeffs[j][leftIndex-(ks.getSplineOrderM()-1)+i];
		sum0 += s * functions[0][i];
		sum1 += s * functions[1][i];		
	    }
	    attQuat[j] = sum0;
	    /*
	     * Scale the derivative from per nanosecond to per day
	     */
	    attQuatDot[j] = sum1 * BasicParam.Nature.DAY_SECOND * 1e9;
	}

	ConcreteBSplineAttitude att = new ConcreteBSplineAttitude(tNs, nativeTimeContext, new Quaternion(attQuat), new Quaternion(attQuatDot));
	att.setLeftIndex(leftIndex);
	att.setNonZeroBSpline(functions[0]);
	att.setNonZeroBSplineDot(functions[1]);
	// Uncertainties are computed only when this flag is set; they rely on sigma2 and corrCoeffs
	// being populated.
	if (withUncertaintiesCorrelations) {
	    att.setUncertaintiesCorrelations(computeSigmasCorr(leftIndex, tNs));
	}
	return att;

    }

    
    @Override
    public BSplineAttitude getAttitudeNative(long tNs) throws GaiaException {
	BSplineAttitude att = getUnnormalisedAttitude(tNs);
	// The spline sum is not a unit quaternion, so it is normalised here.
	att.normalise();
	return att;
    }

    /**
     * Returns the normalised attitude represented by a <code>BSplineAttitude</code> at
     * the specified time <code>tNs</code>; the gate is ignored.
     * @param tNs time (ns)
     * @param gate gate number (ignored)
     * @return the attitude in the native time context
     * @throws GaiaException
     */
    @Override
    public BSplineAttitude getAttitudeNative(long tNs, short gate) throws GaiaException {
	return getAttitudeNative(tNs);
    }

    /**
     * Returns the uncertainties and correlations on AL, ACP, ACF.
     * @param leftIndex left knot index for the given time
     * @param tNs time (ns)
     * @return the interpolated uncertainties and correlations
     */
    private UncertaintiesCorrelations computeSigmasCorr(int leftIndex, long tNs) {

	UncertaintiesCorrelations sigma2Corr = new UncertaintiesCorrelations(false);

	//Time sampling
	long[] tau = ks.getKnots();
	// Each knot interval holds kSampFact equally spaced samples, and integer division truncates
	// the step. With an interval of 100 ns and kSampFact 4, dTau is 25; a time 60 ns after the
	// left knot gives kappa 2, t0 at +50, f 0.4.
	long dTau = (tau[leftIndex+1]-tau[leftIndex])/kSampFact;
	long dT = tNs-tau[leftIndex];
	int kappa = (int) (dT/dTau );
	long t0 = tau[leftIndex]+kappa*dTau;
	long t1 = t0+dTau;
	double f = (tNs-t0)/(double)(t1-t0);
	// Sample index into the sigma2 and corrCoeffs arrays: kSampFact samples per knot interval,
	// offset by kappa inside the current interval.
	int idx = kSampFact*leftIndex+kappa;

	// Assign sigma2
	for (AttitudeComponent comp : AttitudeComponent.values()) {
	    for (UncertaintyType type : UncertaintyType.values()) {
    		float [] arr = sigma2[type.ordinal()][comp.ordinal()];
		double sigma2Val = linInterpol(arr, f, idx);
		sigma2Corr.setSigma2(comp, type, sigma2Val);
	    }
	}

	// Assign correlation coefficients
	sigma2Corr.setCorrCoeffs(linInterpol(corrCoeffs[AttitudeComponent.AL.ordinal()],f,idx), 
		                 linInterpol(corrCoeffs[AttitudeComponent.ACP.ordinal()],f,idx),
				 linInterpol(corrCoeffs[AttitudeComponent.ACF.ordinal()],f,idx));

	// Assign Model sigma2 for AL if not already present
	if (sigma2Corr.getSigma2(AttitudeComponent.AL,UncertaintyType.MODEL)<=0.) {
	    // Fallback AL model variance: A*(dt/T)^alpha squared, with A converted from
	    // micro-arcseconds to radians and dt the knot interval in seconds, rebuilt as
	    // kSampFact*dTau.
	    double AalAfit = GMath.microasToRad(BasicParam.Mission.PERFORMANCE_ASTROMETRIC_ATTITUDEMODELLINGERRORA);
	    double T = BasicParam.Mission.PERFORMANCE_ASTROMETRIC_ATTITUDEMODELLINGERRORT;
	    double alpha = BasicParam.Mission.PERFORMANCE_ASTROMETRIC_ATTITUDEMODELLINGERRORALPHA;
	    double tauDiff = new NanoSecs(kSampFact*dTau).asSecs();
	    double sigmaAlFit = AalAfit*Math.pow(tauDiff/T, alpha);
	    sigma2Corr.setSigma2(AttitudeComponent.AL,UncertaintyType.MODEL, sigmaAlFit*sigmaAlFit);
	}

	return sigma2Corr;
    }

    private double linInterpol(float[] arr, double f, int idx) {
	// A null or empty array yields NaN rather than an exception. Otherwise arr must hold at least
	// idx+2 entries, since idx+1 is read.
	return ArrayUtils.isNotEmpty(arr) ? (1-f)*arr[idx]+f*arr[idx+1]: Double.NaN;
    }

    public long getTbeg() {
	return ks.getStartTime();
    }

    public long getTend() {
	return ks.getEndTime();
    }



}
