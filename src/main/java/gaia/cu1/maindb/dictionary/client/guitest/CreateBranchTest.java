package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.BranchDialogFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.MdtFrameFixture;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;

import org.fest.assertions.Assertions;
import org.fest.swing.timing.Pause;
import org.junit.Test;

/**
 * This guitest class verifies that the branch and release functionality works
 * as expected. This is done by going through the GUI and with the expected
 * operator performing the necessary actions. Then the test uses the server API
 * to verify that the resulting data model has the correct properties.
 * 
 */
public class CreateBranchTest extends DatabaseCopyGuiTestParent {

	public CreateBranchTest() {
		super();
		// Set in the constructor so it is already in effect when the parent's per-test setup runs.
		inMemory = false;
	}
	
	@Test
	public void makeMdbBranchTest() throws RemoteException {
		// Check that the "new branch" is not in the database yet
		Assertions.assertThat(ReleaseUtil.getReleaseWithName("2.1.branch", null, session.getDataModel().getStartupData().getReleases())).isNull();
		
		// Run the action
		fixture.menuItemWithPath("File","Create a branch").click();
		
		// Check the contents of the dialog
		BranchDialogFixture brFixture = BranchDialogFixture.find(fixture.robot,"Create branch");
		Release trunk = session.getRelease(); 
		// For an MDB branch, the box shows the solution id as it is, while the DPC and tag cases
		// expect getRevisionNumber applied to the id.
		brFixture.textboxRevision().requireText(Long.toString(session.getDataModel().getMdbSolutionId()));
		brFixture.textboxGaiaToolsRelease().requireText(trunk.getGaiaToolsVersion());
		brFixture.textboxGpdbRelease().requireText(trunk.getGpdbVersion());
		// The release reference is disabled for an MDB branch but enabled, with Trunk selected,
		// for a DPC branch.
		brFixture.textboxMdbReleaseRef().requireDisabled();
		// The typed version "2.1" becomes the release name "2.1.branch", which is checked below
		// and reused by makeMdbTagTest.
		brFixture.textboxBranchVersion().deleteText().enterText("2.1").requireText("2.1");
		
		// Try OK and discover that the description is missing
		brFixture.okButton().click();
		// The first OK with an empty description must raise this error and leave the dialog open
		// for the retry.
		brFixture.processErrorDialog("The description is missing.");

		// Type description. Type OK
		brFixture.textboxDescription().enterText("My nice description for the 2.1 branch");
		brFixture.okButton().click();
		// Wait up to 2000 ms for the dialog to close before handling the confirmation dialog.
		Pause.pause(GuiTestUtil.untilIsNotShowing(brFixture.target), 2000);
		
		// Confirm the release creation
		brFixture.processCreatedDialog("2.1.branch");
		
		// Now check that the created branch has all the necessary properties
		StartupData newData = ServerRequest.getServer().getStartupData(new PreAuthenticatedRequest());
		// The releases are fetched fresh from the server rather than from the session, so the
		// branch is seen as actually stored.
		Assertions.assertThat(ReleaseUtil.getReleaseWithName("2.1.branch", null, newData.getReleases())).isNotNull();		
	}

	@Test
	public void makeDpcBranchTest() throws RemoteException {
		// Check that the "new branch" is not in the database yet
		Assertions.assertThat(ReleaseUtil.getReleaseWithName("2.0.branch", "DPC/CU1/GaiaTools", session.getDataModel().getStartupData().getReleases())).isNull();
		
		// Open the trunk
		MdtFrameFixture trunkFixture = fixture.editDpcTrunk("DPC/CU1/GaiaTools");
		
		// Run the action
		trunkFixture.menuItemWithPath("File","Create a branch").click();
		
		// Check the contents of the dialog
		BranchDialogFixture brFixture = BranchDialogFixture.find(fixture.robot,"Create branch");
		// The dialog proposes a branch name derived from the existing releases. The test checks it
		// and then overwrites it with "2.0".
		String expectedName = ReleaseUtil.getNextBranchName("DPC/CU1/GaiaTools",session.getDataModel().getStartupData().getReleases());
		long maxSolutionId = trunkFixture.dataModel().getDpcReleaseSolutionId();
		// The expected revision is derived from the trunk's DPC release solution id, not from the
		// MDB solution id.
		int revision = ReleaseUtil.getRevisionNumber(maxSolutionId);
		brFixture.textboxRevision().requireText(Integer.toString(revision));
		brFixture.textboxMdbReleaseRef().requireEnabled().requireSelection("Trunk");
		brFixture.textboxBranchVersion().requireText(expectedName).deleteText().enterText("2.0").requireText("2.0");
		
		// Type description. Type OK
		brFixture.textboxDescription().enterText("My nice description for the 2.0 branch");
		brFixture.okButton().click();
		Pause.pause(GuiTestUtil.untilIsNotShowing(brFixture.target), 2000);
		
		// Confirm the release creation
		brFixture.processCreatedDialog("2.0.branch");
		
		// Close the trunk
		trunkFixture.close();
		
		// Now check that the created branch has all the necessary properties
		StartupData newData = ServerRequest.getServer().getStartupData(new PreAuthenticatedRequest());
		Assertions.assertThat(ReleaseUtil.getReleaseWithName("2.0.branch", "DPC/CU1/GaiaTools", newData.getReleases())).isNotNull();		
	}

	@Test
	public void makeMdbTagTest() throws Exception {
		// Make MDB branch and do the full cleanup afterwards
		makeMdbBranchTest();
		cleanupSession();
		// Rebuilding the session reloads the startup data. Without this, the lookup below would
		// not see "2.1.branch", since the session held no such release before.
		setupSession();
		
		Release branchRel = ReleaseUtil.getReleaseWithName("2.1.branch", null, session.getDataModel().getStartupData().getReleases());
		
		// Open the branch
		MdtFrameFixture editReleaseFixture = fixture.editBranch("MDB - 2.1.branch");
		
		// Run the action
		editReleaseFixture.menuItemWithPath("File","Create a release").click();
		
		// Check the contents of the dialog
		BranchDialogFixture brFixture = BranchDialogFixture.find(editReleaseFixture.robot,"Create minor release");
		int expectedRevision = ReleaseUtil.getRevisionNumber(editReleaseFixture.dataModel().getMdbSolutionId());
		// A release made on branch 2.1 gets the fixed version "2.1.0", which cannot be edited.
		brFixture.textboxBranchVersion().requireDisabled().requireText("2.1.0");
		brFixture.textboxGaiaToolsRelease().requireText(branchRel.getGaiaToolsVersion());
		brFixture.textboxGpdbRelease().requireText(branchRel.getGpdbVersion());
		brFixture.textboxMdbReleaseRef().requireDisabled();
		brFixture.textboxRevision().requireText(Integer.toString(expectedRevision));
		brFixture.textboxRevision().requireDisabled();
		// This value is checked against the stored release below.
		brFixture.textboxGaiaToolsRelease().deleteText().setText("14.4.1");
		brFixture.textboxDescription().deleteText().enterText("My nice description for the 2.1.0 tag");
		
		// Type OK
		brFixture.okButton().click();
		Pause.pause(GuiTestUtil.untilIsNotShowing(brFixture.target), 2000);
		
		// Confirm the release creation
		brFixture.processCreatedDialog("2.1.0");
		
		// Now check that the created release has all the necessary properties
		StartupData newData = ServerRequest.getServer().getStartupData(new PreAuthenticatedRequest());
		Release newRelease = ReleaseUtil.getReleaseWithName("2.1.0", null, newData.getReleases());
		Assertions.assertThat(newRelease).isNotNull();		
		Assertions.assertThat(newRelease.getGaiaToolsVersion()).isEqualTo("14.4.1");
		Assertions.assertThat(newRelease.getDescription()).isEqualTo("My nice description for the 2.1.0 tag");
		// The stored files solution id must map to the revision that the dialog displayed.
		Assertions.assertThat(ReleaseUtil.getRevisionNumber(newRelease.getFilesSolutionId())).isEqualTo(expectedRevision);		

		// Close the editor
		editReleaseFixture.close();
	}

	@Test
	public void manualTest() throws GaiaException {
		GuiTestUtil.assumeManualTestMethodFromEclipse();
		// This runs only when the assumption above holds. It pauses 6,000,000 ms, which is 100
		// minutes, to leave the GUI open for manual use.
		Pause.pause(6000000);
	}
}
