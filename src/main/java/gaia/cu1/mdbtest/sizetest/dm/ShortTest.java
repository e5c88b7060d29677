package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a ShortTest DM
 */
public interface ShortTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        // Named apart from GaiaRoot's long getSolutionId()
        short getSolutionId_2();

        
        /**
         * Overloads GaiaRoot's setSolutionId(long). setSolutionId(5) widens to the long version,
         * so a short value needs a cast, setSolutionId((short) 5), to reach this one.
         */
        void setSolutionId(short data);
        

    
    // Obtain min parameters from this ShortTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this ShortTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this ShortTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
