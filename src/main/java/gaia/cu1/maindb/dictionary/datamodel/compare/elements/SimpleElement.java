/*
 * Common view over the per-type element enums. An implementation supplies only getProperties(),
 * and the default methods forward type, getter, setter and label from that object.
 * NestedObjectGetter chains two functions so that a field of a sub-object can be read starting
 * from the outer object.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface SimpleElement<T> {
    default SimpleElementObjectType getObjectType() {
        return getProperties().getObjectType();
    }
    default Function<T, ?> getGetter() {
        return getProperties().getGetter();
    }
    default BiConsumer<T, Object> getSetter() {
        return getProperties().getSetter();
    }
    default String getDesc() {
        return getProperties().getDesc();
    }

    SimpleElementProperties<T> getProperties();


    /**
     * When infoSupplier yields null, apply returns null and fn is never applied. An outer object
     * without its sub-object therefore reads as null for every nested field.
     */
    class NestedObjectGetter<V, T, S> implements Function<V, S> {
        private final Function<T, S> fn;
        private Function<V, T> infoSupplier;

        public NestedObjectGetter(Function<V, T> infoSupplier, Function<T, S> fn) {
            this.infoSupplier = infoSupplier;
            this.fn = fn;
        }

        public S apply(V t) {
            T getResult = infoSupplier.apply(t);
            if (getResult == null) {
                return null;
            }
            return fn.apply(getResult);
        }
    }
}
