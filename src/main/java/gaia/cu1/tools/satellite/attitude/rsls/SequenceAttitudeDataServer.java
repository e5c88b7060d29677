package gaia.cu1.tools.satellite.attitude.rsls;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.mdb.cu1.scanlaw.dm.ScanLawPlan;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.data.GenericDataProvider;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.utils.RslsXmlIOHandler;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Combines a sequence of {@link ScheduledAttitudeDataServer}s that use models of the type RSLS.
 * Each dataserver is valid from a certain starting date, actually until the starting date of the 
 * following dataserver. The first one should start early enough, and the last one will be valid
 * as long as mission data, which means forever.<br><br>
 * 
 * One example of use of this dataserver is to access mission simulator attitude information, which is
 * stored as a sequence of RSLS models in a ScanLawPlan DM.
 * 
 */
public class SequenceAttitudeDataServer extends ScheduledAttitudeDataServer {

	private static final Logger logger = LoggerFactory
			.getLogger(SequenceAttitudeDataServer.class);
	
	private Map<GaiaTime, AttitudeDataServer<Attitude>> servers;
	private ScanLawPlan scanLawPlan = null;

	/**
	 * Creates a SequenceAttitudeDataServer capable of computing the attitude
	 * from a {@link ScanLawPlan} read from a GBIN file.
	 * 
	 * Calls {@link SequenceAttitudeDataServer#loadFromPlan(ScanLawPlan)}.
	 */
	public static SequenceAttitudeDataServer loadFromGbin(String fileName)
			throws GaiaException {
		// Existence and readability are checked before opening so a missing file gives a
		// GaiaException naming the path.
		File gbinFile = new File(fileName);
		
		if (gbinFile.exists() && gbinFile.canRead()) {
			// Only the first object in the file is used; try-with-resources closes the reader on
			// every return and throw.
			try (GbinReader<ScanLawPlan> reader = GbinFactory.getGbinReader(gbinFile)) {
				if (reader.hasNext()) {
					ScanLawPlan plan = reader.next();
					if (plan != null) {
						return loadFromPlan(plan);
					} else {
						throw new GaiaException("Scan law plan from file " + gbinFile + " is null.");
					}
				}
				else {
					throw new GaiaException("There are no objects in gbin file " + gbinFile + ". This is not expected.");
				}
			}
		} else {
			throw new GaiaException("The file " + fileName + " either does not exist or is not readable.");
		}
		
	}
	
	/**
	 * Creates a SequenceAttitudeDataServer capable of computing the attitude
	 * from a {@link ScanLawPlan} contained in a {@link GenericDataProvider}.
	 * 
	 * Calls {@link SequenceAttitudeDataServer#loadFromPlan(ScanLawPlan)}.
	 */
	public static SequenceAttitudeDataServer loadFromProvider(GenericDataProvider provider)
			throws GaiaException {

		Collection<ScanLawPlan> data = provider.loadData(ScanLawPlan.class);
		
		// Both a null result and an empty collection are rejected; with several plans only the
		// first one returned by the iterator is used.
		if (data == null || data.size() == 0) {
			throw new GaiaException("There are no ScanLawPlan data accessible from supplied GenericDataProvider");
		}
		
		if (data.size() > 1) {
			logger.warn("Expected only one ScanLawPlan object, but see" + data.size()
					+ "objects. Selecting first one.");
		}
		
		ScanLawPlan plan = data.iterator().next();
		return loadFromPlan(plan);
	}

	/**
	 * Creates a SequenceAttitudeDataServer capable of computing the attitude
	 * from a ScanLawPlan.
	 * 
	 */
	public static SequenceAttitudeDataServer loadFromPlan(ScanLawPlan plan)
			throws GaiaConfigurationException {
		SequenceAttitudeDataServer server = new SequenceAttitudeDataServer();
		server.setScanLawPlan(plan);
		server.initialize();
		return server;
	}

	/**
	 * Public constructor.
	 */
	public SequenceAttitudeDataServer() {
		// Keys should be sorted decreasingly in time so that we find easily the most recent datatserver
		this.servers = new TreeMap<GaiaTime, AttitudeDataServer<Attitude>>(Collections.reverseOrder());
		this.scanLawPlan = null;
	}
	
	/**
	 * 
	 * Sets the scanning law plan to be used by the server.
	 * 
	 * @param plan
	 *            the scan law plan containing a time-ordered sequence of scan
	 *            law model sets defined as RSLS configurations.
	 * 
	 */
	public void setScanLawPlan(ScanLawPlan plan) {
		this.scanLawPlan = plan;
		// Changing the plan clears the flag, so the next getAttitudeNative call re-initializes
		// from the new plan.
		this.setInitialized(false);
	}

	/**
	 * Initializes the server by means of the {@link #scanLawPlan} that must have
	 * been set beforehand, if there is any problem it throws an exception. 
	 */
	@Override
	public synchronized void initialize() throws GaiaConfigurationException {
		if (isInitialized()) {
			logger.debug("Already initialized");
		} else {
			logger.info("Initializing server");
		}
		
		// A missing plan raises the unchecked GaiaFailure, not the declared
		// GaiaConfigurationException.
		if (this.scanLawPlan == null) {
			throw new GaiaFailure("Scan Law Plan is null. It needs to be set correctly");
		}
		servers.clear();
		initializeFromSequenceDefinition(this.scanLawPlan);
	
		setInitialized(true);
	}

	
	private void initializeFromSequenceDefinition(ScanLawPlan plan) {
		// Start times and XML definitions are paired by index, so both arrays must have the same
		// length.
		if (plan.getObmtStart().length != plan.getDefinition().length) {

			throw new GaiaFailure(
					"Cannot initialize instance from input ScanLawPlan, as the length of the obmtStart array ["
							+ plan.getObmtStart().length
							+ "] and definition array ["
							+ plan.getDefinition().length
							+ "] differ.");
		}
		
		// For each array entry, define a RSLS dataserver with the desired start time
		for (int i = 0; i < plan.getObmtStart().length; i++)
		{
			GaiaTime time = TimeFactory.newGaiaTimeTcbFromObmt(plan.getObmtStart()[i]);
			String xmlContent = plan.getDefinition()[i];
			AttitudeDataServer<Attitude> server = buildServerFromXmlString(xmlContent); 
			// A repeated start time replaces the earlier server, because the map keeps one entry
			// per key.
			servers.put(time, server);
		}
	}
	

	/**
	 * Builds a {@link ScheduledAttitudeDataServer} using the modeling defined in the input string.
	 * @param xmlContent the content of an XML file, defined according to the RSLS pds-scan-law schema.
	 * @return a new server containing the models defined in the input string.
	 */
	public AttitudeDataServer<Attitude> buildServerFromXmlString(String xmlContent) {
		try {

	        // FIXME - Refactor to avoid creating manually a file to pass on an input string to the parser
			File tempFile = File.createTempFile("xmlToFile", "xml");
			logger.debug("Creating temp file to transfer XML information" + tempFile.getAbsolutePath());
			FileWriter fileWriter = new FileWriter(tempFile, true);
			BufferedWriter bw = new BufferedWriter(fileWriter);
			bw.write(xmlContent);
			bw.close();
				 
			// The handler takes a path, so the XML string is first written to a temporary file.
			RslsXmlIOHandler handler = new RslsXmlIOHandler(tempFile.getAbsolutePath());
			RSLSParameterization rsls = handler.build();
			List<ScanLawModel> models = Arrays.asList(rsls.getModels());
			ScheduledAttitudeDataServer server = new ScheduledAttitudeDataServer();
			server.addSegments(models);

			return server;
		} catch (GaiaException | IOException e) {
			// Only the first 1000 characters of the XML go into the message, to keep it bounded.
			throw new GaiaFailure("Cannot construct an attitude dataserver from string ["
					+ xmlContent.substring(0, Math.min(1000, xmlContent.length())) + "...]", e);
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * gaia.cu1.tools.satellite.attitude.impl.BaseAttitudeDataServer#getAttitudeNative
	 * (long)
	 */
	@Override
	public Attitude getAttitudeNative(long t) throws GaiaException {
		if (!isInitialized()) {
			this.initialize();
		}
		
		GaiaTime time = TimeFactory.newGaiaTime(t);
		Iterator<GaiaTime> iter = servers.keySet().iterator();
		while ( iter.hasNext() ) {
			GaiaTime key = iter.next();
			// The first key strictly earlier than t wins; since keys are newest-first, that is the
			// latest segment already started.
			if ( key.isEarlierThan(time) ) {
				AttitudeDataServer<Attitude> server = servers.get(key);
				return server.getAttitude(t);
			}	
		}
		
		// Also reached when t is not after any start time, not only when the map is empty.
		throw new GaiaConfigurationException("Empty configuration -- no attitude data servers configured");
	}
	
	@Override
	public int numberOfSegments() {
		return servers.size();
	}
	
	@Override
	public GaiaTime startTimeOfSegment(int i) {
		// Index follows the reverse order: with starts in January, February and March, index 0 is
		// March and index 2 is January.
		GaiaTime [] keyArr = servers.keySet().toArray(new GaiaTime[0]);
		return keyArr[i];
	}

}
