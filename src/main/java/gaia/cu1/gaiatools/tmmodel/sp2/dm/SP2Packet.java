/*
 * Declares an SP2 telemetry packet on top of PacketRoot. It has a primary header, a secondary
 * header and three int arrays, rvs1Data to rvs3Data. It also declares per-field minimum, maximum
 * and out-of-range maps keyed by field name, and a method that fills every field with random
 * values.
 */
package gaia.cu1.gaiatools.tmmodel.sp2.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface SP2Packet extends PacketRoot
{
    public static final Class<?> dmVersionClass
                                   = GaiaToolsDmVersion.class;

    SP2PrimaryHeader getPrimaryHeader();

    void setPrimaryHeader(SP2PrimaryHeader primaryHeader);

    SP2SecondaryHeader getSecondaryHeader();

    void setSecondaryHeader(SP2SecondaryHeader secondaryHeader);

    int[] getRvs1Data();

    void setRvs1Data(int[] rvs1Data);

    int[] getRvs2Data();

    void setRvs2Data(int[] rvs2Data);

    int[] getRvs3Data();

    void setRvs3Data(int[] rvs3Data);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
