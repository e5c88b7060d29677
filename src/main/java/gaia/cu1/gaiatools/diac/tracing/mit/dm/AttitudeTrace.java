/*
 * Declares the data-model contract for an attitude trace: a DiacTrace extended with a parc
 * filename, a data stream id, a sample count and an obmtStart/obmtStop pair. Each property is a
 * getter/setter pair. The DiacTrace parameter-range maps and random filling are declared again, so
 * implementations such as AttitudeTraceImpl supply them.
 */
package gaia.cu1.gaiatools.diac.tracing.mit.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;

import java.util.Map;

public abstract interface AttitudeTrace
  extends DiacTrace {
  /**
   * Interface fields are implicitly static and final, so every implementation sees this same class
   * reference.
   */
  public static final Class dmVersionClass = GaiaToolsDmVersion.class;

  	public abstract String getParcFilename();

	public abstract void setParcFilename(String value);

	public abstract int getDataStreamId();

	public abstract void setDataStreamId(int value);

	public abstract int getNSamples();

	public abstract void setNSamples(int value);

	public abstract long getObmtStart();

	public abstract void setObmtStart(long value);

	public abstract long getObmtStop();

	public abstract void setObmtStop(long value);


  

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
