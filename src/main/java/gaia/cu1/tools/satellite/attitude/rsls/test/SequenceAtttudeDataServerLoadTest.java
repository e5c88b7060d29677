package gaia.cu1.tools.satellite.attitude.rsls.test;

import gaia.cu1.mdb.cu1.scanlaw.dm.ScanLawPlan;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.data.GBinStoreDataProvider;
import gaia.cu1.tools.data.JdbcStoreDataProvider;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.rsls.FileScheduledAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.SequenceAttitudeDataServer;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Hours;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests for the {@link SequenceAttitudeDataServer} which load
 * the extensive scan law descriptions from various persistent storage sources.
 */
public class SequenceAtttudeDataServerLoadTest
{

	private static final Logger logger = LoggerFactory.getLogger(SequenceAtttudeDataServerLoadTest.class); 

	/** attitudes must not be too different, according to the test */ 
	private static final double TOLERANCE = GMath.arcsecToRad(1); 
	
	@BeforeClass
	public static void setUpOnce() throws GaiaException {
		PropertyLoader.load();
		PropertyLoader.load("gaiatest.properties", true);
	}

	
	
	@Test 
	public void testLoadFromGbin() throws Exception {
		SequenceAttitudeDataServer seqAds = SequenceAttitudeDataServer.loadFromGbin( 
				"data/test/scanlawplan/scanlawplan_TEST_20170317115441.gbin");
		runChecks(seqAds);
	}	

	@Test 
	public void testLoadFromGbinDataProvider() throws Exception {
		GBinStoreDataProvider provider = new GBinStoreDataProvider("data/test/scanlawplan");
		SequenceAttitudeDataServer seqAds = SequenceAttitudeDataServer.loadFromProvider(provider);
		runChecks(seqAds);
	}

	@Test 
	public void testLoadFromJdbcStoreDataProvider() throws Exception {
		// setup a temporary test database
		final TestDatabase testDatabase = TestDatabase.temporaryDatabase();
		
		// place the test database connection in the properties 
		JdbcConnectionInformation jci = testDatabase.getConnectionInformation();

		// Points JdbcStoreDataProvider at the temporary database before the provider below is
		// created.
		testDatabase.testProperties().backupAndSetProperty(
				"gaia.cu1.tools.data.JdbcStoreDataProvider.db.username", jci.getUsername());
		testDatabase.testProperties().backupAndSetProperty(
				"gaia.cu1.tools.data.JdbcStoreDataProvider.db.password", jci.getPassword());
		testDatabase.testProperties().backupAndSetProperty(
				"gaia.cu1.tools.data.JdbcStoreDataProvider.db.url", jci.getUrl());
		testDatabase.testProperties().backupAndSetProperty(
				"gaia.cu1.tools.data.JdbcStoreDataProvider.db.driver", jci.getDriver());
		
		// create table in fresh database
		testDatabase.withEmptyTable(ScanLawPlan.class);
		
		// load object from Gbin
		String gbinFile = "data/test/scanlawplan/scanlawplan_TEST_20170317115441.gbin";
		GbinReader<ScanLawPlan> r = GbinFactory.getGbinReader(new File(gbinFile));
		// Nothing can be stored or checked without a ScanLawPlan in the gbin.
		if (!r.hasNext()) Assert.fail("There is no ScanLawPlan instance available");
		ScanLawPlan p = r.next();

		// save and commit object 
		testDatabase.databaseStore().addObject(p);
		testDatabase.databaseStore().commit(ScanLawPlan.class);
		
		// create Provider
		JdbcStoreDataProvider provider = new JdbcStoreDataProvider();

		SequenceAttitudeDataServer seqAds = SequenceAttitudeDataServer.loadFromProvider(provider);
		runChecks(seqAds);

		// Reached only if runChecks passes.
		testDatabase.dispose();
	}	

	
	
	/**
	 * Run various test and checks on the given attitude data server. 
	 * 
	 * @param seqAds
	 * @throws GaiaConfigurationException
	 * @throws GaiaException
	 */
	private void runChecks(SequenceAttitudeDataServer seqAds) 
			throws GaiaConfigurationException, GaiaException 
	{	
		logger.info("Checking basic components...");
		// The gbin plan must give exactly four segments with these start times in elapsed
		// nanoseconds, matched by index.
		Assert.assertEquals(4, seqAds.numberOfSegments());
		long[] startTimes = {
				96676336945487550L,
				21741629573255155L,
				18776879216625489L,
				16380998215487477L
		};
		for (int i = 0; i < 4; i++) {
			long ns = seqAds.startTimeOfSegment(i).getElapsedNanoSecs(); 
			logger.info("[" + i + "] = " + ns);
			Assert.assertEquals(startTimes[i], ns);
		}

		logger.info("Checking attitude with reference data...");
		// Create an equivalent Ads from the file system
		String configFile = "data/test/scanlawplan/schedule/scanlawplan-20170316-test.conf";
		// Set before fAds is created and initialized, so the file-based reference uses this
		// schedule.
		PropertyLoader.setProperty(FileScheduledAttitudeDataServer.CONFIG_PROP, 
				configFile);
		FileScheduledAttitudeDataServer fAds = new FileScheduledAttitudeDataServer();
		fAds.initialize();
		
		// Now compare the attitudes if they are in a rough vicinity to each other
		compareAttitudes(seqAds, fAds, "2014-07-25T11:00:00.000", "2014-08-22T04:00:00.000");
		compareAttitudes(seqAds, fAds, "2014-08-22T06:00:00.000", "2017-02-08T16:00:00.000");
		compareAttitudes(seqAds, fAds, "2017-02-08T19:30:00.000", "2030-01-01T00:00:00.000");
	}
	
	/**
	 * Compare the attitudes given by two servers.
	 * @param seqAds first server to compare
	 * @param fAds second server to compare 
	 * @param tStartString start time
	 * @param tEndString end time
	 * @throws GaiaException
	 */
	private void compareAttitudes(SequenceAttitudeDataServer seqAds, FileScheduledAttitudeDataServer fAds, String tStartString,
			String tEndString) throws GaiaException {
		
		GaiaTime tstart = TimeFactory.newGaiaTime(tStartString);
		GaiaTime tEnd = TimeFactory.newGaiaTime(tEndString);
		
		// Samples every 5 hours; for example, the first range (665 hours) gives 133 comparisons.
		Duration offset = new Hours(5);
		short gate = 0;
		
		// Cloned because t.plus() mutates t in place.
		GaiaTime t = tstart.clone();
		while (t.isEarlierThan(tEnd)) {
			// get the two quaternions given by each server
			Quaternion q1 = seqAds.getAttitude(t, gate).getQuaternion();
			Quaternion q2 = fAds.getAttitude(t, gate).getQuaternion();
			
			// compare them
			double[] smallAngularDifference = q1.smallAngularDifference(q2);
			
			// and only accept if the difference is within the tolerance
			for (int i = 0; i < 3; i++) {
				// Each axis is checked separately against 1 arcsec, about 4.848e-6 rad.
				if (Math.abs(smallAngularDifference[i]) > TOLERANCE) {
					throw new GaiaFailure("At time t=" + t + " the rotation about axis " 
							+ i + " is " + smallAngularDifference[i] + " which is greater than "
									+ "the tolerance of " + TOLERANCE + " [rad]");
				}
			}
			
			// update the time
			t.plus(offset);
		}
		
	}
}
