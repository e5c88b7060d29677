package gaia.cu1.mdb.cu6.rvscalibration.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.rvscalibration.dm.CalibPoly;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *
 * This Class implements the Data Model <code>CalibPoly</code>. 
 *
 */
public class CalibPolyImpl extends GaiaRootImpl implements CalibPoly, Serializable {
    
    /**
     * The DM_VERSION of this DM interface 
     *   
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The DM_VERSION class of this DM interface 
     *   
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Serial version UID
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Random generator
     */
    static Random ran = new Random();
    
    
    /**  
    * Number of polynomials for which this calibration has been computed 
    *
    */
    protected int numPolys;

    /**  
    * poly orders, ie (order+1) coefficients per polynomial; length is numPolys
    *
    */
    protected int[] order;

    /**  
    *  (order+1)*numPolys*numLOSvel items of coefficients. assume p1 coeff1, p1 coeff2, p2 coeff1...
    *
    */
    protected double[] coefficients;

    /**  
    *  1-sigma errors for coefficients. No covariances are provided.
    *
    */
    protected double[] coefficientsError;
    
    /**
    * identifier for the Data Entity.
    */
    protected long solutionId;

    
    /** Default constructor. **/
        public CalibPolyImpl() {
    }
    
    /** Complete Constructor **/
    public CalibPolyImpl(final long solutionId, final int numPolys, final int[] 
            order, final double[] coefficients, final double[] coefficientsError) {
        // Fields are assigned directly and nothing is validated. Sizes that disagree with numPolys
        // are accepted as given.
        this.solutionId = solutionId;
        this.numPolys = numPolys;
        // The caller's array is stored by reference, so later changes the caller makes to it show
        // through this object.
        this.order = order;
        // Also stored by reference, not copied.
        this.coefficients = coefficients;
        this.coefficientsError = coefficientsError;
    }
    /** Constructor with DM interface input **/
    public CalibPolyImpl(final CalibPoly otherDM) {
        // Whatever arrays otherDM's getters return are stored as is. With another instance of this
        // class, both objects then share the same arrays.
        this(otherDM.getSolutionId(), otherDM.getNumPolys(), otherDM.getOrder(), otherDM.getCoefficients(), otherDM.getCoefficientsError());
    }
    
    
    
        
    /** Return a random (uniformly distributed) long value 
      * within range given by parameters min, max.
      * @param min Minimum value 
      * @param max Maximum value
      */
    private long getNextRandomLong(final long min, final long max) 
    {
        // nextFloat is in [0, 1), so the expression below equals min + f*(max - min) without
        // forming max - min.
        float f = ran.nextFloat();
        float fmin = (float) min;
        float fmax = (float) max;
        // Example: min -10, max 10, f 0.25 gives -5. The cast truncates toward zero, so f 0.99
        // gives 9.8 and then 9. Float results outside the long range are clamped by the cast.
        return (long) (f*fmax + fmin - f*fmin);
    }

    
    /** 
     * This method returns the value to the member solutionId. 
     * 
     * @return long 
     */
    @Override
    public long getSolutionId(){
        return this.solutionId;
    }
    
    /** 
     * This method sets the value to the member solutionId. 
     *
     * @param solutionId
     *   The value to be set.
     */
     @Override
     public void setSolutionId(long solutionId){
        this.solutionId = solutionId;
    }
    
    
    /** 
     * This method returns the value to the member numPolys. 
     * Number of polynomials for which this calibration has been computed 
     * 
     * @return int 
     */
    @Override
    public int getNumPolys(){
        return this.numPolys;
    }
    
    /** 
     * This method sets the value to the member numPolys. 
     * Number of polynomials for which this calibration has been computed 
     *
     * @param numPolys
     *   The value to be set.
     */
     @Override
     public void setNumPolys(int numPolys){
        this.numPolys = numPolys;
    }
    
    
    /** 
     * This method returns the value to the member order. 
     * poly orders, ie (order+1) coefficients per polynomial; length is numPolys
     * 
     * @return int[] 
     */
    @Override
    public int[] getOrder(){
        // Returns the internal array itself, so changes made through it alter this object.
        return this.order;
    }
    
    /** 
     * This method sets the value to the member order. 
     * poly orders, ie (order+1) coefficients per polynomial; length is numPolys
     *
     * @param order
     *   The value to be set.
     */
     @Override
     public void setOrder(int[] order){
        // Stores the reference without checking its length against numPolys.
        this.order = order;
    }
    
    
    /** 
     * This method returns the value to the member coefficients. 
     *  (order+1)*numPolys*numLOSvel items of coefficients. assume p1 coeff1, p1 coeff2, p2 coeff1...
     * 
     * @return double[] 
     */
    @Override
    public double[] getCoefficients(){
        // Returns the internal array, not a copy.
        return this.coefficients;
    }
    
    /** 
     * This method sets the value to the member coefficients. 
     *  (order+1)*numPolys*numLOSvel items of coefficients. assume p1 coeff1, p1 coeff2, p2 coeff1...
     *
     * @param coefficients
     *   The value to be set.
     */
     @Override
     public void setCoefficients(double[] coefficients){
        this.coefficients = coefficients;
    }
    
    
    /** 
     * This method returns the value to the member coefficientsError. 
     *  1-sigma errors for coefficients. No covariances are provided.
     * 
     * @return double[] 
     */
    @Override
    public double[] getCoefficientsError(){
        return this.coefficientsError;
    }
    
    /** 
     * This method sets the value to the member coefficientsError. 
     *  1-sigma errors for coefficients. No covariances are provided.
     *
     * @param coefficientsError
     *   The value to be set.
     */
     @Override
     public void setCoefficientsError(double[] coefficientsError){
        this.coefficientsError = coefficientsError;
    }
    
    

    /**
     * This method will return the lower allowed value
     * for each integer/float/double parameter.
     * It can be used to test whether a value is
     * above a certain values.
     *
     * The resulting map will only contain items which
     * have a minimum value.
     *
     * The getter (getParamMinValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public  Map<String, Double> getParamMinValues()
    {
        // No parameter here declares a minimum, so callers always get a new, empty, modifiable
        // map.
        Map<String, Double> paramMinValues = new HashMap<String,Double>();
        return paramMinValues;
    }

    /**
     * This method will return the upper allowed value
     * for each integer/float/double parameter.
     * It can be used to test whether a value is
     * below a certain values.
     *
     * The resulting map will only contain items which
     * have a maximum value.
     *
     * The getter (getParamMaxValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public  Map<String, Double> getParamMaxValues()
    {
        // No maximums are declared, so the result is a new, empty map on every call.
        Map<String, Double> paramMaxValues = new HashMap<String,Double>();
        return paramMaxValues;
    }

    /**
     * This method will return an out of range value
     * for each integer/float/double parameter.
     * It can be used to test if a value is
     * outside the allowed range.
     *
     * The resulting map will only contain items which
     * have a value outside the allowed range.
     *
     * The getter (getParamOutOfRangeValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public  Map<String, Double> getParamOutOfRangeValues()
    {
        // No out-of-range values are declared, so the result is a new, empty map.
        Map<String, Double> paramOutOfRangeValues = new HashMap<String,Double>();
        return paramOutOfRangeValues;
    }

    /**
     * This method will fill all the DM parameters
     * with random values within the allowed value range.
     */
    @Override
    public  void fillWithRandomValues()
    {

        // Drawn over the full long range, so negative ids are possible.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The long is narrowed to int. The value is drawn on its own and is not tied to order's
        // length.
        numPolys = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // A zero-length array, so the loop below never runs and order stays empty.
        order = new int[0];
        for (int i = 0; i < order.length; i++)
        {
            order[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        // Zero length as well, so coefficients stays empty after the loop.
        coefficients = new double[0];
        for (int i = 0; i < coefficients.length; i++)
        {
            // nextFloat widens to double, giving values in [0, 1).
            coefficients[i] = ran.nextFloat();
        }
        // Zero length, so coefficientsError stays empty.
        coefficientsError = new double[0];
        for (int i = 0; i < coefficientsError.length; i++)
        {
            coefficientsError[i] = ran.nextFloat();
        }
    }

        
    
    /**
     * Each array is cut to its first 20 elements to keep the output short. A null array prints as
     * "null".
     */
    @Override
    public String toString() 
    {
        StringBuilder builder = new StringBuilder();
        builder.append("CalibPolyImpl [");
	builder.append("solutionId=");
        builder.append(solutionId);
	builder.append(",numPolys=");
        builder.append(numPolys);
	builder.append(",order=");
        // Example: an order of length 25 prints only its first 20 values. Arrays.copyOf keeps the
        // original untouched.
        builder.append((order != null) ? Arrays.toString(Arrays.copyOf(order, Math.min(order.length, 20))) : null);
	builder.append(",coefficients=");
        builder.append((coefficients != null) ? Arrays.toString(Arrays.copyOf(coefficients, Math.min(coefficients.length, 20))) : null);
	builder.append(",coefficientsError=");
        builder.append((coefficientsError != null) ? Arrays.toString(Arrays.copyOf(coefficientsError, Math.min(coefficientsError.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

 
}
