package gaia.cu1.tools.data.diac;

import gaia.cu1.tools.data.diac.clients.DiacClient;
import gaia.cu1.tools.data.diac.clients.GbinDiacClient;
import gaia.cu1.tools.data.diac.clients.JmsDiacClient;
import gaia.cu1.tools.data.diac.clients.LogDiacClient;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A factory to create {@link DiacClient} instances using values from the {@link PropertyLoader}.
 * Here the client type is specified by the property:
 * gaia.cu1.tools.data.diac.clients.DiacClient
 * <p>
 * The {@link DiacClient} can be a {@link JmsDiacClient} (the default), a {@link GbinDiacClient}
 * or a {@link LogDiacClient}. The {@link JmsDiacClient} needs to be
 * configured:
 * <p>
 * <ul>
 *   <li> gaia.cu1.tools.data.diac.clients.JmsDiacClient.jmsBrokerUrl
 *   <li> gaia.cu1.tools.data.diac.clients.JmsDiacClient.jmsChannel
 * </ul>
 * 
 * These properties specify the JMS broker url for sending messages (e.g. tcp://broker.example:61610) and
 * the channel name.<p>
 *
 * Here's an example of how to use this class:
 *
 * <pre>{@code
 * // -Dgaia.cu1.tools.data.diac.clients.DiacClient=gaia.cu1.tools.data.diac.clients.JmsDiacClient
 * // -Dgaia.cu1.tools.data.diac.clients.JmsDiacClient.jmsBrokerUrl=tcp://broker.example:60010
 * // -Dgaia.cu1.tools.data.diac.clients.JmsDiacClient.jmsChannel=DiacTimelineChannel
 *
 * DiacClient client = DiacClientFactory.getInstance().createDefaultDiacClient();
 * DiacManager diacManager = new DiacManager(client);
 * 
 * // -Dgaia.cu1.tools.data.diac.clients.DiacClient=gaia.cu1.tools.data.diac.clients.GbinDiacClient
 * // -Dgaia.cu1.tools.data.diac.clients.GbinDiacClient.gbinfolder=/path/to/folder (Optional, "logs/" by default)
 *  
 * DiacClient client = DiacClientFactory.getInstance().createGbinDiacClient();
 * }</pre> 
 *
 */
public enum DiacClientFactory {

	INSTANCE;
	
	private static final Logger logger = LoggerFactory.getLogger(DiacClientFactory.class);
	
	/**
	 * @return DiacClientFactory instance
	 */
	public static DiacClientFactory getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Instantiate a default {@link DiacClient} depending on the user's
	 * property named after the {@link DiacClient} class name.
	 */
	public DiacClient createDefaultDiacClient() {
		// The value is compared with full class names. If it is unset, an error is logged. If it
		// is unknown, nothing is logged. Both cases end in a JMS client.
		String diacClient = PropertyLoader.getProperty(DiacClient.class.getName());
		if (diacClient != null) {
			if (diacClient.equals(GbinDiacClient.class.getName())) {
				return createGbinDiacClient();
			} else if (diacClient.equals(LogDiacClient.class.getName())) {
				return new LogDiacClient();
			}
		}
		else
			logger.error("The property '{}' is not set ... returning a default {}.", DiacClient.class.getName(),
					JmsDiacClient.class.getName());
		// Reached when the property is unset or names neither the gbin nor the log client. It can
		// still throw GaiaFailure if the JMS properties are missing.
		return createJmsDiacClient();
	}

	/**
	 * Create a {@link DiacClient} using the defined broker URL and channel.
	 */
	public DiacClient createJmsDiacClient() {
		String urlKey = JmsDiacClient.class.getName() + ".jmsBrokerUrl";
		String url = PropertyLoader.getProperty(urlKey);
		// Unlike the gbin folder, the broker URL and the channel have no default, so a missing
		// value fails at once.
		if (url == null) {
			throw new GaiaFailure("The property '" + urlKey + 
					"' for the broker to use to send messages to the JMS timeline server has not been configured");
		}

		String channelKey = JmsDiacClient.class.getName() + ".jmsChannel";
		String channel = PropertyLoader.getProperty(channelKey);
		if (channel == null) {
			throw new GaiaFailure("The property '" + channelKey + 
					"' for the channel to use to send messages to the JMS timeline server has not been configured");
		}

		return new JmsDiacClient(url, channel);
	}
	/**
	 * Create a {@link DiacClient} using the given broker URL and channel.
	 */
	public DiacClient createJmsDiacClient(String url, String channel) {
		// Values are passed through unchecked, unlike the property-based variant above.
		return new JmsDiacClient(url, channel);
	}

	/**
	 * Create a {@link DiacClient} using the defined file path for the gbin file.
	 */
	public DiacClient createGbinDiacClient(String filePath) {
		// Stays null if the GbinDiacClient constructor throws; only the exception message is
		// logged.
		DiacClient client = null;
		try {
			client = new GbinDiacClient(filePath);
		} catch (GaiaDataAccessException e) {
			logger.error("Error creating DIAC File Client."+e.getMessage());
		}

		return client;
	}
	
	/**
	 * Create a {@link DiacClient} writing to a new gbin file in the configured folder.
	 */
	public DiacClient createGbinDiacClient() {
		
		// Read the property for the gbin location
		String folderKey = GbinDiacClient.class.getName() + ".gbinfolder";
		String folder = PropertyLoader.getProperty(folderKey);
		if (folder == null) {
			logger.error("The property '" + folderKey
					+ "' for the DIAC system backup (case JMS fails) has not been configured ... setting to default ($WORKDIR/logs)");
			// A relative path, resolved against the process working directory.
			folder = "logs/";
		}
		
		DiacClient client = null;
		try {

			// Create file DiacData backup 
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// createTempFile puts a generated part between prefix and suffix, so every call gets a
			// new file named DiacData-<yyyy-MM-dd>-<generated>.gbin. If the folder does not exist,
			// the IOException is logged and null is returned.
			File filePath = File.createTempFile("DiacData-"+sdf.format(new Date(System.currentTimeMillis()))+"-",".gbin",
					FileSystems.getDefault().getPath(folder).toFile());
			client = new GbinDiacClient(filePath.getAbsolutePath());

		} catch (IOException | GaiaDataAccessException e) {
			logger.error("Error creating DIAC File Client [" + folder + "].", e);
		}

		// Null when the file or the client could not be created; retryDataDelivery checks for
		// this.
		return client;
	}
	
}
