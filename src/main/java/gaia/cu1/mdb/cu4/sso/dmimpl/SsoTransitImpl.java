/*
 * Stores one SsoTransit record as mutable fields. Each field has a getter and a setter that return
 * or replace the stored value or reference, with no copying and no validation. Besides the
 * constructors, the class carries test support. getParamMinValues and getParamMaxValues publish
 * bounds keyed by field name. getParamOutOfRangeValues checks the current values against the same
 * numbers, written out again in its own comparisons, and merges in the reports of the nested
 * auxiliary-data and spectrum objects. fillWithRandomValues fills every field from the shared
 * static Random, and toString renders all fields in declaration order with arrays cut to twenty
 * entries.
 */
package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dm.SsoTransitAuxData;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dmimpl.SsoTransitAuxDataImpl;
import gaia.cu1.mdb.cu4.sso.dm.Spectrum;
import gaia.cu1.mdb.cu4.sso.dm.SsoTransit;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.numeric.algebra.CovarianceMatrix2d;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Because the class implements Serializable, default Java serialization writes every non-transient
 * field. That includes the nested SsoTransitAuxData, Spectrum and CovarianceMatrix2d objects, so
 * each of those that is non-null when an instance is written must itself be serializable, or the
 * write fails with NotSerializableException.
 */
public class SsoTransitImpl extends GaiaRootImpl implements SsoTransit, Serializable {
    
    /**
     * The version string is a compile-time constant, so code compiled against this class copies
     * the literal into its own bytecode and sees a change only after it is recompiled.
     * dmVersionClass is an ordinary class reference and is not inlined that way.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed serialization identity. Changing it makes forms written under the old value
     * unreadable, while keeping it lets a stream without some field still load, with that field at
     * its Java default.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded generator shared by every instance, by getNextRandomLong and by
     * fillWithRandomValues. Runs therefore differ and cannot be replayed unless this non-final
     * package-visible field is swapped for a seeded Random before filling.
     */
    static Random ran = new Random();
    
    protected long solutionId; 
    protected long transitId; 
    protected short isIdentified; 
    protected long sourceId; 
    protected short levelOfConfidence; 
    protected byte flags; 
    protected long healPix; 
    /**
     * Nested record whose own out-of-range report is merged into this object's report, with keys
     * prefixed by auxDataEphem. and a dot. It stays null after the default constructor until it is
     * set or a random fill replaces it.
     */
    protected SsoTransitAuxData auxDataEphem;
    /**
     * Unbounded per-element arrays, like acPos below. fillWithRandomValues gives each ten raw
     * nextFloat values in [0, 1), and no range check ever reads them.
     */
    protected double[] alPos; 
    protected double[] acPos; 
    /**
     * One CovarianceMatrix2d per element. The random fill allocates ten slots but leaves every one
     * null, so code reading entries after a fill must handle null.
     */
    protected CovarianceMatrix2d[] posErrMatrix; 
    protected double alVel; 
    protected double acVel; 
    protected CovarianceMatrix2d velErrMatrix; 
    protected double gMag; 
    protected double gMagErr; 
    protected int qualityCode; 
    protected int nOfCcds453; 
    protected byte nOfCcds454; 
    /**
     * Bounded to [0, 2·PI_CONSTANT] per element, the same range used for rightAsc,
     * rightAscensionSpinAxisGaia and positionAngleScan. The declination-type arrays share
     * ±PI_CONSTANT/2 instead.
     */
    protected double[] rightAscApprox; 
    protected double[] declinationApprox; 
    protected double[] epoch; 
    protected double[] epochErr; 
    protected double[] xGaia; 
    protected double[] yGaia; 
    protected double[] zGaia; 
    protected double alPhotShift; 
    protected double acPhotShift; 
    protected CovarianceMatrix2d photShiftErrMatrix; 
    protected double gMagCorr; 
    protected double gMagCorrErr; 
    protected double corrSize; 
    protected double corrSizeErr; 
    protected double errLightTimeCorrEpoch; 
    protected double lightTimeCorrEpoch; 
    protected double reducedMag; 
    protected Spectrum reflSpec;  
    protected double bpTotFlux; 
    protected double rpTotFlux; 
    protected double bpTotFluxErr; 
    protected double rpTotFluxErr; 
    protected byte numberOfAppliedCorrections; 
    protected int flagCorrections; 
    /**
     * Two-dimensional, like declinationCorr. The random fill builds three rows of ten values in
     * [-0.1, 0.1). The range check accepts any row lengths and skips null rows.
     */
    protected double[][] rightAscCorr; 
    protected double[][] declinationCorr; 
    protected double[] rightAsc; 
    protected double[] declination; 
    protected double[] epochEmission; 
    /**
     * Bytes bounded to 1 through 11 inclusive. Each element is promoted to int before comparison
     * and widened to double when reported.
     */
    protected byte[] ccdStrip; 
    protected double[] vxGaia; 
    protected double[] vyGaia; 
    protected double[] vzGaia; 
    protected double[] rightAscensionSpinAxisGaia; 
    protected double[] declinationSpinAxisGaia; 
    protected double[] positionAngleScan; 
    protected double ssoConfidence; 
    protected double[] fieldAngleEta; 
    protected double[] fieldAngleZeta; 
    /**
     * The three Future arrays are filled with three entries rather than ten. Only epochFuture has
     * a range check; the two field-angle arrays are unbounded.
     */
    protected double[] fieldAngleEtaFuture; 
    protected double[] fieldAngleZetaFuture; 
    protected double[] epochFuture; 
    protected double prelSize; 
    protected double prelSizeErr; 
    protected byte fov; 
    protected byte ccdRow; 
    protected double[] epochUtc; 
    /**
     * Rows of covariance matrices. None of the six covariance arrays is range-checked or randomly
     * filled with matrices; only their null slots are allocated.
     */
    protected CovarianceMatrix2d[][] raDeclCorrCovarianceSystematic; 
    protected CovarianceMatrix2d[][] raDeclCorrCovarianceRandom; 
    protected CovarianceMatrix2d[] raDeclApproxCovarSystematic; 
    protected CovarianceMatrix2d[] raDeclApproxCovarianceRandom; 
    protected CovarianceMatrix2d[] raDeclCovarianceSystematic; 
    protected CovarianceMatrix2d[] raDeclCovarianceRandom; 
    
    /** default constructor
     */
    public SsoTransitImpl() {
        // Every field keeps its Java default: zero for numbers and null for arrays and nested
        // objects. The range check skips the nulls, so such an object is reported only for ccdRow,
        // whose default of 0 is below its lower bound of 1.
        super();
        
    }
    
    /** constructor all fields
     */
    public SsoTransitImpl(long solutionId, long transitId, short isIdentified, long sourceId, short levelOfConfidence, byte flags, long healPix, SsoTransitAuxData auxDataEphem, double[] alPos, double[] acPos, CovarianceMatrix2d[] posErrMatrix, double alVel, double acVel, CovarianceMatrix2d velErrMatrix, double gMag, double gMagErr, int qualityCode, int nOfCcds453, byte nOfCcds454, double[] rightAscApprox, double[] declinationApprox, double[] epoch, double[] epochErr, double[] xGaia, double[] yGaia, double[] zGaia, double alPhotShift, double acPhotShift, CovarianceMatrix2d photShiftErrMatrix, double gMagCorr, double gMagCorrErr, double corrSize, double corrSizeErr, double errLightTimeCorrEpoch, double lightTimeCorrEpoch, double reducedMag, Spectrum reflSpec, double bpTotFlux, double rpTotFlux, double bpTotFluxErr, double rpTotFluxErr, byte numberOfAppliedCorrections, int flagCorrections, double[][] rightAscCorr, double[][] declinationCorr, double[] rightAsc, double[] declination, double[] epochEmission, byte[] ccdStrip, double[] vxGaia, double[] vyGaia, double[] vzGaia, double[] rightAscensionSpinAxisGaia, double[] declinationSpinAxisGaia, double[] positionAngleScan, double ssoConfidence, double[] fieldAngleEta, double[] fieldAngleZeta, double[] fieldAngleEtaFuture, double[] fieldAngleZetaFuture, double[] epochFuture, double prelSize, double prelSizeErr, byte fov, byte ccdRow, double[] epochUtc, CovarianceMatrix2d[][] raDeclCorrCovarianceSystematic, CovarianceMatrix2d[][] raDeclCorrCovarianceRandom, CovarianceMatrix2d[] raDeclApproxCovarSystematic, CovarianceMatrix2d[] raDeclApproxCovarianceRandom, CovarianceMatrix2d[] raDeclCovarianceSystematic, CovarianceMatrix2d[] raDeclCovarianceRandom) {
        // Each argument is stored as given. Arrays, matrices, the auxiliary data and the spectrum
        // are kept by reference, so later changes the caller makes inside those objects show
        // through this instance. Null is accepted for every object argument.
        super();
        
        this.solutionId = solutionId;
        this.transitId = transitId;
        this.isIdentified = isIdentified;
        this.sourceId = sourceId;
        this.levelOfConfidence = levelOfConfidence;
        this.flags = flags;
        this.healPix = healPix;
        
        this.auxDataEphem = auxDataEphem;
        this.alPos = alPos;
        this.acPos = acPos;
        this.posErrMatrix = posErrMatrix;
        this.alVel = alVel;
        this.acVel = acVel;
        this.velErrMatrix = velErrMatrix;
        this.gMag = gMag;
        this.gMagErr = gMagErr;
        this.qualityCode = qualityCode;
        this.nOfCcds453 = nOfCcds453;
        this.nOfCcds454 = nOfCcds454;
        this.rightAscApprox = rightAscApprox;
        this.declinationApprox = declinationApprox;
        this.epoch = epoch;
        this.epochErr = epochErr;
        this.xGaia = xGaia;
        this.yGaia = yGaia;
        this.zGaia = zGaia;
        this.alPhotShift = alPhotShift;
        this.acPhotShift = acPhotShift;
        this.photShiftErrMatrix = photShiftErrMatrix;
        this.gMagCorr = gMagCorr;
        this.gMagCorrErr = gMagCorrErr;
        this.corrSize = corrSize;
        this.corrSizeErr = corrSizeErr;
        this.errLightTimeCorrEpoch = errLightTimeCorrEpoch;
        this.lightTimeCorrEpoch = lightTimeCorrEpoch;
        this.reducedMag = reducedMag;
        this.reflSpec = reflSpec;
        this.bpTotFlux = bpTotFlux;
        this.rpTotFlux = rpTotFlux;
        this.bpTotFluxErr = bpTotFluxErr;
        this.rpTotFluxErr = rpTotFluxErr;
        this.numberOfAppliedCorrections = numberOfAppliedCorrections;
        this.flagCorrections = flagCorrections;
        this.rightAscCorr = rightAscCorr;
        this.declinationCorr = declinationCorr;
        this.rightAsc = rightAsc;
        this.declination = declination;
        this.epochEmission = epochEmission;
        this.ccdStrip = ccdStrip;
        this.vxGaia = vxGaia;
        this.vyGaia = vyGaia;
        this.vzGaia = vzGaia;
        this.rightAscensionSpinAxisGaia = rightAscensionSpinAxisGaia;
        this.declinationSpinAxisGaia = declinationSpinAxisGaia;
        this.positionAngleScan = positionAngleScan;
        this.ssoConfidence = ssoConfidence;
        this.fieldAngleEta = fieldAngleEta;
        this.fieldAngleZeta = fieldAngleZeta;
        this.fieldAngleEtaFuture = fieldAngleEtaFuture;
        this.fieldAngleZetaFuture = fieldAngleZetaFuture;
        this.epochFuture = epochFuture;
        this.prelSize = prelSize;
        this.prelSizeErr = prelSizeErr;
        this.fov = fov;
        this.ccdRow = ccdRow;
        this.epochUtc = epochUtc;
        this.raDeclCorrCovarianceSystematic = raDeclCorrCovarianceSystematic;
        this.raDeclCorrCovarianceRandom = raDeclCorrCovarianceRandom;
        this.raDeclApproxCovarSystematic = raDeclApproxCovarSystematic;
        this.raDeclApproxCovarianceRandom = raDeclApproxCovarianceRandom;
        this.raDeclCovarianceSystematic = raDeclCovarianceSystematic;
        this.raDeclCovarianceRandom = raDeclCovarianceRandom;
    }
    /** copy constructor
     */
    public SsoTransitImpl(SsoTransit source) {
        // Reads every property of source through its getters, in the all-fields constructor's
        // parameter order, and delegates to that constructor. A null source throws
        // NullPointerException at the first getter. When source is an SsoTransitImpl its getters
        // return the stored references, so the copy shares all arrays and nested objects and only
        // the primitive fields are independent.
        this(source.getSolutionId(), source.getTransitId(), source.getIsIdentified(), source.getSourceId(), source.getLevelOfConfidence(), source.getFlags(), source.getHealPix(), source.getAuxDataEphem(), source.getAlPos(), source.getAcPos(), source.getPosErrMatrix(), source.getAlVel(), source.getAcVel(), source.getVelErrMatrix(), source.getGMag(), source.getGMagErr(), source.getQualityCode(), source.getNOfCcds453(), source.getNOfCcds454(), source.getRightAscApprox(), source.getDeclinationApprox(), source.getEpoch(), source.getEpochErr(), source.getXGaia(), source.getYGaia(), source.getZGaia(), source.getAlPhotShift(), source.getAcPhotShift(), source.getPhotShiftErrMatrix(), source.getGMagCorr(), source.getGMagCorrErr(), source.getCorrSize(), source.getCorrSizeErr(), source.getErrLightTimeCorrEpoch(), source.getLightTimeCorrEpoch(), source.getReducedMag(), source.getReflSpec(), source.getBpTotFlux(), source.getRpTotFlux(), source.getBpTotFluxErr(), source.getRpTotFluxErr(), source.getNumberOfAppliedCorrections(), source.getFlagCorrections(), source.getRightAscCorr(), source.getDeclinationCorr(), source.getRightAsc(), source.getDeclination(), source.getEpochEmission(), source.getCcdStrip(), source.getVxGaia(), source.getVyGaia(), source.getVzGaia(), source.getRightAscensionSpinAxisGaia(), source.getDeclinationSpinAxisGaia(), source.getPositionAngleScan(), source.getSsoConfidence(), source.getFieldAngleEta(), source.getFieldAngleZeta(), source.getFieldAngleEtaFuture(), source.getFieldAngleZetaFuture(), source.getEpochFuture(), source.getPrelSize(), source.getPrelSizeErr(), source.getFov(), source.getCcdRow(), source.getEpochUtc(), source.getRaDeclCorrCovarianceSystematic(), source.getRaDeclCorrCovarianceRandom(), source.getRaDeclApproxCovarSystematic(), source.getRaDeclApproxCovarianceRandom(), source.getRaDeclCovarianceSystematic(), source.getRaDeclCovarianceRandom());
    }  
    
    // random long values
    private long getNextRandomLong(long min, long max){
        // f lies in [0, 1). The expression that follows is min + f·(max − min), rearranged,
        // evaluated in float and then truncated toward zero by the cast. For min 1 and max 11, f =
        // 0.55 gives 6.05 + 1 − 0.55 = 6.5, returned as 6. Because f stays below 1, max itself is
        // not returned for small ranges: min 0, max 1 yields 0 every time. Over the full long
        // range, float's 24-bit mantissa makes results coarse, and the cast clamps anything beyond
        // long's limits.
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    /**
     * Every accessor below returns or replaces its field directly. Getters for arrays and objects
     * hand out the stored instance, so writing into a returned array changes this record. Setters
     * store their argument without checking it against any bound.
     */
    public long getSolutionId() {
        return this.solutionId;
    }
    
    public void setSolutionId(long data){
        this.solutionId = data;
    }

    public long getTransitId() {
        return this.transitId;
    }
    
    public void setTransitId(long data){
        this.transitId = data;
    }

    public short getIsIdentified() {
        return this.isIdentified;
    }
    
    /**
     * Accepts any short. Only getParamOutOfRangeValues later flags values below -1 or above 1.
     */
    public void setIsIdentified(short data){
        this.isIdentified = data;
    }

    public long getSourceId() {
        return this.sourceId;
    }
    
    public void setSourceId(long data){
        this.sourceId = data;
    }

    public short getLevelOfConfidence() {
        return this.levelOfConfidence;
    }
    
    /**
     * Accepts any short. Values below 0 or above 100 are flagged only when
     * getParamOutOfRangeValues runs.
     */
    public void setLevelOfConfidence(short data){
        this.levelOfConfidence = data;
    }

    public byte getFlags() {
        return this.flags;
    }
    
    public void setFlags(byte data){
        this.flags = data;
    }

    public long getHealPix() {
        return this.healPix;
    }
    
    public void setHealPix(long data){
        this.healPix = data;
    }

    /**
     * Returns null after the default constructor until a setter, a constructor argument or
     * fillWithRandomValues supplies an object.
     */
    public SsoTransitAuxData getAuxDataEphem() {
        return this.auxDataEphem;
    }
    
    /**
     * Replacing this object changes which auxDataEphem-prefixed keys the range check reports, and
     * null removes them all.
     */
    public void setAuxDataEphem(SsoTransitAuxData data){
        this.auxDataEphem = data;
    }

    public double[] getAlPos() {
        return this.alPos;
    }
    
    public void setAlPos(double[] data){
        this.alPos = data;
    }

    public double[] getAcPos() {
        return this.acPos;
    }
    
    public void setAcPos(double[] data){
        this.acPos = data;
    }

    public CovarianceMatrix2d[] getPosErrMatrix() {
        return this.posErrMatrix;
    }
    
    public void setPosErrMatrix(CovarianceMatrix2d[] data){
        this.posErrMatrix = data;
    }

    public double getAlVel() {
        return this.alVel;
    }
    
    public void setAlVel(double data){
        this.alVel = data;
    }

    public double getAcVel() {
        return this.acVel;
    }
    
    public void setAcVel(double data){
        this.acVel = data;
    }

    public CovarianceMatrix2d getVelErrMatrix() {
        return this.velErrMatrix;
    }
    
    public void setVelErrMatrix(CovarianceMatrix2d data){
        this.velErrMatrix = data;
    }

    public double getGMag() {
        return this.gMag;
    }
    
    public void setGMag(double data){
        this.gMag = data;
    }

    public double getGMagErr() {
        return this.gMagErr;
    }
    
    public void setGMagErr(double data){
        this.gMagErr = data;
    }

    public int getQualityCode() {
        return this.qualityCode;
    }
    
    public void setQualityCode(int data){
        this.qualityCode = data;
    }

    public int getNOfCcds453() {
        return this.nOfCcds453;
    }
    
    public void setNOfCcds453(int data){
        this.nOfCcds453 = data;
    }

    public byte getNOfCcds454() {
        return this.nOfCcds454;
    }
    
    public void setNOfCcds454(byte data){
        this.nOfCcds454 = data;
    }

    public double[] getRightAscApprox() {
        return this.rightAscApprox;
    }
    
    public void setRightAscApprox(double[] data){
        this.rightAscApprox = data;
    }

    public double[] getDeclinationApprox() {
        return this.declinationApprox;
    }
    
    public void setDeclinationApprox(double[] data){
        this.declinationApprox = data;
    }

    public double[] getEpoch() {
        return this.epoch;
    }
    
    public void setEpoch(double[] data){
        this.epoch = data;
    }

    public double[] getEpochErr() {
        return this.epochErr;
    }
    
    public void setEpochErr(double[] data){
        this.epochErr = data;
    }

    public double[] getXGaia() {
        return this.xGaia;
    }
    
    public void setXGaia(double[] data){
        this.xGaia = data;
    }

    public double[] getYGaia() {
        return this.yGaia;
    }
    
    public void setYGaia(double[] data){
        this.yGaia = data;
    }

    public double[] getZGaia() {
        return this.zGaia;
    }
    
    public void setZGaia(double[] data){
        this.zGaia = data;
    }

    public double getAlPhotShift() {
        return this.alPhotShift;
    }
    
    public void setAlPhotShift(double data){
        this.alPhotShift = data;
    }

    public double getAcPhotShift() {
        return this.acPhotShift;
    }
    
    public void setAcPhotShift(double data){
        this.acPhotShift = data;
    }

    public CovarianceMatrix2d getPhotShiftErrMatrix() {
        return this.photShiftErrMatrix;
    }
    
    public void setPhotShiftErrMatrix(CovarianceMatrix2d data){
        this.photShiftErrMatrix = data;
    }

    public double getGMagCorr() {
        return this.gMagCorr;
    }
    
    public void setGMagCorr(double data){
        this.gMagCorr = data;
    }

    public double getGMagCorrErr() {
        return this.gMagCorrErr;
    }
    
    public void setGMagCorrErr(double data){
        this.gMagCorrErr = data;
    }

    public double getCorrSize() {
        return this.corrSize;
    }
    
    public void setCorrSize(double data){
        this.corrSize = data;
    }

    public double getCorrSizeErr() {
        return this.corrSizeErr;
    }
    
    public void setCorrSizeErr(double data){
        this.corrSizeErr = data;
    }

    public double getErrLightTimeCorrEpoch() {
        return this.errLightTimeCorrEpoch;
    }
    
    public void setErrLightTimeCorrEpoch(double data){
        this.errLightTimeCorrEpoch = data;
    }

    public double getLightTimeCorrEpoch() {
        return this.lightTimeCorrEpoch;
    }
    
    public void setLightTimeCorrEpoch(double data){
        this.lightTimeCorrEpoch = data;
    }

    public double getReducedMag() {
        return this.reducedMag;
    }
    
    public void setReducedMag(double data){
        this.reducedMag = data;
    }

    public Spectrum getReflSpec() {
        return this.reflSpec;
    }
    
    /**
     * As with auxDataEphem, setting null here drops every reflSpec-prefixed key from the range
     * report.
     */
    public void setReflSpec(Spectrum data){
        this.reflSpec = data;
    }

    public double getBpTotFlux() {
        return this.bpTotFlux;
    }
    
    public void setBpTotFlux(double data){
        this.bpTotFlux = data;
    }

    public double getRpTotFlux() {
        return this.rpTotFlux;
    }
    
    public void setRpTotFlux(double data){
        this.rpTotFlux = data;
    }

    public double getBpTotFluxErr() {
        return this.bpTotFluxErr;
    }
    
    public void setBpTotFluxErr(double data){
        this.bpTotFluxErr = data;
    }

    public double getRpTotFluxErr() {
        return this.rpTotFluxErr;
    }
    
    public void setRpTotFluxErr(double data){
        this.rpTotFluxErr = data;
    }

    public byte getNumberOfAppliedCorrections() {
        return this.numberOfAppliedCorrections;
    }
    
    public void setNumberOfAppliedCorrections(byte data){
        this.numberOfAppliedCorrections = data;
    }

    public int getFlagCorrections() {
        return this.flagCorrections;
    }
    
    public void setFlagCorrections(int data){
        this.flagCorrections = data;
    }

    public double[][] getRightAscCorr() {
        return this.rightAscCorr;
    }
    
    /**
     * Rows may be null or of different lengths. The range check copes with both, but toString
     * prints each row only by its array identity.
     */
    public void setRightAscCorr(double[][] data){
        this.rightAscCorr = data;
    }

    public double[][] getDeclinationCorr() {
        return this.declinationCorr;
    }
    
    public void setDeclinationCorr(double[][] data){
        this.declinationCorr = data;
    }

    public double[] getRightAsc() {
        return this.rightAsc;
    }
    
    public void setRightAsc(double[] data){
        this.rightAsc = data;
    }

    public double[] getDeclination() {
        return this.declination;
    }
    
    public void setDeclination(double[] data){
        this.declination = data;
    }

    public double[] getEpochEmission() {
        return this.epochEmission;
    }
    
    public void setEpochEmission(double[] data){
        this.epochEmission = data;
    }

    public byte[] getCcdStrip() {
        return this.ccdStrip;
    }
    
    public void setCcdStrip(byte[] data){
        this.ccdStrip = data;
    }

    public double[] getVxGaia() {
        return this.vxGaia;
    }
    
    public void setVxGaia(double[] data){
        this.vxGaia = data;
    }

    public double[] getVyGaia() {
        return this.vyGaia;
    }
    
    public void setVyGaia(double[] data){
        this.vyGaia = data;
    }

    public double[] getVzGaia() {
        return this.vzGaia;
    }
    
    public void setVzGaia(double[] data){
        this.vzGaia = data;
    }

    public double[] getRightAscensionSpinAxisGaia() {
        return this.rightAscensionSpinAxisGaia;
    }
    
    public void setRightAscensionSpinAxisGaia(double[] data){
        this.rightAscensionSpinAxisGaia = data;
    }

    public double[] getDeclinationSpinAxisGaia() {
        return this.declinationSpinAxisGaia;
    }
    
    public void setDeclinationSpinAxisGaia(double[] data){
        this.declinationSpinAxisGaia = data;
    }

    public double[] getPositionAngleScan() {
        return this.positionAngleScan;
    }
    
    public void setPositionAngleScan(double[] data){
        this.positionAngleScan = data;
    }

    public double getSsoConfidence() {
        return this.ssoConfidence;
    }
    
    /**
     * Any double is accepted. Values outside [0, 1] are reported later, and NaN is never reported
     * because every comparison with it is false.
     */
    public void setSsoConfidence(double data){
        this.ssoConfidence = data;
    }

    public double[] getFieldAngleEta() {
        return this.fieldAngleEta;
    }
    
    public void setFieldAngleEta(double[] data){
        this.fieldAngleEta = data;
    }

    public double[] getFieldAngleZeta() {
        return this.fieldAngleZeta;
    }
    
    public void setFieldAngleZeta(double[] data){
        this.fieldAngleZeta = data;
    }

    public double[] getFieldAngleEtaFuture() {
        return this.fieldAngleEtaFuture;
    }
    
    public void setFieldAngleEtaFuture(double[] data){
        this.fieldAngleEtaFuture = data;
    }

    public double[] getFieldAngleZetaFuture() {
        return this.fieldAngleZetaFuture;
    }
    
    public void setFieldAngleZetaFuture(double[] data){
        this.fieldAngleZetaFuture = data;
    }

    public double[] getEpochFuture() {
        return this.epochFuture;
    }
    
    public void setEpochFuture(double[] data){
        this.epochFuture = data;
    }

    public double getPrelSize() {
        return this.prelSize;
    }
    
    public void setPrelSize(double data){
        this.prelSize = data;
    }

    public double getPrelSizeErr() {
        return this.prelSizeErr;
    }
    
    public void setPrelSizeErr(double data){
        this.prelSizeErr = data;
    }

    public byte getFov() {
        return this.fov;
    }
    
    /**
     * Accepts any byte. The range check allows only 0 and 1.
     */
    public void setFov(byte data){
        this.fov = data;
    }

    public byte getCcdRow() {
        return this.ccdRow;
    }
    
    /**
     * Accepts any byte. The range check allows 1 through 7, so the default 0 is already out of
     * range.
     */
    public void setCcdRow(byte data){
        this.ccdRow = data;
    }

    public double[] getEpochUtc() {
        return this.epochUtc;
    }
    
    public void setEpochUtc(double[] data){
        this.epochUtc = data;
    }

    public CovarianceMatrix2d[][] getRaDeclCorrCovarianceSystematic() {
        return this.raDeclCorrCovarianceSystematic;
    }
    
    public void setRaDeclCorrCovarianceSystematic(CovarianceMatrix2d[][] data){
        this.raDeclCorrCovarianceSystematic = data;
    }

    public CovarianceMatrix2d[][] getRaDeclCorrCovarianceRandom() {
        return this.raDeclCorrCovarianceRandom;
    }
    
    public void setRaDeclCorrCovarianceRandom(CovarianceMatrix2d[][] data){
        this.raDeclCorrCovarianceRandom = data;
    }

    public CovarianceMatrix2d[] getRaDeclApproxCovarSystematic() {
        return this.raDeclApproxCovarSystematic;
    }
    
    public void setRaDeclApproxCovarSystematic(CovarianceMatrix2d[] data){
        this.raDeclApproxCovarSystematic = data;
    }

    public CovarianceMatrix2d[] getRaDeclApproxCovarianceRandom() {
        return this.raDeclApproxCovarianceRandom;
    }
    
    public void setRaDeclApproxCovarianceRandom(CovarianceMatrix2d[] data){
        this.raDeclApproxCovarianceRandom = data;
    }

    public CovarianceMatrix2d[] getRaDeclCovarianceSystematic() {
        return this.raDeclCovarianceSystematic;
    }
    
    public void setRaDeclCovarianceSystematic(CovarianceMatrix2d[] data){
        this.raDeclCovarianceSystematic = data;
    }

    public CovarianceMatrix2d[] getRaDeclCovarianceRandom() {
        return this.raDeclCovarianceRandom;
    }
    
    public void setRaDeclCovarianceRandom(CovarianceMatrix2d[] data){
        this.raDeclCovarianceRandom = data;
    }
    /**utility method for testing the parameters of this class
     @return Map 
    */
    public Map<String, Double> getParamMinValues(){

    // Builds a new HashMap on every call, so callers may change the result freely. Keys are field
    // names and values are inclusive lower bounds, with integer fields widened to double. A field
    // with no entry has no lower bound in this table.
    Map<String, Double> m = new HashMap<String, Double>();

    // The integer-coded fields in this table take whole-number bounds written as doubles. For
    // example, isIdentified spans -1 to 1 once combined with the matching entry in
    // getParamMaxValues.
    m.put("isIdentified", Double.valueOf(-1.0D));
    m.put("levelOfConfidence", Double.valueOf(0.0D));
    m.put("nOfCcds453", Double.valueOf(0.0D));
    m.put("rightAscApprox", Double.valueOf(0.0D));
    // Both maps derive the angular bounds from the same constant, ±PI_CONSTANT/2 here and
    // 2·PI_CONSTANT as the upper right-ascension bound. Changing the constant therefore keeps the
    // two tables consistent, but getParamOutOfRangeValues repeats each expression separately.
    m.put("declinationApprox", Double.valueOf(-BasicParam.Nature.PI_CONSTANT/2.0D));
    m.put("epoch", Double.valueOf(0.0D));
    m.put("epochErr", Double.valueOf(0.0D));
    m.put("xGaia", Double.valueOf(-2.0D));
    m.put("yGaia", Double.valueOf(-2.0D));
    m.put("zGaia", Double.valueOf(-2.0D));
    m.put("reducedMag", Double.valueOf(0.0D));
    // The flux fields and their errors, epochErr and flagCorrections appear here but not in
    // getParamMaxValues. They are bounded below only, which matches the single lower check each
    // gets in getParamOutOfRangeValues.
    m.put("bpTotFlux", Double.valueOf(0.0D));
    m.put("rpTotFlux", Double.valueOf(0.0D));
    m.put("bpTotFluxErr", Double.valueOf(0.0D));
    m.put("rpTotFluxErr", Double.valueOf(0.0D));
    m.put("flagCorrections", Double.valueOf(0.0D));
    // Per-element bound for every entry of both two-dimensional correction arrays, whatever their
    // shape. The velocity arrays below share the same ±0.1 range.
    m.put("rightAscCorr", Double.valueOf(-0.1D));
    m.put("declinationCorr", Double.valueOf(-0.1D));
    m.put("rightAsc", Double.valueOf(0.0D));
    m.put("declination", Double.valueOf(-BasicParam.Nature.PI_CONSTANT/2.0D));
    m.put("epochEmission", Double.valueOf(0.0D));
    m.put("ccdStrip", Double.valueOf(1.0D));
    m.put("vxGaia", Double.valueOf(-0.1D));
    m.put("vyGaia", Double.valueOf(-0.1D));
    m.put("vzGaia", Double.valueOf(-0.1D));
    m.put("rightAscensionSpinAxisGaia", Double.valueOf(0.0D));
    m.put("declinationSpinAxisGaia", Double.valueOf(-BasicParam.Nature.PI_CONSTANT/2.0D));
    m.put("positionAngleScan", Double.valueOf(0.0D));
    m.put("ssoConfidence", Double.valueOf(0.0D));
    m.put("epochFuture", Double.valueOf(0.0D));
    m.put("fov", Double.valueOf(0.0D));
    m.put("ccdRow", Double.valueOf(1.0D));
    m.put("epochUtc", Double.valueOf(0.0D));
    // The six covariance fields get a 0.0 entry here and none in getParamMaxValues.
    // getParamOutOfRangeValues has no comparison for them.
    m.put("raDeclCorrCovarianceSystematic", Double.valueOf(0.0D));
    m.put("raDeclCorrCovarianceRandom", Double.valueOf(0.0D));
    m.put("raDeclApproxCovarSystematic", Double.valueOf(0.0D));
    m.put("raDeclApproxCovarianceRandom", Double.valueOf(0.0D));
    m.put("raDeclCovarianceSystematic", Double.valueOf(0.0D));
    m.put("raDeclCovarianceRandom", Double.valueOf(0.0D));
    return m;
    }
    /**utility method for testing the parameters of this class
     @return Map 
    */
    public Map<String, Double> getParamMaxValues(){

    // Mirrors getParamMinValues with inclusive upper bounds, again in a new map per call. A field
    // listed in only one of the two maps is open on the other side.
    Map<String, Double> m = new HashMap<String, Double>();

    m.put("isIdentified", Double.valueOf(1.0D));
    m.put("levelOfConfidence", Double.valueOf(100.0D));
    m.put("nOfCcds453", Double.valueOf(10.0D));
    m.put("rightAscApprox", Double.valueOf(2.0D*BasicParam.Nature.PI_CONSTANT));
    m.put("declinationApprox", Double.valueOf(BasicParam.Nature.PI_CONSTANT/2.0D));
    // The four epoch-style arrays share the range 0 to 5000; epochErr is the one without an upper
    // entry.
    m.put("epoch", Double.valueOf(5000.0D));
    m.put("xGaia", Double.valueOf(2.0D));
    m.put("yGaia", Double.valueOf(2.0D));
    m.put("zGaia", Double.valueOf(2.0D));
    m.put("reducedMag", Double.valueOf(20.0D));
    m.put("rightAscCorr", Double.valueOf(0.1D));
    m.put("declinationCorr", Double.valueOf(0.1D));
    m.put("rightAsc", Double.valueOf(2.0D*BasicParam.Nature.PI_CONSTANT));
    m.put("declination", Double.valueOf(BasicParam.Nature.PI_CONSTANT/2.0D));
    m.put("epochEmission", Double.valueOf(5000.0D));
    m.put("ccdStrip", Double.valueOf(11.0D));
    m.put("vxGaia", Double.valueOf(0.1D));
    m.put("vyGaia", Double.valueOf(0.1D));
    m.put("vzGaia", Double.valueOf(0.1D));
    m.put("rightAscensionSpinAxisGaia", Double.valueOf(2.0D*BasicParam.Nature.PI_CONSTANT));
    m.put("declinationSpinAxisGaia", Double.valueOf(BasicParam.Nature.PI_CONSTANT/2.0D));
    m.put("positionAngleScan", Double.valueOf(2.0D*BasicParam.Nature.PI_CONSTANT));
    m.put("ssoConfidence", Double.valueOf(1.0D));
    m.put("epochFuture", Double.valueOf(5000.0D));
    m.put("fov", Double.valueOf(1.0D));
    m.put("ccdRow", Double.valueOf(7.0D));
    m.put("epochUtc", Double.valueOf(5000.0D));
    return m;
    }
    /**utility method for testing the parameters of this class
     @return Map 
    */
    public Map<String, Double> getParamOutOfRangeValues(){

    // For each bounded field whose value lies strictly outside its bounds, stores the offending
    // value under the field name. Values equal to a bound pass, NaN never triggers a comparison,
    // and an empty map means nothing was out of range.
    Map<String, Double> m = new HashMap<String, Double>();

    // Scalar fields get two independent tests. Only one of them can be true for a given value, so
    // at most one put happens per scalar.
    if ( isIdentified<-1)
        m.put("isIdentified", Double.valueOf(isIdentified));
    if ( isIdentified>1)
        m.put("isIdentified", Double.valueOf(isIdentified));
    if ( levelOfConfidence<0)
        m.put("levelOfConfidence", Double.valueOf(levelOfConfidence));
    if ( levelOfConfidence>100)
        m.put("levelOfConfidence", Double.valueOf(levelOfConfidence));
    // Merges the nested report under an auxDataEphem prefix. The nested getParamOutOfRangeValues
    // is called once to get the keys and again for each key, so the nested report is rebuilt k+1
    // times for k keys. The lookups rely on each rebuild giving the same content.
    if ( auxDataEphem!=null)
        for (Iterator<String> iterator = auxDataEphem.getParamOutOfRangeValues().keySet().iterator(); iterator.hasNext();) {
            String key = iterator.next();
            m.put("auxDataEphem."+key, auxDataEphem.getParamOutOfRangeValues().get(key));
        }
    if ( nOfCcds453<0)
        m.put("nOfCcds453", Double.valueOf(nOfCcds453));
    if ( nOfCcds453>10)
        m.put("nOfCcds453", Double.valueOf(nOfCcds453));
    // Null arrays are skipped and empty ones add nothing. Each array gets one pass for the lower
    // bound and then one for the upper bound. Every hit overwrites the same key, so the map keeps
    // a single value per field rather than one per element.
    if ( rightAscApprox!=null)
        for ( int i=0; i<rightAscApprox.length; i++)
            if ( rightAscApprox[i]<0)
                m.put("rightAscApprox", Double.valueOf(rightAscApprox[i]));
    if ( rightAscApprox!=null)
        for ( int i=0; i<rightAscApprox.length; i++)
            if ( rightAscApprox[i]>2.0D*BasicParam.Nature.PI_CONSTANT)
                m.put("rightAscApprox", Double.valueOf(rightAscApprox[i]));
    if ( declinationApprox!=null)
        for ( int i=0; i<declinationApprox.length; i++)
            if ( declinationApprox[i]<-BasicParam.Nature.PI_CONSTANT/2.0D)
                m.put("declinationApprox", Double.valueOf(declinationApprox[i]));
    if ( declinationApprox!=null)
        for ( int i=0; i<declinationApprox.length; i++)
            if ( declinationApprox[i]>BasicParam.Nature.PI_CONSTANT/2.0D)
                m.put("declinationApprox", Double.valueOf(declinationApprox[i]));
    // Shows how overwriting plays out. For epoch {-1, 6000, -3}, the lower pass stores -1 and then
    // -3, and the upper pass replaces that with 6000. The report holds epoch=6000.0, and -1 and -3
    // are not listed.
    if ( epoch!=null)
        for ( int i=0; i<epoch.length; i++)
            if ( epoch[i]<0)
                m.put("epoch", Double.valueOf(epoch[i]));
    if ( epoch!=null)
        for ( int i=0; i<epoch.length; i++)
            if ( epoch[i]>5000)
                m.put("epoch", Double.valueOf(epoch[i]));
    // epochErr has only the lower test, so any non-negative value, however large, passes.
    if ( epochErr!=null)
        for ( int i=0; i<epochErr.length; i++)
            if ( epochErr[i]<0)
                m.put("epochErr", Double.valueOf(epochErr[i]));
    if ( xGaia!=null)
        for ( int i=0; i<xGaia.length; i++)
            if ( xGaia[i]<-2)
                m.put("xGaia", Double.valueOf(xGaia[i]));
    if ( xGaia!=null)
        for ( int i=0; i<xGaia.length; i++)
            if ( xGaia[i]>2)
                m.put("xGaia", Double.valueOf(xGaia[i]));
    if ( yGaia!=null)
        for ( int i=0; i<yGaia.length; i++)
            if ( yGaia[i]<-2)
                m.put("yGaia", Double.valueOf(yGaia[i]));
    if ( yGaia!=null)
        for ( int i=0; i<yGaia.length; i++)
            if ( yGaia[i]>2)
                m.put("yGaia", Double.valueOf(yGaia[i]));
    if ( zGaia!=null)
        for ( int i=0; i<zGaia.length; i++)
            if ( zGaia[i]<-2)
                m.put("zGaia", Double.valueOf(zGaia[i]));
    if ( zGaia!=null)
        for ( int i=0; i<zGaia.length; i++)
            if ( zGaia[i]>2)
                m.put("zGaia", Double.valueOf(zGaia[i]));
    // reducedMag must lie in [0, 20]. A value of 20.0 passes and 20.5 is reported.
    if ( reducedMag<0)
        m.put("reducedMag", Double.valueOf(reducedMag));
    if ( reducedMag>20)
        m.put("reducedMag", Double.valueOf(reducedMag));
    // Same merge pattern as auxDataEphem: the spectrum's report is rebuilt for each key and stored
    // under keys prefixed by reflSpec.
    if ( reflSpec!=null)
        for (Iterator<String> iterator = reflSpec.getParamOutOfRangeValues().keySet().iterator(); iterator.hasNext();) {
            String key = iterator.next();
            m.put("reflSpec."+key, reflSpec.getParamOutOfRangeValues().get(key));
        }
    // The flux fields, their errors and flagCorrections are reported only when negative. Zero,
    // which the random fill produces for the fluxes, passes.
    if ( bpTotFlux<0)
        m.put("bpTotFlux", Double.valueOf(bpTotFlux));
    if ( rpTotFlux<0)
        m.put("rpTotFlux", Double.valueOf(rpTotFlux));
    if ( bpTotFluxErr<0)
        m.put("bpTotFluxErr", Double.valueOf(bpTotFluxErr));
    if ( rpTotFluxErr<0)
        m.put("rpTotFluxErr", Double.valueOf(rpTotFluxErr));
    if ( flagCorrections<0)
        m.put("flagCorrections", Double.valueOf(flagCorrections));
    // Walks every element in row-major order, skipping null rows. For {{0.2}, {-0.3}}, the lower
    // pass stores -0.3 and the upper pass then replaces it with 0.2, the value that is reported.
    if ( rightAscCorr!=null)
        for ( int i=0; i<rightAscCorr.length; i++)
            if ( rightAscCorr[i]!=null)
                for ( int j=0; j<rightAscCorr[i].length; j++)
                    if ( rightAscCorr[i][j]<-0.1D)
                        m.put("rightAscCorr", Double.valueOf(rightAscCorr[i][j]));
    if ( rightAscCorr!=null)
        for ( int i=0; i<rightAscCorr.length; i++)
            if ( rightAscCorr[i]!=null)
                for ( int j=0; j<rightAscCorr[i].length; j++)
                    if ( rightAscCorr[i][j]>0.1D)
                        m.put("rightAscCorr", Double.valueOf(rightAscCorr[i][j]));
    if ( declinationCorr!=null)
        for ( int i=0; i<declinationCorr.length; i++)
            if ( declinationCorr[i]!=null)
                for ( int j=0; j<declinationCorr[i].length; j++)
                    if ( declinationCorr[i][j]<-0.1D)
                        m.put("declinationCorr", Double.valueOf(declinationCorr[i][j]));
    if ( declinationCorr!=null)
        for ( int i=0; i<declinationCorr.length; i++)
            if ( declinationCorr[i]!=null)
                for ( int j=0; j<declinationCorr[i].length; j++)
                    if ( declinationCorr[i][j]>0.1D)
                        m.put("declinationCorr", Double.valueOf(declinationCorr[i][j]));
    if ( rightAsc!=null)
        for ( int i=0; i<rightAsc.length; i++)
            if ( rightAsc[i]<0)
                m.put("rightAsc", Double.valueOf(rightAsc[i]));
    if ( rightAsc!=null)
        for ( int i=0; i<rightAsc.length; i++)
            if ( rightAsc[i]>2.0D*BasicParam.Nature.PI_CONSTANT)
                m.put("rightAsc", Double.valueOf(rightAsc[i]));
    if ( declination!=null)
        for ( int i=0; i<declination.length; i++)
            if ( declination[i]<-BasicParam.Nature.PI_CONSTANT/2.0D)
                m.put("declination", Double.valueOf(declination[i]));
    if ( declination!=null)
        for ( int i=0; i<declination.length; i++)
            if ( declination[i]>BasicParam.Nature.PI_CONSTANT/2.0D)
                m.put("declination", Double.valueOf(declination[i]));
    if ( epochEmission!=null)
        for ( int i=0; i<epochEmission.length; i++)
            if ( epochEmission[i]<0)
                m.put("epochEmission", Double.valueOf(epochEmission[i]));
    if ( epochEmission!=null)
        for ( int i=0; i<epochEmission.length; i++)
            if ( epochEmission[i]>5000)
                m.put("epochEmission", Double.valueOf(epochEmission[i]));
    // Elements of 0 or 12, for example, are reported. Since both passes run, a mix such as {0, 12}
    // ends with 12.0 in the map.
    if ( ccdStrip!=null)
        for ( int i=0; i<ccdStrip.length; i++)
            if ( ccdStrip[i]<1)
                m.put("ccdStrip", Double.valueOf(ccdStrip[i]));
    if ( ccdStrip!=null)
        for ( int i=0; i<ccdStrip.length; i++)
            if ( ccdStrip[i]>11)
                m.put("ccdStrip", Double.valueOf(ccdStrip[i]));
    if ( vxGaia!=null)
        for ( int i=0; i<vxGaia.length; i++)
            if ( vxGaia[i]<-0.1D)
                m.put("vxGaia", Double.valueOf(vxGaia[i]));
    if ( vxGaia!=null)
        for ( int i=0; i<vxGaia.length; i++)
            if ( vxGaia[i]>0.1D)
                m.put("vxGaia", Double.valueOf(vxGaia[i]));
    if ( vyGaia!=null)
        for ( int i=0; i<vyGaia.length; i++)
            if ( vyGaia[i]<-0.1D)
                m.put("vyGaia", Double.valueOf(vyGaia[i]));
    if ( vyGaia!=null)
        for ( int i=0; i<vyGaia.length; i++)
            if ( vyGaia[i]>0.1D)
                m.put("vyGaia", Double.valueOf(vyGaia[i]));
    if ( vzGaia!=null)
        for ( int i=0; i<vzGaia.length; i++)
            if ( vzGaia[i]<-0.1D)
                m.put("vzGaia", Double.valueOf(vzGaia[i]));
    if ( vzGaia!=null)
        for ( int i=0; i<vzGaia.length; i++)
            if ( vzGaia[i]>0.1D)
                m.put("vzGaia", Double.valueOf(vzGaia[i]));
    if ( rightAscensionSpinAxisGaia!=null)
        for ( int i=0; i<rightAscensionSpinAxisGaia.length; i++)
            if ( rightAscensionSpinAxisGaia[i]<0)
                m.put("rightAscensionSpinAxisGaia", Double.valueOf(rightAscensionSpinAxisGaia[i]));
    if ( rightAscensionSpinAxisGaia!=null)
        for ( int i=0; i<rightAscensionSpinAxisGaia.length; i++)
            if ( rightAscensionSpinAxisGaia[i]>2.0D*BasicParam.Nature.PI_CONSTANT)
                m.put("rightAscensionSpinAxisGaia", Double.valueOf(rightAscensionSpinAxisGaia[i]));
    if ( declinationSpinAxisGaia!=null)
        for ( int i=0; i<declinationSpinAxisGaia.length; i++)
            if ( declinationSpinAxisGaia[i]<-BasicParam.Nature.PI_CONSTANT/2.0D)
                m.put("declinationSpinAxisGaia", Double.valueOf(declinationSpinAxisGaia[i]));
    if ( declinationSpinAxisGaia!=null)
        for ( int i=0; i<declinationSpinAxisGaia.length; i++)
            if ( declinationSpinAxisGaia[i]>BasicParam.Nature.PI_CONSTANT/2.0D)
                m.put("declinationSpinAxisGaia", Double.valueOf(declinationSpinAxisGaia[i]));
    if ( positionAngleScan!=null)
        for ( int i=0; i<positionAngleScan.length; i++)
            if ( positionAngleScan[i]<0)
                m.put("positionAngleScan", Double.valueOf(positionAngleScan[i]));
    if ( positionAngleScan!=null)
        for ( int i=0; i<positionAngleScan.length; i++)
            if ( positionAngleScan[i]>2.0D*BasicParam.Nature.PI_CONSTANT)
                m.put("positionAngleScan", Double.valueOf(positionAngleScan[i]));
    // Scalar range [0, 1]: 1.0 passes and 1.01 is reported.
    if ( ssoConfidence<0)
        m.put("ssoConfidence", Double.valueOf(ssoConfidence));
    if ( ssoConfidence>1)
        m.put("ssoConfidence", Double.valueOf(ssoConfidence));
    if ( epochFuture!=null)
        for ( int i=0; i<epochFuture.length; i++)
            if ( epochFuture[i]<0)
                m.put("epochFuture", Double.valueOf(epochFuture[i]));
    if ( epochFuture!=null)
        for ( int i=0; i<epochFuture.length; i++)
            if ( epochFuture[i]>5000)
                m.put("epochFuture", Double.valueOf(epochFuture[i]));
    // fov must be 0 or 1. Any other byte, including negative ones, is reported widened to double.
    if ( fov<0)
        m.put("fov", Double.valueOf(fov));
    if ( fov>1)
        m.put("fov", Double.valueOf(fov));
    // A default-constructed object reports ccdRow=0.0 here, since the field starts at 0 and the
    // valid range is 1 to 7.
    if ( ccdRow<1)
        m.put("ccdRow", Double.valueOf(ccdRow));
    if ( ccdRow>7)
        m.put("ccdRow", Double.valueOf(ccdRow));
    if ( epochUtc!=null)
        for ( int i=0; i<epochUtc.length; i++)
            if ( epochUtc[i]<0)
                m.put("epochUtc", Double.valueOf(epochUtc[i]));
    if ( epochUtc!=null)
        for ( int i=0; i<epochUtc.length; i++)
            if ( epochUtc[i]>5000)
                m.put("epochUtc", Double.valueOf(epochUtc[i]));
    // Fields with no comparison above, such as solutionId, alPos, gMag, fieldAngleEta and every
    // covariance array, never appear in the result whatever they hold.
    return m;
    }
    /**utility method for filling the parameters of this class with random values
    Covariance matrix fields are left null
    */
    public void fillWithRandomValues(){

    // Overwrites every field. Previous arrays and nested objects, including ones shared with other
    // records, are replaced rather than modified, so other holders keep the old values. The
    // identifiers draw from the full long range through getNextRandomLong.
    this.solutionId= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    this.transitId= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // The range -1 to 1 becomes 2f − 1 in [-1, 1). Truncation toward zero yields -1 only when f is
    // exactly 0; f = 0.3 gives -0.4, which becomes 0.
    this.isIdentified= (short) getNextRandomLong(-1, 1);
    this.sourceId= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    this.levelOfConfidence= (short) getNextRandomLong(0, 100);
    // The full byte range reduces to 255f − 128. For example, f = 0.9 gives 101.5, stored as 101,
    // and f = 0.5 gives -0.5, stored as 0.
    this.flags= (byte) getNextRandomLong(-128, 127);
    this.healPix= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // The nested record must exist before it can be filled, so construction precedes the fill. Its
    // values come from its own fill routine.
    this.auxDataEphem= new SsoTransitAuxDataImpl();
    this.auxDataEphem.fillWithRandomValues();
    // Unbounded arrays get ten raw nextFloat values, each in [0, 1) and widened to double.
    this.alPos= new double[10];
            for ( int i=0; i<this.alPos.length; i++)
            this.alPos[i]= ran.nextFloat();
    this.acPos= new double[10];
            for ( int i=0; i<this.acPos.length; i++)
            this.acPos[i]= ran.nextFloat();
    // Ten slots, each set to null. Allocation already leaves them null, so the loop changes
    // nothing.
    this.posErrMatrix= new CovarianceMatrix2d[10];
            for ( int i=0; i<this.posErrMatrix.length; i++)
            this.posErrMatrix[i]= null;
    this.alVel= ran.nextFloat();
    this.acVel= ran.nextFloat();
    this.velErrMatrix= null;
    this.gMag= ran.nextFloat();
    this.gMagErr= ran.nextFloat();
    // The full int range goes through float arithmetic, so many int values cannot occur.
    this.qualityCode= (int) getNextRandomLong(-2147483648, 2147483647);
    // The range 0 to 10 reduces to 10f, so the results are 0 through 9. For example, f = 0.37
    // gives 3.7, stored as 3.
    this.nOfCcds453= (int) getNextRandomLong(0, 10);
    this.nOfCcds454= (byte) getNextRandomLong(-128, 127);
    // Bounded doubles are drawn as nextFloat·(max − min) + min, landing in [min, max). These draws
    // keep each value within the same range that getParamOutOfRangeValues checks.
    this.rightAscApprox= new double[10];
            for ( int i=0; i<this.rightAscApprox.length; i++)
            this.rightAscApprox[i]= ran.nextFloat()*(2.0D*BasicParam.Nature.PI_CONSTANT - 0.0D )+0.0D;
    this.declinationApprox= new double[10];
            for ( int i=0; i<this.declinationApprox.length; i++)
            this.declinationApprox[i]= ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT/2.0D - -BasicParam.Nature.PI_CONSTANT/2.0D )+-BasicParam.Nature.PI_CONSTANT/2.0D;
    this.epoch= new double[10];
            for ( int i=0; i<this.epoch.length; i++)
            this.epoch[i]= ran.nextFloat()*(5000.0D - 0.0D )+0.0D;
    this.epochErr= new double[10];
            // With min and max both 0.0, the formula multiplies f by zero, so every element is
            // 0.0.
            for ( int i=0; i<this.epochErr.length; i++)
            this.epochErr[i]= ran.nextFloat()*(0.0D - 0.0D )+0.0D;
    // Range -2 to 2: f = 0.75 gives 0.75·4 − 2 = 1.0.
    this.xGaia= new double[10];
            for ( int i=0; i<this.xGaia.length; i++)
            this.xGaia[i]= ran.nextFloat()*(2.0D - -2.0D )+-2.0D;
    this.yGaia= new double[10];
            for ( int i=0; i<this.yGaia.length; i++)
            this.yGaia[i]= ran.nextFloat()*(2.0D - -2.0D )+-2.0D;
    this.zGaia= new double[10];
            for ( int i=0; i<this.zGaia.length; i++)
            this.zGaia[i]= ran.nextFloat()*(2.0D - -2.0D )+-2.0D;
    this.alPhotShift= ran.nextFloat();
    this.acPhotShift= ran.nextFloat();
    this.photShiftErrMatrix= null;
    this.gMagCorr= ran.nextFloat();
    this.gMagCorrErr= ran.nextFloat();
    this.corrSize= ran.nextFloat();
    this.corrSizeErr= ran.nextFloat();
    this.errLightTimeCorrEpoch= ran.nextFloat();
    this.lightTimeCorrEpoch= ran.nextFloat();
    // f = 0.5 gives 10.0, inside the [0, 20] band the range check enforces.
    this.reducedMag= ran.nextFloat()*(20.0D - 0.0D )+0.0D;
    // A fresh spectrum replaces any previous one and is then filled by its own routine, as with
    // auxDataEphem.
    this.reflSpec= new SpectrumImpl();
    this.reflSpec.fillWithRandomValues();
    // Same zero-width range as epochErr, so all four flux values become exactly 0.0.
    this.bpTotFlux= ran.nextFloat()*(0.0D - 0.0D )+0.0D;
    this.rpTotFlux= ran.nextFloat()*(0.0D - 0.0D )+0.0D;
    this.bpTotFluxErr= ran.nextFloat()*(0.0D - 0.0D )+0.0D;
    this.rpTotFluxErr= ran.nextFloat()*(0.0D - 0.0D )+0.0D;
    // Uses the full byte range, as flags does. The range check never reads this count.
    this.numberOfAppliedCorrections= (byte) getNextRandomLong(-128, 127);
    // Non-negative int drawn as f·2147483647 in float. It stays at or above 0, the only bound
    // checked for flagCorrections.
    this.flagCorrections= (int) getNextRandomLong(0, 2147483647);
    // Three rows of ten. f = 0.25 gives 0.25·0.2 − 0.1 = -0.05.
    this.rightAscCorr= new double[3][10];
            for ( int i=0; i<this.rightAscCorr.length; i++)
                for ( int j=0; j<this.rightAscCorr[i].length; j++)
                    this.rightAscCorr[i][j]= ran.nextFloat()*(0.1D - -0.1D )+-0.1D;
    this.declinationCorr= new double[3][10];
            for ( int i=0; i<this.declinationCorr.length; i++)
                for ( int j=0; j<this.declinationCorr[i].length; j++)
                    this.declinationCorr[i][j]= ran.nextFloat()*(0.1D - -0.1D )+-0.1D;
    this.rightAsc= new double[10];
            for ( int i=0; i<this.rightAsc.length; i++)
            this.rightAsc[i]= ran.nextFloat()*(2.0D*BasicParam.Nature.PI_CONSTANT - 0.0D )+0.0D;
    this.declination= new double[10];
            for ( int i=0; i<this.declination.length; i++)
            this.declination[i]= ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT/2.0D - -BasicParam.Nature.PI_CONSTANT/2.0D )+-BasicParam.Nature.PI_CONSTANT/2.0D;
    this.epochEmission= new double[10];
            for ( int i=0; i<this.epochEmission.length; i++)
            this.epochEmission[i]= ran.nextFloat()*(5000.0D - 0.0D )+0.0D;
    // The range 1 to 11 reduces to 10f + 1, so the elements are 1 through 10. For example, f =
    // 0.95 gives 10.5, stored as 10.
    this.ccdStrip= new byte[10];
            for ( int i=0; i<this.ccdStrip.length; i++)
            this.ccdStrip[i]= (byte) getNextRandomLong(1, 11);
    this.vxGaia= new double[10];
            for ( int i=0; i<this.vxGaia.length; i++)
            this.vxGaia[i]= ran.nextFloat()*(0.1D - -0.1D )+-0.1D;
    this.vyGaia= new double[10];
            for ( int i=0; i<this.vyGaia.length; i++)
            this.vyGaia[i]= ran.nextFloat()*(0.1D - -0.1D )+-0.1D;
    this.vzGaia= new double[10];
            for ( int i=0; i<this.vzGaia.length; i++)
            this.vzGaia[i]= ran.nextFloat()*(0.1D - -0.1D )+-0.1D;
    this.rightAscensionSpinAxisGaia= new double[10];
            for ( int i=0; i<this.rightAscensionSpinAxisGaia.length; i++)
            this.rightAscensionSpinAxisGaia[i]= ran.nextFloat()*(2.0D*BasicParam.Nature.PI_CONSTANT - 0.0D )+0.0D;
    this.declinationSpinAxisGaia= new double[10];
            for ( int i=0; i<this.declinationSpinAxisGaia.length; i++)
            this.declinationSpinAxisGaia[i]= ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT/2.0D - -BasicParam.Nature.PI_CONSTANT/2.0D )+-BasicParam.Nature.PI_CONSTANT/2.0D;
    this.positionAngleScan= new double[10];
            for ( int i=0; i<this.positionAngleScan.length; i++)
            this.positionAngleScan[i]= ran.nextFloat()*(2.0D*BasicParam.Nature.PI_CONSTANT - 0.0D )+0.0D;
    this.ssoConfidence= ran.nextFloat()*(1.0D - 0.0D )+0.0D;
    this.fieldAngleEta= new double[10];
            for ( int i=0; i<this.fieldAngleEta.length; i++)
            this.fieldAngleEta[i]= ran.nextFloat();
    this.fieldAngleZeta= new double[10];
            for ( int i=0; i<this.fieldAngleZeta.length; i++)
            this.fieldAngleZeta[i]= ran.nextFloat();
    // The Future arrays get three entries instead of ten. epochFuture below uses the 0 to 5000
    // epoch range.
    this.fieldAngleEtaFuture= new double[3];
            for ( int i=0; i<this.fieldAngleEtaFuture.length; i++)
            this.fieldAngleEtaFuture[i]= ran.nextFloat();
    this.fieldAngleZetaFuture= new double[3];
            for ( int i=0; i<this.fieldAngleZetaFuture.length; i++)
            this.fieldAngleZetaFuture[i]= ran.nextFloat();
    this.epochFuture= new double[3];
            for ( int i=0; i<this.epochFuture.length; i++)
            this.epochFuture[i]= ran.nextFloat()*(5000.0D - 0.0D )+0.0D;
    this.prelSize= ran.nextFloat();
    this.prelSizeErr= ran.nextFloat();
    // The range 0 to 1 reduces to f, which is below 1, so the cast gives 0 on every call.
    this.fov= (byte) getNextRandomLong(0, 1);
    // The range 1 to 7 reduces to 6f + 1, so the results are 1 through 6. For example, f = 0.9
    // gives 6.4, stored as 6.
    this.ccdRow= (byte) getNextRandomLong(1, 7);
    this.epochUtc= new double[10];
            for ( int i=0; i<this.epochUtc.length; i++)
            this.epochUtc[i]= ran.nextFloat()*(5000.0D - 0.0D )+0.0D;
    // Each covariance array is built in its usual shape, three rows of ten or ten entries, with
    // every slot left null. Callers of the getters must expect null matrices after a random fill.
    this.raDeclCorrCovarianceSystematic= new CovarianceMatrix2d[3][10];
            for ( int i=0; i<this.raDeclCorrCovarianceSystematic.length; i++)
                for ( int j=0; j<this.raDeclCorrCovarianceSystematic[i].length; j++)
                    this.raDeclCorrCovarianceSystematic[i][j]= null;
    this.raDeclCorrCovarianceRandom= new CovarianceMatrix2d[3][10];
            for ( int i=0; i<this.raDeclCorrCovarianceRandom.length; i++)
                for ( int j=0; j<this.raDeclCorrCovarianceRandom[i].length; j++)
                    this.raDeclCorrCovarianceRandom[i][j]= null;
    this.raDeclApproxCovarSystematic= new CovarianceMatrix2d[10];
            for ( int i=0; i<this.raDeclApproxCovarSystematic.length; i++)
            this.raDeclApproxCovarSystematic[i]= null;
    this.raDeclApproxCovarianceRandom= new CovarianceMatrix2d[10];
            for ( int i=0; i<this.raDeclApproxCovarianceRandom.length; i++)
            this.raDeclApproxCovarianceRandom[i]= null;
    this.raDeclCovarianceSystematic= new CovarianceMatrix2d[10];
            for ( int i=0; i<this.raDeclCovarianceSystematic.length; i++)
            this.raDeclCovarianceSystematic[i]= null;
    this.raDeclCovarianceRandom= new CovarianceMatrix2d[10];
            for ( int i=0; i<this.raDeclCovarianceRandom.length; i++)
            this.raDeclCovarianceRandom[i]= null;
    }
    /**
     * Builds a single line listing every field in declaration order as name=value, separated by
     * commas. Nested objects print through their own toString, and a null field prints as null.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder();
buf.append("SsoTransitImpl [");
buf.append("solutionId=");
buf.append(this.solutionId);
buf.append(",");
buf.append("transitId=");
buf.append(this.transitId);
buf.append(",");
buf.append("isIdentified=");
buf.append(this.isIdentified);
buf.append(",");
buf.append("sourceId=");
buf.append(this.sourceId);
buf.append(",");
buf.append("levelOfConfidence=");
buf.append(this.levelOfConfidence);
buf.append(",");
buf.append("flags=");
buf.append(this.flags);
buf.append(",");
buf.append("healPix=");
buf.append(this.healPix);
buf.append(",");
buf.append("auxDataEphem=");
buf.append(this.auxDataEphem);
buf.append(",");
buf.append("alPos=");
// One-dimensional arrays print from a copy cut to at most 20 elements. A 25-element array shows
// elements 0 to 19, with nothing to show that more exist.
buf.append(this.alPos!=null?Arrays.toString(Arrays.copyOf(this.alPos, Math.min(this.alPos.length, 20))):null);
buf.append(",");
buf.append("acPos=");
buf.append(this.acPos!=null?Arrays.toString(Arrays.copyOf(this.acPos, Math.min(this.acPos.length, 20))):null);
buf.append(",");
buf.append("posErrMatrix=");
// Matrix entries print through CovarianceMatrix2d's toString, and the null slots left by a random
// fill appear as null.
buf.append(this.posErrMatrix!=null?Arrays.toString(Arrays.copyOf(this.posErrMatrix, Math.min(this.posErrMatrix.length, 20))):null);
buf.append(",");
buf.append("alVel=");
buf.append(this.alVel);
buf.append(",");
buf.append("acVel=");
buf.append(this.acVel);
buf.append(",");
buf.append("velErrMatrix=");
buf.append(this.velErrMatrix);
buf.append(",");
buf.append("gMag=");
buf.append(this.gMag);
buf.append(",");
buf.append("gMagErr=");
buf.append(this.gMagErr);
buf.append(",");
buf.append("qualityCode=");
buf.append(this.qualityCode);
buf.append(",");
buf.append("nOfCcds453=");
buf.append(this.nOfCcds453);
buf.append(",");
buf.append("nOfCcds454=");
buf.append(this.nOfCcds454);
buf.append(",");
buf.append("rightAscApprox=");
buf.append(this.rightAscApprox!=null?Arrays.toString(Arrays.copyOf(this.rightAscApprox, Math.min(this.rightAscApprox.length, 20))):null);
buf.append(",");
buf.append("declinationApprox=");
buf.append(this.declinationApprox!=null?Arrays.toString(Arrays.copyOf(this.declinationApprox, Math.min(this.declinationApprox.length, 20))):null);
buf.append(",");
buf.append("epoch=");
buf.append(this.epoch!=null?Arrays.toString(Arrays.copyOf(this.epoch, Math.min(this.epoch.length, 20))):null);
buf.append(",");
buf.append("epochErr=");
buf.append(this.epochErr!=null?Arrays.toString(Arrays.copyOf(this.epochErr, Math.min(this.epochErr.length, 20))):null);
buf.append(",");
buf.append("xGaia=");
buf.append(this.xGaia!=null?Arrays.toString(Arrays.copyOf(this.xGaia, Math.min(this.xGaia.length, 20))):null);
buf.append(",");
buf.append("yGaia=");
buf.append(this.yGaia!=null?Arrays.toString(Arrays.copyOf(this.yGaia, Math.min(this.yGaia.length, 20))):null);
buf.append(",");
buf.append("zGaia=");
buf.append(this.zGaia!=null?Arrays.toString(Arrays.copyOf(this.zGaia, Math.min(this.zGaia.length, 20))):null);
buf.append(",");
buf.append("alPhotShift=");
buf.append(this.alPhotShift);
buf.append(",");
buf.append("acPhotShift=");
buf.append(this.acPhotShift);
buf.append(",");
buf.append("photShiftErrMatrix=");
buf.append(this.photShiftErrMatrix);
buf.append(",");
buf.append("gMagCorr=");
buf.append(this.gMagCorr);
buf.append(",");
buf.append("gMagCorrErr=");
buf.append(this.gMagCorrErr);
buf.append(",");
buf.append("corrSize=");
buf.append(this.corrSize);
buf.append(",");
buf.append("corrSizeErr=");
buf.append(this.corrSizeErr);
buf.append(",");
buf.append("errLightTimeCorrEpoch=");
buf.append(this.errLightTimeCorrEpoch);
buf.append(",");
buf.append("lightTimeCorrEpoch=");
buf.append(this.lightTimeCorrEpoch);
buf.append(",");
buf.append("reducedMag=");
buf.append(this.reducedMag);
buf.append(",");
buf.append("reflSpec=");
buf.append(this.reflSpec);
buf.append(",");
buf.append("bpTotFlux=");
buf.append(this.bpTotFlux);
buf.append(",");
buf.append("rpTotFlux=");
buf.append(this.rpTotFlux);
buf.append(",");
buf.append("bpTotFluxErr=");
buf.append(this.bpTotFluxErr);
buf.append(",");
buf.append("rpTotFluxErr=");
buf.append(this.rpTotFluxErr);
buf.append(",");
buf.append("numberOfAppliedCorrections=");
buf.append(this.numberOfAppliedCorrections);
buf.append(",");
buf.append("flagCorrections=");
buf.append(this.flagCorrections);
buf.append(",");
buf.append("rightAscCorr=");
// Arrays.asList wraps the outer array and subList keeps at most 20 rows. Each row is a double[],
// so it prints in Object's default type-and-hash form rather than as its values.
buf.append(this.rightAscCorr!=null?Arrays.asList(rightAscCorr).subList(0, Math.min(this.rightAscCorr.length, 20)):null);
buf.append(",");
buf.append("declinationCorr=");
buf.append(this.declinationCorr!=null?Arrays.asList(declinationCorr).subList(0, Math.min(this.declinationCorr.length, 20)):null);
buf.append(",");
buf.append("rightAsc=");
buf.append(this.rightAsc!=null?Arrays.toString(Arrays.copyOf(this.rightAsc, Math.min(this.rightAsc.length, 20))):null);
buf.append(",");
buf.append("declination=");
buf.append(this.declination!=null?Arrays.toString(Arrays.copyOf(this.declination, Math.min(this.declination.length, 20))):null);
buf.append(",");
buf.append("epochEmission=");
buf.append(this.epochEmission!=null?Arrays.toString(Arrays.copyOf(this.epochEmission, Math.min(this.epochEmission.length, 20))):null);
buf.append(",");
buf.append("ccdStrip=");
buf.append(this.ccdStrip!=null?Arrays.toString(Arrays.copyOf(this.ccdStrip, Math.min(this.ccdStrip.length, 20))):null);
buf.append(",");
buf.append("vxGaia=");
buf.append(this.vxGaia!=null?Arrays.toString(Arrays.copyOf(this.vxGaia, Math.min(this.vxGaia.length, 20))):null);
buf.append(",");
buf.append("vyGaia=");
buf.append(this.vyGaia!=null?Arrays.toString(Arrays.copyOf(this.vyGaia, Math.min(this.vyGaia.length, 20))):null);
buf.append(",");
buf.append("vzGaia=");
buf.append(this.vzGaia!=null?Arrays.toString(Arrays.copyOf(this.vzGaia, Math.min(this.vzGaia.length, 20))):null);
buf.append(",");
buf.append("rightAscensionSpinAxisGaia=");
buf.append(this.rightAscensionSpinAxisGaia!=null?Arrays.toString(Arrays.copyOf(this.rightAscensionSpinAxisGaia, Math.min(this.rightAscensionSpinAxisGaia.length, 20))):null);
buf.append(",");
buf.append("declinationSpinAxisGaia=");
buf.append(this.declinationSpinAxisGaia!=null?Arrays.toString(Arrays.copyOf(this.declinationSpinAxisGaia, Math.min(this.declinationSpinAxisGaia.length, 20))):null);
buf.append(",");
buf.append("positionAngleScan=");
buf.append(this.positionAngleScan!=null?Arrays.toString(Arrays.copyOf(this.positionAngleScan, Math.min(this.positionAngleScan.length, 20))):null);
buf.append(",");
buf.append("ssoConfidence=");
buf.append(this.ssoConfidence);
buf.append(",");
buf.append("fieldAngleEta=");
buf.append(this.fieldAngleEta!=null?Arrays.toString(Arrays.copyOf(this.fieldAngleEta, Math.min(this.fieldAngleEta.length, 20))):null);
buf.append(",");
buf.append("fieldAngleZeta=");
buf.append(this.fieldAngleZeta!=null?Arrays.toString(Arrays.copyOf(this.fieldAngleZeta, Math.min(this.fieldAngleZeta.length, 20))):null);
buf.append(",");
buf.append("fieldAngleEtaFuture=");
buf.append(this.fieldAngleEtaFuture!=null?Arrays.toString(Arrays.copyOf(this.fieldAngleEtaFuture, Math.min(this.fieldAngleEtaFuture.length, 20))):null);
buf.append(",");
buf.append("fieldAngleZetaFuture=");
buf.append(this.fieldAngleZetaFuture!=null?Arrays.toString(Arrays.copyOf(this.fieldAngleZetaFuture, Math.min(this.fieldAngleZetaFuture.length, 20))):null);
buf.append(",");
buf.append("epochFuture=");
buf.append(this.epochFuture!=null?Arrays.toString(Arrays.copyOf(this.epochFuture, Math.min(this.epochFuture.length, 20))):null);
buf.append(",");
buf.append("prelSize=");
buf.append(this.prelSize);
buf.append(",");
buf.append("prelSizeErr=");
buf.append(this.prelSizeErr);
buf.append(",");
buf.append("fov=");
buf.append(this.fov);
buf.append(",");
buf.append("ccdRow=");
buf.append(this.ccdRow);
buf.append(",");
buf.append("epochUtc=");
buf.append(this.epochUtc!=null?Arrays.toString(Arrays.copyOf(this.epochUtc, Math.min(this.epochUtc.length, 20))):null);
buf.append(",");
buf.append("raDeclCorrCovarianceSystematic=");
// Same row handling as the correction arrays. Each row of matrices prints as an array identity,
// not as its matrices.
buf.append(this.raDeclCorrCovarianceSystematic!=null?Arrays.asList(raDeclCorrCovarianceSystematic).subList(0, Math.min(this.raDeclCorrCovarianceSystematic.length, 20)):null);
buf.append(",");
buf.append("raDeclCorrCovarianceRandom=");
buf.append(this.raDeclCorrCovarianceRandom!=null?Arrays.asList(raDeclCorrCovarianceRandom).subList(0, Math.min(this.raDeclCorrCovarianceRandom.length, 20)):null);
buf.append(",");
buf.append("raDeclApproxCovarSystematic=");
buf.append(this.raDeclApproxCovarSystematic!=null?Arrays.toString(Arrays.copyOf(this.raDeclApproxCovarSystematic, Math.min(this.raDeclApproxCovarSystematic.length, 20))):null);
buf.append(",");
buf.append("raDeclApproxCovarianceRandom=");
buf.append(this.raDeclApproxCovarianceRandom!=null?Arrays.toString(Arrays.copyOf(this.raDeclApproxCovarianceRandom, Math.min(this.raDeclApproxCovarianceRandom.length, 20))):null);
buf.append(",");
buf.append("raDeclCovarianceSystematic=");
buf.append(this.raDeclCovarianceSystematic!=null?Arrays.toString(Arrays.copyOf(this.raDeclCovarianceSystematic, Math.min(this.raDeclCovarianceSystematic.length, 20))):null);
buf.append(",");
buf.append("raDeclCovarianceRandom=");
buf.append(this.raDeclCovarianceRandom!=null?Arrays.toString(Arrays.copyOf(this.raDeclCovarianceRandom, Math.min(this.raDeclCovarianceRandom.length, 20))):null);
buf.append("]");
        // The same field order is reused on every call, so two records can be compared by their
        // strings, except for the two-dimensional fields, whose printed array identities differ
        // between distinct row arrays.
        return buf.toString();
        }
 }
