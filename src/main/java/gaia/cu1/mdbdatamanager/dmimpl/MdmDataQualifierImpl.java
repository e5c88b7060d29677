/*
 * Serializable bean qualifying an object identified by file id and object index. It also holds the
 * object's solution id, a Dpc and a DataStatus from the solution-id model, a generation time in
 * milliseconds and a free comment. All seven values are copied in as given by the constructor or
 * the setters. fillWithRandomValues resets them, mixing random draws with fixed enum choices.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdb.cu1.solutionid.dm.DataStatus;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmDataQualifier;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MdmDataQualifierImpl extends GaiaRootImpl implements MdmDataQualifier, Serializable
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
  protected Dpc qualifierDpc;
  protected DataStatus status;
  /**
   * The name says milliseconds, but the class stores whatever long is passed and never converts or
   * checks it.
   */
  protected long generationTimeMillis;
  protected String comment;

  public MdmDataQualifierImpl() {
  }

  /**
   * Arguments are stored in declaration order with no null or range checks, so qualifierDpc and
   * status may be null.
   */
  public MdmDataQualifierImpl(
      long fileId,
      long objectIndex,
      long solutionId,
      Dpc qualifierDpc,
      DataStatus status,
      long generationTimeMillis,
      String comment)
  {
    this.fileId = fileId;
    this.objectIndex = objectIndex;
    this.solutionId = solutionId;
    this.qualifierDpc = qualifierDpc;
    this.status = status;
    this.generationTimeMillis = generationTimeMillis;
    this.comment = comment;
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

  public Dpc getQualifierDpc() {
    return qualifierDpc;
  }

  public void setQualifierDpc(Dpc qualifierDpc) {
    this.qualifierDpc = qualifierDpc;
  }

  public DataStatus getStatus() {
    return status;
  }

  public void setStatus(DataStatus status) {
    this.status = status;
  }

  public long getGenerationTimeMillis() {
    return generationTimeMillis;
  }

  public void setGenerationTimeMillis(long generationTimeMillis) {
    this.generationTimeMillis = generationTimeMillis;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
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
   * Returns a new empty map; none of the three range getters reports any entries.
   */
  public Map<String, Double> getParamOutOfRangeValues()
  {
    return new HashMap<String, Double>();
  }

  /**
   * Five fields come from five separate nextLong draws: the four longs, plus the comment as the
   * decimal text of its draw. qualifierDpc and status always take constant 0 of their enums, so
   * only the other five fields vary between filled objects.
   */
  public void fillWithRandomValues()
  {
    fileId = ran.nextLong();
    objectIndex = ran.nextLong();
    solutionId = ran.nextLong();
    qualifierDpc = gaia.cu1.mdb.cu1.solutionid.dm.Dpc.values()[0];
    status = gaia.cu1.mdb.cu1.solutionid.dm.DataStatus.values()[0];
    generationTimeMillis = ran.nextLong();
    comment = String.valueOf(ran.nextLong());
  }

}
