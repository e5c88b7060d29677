package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.tools.exception.GaiaException;

/**
 * Interface implemented by job factories, responsible for creating stateless wrapper for jobs
 *
 * @param <E> parameter class extending AsyncJob
 */
public interface JobCreator<E extends AsyncJob> {

    /**
     * Creates a job for the given request
     *
     * @param request request to create the job from
     * @return the created job
     * @throws GaiaException if the job cannot be created
     */
    public E createJobFromRequest(AsyncServerRequest request) throws GaiaException;

}
