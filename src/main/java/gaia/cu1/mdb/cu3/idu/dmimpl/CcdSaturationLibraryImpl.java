package gaia.cu1.mdb.cu3.idu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.CcdPerformance;
import gaia.cu1.mdb.cu3.cosmetics.dm.CcdSaturation;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;
import gaia.cu1.mdb.cu3.idu.dm.CcdSaturationLibrary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is an implementation class for the CcdSaturationLibrary-interface.
 * 
 */
public class CcdSaturationLibraryImpl extends gaia.cu1.mdb.cu3.fl.dmimpl.CcdSaturationLibraryImpl implements CcdSaturationLibrary, Serializable {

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
     * Constructs a empty CcdSaturationLibraryImpl.
     */
    public CcdSaturationLibraryImpl() {
        super();
    }

    /**
     * Creates an object that implements the <code>CcdSaturationLibrary</code>
     * interface
     * 
     * @param solutionId
     *            solutionId
     * @param autoQualificationStatus
     *            see Scenario- documentation
     * @param libraryStatus
     *            see Scenario- documentation
     * @param obmtStartTime
     *            see Scenario- documentation
     * @param ccdSaturations see GOST
     * @param ccdPerformances see GOST
     */
    public CcdSaturationLibraryImpl(long solutionId, ODCQualificationStatus autoQualificationStatus,
        ODCLibraryStatus libraryStatus, long obmtStartTime, CcdSaturation[] ccdSaturations, CcdPerformance[] ccdPerformances) {
        super(solutionId, autoQualificationStatus, libraryStatus, obmtStartTime, ccdSaturations, ccdPerformances);
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param cslib
     *            to copy
     */
    public CcdSaturationLibraryImpl(CcdSaturationLibrary cslib) {
        // Reads every field through the getters and passes them on in the full constructor's
        // parameter order. A null argument throws NullPointerException at the first getter.
        this(cslib.getSolutionId(), cslib.getAutoQualificationStatus(), cslib.getLibraryStatus(), cslib.getObmtStartTime(), cslib.getCcdSaturationRecords(), cslib.getCcdPerformanceRecords());
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param cslib
     *            to copy
     */
    public CcdSaturationLibraryImpl(gaia.cu1.mdb.cu3.fl.dm.CcdSaturationLibrary cslib) {
        super(cslib);
    }

    /**
     * Picks a long from min up towards max by linear interpolation with a float fraction proz in
     * [0, 1).
     */
    private long getNextRandomLong(long min, long max) {
        float proz = ran.nextFloat();
        // Evaluated in float, so max - min is never formed as a long, where it would overflow for
        // the full long range. Example with min -128, max 127, proz 0.5: 63.5 - 128 + 64 = -0.5,
        // which the cast truncates to 0.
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
        
        // A null map from the superclass becomes an empty map. The result is always a new HashMap,
        // so callers may change it without touching the superclass map.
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
     * This class declares no fields of its own, so only the superclass values are randomised.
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

        sb.append("CcdSaturationLibraryImpl [");

        // Wraps the superclass text, giving "CcdSaturationLibraryImpl [" + superclass text + "]".
        sb.append(super.toString());

        sb.append("]");

        return sb.toString();
    }

}
