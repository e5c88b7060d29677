package gaia.cu1.mdbutilities.old;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Random;

/**
 * <p>
 * ObjectBuilder is a utility class for building objects populated with random data.
 * </p>
 * <p>
 * Setters taking a primitive or an array of primitives are called with random values; other setters are left
 * uncalled unless configured with configureObjectField or configureArrayField.
 * </p>
 */
public class ObjectBuilder<E> implements Builder<E> {

	/**
	 * <p>
	 * Helper class for calling a setter with built values.
	 * </p>
	 */
	public static class SetterSetter {

		protected final Method setter;
		protected final Builder<?> builder;

		public SetterSetter(final Method setter, final Builder<?> builder) {
			this.setter = setter;
			this.builder = builder;
		}

		/**
		 * <p>
		 * Invoke the setter method on the given object with a newly built value.
		 * </p>
		 * 
		 * @param object
		 */
		public void set(final Object object) {
			try {
				setter.invoke(object, builder.build());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * Class for building Java primitives.
	 */
	public static class PrimitiveBuilder implements Builder<Object> {

		/**
		 * A set of primitive types.
		 */
		public static enum PrimType {
			INTEGER, LONG, BOOLEAN, SHORT, FLOAT, DOUBLE, BYTE, CHARACTER
		}

		/**
		 * Constructor initializing the primitive class type.
		 * @param clazz
		 */
		public PrimitiveBuilder(final Class<?> clazz) {
			final Class<?> arg = clazz;
			if (int.class.equals(arg)) {
				primType = PrimType.INTEGER;
			} else if (long.class.equals(arg)) {
				primType = PrimType.LONG;
			} else if (boolean.class.equals(arg)) {
				primType = PrimType.BOOLEAN;
			} else if (short.class.equals(arg)) {
				primType = PrimType.SHORT;
			} else if (float.class.equals(arg)) {
				primType = PrimType.FLOAT;
			} else if (double.class.equals(arg)) {
				primType = PrimType.DOUBLE;
			} else if (byte.class.equals(arg)) {
				primType = PrimType.BYTE;
			} else if (char.class.equals(arg)) {
				primType = PrimType.CHARACTER;
			} else {
				throw new IllegalArgumentException(clazz.getName());
			}
		}
		
		/**
		 * {@inheritDoc} 
		 */
		@Override
		public final Object build() {
			Object result;
			switch (primType) {
			case BOOLEAN:
				result = rand.nextBoolean();
				break;
			case BYTE:
				final byte[] bArr = new byte[1];
				rand.nextBytes(bArr);
				result = bArr[0];
				break;
			case CHARACTER:
				final String list = "01234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
						+ "!@#$%^&*()-=_+[]\\{}|;':\",./<>?`~";
				final char c = list.charAt(rand.nextInt(list.length()));
				result = c;
				break;
			case DOUBLE:
				result = rand.nextDouble();
				break;
			case FLOAT:
				result = rand.nextFloat();
				break;
			case INTEGER:
				result = rand.nextInt();
				break;
			case LONG:
				result = rand.nextLong();
				break;
			case SHORT:
				// Values range from 0 to 32766; negative shorts never occur.
				result = (short) rand.nextInt(Short.MAX_VALUE);
				break;
			default:
				throw new IllegalStateException();
			}
			return result;
		}

		protected PrimType primType;
	}
	
	/**
	 * Class for building arrays of object or primitive.
	 */
	public static class ArrayBuilder implements Builder<Object> {

		/**
		 * <p>
		 * Strategies for filling the elements of a built array.
		 * </p>
		 */
		@SuppressWarnings("unused")
		public static enum FillType {
			ALL, PARTIAL_START, PARTIAL_RANDOM
		}

		/**
		 * Construct an ArrayBuilder with a Builder to build elements of the array.
		 * 
		 * @param cptType
		 * @param minSize
		 * @param maxSize
		 * @param fillType
		 * @param builder
		 */
		public ArrayBuilder(final Class<?> cptType, final int minSize, final int maxSize, final FillType fillType,
				final Builder<?> builder) {
			this.builder = builder;
			this.isVariableSize = (minSize != maxSize);
			this.fillType = fillType;
			this.minSize = minSize;
			// Sizes run from minSize to maxSize inclusive, e.g. 2 and 5 give width 4 and n in
			// 2..5; maxSize must not be below minSize.
			this.randWidth = maxSize - minSize + 1;
			this.cptType = cptType;
		}

		/**
		 * {@inheritDoc} 
		 */
		@Override
		public Object build() {
			int n;
			if (isVariableSize) {
				n = minSize + rand.nextInt(randWidth);
			} else {
				n = minSize;
			}

			final Object array = Array.newInstance(cptType, n);
			
			switch (fillType) {
			case ALL:
                for (int i = 0; i < n; i++) {
                    Array.set(array, i, builder.build());
                }
                break;
			case PARTIAL_START:
                // max lies in 0..n-1, so the last element is never filled; n must be positive
                // because nextInt(0) throws.
                int max = rand.nextInt(n);
                for (int i = 0; i < max; i++) {
                    Array.set(array, i, builder.build());
                }
                break;
            case PARTIAL_RANDOM:                
                for (int i = 0; i < n; i++) {
                    // About half the elements are filled; the rest keep the array default (0,
                    // false or null).
                    if (rand.nextInt() < 0) {
                        Array.set(array, i, builder.build());
                    }
                }
                break;
			default:
				break;
			}
			return array;
		}

		private final Builder<?> builder;
		private final FillType fillType;
		private final boolean isVariableSize;
		private final int minSize;
		private final int randWidth;
		private final Class<?> cptType;
	}

	/**
	 * <p>
	 * Construct an ObjectBuilder using reflection to collect the setter methods of class E that take a primitive or
	 * an array of primitives.
	 * </p>
	 * 
	 * @param clazz
	 */
	public ObjectBuilder(final Class<E> clazz) {
		this.clazz = clazz;

		final Method[] methods = clazz.getMethods();
		for (Method m : methods) {
			// getMethods includes inherited public methods. Every such "set" method must take at
			// least one parameter, since only the first parameter's type is inspected.
			if (m.getName().startsWith("set") // method name must begin with "set"
					&& (! m.getDeclaringClass().getSimpleName().equals("GaiaRootImpl"))) // skip setters declared by GaiaRootImpl
			{
				final SetterSetter setterSetter = getSetterSetter(m);
				// Setters of object or object-array type get no builder and are skipped until
				// configured.
				if (null != setterSetter) {
					setters.add(setterSetter);
				}
			}
		}
	}
	
	/**
	 * <p>
	 * Configure an array field to be populated with random primitives of its component type.
	 * </p>
	 * 
	 * @param setterName
	 *            the name of the setter method
	 * @param minSize
	 *            the minimum size of the array
	 * @param maxSize
	 *            the maximum size of the array
	 * @param fillType
	 *            how the array elements are filled
	 */
	public void configureArrayField(
			final String setterName,
			final int minSize,
			final int maxSize,
			final ArrayBuilder.FillType fillType) {
		// The existing entry is removed first so a configured builder replaces the automatic one
		// and repeated calls do not accumulate; the new entry runs after all remaining setters.
		removeSetter(setterName);
		final Method m = getMethod(setterName);
		// The setter's first parameter must be an array of a primitive type, else building the
		// element builder fails.
		setters.add(new SetterSetter(m, new ArrayBuilder(m.getParameterTypes()[0].getComponentType(), minSize, maxSize,
				fillType, new PrimitiveBuilder(m.getParameterTypes()[0].getComponentType()))));
	}

	/**
	 * <p>
	 * Replace a standard field with an object that will be built with the given Builder argument.
	 * </p>
	 * 
	 * @param setterName
	 *            the name of the setter method to configure
	 * @param builder
	 */
	public void configureObjectField(final String setterName, final Builder<?> builder) {
		removeSetter(setterName);
		final Method m = getMethod(setterName);
		setters.add(new SetterSetter(m, builder));
	}

	/**
	 * {@inheritDoc}
	 * Instantiate the class defined by the type parameter, set all of the fields that were introspectively added, and
	 * return the object.
	 */
	@Override
	public E build() {
		E newObject;
		try {
			// clazz needs an accessible no-argument constructor.
			newObject = clazz.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Failed to instantiate clazz", e);
		}
		for (SetterSetter setter : setters) {
			setter.set(newObject);
		}
		return newObject;
	}

	private SetterSetter getSetterSetter(final Method m) {
		final Class<?> param = m.getParameterTypes()[0];
		
		if (param.isArray()) {
			if (param.getComponentType().isPrimitive()) {
				// Auto-detected array setters always get exactly 10 elements, all filled.
				return new SetterSetter(m, new ArrayBuilder(
						param.getComponentType(), 10, 10, ArrayBuilder.FillType.ALL, 
						new PrimitiveBuilder(param.getComponentType())));
			}	
		} else if (param.isPrimitive()) {
			return new SetterSetter(m, new PrimitiveBuilder(param));
		}
		return null;
	}
	
	private Method getMethod(final String name) {
		final Method[] methods = clazz.getMethods();
		for (Method m : methods) {
			// With overloaded setters the first match in getMethods order is used, and that order
			// is unspecified.
			if (m.getName().equals(name)) {
				return m;
			}
		}
		throw new IllegalArgumentException(name);
	}

	private void removeSetter(final String setterName) {
		final ListIterator<SetterSetter> lit = setters.listIterator();
		while (lit.hasNext()) {
			final SetterSetter x = lit.next();
			if (x.setter.getName().equals(setterName)) {
				lit.remove();
			}
		}
	}

	private Class<E> clazz;
	private ArrayList<SetterSetter> setters = new ArrayList<SetterSetter>();
	/**
	 * One generator shared by every builder, so all random values come from a single sequence.
	 */
	protected static Random rand = new Random();
}
