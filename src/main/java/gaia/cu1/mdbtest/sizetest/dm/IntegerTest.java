package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a IntegerTest DM
 */
public interface IntegerTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        // Named apart from GaiaRoot's long getSolutionId()
        int getSolutionId_2();

        
        /**
         * Overloads GaiaRoot's setSolutionId(long). setSolutionId(1) matches this int version
         * exactly, while setSolutionId(1L) goes to the inherited long one.
         */
        void setSolutionId(int data);
        

    
    // Obtain min parameters from this IntegerTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this IntegerTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this IntegerTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
