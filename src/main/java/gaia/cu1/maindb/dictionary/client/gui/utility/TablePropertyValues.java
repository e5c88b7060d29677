/*
 * Describes the per-table properties a data model can set for the Store and the ExtractorIngestor,
 * and turns an edited property value into the SQL text it stands for. getDefaultPropertyKeys
 * builds the catalogue of known keys, each a TablePropertyInfo holding key, description, editor
 * type and an example. buildPropertyValue takes either plain text or a list of field rows from the
 * property editor. Depending on the key, it joins the rows' columns into an equality condition, a
 * range condition, an order list or a single column name.
 */
package gaia.cu1.maindb.dictionary.client.gui.utility;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.PropertyEditorUtil;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;

import java.util.ArrayList;
import java.util.HashMap;

public class TablePropertyValues {
    public static final String keyName = "name";
    /**
     * Key in a field row that holds its sort direction, read for order properties.
     */
    public static final String keyDirection = "Direction";
    /**
     * DirectSql values are returned verbatim by buildPropertyValue; for the other kinds the value
     * may be text or a list of field rows.
     */
    public enum PropertyType {
        SingleFieldWithSolutionId,
        MultipleFields,
        MultipleOrderedFields,
        DirectSql,
        SingleField
    }

    public static class TablePropertyInfo {
        /**
         * Property key such as where or order; inside this class it hides the outer keyName
         * constant, so buildPropertyValue branches on this value.
         */
        public final String keyName;
        public final String keyDescription;
        public final PropertyType propertyType;
        public final String eg;

        public TablePropertyInfo(String in_keyName, String in_keyDescription, PropertyType pType, String eg) {
            keyName = in_keyName;
            keyDescription = in_keyDescription;
            propertyType = pType;
            this.eg = eg;
        }

        public PropertyType getPropertyType() {
            return propertyType;
        }

        /**
         * Each field row's name goes through getSqlColumnName with the model's reserved words and
         * underscore setting, so the result holds column names rather than parameter names.
         */
        public String buildPropertyValue(Object value, DataModel dataModel) {
            if (PropertyType.DirectSql.equals(propertyType)) {
                return (String) value;
            }

            // A value already held as text is passed through unchanged, whatever the property
            // type.
            if (value instanceof String) {
                return (String) value;
            }
            ArrayList<HashMap<String, String>> val = PropertyEditorUtil.uncheckedCast(value);
            StringBuilder prop = new StringBuilder();
            // Rows are joined with and, each an equality with one placeholder: fields a and b give
            // a = ? and b = ?.
            if ("where".equals(keyName)) {
                for (HashMap<String, String> map : val) {
                    if (prop.length() > 0)
                        prop.append(" and ");
                    String pName = GeneratorUtility.getSqlColumnName(dataModel.getReservedWords(), map.get("name"),
                            dataModel.getRelease().getUseUnderscoreNames());
                    prop.append(pName).append(" = ?");
                }
            } else if("whererange".equals(keyName)){
                for (HashMap<String, String> map : val) {
                    if (prop.length() > 0)
                        prop.append(" and ");
                    String pName = GeneratorUtility.getSqlColumnName(dataModel.getReservedWords(), map.get("name"),
                            dataModel.getRelease().getUseUnderscoreNames());

                    // A solutionId column is matched exactly and any other column by a range with
                    // two placeholders: solutionId and t give solutionId = ? and t between ? and
                    // ?.
                    if("solutionId".equalsIgnoreCase(pName)){
                       prop.append(pName).append(" = ?");
                    }else{
                       prop.append(pName).append(" between ? and ?");
                    }
                }
            } else if ("order".equals(keyName)) {
                for (HashMap<String, String> map : val) {
                    if (prop.length() > 0)
                        prop.append(", ");
                    String pName = GeneratorUtility.getSqlColumnName(dataModel.getReservedWords(), map.get("name"),
                            dataModel.getRelease().getUseUnderscoreNames());
                    // Direction is appended as stored, so rows a with ASC and b with DESC give a
                    // ASC, b DESC.
                    String dir = map.get(TablePropertyValues.keyDirection);
                    prop.append(pName).append(" ").append(dir);
                }
            } else if ("rangeId".equals(keyName)) {
                // A single field is expected here; the result is the bare column name with no
                // placeholder.
                String paramName = PropertyEditorUtil.stringForSingleField(val);
                String pName = GeneratorUtility.getSqlColumnName(dataModel.getReservedWords(), paramName,
                        dataModel.getRelease().getUseUnderscoreNames());
                prop.append(pName);
            } else {
                // Any other key yields a message naming the key instead of SQL; the default
                // DirectSql keys never get here because they return earlier.
                prop.append("Eeek - don't know how to format for " + keyName);
            }

            return prop.toString();
        }
    }

    /**
     * Returns a new map on each call, so a change made by one caller is not seen by another; it
     * holds seven entries, each keyed by the same name as its keyName.
     */
    public static HashMap<String, TablePropertyInfo> getDefaultPropertyKeys() {
        HashMap<String, TablePropertyInfo> list = new HashMap<>();

        String name = "where";
        String desc = "Used by the Store for lookup queries to identify specific records for lookup, remove or update record actions.  One or more fields can be specified and usually identify the record uniquely.  Typically there be a unique index defined on these fields.";
        String example = "transitId = ?";
        // where and whererange share the SingleFieldWithSolutionId type, yet buildPropertyValue
        // joins any number of rows for them.
        list.put(name, new TablePropertyInfo(name, desc, PropertyType.SingleFieldWithSolutionId, example));

        name = "whererange";
        desc = "Used by the Store to identify a range of records for lookups over a range, count queries, and removing over a range.  As for 'where', one or more fields can be specified and usually identify the record uniquely.  Typically there be a unique index defined on these fields.";
        example = "dettime between ? and ?";
        list.put(name, new TablePropertyInfo(name, desc, PropertyType.SingleFieldWithSolutionId, example));

        name = "order";
        desc = "Used by the Store to form the 'ORDER BY' clause of an sql request when retrieving a range of records.";
        example = "transitId DESC";
        list.put(name, new TablePropertyInfo(name, desc, PropertyType.MultipleOrderedFields, example));

        name = "select";
        desc = "A list of fields to return in the SELECT clause of an sql request which may return a single or multiple records.  It is usually not required: if not given, the full list of parameters for a table is used.";
        example = "*";
        list.put(name, new TablePropertyInfo(name, desc, PropertyType.DirectSql, example));

        name = "count";
        desc = "An SQL expression which returns the number of records in a table.  It is usually not necessary to define this here as it will be generated automatically in most cases.";
        example = "select count(*) as rowcount from DPCCU3AGISAGISASTROELEMENTARY";
        list.put(name, new TablePropertyInfo(name, desc, PropertyType.DirectSql, example));

        name = "matched";
        desc = "Used in the store in the matchedLookup method.  This method is rarely used and it is usually not necessary to define this property";
        example = "select t1.mualpha as mualpha0, t2.mualpha as mualpha1, t1.mudelta as mudelta0, t2.mudelta as mudelta1, t1.varpi as pi0, t2.varpi as pi1, t1.mualpha as mualpha0, t2.mualpha as mualpha1, t1.mudelta as mudelta0, t2.mudelta as mudelta1, t1.radvel as radvel0, t2.radvel as radvel1 from source t1, source t2 where t1.id=t2.id and t1.solutionId=? and t2.solutionId=?";
        list.put(name, new TablePropertyInfo(name, desc, PropertyType.DirectSql, example));

        name = "rangeId";
        desc = "A field, used by the ExtractorIngestor to divide up data in a table into ranges to extract.  It is usually is unique or nearly unique.";
        example = "transitId";
        list.put(name, new TablePropertyInfo(name, desc, PropertyType.SingleField, example));


        return list;
    }
}
