package gaia.cu1.maindb.dictionary.client.guitest;

import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

/**
 * GUI tests for copy/paste of files
 *
 */
public class CopyPasteTest extends AbstractMdtFrameTestCase {

	/**
	 * Test copy and paste of File, and that after paste modifications of the
	 * pasted copy do not change the source data.
	 */
	@ChecksThat( {"Copy and paste works correctly", "Modifying the pasted value does not affect the old one"} )
	@Test
	public void testCopyPasteFile() {
		/*
		 * Select the source object, copy it and paste it into another folder
		 */
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/FooFolder/FooEntry").showPopupMenu().menuItemWithPath("Copy").click();
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/BarFolder").showPopupMenu().menuItemWithPath("Paste").click();

		/*
		 * Test that the copy has been pasted to the right location
		 */
		mdtFrameFixture.requireFolderContains("MDB/CU1/DictionaryTool/FooFolder", "FooEntry");
		// The pasted node is expected to be labelled with "[+]" appended, while the source in
		// FooFolder keeps its plain name.
		mdtFrameFixture.requireFolderContains("MDB/CU1/DictionaryTool/BarFolder", "FooEntry[+]");
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
		// The baseline count is taken from the source after the paste, so any later change to it
		// can only come from editing the copy.
		int paramCount = mdtFrameFixture.fileTable().fileEntry().getParameterList().size();

		/*
		 * Modify the copy and close its tab
		 */
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/BarFolder/FooEntry");
		// Selecting the tab makes fileTable() act on the copy rather than on another open file.
		mdtFrameFixture.tabbedPane().selectTab("MDB/CU1/DictionaryTool/BarFolder/FooEntry");
		mdtFrameFixture.fileTable().parameters().addParameter("extraParameter", "An extra parameter", new String[]{"User Defined", "long"}, null);
		// The copy's tab is closed before the source is reselected, so the table read below cannot
		// still belong to the copy.
		mdtFrameFixture.closeSelectedFileTab();

		/*
		 * Check parameter count of the source is the same as it was before modifying the copy
		 */
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
		int newParamCount = mdtFrameFixture.fileTable().fileEntry().getParameterList().size();
		// Equal counts show that the extra parameter went only into the pasted copy.
		Assert.assertEquals("No change expected in original object parameter list", paramCount, newParamCount);
	}


	/**
	 * Instead of our "copy and paste then modify the copy" test, we "modify the original
	 * *after* taking a copy" and check the copy remains as dictated by the before copy state.
	 */
	@ChecksThat( "Modifying the source value *after* taking a copy does not change the copy.  We check number of params - could also check other things (history etc).  Maybe unit test of clone method better for this." )
	@Test
	public void testCopyModifyPaste() {
		/*
		 * Count the parameters
		 */
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
		int paramCount = mdtFrameFixture.fileTable().fileEntry().getParameterList().size();

		/*
		 * Take the copy
		 */
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/FooFolder/FooEntry").showPopupMenu().menuItemWithPath("Copy").click();

		/*
		 * Modify the source, by adding a parameter and closing its tab
		 */
		mdtFrameFixture.fileTable().parameters().addParameter("extraParameter", "An extra string parameter", new String[]{"User Defined", "long"}, null);
		// The parameter is added to the file selected at the start, which is the source, after the
		// copy was already taken.
		mdtFrameFixture.closeSelectedFileTab();
		
		/*
		 * Paste the copy
		 */
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/BarFolder").showPopupMenu().menuItemWithPath("Paste").click();
		/*
		 * And compare the parameter counts again
		 */
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/BarFolder/FooEntry");
		int pastedParamCount = mdtFrameFixture.fileTable().fileEntry().getParameterList().size();
		// The paste happens after the source gained a parameter. Equality with the count taken
		// before copying shows the clipboard kept the state from copy time.
		Assert.assertEquals("Original should now have one parameter more than copy", 
				paramCount, pastedParamCount);
	}
	

	/**
	 * Test cut and paste of File.
	 */
	@Test
	public void testCutPasteFile() {
		/*
		 * Select the source object, cut it and paste it into the parent folder
		 */
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/FooFolder/FooEntry").showPopupMenu().menuItemWithPath("Cut").click();
		// A cut closes the source's tab immediately, before anything is pasted.
		mdtFrameFixture.requireFileTabNotOpen("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
		// The paste target is FooFolder's parent folder, not another sibling folder.
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool").showPopupMenu().menuItemWithPath("Paste").click();

		/*
		 * Test that the copy has been pasted to the right location
		 */
		mdtFrameFixture.requireFolderContains("MDB/CU1/DictionaryTool", "FooEntry[+]");
	}

	/**
	 * Test cut and paste of file in the same folder as the source file, with the same file name.
	 */
	@Test
	public void testCutPasteFileWithSameName() {
		// The helper creates CutPasteTest2 holding FooEntry and pastes it into FooFolder.
		// FooFolder already holds a FooEntry, so the paste is expected to appear as
		// CopyOfFooEntry.
		genericXPasteFileWithSameName("Cut");
		
		// This must equal op + "PasteTest2" as built in the helper.
		final String cuttedFileFolder = "CutPasteTest2";
		/*
		 * Test that the pasted file has an open tab and the icon of a new file.
		 */
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/FooFolder/CopyOfFooEntry").select();
		mdtFrameFixture.requireFileTabOpen("MDB/CU1/DictionaryTool/FooFolder/CopyOfFooEntry");
		mdtFrameFixture.requireFileNodeHasNewIcon("MDB/CU1/DictionaryTool/FooFolder/CopyOfFooEntry");
		
		/*
		 * check if temporal folder was deleted (it becomes empty when cutted)
		 */		
		mdtFrameFixture.requireFileNotExists(cuttedFileFolder);

		// The folder is gone after the cut, so no tab for its entry may remain open.
		mdtFrameFixture.requireFileTabNotOpen("MDB/CU1/DictionaryTool/"+cuttedFileFolder+"/FooEntry");
		
	}

	/**
	 * Test copy and paste of file in the same folder as the source file, with the same file name.
	 */
	@Test
	public void testCopyPasteFileWithSameName() {
		genericXPasteFileWithSameName("Copy");
		
		// This must equal "Copy" + "PasteTest2" as built in the helper.
		final String copiedFileFolder = "CopyPasteTest2";
		/*
		 * Test that the pasted file has an open tab and the icon of a new file.
		 */
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/FooFolder/CopyOfFooEntry").select();
		mdtFrameFixture.requireFileTabOpen("MDB/CU1/DictionaryTool/FooFolder/CopyOfFooEntry");
		mdtFrameFixture.requireFileNodeHasNewIcon("MDB/CU1/DictionaryTool/FooFolder/CopyOfFooEntry");
		
		/*
		 * check if temporal folder exists (it's not empty when copied)
		 */
		
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/"+copiedFileFolder+"/FooEntry").select();
		// A copy leaves the source entry in place, and its tab stays open.
		mdtFrameFixture.requireFileTabOpen("MDB/CU1/DictionaryTool/"+copiedFileFolder+"/FooEntry");
	}
	

	@ChecksThat("Dictionary Tool qualified name is copied correctly to the clipboard. DICT-511")
	@Test
	public void testCopyQualifiedName() throws HeadlessException, UnsupportedFlavorException, IOException
	{
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/FooFolder/FooEntry").showPopupMenu().menuItemWithPath("Copy Qualified Name").click();
		
		// The clipboard is read as text. This throws UnsupportedFlavorException if it holds no
		// string, and HeadlessException when no display is available.
		String clipboard = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		Assert.assertEquals("Clipboard must contain the qualified name of the entry", "MDB/CU1/DictionaryTool/FooFolder/FooEntry", clipboard );
	}
	
	/**
	 * Generic cutting/pasting test
	 * @param op name of the operation: it might be "Copy" or "Cut"
	 */
	private void genericXPasteFileWithSameName(String op) {
		/*
		 * Create a test folder containing FooEntry under MDB/CU1/DictionaryTool
		 */
		String testFolder = op+"PasteTest2";
		// This builds a spec such as "CopyPasteTest2{FooEntry}", meaning a folder holding one
		// entry.
		new FileFolderTestActions(mdtFrameFixture).createSomeData("MDB/CU1/DictionaryTool", testFolder + "{" + "FooEntry" + "}");
		
		// Select a node to cut/paste
		mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/"+testFolder+"/"+"FooEntry");
		
		// Cut or copy that node
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/"+testFolder+"/"+"FooEntry").showPopupMenu().menuItemWithPath(op).click();

		/*
		 * For a cut file, the source file tab is closed
		 */
		if ("Cut".equals(op))
			mdtFrameFixture.requireFileTabNotOpen("MDB/CU1/DictionaryTool/"+testFolder+"/"+"FooEntry");
		
		// Paste into "MDB/CU1/DictionaryTool/FooFolder"
		mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/FooFolder").showPopupMenu().menuItemWithPath("Paste").click();
	}

}
