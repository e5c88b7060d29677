package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.SelectablePopupMenu;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelValidator;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import org.apache.commons.lang3.StringUtils;

/**
 * This dialog gathers enough information to use for creating a branch from the
 * trunk of a data model.
 */
public class CreateBranchDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Keyed by component name. A focused component whose name has no entry leaves the previous
	 * help text showing.
	 */
	protected HashMap<String, String> suggestionText = new HashMap<String, String>();
	private BaseCreateBranchPanel branchPanel;
	// -1 until the dialog is closed with OK (0) or Cancel (2)
	private int dialogResult = -1;
	/**
	 * This is registered with the global KeyboardFocusManager, which would otherwise keep holding
	 * this dialog through the listener. It is removed in windowClosed.
	 */
	private PropertyChangeListener focusListener;
	private SelectablePopupMenu releasesPopupMenu;
	private boolean isUpdate = false;

	/**
	 * The location is set after init, because init's pack fixes the size it centres on.
	 */
	public CreateBranchDialog(Window owner, Dialog.ModalityType modalityType) {
		super(owner, modalityType);
		init();
		setLocationRelativeTo(owner);
	}

	class OkAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		OkAction() {
			super("OK");
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			processOk();
		}

	}

	class CancelAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		CancelAction() {
			super("Cancel");
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			processCancel();
		}

	}

	/** Initialise the window components. */
	private void init() {
		// DISPOSE_ON_CLOSE makes windowClosed fire, which removes the focus listener. Closing with
		// the window button leaves dialogResult at -1.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle("Create branch");

		branchPanel = new BaseCreateBranchPanel();

		branchPanel.lblTitle.setText("Create branch");
		branchPanel.cmdOk.setAction(new OkAction());
		branchPanel.cmdCancel.setAction(new CancelAction());

		suggestionText.put(branchPanel.txtBranchVersion.getName(),
				"<p>Enter the cycle and major number of the branch.  For example 15.0</p>");

		suggestionText.put(branchPanel.txtDescription.getName(),
				"<p>Enter a short text description for the branch or tag e.g. 'Cycle 15 release branch'</p>");

		suggestionText.put(branchPanel.cmbMdbReleaseRef.getName(),
				"<p>Select the MDB data model which should be used with this branch/tag.</p>");

		suggestionText.put(branchPanel.txtRevision.getName(),
				"<p>Select the revision of the data model to use to create the branch.  The default value is the latest.</p>");

		suggestionText.put(branchPanel.txtGaiaToolsRelease.getName(),
				"<p>Select the Ivy revision of GaiaTools to use to compile this branch/tag.</p>");

		suggestionText.put(branchPanel.txtGpdbRelease.getName(),
				"<p>Select the Ivy revision of the GPDB to use to use to compile this branch/tag.</p>");

		suggestionText.put(branchPanel.lblExtraDependencies.getName(),
				"<p>Enter any extra data model dependencies to use to compile this branch/tag.  e.g. DPC/CU1/GaiaTools-Trunk</p>");

		suggestionText.put(branchPanel.cmbTargetDatabase.getName(),
				"<p>Select the target database model (different sets of reserved words are used for each option).</p>");

		suggestionText.put(branchPanel.chkIncludeAnnotations.getName(),
				"<p>Tick if you wish to include the new annotations for Min, Max, Units etc.  Requires a compatible GaiaTools.</p>");

		suggestionText.put(branchPanel.chkUseUnderscoreNames.getName(),
				"<p>Tick if you wish to use underscore names when generating column names. </p>");

		suggestionText.put(branchPanel.txtNexusParameters.getName(),
				"<p>Enter the default Nexus parameters (org#module) to show when making a snapshot.  e.g. gaia.cu1.mdb#GaiaMdb</p>");

		suggestionText.put(branchPanel.txtTargetJvm.getName(),
				"<p>Enter the target JVM version to which files should compiled to. e.g. 1.5, 1.6, 1.7 or 1.8.</p>");

		suggestionText.put(branchPanel.txtJiraIssuePrefix.getName(),
				"<p>Enter the Jira issue prefix to be checked when submitting changes (e.g., 'MDBICD-'.</p>");

		// ESC and ENTER reuse the button actions, so the keys go through the same validation and
		// result codes as the buttons.
		JComponent contentPane = (JComponent) getContentPane();
		// Close on ESC key
		contentPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
		contentPane.getActionMap().put("close", branchPanel.cmdCancel.getAction());

		// OK on ENTER key
		contentPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ok");
		contentPane.getActionMap().put("ok", branchPanel.cmdOk.getAction());

		KeyboardFocusManager focusManager = KeyboardFocusManager
				.getCurrentKeyboardFocusManager();
		focusListener = new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent e) {
				String prop = e.getPropertyName();
				if ("focusOwner".equals(prop)) {
					if (e.getNewValue() instanceof Component) {
						String name = ((Component) e.getNewValue())
								.getName();
						String help = suggestionText.get(name);
						if (help != null) {
							setHelpLabel(help);
						}
					}
				}
			}
		};
		focusManager.addPropertyChangeListener(focusListener);

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				// remove the focus listener
				if (focusListener != null) {
					KeyboardFocusManager fMgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
					fMgr.removePropertyChangeListener(focusListener);
				}
			}
		});

		getContentPane().add(branchPanel);

		pack();
	}

	/**
	 * process the OK button.
	 */
	protected void processOk() {
		// For a tag the description is read-only and nothing else can change, so OK ends the
		// dialog as a cancel and the caller gets 2, not 0. This is the only way to close a tag
		// view with a button, because Cancel is hidden.
		if (isUpdate) {
			if (!branchPanel.txtDescription.isEditable()) {
				//nothing to update
				processCancel();
				return;
			}
		}

		// The version field is disabled only when showDialog creates a minor release, so the X.Y
		// format check applies to branches only. A blank version is still reported in both create
		// cases.
		boolean isBranch = branchPanel.txtBranchVersion.isEnabled();
		ArrayList<DataModelValidator.ValidationProblem> problemList = new ArrayList<DataModelValidator.ValidationProblem>();

		if (!isUpdate) {
			String branchVersionVal = branchPanel.txtBranchVersion.getText();
			if (StringUtils.isBlank(branchVersionVal)) {
				problemList.add(new DataModelValidator.ValidationProblem("Version", "The version is missing."));
			} else if (isBranch) {
				if (!ReleaseUtil.isValidBranchName(branchVersionVal)) {
					problemList.add(new DataModelValidator.ValidationProblem("Version", "The branch version should be of the form X.Y."));
				}
			}
		}

		if (StringUtils.isBlank(branchPanel.txtDescription.getText())) {
			problemList.add(new DataModelValidator.ValidationProblem("Description", "The description is missing."));
		}

		// The revision is checked only when creating. parseInt gets the untrimmed text, so " 15"
		// is rejected even though getRevision would trim it. This keeps getRevision from throwing
		// after a successful OK.
		if (!isUpdate) {
			String dpcRevVal = branchPanel.txtRevision.getText();
			if (StringUtils.isBlank(dpcRevVal)) {
				problemList.add(new DataModelValidator.ValidationProblem("Revision", "The revision is missing."));
			} else {
				try {
					Integer.parseInt(dpcRevVal);
				} catch (NumberFormatException e) {
					problemList.add(new DataModelValidator.ValidationProblem("Revision", "The revision should be a number."));
				}
			}
		}

		if (StringUtils.isBlank(branchPanel.txtGaiaToolsRelease.getText())) {
			problemList.add(new DataModelValidator.ValidationProblem("GaiaTools release", "The GaiaTools release is missing."));
		}
		if (StringUtils.isBlank(branchPanel.txtGpdbRelease.getText())) {
			problemList.add(new DataModelValidator.ValidationProblem("GPDB release", "The GPDB release is missing."));
		}

		if (!StringUtils.isBlank(branchPanel.txtNexusParameters.getText())) {
			// The whole text must match: dots and word characters, one '#', then word characters
			// only. "gaia.cu1.mdb#GaiaMdb" passes, but "gaia-x#Mdb" and text with outer spaces
			// fail. A blank value skips the check, and getNexusParameters then returns null.
			Pattern expected = Pattern.compile("[\\w\\.]+#[\\w]+");
			if (!expected.matcher(branchPanel.txtNexusParameters.getText())
					.matches()) {
				problemList.add(new DataModelValidator.ValidationProblem("Nexus parameters", "The Nexus parameters are not in the format organisation#module."));
			}
		}

		// All problems are gathered and shown together, and the dialog stays open with
		// dialogResult unchanged.
		if (problemList.size() > 0) {
			new SubmitProblemsDialog(problemList)
					.showDialog(this, "Properties", "Please check the parameters:");
			return;
		}

		// The result must be set before hiding. When the dialog is modal, setVisible(true) in
		// showDialog or showChangeDialog returns on hide and reads this field.
		dialogResult = 0;
		setVisible(false);
		dispose();
	}

	/**
	 * Result 2. dispose fires windowClosed, which removes the focus listener.
	 */
	private void processCancel() {
		dialogResult = 2;
		setVisible(false);
		dispose();
	}

	/**
	 * Get the BranchVersion field value
	 * 
	 * @return The version
	 */
	public String getBranchVersion() {
		// Version and description are trimmed, but the GaiaTools and GPDB values below are
		// returned as typed.
		return branchPanel.txtBranchVersion.getText().trim();
	}

	/**
	 * Get the Description field value
	 * 
	 * @return The description
	 */
	public String getDescription() {
		return branchPanel.txtDescription.getText().trim();
	}

	/**
	 * Get the reference release
	 * 
	 * @return The reference release
	 */
	public Release getMdbReferenceRelease() {
		// This cast only holds while the model contains Release objects. After
		// configureMdbReferenceReleaseForced the selected item is the typed String name. An empty
		// MDB model gives null.
		return (Release) branchPanel.cmbMdbReleaseRef.getSelectedItem();
	}

	public String getTargetDatabase() {
		return (String) branchPanel.cmbTargetDatabase.getSelectedItem();
	}

	/**
	 * The Revision field value
	 * 
	 * @return The revision number
	 */
	public int getRevision() {
		// This throws NumberFormatException unless the text is an int. processOk only guarantees
		// that when creating.
		return Integer.valueOf(branchPanel.txtRevision.getText().trim());
	}

	/**
	 * Get the GaiaToolsRelease field value
	 * 
	 * @return The Ivy rev number of the required gaiaTools version
	 */
	public String getGaiaToolsVersion() {
		return branchPanel.txtGaiaToolsRelease.getText();
	}

	/**
	 * Get the GpdbRelease field value
	 * 
	 * @return The Ivy rev number of the required gpdb version
	 */
	public String getGpdbVersion() {
		return branchPanel.txtGpdbRelease.getText();
	}

	/**
	 * Get the ExtraDependencies field value
	 * 
	 * @return A space separated list of dm paths
	 */
	public String getExtraDependencies() {
		return StringUtils.trimToNull(branchPanel.lblExtraDependencies.getText());
	}

	/**
	 * Get the UseAnnotations field value
	 * 
	 * @return TRUE if the UseAnnotations checkbox is set.
	 */
	public boolean getUseAnnotations() {
		return branchPanel.chkIncludeAnnotations.isSelected();
	}

	/**
	 * Get the UseUnderscoreNames field value
	 * 
	 * @return TRUE if the UseUnderscoreNames checkbox is set.
	 */
	public boolean getUseUnderscoreNames() {
		return branchPanel.chkUseUnderscoreNames.isSelected();
	}

	/**
	 * Get the NexusParameters field value
	 * 
	 * @return The default parameters for Nexus
	 */
	public String getNexusParameters() {
		return StringUtils.trimToNull(branchPanel.txtNexusParameters.getText());
	}

	/**
	 * @return The target JVM
	 */
	public String getTargetJvm() {
		return StringUtils.trimToNull(branchPanel.txtTargetJvm.getText());
	}

	/**
	 * @return the issue prefix
	 */
	public String getJiraIssuePrefix() {
		return StringUtils.trimToNull(branchPanel.txtJiraIssuePrefix.getText());
	}

	/**
	 * Sets the text on the help label
	 * 
	 * @param helpText
	 *            The new text.
	 */
	protected void setHelpLabel(String helpText) {
		// The wrapping in html makes the <p> markup in the suggestion texts render.
		branchPanel.lblHelp
				.setText("<html><body>" + helpText + "</body></html>");
	}

	/**
	 * Show the dialog so that the current release is being changed.
	 *
	 * @param release
	 *            the release to change
	 * @param highestSolutionId
	 *            the solution ID used for the revision when the release is not a tag
	 * @param allReleases
	 *            the collection of releases to choose dependencies from
	 *
	 * @return the dialog result (0 for OK, 2 for cancel, -1 if the window was closed)
	 */
	public int showChangeDialog(Release release, long highestSolutionId, Release[] allReleases) {
		// In update mode processOk skips the version and revision checks, because those fields are
		// not editable here.
		isUpdate = true;

		boolean isTag = ReleaseUtil.isReadOnly(release);
		boolean isMdb = ReleaseUtil.isMdbRelease(release);

		String releaseType = ReleaseUtil.getReleaseType(release);
		setTitle(releaseType + " Properties");

		if (isTag) {
			branchPanel.cmdCancel.setVisible(false);
		} else {
			branchPanel.cmdOk.setText("Change");
		}

		String dm = isMdb ? "MDB" : release.getSubPath();
		String created = "";
		if (!StringUtils.isBlank(release.getDate())) {
			created = " (created " + release.getDate() + ")";
		}
		branchPanel.lblTitle.setText("Properties for "
				+ releaseType.toLowerCase() + " of " + dm + created);

		branchPanel.lblBranchVersion.setEnabled(false);
		branchPanel.lblBranchVersion.setText("<html><body><p>Name:</p></body></html>");
		branchPanel.txtBranchVersion.setEditable(false);
		branchPanel.txtBranchVersion.setText(release.getName());

		branchPanel.txtDescription.setText(release.getDescription());
		if (isTag) {
			branchPanel.txtDescription.setEditable(false);
			branchPanel.lblDescription.setEnabled(false);
		}

		if (isMdb) {
			configureMdbReferenceReleaseEmpty();

			configureAssociatedReleasesEmpty();
		} else {
			if (isTag) {
				// For a tag the stored reference name is shown as free text, even if it is not
				// among the known releases. The combo is then disabled.
				configureMdbReferenceReleaseForced(release.getMdbReferenceReleaseName());
				configureMdbReferenceReleaseReadOnly();
			} else {
				configureMdbReferenceRelease(isTag, release.getMdbReferenceReleaseName(), allReleases);
			}

			// isTag is passed twice: tags offer only tagged releases and are also read-only.
			configureAssociatedReleases(isTag, isTag, release.getExtraDependencies(), allReleases);
		}

		branchPanel.lblRevision.setEnabled(false);
		branchPanel.txtRevision.setEditable(false);

		// A tag shows the revision it was made from. A branch shows the highest solution ID,
		// converted with getRevisionNumber.
		long tmpSolutionId;
		if (isTag) {
			tmpSolutionId = release.getFilesSolutionId();
		} else {
			tmpSolutionId = highestSolutionId;
		}
		branchPanel.txtRevision.setText(String.valueOf(ReleaseUtil.getRevisionNumber(tmpSolutionId)));

		branchPanel.txtGaiaToolsRelease.setText(release.getGaiaToolsVersion());
		branchPanel.txtGpdbRelease.setText(release.getGpdbVersion());
		if (isTag) {
			branchPanel.lblGaiaToolsRelease.setEnabled(false);
			branchPanel.txtGaiaToolsRelease.setEditable(false);

			branchPanel.lblGpdbRelease.setEnabled(false);
			branchPanel.txtGpdbRelease.setEditable(false);
		}

		branchPanel.cmbTargetDatabase.setSelectedItem(release.getTargetDatabase());

		branchPanel.txtJiraIssuePrefix.setText(release.getJiraIssuePrefix());

		branchPanel.chkIncludeAnnotations.setSelected(release.getUseAnnotations());
		branchPanel.chkUseUnderscoreNames.setSelected(release.getUseUnderscoreNames());

		branchPanel.txtNexusParameters.setText(release.getDefaultModuleParameters());

		branchPanel.txtTargetJvm.setText(release.getTargetJvmVersion());

		if (isTag) {
			branchPanel.lblIncludeAnnotations.setEnabled(false);
			branchPanel.chkIncludeAnnotations.setEnabled(false);

			branchPanel.lblNexusParameters.setEnabled(false);
			branchPanel.txtNexusParameters.setEditable(false);

			branchPanel.lblTargetJvm.setEnabled(false);
			branchPanel.txtTargetJvm.setEditable(false);
		}

		if (isTag) {
			// Set focus to OK button - can't edit any of the fields
			branchPanel.cmdOk.requestFocusInWindow();
		} else {
			branchPanel.txtDescription.requestFocusInWindow();
		}

		// pack again because the title, labels and button text changed after init's pack.
		pack();
		setVisible(true);

		return dialogResult;
	}

	/**
	 * Show the dialog
	 * 
	 * @param isTag
	 *            true if the create options should be for a Release, false if
	 *            they should be for a branch
	 * @param subpath
	 *            the dm we are currently looking at
	 * @param nextName
	 *            the Name of the next release to create, will be shown in the
	 *            description
	 * @param revision
	 *            the revision of the dpc we are creating the release from
	 * @param currentRelease
	 *            the current release, used to default the extra dependencies and
	 *            the mdb reference release
	 * @param allReleases
	 *            the releases from which to choose the dependencies
	 *
	 * @return the dialog result (0 for OK, 2 for cancel, -1 if the window was closed)
	 */
	public int showDialog(boolean isTag, String subpath, String nextName, int revision, Release currentRelease, Release[] allReleases) {

		String type;
		if (isTag) {
			type = "release";
			// For a minor release the version and revision are fixed, and the description defaults
			// to "Release data model " plus nextName.
			branchPanel.txtDescription.setText("Release data model " + nextName);
			setTitle("Create minor release");

			branchPanel.lblBranchVersion.setEnabled(false);
			branchPanel.txtBranchVersion.setEnabled(false);

			branchPanel.lblRevision.setEnabled(false);
			branchPanel.txtRevision.setEnabled(false);

		} else {
			type = "branch";
			branchPanel.txtDescription.setText("");
			setTitle("Create branch");
		}

		boolean isMdb = ReleaseUtil.isMdbPath(subpath);
		if (isMdb) {
			branchPanel.lblTitle.setText("Create " + type + " for MDB");
		} else {
			branchPanel.lblTitle.setText("Create " + type + " for " + subpath);
		}

		if (isMdb) {
			configureMdbReferenceReleaseEmpty();
		} else {
			configureMdbReferenceRelease(isTag, currentRelease.getMdbReferenceReleaseName(), allReleases);
		}

		if (nextName != null) {
			branchPanel.txtBranchVersion.setText(nextName);
		} else {
			branchPanel.txtBranchVersion.setText("");
		}

		// currentRelease is dereferenced here on every path, so it must not be null, even for the
		// MDB.
		branchPanel.txtGaiaToolsRelease.setText(currentRelease
				.getGaiaToolsVersion());

		branchPanel.txtGpdbRelease.setText(currentRelease.getGpdbVersion());

		branchPanel.chkIncludeAnnotations.setSelected(currentRelease.getUseAnnotations());

		branchPanel.chkUseUnderscoreNames.setSelected(currentRelease.getUseUnderscoreNames());

		branchPanel.txtNexusParameters.setText(currentRelease
				.getDefaultModuleParameters());

		branchPanel.txtTargetJvm.setText(currentRelease.getTargetJvmVersion());

		branchPanel.cmbTargetDatabase.setSelectedItem(currentRelease.getTargetDatabase());

		branchPanel.txtRevision.setText(Integer.toString(revision));

		if (isMdb) {
			configureAssociatedReleasesEmpty();
		} else {
			configureAssociatedReleases(isTag, false, currentRelease.getExtraDependencies(), allReleases);
		}

		// Set initial focus to the first editable field

		if (isTag) {
			branchPanel.txtDescription.requestFocusInWindow();
		} else {
			branchPanel.txtBranchVersion.requestFocusInWindow();
		}
		setVisible(true);

		return dialogResult;
	}

	/** make the combo box read-only */
	private void configureMdbReferenceReleaseReadOnly() {
		branchPanel.lblMdbReleaseRef.setEnabled(false);
		branchPanel.cmbMdbReleaseRef.setEnabled(false);
	}

	/** initialise the mdb release combo-box model with an empty selection. */
	private void configureMdbReferenceReleaseEmpty() {
		branchPanel.cmbMdbReleaseRef.setModel(new DefaultComboBoxModel<Release>());
		configureMdbReferenceReleaseReadOnly();
	}

	/** initialise the components for the mdb release combo-box. */
	private void configureMdbReferenceRelease(boolean onlyShowMdbTags, String existingMdbReferenceReleaseName, Release[] allReleases) {

		ArrayList<Release> mdbReleases;
		if (onlyShowMdbTags) {
			mdbReleases = ReleaseUtil.getAllMdbReleasesTagsOnly(allReleases);
		} else {
			mdbReleases = ReleaseUtil.getAllMdbReleases(allReleases);
		}

		Release[] mdbReleasesArray = mdbReleases.toArray(new Release[mdbReleases.size()]);
		branchPanel.cmbMdbReleaseRef.setModel(new DefaultComboBoxModel<Release>(mdbReleasesArray));

		// Shows each Release by its name. A null value renders empty.
		branchPanel.cmbMdbReleaseRef.setRenderer(new BasicComboBoxRenderer() {

			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

				String labelToShow;
				if (value != null) {
					labelToShow = ((Release) value).getName();
				} else {
					labelToShow = null;
				}

				return super.getListCellRendererComponent(list, labelToShow, index, isSelected, cellHasFocus);
			}

		});

		// If the stored name is not in the list, the user is warned and the selection becomes
		// null. A null name gives no warning.
		Release existingMdbReferenceRelease = ReleaseUtil.getReleaseWithName(existingMdbReferenceReleaseName, null, mdbReleasesArray);
		if (existingMdbReferenceRelease == null && (existingMdbReferenceReleaseName != null)) {
			JOptionPane.showMessageDialog(this,
					"The current MDB reference release '" + existingMdbReferenceReleaseName + "' is not available in the list of MDB releases.  Please select an appropriate value.",
					"MDB Reference Release",
					JOptionPane.WARNING_MESSAGE);
		}
		branchPanel.cmbMdbReleaseRef.getModel().setSelectedItem(existingMdbReferenceRelease);
	}

	/**
	 * initialise the components for the mdb release combo-box with a free text value.
	 */
	private void configureMdbReferenceReleaseForced(String existingMdbReferenceReleaseName) {
		branchPanel.cmbMdbReleaseRef.setModel(new DefaultComboBoxModel<Release>());
		// Editable so that a plain String, not a Release, can be shown as the selection.
		branchPanel.cmbMdbReleaseRef.setEditable(true);
		branchPanel.cmbMdbReleaseRef.setSelectedItem(existingMdbReferenceReleaseName);
	}

	/**
	 * Configure the releases panel of the form
	 * 
	 * @param onlyShowTags
	 *            TRUE if only tagged releases should be offered
	 * @param isReadOnly
	 *            TRUE if the release should not be changeable
	 * @param existingExtraDependencies
	 *            The current extra dependencies of the release
	 * @param allReleases
	 *            A list of all releases
	 */
	private void configureAssociatedReleases(final boolean onlyShowTags, boolean isReadOnly,
			String existingExtraDependencies, Release[] allReleases) {

		/* List selection model */
		DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();
		selectionModel.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				updateDependenciesLabel();
			}
		});

		/* List model */
		DefaultListModel<String> listModelReleases = new DefaultListModel<String>();
		// MDB releases are never offered as extra dependencies; the MDB is chosen through the
		// reference combo box. Entries read subPath-name, and the same '-' is passed to
		// SelectablePopupMenu.
		for (Release rel : allReleases) {
			if (ReleaseUtil.isMdbRelease(rel)) {
				continue;
			}

			if (!onlyShowTags || ReleaseUtil.isReadOnly(rel)) {
				listModelReleases.addElement(rel.getSubPath() + '-' + rel.getName());
			}
		}

		releasesPopupMenu = new SelectablePopupMenu(listModelReleases,
				selectionModel, '-');
		releasesPopupMenu.buildMenu();

		if (!isReadOnly) {

			branchPanel.lblExtraDependencies.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseReleased(MouseEvent e) {
					releasesPopupMenu.showPopup(e);
				}
			});

		} else {
			branchPanel.lblExtraDependencies.setEnabled(false);
			branchPanel.lblExtraDependenciesLabel.setEnabled(false);
		}

		// Existing dependencies are matched against the entries built above. Any not found are
		// listed in a warning and stay unselected.
		String[] rejected = selectReleases(existingExtraDependencies, releasesPopupMenu);
		if (rejected != null && rejected.length != 0) {
			JOptionPane.showMessageDialog(this, "Some dependencies could not be selected because they were not found in the available list:\n "
					+ Arrays.toString(rejected)
					+ "\n\nPlease check the required dependency.", "Dependencies", JOptionPane.WARNING_MESSAGE);
		}

		// Refreshes the label even when no selection event fired, such as when nothing is
		// selected.
		updateDependenciesLabel();
	}

	/** Special version of the associated releases for configuring the MDB */
	private void configureAssociatedReleasesEmpty() {
		branchPanel.lblExtraDependenciesLabel.setEnabled(false);
		branchPanel.lblExtraDependencies.setText("");
		branchPanel.lblExtraDependencies.setEnabled(false);
	}

	/** Change the text of the extra dependencies label */
	private void updateDependenciesLabel() {

		// Joined with single spaces, the same separator selectReleases splits on, so a value such
		// as "A-1 B-2" round-trips.
		StringBuilder sb = new StringBuilder();
		Object[] selectedValues = releasesPopupMenu.getSelectedValues();
		for (Object object : selectedValues) {
			if (sb.length() != 0) {
				sb.append(" ");
			}
			sb.append(object);
		}
		branchPanel.lblExtraDependencies.setText(sb.toString());
	}

	private String[] selectReleases(String existingDependencies,
			SelectablePopupMenu popupMenu) {

		// A null or blank value gives null from split, so null is returned and nothing is
		// selected. Repeated spaces do not produce empty entries.
		String depValue = StringUtils.trimToNull(existingDependencies);

		String[] deps = StringUtils.split(depValue, ' ');
		if (deps == null) {
			return null;
		}

		ArrayList<Object> systemsList = new ArrayList<Object>();
		for (String s : deps) {
			systemsList.add(s);
		}

		Object[] rejected = popupMenu.setSelectedValues(systemsList);

		// Assumes the rejected values are the String entries passed in.
		String[] asString = new String[rejected.length];
		for (int i = 0; i < rejected.length; i++) {
			asString[i] = (String) rejected[i];
		}

		return asString;
	}

}
