package gaia.cu1.mdbdatamanager.internal.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 *         Duplicate statistics.
 *        
 */
public interface GbinDuplicateStatistics extends GaiaRoot {

    /**
     * DM Model version.
     *
     * @serial
     */
    static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;

    /**
     * Get recordSize.
     *
     * @return recordSize
     */
    int getRecordSize();

    /**
     * Set recordSize.
     *
     * @param recordSize
     *            recordSize to set
     */
    void setRecordSize(int recordSize);

    /**
     * Each call returns a new empty HashMap in GbinDuplicateStatisticsImpl, so the caller may
     * change it without side effects.
     */
    Map<String, Double> getParamMinValues();

    Map<String, Double> getParamMaxValues();

    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Replaces recordSize with any int value, including negative ones.
     */
    void fillWithRandomValues();

}
