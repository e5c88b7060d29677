/*
 * Builds a small-angle corrective rotation for a given time and gate from a correction dataset.
 * The constructor wraps the integrated rate in a spline and splits that spline's time span into N
 * intervals for the clank and hit corrections. getQuaternion sums per-axis angles in mas from the
 * clank, hit, spline and curvature terms, then turns the sum into a normalised quaternion. cut
 * builds a new dataset for a time range, taking its bounds from the clank cut.
 */
package gaia.cu1.tools.satellite.attitude.impl;

import gaia.cu1.mdb.cu3.agis.dm.BSplineData;
import gaia.cu1.mdb.cu3.agis.dm.CorrectiveOga3;
import gaia.cu1.mdb.cu3.agis.dmimpl.CorrectiveOga3Impl;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.CorrectiveAttitude;
import gaia.cu1.tools.satellite.attitude.clanks.ClankCorrection;
import gaia.cu1.tools.satellite.attitude.clanks.ClankCut;
import gaia.cu1.tools.satellite.attitude.fitting.SplineLittle;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Oga3CorrectiveAttitude implements CorrectiveAttitude {

    static Logger logger = LoggerFactory.getLogger(Oga3CorrectiveAttitude.class);

    private ClankCorrection clankCorr;
    private HitCorrection hitCorr;

    private SplineLittle mediumFrequency = null;
    private int nVec = 3;

    public static final String keyInterval =
            "gaia.cu1.tools.satellite.attitude.impl.Oga3CorrectiveAttitude." +
                    "ClankCorrection.averageNumberOfClanksPerInterval";

    public Oga3CorrectiveAttitude(CorrectiveOga3 data) throws GaiaException {
        this.mediumFrequency = new SplineLittle(data.getIntegratedRate());
        // Integer division gives about one interval per 20 clanks; for example, 45 clanks give N =
        // 2.
        int N = data.getClankList().length / 20;
        // A property value replaces the divisor of 20; for example, "15" with 45 clanks gives N =
        // 3.
        if (PropertyLoader.getProperty(keyInterval) != null)
            N =
                    data.getClankList().length
                            / Integer.valueOf(PropertyLoader.getProperty(keyInterval)).intValue();
        // With fewer clanks than the divisor, N would be 0; forcing at least 1 gives one interval
        // over the whole span and keeps the next division defined.
        if (N < 1)
            N = 1;
        // The integer interval length is the knot span divided by N; for example, a span of 1000
        // ns with N = 3 gives 333 ns.
        long interval = (mediumFrequency.getKnotSequence().getEndTime() - mediumFrequency.getKnotSequence().getStartTime()) / N;

        this.clankCorr =
                new ClankCorrection(data.getClankList(), mediumFrequency.getKnotSequence().getStartTime(), mediumFrequency
                        .getKnotSequence().getEndTime(), interval);
        this.hitCorr = new HitCorrection(data.getHitList(), mediumFrequency.getKnotSequence().getStartTime(), mediumFrequency
                .getKnotSequence().getEndTime(), interval);

    }

    public CorrectiveOga3 cut(long t0, long t1) throws GaiaException {

        CorrectiveOga3 res = new CorrectiveOga3Impl();
        ClankCut cutC = clankCorr.cut(t0, t1);
        res.setClankList(cutC.getClanks());
        // There can be a difference between the cuts
        logger.info("cut input " + t0 + "," + t1
                + " after clank cut " + cutC.getStartingTime() + "," + cutC.getEndingTime());
        // The spline is cut at the clank cut's own start and end times, which may differ from t0
        // and t1, so both parts share one range.
        BSplineData cutM = mediumFrequency.cut(cutC.getStartingTime(), cutC.getEndingTime(), cutC.getOffsets());
        res.setIntegratedRate(cutM);
        // The whole hit list is passed through unchanged.
        res.setHitList(hitCorr.getHits());
        return res;
    }

    /** 
     * Method getQuaternion
     * 
     * @param tNs (time in nanoseconds)
     * @return the normalised corrective quaternion
     */
    @Override
    public Quaternion getQuaternion(long tNs, short gateNum) {

        double ts = new NanoSecs(tNs).asSecs();
        double[] thetaG = new double[nVec];

        double[] clanksG = clankCorr.compute(tNs, gateNum);
        double[] hitsG = hitCorr.compute(tNs, gateNum);
        double[] medFreqK =
                mediumFrequency.value(tNs);
        double[] curveG = curvature(ts);

        // Sum all contributions

        for (int i = 0; i < nVec; i++) {
            // Each source must supply at least nVec components.
            thetaG[i] = clanksG[i] + hitsG[i] + medFreqK[i] + curveG[i];
        }

        // Small-angle quaternion from the summed correction angles (mas)
        Quaternion qG = new Quaternion(0.5 * GMath.masToRad(thetaG[0]), 0.5 * GMath.masToRad(thetaG[1]),
                0.5 * GMath.masToRad(thetaG[2]), 1.0);

        // Normalising is needed because the vector part holds half the angles in radians while w
        // stays 1, so the norm is slightly above 1.
        return qG.normalize();

    }

    /**
     * A new zero-filled array is returned, so this term adds nothing to the sum.
     */
    private double[] curvature(double t) {

        // The curvature term currently contributes nothing
        return new double[nVec];
    }

}
