package gaia.cu1.mdb.cu1.rawdata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.ArrayList;
import java.util.Map;

/**
 * Metadata for a packet group, i.e. a set of packets obtained from the same TM packet source and representing the same set of science and ancillary data.
**/
public interface PacketGroup
	  extends GaiaRoot {
	 /**
    *	 Package level DM version.
    **/
	  public static final Class<?> dmVersionClass = MdbDmVersion.class;

	 /**
    *	Get the solutionId field.
    *	@return field value
    **/
	  @Override
	  long getSolutionId();
	  /**
	   * Declared in a supertype; each packet group carries its own solution identifier through it.
	   */
	  @Override
	  void setSolutionId(long value);

	 /**
    *	 Get field fileId. Identifier of file containing the Packets.
    *	@return field value
    **/
	  short getFileId();
	  /**
	   * The identifier is a short, so only values from -32768 to 32767 can be stored.
	   */
	  void setFileId(short value);

	 /**
    *	 Get field startTime. Approximate start time of the data.
    *	@return field value
    **/
	  long getStartTime();
	  void setStartTime(long value);

	 /**
    *	 Get field endTime. Approximate end time of the data.
    *	@return field value
    **/
	  long getEndTime();
	  void setEndTime(long value);

	 /**
    *	 Get field obmtObtOffset. OBMT at On-board Time (OBT) = 0.
    *	@return field value
    **/
	  long getObmtObtOffset();
	  void setObmtObtOffset(long value);

	 /**
    *	 Get field data. Raw Packets. This is present only if the input file is in uncompressed format.
    *	@return field value
    **/
	  ArrayList<Packet> getData();
	  /**
	   * Expected to be absent for groups built from compressed data, so check getIsCompressed
	   * before relying on this list.
	   */
	  void setData(ArrayList<Packet> value);

	 /**
    *	 Get field id. For compressed files, this contains the Id of the compressed data block pointed by Payload.compressedData.
    *	@return field value
    **/
	  long getId();
	  /**
	   * Only meaningful for compressed groups, so read it together with getIsCompressed.
	   */
	  void setId(long value);

	 /**
    *	 Get field isCompressed. Flag indicating if this structure has been generated from Payload.compressedData.
    *	@return field value
    **/
	  boolean getIsCompressed();
	  void setIsCompressed(boolean value);

	 /**
    *	 Get field creationTime. This is the Payload.creation_time.
    *	@return field value
    **/
	  String getCreationTime();
	  /**
	   * Kept as text, unlike mocCreationTime, which is a long; no format is enforced here.
	   */
	  void setCreationTime(String value);

	 /**
    *	 Get field nPackets. This is the Payload.nPackets.
    *	@return field value
    **/
	  long getNPackets();
	  /**
	   * Counts packets independently of getData, so it can be set even when the packet list is
	   * absent.
	   */
	  void setNPackets(long value);

	 /**
    *	 Get field mocCreationTime. This is the Payload.mocCreationTime.
    *	@return field value
    **/
	  long getMocCreationTime();
	  void setMocCreationTime(long value);

	 /**
    *	 Get field firstFT. This is Payload.firstFT.
    *	@return field value
    **/
	  long getFirstFT();
	  void setFirstFT(long value);

	 /**
    *	 Get field lastFT. This is Payload.lastFT.
    *	@return field value
    **/
	  long getLastFT();
	  void setLastFT(long value);

	 /**
    *	 Get field sourceFileId. This is Payload.sourceFileId.
    *	@return field value
    **/
	  long getSourceFileId();
	  void setSourceFileId(long value);

	 /**
    *	 Get field groundStation. This is Payload.source_id.
    *	@return field value
    **/
	  long getGroundStation();
	  void setGroundStation(long value);

	 /**
    *	 Get field dataStreamId. This is Payload.dataStreamId.
    *	@return field value
    **/
	  long getDataStreamId();
	  void setDataStreamId(long value);

	 /**
    * Returns parameter minimum values.
    */
	  @Override
	  Map<String, Double> getParamMinValues();

	 /**
    * Returns parameter maximum values.
    */
	  @Override
	  Map<String, Double> getParamMaxValues();


	 /**
    * Returns parameter values that are out of range.
    */
	  @Override
	  Map<String, Double> getParamOutOfRangeValues();

	 /**
    * Fills the attribute values with random values.
    */
	  @Override
	  void fillWithRandomValues();
}
