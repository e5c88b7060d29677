package gaia.cu1.mdbutilities.classes;

import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.exception.GaiaConfigurationException;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashSet;

import javax.xml.transform.TransformerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiscUtilDbSchema {

    private static final Logger logger = LoggerFactory.getLogger(MiscUtilDbSchema.class);

    /**
     * Loads a set of classes from an XML file
     *
     * @param classesFile The XML file listing the class sets
     * @param classSet The {@link ClassSet} id of the set to load
     * @return A list of classes which should have a table in CDB created and populated for them
     */
    public static LinkedHashSet<Class<?>> loadCdbClasses(File classesFile, String classSet) throws GaiaConfigurationException {
        // The whole file is parsed again on every call, even when several sets come from the same
        // file.
        ClassSetList list = loadClassSetList(classesFile.getAbsolutePath());
        ClassSet cs = list.getClassSet(classSet);
        // A LinkedHashSet keeps the order in which the compiler returned the classes and drops
        // duplicates.
        LinkedHashSet<Class<?>> classesToProcess = new LinkedHashSet<Class<?>>();

        // The compiler gets the whole list, not just the chosen set, so REF entries can be
        // resolved against the other sets in the file.
        ClassListCompiler compiler = new ClassListCompiler(list);
        LinkedHashSet<Class<?>> thisList = compiler.compile(cs.getId());
        classesToProcess.addAll(thisList);
        return classesToProcess;
    }

    /**
     * Loads a set of classes info from an XML file
     *
     * @param fileName The name of the file to load
     * @return A classGroup object
     */
    public static ClassSetList loadClassSetList(String fileName) throws GaiaConfigurationException {
        // XML file with classes to process defined in it

        URL classesFileUrl;
        try {
            // A null result and an IOException both become GaiaConfigurationException, so callers
            // handle one exception type.
            classesFileUrl = MiscUtil.locateFile(fileName);

            if (classesFileUrl == null) {
                //Can't find the file.
                throw new GaiaConfigurationException("Failed to find the classes list file:" + fileName);
            }

            // Prepare to read the XML file
            logger.debug("Classes file is located at: {}", classesFileUrl);
        } catch (IOException e1) {
            //Failed to locate the file
            throw new GaiaConfigurationException("There was a problem locating the classes xml file:" + e1.getMessage(), e1);
        }

        ClassXmlReader classListReader = new ClassXmlReader();
        ClassSetList classGroup;
        try {
            // Parse and schema failures arrive as TransformerException. The file name and parser
            // message are kept in the wrapped message.
            classGroup = classListReader.readXmlFile(classesFileUrl);
            return classGroup;
        } catch (TransformerException e) {
            throw new GaiaConfigurationException("There was a problem reading the classes data file '" + fileName + "':\n\n" + e.getMessage(), e);
        }

    }
}
