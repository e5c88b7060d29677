/*
 * Writes the LaTeX body for one file entry to the caller's PrintWriter. The body is a contributors
 * line, producer and consumer sentences for "MDB/" entries, the description, and the chain of
 * parent tables. After that come the parameters the filter accepts, as an enumeration or a typed
 * table, followed by an itemized detailed description when any parameter has one. The UnitManager,
 * built from the data model, converts unit strings for the units column.
 */
package gaia.cu1.maindb.dictionary.generators.latex;

import gaia.cu1.maindb.dictionary.client.gui.file.UnitManager;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelStringFormatUtilities;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.util.LatexEscapeUtils;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ArrayUtils;

public class FileEntryLatexGenerator {

    private final PrintWriter out;

    private final DataModel dataModel;

    private final UnitManager unitMgr;

    public FileEntryLatexGenerator(DataModel inDataModel, PrintWriter outputStream) {
        this.out = outputStream;
        this.dataModel = inDataModel;
        this.unitMgr = new UnitManager(dataModel);
    }

    /**
     * The paragraphs are emitted in a fixed order. When no parameter passes the filter, the method
     * returns before the table and before flushing, leaving the flush to the caller.
     */
    public void generate(final FileEntry entry, DataModelFilter filter) {
        generateContributorsParagraph(entry);

        if (entry.getName().startsWith("MDB/")) {
            generateMdbProducerConsumerInformation(entry);
        }

        generateTableDescription(entry);

        generateParentFilesPart(entry);

        List<ParameterEntry> paramsIncluded = filterParameters(entry, filter);

        if (paramsIncluded.isEmpty()) {
            return;
        }

        generateParameterInformation(entry, paramsIncluded);

        out.flush();
    }

    private void generateContributorsParagraph(final FileEntry entry) {
        final List<String> allContributors = FileEntryUtility.getContributorNames(entry);
        final String joinedContributors = StringUtils.join(allContributors, ", ");
        final String contributors = LatexSupport.fixDpacUsernameAccents(joinedContributors);

        // Uses the plural label only for two or more names. An empty contributor list still prints
        // "Contributor: ." on its own.
        if (allContributors.size() > 1) {
            out.print("Contributors: ");
        }
        else {
            out.print("Contributor: ");
        }
        out.print(contributors);
        out.print(".");
        out.println();
        out.println();
    }

    private void generateMdbProducerConsumerInformation(final FileEntry entry) {
        // Enumerations get no producer or consumer text at all.
        if (entry.getEnumeration()) {
            return;
        }

        // Entries without consumers get the fixed abstract-table paragraph and skip the frequency,
        // producer and consumer sentences.
        if (!entry.getHasConsumers()) {
            out.println(
                    "This file is marked as abstract in the data model which means that it is not distributed directly but is used as a parent table or as a nested table in other tables in the data model.");
            out.println();
            return;
        }

        out.print("This file is a ");
        out.print(FileEntryUtility.getTransferFrequency(entry));
        out.print(" table produced by ");

        // ArrayUtils.isEmpty covers both a null and an empty array, so either falls back to the
        // originator CU name.
        if (ArrayUtils.isEmpty(entry.getProducerSystems())) {
            out.print(entry.getOriginatorCuName());
        }
        else {
            out.print(DataModelStringFormatUtilities.formatSystemList(Arrays.asList(entry.getProducerSystems())));
        }

        if (entry.getFirstMdbVersionEntry() != null) {
            out.print(" starting from ");
            String first = entry.getFirstMdbVersionEntry();

            // This exact version label is shortened to "Cycle 00". Any other label is printed
            // as-is.
            if ("Cycle 00 start; daily".equals(first)) {
                first = "Cycle 00";
            }

            out.print(first);
        }
        out.print(".");

        if (entry.getName().startsWith("MDB/CDB")) {
            out.print("  This file belongs to the Calibration Database.");
        }
        out.println();
        out.println();

        ArrayList<gaia.cu1.maindb.dictionary.dm.System> consumers = FileEntryUtility.getAllConsumerSystems(entry);

        // The consumer sentence is skipped only when the list is null.
        if (consumers != null) {
            out.print("  ");

            out.print(LatexEscapeUtils.escapeLatexReservedChars(DataModelStringFormatUtilities.getFileEntryShortName(entry)));
            out.print(" is used by ");
            out.print(DataModelStringFormatUtilities.formatSystemList(consumers));
            out.print(".");
            out.println();
            out.println();
        }

    }

    private void generateTableDescription(final FileEntry entry) {
        // After the enumeration sentence, an enumeration still continues on to print its
        // description.
        if (entry.getEnumeration()) {
            out.print(LatexEscapeUtils.escapeLatexReservedChars(DataModelStringFormatUtilities.getFileEntryShortName(entry)));
            out.print(" defines a set of enumeration constants.");
            out.println();
            out.println();
        }

        // A description that is null or only whitespace prints nothing. Otherwise it is written
        // unescaped, so any LaTeX it contains is passed through.
        final String desc = StringUtils.trimToEmpty(entry.getDescription());
        if ("".equals(desc)) {
            return;
        }

        out.println(desc);
        out.println();
    }

    private void generateParentFilesPart(final FileEntry entry) {
        ArrayList<FileEntry> hierarchy = new ArrayList<FileEntry>();
        // Follows parent links until none remains. The direct parent is listed first and the
        // furthest ancestor last.
        FileEntry loopEntry = dataModel.getParentEntryWithCheck(entry);
        while (loopEntry != null) {
            hierarchy.add(loopEntry);
            loopEntry = dataModel.getParentEntryWithCheck(loopEntry);
        }

        if (hierarchy.isEmpty()) {
            return;
        }

        out.print("This table extends (and therefore contains) all the parameters from the table");
        // With a single parent the sentence ends in "table" with no colon. With more than one it
        // ends in "tables:".
        if (hierarchy.size() > 1) {
            out.print("s:");
        }
        out.println();

        out.println("\\begin{itemize}[topsep=0pt,itemsep=0pt]");

        for (FileEntry parentEntry : hierarchy) {
            out.print("\\item ");
            out.println(LatexSupport.hyphenateForwardSlashes(parentEntry.getName()));
        }

        out.println("\\end{itemize}");
    }

    /**
     * The table type depends on the enumeration flag. The detailed-description list appears only
     * if at least one included parameter has non-blank detailed text, and then every included
     * parameter gets an item, including those without such text.
     */
    private void generateParameterInformation(final FileEntry entry, List<ParameterEntry> paramsIncluded) {
        if (entry.getEnumeration()) {
            generateEnumTable(entry, paramsIncluded);
        }
        else {
            generateNormalTable(entry, paramsIncluded);
        }

        // to check if we need the detailed description subsection at all
        boolean someDescription = false;
        for (ParameterEntry param : paramsIncluded) {
            if (!StringUtils.isBlank(param.getDetailedDescription())) {
                someDescription = true;
                break;
            }
        }

        if (someDescription) {
            out.println("{\\bf Parameters Detailed Description}");

            out.println("\\begin{itemize}");
            for (ParameterEntry param : paramsIncluded) {
                generateDetailedParameter(param);
            }

            out.println("\\end{itemize}");
        }
    }

    /**
     * A two-column table of name and description. Names go through makeVerb instead of escaping.
     */
    private void generateEnumTable(FileEntry entry, List<ParameterEntry> paramsIncluded) {
        out.printf("The enumeration constants defined in %s are the following:",
                LatexSupport.hyphenateForwardSlashes(entry.getName()));
        out.println();

        out.print("\\begin{longtable}");

        out.println("[l]{|>{\\hspace*{0pt}}p{8cm}|p{7cm}|}\\hline");

        out.print(LatexSupport.makeHeaderColumns("Name", "Description"));
        out.print(" ");

        out.print("\\\\\\hline");
        out.println();

        out.println();

        for (final ParameterEntry param : paramsIncluded) {

            out.print("\\small ");

            out.print(LatexSupport.makeVerb(param.getName()));
            out.print(" & ");

            out.print("\\small ");

            out.print(LatexEscapeUtils.escapeLatexReservedChars(param.getDescription()));
            out.print(" ");

            out.print("\\normalsize ");
            out.print("\\\\\\hline");

            out.println();
            out.println();
        }

        out.println("\\end{longtable}");
        out.println("\\normalsize ");

    }

    /**
     * A four-column table of name, description, type and units, with one row per included
     * parameter in filter order.
     */
    private void generateNormalTable(final FileEntry entry, List<ParameterEntry> paramsIncluded) {
        String formattedShortName = LatexEscapeUtils.escapeLatexReservedChars(DataModelStringFormatUtilities.getFileEntryShortName(entry));

        out.printf("The following table describes the parameters associated with %s:", formattedShortName);

        out.println();

        out.print("\\begin{longtable}");

        out.println("[l]{|>{\\hspace*{0pt}}p{3cm}|p{7cm}|>{\\hspace*{0pt}}p{3cm}|p{2cm}|}\\hline");

        out.print(LatexSupport.makeHeaderColumns("Name", "Description", "Type", "Units"));
        out.print(" ");

        out.print("\\\\\\hline");
        out.println();

        out.println();

        for (final ParameterEntry param : paramsIncluded) {
            generateParameterEntryRowForTable(entry, param);
        }

        out.println("\\end{longtable}");
        out.println("\\normalsize ");
    }

    private void generateParameterEntryRowForTable(final FileEntry fileEntry, final ParameterEntry param) {
        out.print("\\small ");

        out.print(LatexEscapeUtils.escapeLatexReservedChars(param.getName()));
        out.print(" & ");

        out.print("\\small ");

        out.print(LatexEscapeUtils.escapeLatexReservedChars(param.getDescription()));
        out.print(" & ");

        out.print("\\scriptsize ");

        // Any non-blank multiplicity is spaced out by latexInsertSpaces, then escaped, and
        // appended after the type in the same cell.
        out.print(formatTypeString(param, fileEntry));
        if (!StringUtils.isBlank(param.getMultiplicity())) {
            out.print(" ");
            out.print(LatexEscapeUtils.escapeLatexReservedChars(latexInsertSpaces(param.getMultiplicity())));
        }
        out.print(" & ");

        out.print("\\scriptsize ");
        out.print(formatUnitsString(param, fileEntry));

        out.print(" ");
        out.print("\\normalsize ");

        out.print("\\\\\\hline");

        out.println();
        out.println();
    }

    private void generateDetailedParameter(final ParameterEntry param) {
        out.print("\\item ");
        out.print(LatexEscapeUtils.escapeLatexReservedChars(param.getDescription()));
        out.print(" (" + "{\\bf " + LatexEscapeUtils.escapeLatexReservedChars(param.getName()) + "}):");
        out.println();


        // These two parameter names refer to the generic subsection instead of printing their own
        // detailed text.
        if ("solutionId".equals(param.getName()) || "creationDate".equals(param.getName())) {
            out.println("See \\secref{subsect:generic}");
            out.println("\\newline");
        }
        else {
            final String detDescription = StringUtils.trimToEmpty(param.getDetailedDescription());
            out.println(detDescription);

            // The line break is skipped for empty text and after text ending in an environment end
            // tag.
            if (!LatexSupport.endsWithEnvironmentEndTag(detDescription) && detDescription.length() > 0) {
                out.println("\\newline");
            }
        }

        List<String> otherParamProps = getOtherParameterProperties(param);
        for (final String nextLine : otherParamProps) {
            out.println(nextLine);
            out.println("\\newline");
        }
    }

    /**
     * Returns one line each for range, UCD1+, Utype, default value and symbol, counting only
     * non-blank values. The range case depends on which bounds are present. With min "0" and max
     * "10" it gives "Range: [0, 10]". With min "0" alone it gives "Range: >=0". With no bounds it
     * gives no range line.
     */
    private List<String> getOtherParameterProperties(ParameterEntry param) {
        ArrayList<String> result = new ArrayList<>();

        // range
        final boolean hasMin = !StringUtils.isBlank(param.getMinValue());
        final boolean hasMax = !StringUtils.isBlank(param.getMaxValue());
        if (hasMin && hasMax) {
            result.add("Range: [" +
                    LatexEscapeUtils.escapeLatexReservedChars(param.getMinValue()) + ", " +
                    LatexEscapeUtils.escapeLatexReservedChars(param.getMaxValue()) + "]");
        }
        else if (hasMin) {
            result.add("Range: >=" + LatexEscapeUtils.escapeLatexReservedChars(param.getMinValue()));
        }
        else if (hasMax) {
            result.add("Range: <=" + LatexEscapeUtils.escapeLatexReservedChars(param.getMaxValue()));
        }

        String ucd = param.getUcd1p();
        if (!StringUtils.isBlank(ucd)) {
            result.add("UCD1+: " + LatexEscapeUtils.escapeLatexReservedChars(ucd));
        }

        String utype = param.getUtype();
        if (!StringUtils.isBlank(utype)) {
            result.add("Utype: " + LatexEscapeUtils.escapeLatexReservedChars(utype));
        }

        String defaultValue = param.getDefaultValue();
        if (!StringUtils.isBlank(defaultValue)) {
            result.add("Default Value: " + LatexEscapeUtils.escapeLatexReservedChars(defaultValue));
        }

        if (!StringUtils.isBlank(param.getSymbol())) {
            result.add("Symbol: " + LatexEscapeUtils.escapeLatexReservedChars(param.getSymbol()));
        }

        return result;
    }

    /**
     * Keeps the parameters' original order and drops only those the filter rejects.
     */
    private List<ParameterEntry> filterParameters(final FileEntry entry, DataModelFilter filter) {
        final ArrayList<ParameterEntry> paramsIncluded = new ArrayList<ParameterEntry>();
        for (final ParameterEntry param : entry.getParameterList()) {
            if (filter.accept(param)) {
                paramsIncluded.add(param);
            }
        }
        return paramsIncluded;
    }

    /**
     * Shortens the type shown in the table. The result is escaped only in the final branch, so
     * types in the other three branches reach LaTeX without escaping.
     */
    private String formatTypeString(final ParameterEntry param, final FileEntry fileEntry) {
        String type = param.getType();

        if (StringUtils.startsWith(type, "MDB/") || StringUtils.startsWith(type, "DPC/")) {
            // reference to another file entry
            final String commonPrefix = FileEntryUtility.getCommonPath(fileEntry.getName(), param.getType());
            // A common prefix of four characters or fewer, such as just "MDB/", is kept. Longer
            // shared prefixes are stripped, leaving the path relative to the current file.
            if (StringUtils.length(commonPrefix) > 4) {
                type = StringUtils.removeStart(type, commonPrefix);
            }

            if (type.contains("/")) {
                type = LatexSupport.hyphenateForwardSlashes(type);
            }
        }
        else if (StringUtils.startsWith(type, "gaia/cu1/tools")) {
            // class
            type = StringUtils.substringAfterLast(type, "/");
        }
        else if (StringUtils.startsWith(type, "java.")) {
            // Generic arguments are collapsed, so "java.util.List<Foo>" becomes
            // "java.util.List<\ldots>". A type containing "<>" is left unchanged.
            final int i = type.indexOf('<');
            if (i != -1 && !type.contains("<>")) {
                type = type.substring(0, i) + "<\\ldots>";
            }
        }
        else {
            type = LatexEscapeUtils.escapeLatexReservedChars(type);
        }

        return type;
    }

    private String formatUnitsString(final ParameterEntry param, final FileEntry fileEntry) {

        final String units = StringUtils.trimToEmpty(param.getUnits());

        final String formattedUnits;
        if (!"".equals(units)) {
            final String unitStr;
            // Files under "DPC/CU9" get the VO form of the unit, escaped. All others get the LaTeX
            // form from the unit manager, unescaped.
            if (StringUtils.startsWith(fileEntry.getName(), "DPC/CU9")) {
                unitStr = LatexEscapeUtils.escapeLatexReservedChars(unitMgr.getVoUnit(units));
            }
            else {
                unitStr = unitMgr.getLatexUnit(units);
            }

            // An empty conversion marks the cell with a red "!!" followed by the escaped raw unit.
            // An empty or blank input unit yields an empty cell.
            if ("".equals(unitStr)) {
                formattedUnits = "\\textcolor{red}{!!}" + LatexEscapeUtils.escapeLatexReservedChars(units);
            }
            else {
                formattedUnits = unitStr;
            }
        }
        else {
            formattedUnits = units;
        }

        return formattedUnits;
    }

    /**
     * Spaces out a multiplicity string. Null gives "". For text longer than 10 characters, "]["
     * becomes "] [", so "[10][20][30]" (12 characters) becomes "[10] [20] [30]". Spaces are then
     * added around the +, -, * and / characters, with + and * passed in backslash-escaped form.
     */
    private String latexInsertSpaces(final String txt) {
        if (txt == null) {
            return "";
        }

        String output = txt;

        if (output.length() > 10) {
            output = StringUtils.replace(output, "][", "] [");
        }

        output = LatexSupport.addSpacesAround(output, "\\+");
        output = LatexSupport.addSpacesAround(output, "-");
        output = LatexSupport.addSpacesAround(output, "\\*");
        output = LatexSupport.addSpacesAround(output, "/");

        return output;
    }

}
