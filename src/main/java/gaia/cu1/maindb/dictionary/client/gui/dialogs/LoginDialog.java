package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.util.EncryptionUtils;

import java.awt.GridLayout;
import java.awt.Window;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Dialog asking for a username and password.
 */
@Deprecated
public class LoginDialog
{

    //~ Static fields/initializers /////////////////////////////////////////////

    private static final  long serialVersionUID = 1L ;

    //~ Instance fields ////////////////////////////////////////////////////////
    Preferences     pref ;
    private JTextField     usrEntry ;
    /**
     * Left public so callers can read the "Remember me" state after showDialog; showDialog itself
     * never reads it.
     */
    public  JCheckBox        jck ;

    private JPasswordField passwdEntry ;
    /**
     * Until showDialog runs this is 0, which equals JOptionPane.OK_OPTION, so cancel() returns
     * false.
     */
    private int            status ;

    //~ Methods ////////////////////////////////////////////////////////////////

    /**
     * Shows the login dialog, prefilled with the credentials stored for the
     * given title.
     *
     * @param   frameTitle  the dialog title, also used as preference key prefix
     * @param   owner       the owner window
     */
    public void showDialog(String frameTitle, Window owner) {

        JPanel jp = new JPanel();
        jck = new JCheckBox("Remember me!");

        JLabel jlUser = new JLabel("Username: "); // UsernameLabel
        this.usrEntry = new JTextField(10);
        this.usrEntry.setName("username");
        jlUser.setLabelFor(this.usrEntry);
        JLabel jlPass = new JLabel("Password: "); // PasswordLabel
        this.passwdEntry = new JPasswordField(10);
        this.passwdEntry.setName("password");
        jlPass.setLabelFor(this.passwdEntry);

        jp.setLayout(new GridLayout(3,1));
        JPanel up = new JPanel();
        up.add(jlUser);
        up.add(usrEntry);
        JPanel pp = new JPanel();
        pp.add(jlPass);
        pp.add(passwdEntry);
        jp.add(up);
        jp.add(pp);
        jp.add(jck);
        // Stored values are read from the user preference node of this class's package.
        pref = Preferences.userNodeForPackage(getClass());

        // The first-time flag is one key shared by all titles, while the credentials are keyed per
        // title.
        if( pref.get("LoginDialogisFirstTime","").equals("no"))
        {
            usrEntry.setText(EncryptionUtils.decrypt(pref.get(frameTitle + "user", "")));
            passwdEntry.setText(EncryptionUtils.decrypt(pref.get(frameTitle + "pass", "")));
        }
        else  setPref(frameTitle,"","");

        this.status = JOptionPane.showConfirmDialog(owner, jp, frameTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon());
    }
    /**
     * Values are stored through EncryptionUtils.encrypt and under frameTitle + "user" and
     * frameTitle + "pass", so they must be read back with the same title.
     */
    public void setPref(String frameTitle,String  username,String  password)
    {
        pref = Preferences.userNodeForPackage(getClass());
        pref.put("LoginDialogisFirstTime","no" );

        pref.put(frameTitle + "user", EncryptionUtils.encrypt(username));
        pref.put(frameTitle + "pass", EncryptionUtils.encrypt(password));

    }
    /**
     * Tells whether the dialog was cancelled or closed.
     *
     * @return  <code>true</code> if the dialog was cancelled or closed
     */
    public boolean cancel() {
        return ((this.status == JOptionPane.CANCEL_OPTION) || (this.status == JOptionPane.CLOSED_OPTION));

    }

    /**
     * Returns the username entered by the user.
     *
     * @return  the username
     */
    public String getUserName() {
        // Requires showDialog to have run, because the field is created there.
        return this.usrEntry.getText();
    }

    /**
     * Returns the trimmed password entered by the user.
     *
     * @return  the password
     */
    public String getPassword() {
        // Leading and trailing whitespace is removed, so " pw " comes back as "pw".
        return String.copyValueOf(this.passwdEntry.getPassword()).toString().trim();
    }

}
