package gaia.cu1.mdb.cu1.rawdata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dm.PacketGroup;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Metadata for a packet group, i.e. a set of packets obtained from the same TM packet source and representing the same set of science and ancillary data.
**/
public class PacketGroupImpl
	  extends GaiaRootImpl
	  implements PacketGroup, Serializable {

	 /**
    * The DataModel version this class implements.
    */
	  public static final String dmVersion = "21.0.0";

	 /**
    * Package level DM version.
    */
	  public static final Class<?> dmVersionClass = MdbDmVersion.class;

	  public static final long serialVersionUID = 1L;
	  /**
	   * Shared by every instance of this class; only fillWithRandomValues and getNextRandomLong
	   * use it.
	   */
	  static Random ran = new Random();

	    /* Attributes */
	  protected long solutionId;

	  protected short fileId;

	  protected long startTime;

	  protected long endTime;

	  protected long obmtObtOffset;

	  protected ArrayList<Packet> data;

	  protected long id;

	  protected boolean isCompressed;

	  protected String creationTime;

	  protected long nPackets;

	  protected long mocCreationTime;

	  protected long firstFT;

	  protected long lastFT;

	  protected long sourceFileId;

	  protected long groundStation;

	  protected long dataStreamId;

	 /**
    * Default empty constructor.
    */
	  public PacketGroupImpl() {
	       super();
	  }


	 /**
    * Public constructor that initialises all attributes.
    */
	  public PacketGroupImpl (long solutionId, short fileId, long startTime, long endTime, long obmtObtOffset, ArrayList<Packet> data, long id, boolean isCompressed, String creationTime, long nPackets, long mocCreationTime, long firstFT, long lastFT, long sourceFileId, long groundStation, long dataStreamId) {
	        this.solutionId=solutionId;
	        this.fileId=fileId;
	        this.startTime=startTime;
	        this.endTime=endTime;
	        this.obmtObtOffset=obmtObtOffset;
	        // Stores the list reference as given, so later changes to the caller's list show up in
	        // this group.
	        this.data=data;
	        this.id=id;
	        this.isCompressed=isCompressed;
	        this.creationTime=creationTime;
	        this.nPackets=nPackets;
	        this.mocCreationTime=mocCreationTime;
	        this.firstFT=firstFT;
	        this.lastFT=lastFT;
	        this.sourceFileId=sourceFileId;
	        this.groundStation=groundStation;
	        this.dataStreamId=dataStreamId;
	  }

	 /**
    * Constructor from a given PacketGroup object.
    */
	  public PacketGroupImpl(PacketGroup packetgroup) {

	        // Takes the list returned by getData without copying it, so both groups may refer to
	        // the same list.
	        this(packetgroup.getSolutionId(), packetgroup.getFileId(), packetgroup.getStartTime(), packetgroup.getEndTime(), packetgroup.getObmtObtOffset(), packetgroup.getData(), packetgroup.getId(), packetgroup.getIsCompressed(), packetgroup.getCreationTime(), packetgroup.getNPackets(), packetgroup.getMocCreationTime(), packetgroup.getFirstFT(), packetgroup.getLastFT(), packetgroup.getSourceFileId(), packetgroup.getGroundStation(), packetgroup.getDataStreamId());
	  }


	 /**
    * Returns a random long value between min and max
    */
	  private long getNextRandomLong(long min, long max) {
	        // r is in [0, 1) and is a multiple of 2^-24, so at most 2^24 distinct results can come
	        // out, however wide the range.
	        float r = ran.nextFloat();
	        // Equal to min + r*(max-min), but evaluated in float, so max-min is never formed as a
	        // long. Example: min=0, max=1000, r=0.25 gives 250.
	        return (long)(r*max + min - r*min);
	  }

	 /**
    *	Get the solutionId field.
    *	@return field value
    **/
	  @Override
	  public long getSolutionId() {
	       return solutionId;
	  }

	  @Override
	  public void setSolutionId(long value) {
	       this.solutionId = value;
	  }

	 /**
    *	 Get field fileId. Identifier of file containing the Packets.
    *	@return field value
    **/
	  @Override
	  public short getFileId() {
	       return fileId;
	  }

	  @Override
	  public void setFileId(short value) {
	       this.fileId = value;
	  }

	 /**
    *	 Get field startTime. Approximate start time of the data.
    *	@return field value
    **/
	  @Override
	  public long getStartTime() {
	       return startTime;
	  }

	  @Override
	  public void setStartTime(long value) {
	       this.startTime = value;
	  }

	 /**
    *	 Get field endTime. Approximate end time of the data.
    *	@return field value
    **/
	  @Override
	  public long getEndTime() {
	       return endTime;
	  }

	  @Override
	  public void setEndTime(long value) {
	       this.endTime = value;
	  }

	 /**
    *	 Get field obmtObtOffset. OBMT at On-board Time (OBT) = 0.
    *	@return field value
    **/
	  @Override
	  public long getObmtObtOffset() {
	       return obmtObtOffset;
	  }

	  @Override
	  public void setObmtObtOffset(long value) {
	       this.obmtObtOffset = value;
	  }

	 /**
    *	 Get field data. Raw Packets. This is present only if the input file is in uncompressed format.
    *	@return field value
    **/
	  @Override
	  public ArrayList<Packet> getData() {
	       // Returns the stored list itself, so changes made through it change this group. It
	       // stays null after the default constructor, and fillWithRandomValues does not set it.
	       return data;
	  }

	  @Override
	  public void setData(ArrayList<Packet> value) {
	       this.data = value;
	  }

	 /**
    *	 Get field id. For compressed files, this contains the Id of the compressed data block pointed by Payload.compressedData.
    *	@return field value
    **/
	  @Override
	  public long getId() {
	       return id;
	  }

	  @Override
	  public void setId(long value) {
	       this.id = value;
	  }

	 /**
    *	 Get field isCompressed. Flag indicating if this structure has been generated from Payload.compressedData.
    *	@return field value
    **/
	  @Override
	  public boolean getIsCompressed() {
	       return isCompressed;
	  }

	  @Override
	  public void setIsCompressed(boolean value) {
	       this.isCompressed = value;
	  }

	 /**
    *	 Get field creationTime. This is the Payload.creation_time.
    *	@return field value
    **/
	  @Override
	  public String getCreationTime() {
	       return creationTime;
	  }

	  @Override
	  public void setCreationTime(String value) {
	       this.creationTime = value;
	  }

	 /**
    *	 Get field nPackets. This is the Payload.nPackets.
    *	@return field value
    **/
	  @Override
	  public long getNPackets() {
	       return nPackets;
	  }

	  @Override
	  public void setNPackets(long value) {
	       this.nPackets = value;
	  }

	 /**
    *	 Get field mocCreationTime. This is the Payload.mocCreationTime.
    *	@return field value
    **/
	  @Override
	  public long getMocCreationTime() {
	       return mocCreationTime;
	  }

	  @Override
	  public void setMocCreationTime(long value) {
	       this.mocCreationTime = value;
	  }

	 /**
    *	 Get field firstFT. This is Payload.firstFT.
    *	@return field value
    **/
	  @Override
	  public long getFirstFT() {
	       return firstFT;
	  }

	  @Override
	  public void setFirstFT(long value) {
	       this.firstFT = value;
	  }

	 /**
    *	 Get field lastFT. This is Payload.lastFT.
    *	@return field value
    **/
	  @Override
	  public long getLastFT() {
	       return lastFT;
	  }

	  @Override
	  public void setLastFT(long value) {
	       this.lastFT = value;
	  }

	 /**
    *	 Get field sourceFileId. This is Payload.sourceFileId.
    *	@return field value
    **/
	  @Override
	  public long getSourceFileId() {
	       return sourceFileId;
	  }

	  @Override
	  public void setSourceFileId(long value) {
	       this.sourceFileId = value;
	  }

	 /**
    *	 Get field groundStation. This is Payload.source_id.
    *	@return field value
    **/
	  @Override
	  public long getGroundStation() {
	       return groundStation;
	  }

	  @Override
	  public void setGroundStation(long value) {
	       this.groundStation = value;
	  }

	 /**
    *	 Get field dataStreamId. This is Payload.dataStreamId.
    *	@return field value
    **/
	  @Override
	  public long getDataStreamId() {
	       return dataStreamId;
	  }

	  @Override
	  public void setDataStreamId(long value) {
	       this.dataStreamId = value;
	  }


	 /**
    * Returns parameter minimum values.
    */
	  @Override
	  public Map<String,Double> getParamMinValues(){
	        // No ranges are defined for any attribute, so all three range maps are always fresh,
	        // empty maps.
	        Map<String,Double> paramMin = new HashMap<String,Double>();
	        return paramMin;
	  }

	 /**
    * Returns parameter maximum values.
    */
	  @Override
	  public Map<String,Double> getParamMaxValues(){
	        Map<String,Double> paramMax = new HashMap<String,Double>();
	        return paramMax;
	  }

	 /**
    * Returns parameter values that are out of range.
    */
	  @Override
	  public Map<String,Double> getParamOutOfRangeValues(){
	        Map<String,Double> paramOutOfRange = new HashMap<String,Double>();
	        return paramOutOfRange;
	  }

	 /**
    * Fills the primitive and String attribute values with random values.
    */
	  @Override
	  public void fillWithRandomValues(){
	        // data is not touched here, so an existing list survives and a null one stays null.
	        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        // Drawn within the short range before the cast, so the value always fits in fileId.
	        this.fileId = (short)(getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE));
	        this.startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.endTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.obmtObtOffset = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.id = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        // Drawn independently of id and data, so a filled group may be flagged compressed or
	        // not regardless of the other fields.
	        this.isCompressed = ran.nextBoolean();
	        // Any long written as decimal text; no timestamp format is implied.
	        this.creationTime = String.valueOf(ran.nextLong());
	        this.nPackets = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.mocCreationTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.firstFT = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.lastFT = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.sourceFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.groundStation = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.dataStreamId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	  }

	 /**
    * Returns a String containing all the attribute values.
    */
	  public String toString(){

	        StringBuilder sbuf = new StringBuilder();
	        sbuf.append("PacketGroupImpl [");
	        sbuf.append("solutionId=");
	        sbuf.append(solutionId);
	        sbuf.append(",fileId=");
	        sbuf.append(fileId);
	        sbuf.append(",startTime=");
	        sbuf.append(startTime);
	        sbuf.append(",endTime=");
	        sbuf.append(endTime);
	        sbuf.append(",obmtObtOffset=");
	        sbuf.append(obmtObtOffset);
	        sbuf.append(",data=");
	        // Appends the list's own toString, so every packet is printed and a large group gives
	        // a long string; a null list prints as "null".
	        sbuf.append(data);
	        sbuf.append(",id=");
	        sbuf.append(id);
	        sbuf.append(",isCompressed=");
	        sbuf.append(isCompressed);
	        sbuf.append(",creationTime=");
	        sbuf.append(creationTime);
	        sbuf.append(",nPackets=");
	        sbuf.append(nPackets);
	        sbuf.append(",mocCreationTime=");
	        sbuf.append(mocCreationTime);
	        sbuf.append(",firstFT=");
	        sbuf.append(firstFT);
	        sbuf.append(",lastFT=");
	        sbuf.append(lastFT);
	        sbuf.append(",sourceFileId=");
	        sbuf.append(sourceFileId);
	        sbuf.append(",groundStation=");
	        sbuf.append(groundStation);
	        sbuf.append(",dataStreamId=");
	        sbuf.append(dataStreamId);
	        sbuf.append("]");
	        return sbuf.toString();

	  }
}
