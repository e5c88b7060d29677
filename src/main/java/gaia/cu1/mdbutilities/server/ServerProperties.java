package gaia.cu1.mdbutilities.server;

import gaia.cu1.tools.exception.GaiaConfigurationException;

/**
 * This interface should be implemented by classes which provide access to
 * server properties.  The implementation will only be called if
 * a servlet is being used as the connection mechanism and in the
 * servlets init method.  It is used to load properties in to 
 * the {@link PropertyLoader} singleton.
 * 
 * 
 */
public interface ServerProperties {

	/**
	 * Load the server properties in to the {@link PropertyLoader} singleton.
	 * @throws GaiaConfigurationException thrown if the properties could not be loaded. 
	 */
	public void loadServerProperties() throws GaiaConfigurationException;
	
}
