package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.ContinuousSpectrum;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of ContinuousSpectrum for managing class GaiaRoot.
 */
public class ContinuousSpectrumImpl extends GaiaRootImpl implements ContinuousSpectrum, Serializable  {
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
   * Solution from the LS fitting
   */
  protected LsqSolution solution;
  /**
   * Unique integer id for this set of basis functions. Allows for e.g. subsets of the basis functions to be used for different purposes
   */
  protected int basisFunctionSetDefId;
  
  
  /**
   * Constructor with no arguments. 
   */
  public ContinuousSpectrumImpl() {
  }
  
  
  /**
   * Constructor with mandatory arguments
   **/
  public ContinuousSpectrumImpl(
    
    LsqSolution solution, 
    int basisfuntionsetdefid) {
    
    // The solution is stored by reference, not copied.
    this.solution=solution;
    this.basisFunctionSetDefId=basisfuntionsetdefid;
  }
  
  /**
   * Constructor from ContinuousSpectrum for default conversion
   * @param continuousspectrum
   */
  public ContinuousSpectrumImpl(ContinuousSpectrum continuousspectrum) {
    // The copy is shallow: the new object shares the same solution. A null argument throws
    // NullPointerException.
    this(
    
    continuousspectrum.getSolution(), 
    
    continuousspectrum.getBasisFunctionSetDefId());
  }
  
  
  /**
   * Returns a pseudo-random long between the given bounds.
   */
  private long getNextRandomLong(long min, long max) {
    // This is min + f*(max - min) with f in [0, 1), done in float so max - min is never formed as
    // a long. Example: min 0, max 20, f 0.1 gives 2.
    float nextFloat = ran.nextFloat();
    return (long) (nextFloat * max + min - nextFloat * min);
  }

  
  /**
   * Returns solution attribute.
   */
  @Override
  public LsqSolution getSolution() {
    return solution;
  }  
 
  /**
   * Sets solution attribute to a given value.
   */
  @Override
  public void setSolution(LsqSolution solution) {
    this.solution=solution;
  }
  
   
  /**
   * Returns basisFunctionSetDefId attribute.
   */
  @Override
  public int getBasisFunctionSetDefId() {
    return basisFunctionSetDefId;
  }  
 
  /**
   * Sets basisFunctionSetDefId attribute to a given value.
   */
  @Override
  public void setBasisFunctionSetDefId(int basisFunctionSetDefId) {
    this.basisFunctionSetDefId=basisFunctionSetDefId;
  }
  
    
  /**
   * Returns minimum range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> map = new HashMap<String, Double>();
    
    // basisFunctionSetDefId has a minimum of 0 and no maximum. The < 0 check below enforces it.
    map.put("basisFunctionSetDefId", new Double(0));
    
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
    
    
    
    // A null solution adds nothing. Its keys appear under "solution." so they stay apart from this
    // object's own keys.
    if (this.solution != null) {
       Map<String, Double> solution_map = solution.getParamOutOfRangeValues();
       for (String key : solution_map.keySet()) {
           map.put("solution." + key, solution_map.get(key));
       }
    }
    
    
    
    	// A negative id is reported with its actual value, for example -1 gives
    	// "basisFunctionSetDefId" -> -1.0.
    	if(basisFunctionSetDefId < 0) {
    		map.put("basisFunctionSetDefId", new Double(basisFunctionSetDefId));
    	}
    
    
    return map;
  }
  
  /**
   * Fills all attributes of the object with random values.
   */
  @Override
  public void fillWithRandomValues() {
  
    // This always creates the plain LsqSolutionImpl, never the compressed subclass.
    solution=new LsqSolutionImpl();
    solution.fillWithRandomValues();
    
    
    // f is below 1, so the result stays below 2^31 and the int cast is never negative. The value
    // therefore passes the >= 0 check.
    basisFunctionSetDefId=(int)getNextRandomLong(0,Integer.MAX_VALUE);
     
    
  }
  
      
  @Override
  public String toString() {
    StringBuilder buf=new StringBuilder(); 
    
    buf.append("ContinuousSpectrumImpl ["); 
        
    
    buf.append("solution");
    buf.append('=');
    buf.append(solution);
    
    
    buf.append(',');
    buf.append("basisFunctionSetDefId");
    buf.append('=');
    buf.append(basisFunctionSetDefId);
    
    
    buf.append("]");
    return buf.toString();
  }
}
