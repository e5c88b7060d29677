/*
 * Carries an int, a double and a double array behind getters and setters. The array is stored and
 * returned by reference rather than copied. The three parameter-map methods each build a new empty
 * HashMap. fillWithRandomValues draws a random int and a random double from a Random shared by
 * every instance, and replaces the array with a new one of length zero.
 */
package gaia.cu1.mdbtest.mdbexplorer.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.mdbexplorer.dm.BasicType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Map;

/**
 * Implementation class for gaia.cu1.mdbtest.mdbexplorer.dm.BasicType
 */
public class BasicTypeImpl extends GaiaRootImpl implements BasicType, Serializable {

    // Version info
    public static final String dmVersion = "15.1.0";
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected int intField;
    protected double doubleField;
    /**
     * May be null after the no-argument constructor. After fillWithRandomValues it is a non-null
     * array of length 0.
     */
    protected double[] arrField;
   
    // Constructors
    public BasicTypeImpl() {
    }
    public BasicTypeImpl(int intField, double doubleField, double[] arrField) {
        this.intField = intField;
        this.doubleField = doubleField;
        this.arrField = arrField;
    }
    
    // Component getters/setters
    @Override
    public int getIntField() {
        return this.intField;
    }
    @Override
    public void setIntField(int intField) {
        this.intField = intField;
    }
    @Override
    public double getDoubleField() {
        return this.doubleField;
    }
    @Override
    public void setDoubleField(double doubleField) {
        this.doubleField = doubleField;
    }
    @Override
    public double[] getArrField() {
        return this.arrField;
    }
    @Override
    public void setArrField(double[] arrField) {
        this.arrField = arrField;
    }
    

    
    // Obtain min parameters from this object
    @Override
    public Map<String, Double> getParamMinValues() {
        // The returned map is new on each call and holds no entries.
        Map<String, Double> params = new java.util.HashMap<String, Double>();
        
        
        return params;
    }
    
    // Obtain max parameters from this object
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> params = new java.util.HashMap<String, Double>();
        
        
        return params;
    }
    
    // Obtain out of range parameter count from this object
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> params = new java.util.HashMap<String, Double>();
        
        
        return params;
    }
    
    // Add test data to the object
    static java.util.Random ran = new java.util.Random();
    @Override
    public void fillWithRandomValues() {
        intField = ran.nextInt();
        // nextDouble yields a value in [0.0, 1.0), while intField can take any int, negatives
        // included.
        doubleField = ran.nextDouble();
        arrField = new double[0];
        // With length 0 the test 0 < 0 fails at once, so no element is written and arrField stays
        // empty.
        for(int i = 0; i < arrField.length; i++)
        	arrField[i] = ran.nextDouble();
        
    }
}
