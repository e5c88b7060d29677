/*
 * Checks the publish dialog that opens from a tree node's popup menu. It does this once for the
 * MDB root and once for a DPC trunk edited through its own frame fixture. The MDB case expects
 * fixed, read-only group and artifact fields and a version validation error. The DPC case expects
 * editable fields and a server-side error once the group has been changed.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.IvyDialogFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.LargeMessageDialogFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.MdtFrameFixture;

import java.rmi.RemoteException;
import java.util.regex.Pattern;

import org.fest.swing.timing.Timeout;
import org.junit.Test;

public class PublishIvyJarTest extends DatabaseCopyGuiTestParent
{

    /**
     * 120 * 1000L is 120000 ms, or two minutes. This is how long the DPC test waits for the error
     * dialog after OK, since that error only appears once publishing has been attempted.
     */
    public static final Timeout jarCompileTimeout = Timeout.timeout(120 * 1000L);

    @Test
    public void mdbDialogTest() throws RemoteException
    {
        fixture.mdbTree().node("MDB").showPopupMenu().menuItemWithPath("Publish data model to Nexus sandbox").click();

        IvyDialogFixture ivyFixture = IvyDialogFixture.find(fixture.robot, "Publish to ivy");

        ivyFixture.textboxGroup().requireNotEditable().requireText("gaia.cu1.mdb");
        ivyFixture.textboxArtifact().requireNotEditable().requireText("GaiaMdbDm");
        // The default version must match SB-TR- followed by two digits, a dot, one digit, then -r
        // and one or more digits. It is then replaced with a value that breaks the SB- prefix
        // rule.
        ivyFixture.textboxVersion().requireText(Pattern.compile("SB-TR-\\d\\d\\.\\d-r\\d+")).deleteText().enterText("BAD NAME");

        ivyFixture.okButton().click();
        // The dialog stays open after the validation error, so it is dismissed with Cancel.
        ivyFixture.processErrorDialog("The version must start with 'SB-'.");

        ivyFixture.cancelButton().click();
    }

    @Test
    public void dpcDialogTest() throws RemoteException
    {
        MdtFrameFixture trunkFixture = fixture.editDpcTrunk("DPC/CU1/MdbTest");
        trunkFixture.tree("DPC/CU1/MdbTest").separator("#").node("DPC/CU1/MdbTest").showPopupMenu().menuItemWithPath("Publish data model to Nexus sandbox").click();

        IvyDialogFixture ivyFixture = IvyDialogFixture.find(fixture.robot, "Publish to ivy");

        ivyFixture.textboxGroup().requireEditable().requireText("gaia.cu1.mdbtest");
        ivyFixture.textboxArtifact().requireEditable().requireText("MdbTestDm");
        ivyFixture.textboxVersion().requireText(Pattern.compile("SB-TR-r\\d+"));
        // The group field is editable for a DPC node. It is set to a group the repository is
        // expected to already hold, so that publishing fails with the error checked below.
        ivyFixture.textboxGroup().deleteText().enterText("gaia.cu1.mdb.test.mdict");

        ivyFixture.okButton().click();

        // The wait for the error dialog uses jarCompileTimeout, not the default timeout.
        // waitForDialogToDisappear then makes sure the dialog is gone before the trunk frame is
        // closed.
        LargeMessageDialogFixture errorDlg = LargeMessageDialogFixture.errorDialog(ivyFixture, jarCompileTimeout);
        errorDlg.requireMessage(Pattern.compile("There is already a POM file in Nexus for an artifact with group 'gaia\\.cu1\\.mdb\\.test\\.mdict'.*"));
        errorDlg.okButton().click();
        GuiTestUtil.waitForDialogToDisappear(errorDlg);

        // The trunk frame was opened by editDpcTrunk, so it is closed here and not left open for
        // later tests.
        trunkFixture.close();
    }

}
