package gaia.cu1.mdbdatamanager.internal.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 *         Read statistics.
 *        
 */
public interface GbinReadStatistics extends GaiaRoot {

    /**
     * DM Model version.
     *
     * @serial
     */
    static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;

    /**
     * Get totalTime.
     *
     * @return totalTime
     */
    long getTotalTime();

    /**
     * Set totalTime.
     *
     * @param totalTime
     *            totalTime to set
     */
    void setTotalTime(long totalTime);

    /**
     * Get readTime.
     *
     * @return readTime
     */
    long getReadTime();

    /**
     * Set readTime.
     *
     * @param readTime
     *            readTime to set
     */
    void setReadTime(long readTime);

    /**
     * Get listTime.
     *
     * @return listTime
     */
    long getListTime();

    /**
     * Set listTime.
     *
     * @param listTime
     *            listTime to set
     */
    void setListTime(long listTime);

    /**
     * Get nBatches.
     *
     * @return nBatches
     */
    long getNBatches();

    /**
     * Set nBatches.
     *
     * @param nBatches
     *            nBatches to set
     */
    void setNBatches(long nBatches);

    /**
     * Get batchSizes.
     *
     * @return batchSizes
     */
    long[] getBatchSizes();

    /**
     * Set batchSizes.
     *
     * @param batchSizes
     *            batchSizes to set
     */
    void setBatchSizes(long[] batchSizes);

    /**
     * Get objectSize.
     *
     * @return objectSize
     */
    int getObjectSize();

    /**
     * Set objectSize.
     *
     * @param objectSize
     *            objectSize to set
     */
    void setObjectSize(int objectSize);

    /**
     * Get batchTimes.
     *
     * @return batchTimes
     */
    long[] getBatchTimes();

    /**
     * Set batchTimes.
     *
     * @param batchTimes
     *            batchTimes to set
     */
    void setBatchTimes(long[] batchTimes);

    /**
     * Get invokeWriteTime.
     *
     * @return invokeWriteTime
     */
    long getInvokeWriteTime();

    /**
     * Set invokeWriteTime.
     *
     * @param invokeWriteTime
     *            invokeWriteTime to set
     */
    void setInvokeWriteTime(long invokeWriteTime);

    /**
     * Each call returns a new empty map in GbinReadStatisticsImpl.
     */
    Map<String, Double> getParamMinValues();

    Map<String, Double> getParamMaxValues();

    /**
     * GbinProcessedFileImpl merges these entries under the prefix "readStats.".
     */
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Both arrays become empty and non-null. All other fields become random values of any sign.
     */
    void fillWithRandomValues();

}
