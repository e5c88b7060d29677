/*
 * Holds one record of extinction-fit results per HEALPix pixel: the two fitted values with their
 * uncertainties, ranges and chi-squares, plus tracer information and a status code. The data is
 * set through the constructors or setters and read back through the getters. Declared lower and
 * upper bounds are published as name-keyed maps, and getParamOutOfRangeValues checks the current
 * fields against those same limits. fillWithRandomValues uses the shared generator to fill every
 * field with a value that satisfies those bounds.
 */
package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.TotalGalacticExtinctionMap;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for the TotalGalacticExtinctionMap DM object.
 */
public class TotalGalacticExtinctionMapImpl extends GaiaRootImpl implements TotalGalacticExtinctionMap, Serializable {

  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;

  /**
   * One generator is shared by every instance, so random fills from different objects draw from
   * one sequence.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected long healpixId;
  protected int healpixLevel;
  protected double a0Tge;
  protected double a0TgeUncertainty;
  /**
   * Stored by reference and may be null; fillWithRandomValues always replaces it with a new
   * two-element array.
   */
  protected double[] a0TgeRange;
  protected double a0TgeChiSqr;
  protected double r0Tge;
  protected double r0TgeUncertainty;
  protected double[] r0TgeRange;
  protected double r0TgeChiSqr;
  protected long sourceIdNearestTracer;
  protected int nbrTracersUsed;
  protected short status;

  /**
   * Leaves every numeric field at zero and both range arrays null.
   */
  public TotalGalacticExtinctionMapImpl()
  {
    super();
  }


  // Parameters constructor
  public TotalGalacticExtinctionMapImpl(
      long solutionId,
      long healpixId,
      int healpixLevel,
      double a0Tge,
      double a0TgeUncertainty,
      double[] a0TgeRange,
      double a0TgeChiSqr,
      double r0Tge,
      double r0TgeUncertainty,
      double[] r0TgeRange,
      double r0TgeChiSqr,
      long sourceIdNearestTracer,
      int nbrTracersUsed,
      short status
      )
  {
    super();
    this.solutionId = solutionId;
    this.healpixId = healpixId;
    this.healpixLevel = healpixLevel;
    this.a0Tge = a0Tge;
    this.a0TgeUncertainty = a0TgeUncertainty;
    // The caller's arrays are kept as given, not copied, so later changes through either reference
    // are seen by both.
    this.a0TgeRange = a0TgeRange;
    this.a0TgeChiSqr = a0TgeChiSqr;
    this.r0Tge = r0Tge;
    this.r0TgeUncertainty = r0TgeUncertainty;
    this.r0TgeRange = r0TgeRange;
    this.r0TgeChiSqr = r0TgeChiSqr;
    this.sourceIdNearestTracer = sourceIdNearestTracer;
    this.nbrTracersUsed = nbrTracersUsed;
    this.status = status;
  }

  /**
   * Copy constructor.
   */
  public TotalGalacticExtinctionMapImpl(TotalGalacticExtinctionMap orig) {
    // Reads every attribute through the source's getters and passes them to the full constructor.
    // The arrays are whatever those getters return; this constructor makes no copy of them.
    this (
      orig.getSolutionId(),
      orig.getHealpixId(),
      orig.getHealpixLevel(),
      orig.getA0Tge(),
      orig.getA0TgeUncertainty(),
      orig.getA0TgeRange(),
      orig.getA0TgeChiSqr(),
      orig.getR0Tge(),
      orig.getR0TgeUncertainty(),
      orig.getR0TgeRange(),
      orig.getR0TgeChiSqr(),
      orig.getSourceIdNearestTracer(),
      orig.getNbrTracersUsed(),
      orig.getStatus()
    );
  }

  /**
   * Maps a uniform float f in [0,1) onto the span from min to max as max*f + min - min*f, which
   * equals min + f*(max - min). For example, min 4, max 9 and f 0.5 give 4.5 + 4 - 2 = 6.5,
   * truncated to 6. The work is done in float precision, so large longs lose their low digits. A
   * (long) cast of an out-of-range float clamps to the long limits.
   */
  private long getNextRandomLong(long min, long max) {
      float fRandom = ran.nextFloat();
      return (long)((float) max * fRandom + (float) min - (float) min * fRandom);
  }

  /**
  * Getter/setter methods for attributes.
  */

  public long getSolutionId()
  {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public long getHealpixId()
  {
    return healpixId;
  }

  public void setHealpixId(long healpixId) {
    this.healpixId = healpixId;
  }

  public int getHealpixLevel()
  {
    return healpixLevel;
  }

  public void setHealpixLevel(int healpixLevel) {
    this.healpixLevel = healpixLevel;
  }

  public double getA0Tge()
  {
    return a0Tge;
  }

  public void setA0Tge(double a0Tge) {
    this.a0Tge = a0Tge;
  }

  public double getA0TgeUncertainty()
  {
    return a0TgeUncertainty;
  }

  public void setA0TgeUncertainty(double a0TgeUncertainty) {
    this.a0TgeUncertainty = a0TgeUncertainty;
  }

  public double[] getA0TgeRange()
  {
    // Returns the stored array itself, so edits by the caller change this object.
    return a0TgeRange;
  }

  public void setA0TgeRange(double[] a0TgeRange) {
    this.a0TgeRange = a0TgeRange;
  }

  public double getA0TgeChiSqr()
  {
    return a0TgeChiSqr;
  }

  public void setA0TgeChiSqr(double a0TgeChiSqr) {
    this.a0TgeChiSqr = a0TgeChiSqr;
  }

  public double getR0Tge()
  {
    return r0Tge;
  }

  public void setR0Tge(double r0Tge) {
    this.r0Tge = r0Tge;
  }

  public double getR0TgeUncertainty()
  {
    return r0TgeUncertainty;
  }

  public void setR0TgeUncertainty(double r0TgeUncertainty) {
    this.r0TgeUncertainty = r0TgeUncertainty;
  }

  public double[] getR0TgeRange()
  {
    return r0TgeRange;
  }

  public void setR0TgeRange(double[] r0TgeRange) {
    this.r0TgeRange = r0TgeRange;
  }

  public double getR0TgeChiSqr()
  {
    return r0TgeChiSqr;
  }

  public void setR0TgeChiSqr(double r0TgeChiSqr) {
    this.r0TgeChiSqr = r0TgeChiSqr;
  }

  public long getSourceIdNearestTracer()
  {
    return sourceIdNearestTracer;
  }

  public void setSourceIdNearestTracer(long sourceIdNearestTracer) {
    this.sourceIdNearestTracer = sourceIdNearestTracer;
  }

  public int getNbrTracersUsed()
  {
    return nbrTracersUsed;
  }

  public void setNbrTracersUsed(int nbrTracersUsed) {
    this.nbrTracersUsed = nbrTracersUsed;
  }

  public short getStatus()
  {
    return status;
  }

  public void setStatus(short status) {
    this.status = status;
  }

  /**
  * Lower bounds of the attributes, keyed by attribute name.
  */
  public Map<String, Double> getParamMinValues() {
    
    // Builds a new map on each call, so callers may modify it. solutionId has no entry, and each
    // array key gives the limit for every element of that array.
    Map<String, Double> minMap = new HashMap<String, Double>();
    minMap.put("healpixId", 0.0d);
    minMap.put("healpixLevel", 4.0d);
    minMap.put("a0Tge", 0.0d);
    minMap.put("a0TgeUncertainty", 0.0d);
    minMap.put("a0TgeRange", 0.0d);
    minMap.put("a0TgeChiSqr", 0.0d);
    minMap.put("r0Tge", 1.0d);
    minMap.put("r0TgeUncertainty", 0.0d);
    minMap.put("r0TgeRange", 1.0d);
    minMap.put("r0TgeChiSqr", 0.0d);
    minMap.put("sourceIdNearestTracer", 0.0d);
    minMap.put("nbrTracersUsed", 0.0d);
    minMap.put("status", 0.0d);
    return minMap;
  }

  /**
  * Upper bounds of the bounded attributes, keyed by attribute name.
  */
  public Map<String, Double> getParamMaxValues() {
    
    // Only seven attributes have an upper bound. An attribute missing here is limited only from
    // below, or not at all.
    Map<String, Double> maxMap = new HashMap<String, Double>();
    maxMap.put("healpixLevel", 9.0d);
    maxMap.put("a0Tge", 20.0d);
    maxMap.put("a0TgeUncertainty", 1.0d);
    maxMap.put("a0TgeRange", 20.0d);
    maxMap.put("r0Tge", 10.0d);
    maxMap.put("r0TgeUncertainty", 3.0d);
    maxMap.put("r0TgeRange", 10.0d);
    return maxMap;
  }

  /**
  * Attributes whose current value lies outside their bounds, keyed by attribute name.
  */
  public Map<String, Double> getParamOutOfRangeValues() {
    // Uses the same limits as the two bound maps. The result is empty when every field is in
    // range. A key appears once at most, so a later violation of the same attribute overwrites an
    // earlier one.
    Map<String, Double> oorMap = new HashMap<String, Double>();
    
    if (healpixId < 0.0)
    	oorMap.put("healpixId", (double) healpixId );
    
    if (healpixLevel < 4.0)
    	oorMap.put("healpixLevel", (double) healpixLevel );
    
    if (healpixLevel > 9.0)
    	oorMap.put("healpixLevel", (double) healpixLevel );
    
    if (a0Tge < 0.0)
    	oorMap.put("a0Tge", a0Tge );
    
    if (a0Tge > 20.0)
    	oorMap.put("a0Tge", a0Tge );
    
    if (a0TgeUncertainty < 0.0)
    	oorMap.put("a0TgeUncertainty", a0TgeUncertainty );
    
    if (a0TgeUncertainty > 1.0)
    	oorMap.put("a0TgeUncertainty", a0TgeUncertainty );
    
    // Null arrays are skipped. Each element is checked, and the map keeps the last element that
    // fails.
    if (a0TgeRange != null) {
      for (int j=0; j<a0TgeRange.length; j++) {
        if (a0TgeRange[j] < 0.0)
    	  oorMap.put("a0TgeRange", a0TgeRange[j] );
      }
    }
        
    // Runs after the lower-bound loop, so an element above the limit replaces one below it. For
    // example, {-1, 25} first records -1 and then stores 25.
    if (a0TgeRange != null) {
      for (int j=0; j<a0TgeRange.length; j++) {
        if (a0TgeRange[j] > 20.0)
    	  oorMap.put("a0TgeRange", a0TgeRange[j] );
      }
    }
    
    if (a0TgeChiSqr < 0.0)
    	oorMap.put("a0TgeChiSqr", a0TgeChiSqr );
    
    if (r0Tge < 1.0)
    	oorMap.put("r0Tge", r0Tge );
    
    if (r0Tge > 10.0)
    	oorMap.put("r0Tge", r0Tge );
    
    if (r0TgeUncertainty < 0.0)
    	oorMap.put("r0TgeUncertainty", r0TgeUncertainty );
    
    if (r0TgeUncertainty > 3.0)
    	oorMap.put("r0TgeUncertainty", r0TgeUncertainty );
    
    if (r0TgeRange != null) {
      for (int j=0; j<r0TgeRange.length; j++) {
        if (r0TgeRange[j] < 1.0)
    	  oorMap.put("r0TgeRange", r0TgeRange[j] );
      }
    }
        
    if (r0TgeRange != null) {
      for (int j=0; j<r0TgeRange.length; j++) {
        if (r0TgeRange[j] > 10.0)
    	  oorMap.put("r0TgeRange", r0TgeRange[j] );
      }
    }
    
    if (r0TgeChiSqr < 0.0)
    	oorMap.put("r0TgeChiSqr", r0TgeChiSqr );
    
    // A long or int is compared with the double 0.0 after widening, and it is stored as a double
    // in the map.
    if (sourceIdNearestTracer < 0.0)
    	oorMap.put("sourceIdNearestTracer", (double) sourceIdNearestTracer );
    
    if (nbrTracersUsed < 0.0)
    	oorMap.put("nbrTracersUsed", (double) nbrTracersUsed );
    
    if (status < 0.0)
    	oorMap.put("status", (double) status );
    
    return oorMap;
  }

  /**
   * Fills every attribute with a random value within its bounds.
   */
  public void fillWithRandomValues() {
    // Draws from the full long range, limited by float precision and by the clamping of the cast.
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    healpixId = getNextRandomLong(0L, Long.MAX_VALUE);
    // With min 4 and max 9, a draw of f = 0.9 gives 8.1 + 4 - 3.6 = 8.5, which becomes level 8.
    healpixLevel = (int) getNextRandomLong(4L, 9L);
    // nextFloat lies in [0,1), so the scaled value lies in [0,20), within the declared bounds.
    a0Tge = ran.nextFloat() * (20.0 - 0.0) + 0.0;
    a0TgeUncertainty = ran.nextFloat() * (1.0 - 0.0) + 0.0;
    a0TgeRange = new double[2];
    // The two elements are drawn independently, so the first may be larger than the second.
    for (int j=0; j<a0TgeRange.length; j++)
      a0TgeRange[j] = ran.nextFloat() * (20.0 - 0.0) + 0.0;
    // Both bounds in the formula are zero, so the chi-square is always set to 0.0. This stays
    // within its lower bound because it has no upper bound.
    a0TgeChiSqr = ran.nextFloat() * (0.0 - 0.0) + 0.0;
    r0Tge = ran.nextFloat() * (10.0 - 1.0) + 1.0;
    r0TgeUncertainty = ran.nextFloat() * (3.0 - 0.0) + 0.0;
    r0TgeRange = new double[2];
    for (int j=0; j<r0TgeRange.length; j++)
      r0TgeRange[j] = ran.nextFloat() * (10.0 - 1.0) + 1.0;
    r0TgeChiSqr = ran.nextFloat() * (0.0 - 0.0) + 0.0;
    sourceIdNearestTracer = getNextRandomLong(0L, Long.MAX_VALUE);
    nbrTracersUsed = (int) getNextRandomLong(0L, Integer.MAX_VALUE);
    // The drawn long lies between 0 and Short.MAX_VALUE before it is narrowed, so the cast to
    // short keeps it non-negative.
    status = (short) getNextRandomLong(0L, (long) Short.MAX_VALUE);
  }
  /**
   * Lists all attributes; arrays are shown with at most 20 elements.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("TotalGalacticExtinctionMapImpl [");
    builder.append("solutionId=");
    builder.append(this.solutionId);
    builder.append(",healpixId=");
    builder.append(this.healpixId);
    builder.append(",healpixLevel=");
    builder.append(this.healpixLevel);
    builder.append(",a0Tge=");
    builder.append(this.a0Tge);
    builder.append(",a0TgeUncertainty=");
    builder.append(this.a0TgeUncertainty);
    builder.append(",a0TgeRange=");
    // Null prints as "null". Otherwise only the first 20 elements are copied and printed, so
    // longer arrays appear cut off at 20.
    builder.append(this.a0TgeRange==null?null:Arrays.toString(Arrays.copyOf(this.a0TgeRange, Math.min(this.a0TgeRange.length, 20))));
    builder.append(",a0TgeChiSqr=");
    builder.append(this.a0TgeChiSqr);
    builder.append(",r0Tge=");
    builder.append(this.r0Tge);
    builder.append(",r0TgeUncertainty=");
    builder.append(this.r0TgeUncertainty);
    builder.append(",r0TgeRange=");
    builder.append(this.r0TgeRange==null?null:Arrays.toString(Arrays.copyOf(this.r0TgeRange, Math.min(this.r0TgeRange.length, 20))));
    builder.append(",r0TgeChiSqr=");
    builder.append(this.r0TgeChiSqr);
    builder.append(",sourceIdNearestTracer=");
    builder.append(this.sourceIdNearestTracer);
    builder.append(",nbrTracersUsed=");
    builder.append(this.nbrTracersUsed);
    builder.append(",status=");
    builder.append(this.status);
    builder.append("]");
    return builder.toString();
  }
}
