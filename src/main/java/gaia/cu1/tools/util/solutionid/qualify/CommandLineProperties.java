package gaia.cu1.tools.util.solutionid.qualify;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.ArgumentParser;
import gaia.cu1.tools.util.ArgumentParserImpl;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates handling of the -runProperties command line parameter.
 */
public class CommandLineProperties {

    /** Used for log messages. */
    private static final Logger logger = LoggerFactory.getLogger(CommandLineProperties.class);
    
    /** Used in command line options. */
    public static final String optionId = "runProperties";
    
    /**
     * Adds the runProperties option to the supplied argumentParser.
     * @param argumentParser
     *            The parser.
     * @throws GaiaException
     *             In case of error.
     */
    public static void addOption(ArgumentParserImpl argumentParser) throws GaiaException {
        // No default value, so an absent option reads back as null and
        // processRunPropertiesArgument can tell it apart from an explicitly given file name.
        argumentParser.addFlaggedOption(
                optionId,
                ArgumentParser.ArgumentType.STRING,
                null, // default
                false,
                '\0', // no short flag
                "runProperties",
                "The name of a properties file to load to set any runtime properties.");
    }
    
    

    /**
     * Process the runProperties option, by loading the optionally specified property
     * file, or run.properties if none was specified. If loading fails, an exception is
     * thrown when a properties file was specified on the command line, otherwise this
     * is only logged.
     * @param argumentParser The parser.
     * @throws GaiaException
     *             In case of error.
     */
    public static void processRunPropertiesArgument(ArgumentParserImpl argumentParser)
            throws GaiaException {
        String runProperties = argumentParser.getString(optionId);
        // The literal value "none" turns loading off entirely, including the run.properties
        // fallback.
        if ("none".equals(runProperties)) {
            logger.info("Not loading any runProperties (value 'none' given)");
            return;
        }
        String propertiesFile;
        // Without the option, the default file name run.properties is tried.
        if (runProperties == null)
            propertiesFile = "run.properties";
        else
            propertiesFile = runProperties;
        try {
            PropertyLoader.load(propertiesFile, true);
            logger.info("Loaded properties from {}", propertiesFile);
        } catch (GaiaFailure e) {
            // A load failure is fatal only for a file named on the command line; a missing default
            // run.properties is only logged.
            if (runProperties != null)
                throw new GaiaException("Exception loading properties file '" + runProperties
                        + " as specified on the  command line", e);
            else
                logger.info("No run.properties found");
        }
    }
}
