package gaia.cu1.mdbutilities.ldap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.prefs.Preferences;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modal prompt for proxy host, port, username and password that can remember the entries in the
 * user Preferences node of the runtime class's package.
 */
public class ProxyLoginDialog {
    private static final Logger logger = LoggerFactory.getLogger(ProxyLoginDialog.class);
    /**
     * These fields are created by buildPanel, so the getters throw NullPointerException until
     * showDialog has been called at least once.
     */
    private JTextField hostEntry;
    private JTextField portEntry;
    private JTextField usrEntry;
    private JPasswordField passwdEntry;
    private JCheckBox jck;
    private String title;
    private InetSocketAddress addr;
    
    /**
     * Dialog for obtaining proxy username and password.
     * 
     * @param frameTitle the title of the dialog frame. For desktop apps, the parentComponent argument specifies which Frame the dialog will relate to
     * @param addr the default IP and port of the HTTP proxy
     */
    public ProxyLoginDialog(String frameTitle, InetSocketAddress addr) {
        title = frameTitle;
        this.addr = addr;
    }
    
    private JPanel buildPanel() {
        // Five rows: host, port, user and password each with its label, then the remember
        // checkbox.
        JPanel jp = new JPanel(new GridLayout(5, 1));
        JLabel jlHost = new JLabel("Proxy Host: ");
        JLabel jlPort = new JLabel("Proxy Port: ");
        JLabel jlUser = new JLabel("Username:   ");
        JLabel jlPass = new JLabel("Password:   ");
        
        // The same preferred label width keeps the four text fields lined up across rows.
        jlHost.setPreferredSize(new Dimension(80, 12));
        jlPort.setPreferredSize(new Dimension(80, 12));
        jlUser.setPreferredSize(new Dimension(80, 12));
        jlPass.setPreferredSize(new Dimension(80, 12));
        
        jck = new JCheckBox("Remember me!");
        
        hostEntry = new JTextField(10);
        portEntry = new JTextField(10);
        usrEntry = new JTextField(10);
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
        
        EncryptionUtils encrypt = new EncryptionUtils();
        Preferences pref = Preferences.userNodeForPackage(getClass());
        
        // Remembered values are used only after setPref has stored the "no" marker. Otherwise host
        // and port come from the constructor address, and user and password stay empty.
        if (pref.get("ProxyLoginFirstTime", "").equals("no")) {
            usrEntry.setText(encrypt.decrypt(pref.get("ProxyLoginFirstTimeuser", "")));
            passwdEntry.setText(encrypt.decrypt(pref.get("ProxyLoginFirstTimepass", "")));
            // A missing remembered host or port falls back to the constructor address. getHostName
            // may do a reverse lookup when that address was built from an IP.
            hostEntry.setText(pref.get("ProxyLoginFirstTimehost", addr.getHostName()));
            portEntry.setText(pref.get("ProxyLoginFirstTimeport", String.valueOf(addr.getPort())));
        } else {
            hostEntry.setText(addr.getHostName());
            portEntry.setText(String.valueOf(addr.getPort()));
        }
        
        return jp;
    }
    
    /**
     * Prompts for the username and password to the parent component.
     * 
     * @param parentComponent determines the <code>Frame</code> in which the dialog is displayed; if <code>null</code>, or if the <code>parentComponent</code> has no <code>Frame</code>, a default <code>Frame</code> is used
     * @return true if the user pressed the OK button or false otherwise
     */
    public boolean showDialog(Component parentComponent) {
        return showDialog(null,
                parentComponent);
    }
    
    /**
     * Prompts for the username and password to the parent component.
     * 
     * @param icon the <code>Icon</code> used for the dialog
     * @param parentComponent determines the <code>Frame</code> in which the dialog is displayed; if <code>null</code>, or if the <code>parentComponent</code> has no <code>Frame</code>, a default <code>Frame</code> is used
     * @return true if the user pressed the OK button or false otherwise
     */
    public boolean showDialog(Icon icon, Component parentComponent) {
        // A fresh panel is built on every call, so each prompt starts from the stored or default
        // values, not from the previous entries.
        int status = JOptionPane.showConfirmDialog(parentComponent,
                buildPanel(),
                title,
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                icon);

        // Cancel and closing the window both count as not OK, and nothing is stored then.
        boolean okSelected = status == JOptionPane.OK_OPTION;
        
        // Values are remembered only when OK is pressed with the checkbox ticked.
        if (okSelected && jck.isSelected()) {
            setPref();
        }
        
        return okSelected;
    }
    
    private void setPref() {
        Preferences pref = Preferences.userNodeForPackage(getClass());
        EncryptionUtils encrypt = new EncryptionUtils();

        // The marker is written first, so it is set even if encryption fails. In that case only
        // host and port change, and any earlier username and password keys stay as they were.
        pref.put("ProxyLoginFirstTime", "no");
        try {
            pref.put("ProxyLoginFirstTimeuser", encrypt.encrypt(usrEntry.getText()));
            pref.put("ProxyLoginFirstTimepass", encrypt.encrypt(String.valueOf(passwdEntry.getPassword())));
        } catch (GeneralSecurityException e) {
            logger.warn("Failed to store username and password: " + e.getMessage());
        }
        // Host and port are stored as entered, without going through EncryptionUtils.
        pref.put("ProxyLoginFirstTimehost", hostEntry.getText());
        pref.put("ProxyLoginFirstTimeport", portEntry.getText());
    }
    
    /**
     * Returns the entered proxy host.
     * 
     * @return the entered proxy host
     */
    public String getHost() {
        return hostEntry.getText();
    }
    
    /**
     * Returns the entered proxy port.
     * 
     * @return the entered proxy port
     */
    public String getPort() {
        // Returned as typed; nothing checks that it is a number.
        return portEntry.getText();
    }
    
    /**
     * Returns the entered proxy username.
     * 
     * @return the entered proxy username
     */
    public String getUserName() {
        return usrEntry.getText();
    }
    
    /**
     * Returns the entered proxy password.
     * 
     * @return the entered proxy password
     */
    public String getPassword() {
        // Leading and trailing whitespace is trimmed here, unlike for the username and host.
        return String.copyValueOf(passwdEntry.getPassword()).toString().trim();
    }
}
