package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a ByteTest DM
 */
public interface ByteTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        byte getField();

        
        /**
         * A byte holds -128 to 127, so an int such as 200 needs a cast, (byte) 200, which stores
         * -56.
         */
        void setField(byte data);
        

    
    // Obtain min parameters from this ByteTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this ByteTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this ByteTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
