/*
 * Holds the ordered column names of a named primary key. The list starts null and clear sets it
 * back to null. Equality and hashing use the inherited constraint name and the list contents in
 * order.
 */
package gaia.cu1.maindb.dictionary.dm.constraints;

import java.util.ArrayList;
import java.util.Arrays;

public class PrimaryKeyConstraint extends TableConstraint {

    private static final long serialVersionUID = 1L;
    private ArrayList<String> paramNames;

    public void setParamNames(ArrayList<String> paramNames) {
        this.paramNames = paramNames;
    }

    public ArrayList<String> getParamNames() {
        return paramNames;
    }

    /**
     * A null list and an empty list both count as undefined, yet equals treats the two as
     * different.
     */
    public boolean isDefined() {
        return paramNames != null && paramNames.size() > 0;
    }

    private Object[] getData() {
        return new Object[] { this.getConstraintName(), this.paramNames };
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof PrimaryKeyConstraint)) {
            return false;
        }
        PrimaryKeyConstraint other = (PrimaryKeyConstraint) obj;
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

    public void clear() {
        setParamNames(null);
    }
}
