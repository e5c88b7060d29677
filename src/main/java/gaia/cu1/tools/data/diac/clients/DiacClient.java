package gaia.cu1.tools.data.diac.clients;

import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaResourceAccessException;

import java.util.List;

/**
 * Base interface for a client of DIAC framework. Subclasses implement
 * the {@link #sendData(List)} method to send data to different targets,
 * such as a JMS broker,  OPS, etc.
 * 
 */
public interface DiacClient {
	
	/**
	 * Start the network client, if any and if necessary
	 * @throws GaiaException
	 */
	public void startNetworkClient() throws GaiaException;

	/**
	 * Stop the network client, if any and if necessary
	 * @throws GaiaException
	 */
	public void stopNetworkClient() throws GaiaException;

	/**
	 * Sends a single Diac object.
	 * @param data
	 * @throws GaiaResourceAccessException
	 */
	public <T extends DiacRoot> void sendData(T data) throws GaiaResourceAccessException;
	
	/**
	 * Sends a List of Diac objects.
	 * @param dataList
	 * @throws GaiaResourceAccessException
	 */
	public <T extends DiacRoot> void sendData(List<T> dataList) throws GaiaResourceAccessException;
	
}
