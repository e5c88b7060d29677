package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.CcdHealthDt;
import gaia.cu1.mdb.cu3.cosmetics.dmimpl.CcdHealthDtImpl;
import gaia.cu1.mdb.cu3.fl.dm.CcdHealthLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The library with additional temporal numbers (i.e. from Database, not from static DM tables) for CCD health.
 *
 */
public class CcdHealthLibraryImpl extends ODCLibraryImpl implements CcdHealthLibrary,Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /** Array for ccdHealthRecords containing ccd health parameters per device. */
  protected CcdHealthDt[] ccdHealthRecords;

  /**
   * Default constructor.
   */
  public CcdHealthLibraryImpl() {
    super();
  }

  /**
   * Constructor with initialisation of fields.
   */
  public CcdHealthLibraryImpl(final long solutionId, final ODCQualificationStatus qualificationStatus, final ODCLibraryStatus libraryStatus, final long obmtStartTime, final CcdHealthDt[] ccdHealthRecords) {
    super(solutionId,qualificationStatus,libraryStatus,obmtStartTime);
    // Stores the caller's array reference, not a copy.
    this.ccdHealthRecords=ccdHealthRecords;
  }

  /**
   * Constructor which copies constructor values from an object of the inheriting class
   *
   * @param ccdhealthlibrary
   *          gaia.cu1.mdb.cu3.fl.dm.CcdHealthLibrary object
   */
  public CcdHealthLibraryImpl(final CcdHealthLibrary ccdhealthlibrary) {
    // Arguments follow the field constructor's order, and the auto qualification status fills the
    // qualificationStatus slot.
    this(ccdhealthlibrary.getSolutionId(),ccdhealthlibrary.getAutoQualificationStatus(),ccdhealthlibrary.getLibraryStatus(),ccdhealthlibrary.getObmtStartTime(),ccdhealthlibrary.getCcdHealthRecords());
  }

  /**
   * Constructor which copies constructor values from an object of the parent
   * class
   *
   * @param ccdhealthlibrary
   *          gaia.cu1.mdb.cu3.fl.dm.ODCLibrary object
   *
   * @param ccdHealthRecords
   *          Array for ccdHealthRecords containing ccd health parameters per device.
   */
  public CcdHealthLibraryImpl(final ODCLibrary ccdhealthlibrary, final CcdHealthDt[] ccdHealthRecords) {
    super(ccdhealthlibrary);
    // Parent fields are copied from the given library; the records array is kept as given,
    // including null.
    this.ccdHealthRecords=ccdHealthRecords;
  }

  /**
   * Aux method to retrieve a random long value between two given values
   */
  private long getNextRandomLong(final long MinValue, final long MaxValue) {
    long theRandomLong;
    final float randNo = CcdHealthLibraryImpl.ran.nextFloat();
    theRandomLong = (long) (MinValue + MaxValue * randNo - MinValue * randNo);

    return theRandomLong;
  }

  /**
   * Retrieves Array for ccdHealthRecords containing ccd health parameters per device.
   */
  @Override
  public CcdHealthDt[] getCcdHealthRecords() {
    // Returns the stored array, not a copy.
    return this.ccdHealthRecords;
  }

  /**
   * Sets Array for ccdHealthRecords containing ccd health parameters per device.
   */
  @Override
  public void setCcdHealthRecords(final CcdHealthDt[] ccdHealthRecords) {
    this.ccdHealthRecords=ccdHealthRecords;
  }

  @Override
  public Map<String, Double> getParamMinValues() {
    // Returns a new map on every call; a null from the parent gives an empty map.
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

    // Record entries are merged over the parent's entries. For a key that repeats, the record with
    // the highest index wins. Null arrays and null records are skipped.
    if (ccdHealthRecords != null) {
      CcdHealthDt paramDevice_ccdHealthRecords = null;

      for (int i = 0; i < ccdHealthRecords.length; i++) {
        paramDevice_ccdHealthRecords = ccdHealthRecords[i];
        if (paramDevice_ccdHealthRecords != null) {
          // Each non-null record must return a non-null map here, or a NullPointerException
          // follows.
          for (final String key : paramDevice_ccdHealthRecords
              .getParamOutOfRangeValues().keySet()) {
            final Double value = paramDevice_ccdHealthRecords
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
    super.fillWithRandomValues();
    // Builds 77 new CcdHealthDtImpl records, each randomised on its own. Any earlier array is
    // dropped, not reused.
    ccdHealthRecords = new CcdHealthDt[77];
    CcdHealthDt paramDevice_ccdHealthRecords = null;
    for (int i = 0; i < ccdHealthRecords.length; i++) {
      ccdHealthRecords[i] = new CcdHealthDtImpl();
      paramDevice_ccdHealthRecords = ccdHealthRecords[i];
      paramDevice_ccdHealthRecords.fillWithRandomValues();
    }

  }

  /**
   * Overriding toString()
   */
  @Override
  public String toString() {
    final StringBuilder result = new StringBuilder();

    result.append("CcdHealthLibraryImpl [");
    // get the string from the parent class
    result.append(super.toString());
    result.append(",ccdHealthRecords=");
    // Only the first 20 records are printed, so the 77 random records show as 20. A null array
    // prints as null.
    result.append(ccdHealthRecords != null ? Arrays.toString(Arrays.copyOf(
        ccdHealthRecords, Math.min(ccdHealthRecords.length, 20))) : null);
    result.append("]");

    return result.toString();
  }

  static Random ran = new Random();

  /**
   * Version UID for serialisation
   */
  public static final long serialVersionUID = 1L;
}
