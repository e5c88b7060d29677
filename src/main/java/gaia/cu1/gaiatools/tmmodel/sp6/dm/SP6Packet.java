package gaia.cu1.gaiatools.tmmodel.sp6.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

/**
 * SP6 packet interface.
 */
public interface SP6Packet extends PacketRoot {
     
  /**
   * Class literal pointing at GaiaToolsDmVersion. As an interface field it is implicitly public,
   * static and final. SP6PacketImpl declares a field with the same name and value, so access
   * through the implementation class sees that field rather than this one. Only the getters and
   * setters below are declared here; the range checks, the random filling and the sharing of the
   * smData and af1Data arrays are decided by the implementing class.
   */
  public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
     
    /**
     * refAcquisitionTime
     */
     long getRefAcquisitionTime();

    /**
     * refAcquisitionTime
     */
     void setRefAcquisitionTime(long refAcquisitionTime);

    /**
     * fov
     */
     byte getFov();

    /**
     * fov
     */
     void setFov(byte fov);

    /**
     * spare1
     */
     byte getSpare1();

    /**
     * spare1
     */
     void setSpare1(byte spare1);

    /**
     * extendedAl
     */
     byte getExtendedAl();

    /**
     * extendedAl
     */
     void setExtendedAl(byte extendedAl);

    /**
     * ac
     */
     short getAc();

    /**
     * ac
     */
     void setAc(short ac);

    /**
     * ccdRow
     */
     byte getCcdRow();

    /**
     * ccdRow
     */
     void setCcdRow(byte ccdRow);

    /**
     * objectType
     */
     byte getObjectType();

    /**
     * objectType
     */
     void setObjectType(byte objectType);

    /**
     * gMag
     */
     short getGMag();

    /**
     * gMag
     */
     void setGMag(short gMag);

    /**
     * gPriority
     */
     short getGPriority();

    /**
     * gPriority
     */
     void setGPriority(short gPriority);

    /**
     * spare2
     */
     byte getSpare2();

    /**
     * spare2
     */
     void setSpare2(byte spare2);

    /**
     * smData
     */
     int[] getSmData();

    /**
     * smData
     */
     void setSmData(int[] smData);

    /**
     * af1Data
     */
     int[] getAf1Data();

    /**
     * af1Data
     */
     void setAf1Data(int[] af1Data);

    /**
     * Auxiliary method that returns a map containing the min value of all metadata parameters of this class.
     * If a parameter is absent from the Map it means that no value has been set for it.
     * 
     * @return Map with parameter name is as key and its min value as value
     */
    @Override
     Map<String, Double> getParamMinValues();

    /**
     * Auxiliary method that returns a map containing the max value of all metadata parameters of this class.
     * If a parameter is absent from the Map it means that no range was set for this parameter.
     * 
     * @return Map with parameter name is as key and its max value as value
     */
    @Override
     Map<String, Double> getParamMaxValues();

    /**
     * Auxiliary method that returns a map containing the values of all metadata parameters of this class
     * that do not respect the predefined range.
     * If a parameter is absent from the Map it means that the parameter has a valid value.
     * 
     * @return Map with parameter name is as key and its out of range value as value
     */
    @Override
     Map<String, Double> getParamOutOfRangeValues();

    /**
     * Auxiliary method to populate recursively the metadata of this class with random values. 
     * Should be used only for testing purposes.
     */
    @Override
     void fillWithRandomValues();

}
