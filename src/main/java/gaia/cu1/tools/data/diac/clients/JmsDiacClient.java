/*
 * Forwards DIAC records to a JMS channel queue on a broker. startNetworkClient builds the ActiveMQ
 * support object and opens a client terminal for the channel, sendData pushes each batch through
 * that terminal, and stopNetworkClient closes the terminal and then disconnects.
 * startNetworkClient must run before sendData or stopNetworkClient, since both use the fields it
 * sets.
 */
package gaia.cu1.tools.data.diac.clients;

import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaResourceAccessException;
import gaia.cu1.tools.infra.jms.ActiveMqSupport;
import gaia.cu1.tools.infra.jms.terminals.ClientMsgTerminal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A JMS client for the DIAC framework, that is wrapper of JMS methods to keep functional abstraction intact.
 * 
 * 
 */
public class JmsDiacClient implements DiacClient {
	
	private static final Logger logger = LoggerFactory.getLogger(JmsDiacClient.class);
	
	private final String url;
	private final String channel;
	private ActiveMqSupport jms;
	
	/**
	 * The JMS Terminal for communicating to external parties for the data/traces sent and acknowledges.
	 */
	private ClientMsgTerminal<Serializable, Serializable> terminal;
	
	
	public JmsDiacClient(String url, String channel) {
		this.url = url;
		this.channel = channel;
	}
	
	@Override 
	public void startNetworkClient() throws GaiaException {
		logger.info("Starting JMS DIAC client in channel queue " + channel + " in broker " + url);
		jms = new ActiveMqSupport(url);
		// Any failure while opening the terminal is wrapped in a GaiaException that names the
		// channel and broker.
		try { 
			terminal = jms.getClientMsgTerminal(channel);
		} catch (Exception e) {
			throw new GaiaException("Error connecting to channel queue " + channel + " in broker " + url, e);
		}
	}
	
	@Override 
	public void stopNetworkClient() throws GaiaException {
		
		try {
			// terminal stays null if opening it failed, so the close is skipped but the disconnect
			// below still runs.
			if (terminal != null) {
				terminal.close();
			}
		} catch (Exception e) {
			throw new GaiaException("Error closing terminal connection", e);
		} finally {
			// Runs whether or not closing the terminal threw; if the disconnect also throws, its
			// GaiaException is the one the caller sees.
			try {
				jms.disconnect();
			} catch (JMSException e) {
				throw new GaiaException("Error closing jms connection", e);
			}	
		}
	}

	@Override
	public <T extends DiacRoot> void sendData(T data) throws GaiaResourceAccessException {
		// A single record is wrapped in an ArrayList, which implements Serializable, so it is sent
		// the same way as a batch.
		List<DiacRoot> list = new ArrayList<>();
		list.add(data);
		
		this.sendData(list);
	}
	
	@Override
	public <T extends DiacRoot> void sendData(List<T> dataList) throws GaiaResourceAccessException {
		Serializable serData = null;
		// The whole list goes out as one JMS message, passed on as is only when the list type
		// itself implements Serializable.
		if (dataList instanceof  Serializable) {
			serData = (Serializable) dataList;
		}
		try {
			logger.debug("Sending objects through JMS : Diac : " + dataList.size());
			terminal.send(serData);
			
		} catch (JMSException e) {
				// TODO capture and show some stats via JMX: last data sent, last time,etc
				throw new GaiaResourceAccessException("Error sending message to JMS channel " + channel + " to broker " + url, e);
		} 
		
	}

}
