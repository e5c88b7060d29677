package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.CompressedLsqSolution;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of CompressedLsqSolution for managing class GaiaRoot.
 */
public class CompressedLsqSolutionImpl extends LsqSolutionImpl implements CompressedLsqSolution,Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  
  /**
   * Constants parameters
   */
  public final static long serialVersionUID= 1;
  
  /**
   * This is a separate generator from the one in LsqSolutionImpl and is shared only by instances
   * of this class.
   */
  static Random ran = new Random();
  
  /**
   * Attributes
   */
  /**
   * Formal errors of the parameters
   */
  protected double[] formalErrors;
  /**
   * Square root of the normalised covariance of the uncertainties (i.e. inverse of the Hessian) compressed to 16bits
   */
  protected short[] normSqrtCov;
  
  
  /**
   * Constructor with no arguments. 
   */
  public CompressedLsqSolutionImpl() {
  }
  
  
  /**
   * Constructor with mandatory arguments
   **/
  public CompressedLsqSolutionImpl(
    
    int degreesoffreedom, 
    
    int numberofparameters, 
    
    int numberofmeasurements, 
    
    int numberofrejectedmeasurements, 
    
    double standarddeviation, 
    
    double chisquared, 
    
    double[] parameters, 
    
    double[] formalerrors, 
    
    short[] normsqrtcov) {
    // The two arrays go to the superclass constructor and are also kept in this class's own fields
    // below.
    super (
      
      degreesoffreedom, 
       
      numberofparameters, 
       
      numberofmeasurements, 
       
      numberofrejectedmeasurements, 
       
      standarddeviation, 
       
      chisquared, 
       
      parameters, 
      
      
      formalerrors, 
      
      
      normsqrtcov   
    );
    // Only the array references are stored, not copies, so later changes by the caller show
    // through.
    this.formalErrors=formalerrors;
    this.normSqrtCov=normsqrtcov;
  }
  
  /**
   * Constructor from CompressedLsqSolution for default conversion
   * @param compressedlsqsolution
   */
  public CompressedLsqSolutionImpl(CompressedLsqSolution compressedlsqsolution) {
    // The arrays are shared with the source object, not copied. A null argument throws
    // NullPointerException.
    this(
    
    compressedlsqsolution.getDegreesOfFreedom(), 
    
    
    compressedlsqsolution.getNumberOfParameters(), 
    
    
    compressedlsqsolution.getNumberOfMeasurements(), 
    
    
    compressedlsqsolution.getNumberOfRejectedMeasurements(), 
    
    
    compressedlsqsolution.getStandardDeviation(), 
    
    
    compressedlsqsolution.getChiSquared(), 
    
    
    compressedlsqsolution.getParameters(), 
    
    
    compressedlsqsolution.getFormalErrors(), 
    
    
    compressedlsqsolution.getNormSqrtCov());
  }
  
  
  /**
   * Constructor from LsqSolution for daughter to mother relationship
   * @param lsqsolution
   **/
  public CompressedLsqSolutionImpl(LsqSolution lsqsolution,
  double[] formalerrors,
  short[] normsqrtcov) {
    // The parent fields come from lsqsolution. The two arrays are stored by reference.
    super(lsqsolution);
    
    this.formalErrors = formalerrors;
    this.normSqrtCov = normsqrtcov;
    
  }
  
  
  /**
   * Returns a pseudo-random long between the given bounds.
   */
  private long getNextRandomLong(long min, long max) {
    // This is min + f*(max - min) with f in [0, 1), worked in float. Example:
    // Short.MIN_VALUE..Short.MAX_VALUE with f 0.5 gives about 0.
    float nextFloat = ran.nextFloat();
    return (long) (nextFloat * max + min - nextFloat * min);
  }

  
  /**
   * Returns formalErrors attribute.
   */
  @Override
  public double[] getFormalErrors() {
    return formalErrors;
  }  
 
  /**
   * Sets formalErrors attribute to a given value.
   */
  @Override
  public void setFormalErrors(double[] formalErrors) {
    this.formalErrors=formalErrors;
  }
  
   
  /**
   * Returns normSqrtCov attribute.
   */
  @Override
  public short[] getNormSqrtCov() {
    return normSqrtCov;
  }  
 
  /**
   * Sets normSqrtCov attribute to a given value.
   */
  @Override
  public void setNormSqrtCov(short[] normSqrtCov) {
    this.normSqrtCov=normSqrtCov;
  }
  
    
  /**
   * Returns minimum range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    // The superclass map is copied into a fresh map, so changes to the result never reach the
    // superclass map. A null from the superclass gives an empty map.
    Map<String, Double> map_super = super.getParamMinValues();
    Map<String, Double> map = new HashMap<String, Double>();        
    if (map_super != null) {
        map.putAll(map_super);
    }
    return map;
  }
  
  /**
   * Returns maximum range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> map_super = super.getParamMaxValues();
    Map<String, Double> map = new HashMap<String, Double>();        
    if (map_super != null) {
        map.putAll(map_super);
    }
    return map;
  }
  
  /**
   * Returns out of range map for violated parameters.
   * @return Map
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    // No extra checks are added for formalErrors or normSqrtCov. Only the superclass entries are
    // returned, copied into a new map.
    Map<String, Double> map_super = super.getParamOutOfRangeValues();
    Map<String, Double> map = new HashMap<String, Double>();        
    if (map_super != null) {
        map.putAll(map_super);
    }
    return map;
  }
  
  /**
   * Fills all attributes of the object with random values.
   */
  @Override
  public void fillWithRandomValues() {
  
    // The parent fields are filled first. This method then replaces both arrays.
    super.fillWithRandomValues();
    
    // The length is zero, so this loop never runs and formalErrors stays empty.
    formalErrors=new double[0];
        for(int i=0;i<formalErrors.length;i++) {
        formalErrors[i]=ran.nextFloat();
     }
    
    
    // The length is zero here as well, so normSqrtCov stays empty after the fill.
    normSqrtCov=new short[0];
        for(int i=0;i<normSqrtCov.length;i++) {
        normSqrtCov[i]=(short)getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);
      }
    
    
  }
  
      
  @Override
  public String toString() {
    StringBuilder buf=new StringBuilder(); 
    
    buf.append("CompressedLsqSolutionImpl ["); 
        
    buf.append(super.toString()); 
    
    
    buf.append(',');
    buf.append("formalErrors");
    buf.append('=');
    // At most the first 20 elements are printed. For example, 50 errors show only the first 20. A
    // null array prints "null".
    buf.append(formalErrors != null ? Arrays.toString(Arrays.copyOf(formalErrors, Math.min(formalErrors.length, 20))):null);
    
    
    buf.append(',');
    buf.append("normSqrtCov");
    buf.append('=');
    // The same 20-element limit applies here, printed as short values.
    buf.append(normSqrtCov != null ? Arrays.toString(Arrays.copyOf(normSqrtCov, Math.min(normSqrtCov.length, 20))):null);
    
    
    buf.append("]");
    return buf.toString();
  }
}
