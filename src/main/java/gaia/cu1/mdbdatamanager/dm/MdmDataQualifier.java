package gaia.cu1.mdbdatamanager.dm;

import gaia.cu1.mdb.cu1.solutionid.dm.DataStatus;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This qualifier holds information about the data quality and/or maturity state.
 * Qualifiers for each object within a file can be specified.
 *
 */
public interface MdmDataQualifier extends GaiaRoot {

  /**
   * File id and object index together point to one object within a file, since a qualifier can be
   * given per object.
   */
  public long getFileId();
  public void setFileId(long value);
  public long getObjectIndex();
  public void setObjectIndex(long value);
  /**
   * This overrides the GaiaRoot declaration, so generic GaiaRoot code that reads solution ids gets
   * this value.
   */
  @Override
  public long getSolutionId();
  @Override
  public void setSolutionId(long value);
  /**
   * Dpc and DataStatus come from the solution id data model, so changes there change what can be
   * stored here.
   */
  public Dpc getQualifierDpc();
  public void setQualifierDpc(Dpc value);
  public DataStatus getStatus();
  public void setStatus(DataStatus value);
  /**
   * Generation time is held as a long count of milliseconds.
   */
  public long getGenerationTimeMillis();
  public void setGenerationTimeMillis(long value);
  public String getComment();
  public void setComment(String value);

  /* (non-Javadoc)
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
   */
  @Override
  public Map<String, Double> getParamMinValues();

  /* (non-Javadoc)
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
   */
  @Override
  public Map<String, Double> getParamMaxValues();

  /* (non-Javadoc)
   * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues();

  /* (non-Javadoc)
   * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
   */
  @Override
  public void fillWithRandomValues();

  /** Version info of MDB-DataManager referenced in this MDB-DataManager. */
  public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;

}
