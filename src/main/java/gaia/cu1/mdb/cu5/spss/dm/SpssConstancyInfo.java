/*
 * Declares a record of two byte flags, a band string, and a float amplitude with its error, each
 * with a getter and setter. It also declares parameter range maps and a random-fill method that
 * implementations supply.
 */
package gaia.cu1.mdb.cu5.spss.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SpssConstancyInfo extends GaiaRoot {

    byte getSearchFlag();

    void setSearchFlag(byte searchFlag);

    byte getVariabilityFlag();

    void setVariabilityFlag(byte variabilityFlag);

    String getBand();

    void setBand(String band);

    float getAmplitude();

    void setAmplitude(float amplitude);

    float getAmplitudeError();

    void setAmplitudeError(float amplitudeError);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

    public static final Class<?> dmVersionClass = MdbDmVersion.class;
}
