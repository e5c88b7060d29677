/*
 * Wraps Executors.defaultThreadFactory so that threads carry a chosen prefix in place of the
 * default pool-N-thread part of their names.
 */
package gaia.cu1.mdbutilities.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamingThreadFactory {
    
    /** Make a thread factory which assigns a name to the threads that are generated.
     * @param namePrefix - The string which thread names should be prefixed with eg. "DaemonPool" -> thread names
     * like "DaemonPool-1", "DaemonPool-2", ...
     * @return a thread factory naming its threads with the given prefix
     */
    public static ThreadFactory namingThreadFactory(final String namePrefix) {
        return new ThreadFactory() {
            private final ThreadFactory defaultFact = Executors.defaultThreadFactory();
            @Override public Thread newThread(Runnable runnable) {
                Thread thread = defaultFact.newThread(runnable);
                // A default name such as pool-3-thread-1 becomes DaemonPool-1. namePrefix is used
                // as a regex replacement string, so a '$' or '\' in it is read specially.
                String newName = thread.getName().replaceAll("pool-(\\d+)-thread",namePrefix);
                thread.setName(newName);
                return thread;
            }
        };
    }
}
