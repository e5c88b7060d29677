package gaia.cu1.mdb.cu1.integrated.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot;

import java.util.EnumMap;
import java.util.Map;

/**
 * Adds a solution id, mean G, BP and RP photometry and per-field originators to AstrometricSource.
 */
public interface ConflictSource extends AstrometricSource {
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * @return the solutionId.
   */
  public long getSolutionId();

  /**
   * @param solutionId The solutionId to set.
   */
  public void setSolutionId(long solutionId);

  /**
   * JavaBeans introspection names this property GMean, since both leading letters are capitals.
   */
  public MeanPhot getGMean();

  public void setGMean(MeanPhot gMean);

  public MeanPhot getBpMean();

  public void setBpMean(MeanPhot bpMean);

  public MeanPhot getRpMean();

  public void setRpMean(MeanPhot rpMean);

  public float getColConstLevel();

  public void setColConstLevel(float colConstLevel);

  public short getNoiseFlag();

  public void setNoiseFlag(short noiseFlag);

  /**
   * Typed as EnumMap, so implementations cannot return a general Map; EnumMap rejects null keys
   * and iterates in OriginatorField declaration order.
   */
  public EnumMap<OriginatorField, DataOriginator> getFieldOriginators();

  public void setFieldOriginators(EnumMap<OriginatorField, DataOriginator> fieldOriginators);

  /**
   * This method returns a dictionary containing all the attributes of this class with associated its data model
   * minimum value.
   * 
   * @return a dictionary containing all the attributes of this class with associated its data model minimum value.
   */
  public Map<String, Double> getParamMinValues();

  /**
   * This method returns a dictionary containing all the attributes of this class with associated its data model
   * maximum value.
   * 
   * @return a dictionary containing all the attributes of this class with associated its data model maximum value.
   */
  public Map<String, Double> getParamMaxValues();

  /**
   * This method returns a dictionary containing all the attributes of this class with associated its data model
   * output of range (error) value.
   * 
   * @return the dictionary containing all the attributes of this class with associated its data model output of
   *         range (error) value.
   */
  public Map<String, Double> getParamOutOfRangeValues();

  /**
   * This method fills all fields of this instance with random values, as per data model.
   */
  public void fillWithRandomValues();
}
