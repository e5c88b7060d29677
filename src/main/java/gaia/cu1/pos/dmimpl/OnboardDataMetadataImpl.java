package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.dm.OnboardDataMetadata;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Onboard Data Metadata DM
 * 
 */
public class OnboardDataMetadataImpl extends GaiaRootImpl implements OnboardDataMetadata, Serializable {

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

    /** Product-level metadata. Description of the relevant technical aspects of
     * the On-board Data. */
    protected String description;

    /** Product-level metadata. Scientist-provided description of the POS data. */
    protected String comment;

    /** Product-level metadata. MantisIssue with which the POS data is related to. */
    protected long mantisIssue;

    /** Product-level metadata. Tracker Id which can be used to forward-query
     * against the MOC system. */
    protected String trackerId;

    /** Product-level metadata. Timestamp in UTC or TCB format when the Code has been
     * 'validated' in the context of the DPCS scheduling */
    protected String creationTime;

    /** Product-level metadata. Timestamp in UTC or TCB format when the Code has been
     * inserted in the Planning List. */
    protected String schedulingTime;

    /** Product-level metadata.SCP code file name as given by GEMS in the CMD_UPLINK
     * table. Example: scp_5677.ecf */
    protected String scpCodeFilename;

    /** Product-level metadata. Flag which indicates that due to different reasons
     * some on-board data can be invalid. Typical reasons: 1. problems with Core/Auxiliary
     * POS commissioning, 2. problems with SCP simulation etc. */
    protected boolean invalid;

    /** Product-level metadata. Name of the EOR camera where the data was taken. */
    protected String eorName;

    /** Product-level metadata. The CRC-32C checksum of SOC table stored in a DB
     * before uplink. */
    protected long socChecksumBefore;

    /** Constructor for the OnboardDataMetadataImpl class */
    public OnboardDataMetadataImpl() {
        // Required empty constructor
    }

    /** Constructor for the OnboardDataMetadataImpl class */
    public OnboardDataMetadataImpl(final String description, final String comment, final long mantisIssue, final String trackerId, final String creationTime,
            final String schedulingTime, final String scpCodeFilename, final boolean invalid, final String eorName, final long socChecksumBefore) {
        // Stores every argument as given with no checks, so any String field may be null and no
        // value is range-checked.
        this.description = description;
        this.comment = comment;
        this.mantisIssue = mantisIssue;
        this.trackerId = trackerId;
        this.creationTime = creationTime;
        this.schedulingTime = schedulingTime;
        this.scpCodeFilename = scpCodeFilename;
        this.invalid = invalid;
        this.eorName = eorName;
        this.socChecksumBefore = socChecksumBefore;
    }

    /** Constructor for the OnboardDataMetadataImpl class */
    public OnboardDataMetadataImpl(final OnboardDataMetadata arg) {
        // Copy constructor: reads each value through the interface getters, so a null arg throws
        // NullPointerException. The String fields share the source's immutable instances.
        this(arg.getDescription(), arg.getComment(), arg.getMantisIssue(), arg.getTrackerId(), arg.getCreationTime(), arg.getSchedulingTime(), arg
                .getScpCodeFilename(), arg.getInvalid(), arg.getEorName(), arg.getSocChecksumBefore());
    }

    /**
     * Returns the next random value for Long
     * @param min1 The min interval
     * @param max1 The max interval
     * @return The random value for Long
     */
    private long getNextRandomLong(final long min1, final long max1) {
        long result = 0;
        // nextFloat yields f in [0, 1), so the result starts at min1 and moves toward max1 as f
        // grows.
        final float f = OnboardDataMetadataImpl.ran.nextFloat();

        // Same as min1 + f * (max1 - min1), but written without the subtraction max1 - min1, which
        // would overflow for the full long range. The long operands widen to float, so the sum
        // keeps float precision, and the cast truncates toward zero. Example: bounds 1 and 7 with
        // f = 0.5 give 3.5 + 1 - 0.5 = 4.
        result = (long) (f * max1 + min1 - f * min1);
        return result;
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
    public String getComment() {
        return comment;
    }

    /** {@inheritDoc} */
    @Override
    public void setComment(final String comment1) {
        comment = comment1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public long getMantisIssue() {
        return mantisIssue;
    }

    /** {@inheritDoc} */
    @Override
    public void setMantisIssue(final long mantisIssue1) {
        mantisIssue = mantisIssue1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public String getTrackerId() {
        return trackerId;
    }

    /** {@inheritDoc} */
    @Override
    public void setTrackerId(final String trackerId1) {
        trackerId = trackerId1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public String getCreationTime() {
        return creationTime;
    }

    /** {@inheritDoc} */
    @Override
    public void setCreationTime(final String creationTime1) {
        creationTime = creationTime1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public String getSchedulingTime() {
        return schedulingTime;
    }

    /** {@inheritDoc} */
    @Override
    public void setSchedulingTime(final String schedulingTime1) {
        schedulingTime = schedulingTime1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public String getScpCodeFilename() {
        return scpCodeFilename;
    }

    /** {@inheritDoc} */
    @Override
    public void setScpCodeFilename(final String scpCodeFilename1) {
        scpCodeFilename = scpCodeFilename1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public boolean getInvalid() {
        return invalid;
    }

    /** {@inheritDoc} */
    @Override
    public void setInvalid(final boolean invalid1) {
        invalid = invalid1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public String getEorName() {
        return eorName;
    }

    /** {@inheritDoc} */
    @Override
    public void setEorName(final String eorName1) {
        eorName = eorName1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public long getSocChecksumBefore() {
        return socChecksumBefore;
    }

    /** {@inheritDoc} */
    @Override
    public void setSocChecksumBefore(final long socChecksumBefore1) {
        socChecksumBefore = socChecksumBefore1;
        return;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        // No field of this type has a declared limit, so the map is empty. A new map is built on
        // every call, so callers may change it without affecting this object.
        return new HashMap<String, Double>();


    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Empty for the same reason as the minimum map: no field has an upper limit.
        return new HashMap<String, Double>();


    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, because no field has a range to break.
        return new HashMap<String, Double>();
    }

    /** {@inheritDoc} */
    @Override
    public void fillWithRandomValues() {
        // Text fields get the decimal form of a random long. They are not checked against any
        // timestamp or file-name format, so the values only serve to populate the object.
        description = String.valueOf(OnboardDataMetadataImpl.ran.nextLong());
        comment = String.valueOf(OnboardDataMetadataImpl.ran.nextLong());
        // Spans the whole long range, so negative values are produced.
        mantisIssue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        trackerId = String.valueOf(OnboardDataMetadataImpl.ran.nextLong());
        creationTime = String.valueOf(OnboardDataMetadataImpl.ran.nextLong());
        schedulingTime = String.valueOf(OnboardDataMetadataImpl.ran.nextLong());
        scpCodeFilename = String.valueOf(OnboardDataMetadataImpl.ran.nextLong());
        invalid = OnboardDataMetadataImpl.ran.nextBoolean();
        eorName = String.valueOf(OnboardDataMetadataImpl.ran.nextLong());
        // Spans the whole long range, including negatives.
        socChecksumBefore = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Fields appear in declaration order, separated by commas with no spaces. A null String
        // prints as "null".
        final StringBuilder builder = new StringBuilder();
        builder.append("OnboardDataMetadataImpl [");
        builder.append("description=");
        builder.append(description);
        builder.append(",comment=");
        builder.append(comment);
        builder.append(",mantisIssue=");
        builder.append(mantisIssue);
        builder.append(",trackerId=");
        builder.append(trackerId);
        builder.append(",creationTime=");
        builder.append(creationTime);
        builder.append(",schedulingTime=");
        builder.append(schedulingTime);
        builder.append(",scpCodeFilename=");
        builder.append(scpCodeFilename);
        builder.append(",invalid=");
        builder.append(invalid);
        builder.append(",eorName=");
        builder.append(eorName);
        builder.append(",socChecksumBefore=");
        builder.append(socChecksumBefore);
        builder.append("]");
        return builder.toString();
    }

}
