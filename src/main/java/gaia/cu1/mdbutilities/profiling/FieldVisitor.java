package gaia.cu1.mdbutilities.profiling;

import java.lang.reflect.Field;

/**
 * Interface to define the events for visiting the fields of an object
 */
public interface FieldVisitor {

    /**
     * Called upon encountering a primitive field
     * 
     * @param field
     *            The field
     * @param clazz
     *            the class of the field
     */
    void onPrimitive(Field field, Class<?> clazz);

    /**
     * Called on encountering a reference to an object It is up to the visitor
     * to handle null objects
     * 
     * @param field
     *            the field
     * @param clazz
     *            the class of the field
     * @param obj
     *            the value of the object for this particular object. May be
     *            null.
     */
    void onObject(Field field, Class<?> clazz, Object obj);

}
