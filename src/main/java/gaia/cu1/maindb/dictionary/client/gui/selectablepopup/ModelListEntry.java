package gaia.cu1.maindb.dictionary.client.gui.selectablepopup;

/**
 * Menu entry carrying a display path, a view value and a database value. Equality and hashing use
 * only the database value.
 */
public class ModelListEntry {

    /** Complete path to the entry as displayed in the menu. */
    private String menuDisplayPath;

    /** What's shown for the user. */
    private String viewValue;

    /** What's written to the database. */
    private String modelValue;


    public ModelListEntry(String menuDisplayPath, String viewValue, String modelValue) {
        this.menuDisplayPath = menuDisplayPath;
        this.viewValue = viewValue;
        this.modelValue = modelValue;
    }

    public String getMenuDisplayPath() {
        return menuDisplayPath;
    }

    public String getViewValue() {
        return viewValue;
    }

    public String getModelValue() {
        return modelValue;
    }

    @Override
    public String toString() {
        // Plain renderers and String.valueOf therefore show the menu path, not the view value.
        return getMenuDisplayPath();
    }


    // equals data model value if equal(!), i.e. only data model value is considered
    @Override
    public boolean equals(Object obj) {
        // if Object is ListEntry only the database value is relevant
        if (obj instanceof ModelListEntry) {
            // modelValue must not be null, because equals and hashCode dereference it.
            return modelValue.equals(((ModelListEntry) obj).modelValue);
        }

        // An entry equals a String with the same model value, but String.equals never returns true
        // for an entry. The comparison only works with the entry as the receiver.
        return modelValue.equals(obj);
    }


    @Override
    public int hashCode() {

        // Business ID for equality check is the database value!
        return modelValue.hashCode();
    }
}
