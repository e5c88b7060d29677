/*
 * Drags MDB tree nodes onto targets that must reject the drop (the root, a file, the current
 * parent, a descendant) and checks after each move drag that the MDB data model is unchanged.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import org.junit.Test;

/**
 * Test that drag and drop which should not be allowed really is not allowed.
 */
public class DragCheckNotAllowedTest extends AbstractMdtFrameTestCase {
  @ChecksThat("Dropping on root has no effect")
  @Test
  public void testDropOnRootFolder() {
    // The false flag makes this a move drag rather than a copy.
    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/DetailedExample", "MDB", false);
    mdtFrameFixture.requireDataModelUnchanged("MDB");
  }

  @ChecksThat("Dropping on another file has no effect")
  @Test
  public void testDropOnFile() {
    mdtFrameFixture
        .dragNode("MDB/CU1/DictionaryTool/FooFolder/FooEntry", "MDB/CU1/DictionaryTool/DetailedExample",
            false);
    mdtFrameFixture.requireDataModelUnchanged("MDB");
  }

  @ChecksThat("Dropping on same folder has no effect")
  @Test
  public void testDropOnSameFolder() {
    mdtFrameFixture.dragNode("MDB/CU1/DictionaryTool/DetailedExample", "MDB/CU1/DictionaryTool",
        false);
    mdtFrameFixture.requireDataModelUnchanged("MDB");
  }

  @ChecksThat("Dropping parent folder on a child folder has no effect")
  @Test
  public void testParentOnChildFolder() {
    // Dropping a folder inside its own subfolder would put it under itself, so it must be refused.
    mdtFrameFixture
        .dragNode("MDB/CU1/DictionaryTool", "MDB/CU1/DictionaryTool/FooFolder", false);
    mdtFrameFixture.requireDataModelUnchanged("MDB");
  }
}
