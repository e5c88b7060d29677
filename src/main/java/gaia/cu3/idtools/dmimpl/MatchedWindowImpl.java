package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu3.id.dm.WindowSampleMask;
import gaia.cu1.tools.satellite.sws.SwsInfo;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.MatchedWindow;
import gaia.cu3.idtools.dm.ObservedWindow;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>Content:</p>
 *      (1) Window identified as a match to astrometrically known target<br/>
 * <p>Utility/Use Case:</p>
 *      (1) data transfer<br/>
 * <p>Comment:</p>
 *      (1) implemented as a specialization of {@link ObservedWindowImpl}<br/>
 */
public class MatchedWindowImpl extends ObservedWindowImpl implements MatchedWindow, Serializable {

    /**
     * data model version id.
     */
    public static final String dmVersion = "21.0.0";
    /**
     * default version class.
     */
    public static final Class< ? > dmVersionClass = IDToolsDmVersion.class;

    /**
     * default serial version UID
     */
    public static final long serialVersionUID = 1L;

    /**
     * random generator
     */
    static Random ran = new Random();

    /**
     * source Id corresponding to matched window
     */
    protected long sourceId;
    /**
     * source G-band magnitude, when available
     */
    protected float srcGMag;
    /**
     * source G-band magnitude error, when available
     */
    protected float srcGMagErr;
    /**
     * source effective wavelength
     */
    protected float srcLambdaEff;

    /**
     * source effective wavelength error
     */
    protected float srcLambdaEffErr;
    /**
     * best estimate of source SSC
     */
    protected float srcSsc[];
    /**
     * source SSC error
     */
    protected float srcSscErr[];

    /**
     * Default constructor
     */
    public MatchedWindowImpl() {
        super();
    }

    /**
     * Constructor using field
     *
     * @param transitId
     * @param solutionId
     * @param gMag
     * @param spClass
     * @param swsInfo
     * @param winAlCoord
     * @param winAcCoord
     * @param gating
     * @param truncation
     * @param ciDist
     * @param flags
     * @param aduSamples
     * @param sampleMask
     * @param ron
     * @param bias
     * @param biasErr
     * @param cr
     * @param crErr
     * @param background
     * @param backgroundErr
     * @param electronSamples
     * @param sourceId
     * @param srcGMag
     * @param srcGMagErr
     * @param srcLambdaEff
     * @param srcLambdaEffErr
     * @param srcSsc
     * @param srcSscErr
     */
    public MatchedWindowImpl(long transitId, long solutionId, short gMag, byte spClass, SwsInfo swsInfo, long winAlCoord, short[] winAcCoord, byte[] gating,
            byte[] truncation, short ciDist, short flags, int[] aduSamples, WindowSampleMask[] sampleMask, float ron, float[] bias, float[] biasErr,
            float[] cr, float[] crErr, float[] background, float[] backgroundErr, float[] electronSamples, long sourceId, float srcGMag, float srcGMagErr,
            float srcLambdaEff, float srcLambdaEffErr, float[] srcSsc, float[] srcSscErr) {
        // Twenty-one values go to the superclass in its parameter order. Several neighbours share
        // a type (the six float arrays from bias to backgroundErr), so a swapped pair still
        // compiles and silently misplaces data.
        super(transitId, solutionId, gMag, spClass, swsInfo, winAlCoord, winAcCoord, gating, truncation, ciDist, flags,
                aduSamples, sampleMask, ron, bias, biasErr, cr, crErr, background, backgroundErr, electronSamples);
        // The source fields are set after the superclass part. srcSsc and srcSscErr are kept by
        // reference, and nothing checks that their lengths match.
        this.sourceId = sourceId;
        this.srcGMag = srcGMag;
        this.srcGMagErr = srcGMagErr;
        this.srcLambdaEff = srcLambdaEff;
        this.srcLambdaEffErr = srcLambdaEffErr;
        this.srcSsc = srcSsc;
        this.srcSscErr = srcSscErr;
    }

    /**
     * Copy constructor using instance of MatchedWindow
     * @param matchedWindowImpl
     */
    public MatchedWindowImpl(MatchedWindow matchedWindowImpl) {
        // The argument order must match the field constructor exactly. All arrays returned by the
        // source getters are shared, not copied.
        this(matchedWindowImpl.getTransitId(), matchedWindowImpl.getSolutionId(), matchedWindowImpl.getGMag(), matchedWindowImpl.getSpClass(),
                matchedWindowImpl.getSwsInfo(), matchedWindowImpl.getWinAlCoord(), matchedWindowImpl.getWinAcCoord(), matchedWindowImpl.getGating(),
                matchedWindowImpl.getTruncation(), matchedWindowImpl.getCiDist(), matchedWindowImpl.getFlags(),
                matchedWindowImpl.getAduSamples(),matchedWindowImpl.getSampleMask(), matchedWindowImpl.getRon(),
                matchedWindowImpl.getBias(), matchedWindowImpl.getBiasErr(), matchedWindowImpl.getCr(), matchedWindowImpl.getCrErr(),
                matchedWindowImpl.getBackground(), matchedWindowImpl.getBackgroundErr(), matchedWindowImpl.getElectronSamples(),
                matchedWindowImpl.getSourceId(), matchedWindowImpl.getSrcGMag(), matchedWindowImpl.getSrcGMagErr(), matchedWindowImpl.getSrcLambdaEff(),
                matchedWindowImpl.getSrcLambdaEffErr(), matchedWindowImpl.getSrcSsc(), matchedWindowImpl.getSrcSscErr());
    }
    
    /**
     * Copy constructor using instance of ObservedWindow and source params
     * @param observedWindowImpl
     * @param sourceId
     * @param srcGMag
     * @param srcGMagErr
     * @param srcLambdaEff
     * @param srcLambdaEffErr
     * @param srcSsc
     * @param srcSscErr
     */
    public MatchedWindowImpl(ObservedWindow observedWindowImpl, long sourceId, float srcGMag, float srcGMagErr, 
            float srcLambdaEff, float srcLambdaEffErr, float[] srcSsc, float[] srcSscErr) {
        // The observed-window part is copied by the superclass constructor, and only the source
        // fields are set here. The arrays are stored as passed.
        super(observedWindowImpl);
        this.sourceId = sourceId;
        this.srcGMag = srcGMag;
        this.srcGMagErr = srcGMagErr;
        this.srcLambdaEff = srcLambdaEff;
        this.srcLambdaEffErr = srcLambdaEffErr;
        this.srcSsc = srcSsc;
        this.srcSscErr = srcSscErr;
    }    

    /**
     * Get a long random number between min and max values
     * @param min
     * @param max
     * @return long value
     */
    private long getNextRandomLong(long min, long max) {
        // nextFloat is in [0, 1), so the result lies from min up toward max. The value is formed
        // in float, so max - min never appears as a long and cannot overflow. Example: min 10, max
        // 20, nextFloat 0.5 gives 15. Float precision is about 24 bits, so long-range values are
        // coarse. The cast truncates toward zero.
        float nextFloat = ran.nextFloat();
        return (long) (nextFloat * max + min - nextFloat * min);
    }

    /** {@inheritDoc} */
    @Override
    public long getSourceId() {

        return this.sourceId;
    }

    /** {@inheritDoc} */
    @Override
    public void setSourceId(long sourceId) {

        this.sourceId = sourceId;
    }

    /** {@inheritDoc} */
    @Override
    public float getSrcGMag() {

        return this.srcGMag;
    }

    /** {@inheritDoc} */
    @Override
    public void setSrcGMag(float srcGMag) {

        this.srcGMag = srcGMag;
    }

    /** {@inheritDoc} */
    @Override
    public float getSrcGMagErr() {

        return this.srcGMagErr;
    }

    /** {@inheritDoc} */
    @Override
    public void setSrcGMagErr(float srcGMagErr) {

        this.srcGMagErr = srcGMagErr;
    }

    /** {@inheritDoc} */
    @Override
    public float getSrcLambdaEff() {

        return this.srcLambdaEff;
    }

    /** {@inheritDoc} */
    @Override
    public void setSrcLambdaEff(float srcLambdaEff) {

        this.srcLambdaEff = srcLambdaEff;
    }

    /** {@inheritDoc} */
    @Override
    public float getSrcLambdaEffErr() {

        return this.srcLambdaEffErr;
    }

    /** {@inheritDoc} */
    @Override
    public void setSrcLambdaEffErr(float srcLambdaEffErr) {

        this.srcLambdaEffErr = srcLambdaEffErr;
    }

    /** {@inheritDoc} */
    @Override
    public float[] getSrcSsc() {

        return this.srcSsc;
    }

    /** {@inheritDoc} */
    @Override
    public void setSrcSsc(float[] srcSsc) {

        this.srcSsc = srcSsc;
    }

    /** {@inheritDoc} */
    @Override
    public float[] getSrcSscErr() {

        return this.srcSscErr;
    }

    /** {@inheritDoc} */
    @Override
    public void setSrcSscErr(float[] srcSscErr) {

        this.srcSscErr = srcSscErr;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> result = new HashMap<String, Double>();
        // The superclass entries are copied into a new map that callers may change. A null from
        // the superclass gives an empty map.
        Map<String, Double> fromSuperMinVales = super.getParamMinValues();
        if (fromSuperMinVales != null)
            result.putAll(fromSuperMinVales);
        // No numeric params in this DM that have been declared with min/max values.
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> result = new HashMap<String, Double>();
        Map<String, Double> fromSuperMaxVales = super.getParamMaxValues();
        if (fromSuperMaxVales != null)
            result.putAll(fromSuperMaxVales);
        // No numeric params in this DM that have been declared with min/max values.
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> result = new HashMap<String, Double>();
        // This class adds no range checks of its own, so only the superclass entries are returned,
        // in a fresh map.
        Map<String, Double> fromSuperOutOfRangeVales = super.getParamOutOfRangeValues();
        if (fromSuperOutOfRangeVales != null)
            result.putAll(fromSuperOutOfRangeVales);
        return result;
    }

    /**
     * Method used for test purpose to build an instance of MatchedWindowImpl
     * with sample data.
     */
    @Override
    public void fillWithRandomValues() {

        // The superclass fills the inherited window fields first, and the source fields are set
        // afterwards.
        super.fillWithRandomValues();
        // sourceId
        this.sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // srcGMag
        this.srcGMag = ran.nextFloat();
        // srcGMagErr
        this.srcGMagErr = ran.nextFloat();
        // srcLambdaEff
        this.srcLambdaEff = ran.nextFloat();
        // srcLambdaEffErr
        this.srcLambdaEffErr = ran.nextFloat();
        // srcSsc
        this.srcSsc = new float[8];
        // srcSsc and srcSscErr each get 8 entries. Like the scalar source values above, each entry
        // is a float in [0, 1).
        for (int i = 0; i < this.srcSsc.length; i++) {
            this.srcSsc[i] = ran.nextFloat();
        }
        // srcSscErr
        this.srcSscErr = new float[8];
        for (int i = 0; i < this.srcSscErr.length; i++) {
            this.srcSscErr[i] = ran.nextFloat();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("MatchedWindowImpl [");
        // The superclass text is embedded first, so the source fields appear after all inherited
        // fields.
        sb.append(super.toString());
        sb.append(",sourceId=");
        sb.append(this.sourceId);
        sb.append(",srcGMag=");
        sb.append(this.srcGMag);
        sb.append(",srcGMagErr=");
        sb.append(this.srcGMagErr);
        sb.append(",srcLambdaEff=");
        sb.append(this.srcLambdaEff);
        sb.append(",srcLambdaEffErr=");
        sb.append(this.srcLambdaEffErr);
        sb.append(",srcSsc=");
        // At most the first 20 values of each array are printed, and a null array prints as null.
        sb.append((this.srcSsc != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(srcSsc, Math.min(this.srcSsc.length, 20))) : null);
        sb.append(",srcSscErr=");
        sb.append((this.srcSscErr != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(srcSscErr, Math.min(this.srcSscErr.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }

}
