/*
 * Renders a set of data-model file entries as LaTeX on a shared PrintWriter. The entries are
 * sorted, and each entry the filter accepts gets section headings followed by its body, which
 * FileEntryLatexGenerator writes. The header label and the current and previous entry fields carry
 * state from one loop pass to the next, so the headings depend on the order in which entries are
 * visited. With the "MDB" label, headings follow the originator CU, and a closing section groups
 * entries by target DPC. generateAsDocument wraps generate with a template preamble read from the
 * classpath and with begin and end document.
 */
package gaia.cu1.maindb.dictionary.generators.latex;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelStringFormatUtilities;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryNameComparators;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.util.LatexEscapeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataModelLatexGenerator {
    private static final Logger logger = LoggerFactory.getLogger(DataModelLatexGenerator.class);

    private final DataModel dataModel;

    private final PrintWriter out;

    /**
     * Label given to generate. The value "MDB" switches on CU-based section titles and the DPC
     * section. Its text is also stripped from the front of each entry path in getSystem.
     */
    private String header;

    /**
     * Set by setCurrentFileEntry and read by generateSectionHeaders and getSystem.
     */
    private FileEntry currentFileEntry;

    /**
     * Null before the first accepted entry, so the first entry's CU and system always differ from
     * the previous ones and open fresh headings.
     */
    private FileEntry previousFileEntry;

    public DataModelLatexGenerator(final DataModel inDataModel, final PrintWriter output) {
        dataModel = inDataModel;
        out = output;
    }

    /**
     * Exports the data model as a Latex document.
     *
     * @exception IOException
     *                for IO problems
     */
    public void generateAsDocument(String inHeader, Collection<FileEntry> entries, DataModelFilter filter)
            throws IOException {
        // The preamble must be printed before begin{document}. A missing resource throws
        // NullPointerException before anything is written.
        out.print(getLaTeXDocumentHeader());

        out.println("\\begin{document}");

        generate(inHeader, entries, filter);

        out.println("\\end{document}");

        out.flush();
    }

    /**
     * Exports the file entries to the given {@link PrintWriter writer output}.
     *
     * @param entries
     *            data model entries to be exported
     */
    public void generate(String inHeader, Collection<FileEntry> entries, DataModelFilter filter) {
        // Sorts a copy, so the caller's collection is left unchanged.
        List<FileEntry> sortedList = getOrganisedFileEntryList(entries);

        header = inHeader;

        // set the left margin to 0 while the file entries are written
        out.println("\\setdefaultleftmargin{0mm}{}{}{}{}{}");

        FileEntryLatexGenerator perFileGenerator = new FileEntryLatexGenerator(dataModel, out);

        for (FileEntry fileEntry : sortedList) {
            // Rejected entries are skipped before setCurrentFileEntry, so "previous" always means
            // the previous accepted entry.
            if (!filter.accept(fileEntry)) {
                continue;
            }

            logger.info("Processing File: " + fileEntry.getName());

            setCurrentFileEntry(fileEntry);

            generateSectionHeaders();

            perFileGenerator.generate(fileEntry, filter);
        }

        // set the left margin back to 20mm
        out.println("\\setdefaultleftmargin{20mm}{}{}{}{}{}");

        // The DPC section is built from the whole sorted list, not only from entries the filter
        // accepted.
        if ("MDB".equals(inHeader)) {
            generateDpcSection(sortedList);
        }

        out.flush();
    }

    private void setCurrentFileEntry(FileEntry fileEntry) {
        previousFileEntry = currentFileEntry;
        currentFileEntry = fileEntry;
    }

    private void generateSectionHeaders() {
        if ("MDB".equals(header)) {
            // A new section starts only when the CU name changes between consecutive entries. For
            // example, two CU3 entries followed by a CU5 entry produce two sections.
            String previousCu = FileEntryUtility.getOriginatorCuName(previousFileEntry);
            String currentCu = FileEntryUtility.getOriginatorCuName(currentFileEntry);

            if (!StringUtils.equals(previousCu, currentCu)) {
                out.print("\\section");
                out.println("{Data produced by " + currentCu + "}");
            }
        }
        else {
            // Labels other than "MDB" get one section titled with the label, written at the first
            // accepted entry.
            if (previousFileEntry == null) {
                out.print("\\section");
                out.println("{" + header + "}");
            }
        }

        String previousSystem = getSystem(previousFileEntry);
        String currentSystem = getSystem(currentFileEntry);

        String fileEntrySection;
        // An entry with an empty system path becomes a subsection. Otherwise it becomes a
        // subsubsection under a subsection named after the system, and that subsection is written
        // only when the system differs from the previous entry's.
        if ("".equals(currentSystem)) {
            fileEntrySection = "\\subsection";
        }
        else {
            fileEntrySection = "\\subsubsection";

            if (!StringUtils.equals(previousSystem, currentSystem)) {
                out.print("\\subsection");
                out.println("{" + currentSystem + "}");
            }
        }

        out.print(fileEntrySection);
        out.print("{Overview of ");

        out.print("\\small ");

        // The name passes through breakFileEntryName before reserved characters are escaped.
        final String formattedLongName = LatexEscapeUtils.escapeLatexReservedChars(LatexSupport.breakFileEntryName(currentFileEntry.getName()));

        out.print(formattedLongName);

        out.print("\\normalsize");

        out.print("}");
        out.println();
    }

    private void generateDpcSection(List<FileEntry> sortedList) {
        Map<Dpc, List<FileEntry>> dpcMap = getFilesPerDpc(sortedList);

        out.println("\\newpage");

        out.print("\\section");
        out.print("{Data sent to the DPCs}");

        out.println();

        out.println("\\setdefaultleftmargin{20mm}{}{}{}{}{}");

        boolean first = true;
        // Iterates a HashMap, so the order of the DPC subsections is unspecified. A newpage
        // separates them but does not precede the first one.
        for (final Dpc dpc : dpcMap.keySet()) {

            if (!first) {
                out.println("\\newpage");
            }
            first = false;

            final List<FileEntry> filesForDpc = dpcMap.get(dpc);
            generateDpcSubSection(dpc, filesForDpc);
        }
    }

    /**
     * Each DPC gets a full section holding a three-column longtable, with one row per file sent to
     * it. The DPC short name is printed unescaped and its full name escaped.
     */
    private void generateDpcSubSection(Dpc dpc, List<FileEntry> filesForDpc) {
        out.print("\\section");

        out.print("{Data sent to ");
        out.print(dpc.getName());
        out.print(" (");
        out.print(LatexEscapeUtils.escapeLatexReservedChars(dpc.getFullName()));
        out.print(")}");
        out.println();

        out.print("\\begin{longtable}");

        out.println("{|>{\\hspace*{0pt}}p{9cm}|l|c|}\\hline");

        out.print(LatexSupport.makeHeaderColumns("Table", "Needed by CU", "Frequency"));

        out.print("\\\\\\hline");
        out.println();

        for (FileEntry fileEntry : filesForDpc) {
            String tfrFrequency = FileEntryUtility.getTransferFrequency(fileEntry);
            // CU names come deduplicated case-insensitively and are joined with ", ".
            String consumers = StringUtils.join(getCuConsumingAtDpc(dpc, fileEntry), ", ");

            out.print("\\small ");

            out.print(LatexSupport.hyphenateForwardSlashes(fileEntry.getName()));
            out.print(" & ");

            out.print("\\small ");

            out.print(consumers);
            out.print(" & ");

            out.print("\\small ");

            out.print(tfrFrequency);
            out.print("\\\\\\hline");
            out.println();
        }

        out.println("\\end{longtable}");

    }

    private String getLaTeXDocumentHeader() throws IOException {
        // The name is resolved relative to this class's package on the classpath.
        URL templateUrl = DataModelLatexGenerator.class.getResource("template-document-start.tex-snippet");
        Objects.requireNonNull(templateUrl, "The LaTeX document header has not been included in the classpath.");

        try (InputStream stream = templateUrl.openStream()) {
            return IOUtils.toString(stream, StandardCharsets.UTF_8);
        }
    }

    /**
     * Derives the system heading from the entry path. Example: path "MDB/CU3/AGIS", label "MDB",
     * name starting "MDB/C". Removing "MDB" gives "/CU3/AGIS", removing "/" gives "CU3/AGIS", and
     * the text after the first "/" gives "AGIS".
     */
    private String getSystem(FileEntry fileEntry) {
        if (fileEntry == null) {
            return null;
        }

        String pathOnly = DataModelStringFormatUtilities.getFileEntryPath(fileEntry);
        String pathExcludingHeader = StringUtils.removeStart(pathOnly, header);
        pathExcludingHeader = StringUtils.removeStart(pathExcludingHeader, "/");

        String systemPath;
        // For names under "MDB/C" the first remaining segment, the CU folder, is dropped because
        // CU sections already cover it.
        if (fileEntry.getName().startsWith("MDB/C")) {
            systemPath = StringUtils.substringAfter(pathExcludingHeader, "/");
        }
        else {
            systemPath = pathExcludingHeader;
        }

        return systemPath;
    }

    private List<FileEntry> getOrganisedFileEntryList(Collection<FileEntry> entries) {
        ArrayList<FileEntry> result = new ArrayList<FileEntry>();
        result.addAll(entries);
        Collections.sort(result, new FileEntryNameComparators.CuFileEntryFoldersLastComparator());
        return result;
    }

    /**
     * A file targeting several DPCs is added to each DPC's list. Each list keeps the order of the
     * sorted input.
     */
    private Map<Dpc, List<FileEntry>> getFilesPerDpc(List<FileEntry> fileEntryList) {
        HashMap<Dpc, List<FileEntry>> dpcMap = new HashMap<Dpc, List<FileEntry>>();

        for (FileEntry file : fileEntryList) {
            final Collection<Dpc> consumers = FileEntryUtility.getTargetDpcs(file, dataModel.getDpcList());

            for (final Dpc dpc : consumers) {
                List<FileEntry> listForDpc = dpcMap.get(dpc);
                if (listForDpc == null) {
                    listForDpc = new ArrayList<FileEntry>();
                    dpcMap.put(dpc, listForDpc);
                }
                listForDpc.add(file);
            }
        }

        return dpcMap;
    }

    /**
     * Looks up the systems consuming the entry at this DPC by DPC name, maps them to CU names and
     * removes case-insensitive duplicates.
     */
    private List<String> getCuConsumingAtDpc(final Dpc dpc, final FileEntry fileEntry) {
        List<gaia.cu1.maindb.dictionary.dm.System> systemList = FileEntryUtility.getConsumerSystemsForTargetDpc(fileEntry, dpc.getName());
        Collection<String> cuList = DataModelStringFormatUtilities.collectionToString(systemList, gaia.cu1.maindb.dictionary.dm.System::getCuName);
        return DataModelStringFormatUtilities.getUniqueListCaseInsensitive(cuList);
    }

}
