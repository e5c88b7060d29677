package gaia.cu1.maindb.utilities.object;

/**
 * A Handler is an object that is able to handle an object or throw an exception
 * 
 * @param <E>
 * @param <T>
 */
public interface Handler<E,T extends Exception> {

    /**
     * Any failure while handling the object must surface as T.
     */
    public void handle(E object) throws T;
    
}
