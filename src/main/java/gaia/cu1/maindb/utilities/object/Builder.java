package gaia.cu1.maindb.utilities.object;

/**
 * A Builder is an object that is able to return another object or throw an exception
 * 
 * @param <E>
 * @param <T>
 */
public interface Builder<E,T extends Exception> {
    /**
     * T is the checked exception build may throw; BasicBuilder fixes it to RuntimeException.
     */
    E build() throws T;
    
}
