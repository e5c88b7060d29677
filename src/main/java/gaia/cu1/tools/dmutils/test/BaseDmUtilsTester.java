/*
 * Gives JUnit test classes a per-class logger, and once before each test class runs, it loads the
 * default properties, then the test properties file, then configures log4j from the logging
 * properties file.
 */
package gaia.cu1.tools.dmutils.test;

import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for testing.
 */
public abstract class BaseDmUtilsTester extends Assert {

    /** Logger available to every test class */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @BeforeClass
    public static void init() throws GaiaConfigurationException {
        PropertyLoader.load();
        PropertyLoader.load("gaiatest.properties", true);
        PropertyConfigurator.configure("conf/logging.properties");
    }

}
