/*
 * Writes DIAC records to the log at info level instead of sending them anywhere. Start and stop
 * have nothing to do, and a list is logged one record per line.
 */
package gaia.cu1.tools.data.diac.clients;

import gaia.cu1.gaiatools.diac.dm.DiacData;
import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;
import gaia.cu1.tools.data.diac.DiacDataUtility;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaResourceAccessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Diac client : prints the given {@link DiacRoot} to the log.
 * 
 */
public class LogDiacClient implements DiacClient {
	
	private static final Logger logger = LoggerFactory.getLogger(LogDiacClient.class);

	@Override
	public void startNetworkClient() throws GaiaException {
		// Nothing
		
	}

	@Override
	public void stopNetworkClient() throws GaiaException {
		// Nothing
		
	}

	@Override
	public <T extends DiacRoot> void sendData(T data) throws GaiaResourceAccessException {
		
		// DiacData records also show their total count; a record that is neither DiacData nor
		// DiacTrace produces no log line.
		if (data instanceof DiacData) {
			logger.info("DIAC data ( " + DiacDataUtility.diacDataToString(data) + " nTotal:" + ((DiacData)data).getNTotal() + " )"); 
		} else if (data instanceof DiacTrace ) {
			logger.info("DIAC trace ( " + DiacDataUtility.diacDataToString(data) + " )"); 
		}
	}

	@Override
	public <T extends DiacRoot> void sendData(List<T> dataList) throws GaiaResourceAccessException {
		// Each item goes through the single-record overload, so the type checks apply to every
		// element.
		for (DiacRoot item : dataList) {
			this.sendData(item);
		}
	}

}
