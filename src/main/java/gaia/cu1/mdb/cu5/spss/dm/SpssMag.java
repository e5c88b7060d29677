/*
 * Declares a float magnitude paired with its error. It has the same range-map and random-fill
 * methods as SpssConstancyInfo, and SpssRefData holds ten of these records.
 */
package gaia.cu1.mdb.cu5.spss.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SpssMag extends GaiaRoot {

    float getMag();

    void setMag(float mag);

    float getMagError();

    void setMagError(float magError);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

    public static final Class<?> dmVersionClass = MdbDmVersion.class;
}
