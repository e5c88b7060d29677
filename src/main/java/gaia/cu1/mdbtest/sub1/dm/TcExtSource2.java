package gaia.cu1.mdbtest.sub1.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcSourceIdType;

import java.util.Map;

/**
 * Java interface to compare with TestRecord implementation of the data model class.
 * 
 */
public interface TcExtSource2 extends TcSourceIdType {
  /**
   * Interface fields are implicitly public static final, so this constant is shared by every
   * implementation and not overridable per instance.
   */
  public static final Class< ? > dmVersionClass = MdbTestDmVersion.class;

  /**
   * Gets the sub1Double value.
   * 
   */
  double getSub1Double();

  /**
   * Sets the new sub1Double value.
   * 
   */
  void setSub1Double( double newValue );

  /**
   * Gets the dictionary of parameters minimum values.
   * 
   */
  Map< String, Double > getParamMinValues();

  /**
   * Gets the dictionary of parameters maximum values.
   * 
   */
  Map< String, Double > getParamMaxValues();

  /**
   * Gets the dictionary of parameters for which range check is not available ( out of range values).
   * 
   */
  Map< String, Double > getParamOutOfRangeValues();

  /**
   * Replaces the field values with random test data; see the implementing class for ranges and
   * array sizes.
   */
  void fillWithRandomValues();
}
