/*
 * Models a named foreign key: an ordered list of local column names that refer to a named entry
 * and its own ordered list of column names, plus an on-delete action. The constraint counts as
 * defined once the referenced entry name is set, whatever the lists hold. Equality and hashing
 * both build on the same array of the inherited constraint name, the entry name, both lists
 * (compared in order) and the action, so any new field must be added there to keep them in step.
 */
package gaia.cu1.maindb.dictionary.dm.constraints;

import java.util.ArrayList;
import java.util.Arrays;

public class ForeignKeyConstraint extends TableConstraint {

    private static final long serialVersionUID = 1L;
    private ArrayList<String> localParameterNames = new ArrayList<String>();
    private String referenceFileEntryName = null;
    private ArrayList<String> referencedParameterNames = new ArrayList<String>();

    /**
     * Possible on-delete actions; NONE is the starting value and the one clear restores.
     */
    public static enum OnChangeActions {
        CASCADE, SET_NULL, NONE
    }

    private OnChangeActions onDelete = OnChangeActions.NONE;

    /**
     * Empties the current lists in place rather than replacing them, so a caller still holding a
     * list from a getter sees it emptied too.
     */
    public void clear() {
        this.localParameterNames.clear();
        this.referenceFileEntryName = null;
        this.referencedParameterNames.clear();
        this.onDelete = OnChangeActions.NONE;
    }

    public boolean isDefined() {
        return referenceFileEntryName != null;
    }

    public ArrayList<String> getLocalParameterNames() {
        return localParameterNames;
    }

    public void setLocalParameterNames(ArrayList<String> localParameterNames) {
        this.localParameterNames = localParameterNames;
    }

    public String getReferenceFileEntryName() {
        return referenceFileEntryName;
    }

    public void setReferenceFileEntryName(String referenceFileEntryName) {
        this.referenceFileEntryName = referenceFileEntryName;
    }

    public ArrayList<String> getReferencedParameterNames() {
        return referencedParameterNames;
    }

    public void setReferencedParameterNames(ArrayList<String> referencedParameterNames) {
        this.referencedParameterNames = referencedParameterNames;
    }

    public OnChangeActions getOnDelete() {
        return onDelete;
    }

    public void setOnDelete(OnChangeActions onDelete) {
        this.onDelete = onDelete;
    }

    /**
     * For example, locals [a, b], entry T and referenced [x, y] give "[a, b] REFERENCES T [x, y]";
     * an unset entry prints as null.
     */
    public String toString() {
        return localParameterNames.toString() + " REFERENCES " + referenceFileEntryName + " " + referencedParameterNames.toString();
    }

    private Object[] getData() {
        Object[] parts = {
                this.getConstraintName(),
                referenceFileEntryName,
                referencedParameterNames,
                localParameterNames,
                onDelete
        };
        return parts;
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof ForeignKeyConstraint)) {
            return false;
        }
        ForeignKeyConstraint other = (ForeignKeyConstraint) obj;
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }

        return Arrays.equals(getData(), other.getData());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getData());
    }
}
