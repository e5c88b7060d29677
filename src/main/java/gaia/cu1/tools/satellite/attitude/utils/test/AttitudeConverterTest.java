/*
 * Tests for AttitudeConverter and for the quantities an attitude derives from its quaternion and
 * rate. Shared fields hold fixed heliotropic angles and rates, plus a quaternion and two rate
 * quaternions expected at one epoch. Tests convert angles to quaternions and quaternions back to
 * angles, comparing within per-quantity tolerances. A harness test feeds zero quaternions and
 * rates into ConcreteAttitude, then reads attitudes from an MSL server and an Nsl37 model with
 * zero scan and precession rates. It checks which spin vectors come out NaN or zero and that
 * angle/rate objects are still returned.
 */
package gaia.cu1.tools.satellite.attitude.utils.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.EquatorialAnglesRates;
import gaia.cu1.tools.satellite.attitude.HeliotropicAnglesRates;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.impl.ConcreteAttitude;
import gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl37;
import gaia.cu1.tools.satellite.attitude.rsls.MslAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ModifiedScanningLaw;
import gaia.cu1.tools.satellite.attitude.utils.AttitudeConverter;
import gaia.cu1.tools.satellite.attitude.utils.NslSun;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;

import org.junit.Test;

public class AttitudeConverterTest {

    /**
     * Day offset added to a default GaiaTime in every test, so the Sun position and the converters
     * all see the same epoch.
     */
    double daysFromJ2010 = 1561.1;
    /**
     * Tightest tolerance, used for xi and omega in the round-trip test.
     */
    private double tolQ = 2e-15;
    /**
     * Used for the norm of the small-angle difference between quaternions, and for xiDot and nu.
     */
    private double tolQM = 1e-11;
    /**
     * Used for each rate-quaternion component and for nuDot and omegaDot.
     */
    private double tolQDot = 3e-11;
    private double xi = 0.8;
    private double xiDot = -0.1;
    private double nu = 1.0;
    private double nuDot = 0.1;
    private double omega = 2.2;
    private double omegaDot = 0.5;

    /**
     * Expected attitude quaternion for the angles xi, nu and omega above at this epoch.
     */
    private Quaternion q = new Quaternion(-0.197072770588985,
            -0.250492335458138, -0.891910437712884, -0.320798510077464);
    /**
     * Expected rate when all three angle rates are used, including xiDot.
     */
    private Quaternion qDot = new Quaternion(-0.124647757609545,
            0.0571912894449985, -0.0782145900305823, 0.249374937837573);
    /**
     * Expected rate when the xi rate is zero, matching the zero first-pair rate in the test that
     * uses it.
     */
    private Quaternion qDot0 = new Quaternion(-0.0854350210702237,
            0.0838070944345996, -0.0941395749317249, 0.248779057486955);
    

    @Test
    public void testHeliotropicToQuaternions() {
        GaiaTime t = new GaiaTime();
        t.plus(new Days(daysFromJ2010));

        // The Sun model at the same time supplies the solar longitude and its rate, the inputs
        // heliotropicToQuaternions needs besides the fixed angles.
        NslSun sun = new NslSun();
        sun.setTime(t);

        // eq15+,J,K
        double lSun = sun.getSolarLongitude();

        // eq16
        double lSunDot = sun.getSolarLongitudeDot();

        // set up heliotropic angles and rates

        HeliotropicAnglesRates h = new HeliotropicAnglesRates();

        h.setFirstPair(xi, 0.0);
        h.setSecondPair(nu, nuDot);
        h.setThirdPair(omega, omegaDot);

        // Element 0 of the result is the attitude quaternion and element 1 its rate, as the
        // assertions below read them.
        Quaternion[] qq = AttitudeConverter.heliotropicToQuaternions(lSun, xi, nu, omega, lSunDot, nuDot, omegaDot);

        // Folding the three small rotation angles into one norm checks the whole orientation with
        // a single bound, tolQM.
        GVector3d diff = new GVector3d(q.smallAngularDifference(qq[0]));

        // compare mine to given quat, qdot
        assertEquals(0.0, diff.norm(), tolQM);
        // Compared with qDot0, not qDot, because this converter takes no xi rate.
        assertEquals(qDot0.getX(), qq[1].getX(), tolQDot);
        assertEquals(qDot0.getY(), qq[1].getY(), tolQDot);
        assertEquals(qDot0.getZ(), qq[1].getZ(), tolQDot);
        assertEquals(qDot0.getW(), qq[1].getW(), tolQDot);

    }

    @Test
    public void testGetQuaternionAndRate() {
        GaiaTime t = new GaiaTime();
        t.plus(new Days(daysFromJ2010));

        // set up heliotropic angles and rates

        HeliotropicAnglesRates h = new HeliotropicAnglesRates();

        h.setFirstPair(xi, xiDot);
        h.setSecondPair(nu, nuDot);
        h.setThirdPair(omega, omegaDot);

        // This variant computes the Sun terms itself from t and uses xiDot from h, so its rate
        // must match qDot.
        Quaternion[] qq = AttitudeConverter.getQuaternionAndRate(t, h);

        GVector3d diff = new GVector3d(q.smallAngularDifference(qq[0]));

        // compare mine to given quat, qdot
        assertEquals(0.0, diff.norm(), tolQM);
        assertEquals(qDot.getX(), qq[1].getX(), tolQDot);
        assertEquals(qDot.getY(), qq[1].getY(), tolQDot);
        assertEquals(qDot.getZ(), qq[1].getZ(), tolQDot);
        assertEquals(qDot.getW(), qq[1].getW(), tolQDot);
    }

    @Test
    public void testGetHeliotropicAnglesRates() {
        GaiaTime t = new GaiaTime();
        t.plus(new Days(daysFromJ2010));

        // Round trip: an attitude built from q and qDot should give back the original angles and
        // rates.
        Attitude att = new ConcreteAttitude(0L, TimeContext.TCB, q, qDot, true);

        HeliotropicAnglesRates h = AttitudeConverter.getHeliotropicAnglesRates(t, att);

        // compare extracted heliotropic values with the given ones

        assertEquals(xi, h.getXi(), tolQ);
        assertEquals(xiDot, h.getXiDot(), tolQM);
        assertEquals(nu, h.getNu(), tolQM);
        assertEquals(nuDot, h.getNuDot(), tolQDot);
        assertEquals(omega, h.getOmega(), tolQ);
        assertEquals(omegaDot, h.getOmegaDot(), tolQDot);

    }

    @Test
    public void testHarnessGetHeliotropicAnglesRates() {

		// Test invalid quat
		
        GaiaTime t = new GaiaTime();
        t.plus(new Days(daysFromJ2010));

        ConcreteAttitude att = new ConcreteAttitude(0L, TimeContext.TCB, q, qDot, true);

        // The result is discarded; the call only has to complete without throwing.
        AttitudeConverter.getHeliotropicAnglesRates(t, att);
        
        Quaternion qZero = new Quaternion(0.0, 0.0, 0.0, 0.0);
        Quaternion qDotZero = new Quaternion(0.0, 0.0, 0.0, 0.0);
        
        // A zero quaternion with a non-zero rate: the test expects NaN in every spin-vector
        // component, yet non-null angle/rate objects.
        att = new ConcreteAttitude(0L, TimeContext.TCB, qZero, qDot, true);
        
        GVector3d vector3D = att.getSpinVectorInSrs();
        assertArrayEquals(new double[]{Double.NaN, Double.NaN, Double.NaN}, vector3D.toArray(), 1e-9);
        
        vector3D = att.getSpinVectorInIcrs(); 
        assertArrayEquals(new double[]{Double.NaN, Double.NaN, Double.NaN}, vector3D.toArray(), 1e-9);

        HeliotropicAnglesRates hAr = att.getHeliotropicAnglesRates();
        assertNotNull(hAr);
        
        EquatorialAnglesRates eAR = att.getEquatorialAnglesRates();
        assertNotNull(eAR);
        
        // A valid quaternion with zero rate must give an exactly zero spin vector in both frames.
        att = new ConcreteAttitude(0L, TimeContext.TCB, q, qDotZero, true);

        vector3D = att.getSpinVectorInSrs();
        assertArrayEquals(new double[]{0.0, 0.0, 0.0}, vector3D.toArray(), 1e-9);
        
        vector3D = att.getSpinVectorInIcrs(); 
        assertArrayEquals(new double[]{0.0, 0.0, 0.0}, vector3D.toArray(), 1e-9);
        
        hAr = att.getHeliotropicAnglesRates();
        assertNotNull(hAr);
        
        eAR = att.getEquatorialAnglesRates();
        assertNotNull(eAR);
        
        // With both zero, the expected spin vectors are NaN again, as in the zero-quaternion case.
        att = new ConcreteAttitude(0L, TimeContext.TCB, qZero, qDotZero, true);
        
        vector3D = att.getSpinVectorInSrs();
        assertArrayEquals(new double[]{Double.NaN, Double.NaN, Double.NaN}, vector3D.toArray(), 1e-9);
        
        vector3D = att.getSpinVectorInIcrs(); 
        assertArrayEquals(new double[]{Double.NaN, Double.NaN, Double.NaN}, vector3D.toArray(), 1e-9);
        
        hAr = att.getHeliotropicAnglesRates();
        assertNotNull(hAr);
        
        eAR = att.getEquatorialAnglesRates();
        assertNotNull(eAR);
		
        GaiaTime refEpoch = TimeFactory.newGaiaTime("2013-09-01T00:00:00 TCB");
        GaiaTime mslStartTime = refEpoch.clone();
        Duration attDuration = new Days(365.25);
     
        // Zeroing the precession and scan rates makes this law describe an attitude that does not
        // spin.
        ModifiedScanningLaw msl = new ModifiedScanningLaw(mslStartTime);
        msl.setPrecRate(0.0);
        msl.setScanRate(0.0);
     
        AttitudeDataServer<Attitude> attServMsl = new MslAttitudeDataServer(mslStartTime, attDuration, msl);
     
        // Nsl37 is given the MSL reference epoch, reference nu and omega, and zero target rates,
        // so both servers model the same non-spinning case.
        Nsl37 attServNsl37 = new Nsl37();
        attServNsl37.setRefTime(msl.getRefEpoch());
        attServNsl37.setTargetPrecessionRate(0.0);
        attServNsl37.setTargetScanRate(0.0);
        attServNsl37.setNuRef(msl.getRefNu());
        attServNsl37.setOmegaRef(msl.getRefOmega());
     
        try {
     	GaiaTime t2 = mslStartTime.clone();
        		
     	Attitude attMsl = attServMsl.getAttitude(t2);
     		
     	hAr = attMsl.getHeliotropicAnglesRates();
     	assertNotNull(hAr);
     	
     	eAR = attMsl.getEquatorialAnglesRates();
     	assertNotNull(eAR); 
     	
     	vector3D = attMsl.getSpinVectorInSrs();
         // At the start time the test expects NaN spin vectors from the MSL attitude.
         assertArrayEquals(new double[]{Double.NaN, Double.NaN, Double.NaN}, vector3D.toArray(), 1e-9);
         
         vector3D = attMsl.getSpinVectorInIcrs(); 
         assertArrayEquals(new double[]{Double.NaN, Double.NaN, Double.NaN}, vector3D.toArray(), 1e-9);
        
     	// These getters are called without assertions; the test only requires that none of them
     	// throws.
     	attMsl.getHeliotropicAnglesRates().getNu();
     	attMsl.getHeliotropicAnglesRates().getNuDot();
     	attMsl.getHeliotropicAnglesRates().getOmega();
     	attMsl.getHeliotropicAnglesRates().getOmegaDot();
     	attMsl.getHeliotropicAnglesRates().getXi();
     	attMsl.getHeliotropicAnglesRates().getXiDot();
 
     	Attitude attNsl37 = attServNsl37.getAttitude(t2);
     		
     	hAr = attNsl37.getHeliotropicAnglesRates();
     	assertNotNull(hAr);
     	
     	eAR = attNsl37.getEquatorialAnglesRates();
     	assertNotNull(eAR); 
     	
     	vector3D = attNsl37.getSpinVectorInSrs();
         // The Nsl37 attitude is expected to give NaN spin vectors as well.
         assertArrayEquals(new double[]{Double.NaN, Double.NaN, Double.NaN}, vector3D.toArray(), 1e-9);
         
         vector3D = attNsl37.getSpinVectorInIcrs(); 
         assertArrayEquals(new double[]{Double.NaN, Double.NaN, Double.NaN}, vector3D.toArray(), 1e-9);
         
     	attNsl37.getHeliotropicAnglesRates().getNu();
     	attNsl37.getHeliotropicAnglesRates().getNuDot();
     	attNsl37.getHeliotropicAnglesRates().getOmega();
     	attNsl37.getHeliotropicAnglesRates().getOmegaDot();
     	attNsl37.getHeliotropicAnglesRates().getXi();
     	attNsl37.getHeliotropicAnglesRates().getXiDot();
        }
        catch (GaiaException e) {
        	// Any GaiaException from either server fails the test, rather than being reported as
        	// an error.
        	fail();
        }
    	        
   }
    
}
