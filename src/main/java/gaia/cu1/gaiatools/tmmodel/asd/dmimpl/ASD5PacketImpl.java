/*
 * Holds one ASD5 telemetry packet: the PacketRootImpl header plus a reference time, a spare int, a
 * CCD row, a sequence count and an array of ASD5Sequence entries. The bound maps add ccdRow and
 * nbSequences limits to the superclass ones. getParamOutOfRangeValues checks this packet's fields
 * and then merges the reports of each non-null sequence in the array. fillWithRandomValues fills
 * the header first and then builds a full array of random sequences. toString keeps its output
 * bounded by printing at most twenty sequences.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD5Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD5Sequence;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ASD5PacketImpl extends PacketRootImpl implements ASD5Packet, Serializable {

    /** Serial Version UID */
    public static final long serialVersionUID = 1;

    /** DM Version */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Shared by all instances of this class, so every random fill draws from the same sequence.
     */
    static java.util.Random ran = new java.util.Random();
    /** Reference time. */
    protected long referenceTime;
    /** Unused field. */
    protected int unused;
    /** CCD row number. */
    protected byte ccdRow;
    /** Number of ASD5 sequences. */
    protected short nbSequences;
    /** ASD5 sequence data. */
    protected ASD5Sequence[] sequences;

    /**
     * Leaves sequences null and all numbers zero; getParamOutOfRangeValues and toString both
     * handle the null array.
     */
    public ASD5PacketImpl() {
    }

    /**
     * The array is stored as passed and nbSequences is taken as given; nothing here checks the
     * count against the array length.
     */
    public ASD5PacketImpl(MainHeader mainHeader, int synchroWord, long referenceTime, int unused, byte ccdRow,
            short nbSequences, ASD5Sequence[] sequences) {
        super(mainHeader, synchroWord);
        this.referenceTime = referenceTime;
        this.unused = unused;
        this.ccdRow = ccdRow;
        this.nbSequences = nbSequences;
        this.sequences = sequences;
    }

    /**
     * Copies the header through its main header and synchro word and the rest through the getters;
     * the sequences array is stored as returned, so the two packets may refer to one array.
     */
    public ASD5PacketImpl(ASD5Packet dm) {
        super(dm.getMainHeader(), dm.getSynchroWord());
        this.referenceTime = dm.getReferenceTime();
        this.unused = dm.getUnused();
        this.ccdRow = dm.getCcdRow();
        this.nbSequences = dm.getNbSequences();
        this.sequences = dm.getSequences();
    }

    /**
     * Specialises any PacketRoot header into an ASD5 packet carrying the given payload.
     */
    public ASD5PacketImpl(PacketRoot dm, long referenceTime, int unused, byte ccdRow, short nbSequences,
            ASD5Sequence[] sequences) {
        super(dm);
        this.referenceTime = referenceTime;
        this.unused = unused;
        this.ccdRow = ccdRow;
        this.nbSequences = nbSequences;
        this.sequences = sequences;
    }

    /**
     * Computes min + (max - min)*f with f uniform in [0, 1) in float precision, then truncates to
     * long; for min 0, max 255 and f 0.25 it gives 63.75, so 63.
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (max * fraction + min - min * fraction);
    }

    public long getReferenceTime() {
        return this.referenceTime;
    }

    public void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
    }

    public int getUnused() {
        return this.unused;
    }

    public void setUnused(int unused) {
        this.unused = unused;
    }

    public byte getCcdRow() {
        return this.ccdRow;
    }

    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    public short getNbSequences() {
        return this.nbSequences;
    }

    public void setNbSequences(short nbSequences) {
        this.nbSequences = nbSequences;
    }

    public ASD5Sequence[] getSequences() {
        return this.sequences;
    }

    public void setSequences(ASD5Sequence[] sequences) {
        this.sequences = sequences;
    }

    /**
     * Copies the parent bounds into a new map, then sets the lower limits ccdRow 1 and nbSequences
     * 0.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = super.getParamMinValues();
        Map<String, Double> minValues = new HashMap<String, Double>();
        if (paramMinValues != null) minValues.putAll(paramMinValues);
        minValues.put("ccdRow", 1.0);
        minValues.put("nbSequences", 0.0);
        return minValues;
    }

    /**
     * Upper limits are ccdRow 7 and nbSequences 255; the count is a short, so values up to 32767
     * can be stored and are then reported by getParamOutOfRangeValues.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = super.getParamMaxValues();
        Map<String, Double> maxValues = new HashMap<String, Double>();
        if (paramMaxValues != null) maxValues.putAll(paramMaxValues);
        maxValues.put("ccdRow", 7.0);
        maxValues.put("nbSequences", 255.0);
        return maxValues;
    }

    /**
     * Each offending field maps to its current value; a packet with ccdRow 0 and nbSequences 300
     * reports both.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeValues = new HashMap<java.lang.String, Double>();
        if (paramOutOfRangeValues != null) outOfRangeValues.putAll(paramOutOfRangeValues);
        if (ccdRow < 1.0) {
            outOfRangeValues.put("ccdRow", (double) ccdRow);
        }
        if (ccdRow > 7.0) {
            outOfRangeValues.put("ccdRow", (double) ccdRow);
        }
        if (nbSequences < 0.0) {
            outOfRangeValues.put("nbSequences", (double) nbSequences);
        }
        if (nbSequences > 255.0) {
            outOfRangeValues.put("nbSequences", (double) nbSequences);
        }
        // Null slots are skipped. Sequence keys are merged without a prefix, so when several
        // sequences are out of range on the same key, only the value from the highest index
        // remains.
        if (sequences != null) {
            for (int i = 0; i < sequences.length; i++) {
                if (sequences[i] != null) {
                    for (String key : sequences[i].getParamOutOfRangeValues().keySet()) {
                        outOfRangeValues.put(key, sequences[i].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }
        return outOfRangeValues;
    }

    /**
     * Fills the header, then each scalar within its limits; referenceTime and unused span their
     * full type ranges, so the float computation makes their steps coarse.
     */
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        this.referenceTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.unused = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.ccdRow = (byte) getNextRandomLong(1, 7);
        this.nbSequences = (short) getNextRandomLong(0, 255);
        // The array length is fixed at 255, the top of the nbSequences range, and each slot gets a
        // new randomly filled sequence whatever count was drawn just above.
        sequences = new ASD5Sequence[255];
        for (int i = 0; i < sequences.length; i++) {
            sequences[i] = new ASD5SequenceImpl();
            sequences[i].fillWithRandomValues();
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ASD5PacketImpl [");
        builder.append(super.toString());
        builder.append(",referenceTime=");
        builder.append(referenceTime);
        builder.append(",unused=");
        builder.append(unused);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",nbSequences=");
        builder.append(nbSequences);
        builder.append(",sequences=");
        // Copies at most the first 20 entries before formatting, so a 255-entry packet prints only
        // 20 sequences.
        builder.append(sequences != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(sequences, Math.min(
                sequences.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
