/*
 * Tests AlphabeticalWalker over a temporary tree built once per class: 100 files in ten
 * directories plus TestSkip/SubDir/OtherFile, created in shuffled order. Each test's visitor
 * records the files it is handed and compares them with dirItems, which lists them in sorted path
 * order. One test also shows Files.walkFileTree gives a different order, one overrides
 * isDirectoryIncluded to drop a directory holding a marker file, and one walks a single file.
 */
package gaia.cu1.mdbutilities.io.test;

import gaia.cu1.mdbutilities.io.AlphabeticalWalker;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.fest.assertions.api.Assertions;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AlphabeticalWalkerTest {
  
  @ClassRule
  public static TemporaryFolder tempFolder = new TemporaryFolder();
  
  private static File folder;
  
  private static ArrayList<String> dirItems;
  
  @BeforeClass
  public static void setupTestFiles() throws IOException, InterruptedException {
    // The class rule's folder lasts for the whole class, so all tests share these files.
    folder = tempFolder.newFolder();
    setupFiles();
  }
  
  @After
  public void cleanForNextTest() {
    // Removes the marker that testWithMarker creates so later tests see TestSkip again; a missing
    // file is ignored.
    new File(folder, "TestSkip/FOO").delete();
  }
  
  /**
   * Walks the generated files across directories - checking they are processed in
   * alphabetical order.
   * @throws IOException
   */
  @Test
  public void test() throws IOException {
    final Path root = folder.toPath();
    final ArrayList<String> observed = new ArrayList<String>();
    SimpleFileVisitor<Path> visitor = new SimpleFileVisitor<Path>() {
      
      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        // Paths are recorded relative to the root so they compare with the dirItems entries.
        observed.add(root.relativize(file).toString());
        return super.visitFile(file, attrs);
      }
      
    };
    new AlphabeticalWalker(visitor).walkInput(root);
    Assertions.assertThat(observed).isEqualTo(dirItems);
    // The same visitor is reused, so its record is cleared before the plain walk.
    observed.clear();
    Files.walkFileTree(root, visitor);
    // the plain walk does not give alphabetical order
    Assertions.assertThat(observed).isNotEqualTo(dirItems);
  }
  
  @Test
  public void testWithMarker() throws IOException {
    new File(folder, "TestSkip/FOO").createNewFile();
    final Path root = folder.toPath();
    final ArrayList<String> observed = new ArrayList<String>();
    SimpleFileVisitor<Path> visitor = new SimpleFileVisitor<Path>() {
      
      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        observed.add(root.relativize(file).toString());
        return super.visitFile(file, attrs);
      }
      
    };
    new AlphabeticalWalker(visitor) {
      
      /**
       * Only allow directories which do NOT contain a file called FOO.
       */
      @Override
      protected boolean isDirectoryIncluded(Path directory, ArrayList<ImmutablePair<Path, BasicFileAttributes>> found) {
        // found holds the directory's entries; FOO in TestSkip excludes that directory and
        // everything under it.
        for (ImmutablePair<Path, BasicFileAttributes> pair : found) {
          if ("FOO".equals(pair.left.getFileName().toString())) { return false; }
        }
        return true;
      }
      
    }.walkInput(root);
    final ArrayList<String> dirItemsExceptOtherFile = new ArrayList<String>(dirItems);
    // Only OtherFile is removed: FOO was never in dirItems, and the excluded TestSkip hides both
    // it and SubDir.
    dirItemsExceptOtherFile.remove("TestSkip/SubDir/OtherFile");
    Assertions.assertThat(observed).isEqualTo(dirItemsExceptOtherFile);
  }
  
  @Test
  public void testSingleFile() throws IOException {
    final Path root = new File(folder, "Directory0/File0").toPath();
    final ArrayList<String> observed = new ArrayList<String>();
    SimpleFileVisitor<Path> visitor = new SimpleFileVisitor<Path>() {
      
      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        // Full paths are kept, because relativizing a root that is a file against itself gives an
        // empty path.
        observed.add(file.toString());
        return super.visitFile(file, attrs);
      }
      
    };
    new AlphabeticalWalker(visitor).walkInput(root);
    Assertions.assertThat(observed).isEqualTo(Arrays.asList(root.toString()));
  }
  
  public static void setupFiles() throws IOException, InterruptedException {
    dirItems = new ArrayList<String>();
    for (int i = 0; i < 10; i++) {
      for (int j = 0; j < 10; j++) {
        dirItems.add("Directory" + i + "/File" + j);
      }
    }
    dirItems.add("TestSkip/SubDir/OtherFile");
    // Ensure we create these out of order
    final ArrayList<String> jumbled = new ArrayList<String>(dirItems);
    // The fixed seed gives the same creation order on every run.
    Collections.shuffle(jumbled, new Random(12345));
    System.out.println("Creating files - should take 20s");
    for (String x : jumbled) {
      new File(folder, x).getParentFile().mkdirs();
      new File(folder, x).createNewFile();
      // 20000 / 101 is 198 ms per file in integer division, about 20 s in all, as the message
      // says.
      Thread.sleep(20000 / dirItems.size());
    }
  }
}
