/*
 * Holds timing and batch figures for one read: total, read, list and write-invocation times, a
 * batch count, per-batch sizes and times, and an object size. The class is a plain serializable
 * holder. Values arrive through the all-argument constructor or the setters and leave through the
 * getters without any checks, and nothing here ties nBatches to the lengths of the two arrays.
 * fillWithRandomValues produces test data. The parameter-map methods return empty maps, so a
 * parent merging out-of-range values under "readStats." gets nothing from this object.
 */
package gaia.cu1.mdbdatamanager.internal.dmimpl;

import gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

/**
 * 
 *         Read statistics.
 *        
 */
public class GbinReadStatisticsImpl extends GaiaRootImpl implements GbinReadStatistics, Serializable {

    public static final String dmVersion = "20.1.0";

    /**
     * DM Model version.
     *
     * @serial
     */
    public final static Class<?> dmVersionClass = gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by every instance of this class and created without a seed.
     */
    static java.util.Random ran = new java.util.Random();

    protected long totalTime;

    protected long readTime;

    protected long listTime;

    protected long nBatches;

    /**
     * Null until it is set. The constructor and the setter store the caller's array itself, so
     * later edits by the caller show up through getBatchSizes; the same holds for batchTimes.
     */
    protected long[] batchSizes;

    protected int objectSize;

    protected long[] batchTimes;

    protected long invokeWriteTime;

    public GbinReadStatisticsImpl() {
        super();
    }

    /**
     * Arguments map to fields in declaration order. objectSize is the only int among them and sits
     * between the two arrays, so argument order matters when calling this constructor.
     */
    public GbinReadStatisticsImpl(long iTotalTime, long iReadTime, long iListTime, long iNBatches, long[] iBatchSizes,
            int iObjectSize, long[] iBatchTimes, long iInvokeWriteTime) {
        this.totalTime = iTotalTime;
        this.readTime = iReadTime;
        this.listTime = iListTime;
        this.nBatches = iNBatches;
        this.batchSizes = iBatchSizes;
        this.objectSize = iObjectSize;
        this.batchTimes = iBatchTimes;
        this.invokeWriteTime = iInvokeWriteTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long iTotalTime) {
        this.totalTime = iTotalTime;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long iReadTime) {
        this.readTime = iReadTime;
    }

    public long getListTime() {
        return listTime;
    }

    public void setListTime(long iListTime) {
        this.listTime = iListTime;
    }

    public long getNBatches() {
        return nBatches;
    }

    public void setNBatches(long iNBatches) {
        this.nBatches = iNBatches;
    }

    public long[] getBatchSizes() {
        return batchSizes;
    }

    public void setBatchSizes(long[] iBatchSizes) {
        this.batchSizes = iBatchSizes;
    }

    public int getObjectSize() {
        return objectSize;
    }

    public void setObjectSize(int iObjectSize) {
        this.objectSize = iObjectSize;
    }

    public long[] getBatchTimes() {
        return batchTimes;
    }

    public void setBatchTimes(long[] iBatchTimes) {
        this.batchTimes = iBatchTimes;
    }

    public long getInvokeWriteTime() {
        return invokeWriteTime;
    }

    public void setInvokeWriteTime(long iInvokeWriteTime) {
        this.invokeWriteTime = iInvokeWriteTime;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics#getParamMinValues()
     */
    public java.util.Map<String, Double> getParamMinValues() {
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics#getParamMaxValues()
     */
    public java.util.Map<String, Double> getParamMaxValues() {
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics#getParamOutOfRangeValues()
     */
    public java.util.Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, since this class defines no range limits for its fields.
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics#fillWithRandomValues()
     */
    public void fillWithRandomValues() {
        // Each time field takes any long independently, so random data may hold negative times or
        // a totalTime smaller than readTime.
        totalTime = ran.nextLong();
        readTime = ran.nextLong();
        listTime = ran.nextLong();
        // nBatches gets a random value while both arrays below end up empty, so after a fill the
        // count does not match the array lengths.
        nBatches = ran.nextLong();
        batchSizes = new long[0];
        for (int i = 0; i < batchSizes.length; i++) {
            batchSizes[i] = ran.nextLong();
        }
        // nextInt gives any int, negative values included.
        objectSize = ran.nextInt();
        batchTimes = new long[0];
        for (int i = 0; i < batchTimes.length; i++) {
            batchTimes[i] = ran.nextLong();
        }
        // Filled last, after both arrays.
        invokeWriteTime = ran.nextLong();
    }
}
