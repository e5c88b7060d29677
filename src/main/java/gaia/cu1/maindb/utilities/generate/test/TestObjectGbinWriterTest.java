/*
 * Writes two batches of generated AstroObservation objects to one GBIN file through the chained
 * writer, then reads the file back and checks the count and each object's solution id. The test
 * relies on the writer appending to the same file across write calls and on the reader returning
 * objects in write order.
 */
package gaia.cu1.maindb.utilities.generate.test;

import gaia.cu1.maindb.utilities.generate.TestObjectGbinWriter;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.fest.assertions.api.Assertions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestObjectGbinWriterTest extends GaiaJunit4TestCase {

    /**
     * TemporaryFolder gives each run a fresh directory and removes it afterwards, so the output
     * file never outlives the test.
     */
    @Rule
    public TemporaryFolder tempFolder = new TemporaryFolder();

    @Test
    public void test() throws IOException, GaiaException {
        final File outputFile = tempFolder.newFile();

        // Write some random objects then give specific object
        // properties and write some more
        new TestObjectGbinWriter<AstroObservation>(AstroObservation.class).setFile(outputFile).random().withSolutionId(1010101l)
                .write(10).random().withSolutionId(2020202l).write(20);

        List<GaiaRoot> list = new ArrayList<>();
        try (GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(outputFile)) {
            reader.readAllToList(list);
        }

        Assertions.assertThat(list).hasSize(30);

        for (int i = 0; i < 30; i++) {
            // Indices 0 to 9 come from the first batch, written with 1010101; indices 10 to 29
            // come from the second, written with 2020202.
            long expected = 1010101l;
            if (i >= 10) {
                expected = 2020202l;
            }
            Assertions.assertThat(list.get(i).getSolutionId()).isEqualTo(expected);
        }

    }
}
