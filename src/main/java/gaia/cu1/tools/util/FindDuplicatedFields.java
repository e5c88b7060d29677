package gaia.cu1.tools.util;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Finds fields which are present in multiple classes. This is done by identify duplicate fields within the class
 * hierarchy.
 * <p>
 * The classes to scan are taken from the location given as first program argument.
 * 
 * 
 */
public class FindDuplicatedFields {

    private static Logger logger = LoggerFactory.getLogger(FindDuplicatedFields.class);

    /**
     * @param args
     *            the first argument is the location of the classes to scan
     */
    public static void main(String[] args) throws ClassNotFoundException, GaiaException, IOException {

        // args[0] is required; with no argument the next line throws
        // ArrayIndexOutOfBoundsException.
        PropertyLoader.load();

        List<Class<?>> dmClasses = JarUtils.getClasses(args[0]);
        for (Class<?> c : dmClasses) {
            findDuplicates(c);
        }

    }

    /**
     * Logs every field name declared more than once along the class hierarchy.
     * 
     * @param dmClass
     *            the class whose hierarchy is checked
     */
    private static void findDuplicates(Class<?> dmClass) {
        Class<?> currClass = dmClass;
        // Maps each field name to the first, most derived class that declares it.
        HashMap<String, String> fieldMap = new HashMap<String, String>();
        // Walks up to Object, whose superclass is null; an interface has no superclass, so only
        // the interface itself is checked.
        do {
            Field[] fieldList = currClass.getDeclaredFields();

            for (Field f : fieldList) {
                // Matches on name alone, ignoring type, static and private modifiers; a repeat
                // reports only the first declaring class.
                if (fieldMap.get(f.getName()) == null) {
                    fieldMap.put(f.getName(), currClass.getName());
                } else {
                    logger.info("Duplicate field " + f.getName() + " exists in " + fieldMap.get(f.getName()) + " and "
                            + currClass.getName());
                }
            }
            currClass = currClass.getSuperclass();
        } while (currClass != null);
    }

}
