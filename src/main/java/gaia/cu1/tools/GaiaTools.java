package gaia.cu1.tools;

import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaResourceAccessException;
import gaia.cu1.tools.util.ClassPath;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main class of the GaiaTools module.<br/>
 * It centralizes information about the module such as the version.
 * <br/>
 */
public final class GaiaTools {

    /**
     * Logger for the class.
     */
    private static final Logger logger = LoggerFactory.getLogger(GaiaTools.class
            .getName());

    /**
     * Module name.
     */
    public static final String MODULE = "GaiaTools";

    /** This is the organization name, i.e. the package common component. */
    public static final String ORGANIZATION = "gaia.cu1.tools";

    /**
     * Version of the module, read from the manifests of the JARs in the classpath.
     */
    public static final String VERSION = GaiaTools.getVersion
                    (PropertyLoader.getProperty("java.class.path"));
    
    /**
     * Loads the default GaiaTools properties.
     * 
     * @throws GaiaConfigurationException
     *             if the loading of the properties fails
     * @deprecated
     *             use {@link PropertyLoader#loadGtProps()} instead
     */
    @Deprecated
    public static void loadDefaultProperties() throws GaiaConfigurationException {
        PropertyLoader.loadGtProps();
    }


    /**
     * Inspects the Jars included in the classpath looking for an attribute called 'Implementation-Version'.
     * This inspection is done at class initialisation, i.e. in the 'static' part of the class.
     * @param javaClassPath path of the Jars included in the classpath retrieved using "java.class.path" property
     * @return version of the project or "not available" if it cannot be found.
     */
    public static String getVersion(String javaClassPath) {
        // Returns the version from the first classpath entry, in classpath order, whose manifest
        // carries Implementation-Version for this class. If several JARs carry one, the order
        // decides which wins.
        String version;
        ClassPath cp = new ClassPath();
        String entry = "gaia.cu1.tools.GaiaTools";
        // split takes a regular expression. The usual separators, ":" and ";", have no special
        // meaning in one.
        String[] jars = javaClassPath.split(PropertyLoader.getProperty("path.separator"));
        for (String jar : jars) {
            try {
                version = cp.getAttributeFromJar(jar, "Implementation-Version", entry);
                if (version != null) {
                    return version;
                }
            } catch (GaiaResourceAccessException e) {
                logger.warn("Failed to read manifest of JAR: " + jar);
            }
        }
        // Also reached when the classpath is empty or no JAR has the attribute.
        return "not available";
    }
}
