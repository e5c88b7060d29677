package gaia.cu1.tools.dmimpl;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.file.GaiaRootGaiaTable;
import gaia.cu1.tools.dal.file.MemoryGaiaTable;
import gaia.cu1.tools.dal.jdbc.ColumnSet;
import gaia.cu1.tools.dal.jdbc.JdbcGaiaTable;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.dal.table.GaiaTableUtil;
import gaia.cu1.tools.dal.table.WriteableGaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dm.PersistPopulateCapable;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * A pseudo class that contains all the parts that deal with the persist/populate interface.
 */
public abstract class GaiaRootPersistanceManager {
    
    /** the flag indicating enums should be serialised as numbers (shorts) */
    private static boolean enumAsNumber = Boolean.parseBoolean(PropertyLoader
            .getProperty("gaia.cu1.tools.dm.GaiaRoot.enumAsNumber"));
    /** The logger. */
    private static Logger logger = LoggerFactory.getLogger(GaiaRootPersistanceManager.class);
    /** A map of the method fieldinfo to improve reflection speed for getters/setters. */
    private static Map<Class<?>, ClassFieldInfo> classFieldInfoMap = new ConcurrentHashMap<Class<?>, ClassFieldInfo>();

    /**
     * Used for identifying the basic types.
     */
    private enum Types {
        /** indicator for an primitive double data type */
        DOUBLE(0),

        /** indicator for an primitive float data type */
        FLOAT(1),

        /** indicator for an primitive long data type */
        LONG(2),

        /** indicator for an primitive int data type */
        INT(3),

        /** indicator for an primitive short data type */
        SHORT(4),

        /** indicator for an primitive byte data type */
        BYTE(5),

        /** indicator for an primitive char data type */
        CHAR(6),

        /** indicator for an primitive boolean data type */
        BOOLEAN(7),

        /** indicator for an double object data type */
        DOUBLEOBJ(8),

        /** indicator for an float object data type */
        FLOATOBJ(9),

        /** indicator for an long object data type */
        LONGOBJ(10),

        /** indicator for an int object data type */
        INTOBJ(11),

        /** indicator for a short object data type */
        SHORTOBJ(12),

        /** indicator for a byte object data type */
        BYTEOBJ(13),

        /** indicator for a char object data type */
        CHAROBJ(14),

        /** indicator for a boolean object data type */
        BOOLEANOBJ(15),

        /** indicator for a string object data type */
        STRING(16),

        /** indicator for a generic object data type */
        OBJECT(17),
        
        /** indicator for an enumeration data type */
        ENUMERATION(18);

        /** the type value */
        private int typeInt;

        /**
         * Construct this enumeration with an given type value.
         * 
         * @param value
         *            The given value.
         */
        private Types(int value) {
            // typeInt matches the constant's declaration position (DOUBLE is 0, ENUMERATION is
            // 18). getGetTypes and getColumnValue(int, int, GaiaTable) depend on that, so a new
            // constant goes at the end with the next number.
            typeInt = value;
        }

        /**
         * Gets the integer value of the type.
         * 
         * @return The integer value of the type.
         */
        protected int getTypeInt() {
            return typeInt;
        }

        /**
         * Creates an array of the type names.
         * 
         * @return The Types names array.
         */
        protected static String[] createArrayofTypesString() {
            // Names follow declaration order, so typeNames[i] names the constant whose typeInt is
            // i.
            String[] typeNames = new String[Types.values().length];
            int i = 0;
            for (Types types : Types.values()) {
                typeNames[i] = types.toString();
                i++;
            }
            return typeNames;
        }
    }

    /**
     * Initialise bean fields with proper names from the configuration file
     * @param gaiaRootClass The GaiaRoot class for which the fields are initialised
     */
    public static void initDbFields(Class<?> gaiaRootClass) {
        // Always rebuilds and replaces any cached entry, so property changes made since the last
        // build take effect.
        buildAndPutDbFields(gaiaRootClass);
    }

    /**
     * Get an array of integer values representing the types of the get methods of the given class.
     * These integers correspond to the ordinal values of the {@link Types} enumeration.
     * @deprecated
     * @param gaiaRootClass the class to obtain field meta-data for
     * @return the types
     */
    @Deprecated
    static int[] getGetTypes(Class<?> gaiaRootClass) {
        // result[i] is the typeInt of getter i, in the same order as getColNames.
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRootClass);
        int[] result = new int[classFieldInfo.getTypes.length];
        int i = 0;
        for (Types types : classFieldInfo.getTypes) {
            result[i] = types.getTypeInt();
            i++;
        }
        return result;
    }

    /**
     * Get the array of types of the getter functions for the given class.
     * @deprecated
     * @param gaiaRootClass the class.
     * @return the array.
     */
    @Deprecated
    static Types[] getGetTypesTypes(Class<?> gaiaRootClass) {
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRootClass);
        return classFieldInfo.getTypes;
    }

    /**
     * This builds and puts in the field info of the class in a map.
     * @param gaiaRootClass the class to build the ClassFieldInfo object for.
     * @return the newly built ClassFieldInfo
     */
    private static ClassFieldInfo buildAndPutDbFields(Class<?> gaiaRootClass) {
        ClassFieldInfo classFieldInfo = buildClassFieldInfo(gaiaRootClass);
        classFieldInfoMap.put(gaiaRootClass, classFieldInfo);
        return classFieldInfo;
    }
    
    /**
     * Clears the cached class field info.
     */
    public static void reset() {
        // After clearing, each class is rebuilt from the current properties the next time it is
        // used.
        classFieldInfoMap.clear();
    }

    /**
     * Builds and returns a ClassFieldInfo object that contains a variety of meta-data relating to 
     * the column names and field mappings for a GaiaRoot object db persistence tasks.
     * @param gaiaRootClass The GaiaRoot class to construct the ClassFieldInfo object for
     * @return A ClassFieldInfo object that contains parsed data from the properties file.
     */
    private static ClassFieldInfo buildClassFieldInfo(Class<?> gaiaRootClass) {
        ArrayList<Method> dbGetMethodsArr = new ArrayList<Method>();
        ArrayList<Method> dbSetMethodsArr = new ArrayList<Method>();
        ArrayList<String> getProperties = new ArrayList<String>();
        ArrayList<String> setProperties = new ArrayList<String>();
        ArrayList<String> dbGetPropValueArr = new ArrayList<String>();
        ArrayList<String> dbSetPropValueArr = new ArrayList<String>();
        HashMap<String, String> fieldDBMap = new HashMap<String, String>();

        Class<?> cls = gaiaRootClass;

        // Only reachable through initDbFields, because getClassFieldInfo rejects null first with
        // IllegalArgumentException.
        if (cls == null) {
            throw new NullPointerException("Input class argument was null");
        }

        final boolean isDebugEnabled = logger.isDebugEnabled();
        final boolean isTraceEnabled = logger.isTraceEnabled();

        if (isDebugEnabled) {
            logger.debug("Initialising fields for class " + cls.getCanonicalName());
        }

        String className = null;
        // Walks from the given class up its hierarchy while the names start with "gaia.", so
        // java.lang.Object and other library supertypes are never scanned.
        do {
            className = cls.getName();

            String interfaceName;
            try {
                // possible that this might throw an exception
                Class<?> impl = GaiaFactory.getClassMap().getDefinition(cls);
                // Names the class the factory maps cls to; the name is used as the second property
                // prefix. If getDefinition throws for any reason, only the implementation-class
                // key is tried.
                interfaceName = impl.getName();
            } catch (Exception e) {
                // no definition available; only the class keys are checked
                interfaceName = null;
            }

            Method[] methods = cls.getDeclaredMethods();
            Map<String, Method> methodMap = new HashMap<String, Method>();
            ArrayList<String> methodNames = new ArrayList<String>();
            for (Method m : methods) {
                // Overloads share a key, so only the last method seen for each name is kept. The
                // name repeats in methodNames, but the contains check skips it the second time.
                methodMap.put(m.getName(), m);
                methodNames.add(m.getName());
            }

            // Sorting fixes the column order at each class level: getters and setters are recorded
            // alphabetically by method name, and subclass levels come before their superclasses.
            // The index-based getField, setField and defaultPersist rely on this order.
            Collections.sort(methodNames);

            if (isDebugEnabled) {
                logger.debug("Examining methods in class: " + cls.getName());
            }
            for (String methodName : methodNames) {
                Method mi = methodMap.get(methodName);
                // Only public getX() with no parameters and public setX with one parameter
                // qualify, so "is" getters are never mapped. The contains check lets a method
                // recorded at a lower level hide the same-named method found higher up.
                if ((Modifier.isPublic(mi.getModifiers()))
                        && (!contains(dbGetMethodsArr, dbSetMethodsArr, mi))
                        && ((methodName.startsWith("set") && (mi.getParameterTypes().length == 1)) || ((methodName.startsWith("get") && (mi
                                .getParameterTypes().length == 0))))) {

                    String methodProp = "";
                    // The property name is the method name without get or set, with the first
                    // letter lowercased. For example, "getRaDeg" gives "raDeg", which is looked up
                    // as "<class name>.raDeg". A method named just "get" or "set" gives an empty
                    // property name.
                    if (methodName.length() > 3)
                        methodProp = methodName.substring(3, 4).toLowerCase()
                                + methodName.substring(4);

                    String classMethodKey = className + "." + methodProp;
                    String interfaceMethodKey = (interfaceName == null) ? null
                            : interfaceName + "." + methodProp;

                    String[] keys = new String[] { classMethodKey, interfaceMethodKey };
                    String[] keyTypes = new String[] { "Implementation class", "Interface class" };

                    // the implementation class key is checked first, so it can
                    // override the column given for the interface
                    int startIndex = 0;
                    // When the factory maps a class to itself, both keys are the same string, so
                    // the lookup starts at the interface key to avoid checking it twice.
                    if (className.equals(interfaceName)) {
                        startIndex = 1;
                    }

                    for (int i = startIndex; i < keys.length; i++) {
                        if (isTraceEnabled) {
                            logger.trace("For method {} checking {}property: {} ", new Object[] {
                                methodName, keyTypes[i].toLowerCase(), keys[i] });
                        }
                        if (keys[i] != null) {
                            String keyValue = PropertyLoader.getProperty(keys[i]);
                            if (keyValue != null) {
                                // This maps column name to property name. A getter and setter for
                                // the same property write the same entry, and if two properties
                                // share a column name the later one replaces it.
                                fieldDBMap.put(keyValue, methodProp);
                                if (isTraceEnabled) {
                                    logger.trace("  found: {} = {} ", keys[i], keyValue);
                                }
                                if (methodName.startsWith("get")) {
                                    dbGetMethodsArr.add(mi);
                                    dbGetPropValueArr.add(keyValue);
                                    getProperties.add(keys[i]);
                                } else {
                                    dbSetMethodsArr.add(mi);
                                    dbSetPropValueArr.add(keyValue);
                                    setProperties.add(keys[i]);
                                }
                                // Only the first key with a value is used, so each getter or
                                // setter is recorded once even when both keys are configured.
                                break;
                            }
                        }
                    }
                }
            }
            // For interfaces, only the first superinterface is followed.
            if (cls.isInterface()) {
                if (cls.getInterfaces().length > 0) {
                    cls = cls.getInterfaces()[0];
                } else {
                    cls = null;
                }
            } else {
                cls = cls.getSuperclass();
            }
        } while (cls != null && cls.getName().startsWith("gaia.")); 

        // set up the data type for each getter/setter
        HashMap<String, Object[]> enumMap = new HashMap<String, Object[]>();
        // Entry i of each array built below describes method i of the matching method list.
        Types[] setTypes = new Types[dbSetMethodsArr.size()];
        for (int i = 0; i < dbSetMethodsArr.size(); i++) {
            Class<?> paramType = dbSetMethodsArr.get(i).getParameterTypes()[0];
            setTypes[i] = getType(paramType);
            // Enum constants are stored in ordinal order under the setter's column name, so a
            // short read from a table can be turned back into a constant by index.
            if (Types.ENUMERATION == setTypes[i]) {
                // get the enum values as an array
                enumMap.put(dbSetPropValueArr.get(i), paramType.getEnumConstants());
            }
        }

        Types[] getTypes = new Types[dbGetMethodsArr.size()];
        for (int i = 0; i < dbGetMethodsArr.size(); i++) {
            getTypes[i] = getType(dbGetMethodsArr.get(i).getReturnType());
        }

        ClassFieldInfo classFieldInfo = new ClassFieldInfo(dbGetMethodsArr
                .toArray(new Method[dbGetMethodsArr.size()]), dbSetMethodsArr
                .toArray(new Method[dbSetMethodsArr.size()]), getProperties
                .toArray(new String[getProperties.size()]), setProperties
                .toArray(new String[setProperties.size()]), dbGetPropValueArr
                .toArray(new String[dbGetPropValueArr.size()]), dbSetPropValueArr
                .toArray(new String[dbSetPropValueArr.size()]), getTypes, setTypes, fieldDBMap,
                enumMap);
        return classFieldInfo;
    }

    /**
     * Retrieves an existing ClassFieldInfo from the classFieldInfoMap (which is keyed by GaiaRoot class
     * type, or will build and put and return a ClassFieldInfo for a given GaiaRoot class if it is currently
     * unmapped.
     * @param gaiaRootClass The GaiaRoot class for which a ClassFieldInfo object is required
     * @return The class field info required
     */
    private static ClassFieldInfo getClassFieldInfo(Class<?> gaiaRootClass) {
        if (gaiaRootClass == null) {
            throw new IllegalArgumentException("Null GaiaRoot class");
        }
        
        // The check and the put are not one atomic step, so two threads may both build the info
        // for a class. The later put replaces the earlier one.
        ClassFieldInfo classFieldInfo = classFieldInfoMap.get(gaiaRootClass);
        if(classFieldInfo == null) {
            classFieldInfo = buildAndPutDbFields(gaiaRootClass);
        }
        return classFieldInfo;
    }
    
    /**
     * Get the field database map.
     * 
     * @param gaiaRootClass the class
     * @return the map in which the keys are the property names (obtained from the configured environment)
     * of this class and the values are the method field names of this class.
     */
    public static Map<String, String> getFieldDBMap(Class<?> gaiaRootClass) {
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRootClass);
        // The cached map itself is returned, so changes made by the caller alter the mapping for
        // every later use of this class.
        return classFieldInfo.fieldDBMap;
    }

    /**
     * Gets the list of properties that map must be set to the values of this object fields.
     * 
     * @param gaiaRootClass
     *            the class to obtain the column names
     * @return the column names
     */
    public static String[] getProp(Class<?> gaiaRootClass) {
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRootClass);
        // get properties has pairs of interface and class data, so check for dups also 
        // the next block of code removes the dup cols if any
        List<String> output = new ArrayList<String>();
        // Getter keys come first, in order. A setter key is appended only if no getter was found
        // under the same key: a getter and setter both found under "C.raDeg" give one entry.
        for (String s : classFieldInfo.getProperties) {
            output.add(s);
        }
        for (String s : classFieldInfo.setProperties) {
            if (!output.contains(s)) {
                output.add(s);
            }
        }

        return output.toArray(new String[output.size()]);
    }

    /**
     * Gets the list of property values that map to the fields of this object.
     * 
     * @param gaiaRootClass
     *            the class to obtain the column names
     * @return the column names of the get methods
     */
    public static String[] getColNames(Class<?> gaiaRootClass) {
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRootClass);
        // The cached array itself is returned; writing to it changes the column names used by
        // later persist and populate calls.
        return classFieldInfo.getColNames;
    }

    /**
     * Gets the field names for an object
     * @param gaiaRoot
     * @return the field names
     */
    public static String[] getFieldNames(Object gaiaRoot) {
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRoot.getClass());
        return classFieldInfo.getColNames;
    }
    
    /**
     * Gets the list of get methods of this object.
     * 
     * @param gaiaRootClass
     *            the class to obtain the get methods
     * @return the get methods
     */
    public static Method[] getDbGetMethodsMap(Class<?> gaiaRootClass) {
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRootClass);
        return classFieldInfo.dbGetMethods;
    }

    /**
     * Gets the list of set methods of this object.
     * 
     * @param gaiaRootClass
     *            the class to obtain the set methods
     * @return the set methods
     */
    public static Method[] getDbSetMethodsMap(Class<?> gaiaRootClass) {
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRootClass);
        return classFieldInfo.dbSetMethods;
    }

    /**
     * Checks if an method is contained in the get or set methods of the object based on the name.
     * 
     * @param dbGetMethodsArr
     *            the get arraylist
     * @param dbSetMethodsArr
     *            the set arraylist
     * @param method
     *            the method
     * @return true if the method is in one of the two collections
     */
    private static boolean contains(ArrayList<Method> dbGetMethodsArr,
            ArrayList<Method> dbSetMethodsArr, Method method) {

        // Matching is by name only, ignoring parameter types.
        if (method.getName().startsWith("get")) {

            for (Method method2 : dbGetMethodsArr) {
                if (method.getName().equals(method2.getName())) {
                    return true;
                }
            }
        }
        if (method.getName().startsWith("set")) {
            for (Method method2 : dbSetMethodsArr) {
                if (method.getName().equals(method2.getName())) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Gets the internal type representation of a given class.
     * 
     * @param aClass
     *            The class.
     * @return The type representation.
     */
    private static Types getType(Class<?> aClass) {
        if (aClass == long.class)
            return Types.LONG;
        if (aClass == Long.class)
            return Types.LONGOBJ;
        if (aClass == int.class)
            return Types.INT;
        if (aClass == Integer.class)
            return Types.INTOBJ;
        if (aClass == double.class)
            return Types.DOUBLE;
        if (aClass == Double.class)
            return Types.DOUBLEOBJ;
        if (aClass == Float.class)
            return Types.FLOATOBJ;
        if (aClass == float.class)
            return Types.FLOAT;
        if (aClass == short.class)
            return Types.SHORT;
        if (aClass == Short.class)
            return Types.SHORTOBJ;
        if (aClass == byte.class)
            return Types.BYTE;
        if (aClass == Byte.class)
            return Types.BYTEOBJ;
        if (aClass == char.class)
            return Types.CHAR;
        if (aClass == Character.class)
            return Types.CHAROBJ;
        if (aClass == boolean.class)
            return Types.BOOLEAN;
        if (aClass == Boolean.class)
            return Types.BOOLEANOBJ;
        if (aClass == String.class)
            return Types.STRING;
        // Arrays and every other unlisted type fall through to OBJECT.
        if (aClass.isEnum() && enumAsNumber)
            return Types.ENUMERATION;
        return Types.OBJECT;
    }

    /**
     * Populates the object from a {@code GaiaTable} using its mapped set methods.
     */
    public static void defaultPopulate(Object gaiaRoot, GaiaTable tab) throws GaiaException {
        defaultPopulate(gaiaRoot, tab, "");
    }

    /**
     * Populates the object from a {@code GaiaTable} using its mapped set methods, with the
     * given prefix prepended to the column names.
     */
    public static void defaultPopulate(Object gaiaRoot, GaiaTable tab, String prefix)
            throws GaiaException {

        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRoot.getClass());
        Method[] dbMethods = classFieldInfo.dbSetMethods;
        String[] colName = classFieldInfo.setColNames;
        Types[] types = classFieldInfo.setTypes;

        String fullColumnName;

        // file based tables are read without the short enum conversion
        boolean useShortForEnum = true;
        // Tables of these two types skip the short-ordinal path, so their enum columns are read
        // with getObject and passed to the setter as they are.
        if (tab instanceof GaiaRootGaiaTable || tab instanceof MemoryGaiaTable) {
            useShortForEnum = false;
        }
        
        final boolean noPrefix = "".equals(prefix);
        
        for (int i = 0; i < dbMethods.length; i++) {
            if (noPrefix) {
                fullColumnName = colName[i];
            } else {
                fullColumnName = prefix + colName[i];
            }

            // Without a prefix, every mapped column is read when the table has exactly as many
            // columns as there are setters. Otherwise a setter is used only if its column is
            // present (case-insensitive), and setters for absent columns are not called. With a
            // prefix the column is always read, so a missing prefixed column fails.
            if (!noPrefix || tab.getNumCols() == dbMethods.length || tableContainsColumn(tab, fullColumnName)) {
                try {
                    Object result;
                    try {
                        if (types[i] == Types.ENUMERATION && useShortForEnum) {
                            // obtain the short value and then assign to the
                            // corresponding object from the array of enums
                            Object[] enumVal = classFieldInfo.enumMap.get(colName[i]);
                            // The ordinal is read as a short, matching what defaultPersist writes,
                            // and -1 stands for a null enum. Any other ordinal outside the
                            // constants array throws and is reported as a GaiaException.
                            int enumOrdinal = ((Short) getColumnValue(Types.SHORT,
                                    fullColumnName, tab)).intValue();
                            if (enumOrdinal != -1) {
                                result = enumVal[enumOrdinal];
                            } else {
                                // that field in the table was empty
                                result = null;
                            }
                        } else {
                            result = getColumnValue(types[i], fullColumnName, tab);
                        }
                    } catch (GaiaConfigurationException e) {
                        // This GaiaException is caught by the outer catch below and wrapped again,
                        // so callers see it as the cause.
                        throw new GaiaException(ErrorMessageFormat.format(
                                "Cannot set value from table: {0}, column: {1} and type: {2}",
                                classFieldInfo.setProperties[i], fullColumnName, types[i]));
                    }

                    // For a primitive parameter, a null result makes invoke throw
                    // IllegalArgumentException, which is reported as a GaiaException.
                    dbMethods[i].invoke(gaiaRoot, result);

                } catch (Exception e) {
                    e.printStackTrace();
                    throw new GaiaException(ErrorMessageFormat.format(
                            "Cannot set value from table: {0}, column: {1} and type: {2}",
                            classFieldInfo.setProperties[i], fullColumnName, types[i]), e);
                }
            }
        }
    }

    /**
     * Gets the column value of a {@code GaiaTable} based on the column index and type.
     * 
     * @param type
     *            The column type.
     * @param colIndex
     *            The column index.
     * @param tab
     *            The table.
     * @return The object extracted.
     * @throws GaiaDataAccessException
     *             when failed accessing the data.
     * @throws GaiaConfigurationException
     *             when the configuration is incorrect.
     */
    static Object getColumnValue(int type, int colIndex, GaiaTable tab)
            throws GaiaDataAccessException, GaiaConfigurationException {
        Object result;

        // The int is used as an index into Types.values(), which only works while each constant's
        // typeInt equals its declaration position. A value outside 0..18 throws
        // ArrayIndexOutOfBoundsException, not GaiaConfigurationException.
        Types typeType = Types.values()[type];
        switch (typeType) {
        case LONG:
            result = tab.getLong(colIndex);
            break;
        case LONGOBJ:
            result = tab.getLongObject(colIndex);
            break;
        case INT:
            result = tab.getInt(colIndex);
            break;
        case INTOBJ:
            result = tab.getIntObject(colIndex);
            break;
        case DOUBLE:
            result = tab.getDouble(colIndex);
            break;
        case DOUBLEOBJ:
            result = tab.getDoubleObject(colIndex);
            break;
        case FLOAT:
            result = tab.getFloat(colIndex);
            break;
        case FLOATOBJ:
            result = tab.getFloatObject(colIndex);
            break;
        case SHORT:
            result = tab.getShort(colIndex);
            break;
        case SHORTOBJ:
            result = tab.getShortObject(colIndex);
            break;
        case BYTE:
            result = tab.getByte(colIndex);
            break;
        case BYTEOBJ:
            result = tab.getByteObject(colIndex);
            break;
        case CHAR:
            result = tab.getCharacter(colIndex);
            break;
        case CHAROBJ:
            result = tab.getCharacterObject(colIndex);
            break;
        case BOOLEAN:
            result = tab.getBoolean(colIndex);
            break;
        case BOOLEANOBJ:
            result = tab.getBooleanObject(colIndex);
            break;
        case STRING:
            result = tab.getString(colIndex);
            break;
        case ENUMERATION:
            result = tab.getObject(colIndex);
            break;
        case OBJECT:
            result = tab.getObject(colIndex);
            break;
        // Reached only if a constant is added without its own case.
        default:
            throw new GaiaConfigurationException();
        }

        return result;
    }

    /**
     * Gets the column value of a {@code GaiaTable} based on the column name and type.
     * 
     * @param type
     *            The column type.
     * @param colName
     *            The column name.
     * @param tab
     *            The table.
     * @return The object extracted.
     * @throws GaiaDataAccessException
     *             when fails accessing the data.
     * @throws GaiaConfigurationException
     *             when the configuration is incorrect.
     */
    private static Object getColumnValue(Types type, String colName, GaiaTable tab)
            throws GaiaDataAccessException, GaiaConfigurationException {
        Object result;

        switch (type) {
        case LONG:
            result = tab.getLong(colName);
            break;
        case LONGOBJ:
            result = tab.getLongObject(colName);
            break;
        case INT:
            result = tab.getInt(colName);
            break;
        case INTOBJ:
            result = tab.getIntObject(colName);
            break;
        case DOUBLE:
            result = tab.getDouble(colName);
            break;
        case DOUBLEOBJ:
            result = tab.getDoubleObject(colName);
            break;
        case FLOAT:
            result = tab.getFloat(colName);
            break;
        case FLOATOBJ:
            result = tab.getFloatObject(colName);
            break;
        case SHORT:
            result = tab.getShort(colName);
            break;
        case SHORTOBJ:
            result = tab.getShortObject(colName);
            break;
        case BYTE:
            result = tab.getByte(colName);
            break;
        case BYTEOBJ:
            result = tab.getByteObject(colName);
            break;
        case CHAR:
            result = tab.getCharacter(colName);
            break;
        case CHAROBJ:
            result = tab.getCharacterObject(colName);
            break;
        case BOOLEAN:
            result = tab.getBoolean(colName);
            break;
        case BOOLEANOBJ:
            result = tab.getBooleanObject(colName);
            break;
        case STRING:
            result = tab.getString(colName);
            break;
        case ENUMERATION:
            result = tab.getObject(colName);
            break;
        case OBJECT:
            result = tab.getObject(colName);
            break;
        default:
            throw new GaiaConfigurationException();
        }

        return result;
    }

    /**
     * Checks the existence of a column in a database table
     * @param tab      
     * @param colName
     * @return boolean.
     * @throws GaiaDataAccessException
     */
    private static boolean tableContainsColumn(GaiaTable tab, String colName) throws GaiaDataAccessException {
        boolean containsIt = false;
        for (String coli : tab.getHeader().getColumnNames()) {
            if (coli.equalsIgnoreCase(colName)) {
                containsIt = true;
                break;
            }
        }
        return containsIt;
    }

    /**
     * Gets the mapped name of a given column
     * @param clazz      
     * @param methodName   
     * @return String.
     */
    public static String getMappedColumnName(Class<? extends GaiaRoot> clazz, String methodName) {
        Map<String, String> map = getFieldDBMap(clazz);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The argument is a property name such as "raDeg", not a method name. If several
            // columns map to it, the one returned depends on HashMap iteration order; null is
            // returned when none do.
            if (entry.getValue().equals(methodName)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Populate data from a {@code GaiaTable}.
     * 
     * @param gaiaRoot
     *            The GaiaRoot object.
     * @param tab
     *            The table.
     * @throws GaiaException 
     */
    public static void populate(Object gaiaRoot, GaiaTable tab) throws GaiaException {
        if (gaiaRoot instanceof PersistPopulateCapable) {
            ((PersistPopulateCapable) gaiaRoot).populate(tab);
        } else {
            defaultPopulate(gaiaRoot, tab);
        }
        // Recorded after either populate path completes; not reached when populating throws.
        InputDataTracker.automaticRecordInputDataUsed(gaiaRoot);
    }

    /**
     * Stores this data product into the persistent store. Persists to the default database.
     * 
     * @throws GaiaException when a configuration or database access exception occurs.
     */
    public static void persist(GaiaRoot gaiaRoot) throws GaiaException {
        // The store goes back to the pool in the finally block even when storeObject throws.
        DatabaseStore st = StorePools.getDefaultPool().borrowObject();
        try {
            st.storeObject(gaiaRoot);
        } finally {
            StorePools.getDefaultPool().returnObject(st);
        }
    }

    /**
     * Default persist method: add only the get methods.
     * 
     * @param gaiaRoot the GaiaRoot object to persist
     * @param tab the destination table
     * @throws GaiaException if a problem occurs during persistence
     */
    public static void defaultPersist(GaiaRoot gaiaRoot, WriteableGaiaTable tab) throws GaiaException {
        Class<?> clazz = gaiaRoot.getClass();
        ClassFieldInfo classFieldInfo = getClassFieldInfo(clazz);
        Method[] dbMethods = classFieldInfo.dbGetMethods;
        String[] colNames = classFieldInfo.getColNames;
        Types[] types = classFieldInfo.getTypes;

        final boolean isTraceEnabled = logger.isTraceEnabled();
        
        if(isTraceEnabled) {
            logger.trace("defaultPersist: {} methods to invoke on GaiaRoot object of type {}", dbMethods.length, clazz.getName());
        }
        
        ColumnSet excludedColumns;

        // check to see if the table has a set of defined columns to exclude;
        if( tab instanceof JdbcGaiaTable ) {
            // if it does exclude those columns from the populated set
            // this will enable the database to choose the values for those columns
            // for example suppose a DB is using identity columns for 
            // the 'hjid' column then we must not step on this.
            excludedColumns = ((JdbcGaiaTable)tab).getGeneratedColumns();
        } else {
            excludedColumns = null;
        }

        // Column positions start at 1 and advance only when a value is actually written, so
        // columns skipped as database-generated leave no gap. For getters a, hjid and b with hjid
        // generated, a goes to position 1 and b to position 2.
        int j = 1;
        for (int i = 0; i < dbMethods.length; i++) {
            try {
                if(isTraceEnabled) {
                    // When tracing, each getter is invoked once more for logging, so it runs twice
                    // per column.
                    final Object value = dbMethods[i].invoke(gaiaRoot);
                    logger.trace("Invoking {}() = '{}' => column {} [{}]", dbMethods[i].getName(), value, j, colNames[i]);
                }

                // skip the columns generated by the database
                if((excludedColumns == null) || ((excludedColumns!=null) && !excludedColumns.containsColumn(colNames[i]))) {
                    switch (types[i]) {
                        case LONG:
                        case LONGOBJ:
                            tab.setLong(j++, (Long)dbMethods[i].invoke(gaiaRoot));
                            break;
                        case INT:
                        case INTOBJ:
                            tab.setInt(j++, (Integer) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case DOUBLE:
                        case DOUBLEOBJ:
                            tab.setDouble(j++, (Double) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case FLOAT:
                        case FLOATOBJ:
                            tab.setFloat(j++, (Float) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case SHORT:
                        case SHORTOBJ:
                            tab.setShort(j++, (Short) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case BYTE:
                        case BYTEOBJ:
                            tab.setByte(j++, (Byte) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case CHAR:
                        case CHAROBJ:
                            tab.setCharacter(j++, (Character) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case BOOLEAN:
                        case BOOLEANOBJ:
                            tab.setBoolean(j++, (Boolean) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case STRING:
                            tab.setString(j++, (String) dbMethods[i].invoke(gaiaRoot));
                            break;
                        case ENUMERATION:
                            // A null enum is written as -1 and any other as its ordinal cast to
                            // short; defaultPopulate reverses this. An ordinal above 32767 would
                            // wrap on the cast.
                            Enum<?> value = (Enum<?>) dbMethods[i].invoke(gaiaRoot);
                            if (value == null) {
                                // Set the insertion index for the identifier to -1
                                // depending on the persistence store the writing code will handle this.
                                tab.setShort(j++, Short.valueOf((short) -1));
                            } else {
                                tab.setShort(j++, Short.valueOf((short) value.ordinal()));
                            }
                            break;
                        case OBJECT:
                            tab.setObject(j++, dbMethods[i].invoke(gaiaRoot));
                            break;
                        default:
                            throw new GaiaException(ErrorMessageFormat.format(
                                "Cannot get GaiaTable {0}: {1}",
                                classFieldInfo.getProperties[i], types[i]));
                    } // switch types
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new GaiaException(ErrorMessageFormat.format(
                    "Cannot get GaiaTable {0}: {1}",
                        classFieldInfo.getProperties[i], types[i]), e);
            } // try
        } // for
    }

    /**
     * Uses runtime reflection to persist a GaiaRoot type to a writeable gaiaTable, using
     * named set functions - rather than column index.
     * @param gaiaRoot
     * @param tab
     * @throws GaiaException
     */
    public static void defaultPersistByName(GaiaRoot gaiaRoot, WriteableGaiaTable tab) throws GaiaException {
        Class<?> clazz = gaiaRoot.getClass();
        ClassFieldInfo classFieldInfo = getClassFieldInfo(clazz);

        Method[] dbMethods = classFieldInfo.dbGetMethods;
        String[] colNames = classFieldInfo.getColNames;
        Types[] types = classFieldInfo.getTypes;

        final boolean isTraceEnabled = logger.isTraceEnabled();
        if(isTraceEnabled) {
            logger.trace("defaultPersistByName: {} methods to invoke on GaiaRoot object of type {}", dbMethods.length, clazz.getName());
        }

        // Values are written by column name, and database-generated columns are not skipped here,
        // unlike in defaultPersist.
        for (int i = 0; i < dbMethods.length; i++) {
            try {
                if(isTraceEnabled) {
                    final Object value = dbMethods[i].invoke(gaiaRoot);
                    logger.trace("Invoking {}() = '{}' => {}", dbMethods[i].getName(), value, colNames[i]);
                }
                switch (types[i]) {
                    case LONG:
                    case LONGOBJ:
                        tab.setLong(colNames[i], (Long) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case INT:
                    case INTOBJ:
                        tab.setInt(colNames[i], (Integer) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case DOUBLE:
                    case DOUBLEOBJ:
                        tab.setDouble(colNames[i], (Double) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case FLOAT:
                    case FLOATOBJ:
                        tab.setFloat(colNames[i], (Float) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case SHORT:
                    case SHORTOBJ:
                        tab.setShort(colNames[i], (Short) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case BYTE:
                    case BYTEOBJ:
                        tab.setByte(colNames[i], (Byte) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case CHAR:
                    case CHAROBJ:
                        tab.setCharacter(colNames[i], (Character) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case BOOLEAN:
                    case BOOLEANOBJ:
                        tab.setBoolean(colNames[i], (Boolean) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case STRING:
                        tab.setString(colNames[i], (String) dbMethods[i].invoke(gaiaRoot));
                        break;
                    case ENUMERATION:
                        Enum<?> enumValue = (Enum<?>) dbMethods[i].invoke(gaiaRoot);
                        if (enumValue == null) {
                            tab.setShort(colNames[i], Short.valueOf((short) -1));
                        } else {
                            tab.setShort(colNames[i], Short.valueOf((short) enumValue.ordinal()));
                        }
                        break;
                    case OBJECT:
                        tab.setObject(colNames[i], dbMethods[i].invoke(gaiaRoot));
                        break;
                    default:
                        throw new GaiaException(ErrorMessageFormat.format(
                            "Cannot get GaiaTable {0}: {1}", classFieldInfo.getProperties[i],
                            types[i]));
                } // switch types
            } catch (Exception e) {
                throw new GaiaException(ErrorMessageFormat.format(
                    "Cannot get GaiaTable {0}: {1}", classFieldInfo.getProperties[i],
                    types[i]), e);
            } // try
        } // for
    }

    /**
     * Persist data to a {@code WritebleGaiaTable}.
     * 
     * @param gaiaRoot
     *            The GaiaRoot object.
     * @param tab
     *            The table.
     * @throws GaiaException 
     */
    public static void persist(GaiaRoot gaiaRoot, WriteableGaiaTable tab) throws GaiaException {
        // Unlike populate, no input data usage is recorded here.
        if (gaiaRoot instanceof PersistPopulateCapable) {
            ((PersistPopulateCapable) gaiaRoot).persist(tab);
        } else {
            defaultPersist(gaiaRoot, tab);
        }
    }

    /**
     * Gets the String representation of this object. Only implemented for flat primitive 
     * arrays.
     * 
     * @param gaiaRoot gaiaRoot
     * @return gaiaRoot's string value
     */
    public static String getStringValue(Object gaiaRoot) {
        ClassFieldInfo classFieldInfo = getClassFieldInfo(gaiaRoot.getClass());
        Method[] dbMethods = classFieldInfo.dbGetMethods;
        String methodName = null;
        Class<?> methodParamType = null;
        String fieldsString = "";
        // Fields are joined with "|", and arrays are bracketed with their elements also joined by
        // "|". A getter returning 5 followed by one returning double[]{1.0, 2.0} gives
        // "5|[1.0|2.0]". A getter that throws is logged and skipped, so the result can be partial.
        for (int i = 0; i < dbMethods.length; i++) {
            methodName = dbMethods[i].getName();
            try {
                methodParamType = dbMethods[i].getReturnType();
                if (logger.isDebugEnabled()) {
                    logger.debug("Invoking method = " + methodName);
                }
                if (methodParamType.isArray()) {
                    fieldsString += "[";
                    if (methodParamType.getComponentType() == double.class) {
                        double[] arr = (double[]) dbMethods[i].invoke(gaiaRoot);
                        for (double element : arr)
                            fieldsString += element + "|";
                    } else if (methodParamType.getComponentType() == float.class) {
                        float[] arr = (float[]) dbMethods[i].invoke(gaiaRoot);
                        for (float element : arr)
                            fieldsString += element + "|";
                    } else if (methodParamType.getComponentType() == short.class) {
                        short[] arr = (short[]) dbMethods[i].invoke(gaiaRoot);
                        // Only short arrays are checked for null, giving "[null]".
                        if (arr != null) {
                            for (short element : arr)
                                fieldsString += element + "|";
                        } else
                            fieldsString += "null";
                    } else if (methodParamType.getComponentType() == int.class) {
                        int[] arr = (int[]) dbMethods[i].invoke(gaiaRoot);
                        for (int element : arr)
                            fieldsString += element + "|";
                    } else if (methodParamType.getComponentType() == long.class) {
                        long[] arr = (long[]) dbMethods[i].invoke(gaiaRoot);
                        for (long element : arr)
                            fieldsString += element + "|";
                    } else if (methodParamType.getComponentType() == byte.class) {
                        byte[] arr = (byte[]) dbMethods[i].invoke(gaiaRoot);
                        for (byte element : arr)
                            fieldsString += element + "|";
                    } else if (methodParamType.getComponentType() == String.class) {
                        String[] arr = (String[]) dbMethods[i].invoke(gaiaRoot);
                        for (String element : arr)
                            fieldsString += element + "|";
                    } else
                        logger.error("array type unknown");
                    // Drops the separator after the last array element before the closing bracket.
                    if (fieldsString.endsWith("|")) {
                        fieldsString = fieldsString.substring(0, fieldsString.length() - 1);
                    }
                    fieldsString += "]";

                } else
                    fieldsString += dbMethods[i].invoke(gaiaRoot) + "|";
            } catch (Exception e) {
                String gtName = PropertyLoader.getProperty(classFieldInfo.getProperties[i]);
                logger.error(
                        ErrorMessageFormat.format("Cannot get GaiaTable {0}: {1}", gtName,
                                methodParamType), e);
            }
        }

        // Drops the separator after the last field.
        if (fieldsString.endsWith("|")) {
            fieldsString = fieldsString.substring(0, fieldsString.length() - 1);
        }

        return fieldsString;

    }

    /**
     * Gets the GaiaTableHeader description of this object. This has only been implemented for flat 
     * primitive arrays.
     * 
     * @param gaiaRoot
     *  the GaiaRoot object
     *            
     * @return the table header
     */
    public static GaiaTableHeader getGTDescription(Object gaiaRoot) {
        GaiaTableHeader header = new GaiaTableHeader();

        Method[] dbMethods = getDbGetMethodsMap(gaiaRoot.getClass());
        String[] dbPropValue = getColNames(gaiaRoot.getClass());
        String gtName = null;
        Class<?> methodParamType = null;
        for (int i = 0; i < dbMethods.length; i++) {
            try {
                gtName = dbPropValue[i];

                methodParamType = dbMethods[i].getReturnType();
                // Array nesting is counted up to three levels, so double[][] becomes a column of
                // double with dimension 2. A column that throws is logged and left out of the
                // header, so later columns move up.
                if (methodParamType.isArray()) {
                    if (methodParamType.getComponentType().isArray()) {
                        if (methodParamType.getComponentType().getComponentType().isArray())
                            header.addColumn(gtName, GaiaTableUtil.classToDataType(methodParamType
                                    .getComponentType().getComponentType().getComponentType()), 3);
                        else
                            header.addColumn(gtName,
                                    GaiaTableUtil.classToDataType(methodParamType
                                            .getComponentType().getComponentType()), 2);
                    } else
                        header.addColumn(gtName, GaiaTableUtil.classToDataType(methodParamType
                                .getComponentType()), 1);
                } else
                    header.addColumn(gtName, GaiaTableUtil.classToDataType(methodParamType), 0);
            } catch (Exception e) {
                logger.error(ErrorMessageFormat.format("Cannot get GaiaTable {0}: {1}", gtName,
                        methodParamType), e);
            }
        }

        return header;
    }

    /**
     * Gets a specific field value from this object.
     * 
     * @param colName
     *  the field name.
     * @param gaiaRoot  
     *  the GaiaRoot object
     * @throws GaiaException  
     * UNSTABLE API
     * @return  the column value       
     */
    public static Object getField(Object gaiaRoot, String colName) throws GaiaException {

        Method[] dbMethods = getDbGetMethodsMap(gaiaRoot.getClass());
        Map<String, String> fieldDBMap = getFieldDBMap(gaiaRoot.getClass());
        int index = dbMethods.length;
        // colName is first tried as a column name and turned into its property name; if it is not
        // a known column, it is used as a property name directly.
        String gtName = fieldDBMap.get(colName);
        if (gtName == null)
            gtName = colName;
        gtName = gtName.toLowerCase();
        for (int i = 0; i < dbMethods.length; i++) {

            // Matching drops "get" and ignores case, so "getRaDeg" matches "radeg". Property names
            // that differ only in case resolve to the first getter in order.
            if (dbMethods[i].getName().substring(3).toLowerCase().equals(gtName)) {
                index = i;
                break;
            }
        }
        // index is still dbMethods.length when nothing matched, which leads to the "not mapped"
        // exception.
        if (index < dbMethods.length)
            try {
                return dbMethods[index].invoke(gaiaRoot);
            } catch (Exception e) {
                logger.error("Exception invoking " + dbMethods[index] + " on class "
                        + gaiaRoot.getClass().getCanonicalName(), e);
                throw new GaiaException(ErrorMessageFormat.format(
                        "Exception invoking {0} on class {1}", dbMethods[index], gaiaRoot.getClass()
                                .getCanonicalName()), e);
            }
        throw new GaiaException(ErrorMessageFormat.format(
                "Column {0} not mapped in the properties of class {1}", colName, gaiaRoot.getClass()
                        .getCanonicalName()));
    }

    /**
     * Gets the value of the column based on the index of the column in the table.
     * 
     * @param index
     *            The index of the column.
     * @param gaiaRoot The GaiaRoot
     * @throws GaiaException 
     * UNSTABLE API
     * @return the column value       
     */
    public static Object getField(Object gaiaRoot, int index) throws GaiaException {

        Method[] dbMethods = getDbGetMethodsMap(gaiaRoot.getClass());

        // index counts getters in their recorded order. A negative index throws
        // ArrayIndexOutOfBoundsException, not GaiaException.
        if (index < dbMethods.length)
            try {
                return dbMethods[index].invoke(gaiaRoot);
            } catch (Exception e) {

                logger.error("Exception invoking " + dbMethods[index] + " on class "
                        + gaiaRoot.getClass().getCanonicalName(), e);
                throw new GaiaException(ErrorMessageFormat.format(
                        "Exception invoking {0} on class {1}", dbMethods[index], gaiaRoot.getClass()
                                .getCanonicalName()), e);
            }
        throw new GaiaException(ErrorMessageFormat.format(
                "Column {0} not mapped in the properties of class {1}", index, gaiaRoot.getClass()
                        .getCanonicalName()));
    }

    /**
     * Sets the named column of a GaiaRoot object to a defined value
     * 
     * @param colName
     *            The name of such column.
     * @param value
     *            The value to set the column to.
     * @param gaiaRoot  
     *  the GaiaRoot object          
     * @throws GaiaException
     *             when fails setting the value.
     * UNSTABLE API      
     */
    public static void setField(Object gaiaRoot, String colName, Object value) throws GaiaException {
        Method[] dbMethods = getDbSetMethodsMap(gaiaRoot.getClass());
        String gtName = getFieldDBMap(gaiaRoot.getClass()).get(colName);
        if (gtName == null)
            gtName = colName;
        try {
            // If no setter matches, nothing is set and no error is raised.
            for (Method element : dbMethods) {

                if (element.getName().substring(3).toLowerCase().equals(gtName.toLowerCase())) {
                    element.invoke(gaiaRoot, value);
                    break;
                }
            }
        } catch (Exception e) {
            throw new GaiaException("Error setting " + colName + " to " + " " + value, e);
        }
    }

    /**
     * Sets the column value of the column based on the index of the column in the table. UNSTABLE
     * API.
     * 
     * @param index
     *            The index of the column.
     * @param value
     *            The value to set the column to.
     * @param gaiaRoot  
     *  the GaiaRoot object          
     * @throws GaiaException
     *             when a problem occurs while attempting to write the value to the GaiaRoot object.
     */
    public static void setField(Object gaiaRoot, int index, Object value) throws GaiaException {
        // The index counts setters, whose order can differ from the getters', so indexes for
        // setField and getField are not interchangeable.
        Method[] dbMethods = getDbSetMethodsMap(gaiaRoot.getClass());
        try {
            // An index outside the setter array is ignored without error.
            if (index >= 0 && index < dbMethods.length) {
                dbMethods[index].invoke(gaiaRoot, value);
            }
        } catch (Exception e) {
            throw new GaiaException("Error setting " + dbMethods[index] + " to " + " " + value, e);
        }
    }

    /**
     * Gets the dimension of a specific field in a GaiaRoot object.
     * 
     * @param gaiaRoot  
     *  the GaiaRoot
     * @param index
     *            The index of the column.
     * @throws GaiaException declared for callers
     * UNSTABLE API          
     * @return  the field dimension
     */
    public static int getFieldDimension(Object gaiaRoot, int index) throws GaiaException {
        Method[] dbMethods = getDbGetMethodsMap(gaiaRoot.getClass());
        Class<?> methodParamType = null;
        // An index outside the getter array throws ArrayIndexOutOfBoundsException.
        methodParamType = dbMethods[index].getReturnType();
        if (methodParamType.isArray()) {
            return getDimension(methodParamType);
        }

        return 0;
    }

    /**
     * Gets the dimension of a specific field in a GaiaRoot object.
     * 
     * @param type
     *            The field type.
     * @return The field dimension
     */
    private static int getDimension(Class<?> type) {
        // Counts array nesting: int[][] gives 2, and a non-array gives 0.
        int dimension = 0;
        Class<?> clazz = type;
        while (clazz.isArray()) {
            clazz = clazz.getComponentType();
            dimension++;
        }
        return dimension;
    }

    /**
     * Gets the type of an array. As an example for int[][], the returned value will be an integer.
     * 
     * @param type
     *            The field class.
     * @return The array's type.
     */
    private static Class<?> getTypeArray(Class<?> type) {
        // int[][] gives int.class; a non-array class is returned as it is.
        Class<?> clazz = type;
        while (clazz.isArray()) {
            clazz = clazz.getComponentType();
        }
        return clazz;
    }

    /**
     * Gets the class representation of the type of a field in this object.
     * 
     * @param index
     *            The index of the column.
     * @param gaiaRoot
     *            the GaiaRoot object            
     * @return The type of the column.
     * @throws GaiaException if the gaiaRoot param is not an instance of GaiaRoot
     * UNSTABLE API
     */
    public static Class<?> getFieldType(Object gaiaRoot, int index) throws GaiaException {
        // A null argument fails with NullPointerException when the message is built.
        if (gaiaRoot instanceof GaiaRoot) {
            Class<? extends GaiaRoot> clz = (Class<? extends GaiaRoot>) ((GaiaRoot) gaiaRoot)
                    .getClass();
            return getFieldType(clz, index);
        }
        throw new GaiaException(
                "Invalid argument; not a GaiaRoot instance: " + gaiaRoot.getClass().getName());
    }

    /**
     * Gets the class representation of the type of a field in this object. This method assumes the
     * field index exists!
     * 
     * @param index
     *            The index of the column.
     * @param dmClass            
     *              the GaiaRoot class                
     * @return The type of the column.
     * @throws GaiaException
     *             declared for callers
     */
    public static Class<?> getFieldType(Class<? extends GaiaRoot> dmClass, int index)
            throws GaiaException {
        Method[] dbMethods = getDbGetMethodsMap(dmClass);
        return dbMethods[index].getReturnType();
    }
    
    /**
     * A wrapper containing the field info arrays of a class.
     * 
     */
    private static class ClassFieldInfo {
        // the following fields are accessed directly by this class
        // so no need to make them public
        private final Method[] dbGetMethods;
        /**
         * Index i of this array, getTypes and getProperties all belong to dbGetMethods[i]; the set
         * arrays line up with dbSetMethods in the same way. Column names are the configured
         * values, and properties are the keys they were found under.
         */
        private final String[] getColNames;
        private final Types[] getTypes;
        private final String[] getProperties;
        private final Method[] dbSetMethods;
        private final String[] setColNames;
        private final Types[] setTypes;
        private final String[] setProperties;
        private final Map<String,String> fieldDBMap;
        /**
         * Maps the column name of an enum setter to its constants in ordinal order. It is filled
         * only when enumAsNumber is set.
         */
        private final Map<String,Object[]> enumMap;

        /**
         * Constructor for this wrapper data holder.
         * @param dbGetMethods
         * @param dbSetMethods
         * @param getProperties
         * @param setProperties
         * @param getColNames
         * @param setColNames
         * @param getTypes
         * @param setTypes
         * @param fieldDBMap
         * @param enumMap
         */
        public ClassFieldInfo(Method[] dbGetMethods, Method[] dbSetMethods, String[] getProperties, String[] setProperties,
                String[] getColNames, String[] setColNames, Types[] getTypes, Types[] setTypes, Map<String, String> fieldDBMap,
                Map<String, Object[]> enumMap) {
            this.dbGetMethods = dbGetMethods;
            this.dbSetMethods = dbSetMethods;
            this.getProperties = getProperties;
            this.setProperties = setProperties;
            this.getColNames = getColNames;
            this.setColNames = setColNames;
            this.getTypes = getTypes;
            this.setTypes = setTypes;
            this.fieldDBMap = fieldDBMap;
            this.enumMap = enumMap;  
        }
    }
}
