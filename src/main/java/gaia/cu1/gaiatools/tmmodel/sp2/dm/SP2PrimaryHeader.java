/*
 * Declares the primary header of an SP2 packet: a long reference acquisition time and nine byte or
 * short fields such as fov, ac, ccdRow and rvsOffset. Like the other SP2 types, it declares maps
 * of each field's allowed minimum and maximum, a map of fields whose current value breaks those
 * bounds, and a method that fills every field with random values.
 */
package gaia.cu1.gaiatools.tmmodel.sp2.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SP2PrimaryHeader extends GaiaRoot
{
    public static final Class<?> dmVersionClass
                                   = GaiaToolsDmVersion.class;

    long getRefAcquisitionTime();

    void setRefAcquisitionTime(long refAcquisitionTime);

    byte getFov();

    void setFov(byte fov);

    byte getGRvsClass();

    void setGRvsClass(byte gRvsClass);

    short getAc();

    void setAc(short ac);

    byte getCcdRow();

    void setCcdRow(byte ccdRow);

    byte getObjectType();

    void setObjectType(byte objectType);

    short getGRvsMag();

    void setGRvsMag(short gRvsMag);

    short getGRvsPriority();

    void setGRvsPriority(short gRvsPriority);

    byte getRvsWindowTruncated();

    void setRvsWindowTruncated(byte rvsWindowTruncated);

    byte getRvsOffset();

    void setRvsOffset(byte rvsOffset);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
