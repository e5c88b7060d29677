package gaia.cu1.maindb.utilities.object;

/**
 * A BasicHandler is a handler that does not throw any checked exceptions
 * 
 * @param <E>
 */
public interface BasicHandler<E> extends Handler<E,RuntimeException> {

}
