/*
 * Single-method predicate deciding whether a given element is accepted.
 */
package gaia.cu1.maindb.dictionary.datamodel.util;

public interface Filter<E> {

    public boolean accept(E e);

}
