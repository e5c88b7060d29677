package gaia.cu1.mdb.cu3.auxdata.initialqso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.auxdata.initialqso.dm.Category;
import gaia.cu1.mdb.cu3.auxdata.initialqso.dm.Classification;
import gaia.cu1.mdb.cu3.auxdata.initialqso.dm.QsoSource;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of data model object QsoSource.
 * 
 */
public class QsoSourceImpl extends GaiaRootImpl implements QsoSource, Serializable {
    /** DM version this DM class belongs to */
    public static final String dmVersion = "21.0.0";

    /** Java class holding DM version information */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Held fixed at 1 so streams written before a field change still deserialize; missing fields
     * come back as 0, 0.0 or null.
     */
    public static final long serialVersionUID = 1L;

    /** Random number generator */
    static Random ran = new Random();

    protected long solutionId;

    protected long sourceId;

    protected double alpha;

    protected double delta;

    protected Category category;

    protected double magnitude;

    protected double redShift;

    protected float bShr;

    protected float bSrn;

    protected float bGrn;

    protected float rShr;

    protected float rSrn;

    protected float rGrn;

    protected float iShr;

    protected float iSrn;

    protected float iGrn;

    protected float vDisk;

    protected float vTorus;

    protected Classification classification;

    // --------------------------- CONSTRUCTORS ---------------------------

    public QsoSourceImpl() {
    }

    /**
     * Values are stored unchecked, so alpha and delta may lie outside their bounds until
     * getParamOutOfRangeValues is consulted. category and classification may be null.
     */
    public QsoSourceImpl(long solutionId, long sourceId, double alpha, double delta, Category category, double magnitude, double redShift, float bShr, float bSrn, float bGrn, float rShr,
            float rSrn, float rGrn, float iShr, float iSrn, float iGrn, float vDisk, float vTorus, Classification classification) {
        this.solutionId = solutionId;
        this.sourceId = sourceId;
        this.alpha = alpha;
        this.delta = delta;
        this.category = category;
        this.magnitude = magnitude;
        this.redShift = redShift;
        this.bShr = bShr;
        this.bSrn = bSrn;
        this.bGrn = bGrn;
        this.rShr = rShr;
        this.rSrn = rSrn;
        this.rGrn = rGrn;
        this.iShr = iShr;
        this.iSrn = iSrn;
        this.iGrn = iGrn;
        this.vDisk = vDisk;
        this.vTorus = vTorus;
        this.classification = classification;
    }

    /**
     * Shallow copy through the interface getters. in must not be null, and the category and
     * classification references are shared.
     */
    public QsoSourceImpl(QsoSource in) {
        this(in.getSolutionId(), in.getSourceId(), in.getAlpha(), in.getDelta(), in.getCategory(), in.getMagnitude(), in.getRedShift(), in.getBShr(), in.getBSrn(), in.getBGrn(), in.getRShr(),
                in.getRSrn(), in.getRGrn(), in.getIShr(), in.getISrn(), in.getIGrn(), in.getVDisk(), in.getVTorus(), in.getClassification());
    }

    // ------------------------- PUBLIC METHODS -------------------------

    /**
     * Return a random number between min and max.
     * 
     * @param min
     * @param max
     * @return
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        // Same float mapping as elsewhere, used here only for the two ids. Full-range results are
        // multiples of 2^40 with 2^24 distinct values.
        return (long) (min + (r * max) - (r * min));
    }

    /* 
     * Retrieve the value of solutionId.
     *  
     * @return long
     */
    public long getSolutionId() {
        return solutionId;
    }

    /* 
     * Set the value of solutionId.
     *  
     * @param long solutionId
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /* 
     * Retrieve the value of sourceId.
     *  
     * @return long
     */
    public long getSourceId() {
        return sourceId;
    }

    /* 
     * Set the value of sourceId.
     *  
     * @param long sourceId
     */
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /* 
     * Retrieve the value of alpha.
     *  
     * @return double
     */
    public double getAlpha() {
        return alpha;
    }

    /* 
     * Set the value of alpha.
     *  
     * @param double alpha
     */
    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    /* 
     * Retrieve the value of delta.
     *  
     * @return double
     */
    public double getDelta() {
        return delta;
    }

    /* 
     * Set the value of delta.
     *  
     * @param double delta
     */
    public void setDelta(double delta) {
        this.delta = delta;
    }

    /* 
     * Retrieve the value of category.
     *  
     * @return Category
     */
    public Category getCategory() {
        return category;
    }

    /* 
     * Set the value of category.
     *  
     * @param Category category
     */
    public void setCategory(Category category) {
        this.category = category;
    }

    /* 
     * Retrieve the value of magnitude.
     *  
     * @return double
     */
    public double getMagnitude() {
        return magnitude;
    }

    /* 
     * Set the value of magnitude.
     *  
     * @param double magnitude
     */
    public void setMagnitude(double magnitude) {
        this.magnitude = magnitude;
    }

    /* 
     * Retrieve the value of redShift.
     *  
     * @return double
     */
    public double getRedShift() {
        return redShift;
    }

    /* 
     * Set the value of redShift.
     *  
     * @param double redShift
     */
    public void setRedShift(double redShift) {
        this.redShift = redShift;
    }

    /* 
     * Retrieve the value of bShr.
     *  
     * @return float
     */
    public float getBShr() {
        return bShr;
    }

    /* 
     * Set the value of bShr.
     *  
     * @param float bShr
     */
    public void setBShr(float bShr) {
        this.bShr = bShr;
    }

    /* 
     * Retrieve the value of bSrn.
     *  
     * @return float
     */
    public float getBSrn() {
        return bSrn;
    }

    /* 
     * Set the value of bSrn.
     *  
     * @param float bSrn
     */
    public void setBSrn(float bSrn) {
        this.bSrn = bSrn;
    }

    /* 
     * Retrieve the value of bGrn.
     *  
     * @return float
     */
    public float getBGrn() {
        return bGrn;
    }

    /* 
     * Set the value of bGrn.
     *  
     * @param float bGrn
     */
    public void setBGrn(float bGrn) {
        this.bGrn = bGrn;
    }

    /* 
     * Retrieve the value of rShr.
     *  
     * @return float
     */
    public float getRShr() {
        return rShr;
    }

    /* 
     * Set the value of rShr.
     *  
     * @param float rShr
     */
    public void setRShr(float rShr) {
        this.rShr = rShr;
    }

    /* 
     * Retrieve the value of rSrn.
     *  
     * @return float
     */
    public float getRSrn() {
        return rSrn;
    }

    /* 
     * Set the value of rSrn.
     *  
     * @param float rSrn
     */
    public void setRSrn(float rSrn) {
        this.rSrn = rSrn;
    }

    /* 
     * Retrieve the value of rGrn.
     *  
     * @return float
     */
    public float getRGrn() {
        return rGrn;
    }

    /* 
     * Set the value of rGrn.
     *  
     * @param float rGrn
     */
    public void setRGrn(float rGrn) {
        this.rGrn = rGrn;
    }

    /* 
     * Retrieve the value of iShr.
     *  
     * @return float
     */
    public float getIShr() {
        return iShr;
    }

    /* 
     * Set the value of iShr.
     *  
     * @param float iShr
     */
    public void setIShr(float iShr) {
        this.iShr = iShr;
    }

    /* 
     * Retrieve the value of iSrn.
     *  
     * @return float
     */
    public float getISrn() {
        return iSrn;
    }

    /* 
     * Set the value of iSrn.
     *  
     * @param float iSrn
     */
    public void setISrn(float iSrn) {
        this.iSrn = iSrn;
    }

    /* 
     * Retrieve the value of iGrn.
     *  
     * @return float
     */
    public float getIGrn() {
        return iGrn;
    }

    /* 
     * Set the value of iGrn.
     *  
     * @param float iGrn
     */
    public void setIGrn(float iGrn) {
        this.iGrn = iGrn;
    }

    /* 
     * Retrieve the value of vDisk.
     *  
     * @return float
     */
    public float getVDisk() {
        return vDisk;
    }

    /* 
     * Set the value of vDisk.
     *  
     * @param float vDisk
     */
    public void setVDisk(float vDisk) {
        this.vDisk = vDisk;
    }

    /* 
     * Retrieve the value of vTorus.
     *  
     * @return float
     */
    public float getVTorus() {
        return vTorus;
    }

    /* 
     * Set the value of vTorus.
     *  
     * @param float vTorus
     */
    public void setVTorus(float vTorus) {
        this.vTorus = vTorus;
    }

    /* 
     * Retrieve the value of classification.
     *  
     * @return Classification
     */
    public Classification getClassification() {
        return classification;
    }

    /* 
     * Set the value of classification.
     *  
     * @param Classification classification
     */
    public void setClassification(Classification classification) {
        this.classification = classification;
    }

    /* 
     * Get the minimum values of the attributes of this data model object.
     * The key is the name of the attribute as a string.
     * The value is the minimum allowed value as stated in the DM interface specification.
     * 
     * @return A Map containing the minimum values of the attributes
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> tmpMap = new HashMap<String, Double>();

        // Only alpha and delta carry bounds; a missing key means no declared bound for that
        // attribute.
        tmpMap.put("alpha", 0d); // rad
        // -π/2 is about -1.5708 rad.
        tmpMap.put("delta", -BasicParam.Nature.PI_CONSTANT / 2d); // rad

        return tmpMap;
    }

    /* 
     * Get the maximum values of the attributes of this data model object.
     * The key is the name of the attribute as a string.
     * The value is the maximum allowed value as stated in the DM interface specification.
     * 
     * @return A Map containing the maximum values of the attributes
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> tmpMap = new HashMap<String, Double>();

        // 2π is about 6.2832 rad. getParamOutOfRangeValues and fillWithRandomValues repeat these
        // bounds rather than read this map, so a change must be made in all three places.
        tmpMap.put("alpha", 2d * BasicParam.Nature.PI_CONSTANT); // rad
        tmpMap.put("delta", BasicParam.Nature.PI_CONSTANT / 2d); // rad

        return tmpMap;
    }

    /* 
     * Check that the values of the attributes of this data model object are inside their
     * minimum and maximum value range, as stated in the DM interface specification.
     * If an attribute value is outside of these bounds, return a Map filled with tuples,
     * where the key is the name of the attribute as a string.
     * If all values are within range, return an empty Map.
     * 
     * @return A Map containing the out of range attributes
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // A new map is built per call. It stays empty when both alpha and delta are within bounds.
        Map<String, Double> tmpMap = new HashMap<String, Double>();

        // Bounds are inclusive, so exactly 0 or 2π passes. NaN fails every comparison and is never
        // reported.
        if (this.alpha < 0d) {
            tmpMap.put("alpha", this.alpha);
        }
        // At most one of the two checks can fire, so the key holds the offending value once.
        if (this.alpha > 2d * BasicParam.Nature.PI_CONSTANT) {
            tmpMap.put("alpha", this.alpha);
        }

        // Same inclusive test for delta: ±π/2 itself is accepted.
        if (this.delta < -BasicParam.Nature.PI_CONSTANT / 2d) {
            tmpMap.put("delta", this.delta);
        }
        if (this.delta > BasicParam.Nature.PI_CONSTANT / 2d) {
            tmpMap.put("delta", this.delta);
        }

        return tmpMap;
    }

    /** 
     * Fill this object with random values within all parameter ranges.
     */
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        // nextFloat lies in [0, 1), so alpha covers [0, 2π) and never equals 2π. For example, r
        // 0.25 gives π/2, about 1.5708.
        alpha = (2d * BasicParam.Nature.PI_CONSTANT - 0d) * ran.nextFloat() + 0d; // rad

        // The span π is scaled by r and shifted by -π/2, with "- -" subtracting the negative lower
        // bound. r 0 gives -π/2 and r 0.5 gives 0; π/2 itself is never produced.
        delta = (BasicParam.Nature.PI_CONSTANT / 2d - -BasicParam.Nature.PI_CONSTANT / 2d) * ran.nextFloat() + -BasicParam.Nature.PI_CONSTANT / 2d; // rad

        // Not random: this is always the first constant. It throws ArrayIndexOutOfBoundsException
        // if Category declares none.
        category = Category.values()[0]; // First element of Category

        // A float draw widened to double, so magnitude takes only 2^24 distinct values in [0, 1).
        magnitude = ran.nextFloat(); // Unspecified

        redShift = ran.nextFloat(); // Unspecified

        // These floats have no declared range, so values in [0, 1) never appear in
        // getParamOutOfRangeValues.
        bShr = ran.nextFloat(); // Unspecified

        bSrn = ran.nextFloat(); // Unspecified

        bGrn = ran.nextFloat(); // Unspecified

        rShr = ran.nextFloat(); // Unspecified

        rSrn = ran.nextFloat(); // Unspecified

        rGrn = ran.nextFloat(); // Unspecified

        iShr = ran.nextFloat(); // Unspecified

        iSrn = ran.nextFloat(); // Unspecified

        iGrn = ran.nextFloat(); // Unspecified

        vDisk = ran.nextFloat(); // Unspecified

        vTorus = ran.nextFloat(); // Unspecified

        // Always the first constant, as for category; it fails the same way if Classification
        // declares none.
        classification = Classification.values()[0]; // First element of Classification

    }

    // ******************** UTILITY METHODS *****************************

    public String toString() {
        // Field order follows the constructor parameter order. A null category or classification
        // prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("QsoSourceImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",sourceId=");
        sb.append(sourceId);
        sb.append(",alpha=");
        sb.append(alpha);
        sb.append(",delta=");
        sb.append(delta);
        sb.append(",category=");
        sb.append(category);
        sb.append(",magnitude=");
        sb.append(magnitude);
        sb.append(",redShift=");
        sb.append(redShift);
        sb.append(",bShr=");
        sb.append(bShr);
        sb.append(",bSrn=");
        sb.append(bSrn);
        sb.append(",bGrn=");
        sb.append(bGrn);
        sb.append(",rShr=");
        sb.append(rShr);
        sb.append(",rSrn=");
        sb.append(rSrn);
        sb.append(",rGrn=");
        sb.append(rGrn);
        sb.append(",iShr=");
        sb.append(iShr);
        sb.append(",iSrn=");
        sb.append(iSrn);
        sb.append(",iGrn=");
        sb.append(iGrn);
        sb.append(",vDisk=");
        sb.append(vDisk);
        sb.append(",vTorus=");
        sb.append(vTorus);
        sb.append(",classification=");
        sb.append(classification);
        sb.append("]");
        return sb.toString();
    }

}
