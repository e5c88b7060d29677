/*
 * Only constructs a LoginDialog; the test passes if the constructor does not throw.
 */
package gaia.cu1.mdbutilities.ldap.test;

import gaia.cu1.mdbutilities.ldap.LoginDialog;

import org.junit.Test;

public class LoginDialogTest {
    
    @Test
    public void testIt() {
        create();
    }

    private LoginDialog create() {
        return new LoginDialog();
    }

}
