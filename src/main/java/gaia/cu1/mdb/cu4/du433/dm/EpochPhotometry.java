/*
 * Declares the epoch photometry record. It adds component ids, three per-band float arrays (G, BP,
 * RP) and a list of Transit433 arrays to the two-body solution identifiers. It also exposes bound
 * maps, an out-of-range map and a random fill for each record.
 */
package gaia.cu1.mdb.cu4.du433.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.util.List;
import java.util.Map;

public interface EpochPhotometry extends TwoBodySolution
{
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public long[] getComponentId();

    public void setComponentId(long[] componentId);

    public float[] getVarIndGFlux();

    public void setVarIndGFlux(float[] varIndGFlux);

    public float[] getVarIndBPFlux();

    public void setVarIndBPFlux(float[] varIndBPFlux);

    public float[] getVarIndRPFlux();

    public void setVarIndRPFlux(float[] varIndRPFlux);

    public List<Transit433[]> getTransits();

    public void setTransits(List<Transit433[]> transits);


    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
