package gaia.cu1.mdb.cu3.avu.gsr.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.avu.gsr.dm.GsrSolutionProps;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM
 * {@link gaia.cu1.mdb.cu3.avu.gsr.dm.GsrSolutionProps GsrSolutionProps}.
 *
 */
public class GsrSolutionPropsImpl extends BasicObmtIntervalImpl
implements GsrSolutionProps, Serializable {

    /**
     * Unique identifier for the Data Model version.
     */
    public static final String dmVersion = "21.0.0";
    /**
     * Root class of this Data Model version containing the versions of all
     * sub-classes.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class; 

    /**
     * Changing this value makes instances serialized with the current value fail to deserialize
     * with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * For random value generation.
     */
    static Random ran = new Random();

    protected long solutionId;
    
    protected double creationDate;
    
    protected int sphereId;
    
    protected double damp;
    
    protected int wantse;
    
    protected double atol;
    
    protected double btol;
    
    protected double conlim;
    
    protected int itnlim;
    
    protected long nStar;
    
    protected short nAstroP;
    
    protected short nAstroPsolved;
    
    protected long nDegFreedomAtt;
    
    protected short nAttAxes;
    
    protected long instrSetup;
    
    protected short nInstrP;
    
    protected short nGlobP;
    
    protected long nObs;
    
    protected int nConstrLong;
    
    protected int nConstrLat;
    
    protected int nConstrMuLong;
    
    protected int nConstrMuLat;
    
    protected long[] constrLongId;
    
    protected long[] constrLatId;
    
    protected long[] constrMuLongId;
    
    protected long[] constrMuLatId;
    
    protected double[] constrLongW;
    
    protected double[] constrLatW;
    
    protected double[] constrMuLongW;
    
    protected double[] constrMuLatW;
    
    protected short run;
    
    protected byte minObs;
    
    protected boolean uniformity;
    
    protected byte lSQRstopCond;
    
    protected int lSQRitNumb;
    
    protected double lSQRanorm;
    
    protected double lSQRacond;
    
    protected double lSQRrnorm;
    
    protected double lSQRarnorm;
    
    protected double lSQRxnorm;
    
    protected long lSQRSolutionId;

    /**
     * Empty constructor.
     * Set default values.
     */
    public GsrSolutionPropsImpl() {
        // Only wantse gets a non-zero default; every other field keeps the Java default of 0,
        // false or null for the arrays. The parent's no-argument constructor runs before this.
        this.setDefaultValues();
    }

    /**
     * Public constructor.
     */
    public GsrSolutionPropsImpl(
            long startTime,
            long endTime,
            long solutionId,
            double creationDate,
            int sphereId,
            double damp,
            int wantse,
            double atol,
            double btol,
            double conlim,
            int itnlim,
            long nStar,
            short nAstroP,
            short nAstroPsolved,
            long nDegFreedomAtt,
            short nAttAxes,
            long instrSetup,
            short nInstrP,
            short nGlobP,
            long nObs,
            int nConstrLong,
            int nConstrLat,
            int nConstrMuLong,
            int nConstrMuLat,
            long[] constrLongId,
            long[] constrLatId,
            long[] constrMuLongId,
            long[] constrMuLatId,
            double[] constrLongW,
            double[] constrLatW,
            double[] constrMuLongW,
            double[] constrMuLatW,
            short run,
            byte minObs,
            boolean uniformity,
            byte lSQRstopCond,
            int lSQRitNumb,
            double lSQRanorm,
            double lSQRacond,
            double lSQRrnorm,
            double lSQRarnorm,
            double lSQRxnorm,
            long lSQRSolutionId) {
        // Interval bounds go to the parent; everything below is plain assignment with no range
        // check, so out-of-range values are accepted and only surface through
        // getParamOutOfRangeValues.
        super(startTime, endTime);
        this.solutionId = solutionId;
        this.creationDate = creationDate;
        this.sphereId = sphereId;
        this.damp = damp;
        this.wantse = wantse;
        this.atol = atol;
        this.btol = btol;
        this.conlim = conlim;
        this.itnlim = itnlim;
        this.nStar = nStar;
        this.nAstroP = nAstroP;
        this.nAstroPsolved = nAstroPsolved;
        this.nDegFreedomAtt = nDegFreedomAtt;
        this.nAttAxes = nAttAxes;
        this.instrSetup = instrSetup;
        this.nInstrP = nInstrP;
        this.nGlobP = nGlobP;
        this.nObs = nObs;
        this.nConstrLong = nConstrLong;
        this.nConstrLat = nConstrLat;
        this.nConstrMuLong = nConstrMuLong;
        this.nConstrMuLat = nConstrMuLat;
        // Arrays are stored by reference, not copied, so the caller and this object share them and
        // a later change on either side shows on both.
        this.constrLongId = constrLongId;
        this.constrLatId = constrLatId;
        this.constrMuLongId = constrMuLongId;
        this.constrMuLatId = constrMuLatId;
        this.constrLongW = constrLongW;
        this.constrLatW = constrLatW;
        this.constrMuLongW = constrMuLongW;
        this.constrMuLatW = constrMuLatW;
        this.run = run;
        this.minObs = minObs;
        this.uniformity = uniformity;
        this.lSQRstopCond = lSQRstopCond;
        this.lSQRitNumb = lSQRitNumb;
        this.lSQRanorm = lSQRanorm;
        this.lSQRacond = lSQRacond;
        this.lSQRrnorm = lSQRrnorm;
        this.lSQRarnorm = lSQRarnorm;
        this.lSQRxnorm = lSQRxnorm;
        this.lSQRSolutionId = lSQRSolutionId;
    }

    /**
     * Public constructor.
     */
    public GsrSolutionPropsImpl(GsrSolutionProps gsrSolutionProps) {
        // Field-by-field copy through the getters; a null argument throws NullPointerException on
        // the first call. Arrays are passed on as the source's getters return them and are not
        // copied here.
        this(
                gsrSolutionProps.getStartTime(),
                gsrSolutionProps.getEndTime(),
                gsrSolutionProps.getSolutionId(),
                gsrSolutionProps.getCreationDate(),
                gsrSolutionProps.getSphereId(),
                gsrSolutionProps.getDamp(),
                gsrSolutionProps.getWantse(),
                gsrSolutionProps.getAtol(),
                gsrSolutionProps.getBtol(),
                gsrSolutionProps.getConlim(),
                gsrSolutionProps.getItnlim(),
                gsrSolutionProps.getNStar(),
                gsrSolutionProps.getNAstroP(),
                gsrSolutionProps.getNAstroPsolved(),
                gsrSolutionProps.getNDegFreedomAtt(),
                gsrSolutionProps.getNAttAxes(),
                gsrSolutionProps.getInstrSetup(),
                gsrSolutionProps.getNInstrP(),
                gsrSolutionProps.getNGlobP(),
                gsrSolutionProps.getNObs(),
                gsrSolutionProps.getNConstrLong(),
                gsrSolutionProps.getNConstrLat(),
                gsrSolutionProps.getNConstrMuLong(),
                gsrSolutionProps.getNConstrMuLat(),
                gsrSolutionProps.getConstrLongId(),
                gsrSolutionProps.getConstrLatId(),
                gsrSolutionProps.getConstrMuLongId(),
                gsrSolutionProps.getConstrMuLatId(),
                gsrSolutionProps.getConstrLongW(),
                gsrSolutionProps.getConstrLatW(),
                gsrSolutionProps.getConstrMuLongW(),
                gsrSolutionProps.getConstrMuLatW(),
                gsrSolutionProps.getRun(),
                gsrSolutionProps.getMinObs(),
                gsrSolutionProps.getUniformity(),
                gsrSolutionProps.getLSQRstopCond(),
                gsrSolutionProps.getLSQRitNumb(),
                gsrSolutionProps.getLSQRanorm(),
                gsrSolutionProps.getLSQRacond(),
                gsrSolutionProps.getLSQRrnorm(),
                gsrSolutionProps.getLSQRarnorm(),
                gsrSolutionProps.getLSQRxnorm(),
                gsrSolutionProps.getLSQRSolutionId());
        }

    /**
     * Public constructor.
     */
    public GsrSolutionPropsImpl(
            BasicObmtInterval obmtInterval,
            long solutionId,
            double creationDate,
            int sphereId,
            double damp,
            int wantse,
            double atol,
            double btol,
            double conlim,
            int itnlim,
            long nStar,
            short nAstroP,
            short nAstroPsolved,
            long nDegFreedomAtt,
            short nAttAxes,
            long instrSetup,
            short nInstrP,
            short nGlobP,
            long nObs,
            int nConstrLong,
            int nConstrLat,
            int nConstrMuLong,
            int nConstrMuLat,
            long[] constrLongId,
            long[] constrLatId,
            long[] constrMuLongId,
            long[] constrMuLatId,
            double[] constrLongW,
            double[] constrLatW,
            double[] constrMuLongW,
            double[] constrMuLatW,
            short run,
            byte minObs,
            boolean uniformity,
            byte lSQRstopCond,
            int lSQRitNumb,
            double lSQRanorm,
            double lSQRacond,
            double lSQRrnorm,
            double lSQRarnorm,
            double lSQRxnorm,
            long lSQRSolutionId) {
        // The interval bounds come from obmtInterval through the parent constructor; the remaining
        // assignments match the start/end time constructor.
        super(obmtInterval);
        this.solutionId = solutionId;
        this.creationDate = creationDate;
        this.sphereId = sphereId;
        this.damp = damp;
        this.wantse = wantse;
        this.atol = atol;
        this.btol = btol;
        this.conlim = conlim;
        this.itnlim = itnlim;
        this.nStar = nStar;
        this.nAstroP = nAstroP;
        this.nAstroPsolved = nAstroPsolved;
        this.nDegFreedomAtt = nDegFreedomAtt;
        this.nAttAxes = nAttAxes;
        this.instrSetup = instrSetup;
        this.nInstrP = nInstrP;
        this.nGlobP = nGlobP;
        this.nObs = nObs;
        this.nConstrLong = nConstrLong;
        this.nConstrLat = nConstrLat;
        this.nConstrMuLong = nConstrMuLong;
        this.nConstrMuLat = nConstrMuLat;
        // As in the other constructor, the arrays are kept by reference and shared with the
        // caller.
        this.constrLongId = constrLongId;
        this.constrLatId = constrLatId;
        this.constrMuLongId = constrMuLongId;
        this.constrMuLatId = constrMuLatId;
        this.constrLongW = constrLongW;
        this.constrLatW = constrLatW;
        this.constrMuLongW = constrMuLongW;
        this.constrMuLatW = constrMuLatW;
        this.run = run;
        this.minObs = minObs;
        this.uniformity = uniformity;
        this.lSQRstopCond = lSQRstopCond;
        this.lSQRitNumb = lSQRitNumb;
        this.lSQRanorm = lSQRanorm;
        this.lSQRacond = lSQRacond;
        this.lSQRrnorm = lSQRrnorm;
        this.lSQRarnorm = lSQRarnorm;
        this.lSQRxnorm = lSQRxnorm;
        this.lSQRSolutionId = lSQRSolutionId;
    }


    /**
     * Utility function: return a pseudo-randomly distributed long between two values.
     * 
     * @param minValue
     * @param maxValue
     * @return long value
     */
    private long getNextRandomLong(long minValue, long maxValue) {

        // Computes minValue + rand * (maxValue - minValue) without forming the difference first;
        // with minValue 2, maxValue 10 and rand 0.5 this is 5 + 2 - 1 = 6. nextFloat gives rand in
        // [0,1) with float precision, so a wide range yields only about 2^24 distinct values.
        float rand = ran.nextFloat();

        // The cast truncates toward zero, so for small ranges maxValue itself is never returned;
        // with bounds 0 and 1000 and rand 0.9995 the result is 999.
        return (long) (rand * maxValue + minValue - rand * minValue);

    }

    /**
     * Unique Id identifying an "univoque" run
     * 
     * @return long
     */
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * Unique Id identifying an "univoque" run
     * 
     * @param solutionId
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Creation date: no or missing values: now
     * 
     * @return double
     */
    public double getCreationDate() {
        return this.creationDate;
    }

    /**
     * Creation date: no or missing values: now
     * 
     * @param creationDate
     */
    public void setCreationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Sphere id: 
     * 
     * @return int
     */
    public int getSphereId() {
        return this.sphereId;
    }

    /**
     * Sphere id: 
     * 
     * @param sphereId
     */
    public void setSphereId(int sphereId) {
        this.sphereId = sphereId;
    }

    /**
     * damp:
     * 
     * @return double
     */
    public double getDamp() {
        return this.damp;
    }

    /**
     * damp:
     * 
     * @param damp
     */
    public void setDamp(double damp) {
        this.damp = damp;
    }

    /**
     * wantse: Indicates whether or not the output vector argument var is to return an estimate of the diagonal of the variance-covariance matrix
     * 
     * @return int [0,1]
     */
    public int getWantse() {
        return this.wantse;
    }

    /**
     * wantse: Indicates whether or not the output vector argument var is to return an estimate of the diagonal of the variance-covariance matrix
     * 
     * @param wantse [0,1]
     */
    public void setWantse(int wantse) {
        // No check against [0,1] here; a value outside it is stored and shows up only in
        // getParamOutOfRangeValues.
        this.wantse = wantse;
    }

    /**
     * atol: help in the accuracy of the obtained solution
     * 
     * @return double
     */
    public double getAtol() {
        return this.atol;
    }

    /**
     * atol: help in the accuracy of the obtained solution
     * 
     * @param atol
     */
    public void setAtol(double atol) {
        this.atol = atol;
    }

    /**
     * btol: help in the accuracy of the obtained solution
     * 
     * @return double
     */
    public double getBtol() {
        return this.btol;
    }

    /**
     * btol: help in the accuracy of the obtained solution
     * 
     * @param btol
     */
    public void setBtol(double btol) {
        this.btol = btol;
    }

    /**
     * conlim: help in the accuracy of the obtained solution
     * 
     * @return double
     */
    public double getConlim() {
        return this.conlim;
    }

    /**
     * conlim: help in the accuracy of the obtained solution
     * 
     * @param conlim
     */
    public void setConlim(double conlim) {
        this.conlim = conlim;
    }

    /**
     * itnlim: Maximum number of iterations of the LSQR algorithm: procedure automatically adapts itnlim based on the number of data (10*maximum number of instrumental + attitude + global +astrometry.astroP*number of sources)
     * 
     * @return int [0,]
     */
    public int getItnlim() {
        return this.itnlim;
    }

    /**
     * itnlim: Maximum number of iterations of the LSQR algorithm: procedure automatically adapts itnlim based on the number of data (10*maximum number of instrumental + attitude + global +astrometry.astroP*number of sources)
     * 
     * @param itnlim [0,]
     */
    public void setItnlim(int itnlim) {
        this.itnlim = itnlim;
    }

    /**
     * nStar: Number of source in the Nrun_1_iter
     * 
     * @return long [0,1e8]
     */
    public long getNStar() {
        return this.nStar;
    }

    /**
     * nStar: Number of source in the Nrun_1_iter
     * 
     * @param nStar [0,1e8]
     */
    public void setNStar(long nStar) {
        // No check against [0,1e8] here; an out-of-range value is stored as given.
        this.nStar = nStar;
    }

    /**
     * nAstroP: Max number of astrometric unknowns per source
     * 
     * @return short [,5]
     */
    public short getNAstroP() {
        return this.nAstroP;
    }

    /**
     * nAstroP: Max number of astrometric unknowns per source
     * 
     * @param nAstroP [,5]
     */
    public void setNAstroP(short nAstroP) {
        this.nAstroP = nAstroP;
    }

    /**
     * nAstroPsolved:  number of ppame of position to be solved for: the other are constrained
     * 
     * @return short [2,]
     */
    public short getNAstroPsolved() {
        return this.nAstroPsolved;
    }

    /**
     * nAstroPsolved:  number of ppame of position to be solved for: the other are constrained
     * 
     * @param nAstroPsolved [2,]
     */
    public void setNAstroPsolved(short nAstroPsolved) {
        this.nAstroPsolved = nAstroPsolved;
    }

    /**
     * nDegFreedomAtt: Number of degrees of freedom for each attitude axis
     * 
     * @return long [0,]
     */
    public long getNDegFreedomAtt() {
        return this.nDegFreedomAtt;
    }

    /**
     * nDegFreedomAtt: Number of degrees of freedom for each attitude axis
     * 
     * @param nDegFreedomAtt [0,]
     */
    public void setNDegFreedomAtt(long nDegFreedomAtt) {
        this.nDegFreedomAtt = nDegFreedomAtt;
    }

    /**
     * nAttAxes (3)
     * 
     * @return short [0,3]
     */
    public short getNAttAxes() {
        return this.nAttAxes;
    }

    /**
     * nAttAxes (3)
     * 
     * @param nAttAxes [0,3]
     */
    public void setNAttAxes(short nAttAxes) {
        this.nAttAxes = nAttAxes;
    }

    /**
     * instrSetup (ext 512)
     * 
     * @return long [0,]
     */
    public long getInstrSetup() {
        return this.instrSetup;
    }

    /**
     * instrSetup (ext 512)
     * 
     * @param instrSetup [0,]
     */
    public void setInstrSetup(long instrSetup) {
        this.instrSetup = instrSetup;
    }

    /**
     * nInstrP: Instrumental nparameters per each of 12 CCDs 
     * 
     * @return short [0,]
     */
    public short getNInstrP() {
        return this.nInstrP;
    }

    /**
     * nInstrP: Instrumental nparameters per each of 12 CCDs 
     * 
     * @param nInstrP [0,]
     */
    public void setNInstrP(short nInstrP) {
        this.nInstrP = nInstrP;
    }

    /**
     * nGlobP: Ng=nAstroGlobal+nInstrGlobal: global unknowns
     * 
     * @return short [0,]
     */
    public short getNGlobP() {
        return this.nGlobP;
    }

    /**
     * nGlobP: Ng=nAstroGlobal+nInstrGlobal: global unknowns
     * 
     * @param nGlobP [0,]
     */
    public void setNGlobP(short nGlobP) {
        this.nGlobP = nGlobP;
    }

    /**
     * nObs
     * 
     * @return long [0,]
     */
    public long getNObs() {
        return this.nObs;
    }

    /**
     * nObs
     * 
     * @param nObs [0,]
     */
    public void setNObs(long nObs) {
        this.nObs = nObs;
    }

    /**
     * Number of longitude sphere constraints for each of the 6 tetrahedral faces
     * 
     * @return int [0,1000]
     */
    public int getNConstrLong() {
        return this.nConstrLong;
    }

    /**
     * Number of longitude sphere constraints for each of the 6 tetrahedral faces
     * 
     * @param nConstrLong [0,1000]
     */
    public void setNConstrLong(int nConstrLong) {
        this.nConstrLong = nConstrLong;
    }

    /**
     * Number of latitude sphere constraints for each of the 6 tetrahedral faces 
     * 
     * @return int [0,1000]
     */
    public int getNConstrLat() {
        return this.nConstrLat;
    }

    /**
     * Number of latitude sphere constraints for each of the 6 tetrahedral faces 
     * 
     * @param nConstrLat [0,1000]
     */
    public void setNConstrLat(int nConstrLat) {
        this.nConstrLat = nConstrLat;
    }

    /**
     * Number of longitude proper motion constraints for each of the 6 tetrahedral faces
     * 
     * @return int [0,1000]
     */
    public int getNConstrMuLong() {
        return this.nConstrMuLong;
    }

    /**
     * Number of longitude proper motion constraints for each of the 6 tetrahedral faces
     * 
     * @param nConstrMuLong [0,1000]
     */
    public void setNConstrMuLong(int nConstrMuLong) {
        this.nConstrMuLong = nConstrMuLong;
    }

    /**
     * Number of latitude proper motion constraints for each of the 6 tetrahedral faces
     * 
     * @return int [0,1000]
     */
    public int getNConstrMuLat() {
        return this.nConstrMuLat;
    }

    /**
     * Number of latitude proper motion constraints for each of the 6 tetrahedral faces
     * 
     * @param nConstrMuLat [0,1000]
     */
    public void setNConstrMuLat(int nConstrMuLat) {
        this.nConstrMuLat = nConstrMuLat;
    }

    /**
     * IDs of the sources used for the longitude sphere constraints
     * 
     * @return long [] [0,]
     */
    public long[] getConstrLongId() {
        // Returns the internal array itself, so changes made through it alter this object.
        return this.constrLongId;
    }

    /**
     * IDs of the sources used for the longitude sphere constraints
     * 
     * @param constrLongId [0,]
     */
    public void setConstrLongId(long[] constrLongId) {
        // Keeps the given array by reference; null is accepted and is skipped by the range checks.
        this.constrLongId = constrLongId;
    }

    /**
     * IDs of the sources used for the latitude sphere constraints
     * 
     * @return long [] [0,]
     */
    public long[] getConstrLatId() {
        return this.constrLatId;
    }

    /**
     * IDs of the sources used for the latitude sphere constraints
     * 
     * @param constrLatId [0,]
     */
    public void setConstrLatId(long[] constrLatId) {
        this.constrLatId = constrLatId;
    }

    /**
     * IDs of the sources used for the longitude proper motion constraints
     * 
     * @return long [] [0,]
     */
    public long[] getConstrMuLongId() {
        return this.constrMuLongId;
    }

    /**
     * IDs of the sources used for the longitude proper motion constraints
     * 
     * @param constrMuLongId [0,]
     */
    public void setConstrMuLongId(long[] constrMuLongId) {
        this.constrMuLongId = constrMuLongId;
    }

    /**
     * IDs of the sources used for the latitude proper motion constraints
     * 
     * @return long [] [0,]
     */
    public long[] getConstrMuLatId() {
        return this.constrMuLatId;
    }

    /**
     * IDs of the sources used for the latitude proper motion constraints
     * 
     * @param constrMuLatId [0,]
     */
    public void setConstrMuLatId(long[] constrMuLatId) {
        this.constrMuLatId = constrMuLatId;
    }

    /**
     * Weights for the longitude sphere constraints
     * 
     * @return double [] [0,1000000]
     */
    public double[] getConstrLongW() {
        // Returns the internal weight array itself, so changes made through it alter this object.
        return this.constrLongW;
    }

    /**
     * Weights for the longitude sphere constraints
     * 
     * @param constrLongW [0,1000000]
     */
    public void setConstrLongW(double[] constrLongW) {
        // The weights are stored as given; values outside [0,1000000] are accepted here and are
        // reported only by getParamOutOfRangeValues.
        this.constrLongW = constrLongW;
    }

    /**
     * Weights for the latitude sphere constraints
     * 
     * @return double [] [0,1000000]
     */
    public double[] getConstrLatW() {
        return this.constrLatW;
    }

    /**
     * Weights for the latitude sphere constraints
     * 
     * @param constrLatW [0,1000000]
     */
    public void setConstrLatW(double[] constrLatW) {
        this.constrLatW = constrLatW;
    }

    /**
     * Weights for the longitude proper motion constraints
     * 
     * @return double [] [0,1000000]
     */
    public double[] getConstrMuLongW() {
        return this.constrMuLongW;
    }

    /**
     * Weights for the longitude proper motion constraints
     * 
     * @param constrMuLongW [0,1000000]
     */
    public void setConstrMuLongW(double[] constrMuLongW) {
        this.constrMuLongW = constrMuLongW;
    }

    /**
     * Weights for the latitude proper motion constraints
     * 
     * @return double [] [0,1000000]
     */
    public double[] getConstrMuLatW() {
        return this.constrMuLatW;
    }

    /**
     * Weights for the latitude proper motion constraints
     * 
     * @param constrMuLatW [0,1000000]
     */
    public void setConstrMuLatW(double[] constrMuLatW) {
        this.constrMuLatW = constrMuLatW;
    }

    /**
     * run
     * 
     * @return short
     */
    public short getRun() {
        return this.run;
    }

    /**
     * run
     * 
     * @param run
     */
    public void setRun(short run) {
        this.run = run;
    }

    /**
     * minObs: minimum number of observation needed per each source du200000 
     * 
     * @return byte
     */
    public byte getMinObs() {
        return this.minObs;
    }

    /**
     * minObs: minimum number of observation needed per each source du200000 
     * 
     * @param minObs
     */
    public void setMinObs(byte minObs) {
        this.minObs = minObs;
    }

    /**
     * uniformity
     * 
     * @return boolean
     */
    public boolean getUniformity() {
        return this.uniformity;
    }

    /**
     * uniformity
     * 
     * @param uniformity
     */
    public void setUniformity(boolean uniformity) {
        this.uniformity = uniformity;
    }

    /**
     * lSQRstopCond: stop Conditions: 0-7
     * 
     * @return byte [0,7]
     */
    public byte getLSQRstopCond() {
        return this.lSQRstopCond;
    }

    /**
     * lSQRstopCond: stop Conditions: 0-7
     * 
     * @param lSQRstopCond [0,7]
     */
    public void setLSQRstopCond(byte lSQRstopCond) {
        // No check against [0,7] here; only getParamOutOfRangeValues reports a value outside that
        // range.
        this.lSQRstopCond = lSQRstopCond;
    }

    /**
     * lSQRitNumb:
     * 
     * @return int [0,]
     */
    public int getLSQRitNumb() {
        return this.lSQRitNumb;
    }

    /**
     * lSQRitNumb:
     * 
     * @param lSQRitNumb [0,]
     */
    public void setLSQRitNumb(int lSQRitNumb) {
        this.lSQRitNumb = lSQRitNumb;
    }

    /**
     * lSQRanorm: Frobenius norm of the total matrix of coefficients of the system of equations
     * 
     * @return double
     */
    public double getLSQRanorm() {
        return this.lSQRanorm;
    }

    /**
     * lSQRanorm: Frobenius norm of the total matrix of coefficients of the system of equations
     * 
     * @param lSQRanorm
     */
    public void setLSQRanorm(double lSQRanorm) {
        this.lSQRanorm = lSQRanorm;
    }

    /**
     * lSQRacond: estimate of the condition number of the total matrix of equations cond(A)=lSQRacond
     * 
     * @return double
     */
    public double getLSQRacond() {
        return this.lSQRacond;
    }

    /**
     * lSQRacond: estimate of the condition number of the total matrix of equations cond(A)=lSQRacond
     * 
     * @param lSQRacond
     */
    public void setLSQRacond(double lSQRacond) {
        this.lSQRacond = lSQRacond;
    }

    /**
     * lSQRrnorm: vector r with the system residuals
     * 
     * @return double
     */
    public double getLSQRrnorm() {
        return this.lSQRrnorm;
    }

    /**
     * lSQRrnorm: vector r with the system residuals
     * 
     * @param lSQRrnorm
     */
    public void setLSQRrnorm(double lSQRrnorm) {
        this.lSQRrnorm = lSQRrnorm;
    }

    /**
     * lSQRarnorm: the r-vector multiplied by the matrix-of-coefficients
     * 
     * @return double
     */
    public double getLSQRarnorm() {
        return this.lSQRarnorm;
    }

    /**
     * lSQRarnorm: the r-vector multiplied by the matrix-of-coefficients
     * 
     * @param lSQRarnorm
     */
    public void setLSQRarnorm(double lSQRarnorm) {
        this.lSQRarnorm = lSQRarnorm;
    }

    /**
     * lSQRxnorm: solution vector x-vector
     * 
     * @return double
     */
    public double getLSQRxnorm() {
        return this.lSQRxnorm;
    }

    /**
     * lSQRxnorm: solution vector x-vector
     * 
     * @param lSQRxnorm
     */
    public void setLSQRxnorm(double lSQRxnorm) {
        this.lSQRxnorm = lSQRxnorm;
    }

    /**
     * lSQRSolutionId
     * 
     * @return long
     */
    public long getLSQRSolutionId() {
        return this.lSQRSolutionId;
    }

    /**
     * lSQRSolutionId
     * 
     * @param lSQRSolutionId
     */
    public void setLSQRSolutionId(long lSQRSolutionId) {
        this.lSQRSolutionId = lSQRSolutionId;
    }

    /**
     * Lower bounds keyed by field name; for an array field the bound applies to every element. A
     * field without a key here has no lower bound, and the keys must match those used in
     * getParamOutOfRangeValues.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // The parent's map is copied into a fresh HashMap so it is never changed; a null parent
        // map counts as empty, and a key set below replaces a parent key of the same name.
        Map<String, Double> superMap = super.getParamMinValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        //Put this class parameters' properties value into the map
        map.put("wantse",0.0);
        map.put("itnlim",0.0);
        map.put("nStar",0.0);
        map.put("nAstroPsolved",2.0);
        map.put("nDegFreedomAtt",0.0);
        map.put("nAttAxes",0.0);
        map.put("instrSetup",0.0);
        map.put("nInstrP",0.0);
        map.put("nGlobP",0.0);
        map.put("nObs",0.0);
        map.put("nConstrLong",0.0);
        map.put("nConstrLat",0.0);
        map.put("nConstrMuLong",0.0);
        map.put("nConstrMuLat",0.0);
        map.put("constrLongId",0.0);
        map.put("constrLatId",0.0);
        map.put("constrMuLongId",0.0);
        map.put("constrMuLatId",0.0);
        map.put("constrLongW",0.0);
        map.put("constrLatW",0.0);
        map.put("constrMuLongW",0.0);
        map.put("constrMuLatW",0.0);
        map.put("lSQRstopCond",0.0);
        map.put("lSQRitNumb",0.0);
        return map;
    }

    /**
     * Upper bounds, keyed and applied like the lower bounds; a field absent here has no upper
     * bound.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same copy rule as for the minimum values: the parent's map is left untouched and null
        // counts as empty.
        Map<String, Double> superMap = super.getParamMaxValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        //Put this class parameters' properties value into the map
        map.put("wantse",1.0);
        map.put("nStar",1.0E8);
        map.put("nAstroP",5.0);
        map.put("nAttAxes",3.0);
        map.put("nConstrLong",1000.0);
        map.put("nConstrLat",1000.0);
        map.put("nConstrMuLong",1000.0);
        map.put("nConstrMuLat",1000.0);
        map.put("constrLongW",1000000.0);
        map.put("constrLatW",1000000.0);
        map.put("constrMuLongW",1000000.0);
        map.put("constrMuLatW",1000000.0);
        map.put("lSQRstopCond",7.0);
        return map;
    }

    /**
     * Returns the parent's out-of-range entries plus one entry per field of this class whose value
     * breaks its bound; a field in range adds no key. The bounds here are literals and have to be
     * kept in step with getParamMinValues and getParamMaxValues by hand.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superMap = super.getParamOutOfRangeValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        //Put this class parameters' out of range value into the map
        if(this.wantse < 0.0) {
          map.put("wantse",(double) this.wantse);
        }
        //Check Upper threshold for parameter
        if(this.wantse > 1.0) {
          map.put("wantse",(double) this.wantse);
        }
        // Ints, shorts, bytes and longs are widened to double for these comparisons and for the
        // reported value; a long above 2^53 is stored in the map as the nearest double, so it can
        // differ slightly from the field.
        if(this.itnlim < 0.0) {
          map.put("itnlim",(double) this.itnlim);
        }
        if(this.nStar < 0.0) {
          map.put("nStar",(double) this.nStar);
        }
        //Check Upper threshold for parameter
        if(this.nStar > 1.0E8) {
          map.put("nStar",(double) this.nStar);
        }
        //Check Upper threshold for parameter
        if(this.nAstroP > 5.0) {
          // nAstroP has only an upper bound, so a negative value is never reported for it.
          map.put("nAstroP",(double) this.nAstroP);
        }
        // The lower bound for nAstroPsolved is 2, not 0, matching the 2.0 in getParamMinValues.
        if(this.nAstroPsolved < 2.0) {
          map.put("nAstroPsolved",(double) this.nAstroPsolved);
        }
        if(this.nDegFreedomAtt < 0.0) {
          map.put("nDegFreedomAtt",(double) this.nDegFreedomAtt);
        }
        if(this.nAttAxes < 0.0) {
          map.put("nAttAxes",(double) this.nAttAxes);
        }
        //Check Upper threshold for parameter
        if(this.nAttAxes > 3.0) {
          map.put("nAttAxes",(double) this.nAttAxes);
        }
        if(this.instrSetup < 0.0) {
          map.put("instrSetup",(double) this.instrSetup);
        }
        if(this.nInstrP < 0.0) {
          map.put("nInstrP",(double) this.nInstrP);
        }
        if(this.nGlobP < 0.0) {
          map.put("nGlobP",(double) this.nGlobP);
        }
        if(this.nObs < 0.0) {
          map.put("nObs",(double) this.nObs);
        }
        if(this.nConstrLong < 0.0) {
          map.put("nConstrLong",(double) this.nConstrLong);
        }
        //Check Upper threshold for parameter
        if(this.nConstrLong > 1000.0) {
          map.put("nConstrLong",(double) this.nConstrLong);
        }
        if(this.nConstrLat < 0.0) {
          map.put("nConstrLat",(double) this.nConstrLat);
        }
        //Check Upper threshold for parameter
        if(this.nConstrLat > 1000.0) {
          map.put("nConstrLat",(double) this.nConstrLat);
        }
        if(this.nConstrMuLong < 0.0) {
          map.put("nConstrMuLong",(double) this.nConstrMuLong);
        }
        //Check Upper threshold for parameter
        if(this.nConstrMuLong > 1000.0) {
          map.put("nConstrMuLong",(double) this.nConstrMuLong);
        }
        if(this.nConstrMuLat < 0.0) {
          map.put("nConstrMuLat",(double) this.nConstrMuLat);
        }
        //Check Upper threshold for parameter
        if(this.nConstrMuLat > 1000.0) {
          map.put("nConstrMuLat",(double) this.nConstrMuLat);
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrLongId != null) {
        // Map.put overwrites, so when several elements are negative only the last one found is
        // kept; the key names the failing array, not the index or how many elements failed.
        for(int i = 0; i < this.constrLongId.length; i++){
        if(this.constrLongId[i] < 0.0) {
          map.put("constrLongId",(double) this.constrLongId[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrLatId != null) {
        for(int i = 0; i < this.constrLatId.length; i++){
        if(this.constrLatId[i] < 0.0) {
          map.put("constrLatId",(double) this.constrLatId[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrMuLongId != null) {
        for(int i = 0; i < this.constrMuLongId.length; i++){
        if(this.constrMuLongId[i] < 0.0) {
          map.put("constrMuLongId",(double) this.constrMuLongId[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrMuLatId != null) {
        for(int i = 0; i < this.constrMuLatId.length; i++){
        if(this.constrMuLatId[i] < 0.0) {
          map.put("constrMuLatId",(double) this.constrMuLatId[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrLongW != null) {
        for(int i = 0; i < this.constrLongW.length; i++){
        if(this.constrLongW[i] < 0.0) {
          map.put("constrLongW",this.constrLongW[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrLongW != null) {
        // This second pass over the same array runs after the negative check, so if an array holds
        // both a negative and a too-large weight, the value reported is the last element above
        // 1000000.0, not the negative one.
        for(int i = 0; i < this.constrLongW.length; i++){
        //Check Upper threshold for parameter
        if(this.constrLongW[i] > 1000000.0) {
          map.put("constrLongW",this.constrLongW[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrLatW != null) {
        for(int i = 0; i < this.constrLatW.length; i++){
        if(this.constrLatW[i] < 0.0) {
          map.put("constrLatW",this.constrLatW[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrLatW != null) {
        for(int i = 0; i < this.constrLatW.length; i++){
        //Check Upper threshold for parameter
        if(this.constrLatW[i] > 1000000.0) {
          map.put("constrLatW",this.constrLatW[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrMuLongW != null) {
        for(int i = 0; i < this.constrMuLongW.length; i++){
        if(this.constrMuLongW[i] < 0.0) {
          map.put("constrMuLongW",this.constrMuLongW[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrMuLongW != null) {
        for(int i = 0; i < this.constrMuLongW.length; i++){
        //Check Upper threshold for parameter
        if(this.constrMuLongW[i] > 1000000.0) {
          map.put("constrMuLongW",this.constrMuLongW[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrMuLatW != null) {
        for(int i = 0; i < this.constrMuLatW.length; i++){
        if(this.constrMuLatW[i] < 0.0) {
          map.put("constrMuLatW",this.constrMuLatW[i]);
        }
        }
        }
        //Check for multivalued parameters if not null and then iterate over values
        if(this.constrMuLatW != null) {
        for(int i = 0; i < this.constrMuLatW.length; i++){
        //Check Upper threshold for parameter
        if(this.constrMuLatW[i] > 1000000.0) {
          map.put("constrMuLatW",this.constrMuLatW[i]);
        }
        }
        }
        if(this.lSQRstopCond < 0.0) {
          map.put("lSQRstopCond",(double) this.lSQRstopCond);
        }
        //Check Upper threshold for parameter
        if(this.lSQRstopCond > 7.0) {
          map.put("lSQRstopCond",(double) this.lSQRstopCond);
        }
        if(this.lSQRitNumb < 0.0) {
          map.put("lSQRitNumb",(double) this.lSQRitNumb);
        }
        // An object with every field in range yields only the parent's entries, which may be an
        // empty map.
        return map;
    }

    
    /**
     * Fills every field with test data; the drawn values feed the same range checks as real data.
     */
    @Override
    public void fillWithRandomValues() {

        // The parent's fields are filled first; this method then overwrites only the fields of
        // this class.
        super.fillWithRandomValues();
        
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Values from nextFloat lie in [0,1) and carry float precision only, even when stored in a
        // double field.
        this.creationDate = ran.nextFloat();
        this.sphereId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.damp = ran.nextFloat();
        this.wantse = (int) getNextRandomLong(0, 1);
        this.atol = ran.nextFloat();
        this.btol = ran.nextFloat();
        this.conlim = ran.nextFloat();
        this.itnlim = (int) getNextRandomLong(0, Integer.MAX_VALUE);
        // (long) 1.0E8 is exactly 100000000, so nStar is drawn below the 1.0E8 upper bound used in
        // getParamMaxValues.
        this.nStar = getNextRandomLong(0, (long) 1.0E8);
        this.nAstroP = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        this.nAstroPsolved = (short) getNextRandomLong(2, Short.MAX_VALUE);
        this.nDegFreedomAtt = getNextRandomLong(0, Long.MAX_VALUE);
        this.nAttAxes = (short) getNextRandomLong(0, 3);
        this.instrSetup = getNextRandomLong(0, Long.MAX_VALUE);
        this.nInstrP = (short) getNextRandomLong(0, Short.MAX_VALUE);
        this.nGlobP = (short) getNextRandomLong(0, Short.MAX_VALUE);
        this.nObs = getNextRandomLong(0, Long.MAX_VALUE);
        // The constraint counts are drawn in [0,1000), inside the bounds checked in
        // getParamOutOfRangeValues.
        this.nConstrLong = (int) getNextRandomLong(0, 1000);
        this.nConstrLat = (int) getNextRandomLong(0, 1000);
        this.nConstrMuLong = (int) getNextRandomLong(0, 1000);
        this.nConstrMuLat = (int) getNextRandomLong(0, 1000);
        // Create array of fixed size and fill it
        this.constrLongId = new long[1000];
        for(int i = 0 ; i < this.constrLongId.length; i++) {
        this.constrLongId[i] = getNextRandomLong(0, Long.MAX_VALUE);
        }
        // Create array of fixed size and fill it
        this.constrLatId = new long[1000];
        for(int i = 0 ; i < this.constrLatId.length; i++) {
        this.constrLatId[i] = getNextRandomLong(0, Long.MAX_VALUE);
        }
        // Create array of fixed size and fill it
        this.constrMuLongId = new long[1000];
        for(int i = 0 ; i < this.constrMuLongId.length; i++) {
        this.constrMuLongId[i] = getNextRandomLong(0, Long.MAX_VALUE);
        }
        // Create array of fixed size and fill it
        this.constrMuLatId = new long[1000];
        for(int i = 0 ; i < this.constrMuLatId.length; i++) {
        this.constrMuLatId[i] = getNextRandomLong(0, Long.MAX_VALUE);
        }
        // Create array of fixed size and fill it
        this.constrLongW = new double[1000];
        for(int i = 0 ; i < this.constrLongW.length; i++) {
            // Each weight is 1000000.0 * nextFloat(), in [0, 1000000.0); a nextFloat of 0.25 gives
            // 250000.0, inside the bounds checked in getParamOutOfRangeValues.
            this.constrLongW[i] = 0.0 + (1000000.0 - 0.0 ) * ran.nextFloat();
        }
        // Create array of fixed size and fill it
        this.constrLatW = new double[1000];
        for(int i = 0 ; i < this.constrLatW.length; i++) {
            this.constrLatW[i] = 0.0 + (1000000.0 - 0.0 ) * ran.nextFloat();
        }
        // Create array of fixed size and fill it
        this.constrMuLongW = new double[1000];
        for(int i = 0 ; i < this.constrMuLongW.length; i++) {
            this.constrMuLongW[i] = 0.0 + (1000000.0 - 0.0 ) * ran.nextFloat();
        }
        // Create array of fixed size and fill it
        this.constrMuLatW = new double[1000];
        for(int i = 0 ; i < this.constrMuLatW.length; i++) {
            this.constrMuLatW[i] = 0.0 + (1000000.0 - 0.0 ) * ran.nextFloat();
        }
        this.run = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        this.minObs = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        this.uniformity = ran.nextBoolean();
        this.lSQRstopCond = (byte) getNextRandomLong(0, 7);
        this.lSQRitNumb = (int) getNextRandomLong(0, Integer.MAX_VALUE);
        this.lSQRanorm = ran.nextFloat();
        this.lSQRacond = ran.nextFloat();
        this.lSQRrnorm = ran.nextFloat();
        this.lSQRarnorm = ran.nextFloat();
        this.lSQRxnorm = ran.nextFloat();
        this.lSQRSolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
    }

    @Override
    public String toString() {

        StringBuilder s = new StringBuilder();

        // Output lists the parent's fields first, then this class's fields in declaration order,
        // comma-separated inside square brackets.
        s.append("GsrSolutionPropsImpl [");
        s.append(super.toString()).append(",");
        s.append("solutionId=").append(this.solutionId).append(",");
        s.append("creationDate=").append(this.creationDate).append(",");
        s.append("sphereId=").append(this.sphereId).append(",");
        s.append("damp=").append(this.damp).append(",");
        s.append("wantse=").append(this.wantse).append(",");
        s.append("atol=").append(this.atol).append(",");
        s.append("btol=").append(this.btol).append(",");
        s.append("conlim=").append(this.conlim).append(",");
        s.append("itnlim=").append(this.itnlim).append(",");
        s.append("nStar=").append(this.nStar).append(",");
        s.append("nAstroP=").append(this.nAstroP).append(",");
        s.append("nAstroPsolved=").append(this.nAstroPsolved).append(",");
        s.append("nDegFreedomAtt=").append(this.nDegFreedomAtt).append(",");
        s.append("nAttAxes=").append(this.nAttAxes).append(",");
        s.append("instrSetup=").append(this.instrSetup).append(",");
        s.append("nInstrP=").append(this.nInstrP).append(",");
        s.append("nGlobP=").append(this.nGlobP).append(",");
        s.append("nObs=").append(this.nObs).append(",");
        s.append("nConstrLong=").append(this.nConstrLong).append(",");
        s.append("nConstrLat=").append(this.nConstrLat).append(",");
        s.append("nConstrMuLong=").append(this.nConstrMuLong).append(",");
        s.append("nConstrMuLat=").append(this.nConstrMuLat).append(",");
        // Each array is cut to its first 20 elements before printing, so a 1000-element array
        // shows 20 values with no marker that more exist; a null array prints as null.
        s.append("constrLongId=").append(this.constrLongId!=null?Arrays.toString(Arrays.copyOf(this.constrLongId,Math.min(this.constrLongId.length,20))):null).append(",");
        s.append("constrLatId=").append(this.constrLatId!=null?Arrays.toString(Arrays.copyOf(this.constrLatId,Math.min(this.constrLatId.length,20))):null).append(",");
        s.append("constrMuLongId=").append(this.constrMuLongId!=null?Arrays.toString(Arrays.copyOf(this.constrMuLongId,Math.min(this.constrMuLongId.length,20))):null).append(",");
        s.append("constrMuLatId=").append(this.constrMuLatId!=null?Arrays.toString(Arrays.copyOf(this.constrMuLatId,Math.min(this.constrMuLatId.length,20))):null).append(",");
        s.append("constrLongW=").append(this.constrLongW!=null?Arrays.toString(Arrays.copyOf(this.constrLongW,Math.min(this.constrLongW.length,20))):null).append(",");
        s.append("constrLatW=").append(this.constrLatW!=null?Arrays.toString(Arrays.copyOf(this.constrLatW,Math.min(this.constrLatW.length,20))):null).append(",");
        s.append("constrMuLongW=").append(this.constrMuLongW!=null?Arrays.toString(Arrays.copyOf(this.constrMuLongW,Math.min(this.constrMuLongW.length,20))):null).append(",");
        s.append("constrMuLatW=").append(this.constrMuLatW!=null?Arrays.toString(Arrays.copyOf(this.constrMuLatW,Math.min(this.constrMuLatW.length,20))):null).append(",");
        s.append("run=").append(this.run).append(",");
        s.append("minObs=").append(this.minObs).append(",");
        s.append("uniformity=").append(this.uniformity).append(",");
        s.append("lSQRstopCond=").append(this.lSQRstopCond).append(",");
        s.append("lSQRitNumb=").append(this.lSQRitNumb).append(",");
        s.append("lSQRanorm=").append(this.lSQRanorm).append(",");
        s.append("lSQRacond=").append(this.lSQRacond).append(",");
        s.append("lSQRrnorm=").append(this.lSQRrnorm).append(",");
        s.append("lSQRarnorm=").append(this.lSQRarnorm).append(",");
        s.append("lSQRxnorm=").append(this.lSQRxnorm).append(",");
        // The last field has no trailing comma, so the closing bracket follows it directly.
        s.append("lSQRSolutionId=").append(this.lSQRSolutionId);
        s.append("]");
        
        return s.toString();
        
    }

    /**
     * Set the default values for this data model object
     */
    private void setDefaultValues() {
        
        // The default of 1 lies within the [0,1] range that getParamMinValues and
        // getParamMaxValues give for wantse.
        this.wantse = 1;
        
    }
    
}
