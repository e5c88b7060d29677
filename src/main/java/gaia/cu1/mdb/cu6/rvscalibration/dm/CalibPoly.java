package gaia.cu1.mdb.cu6.rvscalibration.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Interface for a data model (DM) CalibPoly.
 */
public interface CalibPoly extends GaiaRoot {
    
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
     * This method returns the value to the member numPolys.
     * Number of polynomials for which this calibration has been computed 
     * 
     * @return int 
     */
     public int getNumPolys();
    
    /** 
     * This method sets the value to the member numPolys. 
     * Number of polynomials for which this calibration has been computed 
     *
     * @param numPolys
     *   The value to be set.
     */
     public void setNumPolys(int numPolys);
    
    
    
    /** 
     * This method returns the value to the member order.
     * poly orders, ie (order+1) coefficients per polynomial; length is numPolys
     * 
     * @return int[] 
     */
     public int[] getOrder();
    
    /** 
     * This method sets the value to the member order. 
     * poly orders, ie (order+1) coefficients per polynomial; length is numPolys
     *
     * @param order
     *   The value to be set.
     */
     public void setOrder(int[] order);
    
    
    
    /** 
     * This method returns the value to the member coefficients.
     *  (order+1)*numPolys*numLOSvel items of coefficients. assume p1 coeff1, p1 coeff2, p2 coeff1...
     * 
     * @return double[] 
     */
     public double[] getCoefficients();
    
    /** 
     * This method sets the value to the member coefficients. 
     *  (order+1)*numPolys*numLOSvel items of coefficients. assume p1 coeff1, p1 coeff2, p2 coeff1...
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
