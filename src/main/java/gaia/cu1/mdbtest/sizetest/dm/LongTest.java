package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a LongTest DM
 */
public interface LongTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        @Override
        long getSolutionId();

        /**
         * Unlike the other types in this package, this overrides GaiaRoot's own long solutionId
         * pair instead of adding an overload, so no renamed getter is needed.
         */
        @Override
        void setSolutionId(long data);
        

    
    // Obtain min parameters from this LongTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this LongTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this LongTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
