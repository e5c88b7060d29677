/*
 * Sends SOC messages over JMS to one concentrator queue and reads them back from named queues. The
 * first send or receive calls init, which connects to the default broker and opens a client
 * terminal on concentratorChannel. setupJmsConnection and setConcentratorQueueName tear that
 * terminal down and reopen it. Each outgoing message is wrapped with routing properties, while
 * each receive opens its own short-lived service terminal. stop closes the terminal and then the
 * broker connection.
 */
package gaia.cu1.tools.infra.coordinator;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.jms.ActiveMqSupport;
import gaia.cu1.tools.infra.jms.JmsSupport;
import gaia.cu1.tools.infra.jms.messageOperations.OperableMessage;
import gaia.cu1.tools.infra.jms.terminals.ClientMsgTerminal;
import gaia.cu1.tools.infra.jms.terminals.ServiceMsgTerminal;
import gaia.cu1.tools.infra.jms.util.JmsUtil;
import gaia.cu1.tools.infra.processControl.ProcessAccessPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JmsSocCoordinator implements SocCoordinator {
  private static final Logger logger = LoggerFactory.getLogger(JmsSocCoordinator.class);

  protected String brokerUrl = null;

  public final static String SOC_QUEUE_CHANNEL = "SOC_QUEUE";

  public final static String DPCE_QUEUE_CHANNEL = "DPCE_QUEUE";

  protected JmsSupport jms = null;

  /**
   * Passed to setMaxWait on every service terminal opened by getMessage and getAllMessages.
   */
  protected long maxWait = 10;

  /**
   * This field is static and not final, so a channel change made through any instance applies to
   * every instance that connects afterwards.
   */
  public static String concentratorChannel = SOC_QUEUE_CHANNEL;

  protected ClientMsgTerminal<OperableMessage<SocMessage>, Serializable> concentratorTerminal = null;
  /**
   * Marked volatile so that the unlocked first check in init sees the write made inside the
   * synchronized block.
   */
  private volatile boolean initialised = false;

  /**
   * Uses double-checked locking: once set up, callers skip the lock, and the inner check stops two
   * threads from both connecting. If setup throws, initialised stays false and the next call
   * retries.
   */
  protected void init() throws GaiaException {
    if (!initialised) {
      synchronized (this) {
        if (!initialised) {
          String url = JmsUtil.getDefaultJmsBroker();
          setupJmsConnection(url, concentratorChannel);
          initialised = true;
        }
      }
    }
  }

  /**
   * Releases the old terminal and broker connection before replacing jms so that a reconnect does
   * not leave them open.
   */
  public synchronized void setupJmsConnection(String url, String concentratorChannelName) throws GaiaException {
    releaseJmsTerminal();
    releaseJmsBrokerConnection();
    this.brokerUrl = url;
    concentratorChannel = concentratorChannelName;
    this.jms = new ActiveMqSupport(url);
    connectJmsTerminal();
  }

  /**
   * Reuses the existing jms connection; if none exists yet, the resulting exception comes back
   * wrapped in a GaiaException.
   */
  public void setConcentratorQueueName(String concentratorChannelName) throws GaiaException {
    concentratorChannel = concentratorChannelName;
    releaseJmsTerminal();
    connectJmsTerminal();
  }

  /**
   * Close failures are only logged, so a reconnect can go ahead.
   */
  protected void releaseJmsBrokerConnection() {
    try {
      if (jms != null) {
        jms.disconnect();
      }
    } catch (Exception e) {
      logger.warn("Error closing connection to JMS broker", e);
    }
  }

  protected void releaseJmsTerminal() {
    try {
      if (concentratorTerminal != null) {
        concentratorTerminal.close();
      }
    } catch (Exception e) {
      logger.warn("Error releasing connection to concentrator queue", e);
    }
  }

  protected void connectJmsTerminal() throws GaiaException {
    try {
      concentratorTerminal = jms.getClientMsgTerminal(concentratorChannel);
    } catch (Exception e) {
      throw new GaiaException("Error connecting to concentrator queue " + concentratorChannel + " in broker " +
          brokerUrl, e);
    }
  }

  /**
   * Both register and unregister do nothing and never call init.
   */
  public void register(String queueName) throws GaiaException {
  }

  public void unregister(String queueName) throws GaiaException {
  }

  public void setMessage(SocMessage message) throws GaiaException {
    // A null queue name leaves the DESTINATION property null.
    setMessage(null, message);
  }

  public void setMessage(String queueName, SocMessage message) throws GaiaException {
    init();
    OperableMessage<SocMessage> msg = new OperableMessage<SocMessage>(message);
    msg.setProperty("DESTINATION", queueName);
    msg.setProperty("ORIGIN", ProcessAccessPoint.getInstance().getProcessId());
    msg.setProperty("TIMESTAMP", "" + System.currentTimeMillis());
    try {
      // Every message goes to the concentrator queue; the queue name travels only as the
      // DESTINATION property.
      concentratorTerminal.send(msg);
    } catch (JMSException e) {
      throw new GaiaException("Error sending message", e);
    }
  }

  public SocMessage getMessage(String queueName) throws GaiaException {
    init();
    SocMessage result = null;
    try {
      // A fresh terminal is opened for this single receive, and a null result is returned as is.
      ServiceMsgTerminal<SocMessage, SocMessage> serviceTerminal = jms.getServiceMsgTerminal(queueName);
      serviceTerminal.setMaxWait(maxWait);
      result = serviceTerminal.receive();
      serviceTerminal.close();
    } catch (Exception e) {
      throw new GaiaException("Error receiving message from queue " + queueName, e);
    }
    return result;
  }

  public List<SocMessage> getAllMessages(String queueName) throws GaiaException {
    init();
    List<SocMessage> list = new ArrayList<SocMessage>();
    ServiceMsgTerminal<SocMessage, SocMessage> serviceTerminal = null;
    try {
      serviceTerminal = jms.getServiceMsgTerminal(queueName);
      serviceTerminal.setMaxWait(maxWait);
      boolean allReceived = false;
      SocMessage msg = null;
      // Keeps receiving until receive returns null and returns the messages collected up to that
      // point.
      while (!allReceived) {
        msg = serviceTerminal.receive();
        if (msg != null) {
          list.add(msg);
        } else {
          allReceived = true;
        }
      }
    } catch (Exception e) {
      throw new GaiaException("Error receiving message from queue " + queueName, e);
    } finally {
      if (serviceTerminal != null) {
        try {
          serviceTerminal.close();
        } catch (Exception e) {
          throw new GaiaException("Error closing terminal for queue " + queueName, e);
        }
      }
    }
    return list;
  }

  /**
   * If closing the terminal throws, the method exits before disconnecting from the broker;
   * disconnect failures are only logged.
   */
  public void stop() throws GaiaException {
    if (concentratorTerminal != null) {
      try {
        concentratorTerminal.close();
      } catch (Exception e) {
        throw new GaiaException("Error closing terminal for channel " + concentratorChannel, e);
      }
    }
    try {
      if ((jms != null)) {
        jms.disconnect();
      }
    } catch (Exception e) {
      logger.error("Error stopping message JmsSupport", e);
    }
  }
}
