package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionSetConfig;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionSetDef;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of BasisFunctionSetDef for managing class GaiaRoot.
 */
public class BasisFunctionSetDefImpl extends GaiaRootImpl implements BasisFunctionSetDef, Serializable  {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  
  /**
   * Constants parameters
   */
  public final static long serialVersionUID= 1;
  
  /**
   * Shared by all instances and never seeded, so random fills cannot be repeated.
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
   * Id number of the basis function constructed.
   */
  protected int id;
  /**
   * Configuration parameters of the basis function set.
   */
  protected BasisFunctionSetConfig config;
  
  
  /**
   * Constructor with no arguments. 
   */
  public BasisFunctionSetDefImpl() {
  }
  
  
  /**
   * Constructor with mandatory arguments
   **/
  public BasisFunctionSetDefImpl(
    long solutionid, 
    int id, 
    BasisFunctionSetConfig config) {
    this.solutionId = solutionid;
    this.id=id;
    this.config=config;
  }
  
  /**
   * Constructor from BasisFunctionSetDef for default conversion
   * @param basisfunctionsetdef
   */
  public BasisFunctionSetDefImpl(BasisFunctionSetDef basisfunctionsetdef) {
    // The copy is shallow: the new object shares the same config instance. A null argument throws
    // NullPointerException.
    this(
    basisfunctionsetdef.getSolutionId(), 
    
    basisfunctionsetdef.getId(), 
    
    basisfunctionsetdef.getConfig());
  }
  
  
  /**
   * Returns a pseudo-random long between the given bounds.
   */
  private long getNextRandomLong(long min, long max) {
    // This is min + f*(max - min) with f in [0, 1), in float arithmetic, so max - min cannot
    // overflow as a long. Example: min 0, max 100, f 0.5 gives 50.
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
   * Returns id attribute.
   */
  @Override
  public int getId() {
    return id;
  }  
 
  /**
   * Sets id attribute to a given value.
   */
  @Override
  public void setId(int id) {
    this.id=id;
  }
  
   
  /**
   * Returns config attribute.
   */
  @Override
  public BasisFunctionSetConfig getConfig() {
    return config;
  }  
 
  /**
   * Sets config attribute to a given value.
   */
  @Override
  public void setConfig(BasisFunctionSetConfig config) {
    this.config=config;
  }
  
    
  /**
   * Returns minimum range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> map = new HashMap<String, Double>();
    
    // id has a lower bound of 0 and no upper bound. This matches the id < 0 check in
    // getParamOutOfRangeValues.
    map.put("id", new Double(0));
    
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
    Map<String, Double> map = new HashMap<String, Double>();
    
    	// A negative id is reported under its own name with its actual value, for example -3 gives
    	// "id" -> -3.0.
    	if(id < 0) {
    		map.put("id", new Double(id));
    	}
    
    
    
    // A null config adds nothing. Config keys get a "config." prefix so they cannot clash with
    // this object's own keys, for example "x" becomes "config.x".
    if (this.config != null) {
       Map<String, Double> config_map = config.getParamOutOfRangeValues();
       for (String key : config_map.keySet()) {
           map.put("config." + key, config_map.get(key));
       }
    }
    
    return map;
  }
  
  /**
   * Fills all attributes of the object with random values.
   */
  @Override
  public void fillWithRandomValues() {
  
    // With the full long range, f 0.5 gives a value near 0. Results come from float, so low-order
    // bits are lost.
    solutionId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
     
    
    // f is below 1, so the result stays below 2^31. The int cast never goes negative, and the
    // value passes the id >= 0 check.
    id=(int)getNextRandomLong(0,Integer.MAX_VALUE);
     
    
    // This replaces any existing config with a new, filled instance. Whatever was held before is
    // not reused.
    config=new BasisFunctionSetConfigImpl();
    config.fillWithRandomValues();
    
  }
  
      
  @Override
  public String toString() {
    StringBuilder buf=new StringBuilder(); 
    
    buf.append("BasisFunctionSetDefImpl ["); 
        
    
    buf.append("solutionId");
    buf.append('=');
    buf.append(solutionId);
    
    
    buf.append(',');
    buf.append("id");
    buf.append('=');
    buf.append(id);
    
    
    buf.append(',');
    buf.append("config");
    buf.append('=');
    buf.append(config);
    
    
    buf.append("]");
    return buf.toString();
  }
}
