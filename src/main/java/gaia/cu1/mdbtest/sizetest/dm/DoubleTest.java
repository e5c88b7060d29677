package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a DoubleTest DM
 */
public interface DoubleTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        // Named apart from GaiaRoot's long getSolutionId()
        double getSolutionId_2();

        
        /**
         * Overloads GaiaRoot's setSolutionId(long). An int argument such as 1 resolves to the long
         * version, since long is the more specific widening; pass 1.0 to reach this one.
         */
        void setSolutionId(double data);
        

    
    // Obtain min parameters from this DoubleTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this DoubleTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this DoubleTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
