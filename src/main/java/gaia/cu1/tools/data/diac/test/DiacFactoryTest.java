/*
 * Checks that DiacClientFactory picks the client type from PropertyLoader settings and returns
 * null or throws GaiaFailure when those settings are unusable. It also checks that
 * DiacAccumulatorFactory yields null for the DiacAccumulator type itself. Properties are
 * process-wide and set in sequence, so each step depends on the ones before it.
 */
package gaia.cu1.tools.data.diac.test;

import gaia.cu1.tools.data.diac.DiacAccumulatorFactory;
import gaia.cu1.tools.data.diac.DiacClientFactory;
import gaia.cu1.tools.data.diac.accumulators.DiacAccumulator;
import gaia.cu1.tools.data.diac.clients.DiacClient;
import gaia.cu1.tools.data.diac.clients.GbinDiacClient;
import gaia.cu1.tools.data.diac.clients.JmsDiacClient;
import gaia.cu1.tools.data.diac.clients.LogDiacClient;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class DiacFactoryTest {

	@BeforeClass
	public static void beforeClass() {
		// Resets log4j and attaches a console appender to the root logger at INFO level.
		BasicConfigurator.resetConfiguration();
		BasicConfigurator.configure();

		LogManager.getRootLogger().setLevel(Level.INFO);

	}

	@Test
	public void testDiacClientFactories() {

		PropertyLoader.setProperty(
				GbinDiacClient.class.getName() + ".gbinfolder",
				"/DoNotExist/NotAtAll");
		// With the gbin folder property pointing at a missing directory, both the property-based
		// and the explicit-path factory methods must return null.
		Assert.assertTrue(DiacClientFactory.INSTANCE.createGbinDiacClient() == null);
		Assert.assertTrue(DiacClientFactory.INSTANCE
				.createGbinDiacClient("/DoNotExist/NotAtAll") == null);
		int nExc = 0;
		// Removing the broker URL, and then also the channel, must each make createJmsDiacClient
		// throw GaiaFailure, giving nExc == 2.
		PropertyLoader.clearProperty(JmsDiacClient.class.getName()
				+ ".jmsBrokerUrl");
		try {
			DiacClientFactory.INSTANCE.createJmsDiacClient();
		} catch (GaiaFailure e) {
			nExc++;
		}
		PropertyLoader.clearProperty(JmsDiacClient.class.getName()
				+ ".jmsChannel");
		try {
			DiacClientFactory.INSTANCE.createJmsDiacClient();
		} catch (GaiaFailure e) {
			nExc++;
		}

		Assert.assertTrue("Exception setting up JmsClient", nExc == 2);
		
		PropertyLoader.setProperty(JmsDiacClient.class.getName()	+ ".jmsBrokerUrl", "dummy");
		PropertyLoader.setProperty(JmsDiacClient.class.getName() + ".jmsChannel", "dummy");
		PropertyLoader.setProperty(GbinDiacClient.class.getName() + ".gbinfolder", "temp/diactest");
		/*
		 * Valid properties set at this point
		 */
		PropertyLoader.clearProperty(DiacClient.class.getName());
		// With no client class property set, the default factory must build a JmsDiacClient; after
		// that, the property names the class to build.
		DiacClient defClient = DiacClientFactory.INSTANCE
				.createDefaultDiacClient();
		Assert.assertTrue(defClient instanceof JmsDiacClient);
		PropertyLoader.setProperty(DiacClient.class.getName(),
				LogDiacClient.class.getName());
		defClient = DiacClientFactory.INSTANCE.createDefaultDiacClient();
		Assert.assertTrue(defClient instanceof LogDiacClient);
		PropertyLoader.setProperty(DiacClient.class.getName(),
				GbinDiacClient.class.getName());
		defClient = DiacClientFactory.INSTANCE.createDefaultDiacClient();
		Assert.assertTrue(defClient instanceof GbinDiacClient);
		PropertyLoader.setProperty(DiacClient.class.getName(),
				JmsDiacClient.class.getName());
		defClient = DiacClientFactory.INSTANCE.createDefaultDiacClient();
		Assert.assertTrue(defClient instanceof JmsDiacClient);
		
		
		

	}

	@Test
	public void testDiacAccumulatorFactory() {

		// Asking for the DiacAccumulator type itself must return null.
		Assert.assertTrue(DiacAccumulatorFactory.INSTANCE
				.createAccumulator(DiacAccumulator.class) == null);

	}

}
