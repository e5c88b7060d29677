package gaia.cu1.mdbutilities.old;

/**
 * <p>
 * Builder defines an interface for building objects.
 * </p>
 * <p>
 * Note: build methods should return a new object each time they are called.
 * </p>
 * 
 * @param <E>
 *            The object to build
 */
public interface Builder<E> {

	/**
	 * @return The built object
	 */
	E build();
}
