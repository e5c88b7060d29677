/*
 * Builds parameter tables for a data model through TableOutput, choosing one of three layouts from
 * the report arguments. A "fileName" argument gives one table for that file and its hierarchy. A
 * "prefix" argument gives one table per file whose name starts with it. With neither, the DPC
 * parameters go in their own table, but only for releases that are not MDB releases, followed by
 * one table of MDB parameters. Every layout writes the same twelve-column header through
 * showHeader and fills rows through showFileParameters.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This report lists the parameters in the data model. If the "fileName" argument is given
 * then only parameters from that file hierarchy are listed. If the "prefix" argument is
 * given a new table will be started for each file having that prefix. If neither is
 * given, parameters from all files are listed.
 */
public class ParametersReport extends AbstractTablesReport {
    public static final String KEY_FILENAME = "fileName";
    public static final String KEY_PREFIX = "prefix";

    @Override
    public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
        // Only the map-taking overload produces this report, so callers must supply report
        // arguments.
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeReport(TableOutput output, DataModel dataModel, Map<String, String> reportParams) throws IOException {
        // "fileName" is checked first, so when both keys are present "prefix" is ignored.
        String fileName = reportParams.get(KEY_FILENAME);
        if (fileName != null) {
            showSingleTable(output, dataModel, fileName);
        } else {
            String prefix = reportParams.get(KEY_PREFIX);
            if (prefix != null) {
                showMultipleTables(output, dataModel, prefix);
            } else {
                if (!ReleaseUtil.isMdbRelease(dataModel.getRelease())) {
                    // only for dpc release(s) - include DPC params
                    output.startTable("DPC Parameters");
                    showParametersInSingleTable(
                        output,
                        dataModel,
                        dataModel.getSwFiles());
                    output.endTable();
                }
                // all references in all releases
                output.startTable("MDB Parameters");
                // Files come in the collection's own order; each file's rows are written without
                // pulling in its hierarchy.
                showParametersInSingleTable(output, dataModel, dataModel
                    .getMdbFiles());
                output.endTable();
            }
        }
    }

    private void showSingleTable(
        TableOutput output,
        DataModel dataModel,
        String fileName) throws IOException {
        // An unknown name is reported as an IOException rather than producing an empty table.
        FileEntry entry = dataModel.getEntry(fileName);
        if (entry == null) {
            throw new IOException("Unknown file: " + fileName);
        }

        showTableParameters(output, entry, dataModel);
    }

    private void showMultipleTables(
        TableOutput output,
        DataModel dataModel,
        String prefix) throws IOException {
        // The match is a case-sensitive startsWith, so an empty prefix selects every file, and a
        // prefix that matches nothing writes no table at all.
        for (FileEntry fileEntry : dataModel.allFiles()) {
            if (fileEntry.getName().startsWith(prefix)) {
                showTableParameters(output, fileEntry, dataModel);
            }
        }
    }

    private void showTableParameters(
        TableOutput output,
        FileEntry entry,
        DataModel dataModel) throws IOException {
        output.startTable("Parameters in " + entry.getName());
        showHeader(output);

        // The rows of every hierarchy member share one table, and the "Defined In" column tells
        // which member each row came from.
        List<FileEntry> hierarchy = FileEntryUtility.getFileEntryHierarchy(entry, dataModel);
        // make root first
        Collections.reverse(hierarchy);
        for (FileEntry hierarchyEntry : hierarchy) {
            showFileParameters(output, hierarchyEntry);
        }
        output.endTable();
    }

    private void showHeader(TableOutput output) throws IOException {
        output.addHeaders(toList(
            "Parameter",
            "Defined In",
            "Description",
            "Detailed Desc.",
            "Type",
            "Multiplicity",
            "Units",
            "Min",
            "Max",
            "Default",
            "Blob",
            "Deprecated"));
        // Column width ratios are set before any row is added, as TableOutput requires. Six values
        // are given for the twelve headers.
        output.suggestColumnSizes(toList((Double) 3.0, 5.0, 3.0, 3.0, 3.0, 3.0));

    }

    private void showFileParameters(TableOutput output, FileEntry hierarchyEntry) throws IOException {
        for (ParameterEntry pEntry : hierarchyEntry.getParameterList()) {
            String name = pEntry.getName();
            String desc = StringUtils.trimToEmpty(pEntry.getDescription());
            // trimToNull turns both null and whitespace-only text into null, and that case shows
            // as "NONE".
            String trimmedDetDesc = StringUtils.trimToNull(pEntry.getDetailedDescription());
            String detDesc;
            if (trimmedDetDesc == null) {
                detDesc = "NONE";
            } else {
                // Words are counted by splitting on whitespace. For example, "fast  read cache"
                // gives 3 and shows "3 words", while "cache" shows "1 word".
                int wordCount = StringUtils.split(trimmedDetDesc).length;
                detDesc = wordCount + " word";
                if (wordCount > 1) {
                    detDesc += "s";
                }
            }
            String max;
            String min;
            String units;
            String mult;
            String type;
            // The enumeration flag is read from the file, not from the parameter, so every
            // parameter of an enumeration file shows "(enum)" in all five value columns.
            if (hierarchyEntry.getEnumeration()) {
                max = "(enum)";
                min = "(enum)";
                units = "(enum)";
                mult = "(enum)";
                type = "(enum)";
            } else {
                type = StringUtils.trimToEmpty(pEntry.getType());
                mult = StringUtils.trimToEmpty(pEntry.getMultiplicity());
                units = StringUtils.trimToEmpty(pEntry.getUnits());
                min = StringUtils.trimToEmpty(pEntry.getMinValue());
                max = StringUtils.trimToEmpty(pEntry.getMaxValue());
            }
            // Unlike the other columns, the default value is not trimmed; null only becomes "".
            String defaultValue = StringUtils.defaultString(pEntry.getDefaultValue());
            // Boolean flags are shown as "X" when true and left blank when false.
            String useBlob = pEntry.getUseBlob() ? "X" : "";
            String isDeprecated = pEntry.getDeprecated() ? "X" : "";
            String definedIn = hierarchyEntry.getName();

            // The order of values here must match the header order in showHeader, otherwise
            // columns are mislabelled.
            output.addRow(toList(
                name,
                definedIn,
                desc,
                detDesc,
                type,
                mult,
                units,
                min,
                max,
                defaultValue,
                useBlob,
                isDeprecated));
        }
    }

    private void showParametersInSingleTable(
        TableOutput output,
        DataModel dataModel,
        Collection<FileEntry> files) throws IOException {
        // A single header is written, and the rows of all given files follow under it in one
        // table.
        showHeader(output);

        for (FileEntry fEntry : files) {
            showFileParameters(output, fEntry);
        }
    }
}
