/*
 * Holds a one-dimensional int array of counters on top of the common parameter fields (solution
 * id, valid flag, start and end time, CCD row) kept by VpuParameterImpl. Constructors pass the
 * common fields upward and store the array reference as given, and the getter and setter share
 * that reference. The range methods return copies of the superclass maps and add no limits for the
 * counters. fillWithRandomValues randomises the superclass and then creates 18 counters spread
 * over the whole int range, and toString prints the first counters by value.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.InvalidFpaPktsCounters;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @mdbgen <p>
 *         Implementation Interface for Data Model {@link gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.InvalidFpaPktsCounters}
 */
public class InvalidFpaPktsCountersImpl extends VpuParameterImpl implements InvalidFpaPktsCounters, Serializable {

    /**
     * InvalidFpaPktsCountersImpl version
     */
    public static final String dmVersion = "21.0.0";

    /**
     * InvalidFpaPktsCountersImpl version class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * serial version UID.
     */
    public static final long serialVersionUID = 1L;

    /**
     * random generator.
     */
    static Random ran = new Random();

    /**
     * Default constructor.
     */
    public InvalidFpaPktsCountersImpl() {
        // invalidFpaPktsCounters stays null until set, and toString then prints null for it.
        super();
    }

    /**
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param invalidFpaPktsCounters
     */
    public InvalidFpaPktsCountersImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            int[] invalidFpaPktsCounters) {
        // The array is stored by reference, not cloned, so caller changes remain visible.
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.invalidFpaPktsCounters = invalidFpaPktsCounters;
    }

    /**
     * Copy constructor.
     * 
     * @param src
     */
    public InvalidFpaPktsCountersImpl(InvalidFpaPktsCounters src) {
        // Uses the array returned by src.getInvalidFpaPktsCounters(), with no copy made here.
        this(src.getSolutionId(), src.getValid(), src.getTimeStart(), src.getTimeEnd(), src.getCcdRow(), src
                .getInvalidFpaPktsCounters());
    }

    /**
     * Constructor based on base class.
     * 
     * @param abc
     * @param invalidFpaPktsCounters
     */
    public InvalidFpaPktsCountersImpl(VpuParameter abc, int[] invalidFpaPktsCounters) {
        super(abc);
        this.invalidFpaPktsCounters = invalidFpaPktsCounters;
    }

    private long getNextRandomLong(long min, long max) {
        // Interpolates min + rand * (max - min) with rand in [0, 1); the arithmetic runs in float
        // because rand is a float, and the result is truncated to long.
        final float rand = ran.nextFloat();
        return (long) (rand * max + min - (rand * min));
    }

    // ---------------- fields section ------------------------------------------

    /**
     * invalidFpaPktsCounters
     */
    protected int[] invalidFpaPktsCounters;

    // ---------------- accessor methods -------------------------------------

    /*
     * get  method for InvalidFpaPktsCountersImpl
     */
    @Override
    public int[] getInvalidFpaPktsCounters() {
        return (this.invalidFpaPktsCounters);
    }

    /*
     * set  method for InvalidFpaPktsCountersImpl
     */
    @Override
    public void setInvalidFpaPktsCounters(int[] invalidFpaPktsCounters) {
        this.invalidFpaPktsCounters = invalidFpaPktsCounters;
    }

    // ---------------- validity related methods -------------------------------------
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Returns a new HashMap holding the superclass entries, or an empty map when the
        // superclass returns null.
        Map<String, Double> baseMap = super.getParamMinValues();
        Map<String, Double> minMap = new HashMap<String, Double>();

        if (baseMap != null) {
            minMap.putAll(baseMap);
        }
        return minMap;

    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> baseMap = super.getParamMaxValues();
        Map<String, Double> maxMap = new HashMap<String, Double>();

        if (baseMap != null) {
            maxMap.putAll(baseMap);
        }
        return maxMap;

    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // No counter is checked here; only superclass entries can appear.
        Map<String, Double> baseMap = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeParams = new HashMap<String, Double>();

        if (baseMap != null) {
            outOfRangeParams.putAll(baseMap);
        }
        return outOfRangeParams;

    }

    // ---------------- utility methods -----------------------------------------

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // A new 18-element array replaces the old reference, leaving any earlier array untouched.
        this.invalidFpaPktsCounters = new int[18];
        for (int i = 0; i < this.invalidFpaPktsCounters.length; i++) {
            // Bounds span Integer.MIN_VALUE to Integer.MAX_VALUE, so counters may be negative as
            // well as positive.
            this.invalidFpaPktsCounters[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#toString()
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("InvalidFpaPktsCountersImpl [");
        sb.append(super.toString());
        sb.append(",invalidFpaPktsCounters=");
        // Arrays.copyOf keeps the first min(length, 20) values and Arrays.toString prints them, so
        // all 18 random counters appear, such as [3, -7, ...].
        sb.append(this.invalidFpaPktsCounters != null ? Arrays.toString(Arrays.copyOf(this.invalidFpaPktsCounters,
                Math.min(this.invalidFpaPktsCounters.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }
}
