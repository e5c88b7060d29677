/*
 * Turns incoming asynchronous server requests into SizeRandomJob instances bound to the server and
 * builder given at construction.
 */
package gaia.cu1.maindb.dictionary.size.randomvalues;

import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.build.Builder;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;
import gaia.cu1.maindb.dictionary.server.jobs.JobCreator;
import gaia.cu1.tools.exception.GaiaException;

public class SizeRandomJobCreator implements JobCreator<SizeRandomJob> {

    private final Builder builder;
    private DictionaryServerImpl server;

    public SizeRandomJobCreator(Builder inBuilder, DictionaryServerImpl in_server) {
        builder = inBuilder;
        server = in_server;
    }

    @Override
    public SizeRandomJob createJobFromRequest(AsyncServerRequest request) throws GaiaException {
        // The cast assumes a SizeRandomRequest; any other request type throws ClassCastException
        // here.
        SizeRandomJob job = new SizeRandomJob((SizeRandomRequest) request, server);
        // Every job created by this creator shares the same builder instance.
        job.setBuilder(builder);
        return job;
    }

}
