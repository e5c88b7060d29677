/*
 * Declares the secondary header of an SP2 packet as three byte arrays, winGeom1 to winGeom3. It
 * carries the same minimum, maximum and out-of-range maps and the same random filler as the other
 * SP2 types.
 */
package gaia.cu1.gaiatools.tmmodel.sp2.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SP2SecondaryHeader extends GaiaRoot
{
    public static final Class<?> dmVersionClass
                                   = GaiaToolsDmVersion.class;

    byte[] getWinGeom1();

    void setWinGeom1(byte[] winGeom1);

    byte[] getWinGeom2();

    void setWinGeom2(byte[] winGeom2);

    byte[] getWinGeom3();

    void setWinGeom3(byte[] winGeom3);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
