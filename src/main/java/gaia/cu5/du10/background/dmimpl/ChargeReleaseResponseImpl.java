/*
 * Holds one charge release response record: a solution id, a time interval, a CCD row and strip,
 * and a fitted gradient with its error and goodness of fit. Instances are built empty, from
 * explicit values, or by copying any ChargeReleaseResponse through its getters. The getters and
 * setters read and write each field directly, with no checks. fillWithRandomValues draws every
 * field from one Random shared by all instances, using getNextRandomLong for the integer fields.
 * The parameter range maps are always empty, and toString prints all eight fields in declaration
 * order.
 */
package gaia.cu5.du10.background.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.background.dm.ChargeReleaseResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@Deprecated
public class ChargeReleaseResponseImpl extends GaiaRootImpl implements ChargeReleaseResponse, Serializable {

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = DU10DmVersion.class;

    public static final long serialVersionUID = 1L;
    
    /**
     * Shared by every instance and created without a seed, so random fills from different objects
     * draw from one sequence.
     */
    static Random ran = new Random();

    protected long solutionId; // [0-8]

    protected long tStart; // [9-17]

    protected long tEnd; // [18-26]

    protected byte ccdRow; // [27-29]

    protected byte ccdStrip; // [30-32]

    protected float releaseResponseGradient; // [33-36]

    protected float error; // [37-40]

    protected float gof; // [41-44]

    public ChargeReleaseResponseImpl() {
        
    }
    
    public ChargeReleaseResponseImpl(long solutionId, long tStart, long tEnd, byte ccdRow, byte ccdStrip,
            float releaseResponseGradient, float error, float gof) {
        super();
        this.solutionId = solutionId;
        this.tStart = tStart;
        this.tEnd = tEnd;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.releaseResponseGradient = releaseResponseGradient;
        this.error = error;
        this.gof = gof;
    }

    /**
     * Reads each value through the interface getters, so any implementation can be the source; a
     * null argument throws NullPointerException while the arguments to the delegated constructor
     * are evaluated.
     */
    public ChargeReleaseResponseImpl(final ChargeReleaseResponse other) {

        this(other.getSolutionId(), other.getTStart(), other.getTEnd(), other.getCcdRow(), other.getCcdStrip(),
                other.getReleaseResponseGradient(), other.getError(), other.getGof());
    }
    
    /**
     * Interpolates linearly between min and max, min + f*(max - min), with f from nextFloat in [0,
     * 1); the expanded form never computes max - min, which would overflow as a long for the full
     * long range. All arithmetic runs in float and the cast truncates toward zero, e.g. min =
     * -128, max = 127, f = 0.5 gives 63.5 - 128 + 64 = -0.5, which becomes 0.
     */
    private long getNextRandomLong(long min, long max) {
        long result;
        float ranFloat = ran.nextFloat() ;
        result = (long)(ranFloat * max + min - ranFloat * min);
        return result;
    }
    
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public long getTStart() {
        return tStart;
    }

    @Override
    public void setTStart(long tStart) {
        this.tStart = tStart;
    }

    @Override
    public long getTEnd() {
        return tEnd;
    }

    @Override
    public void setTEnd(long tEnd) {
        this.tEnd = tEnd;
    }

    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    @Override
    public byte getCcdStrip() {
        return ccdStrip;
    }

    @Override
    public void setCcdStrip(byte ccdStrip) {
        this.ccdStrip = ccdStrip;
    }

    @Override
    public float getReleaseResponseGradient() {
        return releaseResponseGradient;
    }

    @Override
    public void setReleaseResponseGradient(float releaseResponseGradient) {
        this.releaseResponseGradient = releaseResponseGradient;
    }

    @Override
    public float getError() {
        return error;
    }

    @Override
    public void setError(float error) {
        this.error = error;
    }

    @Override
    public float getGof() {
        return gof;
    }

    @Override
    public void setGof(float gof) {
        this.gof = gof;
    }

    /**
     * Returns a new empty map on each call, so no limits are declared and a caller that adds
     * entries changes only its own copy.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValues = new HashMap<String, Double>();
        return minValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        return outOfRangeValues;
    }

    @Override
    public void fillWithRandomValues() {
        // The full long range is passed and each draw is independent, so these values may be
        // negative and tEnd need not follow tStart.
        solutionId = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE);
        tStart = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE);
        tEnd = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE);
        // With byte bounds the truncated result stays within -128..127, so the narrowing cast
        // keeps the value unchanged.
        ccdRow = (byte)getNextRandomLong( Byte.MIN_VALUE, Byte.MAX_VALUE);
        ccdStrip = (byte)getNextRandomLong( Byte.MIN_VALUE, Byte.MAX_VALUE);
        // nextFloat gives values in [0, 1), so the three float fields are never negative.
        releaseResponseGradient = ran.nextFloat();
        error = ran.nextFloat();
        gof = ran.nextFloat();
    }

    @Override
    public String toString() {
        StringBuilder br = new StringBuilder();
        // Produces output such as ChargeReleaseResponseImpl [solutionId=1,tStart=2,...] with no
        // space after each comma.
        br.append( "ChargeReleaseResponseImpl [" );

        br.append( "solutionId=" );
        br.append( solutionId );
        
        br.append( ",tStart=" );
        br.append( tStart );
        
        br.append( ",tEnd=" );
        br.append( tEnd );
        
        br.append( ",ccdRow=" );
        br.append( ccdRow );
        
        br.append( ",ccdStrip=" );
        br.append( ccdStrip );
        
        br.append( ",releaseResponseGradient=" );
        br.append( releaseResponseGradient );
        
        br.append( ",error=" );
        br.append( error );

        br.append( ",gof=" );
        br.append( gof );

        br.append( "]" );
        return br.toString();
    }

}
