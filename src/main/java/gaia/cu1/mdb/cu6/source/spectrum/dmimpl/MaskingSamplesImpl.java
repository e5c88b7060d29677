package gaia.cu1.mdb.cu6.source.spectrum.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.spectrum.dm.MaskingSamples;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable record pairing a solution identifier with the index and status of one sample that can be
 * masked. No range is declared for any field.
 */
public class MaskingSamplesImpl extends GaiaRootImpl implements MaskingSamples, Serializable {
    public final static String dmVersion = "21.0.0";

    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    /**
    * Serial ID for serialisation
    */
    public static final long serialVersionUID = 1L;


    /**
     * One unseeded generator is shared by every instance of this class, so random fills differ
     * between runs.
     */
    static Random ran = new Random();

    /**
    * Internal solution identifier.
    */
    protected long solutionId;

    /**
    * Index of sample that can be masked.
    */
    protected short sampleIndex;

    /**
    * Status of sample that can be masked.
    */
    protected byte status;

    /**
    * Default constructor.
    */
    public MaskingSamplesImpl() {
    }

    /**
    * "Rich" constructor.
    *
    * @param solutionId
    * Internal solution identifier.
    * @param sampleIndex
    * Index of sample that can be masked.
    * @param status
    * Status of sample that can be masked.
    */
    public MaskingSamplesImpl(
        long solutionId, 
        short sampleIndex, 
        byte status
    ) {
        this.solutionId = solutionId;
        this.sampleIndex = sampleIndex;
        this.status = status;
    }

    /**
    * "Shallow" copy-constructor.
    *
    * @param obj
    * original object from which to copy.
    */
    public MaskingSamplesImpl(MaskingSamples obj) {
        this(obj.getSolutionId(),
            obj.getSampleIndex(),
            obj.getStatus());
    }

    /**
    * Return a random long between two other longs.
    */
    private long getNextRandomLong(long min, long max) {
        // ratio lies in [0, 1).
        float ratio = ran.nextFloat();
        // This is min + ratio*(max - min), written so that max - min is never formed as a long,
        // which would overflow for the full long range. Float arithmetic makes the result
        // approximate, and the cast truncates toward zero.
        return (long) (ratio*max + min - ratio*min);
    }

    /**
    * Internal solution identifier.
    *
    * @return solutionId
    */
    /* Java bean style methods */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
    * Internal solution identifier.
    *
    * @param solutionId
    * new attribute value.
    */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
    * Index of sample that can be masked.
    *
    * @return sampleIndex
    */
    @Override
    public short getSampleIndex() {
        return sampleIndex;
    }

    /**
    * Index of sample that can be masked.
    *
    * @param sampleIndex
    * new attribute value.
    */
    @Override
    public void setSampleIndex(short sampleIndex) {
        this.sampleIndex = sampleIndex;
    }

    /**
    * Status of sample that can be masked.
    *
    * @return status
    */
    @Override
    public byte getStatus() {
        return status;
    }

    /**
    * Status of sample that can be masked.
    *
    * @param status
    * new attribute value.
    */
    @Override
    public void setStatus(byte status) {
        this.status = status;
    }

    /**
     * Always empty and built fresh on each call, as are the other two range maps.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        HashMap<String,Double> paramMinValues = new HashMap<String,Double>();
        return paramMinValues;
    }

    @Override
    public Map<String,Double> getParamMaxValues() {
        HashMap<String,Double> paramMaxValues = new HashMap<String,Double>();
        return paramMaxValues;
    }

    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        HashMap<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();
        return paramOutOfRangeValues;
    }

    @Override
    public void fillWithRandomValues() {

        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The draws cover the whole short and byte ranges, so sampleIndex and status may be
        // negative. The results already fit their types, so the narrowing casts keep the drawn
        // values.
        sampleIndex = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        status = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
    @Override
    public String toString() {
    StringBuilder builder = new StringBuilder();
        builder.append("MaskingSamplesImpl [");
    builder.append("solutionId=");
        builder.append(solutionId);
    builder.append(",sampleIndex=");
        builder.append(sampleIndex);
    builder.append(",status=");
        builder.append(status);
    builder.append("]");
        return builder.toString();
    }

}
