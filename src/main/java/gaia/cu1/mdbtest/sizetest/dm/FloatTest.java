package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a FloatTest DM
 */
public interface FloatTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        // Named apart from GaiaRoot's long getSolutionId()
        float getSolutionId_2();

        
        /**
         * Overloads GaiaRoot's setSolutionId(long). setSolutionId(1) and setSolutionId(1L) both go
         * to the long version; only a float argument such as 1.5f reaches this one.
         */
        void setSolutionId(float data);
        

    
    // Obtain min parameters from this FloatTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this FloatTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this FloatTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
