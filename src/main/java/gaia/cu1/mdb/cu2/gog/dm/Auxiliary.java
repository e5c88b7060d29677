/*
 * Declares the accessor contract for a record made of a solution id, three double scalars, a name
 * string and four double arrays. It also declares three name-to-double maps and a method that
 * fills the attributes with random values. The constant below is implicitly public, static and
 * final, as every interface field is.
 */
package gaia.cu1.mdb.cu2.gog.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains getters and setters for the attributes defined in Auxiliary
 * 
 */
public interface Auxiliary extends GaiaRoot {

  Class<?> dmVersionClass = MdbDmVersion.class;

  public long getSolutionId();

  public void setSolutionId(long solutionId);

  public double getShiftWaveReference();

  public void setShiftWaveReference(double shiftWaveReference);

  public double getNominalDispersionVariation();

  public void setNominalDispersionVariation(double nominalDispersionVariation);

  public String getLibrarySpectraName();

  public void setLibrarySpectraName(String librarySpectraName);

  public double[] getObservableSpectraWavelenght();

  public void setObservableSpectraWavelenght(double[] observableSpectraWavelenght);

  public double[] getObservableRVSSpectraWavelenght();

  public void setObservableRVSSpectraWavelenght(double[] observableRVSSpectraWavelenght);

  public double[] getObservableSpectraFluxes();

  public void setObservableSpectraFluxes(double[] observableSpectraFluxes);

  public double[] getObservableRVSSpectraFluxes();

  public void setObservableRVSSpectraFluxes(double[] observableRVSSpectraFluxes);

  public double getShiftVr();

  public void setShiftVr(double shiftVr);

  /**
   * Three maps keyed by String; the implementation in the dmimpl package returns a new empty map
   * from each of them.
   */
  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  public void fillWithRandomValues();
}
