package gaia.cu1.mdbutilities.profiling;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.Stack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for counting objects and memory it takes up in bytes
 */
public abstract class ObjectFieldVisitor<E> {

    /** Class logger */
    private static final Logger logger = LoggerFactory
            .getLogger(ObjectFieldVisitor.class);

    /** Previously visited objects */
    private final IdentityHashMap<Object, Object> visited = new IdentityHashMap<Object, Object>();

    /** Objects on stack, to be counted */
    private final Stack<Object> stack = new Stack<Object>();

    @SuppressWarnings("unused")
    private static final boolean testIfStringInterned = false;

    /**
     * Visit the initial object and then all objects on stack, until the stack
     * is empty
     * 
     * @param obj
     *            the initial object
     * @param result
     *            the accumulated result
     */
    public void visitAllObjects(Object obj, E result) throws VisitException {
        // One traversal at a time: visited and stack must start empty. They are cleared only on
        // normal return, so after a VisitException a reused instance fails these assertions when
        // assertions are enabled.
        assert visited.isEmpty();
        assert stack.isEmpty();
        doVisitObject(obj, result);
        // Reference fields go on an explicit stack instead of being followed recursively, which
        // keeps call depth flat for long reference chains; LIFO order makes the walk depth-first.
        while (!stack.isEmpty()) {
            doVisitObject(stack.pop(),
                    result);
        }
        visited.clear();
    }

    /**
     * Helper method to check if this object should not be visited
     * 
     * @param obj
     *            the object
     * @return true if the object is to be skipped
     */
    private boolean skipObject(Object obj) {
        // The visited check is by identity, not equals, so two equal but distinct objects are both
        // counted.
        return obj == null // Skip null
                || isSharedFlyweight(obj) // Skip shared flyweight
                || visited.containsKey(obj); // Skip marked as visited
    }

    protected void addObjectToStack(Object object) {
        stack.add(object);
    }

    /**
     * Calls the visit object and marks object as visited but
     * as method is NOT recursive
     */
    protected void doVisitObject(Object o, E result)
            throws VisitException {
        if (skipObject(o)) {
            return;
        }

        // Marked before its fields are visited, so a cycle leading back here is skipped.
        visited.put(o, null);

        if (o == null) {
            return; // Null
        }

        // Call visit method
        visitObject(o, result);
    }

    /**
     * Main worker method. Visit each field of the object. For reference types,
     * this creates a callback to a user-defined function
     * 
     * @param object
     *            the object
     * @param result
     *            the accumulated result
     */
    public void visitObject(Object object, E result)
            throws VisitException {
        Class<?> clazz = object.getClass();

        if (clazz.isArray()) {
            // Handle array
            visitArray(object, result);
            return;
        }

        // getDeclaredFields returns only one class's own fields, so the loop climbs every
        // superclass to include inherited private fields.
        while (clazz != null) {
            Field[] fields = clazz.getDeclaredFields();

            for (int i = 0; i < fields.length; i++) {
                // Static fields belong to the class, not the instance, so they are not part of its
                // size.
                if (Modifier.isStatic(fields[i].getModifiers())) {
                    // Skip static fields
                    continue;
                }

                Class<?> fClazz = fields[i].getType();
                // Primitive fields are handled from the type alone; their values are never read.
                if (fClazz.isPrimitive()) {
                    // --- Handle primitive field ---
                    if (logger.isDebugEnabled()) {
                        logger.debug("Primitive {} {}", fields[i].getName(),
                                fClazz.getName());
                    }
                    onPrimitive(fields[i], fClazz, result);
                    continue;
                }

                // --- General object ----
                fields[i].setAccessible(true);
                try {
                    // Read after setAccessible so private fields work; the value is passed on even
                    // when null.
                    Object toBeDone = fields[i].get(object);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Object {} {}", fields[i].getName(),
                                toBeDone);
                    }
                    onObject(fields[i], fClazz, toBeDone, result);
                } catch (IllegalAccessException ex) {
                    assert false;
                }
            }
            // For objects with inheritance, move up
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * Called on encountering a reference to an object It is up to the Collector
     * to handle null objects and more importantly, to add the objects to the
     * stack
     * 
     * @param f
     *            the field
     * @param clazz
     *            the class of the field
     * @param toBeDone
     *            the value of the object for this particular object. May be
     *            null.
     */
    protected abstract void onObject(Field f, Class<?> clazz, Object toBeDone,
            E result) throws VisitException;

    /**
     * Called on encountering a primitive field
     * 
     * @param f
     *            The field
     * @param clazz
     *            the class of the field
     */
    protected void onPrimitive(Field f, Class<?> clazz, E result) {

    }

    /**
     * Called on encountering a reference to an array object
     * 
     * @param arrayObj
     *            The array object
     */
    protected abstract void onArrayObject(Object arrayObj,
            E result) throws VisitException;

    /**
     * Called for a primitive array
     * 
     * @param arrayElementClazz
     *            the component type of the array
     * @param length
     *            the length of the array
     */
    protected void onPrimitiveArray(Class<?> arrayElementClazz, int length,
            E result) {

    }

    /**
     * Called to visit the elements of an array. The object
     * must be an array
     * 
     * @param object
     *            the object that is an array
     * @param result
     *            the accumulated result
     */
    protected void visitArray(Object object, E result)
            throws VisitException {
        int length = Array.getLength(object);
        int nn = 0;
        // An empty array triggers no callbacks, not even onPrimitiveArray with length zero.
        if (length != 0) {

            Class<?> arrayElementClazz = object.getClass().getComponentType();

            if (arrayElementClazz.isPrimitive()) {
                // Handle primitive type
                onPrimitiveArray(arrayElementClazz, length,
                        result);
            } else {
                // Every element goes to onArrayObject, null ones too; subclasses decide whether to
                // visit them.
                for (int i = 0; i < length; i++) {
                    Object arrayObj = Array.get(object, i);

                    if (arrayObj != null) {
                        // Non-null
                        nn++;
                    }
                    onArrayObject(arrayObj, result);
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Length: " + length + " NonNull " + nn);
        }
    }

    /**
     * Special static cases where objects are shared and thus not counted.
     * 
     * @param obj
     *            the object
     * @return true if it is a shared flyweight object and we should not visit
     *         it
     */
    private static boolean isSharedFlyweight(Object obj) {
        // All checked wrapper types implement Comparable, so this test filters out other objects
        // early.
        if (obj instanceof Comparable<?>) {
            // --- Enum's are always shared ---
            if (obj instanceof Enum<?>) {
                return true;
            }

            // --- Strings are not treated as shared ---
            if (obj instanceof String) {
                return false;
            }

            // --- Boolean objects ----
            if (obj instanceof Boolean) {
                // Only the two canonical Boolean instances are shared; any other Boolean box is
                // counted.
                return obj == Boolean.TRUE || obj == Boolean.FALSE;
            }

            // --- Integer objects ----
            if (obj instanceof Integer) {
                // valueOf returns the cached instance for cached values (by default -128 to 127),
                // so identity holds only for boxes taken from the cache; a boxed 100 from valueOf
                // is skipped, while a boxed 1000 is counted.
                return obj == Integer.valueOf(((Integer) obj).intValue());
            }

            // --- Short objects ----
            if (obj instanceof Short) {
                return obj == Short.valueOf(((Short) obj).shortValue());
            }

            // --- Byte objects ----
            if (obj instanceof Byte) {
                return obj == Byte.valueOf(((Byte) obj).byteValue());
            }

            // --- Long objects ----
            if (obj instanceof Long) {
                return obj == Long.valueOf(((Long) obj).longValue());
            }

            // --- Character ---
            if (obj instanceof Character) {
                // Character caches only 0 to 127.
                return obj == Character.valueOf((Character) obj);
            }
        }
        return false;
    }

    /**
     * Merely to throw an exception from within the visitor
     */
    public static class VisitException extends Exception {
        private static final long serialVersionUID = 1L;

        public VisitException(String string, Throwable e) {
            super(string, e);
        }

    }
}
