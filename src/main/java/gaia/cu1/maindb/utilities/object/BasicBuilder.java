package gaia.cu1.maindb.utilities.object;

/**
 * A BasicBuilder is a builder that does not throw any checked exceptions
 * 
 * @param <E>
 */
public interface BasicBuilder<E> extends Builder<E, RuntimeException> {

}
