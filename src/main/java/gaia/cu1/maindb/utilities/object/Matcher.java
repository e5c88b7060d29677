package gaia.cu1.maindb.utilities.object;

/**
 * A matcher is an object that is able to return whether or not an object matches or not, or throw an exception
 * 
 * @param <E>
 */
public interface Matcher<E,T extends Exception> {
    /**
     * Returns true when the object matches; a failure to decide is thrown as T.
     */
    boolean matches(E object) throws T;
}
