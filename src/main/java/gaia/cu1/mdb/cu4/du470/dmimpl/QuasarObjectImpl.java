package gaia.cu1.mdb.cu4.du470.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu4.du470.dm.QuasarObject;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the {@link QuasarObject} interface.
 */
public class QuasarObjectImpl extends BasicSourceImpl implements QuasarObject, Serializable {

    /** Data Model version who last modified this class. */
    public static final String dmVersion   = "21.0.0";
    /**
     * Referencing MdbDmVersion here ties this class to that class at compile time, alongside the
     * dmVersion string above.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serialization version number. */
    public static final long serialVersionUID = 1L;

    /** Random used in fillWithRandomValues. */
    static Random ran = new Random();

    /** Solution ID for the record - needed as foreign key. */
    protected long solutionId;

    /** 2D (x,y transit) image of the candidate quasar. */
    protected double[][] twoDImage;

    /** 2D image error. */
    protected double[][] twoDImageErrorMap;

    /** JDBN time in days of the 2D image data. */
    protected double twoDImageDate;

    /** Number of usable (i.e., flag=False) pixels in the 2D image. */
    protected int nPix;

    /** Number of usable transits in the 2D image. */
    protected int nTrans;

    /** Measured dimensionless intensity I_Q of the quasar component (assumed PSF). */
    protected double intensityQuasar;

    /** Offset in right-ascension (degree) from the fitted quasar position to the GC *SOLUTION* position in the 2D image. */
    protected double dAlpha;

    /** Offset in declination (degree) from the fitted quasar position to the GC *SOLUTION* position in the 2D image. */
    protected double dDelta;

    /** Uncertainty in the quasar offset in right-ascension from the fit algorithm propagated errors, input image error (sv_im), and estimated error from the astrometric solution. */
    protected double dAlphaError;

    /** Uncertainty in the quasar offset in declination from the fit algorithm propagated errors, input image error (sv_im), and estimated error from the astrometric solution. */
    protected double dDeltaError;

    /** Angular FWHM of the object arcsec when using a Sersic profile (NaN when using a MultiQuasar fit). */
    protected double majorAxisGalaxy;

    /** Axis ratio of the object when using a Sersic profile (NaN when using a MultiQuasar fit). */
    protected double axisRatioGalaxy;

    /** Position angle of the object in the 2D image when using a Sersic profile (NaN when using a MultiQuasar fit). */
    protected double positionAngleGalaxy;

    /** Measured dimensionless intensity I_G of the galaxy component when using a Sersic profile (NaN when using a MultiQuasar fit). */
    protected double intensityGalaxy;

    /** Offset in right-ascension (degrees) from the quasar fitted position to the host galaxy position in the 2D image when using a Sersic profile (NaN when using a MultiQuasar fit). */
    protected double offsetRAHostGalaxy;

    /** Offset in declination (degrees) from the quasar fitted position to the host galaxy position in the 2D image when using a Sersic profile (NaN when using a MultiQuasar fit). */
    protected double offsetDecHostGalaxy;

    /** Uncertainty in the host galaxy offset in right-ascension from the fit algorithm propagated errors, input image error (sv_im), and estimated error from the astrometric solution. */
    protected double offsetRAHostGalaxyError;

    /** Uncertainty in the host galaxy offset in declination from the fit algorithm propagated errors, input image error (sv_im), and estimated error from the astrometric solution. */
    protected double offsetDecHostGalaxyError;

    /** Parameter covariance matrix of the fitted quasar with parameters considered in the order I_Q, RA offset [deg], Dec offset [deg], galaxy [n, I_G, RA offset, Dec offset, axis ratio, position angle] */
    protected double[][] covarianceMatrix;

    /** Mean squared error (MSE) of the fit. */
    protected double meanSquaredError;

    /** Galaxy profile index, set entry NULL or -1 is no galaxy profile. */
    protected float sersicIndex;

    /** Whether or not the quasar component has been found to have multiple apparent images. */
    protected boolean multiImagedQuasarFlag;

    /** Angular FWHM of the quasar in the 2D image arcsec. */
    protected double majorAxisQuasar;

    /** Whereas evidence for a host galaxy was found in the 2D image based on a Bayesian model should it be listed. */
    protected boolean probableHostGalaxy;

    /**
     * Default constructor.
     */
    public QuasarObjectImpl() {
    }

    /**
     * Simple constructor, using primitives and primitive wrappers. Mandatory
     * parameters are sourceId.
     * 
     * @param sourceId
     *            sourceId. Must not be null.
     * @param solutionId
     *            set to NULL or -1 if quasar not detected.
     * @param twoDImage
     *            A 2D array for counts (bi,i) with i as index for column and bi
     *            index for rows, i.e. row major order.
     * @param twoDImageErrorMap
     *            A 2D array for counts (bi,i) with i as index for column and bi
     *            index for rows, i.e. row major order.
     * @param twoDImageDate
     *            set to NULL or -1 if quasar not detected.
     * @param nPix
     *            Number of usable (i.e., flag=False) pixels available in the
     *            image.
     * @param nTrans
     *            Number of usable transits.
     * @param intensityQuasar
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param dAlpha
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param dDelta
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param dAlphaError
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param dDeltaError
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param majorAxisGalaxy
     *            set to NaN if no galaxy profile is involved.
     * @param axisRatioGalaxy
     *            0<=x<=1, 1 for circular, set to NaN if no galaxy profile is
     *            involved.
     * @param positionAngleGalaxy
     *            0<=x<=180, set to NaN if no galaxy profile is involved.
     * @param intensityGalaxy
     *            set to NaN if no galaxy profile is involved.
     * @param offsetRAHostGalaxy
     *            set to NaN if no galaxy profile is involved.
     * @param offsetDecHostGalaxy
     *            set to NaN if no galaxy profile is involved.
     * @param offsetRAHostGalaxyError
     *            set to NaN if no galaxy profile is involved.
     * @param offsetDecHostGalaxyError
     *            set to NaN if no galaxy profile is involved.
     * @param covarianceMatrix
     *            set to NaN if no galaxy profile is involved.
     * @param meanSquaredError
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param sersicIndex
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param multiImagedQuasarFlag
     *            multiImagedQuasarFlag.
     * @param majorAxisQuasar
     *            set to NaN if no galaxy profile is involved.
     * @param probableHostGalaxy
     *            probableHostGalaxy.
     */
    public QuasarObjectImpl(long sourceId, long solutionId, double[][] twoDImage,
            double[][] twoDImageErrorMap, double twoDImageDate, int nPix, int nTrans,
            double intensityQuasar, double dAlpha, double dDelta, double dAlphaError,
            double dDeltaError, double majorAxisGalaxy, double axisRatioGalaxy,
            double positionAngleGalaxy, double intensityGalaxy, double offsetRAHostGalaxy,
            double offsetDecHostGalaxy, double offsetRAHostGalaxyError,
            double offsetDecHostGalaxyError, double[][] covarianceMatrix,
            double meanSquaredError, float sersicIndex, boolean multiImagedQuasarFlag,
            double majorAxisQuasar, boolean probableHostGalaxy) {
        // The parent stores sourceId. Every field below is assigned as given; the arrays are kept
        // by reference, so later changes the caller makes to them show up in this object.
        super(sourceId);
        this.solutionId = solutionId;
        this.twoDImage = twoDImage;
        this.twoDImageErrorMap = twoDImageErrorMap;
        this.twoDImageDate = twoDImageDate;
        this.nPix = nPix;
        this.nTrans = nTrans;
        this.intensityQuasar = intensityQuasar;
        this.dAlpha = dAlpha;
        this.dDelta = dDelta;
        this.dAlphaError = dAlphaError;
        this.dDeltaError = dDeltaError;
        this.majorAxisGalaxy = majorAxisGalaxy;
        this.axisRatioGalaxy = axisRatioGalaxy;
        this.positionAngleGalaxy = positionAngleGalaxy;
        this.intensityGalaxy = intensityGalaxy;
        this.offsetRAHostGalaxy = offsetRAHostGalaxy;
        this.offsetDecHostGalaxy = offsetDecHostGalaxy;
        this.offsetRAHostGalaxyError = offsetRAHostGalaxyError;
        this.offsetDecHostGalaxyError = offsetDecHostGalaxyError;
        // The expected size is not checked here. The field comment lists the parameter order for
        // rows and columns (I_Q, RA offset, Dec offset, then the galaxy terms), so any change to
        // that order must be matched by whoever fills the matrix.
        this.covarianceMatrix = covarianceMatrix;
        this.meanSquaredError = meanSquaredError;
        this.sersicIndex = sersicIndex;
        this.multiImagedQuasarFlag = multiImagedQuasarFlag;
        this.majorAxisQuasar = majorAxisQuasar;
        this.probableHostGalaxy = probableHostGalaxy;
    }

    /**
     * Copy-constructor, accepting an original object.
     * 
     * @param original
     *            original. Must not be null.
     */
    public QuasarObjectImpl(QuasarObject original) {
        // Arguments are positional and many are adjacent doubles, so two getters in the wrong
        // order still compile and silently swap fields; keep this list in step with the
        // constructor's parameter order. The arrays are whatever the original's getters return.
        // This class's own getters return the stored references, so copying a QuasarObjectImpl
        // makes both objects share the same image, error map and covariance arrays.
        this(original.getSourceId(), original.getSolutionId(), original.getTwoDImage(), original
                .getTwoDImageErrorMap(), original.getTwoDImageDate(), original.getNPix(), original
                .getNTrans(), original.getIntensityQuasar(), original.getDAlpha(), original
                .getDDelta(), original.getDAlphaError(), original.getDDeltaError(), original
                .getMajorAxisGalaxy(), original.getAxisRatioGalaxy(), original
                .getPositionAngleGalaxy(), original.getIntensityGalaxy(), original
                .getOffsetRAHostGalaxy(), original.getOffsetDecHostGalaxy(), original
                .getOffsetRAHostGalaxyError(), original.getOffsetDecHostGalaxyError(), original
                .getCovarianceMatrix(), original.getMeanSquaredError(), original.getSersicIndex(),
                original.getMultiImagedQuasarFlag(), original.getMajorAxisQuasar(), original
                        .getProbableHostGalaxy());
    }

    /**
     * Constructor wrapping the domain object. Mandatory parameters are source
     * and sourceId.
     * 
     * @param source
     *            source. Must not be null.
     * @param solutionId
     *            set to NULL or -1 if quasar not detected.
     * @param twoDImage
     *            A 2D array for counts (bi,i) with i as index for column and bi
     *            index for rows, i.e. row major order.
     * @param twoDImageErrorMap
     *            A 2D array for counts (bi,i) with i as index for column and bi
     *            index for rows, i.e. row major order.
     * @param twoDImageDate
     *            set to NULL or -1 if quasar not detected.
     * @param nPix
     *            Number of usable (i.e., flag=False) pixels available in the
     *            image.
     * @param nTrans
     *            Number of usable transits.
     * @param intensityQuasar
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param dAlpha
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param dDelta
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param dAlphaError
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param dDeltaError
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param majorAxisGalaxy
     *            set to NaN if no galaxy profile is involved.
     * @param axisRatioGalaxy
     *            0<=x<=1, 1 for circular, set to NaN if no galaxy profile is
     *            involved.
     * @param positionAngleGalaxy
     *            0<=x<=180, set to NaN if no galaxy profile is involved.
     * @param intensityGalaxy
     *            set to NaN if no galaxy profile is involved.
     * @param offsetRAHostGalaxy
     *            set to NaN if no galaxy profile is involved.
     * @param offsetDecHostGalaxy
     *            set to NaN if no galaxy profile is involved.
     * @param offsetRAHostGalaxyError
     *            set to NaN if no galaxy profile is involved.
     * @param offsetDecHostGalaxyError
     *            set to NaN if no galaxy profile is involved.
     * @param covarianceMatrix
     *            set to NaN if no galaxy profile is involved.
     * @param meanSquaredError
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param sersicIndex
     *            If this source is an asteroid, value -1 is to be assigned.
     * @param multiImagedQuasarFlag
     *            multiImagedQuasarFlag.
     * @param majorAxisQuasar
     *            set to NaN if no galaxy profile is involved.
     * @param probableHostGalaxy
     *            probableHostGalaxy.
     */
    public QuasarObjectImpl(BasicSource source, long solutionId, double[][] twoDImage,
            double[][] twoDImageErrorMap, double twoDImageDate, int nPix, int nTrans,
            double intensityQuasar, double dAlpha, double dDelta, double dAlphaError,
            double dDeltaError, double majorAxisGalaxy, double axisRatioGalaxy,
            double positionAngleGalaxy, double intensityGalaxy, double offsetRAHostGalaxy,
            double offsetDecHostGalaxy, double offsetRAHostGalaxyError,
            double offsetDecHostGalaxyError, double[][] covarianceMatrix,
            double meanSquaredError, float sersicIndex, boolean multiImagedQuasarFlag,
            double majorAxisQuasar, boolean probableHostGalaxy) {
        // The parent takes its state from the wrapped source instead of a bare sourceId. The rest
        // matches the primitive constructor, including keeping the arrays by reference.
        super(source);
        this.solutionId = solutionId;
        this.twoDImage = twoDImage;
        this.twoDImageErrorMap = twoDImageErrorMap;
        this.twoDImageDate = twoDImageDate;
        this.nPix = nPix;
        this.nTrans = nTrans;
        this.intensityQuasar = intensityQuasar;
        this.dAlpha = dAlpha;
        this.dDelta = dDelta;
        this.dAlphaError = dAlphaError;
        this.dDeltaError = dDeltaError;
        this.majorAxisGalaxy = majorAxisGalaxy;
        this.axisRatioGalaxy = axisRatioGalaxy;
        this.positionAngleGalaxy = positionAngleGalaxy;
        this.intensityGalaxy = intensityGalaxy;
        this.offsetRAHostGalaxy = offsetRAHostGalaxy;
        this.offsetDecHostGalaxy = offsetDecHostGalaxy;
        this.offsetRAHostGalaxyError = offsetRAHostGalaxyError;
        this.offsetDecHostGalaxyError = offsetDecHostGalaxyError;
        this.covarianceMatrix = covarianceMatrix;
        this.meanSquaredError = meanSquaredError;
        this.sersicIndex = sersicIndex;
        this.multiImagedQuasarFlag = multiImagedQuasarFlag;
        this.majorAxisQuasar = majorAxisQuasar;
        this.probableHostGalaxy = probableHostGalaxy;
    }

    /**
     * Returns a random long value between xmin and xmax.
     * 
     * @param xmin
     *            lower bound, inclusive
     * @param xmax
     *            upper bound, inclusive
     * @return random long between xmin and xmax
     */
    private long getNextRandomLong(long xmin, long xmax) {
        // x is in [0, 1). At x = 0 the result is exactly xmin.
        float x = ran.nextFloat();
        // This is xmin + x*(xmax - xmin) rearranged so that xmax - xmin is never formed as a long,
        // which would overflow for the full range (Long.MIN_VALUE to Long.MAX_VALUE). Each product
        // is computed in float, and the cast truncates toward zero. Example: xmin = -10, xmax =
        // 10, x = 0.25 gives 2.5 + (-10) - (-2.5) = -5.
        return (long) (x * xmax + xmin - x * xmin);
    }

    // ------------------------------------------------------
    // Getters and setters
    // ------------------------------------------------------
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public double[][] getTwoDImage() {
        // The stored array itself is returned, not a copy, so callers that write into it change
        // this object.
        return twoDImage;
    }

    @Override
    public void setTwoDImage(double[][] twoDImage) {
        // The reference is stored as given, with no copy and no null or shape check.
        this.twoDImage = twoDImage;
    }

    @Override
    public double[][] getTwoDImageErrorMap() {
        return twoDImageErrorMap;
    }

    @Override
    public void setTwoDImageErrorMap(double[][] twoDImageErrorMap) {
        this.twoDImageErrorMap = twoDImageErrorMap;
    }

    @Override
    public double getTwoDImageDate() {
        return twoDImageDate;
    }

    @Override
    public void setTwoDImageDate(double twoDImageDate) {
        this.twoDImageDate = twoDImageDate;
    }

    @Override
    public int getNPix() {
        return nPix;
    }

    @Override
    public void setNPix(int nPix) {
        this.nPix = nPix;
    }

    @Override
    public int getNTrans() {
        return nTrans;
    }

    @Override
    public void setNTrans(int nTrans) {
        this.nTrans = nTrans;
    }

    @Override
    public double getIntensityQuasar() {
        return intensityQuasar;
    }

    @Override
    public void setIntensityQuasar(double intensityQuasar) {
        this.intensityQuasar = intensityQuasar;
    }

    @Override
    public double getDAlpha() {
        return dAlpha;
    }

    @Override
    public void setDAlpha(double dAlpha) {
        this.dAlpha = dAlpha;
    }

    @Override
    public double getDDelta() {
        return dDelta;
    }

    @Override
    public void setDDelta(double dDelta) {
        this.dDelta = dDelta;
    }

    @Override
    public double getDAlphaError() {
        return dAlphaError;
    }

    @Override
    public void setDAlphaError(double dAlphaError) {
        this.dAlphaError = dAlphaError;
    }

    @Override
    public double getDDeltaError() {
        return dDeltaError;
    }

    @Override
    public void setDDeltaError(double dDeltaError) {
        this.dDeltaError = dDeltaError;
    }

    @Override
    public double getMajorAxisGalaxy() {
        return majorAxisGalaxy;
    }

    @Override
    public void setMajorAxisGalaxy(double majorAxisGalaxy) {
        this.majorAxisGalaxy = majorAxisGalaxy;
    }

    @Override
    public double getAxisRatioGalaxy() {
        return axisRatioGalaxy;
    }

    @Override
    public void setAxisRatioGalaxy(double axisRatioGalaxy) {
        this.axisRatioGalaxy = axisRatioGalaxy;
    }

    @Override
    public double getPositionAngleGalaxy() {
        return positionAngleGalaxy;
    }

    @Override
    public void setPositionAngleGalaxy(double positionAngleGalaxy) {
        this.positionAngleGalaxy = positionAngleGalaxy;
    }

    @Override
    public double getIntensityGalaxy() {
        return intensityGalaxy;
    }

    @Override
    public void setIntensityGalaxy(double intensityGalaxy) {
        this.intensityGalaxy = intensityGalaxy;
    }

    @Override
    public double getOffsetRAHostGalaxy() {
        return offsetRAHostGalaxy;
    }

    @Override
    public void setOffsetRAHostGalaxy(double offsetRAHostGalaxy) {
        this.offsetRAHostGalaxy = offsetRAHostGalaxy;
    }

    @Override
    public double getOffsetDecHostGalaxy() {
        return offsetDecHostGalaxy;
    }

    @Override
    public void setOffsetDecHostGalaxy(double offsetDecHostGalaxy) {
        this.offsetDecHostGalaxy = offsetDecHostGalaxy;
    }

    @Override
    public double getOffsetRAHostGalaxyError() {
        return offsetRAHostGalaxyError;
    }

    @Override
    public void setOffsetRAHostGalaxyError(double offsetRAHostGalaxyError) {
        this.offsetRAHostGalaxyError = offsetRAHostGalaxyError;
    }

    @Override
    public double getOffsetDecHostGalaxyError() {
        return offsetDecHostGalaxyError;
    }

    @Override
    public void setOffsetDecHostGalaxyError(double offsetDecHostGalaxyError) {
        this.offsetDecHostGalaxyError = offsetDecHostGalaxyError;
    }

    @Override
    public double[][] getCovarianceMatrix() {
        // The stored matrix itself is returned; writes by the caller change this object.
        return covarianceMatrix;
    }

    @Override
    public void setCovarianceMatrix(double[][] covarianceMatrix) {
        // The reference is stored as given, with no check of its size against the parameter order
        // in the field comment.
        this.covarianceMatrix = covarianceMatrix;
    }

    @Override
    public double getMeanSquaredError() {
        return meanSquaredError;
    }

    @Override
    public void setMeanSquaredError(double meanSquaredError) {
        this.meanSquaredError = meanSquaredError;
    }

    @Override
    public float getSersicIndex() {
        return sersicIndex;
    }

    @Override
    public void setSersicIndex(float sersicIndex) {
        this.sersicIndex = sersicIndex;
    }

    @Override
    public boolean getMultiImagedQuasarFlag() {
        return multiImagedQuasarFlag;
    }

    @Override
    public void setMultiImagedQuasarFlag(boolean multiImagedQuasarFlag) {
        this.multiImagedQuasarFlag = multiImagedQuasarFlag;
    }

    @Override
    public double getMajorAxisQuasar() {
        return majorAxisQuasar;
    }

    @Override
    public void setMajorAxisQuasar(double majorAxisQuasar) {
        this.majorAxisQuasar = majorAxisQuasar;
    }

    @Override
    public boolean getProbableHostGalaxy() {
        return probableHostGalaxy;
    }

    @Override
    public void setProbableHostGalaxy(boolean probableHostGalaxy) {
        this.probableHostGalaxy = probableHostGalaxy;
    }

    // -------------------------
    // Parameter validation
    // -------------------------

    /**
     * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        // Get map with validations from the parent (BasicSource)
        Map<String, Double> tmpDmValidationMap = super.getParamMinValues();
        // A new map is built so callers can add or remove entries without touching the parent's
        // map. No quasar-specific minimums are added, so the result holds only the inherited
        // limits.
        Map<String, Double> dmValidationMap = new HashMap<String, Double>();

        // If the parent returns null, this yields an empty map, so this method never returns null.
        if (tmpDmValidationMap != null) {
            dmValidationMap.putAll(tmpDmValidationMap);
        }

        return dmValidationMap;
    }

    /**
     * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Get map with validations from the parent (BasicSource)
        Map<String, Double> tmpDmValidationMap = super.getParamMaxValues();
        // A fresh copy again, so callers may modify the result. This adds no maximums of its own.
        Map<String, Double> dmValidationMap = new HashMap<String, Double>();

        // A null from the parent becomes an empty map rather than null.
        if (tmpDmValidationMap != null) {
            dmValidationMap.putAll(tmpDmValidationMap);
        }

        return dmValidationMap;
    }

    /**
     * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Get map with validations from the parent (BasicSource)
        Map<String, Double> tmpDmValidationMap = super.getParamOutOfRangeValues();
        // A fresh copy so the parent's map is never exposed. No out-of-range markers are added
        // here.
        Map<String, Double> dmValidationMap = new HashMap<String, Double>();

        // A null from the parent becomes an empty map rather than null.
        if (tmpDmValidationMap != null) {
            dmValidationMap.putAll(tmpDmValidationMap);
        }

        return dmValidationMap;
    }

    /**
     * Fill this instance with random values.
     * 
     * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues() {

        // Runs first so the inherited fields are filled too; only this class's fields are set
        // below.
        super.fillWithRandomValues();
        // Any long is possible, including negatives, so the result is not restricted to a
        // particular id range.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Leaves the image as a non-null, zero-length array, so toString prints an empty list
        // rather than null.
        twoDImage = new double[0][0];
        for (int i = 0; i < twoDImage.length; i++) {
            for (int j = 0; j < twoDImage[i].length; j++) {
                twoDImage[i][j] = ran.nextFloat();
            }
        }
        // Also leaves a non-null, zero-length array.
        twoDImageErrorMap = new double[0][0];
        for (int i = 0; i < twoDImageErrorMap.length; i++) {
            for (int j = 0; j < twoDImageErrorMap[i].length; j++) {
                twoDImageErrorMap[i][j] = ran.nextFloat();
            }
        }
        // The float is widened to double, so this and the other plain fields below land in [0, 1).
        twoDImageDate = (double) ran.nextFloat();
        // Drawn from the whole int range, so counts can come out negative. The intermediate long
        // always fits in an int before the cast.
        nPix = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        nTrans = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        intensityQuasar = (double) ran.nextFloat();
        dAlpha = (double) ran.nextFloat();
        dDelta = (double) ran.nextFloat();
        dAlphaError = (double) ran.nextFloat();
        dDeltaError = (double) ran.nextFloat();
        majorAxisGalaxy = (double) ran.nextFloat();
        axisRatioGalaxy = (double) ran.nextFloat();
        positionAngleGalaxy = (double) ran.nextFloat();
        intensityGalaxy = (double) ran.nextFloat();
        offsetRAHostGalaxy = (double) ran.nextFloat();
        offsetDecHostGalaxy = (double) ran.nextFloat();
        offsetRAHostGalaxyError = (double) ran.nextFloat();
        offsetDecHostGalaxyError = (double) ran.nextFloat();
        // A non-null, zero-length matrix, like the image arrays above.
        covarianceMatrix = new double[0][0];
        for (int i = 0; i < covarianceMatrix.length; i++) {
            for (int j = 0; j < covarianceMatrix[i].length; j++) {
                covarianceMatrix[i][j] = ran.nextFloat();
            }
        }
        meanSquaredError = (double) ran.nextFloat();
        // sersicIndex is a float field, so no widening happens here; the value stays in [0, 1).
        sersicIndex = ran.nextFloat();
        multiImagedQuasarFlag = ran.nextBoolean();
        majorAxisQuasar = (double) ran.nextFloat();
        probableHostGalaxy = ran.nextBoolean();

    }

    /**
     * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#toString()
     */
    @Override
    public String toString() {
        // The parent's text is nested inside this class's brackets, so fields from both levels
        // appear in one line.
        StringBuilder s = new StringBuilder();
        s.append("QuasarObjectImpl [");
        s.append(super.toString());
        s.append(",solutionId=");
        s.append(solutionId);
        s.append(",twoDImage=");
        // At most the first 20 rows are listed; subList(0, min(length, 20)) also handles shorter
        // arrays, e.g. 3 rows gives subList(0, 3) and 50 rows gives rows 0 to 19. A null array
        // prints as "null".
        s.append(twoDImage != null ? Arrays.asList(twoDImage).subList(0,
                Math.min(twoDImage.length, 20)) : null);
        s.append(",twoDImageErrorMap=");
        // Same 20-row limit and null handling as the image.
        s
                .append(twoDImageErrorMap != null ? Arrays.asList(twoDImageErrorMap).subList(0,
                        Math.min(twoDImageErrorMap.length, 20)) : null);
        s.append(",twoDImageDate=");
        s.append(twoDImageDate);
        s.append(",nPix=");
        s.append(nPix);
        s.append(",nTrans=");
        s.append(nTrans);
        s.append(",intensityQuasar=");
        s.append(intensityQuasar);
        s.append(",dAlpha=");
        s.append(dAlpha);
        s.append(",dDelta=");
        s.append(dDelta);
        s.append(",dAlphaError=");
        s.append(dAlphaError);
        s.append(",dDeltaError=");
        s.append(dDeltaError);
        s.append(",majorAxisGalaxy=");
        s.append(majorAxisGalaxy);
        s.append(",axisRatioGalaxy=");
        s.append(axisRatioGalaxy);
        s.append(",positionAngleGalaxy=");
        s.append(positionAngleGalaxy);
        s.append(",intensityGalaxy=");
        s.append(intensityGalaxy);
        s.append(",offsetRAHostGalaxy=");
        s.append(offsetRAHostGalaxy);
        s.append(",offsetDecHostGalaxy=");
        s.append(offsetDecHostGalaxy);
        s.append(",offsetRAHostGalaxyError=");
        s.append(offsetRAHostGalaxyError);
        s.append(",offsetDecHostGalaxyError=");
        s.append(offsetDecHostGalaxyError);
        s.append(",covarianceMatrix=");
        // Same 20-row limit and null handling; an empty matrix prints as "[]".
        s.append(covarianceMatrix != null ? Arrays.asList(covarianceMatrix).subList(0,
                Math.min(covarianceMatrix.length, 20)) : null);
        s.append(",meanSquaredError=");
        s.append(meanSquaredError);
        s.append(",sersicIndex=");
        s.append(sersicIndex);
        s.append(",multiImagedQuasarFlag=");
        s.append(multiImagedQuasarFlag);
        s.append(",majorAxisQuasar=");
        s.append(majorAxisQuasar);
        s.append(",probableHostGalaxy=");
        s.append(probableHostGalaxy);
        s.append("]");
        return s.toString();
    }

}
