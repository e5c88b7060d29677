package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtDispFunc;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Description :Dispersion function values and similar\nexternal calibration data delivered from CU2.
 * 
 * 
 */
@Deprecated()
public class ExtDispFuncImpl extends GaiaRootImpl implements ExtDispFunc, Serializable {
	
	/**
	 * get next random long between the bounds
	 * 
	 * @param start
	 * @param end
	 * @return
	 */
	private long getNextRandomLong(long start, long end) {
		// modulate lies in [0, 1), and the expression is worked out in float. For example, start
		// 2, end 6 and modulate 0.5 give 4.
		float modulate = ran.nextFloat();
		return (long)((modulate * end) + start - (modulate * start));
	}
	
	// init Random generator
	static Random ran = new Random();
	
	  /**
	   * Identification of the prior information solution on which these data were based.
	   */
	protected long solutionId;

	  /**
	   * Degree for the expansion of the dispersion function BP/RP BA (b=blue, p=photometer) around the reference position in wavelength.
	   */
	protected int bpPolynomialDegree;

	  /**
	   * Coefficients for a (multiplicative) first-order correction to the dispersion function of the blue and red photometers along function over wavelength is given as follows: $\\displaystyle\\sum_{k=0}^{K} q^{(1)}_{k,j}(\\lambda)$, where $\lambda$ is the wavelength variable and $K$ is the degree of the model. The values in the "bpDispFunc" array are per-box float coefficients for each degree $j=0,\\ldots,K$. These coefficients are arranged contiguously, as follows: 
 <br>[ q^{(1),1}_0, q^{(1),1}_1, q^{(1),1}_2, ..., q^{(1),1}_K, q^{(1),2}_0, q^{(1),2}_1, q^{(1),2}_2, ..., q^{(1),2}_K, ..., q^{(1),M}_K ]. <br>The meaning of each term is as follows. The superindex $(m)$ is the box number (barycentric frequency-modulated grating element number). The term $q^{(1),m}_j$ is the $j$-th polynomial (in wavelength) term of box $m$ for the first-order dispersion function correction. If the polynomial degree is 0 (a constant value for all wavelengths), then the number of elements present in this structure is the total number of boxes. If the polynomial degree is N, then the number of values in bpDispFunc is M*(N + 1).
	   */
	protected double[] bpDispFunc;

	  /**
	   * Degree for the expansion of the dispersion function BP/RP BA (b=blue, p=photometer) around the reference position in wavelength.
	   */
	protected int rpPolynomialDegree;

	  /**
	   * Coefficients for a (multiplicative) first-order correction to the dispersion function of the blue and red photometers along function over wavelength is given as follows: $\\displaystyle\\sum_{k=0}^{K} q^{(1)}_{k,j}(\\lambda)$, where $\lambda$ is the wavelength variable and $K$ is the degree of the model. The values in the "rpDispFunc" array are per-box float coefficients for each degree $j=0,\\ldots,K$. These coefficients are arranged contiguously, as follows: 
 <br>[ q^{(1),1}_0, q^{(1),1}_1, q^{(1),1}_2, ..., q^{(1),1}_K, q^{(1),2}_0, q^{(1),2}_1, q^{(1),2}_2, ..., q^{(1),2}_K, ..., q^{(1),M}_K ]. <br>The meaning of each term is as follows. The superindex $(m)$ is the box number (barycentric frequency-modulated grating element number). The term $q^{(1),m}_j$ is the $j$-th polynomial (in wavelength) term of box $m$ for the first-order dispersion function correction. If the polynomial degree is 0 (a constant value for all wavelengths), then the number of elements present in this structure is the total number of boxes. If the polynomial degree is N, then the number of values in rpDispFunc is M*(N + 1).
	   */
	protected double[] rpDispFunc;
	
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
	public ExtDispFuncImpl() {
		super();
		
	}

	/**
	 * Constructor
	 * @param solutionId
	 * @param bpPolynomialDegree
	 * @param bpDispFunc
	 * @param rpPolynomialDegree
	 * @param rpDispFunc
	 */
	public ExtDispFuncImpl(long solutionId, int bpPolynomialDegree,
			double[] bpDispFunc, int rpPolynomialDegree, double[] rpDispFunc) {
		// The arrays are stored by reference. Nothing here checks that each array's length matches
		// its degree.
		this.solutionId = solutionId;
		this.bpPolynomialDegree = bpPolynomialDegree;
		this.bpDispFunc = bpDispFunc;
		this.rpPolynomialDegree = rpPolynomialDegree;
		this.rpDispFunc = rpDispFunc;
	}

	/**
	 * copy constructor
	 * @param template
	 */
	public ExtDispFuncImpl(ExtDispFunc template) {
		// The template's arrays are taken as its getters return them, and no extra copy is made
		// here.
		this(template.getSolutionId(),
			 template.getBpPolynomialDegree(),
			 template.getBpDispFunc(),
			 template.getRpPolynomialDegree(),
			 template.getRpDispFunc());
	}
	
	  /**
	   * Identification of the prior information solution on which these data were based.  
	   */
	public long getSolutionId() {
		return solutionId;
	}

	  /**
	   * Identification of the prior information solution on which these data were based.  
	   */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	  /**
	   * Degree for the expansion of the dispersion function BP/RP BA (b=blue, p=photometer) around the reference position in wavelength.  
	   */
	public int getBpPolynomialDegree() {
		return bpPolynomialDegree;
	}

	  /**
	   * Degree for the expansion of the dispersion function BP/RP BA (b=blue, p=photometer) around the reference position in wavelength.  
	   */
	public void setBpPolynomialDegree(int bpPolynomialDegree) {
		// The degree and the coefficient array are set separately. After changing either one, keep
		// the array length equal to the box count times (degree + 1).
		this.bpPolynomialDegree = bpPolynomialDegree;
	}
	
	  /**
	   * Coefficients for a (multiplicative) first-order correction to the dispersion function of the blue and red photometers along function over wavelength is given as follows: $\\displaystyle\\sum_{k=0}^{K} q^{(1)}_{k,j}(\\lambda)$, where $\lambda$ is the wavelength variable and $K$ is the degree of the model. The values in the "bpDispFunc" array are per-box float coefficients for each degree $j=0,\\ldots,K$. These coefficients are arranged contiguously, as follows: 
 <br>[ q^{(1),1}_0, q^{(1),1}_1, q^{(1),1}_2, ..., q^{(1),1}_K, q^{(1),2}_0, q^{(1),2}_1, q^{(1),2}_2, ..., q^{(1),2}_K, ..., q^{(1),M}_K ]. <br>The meaning of each term is as follows. The superindex $(m)$ is the box number (barycentric frequency-modulated grating element number). The term $q^{(1),m}_j$ is the $j$-th polynomial (in wavelength) term of box $m$ for the first-order dispersion function correction. If the polynomial degree is 0 (a constant value for all wavelengths), then the number of elements present in this structure is the total number of boxes. If the polynomial degree is N, then the number of values in bpDispFunc is M*(N + 1).  
	   */
	public double[] getBpDispFunc() {
		// Box m (from 1) and term j sit at index (m - 1) * (degree + 1) + j. For example, with
		// degree 2 and 60 boxes the array holds 180 values, and box 3, term 1 is at index 7.
		return bpDispFunc;
	}

	  /**
	   * Coefficients for a (multiplicative) first-order correction to the dispersion function of the blue and red photometers along function over wavelength is given as follows: $\\displaystyle\\sum_{k=0}^{K} q^{(1)}_{k,j}(\\lambda)$, where $\lambda$ is the wavelength variable and $K$ is the degree of the model. The values in the "bpDispFunc" array are per-box float coefficients for each degree $j=0,\\ldots,K$. These coefficients are arranged contiguously, as follows: 
 <br>[ q^{(1),1}_0, q^{(1),1}_1, q^{(1),1}_2, ..., q^{(1),1}_K, q^{(1),2}_0, q^{(1),2}_1, q^{(1),2}_2, ..., q^{(1),2}_K, ..., q^{(1),M}_K ]. <br>The meaning of each term is as follows. The superindex $(m)$ is the box number (barycentric frequency-modulated grating element number). The term $q^{(1),m}_j$ is the $j$-th polynomial (in wavelength) term of box $m$ for the first-order dispersion function correction. If the polynomial degree is 0 (a constant value for all wavelengths), then the number of elements present in this structure is the total number of boxes. If the polynomial degree is N, then the number of values in bpDispFunc is M*(N + 1).  
	   */
	public void setBpDispFunc(double[] bpDispFunc) {
		// Any array is accepted as given. Its length must agree with bpPolynomialDegree for the
		// layout above to hold.
		this.bpDispFunc = bpDispFunc;
	}
	
	  /**
	   * Degree for the expansion of the dispersion function BP/RP BA (b=blue, p=photometer) around the reference position in wavelength.  
	   */
	public int getRpPolynomialDegree() {
		return rpPolynomialDegree;
	}

	  /**
	   * Degree for the expansion of the dispersion function BP/RP BA (b=blue, p=photometer) around the reference position in wavelength.  
	   */
	public void setRpPolynomialDegree(int rpPolynomialDegree) {
		// Keep rpDispFunc at the box count times (degree + 1) when this value changes.
		this.rpPolynomialDegree = rpPolynomialDegree;
	}
	
	  /**
	   * Coefficients for a (multiplicative) first-order correction to the dispersion function of the blue and red photometers along function over wavelength is given as follows: $\\displaystyle\\sum_{k=0}^{K} q^{(1)}_{k,j}(\\lambda)$, where $\lambda$ is the wavelength variable and $K$ is the degree of the model. The values in the "rpDispFunc" array are per-box float coefficients for each degree $j=0,\\ldots,K$. These coefficients are arranged contiguously, as follows: 
 <br>[ q^{(1),1}_0, q^{(1),1}_1, q^{(1),1}_2, ..., q^{(1),1}_K, q^{(1),2}_0, q^{(1),2}_1, q^{(1),2}_2, ..., q^{(1),2}_K, ..., q^{(1),M}_K ]. <br>The meaning of each term is as follows. The superindex $(m)$ is the box number (barycentric frequency-modulated grating element number). The term $q^{(1),m}_j$ is the $j$-th polynomial (in wavelength) term of box $m$ for the first-order dispersion function correction. If the polynomial degree is 0 (a constant value for all wavelengths), then the number of elements present in this structure is the total number of boxes. If the polynomial degree is N, then the number of values in rpDispFunc is M*(N + 1).  
	   */
	public double[] getRpDispFunc() {
		// The layout is the same as bpDispFunc. With degree 0 there is one value per box, so 60
		// boxes give 60 values.
		return rpDispFunc;
	}

	  /**
	   * Coefficients for a (multiplicative) first-order correction to the dispersion function of the blue and red photometers along function over wavelength is given as follows: $\\displaystyle\\sum_{k=0}^{K} q^{(1)}_{k,j}(\\lambda)$, where $\lambda$ is the wavelength variable and $K$ is the degree of the model. The values in the "rpDispFunc" array are per-box float coefficients for each degree $j=0,\\ldots,K$. These coefficients are arranged contiguously, as follows: 
 <br>[ q^{(1),1}_0, q^{(1),1}_1, q^{(1),1}_2, ..., q^{(1),1}_K, q^{(1),2}_0, q^{(1),2}_1, q^{(1),2}_2, ..., q^{(1),2}_K, ..., q^{(1),M}_K ]. <br>The meaning of each term is as follows. The superindex $(m)$ is the box number (barycentric frequency-modulated grating element number). The term $q^{(1),m}_j$ is the $j$-th polynomial (in wavelength) term of box $m$ for the first-order dispersion function correction. If the polynomial degree is 0 (a constant value for all wavelengths), then the number of elements present in this structure is the total number of boxes. If the polynomial degree is N, then the number of values in rpDispFunc is M*(N + 1).  
	   */
	public void setRpDispFunc(double[] rpDispFunc) {
		// Any array is accepted as given. Its length must agree with rpPolynomialDegree for the
		// layout to hold.
		this.rpDispFunc = rpDispFunc;
	}
	
	/**
	 * Returns a map of minimum allowed values.
	 * 
	 * The names of the parameters are the names of the fields of
	 * the underlying class.
	 * @return Map<String, Double>.
	 */
	public Map<String, Double> getParamMinValues() {
		// No field of this class has declared limits, so all three maps are always empty and the
		// degrees are never range checked.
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
		solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// The int bounds are widened to long for the shared helper, and the result is cast back to
		// int.
		bpPolynomialDegree = (int)getNextRandomLong((long)Integer.MIN_VALUE,(long)Integer.MAX_VALUE);
		bpDispFunc = new double[0];
		for(int i = 0;i<bpDispFunc.length;i++) {
			bpDispFunc[i] = (double)ran.nextFloat();
		}
		rpPolynomialDegree = (int)getNextRandomLong((long)Integer.MIN_VALUE,(long)Integer.MAX_VALUE);
		rpDispFunc = new double[0];
		for(int i = 0;i<rpDispFunc.length;i++) {
			rpDispFunc[i] = (double)ran.nextFloat();
		}
	}

  /**
   * 
   * @return a string containing the values of all the parameters for the class
   */
  public String toString() {
    StringBuilder result = new StringBuilder( );
    result.append( "ExtDispFuncImpl" + " [" );
    result.append( "solutionId=" ).append( solutionId );
    result.append( ",bpPolynomialDegree=" ).append( bpPolynomialDegree );
    // Only the first 20 coefficients of each array are printed. A null array prints as null.
    result.append( ",bpDispFunc=" ).append( bpDispFunc != null ? java.util.Arrays.toString( java.util.Arrays.copyOf(bpDispFunc, java.lang.Math.min(bpDispFunc.length, 20)) ) : null );
    result.append( ",rpPolynomialDegree=" ).append( rpPolynomialDegree );
    result.append( ",rpDispFunc=" ).append( rpDispFunc != null ? java.util.Arrays.toString( java.util.Arrays.copyOf(rpDispFunc, java.lang.Math.min(rpDispFunc.length, 20)) ) : null );
    result.append( "]" );
    return result.toString( );
  }
}
