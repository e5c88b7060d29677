/*
 * Declares the data-model contract for a per-parc-file trace: a DiacTrace with the filename, three
 * int counters named NTotalRapid, NFailedRapid and NProcessedRapid, the number of bytes processed
 * and a ParcFileType. As in the other trace interfaces, each property is a getter/setter pair. The
 * DiacTrace parameter-range and random-fill methods are declared again.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;

import java.util.Map;

public abstract interface ParcFileTrace
  extends DiacTrace {
  public static final Class dmVersionClass = GaiaToolsDmVersion.class;

  	public abstract String getParcFilename();

	public abstract void setParcFilename(String value);

	public abstract int getNTotalRapid();

	public abstract void setNTotalRapid(int value);

	public abstract int getNFailedRapid();

	public abstract void setNFailedRapid(int value);

	public abstract int getNProcessedRapid();

	public abstract void setNProcessedRapid(int value);

	public abstract long getNBytesProcessed();

	public abstract void setNBytesProcessed(long value);

	public abstract ParcFileType getType();

	public abstract void setType(ParcFileType value);


  

  @Override
  public abstract Map<String, Double> getParamMinValues();
  
  @Override
  public abstract Map<String, Double> getParamMaxValues();
  
  @Override
  public abstract Map<String, Double> getParamOutOfRangeValues();
  
  /**
   * Method to fill a data model with random attributes.
   */
  @Override
  public abstract void fillWithRandomValues();
}
