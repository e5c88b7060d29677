/*
 * Builds client-side objects that reach a remote server through an HTTP tunnel. getServer asks
 * getAddress for the tunnel URL configured for the server type, then hands that URL and the
 * interface clz to JBoss Remoting's TransporterClient. Every failure reaches the caller as a
 * GaiaException.
 */
package gaia.cu1.mdbutilities.server;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;

import org.jboss.remoting.transporter.TransporterClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server proxy factory that connects to remote objects through an HTTP tunnel.
 */
public class HttpTunnelProxyFactory implements ServerProxyFactory {

	private static final Logger logger = LoggerFactory
			.getLogger(HttpTunnelProxyFactory.class);

	@Override
	public Object getServer(String type, Class<? extends Remote> clz)
			throws GaiaException {
		URL address;
		try {
			address = getAddress(type, "httptunnel");
			logger.debug("Address for remote databases is " + address);
		} catch (MalformedURLException e) {
			// A configured value that cannot be parsed as a URL surfaces here, wrapped together
			// with its message.
			throw new GaiaException("There was a problem getting the address for the stores: " + e.getMessage(), e);
		}

		try {
			return TransporterClient.createTransporterClient(address
					.toString(), clz);
		} catch (Exception e) {
			throw new GaiaException(e);
		}

	}

	public URL getAddress(String type, String protocol)
			throws GaiaException, MalformedURLException {
		if (type == null) {
			throw new IllegalArgumentException("Type is null");
		}
		// For example, type "store" and protocol "httptunnel" give the key
		// "gaia.cu1.tools.db.store.url.httptunnel". The protocol is lower-cased, so "HTTPTunnel"
		// maps to the same key.
		String key = "gaia.cu1.tools.db." + type + ".url." + protocol.toLowerCase();
		String address = PropertyLoader.getProperty(key);
		if (address == null) {
			throw new GaiaException("A required property is missing for the server type " + type + ".  The property is: " + key);
		}		
		return new URL(address);
	}



}
