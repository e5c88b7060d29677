/*
 * Checks that a lower-cased constant name resolves to its constant and that unknown text fails.
 */
package gaia.cu1.mdbutilities.lang.test;

import gaia.cu1.mdbutilities.lang.EnumFromString;

import java.nio.file.StandardCopyOption;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

/**
 * UT for EnumFromString
 */
@SuppressWarnings("PMD.UncommentedEmptyConstructor")
public class EnumFromStringTest {
    
    @Test
    public void test() {
        // "copy_attributes" must resolve to COPY_ATTRIBUTES because matching ignores case.
        StandardCopyOption value = EnumFromString.valueOfIgnoreCase(StandardCopyOption.class, 
                StandardCopyOption.COPY_ATTRIBUTES.name().toLowerCase());
        Assertions.assertThat(value).isEqualTo(StandardCopyOption.COPY_ATTRIBUTES);
        try {
            // No StandardCopyOption constant has this name in any case, so the loop ends without a
            // match.
            EnumFromString.valueOfIgnoreCase(StandardCopyOption.class, "unknown");
            Assertions.failBecauseExceptionWasNotThrown(IllegalArgumentException.class);
        } catch (IllegalArgumentException e) {
            // The exception message is the rejected text itself.
            Assertions.assertThat(e).hasMessageContaining("unknown");
        }
        //Coverage
        new EnumFromString();
    }
}
