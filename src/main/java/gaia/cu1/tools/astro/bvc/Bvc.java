package gaia.cu1.tools.astro.bvc;

import gaia.cu1.mdb.cu3.idt.interm.dm.BaryVeloCorr;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class of the implementations of the algorithm used
 * to calculate the barycentric velocity correction.
 */
public abstract class Bvc {

    /** The logger. */
    protected static final Logger logger = LoggerFactory.getLogger(Bvc.class);

    /**
     * Read per instance, before any subclass constructor body runs, from the "<Bvc class
     * name>.period" property. This is invoke's sampling step in nanoseconds.
     */
    protected final long periodNs = PropertyLoader.getPropertyAsDuration(Bvc.class.getName()+".period").asNanoSecs();

    
    /**
     * Index 0 feeds the preceding-FOV correction and index 1 the following-FOV one.
     */
    protected GVector3d[] rvsSrs = new GVector3d[2];
    protected double[] rvsCenter = new double[3];
    protected double rvsEta;
    protected double rvsZeta;
    protected AttitudeDataServer attServer;
    protected long startTime;
    protected long endTime;
    protected ObjectFactory<BaryVeloCorr> objFac;
    protected long solutionId;
    protected BaryVeloCorr bvc;
    
    /**
     * Null until invoke has run, and again after reset.
     */
    public BaryVeloCorr getBarVelCorrection() {
        return bvc;
    }

    /**
     * Times are OBMT nanoseconds. The last sample invoke takes is endTime - 1, so endTime itself
     * is never sampled.
     */
    public void setAttitude(AttitudeDataServer attServer, long startTime, long endTime) {
        this.attServer = attServer;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Reset internal status.
     */
    public abstract void reset();

    /**
     * Trigger the algorithm.
     * @throws GaiaException when the algorithm can't be applied due
     *             to incorrect or missing input data.
     */
    public abstract void invoke() throws GaiaException;

    /**
     * Obtain the name of the algorithm for traceability purposes.
     * @return the algorithm's name
     */
    public abstract String getAlgorithmName();

    /**
     * Obtain the version of the algorithm for traceability purposes.
     * @return the algorithm's version
     */
    public abstract String getAlgorithmVersion();

}
