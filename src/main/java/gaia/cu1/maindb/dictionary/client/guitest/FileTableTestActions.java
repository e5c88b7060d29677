/*
 * GUI test of the Table Description window for a newly created file. It pastes text past the
 * 4000-character limit, accepts the save prompt and expects a validation error, then closes again
 * and discards the text. The static block sets the inherited saveChangesAtEnd field to "NO" when
 * the class loads.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;

import java.awt.event.KeyEvent;

import org.apache.commons.lang.StringUtils;
import org.fest.swing.core.KeyPressInfo;
import org.fest.swing.core.matcher.FrameMatcher;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.driver.WaitForComponentToShowCondition;
import org.fest.swing.finder.WindowFinder;
import org.fest.swing.fixture.FrameFixture;
import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.timing.Pause;
import org.fest.swing.timing.Timeout;
import org.junit.Test;

/**
 * FileTable tests: test brief description,etc
 *
 */
public class FileTableTestActions extends AbstractGuiTestClass {

	static
	{
		saveChangesAtEnd = "NO";
	}

	/**
	 * Test that a description longer than 4000 chars fails validation
	 */
	@ChecksThat("Dropping on root has no effect")
	@Test
	public void test4000CharDescription() {
		String name = "FileTable" + GuiTestUtil.inc();

		// Creates a folder holding one file named Test, which opens that file's tab for
		// fileTable() to use.
		new FileFolderTestActions(mdtFrameFixture).createSomeData("DPC/CU1/TestDm", name + "{Test}");

		//Open descrition window
		mdtFrameFixture.fileTable().button(JButtonMatcher.withText("Table Description")).click();
		FrameFixture descrWindow = WindowFinder.findFrame(FrameMatcher.withTitle("Table Description"))
				.withTimeout(500).using(mdtFrameFixture.robot);
		Pause.pause(WaitForComponentToShowCondition.untilIsShowing(descrWindow.target));

		//Generate some contents, about 4400 chars once pasted 10 times
		String char400ish = StringUtils.repeat("The quick brown fox jumps over the lazy dog ", 10);
		GuiTestUtil.setToClipboard(char400ish);

		// Paste shortcut built with the modifier key taken from GuiTypeSupport.MASK_KEY.
		KeyPressInfo k = KeyPressInfo.keyCode(KeyEvent.VK_V).modifiers(GuiTypeSupport.MASK_KEY);
		// The clipboard holds 44 characters times 10, which is 440; ten pastes give 4400
		// characters, over the 4000 limit.
		for (int i = 0; i < 10; i++) {
			descrWindow.textBox().pressAndReleaseKey(k);
		}
		descrWindow.close();

		JOptionPaneFixture optf = descrWindow.optionPane(Timeout.timeout(1000));
		optf.requireMessage("Save changes to the Detailed Description?");
		// Answering yes makes the window try to save, which runs the length check.
		optf.yesButton().click();
		// Waiting until the first prompt is hidden ensures the next optionPane lookup finds the
		// error message, not this prompt.
		Pause.pause(GuiTestUtil.untilIsNotShowing(optf.target));

		descrWindow.optionPane().requireMessage("Table description can not be more than 4000 characters long.");
		descrWindow.optionPane().okButton().click();
		// The text is still unsaved, so closing again brings back the save prompt.
		descrWindow.close();

		//But close it for real this time
		descrWindow.optionPane().requireMessage("Save changes to the Detailed Description?");
		// No discards the over-long text, letting the window close without another error.
		descrWindow.optionPane().noButton().click();
	}

}
