package gaia.cu1.gaiatools.tmmodel.sp6.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp6.dm.SP6Packet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the SP6 packet.
 */
public class SP6PacketImpl extends PacketRootImpl implements SP6Packet, Serializable {

  public static final String dmVersion = "21.0.0";
  /**
   * Hides the interface constant of the same name; both hold GaiaToolsDmVersion.class.
   */
  public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

  /**
   * Changing this value makes streams written with the old value fail to deserialize with
   * InvalidClassException.
   */
  public static final long   serialVersionUID = 1L;

  // -----------------------------------------------------------------------
  // -------------------------- RANDOM DATA FIELDS -------------------------
  // -----------------------------------------------------------------------

  // Random number generator used to generate random data
  static Random ran                     = new Random(); 

  // -----------------------------------------------------------------------
  // -------------------------- END OF RANDOM DATA FIELDS  -----------------
  // -----------------------------------------------------------------------

    /**
    * refAcquisitionTime
    */
    protected long refAcquisitionTime;

    /**
    * fov
    */
    protected byte fov;

    /**
    * spare1
    */
    protected byte spare1;

    /**
    * extendedAl
    */
    protected byte extendedAl;

    /**
    * ac
    */
    protected short ac;

    /**
    * ccdRow
    */
    protected byte ccdRow;

    /**
    * objectType
    */
    protected byte objectType;

    /**
    * gMag
    */
    protected short gMag;

    /**
    * gPriority
    */
    protected short gPriority;

    /**
    * spare2
    */
    protected byte spare2;

    /**
    * smData
    */
    protected int[] smData;

    /**
    * af1Data
    */
    protected int[] af1Data;

    /**
    * Default constructor
    */
  public SP6PacketImpl() {
    super();
  }

  /**
   * Constructor with all fields
  */
  public SP6PacketImpl (MainHeader mainHeader, int synchroWord, long refAcquisitionTime, byte fov, byte spare1, byte extendedAl, short ac, byte ccdRow, byte objectType, short gMag, short gPriority, byte spare2, int[] smData, int[] af1Data) {
    // The base class sets the main header and synchro word before the local fields are assigned.
    super(mainHeader, synchroWord);
    this.refAcquisitionTime=refAcquisitionTime;
    this.fov=fov;
    this.spare1=spare1;
    this.extendedAl=extendedAl;
    this.ac=ac;
    this.ccdRow=ccdRow;
    this.objectType=objectType;
    this.gMag=gMag;
    this.gPriority=gPriority;
    this.spare2=spare2;
    // Arrays are stored by reference, so later changes made by the caller show through this
    // packet.
    this.smData=smData;
    this.af1Data=af1Data;
  }

  /**
   * Copy-of-a-reference constructor
  */
  public SP6PacketImpl (SP6Packet object) {
    // Primitive fields are copied, but the smData and af1Data arrays end up shared with the source
    // object. A null argument throws NullPointerException.
    this(object.getMainHeader(), object.getSynchroWord(), object.getRefAcquisitionTime(), object.getFov(), object.getSpare1(), object.getExtendedAl(), object.getAc(), object.getCcdRow(), object.getObjectType(), object.getGMag(), object.getGPriority(), object.getSpare2(), object.getSmData(), object.getAf1Data());
  }

  /**
   * Constructor with all base class data and local fields
  */
  public SP6PacketImpl (PacketRoot baseObject, long refAcquisitionTime, byte fov, byte spare1, byte extendedAl, short ac, byte ccdRow, byte objectType, short gMag, short gPriority, byte spare2, int[] smData, int[] af1Data) {
    // The base-class part comes from baseObject through the PacketRootImpl constructor.
    super(baseObject);
    this.refAcquisitionTime=refAcquisitionTime;
    this.fov=fov;
    this.spare1=spare1;
    this.extendedAl=extendedAl;
    this.ac=ac;
    this.ccdRow=ccdRow;
    this.objectType=objectType;
    this.gMag=gMag;
    this.gPriority=gPriority;
    this.spare2=spare2;
    this.smData=smData;
    this.af1Data=af1Data;
  }
   
  // Random long between min and max, interpolated with float precision
  private long getNextRandomLong(long min, long max) {
    float randomFloat = ran.nextFloat();
    // Written as min + f*max - f*min so that max - min is never formed as a long, which would
    // overflow for the Long.MIN_VALUE..Long.MAX_VALUE call. The sum is float, so large bounds keep
    // about 24 significant bits, and the cast truncates toward zero. Example: f = 0.5, min = 1,
    // max = 7 gives 1 + 3.5 - 0.5 = 4.
    return (long)(min + randomFloat * max - randomFloat * min);
  }

  /**
   * refAcquisitionTime
   */
  @Override
  public long getRefAcquisitionTime() {
    return refAcquisitionTime;
  }

  /**
   * refAcquisitionTime
   */
  @Override
  public void setRefAcquisitionTime(long refAcquisitionTime) {
    this.refAcquisitionTime = refAcquisitionTime;
  }

  /**
   * fov
   */
  @Override
  public byte getFov() {
    return fov;
  }

  /**
   * fov
   */
  @Override
  public void setFov(byte fov) {
    this.fov = fov;
  }

  /**
   * spare1
   */
  @Override
  public byte getSpare1() {
    return spare1;
  }

  /**
   * spare1
   */
  @Override
  public void setSpare1(byte spare1) {
    this.spare1 = spare1;
  }

  /**
   * extendedAl
   */
  @Override
  public byte getExtendedAl() {
    return extendedAl;
  }

  /**
   * extendedAl
   */
  @Override
  public void setExtendedAl(byte extendedAl) {
    this.extendedAl = extendedAl;
  }

  /**
   * ac
   */
  @Override
  public short getAc() {
    return ac;
  }

  /**
   * ac
   */
  @Override
  public void setAc(short ac) {
    this.ac = ac;
  }

  /**
   * ccdRow
   */
  @Override
  public byte getCcdRow() {
    return ccdRow;
  }

  /**
   * ccdRow
   */
  @Override
  public void setCcdRow(byte ccdRow) {
    this.ccdRow = ccdRow;
  }

  /**
   * objectType
   */
  @Override
  public byte getObjectType() {
    return objectType;
  }

  /**
   * objectType
   */
  @Override
  public void setObjectType(byte objectType) {
    this.objectType = objectType;
  }

  /**
   * gMag
   */
  @Override
  public short getGMag() {
    return gMag;
  }

  /**
   * gMag
   */
  @Override
  public void setGMag(short gMag) {
    this.gMag = gMag;
  }

  /**
   * gPriority
   */
  @Override
  public short getGPriority() {
    return gPriority;
  }

  /**
   * gPriority
   */
  @Override
  public void setGPriority(short gPriority) {
    this.gPriority = gPriority;
  }

  /**
   * spare2
   */
  @Override
  public byte getSpare2() {
    return spare2;
  }

  /**
   * spare2
   */
  @Override
  public void setSpare2(byte spare2) {
    this.spare2 = spare2;
  }

  /**
   * smData
   */
  @Override
  public int[] getSmData() {
    return smData;
  }

  /**
   * smData
   */
  @Override
  public void setSmData(int[] smData) {
    this.smData = smData;
  }

  /**
   * af1Data
   */
  @Override
  public int[] getAf1Data() {
    return af1Data;
  }

  /**
   * af1Data
   */
  @Override
  public void setAf1Data(int[] af1Data) {
    this.af1Data = af1Data;
  }

  /**
   * Auxiliary method that returns a map containing the min value of all metadata parameters of this class.
   * If a parameter is absent from the Map it means that no value has been set for it.
   * 
   * @return Map with parameter name is as key and its min value as value
   */
  @Override
  public Map<String, Double> getParamMinValues(){
    // Local entries are put after the base-class ones, so a key present in both takes the local
    // value. A null base result yields only the local entries.
    Map<String, Double> superClassResult = super.getParamMinValues();
    Map<String, Double> result = new HashMap<String, Double>();
    if (superClassResult != null) {
       result.putAll(superClassResult);
    }

    // ccdRow is the only field whose minimum is 1. refAcquisitionTime, gMag and the spare fields
    // have no range and stay absent.
    result.put("fov", 0.0);
    result.put("extendedAl", 0.0);
    result.put("ac", 0.0);
    result.put("ccdRow", 1.0);
    result.put("objectType", 0.0);
    result.put("gPriority", 0.0);
    result.put("smData", 0.0);
    result.put("af1Data", 0.0);
    return result;
  }

  /**
   * Auxiliary method that returns a map containing the max value of all metadata parameters of this class.
   * If a parameter is absent from the Map it means that no range was set for this parameter.
   * 
   * @return Map with parameter name is as key and its max value as value
   */
  @Override
  public Map<String, Double> getParamMaxValues(){
    Map<String, Double> superClassResult = super.getParamMaxValues();
    Map<String, Double> result = new HashMap<String, Double>();
    if (superClassResult != null) {
       result.putAll(superClassResult);
    }

    result.put("fov", 2.0);
    result.put("extendedAl", 1.0);
    result.put("ac", 2112.0);
    result.put("ccdRow", 7.0);
    result.put("objectType", 6.0);
    result.put("gPriority", 255.0);
    // For the arrays, the bound applies to each element rather than to the array length.
    result.put("smData", 65535.0);
    result.put("af1Data", 65535.0);
    return result;
  }

  /**
   * Auxiliary method that returns a map containing the values of all metadata parameters of this class
   * that do not respect the predefined range.
   * If a parameter is absent from the Map it means that the parameter has a valid value.
   * 
   * @return Map with parameter name is as key and its out of range value as value
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues(){
    Map<String, Double> superClassResult = super.getParamOutOfRangeValues();
    Map<String, Double> result = new HashMap<String, Double>();
    if (superClassResult != null) {
       result.putAll(superClassResult);
    }

    // Minimum and maximum are checked separately. A value can break only one of them, so each key
    // gets at most one entry.
    if (fov < 0) {
       result.put("fov", (double)fov);
    } 
    if (fov > 2) {
       result.put("fov", (double)fov);
    } 

    if (extendedAl < 0) {
       result.put("extendedAl", (double)extendedAl);
    } 
    if (extendedAl > 1) {
       result.put("extendedAl", (double)extendedAl);
    } 

    if (ac < 0) {
       result.put("ac", (double)ac);
    } 
    if (ac > 2112) {
       result.put("ac", (double)ac);
    } 

    // A ccdRow of 0, the default after the no-argument constructor, is reported here.
    if (ccdRow < 1) {
       result.put("ccdRow", (double)ccdRow);
    } 
    if (ccdRow > 7) {
       result.put("ccdRow", (double)ccdRow);
    } 

    if (objectType < 0) {
       result.put("objectType", (double)objectType);
    } 
    if (objectType > 6) {
       result.put("objectType", (double)objectType);
    } 

    if (gPriority < 0) {
       result.put("gPriority", (double)gPriority);
    } 
    if (gPriority > 255) {
       result.put("gPriority", (double)gPriority);
    } 

    // A null or empty array is never reported. The entry holds the last offending element, and the
    // above-maximum pass runs second, so it overwrites a below-minimum value.
    if (smData != null) {
      for (int i = 0; i < smData.length; i++) {
        if (smData[i] < 0) {
           result.put("smData", (double)smData[i]);
        } 
      }
    } 
    if (smData != null) {
      for (int i = 0; i < smData.length; i++) {
        if (smData[i] > 65535) {
           result.put("smData", (double)smData[i]);
        } 
      }
    } 

    if (af1Data != null) {
      for (int i = 0; i < af1Data.length; i++) {
        if (af1Data[i] < 0) {
           result.put("af1Data", (double)af1Data[i]);
        } 
      }
    } 
    if (af1Data != null) {
      for (int i = 0; i < af1Data.length; i++) {
        if (af1Data[i] > 65535) {
           result.put("af1Data", (double)af1Data[i]);
        } 
      }
    } 
    return result;
  }

  /**
   * Auxiliary method to populate recursively the metadata of this class with random values. 
   * Should be used only for testing purposes.
   */
  @Override
  public void fillWithRandomValues(){
    // The base fields are filled first, then every local field is overwritten.
    super.fillWithRandomValues();
    this.refAcquisitionTime = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    this.fov = (byte)getNextRandomLong(0L, 2L);
    // Spare fields draw from the whole signed byte range.
    this.spare1 = (byte)getNextRandomLong(-128L, 127L);
    this.extendedAl = (byte)getNextRandomLong(0L, 1L);
    this.ac = (short)getNextRandomLong(0L, 2112L);
    this.ccdRow = (byte)getNextRandomLong(1L, 7L);
    this.objectType = (byte)getNextRandomLong(0L, 6L);
    this.gMag = (short)getNextRandomLong(-32768L, 32767L);
    this.gPriority = (short)getNextRandomLong(0L, 255L);
    this.spare2 = (byte)getNextRandomLong(-128L, 127L);
    // smData always gets exactly 240 elements, each in 0..65535.
    this.smData = new int[240];
    for (int i = 0; i < smData.length; i++) {
      this.smData[i] = (int)getNextRandomLong(0L, 65535L);
    }
    // af1Data becomes an empty array rather than null, so the loop below never runs.
    this.af1Data = new int[0];
    for (int i = 0; i < af1Data.length; i++) {
      this.af1Data[i] = (int)getNextRandomLong(0L, 65535L);
    }
  }

  //To string method
  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("SP6PacketImpl [");
    result.append(super.toString());
    result.append(",refAcquisitionTime=");
    result.append(refAcquisitionTime);
    result.append(",fov=");
    result.append(fov);
    result.append(",spare1=");
    result.append(spare1);
    result.append(",extendedAl=");
    result.append(extendedAl);
    result.append(",ac=");
    result.append(ac);
    result.append(",ccdRow=");
    result.append(ccdRow);
    result.append(",objectType=");
    result.append(objectType);
    result.append(",gMag=");
    result.append(gMag);
    result.append(",gPriority=");
    result.append(gPriority);
    result.append(",spare2=");
    result.append(spare2);
    result.append(",smData=");
    // Only the first 20 elements are printed; shorter arrays appear in full, and a null array
    // prints as null.
    result.append(smData != null ? Arrays.toString(Arrays.copyOf(smData, Math.min(smData.length, 20))) : null);
    result.append(",af1Data=");
    result.append(af1Data != null ? Arrays.toString(Arrays.copyOf(af1Data, Math.min(af1Data.length, 20))) : null);
    result.append("]");
    return result.toString();
  }
	
}
