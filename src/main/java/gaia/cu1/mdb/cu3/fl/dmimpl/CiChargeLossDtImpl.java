package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.RecordDtImpl;
import gaia.cu1.mdb.cu3.fl.dm.CiChargeLossDt;
import gaia.cu1.mdb.cu3.fl.dm.CiChargeLossStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * AC Charge Injection Libraries Data Model.
 */
public class CiChargeLossDtImpl extends RecordDtImpl implements
        CiChargeLossDt, Serializable {

    /**
     * Data model version.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Default Serial version UID. */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance of this class. fillWithRandomValues and getNextRandomLong draw from
     * it. As a static field it is not serialized.
     */
    static Random ran = new Random();

    /**
     * The CCD row number where the strip associated with the charge profile was
     * observed.
     */
    protected byte ccdRow;

    /**
     * Strips are numbered 1 to 17 (corresponding to &apos;virtual&apos; strips
     * 0 to 16), going from the top of the CCD to the bottom in scan order.
     */
    protected byte ccdStrip;

    /** The charge loss function spline order (0 to 5). */
    protected byte splineOrder;

    /**
     * The xi values (mapped to the interval between -1 and +1) corresponding to
     * the end points of each spline polynomial.
     */
    protected double[] knots;

    /**
     * The coefficients of the spline fit to the charge loss function.
     */
    protected double[] splineCoeffs;

    /**
     * The formal errors on the spline coefficients. The presence of the errors
     * is needed for construction of the sqrt_covar parameter.
     */
    protected double[] coeffErrors;

    /**
     * The reduced chi square when data points from the charge profile are
     * plotted against the Gaussian approximation to the charge loss function.
     */
    protected double chiSq;

    /**
     * The number of data points used to produce the fit.
     */
    protected int numDataPoints;

    /**
     * The number of iterations performed during the fit process.
     */
    protected short numIterations;

    /**
     * The status of the fit of the charge loss function.
     */
    protected CiChargeLossStatus status;

    /**
     * The smallest value of the difference between observed and predicted
     * charge values.
     */
    protected float dataMin;

    /**
     * The largest value of the difference between observed and predicted charge
     * values.
     */
    protected float dataMax;

    /**
     * The maximum fit deviation, i.e. maximum difference between the fit and the
     * data points.
     */
    protected float maxDev;

    /**
     * The ?square? root of the covariance matrix. This gives the covariance
     * matrix in which the diagonal elements are the squares of the errors of
     * the coefficients and the off-diagonal terms are the covariances between
     * the coefficients. When used as an input, if all elements of the sqrt_covar
     * array are set to zero then all of the coefficient errors stored in the
     * coeff_errors will be used, otherwise the sqrt_covar array will be used.
     */
    protected double[][] sqrtCovar;

    /**
     * The std of the data points used in deriving the charge loss function.
     */
    protected double std;

    /**
     * The root mean square of the difference between observed and predicted
     * charge values.
     */
    protected double rms;

    /**
     * All fields keep Java defaults. ccdRow and ccdStrip start at 0, which
     * getParamOutOfRangeValues reports as below their minimum of 1. The arrays and status start as
     * null.
     */
    public CiChargeLossDtImpl() {
        super();
    }

    /**
     * Constructor with parameter. The given parameters are its data members and
     * filled in by the caller.
     *
     * @param startTime
     *            TimeDt start time of the time interval
     *            (heliocentric TCB, inclusive).
     * @param endTime
     *            TimeDt end time of the time interval (heliocentric TCB,
     *            exclusive). Note that this is zero for predicted values and if
     *            the value spans to the end of the mission.
     * @param alMin
     *            The min AL coordinate of the AC profile region.
     * @param alMax
     *            The max AL coordinate of the AC profile region.
     * @param acMin
     *            The min AC coordinate of the AC profile region.
     * @param acMax
     *            The max AC coordinate of the AC profile region.
     * @param isNormalised
     *            True if the charge loss function has been normalised by the
     *            total flux from the source else False.
     * @param isMeasured
     *            True if the values are based on measured data rather than
     *            predicted from a model.
     * @param ccdRow
     *            The CCD row number where the strip associated with the charge
     *            profile was observed.
     * @param ccdStrip
     *            Strips are numbered 1 to 17 (corresponding to
     *            &apos;virtual&apos; strips 0 to 16), going from the top of the
     *            CCD to the bottom in scan order.
     * @param splineOrder
     *            The charge loss function spline order (0 to 5).
     * @param knots
     *            The xi values (mapped to the interval between -1 and +1)
     *            corresponding to the end points of each spline polynomial.
     * @param splineCoeffs
     *            The coefficients of the spline fit to the charge loss
     *            function.
     * @param coeffErrors
     *            The formal errors on the spline coefficients. The presence of
     *            the errors is needed for construction of the sqrt_covar
     *            parameter.
     * @param chiSq
     *            The reduced chi square when data points from the charge
     *            profile are plotted against the Gaussian approximation to the
     *            charge loss function.
     * @param numDataPoints
     *            The number of data points used to produce the fit.
     * @param numIterations
     *            The number of iterations performed during the fit process.
     * @param status
     *            The status of the fit of the charge loss function. For more
     *            information, see {@link CiChargeLossStatus}.
     * @param dataMin
     *            The smallest value of the difference between observed and
     *            predicted charge values.
     * @param dataMax
     *            The largest value of the difference between observed and
     *            predicted charge values.
     * @param maxDev
     *            The maximum fit deviation, i.e. maximum difference between the
     *            fit and the data points.
     * @param sqrtCovar
     *            The ?square? root of the covariance matrix. This gives the
     *            covariance matrix in which the diagonal elements are the
     *            squares of the errors of the coefficients and the off-diagonal
     *            terms are the covariances between the coefficients. When used
     *            as an input, if all elements of the sqrt_covar array are set
     *            to zero then all of the coefficient errors stored in the
     *            coeff_errors will be used, otherwise the sqrt_covar array will
     *            be used.
     * @param std
     *            The std of the data points used in deriving the charge loss
     *            function.
     * @param rms
     *            The root mean square of the difference between observed and
     *            predicted charge values.
     */
    public CiChargeLossDtImpl(long startTime, long endTime, long alMin,
            long alMax, float acMin, float acMax, boolean isNormalised,
            boolean isMeasured, byte ccdRow, byte ccdStrip, byte splineOrder,
            double[] knots, double[] splineCoeffs, double[] coeffErrors,
            double chiSq, int numDataPoints, short numIterations,
            CiChargeLossStatus status, float dataMin, float dataMax,
            float maxDev, double[][] sqrtCovar, double std, double rms) {
        // Time interval, AL/AC region and the two flags belong to RecordDtImpl. Everything after
        // isMeasured belongs to this class.
        super(startTime, endTime, alMin, alMax, acMin, acMax, isNormalised,
                isMeasured);
        // No range check is done here. Out-of-range values are accepted and are reported later by
        // getParamOutOfRangeValues.
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.splineOrder = splineOrder;
        // The arrays, including every row of sqrtCovar, are stored by reference. The caller and
        // this object share them.
        this.knots = knots;
        this.splineCoeffs = splineCoeffs;
        this.coeffErrors = coeffErrors;
        this.chiSq = chiSq;
        this.numDataPoints = numDataPoints;
        this.numIterations = numIterations;
        this.status = status;
        this.dataMin = dataMin;
        this.dataMax = dataMax;
        this.maxDev = maxDev;
        this.sqrtCovar = sqrtCovar;
        this.std = std;
        this.rms = rms;
    }

    /**
     * Copy Constructor.
     *
     * @param chargeLoss
     *            Instance of {@link CiChargeLossDt} to copy.
     */
    public CiChargeLossDtImpl(CiChargeLossDt chargeLoss) {
        // This is a shallow copy. The arrays returned by the source's getters are shared, not
        // duplicated, so editing a coefficient in one object is visible in the other.
        this(chargeLoss.getStartTime(), chargeLoss.getEndTime(), chargeLoss.getAlMin(), chargeLoss
                .getAlMax(), chargeLoss.getAcMin(), chargeLoss.getAcMax(), chargeLoss
                .getIsNormalised(), chargeLoss.getIsMeasured(), chargeLoss
                .getCcdRow(), chargeLoss.getCcdStrip(), chargeLoss.getSplineOrder(),
                chargeLoss.getKnots(), chargeLoss.getSplineCoeffs(), chargeLoss
                        .getCoeffErrors(), chargeLoss.getChiSq(), chargeLoss
                        .getNumDataPoints(), chargeLoss.getNumIterations(), chargeLoss
                        .getStatus(), chargeLoss.getDataMin(), chargeLoss.getDataMax(),
                chargeLoss.getMaxDev(), chargeLoss.getSqrtCovar(), chargeLoss.getStd(), chargeLoss.getRms());
    }

    /**
     * Constructor with parameter. The given parameters are its data members and
     * filled in by the caller.
     *
     * @param record
     *            Instance of {@link RecordDt} to copy.
     * @param ccdRow
     *            The CCD row number where the strip associated with the charge
     *            profile was observed.
     * @param ccdStrip
     *            Strips are numbered 1 to 17 (corresponding to
     *            &apos;virtual&apos; strips 0 to 16), going from the top of the
     *            CCD to the bottom in scan order.
     * @param splineOrder
     *            The charge loss function spline order (0 to 5).
     * @param knots
     *            The xi values (mapped to the interval between -1 and +1)
     *            corresponding to the end points of each spline polynomial.
     * @param splineCoeffs
     *            The coefficients of the spline fit to the charge loss
     *            function.
     * @param coeffErrors
     *            The formal errors on the spline coefficients. The presence of
     *            the errors is needed for construction of the sqrt_covar
     *            parameter.
     * @param chiSq
     *            The reduced chi square when data points from the charge
     *            profile are plotted against the Gaussian approximation to the
     *            charge loss function.
     * @param numDataPoints
     *            The number of data points used to produce the fit.
     * @param numIterations
     *            The number of iterations performed during the fit process.
     * @param status
     *            The status of the fit of the charge loss function. For more
     *            information, see {@link CiChargeLossStatus}.
     * @param dataMin
     *            The smallest value of the difference between observed and
     *            predicted charge values.
     * @param dataMax
     *            The largest value of the difference between observed and
     *            predicted charge values.
     * @param maxDev
     *            The maximum fit deviation, i.e. maximum difference between the
     *            fit and the data points.
     * @param sqrtCovar
     *            The ?square? root of the covariance matrix. This gives the
     *            covariance matrix in which the diagonal elements are the
     *            squares of the errors of the coefficients and the off-diagonal
     *            terms are the covariances between the coefficients. When used
     *            as an input, if all elements of the sqrt_covar array are set
     *            to zero then all of the coefficient errors stored in the
     *            coeff_errors will be used, otherwise the sqrt_covar array will
     *            be used.
     * @param std
     *            The std of the data points used in deriving the charge loss
     *            function.
     * @param rms
     *            The root mean square of the difference between observed and
     *            predicted charge values.
     */
    public CiChargeLossDtImpl(RecordDt record, byte ccdRow, byte ccdStrip,
            byte splineOrder, double[] knots, double[] splineCoeffs,
            double[] coeffErrors, double chiSq, int numDataPoints,
            short numIterations, CiChargeLossStatus status, float dataMin,
            float dataMax, float maxDev, double[][] sqrtCovar, double std,
            double rms) {
        // Inherited fields come from record. If record is itself a CiChargeLossDt, its charge loss
        // fields are ignored, and those values come from the remaining arguments.
        super(record);
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.splineOrder = splineOrder;
        this.knots = knots;
        this.splineCoeffs = splineCoeffs;
        this.coeffErrors = coeffErrors;
        this.chiSq = chiSq;
        this.numDataPoints = numDataPoints;
        this.numIterations = numIterations;
        this.status = status;
        this.dataMin = dataMin;
        this.dataMax = dataMax;
        this.maxDev = maxDev;
        this.sqrtCovar = sqrtCovar;
        this.std = std;
        this.rms = rms;
    }

    /**
     * Returns a random value in the given range.
     *
     * @param min
     *            minimum value that can be returned
     * @param max
     *            maximum value that can be returned
     * @return a random value between min and max
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        // This equals min + fraction * (max - min), with fraction in [0, 1) from nextFloat. For
        // example, min 1, max 17 and fraction 0.5 give 9. The arithmetic is in float, which keeps
        // 24 bits of precision, so a range as wide as the full int range gives coarsely spaced
        // results. The cast then truncates toward zero.
        return (long) (fraction * max + min - fraction * min);
    }

    /**
     * @return The CCD row number where the strip associated with the charge
     *         profile was observed.
     * @see CiChargeLossDt#getCcdRow()
     */
    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    /**
     * @param ccdRow
     *            The CCD row number where the strip associated with
     *            the charge profile was observed.
     * @see CiChargeLossDt#setCcdRow(byte ccdRow)
     */
    @Override
    public void setCcdRow(byte ccdRow) {
        // Setters do no validation. A value outside the documented range stays stored and is
        // flagged by getParamOutOfRangeValues.
        this.ccdRow = ccdRow;
    }

    /**
     * @return Strips are numbered 1 to 17 (corresponding to
     *         &apos;virtual&apos; strips 0 to 16), going from the top of the
     *         CCD to the bottom in scan order.
     * @see CiChargeLossDt#getCcdStrip()
     */
    @Override
    public byte getCcdStrip() {
        return ccdStrip;
    }

    /**
     * @param ccdStrip
     *            Strips are numbered 1 to 17 (corresponding to
     *            &apos;virtual&apos; strips 0 to 16), going from the top of the
     *            CCD to the bottom in scan order.
     * @see CiChargeLossDt#setCcdStrip(byte ccdStrip)
     */
    @Override
    public void setCcdStrip(byte ccdStrip) {
        // The stored number is the 1-based strip. Strip 1 is virtual strip 0 and strip 17 is
        // virtual strip 16, so the valid range here is 1 to 17, not 0 to 16.
        this.ccdStrip = ccdStrip;
    }

    /**
     * @return The charge loss function spline order (0 to 5).
     * @see CiChargeLossDt#getSplineOrder()
     */
    @Override
    public byte getSplineOrder() {
        return splineOrder;
    }

    /**
     * @param splineOrder
     *            The charge loss function spline order (0 to 5).
     * @see CiChargeLossDt#setSplineOrder(byte splineOrder)
     */
    @Override
    public void setSplineOrder(byte splineOrder) {
        // The value is stored as given. Orders outside 0 to 5 are reported by
        // getParamOutOfRangeValues, not rejected.
        this.splineOrder = splineOrder;
    }

    /**
     * @return The xi values (mapped to the interval between -1 and +1)
     *         corresponding to the end points of each spline polynomial.
     * @see CiChargeLossDt#getKnots()
     */
    @Override
    public double[] getKnots() {
        // Returns the stored array itself. Writes through it change this record.
        return knots;
    }

    /**
     * @param knots
     *            The xi values (mapped to the interval between -1 and +1)
     *            corresponding to the end points of each spline polynomial.
     * @see CiChargeLossDt#setKnots(double[] knots)
     */
    @Override
    public void setKnots(double[] knots) {
        // The array is kept by reference. Its length is not checked against splineCoeffs or
        // splineOrder.
        this.knots = knots;
    }

    /**
     * @return The coefficients of the spline fit to the charge loss function.
     * @see CiChargeLossDt#getSplineCoeffs()
     */
    @Override
    public double[] getSplineCoeffs() {
        return splineCoeffs;
    }

    /**
     * @param splineCoeffs
     *            The coefficients of the spline fit to the charge loss
     *            function.
     * @see CiChargeLossDt#setSplineCoeffs(double[] splineCoeffs)
     */
    @Override
    public void setSplineCoeffs(double[] splineCoeffs) {
        this.splineCoeffs = splineCoeffs;
    }

    /**
     * @return The formal errors on the spline coefficients. The presence of the
     *         errors is needed for construction of the sqrt_covar parameter.
     * @see CiChargeLossDt#getCoeffErrors()
     */
    @Override
    public double[] getCoeffErrors() {
        return coeffErrors;
    }

    /**
     * @param coeffErrors
     *            The formal errors on the spline coefficients. The presence of
     *            the errors is needed for construction of the sqrt_covar
     *            parameter.
     * @see CiChargeLossDt#setCoeffErrors(double[] coeffErrors)
     */
    @Override
    public void setCoeffErrors(double[] coeffErrors) {
        this.coeffErrors = coeffErrors;
    }

    /**
     * @return The reduced chi square when data points from the charge profile
     *         are plotted against the Gaussian approximation to the charge loss
     *         function.
     * @see CiChargeLossDt#getChiSq()
     */
    @Override
    public double getChiSq() {
        return chiSq;
    }

    /**
     * @param chiSq
     *            The reduced chi square when data points from the
     *            charge profile are plotted against the Gaussian approximation
     *            to the charge loss function.
     * @see CiChargeLossDt#setChiSq(double chiSq)
     */
    @Override
    public void setChiSq(double chiSq) {
        this.chiSq = chiSq;
    }

    /**
     * @return The number of data points used to produce the fit.
     * @see CiChargeLossDt#getNumDataPoints()
     */
    @Override
    public int getNumDataPoints() {
        return numDataPoints;
    }

    /**
     * @param numDataPoints
     *            The number of data points used to produce the fit.
     * @see CiChargeLossDt#setNumDataPoints(int)
     */
    @Override
    public void setNumDataPoints(int numDataPoints) {
        this.numDataPoints = numDataPoints;
    }

    /**
     * @return The number of iterations performed during the fit process.
     * @see CiChargeLossDt#getNumIterations()
     */
    @Override
    public short getNumIterations() {
        return numIterations;
    }

    /**
     * @param numIterations
     *            The number of iterations performed during the
     *            fit process.
     * @see CiChargeLossDt#setNumIterations(short numIterations)
     */
    @Override
    public void setNumIterations(short numIterations) {
        this.numIterations = numIterations;
    }

    /**
     * @return The status of the fit of the charge loss function. For more
     *         information, see {@link CiChargeLossStatus}
     * @see CiChargeLossDt#getStatus()
     */
    @Override
    public CiChargeLossStatus getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status of the fit of the charge loss function.
     *            For more information, see {@link CiChargeLossStatus} to be
     *            set.
     * @see CiChargeLossDt#setStatus(CiChargeLossStatus)
     */
    @Override
    public void setStatus(CiChargeLossStatus status) {
        this.status = status;
    }

    /**
     * @return The smallest value of the difference between observed and
     *         predicted charge values.
     * @see CiChargeLossDt#getDataMin()
     */
    @Override
    public float getDataMin() {
        return dataMin;
    }

    /**
     * @param dataMin
     *            The smallest value of the difference between
     *            observed and predicted charge values.
     * @see CiChargeLossDt#setDataMin(float dataMin)
     */
    @Override
    public void setDataMin(float dataMin) {
        this.dataMin = dataMin;
    }

    /**
     * @return The largest value of the difference between observed and
     *         predicted charge values.
     * @see CiChargeLossDt#getDataMax()
     */
    @Override
    public float getDataMax() {
        return dataMax;
    }

    /**
     * @param dataMax
     *            The largest value of the difference between
     *            observed and predicted charge values.
     * @see CiChargeLossDt#setDataMax(float dataMax)
     */
    @Override
    public void setDataMax(float dataMax) {
        this.dataMax = dataMax;
    }

    /**
     * @return The maximum fit deviation, i.e. maximum difference between the
     *         fit and the data points.
     * @see CiChargeLossDt#getMaxDev()
     */
    @Override
    public float getMaxDev() {
        return maxDev;
    }

    /**
     * @param maxDev
     *            The maximum fit deviation, i.e. maximum difference
     *            between the fit and the data points.
     * @see CiChargeLossDt#setMaxDev(float maxDev)
     */
    @Override
    public void setMaxDev(float maxDev) {
        this.maxDev = maxDev;
    }

    /**
     * @return The ?square? root of the covariance matrix. This gives the
     *         covariance matrix in which the diagonal elements are the squares
     *         of the errors of the coefficients and the off-diagonal terms are
     *         the covariances between the coefficients. When used as an input,
     *         if all elements of the sqrt_covar array are set to zero then all
     *         of the coefficient errors stored in the coeff_errors will be
     *         used, otherwise the sqrt_covar array will be used.
     * @see CiChargeLossDt#getSqrtCovar()
     */
    @Override
    public double[][] getSqrtCovar() {
        // Returns the stored outer array. Its rows are the same arrays this record holds.
        return sqrtCovar;
    }

    /**
     * @param sqrtCovar
     *            The ?square? root of the covariance matrix. This gives
     *            the covariance matrix in which the diagonal elements are the
     *            squares of the errors of the coefficients and the
     *            off-diagonal terms are the covariances between the
     *            coefficients. When used as an input, if all elements of the
     *            sqrt_covar array are set to zero then all of the coefficient
     *            errors stored in the coeff_errors will be used, otherwise the
     *            sqrt_covar array will be used.
     * @see CiChargeLossDt#setSqrtCovar(double[][] sqrtCovar)
     */
    @Override
    public void setSqrtCovar(double[][] sqrtCovar) {
        // The dimensions are not checked against splineCoeffs or coeffErrors, and the rows may
        // differ in length.
        this.sqrtCovar = sqrtCovar;
    }

    /**
     * @return The std of the data points used in deriving the charge loss
     *         function.
     * @see CiChargeLossDt#getStd()
     */
    @Override
    public double getStd() {
        return std;
    }

    /**
     * @param std
     *            The std of the data points used in deriving the charge
     *            loss function.
     * @see CiChargeLossDt#setStd(double std)
     */
    @Override
    public void setStd(double std) {
        this.std = std;
    }

    /**
     * @return The root mean square of the difference between observed and
     *         predicted charge values.
     * @see CiChargeLossDt#getRms()
     */
    @Override
    public double getRms() {
        return rms;
    }

    /**
     * @param rms
     *            The root mean square of the difference between
     *            observed and predicted charge values.
     * @see CiChargeLossDt#setRms(double)
     */
    @Override
    public void setRms(double rms) {
        this.rms = rms;
    }

    /**
     * Gets the parameter minimum values.
     *
     * @return List of property names and their associated minimum value
     *         constraints
     * @see RecordDtImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> minValues = super.getParamMinValues();
        // A fresh map is built on every call, so the puts below never touch the map the superclass
        // returned. A null from the superclass is treated as empty.
        Map<String, Double> mv = new HashMap<String, Double>();

        if (minValues != null) {
            // Superclass entries are added first, so the puts below replace any entry with the
            // same key.
            mv.putAll(minValues);
        }

        // add minimum values here
        mv.put("ccdRow", Double.valueOf(1));
        // These lower bounds have to stay in step with the checks in getParamOutOfRangeValues:
        // ccdRow and ccdStrip start at 1, and splineOrder and numIterations start at 0.
        mv.put("ccdStrip", Double.valueOf(1));
        mv.put("splineOrder", Double.valueOf(0));
        mv.put("numIterations", Double.valueOf(0));
        return mv;

    }

    /**
     * Gets the parameter maximum values.
     *
     * @return List of property names and their associated maximum value
     *         constraints
     * @see RecordDtImpl#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> maxValues = super.getParamMaxValues();
        Map<String, Double> mv = new HashMap<String, Double>();

        if (maxValues != null) {
            mv.putAll(maxValues);
        }

        // add maximum values here
        mv.put("ccdStrip", Double.valueOf(17));
        // ccdRow and numIterations have no upper entry. Their types cap them at 127 and 32767.
        mv.put("splineOrder", Double.valueOf(5));
        return mv;

    }

    /**
     * Gets the parameter out of Range values.
     *
     * @return List of property names and their associated out of range values
     * @see RecordDtImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> outOfRangeValues = super
                .getParamOutOfRangeValues();
        // Fresh map for the same reason as in getParamMinValues. Inherited entries go in first.
        Map<String, Double> oorv = new HashMap<String, Double>();

        if (outOfRangeValues != null) {
            oorv.putAll(outOfRangeValues);
        }

        // add out of range values here
        if (ccdRow < 1) {
            // A default-constructed record has ccdRow 0, so it always shows up here until ccdRow
            // is set.
            oorv.put("ccdRow", Double.valueOf(ccdRow));
        }
        // The two ccdStrip checks use the same key and cannot both hold, so the map gets at most
        // one ccdStrip entry. Values 0 and 18 are reported, while 1 and 17 are not.
        if (ccdStrip < 1) {
            oorv.put("ccdStrip", Double.valueOf(ccdStrip));
        }
        if (ccdStrip > 17) {
            oorv.put("ccdStrip", Double.valueOf(ccdStrip));
        }
        // byte is signed, so a negative order can arise from a narrowing cast. For example, (byte)
        // 200 is -56.
        if (splineOrder < 0) {
            oorv.put("splineOrder", Double.valueOf(splineOrder));
        }
        if (splineOrder > 5) {
            oorv.put("splineOrder", Double.valueOf(splineOrder));
        }
        // short is signed. For example, (short) 40000 is -25536, which this check reports.
        if (numIterations < 0) {
            oorv.put("numIterations", Double.valueOf(numIterations));
        }

        // numDataPoints, chiSq, the arrays and the remaining fields have no range check and never
        // appear in this map.
        return oorv;

    }

    /**
     * For testing only. Fills all fields, including the inherited ones, with
     * values randomly generated within the validity range.
     */
    @Override
    public void fillWithRandomValues() {
        // Inherited fields are filled first. The fields below stay within the bounds returned by
        // getParamMinValues and getParamMaxValues.
        super.fillWithRandomValues();
        // The upper value 127 is the largest byte, so the cast cannot wrap to a negative row.
        ccdRow = (byte) getNextRandomLong(1, 127);
        ccdStrip = (byte) getNextRandomLong(1, 17);
        splineOrder = (byte) getNextRandomLong(0, 5);
        // These arrays have length zero, so their loops do not run. The fields end up as empty,
        // non-null arrays, and toString shows them as [].
        knots = new double[0];
        for (int cntI = 0; cntI < knots.length; cntI++) {
            knots[cntI] = ran.nextFloat();
        }
        splineCoeffs = new double[0];
        for (int cntI = 0; cntI < splineCoeffs.length; cntI++) {
            splineCoeffs[cntI] = ran.nextFloat();
        }
        coeffErrors = new double[0];
        for (int cntI = 0; cntI < coeffErrors.length; cntI++) {
            coeffErrors[cntI] = ran.nextFloat();
        }
        chiSq = ran.nextFloat();
        // The range spans all of int, so negative counts can be generated. No out-of-range check
        // applies to this field.
        numDataPoints = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Short.MAX_VALUE fits a short, so the cast keeps the value non-negative and within the
        // reported minimum of 0.
        numIterations = (short) getNextRandomLong(0, Short.MAX_VALUE);
        // Always picks the first declared constant. This throws ArrayIndexOutOfBoundsException if
        // the enum has no constants.
        status = CiChargeLossStatus.values()[0];
        dataMin = ran.nextFloat();
        dataMax = ran.nextFloat();
        maxDev = ran.nextFloat();
        // The outer length is zero, so neither loop runs and sqrtCovar has no rows.
        sqrtCovar = new double[0][0];
        for (int cntI = 0; cntI < sqrtCovar.length; cntI++) {
            for (int cntJ = 0; cntJ < sqrtCovar[cntI].length; cntJ++) {
                sqrtCovar[cntI][cntJ] = ran.nextFloat();
            }
        }
        std = ran.nextFloat();
        rms = ran.nextFloat();

    }

    /**
     * Generates a String which contains all field names and field values of the
     * object.
     *
     * @return all field names and its field values of the object
     * @see RecordDtImpl#toString()
     */
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("CiChargeLossDtImpl [");
        builder.append(super.toString());
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",ccdStrip=");
        builder.append(ccdStrip);
        builder.append(",splineOrder=");
        builder.append(splineOrder);
        builder.append(",knots=");

        // At most 20 knots are printed. 35 knots show the first 20, 3 knots show all 3, and a null
        // array prints as null.
        int knots1Limit = 20;
        if (knots != null && knots1Limit >= 0)
            knots1Limit = Math.min(
                knots.length, knots1Limit);
        builder.append(knots != null ? Arrays.toString(
            Arrays.copyOf(knots, knots1Limit)) : null);

        builder.append(",splineCoeffs=");

        int splineCoeffs1Limit = 20;
        if (splineCoeffs != null && splineCoeffs1Limit >= 0)
            splineCoeffs1Limit = Math.min(
                splineCoeffs.length, splineCoeffs1Limit);
        builder.append(splineCoeffs != null ? Arrays.toString(
            Arrays.copyOf(splineCoeffs, splineCoeffs1Limit)) : null);

        builder.append(",coeffErrors=");

        int coeffErrors1Limit = 20;
        if (coeffErrors != null && coeffErrors1Limit >= 0)
            coeffErrors1Limit = Math.min(
                coeffErrors.length, coeffErrors1Limit);
        builder.append(coeffErrors != null ? Arrays.toString(
            Arrays.copyOf(coeffErrors, coeffErrors1Limit)) : null);

        builder.append(",chiSq=");
        builder.append(chiSq);
        builder.append(",numDataPoints=");
        builder.append(numDataPoints);
        builder.append(",numIterations=");
        builder.append(numIterations);
        builder.append(",status=");
        builder.append(status);
        builder.append(",dataMin=");
        builder.append(dataMin);
        builder.append(",dataMax=");
        builder.append(dataMax);
        builder.append(",maxDev=");
        builder.append(maxDev);
        builder.append(",sqrtCovar=");

        int sqrtCovar1Limit = 20;
        if (sqrtCovar != null && sqrtCovar1Limit >= 0)
            sqrtCovar1Limit = Math.min(
                sqrtCovar.length, sqrtCovar1Limit);
        // The limit here counts rows, not elements. A matrix with 25 rows shows its first 20 rows.
        builder.append(sqrtCovar != null ? Arrays.asList(sqrtCovar).subList(0, sqrtCovar1Limit) : null);

        builder.append(",std=");
        builder.append(std);
        builder.append(",rms=");
        builder.append(rms);
        builder.append("]");
        return builder.toString();
    }
}
