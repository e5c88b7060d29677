/*
 * Checks that the project's FileUtils.truncateFile shortens a 10000-byte file to exactly 501
 * bytes.
 */
package gaia.cu1.mdbutilities.io.test;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.fest.assertions.api.Assertions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests FileUtils functionality.
 */
public class FileUtilsTest {
  
  @Rule
  public TemporaryFolder tempFolder = new TemporaryFolder();
  
  @Test
  public void testTruncate() throws IOException {
    final byte[] byteArray = new byte[10000];
    final File tempFile = tempFolder.newFile();
    FileUtils.writeByteArrayToFile(tempFile, byteArray);
    // The long literal matches the long that File.length returns.
    Assertions.assertThat(tempFile.length()).isEqualTo(10000l);
    // Fully qualified to keep it apart from the imported commons-io FileUtils, which writes the
    // file.
    gaia.cu1.mdbutilities.io.FileUtils.truncateFile(tempFile, 501);
    Assertions.assertThat(tempFile.length()).isEqualTo(501l);
  }
  
}
