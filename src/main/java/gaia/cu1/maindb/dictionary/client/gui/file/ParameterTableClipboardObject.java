package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.StringEscapeUtils;

/**
 * The class representing the copy/paste action of rows in the
 * {@link ParameterTable}
 */
public class ParameterTableClipboardObject {

    private int copyColumn;
    private ArrayList<ParameterEntry> params;
    private FileEntry fileEntry;

    private static final String tab = "\t";
    private static final String blank = "";

    public ParameterTableClipboardObject(FileEntry file,
            ArrayList<ParameterEntry> paramList,
            int column) {
        this.params = paramList;
        this.copyColumn = column;

        fileEntry = file;
    }

    /**
     * Returns clones of the buffered entries, so pasting one buffer several times never makes rows
     * share an entry with each other or with the buffer.
     */
    public ArrayList<ParameterEntry> getParams() {

        ArrayList<ParameterEntry> clonedList = new ArrayList<>();

        for (ParameterEntry params : this.params)
            clonedList.add(params.clone());

        return clonedList;
    }

    /**
     * Takes a copy of the passed parameters.
     * 
     * Used when this object is the source of the clipboard.
     * 
     * @param file
     * @param copiedParams
     * 
     * @return
     */
    public static ParameterTableClipboardObject takeCopyOf(FileEntry file, ArrayList<ParameterEntry> copiedParams) {

        ArrayList<ParameterEntry> copyParams = new ArrayList<>();

        for (ParameterEntry pEntryCopy : copiedParams)
            copyParams.add(pEntryCopy.clone());

        // A clone of the parameters, together with the file owning them; no
        // single column is selected.
        return new ParameterTableClipboardObject(file, copyParams, -1);
    }

    public int getCopyColumn() {
        return copyColumn;
    }

    public void setCopyColumn(int copyColumn) {
        this.copyColumn = copyColumn;
    }

    /**
     * -1 marks a copy of whole rows. Any other value is the model column index of a single copied
     * cell.
     */
    public boolean isSingleCellSelection() {
        return copyColumn != -1;
    }

    /**
     * If the string contains comas, semicolons and so on, we need to escape it.
     * 
     * @param value
     * @return
     */
    public String stringOrBlank(String value) {

        // Null or blank values still produce an escaped empty field, so every column keeps its
        // tab-terminated slot.
        if (StringUtils.isNotBlank(value)) {
            String escaped = StringEscapeUtils.escapeCsv(value);
            // escapeCsv quotes only values containing a comma, double quote, CR or LF. A value
            // whose only special character is a tab is quoted here so it stays one field when
            // pasted as tab-separated text, e.g. a<TAB>b becomes "a<TAB>b".
            if (escaped.contains(tab) && !escaped.startsWith("\"")) {
                return '"' + escaped + '"';
            }

            return escaped;
        } else
            return StringEscapeUtils.escapeCsv(blank);
    }

    /**
     * One line per parameter, with tab-separated fields and a tab before each newline. Enumeration
     * files stop after the detailed description, and the IVOA columns appear only when the file
     * can show them, so the column layout depends on fileEntry.
     */
    public String toString() {

        StringBuilder sb = new StringBuilder();

        for (ParameterEntry pe : params) {

            sb.append(pe.getSeqNumber() + tab);
            sb.append(stringOrBlank(pe.getName()) + tab);
            sb.append(stringOrBlank(pe.getDescription()) + tab);
            sb.append(stringOrBlank(pe.getDetailedDescription()) + tab);
            // If type is defEnumFile, the other fields are not needed
            if (fileEntry.getEnumeration()) {
                sb.append('\n');
                continue;
            }
            if (fileEntry.canShowIvoaParams())
                sb.append(stringOrBlank(pe.getSymbol()) + tab);

            sb.append(stringOrBlank(pe.getType()) + tab);
            sb.append(stringOrBlank(pe.getMultiplicity()) + tab);
            sb.append(stringOrBlank(pe.getUnits()) + tab);
            sb.append(stringOrBlank(pe.getMinValue()) + tab);
            sb.append(stringOrBlank(pe.getMaxValue()) + tab);
            if (fileEntry.canShowIvoaParams()) {

                sb.append(stringOrBlank(pe.getUcd1p()) + tab);
                sb.append(stringOrBlank(pe.getUtype()) + tab);
                sb.append(stringOrBlank(pe.getUtypeGroup()) + tab);
            }
            sb.append(stringOrBlank(pe.getDefaultValue()) + tab);
            sb.append(stringOrBlank(pe.getConsumers()) + tab);
            sb.append("\n");
        }

        return sb.toString();
    }

}
