/*
 * Walks through a typical use of the modified scanning law and its attitude server. It builds a
 * scanning law, prints its defaults, overrides several parameters and prints them again. It then
 * builds and initialises a server over five years and times that step. It reads one attitude,
 * changes the server's reference Omega, and reads the same instant again so both outputs can be
 * compared. The two static helpers only print getters of each object.
 */
package gaia.cu1.tools.satellite.attitude.examples;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.rsls.MslAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ModifiedScanningLaw;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;

import java.util.Date;

/**
 * <p>
 * An example to show how to use the <tt>ModifiedScanningLaw</tt> and <tt>MslAttitudeDataServer</tt> classes.
 * </p>
 * 
 */
public class MslApplicationExample {

    /**
     * Takes no arguments; any GaiaException from time parsing or from the server propagates out.
     */
    public static void main(String[] args) throws GaiaException {

	// reference epoch
	GaiaTime refEpoch = TimeFactory.newGaiaTime("2013-09-01T00:00:00 TCB");
	
	// attitude start time
	GaiaTime attStartTime = TimeFactory.newGaiaTime("2014-02-01T00:00:00 TCB");

	// attitude end time
	GaiaTime attStopTime = TimeFactory.newGaiaTime("2019-02-01T00:00:00 TCB");
	// The server spans five years from attStartTime, and the scanning law below starts at that
	// same instant.
	Duration attDuration = attStopTime.getElapsedDurationSince(attStartTime);
	
	// start of scanning law
	GaiaTime mslStartTime = attStartTime.clone();

	// create ModifiedScanningLaw instance, set some parameters to non-default values and print out
	ModifiedScanningLaw msl = new ModifiedScanningLaw(mslStartTime);
	System.out.println("\nMSL default parameters (set at construction):");
	printMslParams(msl);
	
	// These setters run before the server is built, so the server is constructed from the changed
	// law.
	msl.setRefEpoch(refEpoch);
	msl.setRefNu(1.);
	msl.setRefOmega(2.);
	msl.setTypicalHighDensityArea();
	System.out.println("\nMSL parameters after explicit changes:");
	printMslParams(msl);

	// create and initialize server instance
	System.out.print("\nInitializing the attitude server ...");
	// Wall-clock milliseconds around construction and initialize only.
	Date start = new Date();
	MslAttitudeDataServer attServ = new MslAttitudeDataServer(attStartTime,attDuration,msl);
	attServ.initialize();
	Date end = new Date();
	System.out.println(" done: took " + (end.getTime()-start.getTime()) + " [ms]");
	
	// inspect server instance
	System.out.println("\nAttitude data server properties:");
	printAttServParams(attServ);
	
	// get attitude quaternion, its time derivative, and heliotropic angles at given time
	GaiaTime t = TimeFactory.newGaiaTime("2014-06-01T00:00:00 TCB");
	// The literal 0 is cast because the parameter is a short.
	Attitude att = attServ.getAttitude(t,(short)0);
	
	System.out.println("\nAttitude at t            = " + t.asIsoDate());
	System.out.println("q               [-]      = " + att.getQuaternion().toString());
	System.out.println("qDot            [-/day]  = " + att.getQuaternionDot().toString());
	System.out.println("nu              [rad]    = " + att.getHeliotropicAnglesRates().getNu());
	System.out.println("Omega           [rad]    = " + att.getHeliotropicAnglesRates().getOmega());
	
	
	// change reference Omega
	attServ.setRefOmega(2.1);
	
	// Prints the server's refOmega next to the law's own value, showing whether the change reached
	// the scanning law.
	System.out.println("\nAttitude data server properties after changing refOmega:");
	printAttServParams(attServ);

	// get attitude quaternion, its time derivative, and heliotropic angles for same time
	att = attServ.getAttitude(t,(short)0);
	
	System.out.println("\nAttitude at t            = " + t.asIsoDate());
	System.out.println("q               [-]      = " + att.getQuaternion().toString());
	System.out.println("qDot            [-/day]  = " + att.getQuaternionDot().toString());
	System.out.println("nu              [rad]    = " + att.getHeliotropicAnglesRates().getNu());
	System.out.println("Omega           [rad]    = " + att.getHeliotropicAnglesRates().getOmega());


    }

    static void printMslParams(ModifiedScanningLaw msl){
	System.out.println("reference epoch          = " + msl.getRefEpoch().asIsoDate());
	System.out.println("start time               = " + msl.getGTimeBeg().asIsoDate());
	System.out.println("reference xi    [rad]    = " + msl.getXi());
	System.out.println("reference nu    [rad]    = " + msl.getRefNu());
	System.out.println("reference Omega [rad]    = " + msl.getRefOmega());
	System.out.println("precession rate [rev/yr] = " + msl.getPrecRate());
	System.out.println("scan rate       [as/s]   = " + msl.getScanRate());
	// Numbers the areas from 1 in the output, while the array index starts at 0.
	System.out.println("number of HD areas = " + msl.getHighDensityAreas().length);
	for(int i=0; i<msl.getHighDensityAreas().length; i++)
	    System.out.println("  HD area #" + (i+1)
			       + ": " + msl.getHighDensityAreas()[i].getName()
			       + ", solid angle [deg^2] = "
			       + msl.getHighDensityAreas()[i].getSquareDegrees());
    }
    
    /**
     * Reads every property back from the server, apart from the last line, which asks the law it
     * holds.
     */
    static void printAttServParams(MslAttitudeDataServer attServ){
	System.out.println("reference epoch          = " + attServ.getRefTime().asIsoDate());
	System.out.println("start time               = " + attServ.getStartTime().asIsoDate());
	// Stop time is printed in its default string form, not as an ISO date like the other times.
	System.out.println("stop time                = " + attServ.getStopTime());
	System.out.println("interpol. step  [s]      = " + attServ.getMaxStep());
	System.out.println("time context             = " + attServ.getTimeContext().toString());
	System.out.println("reference Omega [rad]    = " + attServ.getRefOmega());
	System.out.println("  (msl.refOmega = " + attServ.getMsl().getRefOmega()+")");
    }

}
