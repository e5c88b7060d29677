/*
 * Finds every release in the data model that is both a trunk and an MDB release, and for each one
 * submits a jar generation request to the server and then polls the server until that job reports
 * finished. Releases are handled one after another, so one job must finish before the next request
 * is sent. main exits with status 1 on a remote, Gaia or interruption error and with 0 otherwise.
 */
package gaia.cu1.maindb.dictionary.progs.sizeestimation;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcome;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcomeRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobResult;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Finds the trunk MDB releases and, for each of them, submits a jar generation request
 * to the server and waits until the job has finished.
 *
 */
public class MdbSizeRandomValues {

	private static final Logger logger = LoggerFactory.getLogger(MdbSizeRandomValues.class);

	public static void main(String[] args) {
		int exitCode = 0;
		try {
			MdbSizeRandomValues mdbString = new MdbSizeRandomValues();
			mdbString.init();
		} catch (RemoteException | GaiaException | InterruptedException e) {
			exitCode = 1;
			logger.error("Error processing MdbSizeRandomValues.process()", e);
		}
		// Exits explicitly with the code set above, 0 unless init threw.
		System.exit(exitCode);
	}


	public void init() throws RemoteException, GaiaException, InterruptedException {

		// Load DataModel
		ProgCommon pg = new ProgCommon();
		// Loading must come first, because getDm below reads the data model that this call
		// prepares.
		pg.load();

		List<Release> trunks = getTrunkReleases(pg.getDm());
		logger.info("Number of Trunk releases to be processed = "+trunks.size());

		for (Release trunkRelease : trunks){
			// A release without a sub path is built under the folder node name "MDB".
			String folderNodeName = trunkRelease.getSubPath() == null ? "MDB":trunkRelease.getSubPath();

			logger.info("Processing release :: "+ trunkRelease.getName() + " :: " + folderNodeName);
			JarGenerationRequest request = new JarGenerationRequest();
			request.setUsername("MdbSizeRandomValues");

			request.setRelease(trunkRelease);

			// Every request carries the same solution ids, read from the data model once for each
			// release.
			long[] solutionIds = pg.getDm().getReleaseSolutionIds();
			request.setReleaseSolutionIds(solutionIds);

			// Empty lists: no MDB or DPC tables are marked as new, modified or deleted.
			request.setMdbNewOrModified(new ArrayList<>());
			request.setMdbDeleted(new ArrayList<>());
			request.setDpcNewOrModified(new ArrayList<>());
			request.setDpcDeleted(new ArrayList<>());

			request.setFolderNodeName(folderNodeName);

			// The ticket id returned on submission is the only handle used to poll for this job.
			long ticketId = ServerRequest.getServer().submitRequest(request).getTicketId();

			logger.info("Waiting for jar to build...");

			JobOutcome<JobResult> outcome;
			do {
				// The two-second sleep runs before each poll, so there is at least one wait even
				// for a job that is already done, and an interruption here leaves init with
				// InterruptedException.
				Thread.sleep(2000);
				JobOutcomeRequest req = new JobOutcomeRequest(JarGenerationRequest.type, ticketId);
				outcome = ServerRequest.getServer().getJobOutcome(req);

				logger.info("Status: {}", outcome.getStatus());

			} while (!outcome.getStatus().isFinished());

			logger.info("Retrieving jar data...");

			// The result is fetched but not kept; the loop then moves on to the next release.
			outcome.getResult();
			
			logger.info("Finished.");		
		}
	}


	/**
	 * Returns an empty list when the model has no release array, and otherwise keeps, in array
	 * order, the releases that pass both the trunk and the MDB checks.
	 */
	private List<Release> getTrunkReleases(DataModel dm) {
		List<Release> trunkReleases=new ArrayList<Release>();
		Release[] releases = dm.getReleases();
		if (releases!=null) {
			for (int i=0; i<releases.length; i++) {
				Release rel=releases[i];
				if(
						ReleaseUtil.isTrunkRelease(rel)
								&&
								ReleaseUtil.isMdbRelease(rel)
				){
					trunkReleases.add(rel);
				}
			}
		}
		return trunkReleases;

	}

}
