/*
 * Holds one SIF sub-packet: a sequence counter, data address, data length, a raw byte array and a
 * time value. Values come in through the constructors or setters and the getters return them
 * unchanged. getParamMinValues and getParamMaxValues give the allowed bounds, and
 * getParamOutOfRangeValues reports fields that break them. SifPktImpl merges that report into its
 * own. fillWithRandomValues sets every field from the class-wide Random, and toString prints a
 * summary limited to 20 data bytes.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.SifSubPkt;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for SifSubPkt.
 */


public class SifSubPktImpl extends GaiaRootImpl implements SifSubPkt, Serializable {
  /**
   * The version of the Data Model this class belongs to. Currently this is "21.0.0".
   */
  public static final String dmVersion = "21.0.0";

  /**
   * The class in which dmVersion is defined.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;
  /**
   * Shared by all instances; getNextRandomLong draws every random value from it.
   */
  static Random ran = new Random();

/*
 * Fields
 */
  protected int sequenceCounter;

  protected long dataAddress;

  /**
   * Allowed range 1 to 8150. It is kept separately from the length of data, and no check in this
   * class compares the two.
   */
  protected int dataLength;

  /**
   * Has no entry in the min, max or out-of-range maps, so its contents are never range-checked.
   */
  protected byte[] data;

  /**
   * Has no bounds in any of the getParam maps.
   */
  protected long time;



   /**
    * All fields start at Java defaults, so data is null until it is set.
    */
   public SifSubPktImpl() { 
   }

  /**
   * Create new object with values.
   */
  public SifSubPktImpl(int sequenceCounter,
               long dataAddress,
               int dataLength,
               byte[] data,
               long time) { 

    this.sequenceCounter = sequenceCounter;

    this.dataAddress = dataAddress;

    this.dataLength = dataLength;

    // The byte array reference is kept without copying.
    this.data = data;

    this.time = time;

  }

  /**
   * Copy constructor method.
   */
  public SifSubPktImpl(SifSubPkt orig) { 
    // Copies each value through the SifSubPkt getters into the value constructor. The data array
    // is passed along without copying.
    this(orig.getSequenceCounter(),
             orig.getDataAddress(),
             orig.getDataLength(),
             orig.getData(),
             orig.getTime());

  }

/*
 * Methods
 */
  private long getNextRandomLong(long min, long max){
    float d = ran.nextFloat();
    // Gives min + d*(max - min) with d in [0, 1), worked out in float and truncated by the cast.
    // For example, min 0, max 8150 and d 0.25 give 2037.5, which returns 2037.
    return ( (long) (d*max+min-d*min) );
  }
  

  /**
   * Equivalent to getter method.
   */
  public int getSequenceCounter() {
    return this.sequenceCounter;
  }


  /**
   * Equivalent to setter method.
   */
  public void setSequenceCounter(int sequenceCounter) {
    this.sequenceCounter = sequenceCounter;
  }


  /**
   * Equivalent to getter method.
   */
  public long getDataAddress() {
    return this.dataAddress;
  }


  /**
   * Equivalent to setter method.
   */
  public void setDataAddress(long dataAddress) {
    this.dataAddress = dataAddress;
  }


  /**
   * Equivalent to getter method.
   */
  public int getDataLength() {
    return this.dataLength;
  }


  /**
   * Equivalent to setter method.
   */
  public void setDataLength(int dataLength) {
    this.dataLength = dataLength;
  }


  /**
   * Equivalent to getter method.
   */
  public byte[] getData() {
    return this.data;
  }


  /**
   * Equivalent to setter method.
   */
  public void setData(byte[] data) {
    this.data = data;
  }


  /**
   * Equivalent to getter method.
   */
  public long getTime() {
    return this.time;
  }


  /**
   * Equivalent to setter method.
   */
  public void setTime(long time) {
    this.time = time;
  }


  /**
   * A new map is built each call; dataAddress has a minimum but no maximum entry.
   */
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> resultMap = new HashMap<String, Double>();


    resultMap.put("sequenceCounter", 0.0);

    resultMap.put("dataAddress", 0.0);

    resultMap.put("dataLength", 1.0);


    return resultMap;
  }

  
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> resultMap = new HashMap<String, Double>();


    resultMap.put("sequenceCounter", 65535.0);

    resultMap.put("dataLength", 8150.0);


    return resultMap;
  }


  /**
   * Each test is independent. dataLength 0 is reported as 0.0, and 8151 as 8151.0.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> resultMap = new HashMap<String, Double>();

    if (sequenceCounter < 0)
      resultMap.put("sequenceCounter", (double) sequenceCounter);
    if (sequenceCounter > 65535)
      resultMap.put("sequenceCounter", (double) sequenceCounter);
    if (dataAddress < 0)
      resultMap.put("dataAddress", (double) dataAddress);
    if (dataLength < 1)
      resultMap.put("dataLength", (double) dataLength);
    if (dataLength > 8150)
      resultMap.put("dataLength", (double) dataLength);




    return resultMap;
  }


  public void fillWithRandomValues() {

    this.sequenceCounter = (int) getNextRandomLong(0, 65535);


    this.dataAddress = getNextRandomLong(0, Long.MAX_VALUE);


    // Drawn on its own, so it need not match the length of the data array filled below.
    this.dataLength = (int) getNextRandomLong(1, 8150);


    // Always allocates 8150 bytes, the maximum dataLength, whatever dataLength was drawn.
    this.data = new byte[8150];

    for (int i = 0; i < data.length; i++) {
      // Each byte is min + d*255 with min -128, so d 0.5 gives -0.5, which truncates to 0.
      data[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }


    this.time = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);



  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SifSubPktImpl [");
    builder.append("sequenceCounter="); builder.append(sequenceCounter); builder.append(",");
    builder.append("dataAddress="); builder.append(dataAddress); builder.append(",");
    builder.append("dataLength="); builder.append(dataLength); builder.append(",");
    // Prints at most the first 20 bytes of data, or "null" when it is unset.
    builder.append("data="); builder.append((data != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(data, Math.min(data.length, 20))) : null)); builder.append(",");
    builder.append("time="); builder.append(time);
    builder.append("]");
    return builder.toString();
  }
}
