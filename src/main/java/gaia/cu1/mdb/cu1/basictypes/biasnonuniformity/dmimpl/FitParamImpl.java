package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.Status;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Fit summary held by the flush model parameter classes: fit quality figures, observation and
 * parameter counts, covariance and status. Setters store values without checks, so negative counts
 * or a null covar are accepted.
 */
public class FitParamImpl
    extends GaiaRootImpl
    implements FitParam, Serializable
{

    public static final long serialVersionUID = 1L;

    /**
     * One generator per class, shared by all its instances; each of the other classes here keeps
     * its own.
     */
    static Random ran = new Random();
    protected double rmsResidual;
    protected double chiSquared;
    protected int numObs;
    protected int numPar;
    protected double[][] covar;
    protected Status status;

    public FitParamImpl() {
    }

    /**
     * Constructor with data members.
     * 
     * @param rmsResidual rms residual of fit (normalised  data unit equivalent)
     * @param chiSquared   chi squared of fit (normalised  data unit equivalent)
     * @param numObs   number of observations kept for fit
     * @param numPar   number of free parameters in fit
     * @param covar   full covariance matrix (upper +  diagonal) on parameters
     * @param status   status of fit
     */
    public FitParamImpl(double rmsResidual, double chiSquared, int numObs, int numPar,
        double[][] covar, Status status) {
        this.rmsResidual = rmsResidual;
        this.chiSquared = chiSquared;
        this.numObs = numObs;
        this.numPar = numPar;
        // The array reference is stored as given, so later changes by the caller show through
        // here, and getCovar hands back this same reference.
        this.covar = covar;
        this.status = status;
    }

    /**
     * Constructor from FitParam
     * 
     * @param data FitParam object to be used as a template to construct the
     *        FitParamImpl object
     */
    public FitParamImpl(FitParam data) {
        // Throws NullPointerException if data is null; covar is stored as data.getCovar() returns
        // it, without a copy here.
        this(data.getRmsResidual(), data.getChiSquared(), data.getNumObs(), data
            .getNumPar(), data.getCovar(), data.getStatus());
    }

    /**
     * Equals min + r * (max - min) with r in [0, 1), computed in float and truncated toward zero.
     * E.g. min = -128, max = 127, r = 0.5 gives -0.5, returned as 0.
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    /**
      * Get rms residual of fit (normalised  data unit equivalent)
      */
    public double getRmsResidual() {
        return rmsResidual;
    }

    /**
      * Set rms residual of fit (normalised  data unit equivalent)
      */
    public void setRmsResidual(double rmsResidual) {
        this.rmsResidual = rmsResidual;
    }

    /**
      * Get chi squared of fit (normalised  data unit equivalent)
      */
    public double getChiSquared() {
        return chiSquared;
    }

    /**
      * Set chi squared of fit (normalised  data unit equivalent)
      */
    public void setChiSquared(double chiSquared) {
        this.chiSquared = chiSquared;
    }

    /**
      * Get number of observations kept for fit
      */
    public int getNumObs() {
        return numObs;
    }

    /**
      * Set number of observations kept for fit
      */
    public void setNumObs(int numObs) {
        this.numObs = numObs;
    }

    /**
      * Get number of free parameters in fit
      */
    public int getNumPar() {
        return numPar;
    }

    /**
      * Set number of free parameters in fit
      */
    public void setNumPar(int numPar) {
        this.numPar = numPar;
    }

    /**
      * Get full covariance matrix (upper +  diagonal) on parameters
      */
    public double[][] getCovar() {
        return covar;
    }

    /**
      * Set full covariance matrix (upper +  diagonal) on parameters
      */
    public void setCovar(double[][] covar) {
        this.covar = covar;
    }

    /**
      * Get status of fit
      */
    public Status getStatus() {
        return status;
    }

    /**
      * Set status of fit
      */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Gets the parameter minimum values
     * 
     * @return parameter minimum values
     */
    public Map<String, Double> getParamMinValues() {
        // A new empty map on every call, so callers may modify it freely.
        Map<String, Double> res = new HashMap<String, Double>();

        return res;
    }

    /**
     * Gets the parameter maximum values
     * 
     * @return parameter maximum values
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> res = new HashMap<String, Double>();

        return res;
    }

    /**
     * Gets the parameter values that are out of min/max range
     * 
     * @return out of range values
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> res = new HashMap<String, Double>();

        return res;
    }

    /**
     * Test filler: the doubles get values in [0, 1) at float precision, and numObs and numPar can
     * come out negative.
     */
    public void fillWithRandomValues() {
        rmsResidual = ran.nextFloat();
        chiSquared = ran.nextFloat();
        numObs = (int) getNextRandomLong((long) Integer.MIN_VALUE,
            (long) Integer.MAX_VALUE);
        numPar = (int) getNextRandomLong((long) Integer.MIN_VALUE,
            (long) Integer.MAX_VALUE);
        // covar ends up as an empty 0 x 0 matrix.
        covar = new double[0][0];
        for (int i = 0; i < covar.length; i++) {
            for (int j = 0; j < covar[i].length; j++) {
                covar[i][j] = ran.nextFloat();
            }
        }
        // Takes the first declared Status constant; throws if Status declares none.
        status = Status.values()[0];

    }

    /**
     * default toString() method
     * 
     */
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append("FitParamImpl [");

        ret.append("rmsResidual=");
        ret.append(this.rmsResidual);
        ret.append(",chiSquared=");
        ret.append(this.chiSquared);
        ret.append(",numObs=");
        ret.append(this.numObs);
        ret.append(",numPar=");
        ret.append(this.numPar);
        ret.append(",covar=");
        // Lists at most the first 20 rows; a null covar prints as "null".
        ret.append(((covar != null) ? Arrays.asList(covar).subList(0,
            Math.min(covar.length, 20)) : null));
        ret.append(",status=");
        ret.append(this.status);
        ret.append("]");
        return ret.toString();
    }

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
