package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.CalSpecSource;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.ContinuousSpectrum;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SpecShape;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of CalSpecSource for managing class GaiaRoot.
 */
public class CalSpecSourceImpl extends GaiaRootImpl implements CalSpecSource, Serializable  {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  
  /**
   * Constants parameters
   */
  public final static long serialVersionUID= 1;
  
  /**
   * Shared by all instances and never seeded, so random fills differ between runs.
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
   * BP spectrum observed for this source
   */
  protected ContinuousSpectrum bpSpec;
  /**
   * RP spectrum observed for this source
   */
  protected ContinuousSpectrum rpSpec;
  /**
   * Shape of the spectrum observed for this source
   */
  protected SpecShape specShape;
  
  
  /**
   * Constructor with no arguments. 
   */
  public CalSpecSourceImpl() {
  }
  
  
  /**
   * Constructor with mandatory arguments
   **/
  public CalSpecSourceImpl(
    long solutionid, 
    long sourceid, 
    ContinuousSpectrum bpspec, 
    ContinuousSpectrum rpspec, 
    SpecShape specshape) {
    this.solutionId = solutionid;
    this.sourceId=sourceid;
    this.bpSpec=bpspec;
    this.rpSpec=rpspec;
    this.specShape=specshape;
  }
  
  /**
   * Constructor from CalSpecSource for default conversion
   * @param calspecsource
   */
  public CalSpecSourceImpl(CalSpecSource calspecsource) {
    // The copy is shallow: both spectra and the shape are the same instances as in the source. A
    // null argument throws NullPointerException.
    this(
    calspecsource.getSolutionId(), 
    
    calspecsource.getSourceId(), 
    
    calspecsource.getBpSpec(), 
    
    calspecsource.getRpSpec(), 
    
    calspecsource.getSpecShape());
  }
  
  
  /**
   * Returns a pseudo-random long between the given bounds.
   */
  private long getNextRandomLong(long min, long max) {
    // This is min + f*(max - min) with f in [0, 1), done in float so the long subtraction cannot
    // overflow. Example: min 0, max 8, f 0.75 gives 6.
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
   * Returns bpSpec attribute.
   */
  @Override
  public ContinuousSpectrum getBpSpec() {
    return bpSpec;
  }  
 
  /**
   * Sets bpSpec attribute to a given value.
   */
  @Override
  public void setBpSpec(ContinuousSpectrum bpSpec) {
    this.bpSpec=bpSpec;
  }
  
   
  /**
   * Returns rpSpec attribute.
   */
  @Override
  public ContinuousSpectrum getRpSpec() {
    return rpSpec;
  }  
 
  /**
   * Sets rpSpec attribute to a given value.
   */
  @Override
  public void setRpSpec(ContinuousSpectrum rpSpec) {
    this.rpSpec=rpSpec;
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
    // No bounds are declared for this class, so the map is always empty.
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
    // Only nested objects are checked. solutionId and sourceId carry no range rule.
    Map<String, Double> map = new HashMap<String, Double>();
    
    
    
    // A null spectrum is skipped. Its keys are prefixed with "bpSpec." so they do not collide with
    // rpSpec keys of the same name.
    if (this.bpSpec != null) {
       Map<String, Double> bpSpec_map = bpSpec.getParamOutOfRangeValues();
       for (String key : bpSpec_map.keySet()) {
           map.put("bpSpec." + key, bpSpec_map.get(key));
       }
    }
    
    
    
    // Without this prefix, rpSpec entries would overwrite bpSpec entries that have the same key.
    if (this.rpSpec != null) {
       Map<String, Double> rpSpec_map = rpSpec.getParamOutOfRangeValues();
       for (String key : rpSpec_map.keySet()) {
           map.put("rpSpec." + key, rpSpec_map.get(key));
       }
    }
    
    
    // Shape entries appear under "specShape."; a null shape adds nothing.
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
  
    solutionId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
     
    
    sourceId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
     
    
    // New nested objects are created and filled. Whatever spectra were held before are not reused.
    bpSpec=new ContinuousSpectrumImpl();
    bpSpec.fillWithRandomValues();
    
    
    rpSpec=new ContinuousSpectrumImpl();
    rpSpec.fillWithRandomValues();
    
    
    specShape=new SpecShapeImpl();
    specShape.fillWithRandomValues();
    
  }
  
      
  @Override
  public String toString() {
    // Nested spectra and the shape print through their own toString; null fields print as "null".
    StringBuilder buf=new StringBuilder(); 
    
    buf.append("CalSpecSourceImpl ["); 
        
    
    buf.append("solutionId");
    buf.append('=');
    buf.append(solutionId);
    
    
    buf.append(',');
    buf.append("sourceId");
    buf.append('=');
    buf.append(sourceId);
    
    
    buf.append(',');
    buf.append("bpSpec");
    buf.append('=');
    buf.append(bpSpec);
    
    
    buf.append(',');
    buf.append("rpSpec");
    buf.append('=');
    buf.append(rpSpec);
    
    
    buf.append(',');
    buf.append("specShape");
    buf.append('=');
    buf.append(specShape);
    
    
    buf.append("]");
    return buf.toString();
  }
}
