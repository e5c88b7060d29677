package gaia.cu1.mdbdatamanager.internal.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 *         Description of a file processed by the MDB Data Manager. That is, either an output file or a input file that is
 *         considered to be duplicated i.e. containing the contents of an already transferred file. This information can
 *         be used later to investigate the execution and the status of the files that were processed.
 *        
 */
public interface GbinProcessedFile extends GaiaRoot {

    /**
     * DM Model version.
     *
     * @serial
     */
    static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;

    /**
     * Get idNumber.
     *
     * @return idNumber
     */
    long getIdNumber();

    /**
     * Set idNumber.
     *
     * @param idNumber
     *            idNumber to set
     */
    void setIdNumber(long idNumber);

    /**
     * Get detectedClassName.
     *
     * @return detectedClassName
     */
    String getDetectedClassName();

    /**
     * Set detectedClassName.
     *
     * @param detectedClassName
     *            detectedClassName to set
     */
    void setDetectedClassName(String detectedClassName);

    /**
     * Get filePath.
     *
     * @return filePath
     */
    String getFilePath();

    /**
     * Set filePath.
     *
     * @param filePath
     *            filePath to set
     */
    void setFilePath(String filePath);

    /**
     * Get contents.
     *
     * @return contents
     */
    GbinFileContents getContents();

    /**
     * Set contents.
     *
     * @param contents
     *            contents to set
     */
    void setContents(GbinFileContents contents);

    /**
     * Get outputFileNumber.
     *
     * @return outputFileNumber
     */
    long getOutputFileNumber();

    /**
     * Set outputFileNumber.
     *
     * @param outputFileNumber
     *            outputFileNumber to set
     */
    void setOutputFileNumber(long outputFileNumber);

    /**
     * Get filteredCount.
     *
     * @return filteredCount
     */
    long getFilteredCount();

    /**
     * Set filteredCount.
     *
     * @param filteredCount
     *            filteredCount to set
     */
    void setFilteredCount(long filteredCount);

    /**
     * Get duplicatesCount.
     *
     * @return duplicatesCount
     */
    long getDuplicatesCount();

    /**
     * Set duplicatesCount.
     *
     * @param duplicatesCount
     *            duplicatesCount to set
     */
    void setDuplicatesCount(long duplicatesCount);

    /**
     * Get duplicateLog.
     *
     * @return duplicateLog
     */
    String getDuplicateLog();

    /**
     * Set duplicateLog.
     *
     * @param duplicateLog
     *            duplicateLog to set
     */
    void setDuplicateLog(String duplicateLog);

    /**
     * Get action.
     *
     * @return action
     */
    String getAction();

    /**
     * Set action.
     *
     * @param action
     *            action to set
     */
    void setAction(String action);

    /**
     * Get errorInformation.
     *
     * @return errorInformation
     */
    String getErrorInformation();

    /**
     * Set errorInformation.
     *
     * @param errorInformation
     *            errorInformation to set
     */
    void setErrorInformation(String errorInformation);

    /**
     * Get readStats.
     *
     * @return readStats
     */
    GbinReadStatistics getReadStats();

    /**
     * Set readStats.
     *
     * @param readStats
     *            readStats to set
     */
    void setReadStats(GbinReadStatistics readStats);

    /**
     * Get duplicateStats.
     *
     * @return duplicateStats
     */
    GbinDuplicateStatistics getDuplicateStats();

    /**
     * Set duplicateStats.
     *
     * @param duplicateStats
     *            duplicateStats to set
     */
    void setDuplicateStats(GbinDuplicateStatistics duplicateStats);

    /**
     * Always a new empty map in GbinProcessedFileImpl. The min and max maps do not include values
     * from child objects.
     */
    Map<String, Double> getParamMinValues();

    Map<String, Double> getParamMaxValues();

    /**
     * Merges entries from contents, readStats and duplicateStats, each under its field name and a
     * dot. For example, the readStats key "t" becomes "readStats.t". Null children are skipped.
     */
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Creates new child instances for contents, readStats and duplicateStats, so any children set
     * earlier are no longer referenced. The counts become random longs, which may be negative.
     */
    void fillWithRandomValues();

}
