package gaia.cu1.mdb.cu1.solutionid.dmconvert.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dmconvert.dm.ConvertLog;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Records one conversion from fromDataModel to toDataModel for the class named by dmClassname.
 */
public class ConvertLogImpl extends GaiaRootImpl implements ConvertLog, Serializable {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  /**
   * Serialized instances carry this value, so changing it makes earlier serialized ConvertLogImpl
   * objects fail to deserialize.
   */
  public static final long serialVersionUID = 1L;

  /**
   * One Random is shared by all instances. java.util.Random is thread-safe, though concurrent
   * callers contend on its seed.
   */
  static Random ran = new Random();

  protected long solutionId;

  protected String dmClassname;

  protected String fromDataModel;

  protected String toDataModel;

  protected int numberOfRecords;

  protected long generationTime;

  public ConvertLogImpl() {}

  /**
   * The count argument nObjects is stored as numberOfRecords.
   */
  public ConvertLogImpl(long solutionId, String dmClassname, String fromDataModel,
      String toDataModel, int nObjects, long generationTime) {
    this.solutionId = solutionId;
    this.dmClassname = dmClassname;
    this.fromDataModel = fromDataModel;
    this.toDataModel = toDataModel;
    this.numberOfRecords = nObjects;
    this.generationTime = generationTime;
  }

  /**
   * Copies field by field through the interface getters, so a null argument throws
   * NullPointerException.
   */
  public ConvertLogImpl(ConvertLog convertLog) {
    this(convertLog.getSolutionId(), convertLog.getDmClassname(), convertLog.getFromDataModel(),
        convertLog.getToDataModel(), convertLog.getNumberOfRecords(), convertLog.getGenerationTime());
  }

  /**
   * Computes min + r1*(max - min) without forming max - min in long, which would overflow for
   * Long.MIN_VALUE..Long.MAX_VALUE. Everything is done in float, so only about 24 significant bits
   * vary. Example: r1 = 0.5 over the int range gives 1073741824 - 2147483648 + 1073741824 = 0.
   */
  private long getNextRandomLong(long min, long max) {
    float r1 = ran.nextFloat();
    // The float to long cast saturates at Long.MIN_VALUE and Long.MAX_VALUE instead of wrapping.
    return (long) (r1 * max + min - r1 * min);
  }

  @Override
  public long getSolutionId() {
    return solutionId;
  }

  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  @Override
  public String getDmClassname() {
    return dmClassname;
  }

  @Override
  public void setDmClassname(String dmClassname) {
    this.dmClassname = dmClassname;
  }

  @Override
  public String getFromDataModel() {
    return fromDataModel;
  }

  @Override
  public void setFromDataModel(String fromDataModel) {
    this.fromDataModel = fromDataModel;
  }

  @Override
  public String getToDataModel() {
    return toDataModel;
  }

  @Override
  public void setToDataModel(String toDataModel) {
    this.toDataModel = toDataModel;
  }

  @Override
  public int getNumberOfRecords() {
    return this.numberOfRecords;
  }

  @Override
  public void setNumberOfRecords(int nObject) {
    this.numberOfRecords = nObject;
  }

  @Override
  public long getGenerationTime() {
    return this.generationTime;
  }

  @Override
  public void setGenerationTime(long generationTime) {
    this.generationTime = generationTime;
  }

  /**
   * @return The minimum value which a field of a Gaia object can accept without causing any
   *         database error in production. Must be a Double or a Float
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    // There are no double or float fields, so the map is empty. A new map is returned on every
    // call, so changes by a caller affect no other caller.
    return new HashMap<String, Double>();
  }

  /**
   * @return The maximum value which a field of a Gaia object can accept without causing any
   *         database error in production. Must be a Double or a Float
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    return new HashMap<String, Double>();
  }

  /**
   * @return Values use for fields of that type after the filling function
   *         <code>fillsFieldsOutOfRangeValues(...)</code> have been called. Must be a Double or a
   *         Float
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<String, Double>();
  }

  /**
   * Can be used to fill this DM with random values
   */
  @Override
  public void fillWithRandomValues() {
    // Random long values have coarse spacing because getNextRandomLong works in float, so the low
    // bits are mostly zero.
    this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // These are decimal renderings of random longs, not real class names.
    this.dmClassname = String.valueOf(ran.nextLong());
    this.fromDataModel = String.valueOf(ran.nextLong());
    this.toDataModel = String.valueOf(ran.nextLong());
    // The long result stays within the int range here, so the int cast does not wrap.
    this.numberOfRecords = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    this.generationTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
  }

  /**
   * Prints out all data members.
   */
  @Override
  public String toString() {

    // Fields are appended in declaration order. A null string field prints as "null".
    StringBuilder build = new StringBuilder();
    build.append("ConvertLogImpl [");
    build.append("solutionId=");
    build.append(solutionId);
    build.append(",dmClassname=");
    build.append(dmClassname);
    build.append(",fromDataModel=");
    build.append(fromDataModel);
    build.append(",toDataModel=");
    build.append(toDataModel);
    build.append(",numberOfRecords=");
    build.append(numberOfRecords);
    build.append(",generationTime=");
    build.append(generationTime);
    build.append("]");
    return build.toString();
  }

}
