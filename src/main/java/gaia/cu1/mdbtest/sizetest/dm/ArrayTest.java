package gaia.cu1.mdbtest.sizetest.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains all necessary methods for GaiaMDB to create and deserialise a ArrayTest DM
 */
public interface ArrayTest extends GaiaRoot {
    
    // Version info
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    // Components

        short[] getField1();

        
        /**
         * Setters take whole arrays; this interface does not say whether an implementation copies
         * them.
         */
        void setField1(short[] data);
        

        int[] getField2();

        
        void setField2(int[] data);
        

        long[] getField3();

        
        void setField3(long[] data);
        

        float[] getField4();

        
        void setField4(float[] data);
        

        /**
         * field4 and field5 are both float[], so calls to their setters can be swapped and still
         * compile.
         */
        float[] getField5();

        
        void setField5(float[] data);
        

        double[] getField6();

        
        void setField6(double[] data);
        

        byte[] getField7();

        
        void setField7(byte[] data);
        

        boolean[] getField8();

        
        void setField8(boolean[] data);
        

        char[] getField9();

        
        void setField9(char[] data);
        

        /**
         * field10 is the only array of references, so unlike the primitive arrays its elements may
         * be null.
         */
        String[] getField10();

        
        void setField10(String[] data);
        

    
    // Obtain min parameters from this ArrayTest
    @Override
    public Map<String, Double> getParamMinValues();
    
    // Obtain max parameters from this ArrayTest
    @Override
    public Map<String, Double> getParamMaxValues();
    
    // Obtain out of range parameter count from this ArrayTest
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    // Add test data to the object
    @Override
    public void fillWithRandomValues();
}
