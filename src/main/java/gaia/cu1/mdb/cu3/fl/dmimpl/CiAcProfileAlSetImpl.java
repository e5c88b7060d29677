/*
 * Holds a library record pairing charge-injection profile records with charge-loss records, on top
 * of the common library fields managed by ODCLibraryImpl. The arrays pass by reference through the
 * constructors, getters and setters, so later changes to a passed array show up here.
 * getParamOutOfRangeValues merges the parent's out-of-range map with those of each non-null
 * profile record and then each non-null charge-loss record; the min and max methods only copy the
 * parent's maps. fillWithRandomValues fills the parent fields, then sets both arrays to empty
 * ones.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.CiAcProfileAlSet;
import gaia.cu1.mdb.cu3.fl.dm.CiChargeLossDt;
import gaia.cu1.mdb.cu3.fl.dm.CiProfileRecordDt;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Container for AlSet library used in analysing coupling between pixel charge injection and AL counts.
 *
 */
public class CiAcProfileAlSetImpl extends ODCLibraryImpl implements CiAcProfileAlSet,Serializable {
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Can be null or contain null elements; the out-of-range merge and toString cope with both.
   */
  protected CiProfileRecordDt[] ciProfileRecords;

  /**
   * Merged after ciProfileRecords, so its values win on any key both arrays report.
   */
  protected CiChargeLossDt[] chargeLossRecords;

  /**
   * Default constructor.
   */
  public CiAcProfileAlSetImpl() {
    super();
  }

  /**
   * Constructor with initialisation of fields.
   */
  public CiAcProfileAlSetImpl(final long solutionId, final ODCQualificationStatus qualificationStatus, final ODCLibraryStatus libraryStatus, final long obmtStartTime, final CiProfileRecordDt[] ciProfileRecords, final CiChargeLossDt[] chargeLossRecords) {
    // The parent keeps the common fields; the arrays are stored as passed, without copying.
    super(solutionId,qualificationStatus,libraryStatus,obmtStartTime);
    this.ciProfileRecords=ciProfileRecords;
    this.chargeLossRecords=chargeLossRecords;
  }

  /**
   * Constructor which copies constructor values from an object of the inheriting class
   *
   * @param cichargeinjectionlibrary
   *          gaia.cu1.mdb.cu3.fl.dm.CiAcProfileAlSet object
   */
  public CiAcProfileAlSetImpl(final CiAcProfileAlSet cichargeinjectionlibrary) {
    // Values come from the interface getters, so the new object shares both arrays with the
    // source; the status is read via getAutoQualificationStatus.
    this(cichargeinjectionlibrary.getSolutionId(),cichargeinjectionlibrary.getAutoQualificationStatus(),cichargeinjectionlibrary.getLibraryStatus(),cichargeinjectionlibrary.getObmtStartTime(),cichargeinjectionlibrary.getCiProfileRecords(),cichargeinjectionlibrary.getChargeLossRecords());
  }

  /**
   * Constructor which copies constructor values from an object of the parent
   * class
   *
   * @param cichargeinjectionlibrary
   *          gaia.cu1.mdb.cu3.fl.dm.ODCLibrary object
   */
  public CiAcProfileAlSetImpl(final ODCLibrary cichargeinjectionlibrary, final CiProfileRecordDt[] ciProfileRecords, final CiChargeLossDt[] chargeLossRecords) {
    // Common fields come from the library argument, the arrays from the two extra parameters.
    super(cichargeinjectionlibrary);
    this.ciProfileRecords=ciProfileRecords;
    this.chargeLossRecords=chargeLossRecords;
  }

  /**
   * Aux method to retrieve a random long value between two given values
   */
  private long getNextRandomLong(final long MinValue, final long MaxValue) {
    long theRandomLong;
    final float randNo = CiAcProfileAlSetImpl.ran.nextFloat();
    // Same as MinValue + (MaxValue - MinValue) * r with r in [0, 1); for MinValue 0, MaxValue 100
    // and r 0.5 the result is 50.
    theRandomLong = (long) (MinValue + MaxValue * randNo - MinValue * randNo);

    return theRandomLong;
  }

  @Override
  public CiProfileRecordDt[] getCiProfileRecords() {
    return this.ciProfileRecords;
  }

  @Override
  public void setCiProfileRecords(final CiProfileRecordDt[] ciProfileRecords) {
    this.ciProfileRecords=ciProfileRecords;
  }

  @Override
  public CiChargeLossDt[] getChargeLossRecords() {
    return this.chargeLossRecords;
  }

  @Override
  public void setChargeLossRecords(final CiChargeLossDt[] chargeLossRecords) {
    this.chargeLossRecords=chargeLossRecords;
  }

  @Override
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> paramMin = super.getParamMinValues();

    // Always a fresh HashMap, empty when the parent returns null, so editing it leaves the
    // parent's data alone.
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

    // Built from scratch on each call, so repeated calls never accumulate entries from earlier
    // ones.
    final Map<String, Double> values = new HashMap<String, Double>();

    if (paramOOR != null)
      values.putAll(paramOOR);

    // Null arrays and null elements are skipped; for every other record each key is copied,
    // overwriting any value already under that key.
    if (ciProfileRecords != null) {
      CiProfileRecordDt paramDevice_ciProfileRecords = null;

      for (int i = 0; i < ciProfileRecords.length; i++) {
        paramDevice_ciProfileRecords = ciProfileRecords[i];
        if (paramDevice_ciProfileRecords != null) {
          for (final String key : paramDevice_ciProfileRecords
              .getParamOutOfRangeValues().keySet()) {
            final Double value = paramDevice_ciProfileRecords
                .getParamOutOfRangeValues().get(key);
            values.put(key, value);
          }
        }
      }
    }
    if (chargeLossRecords != null) {
      CiChargeLossDt paramDevice_chargeLossRecords = null;

      for (int i = 0; i < chargeLossRecords.length; i++) {
        paramDevice_chargeLossRecords = chargeLossRecords[i];
        if (paramDevice_chargeLossRecords != null) {
          for (final String key : paramDevice_chargeLossRecords
              .getParamOutOfRangeValues().keySet()) {
            // The record's map is looked up again per key, so it is produced once for keySet and
            // once more for each entry.
            final Double value = paramDevice_chargeLossRecords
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
    // The parent's fields are filled first; this class then only replaces its own two arrays.
    super.fillWithRandomValues();
    // Length zero means the loop body never runs: the field becomes an empty array, not null, and
    // no CiProfileRecordDtImpl is created.
    ciProfileRecords = new CiProfileRecordDt[0];
    CiProfileRecordDt paramDevice_ciProfileRecords = null;
    for (int i = 0; i < ciProfileRecords.length; i++) {
      ciProfileRecords[i] = new CiProfileRecordDtImpl();
      paramDevice_ciProfileRecords = ciProfileRecords[i];
      paramDevice_ciProfileRecords.fillWithRandomValues();
    }

    // Likewise empty, so after filling, getParamOutOfRangeValues reports only the parent's
    // entries.
    chargeLossRecords = new CiChargeLossDt[0];
    CiChargeLossDt paramDevice_chargeLossRecords = null;
    for (int i = 0; i < chargeLossRecords.length; i++) {
      chargeLossRecords[i] = new CiChargeLossDtImpl();
      paramDevice_chargeLossRecords = chargeLossRecords[i];
      paramDevice_chargeLossRecords.fillWithRandomValues();
    }

  }

  /**
   * Overriding toString()
   */
  @Override
  public String toString() {
    final StringBuilder result = new StringBuilder();

    result.append("CiAcProfileAlSetImpl [");
    // get the string from the parent class
    result.append(super.toString());
    result.append(",ciProfileRecords=");
    // At most the first 20 elements are printed, copyOf trimming to min(length, 20); a null array
    // prints "null" and an empty one "[]".
    result.append(ciProfileRecords != null ? Arrays.toString(Arrays.copyOf(
        ciProfileRecords, Math.min(ciProfileRecords.length, 20))) : null);
    result.append(",chargeLossRecords=");
    result.append(chargeLossRecords != null ? Arrays.toString(Arrays.copyOf(
        chargeLossRecords, Math.min(chargeLossRecords.length, 20))) : null);
    result.append("]");

    return result.toString();
  }

  /**
   * One generator shared by all instances; getNextRandomLong reads from it.
   */
  static Random ran = new Random();

  /**
   * Version UID for serialisation
   */
  public static final long serialVersionUID = 1L;
}
