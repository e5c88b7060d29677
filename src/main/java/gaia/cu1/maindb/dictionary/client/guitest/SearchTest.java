/*
 * Search dialog GUI tests: each one opens the dialog through the frame fixture, runs a query by
 * pressing Enter in its text box, waits, then checks the result table's row count and cell text.
 * Column 0 holds an entry path, and double-clicking it opens that entry in a tab of the main
 * frame, which is checked after the dialog closes. The CSV tests press the export button and check
 * either the warning shown for an empty table or the line count of the written file.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.Session;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.SearchDialogFixture;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.auth.AuthenticationRequest;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;

import org.fest.assertions.Assertions;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.data.TableCell;
import org.fest.swing.fixture.JFileChooserFixture;
import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.timing.Condition;
import org.fest.swing.timing.Pause;
import org.fest.swing.timing.Timeout;
import org.junit.Test;

public class SearchTest extends AbstractMdtFrameTestCase {

    @Test
    public void searchName() {
        // Make sure we're logged in.
        try {
            // The server is asked to authenticate before the dialog opens, so the search runs with
            // a session in place.
            ServerRequest.getServer().authenticate(
                    new AuthenticationRequest("mdbtest", "<password>"));

        } catch (RemoteException e) {
            System.out.println("ERROR");
        }

        // Prints whether Session holds a token after that request, which shows in the log whether
        // the login took effect.
        System.out.println("Token present: " + (Session.getToken() != null));
        
        SearchDialogFixture sdf=mdtFrameFixture.showSearchDialog("MDB");

        // The dialog is expected to put focus in its query box on opening, so the keys typed next
        // land there.
        sdf.textBox().requireFocused();
        sdf.textBox()
                .enterText("FeeEntry")
                .pressAndReleaseKeys(KeyEvent.VK_ENTER);
        
        // A fixed wait: if the search needs more than five seconds, the row count below is read
        // too early and the test fails.
        Pause.pause(5000);

        // The query "FeeEntry" is expected to match two rows, with the entry itself listed first.
        sdf.table().requireRowCount(2);

        Assertions.assertThat(sdf.table().contents()[0][0]).isEqualTo("MDB/CU1/DictionaryTool/FooFolder/FeeEntry");

        sdf.table().cell(TableCell.row(0).column(0)).doubleClick();
        sdf.close();
        
        mdtFrameFixture.requireFileTabOpen("MDB/CU1/DictionaryTool/FooFolder/FeeEntry");
    }

    @Test
    public void searchUnits() {
        
        SearchDialogFixture sdf=mdtFrameFixture.showSearchDialog("MDB");

        sdf.textBox().requireFocused();
        // Clears any text left in the box before typing, so the query holds only the units string.
        sdf.textBox().deleteText();
        sdf.textBox()
                .enterText("Time[ns]")
                .pressAndReleaseKeys(KeyEvent.VK_ENTER);
        
        Pause.pause(3000);

        sdf.table().requireRowCount(1);

        Assertions.assertThat(sdf.table().contents()[0][0]).isEqualTo("MDB/CU1/DictionaryTool/DetailedExample");
        // Column 2 holds the matched value, here the units text itself.
        Assertions.assertThat(sdf.table().contents()[0][2]).isEqualTo("Time[ns]");

        sdf.table().cell(TableCell.row(0).column(0)).doubleClick();
        sdf.close();
        
        mdtFrameFixture.requireFileTabOpen("MDB/CU1/DictionaryTool/DetailedExample");
    }

    @Test
    public void searchTableName() {
        
        SearchDialogFixture sdf=mdtFrameFixture.showSearchDialog("MDB");

        sdf.textBox().requireFocused();
        sdf.textBox().deleteText();
        sdf.textBox()
                .enterText("mdbcu3agistestsource")
                .pressAndReleaseKeys(KeyEvent.VK_ENTER);
        
        Pause.pause(3000);

        sdf.table().requireRowCount(1);

        Assertions.assertThat(sdf.table().contents()[0][0]).isEqualTo("MDB/CU3/AgisTest/Source");
        Assertions.assertThat(sdf.table().contents()[0][2]).isEqualTo("mdbcu3agistestsource");

        sdf.table().cell(TableCell.row(0).column(0)).doubleClick();
        sdf.close();
        
        mdtFrameFixture.requireFileTabOpen("MDB/CU3/AgisTest/Source");
    }
    
    @Test
    public void searchFileEntryReferences() {

        // Opened from an entry path, the dialog arrives with a query holding that path, so only
        // Enter is pressed.
        SearchDialogFixture sdf=mdtFrameFixture.showSearchRefsDialog("MDB/CU1/DictionaryTool/FooFolder/FeeEntry");
        
        Assertions.assertThat(sdf.textBox().text().contains("MDB/CU1/DictionaryTool/FooFolder/FeeEntry")).isTrue();
        
        sdf.textBox().requireFocused();
        sdf.textBox().pressAndReleaseKeys(KeyEvent.VK_ENTER);
        
        Pause.pause(3000);

        sdf.table().requireRowCount(2);

        Assertions.assertThat(sdf.table().contents()[0][0]).isEqualTo("MDB/CU1/DictionaryTool/FooFolder/FeeEntry");

        sdf.table().cell(TableCell.row(0).column(0)).doubleClick();
        sdf.close();
        
        mdtFrameFixture.requireFileTabOpen("MDB/CU1/DictionaryTool/FooFolder/FeeEntry");
    }

    @Test
    public void testExportCsvWithoutResults() {
    	
    	SearchDialogFixture sdf=mdtFrameFixture.showSearchDialog("MDB");

        sdf.textBox().requireFocused();
        sdf.textBox().deleteText();

        // With the query cleared and nothing run, the table is empty, which is the case export
        // refuses.
        sdf.table().requireRowCount(0);
    	
    	sdf.button(JButtonMatcher.withName("CSVExport").andShowing()).click();

    	JOptionPaneFixture optionPane = mdtFrameFixture.optionPane(Timeout.timeout(1000));
    	optionPane.requireMessage("There are no results to export.");
    }

    @Test
    public void testExportCsvWithResults() throws IOException {
    	
    	SearchDialogFixture sdf=mdtFrameFixture.showSearchDialog("MDB");

        sdf.textBox().requireFocused();
        sdf.textBox().deleteText();
        sdf.textBox()
                .enterText("FeeEntry")
                .pressAndReleaseKeys(KeyEvent.VK_ENTER);
        
        // Polls until the two expected rows appear instead of sleeping a fixed time; it fails
        // after 5000 ms if they never do.
        Pause.pause(
            new Condition("Search to be completed") {
                @Override
                public boolean test() {
                    return sdf.table().rowCount() == 2;
                }

            },
            5000);
        
        sdf.button(JButtonMatcher.withName("CSVExport").andShowing()).click();
        
        // "temp" is resolved against the working directory of the test run.
        Path currentAbsolutePath = Paths.get("temp").toAbsolutePath();
        
        JFileChooserFixture fileChooser = mdtFrameFixture.fileChooser();
        fileChooser.setCurrentDirectory(currentAbsolutePath.toFile());
        
        // The millisecond timestamp keeps each run's file name distinct, and deleteOnExit removes
        // the file when the JVM exits.
        String csvFilename = "exportCsvWithResults" + Long.toString(System.currentTimeMillis()) + ".csv";
        File csvFile = Paths.get(currentAbsolutePath.toString(), csvFilename).toFile();
        csvFile.deleteOnExit();
        // The file is set on the chooser component itself rather than typed into its name field.
        fileChooser.target.setSelectedFile(csvFile);
        
        fileChooser.approveButton().click();
        
        // Waits up to 2000 ms for the export to write the file before reading it.
        Pause.pause(
            new Condition("CSV to be created") {
                @Override
                public boolean test() {
                    return csvFile.exists();
                }

            },
        2000);
        
        // With the two rows awaited above, the file must hold three lines for the check below to
        // pass.
        int fileLinesCount = (int) Files.lines(csvFile.toPath()).count();
        
        // the exported file has a header line in addition to the result rows
        Assertions.assertThat(sdf.table().rowCount() + 1).isEqualTo(fileLinesCount);
    }
}
