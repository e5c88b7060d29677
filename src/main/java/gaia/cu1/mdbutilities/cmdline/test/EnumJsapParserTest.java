/*
 * Checks EnumJsapParser.getEnumJsapParser, built either from a whole enum class or from an EnumSet
 * subset, with a flag that makes matching case-sensitive when true. parse must map a string to the
 * matching constant and reject anything else with a ParseException whose message contains "wrong
 * value". StandardCopyOption serves as an enum with well-known constants.
 */
package gaia.cu1.mdbutilities.cmdline.test;

import static org.fest.assertions.api.Assertions.assertThat;
import static org.fest.assertions.api.Assertions.failBecauseExceptionWasNotThrown;

import com.martiansoftware.jsap.ParseException;

import gaia.cu1.mdbutilities.cmdline.EnumJsapParser;

import java.nio.file.StandardCopyOption;
import java.util.EnumSet;

import org.junit.Test;

public class EnumJsapParserTest {

    @Test
    public void testEnumParserCaseInsensitive() throws ParseException {

        EnumJsapParser<StandardCopyOption> parser = EnumJsapParser.getEnumJsapParser(
                StandardCopyOption.class, false);

        StandardCopyOption value = parser.parse(StandardCopyOption.ATOMIC_MOVE.name());
        assertThat(value).isEqualTo(StandardCopyOption.ATOMIC_MOVE);

        // With the flag false, the lower-case "atomic_move" still maps to ATOMIC_MOVE.
        value = parser.parse(StandardCopyOption.ATOMIC_MOVE.name().toLowerCase());
        assertThat(value).isEqualTo(StandardCopyOption.ATOMIC_MOVE);
    }

    @Test
    public void testEnumParserCaseSensitive() throws ParseException {

        EnumJsapParser<StandardCopyOption> parser = EnumJsapParser.getEnumJsapParser(
                StandardCopyOption.class, true);

        StandardCopyOption value = parser.parse(StandardCopyOption.ATOMIC_MOVE.name());
        assertThat(value).isEqualTo(StandardCopyOption.ATOMIC_MOVE);

        try {
            // With the flag true, only the exact constant name is accepted, so the lower-case form
            // must fail.
            value = parser.parse(StandardCopyOption.ATOMIC_MOVE.name().toLowerCase());
            failBecauseExceptionWasNotThrown(ParseException.class);
        } catch (ParseException e) {
            assertThat(e).hasMessageContaining("wrong value");
        }
    }

    @Test
    public void testEnumParserSubset() throws ParseException {

        // Only the two constants in the set are allowed; REPLACE_EXISTING is accepted here in
        // lower case because the flag is false.
        EnumJsapParser<StandardCopyOption> parser = EnumJsapParser.getEnumJsapParser(
                EnumSet.of(StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES),
                false);

        StandardCopyOption value = parser.parse(StandardCopyOption.REPLACE_EXISTING.name()
                .toLowerCase());
        assertThat(value).isEqualTo(StandardCopyOption.REPLACE_EXISTING);

        try {
            // ATOMIC_MOVE is a real constant of the enum, but it lies outside the set, so it is
            // rejected even with case-insensitive matching.
            value = parser.parse(StandardCopyOption.ATOMIC_MOVE.name().toLowerCase());
            failBecauseExceptionWasNotThrown(ParseException.class);
        } catch (ParseException e) {
            assertThat(e).hasMessageContaining("wrong value");
        }
    }

}
