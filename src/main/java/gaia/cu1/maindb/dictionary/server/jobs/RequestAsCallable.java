package gaia.cu1.maindb.dictionary.server.jobs;

import java.util.concurrent.Callable;

/**
 * Utility method to turn a request object into a Callable
 * 
 *
 */
public class RequestAsCallable {
    
    /**
     * 
     * @param request request to wrap
     * @return callable returning the request
     */
    public static <E extends AsyncServerRequest> Callable<E> createCallableForRequest(
            final E request) {
        // Does no work. Every call returns the same request instance captured here.
        return new Callable<E>() {
            @Override
            public E call() throws Exception {
                return request;
            }
        };
    }

}
