/*
 * JUnit GUI tests that create a folder, file or enumeration under MDB/CU1/DictionaryTool through
 * FileFolderTestActions.createNewTreeItem. Each test either types a name and presses Enter, or
 * presses Escape to keep the default name. It then checks the MDB data model's recorded changes: a
 * folder yields no change entry, while a file or enumeration must appear once as a "new" path.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import org.junit.Test;

/**
 * Folder/File tests: create folder/file using new, ending the edit with enter or escape
 *
 */
public class FileFolderGuiTest extends AbstractMdtFrameTestCase {

	@Test
	public void testNewFolder() {
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FOLDER", "MDB/CU1/DictionaryTool", "SampleFolder", false);
		// A folder on its own is expected to leave nothing in the MDB change list, so the expected
		// array is empty.
		mdtFrameFixture.requireDataModelChange("MDB", new String[][] {});
	}

	@Test
	public void testNewFolderEscape() {
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FOLDER", "MDB/CU1/DictionaryTool", null, true);
		mdtFrameFixture.requireDataModelChange("MDB", new String[][] {});
	}

	@Test
	public void testNewFile() {
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FILE", "MDB/CU1/DictionaryTool", "SampleFile", false);
		// createNewTreeItem leaves the new file's tab open, so it is closed before the data model
		// is checked.
		mdtFrameFixture.closeSelectedFileTab();
		mdtFrameFixture.requireDataModelChange("MDB", new String[][] {{"MDB/CU1/DictionaryTool/SampleFile", "new"}});
	}

	@Test
	public void testNewFileEscape() {
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FILE", "MDB/CU1/DictionaryTool", null, true);
		mdtFrameFixture.closeSelectedFileTab();
		// With Escape the item keeps the default name set by createNewTreeItem, so the expected
		// path ends in NewFile rather than a chosen name.
		mdtFrameFixture.requireDataModelChange("MDB", new String[][] {{"MDB/CU1/DictionaryTool/NewFile", "new"}});
	}

	@Test
	public void testNewEnum() {
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("ENUM", "MDB/CU1/DictionaryTool", "SampleEnum", false);
		mdtFrameFixture.closeSelectedFileTab();
		mdtFrameFixture.requireDataModelChange("MDB", new String[][] {{"MDB/CU1/DictionaryTool/SampleEnum", "new"}});
	}

	@Test
	public void testNewEnumEscape() {
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("ENUM", "MDB/CU1/DictionaryTool", null, true);
		mdtFrameFixture.closeSelectedFileTab();
		mdtFrameFixture.requireDataModelChange("MDB", new String[][] {{"MDB/CU1/DictionaryTool/NewEnum", "new"}});
	}

}
