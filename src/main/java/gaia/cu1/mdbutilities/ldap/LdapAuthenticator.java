/*
 * Verifies a username and password by binding to an LDAP directory as that user, and returns the
 * entry's cn value as the full name. Successful logins are kept in a concurrent map keyed by
 * username, holding a hex SHA-512 digest of the password and the full name, so a repeat call with
 * the same pair skips LDAP. A daemon thread started by the constructor empties the whole map at a
 * fixed interval. Contexts come from a ContextFactory that setContextFactory can replace.
 */
package gaia.cu1.mdbutilities.ldap;

import gaia.cu1.tools.exception.GaiaException;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.Rdn;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * When given a username and password it authenticates the credentials against
 * an LDAP server and on success returns the User's full-name.
 */
public class LdapAuthenticator {

    private static final Logger logger = LoggerFactory.getLogger(LdapAuthenticator.class);

    private String ldapServer;
    private String orgUnits;
    /**
     * Can be injected.
     */
    private ContextFactory factory;
    /** Cached credentials **/
    private Map<String, String[]> credentialsCache = new ConcurrentHashMap<>();

    /**
     * 
     * @param in_ldapServer
     *        LDAP server url
     * @param in_orgUnits
     *        LDAP organisation unit
     */
    public LdapAuthenticator(String in_ldapServer, String in_orgUnits) {
        // The default cache lifetime is 3600 seconds, one hour.
        this(in_ldapServer, in_orgUnits, 3600);
    }

    /**
     * 
     * @param in_ldapServer
     *        LDAP server url
     * @param in_orgUnits
     *        LDAP organisation unit
     * @param cacheTimeOutSeconds
     *        Credentials cache timeout (seconds)
     */
    public LdapAuthenticator(String in_ldapServer, String in_orgUnits, final int cacheTimeOutSeconds) {
        // Only the server is checked; orgUnits is used verbatim as both the URL path and the DN
        // suffix.
        if (in_ldapServer == null || in_ldapServer.isEmpty()) {
            throw new IllegalArgumentException(
                    "LDAP server arg is null or empty: " + in_ldapServer);
        }

        logger.info("Connection to LDAP: " + in_ldapServer + " / " + in_orgUnits);
        this.ldapServer = in_ldapServer;
        this.orgUnits = in_orgUnits;

        // Each instance runs its own clearing thread. The map is wiped all at once, so an entry
        // lives at most one interval: with 3600, a login cached 59 minutes into a cycle is dropped
        // a minute later. A value of zero or less makes sleep return at once, so the map is
        // cleared continuously.
        Thread clearCache = new Thread() {
            @Override
            public void run() {
                setName("clear-creds-cache");
                while (true) {
                    try {
                        TimeUnit.SECONDS.sleep(cacheTimeOutSeconds);
                    } catch (InterruptedException e) {
                        logger.error("Credentials cache clearing thread was interrupted!");
                        // An interrupt ends the thread, after which the cache is never cleared
                        // again.
                        return;
                    }
                    credentialsCache.clear();
                }
            }
        };
        // Daemon status keeps this endless loop from holding the JVM open.
        clearCache.setDaemon(true);
        clearCache.start();
    }

    /**
     * Can be used to override default context factory.
     * 
     * @param f
     *        See {@link ContextFactory}
     */
    public void setContextFactory(ContextFactory f) {
        this.factory = f;
    }

    /**
     * Falls back lazily to the default factory when none was injected.
     */
    private ContextFactory getContextFactory() {
        if (factory == null) {
            factory = new ContextFactory();
        }
        return factory;
    }

    /**
     * Authenticate credentials.<br>
     * If authentication is successful, the {@link String} for the authenticated
     * user is returned.<br>
     * If authentication fails, an {@link AuthenticationException} is thrown.<br>
     * If any other exception happens, a {@link GaiaException} is thrown with
     * cause the internal exception.<br>
     * 
     * @param username
     *        Username to authenticate
     * @param password
     *        User password
     * @return User full name
     * @throws GaiaException
     *         when unable to connect to LDAP
     * @throws AuthenticationException
     *         when unable to authenticate credentials
     */
    public String authenticate(String username, String password) throws GaiaException,
            AuthenticationException {

        // Only this digest is compared and cached; the plain password is never stored in the map.
        String sha1Password = DigestUtils.sha512Hex(password);
        String[] creds = credentialsCache.get(username);
        // A cached user with a different password is not rejected here; the call falls through to
        // a fresh LDAP bind.
        if (creds != null && sha1Password.equals(creds[0])) {
            return creds[1];
        } else {

            String url = "ldap://" + this.ldapServer + "/" + this.orgUnits;

            String usr = username;

            // For example, username " bob " with orgUnits "ou=a,dc=b" gives "uid=bob,ou=a,dc=b",
            // and escapeValue protects characters such as commas in the name. The cache key is the
            // untrimmed username, so " bob " and "bob" are cached separately.
            String l_dn = "uid=" + Rdn.escapeValue(usr.trim()) + "," + this.orgUnits;

            Hashtable<String, Object> env = new Hashtable<String, Object>();

            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
            env.put(Context.PROVIDER_URL, url);
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            env.put(Context.SECURITY_PRINCIPAL, l_dn);
            try {
                // UTF-8 is supported on every Java platform, so the catch below is not expected to
                // run.
                byte[] pwd = password.getBytes("UTF8");
                env.put(Context.SECURITY_CREDENTIALS, pwd);
            } catch (UnsupportedEncodingException e1) {
                throw new GaiaException("Failed to authenticate password.", e1);
            }

            DirContext l_dirctx = null;
            try {
                // Creating the context performs the simple bind, so wrong credentials surface here
                // as an AuthenticationException.
                l_dirctx = getContextFactory().createContext(env);

                // The name is relative to the base DN given in the URL path, so this reads the
                // user's own entry.
                Attributes answerAtt = l_dirctx.getAttributes("uid=" + Rdn.escapeValue(usr.trim()));

                if (usr.trim().length() <= 0 || password.trim().length() <= 0) {
                    throw new AuthenticationException("Empty username or password");
                }

                String fullName = answerAtt.get("cn").get().toString();
                creds = new String[] {sha1Password, fullName};
                // Reached only after a successful lookup, so failed logins are never cached.
                credentialsCache.put(username, creds);
                return fullName;

            } catch (AuthenticationException e) {
                // AuthenticationException is a NamingException, so it must be caught first and
                // rethrown unchanged to stay distinct from connection failures.
                throw e;
            } catch (NamingException e) {
                throw new GaiaException(e.getMessage(), e);
            } finally {
                // The context is closed on every path. A failure to close is only logged, so it
                // cannot replace the result or the original exception.
                if (l_dirctx != null) {
                    try {
                        l_dirctx.close();
                    } catch (NamingException e) {
                        logger.warn("Failed to close LDAP context: " + e.getMessage());
                    }
                }
            }
        }
    }
}
