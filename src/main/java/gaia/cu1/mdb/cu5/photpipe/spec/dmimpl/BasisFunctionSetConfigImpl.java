package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionSetConfig;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of BasisFunctionSetConfig for managing class GaiaRoot.
 */
public class BasisFunctionSetConfigImpl extends GaiaRootImpl implements BasisFunctionSetConfig, Serializable  {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  
  /**
   * Constants parameters
   */
  public final static long serialVersionUID= 1;
  
  /**
   * Shared by all instances and never seeded, so random fills differ from one run to the next.
   */
  static Random ran = new Random();
  
  /**
   * Attributes
   */
  /**
   * Type of basis function set based on {@link BasisFunctionType}
   */
  protected BasisFunctionType type;
  
  
  /**
   * Constructor with no arguments. 
   */
  public BasisFunctionSetConfigImpl() {
  }
  
  
  /**
   * Constructor with mandatory arguments
   **/
  public BasisFunctionSetConfigImpl(
    
    BasisFunctionType type) {
    this.type = type;
  }
  
  /**
   * Constructor from BasisFunctionSetConfig for default conversion
   * @param basisfunctionsetconfig
   */
  public BasisFunctionSetConfigImpl(BasisFunctionSetConfig basisfunctionsetconfig) {
    // Only the enum reference is taken over. A null argument throws NullPointerException before
    // any field is set.
    this(
    
    basisfunctionsetconfig.getType());
  }
  
  
  /**
   * Returns a pseudo-random long between the given bounds.
   */
  private long getNextRandomLong(long min, long max) {
    // This is min + f*(max - min) with f in [0, 1), worked in float so max - min is never formed
    // as a long. Example: min 0, max 10, f 0.25 gives 2. The cast truncates toward zero.
    float nextFloat = ran.nextFloat();
    return (long) (nextFloat * max + min - nextFloat * min);
  }

  
  /**
   * Returns type attribute.
   */
  @Override
  public BasisFunctionType getType() {
    return type;
  }  
 
  /**
   * Sets type attribute to a given value.
   */
  @Override
  public void setType(BasisFunctionType type) {
    this.type=type;
  }
  
    
  /**
   * Returns minimum range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    // No bounds are declared, so every call returns a new, empty map.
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
    // type has no range check, so nothing is ever reported here.
    Map<String, Double> map = new HashMap<String, Double>();    
    return map;
  }
  
  /**
   * Fills all attributes of the object with random values.
   */
  @Override
  public void fillWithRandomValues() {
  
    // This is always the first enum constant, never a random one. An enum with no constants would
    // throw here.
    type=BasisFunctionType.values()[0];
     
    
  }
  
      
  @Override
  public String toString() {
    StringBuilder buf=new StringBuilder(); 
    
    buf.append("BasisFunctionSetConfigImpl ["); 
        
    
    buf.append("type");
    buf.append('=');
    buf.append(type);
    
    
    buf.append("]");
    return buf.toString();
  }
}
