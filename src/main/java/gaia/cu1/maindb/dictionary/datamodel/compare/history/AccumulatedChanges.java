/*
 * Opaque block of collected differences; callers only test it for emptiness.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.history;

public interface AccumulatedChanges {
    boolean isEmpty();
}
