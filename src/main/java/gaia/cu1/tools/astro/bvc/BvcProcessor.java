package gaia.cu1.tools.astro.bvc;

import gaia.cu1.mdb.cu3.idt.interm.dm.BaryVeloCorr;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.ProcessingFailedException;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BvcProcessor {

    protected transient Logger logger = LoggerFactory.getLogger(getClass());    
    
    private Bvc bvcCore;
    
    /**
     * A failed lookup is only logged. bvcCore then stays null, and process tries the
     * lookup again.
     */
    public BvcProcessor() {
        try {
            this.bvcCore = AlgorithmFactory.getBvc();
            logger.info(getClass().getName() + " (" + hashCode() + ") got " + bvcCore.getAlgorithmName()
                    + " implementation " + bvcCore.getClass().getName() + " (" + bvcCore.hashCode() + ") Version "
                    + bvcCore.getAlgorithmVersion());
        } catch (GaiaException e) {
            logger.error("Error obtaining an instance of the BVC algorithm from the AlgorithmFactory.", e);
        }
    }
        

    /**
     * Calculate the Barycentric Velocity Correction per FOV using the BVC algorithm from the AlgorithmFactory.
     * @param attServer The AttitudeDataServer to use during the calculation
     * @param startTime The OBMT start time in nanoseconds.
     * @param endTime The OBMT end time in nanoseconds.
     * @return The Barycentric Velocity Corrections [km/s] per FOV, or null if the calculation failed.
     * @throws ProcessingFailedException when an error happens during the calculation.
     */
    public BaryVeloCorr process(AttitudeDataServer attServer, long startTime, long endTime) throws ProcessingFailedException {

        try {
            // reset must come before setAttitude, because reset clears attServer. In the other
            // order, invoke would run without an attitude server.
            if (bvcCore == null) {
                bvcCore = AlgorithmFactory.getBvc();
            }
            bvcCore.reset();
            bvcCore.setAttitude(attServer, startTime, endTime);
            bvcCore.invoke();
            
            // One core is reused by every call, so calls on the same processor must not overlap.
            return bvcCore.getBarVelCorrection();
            
        } catch (GaiaException e) {
            logger.error("BVC Invoking Exception: ", e);
        }
        // A GaiaException is logged and reported as null, not rethrown.
        return null;
    }
}
