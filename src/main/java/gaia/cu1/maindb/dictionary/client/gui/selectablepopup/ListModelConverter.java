package gaia.cu1.maindb.dictionary.client.gui.selectablepopup;

import javax.swing.ListModel;

public class ListModelConverter implements TableModelToListModelConverter {

    /** The String that is used as a separator between value items. */
    private final String multipleValueSeparator;

    /** Indicates whether multiple values are allowed or not. */
    private boolean allowMultipleValues;


    public ListModelConverter(boolean allowMultipleValues, String multipleValueSeparator) {
        this.allowMultipleValues = allowMultipleValues;
        this.multipleValueSeparator = multipleValueSeparator;
    }

    /**
     * Takes a given table model value and converts it into possibly multiple objects (if multiple values are allowed) each representing
     * a single value, that could be selected in the list model of the passed in PopupMenu. If the value is already contained in the
     * popupMenu as ListEntry then this object will be returned, otherwise a new ListEntry object will be created and supplied as return
     * value.
     * @param dbTableModelObject the value that is either a String for a single value or a String including multiple value items
     *                           separated by the multiple value separator.
     * @param listModel
     * @return
     */
    @Override
    public Object[] tableModelObjectToListModelObjects(Object dbTableModelObject, ListModel listModel) {
        // Values other than String throw ClassCastException here; the table column must hold
        // Strings or null.
        String stringValue = (String)dbTableModelObject;

        // Null or blank input yields an empty array, never null, so callers can pass the result
        // straight on as varargs.
        if (stringValue == null || stringValue.trim().length() == 0) {
            return new Object[0];
        }
        stringValue = stringValue.trim();

        // split value by the multiple value separator
        String[] values;
        if (allowMultipleValues) {
            // String.split treats the separator as a regular expression and drops trailing empty
            // items. With the separator " ", "A  B" yields "A", "", "B".
            values = stringValue.split(multipleValueSeparator);

        } else {
            values = new String[]{stringValue};
        }


        Object[] modelValues = new Object[values.length];

        // The flag stays set for all later values once any ModelListEntry has been scanned. An
        // unmatched value therefore becomes a ModelListEntry only if the scan had already met one.
        boolean hasModelListEntry = false;
        for (int k = 0; k < values.length; k++) {
            String v = values[k];
            Object found = null;
            for (int i = 0; i < listModel.getSize(); i++) {
                Object modelEntry = listModel.getElementAt(i);
                String cmpValue;
                if (modelEntry instanceof ModelListEntry) {
                    hasModelListEntry = true;
                    cmpValue = ((ModelListEntry) modelEntry).getModelValue();
                } else {
                    cmpValue = String.valueOf(modelEntry);
                }

                // Values are matched against the model value of an entry, not its view value or
                // menu path.
                if (v.equals(cmpValue)) {
                    found = modelEntry;
                    break;
                }
            }

            if (found == null) {
                if (hasModelListEntry) {
                    // An unknown value gets the same string as path, view and model value. It
                    // still equals nothing in the list, so the caller treats it as user-defined.
                    found = new ModelListEntry(v, v, v);
                } else {
                    found = v;
                }
            }

            modelValues[k] = found;

        }
        return modelValues;
    }

    @Override
    public Object listModelObjectsToTableModelObject(Object[] popupListModelObjects) {
        // nothing selected? -> null
        if (popupListModelObjects == null || popupListModelObjects.length == 0) {
            // An empty selection maps to null, not to an empty string, so clearing the popup
            // clears the cell. Entries with model values "A" and "B" and the separator " " give "A
            // B".
            return null;
        }

        // if objects are concatenated a separator must be used(!)
        StringBuilder buf = new StringBuilder();
        for (Object val : popupListModelObjects) {
            if (buf.length() > 0) {
                buf.append(multipleValueSeparator);
            }

            if (val instanceof ModelListEntry) {
                buf.append(((ModelListEntry) val).getModelValue());
            } else {
                buf.append(val);
            }
        }
        return buf.toString();
    }

}
