/*
 * Checks how GbinWriterV4's object reset threshold changes what a reader returns for repeated
 * references. One Source instance is written 10000 times and read back twice: first with default
 * writer settings, where the test expects the HashSet of read objects to hold a single entry, then
 * with a threshold of 1000, where it expects ten.
 */
package gaia.cu1.tools.dal.gbin.test;

import gaia.cu1.mdb.cu3.agis.dm.Source;
import gaia.cu1.mdb.cu3.agis.dmimpl.SourceImpl;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.gbin.GbinWriterV4;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.FileUtils;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GbinWriterMiscTest extends GaiaJunit4TestCase {

  /**
   * JUnit creates this folder under DEFAULT_TEMP_DATA_LOCATION before each test and deletes it
   * afterwards, so the output file needs no cleanup.
   */
  @Rule
  public TemporaryFolder tempFolder = new TemporaryFolder(new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION));

  @Test
  public void testObjectThreshold() throws GaiaException, IOException {
    ArrayList<Source> dataList = new ArrayList<Source>();
    Source testSource = new SourceImpl();
    testSource.fillWithRandomValues();
    int nObjects = 10000;
    for (int i = 0; i < nObjects; i++) {
      // The same instance is added every time, so any difference between read-back objects comes
      // only from how the writer handles repeated references.
      dataList.add(testSource);
    }
    File output = tempFolder.newFile();
    GbinWriterV4 writer = new GbinWriterV4();
    writer.writeToFile(output, dataList, false);
    HashSet<GaiaRoot> set = new HashSet<GaiaRoot>();
    try (GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(output)) {
      int i = 0;
      while (reader.hasNext()) {
        set.add(reader.next());
        i++;
      }
      Assert.assertEquals(nObjects, i);
    }
    Assert.assertEquals(1, set.size());

    set.clear();

    writer = new GbinWriterV4();
    writer.setObjectResetThreshold(1000);
    // The flag is false again and the count check below expects exactly 10000 elements, so this
    // write replaces the first pass's content rather than adding to it.
    writer.writeToFile(output, dataList, false);

    try (GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(output)) {
      int i = 0;
      while (reader.hasNext()) {
        set.add(reader.next());
        i++;
      }
      Assert.assertEquals(nObjects, i);
    }
    // With a reset every 1000 objects, 10000 writes are expected to yield 10000 / 1000 = 10
    // distinct entries, one per reset interval.
    Assert.assertEquals(10000 / writer.getObjectResetThreshold(), set.size());
  }

}
