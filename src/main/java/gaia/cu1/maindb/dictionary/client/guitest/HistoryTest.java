/*
 * GUI tests of a file's history window. Three tests open the existing DetailedExample entry and
 * check its history text in the window, via the clipboard, or by saving it to a file. One test
 * creates a new file and expects the empty-history message. Each test closes the history frame and
 * requires it to be hidden.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;

import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import org.fest.assertions.Assertions;
import org.fest.swing.fixture.FrameFixture;
import org.junit.Test;

/**
 * Simple test of History operations. Opens an existing file and goes through its history.
 *
 */
public class HistoryTest extends AbstractMdtFrameTestCase {
	/**
	 * Existing entry whose history is expected to contain the text "compliant with Basel 3".
	 */
	private final String name = "MDB/CU1/DictionaryTool/DetailedExample";

	@Test
	public void testShowHistory() {
		FileTableFixture fileTable = mdtFrameFixture.openFile(name);
		FrameFixture frame = fileTable.showHistoryDialog();

		Assertions.assertThat(frame.textBox().text()).contains("compliant with Basel 3");

		frame.close();
		frame.requireNotVisible();
	}

	@Test
	public void testSaveHistory() throws IOException {
		FileTableFixture fileTable = mdtFrameFixture.openFile(name);
		FrameFixture frame = fileTable.showHistoryDialog();

		frame.menuItemWithPath("File", "Save to File").click();
		// Only the save flow is exercised; the chosen file is never read back.
		mdtFrameFixture.processFileChooser();

		//Unable to test actual contents

		frame.close();
		frame.requireNotVisible();
	}

	@Test
	public void testCopyConfluence() throws HeadlessException, UnsupportedFlavorException, IOException {
		FileTableFixture fileTable = mdtFrameFixture.openFile(name);
		FrameFixture frame = fileTable.showHistoryDialog();

		frame.menuItemWithPath("File", "Copy to confluence").click();

		// The clipboard is read as plain text; if it holds no string flavor, getData throws and
		// the test fails.
		String data = (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		Assertions.assertThat(data).contains("compliant with Basel 3");

		frame.close();
		frame.requireNotVisible();
	}

	@Test
	public void testNewHistory() {
		(new FileFolderTestActions(mdtFrameFixture)).createNewTreeItem("FILE", "MDB/CU1/DictionaryTool", "ShowHistory", false);

		// createNewTreeItem leaves the new ShowHistory tab open, so fileTable() is taken to be
		// that file.
		FrameFixture frame = mdtFrameFixture.fileTable().showHistoryDialog();

		Assertions.assertThat(frame.textBox().text()).contains("No history available.");

		frame.close();
		frame.requireNotVisible();
	}
}
