package gaia.cu1.mdbdatamanager.internal.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 *         Write statistics.
 *        
 */
public interface GbinWriteStatistics extends GaiaRoot {

    /**
     * DM Model version.
     *
     * @serial
     */
    static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;

    /**
     * Get writeTime.
     *
     * @return writeTime
     */
    long getWriteTime();

    /**
     * Set writeTime.
     *
     * @param writeTime
     *            writeTime to set
     */
    void setWriteTime(long writeTime);

    /**
     * Get waitForTicketTime.
     *
     * @return waitForTicketTime
     */
    long getWaitForTicketTime();

    /**
     * Set waitForTicketTime.
     *
     * @param waitForTicketTime
     *            waitForTicketTime to set
     */
    void setWaitForTicketTime(long waitForTicketTime);

    /**
     * Get completionTime.
     *
     * @return completionTime
     */
    long getCompletionTime();

    /**
     * Set completionTime.
     *
     * @param completionTime
     *            completionTime to set
     */
    void setCompletionTime(long completionTime);

    /**
     * GbinOutputFileImpl copies these entries into its own map under the prefix "writeStats.".
     */
    Map<String, Double> getParamMinValues();

    Map<String, Double> getParamMaxValues();

    Map<String, Double> getParamOutOfRangeValues();

    /**
     * GbinOutputFileImpl calls this on a newly built GbinWriteStatisticsImpl when it fills itself
     * randomly.
     */
    void fillWithRandomValues();

}
