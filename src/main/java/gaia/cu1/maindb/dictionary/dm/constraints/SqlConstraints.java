/*
 * Groups the primary key, at most one per data model, with the list of foreign keys. The foreign
 * key list stays null until the first add or a setter call, so each reader checks for null first.
 * Foreign keys are found by name, ignoring case, through one linear scan shared by lookup, the
 * existence check and removal. Setters store the given objects themselves, and equality and
 * hashing cover the primary key and the foreign key list, where a null list and an empty one
 * differ.
 */
package gaia.cu1.maindb.dictionary.dm.constraints;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class SqlConstraints implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Primary keys exists at most once in a DM
     */
    private PrimaryKeyConstraint pk;
    private ArrayList<ForeignKeyConstraint> foreignKeys;

    public SqlConstraints() {
    }

    /**
     * Returns the same field as getPrimaryKeyConstraint.
     */
    public PrimaryKeyConstraint getPkConstraint() {
        return pk;
    }

    public PrimaryKeyConstraint getPrimaryKeyConstraint() {
        return pk;
    }

    public void setPrimaryKeyConstraint(PrimaryKeyConstraint primaryKeyConstraint) {
        this.pk = primaryKeyConstraint;
    }

    /**
     * A set primary key makes this non-empty even when it has no columns, while a null or empty
     * foreign key list counts as none.
     */
    public boolean isEmpty() {
        return pk == null && (foreignKeys == null || foreignKeys.size() == 0);
    }

    /**
     * Gives null when no primary key is set, otherwise the key's own list, which may itself be
     * null.
     */
    public ArrayList<String> getPkParameterNames() {
        PrimaryKeyConstraint pkConstraint = getPkConstraint();
        if (pkConstraint == null) {
            return null;
        }
        return pkConstraint.getParamNames();
    }

    public boolean hasPkConstraint() {
        return getPkConstraint() != null;
    }

    public boolean hasFkConstraint(String name) {
        return getIndexOfFkConstraint(name) != -1;
    }

    public ForeignKeyConstraint getFkConstraint(String fkName) {
        int index = getIndexOfFkConstraint(fkName);
        if (index == -1) {
            return null;
        }
        return foreignKeys.get(index);
    }

    /**
     * Returns the first match, since add does not reject duplicate names; once the list exists, a
     * null fkName or a stored null constraint name throws NullPointerException.
     */
    private int getIndexOfFkConstraint(String fkName) {
        if (foreignKeys == null) {
            return -1;
        }
        for (int i = 0; i < foreignKeys.size(); i++) {
            ForeignKeyConstraint fk = foreignKeys.get(i);
            if (fkName.toLowerCase().equals(fk.getConstraintName().toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    public void add(ForeignKeyConstraint newFk) {
        if (this.foreignKeys == null) {
            this.foreignKeys = new ArrayList<ForeignKeyConstraint>();
        }
        this.foreignKeys.add(newFk);
    }

    /**
     * Throws IllegalArgumentException carrying the name when nothing matches; only the first
     * matching entry is removed.
     */
    public void removeFk(String constraintName) throws IllegalArgumentException {
        int index = getIndexOfFkConstraint(constraintName);
        if (index == -1) {
            throw new IllegalArgumentException(constraintName);
        }
        foreignKeys.remove(index);
    }

    public ArrayList<ForeignKeyConstraint> getFkConstraints() {
        return foreignKeys;
    }

    public void setFkConstraints(ArrayList<ForeignKeyConstraint> changedList) {
        this.foreignKeys = changedList;
    }

    public boolean hasFkConstraints() {
        return foreignKeys != null && foreignKeys.size() > 0;
    }

    private Object[] getData() {
        return new Object[] { this.pk, this.foreignKeys };
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof SqlConstraints)) {
            return false;
        }
        SqlConstraints other = (SqlConstraints) obj;
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }

        return  Arrays.equals( getData(), other.getData());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getData());
    }

    public void removePk() {
        pk = null;
    }
}
