/*
 * Declares one transit observation: a double observation time plus G, BP and RP flux arrays, each
 * with a matching error array. Like EpochPhotometry, it exposes bound maps, an out-of-range map
 * and a random fill, and Transit433Impl returns all three maps empty.
 */
package gaia.cu1.mdb.cu4.du433.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Transit433 extends GaiaRoot
{
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public double getObsTime();

    public void setObsTime(double obsTime);

    public double[] getGFlux();

    public void setGFlux(double[] gFlux);

    public double[] getGFluxError();

    public void setGFluxError(double[] gFluxError);

    public double[] getBpFlux();

    public void setBpFlux(double[] bpFlux);

    public double[] getBpFluxError();

    public void setBpFluxError(double[] bpFluxError);

    public double[] getRpFlux();

    public void setRpFlux(double[] rpFlux);

    public double[] getRpFluxError();

    public void setRpFluxError(double[] rpFluxError);


    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
