package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam03;

import java.util.Map;

/**
 * Bias NU Calibration library.
 */
public interface BiasNUCalibrationLibrary extends ODCLibrary {
   /** DM version class **/
   public static final Class<?> dmVersionClass = MdbDmVersion.class;


/* Property accessors */

   /**
    * Gets the array of local approximation bias non-uniformity device parameters..
    */
   public DeviceParam03[] getDeviceParameters();

   /**
    * Sets the array of local approximation bias non-uniformity device parameters..
    */
   public void setDeviceParameters(DeviceParam03[] deviceParameters);

   /**
    * getParamMinValues
    */
   public Map<String, Double> getParamMinValues();

   /**
    * getParamMaxValues
    */
   public Map<String, Double> getParamMaxValues();

   /**
    * getParamOutOfRangeValues
    */
   public Map<String, Double> getParamOutOfRangeValues();

   /**
    * Sets all members to random values within their respective valid ranges.
    */
   public void fillWithRandomValues();
}
