/*
 * Records the outcome for one processed file: its id and path, the detected class name, counters,
 * log, action and error text, and three nested objects for contents, read statistics and duplicate
 * statistics. The nested objects are held through their interfaces and are set by reference
 * through the constructor or the setters, so one child object may be shared by several records.
 * getParamOutOfRangeValues walks the non-null children and merges their maps under a prefix for
 * each child. The min and max maps stay empty. fillWithRandomValues builds a whole random tree by
 * creating a new implementation for each child and filling it in turn.
 */
package gaia.cu1.mdbdatamanager.internal.dmimpl;

import gaia.cu1.mdbdatamanager.internal.dm.GbinProcessedFile;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

/**
 * 
 *         Description of a file processed by the MDB Data Manager. That is, either an output file or a input file that
 *         is considered to be duplicated i.e. containing the contents of an already transferred file. This information
 *         can be used later to investigate the execution and the status of the files that were processed.
 *        
 */
public class GbinProcessedFileImpl extends GaiaRootImpl implements GbinProcessedFile, Serializable {

    public static final String dmVersion = "20.1.0";

    /**
     * DM Model version.
     *
     * @serial
     */
    public final static Class<?> dmVersionClass = gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by every instance of this class, used only for this record's own
     * fields.
     */
    static java.util.Random ran = new java.util.Random();

    protected long idNumber;

    protected java.lang.String detectedClassName;

    protected String filePath;

    /**
     * Null after the no-argument constructor until it is set; getParamOutOfRangeValues skips it
     * while it is null.
     */
    protected gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents contents;

    protected long outputFileNumber;

    protected long filteredCount;

    protected long duplicatesCount;

    protected java.lang.String duplicateLog;

    protected java.lang.String action;

    protected java.lang.String errorInformation;

    /**
     * Typed by interface, so any GbinReadStatistics implementation can be stored; the random fill
     * always puts a GbinReadStatisticsImpl here.
     */
    protected gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics readStats;

    protected gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics duplicateStats;

    public GbinProcessedFileImpl() {
        super();
    }

    /**
     * Takes every field in declaration order and assigns it without checks. Strings and nested
     * objects are kept by reference, and nulls are accepted.
     */
    public GbinProcessedFileImpl(long iIdNumber, java.lang.String iDetectedClassName, String iFilePath,
            gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents iContents, long iOutputFileNumber,
            long iFilteredCount, long iDuplicatesCount, java.lang.String iDuplicateLog, java.lang.String iAction,
            java.lang.String iErrorInformation,
            gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics iReadStats,
            gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics iDuplicateStats) {
        this.idNumber = iIdNumber;
        this.detectedClassName = iDetectedClassName;
        this.filePath = iFilePath;
        this.contents = iContents;
        this.outputFileNumber = iOutputFileNumber;
        this.filteredCount = iFilteredCount;
        this.duplicatesCount = iDuplicatesCount;
        this.duplicateLog = iDuplicateLog;
        this.action = iAction;
        this.errorInformation = iErrorInformation;
        this.readStats = iReadStats;
        this.duplicateStats = iDuplicateStats;
    }

    public long getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(long iIdNumber) {
        this.idNumber = iIdNumber;
    }

    public java.lang.String getDetectedClassName() {
        return detectedClassName;
    }

    public void setDetectedClassName(java.lang.String iDetectedClassName) {
        this.detectedClassName = iDetectedClassName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String iFilePath) {
        this.filePath = iFilePath;
    }

    public gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents getContents() {
        return contents;
    }

    public void setContents(gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents iContents) {
        this.contents = iContents;
    }

    public long getOutputFileNumber() {
        return outputFileNumber;
    }

    public void setOutputFileNumber(long iOutputFileNumber) {
        this.outputFileNumber = iOutputFileNumber;
    }

    public long getFilteredCount() {
        return filteredCount;
    }

    public void setFilteredCount(long iFilteredCount) {
        this.filteredCount = iFilteredCount;
    }

    public long getDuplicatesCount() {
        return duplicatesCount;
    }

    public void setDuplicatesCount(long iDuplicatesCount) {
        this.duplicatesCount = iDuplicatesCount;
    }

    public java.lang.String getDuplicateLog() {
        return duplicateLog;
    }

    public void setDuplicateLog(java.lang.String iDuplicateLog) {
        this.duplicateLog = iDuplicateLog;
    }

    public java.lang.String getAction() {
        return action;
    }

    public void setAction(java.lang.String iAction) {
        this.action = iAction;
    }

    public java.lang.String getErrorInformation() {
        return errorInformation;
    }

    public void setErrorInformation(java.lang.String iErrorInformation) {
        this.errorInformation = iErrorInformation;
    }

    public gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics getReadStats() {
        return readStats;
    }

    public void setReadStats(gaia.cu1.mdbdatamanager.internal.dm.GbinReadStatistics iReadStats) {
        this.readStats = iReadStats;
    }

    public gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics getDuplicateStats() {
        return duplicateStats;
    }

    public void setDuplicateStats(gaia.cu1.mdbdatamanager.internal.dm.GbinDuplicateStatistics iDuplicateStats) {
        this.duplicateStats = iDuplicateStats;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinProcessedFile#getParamMinValues()
     */
    public java.util.Map<String, Double> getParamMinValues() {
        // Unlike the out-of-range map, child limits are not merged here, so the result is empty
        // even when children are set.
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinProcessedFile#getParamMaxValues()
     */
    public java.util.Map<String, Double> getParamMaxValues() {
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinProcessedFile#getParamOutOfRangeValues()
     */
    public java.util.Map<String, Double> getParamOutOfRangeValues() {
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        // Each child is skipped when null, so a record from the no-argument constructor yields an
        // empty map instead of throwing.
        if (this.contents != null) {
            // Child keys get the field name as a prefix. For example, a key "x" with value 1.0
            // from readStats becomes "readStats.x" -> 1.0. The three prefixes differ, so entries
            // from different children cannot overwrite each other.
            for (String key : contents.getParamOutOfRangeValues().keySet()) {
                // The child's method is called again for each key rather than reusing the map that
                // supplied the key set. The Impl children here return empty maps, so in practice
                // nothing is added.
                map.put("contents." + key, contents.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.readStats != null) {
            for (String key : readStats.getParamOutOfRangeValues().keySet()) {
                map.put("readStats." + key, readStats.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.duplicateStats != null) {
            for (String key : duplicateStats.getParamOutOfRangeValues().keySet()) {
                map.put("duplicateStats." + key, duplicateStats.getParamOutOfRangeValues().get(key));
            }
        }
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinProcessedFile#fillWithRandomValues()
     */
    public void fillWithRandomValues() {
        // Numeric fields take any long, negatives included; string fields take the decimal text of
        // a random long.
        idNumber = ran.nextLong();
        detectedClassName = java.lang.String.valueOf(ran.nextLong());
        filePath = java.lang.String.valueOf(ran.nextLong());
        // Any contents, readStats or duplicateStats set earlier are replaced, not refilled. The
        // new children draw from their own classes' static generators, not from ran.
        contents = new GbinFileContentsImpl();
        contents.fillWithRandomValues();
        outputFileNumber = ran.nextLong();
        filteredCount = ran.nextLong();
        duplicatesCount = ran.nextLong();
        duplicateLog = java.lang.String.valueOf(ran.nextLong());
        action = java.lang.String.valueOf(ran.nextLong());
        errorInformation = java.lang.String.valueOf(ran.nextLong());
        // Children are created and filled one after another, so on return all three are non-null
        // and fully filled.
        readStats = new GbinReadStatisticsImpl();
        readStats.fillWithRandomValues();
        duplicateStats = new GbinDuplicateStatisticsImpl();
        duplicateStats.fillWithRandomValues();
    }
}
