/*
 * Builds a ChangeReleasePropertiesJob from a generic request and hands it the server given at
 * construction, which the job uses for the repository and user authorisation. A request of any
 * other type throws ClassCastException at the cast.
 */
package gaia.cu1.maindb.dictionary.server.release;

import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobCreator;
import gaia.cu1.tools.exception.GaiaException;

public class ChangeReleasePropertiesJobCreator implements JobCreator<ChangeReleasePropertiesJob> 
{
	private final DictionaryServerImpl server;
	
	public ChangeReleasePropertiesJobCreator(DictionaryServerImpl in_server) { 
		server = in_server;
	}

	@Override
	public ChangeReleasePropertiesJob createJobFromRequest(AsyncServerRequest request)
			throws GaiaException 
	{
		return new ChangeReleasePropertiesJob((ChangeReleasePropertiesRequest) request, server);
	}

}
