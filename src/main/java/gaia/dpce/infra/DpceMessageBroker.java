package gaia.dpce.infra;

import gaia.cu1.tools.infra.coordinator.SocMessage;
import gaia.cu1.tools.infra.jms.ActiveMqSupport;
import gaia.cu1.tools.infra.jms.JmsMsgProcessor;
import gaia.cu1.tools.infra.jms.messageOperations.DumpToFile;
import gaia.cu1.tools.infra.jms.messageOperations.MessageOperation;
import gaia.cu1.tools.infra.jms.messageOperations.Redirect;
import gaia.cu1.tools.infra.jms.util.JmsUtil;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;

import org.apache.activemq.broker.BrokerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs an embedded, non-persistent ActiveMQ broker. A processor on the concentrator queue
 * redirects each message and also logs it to files.
 */
public class DpceMessageBroker {

    protected static final String SOC_MESSAGES_LOG_PREFIX = "soc_messages_";

    protected static final String LOG_FILE_SUFFIX = ".log";

    protected String brokerUrl = null;

    protected String msgLogFolder = null;

    protected String concentratorChannel = null;

    protected BrokerService broker = null;

    protected static final Logger logger = LoggerFactory
            .getLogger(DpceMessageBroker.class);

    protected JmsMsgProcessor<SocMessage> hub = null;

    protected ActiveMqSupport jms = null;

    private int sendTimeout = -1;

    /**
     * Creates an instance of this class
     * @param brokerUrl The ActiveMQ broker url
     * @param msgLogFolder The folder where to store the messages log
     * @param concentratorChannel The queue name to use for the concentrator channel
     */
    public DpceMessageBroker(String brokerUrl, String msgLogFolder, String concentratorChannel) {
        this.brokerUrl = brokerUrl;
        this.msgLogFolder = msgLogFolder;
        // Also makes this URL the process-wide default for other JMS clients.
        this.concentratorChannel = concentratorChannel;        
        // make sure other client code looks at the same broker URL
        JmsUtil.setDefaultJmsBroker(brokerUrl);
    }

    /**
     * Start the activemq broker
     * @throws Exception if the message broker couldn't be started.
     */
    public void startBroker() throws Exception {
        logger.info("Starting up BrokerService");
        broker = new BrokerService();
        broker.setBrokerName("DPCE_Broker");
        broker.addConnector(brokerUrl);
        // Non-persistent, so queued messages do not survive a restart.
        broker.setPersistent(false);
        // clean up things for a new start
        broker.getPersistenceAdapter().deleteAllMessages();
        // Any messages left in the persistence adapter are deleted before start.
        broker.start();
        /**
         * Make sure the broker is actually started before returning
         */
        broker.waitUntilStarted();
        // The client below connects only after the broker is fully up.
        logger.info("ActiveMq broker started in " + brokerUrl);
        jms = new gaia.cu1.tools.infra.jms.ActiveMqSupport(brokerUrl);
        // The send timeout applies only here, so setSendTimeout must be called before startBroker.
        if (sendTimeout != -1) {
            jms.setTimeout(sendTimeout);
        }
        File logFolderHandler = new File(msgLogFolder);
        // An existing folder is fine. The return value is not checked.
        logFolderHandler.mkdirs();
        ArrayList<MessageOperation<SocMessage>> opList = new ArrayList<MessageOperation<SocMessage>>();
        opList.add(new Redirect("DESTINATION"));
        opList.add(new DumpToFile(msgLogFolder, SOC_MESSAGES_LOG_PREFIX, LOG_FILE_SUFFIX));
        // The operations array keeps list order: redirect first, then dump to file.
        hub = new JmsMsgProcessor<SocMessage>(jms, concentratorChannel,
                asArray(MessageOperation.class, opList));

    }

    /**
     * Sets the JMS message send timeout, applied when the broker is started.
     * -1 (default) leaves the timeout unset.
     * @param timeout The JMS message send timeout
     */
    public void setSendTimeout(int timeout) {
        this.sendTimeout = timeout;
    }
    
    /**
     * Blocks, waiting for the broker to shut down.
     */
    public void waitForStop() {
        // Returns at once if the broker was never started or was already stopped.
        if (broker == null) {
            return;
        }
        broker.waitUntilStopped();
    }
    
    /**
     * Stop the broker.
     */
    public void stopBroker() {
        if (broker == null) {
            return;
        }
        // If startBroker failed before jms was set, disconnect throws. The catch lets the broker
        // stop anyway.
        try {
            jms.disconnect();
        } catch (Exception ex) {
            logger.warn("Failed to disconnect jms", ex);
        }
        try {
            broker.stopGracefully(brokerUrl, concentratorChannel, 5, 1);
        } catch (Exception ex) {
            logger.warn("Failed to stop broker", ex);
        }
        // Clearing the reference makes later stop or wait calls no-ops.
        broker = null;
    }
    
    @SuppressWarnings("unchecked")
    public static <E> E[] asArray(Class<?> clazz, ArrayList<E> msgOpList) {
        // The array is created with the runtime type clazz. An empty list gives a zero-length
        // array.
        return msgOpList.toArray((E[]) Array.newInstance(clazz, msgOpList.size()));
    }
}
