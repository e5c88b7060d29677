/*
 * Holds a calibration library record that adds two arrays of CCD records, saturation and
 * performance, to the common library fields kept by the parent ODCLibraryImpl. Constructors and
 * setters store the arrays as given, and getters return the same references, so callers share them
 * with this object. getParamOutOfRangeValues merges the parent's map with the out-of-range entries
 * of every non-null record into one new map, while the min and max methods only copy the parent's
 * maps. fillWithRandomValues lets the parent fill its fields first and then replaces both arrays
 * with newly built, randomly filled records.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.CcdPerformance;
import gaia.cu1.mdb.cu3.cosmetics.dm.CcdSaturation;
import gaia.cu1.mdb.cu3.cosmetics.dmimpl.CcdPerformanceImpl;
import gaia.cu1.mdb.cu3.cosmetics.dmimpl.CcdSaturationImpl;
import gaia.cu1.mdb.cu3.fl.dm.CcdSaturationLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Library with information about CCD Saturation effects.
 *
 */
public class CcdSaturationLibraryImpl extends ODCLibraryImpl implements CcdSaturationLibrary,Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * May be null or hold null elements; getParamOutOfRangeValues skips both and toString prints
   * them as "null".
   */
  protected CcdSaturation[] ccdSaturationRecords;

  /**
   * Handled like ccdSaturationRecords; after fillWithRandomValues it holds 972 entries.
   */
  protected CcdPerformance[] ccdPerformanceRecords;
  /**
   * Default constructor.
   */
  public CcdSaturationLibraryImpl() {
    super();
  }

  /**
   * Constructor with initialisation of fields.
   */
  public CcdSaturationLibraryImpl(final long solutionId, final ODCQualificationStatus qualificationStatus, final ODCLibraryStatus libraryStatus, final long obmtStartTime, final CcdSaturation[] ccdSaturationRecords, final CcdPerformance[] ccdPerformanceRecords) {
    // The parent sets the shared library fields first; both arrays are then kept by reference, not
    // copied.
    super(solutionId,qualificationStatus,libraryStatus,obmtStartTime);
    this.ccdSaturationRecords=ccdSaturationRecords;
    this.ccdPerformanceRecords=ccdPerformanceRecords;
  }

  /**
   * Constructor which copies constructor values from an object of the inheriting class
   *
   * @param ccdsaturationlibrary
   *          gaia.cu1.mdb.cu3.fl.dm.CcdSaturationLibrary object
   */
  public CcdSaturationLibraryImpl(final CcdSaturationLibrary ccdsaturationlibrary) {

    // Reads every value through the interface getters, so the arrays end up shared with the
    // source; the qualification status comes from getAutoQualificationStatus.
    this(ccdsaturationlibrary.getSolutionId(),ccdsaturationlibrary.getAutoQualificationStatus(),ccdsaturationlibrary.getLibraryStatus(),ccdsaturationlibrary.getObmtStartTime(),ccdsaturationlibrary.getCcdSaturationRecords(),ccdsaturationlibrary.getCcdPerformanceRecords());
  }

  /**
   * Constructor which copies constructor values from an object of the parent
   * class
   *
   * @param ccdsaturationlibrary
   *          gaia.cu1.mdb.cu3.fl.dm.ODCLibrary object
   */
  public CcdSaturationLibraryImpl(final ODCLibrary ccdsaturationlibrary, final CcdSaturation[] ccdSaturationRecords, final CcdPerformance[] ccdPerformanceRecords) {
    // Parent fields come from the given library object, the two arrays from the extra arguments.
    super(ccdsaturationlibrary);
    this.ccdSaturationRecords=ccdSaturationRecords;
    this.ccdPerformanceRecords=ccdPerformanceRecords;
  }

  /**
   * Aux method to retrieve a random long value between two given values
   */
  private long getNextRandomLong(final long MinValue, final long MaxValue) {
    long theRandomLong;
    final float randNo = CcdSaturationLibraryImpl.ran.nextFloat();
    // Works out MinValue + (MaxValue - MinValue) * r, with r from nextFloat in [0, 1), then
    // truncates; for MinValue 10, MaxValue 20 and r 0.25 it gives 10 + 5 - 2.5 = 12.5, cast to 12.
    theRandomLong = (long) (MinValue + MaxValue * randNo - MinValue * randNo);

    return theRandomLong;
  }

  @Override
  public CcdSaturation[] getCcdSaturationRecords() {
    return this.ccdSaturationRecords;
  }

  @Override
  public void setCcdSaturationRecords(final CcdSaturation[] ccdSaturationRecords) {
    this.ccdSaturationRecords=ccdSaturationRecords;
  }

  @Override
  public CcdPerformance[] getCcdPerformanceRecords() {
    return this.ccdPerformanceRecords;
  }

  @Override
  public void setCcdPerformanceRecords(final CcdPerformance[] ccdPerformanceRecords) {
    this.ccdPerformanceRecords=ccdPerformanceRecords;
  }

  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> paramMin = super.getParamMinValues();

    // A new map on each call, so callers can change it without touching the parent's; a null
    // parent map yields an empty one.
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

    // Starts from a copy of the parent's entries, so a null from the parent still gives a usable,
    // possibly empty map.
    final Map<String, Double> values = new HashMap<String, Double>();

    if (paramOOR != null)
      values.putAll(paramOOR);

    if (ccdSaturationRecords != null) {
      CcdSaturation paramDevice_ccdSaturationRecords = null;

      for (int i = 0; i < ccdSaturationRecords.length; i++) {
        paramDevice_ccdSaturationRecords = ccdSaturationRecords[i];
        if (paramDevice_ccdSaturationRecords != null) {
          for (final String key : paramDevice_ccdSaturationRecords
              .getParamOutOfRangeValues().keySet()) {
            // The record's map is fetched again for each key; where a key is already present, put
            // lets this later value replace the earlier one.
            final Double value = paramDevice_ccdSaturationRecords
                .getParamOutOfRangeValues().get(key);
            values.put(key, value);
          }
        }
      }
    }
    // Merged after the saturation records, so on a shared key a performance value overwrites the
    // saturation value.
    if (ccdPerformanceRecords != null) {
      CcdPerformance paramDevice_ccdPerformanceRecords = null;

      for (int i = 0; i < ccdPerformanceRecords.length; i++) {
        paramDevice_ccdPerformanceRecords = ccdPerformanceRecords[i];
        if (paramDevice_ccdPerformanceRecords != null) {
          for (final String key : paramDevice_ccdPerformanceRecords
              .getParamOutOfRangeValues().keySet()) {
            final Double value = paramDevice_ccdPerformanceRecords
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
    // The parent is filled before the arrays are rebuilt; arrays held before are dropped, not
    // reused.
    super.fillWithRandomValues();
    // Each of the 77 slots gets its own CcdSaturationImpl filled with random values, so no element
    // is left null.
    ccdSaturationRecords = new CcdSaturation[77];
    CcdSaturation paramDevice_ccdSaturationRecords = null;
    for (int i = 0; i < ccdSaturationRecords.length; i++) {
      ccdSaturationRecords[i] = new CcdSaturationImpl();
      paramDevice_ccdSaturationRecords = ccdSaturationRecords[i];
      paramDevice_ccdSaturationRecords.fillWithRandomValues();
    }

    ccdPerformanceRecords = new CcdPerformance[972];
    CcdPerformance paramDevice_ccdPerformanceRecords = null;
    for (int i = 0; i < ccdPerformanceRecords.length; i++) {
      ccdPerformanceRecords[i] = new CcdPerformanceImpl();
      paramDevice_ccdPerformanceRecords = ccdPerformanceRecords[i];
      paramDevice_ccdPerformanceRecords.fillWithRandomValues();
    }

  }

  /**
   * Overriding toString()
   */
  @Override
  public String toString() {
    final StringBuilder result = new StringBuilder();

    result.append("CcdSaturationLibraryImpl [");
    // get the string from the parent class
    result.append(super.toString());
    result.append(",ccdSaturationRecords=");
    // Arrays.copyOf with min(length, 20) caps the output, so 972 performance records print only
    // their first 20; a null array prints "null".
    result.append(ccdSaturationRecords != null ? Arrays.toString(Arrays
        .copyOf(ccdSaturationRecords, Math.min(ccdSaturationRecords.length,
            20))) : null);
    result.append(",ccdPerformanceRecords=");
    result.append(ccdPerformanceRecords != null ? Arrays.toString(Arrays
        .copyOf(ccdPerformanceRecords, Math.min(ccdPerformanceRecords.length,
            20))) : null);
    result.append("]");

    return result.toString();
  }

  /**
   * Shared by all instances of the class; getNextRandomLong draws from it.
   */
  static Random ran = new Random();

  /**
   * Version UID for serialisation
   */
  public static final long serialVersionUID = 1L;
}
