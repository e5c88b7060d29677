/*
 * Checks that collected throwables end up as suppressed exceptions on the thrown exception.
 */
package gaia.cu1.mdbutilities.lang.test;

import gaia.cu1.mdbutilities.lang.ThrowableCollector;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class ThrowableCollectorTest {

    @Test
    public void test() {
        ThrowableCollector<GaiaDataAccessException> tc = new ThrowableCollector<>();

        // No add has happened yet, so the internal list is still unset.
        Assertions.assertThat(tc.hasThrowables()).isFalse();
        tc.add(new GaiaFailure());
        tc.add(new RuntimeException());
        Assertions.assertThat(tc.hasThrowables()).isTrue();

        try {
            // thrownIn always throws, so reaching the next line means the test fails.
            tc.thrownIn(new GaiaDataAccessException("Multiple exceptions occurred"));
            Assertions.failBecauseExceptionWasNotThrown(GaiaDataAccessException.class);
        } catch (GaiaDataAccessException e) {
            Assertions.assertThat(e).hasMessageContaining("Multiple");
            // Both added throwables, a GaiaFailure and a RuntimeException, are attached as
            // suppressed.
            Assertions.assertThat(e.getSuppressed()).hasSize(2);
        }
    }

}
