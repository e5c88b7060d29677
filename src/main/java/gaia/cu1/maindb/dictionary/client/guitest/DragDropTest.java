/*
 * GUI tests for moving and copying files and folders by dragging nodes in the MDB tree. A move
 * leaves the old path in the tree, marked with a deleted icon, while the new path gets a new icon;
 * a copy leaves the source as it was. When the target already holds the name, the dropped item is
 * expected under a "CopyOf" prefix. In requireFolderContains, a name ending in "[+]" is expected
 * as a newly added entry, matching the new icon checks.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import org.junit.Test;

public class DragDropTest extends AbstractMdtFrameTestCase {

  @Test
  public void testDragFile() {
    // The false flag requests a move; the last argument of dragNode chooses copy (true) or move
    // (false).
    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/FooFolder/FooEntry", "MDB/CU1/DictionaryTool/BarFolder", false);

    mdtFrameFixture.requirePathPresent("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
    mdtFrameFixture.requireFileNodeHasDeletedIcon("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
    // An open tab for the moved file is expected to carry its new path.
    mdtFrameFixture.tabbedPane()
        .requireTabTitles("MDB/CU1/DictionaryTool/BarFolder/FooEntry");

    mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/BarFolder/FooEntry").select();
    mdtFrameFixture.requireFileNodeHasNewIcon("MDB/CU1/DictionaryTool/BarFolder/FooEntry");
  }

  @Test
  public void testDragFileAlreadyExists() {
    // Creates entries so that the target folder already holds an item named SomeName before the
    // drop.
    FileFolderTestActions ffta = new FileFolderTestActions(mdtFrameFixture);
    ffta.createSomeData("MDB/CU1/DictionaryTool", "SomeName,FooFolder@{SomeName}");

    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/SomeName", "MDB/CU1/DictionaryTool/FooFolder", false);

    // The name clash is resolved by prefixing "CopyOf", so SomeName lands as CopyOfSomeName.
    mdtFrameFixture.requirePathPresent("MDB/CU1/DictionaryTool/FooFolder/CopyOfSomeName");
    mdtFrameFixture.requireFileNodeHasNewIcon("MDB/CU1/DictionaryTool/FooFolder/CopyOfSomeName");
  }

  @Test
  public void testDragFolderAlreadyExists() {
    FileFolderTestActions ffta = new FileFolderTestActions(mdtFrameFixture);
    ffta.createSomeData("MDB/CU1/DictionaryTool/FooFolder", "BarFolder{}");

    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/FooFolder/BarFolder", "MDB/CU1/DictionaryTool", false);

    mdtFrameFixture.requirePathPresent("MDB/CU1/DictionaryTool/CopyOfBarFolder");
  }

  @Test
  public void testCopyDragNode() {
    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/FooFolder/FooEntry",
        "MDB/CU1/DictionaryTool/BarFolder", true);

    // After a copy, the source stays in place with its tab still open.
    mdtFrameFixture.requirePathPresent("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
    mdtFrameFixture.requireFileTabOpen("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
    mdtFrameFixture.mdbTree().node("MDB/CU1/DictionaryTool/BarFolder/FooEntry").select();
    mdtFrameFixture.requireFileNodeHasNewIcon("MDB/CU1/DictionaryTool/BarFolder/FooEntry");
  }

  @Test
  public void testCopyDragNodeAlreadyExists() {
    new FileFolderTestActions(mdtFrameFixture).createSomeData("MDB/CU1/DictionaryTool/FooFolder", "BarEntry");

    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/FooFolder/BarEntry",
        "MDB/CU1/DictionaryTool/BarFolder", true);

    mdtFrameFixture.requirePathPresent("MDB/CU1/DictionaryTool/FooFolder/BarEntry");
    // The copied entry is expected under the name CopyOfBarEntry in the target folder.
    mdtFrameFixture.requirePathPresent("MDB/CU1/DictionaryTool/BarFolder/CopyOfBarEntry");
    mdtFrameFixture.requireFileNodeHasNewIcon("MDB/CU1/DictionaryTool/BarFolder/CopyOfBarEntry");
  }

  @Test
  public void testDragNewFolder() {
    new FileFolderTestActions(mdtFrameFixture)
        .createSomeData("MDB/CU1/DictionaryTool", "Animals{Hamster,Giraffe}");

    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/Animals", "MDB/CU1/DictionaryTool/FooFolder", false);

    // Original folder still present
    mdtFrameFixture.requirePathPresent("MDB/CU1/DictionaryTool/Animals");
    // Moving a folder marks each child at the old location as deleted, and the moved copies appear
    // as added.
    mdtFrameFixture.requireFileNodeHasDeletedIcon("MDB/CU1/DictionaryTool/Animals/Hamster");
    mdtFrameFixture.requireFileNodeHasDeletedIcon("MDB/CU1/DictionaryTool/Animals/Giraffe");
    mdtFrameFixture.requireFolderContains("MDB/CU1/DictionaryTool/FooFolder/Animals",
        new String[] {"Hamster[+]", "Giraffe[+]"});

  }

  @ChecksThat({"Drag and drop to move an existing folder",
      "Check sub item paths updated"})
  @Test
  public void testDragExistingFolder() {
    // Opens a tab on the entry first, so the tab rename after moving its parent folder can be
    // checked.
    mdtFrameFixture.selectFile("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/FooFolder", "MDB/CU1/DictionaryTool/BarFolder", false);

    // Original folder still present
    mdtFrameFixture.requirePathPresent("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
    mdtFrameFixture.requireFileNodeHasDeletedIcon("MDB/CU1/DictionaryTool/FooFolder/FooEntry");
    mdtFrameFixture.requireFolderContains("MDB/CU1/DictionaryTool/BarFolder/FooFolder", "FooEntry[+]");

    // Open tab has been renamed
    mdtFrameFixture.tabbedPane()
        .requireTabTitles("MDB/CU1/DictionaryTool/BarFolder/FooFolder/FooEntry");
  }

  @Test
  public void testCopyNewFolder() {
    new FileFolderTestActions(mdtFrameFixture)
        .createSomeData("MDB/CU1/DictionaryTool", "Animals2{Rabbit,Shrew}");
    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/Animals2", "MDB/CU1/DictionaryTool/FooFolder", true);

    // Original folder still present
    mdtFrameFixture.requireFolderContains("MDB/CU1/DictionaryTool/Animals2",
        new String[] {"Rabbit[+]", "Shrew[+]"});
    mdtFrameFixture.requireFolderContains("MDB/CU1/DictionaryTool/FooFolder/Animals2",
        new String[] {"Rabbit[+]", "Shrew[+]"});
  }

  @Test
  public void testCopyExistingFolder() {
    // Copying an existing folder leaves its entry unmarked at the source and adds a marked copy
    // under the target.
    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/FooFolder", "MDB/CU1/DictionaryTool/BarFolder", true);

    // Original folder still present
    mdtFrameFixture.requireFolderContains("MDB/CU1/DictionaryTool/FooFolder", "FooEntry");
    mdtFrameFixture
        .requireFolderContains("MDB/CU1/DictionaryTool/BarFolder/FooFolder", "FooEntry[+]");

  }
}
