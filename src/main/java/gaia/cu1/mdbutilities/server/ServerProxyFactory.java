package gaia.cu1.mdbutilities.server;

import gaia.cu1.tools.exception.GaiaException;

import java.rmi.Remote;

/**
 * This factory creates proxy objects which can be used to 
 * get remote objects on the client side.  The objects provided
 * will implement the remote object interfaces
 * 
 *
 */
public interface ServerProxyFactory {

	/**
	 * Returns a proxy object which can be used to connect to a remote object.
	 * The interface class should be provided and this will determine the 
	 * implementation given.
	 *  
	 * @param type
	 *            the key of the server type to access, as used in the
	 *            property file.
	 * 
	 * @param clz
	 *            The remote object class to connect to.
	 * @return  The object to be proxied.
	 */
	public Object getServer(String type, Class<? extends Remote> clz) throws GaiaException;
}
