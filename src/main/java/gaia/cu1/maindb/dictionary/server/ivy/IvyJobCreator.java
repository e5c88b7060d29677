package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobCreator;
import gaia.cu1.tools.exception.GaiaException;

/**
 * Creates new Nexus publishing jobs from client requests.
 * 
 */
public class IvyJobCreator implements JobCreator<IvyJob> {

	private final DictionaryServerImpl server;

	/**
	 * Creates a new job creator around a Dictionary server.
	 * 
	 * @param in_server
	 *            the server to used for creating Nexus jobs.
	 */
	public IvyJobCreator(DictionaryServerImpl in_server) {
		this.server = in_server;
	}

	@Override
	public IvyJob createJobFromRequest(AsyncServerRequest request) throws GaiaException {
		// Only IvyPublishRequest is accepted; any other request type fails this cast with
		// ClassCastException.
		return new IvyJob((IvyPublishRequest) request, server);
	}

}
