/*
 * Returns the remote object for clz through RMIUtils; the type argument is ignored.
 */
package gaia.cu1.mdbutilities.server;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.RMIUtils;

import java.rmi.Remote;

/**
 * @see ServerProxyFactory
 *
 */
public class RmiProxyFactory implements ServerProxyFactory {

	@Override
	public Object getServer(String type, Class<? extends Remote> clz)
			throws GaiaException {
		return RMIUtils.getRemoteServer(clz);
	}



}
