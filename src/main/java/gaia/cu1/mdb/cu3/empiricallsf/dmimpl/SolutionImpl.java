package gaia.cu1.mdb.cu3.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.empiricallsf.dm.Solution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the <code>Solution</code> data model interface.
 */
public class SolutionImpl extends BasicObmtIntervalImpl implements Solution, Serializable {
   
   /** DM version string **/
   public static final String dmVersion = "21.0.0";

   /** DM version class **/
   public static final Class<?> dmVersionClass = MdbDmVersion.class;   
   
   /** The serializability class ID for this data model.  */
   public static final long serialVersionUID = 1L;

   /**
    * One generator is shared by all instances; being static, it is not part of the serialized
    * state.
    */
   static Random ran = new Random();

   /**
    * The constructors and fillWithRandomValues assign these fields directly, not through the
    * setters.
    */
   protected int dof;
   protected double chisq;
   protected long numDataPoints;
   protected BasicObmtInterval dataTimeRange;
   protected SolutionStatus status;
   protected byte autoRecordStatus;
   protected long solutionId;

   /**
    * Constructs a <code>SolutionImpl</code>
    */
   public SolutionImpl(){
   }

   /**
    * Constructs a <code>SolutionImpl</code>, setting its members to the given arguments
    */
   public SolutionImpl(final long startTime, final long endTime, final int dof,
      final double chisq, final long numDataPoints,
      final BasicObmtInterval dataTimeRange, final SolutionStatus status,
      final byte autoRecordStatus, final long solutionId) {
      // The validity interval is held by the superclass; dataTimeRange is a separate interval for
      // the data used and is set independently.
      super(startTime, endTime);
      this.dof = dof;
      this.chisq = chisq;
      this.numDataPoints = numDataPoints;
      this.dataTimeRange = dataTimeRange;
      this.status = status;
      this.autoRecordStatus = autoRecordStatus;
      this.solutionId = solutionId;
   }

   /**
    * Constructs a <code>SolutionImpl</code>, copying data from the given one
    */
   public SolutionImpl(final Solution source) {
      // Each value is stored as the source's getter returns it; no further copy of dataTimeRange
      // or status is made here.
      this(
         source.getStartTime(),
         source.getEndTime(),
         source.getDof(),
         source.getChisq(),
         source.getNumDataPoints(),
         source.getDataTimeRange(),
         source.getStatus(),
         source.getAutoRecordStatus(),
         source.getSolutionId()
      );
   }

   /**
    * Same as the long-based constructor, except that the superclass takes its validity interval
    * from an existing interval.
    */
   public SolutionImpl(final BasicObmtInterval interval, final int dof, final double chisq,
      final long numDataPoints, final BasicObmtInterval dataTimeRange,
      final SolutionStatus status, final byte autoRecordStatus, final long solutionId) {
      super(interval);
      this.dof = dof;
      this.chisq = chisq;
      this.numDataPoints = numDataPoints;
      this.dataTimeRange = dataTimeRange;
      this.status = status;
      this.autoRecordStatus = autoRecordStatus;
      this.solutionId = solutionId;
   }   
   
   /**
    * Returns a randomly generated long value in the range [min, max].
    * @param min The minimum value.
    * @param max The maximum value.
    * @return A random long value.
    */
   private long getNextRandomLong(final long min, final long max) {
      // nextFloat returns a value in [0, 1).
      final float r = ran.nextFloat();
      // Equals min + r * (max - min), computed in float so that max - min is never formed as a
      // long, which overflows for Long.MIN_VALUE..Long.MAX_VALUE. For example, min = -128, max =
      // 127, r = 0.5 gives 63.5 - 128 + 64 = -0.5, and the cast truncates toward zero, giving 0.
      return (long)(r * max + min - r * min);
   }

/* Property accessors */   

   /**
    * Gets the degrees of freedom for the solution..
    */
   public int getDof(){
      return this.dof;
   }

   /**
    * Sets the degrees of freedom for the solution..
    */
   public void setDof(final int dof){
      this.dof = dof;
   }

   /**
    * Gets the chi-squared value for the solution..
    */
   public double getChisq(){
      return this.chisq;
   }

   /**
    * Sets the chi-squared value for the solution..
    */
   public void setChisq(final double chisq){
      this.chisq = chisq;
   }

   /**
    * Gets the number of data points used to create the solution..
    */
   public long getNumDataPoints(){
      return this.numDataPoints;
   }

   /**
    * Sets the number of data points used to create the solution..
    */
   public void setNumDataPoints(final long numDataPoints){
      this.numDataPoints = numDataPoints;
   }

   /**
    * Gets the OBMT time range covered by the data used to create this solution..
    */
   public BasicObmtInterval getDataTimeRange(){
      return this.dataTimeRange;
   }

   /**
    * Sets the OBMT time range covered by the data used to create this solution..
    */
   public void setDataTimeRange(final BasicObmtInterval dataTimeRange){
      this.dataTimeRange = dataTimeRange;
   }

   /**
    * Gets the flag indicating whether the calibration solution has been accepted, is under development etc. For a Solution, only ACCEPTED or REJECTED are relevant states..
    */
   public SolutionStatus getStatus(){
      return this.status;
   }

   /**
    * Sets the flag indicating whether the calibration solution has been accepted, is under development etc. For a Solution, only ACCEPTED or REJECTED are relevant states..
    */
   public void setStatus(final SolutionStatus status){
      this.status = status;
   }

   /**
    * Gets the bits field indicating whether the solution was automatically validated.  The three least significant bits have the following assignments: bit-0 = Data Quality Bit-1 = Stability Bit-2 = Overall.  Each vector component has the following format: 0x0 = Failed 0x1 = Passed 0x2 = Not Set All the other bits of the byte are undefined and are set to 0..
    */
   public byte getAutoRecordStatus(){
      return this.autoRecordStatus;
   }

   /**
    * Sets the bits field indicating whether the solution was automatically validated.  The three least significant bits have the following assignments: bit-0 = Data Quality Bit-1 = Stability Bit-2 = Overall.  Each vector component has the following format: 0x0 = Failed 0x1 = Passed 0x2 = Not Set All the other bits of the byte are undefined and are set to 0..
    */
   public void setAutoRecordStatus(final byte autoRecordStatus){
      this.autoRecordStatus = autoRecordStatus;
   }

   /**
    * Gets the identifier of the solution..
    */
   public long getSolutionId(){
      return this.solutionId;
   }

   /**
    * Sets the identifier of the solution..
    */
   public void setSolutionId(final long solutionId){
      this.solutionId = solutionId;
   }


   /**
    * getParamMinValues
    */
   @Override
   public Map<String, Double> getParamMinValues() {
      // Always returns a new map, so callers may modify it. A null from the superclass gives an
      // empty map; Solution adds no minimum of its own.
      final Map<String, Double> inherited = super.getParamMinValues();
      final Map<String, Double> paramsRange = new HashMap<String, Double>();
      if (inherited!=null)
         paramsRange.putAll(inherited);
      return paramsRange;
   }

   /**
    * getParamMaxValues
    */
   @Override
   public Map<String, Double> getParamMaxValues() {
      // Built the same way as the minimum values, with no maximum added by Solution.
      final Map<String, Double> inherited = super.getParamMaxValues();
      final Map<String, Double> paramsRange = new HashMap<String, Double>();
      if (inherited!=null)
         paramsRange.putAll(inherited);
      return paramsRange;
   }

   /**
    * getParamOutOfRangeValues
    */
   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      // The nested interval's entries are stored under a "dataTimeRange." prefix so they cannot
      // overwrite the inherited entries of the same name; a nested key k becomes dataTimeRange.k.
      // Nothing is added when dataTimeRange is null.
      final Map<String, Double> inherited = super.getParamOutOfRangeValues();
      final Map<String, Double> paramsRange = new HashMap<String, Double>();
      if (inherited!=null)
         paramsRange.putAll(inherited);
      if (dataTimeRange!=null)
         for (final String key : dataTimeRange.getParamOutOfRangeValues().keySet())
            paramsRange.put("dataTimeRange."+key, dataTimeRange.getParamOutOfRangeValues().get(key));
      return paramsRange;
   }

   /**
    * Sets all members to random values within their respective valid ranges.
    */
   @Override
   public void fillWithRandomValues() {
      // The superclass fills the inherited interval first; none of the fields below depend on it.
      super.fillWithRandomValues();
      // The drawn value stays within the int bounds, so the cast does not wrap.
      this.dof = (int)this.getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
      // chisq only receives values in [0, 1).
      this.chisq = ran.nextFloat();
      this.numDataPoints = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      // A new interval is created so that the random fill never alters an interval object another
      // instance may hold through a constructor or the setter.
      this.dataTimeRange = new BasicObmtIntervalImpl();
      this.dataTimeRange.fillWithRandomValues();
      // status is always the first declared constant, never a random one.
      this.status = SolutionStatus.values()[0];
      // The range is -128..127, so the byte cast does not wrap; any of the eight bits can end up
      // set, not only the low three.
      this.autoRecordStatus = (byte)this.getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
      this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }
   
   /**
    * Creates a string representation.
    */
   @Override
   public String toString() {
      // dataTimeRange and status are written through their own toString, or as "null" when unset.
      final StringBuilder builder = new StringBuilder();
      builder.append("SolutionImpl [");
      builder.append(super.toString());
      builder.append(",dof=");
      builder.append(dof);
      builder.append(",chisq=");
      builder.append(chisq);
      builder.append(",numDataPoints=");
      builder.append(numDataPoints);
      builder.append(",dataTimeRange=");
      builder.append(dataTimeRange);
      builder.append(",status=");
      builder.append(status);
      builder.append(",autoRecordStatus=");
      builder.append(autoRecordStatus);
      builder.append(",solutionId=");
      builder.append(solutionId);
      builder.append("]");
      return builder.toString();
   }

}
