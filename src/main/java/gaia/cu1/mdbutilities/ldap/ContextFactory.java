/*
 * Wraps creation of a JNDI directory context so callers can substitute a subclass that returns a
 * different DirContext.
 */
package gaia.cu1.mdbutilities.ldap;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Context factory.<br>
 * Used to mock the initial context instantiation.<br>
 * 
 *
 */
public class ContextFactory {

    /**
     * Initial context instantiation.
     * 
     * @param env
     *         See {@link Hashtable}.
     * @return See {@link DirContext}.
     * @throws NamingException
     *             See {@link InitialDirContext}.
     */
    public DirContext createContext(Hashtable<String, Object> env)
            throws NamingException {
        // A new context is built on every call from the given environment, which supplies
        // provider, URL and credentials; the caller owns and closes it.
        return new InitialDirContext(env);
    }
}
