package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.StatsVariant;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Statistics about the variability detection which is produced on a per CCD row basis.
 */
public class StatsVariantImpl extends BasicObmtTimeImpl implements StatsVariant, Serializable {

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Changing this value makes previously serialized StatsVariantImpl objects fail to
     * deserialize.
     */
    public static final long serialVersionUID = 1L;

    /** For production of filler data. */
    static Random ran = new Random();

    /**
     * Solution identifier.
     */
    protected long solutionId;

    /**
     * Identifier for the CCD row (1 to 7).
     */
    protected byte ccdRow;

    /**
     * Number of detected FC variability events with multiple matching maxima.
     */
    protected int[] fcMultipleMatchingMaxima;

    /**
     * Number of detected FC variability events with negative flux.
     */
    protected int[] fcNegFlux;

    /**
     * Number of detected FC variability events without maxima.
     */
    protected int[] fcNoMaxima;

    /**
     * Number of detected FC variability events with low and high maxima.
     */
    protected int[] fcLowHighMaxima;

    /**
     * Number of detected FC variability events with low maxima.
     */
    protected int[] fcLowMaxima;

    /**
     * Number of detected FC variability events with high maxima.
     */
    protected int[] fcHighMaxima;

    /**
     * Number of detected FC variability events with error maxima.
     */
    protected int[] fcErrorMaxima;

    /**
     * Number of detected AOCS Al position error pluses.
     */
    protected int[] aocsAlErrorPos;

    /**
     * Number of detected AOCS Al position error minuses.
     */
    protected int[] aocsAlErrorNeg;

    /**
     * Number of detected AOCS Ac position error pluses.
     */
    protected int[] aocsAcErrorPos;

    /**
     * Number of detected AOCS Ac position error minuses.
     */
    protected int[] aocsAcErrorNeg;

    /**
     * Number of invalidated AOCS events.
     */
    protected int[] aocsInvalidated;

    /**
     * Number of confirmed AOCS events.
     */
    protected int[] aocsConfirmed;

    /**
     * Number of detections SIF-tile-CCD packets.
     */
    protected int pdhuPktSif;

    /**
     * Number of detections CCD packets received.
     */
    protected int[] pdhuPktSp;

    /**
     * Number of detections for ASD CCD packets received.
     */
    protected int[] pdhuPktAsd;

    /**
     * Number of discarded faint detections.
     */
    protected int[] discardedFaint;

    /**
     * Number of discarded saturated detections.
     */
    protected int[] discardedSaturated;

    /**
     * No-argument constructor.
     */
    public StatsVariantImpl() {
        super();
    }

    /**
     * Constructor of a filled object.
     * 
     * @param time
     *            (Inherited from {@link BasicObmtTimeImpl}.)
     * @param solutionId
     *            Solution identifier.
     * @param ccdRow
     *            Identifier for the CCD row (1 to 7).
     * @param fcMultipleMatchingMaxima
     *            Number of detected FC variability events with multiple matching maxima.
     * @param fcNegFlux
     *            Number of detected FC variability events with negative flux.
     * @param fcNoMaxima
     *            Number of detected FC variability events without maxima.
     * @param fcLowHighMaxima
     *            Number of detected FC variability events with low and high maxima.
     * @param fcLowMaxima
     *            Number of detected FC variability events with low maxima.
     * @param fcHighMaxima
     *            Number of detected FC variability events with high maxima.
     * @param fcErrorMaxima
     *            Number of detected FC variability events with error maxima.
     * @param aocsAlErrorPos
     *            Number of detected AOCS Al position error pluses.
     * @param aocsAlErrorNeg
     *            Number of detected AOCS Al position error minuses.
     * @param aocsAcErrorPos
     *            Number of detected AOCS Ac position error pluses.
     * @param aocsAcErrorNeg
     *            Number of detected AOCS Ac position error minuses.
     * @param aocsInvalidated
     *            Number of invalidated AOCS events.
     * @param aocsConfirmed
     *            Number of confirmed AOCS events.
     * @param pdhuPktSif
     *            Number of detections SIF-tile-CCD packets.
     * @param pdhuPktSp
     *            Number of detections CCD packets received.
     * @param pdhuPktAsd
     *            Number of detections for ASD CCD packets received.
     * @param discardedFaint
     *            Number of discarded faint detections.
     * @param discardedSaturated
     *            Number of discarded saturated detections.
     */
    public StatsVariantImpl(final long time, final long solutionId, final byte ccdRow,
            final int[] fcMultipleMatchingMaxima, final int[] fcNegFlux, final int[] fcNoMaxima,
            final int[] fcLowHighMaxima, final int[] fcLowMaxima, final int[] fcHighMaxima,
            final int[] fcErrorMaxima, final int[] aocsAlErrorPos, final int[] aocsAlErrorNeg,
            final int[] aocsAcErrorPos, final int[] aocsAcErrorNeg, final int[] aocsInvalidated,
            final int[] aocsConfirmed, final int pdhuPktSif, final int[] pdhuPktSp,
            final int[] pdhuPktAsd, final int[] discardedFaint, final int[] discardedSaturated) {
        // The primitive time is passed to the superclass constructor, which owns the time field.
        super(time);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        // Arrays are kept by reference, with no copy, length check or null check. Later changes
        // the caller makes to these arrays show up in this object.
        this.fcMultipleMatchingMaxima = fcMultipleMatchingMaxima;
        this.fcNegFlux = fcNegFlux;
        this.fcNoMaxima = fcNoMaxima;
        this.fcLowHighMaxima = fcLowHighMaxima;
        this.fcLowMaxima = fcLowMaxima;
        this.fcHighMaxima = fcHighMaxima;
        this.fcErrorMaxima = fcErrorMaxima;
        this.aocsAlErrorPos = aocsAlErrorPos;
        this.aocsAlErrorNeg = aocsAlErrorNeg;
        this.aocsAcErrorPos = aocsAcErrorPos;
        this.aocsAcErrorNeg = aocsAcErrorNeg;
        this.aocsInvalidated = aocsInvalidated;
        this.aocsConfirmed = aocsConfirmed;
        // Scalar, so it is copied by value, unlike the array fields.
        this.pdhuPktSif = pdhuPktSif;
        this.pdhuPktSp = pdhuPktSp;
        this.pdhuPktAsd = pdhuPktAsd;
        this.discardedFaint = discardedFaint;
        this.discardedSaturated = discardedSaturated;
    }

    /**
     * Another constructor of a filled object, copying the values of the given object.
     * 
     * @param source
     *            a StatsVariant object
     */
    public StatsVariantImpl(final StatsVariant source) {
        // Copies values through the getters, in the same order as the full constructor's
        // parameters. A null source throws NullPointerException on the first getter. When source
        // is a StatsVariantImpl, its getters return its fields, so both objects then share the
        // same int arrays.
        this(source.getTime(), source.getSolutionId(), source.getCcdRow(), source
                .getFcMultipleMatchingMaxima(), source.getFcNegFlux(), source.getFcNoMaxima(),
                source.getFcLowHighMaxima(), source.getFcLowMaxima(), source.getFcHighMaxima(),
                source.getFcErrorMaxima(), source.getAocsAlErrorPos(), source.getAocsAlErrorNeg(),
                source.getAocsAcErrorPos(), source.getAocsAcErrorNeg(), source.getAocsInvalidated(),
                source.getAocsConfirmed(), source.getPdhuPktSif(), source.getPdhuPktSp(), source
                        .getPdhuPktAsd(), source.getDiscardedFaint(), source
                        .getDiscardedSaturated());
    }

    /**
     * Constructor of a filled object.
     * 
     * @param time
     *            (Inherited from {@link BasicObmtTimeImpl})
     * @param solutionId
     *            Solution identifier.
     * @param ccdRow
     *            Identifier for the CCD row (1 to 7).
     * @param fcMultipleMatchingMaxima
     *            Number of detected FC variability events with multiple matching maxima.
     * @param fcNegFlux
     *            Number of detected FC variability events with negative flux.
     * @param fcNoMaxima
     *            Number of detected FC variability events without maxima.
     * @param fcLowHighMaxima
     *            Number of detected FC variability events with low and high maxima.
     * @param fcLowMaxima
     *            Number of detected FC variability events with low maxima.
     * @param fcHighMaxima
     *            Number of detected FC variability events with high maxima.
     * @param fcErrorMaxima
     *            Number of detected FC variability events with error maxima.
     * @param aocsAlErrorPos
     *            Number of detected AOCS Al position error pluses.
     * @param aocsAlErrorNeg
     *            Number of detected AOCS Al position error minuses.
     * @param aocsAcErrorPos
     *            Number of detected AOCS Ac position error pluses.
     * @param aocsAcErrorNeg
     *            Number of detected AOCS Ac position error minuses.
     * @param aocsInvalidated
     *            Number of invalidated AOCS events.
     * @param aocsConfirmed
     *            Number of confirmed AOCS events.
     * @param pdhuPktSif
     *            Number of detections SIF-tile-CCD packets.
     * @param pdhuPktSp
     *            Number of detections CCD packets received.
     * @param pdhuPktAsd
     *            Number of detections for ASD CCD packets received.
     * @param discardedFaint
     *            Number of discarded faint detections.
     * @param discardedSaturated
     *            Number of discarded saturated detections.
     */
    public StatsVariantImpl(final BasicObmtTime time, final long solutionId, final byte ccdRow,
            final int[] fcMultipleMatchingMaxima, final int[] fcNegFlux, final int[] fcNoMaxima,
            final int[] fcLowHighMaxima, final int[] fcLowMaxima, final int[] fcHighMaxima,
            final int[] fcErrorMaxima, final int[] aocsAlErrorPos, final int[] aocsAlErrorNeg,
            final int[] aocsAcErrorPos, final int[] aocsAcErrorNeg, final int[] aocsInvalidated,
            final int[] aocsConfirmed, final int pdhuPktSif, final int[] pdhuPktSp,
            final int[] pdhuPktAsd, final int[] discardedFaint, final int[] discardedSaturated) {
        // Same field assignments as the long-time constructor. Only the form of the time passed to
        // the superclass differs, so a new field must be added to both constructors and to the
        // copy constructor.
        super(time);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        // Stores the caller's arrays by reference, the same as the long-time constructor.
        this.fcMultipleMatchingMaxima = fcMultipleMatchingMaxima;
        this.fcNegFlux = fcNegFlux;
        this.fcNoMaxima = fcNoMaxima;
        this.fcLowHighMaxima = fcLowHighMaxima;
        this.fcLowMaxima = fcLowMaxima;
        this.fcHighMaxima = fcHighMaxima;
        this.fcErrorMaxima = fcErrorMaxima;
        this.aocsAlErrorPos = aocsAlErrorPos;
        this.aocsAlErrorNeg = aocsAlErrorNeg;
        this.aocsAcErrorPos = aocsAcErrorPos;
        this.aocsAcErrorNeg = aocsAcErrorNeg;
        this.aocsInvalidated = aocsInvalidated;
        this.aocsConfirmed = aocsConfirmed;
        this.pdhuPktSif = pdhuPktSif;
        this.pdhuPktSp = pdhuPktSp;
        this.pdhuPktAsd = pdhuPktAsd;
        this.discardedFaint = discardedFaint;
        this.discardedSaturated = discardedSaturated;
    }

    /**
     * Get random data.
     * 
     * @param min
     *            Minimal value
     * @param max
     *            Maximal value
     * @return Random data.
     */
    private long getNextRandomLong(final long min, final long max) {
        // nextFloat is uniform in [0, 1), so rand = 0 returns min exactly. rand never reaches 1,
        // so the result stays below max apart from float rounding.
        final float rand = ran.nextFloat();
        // Computes min + rand * (max - min) without forming max - min, which would overflow long
        // for the span Long.MIN_VALUE to Long.MAX_VALUE. The arithmetic runs in float, so only
        // about 24 bits of the result are significant. The cast truncates toward zero. For
        // example, min 1, max 7 and rand 0.5 give 3.5 + 1 - 0.5 = 4.0, so 4.
        return (long) (rand * max + min - rand * min);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    @Override
    public void setCcdRow(final byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    @Override
    public int[] getFcMultipleMatchingMaxima() {
        // Returns the internal array itself, so writing into it changes this object. The same
        // holds for every array getter below.
        return fcMultipleMatchingMaxima;
    }

    @Override
    public void setFcMultipleMatchingMaxima(final int[] fcMultipleMatchingMaxima) {
        // The argument becomes the field as it is. Null is accepted, and toString then prints null
        // for it. The same holds for every array setter below.
        this.fcMultipleMatchingMaxima = fcMultipleMatchingMaxima;
    }

    @Override
    public int[] getFcNegFlux() {
        return fcNegFlux;
    }

    @Override
    public void setFcNegFlux(final int[] fcNegFlux) {
        this.fcNegFlux = fcNegFlux;
    }

    @Override
    public int[] getFcNoMaxima() {
        return fcNoMaxima;
    }

    @Override
    public void setFcNoMaxima(final int[] fcNoMaxima) {
        this.fcNoMaxima = fcNoMaxima;
    }

    @Override
    public int[] getFcLowHighMaxima() {
        return fcLowHighMaxima;
    }

    @Override
    public void setFcLowHighMaxima(final int[] fcLowHighMaxima) {
        this.fcLowHighMaxima = fcLowHighMaxima;
    }

    @Override
    public int[] getFcLowMaxima() {
        return fcLowMaxima;
    }

    @Override
    public void setFcLowMaxima(final int[] fcLowMaxima) {
        this.fcLowMaxima = fcLowMaxima;
    }

    @Override
    public int[] getFcHighMaxima() {
        return fcHighMaxima;
    }

    @Override
    public void setFcHighMaxima(final int[] fcHighMaxima) {
        this.fcHighMaxima = fcHighMaxima;
    }

    @Override
    public int[] getFcErrorMaxima() {
        return fcErrorMaxima;
    }

    @Override
    public void setFcErrorMaxima(final int[] fcErrorMaxima) {
        this.fcErrorMaxima = fcErrorMaxima;
    }

    @Override
    public int[] getAocsAlErrorPos() {
        return aocsAlErrorPos;
    }

    @Override
    public void setAocsAlErrorPos(final int[] aocsAlErrorPos) {
        this.aocsAlErrorPos = aocsAlErrorPos;
    }

    @Override
    public int[] getAocsAlErrorNeg() {
        return aocsAlErrorNeg;
    }

    @Override
    public void setAocsAlErrorNeg(final int[] aocsAlErrorNeg) {
        this.aocsAlErrorNeg = aocsAlErrorNeg;
    }

    @Override
    public int[] getAocsAcErrorPos() {
        return aocsAcErrorPos;
    }

    @Override
    public void setAocsAcErrorPos(final int[] aocsAcErrorPos) {
        this.aocsAcErrorPos = aocsAcErrorPos;
    }

    @Override
    public int[] getAocsAcErrorNeg() {
        return aocsAcErrorNeg;
    }

    @Override
    public void setAocsAcErrorNeg(final int[] aocsAcErrorNeg) {
        this.aocsAcErrorNeg = aocsAcErrorNeg;
    }

    @Override
    public int[] getAocsInvalidated() {
        return aocsInvalidated;
    }

    @Override
    public void setAocsInvalidated(final int[] aocsInvalidated) {
        this.aocsInvalidated = aocsInvalidated;
    }

    @Override
    public int[] getAocsConfirmed() {
        return aocsConfirmed;
    }

    @Override
    public void setAocsConfirmed(final int[] aocsConfirmed) {
        this.aocsConfirmed = aocsConfirmed;
    }

    @Override
    public int getPdhuPktSif() {
        return pdhuPktSif;
    }

    @Override
    public void setPdhuPktSif(final int pdhuPktSif) {
        this.pdhuPktSif = pdhuPktSif;
    }

    @Override
    public int[] getPdhuPktSp() {
        return pdhuPktSp;
    }

    @Override
    public void setPdhuPktSp(final int[] pdhuPktSp) {
        this.pdhuPktSp = pdhuPktSp;
    }

    @Override
    public int[] getPdhuPktAsd() {
        return pdhuPktAsd;
    }

    @Override
    public void setPdhuPktAsd(final int[] pdhuPktAsd) {
        this.pdhuPktAsd = pdhuPktAsd;
    }

    @Override
    public int[] getDiscardedFaint() {
        return discardedFaint;
    }

    @Override
    public void setDiscardedFaint(final int[] discardedFaint) {
        this.discardedFaint = discardedFaint;
    }

    @Override
    public int[] getDiscardedSaturated() {
        return discardedSaturated;
    }

    @Override
    public void setDiscardedSaturated(final int[] discardedSaturated) {
        this.discardedSaturated = discardedSaturated;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl#getParamMinValues()
     */
    @Override
	public Map<String, Double> getParamMinValues() {
        // Copies the superclass map into a new HashMap, so the put below never writes into a map
        // the superclass returned. A null result from the superclass is treated as empty.
        final Map<String, Double> superClassParamMin = super.getParamMinValues();
        final Map<String, Double> paramMin = new HashMap<String, Double>();
        if (superClassParamMin != null) {
            paramMin.putAll(superClassParamMin);
        }
        // Lower bound for ccdRow, which getParamOutOfRangeValues uses.
        paramMin.put("ccdRow", 1.0D);
        return paramMin;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl#getParamMaxValues()
     */
    @Override
	public Map<String, Double> getParamMaxValues() {
        // Copies the superclass map in the same way as getParamMinValues, with null treated as
        // empty.
        final Map<String, Double> superClassParamMax = super.getParamMaxValues();
        final Map<String, Double> paramMax = new HashMap<String, Double>();
        if (superClassParamMax != null) {
            paramMax.putAll(superClassParamMax);
        }
        // Upper bound for ccdRow, which getParamOutOfRangeValues uses.
        paramMax.put("ccdRow", 7.0D);
        return paramMax;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl#getParamOutOfRangeValues()
     */
    @Override
	public Map<String, Double> getParamOutOfRangeValues() {
        // Starts from a copy of the superclass entries, so out-of-range values found by the
        // superclass are kept. A null result from the superclass is treated as empty.
        final Map<String, Double> superClassParamOutOfRange = super.getParamOutOfRangeValues();
        final Map<String, Double> paramOutOfRange = new HashMap<String, Double>();
        if (superClassParamOutOfRange != null) {
            paramOutOfRange.putAll(superClassParamOutOfRange);
        }
        // check simple types
        if (ccdRow < 1.0D) {
            paramOutOfRange.put("ccdRow", (double) ccdRow);
        }
        // This test and the one above are mutually exclusive, so at most one ccdRow entry is
        // written.
        if (ccdRow > 7.0D) {
            paramOutOfRange.put("ccdRow", (double) ccdRow);
        }
        return paramOutOfRange;
    }

    @Override
    public void fillWithRandomValues() {
        // The superclass fills its own fields first, the time included.
        super.fillWithRandomValues();
        // Spans the full long range, negative values included.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The value lies within the 1 to 7 bounds returned by getParamMinValues and
        // getParamMaxValues, so filler data never shows ccdRow as out of range.
        ccdRow = (byte) getNextRandomLong(1L, 7L);
        // The filler sizes are fixed here: length 2 for most arrays, 9 for pdhuPktSp and 7 for
        // pdhuPktAsd. Each call replaces the arrays with new ones and does not write into arrays
        // that were passed in earlier.
        fcMultipleMatchingMaxima = new int[2];
        for (int i = 0; i < fcMultipleMatchingMaxima.length; i++) {
            // Filler counters span the whole int range, negative values included. Each value goes
            // through the float path of getNextRandomLong, so low-order bits are coarse.
            fcMultipleMatchingMaxima[i] = (int) getNextRandomLong(Integer.MIN_VALUE,
                    Integer.MAX_VALUE);
        }
        fcNegFlux = new int[2];
        for (int i = 0; i < fcNegFlux.length; i++) {
            fcNegFlux[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        fcNoMaxima = new int[2];
        for (int i = 0; i < fcNoMaxima.length; i++) {
            fcNoMaxima[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        fcLowHighMaxima = new int[2];
        for (int i = 0; i < fcLowHighMaxima.length; i++) {
            fcLowHighMaxima[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        fcLowMaxima = new int[2];
        for (int i = 0; i < fcLowMaxima.length; i++) {
            fcLowMaxima[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        fcHighMaxima = new int[2];
        for (int i = 0; i < fcHighMaxima.length; i++) {
            fcHighMaxima[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        fcErrorMaxima = new int[2];
        for (int i = 0; i < fcErrorMaxima.length; i++) {
            fcErrorMaxima[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        aocsAlErrorPos = new int[2];
        for (int i = 0; i < aocsAlErrorPos.length; i++) {
            aocsAlErrorPos[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        aocsAlErrorNeg = new int[2];
        for (int i = 0; i < aocsAlErrorNeg.length; i++) {
            aocsAlErrorNeg[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        aocsAcErrorPos = new int[2];
        for (int i = 0; i < aocsAcErrorPos.length; i++) {
            aocsAcErrorPos[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        aocsAcErrorNeg = new int[2];
        for (int i = 0; i < aocsAcErrorNeg.length; i++) {
            aocsAcErrorNeg[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        aocsInvalidated = new int[2];
        for (int i = 0; i < aocsInvalidated.length; i++) {
            aocsInvalidated[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        aocsConfirmed = new int[2];
        for (int i = 0; i < aocsConfirmed.length; i++) {
            aocsConfirmed[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        // pdhuPktSif is a single int, not an array like the other counters.
        pdhuPktSif = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Length 9, unlike the two-element arrays around it.
        pdhuPktSp = new int[9];
        for (int i = 0; i < pdhuPktSp.length; i++) {
            pdhuPktSp[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        // Length 7, unlike the two-element arrays around it.
        pdhuPktAsd = new int[7];
        for (int i = 0; i < pdhuPktAsd.length; i++) {
            pdhuPktAsd[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        discardedFaint = new int[2];
        for (int i = 0; i < discardedFaint.length; i++) {
            discardedFaint[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        discardedSaturated = new int[2];
        for (int i = 0; i < discardedSaturated.length; i++) {
            discardedSaturated[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StatsVariantImpl [");
        // The superclass text is nested inside this object's brackets.
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",fcMultipleMatchingMaxima=");
        // Prints at most the first 20 elements. Math.min keeps copyOf from padding a shorter array
        // with zeros. A null array prints as null. The same pattern repeats for every array below.
        builder.append(fcMultipleMatchingMaxima != null ? Arrays.toString(Arrays.copyOf(
                fcMultipleMatchingMaxima, Math.min(fcMultipleMatchingMaxima.length, 20))) : null);
        builder.append(",fcNegFlux=");
        builder.append(fcNegFlux != null ? Arrays.toString(Arrays.copyOf(fcNegFlux, Math.min(
                fcNegFlux.length, 20))) : null);
        builder.append(",fcNoMaxima=");
        builder.append(fcNoMaxima != null ? Arrays.toString(Arrays.copyOf(fcNoMaxima, Math.min(
                fcNoMaxima.length, 20))) : null);
        builder.append(",fcLowHighMaxima=");
        builder.append(fcLowHighMaxima != null ? Arrays.toString(Arrays.copyOf(fcLowHighMaxima,
                Math.min(fcLowHighMaxima.length, 20))) : null);
        builder.append(",fcLowMaxima=");
        builder.append(fcLowMaxima != null ? Arrays.toString(Arrays.copyOf(fcLowMaxima, Math.min(
                fcLowMaxima.length, 20))) : null);
        builder.append(",fcHighMaxima=");
        builder.append(fcHighMaxima != null ? Arrays.toString(Arrays.copyOf(fcHighMaxima, Math
                .min(fcHighMaxima.length, 20))) : null);
        builder.append(",fcErrorMaxima=");
        builder.append(fcErrorMaxima != null ? Arrays.toString(Arrays.copyOf(fcErrorMaxima, Math
                .min(fcErrorMaxima.length, 20))) : null);
        builder.append(",aocsAlErrorPos=");
        builder.append(aocsAlErrorPos != null ? Arrays.toString(Arrays.copyOf(aocsAlErrorPos,
                Math.min(aocsAlErrorPos.length, 20))) : null);
        builder.append(",aocsAlErrorNeg=");
        builder.append(aocsAlErrorNeg != null ? Arrays.toString(Arrays.copyOf(aocsAlErrorNeg,
                Math.min(aocsAlErrorNeg.length, 20))) : null);
        builder.append(",aocsAcErrorPos=");
        builder.append(aocsAcErrorPos != null ? Arrays.toString(Arrays.copyOf(aocsAcErrorPos,
                Math.min(aocsAcErrorPos.length, 20))) : null);
        builder.append(",aocsAcErrorNeg=");
        builder.append(aocsAcErrorNeg != null ? Arrays.toString(Arrays.copyOf(aocsAcErrorNeg,
                Math.min(aocsAcErrorNeg.length, 20))) : null);
        builder.append(",aocsInvalidated=");
        builder.append(aocsInvalidated != null ? Arrays.toString(Arrays.copyOf(aocsInvalidated,
                Math.min(aocsInvalidated.length, 20))) : null);
        builder.append(",aocsConfirmed=");
        builder.append(aocsConfirmed != null ? Arrays.toString(Arrays.copyOf(aocsConfirmed, Math
                .min(aocsConfirmed.length, 20))) : null);
        builder.append(",pdhuPktSif=");
        builder.append(pdhuPktSif);
        builder.append(",pdhuPktSp=");
        builder.append(pdhuPktSp != null ? Arrays.toString(Arrays.copyOf(pdhuPktSp, Math.min(
                pdhuPktSp.length, 20))) : null);
        builder.append(",pdhuPktAsd=");
        builder.append(pdhuPktAsd != null ? Arrays.toString(Arrays.copyOf(pdhuPktAsd, Math.min(
                pdhuPktAsd.length, 20))) : null);
        builder.append(",discardedFaint=");
        builder.append(discardedFaint != null ? Arrays.toString(Arrays.copyOf(discardedFaint, Math
                .min(discardedFaint.length, 20))) : null);
        builder.append(",discardedSaturated=");
        builder.append(discardedSaturated != null ? Arrays.toString(Arrays.copyOf(
                discardedSaturated, Math.min(discardedSaturated.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
