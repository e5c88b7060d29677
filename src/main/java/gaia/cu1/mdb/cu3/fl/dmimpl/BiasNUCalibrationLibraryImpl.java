package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam03;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl.DeviceParam03Impl;
import gaia.cu1.mdb.cu3.fl.dm.BiasNUCalibrationLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Library Containing Calibration Parameters for Bias Non Uniformity.
 *
 */
public class BiasNUCalibrationLibraryImpl extends ODCLibraryImpl implements BiasNUCalibrationLibrary,Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /** Array of deviceParameters containing parameters for each device.*/
  protected DeviceParam03[] deviceParameters;

  /**
   * Default constructor.
   */
  public BiasNUCalibrationLibraryImpl() {
    super();
  }

  /**
   * Constructor with initialisation of fields.
   */
  public BiasNUCalibrationLibraryImpl(final long solutionId, final ODCQualificationStatus qualificationStatus, final ODCLibraryStatus libraryStatus, final long obmtStartTime, final DeviceParam03[] deviceParameters) {
    super(solutionId,qualificationStatus,libraryStatus,obmtStartTime);
    // Keeps the caller's array itself, not a copy, so later changes to that array show in this
    // library.
    this.deviceParameters=deviceParameters;
  }

  /**
   * Constructor which copies constructor values from an object of the inheriting class
   *
   * @param biasnucalibrationlibrary
   *          gaia.cu1.mdb.cu3.fl.dm.BiasNUCalibrationLibrary object
   */
  public BiasNUCalibrationLibraryImpl(final BiasNUCalibrationLibrary biasnucalibrationlibrary) {
    // The auto qualification status is passed as the qualificationStatus argument; the arguments
    // follow the field constructor's order.
    this(biasnucalibrationlibrary.getSolutionId(),biasnucalibrationlibrary.getAutoQualificationStatus(),biasnucalibrationlibrary.getLibraryStatus(),biasnucalibrationlibrary.getObmtStartTime(),biasnucalibrationlibrary.getDeviceParameters());
  }

  /**
   * Constructor which copies constructor values from an object of the parent
   * class
   *
   * @param biasnucalibrationlibrary
   *          gaia.cu1.mdb.cu3.fl.dm.ODCLibrary object
   *
   * @param deviceParameters
   *          Array of deviceParameters containing parameters for each device.
   */
  public BiasNUCalibrationLibraryImpl(final ODCLibrary biasnucalibrationlibrary, final DeviceParam03[] deviceParameters) {
    super(biasnucalibrationlibrary);
    // Parent fields come from the given library, while the device array is stored as given,
    // including null.
    this.deviceParameters=deviceParameters;
  }

  /**
   * Aux method to retrieve a random long value between two given values
   */
  private long getNextRandomLong(final long MinValue, final long MaxValue) {
    long theRandomLong;
    final float randNo = BiasNUCalibrationLibraryImpl.ran.nextFloat();
    theRandomLong = (long) (MinValue + MaxValue * randNo - MinValue * randNo);

    return theRandomLong;
  }

  /**
   * Retrieves Array of deviceParameters containing parameters for each device..
   */
  @Override
  public DeviceParam03[] getDeviceParameters() {
    // Returns the stored array itself, so a caller writing into it changes this library.
    return this.deviceParameters;
  }

  /**
   * Sets Array of deviceParameters containing parameters for each device..
   */
  @Override
  public void setDeviceParameters(final DeviceParam03[] deviceParameters) {
    this.deviceParameters=deviceParameters;
  }

  @Override
  public Map<String, Double> getParamMinValues() {
    // Always returns a new map; a null from the parent yields an empty one.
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
    Map<String, Double> paramOOR = super.getParamOutOfRangeValues();

    final Map<String, Double> values = new HashMap<String, Double>();

    if (paramOOR != null)
      values.putAll(paramOOR);

    // Device entries are merged over the parent's. On a repeated key, a later device replaces an
    // earlier one, e.g. keys at indices 2 and 5 keep the value from index 5. A null array or a
    // null element adds nothing.
    if (deviceParameters != null) {
      DeviceParam03 paramDevice_deviceParameters = null;

      for (int i = 0; i < deviceParameters.length; i++) {
        paramDevice_deviceParameters = deviceParameters[i];
        if (paramDevice_deviceParameters != null) {
          // The device's out-of-range map must not be null, or this loop throws
          // NullPointerException.
          for (final String key : paramDevice_deviceParameters
              .getParamOutOfRangeValues().keySet()) {
            final Double value = paramDevice_deviceParameters
                .getParamOutOfRangeValues().get(key);
            values.put(key, value);
          }
        }
      }
    }

    return values;
  }

  @Override
  public void fillWithRandomValues() {
    // Parent fields are randomised first; deviceParameters is then replaced whatever it held
    // before.
    super.fillWithRandomValues();
    // With size 0 the loop below never runs, so the field ends as an empty array, not null. A
    // larger size would fill every slot with a fresh randomised DeviceParam03Impl.
    deviceParameters = new DeviceParam03[0];
    DeviceParam03 paramDevice_deviceParameters = null;
    for (int i = 0; i < deviceParameters.length; i++) {
      deviceParameters[i] = new DeviceParam03Impl();
      paramDevice_deviceParameters = deviceParameters[i];
      paramDevice_deviceParameters.fillWithRandomValues();
    }

  }

  /**
   * Overriding toString()
   */
  @Override
  public String toString() {
    final StringBuilder result = new StringBuilder();

    result.append("BiasNUCalibrationLibraryImpl [");
    // get the string from the parent class
    result.append(super.toString());
    result.append(",deviceParameters=");
    // Prints at most the first 20 devices, so 62 devices show as a 20-element list. A null array
    // prints as null.
    result.append(deviceParameters != null ? Arrays.toString(Arrays.copyOf(
        deviceParameters, Math.min(deviceParameters.length, 20))) : null);
    result.append("]");

    return result.toString();
  }

  static Random ran = new Random();

  /**
   * Version UID for serialisation
   */
  public static final long serialVersionUID = 1L;
}
