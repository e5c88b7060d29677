/*
 * Turns a named classset into an ordered set of data model classes. compile() looks the set up,
 * and processClassSet() walks its include/exclude entries in order. It resolves each entry through
 * forClass() or forPackage(), or for a reference through forClassSet(), which recurses back into
 * processClassSet(). Resolution errors are wrapped, recorded in errorList and skipped, so every
 * bad entry is reported, and compile() then throws one exception listing them all. targetSet and
 * activeSets hold the state of the running compile, so calls on one instance must not overlap.
 */
package gaia.cu1.mdbutilities.classes;

import gaia.cu1.tools.exception.GaiaConfigurationException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.apache.commons.configuration.SystemConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClassListCompiler {

    private static final Logger logger = LoggerFactory.getLogger(ClassListCompiler.class);

    private ClassSetList classSetList;

    /**
     * Set by compile() and read by forClassSet() to reject a set that refers to itself.
     */
    private ClassSet targetSet;

    /**
     * Shared by every compile() call on this instance; cleared at the start of each call.
     */
    private ArrayList<GaiaConfigurationException> errorList = new ArrayList<GaiaConfigurationException>();

    /**
     * Ids of referred sets currently being processed.
     */
    private final LinkedHashSet<String> activeSets = new LinkedHashSet<String>();

    /**
     * Wraps the Java system properties, where each class-to-table mapping is keyed
     * 'gaia.cu1.tools.table.' followed by the class name.
     */
    private final SystemConfiguration sysConfig = new SystemConfiguration();

    public ClassListCompiler(ClassSetList in_classSetList) {
        classSetList = in_classSetList;
    }

    /**
     * Compile the contents of the classset with the given id.
     * 
     * @param requiredSetName the set name to work on.
     * @return the compiled list of DM classes.
     * @throws GaiaConfigurationException if there is a problem with the classes or definitions
     */
    public LinkedHashSet<Class<?>> compile(String requiredSetName) throws GaiaConfigurationException {
        errorList.clear();
        targetSet = classSetList.getClassSet(requiredSetName);
        if (targetSet == null) {
            throw new GaiaConfigurationException("No classset was found with the id '" + requiredSetName + "'");
        }

        // recursively process the classes, packages and sets from each line
        LinkedHashSet<Class<?>> output = processClassSet(targetSet);

        if (errorList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (GaiaConfigurationException ex : errorList) {
                sb.append("\n");
                sb.append(ex.getMessage());
            }
            // The choice format picks the wording by count: 1 gives "There was an error building
            // the classset 'x': " and 3 gives "There were 3 errors ..."; the doubled quotes print
            // as single quotes.
            String msg = "There {0,choice,1#was an error|1<were {0} errors} building the classset ''{1}'': ";
            throw new GaiaConfigurationException(MessageFormat.format(msg, errorList.size(), requiredSetName)
                    + sb.toString());
        }
        return output;
    }

    private LinkedHashSet<Class<?>> processClassSet(ClassSet classSet) {
        LinkedHashSet<Class<?>> result = new LinkedHashSet<Class<?>>();

        for (IncludeExclude ie : classSet.getIncludeExcludeList()) {

            LinkedHashSet<Class<?>> thisElementContents;

            try {

                switch (ie.getCategory()) {
                    case CLASS:
                        thisElementContents = forClass(ie.getIdentifier());
                        break;
                    case PACKAGE:
                        thisElementContents = forPackage(ie.getIdentifier(), ie.isIncludeSubPackages());
                        break;
                    case REF:
                        thisElementContents = forClassSet(ie.getIdentifier());
                        break;
                    // An unknown category or type throws IllegalArgumentException, which the
                    // GaiaConfigurationException catch does not handle, so it leaves compile() at
                    // once.
                    default:
                        throw new IllegalArgumentException(ie.getCategory().toString());
                }

            } catch (GaiaConfigurationException e) {
                @SuppressWarnings("null")
                GaiaConfigurationException newE = new GaiaConfigurationException(
                        "Error in classset '" + classSet.getId() + "':  " + e.getMessage(), e.getCause());
                logger.debug("Exception for IncludeExclude: " + ie, newE);
                errorList.add(newE);
                // Skipping the entry means a failed include adds nothing and a failed exclude
                // removes nothing, while later entries still run.
                continue;
            }

            // (should now have a list of classes found in the specification, which could be empty)

            switch (ie.getType()) {
                // Entries apply in list order: an exclude removes only classes added by earlier
                // entries, and a later include can add them back.
                case EXCLUDE:
                    for (Class<?> clazz : thisElementContents) {
                        result.remove(clazz);
                    }
                    break;
                case INCLUDE:
                    for (Class<?> clazz : thisElementContents) {
                        result.add(clazz);
                    }
                    break;
                default:
                    throw new IllegalArgumentException(ie.getType().toString());
            }

        }

        return result;
    }

    /**
     * Loads the class and also requires a mapped-table property for it; e.g. class a.B needs the
     * system property gaia.cu1.tools.table.a.B. Returns a one-element set.
     */
    private LinkedHashSet<Class<?>> forClass(String className) throws GaiaConfigurationException {
        Class<?> clazz;

        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new GaiaConfigurationException("The class '" + className
                    + "' could not be loaded - is it on the classpath?", e);
        }

        String mapping = "gaia.cu1.tools.table." + className;
        String mappedTable = sysConfig.getString(mapping);
        if (mappedTable == null) {
            throw new GaiaConfigurationException("The class '" + className + "' does not have a mapped table assigned");
        }

        LinkedHashSet<Class<?>> classItem = new LinkedHashSet<Class<?>>();
        classItem.add(clazz);
        return classItem;
    }

    /**
     * @throws GaiaConfigurationException If the class declared in the class mapping properties listed under the package
     * could not be found in the class-path
     */
    private LinkedHashSet<Class<?>> forPackage(String packageName, boolean includeSubPackages)
            throws GaiaConfigurationException {

        ArrayList<Class<?>> clList = new ArrayList<Class<?>>();
        String mappingKeyPrefix = "gaia.cu1.tools.table." + packageName;

        // Without sub-packages the search narrows to the package's .dm keys. Package a.b is
        // searched under gaia.cu1.tools.table.a.b.dm, or under gaia.cu1.tools.table.a.b when
        // includeSubPackages is set. A name already ending in .dm is left as is.
        if (!includeSubPackages && !mappingKeyPrefix.endsWith(".dm")) {
            mappingKeyPrefix += ".dm";
        }

        Iterator<?> propertyKeys = sysConfig.getKeys(mappingKeyPrefix);
        while (propertyKeys.hasNext()) {
            String key = (String) propertyKeys.next();
            // The class name is the key minus the fixed prefix; the key's value, the table name,
            // is not read here.
            String className = key.substring("gaia.cu1.tools.table.".length());
            Class<?> clazz;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new GaiaConfigurationException("The class '" + className + "' which is listed under the package '"
                        + packageName + "' could not be loaded - is it on the classpath?", e);
            }
            clList.add(clazz);
        }

        if (clList.size() == 0) {
            throw new GaiaConfigurationException("No mapped tables were found for any classes under the package '"
                    + packageName + "'");
        }

        // Sorting by class name gives a fixed order whatever order the keys come back in, and the
        // LinkedHashSet keeps that order.
        Collections.sort(clList, new Comparator<Class<?>>() {
            @Override
            public int compare(Class<?> o1, Class<?> o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });

        return new LinkedHashSet<Class<?>>(clList);
    }

    private LinkedHashSet<Class<?>> forClassSet(String identifier) throws GaiaConfigurationException {
        // The target set is processed directly by compile() and never enters activeSets, so a
        // direct self-reference is caught by this id check instead.
        if (identifier.equals(targetSet.getId())) {
            throw new GaiaConfigurationException("Recursion?! Including/excluding '" + identifier + " in itself!");
        }

        ClassSet set = classSetList.getClassSet(identifier);
        if (set == null) {
            throw new GaiaConfigurationException("Unknown referred classset '" + identifier + "'");
        }
        // activeSets holds the chain of references now being expanded, so A to B to C to B fails
        // on the second B. The finally removes the id on the way out, so two sibling entries may
        // refer to the same set.
        if (!activeSets.add(identifier)) {
            throw new GaiaConfigurationException("Recursion?! Including/excluding '" + identifier + "' within itself!");
        }
        try {
            return processClassSet(set);
        } finally {
            activeSets.remove(identifier);
        }
    }

}
