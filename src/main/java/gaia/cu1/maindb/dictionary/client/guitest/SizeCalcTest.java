/*
 * GUI tests that drive the size calculation dialog through FEST, reaching it each time via
 * mdtFrameFixture.showSizeCalcDialog() and working through SizeCalcFixture helpers and named
 * table, button and option-pane lookups. The tests edit size variables, file entry sizes, commits
 * and autocomplete, and check row counts, dialog titles, cell values and exported file text.
 * Export and import go through the Options popup and a JFileChooser pointed at a "temp" folder
 * under the working directory. The export and restoration tests expect variable1 and variable2 to
 * already exist with values 0,100,200 when the dialog opens.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.InterfaceDialogFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.SizeCalcFixture;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;

import org.fest.swing.core.matcher.FrameMatcher;
import org.fest.swing.data.TableCell;
import org.fest.swing.finder.WindowFinder;
import org.fest.swing.fixture.DialogFixture;
import org.fest.swing.fixture.FrameFixture;
import org.fest.swing.fixture.JComboBoxFixture;
import org.fest.swing.fixture.JFileChooserFixture;
import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.fixture.JScrollPaneFixture;
import org.fest.swing.fixture.JTableCellFixture;
import org.fest.swing.fixture.JTableFixture;
import org.fest.swing.fixture.JTextComponentFixture;
import org.fest.swing.timing.Pause;
import org.fest.swing.timing.Timeout;
import org.junit.Assert;
import org.junit.Test;

public class SizeCalcTest extends AbstractMdtFrameTestCase {

	/**
	 * Each string is a Swing component name passed to fixture lookups such as scf.table,
	 * scf.button or scf.scrollPane; a lookup fails when no component in the dialog carries that
	 * exact name.
	 */
	public static final String detailPanelName = "SizeCalcDetailPanel";
	public static final String sizeVarPanelName = "SizeVarScrollPanel";
	public static final String sizeEntryPanelName = "SizeEntryScrollPanel";
	
	public static final String addSizeVarButtonName = "AddSizeVarButton";
	public static final String sizeVarTableName = "SizeVarTable";
	public static final String delSizeVarButtonName = "DelSizeVarButton";
	public static final String sizeVarDetailTableName = "SizeVarDetailTable";
	public static final String historySizeVarButtonName = "SizeVarHistoryButton";
	public static final String submitSizeVarButtonName = "SubmitSizeVarButton";
	public static final String userCommentAreaName = "UserCommentTextArea";

	public static final String fileEntryTableName = "FileEntryTable";
	public static final String sizeEntryDetailTableName = "SizeEntryDetailTable";

	public static final String randomValueButtonName = "RandomValueButton";
	public static final String optionsButtonName = "OptionsButton";

	public static final String randomValuesButtonName = "RandomValuesButton";
	public static final String importFileButtonName = "ImportFileButton";
	public static final String exportFileButtonName = "ExportFileButton";
	public static final String variablesExportFileButtonName = "VariablesExportFileButton";
	public static final String variablesImportFileButtonName = "VariablesImportFileButton";
	public static final String genMissingButtonName = "GenerateMissingButton";
	public static final String closeButtonName = "CloseButton";

	public static final String filterFileEntriesTextField = "FilterFileEntryTextField";

	@Test
	public void testSizeVarsFormulas() {
		
		// The dialog is opened fresh here and closed at the end, so each test method starts from
		// its own dialog instance.
		SizeCalcFixture scf = mdtFrameFixture.showSizeCalcDialog();

		JScrollPaneFixture sizeVarPane = scf.scrollPane(sizeVarPanelName);
		sizeVarPane.requireVisible();

		scf.addSizeVarPopUp();

		//Rename
		scf.renameSizeVar("constant");

		//Add constant value
		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("Default").click();
		// The "Default" item appends a row at the bottom of the detail table, so rowCount()-1
		// addresses the row just added and column 1 holds its formula text.
		scf.table(sizeVarDetailTableName).enterValue(TableCell.row(scf.table(sizeVarDetailTableName).rowCount()-1).column(1), "1000 + 111");

		//Segment variable
		scf.addSizeVarButton();

		//Rename
		scf.renameSizeVar("testVariableSegment");

		//Add constant segment
		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("Select all").click();
		// Select all is expected to fill the detail table with exactly 15 rows, and Clear must
		// then empty it completely before specific rows are added.
		Assert.assertEquals(15, scf.table(sizeVarDetailTableName).rowCount());
		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("Clear").click();
		Assert.assertEquals(0, scf.table(sizeVarDetailTableName).rowCount());

		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("MDB-00").click();
		scf.table(sizeVarDetailTableName).enterValue(TableCell.row(scf.table(sizeVarDetailTableName).rowCount()-1).column(1), "constant*0");
		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("MDB-02").click();
		scf.table(sizeVarDetailTableName).enterValue(TableCell.row(scf.table(sizeVarDetailTableName).rowCount()-1).column(1), "constant*2");
		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("MDB-04").click();
		scf.table(sizeVarDetailTableName).enterValue(TableCell.row(scf.table(sizeVarDetailTableName).rowCount()-1).column(1), "constant*4");
		// After Clear, the three menu picks MDB-00, MDB-02 and MDB-04 should each add one row,
		// giving exactly 3.
		Assert.assertEquals(3, scf.table(sizeVarDetailTableName).rowCount());
		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("MDB-06").click();
		scf.table(sizeVarDetailTableName).enterValue(TableCell.row(scf.table(sizeVarDetailTableName).rowCount()-1).column(1), "constantx*3"); //WRONG; size var!

		// The formula above uses constantx, which is not one of the variables created in this
		// test; the check then expects column 1 of the last size variable row to be empty.
		scf.table(sizeVarTableName).requireCellValue(TableCell.row(scf.table(sizeVarTableName).rowCount()-1).column(1), "");


		scf.close();
	}

	@Test
	public void testSizeVarsAutoComplete() {

		SizeCalcFixture scf = mdtFrameFixture.showSizeCalcDialog();

		scf.addSizeVarPopUp();
		// The var made by the popup is removed and a new one is added by button, so both ways of
		// creating a variable are exercised before the rename checks.
		scf.deleteNewSizeVar();
		scf.addSizeVarButton();

		// Each reserved word must be refused as a variable name; renameSizeVarError is called once
		// per word, so adding a word to SizeCalcUtils.reservedWords adds one more rejected rename
		// here.
		for (String s : SizeCalcUtils.reservedWords) {
			scf.renameSizeVarError(s);
		}
		scf.deleteOldSizeVar();

		// The name in row 0 is read before the rename so it can later be looked for in
		// autocomplete suggestions.
		String varName = scf.table(sizeVarTableName).selectCell(TableCell.row(0).column(0)).selectionValue();
		scf.renameSizeVar("variableForTesting");
		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("Default").click();
		
		//Testing autocomplete in size var definition
		JTableCellFixture cell = scf.table(sizeVarDetailTableName)
				.cell(TableCell.row(scf.table(sizeVarDetailTableName).rowCount()-1).column(1));
		// While row 0 is renamed in the pending edit, its old name is expected to be absent from
		// the suggestions in the formula cell.
		scf.assertSizeVarNotPresentAutocomplete(cell, varName);
		
		// Revert undoes the pending rename, which is why the old name must show up again in the
		// suggestions checked below.
		scf.table(sizeVarTableName).cell(TableCell.row(0).column(0)).showPopupMenu().menuItemWithPath("Revert").click(); //"cancel" edit of var
		scf.table(sizeVarTableName).selectCell(TableCell.row(scf.table(sizeVarTableName).rowCount()-1).column(0));
		cell = scf.table(sizeVarDetailTableName)
				.cell(TableCell.row(scf.table(sizeVarDetailTableName).rowCount()-1).column(1));
		scf.assertSizeVarPresentAutocomplete(cell, varName);	
		
		scf.addSizeVarButton();

		JTableCellFixture cellOther = scf.table(sizeVarTableName)
				.cell(TableCell.row(scf.table(sizeVarTableName).rowCount()-1).column(0));
		// Autocomplete is checked a second time in the name column of a newly added variable, not
		// only in a formula cell.
		scf.assertSizeVarPresentAutocomplete(cellOther, varName);

		scf.close();
	}

	@Test
	public void testSizeVarsCommit() {
		SizeCalcFixture scf = mdtFrameFixture.showSizeCalcDialog();

		scf.addSizeVarPopUp();
		// Two variables are added so that the first submit has pending changes to offer.
		scf.addSizeVarPopUp();

		scf.button(submitSizeVarButtonName).click();

		// Wait a bit for the modal dialog to pop up
		JOptionPaneFixture of = scf.optionPane(Timeout.timeout(1000));
		of.requireTitle("Submit Size Variables modifications");
		of.okButton().click();
		of = scf.optionPane();
		// Pressing OK with no comment brings up a second pane refusing the submit; nothing is
		// committed in this round.
		of.requireTitle("No user comment entered");
		of.okButton().click();

		String userComment = "Commenttobechecked";

		scf.button(submitSizeVarButtonName).click();
		of = scf.optionPane();
		of.requireTitle("Submit Size Variables modifications");
		of.textBox(userCommentAreaName) .enterText(userComment);
		of.okButton().click();
		// The commit itself gets a 20000 ms timeout, longer than the other waits, before the
		// confirmation pane is looked up.
		of = scf.optionPane(Timeout.timeout(20000));
		of.requireTitle("Size Variables committed");
		of.okButton().click();

		scf.button(submitSizeVarButtonName).click();
		of = scf.optionPane();
		// Once committed, a further submit must report that nothing is left to send.
		of.requireTitle("No changes in Global Size Variables to be submitted.");
		of.okButton().click();

		scf.button(historySizeVarButtonName).click();
		FrameFixture frameF = WindowFinder.findFrame(FrameMatcher.withTitle("Size Variable Revisions")
				.andShowing()).withTimeout(2000).using(scf.robot);
		// The revision window's text box must contain the comment entered above, tying the history
		// view to the commit just made.
		String s = frameF.textBox().target.getText();
		Assert.assertTrue(s.contains(userComment));
				
		frameF.close();

		scf.addSizeVarButton();
		scf.close();
		// Closing with an unsubmitted variable must raise a pending-changes prompt; Cancel is
		// clicked to answer it.
		JOptionPaneFixture cf = scf.optionPane(Timeout.timeout(1000));
		cf.requireTitle("Pending changes in Global Size Variables");
		cf.cancelButton().click();

	}

	@Test
	public void testSizeEntries() {
		SizeCalcFixture scf = mdtFrameFixture.showSizeCalcDialog();

		// The random sizes are repopulated first, and the fixed 10 second pause gives that work
		// time to finish before the table is read.
		scf.button(optionsButtonName).showPopupMenu().menuItemWithPath("Repopulate all random object sizes").click();
		Pause.pause(10, TimeUnit.SECONDS);

		scf.addSizeVarPopUp();

		scf.renameSizeVar("constant");
		scf.table(sizeVarDetailTableName).showPopupMenu().menuItemWithPath("Default").click();
		scf.table(sizeVarDetailTableName).enterValue(
				TableCell.row(scf.table(sizeVarDetailTableName).rowCount()-1).column(1), "1000 + 111");

		int rowCount = scf.table(fileEntryTableName).rowCount();
		// The loop needs at least one file entry to act on, so an empty table fails here.
		Assert.assertTrue(rowCount > 0);
		for(int i=0;i<rowCount; i++) {
			JTableCellFixture cell = scf.table(fileEntryTableName).cell(TableCell.row(i).column(4));

			// The column 4 editor is taken as a JComboBox before editing starts and wrapped in its
			// own fixture, which is then used to pick an item while the cell is being edited.
			Component editor = cell.editor();
			JComboBoxFixture editorFixture = new JComboBoxFixture(scf.robot, (JComboBox) editor);
			cell.startEditing();
			// Even rows get MDB-00 and odd rows get MDB-02. For example, row 0 ends with an MDB-00
			// row and an MDB-01 row, and row 1 ends with an MDB-02 row and an MDB-03 row.
			if(i%2==0) {
				editorFixture.selectItem("MDB-00");

				// Editing is stopped before the detail table is used, so the chosen item is
				// committed to the row first.
				cell.stopEditing();
				// Clear removes whatever rows the entry already had, so each entry ends with
				// exactly the two rows added below.
				scf.table(sizeEntryDetailTableName).showPopupMenu().menuItemWithPath("Clear").click();
				scf.table(sizeEntryDetailTableName).showPopupMenu().menuItemWithPath("MDB-00").click();
				scf.table(sizeEntryDetailTableName).enterValue(
						TableCell.row(scf.table(sizeEntryDetailTableName).rowCount()-1).column(1), "constant*1000");
				scf.table(sizeEntryDetailTableName).enterValue(
						TableCell.row(scf.table(sizeEntryDetailTableName).rowCount()-1).column(2), "random+constant");

				scf.table(sizeEntryDetailTableName).showPopupMenu().menuItemWithPath("MDB-01").click();
				scf.table(sizeEntryDetailTableName).enterValue(
						TableCell.row(scf.table(sizeEntryDetailTableName).rowCount()-1).column(1), "constant*10000");
				scf.table(sizeEntryDetailTableName).enterValue(
						TableCell.row(scf.table(sizeEntryDetailTableName).rowCount()-1).column(3), "10");
			} else {
				editorFixture.selectItem("MDB-02");
				cell.stopEditing();
				scf.table(sizeEntryDetailTableName).showPopupMenu().menuItemWithPath("Clear").click();
				scf.table(sizeEntryDetailTableName).showPopupMenu().menuItemWithPath("MDB-02").click();
				scf.table(sizeEntryDetailTableName).enterValue(
						TableCell.row(scf.table(sizeEntryDetailTableName).rowCount()-1).column(1), "constant*100000");
				scf.table(sizeEntryDetailTableName).enterValue(
						TableCell.row(scf.table(sizeEntryDetailTableName).rowCount()-1).column(2), "random");
				scf.table(sizeEntryDetailTableName).showPopupMenu().menuItemWithPath("MDB-03").click();
				scf.table(sizeEntryDetailTableName).enterValue(
						TableCell.row(scf.table(sizeEntryDetailTableName).rowCount()-1).column(1), "constant*1000000");
				scf.table(sizeEntryDetailTableName).enterValue(
						TableCell.row(scf.table(sizeEntryDetailTableName).rowCount()-1).column(2), "constant");
			}


		}

		// The random value action is followed by another fixed 10 second pause before the first
		// row's column 0 is clicked, which is expected to open a dialog.
		scf.button(randomValueButtonName).click();
		Pause.pause(10, TimeUnit.SECONDS);
		scf.table(fileEntryTableName).cell(TableCell.row(0).column(0)).click();
		DialogFixture cf = scf.dialog();
		cf.close();

		scf.close();
	}
	
	
	@ChecksThat("New SizeEntries are generated when creating new FileEntries and setting the transfer frequency. DICT-543")
	@Test
	public void testSizeEntryCreation() {
		String newNodeName = "NewNode";
		// A new FILE item is created under MDB/CU1/DictionaryTool, and then its transfer frequency
		// is set in the interface dialog so a size entry can be generated.
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FILE", "MDB/CU1/DictionaryTool", newNodeName, false);
		InterfaceDialogFixture interfaceFixture = mdtFrameFixture.fileTable().showInterfaceDialog();
		interfaceFixture.transferFrequency().selectItem("Daily");
		interfaceFixture.okButton().click();

		SizeCalcFixture scf = mdtFrameFixture.showSizeCalcDialog();
		JTableFixture table = scf.sizeTypeSummaryTable();
		JTextComponentFixture tableFilter = scf.fileEntryFilterTextField();
		tableFilter.enterText(newNodeName);
		// Filtering by the new node's name should leave exactly one row, and its column 3 must
		// contain that name.
		Assert.assertEquals(1, table.rowCount());
		assert table.valueAt(TableCell.row(0).column(3)).contains(newNodeName);
		
	}// end testSizeEntryCreation()

	
	
	@ChecksThat("Checks that the size vars can be exported to a properties file. (DICT-555)")
	@Test
	public void testSizeVarExport( ) throws IOException {


		//start by opening the size calculation dialog
		SizeCalcFixture scf = mdtFrameFixture.showSizeCalcDialog();


		// The returned file is the one named in the chooser, and deleteOnExit removes it only when
		// the JVM exits.
		File sizeVarFile = exportSizeVarPropertiesFile(scf);
		sizeVarFile.deleteOnExit(); //clean up after yourself

		String fileContent = fileContents(sizeVarFile);

		// The exported lines carry a comma right after '=', unlike the values that sizeVarsMap
		// gives in the restoration test.
		assert fileContent.contains("variable1=,0,100,200");
		assert fileContent.contains("variable2=,0,100,200");
		
	}
	
	@ChecksThat("Checks that the size vars can be restored from a properties file. (DICT-555)")
	@Test
	public void testSizeVarRestoration( ) throws IOException {
		SizeCalcFixture scf = mdtFrameFixture.showSizeCalcDialog();
		JTableFixture sizeVarTable = scf.table(sizeVarTableName);

		// add a size variable
		scf.addSizeVarButton();
		// name the size variable
		scf.renameSizeVar("newVar", 0);

		// set a special value using the "MDB-00" option
		JTableFixture sizeVarDetailTable = scf.table(sizeVarDetailTableName);
		sizeVarDetailTable.showPopupMenu().menuItemWithPath(new String[] {"MDB-00"}).click();
		sizeVarDetailTable.enterValue(TableCell.row(sizeVarDetailTable.rowCount()-1).column(1), "300");

		// The export is taken after newVar=300 is set, so the file holds newVar and the existing
		// variables.
		File sizeVarFile = exportSizeVarPropertiesFile(scf);

		// now we change another variable
		sizeVarTable.selectCell(TableCell.row(1).column(0));
		sizeVarDetailTable = scf.table(sizeVarDetailTableName);
		sizeVarDetailTable.showPopupMenu().menuItemWithPath(new String[] {"MDB-00"}).click();
		// This change is made after the export, so it is not in the file; deleting all variables
		// and importing should bring back only the exported values.
		sizeVarDetailTable.enterValue(TableCell.row(sizeVarDetailTable.rowCount()-1).column(1), "999");

		// restore the old data
		// load property file
		scf.deleteAllSizeVars();
		importSizeVarPropertiesFile(scf, sizeVarFile);

		//test that the exported variables are back
		Map<String, String> sizeVars = scf.sizeVarsMap();
		
		Assert.assertTrue(sizeVars.containsKey("variable1"));
		// The map values have no leading comma; for example the exported line variable1=,0,100,200
		// is expected to come back as 0,100,200.
		Assert.assertTrue(sizeVars.get("variable1").equals("0,100,200"));
		Assert.assertTrue(sizeVars.containsKey("variable2"));
		Assert.assertTrue(sizeVars.get("variable2").equals("0,100,200"));
		Assert.assertTrue(sizeVars.containsKey("newVar"));
		Assert.assertTrue(sizeVars.get("newVar").equals("300"));
	}



	//helper methods
	private void importSizeVarPropertiesFile(SizeCalcFixture scf, File f) {
		scf.button(optionsButtonName).click();
		// The import item is reached through whichever popup is active after the Options click,
		// not through a popup on the button fixture.
		GuiTestUtil.activePopup(scf)
		.menuItemWithPath(new String[]{"Import variables"})
		.click();

		JFileChooserFixture fileChooser = mdtFrameFixture.fileChooser();	

		// The chooser is pointed at "temp" under the working directory, where the export helper
		// writes its files.
		Path currentAbsolutePath = Paths.get("temp").toAbsolutePath();
		fileChooser.setCurrentDirectory(currentAbsolutePath.toFile());

		//select the file to be imported
		fileChooser.target.setSelectedFile(f);
		fileChooser.approveButton().click();
	}
	
	
	private File exportSizeVarPropertiesFile(SizeCalcFixture scf) {
		scf.button(optionsButtonName).click();
		GuiTestUtil.activePopup(scf)
		.menuItemWithPath(new String[]{"Export variables"})
		.click();

		//get reference to the JFileChooser selecting the output path
		JFileChooserFixture fileChooser = mdtFrameFixture.fileChooser();	

		//point the chooser at the directory for the exported property file
		Path currentAbsolutePath = Paths.get("temp").toAbsolutePath();
		fileChooser.setCurrentDirectory(currentAbsolutePath.toFile());

		//set the path to where the file should be exported
		
		String sizeVarsFilename = "testSizeVarExport" + Long.toString(System.currentTimeMillis()) + ".txt";
		// The full path is built so the same File can be returned and later read or imported.
		File sizeVarFile = Paths.get(currentAbsolutePath.toString(), sizeVarsFilename).toFile();
		fileChooser.target.setSelectedFile(sizeVarFile);
		fileChooser.approveButton().click();
		return sizeVarFile;
	}

	private String fileContents(File f) throws IOException {
		StringBuilder contentBuilder = new StringBuilder();
		Stream<String> stream = Files.lines(Paths.get(f.getPath()));
	    // Each line is followed by "\n", so the contains checks in the tests match within a single
	    // line of the file.
	    stream.forEach(s -> contentBuilder.append(s).append("\n"));
	    stream.close();
	    return contentBuilder.toString();
	}

}
