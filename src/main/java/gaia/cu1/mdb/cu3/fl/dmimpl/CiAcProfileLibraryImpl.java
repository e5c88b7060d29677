package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.CiAcProfileLibrary;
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
 * AC Charge Injection Libraries Data Model.
 */
public class CiAcProfileLibraryImpl extends ODCLibraryImpl implements
        CiAcProfileLibrary, Serializable {

    /**
     * Data model version.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Default Serial version UID. */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance of this class. As a static field it is not part of the serialized
     * state of a library.
     */
    static Random ran = new Random();

    /**
     * Array of CI profiles. Each profile within the library is in the form of
     * bins representation and represents the (observed/calibrated - predicted)
     * charge for each serial register pixel within a strip. At a position
     * within the charge profile where the pixel at that serial register
     * position belongs to a star then CIProfile contains NaNs.
     */
    protected CiProfileRecordDt[] ciProfileRecords;

    /**
     * Leaves ciProfileRecords null. Both toString and getParamOutOfRangeValues accept a null
     * array.
     */
    public CiAcProfileLibraryImpl() {
        super();
    }

    /**
     * Constructor with parameter. The given parameters are its data members and
     * filled in by the caller.
     *
     * @param solutionId
     *            Unique ID of the CALIBRATION solution.
     * @param autoQualificationStatus
     *            The status of the quality assessment at the time of processing.
     *            For more information, see {@link ODCQualificationStatus}
     * @param libraryStatus
     *            The status of the library, For more information, see
     *            {@link ODCLibraryStatus}
     * @param obmtStartTime
     *            Coarse on-board time at which the first contributing transit
     *            time occurred; used for ordering libraries.
     * @param ciProfileRecords
     *            Array of CI profiles. Each profile within the library is
     *            in the form of bins representation and represents the
     *            (observed/calibrated - predicted) charge for each serial
     *            register pixel within a strip. At a position within the charge
     *            profile where the pixel at that serial register position
     *            belongs to a star then CIProfile contains NaNs.
     */
    public CiAcProfileLibraryImpl(long solutionId,
            ODCQualificationStatus autoQualificationStatus,
            ODCLibraryStatus libraryStatus, long obmtStartTime,
            CiProfileRecordDt[] ciProfileRecords) {
        super(solutionId, autoQualificationStatus, libraryStatus, obmtStartTime);
        // The array is stored by reference and not copied. Later changes the caller makes to it,
        // or to the records in it, show up in this library.
        this.ciProfileRecords = ciProfileRecords;
    }

    /**
     * Copy Constructor.
     *
     * @param library
     *            Instance of {@link CiAcProfileLibrary} to copy.
     */
    public CiAcProfileLibraryImpl(CiAcProfileLibrary library) {
        // This is a shallow copy. The new library holds whatever array the source's getter
        // returns, so the source and the copy share both the array and the records in it.
        this(library.getSolutionId(), library.getAutoQualificationStatus(), library
                .getLibraryStatus(), library.getObmtStartTime(), library
                .getCiProfileRecords());
    }

    /**
     * Constructor with parameter. The given parameters are its data members and
     * filled in by the caller.
     *
     * @param library
     *            instance of {@link ODCLibrary} to copy.
     * @param ciProfileRecords
     *            Array of CI profiles. Each profile within the library is
     *            in the form of bins representation and represents the
     *            (observed/calibrated - predicted) charge for each serial
     *            register pixel within a strip. At a position within the charge
     *            profile where the pixel at that serial register position
     *            belongs to a star then CIProfile contains NaNs.
     */
    public CiAcProfileLibraryImpl(ODCLibrary library,
            CiProfileRecordDt[] ciProfileRecords) {
        // Inherited fields are taken from library. The records come from the second argument only,
        // even when library is itself a CiAcProfileLibrary.
        super(library);
        this.ciProfileRecords = ciProfileRecords;
    }

    /**
     * Returns a random value in the given range.
     *
     * @param min
     *            minimum value that can be returned
     * @param max
     *            maximum value that can be returned
     * @return a random value between min and max
     */
    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        // This equals min + fraction * (max - min), computed in float. For example, min 0, max 5
        // and fraction 0.7 give 3.5, which the cast truncates to 3.
        return (long) (fraction * max + min - fraction * min);
    }

    /**
     * @return Array of CI profiles. Each profile within the library is in the
     *         form of bins representation and represents the (observed/calibrated -
     *         predicted) charge for each serial register pixel within a strip.
     *         At a position within the charge profile where the pixel at that
     *         serial register position belongs to a star then CIProfile contains
     *         NaNs.
     * @see CiAcProfileLibrary#getCiProfileRecords()
     */
    @Override
    public CiProfileRecordDt[] getCiProfileRecords() {
        // Returns the stored array itself. Writes through it change this library.
        return ciProfileRecords;
    }

    /**
     * @param ciProfileRecords
     *            the AC charge profile associated with the AC
     *            star calibration.
     * @see CiAcProfileLibrary#setCiProfileRecords(CiProfileRecordDt[] ciProfileRecords)
     */
    @Override
    public void setCiProfileRecords(CiProfileRecordDt[] ciProfileRecords) {
        this.ciProfileRecords = ciProfileRecords;
    }

    /**
     * Gets the parameter minimum values.
     *
     * @return List of property names and their associated minimum value
     *         constraints
     * @see ODCLibraryImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> minValues = super.getParamMinValues();
        // A fresh map is built on every call, so changes a caller makes cannot reach the
        // superclass's map. A null from the superclass gives an empty map. This class adds no
        // lower bounds of its own.
        Map<String, Double> mv = new HashMap<String, Double>();

        if (minValues != null) {
            mv.putAll(minValues);
        }

        return mv;

    }

    /**
     * Gets the parameter maximum values.
     *
     * @return List of property names and their associated maximum value
     *         constraints
     * @see ODCLibraryImpl#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> maxValues = super.getParamMaxValues();
        // Same pattern as getParamMinValues. This class adds no upper bounds.
        Map<String, Double> mv = new HashMap<String, Double>();

        if (maxValues != null) {
            mv.putAll(maxValues);
        }

        return mv;

    }

    /**
     * Gets the parameter out of Range values.
     *
     * @return List of property names and their associated out of range values
     * @see ODCLibraryImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> outOfRangeValues = super
                .getParamOutOfRangeValues();
        Map<String, Double> oorv = new HashMap<String, Double>();

        // Inherited entries go in first, so record entries with the same key replace them.
        if (outOfRangeValues != null) {
            oorv.putAll(outOfRangeValues);
        }

        // add out of range values of the contained profile records
        if (ciProfileRecords != null) {
            for (int cntI = 0; cntI < ciProfileRecords.length; cntI++) {
                if (ciProfileRecords[cntI] != null) {
                    // All records report into one map by property name. If two records are out of
                    // range on the same property, the later record's value is the one kept.
                    for (String key : ciProfileRecords[cntI].getParamOutOfRangeValues()
                            .keySet()) {
                        oorv
                                .put(key, ciProfileRecords[cntI].getParamOutOfRangeValues()
                                        .get(key));
                    }
                }
            }
        }

        return oorv;

    }

    /**
     * For testing only. Fills all fields, including the inherited ones, with
     * values randomly generated within the validity range.
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // The array has length zero, so the loop body does not run. The field ends up as an empty,
        // non-null array, and toString shows it as [].
        ciProfileRecords = new CiProfileRecordDt[0];
        for (int cntI = 0; cntI < ciProfileRecords.length; cntI++) {
            ciProfileRecords[cntI] = new CiProfileRecordDtImpl();
            ciProfileRecords[cntI].fillWithRandomValues();
        }

    }

    /**
     * Generates a String which contains all field names and field values of the
     * object.
     *
     * @return all field names and its field values of the object
     */
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("CiAcProfileLibraryImpl [");
        builder.append(super.toString());
        builder.append(",ciProfileRecords=");

        // At most 20 records are printed. An array of 35 records shows the first 20, an array of 3
        // shows all 3, and a null array prints as null.
        int ciProfileRecords1Limit = 20;
        if (ciProfileRecords != null && ciProfileRecords1Limit >= 0)
            ciProfileRecords1Limit = Math.min(
                ciProfileRecords.length, ciProfileRecords1Limit);
        builder.append(ciProfileRecords != null ? Arrays.toString(
            Arrays.copyOf(ciProfileRecords, ciProfileRecords1Limit)) : null);
        builder.append("]");
        return builder.toString();
    }
}
