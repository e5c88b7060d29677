/*
 * Declares the data-model contract for a VO pattern definition: a solution id, a boolean
 * destination array, a pattern name and a nested TVoDefinition, plus range-map and random-fill
 * methods.
 */
package gaia.cu1.mdb.cdb.vpu.vopatternstore.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TVoDefinition;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface VoPatternDefinition extends GaiaRoot {

    /**
     * Ties the interface to MdbDmVersion, as the implementing classes also do.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long solutionId);

    public boolean[] getVpuDestination();

    public void setVpuDestination(boolean[] vpuDestination);

    public String getVoPatternName();

    public void setVoPatternName(String voPatternName);

    public TVoDefinition getVoDefinition();

    public void setVoDefinition(TVoDefinition voDefinition);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
