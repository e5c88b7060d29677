/*
 * Holds one int, recordSize, as a serializable data-model object. The value comes from the
 * constructor or the setter, and fillWithRandomValues overwrites it with a random int to produce
 * test data. The three parameter-map methods define no per-field limits and return a new empty
 * HashMap on each call.
 */
package gaia.cu1.mdbdatamanager.internal.dmimpl;

import gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

/**
 * 
 *         Duplicate statistics.
 *        
 */
public class GbinDuplicateStatisticsImpl extends GaiaRootImpl implements GbinDuplicateStatistics, Serializable {

    public static final String dmVersion = "20.1.0";

    /**
     * DM Model version.
     *
     * @serial
     */
    public final static Class<?> dmVersionClass = gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by every instance of this class and created without a seed, so random
     * fills differ from run to run.
     */
    static java.util.Random ran = new java.util.Random();

    protected int recordSize;

    public GbinDuplicateStatisticsImpl() {
        super();
    }

    /**
     * Sets only recordSize; Java still runs the superclass no-argument constructor implicitly.
     */
    public GbinDuplicateStatisticsImpl(int iRecordSize) {
        this.recordSize = iRecordSize;
    }

    public int getRecordSize() {
        return recordSize;
    }

    public void setRecordSize(int iRecordSize) {
        this.recordSize = iRecordSize;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics#getParamMinValues()
     */
    public java.util.Map<String, Double> getParamMinValues() {
        // A new map is built on each call, so entries a caller adds are not kept here; it is empty
        // because this class defines no limits.
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics#getParamMaxValues()
     */
    public java.util.Map<String, Double> getParamMaxValues() {
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics#getParamOutOfRangeValues()
     */
    public java.util.Map<String, Double> getParamOutOfRangeValues() {
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics#fillWithRandomValues()
     */
    public void fillWithRandomValues() {
        // nextInt spans the full int range, so the result may be negative or zero.
        recordSize = ran.nextInt();
    }
}
