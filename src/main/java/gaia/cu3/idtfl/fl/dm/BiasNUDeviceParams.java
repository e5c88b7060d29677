package gaia.cu3.idtfl.fl.dm;

import gaia.cu3.idtfl.IDTFLDmVersion;

/**
 * Data model describing the device parameter for the FL estimated values of the Bias non uniformities
 * 
 */

public interface BiasNUDeviceParams extends gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam03 {
/**
 * Ties this interface to the IDTFL data-model version class.
 */
public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

public java.util.Map<String, Double> getParamMinValues();

public java.util.Map<String, Double> getParamMaxValues();

public java.util.Map<String, Double> getParamOutOfRangeValues();

/**
 * Overwrites the fields with generated test values.
 */
public void fillWithRandomValues();

}
