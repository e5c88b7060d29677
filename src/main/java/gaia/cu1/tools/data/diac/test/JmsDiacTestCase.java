/*
 * Provides the shared JMS fixture for the DIAC client tests. Before a subclass's tests run, it
 * starts a small consumer on a background thread, listening on the broker URL and channel given
 * here, and creates the GBIN output folder. Before each test it points the GBIN client at that
 * folder and zeroes the consumer's counter. Tests send data through clients and then check how
 * many DIAC items the consumer counted, so the counter is shared between the test thread and the
 * consumer thread. After the class, the consumer is stopped and its executor shut down.
 */
package gaia.cu1.tools.data.diac.test;

import gaia.cu1.gaiatools.diac.dm.DiacData;
import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.tools.data.diac.DiacClientFactory;
import gaia.cu1.tools.data.diac.DiacDataUtility;
import gaia.cu1.tools.data.diac.DiacManager;
import gaia.cu1.tools.data.diac.clients.DiacClient;
import gaia.cu1.tools.data.diac.clients.GbinDiacClient;
import gaia.cu1.tools.data.diac.clients.JmsDiacClient;
import gaia.cu1.tools.infra.jms.ActiveMqSupport;
import gaia.cu1.tools.infra.jms.terminals.ServiceMsgTerminal;
import gaia.cu1.tools.infra.jms.test.TestCaseWithJms;
import gaia.cu1.tools.infra.jms.util.JmsMessageLogger;
import gaia.cu1.tools.infra.jms.util.JmsSupportException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JmsDiacTestCase extends TestCaseWithJms {
	
	
	public static final String brokerUrl = "tcp://localhost:61616";
    public static final String jmsChannel = "ActiveMqSupportTestBroker";
    public static final String testGbinFolder = "temp/diactest/";
	
	private static ExecutorService jmsServerService;
    /**
     * One static server instance serves every test. A client that publishes on a different channel
     * leaves its counter unchanged, which is how the wrong-channel test expects 0.
     */
    public static JmsSimpleTestServer simpleServer = new JmsSimpleTestServer(brokerUrl, jmsChannel);

	@BeforeClass
	public static void beforeClassJmsDiacTest() throws Exception {
		
		
		// Log levels are set before the server thread starts, so its receive logging already
		// follows them.
		LogManager.getRootLogger().setLevel(Level.INFO);
		LogManager.getLogger(DiacManager.class).setLevel(Level.DEBUG);
		LogManager.getLogger(JmsMessageLogger.class).setLevel(Level.WARN);
		LogManager.getLogger(JmsDiacClient.class).setLevel(Level.DEBUG);

        // A single thread is enough because run() holds it in its receive loop until stop() sets
        // the shutdown flag.
        jmsServerService = Executors.newSingleThreadExecutor();
        jmsServerService.execute(simpleServer);
        
        createTestGbinFolder();
	}
	
	
	@AfterClass
	public static void afterClassJmsDiacTest() throws Exception {
		
		simpleServer.stop();
        jmsServerService.shutdown();
        // If run() has not returned within 10 seconds, shutdownNow interrupts the thread instead
        // of leaving it behind.
        if (!jmsServerService.awaitTermination(10, TimeUnit.SECONDS) ) {
            jmsServerService.shutdownNow();
        }
	}
	
	@Before
	public void beforeJmsDiacTest() {
		// for GBIN DIAC client
		PropertyLoader.setProperty(GbinDiacClient.class.getName()+".gbinfolder", testGbinFolder);
		
		// Zeroing the counter here makes each test's assertion count only the items that test
		// sent.
		simpleServer.setMessageCounter(0);
	}
	
	public static void createTestGbinFolder() throws IOException {
		Path folder = FileSystems.getDefault().getPath(testGbinFolder);
		if (!Files.exists(folder)) {
			// createDirectories also makes any missing parent folders, such as "temp".
			Files.createDirectories(FileSystems.getDefault().getPath(testGbinFolder));
		} 
	}
	
	/**
	 * The client targets the same broker and channel the test server consumes, so its sends are
	 * counted.
	 */
	public static DiacClient createTestJmsDiacClient() {
		// create my jms client
		return DiacClientFactory.getInstance().createJmsDiacClient(brokerUrl, jmsChannel);
	}
	
	
	
	
	static class JmsSimpleTestServer implements Runnable {
        
    	private static final Logger logger = LoggerFactory.getLogger(JmsSimpleTestServer.class);
    	
        private ActiveMqSupport jms;
        private ServiceMsgTerminal<Serializable, Serializable> terminal;
        private String url;
        private String channel;
        
        /**
         * Flag to stop the consumer while it is waiting in a receive method.
         */
        private boolean shutdown = false;
        /**
         * Counts DIAC items, not JMS messages: one received list of 3 items adds 3.
         */
        private int messageCounter = 0;
        
		public JmsSimpleTestServer(String url, String channel) {
        	this.url = url;
        	this.channel = channel;
		}
        
        
        /**
         * Zeroes the counter as well as ending the loop; a JMSException while closing the terminal
         * or disconnecting is ignored.
         */
        public void stop() {
            shutdown = true;
            setMessageCounter(0);
            
            try {
				terminal.close();
				jms.disconnect();
			} catch (JMSException e) {
				// nothing to do
			}
        }
        
        @SuppressWarnings("unchecked")
		@Override
        public void run() {

        	Thread.currentThread().setName("jms-diac-test-server");
            // Reset at the start so the loop runs even if stop() was called on this instance
            // earlier.
            shutdown = false;
            
            // initialize the JMS broker and a service terminal channel
            Serializable message = null;
            
            try {
            	
                jms = new ActiveMqSupport(url);
                terminal = jms.getServiceMsgTerminal(channel);
                
                // setting a maximum waiting time of 100 milisecs while trying to receive a message
                terminal.setMaxWait(100);
                
            } catch (JmsSupportException | JMSException e) {
                // nothing to do
            }
            
            
            
            List<DiacRoot> dataReceived;
            do {
            	
                try {
                	message = terminal.receive();
                } catch (JMSException e) {
                	// In a do-while, continue jumps to the loop condition, so a failed receive
                	// just polls again until shutdown is set.
                	continue;
                }
                
                // A null result, such as after the 100 ms wait ends with nothing received, is
                // skipped and the loop polls again.
                if (message != null) {
                	
                	// Each payload is treated as a List of DiacRoot; this unchecked cast is why
                	// run() suppresses the warning.
                	dataReceived = (List<DiacRoot>) message;
                	
                	logger.info("Received items: " + dataReceived.size());
                	setMessageCounter(getMessageCounter()+dataReceived.size());
                	
                	for (DiacRoot item: dataReceived) {
                		// Every item adds to the counter, but only DiacData items are logged in
                		// full.
                		if (item instanceof DiacData) {
                			logger.info(
                    				"Received message:" + DiacDataUtility.diacDataToString(item));
                		}
                	}
					
                } 
            } while (!shutdown);
        }


		/**
		 * Synchronized because the server thread writes the counter while the test thread reads
		 * it.
		 */
		public synchronized int getMessageCounter() {
			return messageCounter;
		}


		public synchronized void setMessageCounter(int messageCounter) {
			this.messageCounter = messageCounter;
		}
    	
    }
}
