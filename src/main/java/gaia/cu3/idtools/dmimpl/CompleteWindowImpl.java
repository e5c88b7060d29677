/*
 * Holds a matched window plus six float source values: along-scan coordinate, across-scan
 * coordinate and across-scan motion, each with an error. These sit on top of everything
 * MatchedWindowImpl keeps. An instance can be built from all 34 values, copied from another
 * CompleteWindow through its getters, or made from an existing MatchedWindow plus the six values.
 * The range maps and the random fill start from the parent's result, and toString wraps the
 * parent's text inside its own brackets.
 */
package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu3.id.dm.WindowSampleMask;
import gaia.cu1.tools.satellite.sws.SwsInfo;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.CompleteWindow;
import gaia.cu3.idtools.dm.MatchedWindow;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @implementation Default implementation of the CU3 IDTOOLS Datamodel interface.
 */
public class CompleteWindowImpl extends MatchedWindowImpl implements CompleteWindow, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = IDToolsDmVersion.class;

	/** serialVersionUID required for serializable classes - need to adapt if fields are changed. */
	public static final long serialVersionUID = 1l;

    // random number generator
    static Random ran = new Random();

    // fields of CompleteWindow (excluding mother class fields)

    protected float srcAlCoord;
    protected float srcAlCoordErr;
    protected float srcAcCoord;
    protected float srcAcCoordErr;
    protected float srcAcMotion;
    protected float srcAcMotionErr;

    /**
     * Leaves the six source floats at 0.0f, the Java default for float fields; the parent part is
     * set up by its own no-argument constructor.
     */
    public CompleteWindowImpl() {

    }

    /**
     * The first 28 arguments go by position to the MatchedWindowImpl constructor and only the last
     * six are kept here. Many neighbouring arguments share a type (float, float[]), so swapping
     * two of them still compiles and silently mixes values.
     */
    public CompleteWindowImpl(long transitId, long solutionId, short gMag, byte spClass, SwsInfo swsInfo, long winAlCoord,
                    short[] winAcCoord, byte[] gating, byte[] truncation, short ciDist, short flags, int[] aduSamples,
                    WindowSampleMask[] sampleMask, float ron, float[] bias, float[] biasErr, float[] cr,
                    float[] crErr, float[] background, float[] backgroundErr, float[] electronSamples, long sourceId,
                    float srcGMag, float srcGMagErr, float srcLambdaEff, float srcLambdaEffErr, float[] srcSsc,
                    float[] srcSscErr, float srcAlCoord, float srcAlCoordErr, float srcAcCoord, 
                    float srcAcCoordErr, float srcAcMotion, float srcAcMotionErr) {
        super(transitId, solutionId, gMag, spClass, swsInfo, winAlCoord, winAcCoord, gating, truncation, ciDist, flags,
                        aduSamples, sampleMask, ron, bias, biasErr, cr, crErr, background, backgroundErr,
                        electronSamples, sourceId, srcGMag, srcGMagErr, srcLambdaEff, srcLambdaEffErr, srcSsc, srcSscErr);
        this.srcAlCoord = srcAlCoord;
        this.srcAlCoordErr = srcAlCoordErr;
        this.srcAcCoord = srcAcCoord;
        this.srcAcCoordErr = srcAcCoordErr;
        this.srcAcMotion = srcAcMotion;
        this.srcAcMotionErr = srcAcMotionErr;
    }

    public CompleteWindowImpl(CompleteWindow cw) {
        // Reads all 34 values through cw's getters and chains to the full constructor, so the new
        // window holds exactly what those getters return.
        this(cw.getTransitId(), cw.getSolutionId(), cw.getGMag(), cw.getSpClass(), cw.getSwsInfo(),
                        cw.getWinAlCoord(), cw.getWinAcCoord(), cw.getGating(), cw.getTruncation(), cw.getCiDist(),
                        cw.getFlags(), cw.getAduSamples(), cw.getSampleMask(), cw.getRon(), cw.getBias(),
                        cw.getBiasErr(), cw.getCr(), cw.getCrErr(), cw.getBackground(), cw.getBackgroundErr(),
                        cw.getElectronSamples(), cw.getSourceId(), cw.getSrcGMag(), cw.getSrcGMagErr(),
                        cw.getSrcLambdaEff(), cw.getSrcLambdaEffErr(), cw.getSrcSsc(), cw.getSrcSscErr(),
                        cw.getSrcAlCoord(), cw.getSrcAlCoordErr(), cw.getSrcAcCoord(),
                        cw.getSrcAcCoordErr(), cw.getSrcAcMotion(), cw.getSrcAcMotionErr());
    }

    /**
     * Turns a MatchedWindow into a CompleteWindow: the parent copy constructor takes over the
     * whole matched-window part, and only the six source values are new.
     */
    public CompleteWindowImpl(MatchedWindow mw, float srcAlCoord, float srcAlCoordErr, float srcAcCoord,
                    float srcAcCoordErr, float srcAcMotion, float srcAcMotionErr) {
        super(mw);
        this.srcAlCoord = srcAlCoord;
        this.srcAlCoordErr = srcAlCoordErr;
        this.srcAcCoord = srcAcCoord;
        this.srcAcCoordErr = srcAcCoordErr;
        this.srcAcMotion = srcAcMotion;
        this.srcAcMotionErr = srcAcMotionErr;
    }

    private long getNextRandomLong(long min, long max) {
        float aux = ran.nextFloat();
        return (long) (aux * max + min - aux * min);
    }

    @Override
    public float getSrcAlCoord() {
        return srcAlCoord;
    }

    @Override
    public void setSrcAlCoord(float srcAlCoord) {
        this.srcAlCoord = srcAlCoord;
    }

    @Override
    public float getSrcAlCoordErr() {
        return srcAlCoordErr;
    }

    @Override
    public void setSrcAlCoordErr(float srcAlCoordErr) {
        this.srcAlCoordErr = srcAlCoordErr;
    }

    @Override
    public float getSrcAcCoord() {
        return srcAcCoord;
    }

    @Override
    public void setSrcAcCoord(float srcAcCoord) {
        this.srcAcCoord = srcAcCoord;
    }

    @Override
    public float getSrcAcCoordErr() {
        return srcAcCoordErr;
    }

    @Override
    public void setSrcAcCoordErr(float srcAcCoordErr) {
        this.srcAcCoordErr = srcAcCoordErr;
    }

    @Override
    public float getSrcAcMotion() {
        return srcAcMotion;
    }

    @Override
    public void setSrcAcMotion(float srcAcMotion) {
        this.srcAcMotion = srcAcMotion;
    }

    @Override
    public float getSrcAcMotionErr() {
        return srcAcMotionErr;
    }

    @Override
    public void setSrcAcMotionErr(float srcAcMotionErr) {
        this.srcAcMotionErr = srcAcMotionErr;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Copies the parent's minimum map into a fresh HashMap, treating a null parent result as
        // empty. No entries for the six source fields are added, and changes to the returned map
        // do not reach the parent's map object.
        Map<String, Double> pmv = super.getParamMinValues();
        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        if (pmv != null) {
            paramMinValues.putAll(pmv);
        }

        return paramMinValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same pattern as getParamMinValues: a new map holding the parent's maxima, or empty if
        // the parent gives null.
        Map<String, Double> pmv = super.getParamMaxValues();
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        if (pmv != null) {
            paramMaxValues.putAll(pmv);
        }

        return paramMaxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Same pattern again for the out-of-range map; this class adds no keys of its own.
        Map<String, Double> poorv = super.getParamOutOfRangeValues();
        final Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
        if (poorv != null) {
            paramOutOfRangeValues.putAll(poorv);
        }

        return paramOutOfRangeValues;
    }

    @Override
    public void fillWithRandomValues() {
        // The parent fields are randomised first. Each of the six source floats then takes an
        // independent ran.nextFloat() value in [0, 1), so after a fill no coordinate, motion or
        // error is negative.
        super.fillWithRandomValues();
        this.srcAlCoord = ran.nextFloat();
        this.srcAlCoordErr = ran.nextFloat();
        this.srcAcCoord = ran.nextFloat();
        this.srcAcCoordErr = ran.nextFloat();
        this.srcAcMotion = ran.nextFloat();
        this.srcAcMotionErr = ran.nextFloat();
    }

    @Override
    public String toString() {
        // The result nests the parent's text, as "CompleteWindowImpl [" + parent text +
        // ",srcAlCoord=0.5,...]", so the output carries two bracketed headers.
        StringBuilder builder = new StringBuilder();
        builder.append("CompleteWindowImpl [");
        builder.append(super.toString());
        builder.append(",srcAlCoord=");
        builder.append(srcAlCoord);
        builder.append(",srcAlCoordErr=");
        builder.append(srcAlCoordErr);
        builder.append(",srcAcCoord=");
        builder.append(srcAcCoord);
        builder.append(",srcAcCoordErr=");
        builder.append(srcAcCoordErr);
        builder.append(",srcAcMotion=");
        builder.append(srcAcMotion);
        builder.append(",srcAcMotionErr=");
        builder.append(srcAcMotionErr);
        builder.append("]");
        return builder.toString();
    }

}
