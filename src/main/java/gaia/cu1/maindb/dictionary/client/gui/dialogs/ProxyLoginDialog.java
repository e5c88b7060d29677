package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.util.EncryptionUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.net.InetSocketAddress;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Dialog asking for proxy host, port, username and password.
 */
@Deprecated
public class ProxyLoginDialog {
    private JTextField     hostEntry ;
    private JTextField     portEntry ;
    private JTextField     usrEntry ;
    private JPasswordField passwdEntry ;
    private JCheckBox      jck ;

    private String title;
    /**
     * Must be non-null: its host and port fill the fields whenever no stored value exists.
     */
    private InetSocketAddress addr;
    /**
     * Creates a new ProxyLoginDialog object.
     *
     * @param   frameTitle  the dialog title
     * @param   addr        the default proxy address
     */
    public ProxyLoginDialog(String frameTitle, InetSocketAddress addr) {
        this.title = frameTitle;
        this.addr = addr;
    }

    /**
     * Creates new fields on every call, so the getters always read the fields from the most recent
     * showDialog.
     */
    private JPanel buildPanel() {
        // The five rows are host, port, username, password and the checkbox.
        JPanel jp = new JPanel(new GridLayout(5, 1));

        JLabel jlHost            = new JLabel("Proxy Host: ");
        JLabel jlPort            = new JLabel("Proxy Port: ");
        JLabel jlUser            = new JLabel("Username:   ");
        JLabel jlPass            = new JLabel("Password:   ");

        // Giving every label the same width lines up the text fields in the rows below.
        jlHost.setPreferredSize(new Dimension(80, 12));
        jlPort.setPreferredSize(new Dimension(80, 12));
        jlUser.setPreferredSize(new Dimension(80, 12));
        jlPass.setPreferredSize(new Dimension(80, 12));


        jck      = new JCheckBox("Remember me!");
        hostEntry      = new JTextField(10);
        portEntry      = new JTextField(10);
        usrEntry  = new JTextField(10);
        passwdEntry = new JPasswordField(10);

        jlHost.setLabelFor(hostEntry);
        jlPort.setLabelFor(portEntry);
        jlUser.setLabelFor(usrEntry);
        jlPass.setLabelFor(passwdEntry);

        JPanel panel1 = new JPanel();
        panel1.add(jlHost);
        panel1.add(hostEntry);
        JPanel panel2 = new JPanel();
        panel2.add(jlPort);
        panel2.add(portEntry);
        JPanel panel3 = new JPanel();
        panel3.add(jlUser);
        panel3.add(usrEntry);
        JPanel panel4 = new JPanel();
        panel4.add(jlPass);
        panel4.add(passwdEntry);

        jp.add(panel1);
        jp.add(panel2);
        jp.add(panel3);
        jp.add(panel4);
        jp.add(jck);

        Preferences pref = Preferences.userNodeForPackage(getClass());
        // Even with the flag set, a missing host or port key falls back to the address passed to
        // the constructor.
        if(pref.get("ProxyLoginFirstTime","").equals("no"))
        {
            usrEntry.setText(EncryptionUtils.decrypt(pref.get("ProxyLoginFirstTimeuser", "")));
            passwdEntry.setText(EncryptionUtils.decrypt(pref.get("ProxyLoginFirstTimepass", "")));
            // InetSocketAddress.getHostName may do a reverse name lookup when the address was
            // built from an IP address.
            hostEntry.setText(pref.get("ProxyLoginFirstTimehost", addr.getHostName()));
            portEntry.setText(pref.get("ProxyLoginFirstTimeport", String.valueOf(addr.getPort())));
        }
        else  {
                hostEntry.setText(addr.getHostName());
                portEntry.setText(String.valueOf(addr.getPort()));
                }
        return jp;
    }

    /**
     * Creates the login dialog. The user next gets asked by a confirm dialog.
     * Based on the users selection the login will be successful or not.
     *
     * @param parentComponent if the reference is null, or doesn't have a Frame ancestor, the dialog will be
     * centered on the screen; otherwise the dialog will be centered on the parentComponent's frame.
     *
     * @return <code>true</code> if OK was selected ; false otherwise.
     */
    public boolean showDialog(Component parentComponent) {
        // The panel is built here, so the getters throw before the first call.
        int status = JOptionPane.showConfirmDialog(parentComponent, buildPanel(), title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE,ResourceFactory.getMdbIcon());
        boolean okSelected  = (status == JOptionPane.OK_OPTION);
        // Values are saved only when OK is pressed with the box ticked; unticking it leaves values
        // saved earlier in place.
        if ((okSelected == true) && (jck.isSelected() == true))  setPref();
        return okSelected;
    } // showDialog

    /**
     * The username and password go through EncryptionUtils; the host and port are stored as typed.
     */
    private void setPref()
    {
        Preferences pref = Preferences.userNodeForPackage(getClass());
        pref.put("ProxyLoginFirstTime","no" );
        pref.put("ProxyLoginFirstTimeuser"   , EncryptionUtils.encrypt(usrEntry.getText()));
        // The password is stored untrimmed, although getPassword trims it.
        pref.put("ProxyLoginFirstTimepass"   , EncryptionUtils.encrypt(String.valueOf(passwdEntry.getPassword())));
        pref.put("ProxyLoginFirstTimehost"   , hostEntry.getText());
        pref.put("ProxyLoginFirstTimeport"   , portEntry.getText());
    }
    /**
     * Returns the hostname entered by the user.
     *
     * @return  the hostname
     */
    public String getHost() {
        return hostEntry.getText();
    }

    /**
     * Returns the port entered by the user.
     *
     * @return  the port
     */
    public String getPort() {
        // Returned exactly as typed; nothing here checks that it is a number.
        return portEntry.getText();
    }

    /**
     * Returns the username entered by the user.
     *
     * @return  the username
     */
    public String getUserName() {
        return usrEntry.getText();
    }

    /**
     * Returns the password entered by the user.
     *
     * @return  the password
     */
    public String getPassword() {
        return String.copyValueOf(passwdEntry.getPassword()).toString().trim();
    }



}
