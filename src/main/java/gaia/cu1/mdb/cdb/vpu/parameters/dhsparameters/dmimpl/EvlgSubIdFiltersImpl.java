/*
 * Holds a two-dimensional table of short values on top of the common parameter fields (solution
 * id, valid flag, start and end time, CCD row) kept by VpuParameterImpl. Constructors give the
 * common fields to the superclass and store the table reference unchanged, and the getter and
 * setter share it. The range methods pass through copies of the superclass maps without adding
 * limits for the table. fillWithRandomValues randomises the superclass, then builds a new 32 by 32
 * table whose entries come from getNextRandomLong across the full short range; toString lists at
 * most 20 rows.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.EvlgSubIdFilters;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @mdbgen <p>
 *         Implementation Interface for Data Model {@link gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.EvlgSubIdFilters}
 */
public class EvlgSubIdFiltersImpl extends VpuParameterImpl implements EvlgSubIdFilters, Serializable {

    /**
     * EvlgSubIdFiltersImpl version
     */
    public static final String dmVersion = "21.0.0";

    /**
     * EvlgSubIdFiltersImpl version class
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
    public EvlgSubIdFiltersImpl() {
        // evlgSubIdFilters stays null until set, which toString shows as null.
        super();
    }

    /**
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param evlgSubIdFilters
     */
    public EvlgSubIdFiltersImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            short[][] evlgSubIdFilters) {
        // Stored by reference; edits to the caller's array show through getEvlgSubIdFilters.
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.evlgSubIdFilters = evlgSubIdFilters;
    }

    /**
     * Copy constructor.
     * 
     * @param src
     */
    public EvlgSubIdFiltersImpl(EvlgSubIdFilters src) {
        // The table comes from src.getEvlgSubIdFilters() and is not copied here.
        this(src.getSolutionId(), src.getValid(), src.getTimeStart(), src.getTimeEnd(), src.getCcdRow(), src
                .getEvlgSubIdFilters());
    }

    /**
     * Constructor based on base class.
     * 
     * @param abc
     * @param evlgSubIdFilters
     */
    public EvlgSubIdFiltersImpl(VpuParameter abc, short[][] evlgSubIdFilters) {
        super(abc);
        this.evlgSubIdFilters = evlgSubIdFilters;
    }

    private long getNextRandomLong(long min, long max) {
        // Returns min + rand * (max - min), truncated toward zero; with the short bounds and rand
        // 0.5 this is 16383.5 - 32768 + 16384 = -0.5, which truncates to 0.
        final float rand = ran.nextFloat();
        return (long) (rand * max + min - (rand * min));
    }

    // ---------------- fields section ------------------------------------------

    /**
     * evlgSubIdFilters
     */
    protected short[][] evlgSubIdFilters;

    // ---------------- accessor methods -------------------------------------

    /*
     * get  method for EvlgSubIdFiltersImpl
     */
    @Override
    public short[][] getEvlgSubIdFilters() {
        return (this.evlgSubIdFilters);
    }

    /*
     * set  method for EvlgSubIdFiltersImpl
     */
    @Override
    public void setEvlgSubIdFilters(short[][] evlgSubIdFilters) {
        this.evlgSubIdFilters = evlgSubIdFilters;
    }

    // ---------------- validity related methods -------------------------------------
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Builds a new HashMap from the superclass map, or an empty one if that is null, so
        // callers never alter superclass data through the result.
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
        // Only superclass entries are reported; no range is checked for the short table.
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
        // Replaces the reference with a new 32 by 32 array instead of writing into a previously
        // supplied one.
        this.evlgSubIdFilters = new short[32][32];
        for (int i = 0; i < this.evlgSubIdFilters.length; i++) {
            for (int j = 0; j < this.evlgSubIdFilters[i].length; j++) {
                // Bounds are Short.MIN_VALUE and Short.MAX_VALUE, so the interpolated long already
                // lies in short range before the cast.
                this.evlgSubIdFilters[i][j] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
            }
        }
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#toString()
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("EvlgSubIdFiltersImpl [");
        sb.append(super.toString());
        sb.append(",evlgSubIdFilters=");
        // Shows the first 20 of the 32 random rows; each list element is a whole short[] row,
        // printed by that array's own toString.
        sb.append(this.evlgSubIdFilters != null ? Arrays.asList(this.evlgSubIdFilters).subList(0,
                Math.min(this.evlgSubIdFilters.length, 20)) : null);
        sb.append("]");
        return sb.toString();
    }
}
