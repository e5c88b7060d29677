package gaia.cu1.maindb.utilities.classchange;

import gaia.cu1.tools.exception.GaiaDataAccessException;

/**
 * Listener to changes in class for a storage system.
 * @param <E> type of things that will be put in the system
 */
public interface ClassChangeListener<E> {

    /**
     * Notify listeners that the old class has changed and provide the definition of the new class.
     * @param oldClazz the previous class that was stored
     * @param newClazz the new class
     * @throws GaiaDataAccessException if reacting to the change failed
     */
    void classChanged(Class<? extends E> oldClazz, Class<? extends E> newClazz) throws GaiaDataAccessException;
}
