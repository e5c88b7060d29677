/*
 * Functional interface mapping a value to a primitive boolean without boxing.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

@FunctionalInterface
public interface ToBooleanFunction<T> {

    public boolean applyAsBoolean(T value);
}
