/*
 * Serializable bean describing a data set by file id, object index and solution id, plus a
 * data-type string and an array of field names. The array is stored and returned by reference.
 * Changes made through the caller's array or through the getter's result therefore show up in this
 * object.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmDataSet;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MdmDataSetImpl extends GaiaRootImpl implements MdmDataSet, Serializable
{
  public static final String dmVersion = "20.1.0";
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
  public static final long serialVersionUID = 1L;

  /**
   * Random number generator
   */
  static Random ran = new Random();

  protected long fileId;
  protected long objectIndex;
  protected long solutionId;
  protected String mdbDataType;
  /**
   * Can be null after the no-argument constructor; fillWithRandomValues replaces it with an empty
   * array.
   */
  protected String[] fields;

  public MdmDataSetImpl() {
  }

  public MdmDataSetImpl(
      long fileId,
      long objectIndex,
      long solutionId,
      String mdbDataType,
      String[] fields)
  {
    this.fileId = fileId;
    this.objectIndex = objectIndex;
    this.solutionId = solutionId;
    this.mdbDataType = mdbDataType;
    this.fields = fields;
  }

  public long getFileId() {
    return fileId;
  }

  public void setFileId(long fileId) {
    this.fileId = fileId;
  }

  public long getObjectIndex() {
    return objectIndex;
  }

  public void setObjectIndex(long objectIndex) {
    this.objectIndex = objectIndex;
  }

  public long getSolutionId() {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public String getMdbDataType() {
    return mdbDataType;
  }

  public void setMdbDataType(String mdbDataType) {
    this.mdbDataType = mdbDataType;
  }

  public String[] getFields() {
    return fields;
  }

  public void setFields(String[] fields) {
    this.fields = fields;
  }

  public Map<String, Double> getParamMinValues()
  {
    return new HashMap<String, Double>();
  }

  public Map<String, Double> getParamMaxValues()
  {
    return new HashMap<String, Double>();
  }

  /**
   * Returns a new empty map on each call, so entries a caller adds are lost on the next call.
   */
  public Map<String, Double> getParamOutOfRangeValues()
  {
    return new HashMap<String, Double>();
  }

  /**
   * The three longs and the type text each come from separate nextLong draws. fields becomes a
   * zero-length array, so the loop that follows assigns nothing and getFields returns an empty,
   * non-null array.
   */
  public void fillWithRandomValues()
  {
    fileId = ran.nextLong();
    objectIndex = ran.nextLong();
    solutionId = ran.nextLong();
    mdbDataType = String.valueOf(ran.nextLong());
    fields = new String[0];
    for (int i = 0; i < fields.length; i++) fields[i] = String.valueOf(ran.nextLong());
  }

}
