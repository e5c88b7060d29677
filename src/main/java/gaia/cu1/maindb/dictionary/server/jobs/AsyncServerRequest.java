package gaia.cu1.maindb.dictionary.server.jobs;

import java.io.Serializable;

/**
 * Parent interface for all server requests that result in an async job being created
 *
 *
 */
public interface AsyncServerRequest extends Serializable {

    /**
     * Must return a value for the dictionary server to figure out which JobCreator to use
     *
     * @return request type
     */
    public String getType();

}
