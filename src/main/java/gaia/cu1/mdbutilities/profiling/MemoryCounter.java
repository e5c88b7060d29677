package gaia.cu1.mdbutilities.profiling;

import gaia.cu1.mdbutilities.profiling.ObjectFieldVisitor.VisitException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

import org.apache.commons.lang.mutable.MutableLong;

public abstract class MemoryCounter {

    private static final MemorySizes sizes = new MemorySizes();

    /**
     * Estimate an object in bytes. Recursively consumes all fields of object
     * and adds the size to the total
     * 
     * @param obj
     *            the object
     * @return the estimated size in bytes
     */
    public static long estimate(Object obj) throws VisitException {
        // A fresh visitor is used per call because the visited set lives in the visitor, so
        // objects shared by two roots are counted once in each call.
        MutableLong result = new MutableLong();
        MemorySizeEstimator est = new MemorySizeEstimator();
        est.visitAllObjects(obj, result);
        return result.longValue();
    }

    /**
     * Class for estimating the memory size in bytes of an object
     */
    public static class MemorySizeEstimator extends
            ObjectFieldVisitor<MutableLong> {

        @Override
        protected void onPrimitive(Field f,
                Class<?> clazz, MutableLong result) {
            result.add(sizes.getPrimitiveFieldSize(clazz));
        }

        @Override
        protected void onObject(Field f,
                Class<?> clazz, Object toBeDone, MutableLong result)
                throws VisitException {
            // Every reference field costs one pointer, even when null; the referenced object is
            // sized later, when popped from the stack.
            result.add(sizes.getPointerSize());

            if (toBeDone != null) {
                addObjectToStack(toBeDone);
            }
        }

        @Override
        protected void onArrayObject(Object arrayObj, MutableLong result)
                throws VisitException {
            // Elements are visited at once rather than stacked, so their rounded sizes add into
            // the array's own total before it is rounded.
            result.add(sizes.getPointerSize());
            doVisitObject(arrayObj, result);
        }

        @Override
        protected void onPrimitiveArray(Class<?> arrayElementClazz, int length,
                MutableLong result) {
            result.add(length
                    * sizes.getPrimitiveArrayElementSize(arrayElementClazz));
        }

        @Override
        protected void visitArray(Object object, MutableLong result)
                throws VisitException {
            // array header size
            MutableLong arrayResult = new MutableLong(4L);
            // Elements accumulate in a separate counter that starts at the 4-byte header; an int
            // array of 10 with element size s gives 4 + 10*s before class size and rounding.
            super.visitArray(object, arrayResult);
            result.add(arrayResult.longValue());
        }

        /**
         * Count an object plus its primitive fields But we do not include its
         * non-primitive fields, on the assumption that these will be pushed on
         * the stack and counted later.
         */
        @Override
        public void visitObject(Object object, MutableLong result)
                throws VisitException {
            MutableLong objectResult = new MutableLong(0);
            super.visitObject(object, objectResult);
            // Class size is added before rounding, so header and fields are padded together.
            objectResult.add(sizes.getClassSize());
            result.add(roundUpToNearestEightBytes(objectResult.longValue()));
        }

        private long roundUpToNearestEightBytes(long result) {
            // Pads to a multiple of 8: 13 becomes 16, 20 becomes 24, 16 stays 16.
            if (result % 8 != 0) {
                result += 8 - result % 8;
            }
            return result;
        }

    }

    /**
     * Estimate an object in bytes.
     * 
     * @param obj
     *            the object
     * @return the estimated size in bytes
     */
    public static long estimateAsRecord(Object obj) throws VisitException {
        RecordEstimator estimator = new RecordEstimator();
        MutableLong result = new MutableLong();
        estimator.visitAllObjects(obj, result);
        return result.longValue();
    }

    /**
     * Class for estimating a more exact value for record size
     */
    public static class RecordEstimator extends
            ObjectFieldVisitor<MutableLong> {

        @Override
        protected void onPrimitive(Field field, Class<?> clazz,
                MutableLong result) {
            result.add(sizes.getPrimitiveFieldSize(clazz));

        }

        /**
         * Write the objects to a byte array, and add the number of bytes to the
         * record size
         */
        @Override
        protected void onObject(Field field, Class<?> clazz, Object toBeDone,
                MutableLong result) throws VisitException {
            // Each non-null field is serialized whole, stream header included, and nothing is
            // pushed on the stack, so only the root's own fields are visited. A value that cannot
            // be serialized ends as a VisitException.
            if (toBeDone != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    ObjectOutputStream oos = new ObjectOutputStream(baos);
                    oos.writeObject(toBeDone);
                    oos.close();
                } catch (IOException e) {
                    throw new VisitException("Failed to estimate object", e);
                }
                result.add(baos.size());
            }
        }

        /**
         * Array elements add nothing to a record estimate.
         */
        @Override
        protected void onArrayObject(Object arrayObj, MutableLong result)
                throws VisitException {
        }

    }

    /**
     * Count the objects reachable from the given root object, excluding shared
     * flyweight objects
     * 
     * @param object
     *            the root object
     * @return the numbers of objects
     */
    public static long countObjectLoad(Object object) throws VisitException {
        ObjectCounter counter = new ObjectCounter();
        MutableLong result = new MutableLong();
        counter.visitAllObjects(object, result);
        return result.longValue();
    }

    /**
     * Class for counting object load
     */
    public static class ObjectCounter extends
            ObjectFieldVisitor<MutableLong> {

        @Override
        public void visitObject(Object object, MutableLong result)
                throws VisitException {
            // Each visited object counts once, arrays included; null, flyweight and already
            // visited objects never reach here.
            result.add(1);
            super.visitObject(object, result);
        }

        @Override
        protected void onObject(Field field, Class<?> clazz, Object toBeDone,
                MutableLong result) throws VisitException {
            if (toBeDone != null) {
                addObjectToStack(toBeDone);
            }
        }

        @Override
        protected void onArrayObject(Object arrayObj, MutableLong result)
                throws VisitException {
            // Elements are counted as part of the array walk; null elements are dropped by
            // doVisitObject.
            doVisitObject(arrayObj, result);
        }

    }

}
