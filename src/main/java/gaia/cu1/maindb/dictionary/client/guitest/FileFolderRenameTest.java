package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;

import java.util.Arrays;
import java.util.List;

import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.timing.Pause;
import org.fest.swing.timing.Timeout;
import org.junit.Assert;
import org.junit.Test;

/**
 * Folder/File rename tests: test rename of files and folders.
 *
 */
public class FileFolderRenameTest extends AbstractMdtFrameTestCase {

	@Test
	public void testRenameFile() {
		// The file is selected first so its tab is open; the tab title then has to follow the
		// rename.
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
		mdtFrameFixture.renameNodeUsingPopupMenu("MDB/CU1/DictionaryTool/FooFolder/FooEntry", "RenamedItem");
		mdtFrameFixture.tabbedPane().requireTabTitles("MDB/CU1/DictionaryTool/FooFolder/RenamedItem");
	}

	@Test
	public void testRenameFolderWithSubFileOpen() {
		String name = "RenameTest";
		(new FileFolderTestActions(mdtFrameFixture)).createSomeData("MDB/CU1/DictionaryTool", String.format("%s{AFile,BFile}", name));
		// Only AFile's tab stays open, so after the folder rename exactly one tab title is
		// expected, carrying the new folder name.
		mdtFrameFixture.closeFileTab("MDB/CU1/DictionaryTool/" + name + "/BFile");
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/" + name + "/AFile");
		mdtFrameFixture.renameNodeUsingPopupMenu("MDB/CU1/DictionaryTool/" + name, name + "X");
		mdtFrameFixture.tabbedPane().requireTabTitles("MDB/CU1/DictionaryTool/" + name + "X/AFile");

		//Test that extend items all got changed
		Pause.pause(2000);
		// The two-second pause lets the extend list refresh after the rename. BFile's tab was
		// closed, so only this list shows whether its path was updated.
		List<String> items = Arrays.asList(mdtFrameFixture.fileTable().comboBox("extend").contents());
		System.out.println(items);
		//New name should be there once, old names should not be there
		Assert.assertEquals("Renamed item should be in list once", 1, GuiTestUtil.count(items, "MDB/CU1/DictionaryTool/" + name + "X/BFile"));
		Assert.assertTrue("Old item should not be in list", false == items.contains("MDB/CU1/DictionaryTool/" + name + "/BFile"));
	}

	@Test
	public void testRenameFileToExistingFileName() {
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
		mdtFrameFixture.renameNodeUsingPopupMenu("MDB/CU1/DictionaryTool/FooFolder/FooEntry", "FeeEntry");
		// For a file the error message gives the full path of the clashing entry. For a folder
		// clash it gives only the name.
		JOptionPaneFixture optionPane = mdtFrameFixture.optionPane(Timeout.timeout(1000));
		optionPane.requireMessage("There is already a file entry with the name MDB/CU1/DictionaryTool/FooFolder/FeeEntry");
		optionPane.okButton().click();

	}

	@Test
	public void testRenameFileToExistingFolderName() {
		FileFolderTestActions ffta = new FileFolderTestActions(mdtFrameFixture);

		//Create files and folders
		ffta.createSomeData("MDB/CU1/DictionaryTool", "DictTool{LargeAnimals{},SmallAnimals}");

		//Rename to a name that already exists as a folder
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/DictTool/SmallAnimals");
		// A file may take the name of a sibling folder. No error dialog is expected, and the two
		// entries are told apart in the listing by their suffixes.
		mdtFrameFixture.renameNodeUsingPopupMenu("MDB/CU1/DictionaryTool/DictTool/SmallAnimals", "LargeAnimals");

		//Both the folder and the file should be listed
		mdtFrameFixture.requireFolderContents("MDB/CU1/DictionaryTool/DictTool",
		        "LargeAnimals[/]",
		        "LargeAnimals[+]"
		        	);
	}

	@Test
	public void testRenameFolderToExistingFileName() {
		FileFolderTestActions ffta = new FileFolderTestActions(mdtFrameFixture);
		// rename a folder to the same name as an existing file

		//Create files and folders
		ffta.createSomeData("MDB/CU1/DictionaryTool", "RenameTest{HairyAnimals{},SmoothAnimals}");

		//Rename to a name that already exists as a file
		mdtFrameFixture.selectFolder("MDB/CU1/DictionaryTool/RenameTest/HairyAnimals");
		// The reverse case, a folder taking the name of a sibling file, is allowed in the same
		// way.
		mdtFrameFixture.renameNodeUsingPopupMenu("MDB/CU1/DictionaryTool/RenameTest/HairyAnimals", "SmoothAnimals");

		//Both the folder and the file should be listed
		mdtFrameFixture.requireFolderContents("MDB/CU1/DictionaryTool/RenameTest",
		        "SmoothAnimals[/]",
		        "SmoothAnimals[+]"
        	);
	}

	@Test
	public void testRenameFolderToExistingFolderName() {
		mdtFrameFixture.selectFolder("MDB/CU1/DictionaryTool/FooFolder");
		mdtFrameFixture.renameNodeUsingPopupMenu("MDB/CU1/DictionaryTool/FooFolder", "BarFolder");
		JOptionPaneFixture optionPane = mdtFrameFixture.optionPane(Timeout.timeout(1000));
		optionPane.requireMessage("There is already a folder with the name BarFolder");
		optionPane.okButton().click();
	}

}
