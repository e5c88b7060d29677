/*
 * Turns a generic asynchronous request into a ConvertLatexJob. The request must really be a
 * ConvertLatexRequest, or the cast throws ClassCastException.
 */
package gaia.cu1.maindb.dictionary.server.latex;

import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobCreator;
import gaia.cu1.tools.exception.GaiaException;

public class ConvertLatexJobCreator implements JobCreator<ConvertLatexJob> {
	private final DictionaryServerImpl server;
	
	public ConvertLatexJobCreator(DictionaryServerImpl in_server) { 
		server = in_server;
	}

	@Override
	public ConvertLatexJob createJobFromRequest(AsyncServerRequest request)
			throws GaiaException 
	{
		// The job's owner comes from the request's user name, so that name should be set before
		// this call.
		return new ConvertLatexJob((ConvertLatexRequest) request);
	}

}
