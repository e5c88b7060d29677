package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;

import org.apache.commons.lang.ObjectUtils;

/**
 * Utility class for constraints.
 */
public class ConstraintUpdater {

    /**
     * Tests whether two {@link PrimaryKeyConstraint} have the same constraint name and the same list of parameter
     * names.
     * 
     * @param pk1
     *            Primary key constraint 1.
     * @param pk2
     *            Primary key constraint 2.
     * @return true if they are the same, false otherwise
     */
    public static boolean areSame(PrimaryKeyConstraint pk1, PrimaryKeyConstraint pk2) {
        // Two absent constraints count as the same, so a missing primary key on both sides is not
        // reported as a change.
        if ((pk1 == null) && (pk2 == null)) {
            return true;
        }
        // Exactly one side is null here, and that always counts as a difference.
        if ((pk1 == null) || (pk2 == null)) {
            return false;
        }
        // ObjectUtils.equals is null-safe, so two null constraint names compare as equal.
        if (!ObjectUtils.equals(pk1.getConstraintName(), pk2.getConstraintName())) {
            return false;
        }
        return Misc.areListsTheSame(pk1.getParamNames(), pk2.getParamNames(), Misc.stringComparator());
    }

}
