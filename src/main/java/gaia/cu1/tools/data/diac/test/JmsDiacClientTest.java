package gaia.cu1.tools.data.diac.test;

import gaia.cu1.gaiatools.diac.dm.DiacData;
import gaia.cu1.gaiatools.diac.dmimpl.DiacDataImpl;
import gaia.cu1.tools.data.diac.clients.JmsDiacClient;
import gaia.cu1.tools.exception.GaiaException;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * JMS DIAC Tests.
 * 
 * In order to be able to run this test you should have a writable "temp/diactest/" folder.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JmsDiacClientTest extends JmsDiacTestCase {
	

	/**
	 * One data item shared by the send tests. The server counts items, so sending it once should
	 * raise the counter by one.
	 */
	private final DiacData data = new DiacDataImpl(JmsDiacClientTest.class.getName(), 
                new int[]{0}, // solution ID
                10,           // worker number
                10,           // job ID
                100L,         // OBJECT ID
                555L,         // obmt
                "testObject", // VALUE
                100L);        // creation time
	
	
	/**
	 * Unsuccessful signup and cancellation of a client.
	 * @throws GaiaException 
	 */
	@Test(expected=GaiaException.class)
	public void testJmsClientError() throws GaiaException {
		
		// "dummy" is no broker URL, so the test passes only if starting the client throws
		// GaiaException.
		JmsDiacClient client = new JmsDiacClient("dummy", "dummy");
		 
		client.startNetworkClient();
		
	}
	
	/**
	 * Unsuccessful signup and cancellation of a client due to a wrong channel.
	 * Successfull signup and cancellation of a client.
	 * @throws GaiaException 
	 */
	@Test
	public void testJmsClientChannel() throws GaiaException {
		
		// The simple server listens only on jmsChannel, so data sent to this other channel must
		// leave its counter at 0.
		JmsDiacClient clientWrongChannel = new JmsDiacClient(brokerUrl, "testJmsChannel");
		
		// wrong channel
		clientWrongChannel.startNetworkClient();
		clientWrongChannel.sendData(data);
		
		clientWrongChannel.stopNetworkClient();
		
		// sometimes it tries to read data too soon, so
		// we pause for a 1 sec
		try {
			// The server polls with a 100 ms wait, so the counter is read only after a pause.
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
        Assert.assertTrue(simpleServer.getMessageCounter() == 0);
        
        
        JmsDiacClient client = new JmsDiacClient(brokerUrl, jmsChannel);
 
		client.startNetworkClient();
		client.sendData(data);
		
		client.stopNetworkClient();
		
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
        
        Assert.assertTrue("Expected:" + 1+" , nMessages="+simpleServer.getMessageCounter(), 
        		simpleServer.getMessageCounter()==1);
		
	}
	
	
	/**
	 * Testing wrong start of a JMS client.
	 * @throws GaiaException 
	 */
	@Test(expected=GaiaException.class)
	public void testXErrorStartClient() throws GaiaException {
		// Named with X so that NAME_ASCENDING runs it last. It tears down the JMS facility, which
		// the other tests need.
		JmsDiacClient client = new JmsDiacClient(brokerUrl, jmsChannel);
		
		try {
			jmsTestFacility.tearDown();
		} catch (Exception e) {
			// nothing to do
		}
		
		client.startNetworkClient();
	}
	
	
	
}
