/*
 * Runs FileDiscoverer with a visitor builder whose visitors append each visited path and its
 * attributes to a shared list. It then checks what arrived for three kinds of input: a directory,
 * single file paths, and a text file listing paths. Each test sets the counting error recorder,
 * walks, then shuts the discoverer down and waits for it before asserting, so all visits have
 * finished and no error was recorded.
 */
package gaia.cu1.maindb.utilities.gbinprocessor.test;

import gaia.cu1.maindb.utilities.gbinprocessor.ErrorRecorder;
import gaia.cu1.maindb.utilities.gbinprocessor.FileDiscoverer;
import gaia.cu1.maindb.utilities.gbinprocessor.SimpleFileVisitorBuilder;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.fest.assertions.api.Assertions;
import org.fest.assertions.core.Condition;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileDiscovererTest extends GaiaJunit4TestCase {
    private SimpleErrorRecorder recorder = new SimpleErrorRecorder();
    /**
     * Filled by every visitor the builder creates; each entry pairs a visited path with the
     * attributes it was given, which may be null.
     */
    private ArrayList<Pair<Path, BasicFileAttributes>> arrayList = new ArrayList<>();

    @Rule
    public TemporaryFolder tempFolder = new TemporaryFolder();

    /**
     * These relative paths are compared by exact string with the visited paths, so the tests must
     * run from the directory that holds data/test.
     */
    public static final String[] TEST_FILES = { "data/test/FileDiscovererTest/AcShifts-15.2.5.gbin",

                                                "data/test/FileDiscovererTest/AcShifts-18.0.0.gbin",

                                                "data/test/FileDiscovererTest/AocsAtt_000-000-000.gbin",

                                                "data/test/FileDiscovererTest/PacketGroup_000-000-034.gbin" };

    @Test
    public void testDirectory() throws Exception {
        final FileDiscoverer disc = new FileDiscoverer(1, new VisitorBuilder(200));
        disc.setErrorRecorder(recorder);
        disc.walkInputData("data/test");
        disc.shutdown();
        disc.awaitTermination(1, TimeUnit.DAYS);

        Assertions.assertThat(recorder.count).isZero();
        // Six files are expected under data/test once .svn entries are skipped, and each listed
        // file must appear exactly once with attributes.
        Assertions.assertThat(arrayList).hasSize(6);
        for(final String s : TEST_FILES) {
            Assertions.assertThat(arrayList).areExactly(1, new ContainsFileCondition(s, true));
        }
    }

    @Test
    public void testFiles() throws Exception {
        final FileDiscoverer disc = new FileDiscoverer(1, new VisitorBuilder(200));
        disc.setErrorRecorder(recorder);

        for(final String s : TEST_FILES) {
            disc.walkInputData(s);
        }

        disc.shutdown();
        disc.awaitTermination(1, TimeUnit.DAYS);

        Assertions.assertThat(recorder.count).isZero();
        Assertions.assertThat(arrayList).hasSize(TEST_FILES.length);
        for(final String s : TEST_FILES) {
            // Files named directly reach the visitor with null attributes, so the condition asks
            // for none.
            Assertions.assertThat(arrayList).areExactly(1, new ContainsFileCondition(s, false));
        }
    }

    @Test
    public void testFileList() throws Exception {
        // A 2 ms sleep instead of 200 keeps the 4000 visits of this test to about 8 seconds of
        // sleeping.
        final FileDiscoverer disc = new FileDiscoverer(1, new VisitorBuilder(2));
        disc.setErrorRecorder(recorder);

        final File fileList = tempFolder.newFile();
        final ArrayList<String> output = new ArrayList<>();
        // The list file holds each of the four paths 1000 times, 4000 lines in all, and every line
        // must produce its own visit.
        for(int i = 0; i < 1000; i++) {
            for(final String s : TEST_FILES) {
                output.add(s);
            }
        }
        FileUtils.writeLines(fileList, output);

        disc.walkInputData(fileList.toString());
        disc.shutdown();
        disc.awaitTermination(1, TimeUnit.DAYS);

        Assertions.assertThat(recorder.count).isZero();
        Assertions.assertThat(arrayList).hasSize(TEST_FILES.length * 1000);
        for(final String s : TEST_FILES) {
            Assertions.assertThat(arrayList).areExactly(1000, new ContainsFileCondition(s, false));
        }
    }

    public static class ContainsFileCondition extends Condition<Pair<Path, BasicFileAttributes>> {
        private final String name;
        private final boolean hasAtt;

        public ContainsFileCondition(final String name, final boolean hasAtt) {
            super("name = " + name + " hasAttributes = " + hasAtt);
            this.name = name;
            this.hasAtt = hasAtt;
        }

        @Override
        public boolean matches(final Pair<Path, BasicFileAttributes> value) {
            boolean fileAtt;
            if(value.getRight() != null) {
                fileAtt = true;
            } else {
                fileAtt = false;
            }
            return value.getLeft().toString().equals(name) && fileAtt == hasAtt;
        }
    }

    /**
     * Not static, so its visitors can add to the enclosing test's arrayList.
     */
    public class VisitorBuilder implements SimpleFileVisitorBuilder {
        private final long sleep;

        public VisitorBuilder(final long sleep) {
            this.sleep = sleep;
        }

        @Override
        public SimpleFileVisitor<Path> buildFileVisitor(final Path location) {
            return new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
                    // Any path containing .svn is skipped before it is recorded, keeping
                    // version-control files out of the counts.
                    if(file.toString().contains(".svn")) { // ignore .svn files
                        return FileVisitResult.CONTINUE;
                    }
                    arrayList.add(Pair.of(file, attrs));
                    if(sleep > 0) {
                        try {
                            Thread.sleep(sleep);
                        } catch(final InterruptedException e) {
                            // visitFile may only throw IOException, so an interrupted sleep is
                            // wrapped in one.
                            throw new IOException(e);
                        }
                    }
                    return FileVisitResult.CONTINUE;
                }
            };
        }
    }

    public static class SimpleErrorRecorder implements ErrorRecorder {
        /**
         * Counts recorded errors; the tests expect it to stay zero.
         */
        int count = 0;

        @Override
        public void recordError(final Throwable t, final Object object) {
            ++count;
        }
    }
}
