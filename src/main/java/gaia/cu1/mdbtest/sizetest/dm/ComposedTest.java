package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a ComposedTest DM
 */
public interface ComposedTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        LongTest[] getField1();

        
        /**
         * Each element is a full LongTest record with its own solutionId, apart from this
         * object's.
         */
        void setField1(LongTest[] data);
        

        /**
         * field2 holds one LongTest where field1 holds an array of them.
         */
        LongTest getField2();

        
        void setField2(LongTest data);
        

    
    // Obtain min parameters from this ComposedTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this ComposedTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this ComposedTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
