/*
 * Writes report tables as LaTeX table/tabular blocks into a temporary .tex file. Calls must run as
 * startFile, then for each table startTable, headers and rows, and endTable, and finally endFile,
 * which closes the writer and returns the file. The tabular environment opens lazily on the first
 * row written, and that row fixes the column count used to pad shorter rows. The title is kept
 * until endTable writes it as the caption.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LatexTableOutput implements TableOutput {
    /**
     * The backslash is escaped first, so the backslashes added by the later replacements are not
     * escaped a second time.
     */
    private static final String[] SYMBOLS_TO_ESCAPE = {"\\", "_", "^", "~", "$", "%", "#", "&", "{", "}"};

    private Writer writer;
    private File file;
    boolean tabularAdded;
    int numHeaderCols;
    String title;

    @Override
    public void addHeaders(ArrayList<String> headerStrings) throws IOException {
        writeRow(headerStrings);
    }

    @Override
    public void addRow(ArrayList<String> values) throws IOException {
        writeRow(values);
    }

    /**
     * If the first row has 3 values, the tabular opens as "{lll}". A later row ["a","b"] is then
     * written as "a & b & \\", padded with one empty cell. Rows longer than the first are not
     * trimmed.
     */
    private void writeRow(List<String> values) throws IOException {
        if (!tabularAdded) {
            writer.append("\\begin{tabular}{" + StringUtils.repeat("l", values.size()) + "}\n");
            tabularAdded = true;
            numHeaderCols = values.size();
        }

        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                writer.append("& ");
            }
            writer.append(escapeLatex(values.get(i)) + " ");
        }
        // Padding only applies to rows shorter than the row that opened the tabular.
        if (numHeaderCols  > values.size()) {
            writer.append(StringUtils.repeat("& ", numHeaderCols - values.size()));
        }
        writer.append("\\\\\n");
    }

    @Override
    public void addRow(String... strings) throws IOException {
        writeRow(Arrays.asList(strings));
    }

    @Override
    public void startTable(String title) throws IOException {
        writer.append("\\begin{table}[]\n");
        this.title = title;
    }

    @Override
    public void endTable() throws IOException {
        writer.append("\\end{tabular}\n");
        writer.append("\\caption{" + escapeLatex(title) + "}\n");
        writer.append("\\end{table}\n");
        // the next table needs its own tabular environment
        tabularAdded = false;
    }

    @Override
    public File endFile() throws IOException {
        writer.close();
        return file;
    }

    @Override
    public void startFile() throws IOException {
        file = File.createTempFile("table-report", ".tex");
        writer = new BufferedWriter(new FileWriter(file));
    }

    /**
     * LaTeX output ignores column sizes.
     */
    @Override
    public void suggestColumnSizes(ArrayList<Double> sizes) throws IOException {
        // Doesn't do anything
    }

    /**
     * A null cell becomes "". Otherwise each special symbol gets a backslash, so "a_b%" becomes
     * "a\_b\%".
     */
    private String escapeLatex(String text) {
        if (text == null) return "";
        for (String symbol : SYMBOLS_TO_ESCAPE) {
            text = text.replace(symbol, "\\" + symbol);
        }
        return text;
    }
}
