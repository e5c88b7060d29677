/*
 * Tests FileUtil's two temporary-folder lookups. With the create flag true, the folder must exist
 * and lie under the expected base directory. With it false, the returned folder must not exist.
 */
package gaia.cu1.mdbutilities.old.test;

import gaia.cu1.mdbutilities.old.FileUtil;
import gaia.cu1.tools.util.FileUtils;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class FileUtilTest {

	@Test
	public void temporaryFolderTest() throws IOException {
		File tempPath = FileUtil.getTemporaryFolder("test", true);
		Assert.assertTrue("Temp folder should exist", tempPath.exists());
		File defaultTempPath = new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION);
		// Compares lowercased absolute paths by prefix, so case differences between the two paths
		// are ignored.
		Assert.assertTrue("Temp folder should be in "
				+ FileUtils.DEFAULT_TEMP_DATA_LOCATION, tempPath
				.getAbsolutePath().toLowerCase().startsWith(
						defaultTempPath.getAbsolutePath().toLowerCase()));
		// Deletes the folder the test created; the boolean result of delete is not checked.
		tempPath.delete();
	}

	@Test
	public void tempFolderNameTest() throws IOException {
		File tempPath = FileUtil.getTemporaryFolder("test", false);
		Assert.assertFalse("Temp folder should not exist", tempPath.exists());
	}

	@Test
	public void tempOSFolderTest() throws IOException {
		File tempPath = FileUtil.getOSTemporaryFolder("test", true);
		Assert.assertTrue("Temp folder should exist", tempPath.exists());
		// The OS variant is checked against the JVM's java.io.tmpdir rather than
		// FileUtils.DEFAULT_TEMP_DATA_LOCATION.
		File defaultTempPath = new File(System.getProperty("java.io.tmpdir"));
		Assert.assertTrue("Temp folder should be in " + defaultTempPath.getPath(),
				tempPath
						.getAbsolutePath()
						.toLowerCase()
						.startsWith(defaultTempPath.getAbsolutePath().toLowerCase()));
		tempPath.delete();
	}

	@Test
	public void tempOSFolderName() throws IOException {
		File tempPath = FileUtil.getOSTemporaryFolder("test", false);
		Assert.assertFalse("Temp folder should not exist", tempPath.exists());
	}

}
