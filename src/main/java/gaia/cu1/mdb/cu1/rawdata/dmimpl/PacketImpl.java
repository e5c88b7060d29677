package gaia.cu1.mdb.cu1.rawdata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Metadata for a single packet. 
**/
public class PacketImpl
	  extends GaiaRootImpl
	  implements Packet, Serializable {

	 /**
    * The DataModel version this class implements.
    */
	  public static final String dmVersion = "21.0.0";

	 /**
    * Package level DM version.
    */
	  public static final Class<?> dmVersionClass = MdbDmVersion.class;

	  public static final long serialVersionUID = 1L;
	  static Random ran = new Random();

	    /* Attributes */
	  protected int packetLength;

	  protected byte[] content;

	 /**
    * Default empty constructor.
    */
	  public PacketImpl() {
	       super();
	  }


	 /**
    * Public constructor that initialises all attributes.
    */
	  public PacketImpl (int packetLength, byte[] content) {
	        this.packetLength=packetLength;
	        // Keeps the caller's array; no copy is made, so later writes to it show up here.
	        this.content=content;
	  }

	 /**
    * Constructor from a given Packet object.
    */
	  public PacketImpl(Packet packet) {

	        // Stores whatever array getContent returns, so both packets may share it.
	        this(packet.getPacketLength(), packet.getContent());
	  }


	 /**
    * Returns a random long value between min and max
    */
	  private long getNextRandomLong(long min, long max) {
	        float r = ran.nextFloat();
	        return (long)(r*max + min - r*min);
	  }

	 /**
    *	 Get field packetLength. 
    * Size in bytes of the Packet. 
    *	@return field value
    **/
	  @Override
	  public int getPacketLength() {
	       return packetLength;
	  }

	  @Override
	  public void setPacketLength(int value) {
	       this.packetLength = value;
	  }

	 /**
    *	 Get field content. 
    * Raw Packet including the header and body.
    *	@return field value
    **/
	  @Override
	  public byte[] getContent() {
	       // Returns the stored array itself; writing into it changes this packet.
	       return content;
	  }

	  @Override
	  public void setContent(byte[] value) {
	       this.content = value;
	  }


	 /**
    * Returns parameter minimum values.
    */
	  @Override
	  public Map<String,Double> getParamMinValues(){
	        // Bounds are 0 and 1000 inclusive, matching the checks in getParamOutOfRangeValues and
	        // the range drawn in fillWithRandomValues.
	        Map<String,Double> paramMin = new HashMap<String,Double>();
	        // Set min values
	        paramMin.put("packetLength", 0.0);
	        return paramMin;
	  }

	 /**
    * Returns parameter maximum values.
    */
	  @Override
	  public Map<String,Double> getParamMaxValues(){
	        Map<String,Double> paramMax = new HashMap<String,Double>();
	        // Set max values
	        paramMax.put("packetLength", 1000.0);
	        return paramMax;
	  }

	 /**
    * Returns parameter values that are out of range.
    */
	  @Override
	  public Map<String,Double> getParamOutOfRangeValues(){
	        Map<String,Double> paramOutOfRange = new HashMap<String,Double>();
	        // Check for out of range parameters
	      if (packetLength<0.0) paramOutOfRange.put("packetLength", (double)packetLength);
	      // Both checks use the same key and at most one can be true, so the map holds at most one
	      // entry. Example: packetLength=1200 gives {packetLength=1200.0}, while 1000 gives an
	      // empty map.
	      if (packetLength>1000.0) paramOutOfRange.put("packetLength", (double)packetLength);
	        return paramOutOfRange;
	  }

	 /**
    * Fills attribute values with random values.
    */
	  @Override
	  public void fillWithRandomValues(){
	        // The draw stays within 0 to 1000, so a filled packet is never reported by
	        // getParamOutOfRangeValues.
	        this.packetLength = (int)(getNextRandomLong(0, 1000));
	      // The array is always 1000 bytes, whatever packetLength was drawn.
	      this.content = new byte[1000];
	    for(int i=0; i<this.content.length; i++) this.content[i] = (byte)(getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE));
	  }

	 /**
    * Returns a String containing all the attribute values.
    */
	  public String toString(){

	        StringBuilder sbuf = new StringBuilder();
	        sbuf.append("PacketImpl [");
	        sbuf.append("packetLength=");
	        sbuf.append(packetLength);
	        sbuf.append(",content=");
	        // Shows at most the first 20 bytes: a 1000-byte content prints 20 values, a 5-byte one
	        // prints all 5, and a null array prints as null.
	        sbuf.append((content!=null)?Arrays.toString(Arrays.copyOf(content,Math.min(content.length,20))):null);
	        sbuf.append("]");
	        return sbuf.toString();

	  }
}
