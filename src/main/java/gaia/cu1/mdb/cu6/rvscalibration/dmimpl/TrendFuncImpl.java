package gaia.cu1.mdb.cu6.rvscalibration.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.rvscalibration.dm.TrendFunc;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *
 * This Class implements the Data Model <code>TrendFunc</code>. 
 *
 */
public class TrendFuncImpl extends GaiaRootImpl implements TrendFunc, Serializable {
    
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
    *  The function type, as defined by the requirements
    *
    */
    protected int funcType;

    /**  
    * Number of coefficient terms.
    *
    */
    protected int numTerms;

    /**  
    *  Coefficients (numTerms entries).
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
        public TrendFuncImpl() {
    }
    
    /** Complete Constructor **/
    public TrendFuncImpl(final long solutionId, final int funcType, final int 
            numTerms, final double[] coefficients, final double[] coefficientsError) {
        // Fields are assigned directly with no validation. numTerms is not checked against the
        // array lengths.
        this.solutionId = solutionId;
        this.funcType = funcType;
        this.numTerms = numTerms;
        // The caller's array is stored by reference, so the caller's later edits show through.
        this.coefficients = coefficients;
        // Also stored by reference.
        this.coefficientsError = coefficientsError;
    }
    /** Constructor with DM interface input **/
    public TrendFuncImpl(final TrendFunc otherDM) {
        // Arrays returned by otherDM's getters are stored as is. With another instance of this
        // class, the two objects share them.
        this(otherDM.getSolutionId(), otherDM.getFuncType(), otherDM.getNumTerms(), otherDM.getCoefficients(), otherDM.getCoefficientsError());
    }
    
    
    
        
    /** Return a random (uniformly distributed) long value 
      * within range given by parameters min, max.
      * @param min Minimum value 
      * @param max Maximum value
      */
    private long getNextRandomLong(final long min, final long max) 
    {
        // nextFloat is in [0, 1), so the result is min + f*(max - min) rearranged so that max -
        // min is never formed.
        float f = ran.nextFloat();
        float fmin = (float) min;
        float fmax = (float) max;
        // Example: min 0, max 100, f 0.5 gives 50. The cast truncates toward zero and clamps float
        // results outside the long range.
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
     * This method returns the value to the member funcType. 
     *  The function type, as defined by the requirements
     * 
     * @return int 
     */
    @Override
    public int getFuncType(){
        return this.funcType;
    }
    
    /** 
     * This method sets the value to the member funcType. 
     *  The function type, as defined by the requirements
     *
     * @param funcType
     *   The value to be set.
     */
     @Override
     public void setFuncType(int funcType){
        this.funcType = funcType;
    }
    
    
    /** 
     * This method returns the value to the member numTerms. 
     * Number of coefficient terms.
     * 
     * @return int 
     */
    @Override
    public int getNumTerms(){
        return this.numTerms;
    }
    
    /** 
     * This method sets the value to the member numTerms. 
     * Number of coefficient terms.
     *
     * @param numTerms
     *   The value to be set.
     */
     @Override
     public void setNumTerms(int numTerms){
        this.numTerms = numTerms;
    }
    
    
    /** 
     * This method returns the value to the member coefficients. 
     *  Coefficients (numTerms entries).
     * 
     * @return double[] 
     */
    @Override
    public double[] getCoefficients(){
        // Returns the internal array itself. Edits made through it change this object.
        return this.coefficients;
    }
    
    /** 
     * This method sets the value to the member coefficients. 
     *  Coefficients (numTerms entries).
     *
     * @param coefficients
     *   The value to be set.
     */
     @Override
     public void setCoefficients(double[] coefficients){
        // Stores the reference without comparing its length to numTerms.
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
        // Returns the internal array, not a copy.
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
        // No minimums are declared, so each call returns a new, empty, modifiable map.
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
        // No maximums are declared, so the result is a new, empty map.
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

        // Drawn over the full long range, so negative ids can occur.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Narrowed from long to int. Any int-sized value can appear, with no link to a defined
        // function type.
        funcType = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Drawn independently and not tied to the array lengths set below.
        numTerms = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // A zero-length array, so the loop does not execute and coefficients stays empty.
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
     * Arrays are cut to their first 20 elements in the output. A null array prints as "null".
     */
    @Override
    public String toString() 
    {
        StringBuilder builder = new StringBuilder();
        builder.append("TrendFuncImpl [");
	builder.append("solutionId=");
        builder.append(solutionId);
	builder.append(",funcType=");
        builder.append(funcType);
	builder.append(",numTerms=");
        builder.append(numTerms);
	builder.append(",coefficients=");
        // Example: 30 coefficients print as their first 20. copyOf leaves the stored array
        // unchanged.
        builder.append((coefficients != null) ? Arrays.toString(Arrays.copyOf(coefficients, Math.min(coefficients.length, 20))) : null);
	builder.append(",coefficientsError=");
        builder.append((coefficientsError != null) ? Arrays.toString(Arrays.copyOf(coefficientsError, Math.min(coefficientsError.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

 
}
