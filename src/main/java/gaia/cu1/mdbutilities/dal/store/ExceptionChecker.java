/*
 * Decides whether an object whose insert failed may be skipped.
 */
package gaia.cu1.mdbutilities.dal.store;

public interface ExceptionChecker<G> {
    public boolean canSkipObjectWithException(Exception e, G object);
}
