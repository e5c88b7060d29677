package gaia.cu1.tools.satellite.attitude.rsls.test;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.mdb.cu1.scanlaw.dm.ScanLawPlan;
import gaia.cu1.mdb.cu1.scanlaw.dmimpl.ScanLawPlanImpl;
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

import org.junit.Test;

/**
 * 
 * Set of simple tests to assess the behaviour of the {@link SequenceAttitudeDataServer}.
 *  
 * 
 */
public class BasicSequenceAttitudeDataServerTest extends GaiaJunit4TestCase
{
	/**
	 * Build a scanning law plan with 3 models (valid during different one-month intervals) as input.
	 * Build servers based on those models, as well as a SequenceAttitudeDataServer.
	 * Build attitude for all servers at an epoch within each month.
	 * Compare that attitude.
	 * 
	 */
	@Test
	public void testOne() throws Exception
	
	{
		// The server containing the full scan law is built
		AttitudeDataServer<Attitude> server1 = buildServer("server1.xml");
		AttitudeDataServer<Attitude> server2 = buildServer("server2.xml");
		AttitudeDataServer<Attitude> server3 = buildServer("server3.xml");

		// Create the data structure required for the test
		ScanLawPlan scanPlan = new ScanLawPlanImpl();
		
		String def1 = convertFileToString("data/test/fileconf/server1.xml");
		String def2 = convertFileToString("data/test/fileconf/server2.xml");
		String def3 = convertFileToString("data/test/fileconf/server3.xml");
		// Definition i is paired with start time i below, so the order must match the three start
		// times.
		scanPlan.setDefinition(new String[] {def1, def2, def3});
		
		
		scanPlan.setObmtStart(new long[] {
				toObmt("2014-01-01T00:00:00.000 (TCB)"),
				toObmt("2014-02-01T00:00:00.000 (TCB)"),
				toObmt("2014-03-01T00:00:00.000 (TCB)")});
		
		// The solution id does not affect the computed attitudes.
		scanPlan.setSolutionId(123L);
		
		// We will build again the SequenceAttitudeDataServer, but only with what we have in ScanLawPlan
		SequenceAttitudeDataServer server = new SequenceAttitudeDataServer();
		server.setScanLawPlan(scanPlan);
		server.initialize();
		
		// Then we build the servers to compare at the end
		TestUtils util = new TestUtils();
		
		// The assertions below need this time to fall in January: 2013-12-25 plus 30 days is
		// 2014-01-24, then 2014-02-23, then 2014-03-25.
		GaiaTime time = TimeFactory.newGaiaTime("2013-12-25T00:00:00.000 (TCB)");

		// Test calls within the first month
		Duration oneMonth = new Days(30.0);
		time.plus(oneMonth);
		for (int i=0; i<30; i++)
		{
			GaiaTime t = time.clone();
			Attitude att1 = server.getAttitude(t);
			// The sequence must reproduce the January model exactly and differ from the other two.
			util.assertEqualAttitudes(server1.getAttitude(t), att1);
			util.assertNotEqualAttitudes(server2.getAttitude(t), att1);
			util.assertNotEqualAttitudes(server3.getAttitude(t), att1);
		}
		
		// Second month
		time.plus(oneMonth);
		for (int i=0; i<30; i++)
		{
			GaiaTime t = time.clone();
			Attitude att2 = server.getAttitude(t);
			util.assertNotEqualAttitudes(server1.getAttitude(t), att2);
			util.assertEqualAttitudes(server2.getAttitude(t), att2);
			util.assertNotEqualAttitudes(server3.getAttitude(t), att2);
		}
		
		// Third month
		time.plus(oneMonth);
		for (int i=0; i<30; i++)
		{
			GaiaTime t = time.clone();
			Attitude att3 = server.getAttitude(t);
			util.assertNotEqualAttitudes(server1.getAttitude(t), att3);
			util.assertNotEqualAttitudes(server2.getAttitude(t), att3);
			util.assertEqualAttitudes(server3.getAttitude(t), att3);
		}
	}


	/**
	 * Converts a TCB date string to the OBMT value stored in the plan, which the server converts
	 * back to TCB.
	 */
	private long toObmt(String s) {
		try {
			return TimeFactory.newGaiaTime(s).toObmt();
		} catch (NumberFormatException | GaiaException e) {
			throw new GaiaFailure("Cannot convert string [" + s + "] to OBMT", e);
		}
	}


	private String convertFileToString(String file) {
		try {
			return readFile(file, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new GaiaFailure("Cannot convert input file " + file + " to a string", e);
		}
	}
	

	/**
	 * Reads the whole file at once with the given charset; the callers pass UTF-8.
	 */
	static private String readFile(String path, Charset encoding) throws IOException {
		byte[] encoded = Files.readAllBytes(Paths.get(path));
		return new String(encoded, encoding);
	}
	

	
	/**
     * Builds a dataserver from a file that encodes an {@link RSLSParameterization} in
     * an XML string.
     * @param file Name of the XML file in the directory data/test/fileconf.
     * @return A new AttitudeDataServer.
     */
	public static AttitudeDataServer<Attitude> buildServer(String file) throws Exception  {
		File dir = new File("data/test/fileconf");
		File xmlFile = new File(dir, file);
		return buildServerFromXml(xmlFile);
	}
	
	/**
     * Builds a dataserver from a file that encodes an {@link RSLSParameterization} in
     * an XML string.
     * @param xmlFile Handle to the XML file.
     * @return A new AttitudeDataServer.
     */
	public static AttitudeDataServer<Attitude> buildServerFromXml(
			File xmlFile) throws Exception {
		// Builds the same kind of reference server as SequenceAttitudeDataServer does, but reads
		// the XML file directly instead of going through a temporary copy.
		RslsXmlIOHandler handler = new RslsXmlIOHandler(xmlFile.getAbsolutePath());
		RSLSParameterization rsls = handler.build();
		List<ScanLawModel> models = Arrays.asList(rsls.getModels());
		ScheduledAttitudeDataServer server = new ScheduledAttitudeDataServer();
		server.addSegments(models);
		return server;
	}

	

}
