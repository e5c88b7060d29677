package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelValidator;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.JarDataModelMetaInformation;

import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.apache.commons.lang.StringUtils;

/** 
 * Dialog to collect ivy parameters and publish to ivy.
 *  
 */
public class IvyDialog extends JDialog {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** html help for artifact */
    protected String helpArtifact = "<p>Enter the artifact id.  For example IDTFLDm.</p>";
    
    /** html help for group */
    protected String helpGroup = "<p>Enter the group id.  This is often the same as "
            + "the data model package root, for example gaia.cu1.gaiatools.</p>";
    
    /** html help for version */
    protected String helpVersion = "<p>Enter the ivy version.  For the sandbox, "
            + "this must start with SB-, for example SB-14.0.1-RC-r1234";
    
    /** html help for sources */
    protected String helpSources = "<p>Tick this checkbox to upload the sources "
            + "in a separate -sources artifact instead of including them in the main jar.</p>";
    
    /** the actual swing fields are all in here. */
    private BaseIvyPanel ivyPanel;
    
    /** the dialog result. */
    private int dialogResult = JOptionPane.CLOSED_OPTION;
    
    /** this is a listener on the keyboard focus manager that we use to find out which component 
     * has focus.  We use that to change the help text */
    private PropertyChangeListener focusListener;
    
    /** simple constructor.
     * @param owner the owning window
     * @param modalityType the modality type*/
    public IvyDialog(Window owner, Dialog.ModalityType modalityType) {
        // init() packs the dialog before setLocationRelativeTo, so centring uses the final size.
        super(owner, modalityType);

        init();
        
        setLocationRelativeTo(owner);
    }
    
    /**
     * The OK action of the dialog.
     */
    class OkAction extends AbstractAction {
        /** serialVersionUID. */
        private static final long serialVersionUID = 1L;

        /**
         * Construct an IvyDialog.OkAction.
         */
        OkAction() {
            super("OK");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            processOk();
        }
    }
    
    /**
     * The Cancel action of the dialog.
     */
    class CancelAction extends AbstractAction {
        /** serialVersionUID. */
        private static final long serialVersionUID = 1L;

        /**
         * Construct an IvyDialog.CancelAction.
         */
        CancelAction() {
            super("Cancel");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Sets the result before dispose so that showDialog returns CANCEL_OPTION. Escape also
            // runs this action.
            dialogResult = JOptionPane.CANCEL_OPTION;
            setVisible(false);
            dispose();
        }
    }
    
    /** Initialise the dialog. */
    private void init() {
        // Closing by the window decoration disposes without touching dialogResult, so showDialog
        // then returns CLOSED_OPTION. windowClosed fires after the dispose, which removes the
        // focus listener.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        
        // add listeners to OK and CANCEL, and also listeners for keystrokes.
        setTitle("Publish to ivy");
        ivyPanel = new BaseIvyPanel();
        ivyPanel.lblTitle.setText("Publish snapshot to Ivy sandbox area");
        ivyPanel.cmdOk.setAction(new OkAction());
        ivyPanel.cmdCancel.setAction(new CancelAction());

        JComponent contentPane = (JComponent) getContentPane();

        // The key bindings reuse the button actions, so Escape and Enter take the same path as
        // Cancel and OK. They work while focus is anywhere inside the dialog.
        contentPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
        contentPane.getActionMap().put("close", ivyPanel.cmdCancel.getAction());
        
        contentPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ok");
        contentPane.getActionMap().put("ok", ivyPanel.cmdOk.getAction());

        // The keyboard focus manager serves the whole application. The listener refers to this
        // dialog, so it is removed again when the window closes.
        KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // listens for focus owner on whole application - we use this to change the help text
        focusListener = new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                String prop = e.getPropertyName();

                // Only focus changes to the four fields update the help text. Focus moving
                // elsewhere leaves the last text in place.
                if ("focusOwner".equals(prop)) {
                    if (e.getNewValue() == ivyPanel.txtArtifact) {
                        setHelpLabel(helpArtifact);
                    } else if (e.getNewValue() == ivyPanel.txtGroup) {
                        setHelpLabel(helpGroup);
                    } else if (e.getNewValue() == ivyPanel.txtVersion) {
                        setHelpLabel(helpVersion);
                    } else if (e.getNewValue() == ivyPanel.chkSeparateSources) {
                        setHelpLabel(helpSources);
                    }
                }
            }
        };
        // add a listener for focus changes
        focusManager.addPropertyChangeListener(focusListener);

        // add a listener when this window closes.  Remove the focus listener.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                // Removes the focus listener from the application-wide focus manager once this
                // dialog is disposed.
                if (focusListener != null) {
                    KeyboardFocusManager fMgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
                    fMgr.removePropertyChangeListener(focusListener);
                }
            }
        });
        
        getContentPane().add(ivyPanel);
        
        pack();
    }

    /**
     * Called when the OK button is pressed, and also when ENTER is pressed.
     */
    protected void processOk() {
        // basic check
        ArrayList<DataModelValidator.ValidationProblem> problemList = new ArrayList<DataModelValidator.ValidationProblem>();
        
        // all fields are compulsory
        if (StringUtils.isBlank(ivyPanel.txtGroup.getText())) {
            // Every check runs before anything is reported, so the user sees all problems at once.
            problemList.add(new DataModelValidator.ValidationProblem("Group Id", "The group id is missing."));
        }
        if (StringUtils.isBlank(ivyPanel.txtArtifact.getText())) {
            problemList.add(new DataModelValidator.ValidationProblem("Artifact Id", "The artifact id is missing."));
        }
        if (StringUtils.isBlank(ivyPanel.txtVersion.getText())) {
            // The version is trimmed, then checked case-sensitively. " SB-1.0" passes; "sb-1.0" is
            // rejected.
            problemList.add(new DataModelValidator.ValidationProblem("Version", "The version is missing."));
        } else if (!ivyPanel.txtVersion.getText().trim().startsWith("SB-")) {
            // only sandbox versions are allowed
            problemList.add(new DataModelValidator.ValidationProblem("Version", "The version must start with 'SB-'."));
        }
        
        // On any problem the dialog stays open and dialogResult is unchanged, so the user can
        // correct the fields and press OK again.
        if (problemList.size() > 0) {
            // can't proceed if there are these validation problems, but advise user.
            SubmitProblemsDialog sub = new SubmitProblemsDialog(problemList);
            sub.showDialog(this, "Ivy Snapshot", "Please check the artifact settings:");
            
            return;
        }
        
        dialogResult = JOptionPane.OK_OPTION;
        setVisible(false);
        dispose();
    }
    
    /** Return the entered Ivy Group ID.
     * @return the value
     */
    public String getGroupId() {
        // The getters return trimmed values, matching what processOk validated. They can still be
        // read after the dialog is disposed.
        return ivyPanel.txtGroup.getText().trim();
    }

    /** Return the entered Ivy Artifact ID.
     * @return the value
     */
    public String getArtifactId() {
        return ivyPanel.txtArtifact.getText().trim();
    }
    
    /** Return the entered Ivy Version.
     * @return the value
     */
    public String getVersion() {
        return ivyPanel.txtVersion.getText().trim();
    }

    /** Return the state of the separate (-source) artifact check box.
     * @return the value
     */
    public boolean getSeparateSourcesFlag() {
        return ivyPanel.chkSeparateSources.isSelected();
    }
    
    /**
     * Set the help text.  Calls HTML processor to use styles.
     * 
     * @param helpText new help text
     */
    protected void setHelpLabel(final String helpText) {
        // The help strings are HTML fragments; wrapping them in <html> makes the label render
        // them.
        ivyPanel.lblHelp.setText("<html><body>" + helpText + "</body></html>");
    }

    /** Show the dialog.
     * @param dataModel the MDB data model
     * @param path the MDB package path
     * @return  JOptionPane.OK_OPTION, JOptionPane.CANCEL_OPTION or JOptionPane.CLOSED_OPTION
     */
    public int showDialog(DataModel dataModel, String path) {
        // set the default values according to the data model and its path
        configureDialog(dataModel, path);
        
        // focus the version field
        ivyPanel.txtVersion.requestFocusInWindow();
        // For a modal dialog this blocks until OK, Cancel or close hides it. For a modeless dialog
        // it returns at once with the current result.
        setVisible(true);
        return dialogResult;
    }
    
    /**
     * The default values of dialog are taken from the data model and the package path.
     * 
     * @param dataModel the data model
     * @param path the package path
     */
    private void configureDialog(DataModel dataModel, String path) {
        // take the default module parameters from the data model release
        String defModuleParams = dataModel.getRelease().getDefaultModuleParameters();
        // Both names end up in the group and artifact fields. Either a value parsed from the
        // release's default module parameters or one derived from the path is used.
        String defOrgName;
        String defModuleName;
        
        if (StringUtils.isBlank(defModuleParams)) {
            
            // no default module parameters, so
            // do our best to work out the organisation and module name from the path
            defOrgName = GeneratorUtility.getPackageName(path);
            // removeEnd strips ".jar" only when it is the last part of the name; otherwise the
            // name is kept whole.
            defModuleName = StringUtils.removeEnd(GeneratorUtility.getDmJarName(path), ".jar");
        } else {
            // Expects exactly "org#module"; for example, "a.b#mod" gives org "a.b" and module
            // "mod". "a#b#c" gives three parts and "a#" gives one, because split drops trailing
            // empty strings. Both lead to the warning.
            String[] parts = defModuleParams.split("#");
            
            if (parts.length != 2) {
                // cannot determine the module/org names
                // we will build with name, org empty
                JOptionPane.showMessageDialog(this, "Failed to parse the data model default module parameters: '" + defModuleParams 
                        + "'", "Publish", JOptionPane.WARNING_MESSAGE);
                defOrgName = "";
                defModuleName = "";
            } else {
                defOrgName = parts[0];
                defModuleName = parts[1];
            }
        }
        
        // For the MDB model the help texts are replaced on this instance and the fields are
        // locked, so later focus changes show the fixed-value help.
        if ("MDB".equals(path)) {
            // for the MDB data model the organisation and module name fields are fixed
            helpGroup = "<p>The group id is fixed to " + defOrgName + " for the MDB data model.</p>";
            ivyPanel.txtGroup.setText(defOrgName);
            ivyPanel.txtGroup.setEditable(false);
            helpArtifact = "<p>The artifact id is fixed to " + defModuleName + " for the MDB data model.</p>";
            ivyPanel.txtArtifact.setText(defModuleName);
            ivyPanel.txtArtifact.setEditable(false);
        } else {
            ivyPanel.txtGroup.setText(defOrgName);
            ivyPanel.txtArtifact.setText(defModuleName);
        }
        
        ivyPanel.txtVersion.setText(JarDataModelMetaInformation.getDefaultIvyRevision(dataModel, path));
    }
}
