package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a CharTest DM
 */
public interface CharTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        // Named apart from GaiaRoot's long getSolutionId()
        char getSolutionId_2();

        
        /**
         * Overloads GaiaRoot's setSolutionId(long). setSolutionId('A') picks this one, but
         * setSolutionId(65) widens the int to long and calls the inherited setter.
         */
        void setSolutionId(char data);
        

    
    // Obtain min parameters from this CharTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this CharTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this CharTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
