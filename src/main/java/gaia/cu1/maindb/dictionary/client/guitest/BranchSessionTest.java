package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.MdtFrameFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.testinfra.TestCaseUtils;

import java.util.regex.Pattern;

import org.fest.assertions.Assertions;
import org.junit.Test;

/**
 * Tests specific to a branched session.
 * <p/>
 * While this is conceptually the same as all other GUI tests - they still need
 * to ensure that call backs from the toolbar work correctly - and that the
 * initial branch selection works. So there is minor functionality here that
 * does not exist anywhere else.
 */
public class BranchSessionTest extends DatabaseCopyGuiTestParent {

    /**
     * Install a branch first
     * {@inheritDoc}
     */
    @Override
    public void setupSession() throws Exception {
        // The branch must exist before super.setupSession opens the session.
        TestCaseUtils.createMdbBranch();
        super.setupSession();
    }

    /**
     * Test that changes made on a branch and not submitted are discarded
     * when the branch is opened again
     */
    @Test
    public void testEditBranch() {
        // Returns a separate fixture for the frame of the selected branch.
        MdtFrameFixture branchFixture = this.fixture.editBranch("MDB - 2.1.branch");

        // Test change a field - check change occurs correctly
        String newParamValue = "A new improved Solution Identifier";
        FileTableFixture file = branchFixture.openFile("MDB/CU1/AstroCalibration");
        ParameterTableFixture params = file.parameters();

        // Verify that the parameter has a different value as the one we want to change
        String defaultValue = params.descriptionAt("solutionId");
        Assertions.assertThat(defaultValue).isNotEqualTo("A new improved Solution Identifier");
        params.enterDescription("solutionId", "A new improved Solution Identifier");
        
        // Try to close the tool on the branch
        branchFixture.close();

        // Close with no changes, revert back - there should be an option
        // dialog because changes have been made
        branchFixture.optionPane().requireMessage(Pattern.compile("(?s)Data model modified - submit data\\?.*")).noButton().click();

        // Answering No leaves the edit unsubmitted; the dialog must be gone before the branch is
        // reopened.
        GuiTestUtil.waitForDialogToDisappear(branchFixture);

        // Open the same branch again
        branchFixture = this.fixture.editBranch("MDB - 2.1.branch");
        // The old fixture is closed, so the file is opened again through the new one.
        file = branchFixture.openFile("MDB/CU1/AstroCalibration");
        params = file.parameters();

        // ... the parameter should be what was originally there - but not the modifications that were attempted above
        Assertions.assertThat(params.descriptionAt("solutionId")).isNotEqualTo("A new improved Solution Identifier");
        Assertions.assertThat(params.descriptionAt("solutionId")).isEqualTo(defaultValue);

        // After the discarded edit, no modifications may be pending under "MDB".
        Assertions.assertThat(DataModelUtility.hasModifications(branchFixture.dataModel(), "MDB")).isFalse();

        // No edits were made this time, so no option pane is answered here; the test only waits
        // for it to go.
        branchFixture.close();
        GuiTestUtil.waitForDialogToDisappear(branchFixture);
    }

}
