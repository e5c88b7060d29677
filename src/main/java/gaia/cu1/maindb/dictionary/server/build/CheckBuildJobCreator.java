package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobCreator;
import gaia.cu1.tools.exception.GaiaException;

/**
 * Implements JobCreator<CheckBuildJob> 
 * Create a CheckBuildJob from a JarGenerationRequest
 */
public class CheckBuildJobCreator implements JobCreator<CheckBuildJob> {

	/** The builder used */
	private final Builder builder;

	/** The server instance */
	private DictionaryServerImpl server;

	/**
	 * default constructor
	 * 
	 * @param inBuilder
	 *            the BUilder to use
	 * @param in_server
	 *            the server instance to use
	 */
	public CheckBuildJobCreator(Builder inBuilder,
			DictionaryServerImpl in_server) {

		builder = inBuilder;
		server = in_server;
	}

	/**
	 * Creates the build jobs from the request
	 * 
	 * @param request
	 *            the request for the jar generation
	 * @return the checkBuildJob created.
	 */
	@Override
	public CheckBuildJob createJobFromRequest(AsyncServerRequest request)
			throws GaiaException {

		// The cast assumes a JarGenerationRequest. Any other AsyncServerRequest type throws
		// ClassCastException here.
		CheckBuildJob job = new CheckBuildJob((JarGenerationRequest) request,
				server);
		// The builder must be set before the job runs, because constructFileBuilder hands it to
		// JarFileBuilder.
		job.setBuilder(builder);

		return job;
	}

}
