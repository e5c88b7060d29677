package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a StringTest DM
 */
public interface StringTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        // Named apart from GaiaRoot's long getSolutionId()
        String getSolutionId_2();

        
        /**
         * Overloads GaiaRoot's setSolutionId(long). A null argument can only match this String
         * version, since null cannot convert to long.
         */
        void setSolutionId(String data);
        

    
    // Obtain min parameters from this StringTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this StringTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this StringTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
