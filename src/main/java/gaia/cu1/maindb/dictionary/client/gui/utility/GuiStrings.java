/*
 * Supplies the header text shown for table columns, keyed by the data field each column shows. A
 * single instance, created when the class loads, builds the field-to-label map once, and callers
 * reach it through instance() and then getTableHeaderLabel. The public label constants can also be
 * used directly, and several map entries use literal text rather than a constant.
 */
package gaia.cu1.maindb.dictionary.client.gui.utility;

import java.util.HashMap;

public class GuiStrings
{
    /**
     * Field name to header label; filled once by the constructor and only read afterwards.
     */
    private HashMap<String, String> tableHeaderLabelsMap;

    /**
     * Created before the label constants in source order, which works because they are
     * compile-time String constants whose values are fixed before any class code runs.
     */
    private static GuiStrings instance = new GuiStrings();

    public static final String SEQ_LABEL = "#    ";
    public static final String NAME_LABEL = "Name";
    public static final String STATIC_LABEL = "Static";
    public static final String USE_BLOB_LABEL = "UseBlob/UseClob";
    public static final String MAX_LENGTH_LABEL = "Max. Size";
    public static final String TRUNC_METHOD_LABEL = "Str. Truncation Method";
    public static final String SYMBOL_LABEL = "Symbol";

    public static final String MULTIPLICITY_LABEL = "Multiplicity";
    public static final String DETDESC_LABEL = "Det. Desc.";
    public static final String DESC_LABEL = "Description";
    public static final String TYPE_LABEL = "Type";
    public static final String UNITS_LABEL = "Units";
    public static final String CONSUMERS_LABEL = "Consumers";
    public static final String MAX_LABEL = "Maximum";
    public static final String MIN_LABEL = "Minimum";
    public static final String UCD1P_LABEL = "UCD1+";
    public static final String UTYPE_LABEL = "Utype";
    public static final String UTYPEGROUP_LABEL = "Utype Group";
    public static final String DEFAULTVALUE_LABEL = "Default value";
    public static final String FILE_NAME_LABEL = "File Entry Name";

    public static final String SIZE_REV_LABEL = "Constants Revision";
    public static final String SIZE_NRFORMULA_LABEL = "NumRecords Formula";
    public static final String SIZE_OSFORMULA_LABEL = "ObjSize Formula";
    public static final String SIZE_SEGMENTS_LABEL = "Segment List";
    public static final String SIZE_OSUSER_LABEL = "User ObjSize";
    public static final String SIZE_ENTRIES_LABEL = "Size Est. Information";
    public static final String SIZE_STATUS_LABEL = "Status";

    public static final String SIZEVAR_NAME_LABEL        = "Name";
    public static final String SIZEVAR_VALUE_LABEL       = "Variable Value";
    public static final String SIZEVAR_DESCRIPTION_LABEL = "Description";
    public static final String SIZEVAR_STATUS_LABEL      = "Status";
    public static final String SIZEVAR_REV_LABEL         = "Revision";

    private GuiStrings()
    {
        tableHeaderLabelsMap = buildColumnLabelsMap();
    }

    /**
     * Several field names share label text: both name and varName give Name, and status and
     * calcStatus give Status.
     */
    private static HashMap<String, String> buildColumnLabelsMap()
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("seqNumber", SEQ_LABEL);
        map.put("name", NAME_LABEL);
        map.put("description", DESC_LABEL);
        map.put("detailedDescription", DETDESC_LABEL);
        map.put("type", TYPE_LABEL);
        map.put("multiplicity", MULTIPLICITY_LABEL);
        map.put("units", UNITS_LABEL);
        map.put("consumers", CONSUMERS_LABEL);
        map.put("minValue", MIN_LABEL);
        map.put("maxValue", MAX_LABEL);
        map.put("ucd1p", UCD1P_LABEL);
        map.put("utype", UTYPE_LABEL);
        map.put("utypeGroup", UTYPEGROUP_LABEL);
        map.put("defaultValue", DEFAULTVALUE_LABEL);
        map.put("static", STATIC_LABEL);
        map.put("useBlob", USE_BLOB_LABEL);
        map.put("maxLength", MAX_LENGTH_LABEL);
        map.put("truncMethod", TRUNC_METHOD_LABEL);
        map.put("symbol", SYMBOL_LABEL);
        map.put("fileEntryName", FILE_NAME_LABEL);
        map.put("sizeEntryInfo", SIZE_ENTRIES_LABEL);
        map.put("segmentCycle", "Cycle/Segment");
        map.put("varName", SIZEVAR_NAME_LABEL);
        map.put("value", SIZEVAR_VALUE_LABEL);
        // This second put for description replaces the earlier one; both label constants hold
        // Description, so the header reads the same either way.
        map.put("description", SIZEVAR_DESCRIPTION_LABEL);
        map.put("status", SIZEVAR_STATUS_LABEL);
        map.put("revision", SIZEVAR_REV_LABEL);
        map.put("calcStatus", "Status");
        // compute gets an empty header, so that column shows no title text.
        map.put("compute", "");
        map.put("mdbFirstEntry", "MDB First Entry");
        return map;
    }

    public static GuiStrings instance() { return instance; }



    /**
     * Returns null for any field name not in the map, so callers must handle a missing label.
     */
    public String getTableHeaderLabel(String parameterField) { return tableHeaderLabelsMap.get(parameterField); }

}
