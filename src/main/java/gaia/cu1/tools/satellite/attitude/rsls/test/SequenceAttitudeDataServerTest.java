/*
 * Checks that SequenceAttitudeDataServer, built from a ScanLawPlan of three xml definitions with
 * monthly start times, answers each time from the right segment. Reference servers for each
 * definition are built once per class on a background thread. Each test's setUp builds the
 * sequence server and then waits on a volatile flag for that thread. Each reference is a
 * ScheduledAttitudeDataServer filled with the models parsed from one xml file, so in each month
 * the sequence server must match exactly one reference and differ from the other two.
 */
package gaia.cu1.tools.satellite.attitude.rsls.test;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.mdb.cu1.scanlaw.dm.ScanLawPlan;
import gaia.cu1.mdb.cu1.scanlaw.dmimpl.ScanLawPlanImpl;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.analytical.test.TestUtils;
import gaia.cu1.tools.satellite.attitude.rsls.ScheduledAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.SequenceAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.utils.RslsXmlIOHandler;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SequenceAttitudeDataServerTest extends GaiaJunit4TestCase
{

	private static final Logger logger = LoggerFactory.getLogger(SequenceAttitudeDataServerTest.class); 

	// set by the background thread once the reference servers have been built
	private static volatile boolean initialized = false;
	/**
	 * Written by the background thread before it sets initialized. The volatile write and read
	 * make these writes visible to any test that has seen the flag true.
	 */
	private static AttitudeDataServer<Attitude> server1;
	private static AttitudeDataServer<Attitude> server2;
	private static AttitudeDataServer<Attitude> server3;
	
	/**
	 * JUnit creates a new test instance for each test, so each test gets its own sequence server,
	 * which setUp then fills.
	 */
	private SequenceAttitudeDataServer server = new SequenceAttitudeDataServer();
	private TestUtils util = new TestUtils();
	
	@BeforeClass
	public static void setUpOnce() throws GaiaException {
        logger.info("SetupOnce start");
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                logger.info("SetupOnce thread start");
				try {
					server1 = buildServer("server1.xml");
					server2 = buildServer("server2.xml");
					server3 = buildServer("server3.xml");
				}
				catch (Exception e) {
					e.printStackTrace();
				}
                finally {
                	// Set in finally so that setUp's wait ends even if a build throws; any server
                	// not yet built then stays null.
                	initialized = true;
                    logger.info("SetupOnce thread exit");
                }
            }
        };
        Thread t = new Thread(runner);
        t.setName("setUpOnce");
        t.start();
        logger.info("SetupOnce exit");
	}
	
	public static AttitudeDataServer<Attitude> buildServer(String file) throws Exception {
	     File dir = new File("data/test/fileconf");
	     File xmlFile = new File(dir, file);
		 return buildServerFromXml(xmlFile);
	}
	
	
	@Before
	public void setUp() throws IOException, GaiaException, InterruptedException {
        logger.info("Setup start");
		
		ScanLawPlan scanPlan = new ScanLawPlanImpl();
		String def1 = convertFileToString("data/test/fileconf/server1.xml");
		String def2 = convertFileToString("data/test/fileconf/server2.xml");
		String def3 = convertFileToString("data/test/fileconf/server3.xml");
		scanPlan.setDefinition(new String[] { def1, def2, def3 });
		// Segment start times, one per definition and in the same order: January, February and
		// March 2014.
		scanPlan.setObmtStart(new long[] {
				toObmt("2014-01-01T00:00:00.000 (TCB)"),
				toObmt("2014-02-01T00:00:00.000 (TCB)"),
				toObmt("2014-03-01T00:00:00.000 (TCB)")
		});
		scanPlan.setSolutionId(123L);
		
		server.setScanLawPlan(scanPlan);
		// Initialized before the wait, so building the sequence server overlaps with the
		// background builds.
		server.initialize();
        // Polls every 100 ms with no time limit until the background thread has finished.
        while (!initialized) {
        	Thread.sleep(100);
        }
        logger.info("Setup exit");
	}
	
	
	private String convertFileToString(String file) {
		try {
			return readFile(file, StandardCharsets.UTF_8);
		}
		catch (IOException e) {
			// Rethrown as the unchecked GaiaFailure carrying the path, since this method declares
			// no checked exception.
			throw new GaiaFailure("Cannot convert input file " + file + " to a string", e);
		}
	}
	
	
	private static String readFile(String path, Charset encoding) 
			throws IOException 
	{
		byte[] encoded = Files.readAllBytes(Paths.get(path));
		return new String(encoded, encoding);
	}
	
	
	/**
	 * Parse or conversion errors become a GaiaFailure that names the offending string.
	 */
	private long toObmt(String dateString) {
		try {
			return TimeFactory.newGaiaTime(dateString).toObmt();			
		}
		catch (NumberFormatException | GaiaException e) {
			throw new GaiaFailure("Cannot convert string [" + dateString + "] to OBMT", e);
		}
	}
	
	@Test
	public void testInit() throws GaiaConfigurationException {
		Assert.assertTrue(server.isInitialized());
		// A second initialize must leave the server initialized with the same three segments.
		server.initialize();
		Assert.assertTrue(server.isInitialized());
		Assert.assertEquals(3, server.numberOfSegments());
	}

	@Test(expected = GaiaException.class)
	public void testAttitudeTooEarly() throws GaiaException {
		// This time is a week before the first segment start, so no segment covers it.
		GaiaTime time = TimeFactory.newGaiaTime("2013-12-25T00:00:00.000 (TCB)");
		server.getAttitude(time);
	}
	
	@Test
	public void testAttitude() throws GaiaException {
		GaiaTime time = TimeFactory.newGaiaTime("2013-12-25T00:00:00.000 (TCB)");
		Duration oneMonth = new Days(30);
		// plus moves time in place. 2013-12-25 plus 30 days is 2014-01-24, inside the first
		// segment, and the next two steps give 2014-02-23 and 2014-03-25, in the second and third.
		time.plus(oneMonth);
		
		Attitude att1 = server.getAttitude(time);
		util.assertEqualAttitudes(server1.getAttitude(time), att1);
		util.assertNotEqualAttitudes(server2.getAttitude(time), att1);
		util.assertNotEqualAttitudes(server3.getAttitude(time), att1);
		
		time.plus(oneMonth);
		Attitude att2 = server.getAttitude(time);
		util.assertNotEqualAttitudes(server1.getAttitude(time), att2);
		util.assertEqualAttitudes(server2.getAttitude(time), att2);
		util.assertNotEqualAttitudes(server3.getAttitude(time), att2);
		
		time.plus(oneMonth);
		Attitude att3 = server.getAttitude(time);
		util.assertNotEqualAttitudes(server1.getAttitude(time), att3);
		util.assertNotEqualAttitudes(server2.getAttitude(time), att3);
		util.assertEqualAttitudes(server3.getAttitude(time), att3);		

	}
	
	/**
	 * Parses every model from one xml file and adds them all as segments of a single scheduled
	 * server.
	 */
	public static AttitudeDataServer<Attitude> buildServerFromXml(File xmlFile) throws Exception {
		RslsXmlIOHandler handler = new RslsXmlIOHandler(xmlFile.getAbsolutePath());
	    RSLSParameterization rsls = handler.build();
	    List<ScanLawModel> models = Arrays.asList(rsls.getModels());
	    ScheduledAttitudeDataServer server = new ScheduledAttitudeDataServer();
	    server.addSegments(models);
	    return server;
	}

}
