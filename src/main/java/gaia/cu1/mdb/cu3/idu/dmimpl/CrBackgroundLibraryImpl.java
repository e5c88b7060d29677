package gaia.cu1.mdb.cu3.idu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.CrBackgroundRecordDt;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;
import gaia.cu1.mdb.cu3.idu.dm.CrBackgroundLibrary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is an implementation class for the CrBackgroundLibrary-interface.
 * 
 */
public class CrBackgroundLibraryImpl extends gaia.cu1.mdb.cu3.fl.dmimpl.CrBackgroundLibraryImpl implements CrBackgroundLibrary, Serializable {

    /**
     * Version string of this object.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Version class of this object.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Version of the serialized object.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Instance of Random for creation of random values.
     */
    static Random ran = new Random();

    /**
     * Constructs a empty CrBackgroundLibraryImpl.
     */
    public CrBackgroundLibraryImpl() {
        super();
    }

    /**
     * @param solutionId
     *            the solution identifier
     * @param autoQualificationStatus
     *            see Scenario- documentation
     * @param libraryStatus
     *            see Scenario- documentation
     * @param obmtStartTime
     *            see Scenario- documentation
     * @param crBackgroundRecords
     *            background records according to {@link CrBackgroundRecordDt}
     */
    public CrBackgroundLibraryImpl(long solutionId, ODCQualificationStatus autoQualificationStatus,
        ODCLibraryStatus libraryStatus, long obmtStartTime, CrBackgroundRecordDt[] crBackgroundRecords) {
        super(solutionId, autoQualificationStatus, libraryStatus, obmtStartTime, crBackgroundRecords);
    }

    /**
     * Creates a new CrBackgroundLibraryImpl
     * 
     * @param library
     *            used to copy values from
     */
    public CrBackgroundLibraryImpl(CrBackgroundLibrary library) {
        // Each getter is called in the full constructor's parameter order. A null library throws
        // NullPointerException at getSolutionId.
        this(library.getSolutionId(), library.getAutoQualificationStatus(), library.getLibraryStatus(), library.getObmtStartTime(), library.getCrBackgroundRecords());
    }

    /**
     * Creates a new CrBackgroundLibraryImpl
     * 
     * @param library
     *            used to copy values from
     */
    public CrBackgroundLibraryImpl(gaia.cu1.mdb.cu3.fl.dm.CrBackgroundLibrary library) {
        super(library);
    }

    /**
     * Linear interpolation between min and max with a float fraction proz in [0, 1).
     */
    private long getNextRandomLong(long min, long max) {
        float proz = ran.nextFloat();
        // The float form avoids a long max - min, which would overflow for the full long range.
        // Example with min -10, max 10, proz 0.75: 7.5 - 10 + 7.5 = 5.0, cast to 5.
        long rl = (long) (proz * max + min - proz * min);
        return (rl);
    }

    /**
     * Returns a copy of the minimum-value violations reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String,Double> mv = super.getParamMinValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // A null superclass map gives an empty map. The returned HashMap is always new, so edits
        // by callers do not reach the superclass map.
        if (mv != null) nmv.putAll(mv);

        // no elements to check here

        return nmv;

    }

    /**
     * Returns a copy of the maximum-value violations reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String,Double> mv = super.getParamMaxValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // Same null handling and copying as getParamMinValues.
        if (mv != null) nmv.putAll(mv);

        // no elements to check here

        return nmv;

    }

    /**
     * Returns a copy of the out-of-range values reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String,Double> mv = super.getParamOutOfRangeValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // Same null handling and copying as getParamMinValues.
        if (mv != null) nmv.putAll(mv);

        // no elements to check here

        return nmv;

    }

    /**
     * No fields of its own, so only the superclass values get random content.
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
    }

    /**
     * Returns this object as a string
     * 
     * @return current object as a string
     * 
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("CrBackgroundLibraryImpl [");

        // Result is "CrBackgroundLibraryImpl [" + superclass text + "]".
        sb.append(super.toString());

        sb.append("]");

        return sb.toString();
    }

}
