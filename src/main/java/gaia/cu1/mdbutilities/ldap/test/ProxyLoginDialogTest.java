/*
 * A single test with an empty body; it runs no dialog code.
 */
package gaia.cu1.mdbutilities.ldap.test;

import org.junit.Test;

public class ProxyLoginDialogTest {
    
    @Test
    public void testDummy() {}
}
