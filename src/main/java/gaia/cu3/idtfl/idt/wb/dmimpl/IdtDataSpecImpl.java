package gaia.cu3.idtfl.idt.wb.dmimpl;

import gaia.cu1.gaiatools.wb.dm.DataRange;
import gaia.cu1.gaiatools.wb.dmimpl.DataRangeImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.wb.dm.DataStatus;
import gaia.cu3.idtfl.idt.wb.dm.IdtDataSpec;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the IdtDataSpec interface.
 *
 * @see gaia.cu3.idtfl.idt.wb.dm.IdtDataSpec
 */
public class IdtDataSpecImpl extends DataRangeImpl implements IdtDataSpec, Serializable {

    /**
     * Records the version of the {@link IDTFLDmVersion} used to create this data product.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Initialises the dmVersionClass class variable to the class object for the {@link IDTFLDmVersion} used
     * to instantiate this data product.
     */
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with an
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * For use when generating random values.
     */
    static Random ran = new Random();

    /**
     * The type of data which has been received.
     */
    protected String dataTypeName;
    /**
     * Id of the external Packet Group.
     */
    protected long packetGroupId;
    /**
     * File Ids to which payload belongs
     */
    protected short[] fileIds;
    /**
     * CCD Row to which the payload belong
     */
    protected byte ccdRow;
    /**
     * The status of the data.
     *
     * @see gaia.cu3.idtfl.idt.wb.dm.DataStatus
     */
    protected DataStatus status;
    /**
     * The data stream Id.
     */
    protected long dataStreamId;
    /**
     * The Misc field.
     */
    protected long miscOne;
    /**
     * The SolutionId.
     */
    protected long solutionId;
    /**
     * The miscTwo field.
     */
    protected long miscTwo;
    /**
     * Number of Packets field. A counting field similar to miscOne, miscTwo.
     */
    protected int numPackets;


    /**
     * Empty constructor.
     */
    public IdtDataSpecImpl() {
    }

    /**
     * Constructor.
     *
     * @param id ID value.
     * @param jobId Job ID value.
     * @param fromId Start detection ID
     * @param toId End detection ID
     * @param dataTypeName Data type name
     * @param packetGroupId Packet group ID
     * @param fileIds Array of File Ids
     * @param ccdRow The ccd Row
     * @param status Data status
     * @param dataStreamId Data stream ID
     * @param miscOne Miscellaneous field one.
     * @param solutionId Solution ID
     * @param miscTwo Miscellaneous field two.
     * @param numPacket Counting field useful for recording number of received packets.
     *
     */
    public IdtDataSpecImpl(final long id, final long jobId, final long fromId, final long toId,
        final String dataTypeName, final long packetGroupId,
        final short[] fileIds, final byte ccdRow, final DataStatus status,
        final long dataStreamId, final long miscOne, final long solutionId,
        final long miscTwo, final int numPacket) {

        // DataRangeImpl holds id, jobId, fromId and toId; only the remaining fields are set here.
        super(id,  jobId,  fromId,  toId);

        this.dataTypeName = dataTypeName;
        this.packetGroupId = packetGroupId;
        // The caller's array is stored without a copy, so later changes to it show through this
        // object. Null is accepted; getParamOutOfRangeValues and toString both allow for it.
        this.fileIds = fileIds;
        this.ccdRow = ccdRow;
        this.status = status;
        this.dataStreamId = dataStreamId;
        this.miscOne = miscOne;
        this.solutionId = solutionId;
        this.miscTwo = miscTwo;
        this.numPackets = numPacket;
    }

    /**
     * Constructor which uses another {@link IdtDataSpec} object to populate
     * its fields.
     *
     * @param obj {@link IdtDataSpec} used to populate this instance.
     */
    public IdtDataSpecImpl(final IdtDataSpec obj) {
        // Delegates to the full constructor, so this object holds whatever array obj.getFileIds()
        // returns; no copy is made here.
        this(obj.getId(), obj.getJobId(), obj.getFromId(), obj.getToId(), obj.getDataTypeName(),
            obj.getPacketGroupId(), obj.getFileIds(), obj.getCcdRow(),obj.getStatus(),
        obj.getDataStreamId(), obj.getMiscOne(), obj.getSolutionId(),
            obj.getMiscTwo(), obj.getNumPackets());
    }

    /**
     * Constructor which uses an {@link gaia.cu1.gaiatools.wb.dm.DataRange} object to populate
     * some of its fields.
     *
     * @param obj          {@link gaia.cu1.gaiatools.wb.dm.DataRange} used to populate this instance.
     * @param dataTypeName Data type name
     * @param packetGroupId Packet group ID
     * @param fileIds Array of File Ids
     * @param ccdRow The CCD Row
     * @param status Data status
     * @param dataStreamId Data stream ID
     * @param miscOne Miscellaneous field one.
     * @param solutionId Solution ID
     * @param miscTwo Miscellaneous field two.
     * @param numPacket Counting field useful for recording number of received packets.
     *
     */
    public IdtDataSpecImpl(final DataRange obj,
        final String dataTypeName, final long packetGroupId,
        final short[] fileIds, final byte ccdRow, final DataStatus status,
        final long dataStreamId, final long miscOne, final long solutionId,
        final long miscTwo, final int numPacket) {
        // Takes the id, job id and range bounds from obj.
        super(obj);

        this.dataTypeName = dataTypeName;
        this.packetGroupId = packetGroupId;
        // The fileIds array is shared in the same way as in the full constructor.
        this.fileIds = fileIds;
        this.ccdRow = ccdRow;
        this.status = status;
        this.dataStreamId = dataStreamId;
        this.miscOne = miscOne;
        this.solutionId = solutionId;
        this.miscTwo = miscTwo;
        this.numPackets = numPacket;

    }

  /**
   * Method to generate the next random value between <code>min</code> and
   * <code>max</code>.
   *
   * @param min Range's minimum value.
   * @param max Range's maximum value.
   * @return a values between <code>min</code> and <code>max</code>.
   */
  private long getNextRandomLong(final long min, final long max) {
    // nextFloat returns a value in [0, 1). The Random is static, so all instances share it.
    float rndFloat = ran.nextFloat();

    // Equals min + (max - min) * r, rearranged so that no long subtraction happens; max - min
    // overflows for Long.MIN_VALUE and Long.MAX_VALUE. Long times float is float, so the sum has
    // float precision, and the cast truncates toward zero. Example: min 1, max 255, r 0.5 gives
    // 127.5 + 1 - 0.5 = 128.
    return (long)(max * rndFloat + min - (min * rndFloat));
    }


    @Override
    public String getDataTypeName() {
        return this.dataTypeName;
    }

    @Override
    public void setDataTypeName(final String dataTypeName) {
       this.dataTypeName = dataTypeName;
    }

    @Override
    public long getPacketGroupId() {
        return this.packetGroupId;
    }

    @Override
    public void setPacketGroupId(final long packetGroupId) {
        this.packetGroupId = packetGroupId;

    }

    @Override
    public short[] getFileIds() {
        // Returns the internal array itself, so writing into it changes this object.
        return this.fileIds;
    }

    @Override
    public void setFileIds(final short[] fileIds) {
        // Stores the reference as given, as the constructors do.
        this.fileIds = fileIds;
    }

    @Override
    public byte getCcdRow() {
        return this.ccdRow;
    }

    @Override
    public void setCcdRow(final byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    @Override
    public DataStatus getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(final DataStatus status) {
        this.status = status;
    }

    @Override
    public long getDataStreamId() {
        return this.dataStreamId;
    }

    @Override
    public void setDataStreamId(final long dataStreamId) {
        this.dataStreamId = dataStreamId;
    }

    @Override
    public long getMiscOne() {
        return this.miscOne;
    }

    @Override
    public void setMiscOne(final long miscOne) {
        this.miscOne = miscOne;
    }

    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    @Override
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public long getMiscTwo() {
        return this.miscTwo;
    }

    @Override
    public void setMiscTwo(final long miscTwo) {
        this.miscTwo = miscTwo;
    }

    @Override
    public int getNumPackets() {
        return this.numPackets;
    }

    @Override
    public void setNumPackets(final int numPackets) {
        this.numPackets = numPackets;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValues = super.getParamMinValues();
        // A fresh map is filled, so the superclass map is never modified. A null map from super is
        // treated as empty.
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        if (minValues != null) {
            paramMinValues.putAll(minValues);
        }
        // The fileIds bound applies to each element of the array, not to its length. Keys put here
        // replace any keys of the same name that come from super.
        paramMinValues.put("fileIds", 1D);
        paramMinValues.put("ccdRow", 1D);
        return paramMinValues;

    }

    @Override
    /**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = super.getParamMaxValues();
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        if (maxValues != null) {
            paramMaxValues.putAll(maxValues);
        }
        // A short can hold values up to 32767, so ids above this bound can be stored;
        // getParamOutOfRangeValues reports them.
        paramMaxValues.put("fileIds", 255D);
        // ccdRow is a byte, so values from -128 to 127 can be stored, but only 1 to 7 counts as in
        // range.
        paramMaxValues.put("ccdRow", 7D);
        return paramMaxValues;

    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        if (paramOutOfRangeValues != null) {
            outOfRangeValues.putAll(paramOutOfRangeValues);
        }

        // A null array is skipped and an empty one adds nothing. Every offending element writes
        // the same key, so only the last one found is kept.
        if(this.fileIds != null) {
            for (int i = 0; i < fileIds.length; i++) {
                if (this.fileIds[i] < 1) {
                    outOfRangeValues.put("fileIds", (double) this.fileIds[i]);
                }
            }
        }

        // This scan runs after the scan for values below 1. If both kinds occur, the last element
        // above 255 is the one reported. Example: {0, 300} reports 300.
        if(this.fileIds != null) {
            for (int i = 0; i < fileIds.length; i++) {
                if (this.fileIds[i] > 255) {
                    outOfRangeValues.put("fileIds", (double) this.fileIds[i]);
                }
            }
        }

        // The empty constructor leaves ccdRow at 0, so the row is reported here until a value from
        // 1 to 7 is set.
        if (this.ccdRow < 1) {
            outOfRangeValues.put("ccdRow", (double) this.ccdRow);
        }

        if (this.ccdRow > 7) {
            outOfRangeValues.put("ccdRow", (double) this.ccdRow);
        }
        return outOfRangeValues;
    }

    @Override
    public void fillWithRandomValues() {

        // Fills the inherited range fields first; none of the fields below depend on them.
        super.fillWithRandomValues();

        // Any long written as decimal text, possibly negative, such as "-42".
        this.dataTypeName = String.valueOf(IdtDataSpecImpl.ran.nextLong());
        this.packetGroupId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // 255 elements, each drawn from 1 to 255. These are the bounds the parameter maps report,
        // so a filled object reports no fileIds out of range.
        this.fileIds = new short[255];
        for (int i = 0; i < fileIds.length; i++) {
            this.fileIds[i] = (short) this.getNextRandomLong(1, 255);
        }
        // Example: r 0.5 gives 7 * 0.5 + 1 - 0.5 = 4.
        this.ccdRow = (byte) this.getNextRandomLong(1, 7);
        // values()[0] is WAITING only while WAITING is declared first. Reordering DataStatus
        // changes the status that random objects get.
        this.status = DataStatus.values()[0];
        this.dataStreamId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.miscOne = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.miscTwo = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.numPackets = (int) this.getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }


    @Override
    /**
     * Returns a String summarising the object instance.
     *
     *
     * @return String representing the object.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IdtDataSpecImpl [");
        // The inherited DataRangeImpl fields come before the fields of this class.
        builder.append(super.toString());
        builder.append(",dataTypeName=");
        builder.append(this.dataTypeName);
        builder.append(",packetGroupId=");
        builder.append(this.packetGroupId);
        builder.append(",fileIds=");
        // At most the first 20 file ids are printed, so a 255-element array from
        // fillWithRandomValues shows only 20. A null array prints "null".
        builder.append(this.fileIds != null ? Arrays.toString(Arrays.copyOf(this.fileIds,
            Math.min(this.fileIds.length, 20))) : null);
        builder.append(",ccdRow=");
        builder.append(this.ccdRow);
        builder.append(",status=");
        builder.append(this.status);
        builder.append(",dataStreamId=");
        builder.append(this.dataStreamId);
        builder.append(",miscOne=");
        builder.append(this.miscOne);
        builder.append(",solutionId=");
        builder.append(this.solutionId);
        builder.append(",miscTwo=");
        builder.append(this.miscTwo);
        builder.append(",numPackets=");
        builder.append(this.numPackets);
        builder.append("]");
        return builder.toString();
    }



}
