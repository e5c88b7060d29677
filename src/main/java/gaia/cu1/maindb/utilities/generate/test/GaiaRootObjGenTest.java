/*
 * Checks that the generator built for AstroObservation, given a solution id and a transit id,
 * builds the requested number of objects and that each one carries both ids.
 */
package gaia.cu1.maindb.utilities.generate.test;

import gaia.cu1.maindb.utilities.generate.GaiaRootTestObjectGenerator;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.IOException;
import java.util.Collection;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class GaiaRootObjGenTest extends GaiaJunit4TestCase {

    @Test
    public void test() throws IOException, GaiaException {
        GaiaRootTestObjectGenerator<AstroObservation> generator = GaiaRootTestObjectGenerator.create(AstroObservation.class);
        // The l suffix makes both ids long literals, matching the long values compared in the loop
        // below.
        Collection<AstroObservation> out = generator.withSolutionId(1010101l).withTransitId(100l).build(50);
        Assertions.assertThat(out).hasSize(50);
        for (AstroObservation ao : out) {
            Assertions.assertThat(ao.getSolutionId()).isEqualTo(1010101l);
            Assertions.assertThat(ao.getTransitId()).isEqualTo(100l);
        }
    }

}
