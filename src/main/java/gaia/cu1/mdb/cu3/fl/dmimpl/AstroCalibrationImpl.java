package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.AstroCalibration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Simple DM class implementation of a record typically filled by AGIS or TDAS with
time-tagged geometric calibration (spin frequency) and “raw” photometric calibration values.
 *
 */
public class AstroCalibrationImpl extends gaia.cu1.mdb.cu1.dmimpl.AstroCalibrationImpl implements
    AstroCalibration,Serializable {
  /**
   * The superclass has this same simple name, so it is written fully qualified; importing it would
   * clash with this class.
   */
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Default constructor.
   */
  public AstroCalibrationImpl() {
    super();
  }

  /**
   * Constructor with initialisation of fields.
   */
  public AstroCalibrationImpl(final long startTime, final long endTime, final long id, final long solutionId, final double[] rawDataAl, final String meta_data, final double[] rawDataAlError, final double[] rawDataAcError, final double[] rawDataAc) {
    super(startTime, endTime, id, solutionId, rawDataAl, meta_data, rawDataAlError, rawDataAcError, rawDataAc);
  }

  /**
   * Constructor which copies constructor values from an object of the inheriting class
   *
   * @param astrocalibration
   *          gaia.cu1.mdb.cu3.fl.dm.AstroCalibration object
   */
  public AstroCalibrationImpl(final AstroCalibration astrocalibration) {
    // Each getter result is handed to the field constructor in the order that constructor expects;
    // arrays are passed on as the getters return them.
    this(astrocalibration.getStartTime(),astrocalibration.getEndTime(),astrocalibration.getId(),astrocalibration.getSolutionId(),astrocalibration.getRawDataAl(),astrocalibration.getMetaData(),astrocalibration.getRawDataAlError(),astrocalibration.getRawDataAcError(),astrocalibration.getRawDataAc());
  }

  /**
   * Constructor which copies constructor values from an object of the parent
   * class
   *
   * @param astrocalibration
   *          gaia.cu1.mdb.cu1.dm.AstroCalibration object
   */
  public AstroCalibrationImpl(final gaia.cu1.mdb.cu1.dm.AstroCalibration astrocalibration) {
    // Takes the cu1 interface, so any cu1 calibration can be wrapped; all field handling is left
    // to the parent constructor.
    super(astrocalibration);
  }

  /**
   * Aux method to retrieve a random long value between two given values
   */
  private long getNextRandomLong(final long MinValue, final long MaxValue) {
    long theRandomLong;
    final float randNo = AstroCalibrationImpl.ran.nextFloat();
    theRandomLong = (long) (MinValue + MaxValue * randNo - MinValue * randNo);

    return theRandomLong;
  }

  @Override
  public Map<String, Double> getParamMinValues() {
    // Always returns a fresh HashMap. A null from the parent becomes an empty map, and callers may
    // change the result without touching the parent's map.
    Map<String, Double> paramMin = super.getParamMinValues();

    final Map<String, Double> values = new HashMap<String, Double>();
    if (paramMin != null)
      values.putAll(paramMin);

    return values;
  }

  @Override
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> paramMax = super.getParamMaxValues();

    final Map<String, Double> values = new HashMap<String, Double>();
    if (paramMax != null)
      values.putAll(paramMax);

    return values;
  }

  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    // Same copying rule as the min and max maps; this class adds no out-of-range entries of its
    // own.
    Map<String, Double> paramOOR = super.getParamOutOfRangeValues();

    final Map<String, Double> values = new HashMap<String, Double>();

    if (paramOOR != null)
      values.putAll(paramOOR);

    return values;
  }

  @Override
  public void fillWithRandomValues() {
    // This class has no fields of its own to randomise, so everything comes from the parent.
    super.fillWithRandomValues();
  }

  /**
   * Overriding toString()
   */
  @Override
  public String toString() {
    final StringBuilder result = new StringBuilder();

    result.append("AstroCalibrationImpl [");
    // get the string from the parent class
    result.append(super.toString());
    result.append("]");

    return result.toString();
  }

  static Random ran = new Random();

  /**
   * Version UID for serialisation
   */
  public static final long serialVersionUID = 1L;
}
