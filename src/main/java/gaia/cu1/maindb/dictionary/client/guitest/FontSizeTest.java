package gaia.cu1.maindb.dictionary.client.guitest;

import org.fest.assertions.Assertions;
import org.fest.swing.core.matcher.DialogMatcher;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.finder.WindowFinder;
import org.fest.swing.fixture.DialogFixture;
import org.fest.swing.timing.Pause;
import org.junit.Test;

/**
 * Each test opens the Font Size dialog from File > Preferences. It compares the tree font size
 * before and after the dialog is used.
 */
public class FontSizeTest extends AbstractMdtFrameTestCase {

	@Test
	public void testIncrease() {
		mdtFrameFixture.menuItemWithPath("File", "Preferences", "Font Size").click();

		//Record original size
		int currentSize = mdtFrameFixture.mdbTree().font().target().getSize();

		//Select one size up and check font has changed and dialog has gone
		DialogFixture dlg = WindowFinder.findDialog(DialogMatcher.withTitle("Change font size").andShowing()).using(mdtFrameFixture.robot);
		dlg.button(JButtonMatcher.withText("Increase")).click();
		dlg.button(JButtonMatcher.withText("OK")).click();
		dlg.requireNotVisible();

		//Check size has changed
		int newSize = mdtFrameFixture.mdbTree().font().target().getSize();

		// Only the direction of the change is checked, not the size of the step.
		Assertions.assertThat(newSize).isGreaterThan(currentSize);
	}

	@Test
	public void testDecrease() {
		mdtFrameFixture.menuItemWithPath("File", "Preferences", "Font Size").click();

		//Record original size
		int currentSize = mdtFrameFixture.mdbTree().font().target().getSize();

		//Select one size down and check font has changed and dialog has gone
		DialogFixture dlg = WindowFinder.findDialog(DialogMatcher.withTitle("Change font size").andShowing()).using(mdtFrameFixture.robot);
		dlg.button(JButtonMatcher.withText("Decrease")).click();
		dlg.button(JButtonMatcher.withText("OK")).click();
		dlg.requireNotVisible();

		//Check size has changed
		int newSize = mdtFrameFixture.mdbTree().font().target().getSize();

		// Decrease must give a strictly smaller size than the one recorded.
		Assertions.assertThat(newSize).isLessThan(currentSize);
	}

	@Test
	public void testNothing() {
		mdtFrameFixture.menuItemWithPath("File", "Preferences", "Font Size").click();

		//Record original size
		int currentSize = mdtFrameFixture.mdbTree().font().target().getSize();

		//Press OK without changes and check dialog has gone
		DialogFixture dlg = WindowFinder.findDialog(DialogMatcher.withTitle("Change font size").andShowing()).using(mdtFrameFixture.robot);
		dlg.button(JButtonMatcher.withText("OK")).click();
		dlg.requireNotVisible();

		//Check size is unchanged
		int newSize = mdtFrameFixture.mdbTree().font().target().getSize();

		// Pressing OK with no change made must leave the size as it was.
		Assertions.assertThat(newSize).isEqualTo(currentSize);
	}

	@Test
	public void testCancel() {
		mdtFrameFixture.menuItemWithPath("File", "Preferences", "Font Size").click();

		//Record original size
		int currentSize = mdtFrameFixture.mdbTree().font().target().getSize();

		//Press Cancel and check dialog has gone
		DialogFixture dlg = WindowFinder.findDialog(DialogMatcher.withTitle("Change font size").andShowing()).using(mdtFrameFixture.robot);
		dlg.button(JButtonMatcher.withText("Cancel")).click();
		dlg.requireNotVisible();

		//Check size is unchanged
		int newSize = mdtFrameFixture.mdbTree().font().target().getSize();

		// Cancel with no change made must also leave the size as it was.
		Assertions.assertThat(newSize).isEqualTo(currentSize);
	}

	@Test
	public void testIncreaseThenCancel() {
		mdtFrameFixture.menuItemWithPath("File", "Preferences", "Font Size").click();

		//Record original size
		int currentSize = mdtFrameFixture.mdbTree().font().target().getSize();

		//Select two sizes up and check font has changed
		DialogFixture dlg = WindowFinder.findDialog(DialogMatcher.withTitle("Change font size").andShowing()).using(mdtFrameFixture.robot);
		dlg.button(JButtonMatcher.withText("Increase")).click();
		// The pause gives the first increase time to apply before the second click.
		Pause.pause(1000);
		dlg.button(JButtonMatcher.withText("Increase")).click();

		// Read while the dialog is still open, this shows that an increase takes effect on the
		// tree before OK is pressed.
		int newSize = mdtFrameFixture.mdbTree().font().target().getSize();

		Assertions.assertThat(newSize).isGreaterThan(currentSize);
		dlg.button(JButtonMatcher.withText("Cancel")).click();
		dlg.requireNotVisible();

		//Check size is back to the original
		int newSize2 = mdtFrameFixture.mdbTree().font().target().getSize();

		// Cancel must undo the changes already applied, restoring the size recorded at the start.
		Assertions.assertThat(newSize2).isEqualTo(currentSize);
	}

	@Test
	public void testClose() {
		mdtFrameFixture.menuItemWithPath("File", "Preferences", "Font Size").click();

		//Record original size
		int currentSize = mdtFrameFixture.mdbTree().font().target().getSize();

		//Close the dialog and check it has gone
		DialogFixture dlg = WindowFinder.findDialog(DialogMatcher.withTitle("Change font size").andShowing()).using(mdtFrameFixture.robot);
		// Closing the window must behave like Cancel and leave the size unchanged.
		dlg.close();
		dlg.requireNotVisible();

		//Check size is unchanged
		int newSize = mdtFrameFixture.mdbTree().font().target().getSize();

		Assertions.assertThat(newSize).isEqualTo(currentSize);
	}

}
