package gaia.cu1.tools.satellite.coordtrafo.lpc;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.localplanecoords.dm.CcdTransitInfo;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcSample;
import gaia.cu1.mdb.cu3.localplanecoords.dmimpl.CcdTransitInfoImpl;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmutils.dm1200.raw.AstroObservationDmUtilsImpl;
import gaia.cu1.tools.dmutils.raw.AstroObservationDmUtils;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.fieldangles.EtaZetaZero;
import gaia.cu1.tools.satellite.fieldangles.EtaZetaZeroFthetaImpl;
import gaia.cu1.tools.satellite.sws.SwsInfo;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculator for the local plane coordinate samples of astrometric observations.
 *
 */
public class LpcSampleCalculator extends BaseLpcCalculator {

    protected AstroObservationDmUtils dmUtils = new AstroObservationDmUtilsImpl();	


    /**
     * Converts the sample OBMT times to observation times.
     */
    protected EtaZetaZero etaZetaZero = new EtaZetaZeroFthetaImpl();

    /**
     * Create LPC sample calculator.
     */
    public LpcSampleCalculator(GaiaCoordinateCentral myGcc) throws GaiaException {
        super(myGcc);
    }

    /**
     * Create LPC sample calculator.
     */
    public LpcSampleCalculator() throws GaiaException {
        super();
    }

    /**
     * Compute the local plane coordinate samples of a set of observations.
     * 
     * Iterates over all AO observations and computed the corresponding set of samples in the 
     * observation coordinate system.
     * 
     * @param source the astrometric source, with given alpha and delta, nominal source position in the CCS
     * @param aoList a list of AstroObservation
     * @param solutionId the ID (UID) of the solution
     * @return a the LpcSample that contains all samples in the local planar coordinate system
     * 
     * @throws GaiaException if the instantiation fails
     */
    public LpcSample computeLpcSample(
            AstrometricSource source, 
            List<AstroObservation> aoList,
            long solutionId) throws GaiaException {
        setSource(source);
        LpcSample lpcSample = GaiaFactory.getInstance(false, LpcSample.class);
        lpcSample.setAlpha0(alpha0);
        lpcSample.setDelta0(delta0);
        lpcSample.setSourceId(source.getSourceId());
        lpcSample.setSolutionId(solutionId);
        List<CcdTransitInfo> ccdTr = new ArrayList<CcdTransitInfo>();
        // A failing observation is logged and skipped, so nTransits can be lower than
        // aoList.size(). An empty list gives zero transits.
        for (AstroObservation ao : aoList) {
            try {
                ccdTr.add(getLpcSampleObservation(ao));
            } catch (GaiaException e) {
                logger.warn("Calculation of LPCs for transit " + ao.getTransitId() 
                        + " with AF1 OBMT=" + TransitIdParser.getAf1Obmt(ao) 
                        + " failed with: " + e.getMessage());
            }
        }
        
        // The array type is CcdTransitInfoImpl, which fits because createSetCcdTransitInfo always
        // builds that class.
        CcdTransitInfo[] ccdTrAr = ccdTr.toArray(new CcdTransitInfoImpl[ccdTr.size()]);
        lpcSample.setNTransits(ccdTrAr.length);
        lpcSample.setTransits(ccdTrAr);
        return lpcSample;        
    }
    
    private CcdTransitInfo getLpcSampleObservation(AstroObservation ao) throws GaiaException {
        long transitId = ao.getTransitId();
        //TODO which row nr to use?
        byte ccdRowNum = TransitIdParser.getCcdRow(transitId);

        // Strip 0 is the SM. The AF count is looked up with the 1-based row number.
        int nStrips = 1 + BasicParam.Satellite.AF.CCD_NUMBER_AL[ccdRowNum - 1];
        int nValidObs = nStrips; 

        byte nSampAl[] = new byte[nValidObs];
        byte nSampAc[] = new byte[nValidObs];

        // Index layout is [w or z][position, AL step, AC step][strip]. createSetCcdTransitInfo
        // maps [0][1] to sampleSizeAl, [0][2] to shearTermAl, [1][1] to sampleSizeAc and [1][2] to
        // shearTermAc, so the z change along scan is stored at [1][2].
        float posDimShear[][][] = new float[2][3][nValidObs];

        FOV fov = TransitIdParser.getFovEnum(transitId);
        byte gClass = ao.getGClass();
        // Every getWrsEvent call below gets 0.0 for both gMag and nuEff.
        double gMag = 0.0;
        double nuEff = 0.0;
        
        for (int iStrip = 0; iStrip < nStrips; iStrip++) {
            // AF strips map to iStrip + 2, so iStrip 1 gives strip 3.
            byte ccdStripNum = (byte) (iStrip == 0 ? fov.getSmCcdStrip().ordinal() : iStrip + 2);

            // Only the low four bits of the gate byte are used.
            byte gateNum = (byte) (ao.getGates()[iStrip] & 0xF);

            SwsInfo swsInfo = dmUtils.getSwsInfo(ao, iStrip);
            nSampAl[iStrip] = (byte) swsInfo.getAlSamples();
            nSampAc[iStrip] = (byte) swsInfo.getAcSamples();

            long[] tSamp = iStrip == 0 ? dmUtils.getSmAlSamplesCoordObmtArray(ao) : dmUtils
                    .getAfAlSamplesCoordObmtArray(ao, iStrip - 1);
            double[] muSamp = iStrip == 0 ? dmUtils.getSmAcSamplesCoordArray(ao) : dmUtils.getAfAcSamplesCoordArray(ao,
                    iStrip - 1);

            long tRight = etaZetaZero.toObsTime(tSamp[0], gateNum, 0.5);
            // A zero nSampAl makes this index -1. The resulting ArrayIndexOutOfBoundsException is
            // not a GaiaException, so computeLpcSample does not catch it.
            long tLeft = etaZetaZero.toObsTime(tSamp[nSampAl[iStrip]-1], gateNum, 0.5);

            // These are three corners of the sample grid. Index 0 is the first AL and first AC
            // sample, index 1 moves to the last AC sample, and index 2 moves to the last AL
            // sample.
            long[] t = { tRight, tRight, tLeft };
            double[] mu = { muSamp[0], muSamp[nSampAc[iStrip] - 1], muSamp[0] }; 

            double[][] testObs = new double[t.length][2];
            for (int i = 0; i < testObs.length; i++) 
            {
                WrsEvent obs = gcc.getWrsEvent(t[i], fov, ccdRowNum, ccdStripNum, gateNum, mu[i], gClass, gMag, nuEff);
                testObs[i] = computeWandZ(obs);
            }
            double Im1 = (nSampAl[iStrip] - 1); /* along scan index size-1 */
            double Lm1 = (nSampAc[iStrip] - 1); /* across scan index size-1 */
            /* position term */
            posDimShear[0][0][iStrip] = (float)testObs[0][0];  /* w(0,0) */
            posDimShear[1][0][iStrip] = (float)testObs[0][1];  /* z(0,0) */
            /* along scan dimension size */
            posDimShear[0][1][iStrip] = (float)((testObs[2][0] - testObs[0][0]) / Im1); /* w(i,j)=alpha*I */
            posDimShear[1][2][iStrip] = (float)((testObs[2][1] - testObs[0][1]) / Im1);
            // With one AC sample Lm1 is 0, so the across-scan terms are set to 0 instead of being
            // divided.
            if (nSampAc[iStrip] > 1) {
                /* across scan dimension size */
                posDimShear[0][2][iStrip] = (float)((testObs[1][0] - testObs[0][0]) / Lm1); /* w(i,j)=beta*L */
                posDimShear[1][1][iStrip] = (float)((testObs[1][1] - testObs[0][1]) / Lm1); /* z(i,j)=gamma*J */
            } else { /* workaround: In case of nSampAc = 1 -> beta*L = 0 */
                posDimShear[0][2][iStrip] = 0;
                posDimShear[1][1][iStrip] = 0;
            }
        }
        
        // The AF index is zero-based, so 3 selects AF4, the reference time.
        long tAf4 = dmUtils.getAfAlWinCoordObmt(ao, 3);
        return createSetCcdTransitInfo(transitId, tAf4, nSampAl, nSampAc, posDimShear);

    }

    /**
     * @param transitId the transit id
     * @param tRef the reference time tAF4 in OBMT
     * @param nSampAl the along scan numbers of samples
     * @param nSampAc the across scan number of samples
     * @param posDimShear the CCD position, dimension and across scan shear term
     * @return an initialised CcdTransirInfo
     * @throws GaiaException on failure
     */
    private CcdTransitInfo createSetCcdTransitInfo(
            long transitId, long tRef, byte[] nSampAl, byte[] nSampAc, float[][][] posDimShear
            ) throws GaiaException {
        CcdTransitInfo lpc = new CcdTransitInfoImpl();
        lpc.setTransitId(transitId);
        // There is one entry per strip, SM included.
        lpc.setNCcdTrans((byte) nSampAl.length);
        lpc.setRefObsTime(tRef); //= tAf4
        // refObsTime keeps the OBMT value, while the parallax factors are computed from the TCB
        // time.
        GaiaTime tAf4 = TimeFactory.newGaiaTimeTcbFromObmt(tRef);
        // computing the parallax factors
        double[] varPiFactTheta = getParallaxFactorsTheta(tAf4);
        // The result holds the AL factor, then the AC factor, then the scan position angle.
        lpc.setVarPiFactorAl((float) varPiFactTheta[0]);
        lpc.setVarPiFactorAc((float) varPiFactTheta[1]);
        lpc.setScanPosAngle(varPiFactTheta[2]);
        lpc.setNSampAl(nSampAl);
        lpc.setNSampAc(nSampAc);
        // Values arrive in radians and are converted to mas in place, which changes the caller's
        // array. This happens before the rows are handed to the setters.
        for (int i = 0; i < posDimShear.length; i++) 
        {
            for (int j = 0; j < posDimShear[i].length; j++) 
            {
                for (int k = 0; k < posDimShear[i][j].length; k++) {
                    posDimShear[i][j][k] = (float)GMath.radToMas(posDimShear[i][j][k]);
                }
            }            
        }
        lpc.setSamplePosAl(posDimShear[0][0]);
        lpc.setSampleSizeAl(posDimShear[0][1]);
        lpc.setShearTermAl(posDimShear[0][2]);
        lpc.setSamplePosAc(posDimShear[1][0]);
        lpc.setSampleSizeAc(posDimShear[1][1]);
        lpc.setShearTermAc(posDimShear[1][2]);
        return lpc;
    }

}
