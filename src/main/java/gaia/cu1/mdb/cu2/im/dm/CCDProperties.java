/*
 * Declares accessors for a record with a name, five double scalars, a two-dimensional double array
 * and a one-dimensional double array, plus three name-to-double maps and a random-fill method.
 * Interface fields, such as the constant below, are implicitly public, static and final.
 */
package gaia.cu1.mdb.cu2.im.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface contains getters and setters for the attributes defined in CCDProperties
 * 
 */
public interface CCDProperties extends GaiaRoot {

  Class<?> dmVersionClass = MdbDmVersion.class;

  public String getName();

  public void setName(String name);

  public double getPosAL();

  public void setPosAL(double posAL);

  public double getPosAC();

  public void setPosAC(double posAC);

  public double getAngle();

  public void setAngle(double angle);

  public double getNlinPix();

  public void setNlinPix(double nlinPix);

  public double getNlinSamp();

  public void setNlinSamp(double nlinSamp);

  /**
   * Rows of doubles; the implementation shown fills 13 rows of 1966 values each when randomised.
   */
  public double[][] getPrnuMaps();

  public void setPrnuMaps(double[][] prnuMaps);

  public double[] getBiasMap();

  public void setBiasMap(double[] biasMap);

  public Map<String, Double> getParamMinValues();

  public Map<String, Double> getParamMaxValues();

  public Map<String, Double> getParamOutOfRangeValues();

  public void fillWithRandomValues();
}
