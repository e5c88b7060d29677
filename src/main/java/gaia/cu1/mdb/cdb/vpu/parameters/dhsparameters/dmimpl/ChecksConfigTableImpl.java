/*
 * Holds a two-dimensional table of boolean flags on top of the common parameter fields (solution
 * id, valid flag, start and end time, CCD row), which are passed to VpuParameterImpl. Constructors
 * hand the common fields to the superclass and keep the table reference exactly as given, and the
 * getter and setter read and replace that same reference. The three range methods add no limits of
 * their own; they only return fresh copies of what the superclass reports. fillWithRandomValues
 * randomises the superclass first and then builds a new 21 by 5 table.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.ChecksConfigTable;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @mdbgen <p>
 *         Implementation Interface for Data Model {@link gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.ChecksConfigTable}
 */
public class ChecksConfigTableImpl extends VpuParameterImpl implements ChecksConfigTable, Serializable {

    /**
     * ChecksConfigTableImpl version
     */
    public static final String dmVersion = "21.0.0";

    /**
     * ChecksConfigTableImpl version class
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
    public ChecksConfigTableImpl() {
        // The table stays null until the setter or fillWithRandomValues assigns it, so toString
        // prints null for it.
        super();
    }

    /**
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param checksConfigTable
     */
    public ChecksConfigTableImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow,
            boolean[][] checksConfigTable) {
        // The array reference is stored, not copied, so later changes the caller makes to its rows
        // show through this object.
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.checksConfigTable = checksConfigTable;
    }

    /**
     * Copy constructor.
     * 
     * @param src
     */
    public ChecksConfigTableImpl(ChecksConfigTable src) {
        // The table is whatever src.getChecksConfigTable() returns; no copy is made here.
        this(src.getSolutionId(), src.getValid(), src.getTimeStart(), src.getTimeEnd(), src.getCcdRow(), src
                .getChecksConfigTable());
    }

    /**
     * Constructor based on base class.
     * 
     * @param abc
     * @param checksConfigTable
     */
    public ChecksConfigTableImpl(VpuParameter abc, boolean[][] checksConfigTable) {
        super(abc);
        this.checksConfigTable = checksConfigTable;
    }

    private long getNextRandomLong(long min, long max) {
        // Computes min + rand * (max - min) with rand in [0, 1), then truncates to long; for min
        // -10, max 10 and rand 0.25 this gives 2.5 - 10 + 2.5 = -5.
        final float rand = ran.nextFloat();
        return (long) (rand * max + min - (rand * min));
    }

    // ---------------- fields section ------------------------------------------

    /**
     * checksConfigTable
     */
    protected boolean[][] checksConfigTable;

    // ---------------- accessor methods -------------------------------------

    /*
     * get  method for ChecksConfigTableImpl
     */
    @Override
    public boolean[][] getChecksConfigTable() {
        return (this.checksConfigTable);
    }

    /*
     * set  method for ChecksConfigTableImpl
     */
    @Override
    public void setChecksConfigTable(boolean[][] checksConfigTable) {
        this.checksConfigTable = checksConfigTable;
    }

    // ---------------- validity related methods -------------------------------------
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A new HashMap is filled from the superclass map so callers can change the result without
        // altering superclass data; a null superclass map yields an empty map.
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
        // Only superclass entries can appear, because a boolean table has no range of its own to
        // break.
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
        // The table reference is replaced rather than refilled, so an array passed in earlier is
        // left unchanged.
        super.fillWithRandomValues();
        this.checksConfigTable = new boolean[21][5];
        // The loops use each row's own length, so resizing the 21 by 5 allocation needs no other
        // edit.
        for (int i = 0; i < this.checksConfigTable.length; i++) {
            for (int j = 0; j < this.checksConfigTable[i].length; j++) {
                this.checksConfigTable[i][j] = ran.nextBoolean();
            }
        }
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#toString()
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ChecksConfigTableImpl [");
        sb.append(super.toString());
        sb.append(",checksConfigTable=");
        // At most 20 rows are listed, so a randomly filled 21-row table shows rows 0 to 19; each
        // list element is a whole row array, printed by that array's own toString.
        sb.append(this.checksConfigTable != null ? Arrays.asList(this.checksConfigTable).subList(0,
                Math.min(this.checksConfigTable.length, 20)) : null);
        sb.append("]");
        return sb.toString();
    }
}
