package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.CalSpecFovTransit;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.EpochSpec;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SpecShape;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of CalSpecFovTransit for managing class GaiaRoot.
 */
public class CalSpecFovTransitImpl extends GaiaRootImpl implements CalSpecFovTransit, Serializable  {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  
  /**
   * Constants parameters
   */
  public final static long serialVersionUID= 1;
  
  /**
   * Shared by all instances and never seeded, so the random values are not reproducible.
   */
  static Random ran = new Random();
  
  /**
   * Attributes
   */
  /**
   * Id of the corresponding solution. The same solution id shall be used for each of the daughter objects associated to this solution.
   */
  protected long solutionId;
  /**
   * Id of the source.
   */
  protected long sourceId;
  /**
   * Identifier of each transit through the Gaia FoV of a source
   */
  protected long transitId;
  /**
   * Solution of LSQ fitting the BP spectrum XP observation from this
   * transit
   */
  protected EpochSpec bpSpec;
  /**
   * Observation time of the BP spectrum in this transit in units TCB 
   * and JD
   */
  protected long bpObsTime;
  /**
   * Solution of LSQ fitting the RP spectrum XP observation from this
   * transit
   */
  protected EpochSpec rpSpec;
  /**
   * Observation time of the RP spectrum in this transit in units TCB 
   * and JD
   */
  protected long rpObsTime;
  /**
   * Shape of the spectrum observed in this transit
   */
  protected SpecShape specShape;
  
  
  /**
   * Constructor with no arguments. 
   */
  public CalSpecFovTransitImpl() {
  }
  
  
  /**
   * Constructor with mandatory arguments
   **/
  public CalSpecFovTransitImpl(
    long solutionid, 
    long sourceid, 
    long transitid, 
    EpochSpec bpspec, 
    long bpobstime, 
    EpochSpec rpspec, 
    long rpobstime, 
    SpecShape specshape) {
    this.solutionId = solutionid;
    this.sourceId=sourceid;
    this.transitId=transitid;
    this.bpSpec=bpspec;
    this.bpObsTime=bpobstime;
    this.rpSpec=rpspec;
    this.rpObsTime=rpobstime;
    this.specShape=specshape;
  }
  
  /**
   * Constructor from CalSpecFovTransit for default conversion
   * @param calspecfovtransit
   */
  public CalSpecFovTransitImpl(CalSpecFovTransit calspecfovtransit) {
    // The copy is shallow: bpSpec, rpSpec and specShape are shared with the source object, not
    // duplicated. A null argument throws NullPointerException.
    this(
    calspecfovtransit.getSolutionId(), 
    
    calspecfovtransit.getSourceId(), 
    
    calspecfovtransit.getTransitId(), 
    
    calspecfovtransit.getBpSpec(), 
    
    calspecfovtransit.getBpObsTime(), 
    
    calspecfovtransit.getRpSpec(), 
    
    calspecfovtransit.getRpObsTime(), 
    
    calspecfovtransit.getSpecShape());
  }
  
  
  /**
   * Returns a pseudo-random long between the given bounds.
   */
  private long getNextRandomLong(long min, long max) {
    // This is min + f*(max - min) with f in [0, 1), computed in float so max - min is never formed
    // as a long. Example: min -10, max 10, f 0.5 gives 0. The cast truncates toward zero.
    float nextFloat = ran.nextFloat();
    return (long) (nextFloat * max + min - nextFloat * min);
  }

  
  /**
   * Returns solutionId attribute.
   */
  @Override
  public long getSolutionId() {
    return solutionId;
  }  
 
  /**
   * Sets solutionId attribute to a given value.
   */
  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId=solutionId;
  }
  
   
  /**
   * Returns sourceId attribute.
   */
  @Override
  public long getSourceId() {
    return sourceId;
  }  
 
  /**
   * Sets sourceId attribute to a given value.
   */
  @Override
  public void setSourceId(long sourceId) {
    this.sourceId=sourceId;
  }
  
   
  /**
   * Returns transitId attribute.
   */
  @Override
  public long getTransitId() {
    return transitId;
  }  
 
  /**
   * Sets transitId attribute to a given value.
   */
  @Override
  public void setTransitId(long transitId) {
    this.transitId=transitId;
  }
  
   
  /**
   * Returns bpSpec attribute.
   */
  @Override
  public EpochSpec getBpSpec() {
    return bpSpec;
  }  
 
  /**
   * Sets bpSpec attribute to a given value.
   */
  @Override
  public void setBpSpec(EpochSpec bpSpec) {
    this.bpSpec=bpSpec;
  }
  
   
  /**
   * Returns bpObsTime attribute.
   */
  @Override
  public long getBpObsTime() {
    return bpObsTime;
  }  
 
  /**
   * Sets bpObsTime attribute to a given value.
   */
  @Override
  public void setBpObsTime(long bpObsTime) {
    this.bpObsTime=bpObsTime;
  }
  
   
  /**
   * Returns rpSpec attribute.
   */
  @Override
  public EpochSpec getRpSpec() {
    return rpSpec;
  }  
 
  /**
   * Sets rpSpec attribute to a given value.
   */
  @Override
  public void setRpSpec(EpochSpec rpSpec) {
    this.rpSpec=rpSpec;
  }
  
   
  /**
   * Returns rpObsTime attribute.
   */
  @Override
  public long getRpObsTime() {
    return rpObsTime;
  }  
 
  /**
   * Sets rpObsTime attribute to a given value.
   */
  @Override
  public void setRpObsTime(long rpObsTime) {
    this.rpObsTime=rpObsTime;
  }
  
   
  /**
   * Returns specShape attribute.
   */
  @Override
  public SpecShape getSpecShape() {
    return specShape;
  }  
 
  /**
   * Sets specShape attribute to a given value.
   */
  @Override
  public void setSpecShape(SpecShape specShape) {
    this.specShape=specShape;
  }
  
    
  /**
   * Returns minimum range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    // No field here declares a bound, so every call returns a new, empty map.
    Map<String, Double> map = new HashMap<String, Double>();
    return map;
  }
  
  /**
   * Returns maximum range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> map = new HashMap<String, Double>();
    return map;
  }
  
  /**
   * Returns out of range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    // Only the nested objects are checked. The ids and observation times have no range rule.
    Map<String, Double> map = new HashMap<String, Double>();
    
    
    
    // A null spectrum adds nothing. Its keys are prefixed with "bpSpec." so they stay apart from
    // the rpSpec and specShape entries, which may use the same names.
    if (this.bpSpec != null) {
       Map<String, Double> bpSpec_map = bpSpec.getParamOutOfRangeValues();
       for (String key : bpSpec_map.keySet()) {
           map.put("bpSpec." + key, bpSpec_map.get(key));
       }
    }
    
    
    
    // The prefix keeps rpSpec entries distinct from bpSpec entries with identical keys. Without
    // it, one would overwrite the other in the map.
    if (this.rpSpec != null) {
       Map<String, Double> rpSpec_map = rpSpec.getParamOutOfRangeValues();
       for (String key : rpSpec_map.keySet()) {
           map.put("rpSpec." + key, rpSpec_map.get(key));
       }
    }
    
    
    // A null shape contributes no entries. Otherwise its keys appear under "specShape.".
    if (this.specShape != null) {
       Map<String, Double> specShape_map = specShape.getParamOutOfRangeValues();
       for (String key : specShape_map.keySet()) {
           map.put("specShape." + key, specShape_map.get(key));
       }
    }
    
    return map;
  }
  
  /**
   * Fills all attributes of the object with random values.
   */
  @Override
  public void fillWithRandomValues() {
  
    // Each long field takes a value over the full long range. The value comes through float, so
    // only about 24 bits of precision vary.
    solutionId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
     
    
    sourceId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
     
    
    transitId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
     
    
    // New nested objects replace the old ones, so references held elsewhere to the previous
    // spectra are not changed.
    bpSpec=new EpochSpecImpl();
    bpSpec.fillWithRandomValues();
    
    
    // bpObsTime and rpObsTime are drawn independently, so their order relative to each other is
    // arbitrary.
    bpObsTime=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
     
    
    rpSpec=new EpochSpecImpl();
    rpSpec.fillWithRandomValues();
    
    
    rpObsTime=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
     
    
    specShape=new SpecShapeImpl();
    specShape.fillWithRandomValues();
    
  }
  
      
  @Override
  public String toString() {
    // Nested objects are printed through their own toString. A null field prints as "null".
    StringBuilder buf=new StringBuilder(); 
    
    buf.append("CalSpecFovTransitImpl ["); 
        
    
    buf.append("solutionId");
    buf.append('=');
    buf.append(solutionId);
    
    
    buf.append(',');
    buf.append("sourceId");
    buf.append('=');
    buf.append(sourceId);
    
    
    buf.append(',');
    buf.append("transitId");
    buf.append('=');
    buf.append(transitId);
    
    
    buf.append(',');
    buf.append("bpSpec");
    buf.append('=');
    buf.append(bpSpec);
    
    
    buf.append(',');
    buf.append("bpObsTime");
    buf.append('=');
    buf.append(bpObsTime);
    
    
    buf.append(',');
    buf.append("rpSpec");
    buf.append('=');
    buf.append(rpSpec);
    
    
    buf.append(',');
    buf.append("rpObsTime");
    buf.append('=');
    buf.append(rpObsTime);
    
    
    buf.append(',');
    buf.append("specShape");
    buf.append('=');
    buf.append(specShape);
    
    
    buf.append("]");
    return buf.toString();
  }
}
