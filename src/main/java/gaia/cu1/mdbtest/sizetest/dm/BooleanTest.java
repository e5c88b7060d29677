package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a BooleanTest DM
 */
public interface BooleanTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        // Named apart from GaiaRoot's long getSolutionId()
        boolean getSolutionId_2();

        
        /**
         * This overloads GaiaRoot's setSolutionId(long) rather than replacing it, since the
         * parameter type differs. Only a true or false argument reaches this one.
         */
        void setSolutionId(boolean data);
        

    
    // Obtain min parameters from this BooleanTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this BooleanTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this BooleanTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
