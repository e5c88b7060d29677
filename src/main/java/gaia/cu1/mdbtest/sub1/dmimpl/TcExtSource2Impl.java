package gaia.cu1.mdbtest.sub1.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dmimpl.TcSourceIdTypeImpl;
import gaia.cu1.mdbtest.sub1.dm.TcExtSource2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Simple data model class with mixed fields used for framework unit tests (comparison with java implementation). This class contains
 * the implementation of the data model
 * 
 */
public class TcExtSource2Impl extends TcSourceIdTypeImpl implements TcExtSource2, Serializable {

	/**
	 * Data model version string carried by the generated implementation alongside the version
	 * class below.
	 */
	public static final String dmVersion = "15.1.0";

	public static final Class< ? > dmVersionClass = MdbTestDmVersion.class;

  public static final long serialVersionUID = 1L;
    
  protected double sub1Double;

  public TcExtSource2Impl() {
    super();
  }
  
  
  /**
   * Constructs from mandatory fields.
   * @param argSolutionId value for field 'solutionId'
   * @param argArrayType value for field 'arrayType'
   * @param argSourceId value for field 'sourceId'
   * @param argSub1Double value for field 'sub1Double'
   */
  public TcExtSource2Impl(
        long argSolutionId
      , long [] argArrayType
      , long argSourceId
      , double argSub1Double) {

    // The array is stored by reference, so later changes by the caller to argArrayType show
    // through this object.
    this.solutionId = argSolutionId;
    this.arrayType = argArrayType;
    this.sourceId = argSourceId;
    this.sub1Double = argSub1Double;
  }  

  /**
   * Gets the sub1Double value.
   */
  public double getSub1Double() {
    return sub1Double;
  }

  /**
   * Sets the new sub1Double value.
   */
  public void setSub1Double(double newValue) {
    this.sub1Double = newValue;
  }
  
  /**
   * Gets the dictionary of parameters minimum values.
   * 
   * @return an empty map
   */
  public Map<String,Double> getParamMinValues(){
    // A new empty map is built on each call, so callers may modify the result without affecting
    // this object or later calls.
    final Map<String,Double> result = new HashMap<String,Double>();
		return result;
  }
  /**
   * Gets the dictionary of parameters maximum values.
   * 
   * @return an empty map
   */
  public Map<String,Double> getParamMaxValues(){
    final Map<String,Double> result = new HashMap<String,Double>();
		return result;
  }
  /**
   * Gets the dictionary of parameters for which range check is not available (  out of range values).
   * 
   * @return an empty map
   */
  public Map<String,Double> getParamOutOfRangeValues(){
    final Map<String,Double> result = new HashMap<String,Double>();
		return result;
  }
  
  
  /**
   * Shared by all instances, so random values depend on the order in which objects are filled.
   */
  static Random ran = new Random();
  public void fillWithRandomValues() {
    // nextDouble gives a value in [0, 1), whereas the long fields span the whole long range.
    sub1Double = ran.nextDouble();
  
    solutionId = ran.nextLong();
    
    // Always replaces the array with a new one of 20 elements rather than reusing the existing
    // one.
    arrayType = new long[20];
    for( int i = 0; i < arrayType.length; i++ ) {
      arrayType[i] = ran.nextLong();
    }
        
    sourceId = ran.nextLong();
  
  }


}
