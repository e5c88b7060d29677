/*
 * Holds one SIF packet: a solution id, frame counter, CCD row, sub-packet count, an array of
 * SifSubPkt entries, and the time and data address of the first sub-packet. Values come in through
 * the value constructor, the copy constructor or the setters, and the getters return them
 * unchanged. The three getParam methods give allowed minimums, maximums and the fields that break
 * them. The out-of-range check also walks every non-null sub-packet and merges its findings.
 * fillWithRandomValues sets every field, including 65535 random sub-packets, and toString prints a
 * bounded summary.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.SifPkt;
import gaia.cu1.mdb.cu3.idt.raw.dm.SifSubPkt;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for SifPkt.
 */


public class SifPktImpl extends GaiaRootImpl implements SifPkt, Serializable {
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
   * One Random shared by every instance of this class; getNextRandomLong draws from it, so random
   * fills from all instances use the same sequence.
   */
  static Random ran = new Random();

/*
 * Fields
 */
  protected long solutionId;

  /**
   * Allowed range 0 to 65535, as set in getParamMinValues and getParamMaxValues.
   */
  protected int frameCounter;

  /**
   * Allowed range 1 to 7; getParamOutOfRangeValues reports values outside it.
   */
  protected byte ccdRow;

  /**
   * A count held separately from subPacketsData; nothing in this class ties it to that array's
   * length.
   */
  protected int subPackets;

  /**
  * This could be more than one
  * @label SifPkt.SifSubPkt
  */
  protected SifSubPkt[] subPacketsData;

  /**
   * Has a minimum of 0 but no maximum entry, so only negative values are reported as out of range.
   */
  protected long timeFirstSubPkt;

  protected long dataAddressFirstSubPkt;



   /**
    * Leaves every field at its Java default: zeros, and a null subPacketsData array.
    */
   public SifPktImpl() { 
   }

  /**
   * Create new object with values.
   */
  public SifPktImpl(long solutionId,
               int frameCounter,
               byte ccdRow,
               int subPackets,
               SifSubPkt[] subPacketsData,
               long timeFirstSubPkt,
               long dataAddressFirstSubPkt) { 

    this.solutionId = solutionId;

    this.frameCounter = frameCounter;

    this.ccdRow = ccdRow;

    this.subPackets = subPackets;

    // The array reference is stored as given, not copied, so changes the caller makes to its
    // elements are visible here.
    this.subPacketsData = subPacketsData;

    this.timeFirstSubPkt = timeFirstSubPkt;

    this.dataAddressFirstSubPkt = dataAddressFirstSubPkt;

  }

  /**
   * Copy constructor method.
   */
  public SifPktImpl(SifPkt orig) { 
    // Reads each value through the SifPkt getters and delegates to the value constructor. The
    // sub-packet array is not copied here, so both objects may hold the same array.
    this(orig.getSolutionId(),
             orig.getFrameCounter(),
             orig.getCcdRow(),
             orig.getSubPackets(),
             orig.getSubPacketsData(),
             orig.getTimeFirstSubPkt(),
             orig.getDataAddressFirstSubPkt());

  }

/*
 * Methods
 */
  private long getNextRandomLong(long min, long max){
    // nextFloat returns a value d in [0, 1).
    float d = ran.nextFloat();
    // Computes min + d*(max - min) in float arithmetic, and the long cast truncates toward zero.
    // For example, min 1, max 7 and d 0.5 give 3.5 + 1 - 0.5 = 4.0, which returns 4. With d 0 the
    // result is min.
    return ( (long) (d*max+min-d*min) );
  }
  

  /**
   * Equivalent to getter method.
   */
  public long getSolutionId() {
    return this.solutionId;
  }


  /**
   * Equivalent to setter method.
   */
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }


  /**
   * Equivalent to getter method.
   */
  public int getFrameCounter() {
    return this.frameCounter;
  }


  /**
   * Equivalent to setter method.
   */
  public void setFrameCounter(int frameCounter) {
    this.frameCounter = frameCounter;
  }


  /**
   * Equivalent to getter method.
   */
  public byte getCcdRow() {
    return this.ccdRow;
  }


  /**
   * Equivalent to setter method.
   */
  public void setCcdRow(byte ccdRow) {
    this.ccdRow = ccdRow;
  }


  /**
   * Equivalent to getter method.
   */
  public int getSubPackets() {
    return this.subPackets;
  }


  /**
   * Equivalent to setter method.
   */
  public void setSubPackets(int subPackets) {
    this.subPackets = subPackets;
  }


  /**
   * Equivalent to getter method.
   */
  public SifSubPkt[] getSubPacketsData() {
    return this.subPacketsData;
  }


  /**
   * Equivalent to setter method.
   */
  public void setSubPacketsData(SifSubPkt[] subPacketsData) {
    this.subPacketsData = subPacketsData;
  }


  /**
   * Equivalent to getter method.
   */
  public long getTimeFirstSubPkt() {
    return this.timeFirstSubPkt;
  }


  /**
   * Equivalent to setter method.
   */
  public void setTimeFirstSubPkt(long timeFirstSubPkt) {
    this.timeFirstSubPkt = timeFirstSubPkt;
  }


  /**
   * Equivalent to getter method.
   */
  public long getDataAddressFirstSubPkt() {
    return this.dataAddressFirstSubPkt;
  }


  /**
   * Equivalent to setter method.
   */
  public void setDataAddressFirstSubPkt(long dataAddressFirstSubPkt) {
    this.dataAddressFirstSubPkt = dataAddressFirstSubPkt;
  }


  /**
   * Builds a new map on each call, so callers may change it freely. solutionId has no entry, and
   * sub-packet limits are not included.
   */
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> resultMap = new HashMap<String, Double>();


    resultMap.put("frameCounter", 0.0);

    resultMap.put("ccdRow", 1.0);

    resultMap.put("subPackets", 0.0);

    resultMap.put("timeFirstSubPkt", 0.0);

    resultMap.put("dataAddressFirstSubPkt", 0.0);


    return resultMap;
  }

  
  /**
   * Only three fields have an upper limit; timeFirstSubPkt and dataAddressFirstSubPkt have a
   * minimum but no maximum.
   */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> resultMap = new HashMap<String, Double>();


    resultMap.put("frameCounter", 65535.0);

    resultMap.put("ccdRow", 7.0);

    resultMap.put("subPackets", 65535.0);


    return resultMap;
  }


  /**
   * Each key maps to the offending value, and an empty map means every checked field is in range.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> resultMap = new HashMap<String, Double>();

    if (frameCounter < 0)
      resultMap.put("frameCounter", (double) frameCounter);
    if (frameCounter > 65535)
      resultMap.put("frameCounter", (double) frameCounter);
    if (ccdRow < 1)
      resultMap.put("ccdRow", (double) ccdRow);
    if (ccdRow > 7)
      resultMap.put("ccdRow", (double) ccdRow);
    if (subPackets < 0)
      resultMap.put("subPackets", (double) subPackets);
    if (subPackets > 65535)
      resultMap.put("subPackets", (double) subPackets);
    // A null array or null elements are skipped rather than reported.
    if (subPacketsData != null) {
      for (int i = 0; i < subPacketsData.length; i++) {
        if (subPacketsData[i] != null) {
          // Sub-packet keys are merged without a prefix, so a later sub-packet overwrites an
          // earlier one with the same key. For example, sub-packets with dataLength 0 and then
          // 9000 leave "dataLength" mapped to 9000. Each get call works out the sub-packet's map
          // again.
          for (String key : subPacketsData[i].getParamOutOfRangeValues().keySet())
            resultMap.put(key, subPacketsData[i].getParamOutOfRangeValues().get(key));
        }
      }
    }

    if (timeFirstSubPkt < 0)
      resultMap.put("timeFirstSubPkt", (double) timeFirstSubPkt);

    if (dataAddressFirstSubPkt < 0)
      resultMap.put("dataAddressFirstSubPkt", (double) dataAddressFirstSubPkt);





    return resultMap;
  }


  /**
   * Overwrites every field, replacing any earlier array with a new one.
   */
  public void fillWithRandomValues() {

    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);


    this.frameCounter = (int) getNextRandomLong(0, 65535);


    this.ccdRow = (byte)  getNextRandomLong(1, 7);


    this.subPackets = (int) getNextRandomLong(0, 65535);


    // The array length is fixed at 65535 and is not taken from the subPackets value drawn just
    // above.
    this.subPacketsData = new SifSubPkt[65535];

    for (int i = 0; i < subPacketsData.length; i++) {
      // Each slot gets a new SifSubPktImpl, which fills itself with its own random values and its
      // own 8150-byte data array.
      subPacketsData[i] = new SifSubPktImpl();
      subPacketsData[i].fillWithRandomValues();
    }


    this.timeFirstSubPkt = getNextRandomLong(0, Long.MAX_VALUE);


    this.dataAddressFirstSubPkt = getNextRandomLong(0, Long.MAX_VALUE);



  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SifPktImpl [");
    builder.append("solutionId="); builder.append(solutionId); builder.append(",");
    builder.append("frameCounter="); builder.append(frameCounter); builder.append(",");
    builder.append("ccdRow="); builder.append(ccdRow); builder.append(",");
    builder.append("subPackets="); builder.append(subPackets); builder.append(",");
    // Only the first 20 sub-packets are printed, each through its own toString, which in turn
    // prints at most 20 data bytes. A null array prints as "null".
    builder.append("subPacketsData="); builder.append((subPacketsData != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(subPacketsData, Math.min(subPacketsData.length, 20))) : null)); builder.append(",");
    builder.append("timeFirstSubPkt="); builder.append(timeFirstSubPkt); builder.append(",");
    builder.append("dataAddressFirstSubPkt="); builder.append(dataAddressFirstSubPkt);
    builder.append("]");
    return builder.toString();
  }
}
