package gaia.cu1.maindb.dictionary.server;

import gaia.cu1.maindb.dictionary.testinfra.TestSoapServer;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.RMIUtils;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple class to handle the logic of finding a server (whether it be SOAP or local without the user worrying)
 * 
 *
 */
public class ServerRequest {

  /** Logger */
  private static final Logger logger = LoggerFactory.getLogger(ServerRequest.class);

  /**
   * One server instance is shared by all callers. It is null until the first getServer call and
   * again after clearServer.
   */
  private static DictionaryServer server;
  
  /** Soap server address property. */
  public static final String addressKey = "gaia.cu1.maindb.dictionary.server.DictionaryServer.address";
  
  /** Protocol to use to connection server */
  public static final String protocolKey = "gaia.cu1.maindb.dictionary.server.DictionaryServer.protocol";
  
  /** No caching property */
  public static final String noCachingKey = "gaia.cu1.maindb.dictionary.server.DictionaryServer.noCaching";

  private ServerRequest() {
    // Do not allow to build an instance of this class
  }
  
  /**
   * Get the dictionary server, creating it on first use.
   * 
   * @return the dictionary server object.
   * @throws RemoteException thrown in case of error during server creation.
   */
  public static DictionaryServer getServer() throws RemoteException {
    
    // The server is created once and reused until clearServer drops it.
    if (server == null) {
      
      DictionaryServer newServer = createServer();
      
      // The server is wrapped in the caching layer unless the noCaching property is true.
      if (!PropertyLoader.getPropertyAsBoolean(noCachingKey))
        server = CachingDictionaryServer.newInstance(newServer);
      else {
        logger.info("DictionaryServer caching has been disabled");
        server = newServer;
      }
    }
    
    return server;
    
  }

  /**
   * Clear the instance of the established connection to the dictionary server.
   * @throws InterruptedException thrown if interrupted while stopping the test SOAP server
   */
  public static void clearServer() throws InterruptedException {
    // Dropping the reference makes the next getServer build a new server. The test SOAP server
    // started for "localsoap" is stopped as well.
    server = null;
    TestSoapServer.stopServer();
  }
  
  /**
   * Creates a server according to the protocol specified by property.
   * 
   * @return the dictionary server object.
   * @throws RemoteException thrown in case of error during server creation.
   */
  private static DictionaryServer createServer() throws RemoteException {
    String protocol = PropertyLoader.getProperty(protocolKey);
    // The protocol value is matched without regard to case.
    protocol = protocol.toLowerCase();
    
    if (protocol.equals("rmi")) {
      logger.debug("Using RMI protocol for server");
      try {
        return RMIUtils.getRemoteServer(DictionaryServer.class);
      } catch (GaiaException e) {
        // GaiaException is wrapped so that callers see only RemoteException.
        throw new RemoteException("Failed to get RMI server", e);
      }
    } else if (protocol.equals("soap") || protocol.equals("localsoap")) {
      logger.debug("Using SOAP protocol for server");
      URL url;
      if (protocol.equals("localsoap")) {
        // "localsoap" starts an in-process test server and connects to its own URL.
        url = TestSoapServer.startServer();
      } else {
        url = getSoapUrlFromProperty();
      }
      logger.info("SOAP URL: " + url);
      return SoapProxyDictionaryServer.newInstance(url);
    } else { // local host
      // Any other protocol value, an unknown one included, falls through to the local
      // implementation.
      logger.debug("Using local implementation for server");
      DictionaryServerImpl impl = null;
      try {
        impl = new DictionaryServerImpl();
        impl.initNonRmi();
      } catch (Exception e) {
        // Any failure during construction or initNonRmi is reported as RemoteException.
        throw new RemoteException("Failed to initialise local server", e);
      }
      return impl;
    }
  }

  /**
   * Get the server address as a URL from the {@code addressKey} property. 
   * 
   * @return SOAP server address as a URL object.
   * @throws RemoteException thrown if the address saved in the property is not a valid URL. 
   */
  public static URL getSoapUrlFromProperty() throws RemoteException {    
        String soapServerAddress = PropertyLoader.getProperty(addressKey);
    
    try {
        // A malformed address makes the URL constructor throw, and that is rethrown as
        // RemoteException naming the property.
        return new URL(soapServerAddress);
    } catch (MalformedURLException e) {
        throw new RemoteException("Invalid format address for soap server in property " + addressKey, e);
    }
  }

}
