package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * 
 * Extract the values of a list of fields from an object or domain data class instance. Holds special getter methods according to settings supplied during class
 * construction. Useful for converting an object into an Object[].
 */
public class FieldValueAccess {

	// getter methods, invoked in order to produce the values
	protected Method[] methods;

	protected FieldValueAccess() {
	}

	/**
	 * Extract the values of a list of fields from an object. Provide this constructor if you wish to extend the class.
	 * 
	 * @param methods to use
	 * @throws NoSuchMethodException for bad input
	 * @throws SecurityException for bad security
	 */
	public FieldValueAccess(Method[] methods) throws NoSuchMethodException, SecurityException {
		this.methods = methods;
	}
	
	/**
	 * @return the set of methods this instance is using
	 */
	public Method[] getMethods(){
	    // The internal array itself is returned, so changes to it change this instance.
	    return methods;
	}

	/**
	 * Preferred way of retrieving a FieldValueAccess instance for a certain object or domain data class.
	 * 
	 * @param clazz object or domain data class
	 * @param fields fields of clazz
	 * @return a FieldValueAccess instance
	 * @throws NoSuchMethodException for bad input
	 * @throws SecurityException for bad security
	 */
	public static <E> FieldValueAccess forClass(Class<E> clazz, String... fields) throws NoSuchMethodException, SecurityException {
		return new FieldValueAccess(getGetterMethods(clazz, fields));
	}

	/**
	 * Return an array of getter methods that may be invoked to access the values of the supplied field names from the supplied Class.
	 * 
	 * @param clazz the class which contains the fields
	 * @param fields the names of the fields.
	 * @return an array of getter Methods for the supplied object type
	 * @throws NoSuchMethodException for bad input
	 * @throws SecurityException for bad security
	 */
	protected static Method[] getGetterMethods(Class< ? > clazz, String... fields) throws NoSuchMethodException, SecurityException {
		Method[] methods = new Method[fields.length];
			
		for (int i = 0; i < methods.length; i++) {
			// Example: field "solutionId" gives "getSolutionId". Only public methods, including
			// inherited ones, are found, and only "get" prefixes, so "is" getters are not.
			methods[i] = clazz.getMethod("get" + StringUtils.capitalize(fields[i]));
		}

		return methods;
	}

	/**
	 * Iterate through the methods of this instance and invoke them in sequence on the supplied object. The object must be of the type associated with the methods.
	 * Collect the results into the returned array.
	 * 
	 * @param object being evaluated
	 * @return the result of each method call.
	 * @throws IllegalAccessException for bad access
	 * @throws IllegalArgumentException for bad input
	 * @throws InvocationTargetException 
	 */
	public Object[] getObjectValues(Object object) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		// Values come back in method order, matching the field order given at construction.
		Object[] values = new Object[methods.length];

		for (int i = 0; i < methods.length; i++) {
			values[i] = methods[i].invoke(object);
		}

		return values;
	}
	
	
    /**
     * Iterate through the methods of this instance and invoke them in sequence on the supplied object. The object must be of the type associated with the methods.
     * Collect the results into the returned array.
     * 
     * @param object being evaluated
     * @return the result of each method call.
     * @throws GaiaDataAccessException
     */
    public Object[] getObjectValuesChecked(Object object) throws GaiaDataAccessException {
		try {
			return getObjectValues(object);

        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            // The message includes a reflective dump of every field of the object.
            throw new GaiaDataAccessException("Failed to get object values via reflection from " + ReflectionToStringBuilder.toString(object), e);
        }
    }

	/**
	 * A utility for getting getter methods by class name and field names.
	 * @param dmClassName
	 * @param getterNames
	 * @return
	 * @throws GaiaDataAccessException
	 */
	public static Method[] getMethods(String dmClassName, String[] getterNames) throws GaiaDataAccessException {
        // The class is resolved by its fully qualified name; an unknown name becomes a
        // GaiaDataAccessException.
        Class< ? > dmClass;
        try {
            dmClass = Class.forName(dmClassName);
        } catch (ClassNotFoundException e) {
            throw new GaiaDataAccessException("Failed to instantiate class " + dmClassName, e);
        }

        Method[] methodArray = new Method[getterNames.length];

        for(int i=0; i<methodArray.length; i++){
            try {
                // Same naming as getGetterMethods, but the error names the failing field.
                methodArray[i] = dmClass.getMethod("get" + StringUtils.capitalize(getterNames[i]));
            } catch (NoSuchMethodException | SecurityException e) {
                throw new GaiaDataAccessException("Failed to retrieve getter method for " + getterNames[i] + " for class " + dmClassName, e);
            }
        }

		return methodArray;
	}
}
