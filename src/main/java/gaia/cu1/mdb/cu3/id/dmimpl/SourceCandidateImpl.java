package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu3.id.dm.SourceCandidate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is a Java Implementation of the Gaia common data model described by the
 * interface gaia.cu1.mdb.cu3.id.dm.SourceCandidate.
 * <p>
 * Information needed to identify new sources from processing of single frame image data.
 */
public class SourceCandidateImpl extends BasicSourceImpl implements SourceCandidate,
    Serializable {

    /*
     * CLASS DATA
     */

    /** dmversion attribute. */
    public static final String dmVersion = "21.0.0";

    /**  dmversionClass attribute. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** serialVersionUID. */
    public static final long serialVersionUID = 1L;

    /** Random values generator. */
    static Random ran = new Random();

    /** X coordinate in limiting HEALPixel grid. */
    protected short deltaEta;

    /** Y coordinate in limiting HEALPixel grid. */
    protected short deltaZeta;

    /** Our status indicator. */
    protected byte flag;

    /*
     * CLASS METHODS
     */

    /** Create an uninitialised instance. */
    public SourceCandidateImpl() {
        super();
    }

    /** Create an instance. */
    public SourceCandidateImpl(final long sourceId,
                         final short deltaEta, final short deltaZeta,
                         final byte flag) {
        // Only the source identifier reaches the superclass. Every other inherited field keeps the
        // default the superclass constructor leaves.
        super(sourceId);
        this.deltaEta = deltaEta;
        this.deltaZeta = deltaZeta;
        this.flag = flag;
    }

    /** Create a copy. */
    public SourceCandidateImpl(final SourceCandidate  instance) {
        // Copies the identifier and the three fields of this class only. Any other state the
        // superclass holds in instance is not carried over by this constructor.
        this(instance.getSourceId(),
            instance.getDeltaEta(), instance.getDeltaZeta(),
            instance.getFlag());
    }

    /** Create an instance. */
    public SourceCandidateImpl(final BasicSource instance,
                         final short deltaEta, final short deltaZeta,
                         final byte flag) {
        // Unlike the long-identifier constructor, this constructor lets the superclass copy from a
        // whole BasicSource.
        super(instance);
        this.deltaEta = deltaEta;
        this.deltaZeta = deltaZeta;
        this.flag = flag;
    }

    /** Generate a new random long value in a range. */
    private long getNextRandomLong(final long min, final long max) {
        // This is the same draw as in NewSourceImpl but uses a separate static generator. r in
        // [0,1) gives values from min towards max, truncated toward zero.
        final float r = ran.nextFloat();
        return (long) (min + r * max - r * min);
    }

    /*
     * ACCESSOR METHODS
     */

    /** deltaEta accessor. */
    @Override
    public short getDeltaEta() {
        return deltaEta;
    }

    /** deltaEta mutator. */
    @Override
    public void setDeltaEta(final short deltaEta) {
        this.deltaEta = deltaEta;
    }

    /** deltaZeta accessor. */
    @Override
    public short getDeltaZeta() {
        return deltaZeta;
    }

    /** deltaZeta mutator. */
    @Override
    public void setDeltaZeta(final short deltaZeta) {
        this.deltaZeta = deltaZeta;
    }

    /** flag accessor. */
    @Override
    public byte getFlag() {
        return flag;
    }

    /** flag mutator. */
    @Override
    public void setFlag(final byte flag) {
        this.flag = flag;
    }

    /**
     * Get the minimum allowed values for all the class numerical attributes.
     * 
     * @return a Map instance keyed by the attribute name and valued of the minimum allowed
     *           value.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Call the superclass implementation.
        Map<String, Double> superMap = super.getParamMinValues();

        // The superclass bounds go into a fresh map, so the superclass's map is never altered. A
        // null superclass map yields an empty map. This class adds no bounds of its own.
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }

        return map;
    }

    /**
     * Get the maximum allowed values for all the class numerical attributes.
     * 
     * @return a Map instance keyed by the attribute name and valued of the maximum allowed
     *           value.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Call the superclass implementation.
        Map<String, Double> superMap = super.getParamMaxValues();

        // This class adds no upper bounds, so only the superclass entries are returned.
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }

        return map;
    }

    /**
     * Get the current values of the class numerical attributes which lie out of their
     * allowed range.
     * 
     * @return a Map instance keyed by the attribute name and valued of the invalid value.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Call the superclass implementation.
        Map<String, Double> superMap = super.getParamOutOfRangeValues();

        // None of this class's fields have bounds, so only superclass violations can appear here.
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }

        return map;
    }

    /** Fill all the attributes of instance with random values. */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();

        // The grid offsets span almost the whole short range, negatives included. The result fits
        // a short, so the cast keeps the value.
        deltaEta = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        deltaZeta = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // The flag may be negative, from -128 upward.
        flag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    /**
     * Return a String representation of the content of this instance which includes the
     * values of all its attributes and the result of the parent class 'toString()'.
     *
     * @return a String representation of the content of this instance.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SourceCandidateImpl [");
        builder.append(super.toString());
        builder.append(",deltaEta=");
        builder.append(deltaEta);
        builder.append(",deltaZeta=");
        builder.append(deltaZeta);
        builder.append(",flag=");
        builder.append(flag);
        builder.append("]");
        return builder.toString();
    }
}
