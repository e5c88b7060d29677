/*
 * A modal Swing dialog asks for a username and password and can remember them between runs in the
 * user Preferences node, passing them through EncryptionUtils. The constructor assembles lazily
 * built panels; building the centre panel also restores saved credentials or, on first use, writes
 * empty ones. The OK button records the choice, hides the dialog and either saves or blanks the
 * stored credentials, while Cancel and window closing only record the choice. After
 * setVisible(true) returns, callers read isCanceled, getUserName and getPassword.
 */
package gaia.cu1.mdbutilities.ldap;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.prefs.Preferences;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginDialog extends JDialog {
    private static final long serialVersionUID = 1L;

    private static final Logger logger = LoggerFactory.getLogger(LoginDialog.class);

    /**
     * The prefix applies only to the username and password keys; the first-use flag key is written
     * without it.
     */
    private final String prefPrefix = "gaia.cu1.mdbutilities.";
    /**
     * The node is chosen by the package of the runtime class, so a subclass in another package
     * sees different stored values.
     */
    private Preferences pref; // user preferences

    private JTextField userEntry;
    private JPasswordField passwordEntry;
    private JCheckBox rememberMe;
    /**
     * It starts at 0, the value of JOptionPane.OK_OPTION, so isCanceled is false until a cancel or
     * close is recorded.
     */
    private int status;
    private JPanel centerPanel;
    private JPanel buttonPanel;
    private JPanel iconPanel;
    private EncryptionUtils encrypt = new EncryptionUtils();

    /**
     * Constructs a password dialog.
     * 
     */
    public LoginDialog() {
        // Must be set before getCenterPanel runs, since that method reads and writes it.
        pref = Preferences.userNodeForPackage(getClass());
        
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        // Building the centre panel first also creates userEntry, which the window listener below
        // focuses.
        mainPanel.add(getCenterPanel(), BorderLayout.CENTER);
        mainPanel.add(getButtonPanel(), BorderLayout.SOUTH);
        mainPanel.add(getIconPanel(), BorderLayout.WEST);
        add(mainPanel);

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing from the title bar counts as cancelled in isCanceled.
                status = JOptionPane.CLOSED_OPTION;
            }

            @Override
            public void windowOpened(WindowEvent e) {
                userEntry.requestFocusInWindow();
            }
        });
        
        // The dialog is modal, so setVisible(true) blocks the caller until a button hides the
        // dialog or it is closed.
        setModal(true);
        pack();
        // Runs after pack so the final size is known; a null argument centres the dialog on
        // screen.
        setLocationRelativeTo(null);
    }

    private JPanel getCenterPanel() {
        // Built once, so later calls, including those from showDialog, return the same panel and
        // fields.
        if (centerPanel == null){
            centerPanel = new JPanel();
            userEntry = new JTextField(10);
            userEntry.setName("username");
            JLabel userLabel = new JLabel("Username: ");
            userLabel.setLabelFor(userEntry);
            JLabel passwordLabel = new JLabel("Password: ");
            passwordEntry = new JPasswordField(10);
            passwordEntry.setName("password");
            passwordLabel.setLabelFor(passwordEntry);
            
            centerPanel.setLayout(new GridLayout(3, 1));
    
            rememberMe = new JCheckBox("Remember me");
            
            JPanel userPanel = new JPanel();
            userPanel.add(userLabel);
            userPanel.add(userEntry);
            
            JPanel passwordPanel = new JPanel();
            passwordPanel.add(passwordLabel);
            passwordPanel.add(passwordEntry);
            
            centerPanel.add(userPanel);
            centerPanel.add(passwordPanel);
            centerPanel.add(rememberMe);
    
            // The flag is "no" once credentials have ever been stored. On first use, storing empty
            // credentials sets it, so the next dialog takes the restore branch.
            if (pref.get("LoginDialogisFirstTime", "").equals("no")){
                PasswordAuthentication creds = getCredentialsFromPrefs();
                String userName = creds.getUserName();
                userEntry.setText(userName);
                passwordEntry.setText(new String(creds.getPassword()));
                // Worked case: after OK with the box unchecked, empty strings are stored, so the
                // next dialog shows blank fields and an unchecked box.
                boolean credentialsSet = userName != null && !userName.isEmpty();
                rememberMe.setSelected(credentialsSet);
            }else {
                setCredentialsInPrefs("","");
                rememberMe.setSelected(false);
            }
        }
        
        return centerPanel;
    }
    
    private JPanel getButtonPanel() {
        if (buttonPanel == null) {
            JButton okButton = new JButton("OK");
            okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    status = JOptionPane.OK_OPTION;
                    setVisible(false);
                    // Leaving the box unchecked erases any saved credentials by storing empty
                    // strings.
                    if (isRememberMeChecked()){
                        setCredentialsInPrefs(getUserName(), getPassword());
                    }else{
                        setCredentialsInPrefs("","");
                    }
                }
            });
            
            JButton cancelButton = new JButton("Cancel");
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    status = JOptionPane.CANCEL_OPTION;
                    setVisible(false);
                }
            });
    
            // A fixed preferred size of 81 by 25 pixels keeps both buttons the same size.
            Dimension buttonSize = new Dimension(81, 25);
            okButton.setPreferredSize(buttonSize);
            cancelButton.setPreferredSize(buttonSize);
            
            buttonPanel = new JPanel();
            // Pressing Enter in either field triggers OK.
            getRootPane().setDefaultButton(okButton);
            buttonPanel.add(okButton);
            buttonPanel.add(Box.createHorizontalStrut(5));
            buttonPanel.add(cancelButton);
        }
        return buttonPanel;
    }

    private JPanel getIconPanel() {
        if (iconPanel == null) {
            iconPanel = new JPanel();
            JLabel label = new JLabel(getIcon());
            iconPanel.add(label);
        }
        return iconPanel;
    }

    private Icon getIcon() {
        Icon icon = null;
        // Loaded from the classpath; if the resource is missing, the icon is null and the label
        // shows nothing.
        URL iconUrl = this.getClass().getClassLoader().getResource("gaia/cu1/mdbutilities/ldap/dpac_icon.gif");
        if (iconUrl != null) {
            icon = new ImageIcon(iconUrl);
        }
        return icon;
    }

    /**
     * Show a modal dialog.
     * 
     * @param frameTitle
     *        Frame title
     * @param owner
     *        Parent component
     */
    @Deprecated
    public void showDialog(String frameTitle, Window owner) {
        showDialog(getIcon(), frameTitle, owner);
    }

    /**
     * Show a modal dialog.
     * 
     * @param icon
     *        Display icon
     * @param frameTitle
     *        Frame title
     * @param owner
     *        Parent component
     */
    @Deprecated
    public void showDialog(Icon icon, String frameTitle, Window owner) {
        // Focus goes to the username field only when it is empty.
        if (userEntry.getText() == null || userEntry.getText().isEmpty()) {
            userEntry.requestFocusInWindow();
        }
        // The returned option becomes the status; this path never writes the stored credentials.
        status = JOptionPane.showConfirmDialog(owner, getCenterPanel(), frameTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, icon);
    }

    /**
     * @return the rememberMe
     */
    public boolean isRememberMeChecked() {
        return rememberMe.isSelected();
    }

    private PasswordAuthentication getCredentialsFromPrefs() {
        // A missing key falls back to an empty string before decrypt is called.
        String userEncrypted = pref.get(getUsernamePrefKey(), "");
        String user = encrypt.decrypt(userEncrypted);

        String passEncrypted = pref.get(getPasswordPrefKey(), "");
        String pass = encrypt.decrypt(passEncrypted);

        return new PasswordAuthentication(user, pass.toCharArray());
    }

    /**
     * Stores the credentials, encrypted, in the user preferences.
     * 
     * @param username
     *        User name
     * @param password
     *        User password
     */
    public void setCredentialsInPrefs(String username, String password) {
        // Fetch the preferences node again before writing
        pref = Preferences.userNodeForPackage(getClass());
        
        // The first-use flag is written even if encryption then fails, and a failure on the
        // password leaves the new username already stored.
        pref.put("LoginDialogisFirstTime", "no");
        try {
            pref.put(getUsernamePrefKey(), encrypt.encrypt(username));
            pref.put(getPasswordPrefKey(), encrypt.encrypt(password));
        } catch (GeneralSecurityException e) {
            logger.warn("Failed to store username and password: " + e.getMessage());
        }
    }

    public String getUsernamePrefKey() {
        return this.prefPrefix+"user";
    }

    public String getPasswordPrefKey() {
        return this.prefPrefix+"pass";
    }
    
    public boolean isCanceled(){
        // The Cancel button and a window close both count as cancelled; OK and the initial value
        // do not.
        return (status == JOptionPane.CANCEL_OPTION || status == JOptionPane.CLOSED_OPTION);
    }
    
    public String getUserName() {
        return userEntry.getText();
    }

    public String getPassword() {
        // Unlike getUserName, the password is trimmed, so " pw " becomes "pw".
        return String.copyValueOf(passwordEntry.getPassword()).toString().trim();
    }
}
