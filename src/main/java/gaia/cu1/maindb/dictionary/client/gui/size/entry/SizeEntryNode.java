/*
 * Tracks size calculations for one dataset entry, segment by segment, and renders their state as
 * HTML snippets. The constructor records the entry's coded value and marks every applicable
 * segment as NOT_CALC. calcValueAllSegments asks recalculate which segments are stale, and
 * calcValue resolves the record count and object size for each of them. Results, a status and an
 * error message are stored in maps keyed by segment id. The HTML and overall-status methods read
 * those maps, and the single-value getters read them only for the lowest applicable segment.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.entry;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.maindb.dictionary.size.SizeFormulaResolver;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * Represents a dataset entry which has size information in it.
 * The structure basically couples a {@link FileEntry} object with a {@link SizeEntry} object,
 * plus some information about the state of the calculation (e.g. {@link SizeCalcStatus}) etc.
 * 
 */
public class SizeEntryNode {
    
    /**
     * Coded value of the file entry at construction time, which isModified compares against.
     */
    private int origCodedValue;
    
    private Map<Integer,Number> objSizeValues;
    private Map<Integer,Number> numRecordsValues;
    /**
     * Coded value of each segment's size record as it was when that segment was last calculated,
     * which recalculate uses to detect later edits.
     */
    private Map<Integer,Integer> calcCodedValue;
    
    private Map<Integer,SizeCalcStatus> varCalcState;
    private Map<Integer,String> message;
    
    private FileEntry fileEntry;
    
    
    
    
    public static enum SizeCalcStatus {
        OK, // everything ok.
        ERROR_NR, // error when number of records was calculated.
        ERROR_OS, // error when object size was calculated.
        ERROR,
        WARNING, // for all other cases like "empty"
        PENDING,
        NOT_CALC,
    }
        
    public SizeEntryNode(FileEntry entry) {
        this.fileEntry = entry;
        this.origCodedValue = entry.codedValue();
        varCalcState = new HashMap<>();
        objSizeValues = new HashMap<>();
        numRecordsValues = new HashMap<>();
        calcCodedValue = new HashMap<>();
        message = new HashMap<>();
        this.forceRecalculate();
    }
    
    /**
     * Returns null when the segment has no non-default size record, and an empty string for
     * statuses without a label such as NOT_CALC or WARNING.
     */
    public String getHtmlMessageForSegment(int segmentId) {
        SizeCalcStatus status = varCalcState.get(segmentId);
        String result = null;
        if (getSizeEntry().getSizeEntryRecordForSegmentNonDefault(segmentId) == null) return null;
        String segmentName = SizeCalcUtils.getSegmentNameFromId(segmentId);
        
        switch (status) {
            case ERROR_NR:
            case ERROR_OS:
            case ERROR:
            case PENDING:
                result = String.format("<i>%s</i> - %s - %s", segmentName, getHtmlFromStatus(status), message.get(segmentId));
                break;
            case OK:
                // Total bytes are object size times record count, truncated to long; for example
                // 100 bytes times 1000 records gives 100000.
                long bytes = (long) (objSizeValues.get(segmentId).doubleValue() * numRecordsValues.get(segmentId).doubleValue());
                result = String.format("<i>%s</i> - %s - %s", segmentName, getHtmlFromStatus(status), SizeCalcUtils.humanReadableByteCount(bytes, true));
                break;
            default:
                result = "";
                break;
        }
        return result;
    }
    
    /**
     * WARNING and NOT_CALC fall to the default branch and give an empty string.
     */
    public static String getHtmlFromStatus(SizeCalcStatus status) {
        String result;
        switch (status) {
            case ERROR_NR:
            case ERROR_OS:
            case ERROR:
                result = "<font color=\"red\">ERROR</font>";
                break;
            case PENDING:
                result = "<font color=\"gray\">NOT CALCULATED</font>";
                break;
            case OK:
                result = "<font color=\"green\">OK</font>";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }
    
    /**
     * Only resets statuses; values and messages from earlier runs stay in their maps until
     * calcValue overwrites them.
     */
    public void forceRecalculate() {
        for (int segId : FileEntryUtility.getApplicableSegmentIdsFromSizeInfo(this.fileEntry)) {
            varCalcState.put(segId, SizeCalcStatus.NOT_CALC);
        }
    }
    
    /**
     * Checks run in priority order: no records or no states gives WARNING, all OK gives OK, then
     * any error kind gives ERROR, then any PENDING. For example {OK, PENDING, ERROR_OS} gives
     * ERROR. A mix of OK and NOT_CALC falls through to WARNING.
     */
    public SizeCalcStatus getOverallStatus() {
        if (getSizeEntry().getSizeEntryRecords().isEmpty() || varCalcState.isEmpty()) return SizeCalcStatus.WARNING;
        else if (varCalcState.values().stream().allMatch((e) -> (e.equals(SizeCalcStatus.OK)))) return SizeCalcStatus.OK; 
        else if (varCalcState.values().stream().anyMatch((e) -> (e.equals(SizeCalcStatus.ERROR) || e.equals(SizeCalcStatus.ERROR_NR) || e.equals(SizeCalcStatus.ERROR_OS)))) return SizeCalcStatus.ERROR;
        else if (varCalcState.values().stream().anyMatch((e) -> (e.equals(SizeCalcStatus.PENDING)))) return SizeCalcStatus.PENDING;
        else return SizeCalcStatus.WARNING;
    }
    
    public Number getObjSize() {
        int segmentId = this.getFirstSegment();
        return objSizeValues.get(segmentId);
    }
    
    public String getMessage() {
        int segmentId = this.getFirstSegment();
        return message.get(segmentId);
    }
    
    public Number getNumRec() {
        int segmentId = this.getFirstSegment();
        return numRecordsValues.get(segmentId);
    }
    
    /**
     * Picks the smallest applicable segment id; Collections.min throws NoSuchElementException if
     * there are none.
     */
    public int getFirstSegment() {
        List<Integer> list = Arrays.asList(ArrayUtils.toObject(FileEntryUtility.getApplicableSegmentIdsFromSizeInfo(this.fileEntry)));
        return Collections.min(list);
    }
    
    public boolean isEmpty() {
        return fileEntry.getSizeEntry().getSizeEntryRecords().isEmpty();
    }
    
    public boolean isModified() {
        return (this.fileEntry.codedValue() != origCodedValue);
    }
    
    /**
     * A segment needs calculation if it was never calculated or was reset. It also needs one if
     * its size record's coded value changed since calcValue last stored it. Unknown segments are
     * first registered as NOT_CALC so the first condition short-circuits.
     */
    public boolean recalculate(int segmentId) {
        
        if (!varCalcState.containsKey(segmentId)) {
            varCalcState.put(segmentId, SizeCalcStatus.NOT_CALC);
        }
        
        return( (varCalcState.get(segmentId) == SizeCalcStatus.NOT_CALC) || 
                calcCodedValue.get(segmentId) != getSizeEntry().getSizeEntryRecordForSegmentNonDefault(segmentId).codedValue() );
    }
    
    public void calcValueAllSegments(ConstantStringSegmentReplacer replacer) {
        for (int segId : FileEntryUtility.getApplicableSegmentIdsFromSizeInfo(this.fileEntry)) {
            if (recalculate(segId)) {
                calcValue(replacer, segId);
            }
        }
    }
    
    public void calcValue(ConstantStringSegmentReplacer replacer, int segmentId) {
        
        // The coded value is stored before resolving, so recalculate treats this record version as
        // handled even when resolution fails.
        int current = this.getSizeEntry().getSizeEntryRecordForSegmentNonDefault(segmentId).codedValue();
        calcCodedValue.put(segmentId, current);
        
        String err = "";
        SizeCalcStatus status = SizeCalcStatus.OK;
        
        // Each try block writes its map only on success, so a failed segment keeps whatever value
        // an earlier run stored.
        try {
            Number numr = SizeFormulaResolver.resolveNumRecords(fileEntry, replacer, segmentId);
            numRecordsValues.put(segmentId, numr);
        } catch (SizeUncalculableException e) {
            status = SizeCalcStatus.ERROR_NR;
            err += ":: NumRec: " +e.getMessage();
        }

        try {
            Number objsize = SizeFormulaResolver.resolveObjectSize(fileEntry, replacer, segmentId);
            // A non-positive size from a "random" formula is not computed yet
            if (objsize.doubleValue() <= 0 && getSizeEntry().getSizeEntryRecordForSegmentNonDefault(segmentId).getObjectSizeFormula().contains("random")) {
                status = (status == SizeCalcStatus.ERROR_NR) ? SizeCalcStatus.ERROR : SizeCalcStatus.PENDING;
                err += ":: ObjSize: Pending to be computed.";
            }
            else objSizeValues.put(segmentId, objsize);
        } catch (SizeUncalculableException e) {
            // Both failures together collapse to ERROR; an object-size failure alone gives
            // ERROR_OS.
            status = (status == SizeCalcStatus.ERROR_NR) ? SizeCalcStatus.ERROR : SizeCalcStatus.ERROR_OS;
            err += ":: ObjSize: " + e.getMessage();
        }


        varCalcState.put(segmentId, status);
        // Messages from both steps are appended with a "::" prefix, so an OK result stores an
        // empty string.
        message.put(segmentId, err);
    }
    
    public FileEntry getFileEntryObject() {
        return fileEntry;
    }
    
    public SizeEntry getSizeEntry() {
        return fileEntry.getSizeEntry();
    }
   
    
}
