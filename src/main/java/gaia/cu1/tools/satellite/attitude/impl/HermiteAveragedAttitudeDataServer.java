package gaia.cu1.tools.satellite.attitude.impl;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.GatedAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.utils.AttitudeUtils;
import gaia.cu1.tools.satellite.attitude.utils.Interpolator;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.time.TimeFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Attitude server that averages the quaternion over a gate's integration window, using Hermite
 * interpolation of sampled quaternions and rates. Subclasses fill the sample arrays and must set
 * initialized in initialize().
 */
public abstract class HermiteAveragedAttitudeDataServer extends BaseAttitudeDataServer<Attitude>
        implements GatedAttitudeDataServer {

    protected TimeContext timeContext = TimeContext.OBMT;

    protected boolean withUncertaintiesCorrelations = true;

    /**
     * Default gate number
     */
    protected int defaultGate = 0;

    /** Length of Input Quaternion array */
    protected int nT;
    /** Times of quaternion arrays */
    protected long[] tNs;
    /** x quaternion array */
    protected double[] qX;
    /** y quaternion array */
    protected double[] qY;
    /** z quaternion array */
    protected double[] qZ;
    /** w quaternion array */
    protected double[] qW;
    /** x rate array */
    protected double[] rateX;
    /** y rate array */
    protected double[] rateY;
    /** z rate array */
    protected double[] rateZ;

    /** Beginning time of the interval */
    protected GaiaTime tBeg;
    /** End time of the interval */
    protected GaiaTime tEnd;

    protected boolean initialized;

    /**
     * Exposure length per gate in TDI periods, indexed by gate number, so the gate must be 0..13
     * or an ArrayIndexOutOfBoundsException is thrown.
     */
    protected int[] exposureTime = {4494,
        2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 2900, 4494};
    /**
     * CCD_TDIPERIOD is divided by 1000 to give seconds, so it is taken in milliseconds; tdi holds
     * the TDI period in nanoseconds.
     */
    protected long tdi = new Secs(BasicParam.Satellite.CCD_TDIPERIOD / 1000.0).asNanoSecs();
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    public HermiteAveragedAttitudeDataServer() {
        super();
        // Native Time Context
        nativeTimeContext = TimeContext.TCB;
        setTimeContext(nativeTimeContext);

        initialized = false;
    }

    /**
     * tBeg is cloned so later changes to the caller's object do not move this interval. Unlike the
     * no-argument constructor, this one does not set the native time context.
     */
    public HermiteAveragedAttitudeDataServer(GaiaTime tBeg, Duration tLength) {
        super();
        this.tBeg = tBeg.clone();
        this.tEnd = tBeg.plusNew(tLength);
        initialized = false;
    }

    /**
     * @throws GaiaException
     */
    public abstract void initialize() throws GaiaException;

    @Override
    public Attitude getAttitude(GaiaTime time, int gate) throws GaiaException {
        return getAttitude(timeMediator.get().convert(time), gate);
    }

    @Override
    public Attitude getAttitude(long t, int gate) throws GaiaException {
        if (!initialized) {
            throw new GaiaException(
                    "NumericalAttitudeDataServer must be initialized before it is used!");
        }
        // find the corresponding quaternion
        long t0 = t, ta = t, tb = t;
        // Gate 1 and negative gates keep ta = tb = t, so the average reduces to the value at t.
        if (gate == 0 || gate > 1) {
            // Gated object
            long tau = exposureTime[gate] * tdi;
            ta = t0 - tau / 2;            // Integration begin time
            tb = t0 + tau / 2;           // Integration end time
            // shift time to avoid exceeding array bounds
            if (ta < tNs[0]) {
                ta = tNs[0];                        // Set ta to tNs(0)
                tb = ta + 2 * (t0 - ta);    // Set tb symmetrical w.r.t. t0
                logger.warn("t = " + t + " very close to tBeg = " + tBeg.asIsoDate()
                        + " - reducing tau from requested " + tau / 1E09 + " s to "
                        + (tb - ta) / 1E09 + " s");
            } else if (tb > tNs[tNs.length - 1]) {
                // Same symmetric shrink at the last sample, so tb never passes the data end.
                tb = tNs[tNs.length - 1];           // Set tb to tNs(nT-1)
                ta = tb - 2 * (tb - t0);     // Set ta symmetrical w.r.t. t0
                logger.warn("t = " + t + " very close to tEnd = " + tEnd.asIsoDate()
                        + " - reducing tau from requested " + tau / 1E09 + " s to "
                        + (tb - ta) / 1E09 + " s");
            }
        }

        // Find right and left indices to interpolate
        int lefta = AttitudeUtils.findLeftIndexVar(ta, tNs, 4);
        int leftb = AttitudeUtils.findLeftIndexVar(tb, tNs, 4);
        // The right neighbour of tb closes the sample span, so [tNs[lefta], tNs[leftp]] covers
        // [ta, tb].
        int leftp = leftb + 1;

        // A window that still reaches outside the samples is rejected rather than extrapolated.
        if ((lefta < 0) || (leftp > nT - 1)) {
            // Object outside the Quaternion interval
            GaiaTime time = TimeFactory.newGaiaTimeFromNsTcb(t);
            String msg = "t = + " + time.toString() + " is too close to tBeg = " + tBeg.toString()
                    + " or tEnd = " + tEnd.toString();
            throw new GaiaException(msg);
        } else {
            // 86400e9 ns per day. The abscissae are in days from tNs[lefta], and qqDot is not
            // rescaled, so the rates must be per day for the Hermite fit to be consistent.
            double timeUnit = 24 * 3600 * 1e9; // Normalise time to days
            Quaternion[] qInt = null;
            // Normalised interval integration bounds
            double xa = (ta - tNs[lefta]) / timeUnit;
            double xb = (tb - tNs[lefta]) / timeUnit;

            // Quaternion parameters
            double[] td = new double[leftp - lefta + 1];
            Quaternion[] qq = new Quaternion[leftp - lefta + 1];
            Quaternion[] qqDot = new Quaternion[leftp - lefta + 1];

            // Takes samples lefta..leftp inclusive; td[0] is always 0.
            for (int i = 0; i < leftp - lefta + 1; i++) {
                td[i] = (tNs[lefta + i] - tNs[lefta]) / timeUnit;
                qq[i] = new Quaternion(qX[lefta + i], qY[lefta + i], qZ[lefta + i], qW[lefta + i]);
                qqDot[i] = qDer(qq[i], rateX[lefta + i], rateY[lefta + i], rateZ[lefta + i]);
            }
            // Compute Quaternion averages
            qInt = Interpolator.qHermiteAverage(xa, xb, td, 0, qq, qqDot);
            // Build ConcreteAttitude
            double fact = 1.0 / Math.sqrt(qInt[0].normSquared());
            // The attitude is stamped at the window centre t in TCB, even when the window was
            // shrunk.
            return new ConcreteAttitude(t, TimeContext.TCB, qInt[0].scale(fact),
                    qInt[1].scale(fact), false);
        }
    }

    @Deprecated
    @Override
    public Attitude getAttitude(GaiaTime time) throws GaiaException {
        return getAttitude(time, defaultGate);
    }

    @Override
    public Attitude getAttitude(GaiaTime time, short gate) throws GaiaException {
        return getAttitude(time, (int) gate);
    }

    @Override
    public Attitude getAttitudeNative(long time) throws GaiaException {
        return getAttitude(time, defaultGate);
    }

    @Override
    public Attitude getAttitudeNative(long time, short gate) throws GaiaException {
        // The short gate is widened to int and takes the same gate rules.
        return getAttitude(time, (int) gate);
    }

    @Override
    public GaiaTime getStartTime() {
        // Returns the stored instance; changing it changes this server's interval.
        return tBeg;
    }

    @Override
    public GaiaTime getStopTime() {
        return tEnd;
    }

    /**
     * Time derivative of the quaternion q for the angular rate (rx, ry, rz).
     * 
     * @param q
     * @param rx
     * @param ry
     * @param rz
     * @return the quaternion derivative
     */
    protected Quaternion qDer(Quaternion q, double rx, double ry, double rz) {
        // q̇ = ½ q ⊗ (rx, ry, rz, 0), with the rate vector multiplied on the right.
        double qx1 = 0.5 * (q.getY() * rz - q.getZ() * ry + q.getW() * rx);
        double qy1 = 0.5 * (-q.getX() * rz + q.getZ() * rx + q.getW() * ry);
        double qz1 = 0.5 * (q.getX() * ry - q.getY() * rx + q.getW() * rz);
        double qw1 = 0.5 * (-q.getX() * rx - q.getY() * ry - q.getZ() * rz);
        return new Quaternion(qx1, qy1, qz1, qw1);
    }

}
