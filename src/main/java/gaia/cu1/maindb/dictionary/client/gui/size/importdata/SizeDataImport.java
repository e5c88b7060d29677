/*
 * Moves per-entry size data and size variables between the dictionary model and properties files.
 * Entry keys join the entry's interface-qualified class name with dots to a field name, or to a
 * segment name and a field name. importSizeData removes each key it applies, so whatever survives
 * becomes the ignored list that showImportConfirmation shows beside the modified entries, and
 * exportSizeData writes the same key layout. Size variables use one key per variable whose value
 * lists per-segment formulas, comma-separated in SizeCalcUtils.segmentIds order.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.importdata;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.utility.SortedProperties;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRecord;
import gaia.cu1.maindb.dictionary.dmimpl.SizeEntryImpl;
import gaia.cu1.maindb.dictionary.dmimpl.SizeEntryRecordImpl;
import gaia.cu1.maindb.dictionary.dmimpl.SizeVarImpl;
import gaia.cu1.maindb.dictionary.dmimpl.SizeVarRecordImpl;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.apache.commons.lang3.StringUtils;

public class SizeDataImport {

    /**
     * Key suffixes shared by import and export: randomObjectSize and userComment follow the
     * interface name directly, while the other three also follow a segment name.
     */
    private static final String randomObjectSize = "randomObjectSize";
    private static final String numRecordsFormula = "numRecordsFormula";
    private static final String objSizeFormula = "objSizeFormula";
    private static final String userObjectSize = "userObjectSize";
    private static final String userComment = "userComment";

    /**
     * Reads the file as UTF-8, then for each input entry edits a SizeEntryImpl built from its
     * SizeEntry (or a fresh one) and puts it in outputSizeEntries under the entry name when its
     * coded value differs from before. Properties not applied are appended to ignoredLines. Throws
     * GaiaException when the file is absent or unreadable.
     */
    public static void importSizeData(Collection<FileEntry> inputFileEntries, String propertiesFile,
            List<String> ignoredLines, Map<String, SizeEntry> outputSizeEntries) throws GaiaException {

        Path path = FileSystems.getDefault().getPath(propertiesFile);
        if (!Files.exists(path)) {
            throw new GaiaException("Properties file specified cannot be found in the file system.");
        }

        if (outputSizeEntries == null) outputSizeEntries = new HashMap<String, SizeEntry>();
        if (ignoredLines == null) ignoredLines = new ArrayList<String>();

        Properties props = new Properties();
        try {
            BufferedReader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8);
            props.load(reader);
        } catch (IOException e) {
            throw new GaiaException("Error reading properties file '" + path.toString() + "'", e);
        }

        /*
         * For each of the input file entries, look up the properties and if found set them on a copy
         * of the entry's SizeEntry; copies that changed are put in the output map.
         */
        for (FileEntry fileEntry : inputFileEntries) {
            // Long.MAX_VALUE stands in when the entry has no SizeEntry, so the new one is reported
            // as changed unless its coded value equals that.
            long prevCodedValue = fileEntry.getSizeEntry() != null ? fileEntry.getSizeEntry().codedValue() : Long.MAX_VALUE;
            SizeEntry sizeEntry = null;
            if (fileEntry.getSizeEntry() != null) sizeEntry = new SizeEntryImpl(fileEntry.getSizeEntry());
            else sizeEntry = new SizeEntryImpl();
            String ifName = GeneratorUtility.getInterfaceQualifiedClassName(fileEntry);
            String value = props.getProperty(buildKey(ifName, randomObjectSize));
            if (StringUtils.isNotBlank(value)) {
                try {
                    sizeEntry.setRandomObjectSize(Long.parseLong(value));
                    // The key is removed only after a successful parse, so a non-numeric value
                    // stays in props and is reported as ignored.
                    props.remove(buildKey(ifName, randomObjectSize));
                } catch (NumberFormatException e) {
                    // Any exception, just keep as is.
                }
            }

            value = props.getProperty(buildKey(ifName, userComment));
            if (StringUtils.isNotBlank(value)) {
                sizeEntry.setUserComment(value);
                props.remove(buildKey(ifName, userComment));
            }

            // For interface a.b.Foo and segment X, the keys read are a.b.Foo.X.numRecordsFormula,
            // a.b.Foo.X.objSizeFormula and a.b.Foo.X.userObjectSize.
            for (String segment : SizeCalcUtils.segmentIdNames) {
                boolean hasSizeInfo = false;
                SizeEntryRecord rec = null;
                // An existing record for the segment is edited; otherwise a new one is prepared
                // and attached below only if a value is found.
                if (sizeEntry.hasSizeInfoForSegment(SizeCalcUtils.getSegmentIdFromName(segment))) {
                    rec =
                            sizeEntry.getSizeEntryRecordForSegment(SizeCalcUtils.getSegmentIdFromName(segment));
                } else {
                    rec = new SizeEntryRecordImpl();
                    rec.setSegmentId(SizeCalcUtils.getSegmentIdFromName(segment));
                }

                value = props.getProperty(buildKey(ifName, segment, numRecordsFormula));
                if (StringUtils.isNotBlank(value)) {
                    hasSizeInfo = true;
                    rec.setNumRecordsFormula(value);
                    props.remove(buildKey(ifName, segment, numRecordsFormula));
                }

                value = props.getProperty(buildKey(ifName, segment, objSizeFormula));
                if (StringUtils.isNotBlank(value)) {
                    hasSizeInfo = true;
                    rec.setObjectSizeFormula(value);
                    props.remove(buildKey(ifName, segment, objSizeFormula));
                }

                value = props.getProperty(buildKey(ifName, segment, userObjectSize));
                if (StringUtils.isNotBlank(value)) {
                    try {
                        rec.setUserObjectSize(Double.parseDouble(value));
                        // Set after the parse, so an invalid number alone does not cause a new
                        // record to be attached.
                        hasSizeInfo = true;
                        props.remove(buildKey(ifName, segment, userObjectSize));
                    } catch (NumberFormatException e) {
                        // Any exception, just keep as is.
                    }
                }

                // If info for the segment was not previously found and size info
                // was found in the properties file, add it to the size entry records.
                if (!sizeEntry.hasSizeInfoForSegment(SizeCalcUtils.getSegmentIdFromName(segment)) && hasSizeInfo) {
                    sizeEntry.getSizeEntryRecords().add(rec);
                }
            }

            // Coded values decide what counts as modified; an entry whose copy ends with the same
            // coded value is left out of the map.
            if (prevCodedValue != sizeEntry.codedValue()) outputSizeEntries.put(fileEntry.getName(), sizeEntry);
        }

        // Add all remaining properties as ignored
        ignoredLines.addAll(props.stringPropertyNames());
        // Sorts the whole list, including lines the caller passed in, ignoring case.
        Collections.sort(ignoredLines, String.CASE_INSENSITIVE_ORDER);
    }

    /**
     * Fills the dialog's two lists, places it relative to parent and returns JOptionPane.OK_OPTION
     * if OK was pressed, otherwise CANCEL_OPTION.
     */
    public static int showImportConfirmation(Component parent, Collection<String> ignoredLines,
            Collection<String> modEntries) {
        SizeConfirmImportDialog importDialog = new SizeConfirmImportDialog(null, true);

        DefaultListModel<String> ignoredLinesModel = new DefaultListModel<>();
        for (String line : ignoredLines)
            ignoredLinesModel.addElement(line);

        importDialog.getIgnoredLinesList().setModel(ignoredLinesModel);

        DefaultListModel<String> modEntriesModel = new DefaultListModel<>();
        for (String entry : modEntries)
            modEntriesModel.addElement(entry);

        importDialog.getModFileEntriesList().setModel(modEntriesModel);

        // Starts at CANCEL_OPTION so closing the dialog without OK reports cancel; the
        // AtomicInteger gives the listener lambdas a mutable holder they can capture.
        AtomicInteger confirmation = new AtomicInteger(JOptionPane.CANCEL_OPTION);
        importDialog.getCancelButton().addActionListener(e -> importDialog.dispose());
        importDialog.getOkButton().addActionListener(e -> {
            importDialog.dispose();
            confirmation.set(JOptionPane.OK_OPTION);
        });
        importDialog.setLocationRelativeTo(parent);
        importDialog.setVisible(true);

        // Read after setVisible returns; only the OK listener changes it.
        return confirmation.intValue();
    }

    /**
     * Joins with dots, e.g. ("a.b.Foo", "randomObjectSize") gives "a.b.Foo.randomObjectSize"; null
     * comes back only for a null array.
     */
    private static String buildKey(String... comps) {
        if (comps != null) {
            return String.join(".", comps);
        }

        return null;
    }

    /**
     * Writes every entry's keys into a SortedProperties stored at propertiesFile; entries without
     * a SizeEntry get empty strings, so the file lists the keys a user can fill in before import.
     */
    public static void exportSizeData(Collection<FileEntry> inputFileEntries, String propertiesFile)
            throws GaiaException {
        SortedProperties props = new SortedProperties();
        for (FileEntry entry : inputFileEntries) {
            String ifName = GeneratorUtility.getInterfaceQualifiedClassName(entry);
            // A random object size of 512 is written as "512", which importSizeData reads back
            // with Long.parseLong.
            props.put(buildKey(ifName, randomObjectSize),
                    entry.getSizeEntry() != null ? Long.toString(entry.getSizeEntry().getRandomObjectSize())
                            : "");
            props.put(buildKey(ifName, userComment),
                    entry.getSizeEntry() != null ? entry.getSizeEntry().getUserComment() : "");
            boolean hasAnySegmentSizeInfo = false;

            if (entry.getSizeEntry() != null) {
                for (String segment : SizeCalcUtils.segmentIdNames) {
                    int segmentId = SizeCalcUtils.getSegmentIdFromName(segment);
                    if (entry.getSizeEntry().hasSizeInfoForSegment(segmentId)) {
                        SizeEntryRecord rec = entry.getSizeEntry().getSizeEntryRecordForSegment(segmentId);
                        props.put(buildKey(ifName, segment, userObjectSize),
                                Double.toString(rec.getUserObjectSize()));
                        props.put(buildKey(ifName, segment, objSizeFormula), rec.getObjectSizeFormula());
                        props.put(buildKey(ifName, segment, numRecordsFormula), rec.getNumRecordsFormula());
                        hasAnySegmentSizeInfo = true;
                    }
                }
            }

            // Add empty placeholders when there is no segment size info
            if (!hasAnySegmentSizeInfo || entry.getSizeEntry() == null) {
                props.put(buildKey(ifName, "Default", userObjectSize), "");
                props.put(buildKey(ifName, "Default", objSizeFormula), "");
                props.put(buildKey(ifName, "Default", numRecordsFormula), "");
            }
        }

        try {
            // Any failure while opening or writing the file becomes a GaiaException.
            props.store(new FileOutputStream(new File(propertiesFile)),
                    "Properties file auto generated by MDB Dictionary tool.");
        } catch (Exception e) {
            throw new GaiaException("Error exporting properties file with size information.", e);
        }
    }


    public static void exportSizeVarData(Map<String, SizeVar> currentSizeVars, String propertiesFile)
            throws GaiaException {
        SortedProperties props = new SortedProperties();
        try {
            for (Object sizeVarKey : currentSizeVars.keySet()) {
                String sizeVarValue = getPlainSizeVarValues(currentSizeVars.get(sizeVarKey));
                // Trailing commas from segments without a formula are stripped: formulas "x", "",
                // "" join to "x,," and are written as "x".
                props.put(sizeVarKey, sizeVarValue.replaceAll(",+$", ""));
            }

            props.store(new FileOutputStream(new File(propertiesFile)),
                    "Properties file auto generated by MDB Dictionary tool.");
        } catch (IOException e) {
            throw new GaiaException("Error exporting properties file with size variables information.", e);
        }

    }

    /**
     * One slot per entry of SizeCalcUtils.segmentIds, empty when the variable has no formula
     * there, so position in the joined string encodes the segment.
     */
    private static String getPlainSizeVarValues(SizeVar var) {
        List<String> result = new ArrayList<String>();
        for (int segment : SizeCalcUtils.segmentIds) {
            if (var.hasFormulaForSegment(segment)) {
                SizeVarRecord record = var.getRecordForSegment(segment);
                result.add(record.getFormula());
            } else {
                result.add("");
            }
        }

        return String.join(",", result);
    }

    /**
     * Reads the file as UTF-8 and, for each key, replaces the records of the same-named size
     * variable or adds a new SizeVarImpl under that key; variables absent from the file are left
     * alone. Throws GaiaException when the file is absent or unreadable.
     */
    @SuppressWarnings("unchecked")
    public static void importSizeVarData(Map<String, SizeVar> currentSizeVars, String propertiesFile)
            throws GaiaException {
        Path path = FileSystems.getDefault().getPath(propertiesFile);
        if (!Files.exists(path)) {
            throw new GaiaException("Properties file specified cannot be found in the file system.");
        }

        Properties props = new Properties();
        try {
            BufferedReader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8);
            props.load(reader);
        } catch (IOException e) {
            throw new GaiaException("Error reading properties file '" + path.toString() + "'", e);
        }

        for (Iterator keyIterator = props.keySet().iterator(); keyIterator.hasNext();) {
            Object propKey = keyIterator.next();
            // String.split drops trailing empty strings, so "x,," yields one element, matching the
            // trimmed form exportSizeVarData writes.
            String[] propValues = ((String) props.get(propKey)).split(",");
            List<SizeVarRecord> records = new ArrayList<SizeVarRecord>();

            for (int i = 0; i < propValues.length; i++) {
                // Blank slots are skipped while i still advances, so "a,,b" gives records for
                // segmentIds[0] and segmentIds[2].
                if (StringUtils.isBlank(propValues[i])) continue;
                int segmentId = SizeCalcUtils.segmentIds[i];
                records.add(new SizeVarRecordImpl(segmentId, propValues[i]));
            }

            if (currentSizeVars.containsKey(propKey)) {
                // The whole record list is replaced, so segments missing from the value lose their
                // formulas.
                currentSizeVars.get(propKey).setSizeVarRecords(records);
            } else {
                SizeVar sizeVar = new SizeVarImpl((String) propKey, "", 0L, true);
                sizeVar.setSizeVarRecords(records);
                currentSizeVars.put((String) propKey, sizeVar);
            }
        }
    }
}
