/*
 * Bundles one ExtXpInstrumentModel for BP and one for RP under a shared solution id, so both bands
 * of a solution travel as a single GaiaRoot record.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Instrument model for XP spectra.
 */
public interface ExtInstrumentModel extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  @Override
  long getSolutionId();

  @Override
  void setSolutionId(long solutionId);

  /**
   * Both slots have the same type, and this interface does not tie a slot to the XpType stored
   * inside its model.
   */
  ExtXpInstrumentModel getBpInstrument();

  void setBpInstrument(ExtXpInstrumentModel bpInstrument);

  ExtXpInstrumentModel getRpInstrument();

  void setRpInstrument(ExtXpInstrumentModel rpInstrument);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
