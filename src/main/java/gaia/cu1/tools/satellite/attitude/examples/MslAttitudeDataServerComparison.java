package gaia.cu1.tools.satellite.attitude.examples;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.rsls.MslAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ModifiedScanningLaw;
import gaia.cu1.tools.satellite.attitude.utils.UnitQuaternion;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.time.TimeFactory;

/**
 * <p>
 * Program to compare MSL quaternion data servers with different step sizes for numerical integration
 * and Hermite interpolation against a reference server. Writes out, for each trial, the maximum
 * differences in angle and in rotation rate on the standard output.
 * </p>
 * 
 */
public class MslAttitudeDataServerComparison {

    public static void main(String[] args) throws GaiaException {

        // Reference server uses 100 s for both the Hermite step and the integrator step, the
        // smallest values tried.
        double internalStepRefSecs = 100.;
        double hermiteStepRefSec = 100.;
        boolean useHdArea = true;

        // create msl and attitude server and initialize
        ModifiedScanningLaw msl = new ModifiedScanningLaw(startTime);
        if(useHdArea)
            msl.setTypicalHighDensityArea();
        System.out.println("initializing mslServerRef");
        MslAttitudeDataServer mslServerRef = new MslAttitudeDataServer(startTime, DURATION, msl);
        mslServerRef.setMaxStep(hermiteStepRefSec);
        mslServerRef.setMaxStepForIntegrator(internalStepRefSecs);
        mslServerRef.initialize();

        // step sizes for computing quaternions
        double[] stepTrySecs = {100., 200., 500., 1000., 2000.};
        // step size for stepping in time
        Duration stepComp = new Secs(23.456);

        // j <= i keeps the integrator step no larger than the Hermite step: 15 trials from 5 step
        // sizes.
        for(int i=0; i < stepTrySecs.length; i++) {
            for(int j=0; j<=i; j++) {

                // A fresh scanning law for each trial server, built the same way as the reference
                // one.
                msl = new ModifiedScanningLaw(startTime);
                if(useHdArea)
                    msl.setTypicalHighDensityArea();
                MslAttitudeDataServer mslServerTry = new MslAttitudeDataServer(startTime, DURATION, msl);
                mslServerTry.setMaxStep(stepTrySecs[i]);
                mslServerTry.setMaxStepForIntegrator(stepTrySecs[j]);
                mslServerTry.initialize();


                // sum of differences in angle
                double sumDiff = 0.;
                // sum of differences in rotation rate
                double sumDiffRot = 0.;
                // maximum difference
                double maxDiff = 0.;
                // maximum difference in rotation rate
                double maxDiffRot = 0.;
                // number of epochs
                int count = 0;
                // for each epoch, compute differences, accumulate sums and find maxima
                GaiaTime t = startTime.clone();
                // plusNew leaves startTime unchanged, while t.plus below advances t in place.
                GaiaTime tEnd = startTime.plusNew(DURATION);
                UnitQuaternion uq = new UnitQuaternion();
                while(t.isEarlierThan(tEnd)) {
                    Attitude attRef = mslServerRef.getAttitude(t,(short)0);
                    Quaternion qRef = attRef.getQuaternion();
                    Quaternion qDotRef = attRef.getQuaternionDot();
                    Attitude attTry = mslServerTry.getAttitude(t,(short)0);
                    Quaternion qTry = attTry.getQuaternion();
                    Quaternion qDotTry = attTry.getQuaternionDot();

                    GVector3d diff = uq.differentialRotation(new UnitQuaternion(qTry),new UnitQuaternion(qRef));
                    // qDot times q inverse gives the rotation-rate quaternion; only its vector
                    // parts are compared.
                    Quaternion rotRef = qDotRef.clone().mult(qRef.clone().inverse());
                    Quaternion rotTry = qDotTry.clone().mult(qTry.clone().inverse());
                    GVector3d diffRot = new GVector3d(rotRef.getX()-rotTry.getX(),rotRef.getY()-rotTry.getY(),rotRef.getZ()-rotTry.getZ());
                    sumDiff += diff.norm();
                    sumDiffRot += diffRot.norm();
                    count++;
                    maxDiff = Math.max(maxDiff,diff.norm());
                    maxDiffRot = Math.max(maxDiffRot,diffRot.norm());

                    t.plus(stepComp);
                }

                // mean values in arcsec
                double rmsDiffAngle = sumDiff/count*BasicParam.Nature.RADIAN_ARCSECOND;
                double rmsDiffRate = sumDiffRot/count*BasicParam.Nature.RADIAN_ARCSECOND;

                // single trial maximum values in arcsec
                double maxDiffAngle = maxDiff*BasicParam.Nature.RADIAN_ARCSECOND;
                double maxDiffRate = maxDiffRot*BasicParam.Nature.RADIAN_ARCSECOND;

                // write out trial result
                System.out.println(" " + stepTrySecs[j] + " " + stepTrySecs[i] + " " + maxDiffAngle + " " + maxDiffRate);

            }

        }


    }

    /**
     * 5 × 365.25 days.
     */
    private static final Duration DURATION = new Days(1826.25);

    private static final double DEG = Math.PI/180.;

    private static GaiaTime startTime = TimeFactory.newGaiaTime("2014-01-01T00:00:00");



}
