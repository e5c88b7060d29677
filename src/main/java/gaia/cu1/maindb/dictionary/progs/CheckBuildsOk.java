/*
 * doCheck loads the trunk data model and hands it to getBuild. getBuild submits a jar generation
 * request for the "MDB" folder and polls the server until the job is finished, then returns its
 * result, which BuildJarsForCheck also uses.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.server.DictionaryServer;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.build.BuildResult;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcome;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcomeRequest;
import gaia.cu1.tools.exception.GaiaException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks whether a build of the data model is failing for the trunk release or not. If build fails the main method
 * exits with code 1 otherwise, it exits with code 0.
 */
public class CheckBuildsOk {
	
    private static final Logger logger = LoggerFactory.getLogger(CheckBuildsOk.class);

    /**
     * Any exception from loading, submitting or waiting sets exit code 1.
     */
    public static void main(String[] args) {
        int exitCode;
        try {
        	doCheck();
            exitCode = 0;
        } catch (final Exception e) {
            logger.warn( "Exception generating jars.", e);
            exitCode = 1;
        }
        System.exit(exitCode);
    }

    public static void doCheck() throws GaiaException, InterruptedException, IOException {
    	ProgCommon progCommon = new ProgCommon();
    	
    	logger.info("Loading trunk release...");
		progCommon.load();    	
		DictionaryServer server = ServerRequest.getServer();
		getBuild(server, progCommon.getDm(), "MDB");
	}
    
    /**
     * The request covers the model's release and its solution ids, with empty lists of new,
     * modified and deleted entries. It accepts every file and keeps the sources in the same jar.
     */
    public static BuildResult getBuild(DictionaryServer server, DataModel dataModel, String folderName) throws RemoteException, GaiaException, InterruptedException {
		logger.info("Submitting build request...");
        final JarGenerationRequest request = new JarGenerationRequest();
        request.setUsername("checkBuildsOk");
        request.setRelease(dataModel.getRelease());
        long[] solutionIds = dataModel.getReleaseSolutionIds();
        request.setReleaseSolutionIds(solutionIds);
        request.setMdbNewOrModified(new ArrayList<>());
        request.setMdbDeleted(new ArrayList<>());
        request.setDpcNewOrModified(new ArrayList<>());
        request.setDpcDeleted(new ArrayList<>());
        request.setFolderNodeName(folderName);
        request.setSourcesInSeparateJarFile(false);
        request.setDmFilter(AcceptAllFilter.ACCEPT_ALL_FILTER);
        final long ticketId = ServerRequest.getServer().submitRequest(request).getTicketId();
        logger.info("Waiting for jar to build...");
        JobOutcome<BuildResult> outcome;
        // The sleep comes before each status query, so the first check happens at least two
        // seconds after submission and later ones every two seconds until the status is finished.
        do {
        	Thread.sleep(2000);
        	final JobOutcomeRequest req = new JobOutcomeRequest(JarGenerationRequest.type, ticketId);
            outcome = server.getJobOutcome(req);
            logger.info("Status: {}", outcome.getStatus() );
        } while (!outcome.getStatus().isFinished());
        
        logger.info("Retrieving jar data...");
        final BuildResult result = outcome.getResult();    
        logger.info("Finished.");
        return result;
	}
    
}
