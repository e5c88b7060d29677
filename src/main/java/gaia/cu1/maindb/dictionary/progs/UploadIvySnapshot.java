/*
 * Loads a data-model release and asks the dictionary server to build its jar and publish it as an
 * Ivy artifact, then polls the server until that job finishes. main turns the arguments into a
 * subpath and a version, calls doUpload, and maps any exception to exit status 1. doUpload loads
 * the release through ProgCommon and records its MDB and software file lists as the original file
 * state before building the request. Only the main data model is handled; any other subpath ends
 * in a GaiaException after loading. The submitted job is tracked by the ticket id the server
 * returns.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.JarDataModelMetaInformation;
import gaia.cu1.maindb.dictionary.dm.FileMdbEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.server.DictionaryServer;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;
import gaia.cu1.maindb.dictionary.server.ivy.IvyPublishRequest;
import gaia.cu1.maindb.dictionary.server.ivy.IvyPublishResult;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcome;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcomeRequest;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * A utility program for executing an Ivy publish request on the server.
 * 
 * 
 */
public class UploadIvySnapshot {

    private static final Logger logger = LoggerFactory.getLogger(UploadIvySnapshot.class);

    /**
     * Creates and submits the Ivy publish request.
     * @param args
     *            either none, or
     *            <ol>
     *            <li>data-model sub-path, or "trunk" for the main data-model</li>
     *            <li>release version</li>
     *            </ol>
     */
    public static void main(String[] args) {
        // A null subpath selects the main data model, so with no arguments the program loads
        // version "Trunk" of it.
        String subpath = null;
        String version = "Trunk";

        // Check the arguments
        if (args.length != 0) {
            // Only zero or two arguments are accepted; one or three end the program here with
            // status 1 before anything is loaded.
            if (args.length != 2) {
                logger.warn("Expecting either 0 or two arguments.");
                System.exit(1);
            }

            // Assign values
            subpath = args[0];
            // "trunk" in any letter case maps back to null, so "trunk 1.0" takes the same path as
            // the main data model.
            if ("trunk".equalsIgnoreCase(args[0]))
                subpath = null;

            version = args[1];
        }

        // Generate and report error
        int exitCode;
        // Any exception from loading, submitting or polling is logged and becomes exit status 1;
        // System.exit is reached on both paths.
        try {
            doUpload(subpath, version);
            exitCode = 0;

        } catch (Exception e) {
            logger.warn("Exception generating jars.", e);
            exitCode = 1;
        }

        // Close down cleanly
        System.exit(exitCode);

    }

    /**
     * Runs the jar file generation and Ivy upload.
     * 
     * @throws RemoteException
     * @throws GaiaException
     * @throws InterruptedException
     */
    public static void doUpload(String subpath, String releaseVersion) throws RemoteException, GaiaException, InterruptedException {
        ProgCommon progCommon = new ProgCommon();

        // Load ...
        logger.info("Loading release, subpath {} and version {} ...", subpath, releaseVersion);
        progCommon.load(releaseVersion, subpath);
        DataModel dataModel = progCommon.getDm();
        logger.info("Loaded release {}", dataModel.getRelease());

        // Tell progs common that this is an orig file state
        dataModel.setOrigFiles("MDB", dataModel.getMdbFiles().toArray(new FileMdbEntry[dataModel.getMdbFiles().size()]));
        // Each array is sized from its list's current size, so toArray fills it in place rather
        // than allocating another.
        dataModel.setOrigFiles("DPC", dataModel.getSwFiles().toArray(new FileSwEntry[dataModel.getSwFiles().size()]));

        // Get path
        String path;
        // Both a null subpath and a subpath of exactly "MDB" lead to the "MDB" folder node below.
        if (subpath == null)
            path = "MDB";
        else
            path = subpath;

        if ("MDB".equals(path)) {

            // Get data
            String artifactId = "GaiaMdbDm";
            String groupId = "gaia.cu1.mdb";
            String version = JarDataModelMetaInformation.getDefaultIvyRevision(dataModel, path);
            boolean separateSources = false;
            DictionaryServer server = ServerRequest.getServer();

            // Submit a jar file creation request
            logger.info("Submitting upload request, path = {}, groupId = {}, artifactId = {}, version = {} ...", path, groupId, artifactId, version);
            JarGenerationRequest request = new JarGenerationRequest();
            request.setUsername("UploadIvySnapshot");
            request.setRelease(dataModel.getRelease());
            request.setReleaseSolutionIds(dataModel.getReleaseSolutionIds());
            request.setFolderNodeName(path);
            request.setSourcesInSeparateJarFile(separateSources);
            IvyPublishRequest ipr = new IvyPublishRequest();
            ipr.setJarGenerationRequest(request);
            ipr.setArtifactId(artifactId);
            ipr.setGroupId(groupId);
            ipr.setVersion(version);
            // Only the ticket id is kept; together with the request type it identifies the job in
            // every outcome query.
            long ticketId = ServerRequest.getServer().submitRequest(ipr).getTicketId();

            // Request an update on the progress of our request
            logger.info("Waiting for upload to complete...");
            JobOutcome<IvyPublishResult> outcome;
            // Polls every two seconds with no limit or timeout; the loop ends only when the status
            // reports finished, and an exception from getJobOutcome leaves doUpload.
            while (true) {

                // Wait a while
                Thread.sleep(2000);

                // Look for result
                @SuppressWarnings("unchecked")
                JobOutcomeRequest req = new JobOutcomeRequest(IvyPublishRequest.type, ticketId);
                outcome = server.getJobOutcome(req);
                logger.info("Status: {}", outcome.getStatus());
                if (outcome.getStatus().isFinished())
                    break;
            }

            // Get tool data
            logger.info("Retrieving jar data...");
            try {
                // The job can finish and still yield a GaiaException here rather than a result.
                IvyPublishResult result = outcome.getResult();
                logger.info("Dependency text: {}", result.getDependencyText());
            } catch (GaiaException e) {
                // A failure whose message says a POM file already exists is logged and treated as
                // success, so main still exits with 0; every other failure propagates to main.
                if (e.getMessage().contains("There is already a POM file in Nexus")) {
                    logger.info(e.getMessage());
                } else
                    throw e;
            }
        } else {
            // Reached for any subpath other than "MDB", after the release has already been loaded.
            throw new GaiaException("Not yet implemented for other data models");
        }

    }

}
