/*
 * Builds one CreateBranchJob per incoming request, handing it the shared server; the request is
 * cast to CreateBranchRequest, so any other request type fails with a ClassCastException.
 */
package gaia.cu1.maindb.dictionary.server.release;

import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobCreator;
import gaia.cu1.tools.exception.GaiaException;

/**
 * @see JobCreator
 * 
 */
public class CreateBranchJobCreator implements JobCreator<CreateBranchJob> {

    private final DictionaryServerImpl server;

    public CreateBranchJobCreator(DictionaryServerImpl in_server) {
        this.server = in_server;
    }

    @Override
    public CreateBranchJob createJobFromRequest(AsyncServerRequest request)
            throws GaiaException {
        return new CreateBranchJob(
                (CreateBranchRequest) request, server);
    }

}
