/*
 * Holds a two-dimensional boolean table of filter flags on top of the common parameter fields
 * (solution id, valid flag, start and end time, CCD row) kept by VpuParameterImpl. Constructors
 * pass the common fields to the superclass and store the table reference as given, and the getter
 * and setter share that reference. The range methods add nothing to the superclass maps and return
 * copies of them. fillWithRandomValues randomises the superclass and then builds a new 5 by 32
 * table of random flags, which toString appends after the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.EvlgFilters;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @mdbgen <p>
 *         Implementation Interface for Data Model {@link gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.EvlgFilters}
 */
public class EvlgFiltersImpl extends VpuParameterImpl implements EvlgFilters, Serializable {

    /**
     * EvlgFiltersImpl version
     */
    public static final String dmVersion = "21.0.0";

    /**
     * EvlgFiltersImpl version class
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
    public EvlgFiltersImpl() {
        // evlgFilters stays null until set, and toString then prints null for it.
        super();
    }

    /**
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param evlgFilters
     */
    public EvlgFiltersImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            boolean[][] evlgFilters) {
        // The array is kept by reference, so the caller and this object see the same rows.
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.evlgFilters = evlgFilters;
    }

    /**
     * Copy constructor.
     * 
     * @param src
     */
    public EvlgFiltersImpl(EvlgFilters src) {
        // Takes whatever src.getEvlgFilters() returns, without copying it here.
        this(src.getSolutionId(), src.getValid(), src.getTimeStart(), src.getTimeEnd(), src.getCcdRow(), src
                .getEvlgFilters());
    }

    /**
     * Constructor based on base class.
     * 
     * @param abc
     * @param evlgFilters
     */
    public EvlgFiltersImpl(VpuParameter abc, boolean[][] evlgFilters) {
        super(abc);
        this.evlgFilters = evlgFilters;
    }

    private long getNextRandomLong(long min, long max) {
        // Linear interpolation min + rand * (max - min) with rand from nextFloat in [0, 1); for
        // min 0, max 8 and rand 0.5 it returns 4.
        final float rand = ran.nextFloat();
        return (long) (rand * max + min - (rand * min));
    }

    // ---------------- fields section ------------------------------------------

    /**
     * evlgFilters
     */
    protected boolean[][] evlgFilters;

    // ---------------- accessor methods -------------------------------------

    /*
     * get  method for EvlgFiltersImpl
     */
    @Override
    public boolean[][] getEvlgFilters() {
        return (this.evlgFilters);
    }

    /*
     * set  method for EvlgFiltersImpl
     */
    @Override
    public void setEvlgFilters(boolean[][] evlgFilters) {
        this.evlgFilters = evlgFilters;
    }

    // ---------------- validity related methods -------------------------------------
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Copies the superclass map into a new HashMap, or returns an empty map when the
        // superclass gives null, so the result can be changed freely.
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
        // No entry is added here, since boolean flags have no range to break.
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
        // A fresh 5 by 32 array replaces the old reference; an array supplied earlier is not
        // overwritten.
        this.evlgFilters = new boolean[5][32];
        for (int i = 0; i < this.evlgFilters.length; i++) {
            for (int j = 0; j < this.evlgFilters[i].length; j++) {
                this.evlgFilters[i][j] = ran.nextBoolean();
            }
        }
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#toString()
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("EvlgFiltersImpl [");
        sb.append(super.toString());
        sb.append(",evlgFilters=");
        // The list is capped at 20 rows, so all 5 random rows appear; each element is a row array,
        // printed by the array's own toString.
        sb.append(this.evlgFilters != null ? Arrays.asList(this.evlgFilters).subList(0,
                Math.min(this.evlgFilters.length, 20)) : null);
        sb.append("]");
        return sb.toString();
    }
}
