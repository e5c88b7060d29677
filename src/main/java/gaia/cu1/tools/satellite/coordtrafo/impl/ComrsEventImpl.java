package gaia.cu1.tools.satellite.coordtrafo.impl;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.astro.refsystem.BarycentricReferenceFrame;
import gaia.cu1.tools.astro.refsystem.ExtendedVector;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GMatrixNd;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.numeric.algebra.GVectorNd;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations;
import gaia.cu1.tools.satellite.coordtrafo.BcrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.ComrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.FieldAngleOffsetCalculator;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.SrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.StatefulCoordinateEvent;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculator;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.util.GaiaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of CoMRS events as received from GRS.
 */
public class ComrsEventImpl extends BaseCelestialEvent implements ComrsEvent {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    
    /** Derivative of direction in CoMRS space */
    private GVector3d sGremDot = null;
    
    /**
     * A NaN default means no source covariance; toSrsAlg tests only element (0,0).
     */
    GMatrixNd srcCov = new GMatrixNd(5, 5, Double.NaN);
    
    
    /**
     * @param t time. Will be TCB.
     * @param sGrem Scaled geocentric rapidity, L0 frame. ( = s_gaia_rem )
     * @param sGremDot derivatives of sGrem
     * @param parent SAG object.
     */
    public ComrsEventImpl(GaiaTime t, GVector3d sGrem, GVector3d sGremDot, GaiaCoordinateCentral parent) {
        this.parent = parent;
        setTime(t);
        setDirection(sGrem);
        this.sGremDot = sGremDot;
    }


    /**
     * @param t time. Will be TCB.
     * @param sGrem Scaled geocentric rapidity, L0 frame. ( = s_gaia_rem )
     * @param sGremDot derivatives of sGrem
     * @param parent SAG object.
     * @param srcCov covariance matrix of the event position in the
     * 5-parameter astrometric solution.
     */
    public ComrsEventImpl(GaiaTime t, GVector3d sGrem, GVector3d sGremDot, GaiaCoordinateCentral parent, GMatrixNd srcCov) {
        this.parent = parent;
        setTime(t);
        setDirection(sGrem);
        this.sGremDot = sGremDot;
        this.srcCov=srcCov;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ComrsEvent adjust(Duration deltaT, GVector3d deltaU) {
        tObs.plus(deltaT);
        dir.scaleAdd(1.0, deltaU);
        // Time and direction have changed, so the cached rate is dropped and getEventDirectionDot
        // recomputes it.
        sGremDot = null; // cause lazy evaluation
        return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public GVector3d getEventDirectionDot() throws GaiaException {
        // This is a forward difference over the AF transit time, holding l fixed at its value at
        // tObs: (sGrem(tObs+dt) - sGrem(tObs)) / dt. Example: a change of 2.2e-8 over dt = 4.4 s
        // gives 5e-9 per second.
        if (sGremDot==null) {
            /*
             * Suppose the computation of the event target direction returns
             * two values k_1 and k_2 for two different given values of t1 and
             * t2. Then, we have:
             *      k_1 = k_2 + (t1-t2).k_dot
             * so that k_dot is obtained as:
             *      k_dot = [k_1-k_2]/float(t1-t2)
             */
            BarycentricReferenceFrame bf = parent.getBarycentricReferenceFrame();
            bf.setTime(tObs);
            GVector3d l = bf.toBarycentricDirection(dir);
            Duration afTransitTime = new Secs(BasicParam.Satellite.AF.FOV_TRANSITTIME_AL_ACTIVE); // AF signal period related
            // The shared frame is left at the later time after this call, so other users set the
            // time again first.
            bf.setTime(tObs.plusNew(afTransitTime));
            GVector3d sGremPlus = bf.toProperSourceDirection(l);
            // sGremDot = sGremPlus-sGrem/(delta t) ; sgrem=dir
            sGremDot = (GVector3d.sub(sGremPlus, dir)).scale(1.0/afTransitTime.asSecs());
        }
        return sGremDot;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public BcrsEvent toBcrs() throws GaiaException {
        // TODO: this might need a parallax
        BarycentricReferenceFrame grem = parent.getBarycentricReferenceFrame();
        grem.setTime(tObs);
        // No parallax is applied, and false marks kGrem as a proper direction rather than an
        // origin position.
        GVector3d kGrem = grem.toBarycentricDirection(dir);
        return new BcrsEventImpl(tObs, kGrem, false, parent);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public BcrsEvent toBcrs(double varPi) throws GaiaException {
        BarycentricReferenceFrame grem = parent.getBarycentricReferenceFrame();
        grem.setTime(tObs);
        GVector3d lGrem = grem.toBarycentricDirection(dir, varPi);
        // A null direction is turned into an exception here, so the BCRS event never receives one.
        if (lGrem == null) {
            throw new GaiaException("Could not compute coordinate direction for this CoMRS event: " + toString());
        }
        return new BcrsEventImpl(tObs, lGrem, true, parent);
    }
    
    
    // METHODS TO SRS
    

    /**
     * {@inheritDoc}
     */
    @Override
    public SrsEvent toSrs() throws GaiaException {
        long obmt = tObs.toObmt();
        Attitude att = parent.getAttitudeDataServer().getAttitude(obmt, (short) 0);
        Quaternion quat = att.getQuaternion();
        UncertaintiesCorrelations attUncert = att.getUncertaintiesCorrelations();
        return toSrsAlg(quat, attUncert);
    }
    
    
    /**
     * @param q attitude quaternion.
     * @param attUncert the attitude uncertainties & correlations.
     */
    public SrsEventImpl toSrsAlg(Quaternion q, UncertaintiesCorrelations attUncert) throws GaiaException {
        final FieldAngleCalculator faCalc = GaiaFactory.getInstance(false, FieldAngleCalculator.class);
        // An ExtendedVector carries the derivatives the gradient calls need; a plain vector is
        // wrapped without them.
        if (dir instanceof ExtendedVector) {
            faCalc.setProperDirAndAtt((ExtendedVector) dir, q);
        } else {
            // No derivatives
            faCalc.setProperDirAndAtt(new ExtendedVector(dir), q);
        }
        long obmt = tObs.toObmt();
        SrsEventImpl srsEvent = new SrsEventImpl(obmt, faCalc.getPhi(), faCalc.getZeta(), parent);
        double varSrcEta = 0;
        double varSrcZeta = 0;
        double covSrcEtaZeta = 0;
        // Source covariance is folded in only when a finite (0,0) entry shows it was provided.
        // Otherwise the source terms stay 0 and srcErrIncl stays false.
        if (Double.isFinite(this.srcCov.get(0,0))) {
            // srcCov have been provided in the CoMRS event
            GVectorNd dEtaDs = new GVectorNd(faCalc.computeDetaDs()).getVector(0, 5); // remove 6th parameter
            GVectorNd dZetaDs = new GVectorNd(faCalc.computeDzetaDs()).getVector(0, 5); // remove 6th parameter
            GVectorNd etaCopy1 = dEtaDs.clone();
            GVectorNd etaCopy2 = dEtaDs.clone();
            GVectorNd zetaCopy = dZetaDs.clone();
            // Each variance is g.C.g for that angle's gradient g, and the covariance is
            // dZeta.C.dEta. Each product gets its own copy of the gradient.
            varSrcEta = dEtaDs.dot(srcCov.times(etaCopy1));
            varSrcZeta = dZetaDs.dot(srcCov.times(zetaCopy));
            covSrcEtaZeta = dZetaDs.dot(srcCov.times(etaCopy2));
            srsEvent.setSrcErrIncl(true);
        }
        // AL attitude noise is common to both fields of view, while the AC component depends on
        // the FOV of the event.
        final UncertaintiesCorrelations.AttitudeComponent acComp = UncertaintiesCorrelations.AttitudeComponent.componentForFov(srsEvent.getFov());
        double varAttEta = attUncert.getSigma2(
            UncertaintiesCorrelations.AttitudeComponent.AL, 
            UncertaintiesCorrelations.UncertaintyType.STAT);
        double varAttZeta = attUncert.getSigma2(
            acComp, 
            UncertaintiesCorrelations.UncertaintyType.STAT);
        // The attitude covariance is built from STAT sigmas only, before the MODEL terms are added
        // to the variances below.
        double covAttEtaZeta = Math.sqrt(varAttEta) * Math.sqrt(varAttZeta) * attUncert.getCorrelationCoeff(
            UncertaintiesCorrelations.AttitudeComponent.AL, 
            acComp);
        // add attitude reliability model
        varAttEta += attUncert.getSigma2(
            UncertaintiesCorrelations.AttitudeComponent.AL, 
            UncertaintiesCorrelations.UncertaintyType.MODEL);
        varAttZeta += attUncert.getSigma2(
            acComp, 
            UncertaintiesCorrelations.UncertaintyType.MODEL);
        // add source errors
        double varEta = varSrcEta + varAttEta;
        double varZeta = varSrcZeta + varAttZeta;
        double covEtaZeta = covSrcEtaZeta + covAttEtaZeta;
        // convert covariance to correlation
        double[] v = srsEvent.getUncertainties().getData();
        // v is the array stored in srsEvent, so these writes fill the event's uncertainties in the
        // order correlation, eta variance, zeta variance. Example: cov 1, varEta 4, varZeta 1
        // gives correlation 0.5. A zero variance makes it non-finite.
        v[0]= covEtaZeta / Math.sqrt(varEta) / Math.sqrt(varZeta);
        v[1]=varEta;
        v[2]=varZeta;
        return srsEvent;
    }


    // METHODS TO WRS
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public WrsEvent toWrs(FOV f, byte ccdRowNum, byte ccdStripNum, byte gateNum, byte gClass, double gMag, double nuEff) throws GaiaException {
        long obmtCurr = tObs.toObmt();
        // we have a coordinate pair angles and time, but not a WRS coordinate
        // as we do not have a CCD column.
        // We set the column to the middle of the CCD.
        double muCurr = BasicParam.Satellite.CCD_NUMBEROFCOLUMNS / 2.0;
        WrsEvent wrsObs;
        wrsObs = new WrsEventImpl(obmtCurr, f, ccdRowNum, ccdStripNum, gateNum, muCurr, gClass, gMag, nuEff, parent);
        // now given the wrsObs with its current time,
        // what offsets would the target below have, if it were it had passed this 
        // point at this time?
        FieldAngleOffsetCalculator faoc = new FieldAngleOffsetCalculatorImpl();
        faoc.setObsReferencePoint(wrsObs);
        faoc.setCalcReferencePoint(this);
        // Needed for disturbances (aperiodic)
        GVector3d u1 = this.getEventDirectionDot();
        // eta residual value in radians
        double etaRes = -1;
        // same for zeta
        double zetaRes = -1;
        int iter = 0;
        boolean converged = false;
        // get parameters from CommsServer Configuration
        GaiaCoordinateCentral.Configuration config = parent.getConfig();
        double[] maxEtaZeta = config.getMaxEtaZetaRes();
        int maxIter = config.getMaxIter();
        boolean isFrozenTobs = config.isFrozenTobs();
        boolean isFrozenMu = config.isFrozenMu();
        
        // Each pass reads the offsets, and convergence needs both |eta| and |zeta| strictly below
        // their limits. There are at most maxIter corrections, so at most maxIter+1 evaluations.
        do {
            double[] fao = faoc.getOffsets();
            double etaResCurrRad = fao[0];
            etaRes = etaResCurrRad;
            double zetaResCurrRad = fao[1];
            zetaRes = zetaResCurrRad;
            converged = (Math.abs(etaRes) < maxEtaZeta[0] && Math.abs(zetaRes) < maxEtaZeta[1]);
            // if the obs wasn't on target, move it and iterate
            if (!converged && ++iter<=maxIter) {
                //Correct for both time and zeta offsets
                double deltaT;
                // The negative sign moves the observation against the eta residual; a frozen time
                // gives no time correction.
                if (!isFrozenTobs) {
                    // use rigid geometry.
                    deltaT = - GMath.radToArcsec(etaResCurrRad) / BasicParam.Satellite.SCANRATE_NOMINAL;
                } else {
                    // TODO: AF geometry. see BID scanlaw
                    deltaT = 0;
                }
                double deltaMu;
                if (!isFrozenMu) {
                    // use constant pixel size
                    deltaMu = - GMath.radToMas(zetaResCurrRad) / BasicParam.Satellite.CCD_PIXELANGULARAREA_AC_MILLIARCSECOND;
                } else {
                    // TODO: WFS direction. See BID scanlaw
                    deltaMu = 0;
                }
                // update WRS coordinate
                wrsObs.adjust((long)(1000000000*deltaT), deltaMu);
                // update chasing satellite time and source position (aperiodic disturbances)
                tObs.plus(new Secs(deltaT));
                // This event's own time and direction move with the observation, so toWrs leaves
                // this CoMRS event changed. The direction follows u1 linearly over deltaT.
                dir.scaleAdd(deltaT, u1);
            }
        } while (!converged && iter<=maxIter);
        // finished iterating
        // If we were more than MAX_ITER iterations from it...
        if (!(converged)) {
            logger.warn("Conversion of CoMRS "+this.toString()+" to WRS did not converge in "+Integer.toString(maxIter)+" iterations - returning best estimate so far but it may be completely wrong.");
            logger.warn("Status of convergence criterion (|etaRes|<maxEtaRes && |zetaRes|<maxZetaRes):");
            logger.warn(Math.abs(etaRes)+ " < " + maxEtaZeta[0] + " && " +  Math.abs(zetaRes) + " < " + maxEtaZeta[1]);
            logger.warn("Have a hot tea and think about this calmly.");
            // A non-converged result is still returned, but marked UNCERTAIN.
            wrsObs.setState(StatefulCoordinateEvent.EventState.UNCERTAIN);
        }
        // we should now have a WRS reference point close to the correct position
        // Now correct the obmtSig error. The offset of OBMT and Zeta
        // are related and this error depends on this (for a CCD from mu=0 to mu 
        // zero)
        // TCB in nanoseconds
        SrsEvent srs = toSrs();
        SrsEvent.FieldAngleUncertainties uncert = srs.getUncertainties();
        double varEta = uncert.getEtaSigma2();
        double varZeta = uncert.getZetaSigma2();
        double corr = uncert.getEtaZetaCorrelation();
        // The factor 1e9 expresses the time error in nanoseconds.
        double obmtSig = GMath.radToArcsec(Math.sqrt(varEta)) / BasicParam.Satellite.SCANRATE * 1E9;
        wrsObs.setObmtError(obmtSig);
        double muSig = GMath.radToMas(Math.sqrt(varZeta)) / BasicParam.Satellite.CCD_PIXELANGULARAREA_AC_MILLIARCSECOND;
        wrsObs.setMuError(muSig);
        wrsObs.setCorrCoeff(corr);
        boolean srcErrFlag = srs.getSrcErrIncl();
        wrsObs.setSrcErrIncl(srcErrFlag);
        return wrsObs;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public WrsEvent toWrs(FOV f, byte ccdRowNum, byte ccdStripNum, byte gateNum) throws GaiaException {
        // gClass, gMag and nuEff default to 0.
        return toWrs(f, ccdRowNum, ccdStripNum, gateNum, (byte) 0, 0, 0);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return ("(" + tObs.toString() + ", " + dir.toString() + ")");
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected ComrsEventImpl clone() throws CloneNotSupportedException {
        // The clone carries the same srcCov, so source errors are kept.
        return new ComrsEventImpl(tObs.clone(), dir.clone(), sGremDot == null ? null : sGremDot.clone(), parent, srcCov);
    }

}
