package gaia.cu1.mdbutilities.server;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utilities for dealing with proxies.
 *
 */
public class ProxyUtils {

	private static final Logger logger = LoggerFactory.getLogger(ProxyUtils.class);

	/**
	 * Enables {@code java.net.useSystemProxies} and configures the detected system proxy.
	 * <p>
	 * The method finds the system proxy for both HTTP and HTTPS protocols, logs the proxy type, host and port
	 * and sets the corresponding {@code proxyHost} and {@code proxyPort} system properties.
	 */
	public static void configureSystemProxy() {
		// This is set before the selector is queried, so that the default ProxySelector can
		// consult the platform proxy settings.
		System.setProperty("java.net.useSystemProxies", "true");

		logger.info("Detecting system proxies with dummies URLs ... ");

		List<?> listHttpProxy = null;
		List<?> listHttpsProxy = null;

		try {
			// Only the scheme of these placeholder URIs matters for proxy selection.
			listHttpProxy = ProxySelector.getDefault().select(new URI("http://foo/bar"));
			listHttpsProxy = ProxySelector.getDefault().select(new URI("https://foo/bar"));
		} catch (URISyntaxException e) {
			logger.error("Error configuring system proxy", e);
		}

		if (listHttpProxy != null) {
			setProxyVariables(listHttpProxy, "http");
		}
		if (listHttpsProxy != null) {
			setProxyVariables(listHttpsProxy, "https");
		}
	}

	/**
	 * Every proxy in the list overwrites the same two properties, so the last one with an address
	 * wins. DIRECT entries have a null address and leave the properties untouched. With protocol
	 * "https" the keys are "https.proxyHost" and "https.proxyPort".
	 */
	private static void setProxyVariables(List<?> proxyUrls, String protocol) {
		Iterator<?> iter = proxyUrls.iterator();
		while (iter.hasNext()) {
			Proxy proxy = (Proxy) iter.next();
			logger.info("Proxy type detected: " + proxy.type() + " for protocol " + protocol);
			InetSocketAddress addr = (InetSocketAddress) proxy.address();
			if (addr != null) {
				logger.info("System proxy hostname: " + addr.getHostName());
				System.setProperty(protocol + ".proxyHost", addr.getHostName());
				logger.info("System proxy port: " + addr.getPort());
				System.setProperty(protocol + ".proxyPort", Integer.toString(addr.getPort()));
			}
		}
	}
}
