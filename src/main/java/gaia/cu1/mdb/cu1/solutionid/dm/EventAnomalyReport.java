package gaia.cu1.mdb.cu1.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

/**
 * The specific main DM class for MDB
 */
@Deprecated
public interface EventAnomalyReport extends BasicObmtInterval {

  /**
   * Implicitly public static final like every interface field. It ties this deprecated report type
   * to MdbDmVersion as well.
   */
  Class<?> dmVersionClass = MdbDmVersion.class;

  @Override
  long getSolutionId();

  /**
   * The start and end SCET times are separate longs alongside the inherited interval. Nothing at
   * type level requires start to be at or before end.
   */
  @Override
  void setSolutionId(long solutionId);

  /**
   * @return the startTimeSCET
   */
  long getStartTimeSCET();

  /**
   * @param startTimeSCET the startTimeSCET to set
   */
  void setStartTimeSCET(long startTimeSCET);

  /**
   * @return the endTimeSCET
   */
  long getEndTimeSCET();

  /**
   * @param endTimeSCET the endTimeSCET to set
   */
  void setEndTimeSCET(long endTimeSCET);

  /**
   * @return the anomalyType
   */
  AnomalyType getAnomalyType();

  /**
   * @param anomalyType the anomalyType to set
   */
  void setAnomalyType(AnomalyType anomalyType);

  /**
   * @return the dataStream
   */
  String getDataStream();

  /**
   * @param dataStream the dataStream to set
   */
  void setDataStream(String dataStream);

  /**
   * @return the anomalyCode
   */
  AnomalyCode getAnomalyCode();

  /**
   * @param anomalyCode the anomalyCode to set
   */
  void setAnomalyCode(AnomalyCode anomalyCode);

  /**
   * @return the reportingDate
   */
  String getReportingDate();

  /**
   * @param reportingDate the reportingDate to set
   */
  void setReportingDate(String reportingDate);

  /**
   * @return the reporter
   */
  String getReporter();

  /**
   * @param reporter the reporter to set
   */
  void setReporter(String reporter);

  /**
   * @return the cycle
   */
  int getCycle();

  /**
   * @param cycle the cycle to set
   */
  void setCycle(int cycle);

  /**
   * @return the links
   */
  long[] getLinks();

  /**
   * @param links the links to set
   */
  void setLinks(long[] links);

  /**
   * @return the mitigation
   */
  String getMitigation();

  /**
   * @param mitigation the mitigation to set
   */
  void setMitigation(String mitigation);

  /**
   * @return the report
   */
  String getReport();

  /**
   * @param report the report to set
   */
  void setReport(String report);

  /**
   * Returns the minimal values for all double and float type members of this class
   */
  @Override
  Map<String, Double> getParamMinValues();

  /**
   * Returns the maximum values for all double and float type members of this class
   */
  @Override
  Map<String, Double> getParamMaxValues();

  /**
   * Values used for fields of that type after the filling function fillsFieldsOutOfRangeValues or
   * fillsFieldsWithRandomValues have been called.
   */
  @Override
  Map<String, Double> getParamOutOfRangeValues();

  /**
   * reportingDate is a String and links is a long[], so neither a date format nor the link values
   * are checked by the type.
   */
  @Override
  void fillWithRandomValues();
}
