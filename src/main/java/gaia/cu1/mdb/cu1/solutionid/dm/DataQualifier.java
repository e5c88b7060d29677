package gaia.cu1.mdb.cu1.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * This class is used to flag bad data sets to prevent them to be used further-on.
 */
public interface DataQualifier extends GaiaRoot {

  /**
   * Interface fields are implicitly public static final, so this constant is shared by every
   * implementation. A class that declares its own dmVersionClass hides it rather than overriding
   * it.
   */
  Class<?> dmVersionClass = MdbDmVersion.class;

  /** @return the SolutionId */
  @Override
  long getSolutionId();

  /** @param solutionId the SolutionId to set */
  @Override
  void setSolutionId(long solutionId);

  /** The name of the DPC to which this flag applies. */
  Dpc getQualifierDpc();

  /** @param qualifierDpc the qualifierDpc to set */
  void setQualifierDpc(Dpc qualifierDpc);

  /**
   * The state used to indicate is data has been retracted or superseded.
   */
  DataStatus getStatus();

  /** @param status the DataStatus to set */
  void setStatus(DataStatus status);

  /**
   * The in input chunks of data identified by solution type and previous solution Id that are
   * involved with the status change.
   */
  List<DataSet> getQualifiedData();

  /** @param qualifiedData the qualifiedData to set */
  void setQualifiedData(List<DataSet> qualifiedData);

  /** @return the generationTimeMillis */
  long getGenerationTimeMillis();

  /** @param sqlGenerationTimeMillis the generationTimeMillis to set */
  void setGenerationTimeMillis(long sqlGenerationTimeMillis);

  /**
   * An optional text field to be filled in to provide additional comment on the propagation.
   */
  String getComment();

  /** @param comment the comment to set */
  void setComment(String comment);

  /** Returns the minimal values for all double and float type members of this class */
  @Override
  Map<String, Double> getParamMinValues();

  /** Returns the maximum values for all double and float type members of this class */
  @Override
  Map<String, Double> getParamMaxValues();

  /**
   * Values used for fields of that type after the filling function fillsFieldsOutOfRangeValues or
   * fillsFieldsWithRandomValues have been called.
   */
  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();
}
