package gaia.cu1.maindb.dictionary.progs.sizeestimation;

import static org.junit.Assert.assertTrue;

import gaia.cu1.maindb.dictionary.testinfra.DictionaryTestSetup;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.util.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * MdbSizeEstimator writes the LaTeX sections with the estimated sizes of the MDB tables of the
 * trunk and of the extracts sent to each DPC.
 */
public class MdbSizeEstimatorTest {

    @Test
    public void testReportOfTrunk() throws Exception {
        DictionaryTestSetup.setupTestEnvironment();
        // As the program's main
        Configuration.loadRuntimeProperties();
        File folder = Files.createTempDirectory("sizeReport").toFile();
        try {
            MdbSizeEstimator.makeReport(DictionaryTestSetup.getDataModel(), folder);
            String mdb = new String(Files.readAllBytes(new File(folder, "mdbSize.tex").toPath()), StandardCharsets.UTF_8);
            // The sample's tables with consumers, their records by their columns' sizes
            assertTrue(mdb, mdb.contains("\\section{Calculated Size of MDB}"));
            assertTrue(mdb, mdb.contains("Calculated Size of MDB: 25.18 MBytes"));
            for (String name : new String[] {"uncomplete.tex", "mdbVersSize.tex", "zeroRecords.tex", "DPCE.tex"}) {
                assertTrue(name, new File(folder, name).isFile());
            }
        } finally {
            FileUtils.deleteFile(folder);
        }
    }

    @Test
    public void testDrcTableHeaderMatchesRows() throws Exception {
        DictionaryTestSetup.setupTestEnvironment();
        Configuration.loadRuntimeProperties();
        File folder = Files.createTempDirectory("sizeReport").toFile();
        try {
            MdbSizeEstimator.makeReport(DictionaryTestSetup.getDataModel(), folder);
            String drc = new String(Files.readAllBytes(new File(folder, "mdbVersSize.tex").toPath()), StandardCharsets.UTF_8);
            // DPCE has no column in the rows, so none in the header either
            assertTrue(drc, drc.contains("{\\bf DRC} & {\\bf MDB } & {\\bf DPCB} &{\\bf DPCC} &{\\bf DPCG} &{\\bf DPCI} &{\\bf DPCT} \\\\\\hline"));
        } finally {
            FileUtils.deleteFile(folder);
        }
    }

    @Test
    public void testUnknownGbinSizeAddsNothing() throws Exception {
        DictionaryTestSetup.setupTestEnvironment();
        Configuration.loadRuntimeProperties();
        File folder = Files.createTempDirectory("sizeReport").toFile();
        try {
            MdbSizeEstimator.makeReport(DictionaryTestSetup.getDataModel(), folder);
            String mdb = new String(Files.readAllBytes(new File(folder, "mdbSize.tex").toPath()), StandardCharsets.UTF_8);
            // The sample's classes are not on the classpath, so no gbin size can be estimated
            assertTrue(mdb, mdb.contains("Calculated Size of MDB(gbin): 0 Bytes"));
            assertTrue(mdb, mdb.contains("&22.89 MBytes&0 Bytes&"));
        } finally {
            FileUtils.deleteFile(folder);
        }
    }
}
