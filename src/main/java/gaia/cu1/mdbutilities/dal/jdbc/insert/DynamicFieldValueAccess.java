/*
 * Reads the values of a fixed list of named fields from objects whose class may change between
 * calls. This instance is the change detector's listener: getObjectValues passes each object to
 * the detector first, and classChanged rebuilds the inherited getter array for the new class. The
 * getters are then invoked in field order.
 */
package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.maindb.utilities.classchange.ClassChangeDetector;
import gaia.cu1.maindb.utilities.classchange.ClassChangeListener;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.lang.reflect.InvocationTargetException;

/**
 * Like a FieldValueAccess, but also checks for class changes in the supplied
 * objects and changes the getter methods as required. 
 */
public class DynamicFieldValueAccess extends FieldValueAccess implements ClassChangeListener<Object> {
    private final ClassChangeDetector<Object> changeDetector;
    private final String[] fields;
    
    public DynamicFieldValueAccess(String[] fields) {
        // allowMultipleClasses defaults to true.
        this(fields, true);
    }

    public DynamicFieldValueAccess(String[] fields, boolean allowMultipleClasses) {
        this.fields = fields;
        // The no-argument super constructor leaves methods null, so classChanged must set it
        // before any getter can be invoked.
        changeDetector = new ClassChangeDetector<>(this, allowMultipleClasses);
    }

    @Override
    public Object[] getObjectValues(Object object) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        try {
            changeDetector.checkObject(object);            
        } catch (GaiaDataAccessException e) {
            // Wrapped to fit the inherited signature; getObjectValuesChecked turns it back into a
            // GaiaDataAccessException.
            throw new IllegalArgumentException(e);
        }
        Object[] values = new Object[methods.length];
        for (int i = 0; i < methods.length; i++) {
            values[i] = methods[i].invoke(object);
        }
        return values;
    }
    
    @Override
    public void classChanged(Class< ? extends Object> oldClass, Class< ? extends Object> newClass) throws GaiaDataAccessException {
        try {
            // Each getter is "get" plus the capitalised field name, so field "ra" maps to getRa.
            methods = getGetterMethods(newClass, fields);
        } catch (NoSuchMethodException | SecurityException e) {
            throw new GaiaDataAccessException("Failed to access getter methods for fields in " + newClass, e);
        }
    }
}
