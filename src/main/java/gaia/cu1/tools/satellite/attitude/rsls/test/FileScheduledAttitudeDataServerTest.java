/*
 * Tests a FileScheduledAttitudeDataServer set up from a config file named through a system
 * property. It checks that the server reports three segments, throws for a date before its data,
 * and at one date in each of three 30-day steps matches exactly one of three reference servers,
 * each built from one XML file. The reference servers are built once per class on a background
 * thread. Each test's setUp initializes the server under test and then polls a shared volatile
 * flag until that thread has ended.
 */
package gaia.cu1.tools.satellite.attitude.rsls.test;

import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.analytical.test.TestUtils;
import gaia.cu1.tools.satellite.attitude.rsls.FileScheduledAttitudeDataServer;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.PhysicalTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.time.trafos.AdditionalTimeTransformations;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  FileScheduledAttitudeDataServer test cases.
 */
public class FileScheduledAttitudeDataServerTest extends GaiaJunit4TestCase {
	
	private static final Logger logger = LoggerFactory
			.getLogger(FileScheduledAttitudeDataServerTest.class);
	
	/**
	 * Volatile so the polling loop in setUp sees the write made by the background thread. The flag
	 * is set in a finally block, so the wait also ends when a build throws; the reference fields
	 * then stay null.
	 */
	private static volatile boolean initialized = false;
	private static AttitudeDataServer<Attitude> server1;
	private static AttitudeDataServer<Attitude> server2;
	private static AttitudeDataServer<Attitude> server3;

	/**
	 * JUnit creates a new test object for each test method, so every test gets a fresh server;
	 * setUp initializes it.
	 */
	private FileScheduledAttitudeDataServer server = new FileScheduledAttitudeDataServer();
	private TestUtils util = new TestUtils();
	
	@BeforeClass
	public static void setUpOnce() throws GaiaException {
		logger.info("SetupOnce start");
		
		Runnable runner = new Runnable()
		{
			@Override
			public void run()
			{
				logger.info("SetupOnce thread start");
				try {
					// Each reference server holds only the models of one XML file, so it can stand
					// for one segment of the scheduled server.
					server1 = buildServer("server1.xml");
					server2 = buildServer("server2.xml");
					server3 = buildServer("server3.xml");
				} catch (GaiaException e) {
					e.printStackTrace();
				} finally {
					initialized = true;
					logger.info("SetupOnce thread exit");
				}
			}
		};
		
		// setUpOnce returns as soon as the thread starts, so the reference servers may not exist
		// yet; the wait is done in setUp.
		Thread t = new Thread(runner);
		t.setName("setUpOnce");
		t.start();
		logger.info("SetupOnce exit");
	}

	/**
     * Builds a dataserver from a file that encodes an RSLSParameterization in
     * an XML string.
     * @param file Name of the XML file in the directory data/test/fileconf.
     * @return A new AttitudeDataServer.
     */
	public static AttitudeDataServer<Attitude> buildServer(String file) throws GaiaException {
		File dir = new File("data/test/fileconf");
		File xmlFile = new File(dir, file);
		FileScheduledAttitudeDataServer server = new FileScheduledAttitudeDataServer();
		// A throwaway FileScheduledAttitudeDataServer is used only for its XML parsing; the server
		// it returns is a separate object.
		return server.buildServerFromXml(xmlFile);
	}

	@Before
	public void setUp() throws IOException, GaiaException, InterruptedException {
		logger.info("Setup start");
		String configFile = "data/test/fileconf/test.config";
		// The property is set under the key exposed as CONFIG_PROP before initialize is called.
		System.setProperty(FileScheduledAttitudeDataServer.CONFIG_PROP, configFile);
		server.initialize();
		// Wait until the reference servers have been built in the background thread
		while (!initialized) {
			// Polls every 100 ms with no timeout.
			Thread.sleep(100);
		}
		logger.info("Setup exit");
	}

	@Test
	public void testInit() throws GaiaConfigurationException {
		Assert.assertTrue(server.isInitialized());
		// Calling initialize again must leave the server initialized and still holding three
		// segments.
		server.initialize();
		Assert.assertTrue(server.isInitialized());
		Assert.assertEquals(3, server.numberOfSegments());
	}

	@Test(expected = GaiaException.class)
	public void testAttitudeTooEarly() throws GaiaException {
		GaiaTime time = TimeFactory.newGaiaTime("2013-12-25T00:00:00.000 (TCB)");
		// The test passes only if this call throws GaiaException for 2013-12-25.
		server.getAttitude(time, (short)0);
	}
	
	@Test
	public void testAttitude() throws GaiaException {
		GaiaTime time = TimeFactory.newGaiaTime("2013-12-25T00:00:00.000 (TCB)");

		// Test calls within the first month
		Duration oneMonth = new Days(30.0);
		// Three 30-day steps from 2013-12-25 give 2014-01-24, 2014-02-23 and 2014-03-25, one date
		// per segment. Gate 0 is used for every call.
		time.plus(oneMonth);
		Attitude att1 = server.getAttitude(time, (short)0);
		util.assertEqualAttitudes(server1.getAttitude(time, (short)0), att1);
		util.assertNotEqualAttitudes(server2.getAttitude(time, (short)0), att1);
		util.assertNotEqualAttitudes(server3.getAttitude(time, (short)0), att1);
		
		// Second month
		time.plus(oneMonth);
		Attitude att2 = server.getAttitude(time, (short)0);
		util.assertNotEqualAttitudes(server1.getAttitude(time, (short)0), att2);
		util.assertEqualAttitudes(server2.getAttitude(time, (short)0), att2);
		util.assertNotEqualAttitudes(server3.getAttitude(time, (short)0), att2);

		// Third month
		time.plus(oneMonth);
		Attitude att3 = server.getAttitude(time, (short)0);
		util.assertNotEqualAttitudes(server1.getAttitude(time, (short)0), att3);
		util.assertNotEqualAttitudes(server2.getAttitude(time, (short)0), att3);
		util.assertEqualAttitudes(server3.getAttitude(time, (short)0), att3);
	}


	/**
	 * Converter for a UTC date string to TCB.
	 *
	 * @param utcString
	 *            UTC date string in ISO-8601 format with a Z at the end, e.g.
	 *            "2014-05-01T00:00:00.000Z".
	 * @return The TCB date
	 */
	public GaiaTime getGaiaTimeTcbFromUtc(String utcString) throws GaiaInvalidDataException {
		// Removing the Z lets TimeFactory parse the plain string; e.g. "2014-05-01T00:00:00.000Z"
		// becomes "2014-05-01T00:00:00.000". Its elapsed nanoseconds are then converted from UTC
		// to TCB at Gaia, relative to JD_REF_EPOCH.
		GaiaTime gaiaTime = TimeFactory.newGaiaTime(utcString.replace("Z", ""));
		long nsUTC = gaiaTime.getElapsedNanoSecs();
		long nsTCB = AdditionalTimeTransformations
				.UTC2TCBAtGaia(nsUTC, PhysicalTime.JD_REF_EPOCH);
		return TimeFactory.newGaiaTimeFromNsTcb(nsTCB);
	}
	
}
