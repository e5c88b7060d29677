/*
 * Checks that IncludeListMatcher, built on a home directory, matches paths against glob lines
 * given to addLine. Lines may be relative to home or absolute, "**" reaches any depth, and a
 * "not:" prefix excludes paths. clearLines returns the matcher so a new line can be chained, and
 * each test starts from a fresh matcher.
 */
package gaia.cu1.mdbutilities.cmdline.test;

import static org.fest.assertions.api.Assertions.assertThat;

import gaia.cu1.mdbutilities.cmdline.IncludeListMatcher;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;

/**
 * Unit test for {@link IncludeListMatcher}.
 */
public class IncludeListMatcherTest {

    private IncludeListMatcher matcher;
    private Path pathHome;

    /**
     * Create matcher with dummy home path.
     */
    @Before
    public void setup() {
        // Test paths are made by resolving against this home, for example
        // /home/dummy/output/files/astro.gbin.
        pathHome = Paths.get("/home/dummy/");
        matcher = new IncludeListMatcher(pathHome);
    }

    /**
     * Test matchers.
     */
    @Test
    public void test() {
        matcher.addLine("**");

        Path testRandom = pathHome.resolve(Paths.get("output/files/astro.gbin"));
        assertThat(matcher.matches(testRandom)).isTrue();

        // An absolute path given as a line must match that same path.
        matcher.clearLines().addLine(testRandom.toString());
        assertThat(matcher.matches(testRandom)).isTrue();
    }

    /**
     * Test matching when using paths relative to the home path.
     */
    @Test
    public void testRelativePaths() {
        // The line is read relative to home, so it covers /home/dummy/Statistics/Set1/file1.gbin.
        matcher.addLine("Statistics/**");

        Path testGood = pathHome.resolve("Statistics/Set1/file1.gbin");

        assertThat(matcher.matches(testGood)).isTrue();

        matcher.clearLines().addLine("Stats/**");

        assertThat(matcher.matches(testGood)).isFalse();
    }

    /**
     * Test matching when using absolute paths.
     */
    @Test
    public void testAbsolutePaths() {
        Path testGood = pathHome.resolve("Statistics/Set1/file1.gbin");

        matcher.addLine(testGood.toString());

        assertThat(matcher.matches(testGood)).isTrue();

        matcher.clearLines().addLine("/home/other");

        // An absolute line outside the path's directory tree does not match.
        assertThat(matcher.matches(testGood)).isFalse();
    }

    /**
     * Test exclusion entries.
     */
    @Test
    public void testExclude() {
        matcher.addLine("Statistics/**");
        matcher.addLine("not:Statistics/Duplicates/**");

        Path testGood = pathHome.resolve("Statistics/Set1/file1.gbin");
        Path testExcl = pathHome.resolve("Statistics/Duplicates/file1.gbin");

        assertThat(matcher.matches(testGood)).isTrue();
        assertThat(matcher.matches(testExcl)).isFalse();
    }
}
