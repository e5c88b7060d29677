package gaia.cu1.tools.satellite.attitude.impl;

import gaia.cu1.mdb.cu3.agis.dm.Hit;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.NanoSecs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sums the per-axis sizes of all hits, each weighted by a response profile of the time offset from
 * the hit and the gate exposure.
 */
public class HitCorrection {

    private static Logger logger = LoggerFactory.getLogger(HitCorrection.class);

    private double tauG = 0.0;
    private double u = 0.0;
    // micro hit width factor to limit number of micro hit derived from a hit
    private final double factor = 10.0;
    private Hit[] hits;
    private long tBeg, tEnd, duration;
    private int N;

    MuUtils muUtils = null;

    public HitCorrection(Hit[] hits, long t0, long t1) throws GaiaException {
        this(hits, t0, t1, t1 - t0);
    }

    public HitCorrection(Hit[] hits, long t0, long t1, long duration) throws GaiaException {
        super();
        muUtils = new MuUtils();
        // Hits further than u from t contribute zero. Times are compared in seconds, so
        // CCD_EXPOSURETIME is taken in seconds.
        this.u = factor * BasicParam.Satellite.CCD_EXPOSURETIME;            // Hit width microhit profile should non zero within [-u,u]

        this.hits = hits;
        // A null list is rejected. An empty array is accepted and gives all-zero corrections.
        if (hits == null)
            throw new GaiaException("the first and last interval are not empty");

    }

    public double[] compute(long tNs, int gateNum) {
        double t = new NanoSecs(tNs).asSecs();
        // tauG depends on the gate, so it is recomputed on every call.
        tauG = new NanoSecs(muUtils.getTauG(gateNum)).asSecs();
        return computeMicroHits(t);
    }

    private double[] computeMicroHits(double t) {

        int dim = muUtils.dimension;

        // Axes 0..2 are written, so dim must be at least 3.
        double[] sum = new double[dim];
        for (int j = 0; j < hits.length; j++) {
            double tHit = new NanoSecs(hits[j].getTime()).asSecs();
            double hG = computeHitProfile(t - tHit);
            sum[0] += hits[j].getSizeX() * hG;
            sum[1] += hits[j].getSizeY() * hG;
            sum[2] += hits[j].getSizeZ() * hG;
        }

        return sum;
    }

    /**
     * Computes the micro-hits profile as a function of time difference
     * with centre of the micro-hit 
     * 
     * @param t
     * 
     * @return the profile value
     */
    private double computeHitProfile(double t) {
        double hG = 0.0;
        if (Math.abs(t) > u)
            return 0.0;
        else {
            // The pieces join continuously. At t = -u, f = 0, so hG = 0. At t = u, f = u, so hG =
            // 0. At t = ±tauG/2 the middle piece meets -f and -f + tauG/2. With tauG = 0 the
            // middle branch is never taken, so there is no division by zero.
            double f = computeQuarticPolynomial(t, u);
            if (t >= -u && t <= -0.5 * tauG) {
                hG = -f;
            } else if (Math.abs(t) < 0.5 * tauG) {
                double twoTtau = 2.0 * t + tauG;
                hG = -f + twoTtau * twoTtau / (8.0 * tauG);
            } else if (t >= 0.5 * tauG && t < u) {
                hG = -f + t;
            }
        }
        return hG;
    }

    /**
     * Computes the time-dependent term of the response function.
     * 
     * @param t
     * @param u
     * 
     * @return the quartic term
     */
    private double computeQuarticPolynomial(double t, double u) {
        // f(-u) = 0 and f(u) = 2u·(2u)³/(16u³) = u.
        return (3.0 * u - t) * (u + t) * (u + t) * (u + t) / (16.0 * u * u * u);
    }

    Hit[] getHits() {
        return hits;
    }

}
