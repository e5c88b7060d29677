package gaia.cu1.mdb.cu3.localplanecoords.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.localplanecoords.dm.FovTransitInfo;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * FovTransitInfo implementation based on Gaia Root implementation.
 *
 */
public class FovTransitInfoImpl 
     extends GaiaRootImpl 
     implements FovTransitInfo, Serializable {

  /** dmVersion */
  public static final String dmVersion = "21.0.0";
  /** dmVersionClass */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /** serialVersionUID */
  public static final long serialVersionUID = 1L;
  /**
   * One unseeded generator is shared by every instance of this class, so fillWithRandomValues
   * gives different values on each run and cannot be replayed.
   */
  static Random ran = new Random();

  /** 
   * Empty constructor.
   */
  public FovTransitInfoImpl() {  
  }

  /** Constructor taking all members as input */
  public FovTransitInfoImpl( final long transitId, final long obsTime, final double scanPosAngle, final float varPiFactorAl, final float varPiFactorAc, final double centroidPosAl, final double centroidPosAc, final float centroidPosErrorAl, final float centroidPosErrorAc, final short nCcdTrans, final short[] strips) {
    this.transitId = transitId;
    this.obsTime = obsTime;
    this.scanPosAngle = scanPosAngle;
    this.varPiFactorAl = varPiFactorAl;
    this.varPiFactorAc = varPiFactorAc;
    this.centroidPosAl = centroidPosAl;
    this.centroidPosAc = centroidPosAc;
    this.centroidPosErrorAl = centroidPosErrorAl;
    this.centroidPosErrorAc = centroidPosErrorAc;
    this.nCcdTrans = nCcdTrans;
    // The caller's array is stored as is, not copied, so later changes to that array show through
    // this object and the reverse.
    this.strips = strips;
  }

  /** Constructor taking a FovTransitInfo as input to initialize all members */
  public FovTransitInfoImpl(FovTransitInfo initWith) {
    // Each value is read from initWith once, in constructor order. strips keeps whatever array
    // getStrips returns, and a null initWith throws NullPointerException before any field is set.
    this( initWith.getTransitId(), initWith.getObsTime(), initWith.getScanPosAngle(), initWith.getVarPiFactorAl(), initWith.getVarPiFactorAc(), initWith.getCentroidPosAl(), initWith.getCentroidPosAc(), initWith.getCentroidPosErrorAl(), initWith.getCentroidPosErrorAc(), initWith.getNCcdTrans(), initWith.getStrips());
  }
  	

  /** Returns a random value between min and max, computed in float precision */
  private long getNextRandomLong(final long min, final long max) {
    float rand = ran.nextFloat();
    // This is min + rand * (max - min) rearranged so that max - min is never formed in long
    // arithmetic, where it would overflow for the full long range. With min=1, max=10 and rand=0.5
    // it gives 5 + 1 - 0.5 = 5.5, which the cast truncates to 5. nextFloat is below 1, so max is
    // reached only if float rounding carries the sum up to it. A float has 24 bits of mantissa, so
    // wide ranges give coarse steps, and a result beyond the long range clamps to Long.MIN_VALUE
    // or Long.MAX_VALUE.
    return (long) (rand * max + min - rand * min);
  }
  
  protected long transitId;
  /** Getter for attribute 'transitId'. 
   * 
   * The transit-Id is a combination of the CCD row and 
   * the observation time of the Fov Transit. Allows to 
   * uniquely identify corresponding CCD transits (across 9 CCDs).  
   * @duplicate field is multiples of CcdTransitInfo as global to the whole FoV
   * @return transitId of type long
   */
  @Override
  public long getTransitId() {
    return transitId;
  }
  
  /** Setter for attribute 'transitId'. 
   * 
   * The transit-Id is a combination of the CCD row and 
   * the observation time of the Fov Transit. Allows to 
   * uniquely identify corresponding CCD transits (across 9 CCDs).  
   * @duplicate field is multiples of CcdTransitInfo as global to the whole FoV
   * @param transitId Value to set for attribute 'transitId' im the instance
   */
  @Override
  public void setTransitId(final long transitId) {
    this.transitId = transitId;
  }
  
  protected long obsTime;
  /** Getter for attribute 'obsTime'. 
   * 
   * The midpoint time of the time window. 
   * 
   * @unit day
   * @min 0.0
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @return obsTime of type long
   */
  @Override
  public long getObsTime() {
    return obsTime;
  }
  
  /** Setter for attribute 'obsTime'. 
   * 
   * The midpoint time of the time window. 
   * 
   * @unit day
   * @min 0.0
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @param obsTime Value to set for attribute 'obsTime' im the instance
   */
  @Override
  public void setObsTime(final long obsTime) {
    this.obsTime = obsTime;
  }
  
  protected double scanPosAngle;
  /** Getter for attribute 'scanPosAngle'. 
   * 
   * The scan position angle of the Gaia satellite linearly interpolated 
   * across the time window.
   * 
   * @unit radian
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @return scanPosAngle of type double
   */
  @Override
  public double getScanPosAngle() {
    return scanPosAngle;
  }
  
  /** Setter for attribute 'scanPosAngle'. 
   * 
   * The scan position angle of the Gaia satellite linearly interpolated 
   * across the time window.
   * 
   * @unit radian
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @param scanPosAngle Value to set for attribute 'scanPosAngle' im the instance
   */
  @Override
  public void setScanPosAngle(final double scanPosAngle) {
    this.scanPosAngle = scanPosAngle;
  }
  
  protected float varPiFactorAl;
  /** Getter for attribute 'varPiFactorAl'. 
   * 
   * Sine of the scan position angle predicted by the on-board scanning law, 
   * which gives the relation between measured sin(SPA) and (along-scan isolated) parallax.
   * 
   * @unit dimensionless
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @return varPiFactorAl of type float
   */
  @Override
  public float getVarPiFactorAl() {
    return varPiFactorAl;
  }
  
  /** Setter for attribute 'varPiFactorAl'. 
   * 
   * Sine of the scan position angle predicted by the on-board scanning law, 
   * which gives the relation between measured sin(SPA) and (along-scan isolated) parallax.
   * 
   * @unit dimensionless
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @param varPiFactorAl Value to set for attribute 'varPiFactorAl' im the instance
   */
  @Override
  public void setVarPiFactorAl(final float varPiFactorAl) {
    this.varPiFactorAl = varPiFactorAl;
  }
  
  protected float varPiFactorAc;
  /** Getter for attribute 'varPiFactorAc'. 
   * 
   * Cosine of the scan position angle predicted by the on-board scanning law, 
   * which gives the relation between measured cos(SPA) and (across-scan isolated)
   * parallax.
   * 
   * @unit dimensionless
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @return varPiFactorAc of type float
   */
  @Override
  public float getVarPiFactorAc() {
    return varPiFactorAc;
  }
  
  /** Setter for attribute 'varPiFactorAc'. 
   * 
   * Cosine of the scan position angle predicted by the on-board scanning law, 
   * which gives the relation between measured cos(SPA) and (across-scan isolated)
   * parallax.
   * 
   * @unit dimensionless
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @param varPiFactorAc Value to set for attribute 'varPiFactorAc' im the instance
   */
  @Override
  public void setVarPiFactorAc(final float varPiFactorAc) {
    this.varPiFactorAc = varPiFactorAc;
  }
  
  protected double centroidPosAl;
  /** Getter for attribute 'centroidPosAl'. 
   * 
   * Along-scan data collection centroid position,
   * approximate subset as usable in clock correction.
   * 
   * @unit pixel
   * @return centroidPosAl of type double
   */
  @Override
  public double getCentroidPosAl() {
    return centroidPosAl;
  }
  
  /** Setter for attribute 'centroidPosAl'. 
   * 
   * Along-scan data collection centroid position,
   * approximate subset as usable in clock correction.
   * 
   * @unit pixel
   * @param centroidPosAl Value to set for attribute 'centroidPosAl' im the instance
   */
  @Override
  public void setCentroidPosAl(final double centroidPosAl) {
    this.centroidPosAl = centroidPosAl;
  }
  
  protected double centroidPosAc;
  /** Getter for attribute 'centroidPosAc'. 
   * 
   * Across-scan data collection centroid position,
   * approximate subset as usable in clock correction.
   * 
   * @unit pixel
   * @return centroidPosAc of type double
   */
  @Override
  public double getCentroidPosAc() {
    return centroidPosAc;
  }
  
  /** Setter for attribute 'centroidPosAc'. 
   * 
   * Across-scan data collection centroid position,
   * approximate subset as usable in clock correction.
   * 
   * @unit pixel
   * @param centroidPosAc Value to set for attribute 'centroidPosAc' im the instance
   */
  @Override
  public void setCentroidPosAc(final double centroidPosAc) {
    this.centroidPosAc = centroidPosAc;
  }
  
  protected float centroidPosErrorAl;
  /** Getter for attribute 'centroidPosErrorAl'. 
   * 
   * Error in along-scan data collection centroid position.
   * 
   * @min 0.0
   * @unit pixel
   * @return centroidPosErrorAl of type float
   */
  @Override
  public float getCentroidPosErrorAl() {
    return centroidPosErrorAl;
  }
  
  /** Setter for attribute 'centroidPosErrorAl'. 
   * 
   * Error in along-scan data collection centroid position.
   * 
   * @min 0.0
   * @unit pixel
   * @param centroidPosErrorAl Value to set for attribute 'centroidPosErrorAl' im the instance
   */
  @Override
  public void setCentroidPosErrorAl(final float centroidPosErrorAl) {
    this.centroidPosErrorAl = centroidPosErrorAl;
  }
  
  protected float centroidPosErrorAc;
  /** Getter for attribute 'centroidPosErrorAc'. 
   * 
   * Error in across-scan data collection centroid position.
   * 
   * @min 0.0
   * @unit pixel
   * @return centroidPosErrorAc of type float
   */
  @Override
  public float getCentroidPosErrorAc() {
    return centroidPosErrorAc;
  }
  
  /** Setter for attribute 'centroidPosErrorAc'. 
   * 
   * Error in across-scan data collection centroid position.
   * 
   * @min 0.0
   * @unit pixel
   * @param centroidPosErrorAc Value to set for attribute 'centroidPosErrorAc' im the instance
   */
  @Override
  public void setCentroidPosErrorAc(final float centroidPosErrorAc) {
    this.centroidPosErrorAc = centroidPosErrorAc;
  }
  
  protected short nCcdTrans;
  /** Getter for attribute 'nCcdTrans'. 
   * 
   * The number of CCD strips. 
   * 
   * @max 10
   * @min 1
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @return nCcdTrans of type short
   */
  @Override
  public short getNCcdTrans() {
    return nCcdTrans;
  }
  
  /** Setter for attribute 'nCcdTrans'. 
   * 
   * The number of CCD strips. 
   * 
   * @max 10
   * @min 1
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @param nCcdTrans Value to set for attribute 'nCcdTrans' im the instance
   */
  @Override
  public void setNCcdTrans(final short nCcdTrans) {
    this.nCcdTrans = nCcdTrans;
  }
  
  protected short[] strips;
  /** Getter for attribute 'strips'. 
   * 
   * The CCDs serving the FoV transit.
   * 
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @return strips of type short[]
   */
  @Override
  public short[] getStrips() {
    return strips;
  }
  
  /** Setter for attribute 'strips'. 
   * 
   * The CCDs serving the FoV transit.
   * 
   * @warning field is multiples of CcdTransitInfo as global to the whole FoV
   * @param strips Value to set for attribute 'strips' im the instance
   */
  @Override
  public void setStrips(final short[] strips) {
    this.strips = strips;
  }
  
  /** Returns the minimum values of all the parameters of type float or double */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> rcMap = new HashMap<String, Double>();
    // Keys must match the field names used in getParamOutOfRangeValues. transitId, centroidPosAl,
    // centroidPosAc and strips have no lower bound. A new map is built on each call, so callers
    // may change it.
    rcMap.put("obsTime",0.0);
    rcMap.put("scanPosAngle",-BasicParam.Nature.PI_CONSTANT);
    rcMap.put("varPiFactorAl",-1.0);
    rcMap.put("varPiFactorAc",-1.0);
    rcMap.put("centroidPosErrorAl",0.0);
    rcMap.put("centroidPosErrorAc",0.0);
    rcMap.put("nCcdTrans",1.0);
    return rcMap;
  }
  
  /** Returns the maximum values of all the parameters of type float or double */
  @Override
  public Map<String, Double> getParamMaxValues() {
    // Only fields listed here have an upper bound. obsTime and both centroid errors are unbounded
    // above.
    Map<String, Double> rcMap = new HashMap<String, Double>();
    rcMap.put("scanPosAngle",BasicParam.Nature.PI_CONSTANT);
    rcMap.put("varPiFactorAl",1.0);
    rcMap.put("varPiFactorAc",1.0);
    rcMap.put("nCcdTrans",10.0);
    return rcMap;
  }
  
  /** Returns the values of all the parameters of type float or double 
      which are out of defined range */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    // The bounds are inclusive, because the checks use strict < and >. A value exactly at a bound
    // is not reported, and NaN fails every comparison, so it is never reported. Each key appears
    // at most once, since a value cannot be both below and above its range.
    Map<String, Double> rcMap = new HashMap<String, Double>();
    // obsTime is a long, so this compares it as a double. Only negative values are reported.
    if ( obsTime<0.0 ) {
      rcMap.put("obsTime",(double)obsTime );
    }
    // The limits are -PI_CONSTANT and PI_CONSTANT, matching getParamMinValues and
    // getParamMaxValues.
    if ( scanPosAngle<-BasicParam.Nature.PI_CONSTANT ) {
      rcMap.put("scanPosAngle",scanPosAngle );
    }
    if ( scanPosAngle>BasicParam.Nature.PI_CONSTANT ) {
      rcMap.put("scanPosAngle",scanPosAngle );
    }
    if ( varPiFactorAl<-1.0 ) {
      rcMap.put("varPiFactorAl",(double)varPiFactorAl );
    }
    if ( varPiFactorAl>1.0 ) {
      rcMap.put("varPiFactorAl",(double)varPiFactorAl );
    }
    if ( varPiFactorAc<-1.0 ) {
      rcMap.put("varPiFactorAc",(double)varPiFactorAc );
    }
    if ( varPiFactorAc>1.0 ) {
      rcMap.put("varPiFactorAc",(double)varPiFactorAc );
    }
    if ( centroidPosErrorAl<0.0 ) {
      rcMap.put("centroidPosErrorAl",(double)centroidPosErrorAl );
    }
    if ( centroidPosErrorAc<0.0 ) {
      rcMap.put("centroidPosErrorAc",(double)centroidPosErrorAc );
    }
    // nCcdTrans is a short compared as a double. Only 0 or less, or 11 or more, are reported.
    if ( nCcdTrans<1.0 ) {
      rcMap.put("nCcdTrans",(double)nCcdTrans );
    }
    if ( nCcdTrans>10.0 ) {
      rcMap.put("nCcdTrans",(double)nCcdTrans );
    }
    return rcMap;
  }
  
  /** Fill the elements of the object with random values for test purpose */
  @Override
  public void fillWithRandomValues() {
    // The arguments span the whole long range. With float precision the values are spread widely
    // but cover few distinct longs.
    transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    obsTime = getNextRandomLong(0L, Long.MAX_VALUE);
    // nextFloat is in [0, 1), so the angle is in [-PI_CONSTANT, PI_CONSTANT) and always passes the
    // range check.
    scanPosAngle = -BasicParam.Nature.PI_CONSTANT + ran.nextFloat() * (BasicParam.Nature.PI_CONSTANT - -BasicParam.Nature.PI_CONSTANT );
    // This gives a value in [-1, 1), inside the bounds checked for varPiFactorAl. The next line
    // does the same for varPiFactorAc.
    varPiFactorAl = (float) (-1.0 + ran.nextFloat() * (1.0 - -1.0 ));
    varPiFactorAc = (float) (-1.0 + ran.nextFloat() * (1.0 - -1.0 ));
    // The centroid positions have no bounds and are drawn from [0, 1).
    centroidPosAl = ran.nextFloat();
    centroidPosAc = ran.nextFloat();
    // The span is 0.0 - 0.0, so both error fields are always set to exactly 0.0. That sits on the
    // lower bound and is not reported as out of range.
    centroidPosErrorAl = (float) (0.0 + ran.nextFloat() * (0.0 - 0.0 ));
    centroidPosErrorAc = (float) (0.0 + ran.nextFloat() * (0.0 - 0.0 ));
    // The usual result is 1 to 9 after truncation, inside the 1 to 10 bounds.
    nCcdTrans = (short)getNextRandomLong(1, 10);
    // The length is fixed at 10 whatever value nCcdTrans received.
    strips = new short[10];
    for (int j=0; j<strips.length; j++) {
      // Every element comes from the full short range, so the cast to short keeps the drawn value.
      strips[j] = (short)getNextRandomLong(-32768, 32767);
    }
  }


  /** toString() method */
  @Override
  public String toString() {
    StringBuilder rcBuilder = new StringBuilder();
    rcBuilder.append("FovTransitInfoImpl [");
    rcBuilder.append("transitId=").append(transitId);
    rcBuilder.append(",obsTime=").append(obsTime);
    rcBuilder.append(",scanPosAngle=").append(scanPosAngle);
    rcBuilder.append(",varPiFactorAl=").append(varPiFactorAl);
    rcBuilder.append(",varPiFactorAc=").append(varPiFactorAc);
    rcBuilder.append(",centroidPosAl=").append(centroidPosAl);
    rcBuilder.append(",centroidPosAc=").append(centroidPosAc);
    rcBuilder.append(",centroidPosErrorAl=").append(centroidPosErrorAl);
    rcBuilder.append(",centroidPosErrorAc=").append(centroidPosErrorAc);
    rcBuilder.append(",nCcdTrans=").append(nCcdTrans);
    // Only the first 20 elements are printed, which keeps the output short for long arrays. A null
    // array prints as "null".
    rcBuilder.append(",strips=").append((strips!=null ? Arrays.toString(Arrays.copyOf(strips, Math.min(strips.length, 20))) : null));
    rcBuilder.append("]");
    return rcBuilder.toString();
  }  		

}
