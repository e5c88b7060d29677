/*
 * Base for named table constraints, holding only the name. The natural order is the case-sensitive
 * String order of names, and a null name on either side throws NullPointerException when compared.
 */
package gaia.cu1.maindb.dictionary.dm.constraints;

import java.io.Serializable;
import java.util.Comparator;

public class TableConstraint implements Serializable, Comparable<TableConstraint> {

    private static final long serialVersionUID = 1L;

    private String constraintName;

    public String getConstraintName() {
        return constraintName;
    }

    public void setConstraintName(String constraintName) {
        this.constraintName = constraintName;
    }

    @Override
    public int compareTo(TableConstraint o) {
        return constraintName.compareTo(o.constraintName);
    }

    /**
     * Comparator form of the natural order, for sorting calls that take a Comparator.
     */
    public static class ConstraintComparator implements Comparator<TableConstraint> {

        @Override
        public int compare(TableConstraint o1, TableConstraint o2) {
            return o1.compareTo(o2);
        }

    }
}
