package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.StoreSettings;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.apache.commons.lang.StringUtils;
import org.slf4j.LoggerFactory;

public class DataModelUtil {

    /**
     * For example, a field named "solutionId" gives "getSolutionId". Throws IllegalStateException
     * when the field property is not set.
     */
    public static String getSolutionIdGetterName(String className) {
        String fieldName = getSolutionIdField(className);
        return "get" + StringUtils.capitalize(fieldName);
    }

    /**
     * Returns the name of the field representing the solutionId for a given
     * datamodel class.
     * 
     * The given {@code className} should be the class to check for a solutionId
     * field mapping.
     * 
     * If the class name property
     * <code>{classname}.solutionIdFieldName</code> is not specified, i.e. a
     * solutionId field mapping does not exist for that class, then the default
     * value is given in
     * <code>gaia.cu1.tools.dal.Store.solutionIdFieldName</code>.
     * 
     * If the property that is looked up is undefined, an
     * {@link IllegalStateException} is thrown.
     * 
     * @param className The class to get the field name for
     * @return The name of the field for the given class
     */
    public static String getSolutionIdField(String className) {
        String key = getSolutionIdFieldKey(className);

        String value = PropertyLoader.getProperty(key);

        // This check means the method never returns null: a missing property, whether the default
        // or the class-specific one, throws instead.
        if (value == null) {
            throw new IllegalStateException(
                    "Properties have not been set up correct - check gaia.cu1.tools.dal.Store.solutionIdFieldName is set!");
        }

        return value;
    }

    /**
     * Determines the name of the database column which maps to the given data
     * model class' solution ID field.
     * 
     * If a mapping is not defined for the solution ID field (which can be
     * expected), then the return value will be null.
     * 
     * @param className The datamodel class to lookup a solution ID column for
     * @return The name of the database column to which the solution ID field
     *         maps, null if a solution ID mapping is not defined.
     */
    public static String getSolutionIdColumn(String className) {

        // Find the name of the solution id field
        String fieldName = getSolutionIdField(className);

        // Not defined? Return null
        if(fieldName == null) {
            return null;
        }

        // Check the configuration for a column mapping for the solutionId
        // property
        String fieldMappingKey = className + '.' + fieldName;
        // For example, class "x.Foo" with field "solutionId" looks up "x.Foo.solutionId". The
        // result is null when no column mapping is set.
        return PropertyLoader.getProperty(fieldMappingKey);
    }

    /**
     * Returns the properties key for a given class name representing the name
     * of the solutionId field.
     * 
     * The {@code className} is checked for the presence of an optional property
     * named {@code className.solutionIdFieldName}. If present, then a key is
     * returned using that className. Otherwise, the default
     * solutionIdFieldName is returned:
     * <code>gaia.cu1.tools.dal.Store.solutionIdFieldName</code>
     * 
     * @param className the datamodel class name
     * @return The key to use to lookup the name of the solutionId field for the
     *         given class
     */
    public static String getSolutionIdFieldKey(String className) {
        // Class-specific key: "<className>.solutionIdFieldName". Default key:
        // "gaia.cu1.tools.dal.Store.solutionIdFieldName".
        String suffix = "solutionIdFieldName";

        // Define default key
        String defaultKey = "gaia.cu1.tools.dal.Store." + suffix;

        // Optional key specific to this class
        String optKey = className + '.' + suffix;

        // Check to see if an optional mapping key for this class exists
        if(StoreSettings.hasOptionalDmClassProperty(className, suffix)) {
        	// Logged at info level on every call that finds a class-specific key.
        	LoggerFactory.getLogger("gaia.cu1.tools.dal.DalProperties").info("Using optional DAL property {} = {}", optKey, PropertyLoader.getProperty(optKey));
            return optKey;
        }

        // Default
        return defaultKey;
    }

    /**
     * Uses Class.getName, so property keys must use the fully qualified name, with '$' for nested
     * classes.
     */
    public static String getColumnName(Class<? extends GaiaRoot> dmClass, String fieldName) {
        return getColumnName(dmClass.getName(), fieldName);
    }

    public static String getColumnName(String dmClassName, String fieldName) {

        // Check the configuration for a column mapping for the given field
        String fieldMappingKey = dmClassName + '.' + fieldName;
        // Null when no mapping is configured; there is no fallback to the field name.
        return PropertyLoader.getProperty(fieldMappingKey);
    }
}
