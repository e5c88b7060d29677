/*
 * GUI tests for the interface dialog opened from a dictionary file's table. Most tests select the
 * same file, open the dialog, fill the basic producer, MDB entry, reference document and simulated
 * source fields through fillBasicInfo, and add a new interface row. They then either set valid
 * values and close the dialog, or set invalid DPC combinations and check the error message shown
 * after OK. One test reads the saved values back from the file entry, and others check closing by
 * Escape and the confirmation shown for unsaved changes.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import static org.fest.assertions.Assertions.assertThat;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.InterfaceDialogFixture;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.awt.event.KeyEvent;

import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.timing.Timeout;
import org.junit.Test;

public class InterfacesTest extends AbstractMdtFrameTestCase {

    @Test
    public void showInterfaces() {
        String name = "MDB/CU1/DictionaryTool/DetailedExample";
        mdtFrameFixture.selectFile(name);
        
        InterfaceDialogFixture interfaceFixture = mdtFrameFixture.fileTable().showInterfaceDialog();
        interfaceFixture.okButton().click();
        interfaceFixture.requireNotVisible();
    }

    /**
     * Picks the producer system through a nested popup menu, DPCE then CU3 then IDT.
     * testBasicFields expects this path to be stored as the name "DPCE/CU3/IDT".
     */
    private void fillBasicInfo(InterfaceDialogFixture interfaceFixture) {
        interfaceFixture
            .showProducerSystemsPopup()
            .menuItemWithPath("DPCE", "CU3", "IDT").click();

        interfaceFixture.firstMdbEntry().selectItem("MDB-01");
        interfaceFixture.referenceDocument().enterText("MDB-ICD-CU3PO");
        interfaceFixture.simulatedDataSource().selectItem("GOG");
    }


    /**
     * Builds a dialog holding an unsaved but valid interface, with DPCE as both source and target
     * and one consumer system, for the tests that need pending changes.
     */
    public InterfaceDialogFixture interfaceWithBasicInfoAndSampleInterface() {
        mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/DetailedExample");
        FileTableFixture ftf = mdtFrameFixture.fileTable();
        InterfaceDialogFixture interfaceFixture = ftf.showInterfaceDialog();

        fillBasicInfo(interfaceFixture);
        // Checks the interface section is still disabled after the basic info is filled, before
        // any interface row is added.
        interfaceFixture.requireInterfaceSectionDisable();
        interfaceFixture.addNewInterface();

        interfaceFixture.sourceDpc().selectItem("DPCE");
        interfaceFixture.targetDpc().selectItem("DPCE");
        interfaceFixture.showConsumerSystemsPopup()
            .menuItemWithPath("DPCE", "CU1", "MDB").click();
        
        return interfaceFixture;
    }

    @Test
    public void testBasicFields() {
        String name = "MDB/CU1/DictionaryTool/DetailedExample";
        mdtFrameFixture.selectFile(name);
        FileTableFixture ftf = mdtFrameFixture.fileTable();
        InterfaceDialogFixture interfaceFixture = ftf.showInterfaceDialog();

        fillBasicInfo(interfaceFixture);

        interfaceFixture.okButton().click();
        interfaceFixture.requireNotVisible();
        // Clicking OK should leave the file marked as modified in the tree before its entry is
        // inspected.
        mdtFrameFixture.requireFileNodeHasModifiedIcon("MDB/CU1/DictionaryTool/DetailedExample");

        // Now check the file entry
        FileEntry fEntry = ftf.fileEntry();
        // Exactly one producer system is expected, of the data-model System type rather than
        // java.lang.System, hence the fully qualified class.
        assertThat(fEntry.getProducerSystems())
            .hasSize(1)
            .hasAllElementsOfType(gaia.cu1.maindb.dictionary.dm.System.class);
        assertThat(fEntry.getProducerSystems()[0].getName()).isEqualTo("DPCE/CU3/IDT");
        assertThat(fEntry.getFirstMdbVersionEntry()).isEqualTo("MDB-01");
        assertThat(fEntry.getReferenceDocument()).isEqualTo("MDB-ICD-CU3PO");
        assertThat(fEntry.getSimulatedDataSource()).isEqualTo("GOG");
    }

    @Test @ChecksThat("Interface Dialog interfaces must have DPCE either as source or destination.")
    public void testInterfacesWithoutDpce() {
        mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/DetailedExample");
        FileTableFixture ftf = mdtFrameFixture.fileTable();
        InterfaceDialogFixture interfaceFixture = ftf.showInterfaceDialog();

        fillBasicInfo(interfaceFixture);
        interfaceFixture.requireInterfaceSectionDisable();
        interfaceFixture.addNewInterface();

        // Every pairing of these three DPCs, nine in all, has DPCE as neither source nor target,
        // so each OK must be rejected with the same message.
        String dpcs[] = { "DPCC", "DPCG", "DPCI" };
        for(String srcDpc : dpcs) {
            for(String targetDpc : dpcs) {
                interfaceFixture.sourceDpc().selectItem(srcDpc);
                interfaceFixture.targetDpc().selectItem(targetDpc);

                interfaceFixture.okButton().click();
                // Waits up to 1000 ms for the message pane, then dismisses it so the dialog is
                // ready for the next pair.
                JOptionPaneFixture optionPane = mdtFrameFixture.optionPane(Timeout.timeout(1000));
                optionPane.requireMessage("All interfaces must have either DPCE as the source DPC or DPCE as the target DPC.");
                optionPane.button().click();
            }
        }
    }

    @Test @ChecksThat("Interface Dialog interfaces must include at least one consuming system.")
    public void testInterfacesWithoutConsumingSystems() {
        mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/DetailedExample");
        FileTableFixture ftf = mdtFrameFixture.fileTable();
        InterfaceDialogFixture interfaceFixture = ftf.showInterfaceDialog();

        fillBasicInfo(interfaceFixture);
        interfaceFixture.requireInterfaceSectionDisable();
        interfaceFixture.addNewInterface();

        interfaceFixture.sourceDpc().selectItem("DPCE");
        interfaceFixture.targetDpc().selectItem("DPCG");
        String dpcs[] = { "DPCC", "DPCG", "DPCI" };
        // Source and target are valid here, but no consumer system has been chosen, so OK is
        // expected to show a pane titled "Empty interface".
        interfaceFixture.okButton().click();
        JOptionPaneFixture optionPane = mdtFrameFixture.optionPane(Timeout.timeout(1000));
        optionPane.requireTitle("Empty interface");
        optionPane.button().click();
    }
    
    @Test @ChecksThat("Interface Dialog interfaces must not have the same source and destination (except DPCE).")
    public void testInterfacesSameSrcAndTarget() {
        mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/DetailedExample");
        FileTableFixture ftf = mdtFrameFixture.fileTable();
        InterfaceDialogFixture interfaceFixture = ftf.showInterfaceDialog();

        fillBasicInfo(interfaceFixture);
        interfaceFixture.requireInterfaceSectionDisable();
        interfaceFixture.addNewInterface();

        String dpcs[] = { "DPCC", "DPCG", "DPCI" };
        for(String dpc : dpcs) {
            // Each DPC is used as both source and target, three attempts in total, and each must
            // be rejected after OK.
            interfaceFixture.sourceDpc().selectItem(dpc);
            interfaceFixture.targetDpc().selectItem(dpc);

            interfaceFixture.okButton().click();
            JOptionPaneFixture optionPane = mdtFrameFixture.optionPane(Timeout.timeout(1000));
            optionPane.requireMessage("All interfaces must have either DPCE as the source DPC or DPCE as the target DPC.");
            optionPane.button().click();
        }

        // We should be able to have DPCE in both source and target
        interfaceFixture.sourceDpc().selectItem("DPCE");
        interfaceFixture.targetDpc().selectItem("DPCE");
        // Adding a consumer system also keeps this final interface from being rejected for having
        // none.
        interfaceFixture.showConsumerSystemsPopup()
            .menuItemWithPath("DPCE", "CU1", "MDB").click();
        interfaceFixture.okButton().click();
        interfaceFixture.requireNotVisible();
    }

    
    @Test @ChecksThat("Interface Dialog window is closed after ESC is pressed (without pending actions)")
    public void testInterfacesWindowClosesWhenEsc() {
        mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/DetailedExample");
        FileTableFixture ftf = mdtFrameFixture.fileTable();
        InterfaceDialogFixture interfaceFixture = ftf.showInterfaceDialog();
        
        // With nothing pending, Escape alone is expected to close the dialog.
        interfaceFixture.pressAndReleaseKeys(KeyEvent.VK_ESCAPE);
        interfaceFixture.requireNotVisible();
    }

    @Test @ChecksThat("Interface Dialog window is closed after ESC is pressed (even if there are pending actions).")
    public void testInterfacesWindowClosesWhenEscWithPending() {
        InterfaceDialogFixture interfaceFixture = interfaceWithBasicInfoAndSampleInterface();
        // A second, empty interface is added on top of the pending one, and Escape is still
        // expected to close the dialog with no prompt.
        interfaceFixture.addNewInterface();

        interfaceFixture.pressAndReleaseKeys(KeyEvent.VK_ESCAPE);
        interfaceFixture.requireNotVisible();
    }

    @Test @ChecksThat("A confirmation is show when closing the dialog with pending changes.")
    public void testConfirmationOnExitWithPendingChanges() {
        InterfaceDialogFixture interfaceFixture = interfaceWithBasicInfoAndSampleInterface();

        // Closing with pending changes must raise the confirmation pane. Answering No keeps the
        // dialog open, so it can be closed again and confirmed with Yes.
        interfaceFixture.close();
        JOptionPaneFixture optionPane = mdtFrameFixture.optionPane(Timeout.timeout(1000));
        optionPane.requireMessage("They are unsaved changes.\nAre you sure you want to close this window and discard the changes?");
        optionPane.noButton().click();
        interfaceFixture.requireVisible();

        interfaceFixture.close();
        optionPane = mdtFrameFixture.optionPane(Timeout.timeout(1000));
        optionPane.requireMessage("They are unsaved changes.\nAre you sure you want to close this window and discard the changes?");
        optionPane.yesButton().click();
        interfaceFixture.requireNotVisible();
    }
}
