/*
 * Builds test instances of one GaiaRoot subclass through ObjectFactory, optionally filled with
 * random values, then passes each instance through an ordered list of DataModifiers registered by
 * the with... methods. The F type parameter is the concrete subclass, so chained with calls keep
 * returning the subclass type. Modifiers run in registration order on every object built, so a
 * later modifier that touches the same field overwrites an earlier one. Field setters write named
 * fields by reflection, and every random populator draws from one shared Random with a fixed seed,
 * so generated values depend on how many draws were made before.
 */
package gaia.cu1.maindb.utilities.generate;

import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

public class AbstractGaiaRootTestObjectGenerator<E extends GaiaRoot, F extends AbstractGaiaRootTestObjectGenerator<E, F>> {
    private Class<E> clazz;

    private boolean fillRandom = false;

    /**
     * Shared by all random populators and handed to the factory's implementing class by
     * GaiaRootTestObjectGenerator.createRandom, so any extra draw anywhere shifts every later
     * value.
     */
    public static final Random random = new Random(1010101);

    /**
     * Never cleared, so each build applies every modifier added so far, in insertion order.
     */
    private ArrayList<DataModifier<E>> modifierList = new ArrayList<AbstractGaiaRootTestObjectGenerator.DataModifier<E>>();

    /**
     * The same instance typed as F, returned by every with method for fluent chaining.
     */
    private F myself;

    public AbstractGaiaRootTestObjectGenerator(Class<E> clazz) {
        this.clazz = clazz;
        this.myself = (F)this; // very exciting unchecked cast; this only works when this is extended properly
    }

    public void setFillRandom(boolean fillRandom) {
        this.fillRandom = fillRandom;
    }

    /**
     * buildObject keeps whatever modify returns, so a modifier may change the object in place or
     * return a different instance.
     */
    public static interface DataModifier<E extends GaiaRoot> {
        public E modify(E object);
    }

    /**
     * Supplies the value for one named field, given the field's declared type and the object being
     * modified.
     */
    public static interface FieldPopulator<E extends GaiaRoot> {
        public Object getFieldValue(String field, Class<?> fieldType, E object);
    }

    /**
	 * Sets the specified fields in the DataRecord to the values delivered by
	 * the field populator.
	 *
	 */
    public static class MultipleFieldSetter<E extends GaiaRoot> implements DataModifier<E> {

        private final String[] fields;
        private final FieldPopulator<? super E> fieldPopulator;

        public MultipleFieldSetter(FieldPopulator<? super E> fieldPopulator, String... fields) {
            this.fieldPopulator = fieldPopulator;
            this.fields = fields;
        }

        @Override
        public E modify(E object) {
            // The populator is called once per field per object, so a stateful populator advances
            // separately for each field listed.
            for (String field : fields) {
                // With forceAccess true, FieldUtils searches the class and its superclasses and
                // makes non-public fields accessible. It returns null if no such field exists.
                Field fieldAccessor = FieldUtils.getField(object.getClass(), field, true);
                if (fieldAccessor == null) {
                    throw new IllegalArgumentException("Field not found '" + field + "' in " + object.getClass());
                }
                Object newValue = fieldPopulator.getFieldValue(field, fieldAccessor.getType(), object);
                try {
                    // Field.set unboxes and widens for primitive fields, but it rejects null or a
                    // non-convertible wrapper (for example a Long into an int field) with an
                    // IllegalArgumentException that is not caught here.
                    fieldAccessor.set(object, newValue);
                } catch (IllegalAccessException e) {
                    throw new UndeclaredThrowableException(e);
                }
            }
            return object;
        }
    }

    public static class FixedValueFieldPopulator<E extends GaiaRoot> implements FieldPopulator<E> {
        private final Object value;

        public FixedValueFieldPopulator(Object value) {
            this.value = value;
        }

        @Override
        public Object getFieldValue(String in_field, Class<?> in_fieldType, E in_object) {
            Object nextValue = value;
            // Field.set will not narrow a Double to float, so a Double NaN becomes Float.NaN for
            // float fields. withNaNFields on a float field therefore stores Float.NaN.
            if (Double.valueOf(Double.NaN).equals(nextValue) && in_fieldType.equals(float.class)) {
                nextValue = Float.NaN;
            }
            return nextValue;
        }
    }

    public static class CopyFieldPopulator<E extends GaiaRoot> implements DataModifier<E> {
        private final Object source;

        public CopyFieldPopulator(Object in_source) {
            this.source = in_source;
        }

        @Override
        public E modify(E object) {
            // The checked configuration exception is wrapped so that modify keeps the DataModifier
            // signature.
            try {
                ObjectFactory.convert(object, source);
            } catch (GaiaConfigurationException e) {
                throw new UndeclaredThrowableException(e);
            }
            return object;
        }
    }

    public static class RandomIntRangeFieldGenerator<E extends GaiaRoot> implements FieldPopulator<E> {

        private int to;
        private int from;

        public RandomIntRangeFieldGenerator(int in_from, int in_to) {
            from = in_from;
            to = in_to;
        }

        @Override
        public Object getFieldValue(String field, Class<?> fieldType, E object) {
            // Produces a value in the range from inclusive to to exclusive; for example, from 5
            // and to 10 gives nextInt(5) + 5, that is 5 to 9. If to is not greater than from,
            // nextInt throws IllegalArgumentException.
            int nextInt = random.nextInt(to - from);
            int value = nextInt + from;
            try {
                // Converts the int to the field's type through the wrapper's valueOf(String); for
                // example, a long field gets Long.valueOf("7"). A wrapper field type is passed
                // through primitiveToWrapper unchanged.
                return ClassUtils.primitiveToWrapper(fieldType).getMethod("valueOf", String.class).invoke(null, String.valueOf(value));
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
                throw new UndeclaredThrowableException(e);
            }
        }
    }

    public static class RandomFieldPopulator<E extends GaiaRoot> implements FieldPopulator<E> {

        @Override
        public Object getFieldValue(String field, Class<?> fieldType, E object) {
            Object nextValue;
            // Only the five primitive types listed are handled; wrapper types such as Long reach
            // the exception. Double and float values lie in [0, 1).
            if (fieldType.equals(long.class)) {
                nextValue = random.nextLong();
            } else if (fieldType.equals(int.class)) {
                nextValue = random.nextInt();
            } else if (fieldType.equals(double.class)) {
                nextValue = random.nextDouble();
            } else if (fieldType.equals(float.class)) {
                nextValue = random.nextFloat();
            } else if (fieldType.equals(boolean.class)) {
                nextValue = random.nextBoolean();
            } else {
                throw new IllegalArgumentException("Don't know how to populate " + field);
            }
            return nextValue;
        }
    }

    /**
	 * Build a single object, probably with modifications.
	 */
    public E build() {
        // Each call creates a fresh factory; buildList reuses one factory for the whole batch.
        return buildObject(getFactory());
    }

    public F with(DataModifier<E> modifier) {
        this.modifierList.add(modifier);
        return myself;
    }

	/**
	 * Sets one field to a fixed value on every built object.
	 */
	public F with(String field, Object value) {
		return with(new MultipleFieldSetter<E>(new FixedValueFieldPopulator<E>(value), field));
	}

	public F with(FieldPopulator<? super E> populator, String... fields) {
	    return with(new MultipleFieldSetter<E>(populator, fields));
	}

	public F withFieldsCopiedFrom(Object sourceObject) {
	    return with(new CopyFieldPopulator<E>(sourceObject));
	}

	public F withRandomFields(String...fields) {
	    return with(new MultipleFieldSetter<E>(new RandomFieldPopulator<E>(), fields));
	}

	public F withRandomFieldsBetween(int from, int to, String...fields){
	    return with(new MultipleFieldSetter<E>(new RandomIntRangeFieldGenerator<E>(from, to), fields));
	}

	public F withFieldsAs(Object value, String... fields) {
	    return with(new MultipleFieldSetter<E>(new FixedValueFieldPopulator<E>(value), fields));
	}

	public F withNaNFields(String...fields) {
	    return with(new MultipleFieldSetter<E>(new FixedValueFieldPopulator<E>(Double.NaN), fields));
	}

	/**
	 * Only suitable for reference-typed fields, because setting null on a primitive field fails in
	 * Field.set.
	 */
	public F withNullFields(String...fields) {
	    return with(new MultipleFieldSetter<E>(new FixedValueFieldPopulator<E>(null), fields));
	}

	/**
	 * The value is boxed to Long, so the target field must be long or Long.
	 */
	public F withSolutionId(long value) {
	    return with(new MultipleFieldSetter<E>(new FixedValueFieldPopulator<E>(value), "solutionId"));
	}

	public F withSourceId(long value) {
	    return with(new MultipleFieldSetter<E>(new FixedValueFieldPopulator<E>(value), "sourceId"));
	}

	public F withTransitId(long value) {
	    return with(new MultipleFieldSetter<E>(new FixedValueFieldPopulator<E>(value), "transitId"));
	}

    /**
	 * Creates the object factory for the generated class.
	 */
	public ObjectFactory<E> getFactory() {
	    // The checked GaiaException is wrapped so that callers of build need no throws clause.
	    try {
	        return new ObjectFactory<E>(clazz);
	    } catch (GaiaException e) {
	        throw new UndeclaredThrowableException(e);
	    }
	}

	/**
	 * Build a single object from the factory, optionally filled with random
	 * values, and apply all modifiers.
	 */
	private E buildObject(ObjectFactory<E> fact) {
	    E newObject;
	    try {
	        newObject = fact.getObject();
	    } catch (GaiaException e) {
	        throw new UndeclaredThrowableException(e);
	    }
		// Random filling happens before the modifiers, so explicitly set fields override the
		// random values.
		if (fillRandom) {
	        newObject.fillWithRandomValues();
		}
		for (DataModifier<E> mod : modifierList) {
	        newObject = mod.modify(newObject);
		}
		return newObject;
	}

	public List<E> buildList(int num) {
		ArrayList<E> result = new ArrayList<E>();
		ObjectFactory<E> fact = getFactory();
		// A num of zero or less yields an empty list.
		for (int i = 0; i < num; i++) {
			E newObject = buildObject(fact);
			result.add(newObject);
		}
		return result;
	}

	/**
	 * Identical to build list but different name.
	 */
	public Collection<E> build(int num) {
		return buildList(num);
	}

}
