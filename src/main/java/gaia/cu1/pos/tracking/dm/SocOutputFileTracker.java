/*
 * Declares the data-model contract for a record that tracks one SOC output file by solution id,
 * SOC file id and file name, restating the GaiaRoot solution id, parameter-range maps and random
 * filling it inherits.
 */
package gaia.cu1.pos.tracking.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Tracking for a SOC output file.
 * 
 */
public interface SocOutputFileTracker extends GaiaRoot {
    /**
     * Interface fields are implicitly public static final, so this ties every implementation to
     * the POSDmVersion data-model version class.
     */
    Class<?> dmVersionClass = POSDmVersion.class;

    @Override
    long getSolutionId();

    @Override
    void setSolutionId(long solutionId);
    
    long getSocFileId();

    void setSocFileId(long socFileId);

    String getFileName();

    void setFileName(String fileName);

    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();

}
