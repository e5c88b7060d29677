package gaia.cu1.mdb.cu6.rvscalibration.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Interface for a data model (DM) TrendFunc.
 */
public interface TrendFunc extends GaiaRoot {
    
    static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    
   
    
    /** 
     * This method returns the value to the member solutionId. 
     * 
     * @return long 
     */
     @Override
     public long getSolutionId();
    
    /** 
     * This method sets the value to the member solutionId. 
     *
     * @param solutionId
     *   The value to be set.
     */
     @Override
     public void setSolutionId(long solutionId);
    
    
    
    /** 
     * This method returns the value to the member funcType.
     *  The function type, as defined by the requirements
     * 
     * @return int 
     */
     public int getFuncType();
    
    /** 
     * This method sets the value to the member funcType. 
     *  The function type, as defined by the requirements
     *
     * @param funcType
     *   The value to be set.
     */
     public void setFuncType(int funcType);
    
    
    
    /** 
     * This method returns the value to the member numTerms.
     * Number of coefficient terms.
     * 
     * @return int 
     */
     public int getNumTerms();
    
    /** 
     * This method sets the value to the member numTerms. 
     * Number of coefficient terms.
     *
     * @param numTerms
     *   The value to be set.
     */
     public void setNumTerms(int numTerms);
    
    
    
    /** 
     * This method returns the value to the member coefficients.
     *  Coefficients (numTerms entries).
     * 
     * @return double[] 
     */
     public double[] getCoefficients();
    
    /** 
     * This method sets the value to the member coefficients. 
     *  Coefficients (numTerms entries).
     *
     * @param coefficients
     *   The value to be set.
     */
     public void setCoefficients(double[] coefficients);
    
    
    
    /** 
     * This method returns the value to the member coefficientsError.
     *  1-sigma errors for coefficients. No covariances are provided.
     * 
     * @return double[] 
     */
     public double[] getCoefficientsError();
    
    /** 
     * This method sets the value to the member coefficientsError. 
     *  1-sigma errors for coefficients. No covariances are provided.
     *
     * @param coefficientsError
     *   The value to be set.
     */
     public void setCoefficientsError(double[] coefficientsError);
    
    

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
    public  Map<String, Double> getParamMinValues();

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
    public  Map<String, Double> getParamMaxValues();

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
    public  Map<String, Double> getParamOutOfRangeValues();

    /**
     * This method will fill all the DM parameters
     * with random values within the allowed value range.
     */
    @Override
    public  void fillWithRandomValues();

        
    
}
