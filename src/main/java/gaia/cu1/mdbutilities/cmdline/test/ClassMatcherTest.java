/*
 * Checks that ClassMatcher accepts fully qualified class names against the wildcard lines given to
 * addLine, that several lines act as alternatives, and that clearLines drops earlier lines and
 * returns the matcher so another addLine can be chained. A new matcher is built before each test,
 * so lines never carry over between tests.
 */
package gaia.cu1.mdbutilities.cmdline.test;

import static org.fest.assertions.api.Assertions.assertThat;

import gaia.cu1.mdbutilities.cmdline.ClassMatcher;

import org.junit.Before;
import org.junit.Test;

/**
 * Unit test for {@link ClassMatcher}.
 */
public class ClassMatcherTest {

    private ClassMatcher matcher;

    /**
     * Create matcher
     */
    @Before
    public void setup() {
        matcher = new ClassMatcher();
    }

    /**
     * Simple match-all test cases.
     */
    @Test
    public void test() {
        matcher.addLine("*");

        String testRandom = "gaia.cu1.mdb.IdtObservation";
        assertThat(matcher.matches(testRandom)).isTrue();

        // An exact line with no wildcard must match the same name once the earlier "*" line is
        // gone.
        matcher.clearLines().addLine(testRandom.toString());
        assertThat(matcher.matches(testRandom)).isTrue();
    }

    /**
     * Test wildcard pattern.
     */
    @Test
    public void testPattern() {
        matcher.addLine("*IdtObservation*");

        String testRandom = "gaia.cu1.mdb.IdtObservation";
        assertThat(matcher.matches(testRandom)).isTrue();
        // With "*IdtObservation*" the text must appear somewhere in the name, so a name without it
        // fails.
        assertThat(matcher.matches("gaia.cu3.agis.Source")).isFalse();
    }

    /**
     * Test several patterns.
     */
    @Test
    public void testSeveralPatterns() {
        // Setup
        matcher.addLine("gaia.cu1.mdb.dm.IdtObservation");
        matcher.addLine("gaia.cu1.mdb.agis.*");

        final String test1 = "gaia.cu1.mdb.dm.IdtObservation";
        final String test2 = "gaia.cu1.mdb.agis.Source";
        final String test3 = "gaia.cu1.mdb.fl.other";

        // Run
        assertThat(matcher.matches(test1)).isTrue();
        assertThat(matcher.matches(test2)).isTrue();
        // test3 fits neither the exact name nor the "gaia.cu1.mdb.agis.*" prefix; matching either
        // line is enough for test1 and test2.
        assertThat(matcher.matches(test3)).isFalse();
    }
}
