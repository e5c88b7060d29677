package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;

import java.io.File;
import java.io.IOException;

import org.fest.swing.fixture.JFileChooserFixture;
import org.fest.swing.timing.Timeout;
import org.junit.Test;

/**
 * Test of exporting from MDT to create a DM jar. Does not actually check the correctness of the DM jar.
 */
public class GenerateJarsTest extends DatabaseCopyGuiTestParent {

	@Test
	public void generateMdb() throws IOException {
		fixture.menuItemWithPath("File", "Generate MDB DM Jar").click();
		// Generation can run a long time before the chooser appears. The timeout is 600000 ms, ten
		// minutes.
		JFileChooserFixture fChooser = fixture.fileChooser(Timeout.timeout(600000L));

		File tmpFile = GuiTestUtil.enterTempFile(fChooser, ".jar");
		// The written jar is removed after the export. Its contents are not checked.
		tmpFile.delete();
	}
}
