/*
 * Holds one reference record made of identifiers, a name, positions, motions, parallax and radial
 * velocity with their errors, literature and measured magnitudes in five bands as SpssMag objects,
 * astrophysical parameters, sampled spectrum arrays and two SpssConstancyInfo objects. Instances
 * are built empty, from every value, or from any SpssRefData through its getters, then read and
 * changed through plain getters and setters. getParamOutOfRangeValues gathers the out-of-range
 * maps of the twelve nested objects under field-name prefixes. fillWithRandomValues overwrites
 * every field from one shared static Random, and toString prints every field with arrays cut to
 * twenty entries.
 */
package gaia.cu1.mdb.cu5.spss.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.spss.dm.SpssConstancyInfo;
import gaia.cu1.mdb.cu5.spss.dm.SpssMag;
import gaia.cu1.mdb.cu5.spss.dm.SpssRefData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain data holder with no validation: every setter and constructor stores its argument as given,
 * and the only derived outputs are the out-of-range map, the random fill and the text form.
 */
public class SpssRefDataImpl extends GaiaRootImpl implements SpssRefData, Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Shared by every instance and used both by getNextRandomLong and by fillWithRandomValues, so
     * all random fills draw from one sequence; being static, it is not part of the serialized
     * state.
     */
    static Random ran = new Random();
    
    protected long solutionId;
    protected short spssId;
    protected String spssName;
    protected long sourceId;
    protected double alpha;
    protected double alphaErr;
    protected double delta;
    protected double deltaErr;
    protected String epoch;
    protected double muAlpha;
    protected double muAlphaErr;
    protected double muDelta;
    protected double muDeltaErr;
    protected double parallax;
    protected double parallaxErr;
    protected double radVel;
    protected double radVelErr;
    /**
     * The five literature magnitudes; when set, each contributes its own out-of-range entries
     * under a "litMag" prefix plus its band letter, and fillWithRandomValues replaces each with a
     * new random SpssMagImpl.
     */
    protected SpssMag litMagU;
    protected SpssMag litMagB;
    protected SpssMag litMagV;
    protected SpssMag litMagR;
    protected SpssMag litMagI;
    /**
     * The five measured magnitudes; they are handled exactly like the literature ones, with the
     * prefixes "magU." to "magI.".
     */
    protected SpssMag magU;
    protected SpssMag magB;
    protected SpssMag magV;
    protected SpssMag magR;
    protected SpssMag magI;
    protected String spType;
    protected float effTemp;
    protected float effTempErr;
    protected float gravity;
    protected float gravityErr;
    protected float feH;
    protected float feHErr;
    protected float eBv;
    protected float eBvErr;
    /**
     * Stored independently of the arrays below; nothing in this class checks that it matches the
     * length of wlSamples or fluxSamples.
     */
    protected int specNumSamples;
    /**
     * The three sample arrays are held by reference, so whoever passed them in can still change
     * this record's contents.
     */
    protected float[] wlSamples;
    protected float wlErr;
    protected double[] fluxSamples;
    protected double[] fluxSamplesErr;
    /**
     * Both constancy objects take part in getParamOutOfRangeValues and are replaced by fresh
     * random instances in fillWithRandomValues.
     */
    protected SpssConstancyInfo shortConstFlag;
    protected SpssConstancyInfo longConstFlag;
    
    
    /**
     * Leaves numbers at zero and every object or array field null, so getParamOutOfRangeValues on
     * a fresh instance returns an empty map and toString prints "null" for those fields.
     */
    public SpssRefDataImpl() {
        // Empty constructor
    }
    
    /**
     * Assigns each argument to the field of the same name in declaration order, without copying or
     * checking; null is accepted for every String, SpssMag, array and SpssConstancyInfo argument,
     * and the arrays and nested objects stay shared with the caller.
     */
    public SpssRefDataImpl(long solutionId,
        short spssId,
        String spssName,
        long sourceId,
        double alpha,
        double alphaErr,
        double delta,
        double deltaErr,
        String epoch,
        double muAlpha,
        double muAlphaErr,
        double muDelta,
        double muDeltaErr,
        double parallax,
        double parallaxErr,
        double radVel,
        double radVelErr,
        SpssMag litMagU,
        SpssMag litMagB,
        SpssMag litMagV,
        SpssMag litMagR,
        SpssMag litMagI,
        SpssMag magU,
        SpssMag magB,
        SpssMag magV,
        SpssMag magR,
        SpssMag magI,
        String spType,
        float effTemp,
        float effTempErr,
        float gravity,
        float gravityErr,
        float feH,
        float feHErr,
        float eBv,
        float eBvErr,
        int specNumSamples,
        float[] wlSamples,
        float wlErr,
        double[] fluxSamples,
        double[] fluxSamplesErr,
        SpssConstancyInfo shortConstFlag,
        SpssConstancyInfo longConstFlag) {
        this.solutionId = solutionId;
        this.spssId = spssId;
        this.spssName = spssName;
        this.sourceId = sourceId;
        this.alpha = alpha;
        this.alphaErr = alphaErr;
        this.delta = delta;
        this.deltaErr = deltaErr;
        this.epoch = epoch;
        this.muAlpha = muAlpha;
        this.muAlphaErr = muAlphaErr;
        this.muDelta = muDelta;
        this.muDeltaErr = muDeltaErr;
        this.parallax = parallax;
        this.parallaxErr = parallaxErr;
        this.radVel = radVel;
        this.radVelErr = radVelErr;
        this.litMagU = litMagU;
        this.litMagB = litMagB;
        this.litMagV = litMagV;
        this.litMagR = litMagR;
        this.litMagI = litMagI;
        this.magU = magU;
        this.magB = magB;
        this.magV = magV;
        this.magR = magR;
        this.magI = magI;
        this.spType = spType;
        this.effTemp = effTemp;
        this.effTempErr = effTempErr;
        this.gravity = gravity;
        this.gravityErr = gravityErr;
        this.feH = feH;
        this.feHErr = feHErr;
        this.eBv = eBv;
        this.eBvErr = eBvErr;
        this.specNumSamples = specNumSamples;
        this.wlSamples = wlSamples;
        this.wlErr = wlErr;
        this.fluxSamples = fluxSamples;
        this.fluxSamplesErr = fluxSamplesErr;
        this.shortConstFlag = shortConstFlag;
        this.longConstFlag = longConstFlag;
    }
    
    /**
     * Reads each getter of o once, in field order, and hands the results to the full constructor,
     * so whatever o's getters return is stored unchanged; passing null fails with a
     * NullPointerException at the first getter.
     */
    public SpssRefDataImpl(SpssRefData o) {
        this(o.getSolutionId(),
            o.getSpssId(),
            o.getSpssName(),
            o.getSourceId(),
            o.getAlpha(),
            o.getAlphaErr(),
            o.getDelta(),
            o.getDeltaErr(),
            o.getEpoch(),
            o.getMuAlpha(),
            o.getMuAlphaErr(),
            o.getMuDelta(),
            o.getMuDeltaErr(),
            o.getParallax(),
            o.getParallaxErr(),
            o.getRadVel(),
            o.getRadVelErr(),
            o.getLitMagU(),
            o.getLitMagB(),
            o.getLitMagV(),
            o.getLitMagR(),
            o.getLitMagI(),
            o.getMagU(),
            o.getMagB(),
            o.getMagV(),
            o.getMagR(),
            o.getMagI(),
            o.getSpType(),
            o.getEffTemp(),
            o.getEffTempErr(),
            o.getGravity(),
            o.getGravityErr(),
            o.getFeH(),
            o.getFeHErr(),
            o.getEBv(),
            o.getEBvErr(),
            o.getSpecNumSamples(),
            o.getWlSamples(),
            o.getWlErr(),
            o.getFluxSamples(),
            o.getFluxSamplesErr(),
            o.getShortConstFlag(),
            o.getLongConstFlag());
    }
    

    /**
     * Interpolates between min and max as rand*max + min - rand*min, which equals min + rand*(max
     * - min), with rand from nextFloat in [0, 1) and all arithmetic in float. The cast to long
     * truncates toward zero: for min -32768, max 32767 and rand 0.5 the sum is 16383.5 - 32768 +
     * 16384 = -0.5, which becomes 0.
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        return (long) (rand * (float) max + (float) min - rand * (float) min);
    }
    /**
     * The getters and setters below read or replace one field each, with no checks and no side
     * effects on the other fields.
     */
    public long getSolutionId() {
        return this.solutionId;
    }
    
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    
    public short getSpssId() {
        return this.spssId;
    }
    
    public void setSpssId(short spssId) {
        this.spssId = spssId;
    }
    
    public String getSpssName() {
        return this.spssName;
    }
    
    public void setSpssName(String spssName) {
        this.spssName = spssName;
    }
    
    public long getSourceId() {
        return this.sourceId;
    }
    
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }
    
    public double getAlpha() {
        return this.alpha;
    }
    
    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }
    
    public double getAlphaErr() {
        return this.alphaErr;
    }
    
    public void setAlphaErr(double alphaErr) {
        this.alphaErr = alphaErr;
    }
    
    public double getDelta() {
        return this.delta;
    }
    
    public void setDelta(double delta) {
        this.delta = delta;
    }
    
    public double getDeltaErr() {
        return this.deltaErr;
    }
    
    public void setDeltaErr(double deltaErr) {
        this.deltaErr = deltaErr;
    }
    
    public String getEpoch() {
        return this.epoch;
    }
    
    public void setEpoch(String epoch) {
        this.epoch = epoch;
    }
    
    public double getMuAlpha() {
        return this.muAlpha;
    }
    
    public void setMuAlpha(double muAlpha) {
        this.muAlpha = muAlpha;
    }
    
    public double getMuAlphaErr() {
        return this.muAlphaErr;
    }
    
    public void setMuAlphaErr(double muAlphaErr) {
        this.muAlphaErr = muAlphaErr;
    }
    
    public double getMuDelta() {
        return this.muDelta;
    }
    
    public void setMuDelta(double muDelta) {
        this.muDelta = muDelta;
    }
    
    public double getMuDeltaErr() {
        return this.muDeltaErr;
    }
    
    public void setMuDeltaErr(double muDeltaErr) {
        this.muDeltaErr = muDeltaErr;
    }
    
    public double getParallax() {
        return this.parallax;
    }
    
    public void setParallax(double parallax) {
        this.parallax = parallax;
    }
    
    public double getParallaxErr() {
        return this.parallaxErr;
    }
    
    public void setParallaxErr(double parallaxErr) {
        this.parallaxErr = parallaxErr;
    }
    
    public double getRadVel() {
        return this.radVel;
    }
    
    public void setRadVel(double radVel) {
        this.radVel = radVel;
    }
    
    public double getRadVelErr() {
        return this.radVelErr;
    }
    
    public void setRadVelErr(double radVelErr) {
        this.radVelErr = radVelErr;
    }
    
    public SpssMag getLitMagU() {
        return this.litMagU;
    }
    
    public void setLitMagU(SpssMag litMagU) {
        this.litMagU = litMagU;
    }
    
    public SpssMag getLitMagB() {
        return this.litMagB;
    }
    
    public void setLitMagB(SpssMag litMagB) {
        this.litMagB = litMagB;
    }
    
    public SpssMag getLitMagV() {
        return this.litMagV;
    }
    
    public void setLitMagV(SpssMag litMagV) {
        this.litMagV = litMagV;
    }
    
    public SpssMag getLitMagR() {
        return this.litMagR;
    }
    
    public void setLitMagR(SpssMag litMagR) {
        this.litMagR = litMagR;
    }
    
    public SpssMag getLitMagI() {
        return this.litMagI;
    }
    
    public void setLitMagI(SpssMag litMagI) {
        this.litMagI = litMagI;
    }
    
    public SpssMag getMagU() {
        return this.magU;
    }
    
    public void setMagU(SpssMag magU) {
        this.magU = magU;
    }
    
    public SpssMag getMagB() {
        return this.magB;
    }
    
    public void setMagB(SpssMag magB) {
        this.magB = magB;
    }
    
    public SpssMag getMagV() {
        return this.magV;
    }
    
    public void setMagV(SpssMag magV) {
        this.magV = magV;
    }
    
    public SpssMag getMagR() {
        return this.magR;
    }
    
    public void setMagR(SpssMag magR) {
        this.magR = magR;
    }
    
    public SpssMag getMagI() {
        return this.magI;
    }
    
    public void setMagI(SpssMag magI) {
        this.magI = magI;
    }
    
    public String getSpType() {
        return this.spType;
    }
    
    public void setSpType(String spType) {
        this.spType = spType;
    }
    
    public float getEffTemp() {
        return this.effTemp;
    }
    
    public void setEffTemp(float effTemp) {
        this.effTemp = effTemp;
    }
    
    public float getEffTempErr() {
        return this.effTempErr;
    }
    
    public void setEffTempErr(float effTempErr) {
        this.effTempErr = effTempErr;
    }
    
    public float getGravity() {
        return this.gravity;
    }
    
    public void setGravity(float gravity) {
        this.gravity = gravity;
    }
    
    public float getGravityErr() {
        return this.gravityErr;
    }
    
    public void setGravityErr(float gravityErr) {
        this.gravityErr = gravityErr;
    }
    
    public float getFeH() {
        return this.feH;
    }
    
    public void setFeH(float feH) {
        this.feH = feH;
    }
    
    public float getFeHErr() {
        return this.feHErr;
    }
    
    public void setFeHErr(float feHErr) {
        this.feHErr = feHErr;
    }
    
    public float getEBv() {
        return this.eBv;
    }
    
    public void setEBv(float eBv) {
        this.eBv = eBv;
    }
    
    public float getEBvErr() {
        return this.eBvErr;
    }
    
    public void setEBvErr(float eBvErr) {
        this.eBvErr = eBvErr;
    }
    
    public int getSpecNumSamples() {
        return this.specNumSamples;
    }
    
    public void setSpecNumSamples(int specNumSamples) {
        this.specNumSamples = specNumSamples;
    }
    
    /**
     * Returns the stored array itself, so changing its elements changes this record and what
     * toString prints.
     */
    public float[] getWlSamples() {
        return this.wlSamples;
    }
    
    /**
     * Keeps the given array by reference; it may be null, which toString prints as "null".
     */
    public void setWlSamples(float[] wlSamples) {
        this.wlSamples = wlSamples;
    }
    
    public float getWlErr() {
        return this.wlErr;
    }
    
    public void setWlErr(float wlErr) {
        this.wlErr = wlErr;
    }
    
    public double[] getFluxSamples() {
        return this.fluxSamples;
    }
    
    public void setFluxSamples(double[] fluxSamples) {
        this.fluxSamples = fluxSamples;
    }
    
    public double[] getFluxSamplesErr() {
        return this.fluxSamplesErr;
    }
    
    public void setFluxSamplesErr(double[] fluxSamplesErr) {
        this.fluxSamplesErr = fluxSamplesErr;
    }
    
    public SpssConstancyInfo getShortConstFlag() {
        return this.shortConstFlag;
    }
    
    public void setShortConstFlag(SpssConstancyInfo shortConstFlag) {
        this.shortConstFlag = shortConstFlag;
    }
    
    public SpssConstancyInfo getLongConstFlag() {
        return this.longConstFlag;
    }
    
    public void setLongConstFlag(SpssConstancyInfo longConstFlag) {
        this.longConstFlag = longConstFlag;
    }
    


    /**
     * Builds a new, empty HashMap on every call; no minimum values are recorded at this level, and
     * callers may change the returned map without affecting this object.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValueMap = new HashMap<String, Double>();
        return minValueMap;
    }

    /**
     * Like getParamMinValues, it always returns a new empty mutable map.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValueMap = new HashMap<String, Double>();
        return maxValueMap;        
    }
    
    /**
     * Collects the out-of-range entries of the nested magnitude and constancy objects only; the
     * scalar fields of this record add nothing. Each nested key is stored under the field name and
     * a dot, so a key "k" reported by magV becomes "magV.k", and because every prefix differs,
     * entries from different fields never overwrite one another.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValueMap = new HashMap<String, Double>();

        // A null nested object is skipped rather than failing. For each key, the nested map is
        // requested again before the value is read, so each value comes from a fresh call on the
        // nested object.
        if (this.litMagU!=null) {
            for (String key : this.litMagU.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("litMagU." + key, this.litMagU.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.litMagB!=null) {
            for (String key : this.litMagB.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("litMagB." + key, this.litMagB.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.litMagV!=null) {
            for (String key : this.litMagV.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("litMagV." + key, this.litMagV.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.litMagR!=null) {
            for (String key : this.litMagR.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("litMagR." + key, this.litMagR.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.litMagI!=null) {
            for (String key : this.litMagI.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("litMagI." + key, this.litMagI.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.magU!=null) {
            for (String key : this.magU.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("magU." + key, this.magU.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.magB!=null) {
            for (String key : this.magB.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("magB." + key, this.magB.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.magV!=null) {
            for (String key : this.magV.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("magV." + key, this.magV.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.magR!=null) {
            for (String key : this.magR.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("magR." + key, this.magR.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.magI!=null) {
            for (String key : this.magI.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("magI." + key, this.magI.getParamOutOfRangeValues().get(key));
            }
        }
        // The two constancy objects are merged in the same way after the ten magnitudes, under
        // "shortConstFlag." and "longConstFlag.".
        if (this.shortConstFlag!=null) {
            for (String key : this.shortConstFlag.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("shortConstFlag." + key, this.shortConstFlag.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.longConstFlag!=null) {
            for (String key : this.longConstFlag.getParamOutOfRangeValues().keySet()) {
                outOfRangeValueMap.put("longConstFlag." + key, this.longConstFlag.getParamOutOfRangeValues().get(key));
            }
        }
        
        // Empty when all twelve nested fields are null or report nothing.
        return outOfRangeValueMap;
    }    
    
    /**
     * Overwrites every field, so earlier values and any shared arrays or nested objects are
     * dropped. Integer ids come from getNextRandomLong over the full range of their type, text
     * fields are the decimal form of a random long, and every double or float is a nextFloat value
     * in [0, 1). Each nested object is a new instance filled by its own fillWithRandomValues.
     */
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // getNextRandomLong spans the short range here, so the result fits before the cast; with
        // rand 0.5 it yields 0, as traced at the helper.
        spssId = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        spssName = String.valueOf(ran.nextLong());
        sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        alpha = ran.nextFloat();
        alphaErr = ran.nextFloat();
        delta = ran.nextFloat();
        deltaErr = ran.nextFloat();
        epoch = String.valueOf(ran.nextLong());
        muAlpha = ran.nextFloat();
        muAlphaErr = ran.nextFloat();
        muDelta = ran.nextFloat();
        muDeltaErr = ran.nextFloat();
        parallax = ran.nextFloat();
        parallaxErr = ran.nextFloat();
        radVel = ran.nextFloat();
        radVelErr = ran.nextFloat();
        litMagU = new SpssMagImpl();
        litMagU.fillWithRandomValues();
        litMagB = new SpssMagImpl();
        litMagB.fillWithRandomValues();
        litMagV = new SpssMagImpl();
        litMagV.fillWithRandomValues();
        litMagR = new SpssMagImpl();
        litMagR.fillWithRandomValues();
        litMagI = new SpssMagImpl();
        litMagI.fillWithRandomValues();
        magU = new SpssMagImpl();
        magU.fillWithRandomValues();
        magB = new SpssMagImpl();
        magB.fillWithRandomValues();
        magV = new SpssMagImpl();
        magV.fillWithRandomValues();
        magR = new SpssMagImpl();
        magR.fillWithRandomValues();
        magI = new SpssMagImpl();
        magI.fillWithRandomValues();
        spType = String.valueOf(ran.nextLong());
        effTemp = ran.nextFloat();
        effTempErr = ran.nextFloat();
        gravity = ran.nextFloat();
        gravityErr = ran.nextFloat();
        feH = ran.nextFloat();
        feHErr = ran.nextFloat();
        eBv = ran.nextFloat();
        eBvErr = ran.nextFloat();
        // Random over the whole int range and unrelated to the arrays below, which are left empty;
        // it can be negative.
        specNumSamples = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // The array has length zero, so the loop body never runs; the length set here is what
        // decides how many random samples would be written.
        wlSamples = new float[0];
        for (int i=0; i<wlSamples.length; i++) {
            wlSamples[i] = ran.nextFloat();
        }
        wlErr = ran.nextFloat();
        // Same pattern as wlSamples: a zero-length array, so no flux values are drawn from the
        // shared generator.
        fluxSamples = new double[0];
        for (int i=0; i<fluxSamples.length; i++) {
            fluxSamples[i] = ran.nextFloat();
        }
        // Also zero-length, keeping it the same length as fluxSamples.
        fluxSamplesErr = new double[0];
        for (int i=0; i<fluxSamplesErr.length; i++) {
            fluxSamplesErr[i] = ran.nextFloat();
        }
        // Both constancy objects are new SpssConstancyInfoImpl instances, filled last, after all
        // magnitude objects.
        shortConstFlag = new SpssConstancyInfoImpl();
        shortConstFlag.fillWithRandomValues();
        longConstFlag = new SpssConstancyInfoImpl();
        longConstFlag.fillWithRandomValues();
        
    }
    
    /**
     * Appends each field as name=value in declaration order inside "SpssRefDataImpl [...]"; nested
     * objects print through their own toString and null references print as "null".
     */
    public String toString() {
        // Upper bound on how many elements of each sample array are printed.
        final int maxLength = 20;
        StringBuilder builder = new StringBuilder();
        builder.append("SpssRefDataImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",spssId=");
        builder.append(spssId);
        builder.append(",spssName=");
        builder.append(spssName);
        builder.append(",sourceId=");
        builder.append(sourceId);
        builder.append(",alpha=");
        builder.append(alpha);
        builder.append(",alphaErr=");
        builder.append(alphaErr);
        builder.append(",delta=");
        builder.append(delta);
        builder.append(",deltaErr=");
        builder.append(deltaErr);
        builder.append(",epoch=");
        builder.append(epoch);
        builder.append(",muAlpha=");
        builder.append(muAlpha);
        builder.append(",muAlphaErr=");
        builder.append(muAlphaErr);
        builder.append(",muDelta=");
        builder.append(muDelta);
        builder.append(",muDeltaErr=");
        builder.append(muDeltaErr);
        builder.append(",parallax=");
        builder.append(parallax);
        builder.append(",parallaxErr=");
        builder.append(parallaxErr);
        builder.append(",radVel=");
        builder.append(radVel);
        builder.append(",radVelErr=");
        builder.append(radVelErr);
        builder.append(",litMagU=");
        builder.append(litMagU);
        builder.append(",litMagB=");
        builder.append(litMagB);
        builder.append(",litMagV=");
        builder.append(litMagV);
        builder.append(",litMagR=");
        builder.append(litMagR);
        builder.append(",litMagI=");
        builder.append(litMagI);
        builder.append(",magU=");
        builder.append(magU);
        builder.append(",magB=");
        builder.append(magB);
        builder.append(",magV=");
        builder.append(magV);
        builder.append(",magR=");
        builder.append(magR);
        builder.append(",magI=");
        builder.append(magI);
        builder.append(",spType=");
        builder.append(spType);
        builder.append(",effTemp=");
        builder.append(effTemp);
        builder.append(",effTempErr=");
        builder.append(effTempErr);
        builder.append(",gravity=");
        builder.append(gravity);
        builder.append(",gravityErr=");
        builder.append(gravityErr);
        builder.append(",feH=");
        builder.append(feH);
        builder.append(",feHErr=");
        builder.append(feHErr);
        builder.append(",eBv=");
        builder.append(eBv);
        builder.append(",eBvErr=");
        builder.append(eBvErr);
        builder.append(",specNumSamples=");
        builder.append(specNumSamples);
        builder.append(",wlSamples=");
        // Copies at most the first twenty elements before printing: an array of 50 samples shows
        // entries 0 to 19, with nothing in the text marking that it was cut; a null array prints
        // as "null".
        builder.append(wlSamples != null ? Arrays.toString(Arrays.copyOf(wlSamples, Math.min(wlSamples.length, maxLength))) : null);
        builder.append(",wlErr=");
        builder.append(wlErr);
        builder.append(",fluxSamples=");
        // Flux values are cut to twenty entries the same way, so long spectra do not bloat the
        // text.
        builder.append(fluxSamples != null ? Arrays.toString(Arrays.copyOf(fluxSamples, Math.min(fluxSamples.length, maxLength))) : null);
        builder.append(",fluxSamplesErr=");
        // The flux errors follow the same twenty-entry cut and null handling as fluxSamples.
        builder.append(fluxSamplesErr != null ? Arrays.toString(Arrays.copyOf(fluxSamplesErr, Math.min(fluxSamplesErr.length, maxLength))) : null);
        builder.append(",shortConstFlag=");
        builder.append(shortConstFlag);
        builder.append(",longConstFlag=");
        builder.append(longConstFlag);
        // Closes the bracket opened at the start, after the last field, longConstFlag.
        builder.append("]");
        return builder.toString();
    }
}
