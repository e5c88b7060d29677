/*
 * GUI tests that open the data model properties dialog from the File menu for different kinds of
 * data model: trunk, MDB tag, DPC trunk, DPC tag, a tag with an extra dependency, and unusual or
 * unknown MDB reference releases. Each test stores its model in dataModel, shows the frame with
 * it, finds the dialog by its title and calls checkEnabledStatus, which reads the expected field
 * values back from dataModel. Each test must also set brFixture and close the dialog, because the
 * @After check asserts on brFixture that the dialog is no longer visible.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.DataModelPropertiesDialogFixture;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.testinfra.TestData;
import gaia.cu1.tools.exception.GaiaException;

import java.util.regex.Pattern;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.fest.swing.timing.Pause;
import org.junit.After;
import org.junit.Test;

/**
 * GUI test case to check the data model properties dialog.
 */
public class DataModelPropertiesTest extends AbstractMdtFrameTestCase {
  /**
   * Set by each test once the dialog has been found; checkClosed reads it after every test, so
   * every test has to assign it.
   */
  private DataModelPropertiesDialogFixture brFixture;
  /**
   * Must be the same model that was displayed, since checkEnabledStatus compares the dialog fields
   * against its release.
   */
  private DataModel dataModel;

  /**
   * Does nothing, so each test can show the frame itself through displayMdtFrameWithDataModel with
   * the model it needs.
   */
  @Override
  protected void defaultDisplayMdtFrame() throws GaiaException {
    // data model will be set depending on the test case
  }

  /**
   * Check that the dialog is being closed after a test.
   */
  @After
  public void checkClosed() {
    // Waits 200 ms so a dialog closed by OK, Cancel or close has time to disappear before it is
    // required to be invisible.
    Pause.pause(200);
    brFixture.requireNotVisible();
  }

  /**
   * Test normal case - trunk data model
   */
  @Test
  public void testTrunkDialog() throws GaiaException {
    dataModel = TestData.testDataModel();
    displayMdtFrameWithDataModel(dataModel);
    mdtFrameFixture.menuItemWithPath("File", "Show data model properties").click();
    // The dialog title depends on the model: trunks give "Trunk Properties" and tags give "Tag
    // Properties".
    brFixture = DataModelPropertiesDialogFixture.find(mdtFrameFixture.robot, "Trunk Properties");
    // Dummy data model is on trunk, these fields are editable.
    checkEnabledStatus(false, false, "", false);
    // Check invalid data validation
    brFixture.textboxDescription().deleteText();
    // Each field is emptied and OK is clicked, and the expected validation message is handled; the
    // field is then refilled before the next one is cleared, so each click reports only the newly
    // emptied field.
    brFixture.okButton().click();
    brFixture.processErrorDialog("The description is missing.");
    brFixture.textboxDescription().enterText("Test description");
    brFixture.textboxGaiaToolsRelease().deleteText();
    brFixture.okButton().click();
    brFixture.processErrorDialog("The GaiaTools release is missing.");
    brFixture.textboxGaiaToolsRelease().enterText("17.0.1");
    brFixture.textboxGpdbRelease().deleteText();
    brFixture.okButton().click();
    brFixture.processErrorDialog("The GPDB release is missing.");
    // Cancel discards the edits so the model stays as loaded, and the dialog closes for
    // checkClosed.
    brFixture.cancelButton().click();
  }

  /**
   * Test normal case - MDB tag data model
   */
  @Test
  public void testMdbTagDialog() throws GaiaException {
    dataModel = TestData.getTestMdbTagDataModel();
    displayMdtFrameWithDataModel(dataModel);
    mdtFrameFixture.menuItemWithPath("File", "Show data model properties").click();
    brFixture = DataModelPropertiesDialogFixture.find(mdtFrameFixture.robot, "Tag Properties");
    // Tag: description is not editable
    checkEnabledStatus(false, true, "", false);
    // A tag dialog has only an OK button and no Cancel, so OK is what closes it.
    brFixture.okButton().click();
  }

  /**
   * Test normal case - trunk data model in a dpc
   */
  @Test
  public void testDpcTrunkDialog() throws GaiaException {
    dataModel = TestData.getTestDpcTrunkDataModel();
    displayMdtFrameWithDataModel(dataModel);
    mdtFrameFixture.menuItemWithPath("File", "Show data model properties").click();
    brFixture = DataModelPropertiesDialogFixture.find(mdtFrameFixture.robot, "Trunk Properties");
    // As a DPC trunk, the MDB reference selector and the extra dependencies label must be enabled,
    // with the model's reference release selected.
    checkEnabledStatus(true, false, "", false);
    // The title label must name the DPC path of the data model.
    brFixture.labelTitle().requireText(Pattern.compile(".* DPC/CU1/MdbDictTest.*"));
    brFixture.close();
  }

  /**
   * Test DPC tag
   */
  @Test
  public void testDpcTagNormalDialog() throws GaiaException {
    dataModel = TestData.getTestDpcTagDataModel();
    displayMdtFrameWithDataModel(dataModel);
    mdtFrameFixture.menuItemWithPath("File", "Show data model properties").click();
    brFixture = DataModelPropertiesDialogFixture.find(mdtFrameFixture.robot, "Tag Properties");
    // GUI fields are disabled (because tag)
    checkEnabledStatus(true, true, "", false);
    brFixture.labelTitle().requireText(Pattern.compile(".* DPC/CU1/MdbDictTest.*"));
    brFixture.close();
  }

  @Test
  public void testDpcTrunkWithAssociatedReleases() throws GaiaException {
    dataModel = TestData.getTestDpcTagDataModel();
    // Adds a DPC tag release for GaiaTools to the startup releases and lists it as an extra
    // dependency in "subPath-name" form, so the dialog can resolve it.
    Release dep = TestData.getTestDpcTagRelease("DPC/CU1/GaiaTools");
    dataModel.getStartupData().setReleases(ArrayUtils.add(dataModel.getStartupData().getReleases(),
        dep));
    dataModel.getRelease().setExtraDependencies(
        dep.getSubPath() + "-" + dep.getName());
    displayMdtFrameWithDataModel(dataModel);

    // first case: select with associated release
    mdtFrameFixture.menuItemWithPath("File", "Show data model properties").click();
    brFixture = DataModelPropertiesDialogFixture.find(mdtFrameFixture.robot, "Tag Properties");
    // The extra dependencies label is expected to show exactly the "subPath-name" string set
    // above.
    checkEnabledStatus(true, true, dep.getSubPath() + "-" + dep.getName(), false);
    brFixture.labelTitle().requireText(Pattern.compile(".* DPC/CU1/MdbDictTest.*"));
    brFixture.close();

    // second case: select with associated release that doesn't match the used version
    dataModel.getRelease().setExtraDependencies(
        dep.getSubPath() + "-" + "100.100.100");
    mdtFrameFixture.menuItemWithPath("File", "Show data model properties").click();
    mdtFrameFixture.optionPane()
        .requireMessage(Pattern.compile("Some dependencies could not be selected.*", Pattern.DOTALL))
        .okButton().click();
    brFixture = DataModelPropertiesDialogFixture.find(mdtFrameFixture.robot, "Tag Properties");
    // The unresolved dependency leaves the extra dependencies label empty.
    checkEnabledStatus(true, true, "", false);
    brFixture.close();
  }

  @Test
  public void testDpcTrunkWithUnusualMdbRef() throws GaiaException {
    dataModel = TestData.getTestDpcTagDataModel(); // --> tag derived from an MDB tag
    // A reference name in this form is still expected to open the dialog without a warning and to
    // be shown as the selection.
    dataModel.getRelease().setMdbReferenceReleaseName("solutionId=100000");
    displayMdtFrameWithDataModel(dataModel);
    mdtFrameFixture.menuItemWithPath("File", "Show data model properties").click();
    brFixture = DataModelPropertiesDialogFixture.find(mdtFrameFixture.robot, "Tag Properties");
    // GUI fields are disabled (because tag)
    checkEnabledStatus(true, true, "", false);
    brFixture.labelTitle().requireText(Pattern.compile(".* DPC/CU1/MdbDictTest.*"));
    brFixture.close();
  }

  @Test
  public void testDpcTrunkWithUnknownMdbRef() throws GaiaException {
    dataModel = TestData.getTestDpcTrunkDataModel();
    // A reference release that matches nothing triggers a warning pane; the dialog then opens with
    // no MDB reference selected, which is checked through noMdbRefSelected=true.
    dataModel.getRelease().setMdbReferenceReleaseName("-0.0.0");
    displayMdtFrameWithDataModel(dataModel);

    // dialog is still accessible but no MDB tag selected
    mdtFrameFixture.menuItemWithPath("File", "Show data model properties").click();
    mdtFrameFixture.optionPane()
        .requireMessage(Pattern.compile("The current MDB reference release.*", Pattern.DOTALL))
        .okButton().click();
    brFixture = DataModelPropertiesDialogFixture.find(mdtFrameFixture.robot, "Trunk Properties");
    checkEnabledStatus(true, false, "", true);
    brFixture.close();
  }

  /**
   * Branch version and revision must always be read-only. Description, GaiaTools and GPDB fields
   * are read-only for tags. The MDB reference and extra dependencies are active only for DPC
   * non-tags and are disabled and empty outside DPC. Tags show a single "OK" button, while trunks
   * show "Change" plus Cancel.
   */
  protected void checkEnabledStatus(boolean isDpc, boolean isTag, String extraDeps,
                                    boolean noMdbRefSelected) {
    brFixture.textboxBranchVersion().requireNotEditable().requireEnabled();
    brFixture.textboxBranchVersion().requireText(dataModel.getRelease().getName());
    // The description is compared after trimToEmpty, so a null or blank description expects an
    // empty text box.
    brFixture.textboxDescription().requireText(
        StringUtils.trimToEmpty(dataModel.getRelease().getDescription()));
    if (isTag) {
      brFixture.textboxDescription().requireNotEditable().requireEnabled();
    } else {
      // For non-tags only the enabled state is asserted; editability is not checked here.
      brFixture.textboxDescription().requireEnabled();
    }
    brFixture.textboxRevision().requireNotEditable().requireEnabled();
    // The revision box shows the release solution id as a plain decimal string.
    brFixture.textboxRevision().requireText(Long.toString(dataModel.getReleaseSolutionId()));
    brFixture.textboxGaiaToolsRelease().requireText(dataModel.getRelease().getGaiaToolsVersion());
    if (isTag) {
      brFixture.textboxGaiaToolsRelease().requireNotEditable().requireEnabled();
    } else {
      brFixture.textboxGaiaToolsRelease().requireEnabled();
    }
    brFixture.textboxGpdbRelease().requireText(dataModel.getRelease().getGpdbVersion());
    if (isTag) {
      brFixture.textboxGpdbRelease().requireNotEditable().requireEnabled();
    } else {
      brFixture.textboxGpdbRelease().requireEnabled();
    }
    if (isDpc) {
      // With noMdbRefSelected the selector must have no selection; otherwise it must select the
      // release's reference name.
      if (noMdbRefSelected) {
        brFixture.textboxMdbReleaseRef().requireNoSelection();
      } else {
        brFixture.textboxMdbReleaseRef()
            .requireSelection(dataModel.getRelease().getMdbReferenceReleaseName());
      }
      if (isTag) {
        brFixture.textboxMdbReleaseRef().requireDisabled();
      } else {
        brFixture.textboxMdbReleaseRef().requireEnabled();
      }
      brFixture.labelExtraDependencies().requireText(extraDeps);
      if (isTag) {
        brFixture.labelExtraDependencies().requireDisabled();
      } else {
        brFixture.labelExtraDependencies().requireEnabled();
      }
    } else {
      // Outside DPC both the reference selector and the dependencies label are disabled and empty,
      // whatever the isTag value.
      brFixture.textboxMdbReleaseRef().requireDisabled();
      brFixture.textboxMdbReleaseRef().requireNoSelection();
      brFixture.labelExtraDependencies().requireDisabled();
      brFixture.labelExtraDependencies().requireText("");
    }
    if (isTag) {
      // A tag dialog offers only a confirming OK, while a trunk dialog labels it "Change" and adds
      // Cancel.
      brFixture.okButton().requireVisible().requireEnabled().requireText("OK");
      brFixture.cancelButton().requireNotVisible();
    } else {
      brFixture.okButton().requireVisible().requireEnabled().requireText("Change");
      brFixture.cancelButton().requireVisible().requireEnabled();
    }
  }
}
