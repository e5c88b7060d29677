package gaia.cu3.idtfl.idt.wb.dm;

import gaia.cu1.gaiatools.wb.dm.DataRange;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The IdtDataSpec interface. Describes a range of IDT data together with its origin
 * (packet group, files, CCD row, data stream) and its processing status.
 */
public interface IdtDataSpec extends DataRange {

    /**
     * Initialises the dmVersionClass class variable to the class object for the
     * {@link gaia.cu3.idtfl.IDTFLDmVersion} used to instantiate this data product.
     */
    Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * Returns the value of the Data Type Name field
     *
     * @return a String representing the Data Type Name field
     */
    String getDataTypeName();

    /**
     * Set the Data Type Name field to the given value
     *
     * @param dataTypeName new value for the field
     */
    void setDataTypeName(String dataTypeName);

    /**
     * Returns the value of the PacketGroup Id field
     *
     * @return a long representing the PacketGroup Id field
     */
    long getPacketGroupId();

    /**
     * Set the PacketGroup Id field to the given value
     *
     * @param packetGroupId new value for the Id
     */
    void setPacketGroupId(long packetGroupId);

    /**
     * Returns the value of the File Ids field
     *
     * @return a short[] representing the File Id's to which the data belongs
     */
    short[] getFileIds();

    /**
     * Set the File Id field to the given value
     *
     * @param fileIds new array of file to which the data belongs
     */
    void setFileIds(short[] fileIds);

    /**
     * Returns the value of the CCD Row field
     *
     * @return a byte representing the CCD Row of the data
     */
    byte getCcdRow();

    /**
     * Set the CCD Row field to the given value
     *
     * @param ccdRow new value for the field
     */
    void setCcdRow(byte ccdRow);

    /**
     * Returns the value of the data status field
     *
     * @return a DataStatus enum representing the data status
     */
    DataStatus getStatus();

    /**
     * Set the data status field to the given value
     *
     * @param status new value for the field
     */
    void setStatus(DataStatus status);

    /**
     * Returns the value of the Data Stream Id field
     *
     * @return a long representing the stream ID of the payload.
     */
    long getDataStreamId();

    /**
     * Set the Data Stream Id field to the given value
     *
     * @param dataStreamId new value for the field
     */
    void setDataStreamId(long dataStreamId);

    /**
     * Returns the value of the MiscOne field, a misc long value, can be used for various things.
     *
     * @return a long representing the Misc value
     */
    long getMiscOne();

    /**
     * Set the miscOne field to the given value
     *
     * @param miscOne new value for the field
     */
    void setMiscOne(long miscOne);

    @Override
    /**
     * Returns the value of the Solution Id field.
     *
     * @return a long representing the SolutionId of the data
     */
    long getSolutionId();

    /**
     * Also declared by a supertype. IdtDataSpecImpl stores the value as given, with no range
     * check.
     */
    @Override
    /**
     * Set the Solution Id field to the given value
     *
     * @param solutionId new value for the field
     */
    void setSolutionId(long solutionId);

    /**
     * Returns the value of the miscTwo field, a misc long value, can be used for various things
     *
     * @return a long representing the Misc value
     */
    long getMiscTwo();

    /**
     * Set the miscTwo field to the given value
     *
     * @param miscTwo new value for the field
     */
    void setMiscTwo(long miscTwo);

    /**
     * Returns the value of the Number Packets field, a counting field for recording the number of packets.
     * Similar to {@link #getMiscOne()}, {@link #getMiscTwo()}
     *
     * @return a int representing the number of packets
     */
    int getNumPackets();

    /**
     * Set the numberPackets field to the given value
     *
     * @param numPackets new value for the field
     */
    void setNumPackets(int numPackets);

    /**
     * Returns a Map containing the minimum values of the parameters.
     *
     *
     * @return a Map containing the minimum values of the specified parameters.
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * Returns a Map containing the maximum values of the parameters.
     *
     *
     * @return a Map containing the maximum values of the specified parameters.
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * Returns a Map containing the out-of-range values for the parameters, i.e. any values which are outside the normal valid range (calls to the setters of this object should not necessarily prevent this).
     *
     * @return a Map containing the out-of-range values of the specified parameters.
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Also declared by a supertype. IdtDataSpecImpl draws the file ids and the CCD row from the
     * same bounds its parameter maps report, 1 to 255 and 1 to 7. It always sets the status to the
     * first DataStatus constant, WAITING.
     */
    @Override
    void fillWithRandomValues();

}
