/*
 * Tests LdapAuthenticator with Mockito mocks in place of real JNDI contexts. A mocked
 * ContextFactory hands out the directory context, so each test can count how often a context is
 * created and so check that results are cached and that the cache expires. Other tests check that
 * rejected credentials and bad configuration surface as the expected exceptions.
 */
package gaia.cu1.mdbutilities.ldap.test;

import gaia.cu1.mdbutilities.ldap.ContextFactory;
import gaia.cu1.mdbutilities.ldap.LdapAuthenticator;
import gaia.cu1.tools.exception.GaiaException;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class LdapAuthenticatorTest {
    private static final String ORG_UNIT = "ou=People,o=esa.nl";
    
    private LdapAuthenticator auth;
    private String username = "username";
    private String password = "xxx";
    private String userFullname = "Fulano";
    
    @Before
    public void setUp() throws NamingException {
        auth = new LdapAuthenticator("localhost", "ou=People");
        auth.setContextFactory(getHappyMockFactory());
    }
    
    /**
     * Only a lookup of exactly "uid=username" returns attributes whose "cn" value is userFullname;
     * Mockito returns null for any other name, so a passing test shows the authenticator looks up
     * "uid=" plus the user name.
     */
    private ContextFactory getHappyMockFactory() throws NamingException {
        Attribute att = Mockito.mock(Attribute.class);
        Mockito.when(att.get()).thenReturn(userFullname);
        
        Attributes attributes = Mockito.mock(Attributes.class);
        Mockito.when(attributes.get("cn")).thenReturn(att);
        
        DirContext ctx = Mockito.mock(DirContext.class);
        Mockito.when(ctx.getAttributes("uid=" + username)).thenReturn(attributes);
        
        ContextFactory f = Mockito.mock(ContextFactory.class);
        Mockito.when(f.createContext(Mockito.any(Hashtable.class))).thenReturn(ctx);
        return f;
    }
    
    /**
     * Every createContext call throws AuthenticationException, the way a directory reports
     * rejected credentials.
     */
    private ContextFactory getUnhappyMockFactory() throws NamingException {
        AuthenticationException ex = new AuthenticationException("Bad, bad credentials");
        ContextFactory f = Mockito.mock(ContextFactory.class);
        Mockito.when(f.createContext(Mockito.any(Hashtable.class))).thenThrow(ex);
        return f;
    }
    
    @Test
    public void testHappy() throws GaiaException, NamingException {
        ContextFactory f = getHappyMockFactory();
        auth.setContextFactory(f);
        
        String retVal = auth.authenticate(username, password);
        Assert.assertEquals(userFullname, retVal);
        
        // One successful authentication must create exactly one context.
        Mockito.verify(f, Mockito.times(1)).createContext(Mockito.any(Hashtable.class));
        
        // check that the cache is working
        retVal = auth.authenticate(username, password);
        Assert.assertEquals(userFullname, retVal);
        
        retVal = auth.authenticate(username, password);
        Assert.assertEquals(userFullname, retVal);
        
        // After three calls the count is still one, so the second and third results must come from
        // a cache and not from a new context.
        Mockito.verify(f, Mockito.times(1)).createContext(Mockito.any(Hashtable.class));
    }
    
    @Test
    public void testHappyWithCacheCleared() throws NamingException, GaiaException, InterruptedException {
        int timeout = 1;
        // The third constructor argument sets the cache timeout, here 1.
        auth = new LdapAuthenticator("localhost", "ou=People", timeout);
        ContextFactory f = getHappyMockFactory();
        auth.setContextFactory(f);
        
        // first
        String retVal = auth.authenticate(username, password);
        Assert.assertEquals(userFullname, retVal);
        
        Mockito.verify(f, Mockito.times(1)).createContext(Mockito.any(Hashtable.class));
        
        // Sleeps 1 * 3 * 1000 = 3000 ms, three times the timeout read as seconds, so the cached
        // entry should have expired.
        Thread.sleep(timeout * 3 * 1000);
        
        // should clear the cache
        retVal = auth.authenticate(username, password);
        Assert.assertEquals(userFullname, retVal);
        
        // A count of two shows that the call after expiry created a new context.
        Mockito.verify(f, Mockito.times(2)).createContext(Mockito.any(Hashtable.class));
    }
    
    @Test(expected = AuthenticationException.class)
    public void testBadLogin() throws GaiaException, NamingException {
        // The exception from createContext must reach the caller unchanged.
        auth.setContextFactory(getUnhappyMockFactory());
        auth.authenticate(username, password);
    }
    
    @Test(expected = GaiaException.class)
    public void testBadUser() throws GaiaException, AuthenticationException {
        LdapAuthenticator auth = new LdapAuthenticator("127.0.0.1", ORG_UNIT);
        auth.authenticate("baduser", "baduser");
    }
    
    @Test(expected = IllegalArgumentException.class)
    public void testBadConfigNull() {
        // A null host must be rejected when the authenticator is constructed.
        new LdapAuthenticator(null, ORG_UNIT);
    }
    
    @Test(expected = IllegalArgumentException.class)
    public void testBadConfigEmpty() {
        // An empty host is rejected just like a null one.
        new LdapAuthenticator("", ORG_UNIT);
    }
}
