/*
 * Declares a bean-style record linking a solution id and a numeric output-file id to that file's
 * name, with the same parameter-map and random-fill members as the status record.
 */
package gaia.cu1.mit.tracking.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Holds the file name of a SOC output file.
 */
public interface SocOutputFileTracker extends GaiaRoot {

  public static final Class<?> dmVersionClass = MITDmVersion.class;

  public long getSolutionId();

  public void setSolutionId(long solutionId);

  public long getSocFileId();

  public void setSocFileId(long socFileId);

  public String getFileName();

  public void setFileName(String fileName);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  public void fillWithRandomValues();

}
