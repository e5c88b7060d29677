/*
 * GUI tests for the description editor windows. A table's description window, and a parameter's
 * detailed description window reached from column 3 of the parameter table, are opened, their text
 * is checked, and they are closed. The same file is used throughout. Row 0 has no description and
 * shows "Add", while row 1 shows "View" and opens existing text. The last test checks copy, cut,
 * paste, select all, delete, undo and redo, through both key shortcuts and the text area's popup
 * menu.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import static gaia.cu1.maindb.dictionary.client.GuiTypeSupport.MASK_KEY;
import static org.fest.assertions.Assertions.assertThat;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import java.awt.event.KeyEvent;

import org.fest.swing.core.KeyPressInfo;
import org.fest.swing.data.TableCell;
import org.fest.swing.fixture.FrameFixture;
import org.junit.Test;

public class LatexEditorTest extends AbstractMdtFrameTestCase {

    private final String name = "MDB/CU1/DictionaryTool/DetailedExample";

    @Test
    public void showTableDescription() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        FrameFixture frame = fileTable.showTableDescriptionWindow();
        assertThat(frame.textBox().text()).contains("subspace signature");
        frame.close();
        frame.requireNotVisible();
    }

    @Test
    public void showParamDescriptionView() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        // Column 3 reads "Add" for a parameter with no description and "View" for one that has
        // text, and the test relies on rows 0 and 1 being these two cases.
        parameters.requireCellValue(TableCell.row(0).column(3), "Add");
        parameters.requireCellValue(TableCell.row(1).column(3), "View");
        FrameFixture frame = parameters.clickDetailedDescription(1);
        assertThat(frame.textBox().text()).contains("geographical coordinates");
        frame.close();
        frame.requireNotVisible();
    }

    @Test
    public void showParamDescriptionAdd() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        parameters.requireCellValue(TableCell.row(0).column(3), "Add");
        parameters.requireCellValue(TableCell.row(1).column(3), "View");
        FrameFixture frame = parameters.clickDetailedDescription(0);
        // Opening the "Add" row gives an empty editor.
        assertThat(frame.textBox().text()).isEmpty();
        frame.close();
        frame.requireNotVisible();
    }
    
    @Test
    public void showParamDescriptionAddThenEdit() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        parameters.requireCellValue(TableCell.row(0).column(3), "Add");
        parameters.requireCellValue(TableCell.row(1).column(3), "View");
        FrameFixture frame = parameters.clickDetailedDescription(0);
        assertThat(frame.textBox().text()).isEmpty();
        frame.textBox().enterText("This is a test latex expression $1$ and $2$.\n\n\\hline.");

        frame.close();
        // Closing an edited editor prompts with a pane. After answering No, the window is still
        // expected to close.
        frame.optionPane().noButton().click();
        frame.requireNotVisible();

    }

    @Test
    public void showPopUpActions() {
        FileTableFixture fileTable = mdtFrameFixture.openFile(name);
        ParameterTableFixture parameters = fileTable.parameters();
        parameters.requireCellValue(TableCell.row(0).column(3), "Add");
        parameters.requireCellValue(TableCell.row(1).column(3), "View");
        FrameFixture frame = parameters.clickDetailedDescription(0);
        assertThat(frame.textBox().text()).isEmpty();
        frame.textBox().enterText("copysomethingtobedeleted");
        // MASK_KEY is the modifier used with C, V, X and A for the shortcut actions below.
        frame.textBox().select("copy");
        // copy the selection and paste it over the whole text
        frame.textBox().pressAndReleaseKey(KeyPressInfo.keyCode(KeyEvent.VK_C).modifiers(MASK_KEY));
        frame.textBox().selectAll();
        frame.textBox().pressAndReleaseKey(KeyPressInfo.keyCode(KeyEvent.VK_V).modifiers(MASK_KEY));
        // Copying "copy" and pasting it over the selected whole text "copysomethingtobedeleted"
        // leaves just "copy".
        assertThat(frame.textBox().text()).isEqualTo("copy");
        // test cut and paste
        frame.textBox().enterText("somethingtobecutted");
        frame.textBox().select("somethingtobecutted");
        frame.textBox().pressAndReleaseKey(KeyPressInfo.keyCode(KeyEvent.VK_X).modifiers(MASK_KEY));
        assertThat(frame.textBox().text()).isEqualTo("copy");

        // test select all and delete
        frame.textBox().pressAndReleaseKey(KeyPressInfo.keyCode(KeyEvent.VK_A).modifiers(MASK_KEY));
        frame.textBox().pressAndReleaseKey(KeyPressInfo.keyCode(KeyEvent.VK_DELETE));
        assertThat(frame.textBox().text()).isEmpty();

        // test copy paste from menus
        frame.textBox().enterText("copysomethingtobedeleted");
        frame.textBox().select("copy");
        frame.textBox().showPopupMenu().menuItemWithPath("Copy").click();
        frame.textBox().select("somethingtobedeleted");
        frame.textBox().showPopupMenu().menuItemWithPath("Paste").click();
        // Pasting "copy" over the selected "somethingtobedeleted" gives "copycopy".
        assertThat(frame.textBox().text()).isEqualTo("copycopy");
        frame.textBox().showPopupMenu().menuItemWithPath("Undo").click();
        // A single Undo is expected to reverse the whole paste, bringing back the text that was
        // replaced, and Redo applies it again.
        assertThat(frame.textBox().text()).isEqualTo("copysomethingtobedeleted");
        frame.textBox().showPopupMenu().menuItemWithPath("Redo").click();
        assertThat(frame.textBox().text()).isEqualTo("copycopy");
        frame.textBox().showPopupMenu().menuItemWithPath("Select All").click();
        frame.textBox().pressAndReleaseKey(KeyPressInfo.keyCode(KeyEvent.VK_DELETE));
        assertThat(frame.textBox().text()).isEmpty();

        frame.close();
        frame.requireNotVisible();
    }
}
