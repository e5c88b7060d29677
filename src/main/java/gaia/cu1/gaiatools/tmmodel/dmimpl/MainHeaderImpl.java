/*
 * Holds a packet main header made of four fixed-width fields: a short file id, a byte packet type,
 * a byte compression flag and an int packet length. The range-map methods declare no limits and
 * return new empty maps, so a header built here never reports an out-of-range value through
 * PacketRootImpl. fillWithRandomValues draws each field over the full range of its Java type,
 * using the class's own float-based helper.
 */
package gaia.cu1.gaiatools.tmmodel.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("unused")
public class MainHeaderImpl extends GaiaRootImpl implements MainHeader, Serializable {
  
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
  public static final long serialVersionUID = 1L;
  /**
   * Shared by all MainHeaderImpl instances and separate from the generators of the packet classes.
   */
  static Random ran = new Random();
  
  protected short fileId;
  
  protected byte packetType;
  
  protected byte compressionFlag;
  
  protected int packetLength;
  
  public MainHeaderImpl()
  {
      super();
      
  }
      
  public MainHeaderImpl( short fileId, byte packetType, byte compressionFlag, int packetLength) { 
			super(); 
			this.fileId = fileId; 
			this.packetType = packetType; 
			this.compressionFlag = compressionFlag; 
			this.packetLength = packetLength; 
    }
  
  /**
   * Copies the four primitive values through the getters, so the new header holds its own copies
   * of them.
   */
  public MainHeaderImpl(MainHeader mainHeader)
  {
      this(mainHeader.getFileId(),mainHeader.getPacketType(),mainHeader.getCompressionFlag(),mainHeader.getPacketLength());
      
  }
  /**
   * Uses the same linear interpolation as AttPacketImpl: lowerLimit + alpha*(upperLimit -
   * lowerLimit) with alpha in [0, 1), computed in float and truncated toward zero by the cast.
   */
  private long getNextRandomLong(long lowerLimit, long upperLimit)
	{
		float alpha = ran.nextFloat();
		return (long) ((alpha*upperLimit+(lowerLimit)-(alpha*(lowerLimit))));
	}

  public short getFileId() {
			return fileId; 
    } 
  public void setFileId(short fileId) {
    this.fileId = fileId; 
  }
  
  public byte getPacketType() {
			return packetType; 
    } 
  public void setPacketType(byte packetType) {
    this.packetType = packetType; 
  }
  
  public byte getCompressionFlag() {
			return compressionFlag; 
    } 
  public void setCompressionFlag(byte compressionFlag) {
    this.compressionFlag = compressionFlag; 
  }
  
  public int getPacketLength() {
			return packetLength; 
    } 
  public void setPacketLength(int packetLength) {
    this.packetLength = packetLength; 
  }
  /**
   * Builds a fresh map on each call, so callers may add to it without affecting later calls.
   */
  public Map<String,Double> getParamMinValues()
	{
		Map<String, Double> minValues = new HashMap<String, Double>(); 
		return minValues;
	}
  public Map<String, Double> getParamMaxValues() 
	{
		Map<String, Double> maxValues = new HashMap<String, Double>(); 
		return maxValues;
	}
  /**
   * Always empty, so the loop over header keys in PacketRootImpl adds nothing for this class.
   */
  public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>(); 
		return outOfRangeValues;
	}
  
public void fillWithRandomValues() {
  // Each cast matches the bounds passed in. For a byte field with alpha 0.5, the result is 0.5*127
  // - 128 + 64 = -0.5, which the long cast truncates to 0.
  fileId = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE); 
  packetType = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE); 
  compressionFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE); 
  packetLength = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE); 
}
  
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MainHeaderImpl [");
		builder.append("fileId=");
		builder.append(this.fileId);
		builder.append(",packetType=");
		builder.append(this.packetType);
		builder.append(",compressionFlag=");
		builder.append(this.compressionFlag);
		builder.append(",packetLength=");
		builder.append(this.packetLength);		
		builder.append("]");
		return builder.toString();
	}
}
