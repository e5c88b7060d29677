package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.dm.Scp;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * POS Safe Code Package (SCP) DM
 * 
 */
public class ScpImpl extends GaiaRootImpl implements Scp, Serializable {

    /**
     * The specific TAIL version of the POS the Dm is generated with
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The specific TAIL version of the POS utils the DM is generated with
     */
    public static final Class<?> dmVersionClass = POSDmVersion.class;

    /** The serial version UID */
    public static final long serialVersionUID = 1L;

    /** Random number generator */
    static Random ran = new Random();

    /** Product specific solution ID */
    protected long solutionId;

    /** Unique identification number of the SCP */
    protected long scpId;

    /** A brief description of the SCP function/purpose/content. Description string
     * pulled from Excel file */
    protected String description;

    /** Short description of the calibration activity. */
    protected String calibrationActivity;

    /** CCD ROW number of the SCP */
    protected byte ccdRow;

    /** Flag to signal if changes made by this SCP are permanent or should be reverted
     * (e.g. by the subsequent command sequences) to be permanent */
    protected boolean permanentChanges;

    /** Offset to CUMOBJDIR defining the location of a 3-byte pointer in memory to
     * where the SOC SB command sequence is loaded */
    protected long offset;

    /** Object references of all command sequence groups that are contained in this
     * SCP. */
    protected List<Long> commandSequenceGroupIds;

    /** Constructor for the ScpImpl class */
    public ScpImpl() {
        // Required empty constructor
    }

    /** Constructor for the ScpImpl class */
    public ScpImpl(final long solutionId, final long scpId, final String description, final String calibrationActivity, final byte ccdRow,
            final boolean permanentChanges, final long offset, final List<Long> commandSequenceGroupIds) {
        this.solutionId = solutionId;
        this.scpId = scpId;
        this.description = description;
        this.calibrationActivity = calibrationActivity;
        this.ccdRow = ccdRow;
        this.permanentChanges = permanentChanges;
        this.offset = offset;
        // The list is stored by reference, not copied, so later changes made by the caller show up
        // in this object.
        this.commandSequenceGroupIds = commandSequenceGroupIds;
    }

    /** Constructor for the ScpImpl class */
    public ScpImpl(final Scp arg) {
        // Copy constructor: the new object shares the source's commandSequenceGroupIds list, so
        // changing its contents through either object affects both. A null arg throws
        // NullPointerException.
        this(arg.getSolutionId(), arg.getScpId(), arg.getDescription(), arg.getCalibrationActivity(), arg.getCcdRow(), arg.getPermanentChanges(), arg.getOffset(),
                arg.getCommandSequenceGroupIds());
    }

    /**
     * Returns the next random value for Long
     * @param min1 The min interval
     * @param max1 The max interval
     * @return The random value for Long
     */
    private long getNextRandomLong(final long min1, final long max1) {
        long result = 0;
        final float f = ScpImpl.ran.nextFloat();

        // Same as min1 + f * (max1 - min1) with f in [0, 1), written without max1 - min1 so that
        // the full long range does not overflow. The arithmetic is done in float, and the cast
        // truncates. Example: bounds 1 and 7 with f = 0.5 give 3.5 + 1 - 0.5 = 4.
        result = (long) (f * max1 + min1 - f * min1);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /** {@inheritDoc} */
    @Override
    public void setSolutionId(final long solutionId1) {
        solutionId = solutionId1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public long getScpId() {
        return scpId;
    }

    /** {@inheritDoc} */
    @Override
    public void setScpId(final long scpId1) {
        scpId = scpId1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription() {
        return description;
    }

    /** {@inheritDoc} */
    @Override
    public void setDescription(final String description1) {
        description = description1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public String getCalibrationActivity() {
        return calibrationActivity;
    }

    /** {@inheritDoc} */
    @Override
    public void setCalibrationActivity(final String calibrationActivity1) {
        calibrationActivity = calibrationActivity1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    /** {@inheritDoc} */
    @Override
    public void setCcdRow(final byte ccdRow1) {
        ccdRow = ccdRow1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public boolean getPermanentChanges() {
        return permanentChanges;
    }

    /** {@inheritDoc} */
    @Override
    public void setPermanentChanges(final boolean permanentChanges1) {
        permanentChanges = permanentChanges1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public long getOffset() {
        return offset;
    }

    /** {@inheritDoc} */
    @Override
    public void setOffset(final long offset1) {
        offset = offset1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public List<Long> getCommandSequenceGroupIds() {
        // Returns the stored list itself, which may be null. Changes made through it alter this
        // object.
        return commandSequenceGroupIds;
    }

    /** {@inheritDoc} */
    @Override
    public void setCommandSequenceGroupIds(final List<Long> commandSequenceGroupIds1) {
        commandSequenceGroupIds = commandSequenceGroupIds1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        final Map<String, Double> map = new HashMap<String, Double>();

        // ccdRow must be at least 1. The key has to match the one used in the maximum and
        // out-of-range maps.
        map.put("ccdRow", 1.0);

        return map;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> map = new HashMap<String, Double>();

        // ccdRow must be at most 7, so with the minimum the valid rows are 1 to 7 inclusive.
        map.put("ccdRow", 7.0);

        return map;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        final Map<String, Double> map = new HashMap<String, Double>();

        // The byte widens to double for the comparison. At most one of the two checks can hold, so
        // the map has one entry at most, and it is empty when ccdRow is between 1 and 7. Example:
        // ccdRow 0 gives {ccdRow=0.0}, and ccdRow 9 gives {ccdRow=9.0}.
        if (ccdRow < 1.0) {
            map.put("ccdRow", (double) ccdRow);
        }
        if (ccdRow > 7.0) {
            map.put("ccdRow", (double) ccdRow);
        }
        return map;
    }

    /** {@inheritDoc} */
    @Override
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        scpId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        description = String.valueOf(ScpImpl.ran.nextLong());
        calibrationActivity = String.valueOf(ScpImpl.ran.nextLong());
        // The bounds 1 and 7 keep the result within byte range and within the declared ccdRow
        // limits.
        ccdRow = (byte) getNextRandomLong(1, 7);
        permanentChanges = ScpImpl.ran.nextBoolean();
        offset = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The list is left null instead of being filled, so code that reads it after this call
        // must handle null.
        commandSequenceGroupIds = null;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // A null commandSequenceGroupIds prints as "null". A list prints through its own toString.
        final StringBuilder builder = new StringBuilder();
        builder.append("ScpImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",scpId=");
        builder.append(scpId);
        builder.append(",description=");
        builder.append(description);
        builder.append(",calibrationActivity=");
        builder.append(calibrationActivity);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",permanentChanges=");
        builder.append(permanentChanges);
        builder.append(",offset=");
        builder.append(offset);
        builder.append(",commandSequenceGroupIds=");
        builder.append(commandSequenceGroupIds);
        builder.append("]");
        return builder.toString();
    }

}
