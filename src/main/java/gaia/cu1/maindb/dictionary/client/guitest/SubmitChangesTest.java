/*
 * Drives the submit flow of the dictionary client's GUI, mostly against the
 * MDB/CU1/AstroCalibration node, and checks which warning, confirmation or problem dialog the
 * client shows. The helpers edit one parameter description and then open the submit dialog from
 * the tree node; the caller must handle the option pane that follows. The validation tests keep
 * one submit dialog open across several attempts and finish with cancel plus revert, so the node
 * ends unmodified. The conflict and version tests also call the server directly through
 * ServerRequest, using the shared fixture and session objects.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.RevertChangesFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.SubmitDialogFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.SubmitProblemsFixture;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SubmissionResult;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.SubmitChangesRequest;
import gaia.cu1.maindb.dictionary.util.CloneUtil;
import gaia.cu1.maindb.dictionary.util.Configuration;

import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.fest.assertions.Assertions;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.data.TableCell;
import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.timing.Timeout;
import org.junit.Assert;
import org.junit.Test;

/**
 * Testing submitting changes.
 * 
 */
public class SubmitChangesTest extends DatabaseCopyGuiTestParent {

	/**
	 * Writes the current time in milliseconds as the description, so the new value differs from
	 * the stored one on every run and the file always counts as modified. The Tab press moves out
	 * of the edited cell, which takes the typed text into the table before any submit.
	 */
	private void makeAChange() {
		FileTableFixture file = fixture.openFile("MDB/CU1/AstroCalibration");
		ParameterTableFixture params = file.parameters();
		params.enterDescription("solutionId", Long.toString(System.currentTimeMillis()));
		file.pressAndReleaseKeys(KeyEvent.VK_TAB);
	}
	
	

	/**
	 * Expects exactly one pending change, so it must follow makeAChange with no other edits open.
	 * It fills both the comment and the issue fields with values that pass validation, then waits
	 * for the dialog to close; any confirmation that follows is left to the caller.
	 */
	private void submitChanges() {
		// Submit the change
		fixture.submitChangesByRightClickOnNode("MDB/CU1/AstroCalibration");
		final SubmitDialogFixture dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
		dlg.table().requireRowCount(1);
		dlg.table().requireCellValue(TableCell.row(0).column(0), "MDB/CU1/AstroCalibration");
		dlg.table().requireCellValue(TableCell.row(0).column(1), "modified");
		dlg.changes().enterText("Test changes");
		dlg.issues().enterText("MDBICD-555,MDBICD-544");
		dlg.okButton().click();
		GuiTestUtil.waitForDialogToDisappear(dlg);
	}
	
	private void makeAChangeAndSubmit() {
		makeAChange();
		submitChanges();
	}

	@Test
	public void submitNormalChanges() throws RemoteException {
		makeAChangeAndSubmit();
		// The long timeout covers the round trip to the server before the confirmation appears.
		JOptionPaneFixture confirmation = fixture.optionPane(Timeout.timeout(60000L));
		confirmation.requireTitle("Info").requireMessage("Changes submitted for " +
		"MDB/CU1/AstroCalibration").okButton().click();
	}

	/**
	 * Steps through the checks in order: both fields empty gives the combined message, an issue
	 * with the wrong prefix gives the prefix message, valid issues with no comment give the
	 * comment-only message, and a filled comment finally submits.
	 */
	@Test
	public void submitChangesNoJiraComment() throws RemoteException {
		/*
		 * Test comments and JIRA issues.
		 */
		makeAChange();
		/*
		 * Submit
		 */
		fixture.submitChangesByRightClickOnNode("MDB/CU1/AstroCalibration");
		SubmitDialogFixture dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
		dlg.okButton().click();
		JOptionPaneFixture warningDlg =  fixture.optionPane(Timeout.timeout(60000L));
		warningDlg.requireTitle("Comment and JIRA Required").requireMessage("A comment and JIRA issue is required for all MDB changes.").okButton().click();
		GuiTestUtil.waitForDialogToDisappear(warningDlg);
		/*
		 * Cancel and editing the JIRA
		 */
		dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
		dlg.issues().enterText("JIRA-555");
		dlg.okButton().click();
		warningDlg =  fixture.optionPane(Timeout.timeout(60000L));
		warningDlg.requireTitle("Comment and JIRA Required").
		           requireMessage(String.format("MDB changes for this data model require an associated JIRA issue(s) starting with the specified prefixes ('%s').",
		        		                        "MDBICD-")).okButton().click();
		GuiTestUtil.waitForDialogToDisappear(warningDlg);
		/*
		 * Cancel and editing the JIRA
		 */
		dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
		// Clearing first drops the earlier "JIRA-555", so the field holds only the valid list.
		dlg.issues().setText(""); dlg.issues().enterText("MDBICD-555,MDBICD-544");
		dlg.okButton().click();
		warningDlg =  fixture.optionPane(Timeout.timeout(60000L));
		warningDlg.requireTitle("Comment and JIRA Required").requireMessage("A comment is required for all MDB changes.").okButton().click();
		GuiTestUtil.waitForDialogToDisappear(warningDlg);
		/*
		 * Cancel and editing the comment
		 */
		dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
		dlg.changes().enterText("This is a submit comment.");
		dlg.okButton().click();
		GuiTestUtil.waitForDialogToDisappear(dlg);
		JOptionPaneFixture confirmation =  fixture.optionPane(Timeout.timeout(60000L));
		confirmation.requireTitle("Info").requireMessage("Changes submitted for " + "MDB/CU1/AstroCalibration").okButton().click();

	}

	/**
	 * One submit dialog is reused for every value. The comment stays empty, yet the prefix warning
	 * is the one expected, so a bad issue is reported before a missing comment.
	 */
	@Test
	public void testInvalidJiraIssuePreffixes() throws RemoteException {
		makeAChange();
		// Each value fails in its own way: an extra leading character, a different prefix, a
		// missing hyphen, or no number at all.
		String[] invalidJiraIssuesPreffixes = new String[] { "PMDBICD-88",
				                                             "MDB-88",
				                                             "MDBICD123",
				                                             "OTHER"
				                                           };
		fixture.submitChangesByRightClickOnNode("MDB/CU1/AstroCalibration");
		for (String jiraPreffix : invalidJiraIssuesPreffixes) {
			final SubmitDialogFixture dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
			dlg.issues().deleteText(); dlg.issues().enterText(jiraPreffix);
			dlg.okButton().click();
			JOptionPaneFixture warningDlg =  fixture.optionPane(Timeout.timeout(60000L));
			warningDlg.requireTitle("Comment and JIRA Required").
			           requireMessage(String.format("MDB changes for this data model require an associated JIRA issue(s) starting with the specified prefixes ('%s').",
			        		                        "MDBICD-")).okButton().click();
			GuiTestUtil.waitForDialogToDisappear(warningDlg);
		}
		final SubmitDialogFixture dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
		// Cancelling leaves the edit pending, so it is reverted to keep the node unmodified for
		// later tests.
		dlg.cancelButton().click();
		RevertChangesFixture revDlg = fixture.revertChangesDialog("MDB/CU1/AstroCalibration");
		revDlg.button(JButtonMatcher.withText("OK")).click();
	}

	@Test
	public void testDifferentJiraPreffixes() throws RemoteException {
	}

	/**
	 * No comment is ever entered, so getting the comment-only warning shows that each issue string
	 * passed the prefix check.
	 */
	@Test
	public void testValidJiraIssuePreffixes() throws RemoteException {
		makeAChange();
		// Covers a single issue, a comma-separated list, and a list with uneven spaces after the
		// commas.
		String[] validJiraIssuesPreffixes = new String[] { "MDBICD-8",
				                                           "MDBICD-123",
				                                           "MDBICD-88,MDBICD-123",
				                                           "MDBICD-88, MDBICD-123,   MDBICD-200",
				                                         };
		fixture.submitChangesByRightClickOnNode("MDB/CU1/AstroCalibration");
		for (String jiraPreffix : validJiraIssuesPreffixes) {
			final SubmitDialogFixture dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
			dlg.issues().deleteText(); dlg.issues().enterText(jiraPreffix);
			dlg.okButton().click();
			JOptionPaneFixture warningDlg =  fixture.optionPane(Timeout.timeout(60000L));
			warningDlg.requireTitle("Comment and JIRA Required").requireMessage("A comment is required for all MDB changes.").okButton().click();
			GuiTestUtil.waitForDialogToDisappear(warningDlg);
		}
		final SubmitDialogFixture dlg = SubmitDialogFixture.find(fixture.robot, "Comments related with this model change");
		dlg.cancelButton().click();
		RevertChangesFixture revDlg = fixture.revertChangesDialog("MDB/CU1/AstroCalibration");
		revDlg.button(JButtonMatcher.withText("OK")).click();
	}

	@Test
	public void submitInvalidChange() throws RemoteException {
		// Add an invalid parameter
		FileTableFixture file = fixture.openFile("MDB/CU1/AstroCalibration");
		// The count is read before the new row is added, so the new parameter's 1-based number is
		// count+1; for example, with 10 rows the errors name parameter #11.
		ParameterTableFixture params = file.parameters(); int count = params.rowCount();
		// The null name and the null type produce the two expected errors.
		params.addParameter(null,"description",null,null);
		// Submit the change
		fixture.submitChangesByRightClickOnNode("MDB/CU1/AstroCalibration");
		SubmitProblemsFixture problems = SubmitProblemsFixture.find(file,"Submit problems");
		problems.requireLabel("Failed to submit changes:");
		problems.requireErrors(new String[][] {
			    { "MDB/CU1/AstroCalibration", "The name for parameter #"+(count+1)+" is missing." },
			    { "MDB/CU1/AstroCalibration", "The type for parameter #"+(count+1)+" is missing." }
			  });
		problems.dismiss();
		// Revert
		final RevertChangesFixture dlg = fixture.revertChangesDialog("MDB");
        dlg.button(JButtonMatcher.withText("OK")).click();
	}

	/**
	 * First pushes a cloned entry with a different description straight to the server, then
	 * submits through the GUI with the client's older copy, which must end in a merge-conflict
	 * error.
	 */
	@Test
	public void submitNormalChangesConflict() throws RemoteException {
		// Change a different field directly in DB
		FileEntry entry = session.getDataModel().getEntry("MDB/CU1/AstroCalibration");
		FileEntry copy = CloneUtil.cloneObject(entry);
		copy.setDescription("A conflicting change.");
		// Here the issues are separated by a space instead of a comma.
		copy.setIssues("MDBICD-555 MDBICD-544");
		copy.setUserComments("An annoying change");
		ArrayList<FileEntry> changes = new ArrayList();
		changes.add(copy);
		SubmissionResult result = ServerRequest.getServer().submitChanges(
				new SubmitChangesRequest(Configuration.getMdbDictVersion(),session.getRelease(),changes,new ArrayList()));
		// No merge entries means the direct submission went through cleanly, so the later GUI
		// submit is the one that conflicts.
		Assertions.assertThat(result.getMergeEntries()).isNullOrEmpty();

		makeAChangeAndSubmit();
		JOptionPaneFixture confirmation = fixture.optionPane(Timeout.timeout(60000L));
		confirmation.requireTitle("Error").requireMessage(
				Pattern.compile("There was a merge conflict .*",Pattern.DOTALL)).okButton().click();
		// Close and revert the changes
		fixture.close();
		fixture.optionPane().requireMessage(Pattern.compile("Data model modified - submit data\\? .*",Pattern.DOTALL)).cancelButton().click();
		final RevertChangesFixture dlg = fixture.revertChangesDialog("MDB");
        dlg.button(JButtonMatcher.withText("OK")).click();

	}

	/**
	 * Sends a wrong client version string. The call must throw, since Assert.fail catches a normal
	 * return, and the exception message must name both the version sent and the configured one.
	 */
	@Test
	public void submitVersionError() {

		// Change a different field directly in DB
		FileEntry entry = session.getDataModel().getEntry("MDB/CU1/AstroCalibration");
		FileEntry copy = CloneUtil.cloneObject(entry);
		copy.setDescription("A conflicting change.");
		copy.setIssues("MDBICD-555");
		copy.setUserComments("An annoying change");
		ArrayList<FileEntry> changes = new ArrayList();
		changes.add(copy);
		try {
			ServerRequest.getServer().submitChanges(
					new SubmitChangesRequest("ERROR_VERSION",session.getRelease(),changes,new ArrayList()));
			Assert.fail();
		} catch (RemoteException e) {
			Assert.assertTrue(e.getMessage().contains("ERROR_VERSION"));
			Assert.assertTrue(e.getMessage().contains(Configuration.getMdbDictVersion()));
		}

	}

	/**
	 * Uses "Public" and "Private" for the folder and the file, so each path segment gives its own
	 * error for the same entry.
	 */
	@ChecksThat("Java reserved words cannot be used as file or folder names in the tree (DICT-560).")
	@Test
	public void testInvalidEntryNames() {
		/*
		 * Create and add a folder and a node to 'MDB/CU1/'.
		 */
		String folderName = "Public";
		String nodeName = "Private";
		String parentPath = "MDB/CU1";
		FileFolderTestActions ffActions = new FileFolderTestActions(fixture);
		// The false flag keeps the new folder collapsed.
		ffActions.createNewTreeItem("FOLDER", parentPath, folderName, false);  /* Do not expand */
		ffActions.createNewTreeItem("FILE", parentPath + "/" + folderName, nodeName, false);
		/*
		 * Submit changes in this new node.
		 */
		String fullNodePath = parentPath + "/" + folderName + "/" + nodeName;
		FileEntry fEntry = session.getDataModel().getEntry(fullNodePath);
		// Edits the entry in the session's data model directly, not through the parameter table.
		fEntry.setDescription("d");
		fixture.submitChangesByRightClickOnNode(fullNodePath);
		// The file is opened so its fixture can serve as the parent when looking up the problems
		// dialog.
		FileTableFixture file = fixture.openFile(fullNodePath);
		SubmitProblemsFixture problems = SubmitProblemsFixture.find(file,"Submit problems");
		problems.requireLabel("Failed to submit changes:");
		problems.requireErrors(new String[][] {
			{ fullNodePath, "The node name 'Public' in FileEntry 'MDB/CU1/Public/Private' is in the list of Java reserved words." },
			{ fullNodePath, "The node name 'Private' in FileEntry 'MDB/CU1/Public/Private' is in the list of Java reserved words." }
		});
		problems.dismiss();
		/*
		 * Remove created folder.
		 */
		fixture.mdbTree().node(parentPath + "/" + folderName).showPopupMenu().menuItemWithPath("Delete").click();
	}

}
