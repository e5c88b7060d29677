package gaia.cu1.mdb.cu3.idu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.CiProfileRecordDt;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;
import gaia.cu1.mdb.cu3.idu.dm.CiAcProfileLibrary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is an implementation class for the CiAcProfileLibrary-interface.
 * 
 */
public class CiAcProfileLibraryImpl extends gaia.cu1.mdb.cu3.fl.dmimpl.CiAcProfileLibraryImpl implements CiAcProfileLibrary, Serializable {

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
     * Constructs a empty CiAcProfileLibraryImpl.
     */
    public CiAcProfileLibraryImpl() {
        super();
    }

    /**
     * Creates an object that implements the <code>CiAcProfileLibrary</code>
     * interface
     * 
     * @param solutionId
     *            the solution Id
     * @param autoQualificationStatus
     *            see Scenario- documentation
     * @param libraryStatus
     *            see Scenario- documentation
     * @param obmtStartTime
     *            see Scenario- documentation
     * @param ciProfileRecords {@link CiProfileRecordDt}
     */
    public CiAcProfileLibraryImpl(long solutionId, ODCQualificationStatus autoQualificationStatus,
        ODCLibraryStatus libraryStatus, long obmtStartTime, CiProfileRecordDt[] ciProfileRecords) {
        super(solutionId, autoQualificationStatus, libraryStatus, obmtStartTime, ciProfileRecords);
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param ciAcProfileLibrary
     *            to copy
     */
    public CiAcProfileLibraryImpl(CiAcProfileLibrary ciAcProfileLibrary) {
        // Reads each field through the getters in the full constructor's parameter order. A null
        // argument throws NullPointerException at the first getter.
        this(ciAcProfileLibrary.getSolutionId(), ciAcProfileLibrary.getAutoQualificationStatus(), ciAcProfileLibrary.getLibraryStatus(), ciAcProfileLibrary.getObmtStartTime(), ciAcProfileLibrary.getCiProfileRecords());
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param ciAcProfileLibrary
     *            to copy
     */
    public CiAcProfileLibraryImpl(gaia.cu1.mdb.cu3.fl.dm.CiAcProfileLibrary ciAcProfileLibrary) {
        super(ciAcProfileLibrary);
    }

    /**
     * Picks a long from min up towards max by interpolating with a float fraction proz in [0, 1).
     */
    private long getNextRandomLong(long min, long max) {
        float proz = ran.nextFloat();
        // Kept in float arithmetic so max - min is never computed as a long, which would overflow
        // for the full long range. Example with min 0, max 10, proz 0.25: 2.5 + 0 - 0 = 2.5,
        // truncated to 2.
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
        
        // A null superclass map yields an empty map. A new HashMap is always returned, so changes
        // by callers stay out of the superclass map.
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
     * No fields are declared here, so randomising is left wholly to the superclass.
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

        sb.append("CiAcProfileLibraryImpl [");

        // The superclass text sits inside "CiAcProfileLibraryImpl [" and "]".
        sb.append(super.toString());

        sb.append("]");

        return sb.toString();
    }

}
