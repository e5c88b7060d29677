package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobCreator;
import gaia.cu1.tools.exception.GaiaException;

/**
 * Implements JobCreator<JarBuildJob>
 * 
 * <p>
 * Create a JarBuildJob from a JarGenerationRequest
 * 
 */
public class JarBuildJobCreator implements JobCreator<JarBuildJob> {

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
	public JarBuildJobCreator(Builder inBuilder,
			DictionaryServerImpl in_server) {

		builder = inBuilder;
		server = in_server;
	}

	/**
	 * Creates the build jobs from the request
	 * 
	 * @param request
	 *            the request for the jar generation
	 * @return the jarbuildjob created.
	 */
	@Override
	public JarBuildJob createJobFromRequest(AsyncServerRequest request)
			throws GaiaException {

		// The cast assumes a JarGenerationRequest. Other request types throw ClassCastException
		// here.
		JarBuildJob job = new JarBuildJob((JarGenerationRequest) request,
				server);
		// One Builder instance is shared by every job this creator makes. The Ivy revision stays
		// null unless set on the job afterwards.
		job.setBuilder(builder);

		return job;
	}

}
