package gaia.cu1.maindb.dictionary.client.gui.size;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gaia.cu1.maindb.dictionary.client.GuiDriver;
import gaia.cu1.maindb.dictionary.client.gui.DialogAnswers;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JFileChooserMemory;
import gaia.cu1.maindb.dictionary.client.gui.frames.FramedTextViewer;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ProducerInformation;
import gaia.cu1.maindb.dictionary.dmimpl.ProducerInformationImpl;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.testinfra.DictionaryTestSetup;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The size estimation window (SizeCalcDialog) on the sample dictionary, one table consumed daily
 * and its default size entry: the variable and entry tables with their add button and filters,
 * the revision history, export and import of variables through the options menu, and the reports
 * (overview, DPC volumes, transfers, object counts, raw data) with the overview exported to Excel.
 */
public class SizeEstimationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DataModel dataModel;
    private SizeCalcDialog dialog;

    /** The directory the report's file chooser remembers, restored after the test */
    private static final String CHOOSER_KEY = "JFileChooserMemoryMDB_SizeReport.xls";
    private final Preferences chooserPrefs = Preferences.userNodeForPackage(JFileChooserMemory.class);
    private String chooserDir;

    @Before
    public void setUp() throws Exception {
        chooserDir = chooserPrefs.get(CHOOSER_KEY, null);
        DictionaryTestSetup.setupStoreAsInMemoryCopy();
        PropertyLoader.setProperty(ServerRequest.protocolKey, "local");
        dataModel = DictionaryTestSetup.getDataModel();
        // A table consumed daily, as its DPC interfaces make it
        FileEntry entry = dataModel.getEntry("MDB/CU1/AstroCalibration");
        ProducerInformation producer = new ProducerInformationImpl();
        producer.setTransferFrequency("DAILY");
        entry.setProducerInformation(producer);
        entry.setHasConsumers(true);
        entry.setFirstMdbVersionEntry("MDB-INIT");
        // The sample has no size information: the window offers default entries
        DialogAnswers.press("Yes");
        dialog = new SizeCalcDialog(null, dataModel);
    }

    @After
    public void tearDown() throws Exception {
        if (chooserDir == null) {
            chooserPrefs.remove(CHOOSER_KEY);
        } else {
            chooserPrefs.put(CHOOSER_KEY, chooserDir);
        }
        chooserPrefs.flush();
        GuiDriver.disposeAll();
        DictionaryTestSetup.dropMemoryDb();
    }

    @Test(timeout = 60000)
    public void testEditorsFiltersHistory() throws Exception {
        JTable entries = (JTable) dialog.sizeEntryScrollPane.getViewport().getView();
        JTable vars = (JTable) dialog.sizeVarScrollPanel.getViewport().getView();
        // The default size entry of the daily table, the variables of the sample
        assertEquals(1, entries.getRowCount());
        assertEquals(2, vars.getRowCount());

        SwingUtilities.invokeAndWait(() -> dialog.addVarButton.doClick());
        assertEquals(3, vars.getRowCount());
        assertEquals("newVariable2", vars.getValueAt(0, 0));
        SwingUtilities.invokeAndWait(() -> dialog.filterSizeVarTF.setText("nTr"));
        assertEquals(1, vars.getRowCount());
        assertEquals("nTransits", vars.getValueAt(0, 0));
        SwingUtilities.invokeAndWait(() -> dialog.filterTableTF.setText("xyz"));
        assertEquals(0, entries.getRowCount());

        SwingUtilities.invokeAndWait(() -> dialog.varHistoryButton.doClick());
        boolean history = false;
        for (Window window : Window.getWindows()) {
            history |= window.isShowing() && window instanceof FramedTextViewer
                    && "Size Variable Revisions".equals(((FramedTextViewer) window).getTitle());
        }
        assertTrue(history);
    }

    @Test(timeout = 60000)
    public void testVariablesExportedAndImported() throws Exception {
        File exported = new File(folder.getRoot(), "vars.properties");
        optionsMenu("VariablesExportFileButton", exported);
        String text = new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.matches("(?s)#Properties file auto generated by MDB Dictionary tool.\n.*nSources=\nnTransits=\n"));

        File imported = folder.newFile("new.properties");
        Files.write(imported.toPath(), "nSources=1000,2000\nnewVar=300\n".getBytes(StandardCharsets.UTF_8));
        optionsMenu("VariablesImportFileButton", imported);
        JTable vars = (JTable) dialog.sizeVarScrollPanel.getViewport().getView();
        assertEquals(3, vars.getRowCount());
        assertEquals("newVar", vars.getValueAt(0, 0));
        assertEquals("300", vars.getValueAt(0, 1));
        assertEquals("1000,2000", vars.getValueAt(1, 1));
    }

    @Test(timeout = 60000)
    public void testReportsExportedToExcel() throws Exception {
        SwingUtilities.invokeAndWait(() -> dialog.reportButton.doClick());
        BaseSizeReportTable reports = null;
        for (Window window : Window.getWindows()) {
            if (window.isShowing() && window instanceof BaseSizeReportTable) {
                reports = (BaseSizeReportTable) window;
            }
        }
        // The overview report: one tab a schedule
        assertEquals(3, reports.segmentReportPanel.getTabCount());
        // The other reports, a tab a table
        BaseSizeReportTable window = reports;
        List<String> titles = new ArrayList<>();
        for (JRadioButton report : Arrays.asList(reports.dpcVolumesButton, reports.transfersButton,
                reports.objCountsButton, reports.rawDataButton)) {
            SwingUtilities.invokeAndWait(report::doClick);
            titles.add(report.getText() + ": " + window.segmentReportPanel.getTitleAt(0) + " .. "
                    + window.segmentReportPanel.getTitleAt(window.segmentReportPanel.getTabCount() - 1));
        }
        assertEquals(Arrays.asList("DPC volumes: Summary DRC .. Summary Daily Accumulative",
                "Transfers: DRC Transfer Times .. DRC Transfer Volume", "Object counts: DRC .. Daily Accumulative",
                "Raw data: Daily-00 .. Daily-13"), titles);
        SwingUtilities.invokeAndWait(window.overviewButton::doClick);

        File xls = new File(folder.getRoot(), "MDB_SizeReport.xls");
        DialogAnswers.chooseFile(xls);
        BaseSizeReportTable shown = reports;
        SwingUtilities.invokeAndWait(() -> shown.exportButton.doClick());
        Workbook book = Workbook.getWorkbook(xls);
        try {
            assertEquals(Arrays.asList("DRC", "Daily", "Daily Accumulative"), Arrays.asList(book.getSheetNames()));
            Sheet daily = book.getSheet("Daily");
            assertEquals("Transfer Category", daily.getCell(0, 0).getContents());
            assertEquals("Daily-13", daily.getCell(14, 0).getContents());
            assertEquals("Total", daily.getCell(0, 1).getContents());
        } finally {
            book.close();
        }
    }

    /** Opens the options menu of the window and chooses its item of the name and then the file */
    private void optionsMenu(String itemName, File file) throws Exception {
        Thread chooser = DialogAnswers.chooseFile(file);
        Thread item = DialogAnswers.answer(JMenuItem.class, i -> itemName.equals(i.getName()), JMenuItem::doClick);
        SwingUtilities.invokeAndWait(() -> dialog.sizeCalcOptionsButton.dispatchEvent(new MouseEvent(
                dialog.sizeCalcOptionsButton, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 2, 2, 1, false)));
        item.join();
        chooser.join();
    }
}
