package gaia.cu1.maindb.dictionary.server.jobs;

import java.io.Serializable;

/**
 * Marker interface for all types of run job results
 *
 *
 */
public interface JobResult extends Serializable {

}
