package gaia.cu1.mdb.cu5.sciencealerts.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sciencealerts.dm.LightCurve;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Java implementation 9f the DM entity LIGHT_CURVE.
 */
public class LightCurveImpl extends GaiaRootImpl implements LightCurve, Serializable {

    /** The version of the DM.*/
    public static final String dmVersion = "21.0.0";

    /**
     * Referenced only as a Class literal, which does not run MdbDmVersion's static initialisation.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Used to identify the version of the class during serialization/deserialization */
    public static final long serialVersionUID = 1L;

    /** randum number generator */
    static Random ran = new Random();

    /**
     * <p/>
     * Attachment - solution id
     * <p/>
     */
    protected long solutionId;

    /**
     * <p/>
     * Attachment - star identifier
     * <p/>
     */
    protected long sourceiId;

    /** The time */
    protected long time;

    /**
     * af1Mag and af1MagError use a capital M, while af2mag to af9mag use a lower-case m. The
     * LightCurve getters called by the copy constructor follow each spelling, so renaming a field
     * means renaming its getter, setter and toString label too.
     */
    protected float af1Mag;

    protected float af2mag;

    protected float af3mag;

    protected float af4mag;

    protected float af5mag;

    protected float af6mag;

    protected float af7mag;

    protected float af8mag;

    protected float af9mag;

    protected float af1MagError;

    protected float af2magError;

    protected float af3magError;

    protected float af4magError;

    protected float af5magError;

    protected float af6magError;

    protected float af7magError;

    protected float af8magError;

    protected float af9magError;

    /** Average magnitude */
    protected float averageMag;

    /** Average magnitude error */
    protected float averageMagError;

    /** Magnitude standard deviation */
    protected float magStdDev;

    /** An estimated zeropoint of the light curve */
    protected float zeropoint;

    /** empty constructor*/
    public LightCurveImpl() {
    // NOOP
    }

    /** full constructor*/
    public LightCurveImpl(long solutionId, long sourceiId, long time, float af1Mag, float af2mag, float af3mag, float af4mag, float af5mag, float af6mag, float af7mag, float af8mag, float af9mag, float af1MagError, float af2magError, float af3magError, float af4magError, float af5magError, float af6magError, float af7magError, float af8magError, float af9magError, float averageMag, float averageMagError, float magStdDev, float zeropoint) {
        // Twenty-two of the twenty-five parameters are float, so two swapped magnitudes or errors
        // still compile and silently store values in the wrong fields. The copy constructor passes
        // its arguments in exactly this order.
        this.solutionId = solutionId;
        this.sourceiId = sourceiId;
        this.time = time;
        this.af1Mag = af1Mag;
        this.af2mag = af2mag;
        this.af3mag = af3mag;
        this.af4mag = af4mag;
        this.af5mag = af5mag;
        this.af6mag = af6mag;
        this.af7mag = af7mag;
        this.af8mag = af8mag;
        this.af9mag = af9mag;
        this.af1MagError = af1MagError;
        this.af2magError = af2magError;
        this.af3magError = af3magError;
        this.af4magError = af4magError;
        this.af5magError = af5magError;
        this.af6magError = af6magError;
        this.af7magError = af7magError;
        this.af8magError = af8magError;
        this.af9magError = af9magError;
        this.averageMag = averageMag;
        this.averageMagError = averageMagError;
        this.magStdDev = magStdDev;
        this.zeropoint = zeropoint;
    }

    /** copy constructor*/
    public LightCurveImpl(LightCurve obj) {
        // The argument order must match the full constructor field by field. A null obj throws
        // NullPointerException.
        this(obj.getSolutionId(), obj.getSourceiId(), obj.getTime(), obj.getAf1Mag(), obj.getAf2mag(), obj.getAf3mag(), obj.getAf4mag(), obj.getAf5mag(), obj.getAf6mag(), obj.getAf7mag(), obj.getAf8mag(), obj.getAf9mag(), obj.getAf1MagError(), obj.getAf2magError(), obj.getAf3magError(), obj.getAf4magError(), obj.getAf5magError(), obj.getAf6magError(), obj.getAf7magError(), obj.getAf8magError(), obj.getAf9magError(), obj.getAverageMag(), obj.getAverageMagError(), obj.getMagStdDev(), obj.getZeropoint());
    }

    /**
     * private utility method: generates a radnom long value in the admitted domain
     * @param min long
     * @param max long
     * @return long
     */
    private long getNextRandomLong(final long min, final long max) {
        // Computes min + f * (max - min) as two products, so max - min is never formed in long,
        // where it would overflow for the full range. With the full long range, f 0.25 gives 0.25
        // * 2^63 - 2^63 + 0.25 * 2^63 = -2^62. The arithmetic is float, so results carry about 24
        // bits of precision and large ranges are covered in coarse steps.
        float f = ran.nextFloat();
        // f 0 returns exactly min, and f below 1 keeps the result below max, so the cast never
        // saturates.
        return (long) (f * max + min - f * min);
    }

    /**
     * <p/>
     * Attachment - solution id
     * <p/>
     * @return solutionId (long)
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * <p/>
     * Attachment - solution id
     * @param solutionId (long)
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * <p/>
     * Attachment - star identifier
     * <p/>
     * @return sourceiId (long)
     */
    public long getSourceiId() {
        return sourceiId;
    }

    /**
     * <p/>
     * Attachment - star identifier
     * @param sourceiId (long)
     */
    public void setSourceiId(long sourceiId) {
        this.sourceiId = sourceiId;
    }

    /**
     *  The time
     * @return time (long)
     */
    public long getTime() {
        return time;
    }

    /**
     *  The time
     * @param time (long)
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * @return af1Mag (float)
     */
    public float getAf1Mag() {
        return af1Mag;
    }

    /**
     * @param af1Mag (float)
     */
    public void setAf1Mag(float af1Mag) {
        this.af1Mag = af1Mag;
    }

    /**
     * @return af2mag (float)
     */
    public float getAf2mag() {
        return af2mag;
    }

    /**
     * @param af2mag (float)
     */
    public void setAf2mag(float af2mag) {
        this.af2mag = af2mag;
    }

    /**
     * @return af3mag (float)
     */
    public float getAf3mag() {
        return af3mag;
    }

    /**
     * @param af3mag (float)
     */
    public void setAf3mag(float af3mag) {
        this.af3mag = af3mag;
    }

    /**
     * @return af4mag (float)
     */
    public float getAf4mag() {
        return af4mag;
    }

    /**
     * @param af4mag (float)
     */
    public void setAf4mag(float af4mag) {
        this.af4mag = af4mag;
    }

    /**
     * @return af5mag (float)
     */
    public float getAf5mag() {
        return af5mag;
    }

    /**
     * @param af5mag (float)
     */
    public void setAf5mag(float af5mag) {
        this.af5mag = af5mag;
    }

    /**
     * @return af6mag (float)
     */
    public float getAf6mag() {
        return af6mag;
    }

    /**
     * @param af6mag (float)
     */
    public void setAf6mag(float af6mag) {
        this.af6mag = af6mag;
    }

    /**
     * @return af7mag (float)
     */
    public float getAf7mag() {
        return af7mag;
    }

    /**
     * @param af7mag (float)
     */
    public void setAf7mag(float af7mag) {
        this.af7mag = af7mag;
    }

    /**
     * @return af8mag (float)
     */
    public float getAf8mag() {
        return af8mag;
    }

    /**
     * @param af8mag (float)
     */
    public void setAf8mag(float af8mag) {
        this.af8mag = af8mag;
    }

    /**
     * @return af9mag (float)
     */
    public float getAf9mag() {
        return af9mag;
    }

    /**
     * @param af9mag (float)
     */
    public void setAf9mag(float af9mag) {
        this.af9mag = af9mag;
    }

    /**
     * @return af1MagError (float)
     */
    public float getAf1MagError() {
        return af1MagError;
    }

    /**
     * @param af1MagError (float)
     */
    public void setAf1MagError(float af1MagError) {
        this.af1MagError = af1MagError;
    }

    /**
     * @return af2magError (float)
     */
    public float getAf2magError() {
        return af2magError;
    }

    /**
     * @param af2magError (float)
     */
    public void setAf2magError(float af2magError) {
        this.af2magError = af2magError;
    }

    /**
     * @return af3magError (float)
     */
    public float getAf3magError() {
        return af3magError;
    }

    /**
     * @param af3magError (float)
     */
    public void setAf3magError(float af3magError) {
        this.af3magError = af3magError;
    }

    /**
     * @return af4magError (float)
     */
    public float getAf4magError() {
        return af4magError;
    }

    /**
     * @param af4magError (float)
     */
    public void setAf4magError(float af4magError) {
        this.af4magError = af4magError;
    }

    /**
     * @return af5magError (float)
     */
    public float getAf5magError() {
        return af5magError;
    }

    /**
     * @param af5magError (float)
     */
    public void setAf5magError(float af5magError) {
        this.af5magError = af5magError;
    }

    /**
     * @return af6magError (float)
     */
    public float getAf6magError() {
        return af6magError;
    }

    /**
     * @param af6magError (float)
     */
    public void setAf6magError(float af6magError) {
        this.af6magError = af6magError;
    }

    /**
     * @return af7magError (float)
     */
    public float getAf7magError() {
        return af7magError;
    }

    /**
     * @param af7magError (float)
     */
    public void setAf7magError(float af7magError) {
        this.af7magError = af7magError;
    }

    /**
     * @return af8magError (float)
     */
    public float getAf8magError() {
        return af8magError;
    }

    /**
     * @param af8magError (float)
     */
    public void setAf8magError(float af8magError) {
        this.af8magError = af8magError;
    }

    /**
     * @return af9magError (float)
     */
    public float getAf9magError() {
        return af9magError;
    }

    /**
     * @param af9magError (float)
     */
    public void setAf9magError(float af9magError) {
        this.af9magError = af9magError;
    }

    /**
     * Average magnitude
     * @return averageMag (float)
     */
    public float getAverageMag() {
        return averageMag;
    }

    /**
     * Average magnitude
     * @param averageMag (float)
     */
    public void setAverageMag(float averageMag) {
        this.averageMag = averageMag;
    }

    /**
     * Average magnitude error
     * @return averageMagError (float)
     */
    public float getAverageMagError() {
        return averageMagError;
    }

    /**
     * Average magnitude error
     * @param averageMagError (float)
     */
    public void setAverageMagError(float averageMagError) {
        this.averageMagError = averageMagError;
    }

    /**
     * Magnitude standard deviation
     * @return magStdDev (float)
     */
    public float getMagStdDev() {
        return magStdDev;
    }

    /**
     * Magnitude standard deviation
     * @param magStdDev (float)
     */
    public void setMagStdDev(float magStdDev) {
        this.magStdDev = magStdDev;
    }

    /**
     * An estimated zeropoint of the light curve
     * @return zeropoint (float)
     */
    public float getZeropoint() {
        return zeropoint;
    }

    /**
     * An estimated zeropoint of the light curve
     * @param zeropoint (float)
     */
    public void setZeropoint(float zeropoint) {
        this.zeropoint = zeropoint;
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     */
    public Map<String, Double> getParamMinValues() {
        // Returns a new empty map on every call because this entity declares no lower bounds. A
        // caller may modify the result without affecting later calls.
        return new HashMap<String, Double>();
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     */
    public Map<String, Double> getParamMaxValues() {
        // Returns a new empty map on every call because this entity declares no upper bounds.
        return new HashMap<String, Double>();
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Returns a new empty map on every call because this entity declares no out-of-range
        // values.
        return new HashMap<String, Double>();
    }

    @Override
    public void fillWithRandomValues() {
        // solutionId, sourceiId and time span the whole long range, including negative values.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sourceiId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        time = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Each magnitude, error and statistic below is drawn from Random.nextFloat, so it lies in
        // [0, 1).
        af1Mag = ran.nextFloat();
        af2mag = ran.nextFloat();
        af3mag = ran.nextFloat();
        af4mag = ran.nextFloat();
        af5mag = ran.nextFloat();
        af6mag = ran.nextFloat();
        af7mag = ran.nextFloat();
        af8mag = ran.nextFloat();
        af9mag = ran.nextFloat();
        af1MagError = ran.nextFloat();
        af2magError = ran.nextFloat();
        af3magError = ran.nextFloat();
        af4magError = ran.nextFloat();
        af5magError = ran.nextFloat();
        af6magError = ran.nextFloat();
        af7magError = ran.nextFloat();
        af8magError = ran.nextFloat();
        af9magError = ran.nextFloat();
        averageMag = ran.nextFloat();
        averageMagError = ran.nextFloat();
        magStdDev = ran.nextFloat();
        zeropoint = ran.nextFloat();
    }

    @Override
    public String toString() {
        // Lists fields in declaration order. Each label repeats its field name exactly, including
        // the af1Mag and af1MagError casing.
        StringBuilder builder = new StringBuilder();
        builder.append("LightCurveImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",");
        builder.append("sourceiId=");
        builder.append(sourceiId);
        builder.append(",");
        builder.append("time=");
        builder.append(time);
        builder.append(",");
        builder.append("af1Mag=");
        builder.append(af1Mag);
        builder.append(",");
        builder.append("af2mag=");
        builder.append(af2mag);
        builder.append(",");
        builder.append("af3mag=");
        builder.append(af3mag);
        builder.append(",");
        builder.append("af4mag=");
        builder.append(af4mag);
        builder.append(",");
        builder.append("af5mag=");
        builder.append(af5mag);
        builder.append(",");
        builder.append("af6mag=");
        builder.append(af6mag);
        builder.append(",");
        builder.append("af7mag=");
        builder.append(af7mag);
        builder.append(",");
        builder.append("af8mag=");
        builder.append(af8mag);
        builder.append(",");
        builder.append("af9mag=");
        builder.append(af9mag);
        builder.append(",");
        builder.append("af1MagError=");
        builder.append(af1MagError);
        builder.append(",");
        builder.append("af2magError=");
        builder.append(af2magError);
        builder.append(",");
        builder.append("af3magError=");
        builder.append(af3magError);
        builder.append(",");
        builder.append("af4magError=");
        builder.append(af4magError);
        builder.append(",");
        builder.append("af5magError=");
        builder.append(af5magError);
        builder.append(",");
        builder.append("af6magError=");
        builder.append(af6magError);
        builder.append(",");
        builder.append("af7magError=");
        builder.append(af7magError);
        builder.append(",");
        builder.append("af8magError=");
        builder.append(af8magError);
        builder.append(",");
        builder.append("af9magError=");
        builder.append(af9magError);
        builder.append(",");
        builder.append("averageMag=");
        builder.append(averageMag);
        builder.append(",");
        builder.append("averageMagError=");
        builder.append(averageMagError);
        builder.append(",");
        builder.append("magStdDev=");
        builder.append(magStdDev);
        builder.append(",");
        builder.append("zeropoint=");
        builder.append(zeropoint);
        builder.append("]");
        return builder.toString();
    }
}
