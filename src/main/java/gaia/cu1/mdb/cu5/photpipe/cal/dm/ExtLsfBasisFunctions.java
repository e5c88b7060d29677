/*
 * Describes a set of LSF basis functions by an int id within a solution, the scalars uKnotMax,
 * alpha and beta, and an array of ExtMonochromaticLsf entries, each giving sampled basis values at
 * one wavelength.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extension of gaia.cu5.pht.cal.dm.LSFBasisFunctions with bases replaced by values.
 */
public interface ExtLsfBasisFunctions extends GaiaRoot {

  public final static java.lang.Class<?> dmVersionClass = MdbDmVersion.class;

  @Override
  long getSolutionId();

  @Override
  void setSolutionId(long solutionId);

  /**
   * This int id is separate from the long solution id, and ExtXpInstrumentModel refers to such a
   * set through its own int lsfBasisId.
   */
  int getId();

  void setId(int id);

  double getUKnotMax();

  void setUKnotMax(double uKnotMax);

  double getAlpha();

  void setAlpha(double alpha);

  double getBeta();

  void setBeta(double beta);

  ExtMonochromaticLsf[] getMonochromaticLsfs();

  void setMonochromaticLsfs(ExtMonochromaticLsf[] monochromaticLsfs);

  @Override
  Map<String, Double> getParamMinValues();

  @Override
  Map<String, Double> getParamMaxValues();

  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();

}
