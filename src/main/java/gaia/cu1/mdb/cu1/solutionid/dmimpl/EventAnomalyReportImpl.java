/*
 * Describes an anomaly over an interval. On top of the start and end time handled by
 * BasicObmtIntervalImpl, it carries a solution id, a second pair of SCET start and end times, an
 * anomaly type and code, a stream name, reporting date and reporter strings, a cycle number, an
 * array of linked ids, and mitigation and report texts. Three constructors feed the interval part
 * from explicit times, from another BasicObmtInterval, or through a template copy. The range and
 * random-fill methods defer to the superclass first and then handle this class's own fields.
 * toString nests the superclass text inside its own.
 */
package gaia.cu1.mdb.cu1.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu1.solutionid.dm.AnomalyCode;
import gaia.cu1.mdb.cu1.solutionid.dm.AnomalyType;
import gaia.cu1.mdb.cu1.solutionid.dm.EventAnomalyReport;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@Deprecated
public class EventAnomalyReportImpl extends BasicObmtIntervalImpl implements EventAnomalyReport, Serializable {

   /**
    * Class version information.
    */
   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MdbDmVersion.class;

   public static final long serialVersionUID = 1L;
   /**
    * Static, so every instance of this class draws from the same Random sequence.
    */
   static Random ran = new Random();
   
   protected long solutionId;
   /**
    * Kept apart from the inherited start and end time. Nothing here checks that a start precedes
    * its end in either pair.
    */
   protected long startTimeSCET;
   protected long endTimeSCET;
   protected AnomalyType anomalyType;
   protected String dataStream;
   protected AnomalyCode anomalyCode;
   protected String reportingDate;
   protected String reporter;
   protected int cycle;
   /**
    * Held by reference and may be null; toString prints at most its first 20 entries.
    */
   protected long[] links;
   protected String mitigation;
   protected String report;

   public EventAnomalyReportImpl() {
      super();
   }

   /**
    * startTime and endTime go to the superclass constructor before any field here is set. The
    * remaining twelve arguments map one to one onto this class's fields.
    */
   public EventAnomalyReportImpl(long startTime, long endTime, long solutionId, long startTimeSCET, long endTimeSCET, AnomalyType anomalyType, String dataStream, AnomalyCode anomalyCode, String reportingDate, String reporter, int cycle, long[] links, String mitigation, String report) {
      super(startTime, endTime);
      this.solutionId = solutionId;
      this.startTimeSCET = startTimeSCET;
      this.endTimeSCET = endTimeSCET;
      this.anomalyType = anomalyType;
      this.dataStream = dataStream;
      this.anomalyCode = anomalyCode;
      this.reportingDate = reportingDate;
      this.reporter = reporter;
      this.cycle = cycle;
      this.links = links;
      this.mitigation = mitigation;
      this.report = report;
   }

   /**
    * Reads fourteen values from the template, interval times first. A null template throws
    * NullPointerException, and the links array is shared with the template rather than copied.
    */
   public EventAnomalyReportImpl(EventAnomalyReport template) {
      this(template.getStartTime(), template.getEndTime(), template.getSolutionId(), template.getStartTimeSCET(), template.getEndTimeSCET(), template.getAnomalyType(), template.getDataStream(), template.getAnomalyCode(), template.getReportingDate(), template.getReporter(), template.getCycle(), template.getLinks(), template.getMitigation(), template.getReport());
   }

   /**
    * Takes the interval part from base through the superclass constructor, then stores the same
    * twelve fields as the constructor above.
    */
   public EventAnomalyReportImpl(BasicObmtInterval base, long solutionId, long startTimeSCET, long endTimeSCET, AnomalyType anomalyType, String dataStream, AnomalyCode anomalyCode, String reportingDate, String reporter, int cycle, long[] links, String mitigation, String report) {
      super(base);
      this.solutionId = solutionId;
      this.startTimeSCET = startTimeSCET;
      this.endTimeSCET = endTimeSCET;
      this.anomalyType = anomalyType;
      this.dataStream = dataStream;
      this.anomalyCode = anomalyCode;
      this.reportingDate = reportingDate;
      this.reporter = reporter;
      this.cycle = cycle;
      this.links = links;
      this.mitigation = mitigation;
      this.report = report;
   }

   /**
    * Computes min + foo*(max - min) in float for a uniform foo in [0,1), then casts to long.
    * Example: min -10, max 10 and foo 0.75 give 7.5 - 10 + 7.5 = 5.
    */
   private long getNextRandomLong(long min, long max) {
      float foo = ran.nextFloat();
      return (long) (foo * max + min - foo * min);
   }

   /**
    * Get solutionId.
    */
   @Override
   public long getSolutionId() {
      return solutionId;
   }

   /**
    * Set solutionId.
    */
   @Override
   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   /**
    * Get startTimeSCET.
    */
   @Override
   public long getStartTimeSCET() {
      return startTimeSCET;
   }

   /**
    * Set startTimeSCET.
    */
   @Override
   public void setStartTimeSCET(long startTimeSCET) {
      this.startTimeSCET = startTimeSCET;
   }

   /**
    * Get endTimeSCET.
    */
   @Override
   public long getEndTimeSCET() {
      return endTimeSCET;
   }

   /**
    * Set endTimeSCET.
    */
   @Override
   public void setEndTimeSCET(long endTimeSCET) {
      this.endTimeSCET = endTimeSCET;
   }

   /**
    * Get anomalyType.
    */
   @Override
   public AnomalyType getAnomalyType() {
      return anomalyType;
   }

   /**
    * Set anomalyType.
    */
   @Override
   public void setAnomalyType(AnomalyType anomalyType) {
      this.anomalyType = anomalyType;
   }

   /**
    * Get dataStream.
    */
   @Override
   public String getDataStream() {
      return dataStream;
   }

   /**
    * Set dataStream.
    */
   @Override
   public void setDataStream(String dataStream) {
      this.dataStream = dataStream;
   }

   /**
    * Get anomalyCode.
    */
   @Override
   public AnomalyCode getAnomalyCode() {
      return anomalyCode;
   }

   /**
    * Set anomalyCode.
    */
   @Override
   public void setAnomalyCode(AnomalyCode anomalyCode) {
      this.anomalyCode = anomalyCode;
   }

   /**
    * Get reportingDate.
    */
   @Override
   public String getReportingDate() {
      return reportingDate;
   }

   /**
    * Set reportingDate.
    */
   @Override
   public void setReportingDate(String reportingDate) {
      this.reportingDate = reportingDate;
   }

   /**
    * Get reporter.
    */
   @Override
   public String getReporter() {
      return reporter;
   }

   /**
    * Set reporter.
    */
   @Override
   public void setReporter(String reporter) {
      this.reporter = reporter;
   }

   /**
    * Get cycle.
    */
   @Override
   public int getCycle() {
      return cycle;
   }

   /**
    * Set cycle.
    */
   @Override
   public void setCycle(int cycle) {
      this.cycle = cycle;
   }

   /**
    * Get links.
    */
   @Override
   public long[] getLinks() {
      return links;
   }

   /**
    * Set links.
    */
   @Override
   public void setLinks(long[] links) {
      this.links = links;
   }

   /**
    * Get mitigation.
    */
   @Override
   public String getMitigation() {
      return mitigation;
   }

   /**
    * Set mitigation.
    */
   @Override
   public void setMitigation(String mitigation) {
      this.mitigation = mitigation;
   }

   /**
    * Get report.
    */
   @Override
   public String getReport() {
      return report;
   }

   /**
    * Set report.
    */
   @Override
   public void setReport(String report) {
      this.report = report;
   }

   /**
    * Copies the superclass map into a fresh HashMap, so the caller gets its own map and a null
    * from the superclass becomes an empty map. This class adds no entries of its own; the two
    * methods below follow the same pattern.
    */
   @Override
   public Map<String, Double> getParamMinValues() {
      Map<String, Double> compoundMap = super.getParamMinValues();
      Map<String, Double> baseMap = new HashMap<String, Double>();
      if(compoundMap != null) baseMap.putAll(compoundMap);
      return baseMap;
   }

   @Override
   public Map<String, Double> getParamMaxValues() {
      Map<String, Double> compoundMap = super.getParamMaxValues();
      Map<String, Double> baseMap = new HashMap<String, Double>();
      if(compoundMap != null) baseMap.putAll(compoundMap);
      return baseMap;
   }

   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> compoundMap = super.getParamOutOfRangeValues();
      Map<String, Double> baseMap = new HashMap<String, Double>();
      if(compoundMap != null) baseMap.putAll(compoundMap);
      return baseMap;
   }

   @Override
   public void fillWithRandomValues() {
      // Lets the superclass fill its own part first; the assignments below touch only fields
      // declared in this class.
      super.fillWithRandomValues();

      // Fill the values of the EventAnomalyReport with random values
      solutionId =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      startTimeSCET =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      endTimeSCET =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // Always the first declared constant, so every fill gives the same anomalyType, and the same
      // holds for anomalyCode two lines below.
      anomalyType =  AnomalyType.values()[0];
      dataStream =  String.valueOf(ran.nextLong());
      anomalyCode =  AnomalyCode.values()[0];
      reportingDate =  String.valueOf(ran.nextLong());
      reporter =  String.valueOf(ran.nextLong());
      // Draws across the int range with the long helper, then narrows the result with an int cast.
      cycle =  (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
      // Length zero, so the loop on the next line assigns nothing and links ends up an empty
      // array.
      links =  new long[0];
      for(int i = 0; i < links.length; i++ ) links[i] =  getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      mitigation =  String.valueOf(ran.nextLong());
      report =  String.valueOf(ran.nextLong());
  }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EventAnomalyReportImpl [");
      // Embeds the superclass's own text, so the output holds one bracketed form inside another.
      builder.append(super.toString());
      builder.append(",");
      builder.append("solutionId=");
      builder.append(solutionId);
      builder.append(",");
      builder.append("startTimeSCET=");
      builder.append(startTimeSCET);
      builder.append(",");
      builder.append("endTimeSCET=");
      builder.append(endTimeSCET);
      builder.append(",");
      builder.append("anomalyType=");
      builder.append(anomalyType);
      builder.append(",");
      builder.append("dataStream=");
      builder.append(dataStream);
      builder.append(",");
      builder.append("anomalyCode=");
      builder.append(anomalyCode);
      builder.append(",");
      builder.append("reportingDate=");
      builder.append(reportingDate);
      builder.append(",");
      builder.append("reporter=");
      builder.append(reporter);
      builder.append(",");
      builder.append("cycle=");
      builder.append(cycle);
      builder.append(",");
      builder.append("links=");
      // Copies at most the first 20 ids before printing, so 30 links show only 20. A null array
      // prints as null.
      builder.append(links != null?Arrays.toString(Arrays.copyOf(links, Math.min(links.length, 20))):null);
      builder.append(",");
      builder.append("mitigation=");
      builder.append(mitigation);
      builder.append(",");
      builder.append("report=");
      builder.append(report);
      builder.append("]");
      return builder.toString();
   }
}
