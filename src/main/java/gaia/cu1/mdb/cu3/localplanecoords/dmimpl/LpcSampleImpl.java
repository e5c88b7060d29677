package gaia.cu1.mdb.cu3.localplanecoords.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.localplanecoords.dm.CcdTransitInfo;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcSample;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * LpcSample implementation based on Gaia Root implementation.
 *
 */
public class LpcSampleImpl 
     extends GaiaRootImpl 
     implements LpcSample, Serializable {

  /** dmVersion */
  public static final String dmVersion = "21.0.0";
  /** dmVersionClass */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /** serialVersionUID */
  public static final long serialVersionUID = 1L;
  /**
   * One unseeded generator is shared by every instance of this class, so random fills differ from
   * run to run.
   */
  static Random ran = new Random();

  /** 
   * Empty constructor.
   */
  public LpcSampleImpl() {  
  }

  /** Constructor taking all members as input */
  public LpcSampleImpl( final long solutionId, final long sourceId, final double alpha0, final double delta0, final int nTransits, final CcdTransitInfo[] transits) {
    this.solutionId = solutionId;
    this.sourceId = sourceId;
    this.alpha0 = alpha0;
    this.delta0 = delta0;
    this.nTransits = nTransits;
    // The array is stored by reference. Its CcdTransitInfo elements are shared with the caller.
    this.transits = transits;
  }

  /** Constructor taking a LpcSample as input to initialize all members */
  public LpcSampleImpl(LpcSample initWith) {
    // This is a shallow copy. transits is taken from getTransits as returned, and a null initWith
    // throws NullPointerException.
    this( initWith.getSolutionId(), initWith.getSourceId(), initWith.getAlpha0(), initWith.getDelta0(), initWith.getNTransits(), initWith.getTransits());
  }
  	

  /** Returns a random value between min and max, computed in float precision */
  private long getNextRandomLong(final long min, final long max) {
    float rand = ran.nextFloat();
    // This rearranges min + rand * (max - min) so max - min is never formed as a long. With
    // min=-10, max=10 and rand=0.5 it gives 5 - 10 + 5 = 0.
    return (long) (rand * max + min - rand * min);
  }
  
  protected long solutionId;
  /** Getter for attribute 'solutionId'. 
   * 
   * Unique identifier of the solution as published in the  pipeline run log. Provides unique links between output data and meta data.
   * @return solutionId of type long
   */
  @Override
  public long getSolutionId() {
    return solutionId;
  }
  
  /** Setter for attribute 'solutionId'. 
   * 
   * Unique identifier of the solution as published in the  pipeline run log. Provides unique links between output data and meta data.
   * @param solutionId Value to set for attribute 'solutionId' im the instance
   */
  @Override
  public void setSolutionId(final long solutionId) {
    this.solutionId = solutionId;
  }
  
  protected long sourceId;
  /** Getter for attribute 'sourceId'. 
   * 
   * Unique source identifier (unique within a particular Data Release).
   * @return sourceId of type long
   */
  @Override
  public long getSourceId() {
    return sourceId;
  }
  
  /** Setter for attribute 'sourceId'. 
   * 
   * Unique source identifier (unique within a particular Data Release).
   * @param sourceId Value to set for attribute 'sourceId' im the instance
   */
  @Override
  public void setSourceId(final long sourceId) {
    this.sourceId = sourceId;
  }
  
  protected double alpha0;
  /** Getter for attribute 'alpha0'. 
   * 
   * Right ascension of the reference observation direction.
   * 
   * @min 0.0
   * @max 6.2831853071795864
   * @unit radian
   * @return alpha0 of type double
   */
  @Override
  public double getAlpha0() {
    return alpha0;
  }
  
  /** Setter for attribute 'alpha0'. 
   * 
   * Right ascension of the reference observation direction.
   * 
   * @min 0.0
   * @max 6.2831853071795864
   * @unit radian
   * @param alpha0 Value to set for attribute 'alpha0' im the instance
   */
  @Override
  public void setAlpha0(final double alpha0) {
    this.alpha0 = alpha0;
  }
  
  protected double delta0;
  /** Getter for attribute 'delta0'. 
   * 
   * Declination of the reference observation direction.
   * 
   * @min -1.5707963267948966
   * @max 1.5707963267948966
   * @unit radian
   * @return delta0 of type double
   */
  @Override
  public double getDelta0() {
    return delta0;
  }
  
  /** Setter for attribute 'delta0'. 
   * 
   * Declination of the reference observation direction.
   * 
   * @min -1.5707963267948966
   * @max 1.5707963267948966
   * @unit radian
   * @param delta0 Value to set for attribute 'delta0' im the instance
   */
  @Override
  public void setDelta0(final double delta0) {
    this.delta0 = delta0;
  }
  
  protected int nTransits;
  /** Getter for attribute 'nTransits'. 
   * 
   * The number of Ccd transits used by the COCE = number of Ccd images actually treated.
   * @return nTransits of type int
   */
  @Override
  public int getNTransits() {
    return nTransits;
  }
  
  /** Setter for attribute 'nTransits'. 
   * 
   * The number of Ccd transits used by the COCE = number of Ccd images actually treated.
   * @param nTransits Value to set for attribute 'nTransits' im the instance
   */
  @Override
  public void setNTransits(final int nTransits) {
    this.nTransits = nTransits;
  }
  
  protected CcdTransitInfo[] transits;
  /** Getter for attribute 'transits'. 
   * 
   * Information for each Ccd transit.
   * @return transits of type CcdTransitInfo[]
   */
  @Override
  public CcdTransitInfo[] getTransits() {
    return transits;
  }
  
  /** Setter for attribute 'transits'. 
   * 
   * Information for each Ccd transit.
   * @param transits Value to set for attribute 'transits' im the instance
   */
  @Override
  public void setTransits(final CcdTransitInfo[] transits) {
    this.transits = transits;
  }
  
  /** Returns the minimum values of all the parameters of type float or double */
  @Override
  public Map<String, Double> getParamMinValues() {
    // Only alpha0 and delta0 are bounded. nTransits has no limits, unlike in LpcCentroidImpl.
    Map<String, Double> rcMap = new HashMap<String, Double>();
    rcMap.put("alpha0",0.0);
    rcMap.put("delta0",-BasicParam.Nature.PI_CONSTANT/2.);
    return rcMap;
  }
  
  /** Returns the maximum values of all the parameters of type float or double */
  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> rcMap = new HashMap<String, Double>();
    rcMap.put("alpha0",2.*BasicParam.Nature.PI_CONSTANT);
    rcMap.put("delta0",BasicParam.Nature.PI_CONSTANT/2.);
    return rcMap;
  }
  
  /** Returns the values of all the parameters of type float or double 
      which are out of defined range */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> rcMap = new HashMap<String, Double>();
    if ( alpha0<0.0 ) {
      rcMap.put("alpha0",alpha0 );
    }
    if ( alpha0>2.*BasicParam.Nature.PI_CONSTANT ) {
      rcMap.put("alpha0",alpha0 );
    }
    if ( delta0<-BasicParam.Nature.PI_CONSTANT/2. ) {
      rcMap.put("delta0",delta0 );
    }
    if ( delta0>BasicParam.Nature.PI_CONSTANT/2. ) {
      rcMap.put("delta0",delta0 );
    }
    // Nested out-of-range values are merged under their own field names, with no index. The last
    // offending transit in the array wins for each key, and null elements are skipped.
    if (transits!=null){
      for (int j=0;j<transits.length;j++){
        if( transits[j]!=null ) {
           java.util.Set<String> jpKeys = transits[j].getParamOutOfRangeValues().keySet();
           for (String pKey:jpKeys) {
             // Each key fetch calls getParamOutOfRangeValues again on the same element.
             rcMap.put(pKey,transits[j].getParamOutOfRangeValues().get(pKey)) ;
           } //end for pKey 
        } //end if transits[j] 
      } //end for j 
    } //end if transits!=null 
    return rcMap;
  }
  
  /** Fill the elements of the object with random values for test purpose */
  @Override
  public void fillWithRandomValues() {
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    // alpha0 is in [0, 2 * PI_CONSTANT) and delta0 in [-PI_CONSTANT/2, PI_CONSTANT/2), so both
    // pass the range check.
    alpha0 = 0.0 + ran.nextFloat() * (2.*BasicParam.Nature.PI_CONSTANT - 0.0 );
    delta0 = -BasicParam.Nature.PI_CONSTANT/2. + ran.nextFloat() * (BasicParam.Nature.PI_CONSTANT/2. - -BasicParam.Nature.PI_CONSTANT/2. );
    // The draw spans the whole int range, so nTransits may be negative.
    nTransits = (int)getNextRandomLong(-2147483648L, 2147483647L);
    // The array is empty, not null, so the loop never runs. toString prints "[]", and the
    // out-of-range check adds nothing from transits.
    transits = new CcdTransitInfo[0];
    for (int j=0; j<transits.length; j++) {
      transits[j] = new CcdTransitInfoImpl();
      transits[j].fillWithRandomValues();
    }
  }


  /** toString() method */
  @Override
  public String toString() {
    StringBuilder rcBuilder = new StringBuilder();
    rcBuilder.append("LpcSampleImpl [");
    rcBuilder.append("solutionId=").append(solutionId);
    rcBuilder.append(",sourceId=").append(sourceId);
    rcBuilder.append(",alpha0=").append(alpha0);
    rcBuilder.append(",delta0=").append(delta0);
    rcBuilder.append(",nTransits=").append(nTransits);
    // Only the first 20 transits are printed, and a null array prints as "null".
    rcBuilder.append(",transits=").append((transits!=null ? Arrays.toString(Arrays.copyOf(transits, Math.min(transits.length, 20))) : null));
    rcBuilder.append("]");
    return rcBuilder.toString();
  }  		

}
