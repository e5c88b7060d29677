/*
 * Holds one comparable field's label, value kind and getter/setter pair. Instances are built only
 * through the static factories, because the constructor is private. Each factory sets the
 * SimpleElementObjectType to match the accessor types it accepts. The constructor then widens the
 * setter's value type to Object, so a caller can pass back a value read from any getter. The
 * string list factory also wraps its setter in StringListSetterWrapper, so the target receives a
 * copy of the list argument.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.elements;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class SimpleElementProperties <T> {
    /**
     * Decorates a list setter so the target gets a new ArrayList with the same strings. For
     * example, copying a list from one object onto another leaves the two objects holding separate
     * list instances. A null list is forwarded unchanged.
     */
    public static class StringListSetterWrapper<T, L extends List<String>> implements BiConsumer<T, L> {

        private final BiConsumer<T, L> realConsumer;

        public StringListSetterWrapper(BiConsumer<T, L> realConsumer) {
            this.realConsumer = realConsumer;
        }

        @Override
        public void accept(T t, L u) {
            if (u == null) {
                realConsumer.accept(t, null);
            } else {
                // clone it first
                @SuppressWarnings("unchecked")
                L listClone = (L) new ArrayList<>(u);
                realConsumer.accept(t, listClone);
            }
        }
    }

    private final String desc;
    private final Function<T, ?> getter;
    private final BiConsumer<T, Object> setter;
    private final SimpleElementObjectType type;

    /**
     * The getter and setter share U, which ties them to one value type at construction. After the
     * cast the setter accepts any Object, so a value of the wrong type only fails with a
     * ClassCastException when the wrapped setter receives it.
     */
    @SuppressWarnings("unchecked")
    private <U> SimpleElementProperties(String desc, SimpleElementObjectType type, Function<T, U> getter, BiConsumer<T, U> setter) {
        this.desc = desc;
        this.type = type;
        this.getter = getter;
        // cast setter to allow always passing an object
        this.setter = (BiConsumer<T, Object>) setter;
    }

    public String getDesc() {
        return desc;
    }
    public Function<T, ?> getGetter() {
        return getter;
    }
    public BiConsumer<T, Object> getSetter() {
        return setter;
    }

    public SimpleElementObjectType getObjectType() {
        return type;
    }

    public static <T>SimpleElementProperties<T> stringBasicElement(String desc, Function<T, String> getter, BiConsumer<T, String> setter) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.String, getter, setter);
    }
    public static <T, L extends List<String>> SimpleElementProperties<T> stringListBasicElement(String desc, Function<T, L> getter, BiConsumer<T, L> setter) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.StringList, getter, new StringListSetterWrapper<>(setter));
    }
    public static <T>SimpleElementProperties<T> booleanBasicElement(String desc, Function<T, Boolean> getter, BiConsumer<T, Boolean> setter) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.Boolean, getter, setter);
    }
    /**
     * Same accessor types as booleanBasicElement; only the reported kind differs.
     */
    public static <T>SimpleElementProperties<T> boxedBooleanBasicElement(String desc, Function<T, Boolean> getter, BiConsumer<T, Boolean> setter) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.BoxedBoolean, getter, setter);
    }
    public static <T>SimpleElementProperties<T> intBasicElement(String desc, Function<T, Integer> getter, BiConsumer<T, Integer> setter) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.Integer, getter, setter);
    }
    public static <T>SimpleElementProperties<T> longBasicElement(String desc, Function<T, Long> getter, BiConsumer<T, Long> setter) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.Long, getter, setter);
    }
    public static <T>SimpleElementProperties<T> doubleBasicElement(String desc, Function<T, Double> getter, BiConsumer<T, Double> setter) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.Double, getter, setter);
    }
    public static <T, E extends Enum<E>> SimpleElementProperties<T> enumBasicElement(String desc, Function<T, E> getter, BiConsumer<T, E> setter) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.Enum, getter, setter);
    }
    /**
     * Other elements carry no accessors: getGetter() and getSetter() return null for them.
     */
    public static <T> SimpleElementProperties<T> otherBasicElement(String desc) {
        return new SimpleElementProperties<>(desc, SimpleElementObjectType.Other, null, null);
    }
}
