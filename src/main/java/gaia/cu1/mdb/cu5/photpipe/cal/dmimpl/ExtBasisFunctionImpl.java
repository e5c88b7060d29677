package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtBasisFunction;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Description :Values of a basis function used in the external calibration.
 * 
 * 
 */
public class ExtBasisFunctionImpl extends GaiaRootImpl implements ExtBasisFunction, Serializable {
	
	/**
	 * get next random long between the bounds
	 * 
	 * @param start
	 * @param end
	 * @return
	 */
	private long getNextRandomLong(long start, long end) {
		// This is the same interpolation as elsewhere: start + modulate * (end - start), worked
		// out in float and truncated. For example, start 0, end 10 and modulate 0.3 give 3.
		float modulate = ran.nextFloat();
		return (long)((modulate * end) + start - (modulate * start));
	}
	
	// init Random generator
	static Random ran = new Random();
	
	/**
	 * The values of the basis function.
	 */
	protected double[] values;
	
	/**
	 * Version of the implemented dm (data model).
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Class reference of the MdbDmVersion version used to generate this dm. 
	 */
	public static final java.lang.Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
	/**
	 * Version ID for serialization.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * default constructor
	 */
	public ExtBasisFunctionImpl() {
		super();
		
	}

	/**
	 * Constructor
	 * @param values
	 */
	public ExtBasisFunctionImpl(double[] values) {
		// The array reference is stored as given, so the caller and this object share the same
		// values.
		this.values = values;
	}

	/**
	 * copy constructor
	 * @param template
	 */
	public ExtBasisFunctionImpl(ExtBasisFunction template) {
		// This takes whatever array the template returns and adds no copy of its own.
		this(template.getValues());
	}
	
	  /**
	   * The values of the basis function.  
	   */
	public double[] getValues() {
		return values;
	}

	  /**
	   * The values of the basis function.  
	   */
	public void setValues(double[] values) {
		this.values = values;
	}
	
	/**
	 * Returns a map of minimum allowed values.
	 * 
	 * The names of the parameters are the names of the fields of
	 * the underlying class.
	 * @return Map<String, Double>.
	 */
	public Map<String, Double> getParamMinValues() {
		// values has no limits, so all three maps are always empty.
		Map<String, Double> minValues = new HashMap<String, Double>();
		return minValues;
	}

	/**
	 * Returns a map of maximum allowed values.
	 * 
	 * The names of the parameters are the names of the fields of
	 * the underlying class.
	 * @return Map<String, Double>.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxValues = new HashMap<String, Double>();
		return maxValues;
	}

	/**
	 * Returns a map of a values that are beyond declared limits.
	 * 
	 * The names of the parameters are the names of the fields of
	 * the underlying class.
	 * @return Map<String, Double>.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		return outOfRangeValues;
	}

	/**
	 * Sets all the fields to random value.
	 */
	public void fillWithRandomValues() {
		values = new double[0];
		for(int i = 0;i<values.length;i++) {
			values[i] = (double)ran.nextFloat();
		}
	}

  /**
   * 
   * @return a string containing the values of all the parameters for the class
   */
  public String toString() {
    StringBuilder result = new StringBuilder( );
    result.append( "ExtBasisFunctionImpl" + " [" );
    // Only the first 20 values are printed. A null array prints as null.
    result.append( "values=" ).append( values != null ? java.util.Arrays.toString( java.util.Arrays.copyOf(values, java.lang.Math.min(values.length, 20)) ) : null );
    result.append( "]" );
    return result.toString( );
  }
}
