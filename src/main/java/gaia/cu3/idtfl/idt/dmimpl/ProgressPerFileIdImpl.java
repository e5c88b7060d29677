package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.ProgressPerFileId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Only fileId (1 to 254) and ccdRow (1 to 17) have declared ranges. solutionId and lastObmt are
 * never checked.
 */
public class ProgressPerFileIdImpl extends GaiaRootImpl implements
        ProgressPerFileId,
        Serializable {

    /**
     * For Serializable classes, UID must be specified otherwise when serializing
     * and deserializing, it will create different UIDs
     */
    public static final long serialVersionUID = 1L;

    /**
     * The DmVersion of this DM class
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * Random generator
     */
    static Random ran = new Random();

    //
    // Data fields
    //
    /**
     * 'Identifies a solution in the database in which the type of processing is
     * encoded. Is is defined by the Attitude Subsystem Team.'
     */
    protected long solutionId;

    /**
     * 'Starting from 1 the identifier to the (a priori given) start transit of
     * the source.'
     */
    protected short fileId;

    /**
     * 'Can be from 1-17, since in run mode we will not be able to process data
     * when any bright star is passing the SM (-> timespan where we should not
     * perform any processing at all).'
     */
    protected byte ccdRow;

    /**
     * 'Last OBMT in the file'
     */
    protected long lastObmt;

    /**
     * Default constructor
     */
    public ProgressPerFileIdImpl() {
    }

    /**
     * Constructor with generic types
     *
     * @param solutionId Identifies a solution in the database in which the type
     * of processing is encoded. Is is defined by the Attitude Subsystem Team.
     * @param fileId Starting from 1 the identifier to the (a priori given)
     * start transit of the source.
     * @param ccdRow Can be from 1-17, since in run mode we will not be able to
     * process data when any bright star is passing the SM (-> timespan where we
     * should not perform any processing at all).
     * @param lastObmt Last OBMT in the file
     */
    public ProgressPerFileIdImpl(long solutionId, short fileId, byte ccdRow,
                                 long lastObmt) {
        super();

        this.solutionId = solutionId;
        this.fileId = fileId;
        // The constructor and setters store any short or byte value. The limits are only reported
        // by getParamOutOfRangeValues and are never enforced.
        this.ccdRow = ccdRow;
        this.lastObmt = lastObmt;
    }

    /**
     * Constructor by copy
     *
     * @param progressPerFileId to copy
     */
    public ProgressPerFileIdImpl(ProgressPerFileId progressPerFileId) {
        this(progressPerFileId.getSolutionId(),
             progressPerFileId.getFileId(),
             progressPerFileId.getCcdRow(),
             progressPerFileId.getLastObmt());
    }

    /**
     * Utility function to generate a random long in interval [min,max]
     *
     * @param min of the interval of randomness
     * @param max of the interval of randomness
     * @return the next random value
     */
    private long getNextRandomLong(long min, long max) {
        float randomFloat = ran.nextFloat();
        // Equals min + f*(max - min) with f in [0,1), but max - min is never formed as a long,
        // which would overflow for the full Long range used for solutionId and lastObmt.
        float randomFloatInRange = randomFloat * max + min - randomFloat * min;

        return (long) randomFloatInRange;
    }

    /**
     * Get 'Identifies a solution in the database in which the type of
     * processing is encoded. Is is defined by the Attitude Subsystem Team.'
     *
     * @return solutionId
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Set 'Identifies a solution in the database in which the type of
     * processing is encoded. Is is defined by the Attitude Subsystem Team.'
     *
     * @param solutionId
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Get 'Starting from 1 the identifier to the (a priori given) start transit
     * of the source.'
     *
     * @return fileId
     */
    @Override
    public short getFileId() {
        return fileId;
    }

    /**
     * Set 'Starting from 1 the identifier to the (a priori given) start transit
     * of the source.'
     *
     * @param fileId
     */
    @Override
    public void setFileId(short fileId) {
        this.fileId = fileId;
    }

    /**
     * Get 'Can be from 1-17, since in run mode we will not be able to process
     * data when any bright star is passing the SM (-> timespan where we should
     * not perform any processing at all).'
     *
     * @return ccdRow
     */
    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    /**
     * Set 'Can be from 1-17, since in run mode we will not be able to process
     * data when any bright star is passing the SM (-> timespan where we should
     * not perform any processing at all).'
     *
     * @param ccdRow
     */
    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /**
     * Get 'Last OBMT in the file'
     *
     * @return lastObmt
     */
    @Override
    public long getLastObmt() {
        return lastObmt;
    }

    /**
     * Set 'Last OBMT in the file'
     *
     * @param lastObmt
     */
    @Override
    public void setLastObmt(long lastObmt) {
        this.lastObmt = lastObmt;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        // Both fields count from 1, so 0 is reported as out of range.
        paramMinValues.put("fileId", 1.0);
        paramMinValues.put("ccdRow", 1.0);
        return paramMinValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        // As a short, fileId can hold up to 32767 against an allowed 254. As a byte, ccdRow can
        // hold up to 127.
        paramMaxValues.put("fileId", 254.0);
        paramMaxValues.put("ccdRow", 17.0);
        return paramMaxValues;

    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Empty when both fields are in range. Each field appears at most once, because its below
        // and above tests cannot both hold.
        Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();

        if (fileId < 1.0) {
            paramOutOfRangeValues.put("fileId", (double) fileId);
        }
        if (fileId > 254.0) {
            paramOutOfRangeValues.put("fileId", (double) fileId);
        }
        if (ccdRow < 1.0) {
            paramOutOfRangeValues.put("ccdRow", (double) ccdRow);
        }
        if (ccdRow > 17.0) {
            paramOutOfRangeValues.put("ccdRow", (double) ccdRow);
        }

        return paramOutOfRangeValues;
    }

    @Override
    public void fillWithRandomValues() {

        // Full-range draws. The float arithmetic in getNextRandomLong spaces them up to 2^40
        // apart.
        solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The helper truncates, so fileId runs from 1 to 253: with f just under 1, 1 + f*253 stays
        // just under 254.
        fileId = (short) this.getNextRandomLong(1,
                                                254);
        // In the same way, 1 + f*16 stays below 17, so ccdRow runs from 1 to 16 and row 17 is
        // never drawn.
        ccdRow = (byte) this.getNextRandomLong(1, 17);
        lastObmt = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("ProgressPerFileIdImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",fileId=");
        builder.append(fileId);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",lastObmt=");
        builder.append(lastObmt);
        builder.append("]");
        return builder.toString();
    }
}
