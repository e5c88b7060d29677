/*
 * Serves attitude by time from several RSLS scan-law segments, each read from an XML file listed
 * in a configuration file whose path comes from the CONFIG_PROP property. Each non-comment line of
 * the form date,xmlfile builds a ScheduledAttitudeDataServer and stores it under its start time in
 * a map that sorts the latest start first. getAttitudeNative initializes on first use and then
 * hands the request to the server with the latest start before the requested time. Segment count
 * and start times come from the same map keys, so they follow the same latest-first order.
 */
package gaia.cu1.tools.satellite.attitude.rsls;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.utils.RslsXmlIOHandler;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.PhysicalTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.time.trafos.AdditionalTimeTransformations;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Attitude data server that sources are configured with a simple file containing a list of dates and the XML files
 * marking the start of each RSLS model segment.
 * Only dates are required in the configuration file because the end date for each model is inferred from the following
 * file segment start date.
 */
public class FileScheduledAttitudeDataServer extends ScheduledAttitudeDataServer {

    /**
     * The property key is the AttitudeDataServer class name followed by ".location".
     */
    public static final String CONFIG_PROP = AttitudeDataServer.class.getName() + ".location";

    private static final Logger logger = LoggerFactory.getLogger(FileScheduledAttitudeDataServer.class);

    /**
     * Because of reverseOrder, iteration runs from the latest start time down to the earliest. A
     * second line with an equal start time replaces the server stored by the first.
     */
    private Map<GaiaTime, AttitudeDataServer<Attitude>> servers = new TreeMap<>(Collections.reverseOrder());

    @Override
    public synchronized void initialize() throws GaiaConfigurationException {
        if (isInitialized()) {
            logger.debug("Already initialized");
        } else {
            logger.info("Initializing server");
        }

        String fileName = PropertyLoader.getProperty(CONFIG_PROP);

        try {
            logger.warn("Reading config file:" + fileName);
            initializeFromFile(new File(fileName));
        } catch (FileNotFoundException e) {
            throw new GaiaConfigurationException("Configuration file not found: " + fileName, e);
        } catch (IOException e) {
            throw new GaiaFailure("Failed to read file: " + fileName, e);
        } catch (GaiaException e) {
            throw new GaiaConfigurationException("Failed to initialize servers from configuration file", e);
        }

        // This is reached only if reading succeeded. After an exception the flag stays as it was.
        setInitialized(true);
    }

    private void initializeFromFile(File f) throws IOException, GaiaException {
        // Read configuration file
        try (BufferedReader reader = new BufferedReader(new FileReader(f.getCanonicalFile()));) {
            String line = reader.readLine();
            // Split the file contents in lines.
            while (line != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    logger.info("Config: " + line);
                }
                // Config line should be <date>,<filename>
                // Skip empty lines and lines starting with '#' or '//'
                if (line.isEmpty() || line.startsWith("#") || line.startsWith("//")) {
                    line = reader.readLine();
                    continue;
                }
                // A line with no comma leaves parts with one element, so parts[1] throws. Fields
                // after a second comma are ignored.
                String[] parts = line.split(",");
                String dateStr = parts[0].trim();
                String xmlFileName = parts[1].trim();

                GaiaTime time;
                // EXPECTING TIME TO BE IN TCB
                if (dateStr.contains("Z")) {
                    time = utcToTcb(dateStr.substring(0, dateStr.indexOf("Z")));
                } else {
                    time = TimeFactory.newGaiaTime(dateStr);
                }

                logger.debug("Time read " + dateStr + " -> used: " + time.asIsoDate());

                // Check file exists
                File xmlFile = new File(xmlFileName);
                // Relative XML paths are resolved against the directory of the configuration file,
                // not the working directory.
                if (!xmlFile.isAbsolute()) {
                    xmlFile = new File(f.getParentFile(), xmlFileName);
                }
                if (!xmlFile.exists()) {
                    throw new FileNotFoundException("XML file for attitude data server does not exist: "
                            + xmlFile.getAbsolutePath());
                }
                AttitudeDataServer<Attitude> server = buildServerFromXml(xmlFile);
                servers.put(time, server);
                line = reader.readLine();
            }
        } // reader.close()
    }

    public GaiaTime utcToTcb(String utcString) throws GaiaInvalidDataException {
        GaiaTime g = TimeFactory.newGaiaTime(utcString.replace("Z", ""));
        // The UTC date is parsed as if it were a GaiaTime so that its elapsed nanoseconds can be
        // passed to the UTC to TCB transformation.
        long nsUTC = g.getElapsedNanoSecs();
        // convert to TCB
        long nsTCB = AdditionalTimeTransformations.UTC2TCBAtGaia(nsUTC, PhysicalTime.JD_REF_EPOCH);

        // And build a time object
        return TimeFactory.newGaiaTimeFromNsTcb(nsTCB);

    }

    public AttitudeDataServer<Attitude> buildServerFromXml(File xmlFile) throws GaiaException {
        RslsXmlIOHandler handler = new RslsXmlIOHandler(xmlFile.getAbsolutePath());
        RSLSParameterization rsls = handler.build();
        // Each scan-law model in the RSLS parameterization becomes one segment of the new server.
        List<ScanLawModel> models = Arrays.asList(rsls.getModels());
        ScheduledAttitudeDataServer server = new ScheduledAttitudeDataServer();
        server.addSegments(models);

        return server;
    }

    @Override
    public Attitude getAttitudeNative(long t) throws GaiaException {
        if (!isInitialized()) {
            initialize();
        }
        GaiaTime time = TimeFactory.newGaiaTime(t);

        // Keys are in reverse order, so the first earlier start time is the segment containing t
        Iterator<GaiaTime> iter = servers.keySet().iterator();
        while (iter.hasNext()) {
            GaiaTime key = iter.next();
            // The comparison is strict. For example, with starts S1 before S2 and a time t between
            // them, S2 is skipped and S1's server answers. A time exactly equal to S2 also goes to
            // S1. A time before every start, like an empty map, ends in the exception below.
            if (key.isEarlierThan(time)) {
                AttitudeDataServer<Attitude> server = servers.get(key);
                return server.getAttitude(t, (short) 0);
            }
        }

        throw new GaiaConfigurationException("Empty configuration -- no attitude data servers configured");
    }

    @Override
    public int numberOfSegments() {
        return servers.size();
    }

    @Override
    public GaiaTime startTimeOfSegment(int i) {
        // Index 0 is the latest start time, following the reverse key order. An index outside zero
        // to size minus one throws ArrayIndexOutOfBoundsException.
        GaiaTime[] keyArr = servers.keySet().toArray(new GaiaTime[0]);
        return keyArr[i];
    }

}
