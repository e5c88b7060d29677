package gaia.cu1.maindb.dictionary.client.guitest;

import org.fest.assertions.Assertions;
import org.fest.swing.core.GenericTypeMatcher;
import org.fest.swing.core.matcher.FrameMatcher;
import org.fest.swing.driver.WaitForComponentToShowCondition;
import org.fest.swing.finder.WindowFinder;
import org.fest.swing.fixture.FrameFixture;
import org.fest.swing.timing.Pause;
import org.junit.Test;

/**
 * GUI tests in which we add a parameter of complex type in one entry 
 * having the value of another (simple or complex). 
 * 
 */
public class ComplexTypeTest extends AbstractMdtFrameTestCase {


	@Test
	public void testAddNestedExample() {
		// Create File1 (simple)
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FILE","MDB/CU1/DictionaryTool","TestFile",false);
		// TestFile must exist before TestFile1 can use it as a parameter type, so these steps have
		// to stay in this order.
		mdtFrameFixture.fileTable().parameters().addParameter("paramX","A simple parameter",new String[]{"User Defined", "long"}, null);
		// Create File2 (with a complex parameter of type File1)
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FILE","MDB/CU1/DictionaryTool","TestFile1",false);
		mdtFrameFixture.fileTable().parameters().addParameter("paramX","A simple parameter",new String[]{"User Defined", "long"}, null);
		// The type path names the TestFile entry created above. This gives TestFile1 one level of
		// nesting.
		mdtFrameFixture.fileTable().parameters().addParameter("paramY","A 1 complex parameter",new String[]{"GaiaRoot", "MDB", "CU1", "DictionaryTool", "TestFile"}, null);
		// Create File3 (complex)
		new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FILE","MDB/CU1/DictionaryTool","TestFile2",false);
		mdtFrameFixture.fileTable().parameters().addParameter("paramX","A simple parameter",new String[]{"User Defined", "CovarianceMatrix2d"}, null);
		// TestFile2 refers to TestFile1, which in turn refers to TestFile, so the generated class
		// covers two levels of nesting.
		mdtFrameFixture.fileTable().parameters().addParameter("paramY","A 2 complex parameter",new String[]{"GaiaRoot", "MDB", "CU1", "DictionaryTool", "TestFile1"}, null);

		// Enter value for File3
		mdtFrameFixture.fileTable().parameters().enterMaxValue(0, "1");
		// Row 0 is targeted. The values are entered before the tabs are closed and TestFile2 is
		// reopened, so the popup below acts on a freshly opened table.
		mdtFrameFixture.fileTable().parameters().enterDefaultValue(0, "1");
		mdtFrameFixture.closeAllFileTabs();
		mdtFrameFixture.openFile("MDB/CU1/DictionaryTool/TestFile2");

		mdtFrameFixture.fileTable().table().showPopupMenu().menuItemWithPath("Show Java Implementation Class File").click();
		
		// Verify that the java implementation is shown correctly
		FrameFixture dialogF = WindowFinder.findFrame((GenericTypeMatcher) FrameMatcher.withTitle("TestFile2Impl").andShowing()).withTimeout(500).using(mdtFrameFixture.robot);
		// Finding the frame does not guarantee it is showing, so the test waits before reading its
		// text box.
		Pause.pause(WaitForComponentToShowCondition.untilIsShowing(dialogF.target));
		String text = dialogF.textBox().text();
		Assertions.assertThat(text).contains("public class TestFile2Impl");
		// Exit dialog
		dialogF.menuItemWithPath("File", "Exit").click();
		// Choosing Exit must hide the frame. Otherwise it would stay open into later tests.
		dialogF.requireNotVisible();
	}
	
}
