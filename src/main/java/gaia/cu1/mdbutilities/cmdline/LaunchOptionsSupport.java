package gaia.cu1.mdbutilities.cmdline;

import java.io.File;
import java.util.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang3.StringUtils;

/**
 * Utilities for launching JVMs.
 */
public class LaunchOptionsSupport {
	
	/**
	 * Gets options from a passed properties file.
	 * @param propertyFileName
	 * @param jvmPropertiesPrefix
	 * @throws ExitException if the file cannot be read.
	 */
	public static Properties getJvmOptionsFromPropertiesFile(String propertyFileName, String jvmPropertiesPrefix) {

		if (propertyFileName == null)
			throw new ExitException(1, "Property file was not found in the command line");

		PropertiesConfiguration pConf;

		try {
			// The file is loaded here, so a missing or unparseable file surfaces as
			// ConfigurationException and becomes exit code 1.
			pConf = new PropertiesConfiguration(new File(propertyFileName));
		} catch (ConfigurationException e) {
			throw new ExitException(1, "Failed to read properties from file " + propertyFileName);
		}

		Properties output = new Properties();
		// The key is the prefix plus ".maxMemory". For example, prefix "jvm" reads
		// "jvm.maxMemory". A blank or absent value leaves the result empty, and a non-blank value
		// is stored untrimmed.
		String maxJvmMemory = pConf.getString(jvmPropertiesPrefix + ".maxMemory");
		if (StringUtils.trimToNull(maxJvmMemory) != null) {
			output.setProperty(LaunchOptionsSupplier.JVM_MAX_MEMORY, maxJvmMemory);
		}
		return output;
	}
}
