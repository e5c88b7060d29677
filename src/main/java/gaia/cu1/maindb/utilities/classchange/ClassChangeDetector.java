package gaia.cu1.maindb.utilities.classchange;

import gaia.cu1.tools.exception.GaiaDataAccessException;

/**
 * A class used for detecting when the type of an object has changed.
 * The listener is notified whenever a new type is seen.
 * Optionally, seeing two different types of object is treated as an error.
 * @param <E> type of the objects being checked
 */
public class ClassChangeDetector<E> {

    /**
     * This stays null until the first object or class is checked.
     */
    private Class<? extends E> clazz;
    private final ClassChangeListener<E> listener;
    private final boolean allowMultipleClasses;

    /**
     * Ban the use of multiple different types of objects.
     * @param listener will be notified if the type of object changes
     */
    public ClassChangeDetector(ClassChangeListener<E> listener) {
        this(listener, false);
    }

    /**
     * Either allow multiple types of objects or interpret two different object types as an error.
     * @param listener will be notified if the type of object changes
     * @param allowMultipleClasses if false, an exception is thrown when multiple classes are seen
     */
    public ClassChangeDetector(ClassChangeListener<E> listener, boolean allowMultipleClasses) {
        this.listener = listener;
        this.allowMultipleClasses = allowMultipleClasses;
    }

    /**
     * Check an object and detect the change in class.
     * @param object to check
     * @throws GaiaDataAccessException if only one class of object is allowed and multiple found
     */
    @SuppressWarnings("unchecked")
    public void checkObject(Object object) throws GaiaDataAccessException {
        // The cast is not checked at run time, so the class is never verified against E here. A
        // null object fails at getClass.
        Class<? extends E> objectClass = (Class<? extends E>) object.getClass();
        checkClass(objectClass);
    }

    /**
     * Check a class and detect if the class has changed.
     * @param objectClass of object to check
     * @throws GaiaDataAccessException if only one class of object is allowed and multiple found
     */
    public void checkClass(Class<? extends E> objectClass) throws GaiaDataAccessException {
        // The first class is always accepted and reported. Seeing the same class again does
        // nothing and does not notify the listener.
        if (clazz == null) {
            updateClass(objectClass);
        } else if (! clazz.equals(objectClass)) {
            // Every switch is reported, including a switch back to a class seen earlier.
            if (allowMultipleClasses) {
                updateClass(objectClass);
            } else {
                throw new GaiaDataAccessException("Two different objects types have been seen: " + clazz + " and " + objectClass);
            }
        }
    }

    /**
     * set the new class and notify listeners.
     * @param objectClass for the new notification
     */
    private void updateClass(Class<? extends E> objectClass) throws GaiaDataAccessException {

        // The class is recorded before notifying, so it stays recorded even if the listener
        // throws.
        Class<? extends E> oldClass = clazz;
        clazz = objectClass;

        // The listener receives the previously recorded class as the old class, which is null
        // for the first class seen.
        listener.classChanged(oldClass, clazz);
    }

}
